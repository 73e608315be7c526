/*
 * Glance modifier element that pairs a ModifierAction with an int ripple override and prints as
 * ActionModifier(action=..., rippleOverride=N).
 */
package unnamed;

public final class ActionModifier implements GlanceModifierElement {
    public final ModifierAction action;
    public final int rippleOverride;

    public ActionModifier(ModifierAction action, int rippleOverride) {
        this.action = action;
        this.rippleOverride = rippleOverride;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionModifier(action=");
        sb.append(this.action);
        sb.append(", rippleOverride=");
        return Outlines.appendIntChar(sb, this.rippleOverride, ')');
    }
}
