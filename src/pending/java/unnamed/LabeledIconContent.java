/*
 * Row content made of a leading icon, a label and a trailing chevron. invoke builds a row node
 * from layout.b.c passed through zt0.R with 16 and 16, and from rowPolicy. Inside the node it
 * emits the icon, a spacer, the text, a second spacer and the chevron, in that order, and then
 * closes the node. When V returns false it calls Y() and emits none of these.
 */
package unnamed;

public final class LabeledIconContent implements ev2 {

    public final ae5 icon;

    public final String label;

    /**
     * Fourth argument of ze3.b for the leading icon only; the chevron takes the theme's a.s in
     * that slot.
     */
    public final long iconTint;

    /**
     * Used only as the color argument of kv7.d for the label text.
     */
    public final long textColor;

    public LabeledIconContent(ae5 icon, String label, long iconTint, long textColor) {
        this.icon = icon;
        this.label = label;
        this.iconTint = iconTint;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        yv0 scope = (yv0) arg;
        d01 composer = (d01) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Only bits 0 and 4 are tested, and no bits are filled in for scope: changed = 16 gives
        // false, while 17 or 0 gives true.
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        dx2 composerImpl = (dx2) composer;
        if (composerImpl.V(skipBit, shouldRun)) {
            yq4 rowModifier = zt0.R(androidx.compose.foundation.layout.b.c, 16.0F, 16.0F);
            p90 centerVertically = p12.B;
            rf6 rowPolicy = qf6.a(rz.a, centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            uj5 locals = composerImpl.l();
            yq4 materialized = a01.K(composerImpl, rowModifier);
            sz0.c.getClass();
            e11 factory = rz0.b;
            // The j0() here is matched by q(true) after the chevron, so every child must be
            // emitted between the two calls.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.s0();
            }
            iy8.U(composerImpl, rz0.g, rowPolicy);
            iy8.U(composerImpl, rz0.f, locals);
            Integer integer = hashCode;
            iy8.U(composerImpl, rz0.j, integer);
            iy8.P(composerImpl, rz0.k);
            iy8.U(composerImpl, rz0.d, materialized);
            vq4 baseModifier = vq4.b;
            yq4 iconModifier = androidx.compose.foundation.layout.b.n(baseModifier, 24.0F);
            ae5 icon = this.icon;
            String label = this.label;
            ze3.b(icon, label, iconModifier, this.iconTint, composerImpl, 392, 0);
            zq5.f(composerImpl, androidx.compose.foundation.layout.b.r(baseModifier, 16.0F));
            i64 weight = new i64(1.0F, true);
            r37 theme = em4.a;
            fw7 textStyle = ((am4) composerImpl.j(theme)).b.k;
            long fontSize = en5.G(16);
            cs2 fontWeight = cs2.x;
            // label is both the text here and the second argument of both ze3.b calls, so the icon
            // and the chevron carry the same string.
            kv7.d(label, weight, this.textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1597440, 0, 130984);
            zq5.f(composerImpl, androidx.compose.foundation.layout.b.r(baseModifier, 16.0F));
            yq4 chevronModifier = androidx.compose.foundation.layout.b.n(baseModifier, 24.0F);
            // The chevron uses the wh_ic_chevron_right drawable and the theme's a.s color instead
            // of iconTint.
            ze3.b(uv0.B(R.drawable.wh_ic_chevron_right, 0, composerImpl), label, chevronModifier, ((am4) composerImpl.j(theme)).a.s, composerImpl, 392, 0);
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        return te8.a;
    }
}
