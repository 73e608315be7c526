/*
 * Holds a fixed set of fifteen arguments and, each time it is invoked with a composer and an
 * integer, replays all of them into vp.I together with that composer. The two stored flag words
 * pass through zf3.Y first, and the changed word has its lowest bit forced on.
 */
package unnamed;

public final class ParamsForwarder implements fl3 {
    public final float primaryValue;
    public final on5 modifier;
    public final ic8 style;
    public final pk3 onAction;
    public final float secondaryValue;
    public final boolean enabled;
    public final nx7 shape;
    public final long firstColor;
    public final long secondColor;
    public final float tertiaryValue;
    public final fl3 firstSlot;
    public final fl3 secondSlot;
    public final zd1 content;
    public final int changed;
    public final int defaults;

    public ParamsForwarder(final float primaryValue, final on5 modifier, final ic8 style, final pk3 onAction, final float secondaryValue, final boolean enabled, final nx7 shape, final long firstColor, final long secondColor, final float tertiaryValue, final fl3 firstSlot, final fl3 secondSlot, final zd1 content, final int changed, final int defaults) {
        this.primaryValue = primaryValue;
        this.modifier = modifier;
        this.style = style;
        this.onAction = onAction;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
        this.shape = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.tertiaryValue = tertiaryValue;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        // composerArg must be a uf1, and flagsArg must be an Integer; getClass makes a null flags
        // argument fail with NullPointerException before vp.I runs.
        final uf1 composer = (uf1) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0x1 is set before conversion, so a stored changed value of 4 reaches zf3.Y as 5, and
        // a value of 5 stays 5.
        final int changedFlags = zf3.Y(this.changed | 0x1);
        final int defaultFlags = zf3.Y(this.defaults);
        vp.I(this.primaryValue, this.modifier, this.style, this.onAction, this.secondaryValue, this.enabled, this.shape, this.firstColor, this.secondColor, this.tertiaryValue, this.firstSlot, this.secondSlot, this.content, composer, changedFlags, defaultFlags);
        // No result is computed for the caller; the shared f6a.a value comes back once vp.I has
        // finished.
        return f6a.a;
    }
}
