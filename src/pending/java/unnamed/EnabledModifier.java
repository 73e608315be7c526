/*
 * Value object holding one flag. Equality, hashing and the string form depend only on that flag,
 * so two instances with the same flag are interchangeable as keys.
 */
package unnamed;

public final class EnabledModifier implements ModifierPart {
    public final boolean enabled;

    public EnabledModifier(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EnabledModifier) {
                if (this.enabled == ((EnabledModifier) obj).enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("EnabledModifier(enabled="), this.enabled, ')');
    }
}
