/*
 * Captures every argument of an ExpandableCardKt.ExpandableCard call so that invoke can repeat it
 * later with the composer it is handed, returning f6a.a.
 */
package unnamed;

public final class ExpandableCardRestart implements fl3 {
    public final boolean expanded;
    public final pk3 onToggle;
    public final on5 modifier;
    public final ShapeSpec shape;
    public final TimeCombiner timeCombiner;
    public final gl3 content;
    public final boolean enabled;
    public final float value;
    public final zd1 body;
    public final int changed;
    public final int defaults;

    public ExpandableCardRestart(boolean z, pk3 pk, on5 on, ShapeSpec shapeSpec, TimeCombiner timeCombiner, gl3 gl, boolean z2, float f, zd1 zd, int i, int i2) {
        this.expanded = z;
        this.onToggle = pk;
        this.modifier = on;
        this.shape = shapeSpec;
        this.timeCombiner = timeCombiner;
        this.content = gl;
        this.enabled = z2;
        this.value = f;
        this.body = zd;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a uf1, or the cast throws ClassCastException.
        uf1 composer = (uf1) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets bit 0 of the stored changed value before zf3.Y sees it; for example
        // changed 6 becomes 7, while defaults passes through untouched.
        int RecomposeScopeImpl = zf3.Y(this.changed | 1);
        ExpandableCardKt.ExpandableCard(this.expanded, this.onToggle, this.modifier, this.shape, this.timeCombiner, this.content, this.enabled, this.value, this.body, composer, RecomposeScopeImpl, this.defaults);
        return f6a.a;
    }
}
