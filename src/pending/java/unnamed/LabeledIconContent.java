package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowKt;

/**
 * Row layout: a 24 icon, a 16 gap, the label, a 16 gap and a 24 chevron. The row has 16 padding on
 * both axes and its children are vertically centred.
 */
public final class LabeledIconContent implements Function3 {

    public final ae5 icon;

    public final String label;

    public final long iconTint;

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
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // scope is never compared, so only bit 0x10 and bit 0 decide. For example, 0x10 skips the
        // body, while 0x11 and 0x00 run it.
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if ((shouldRun || !composerImpl.getSkipping())) {
            Modifier rowModifier = zt0.R(androidx.compose.foundation.layout.b.c, 16.0F, 16.0F);
            p90 centerVertically = p12.B;
            rf6 rowPolicy = RowKt.rowMeasurePolicy(rz.a, centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            uj5 locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = a01.K(composerImpl, rowModifier);
            sz0.c.getClass();
            e11 factory = rz0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            iy8.U(composerImpl, rz0.g, rowPolicy);
            iy8.U(composerImpl, rz0.f, locals);
            Integer integer = hashCode;
            iy8.U(composerImpl, rz0.j, integer);
            iy8.P(composerImpl, rz0.k);
            iy8.U(composerImpl, rz0.d, materialized);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier iconModifier = androidx.compose.foundation.layout.b.n(baseModifier, 24.0F);
            ae5 icon = this.icon;
            String label = this.label;
            ze3.b(icon, label, iconModifier, this.iconTint, composerImpl, 392, 0);
            zq5.f(composerImpl, androidx.compose.foundation.layout.b.r(baseModifier, 16.0F));
            // This is the only non-fixed width in the row. Every other child is 24 or 16 wide, so
            // the label takes what remains.
            i64 weight = new i64(1.0F, true);
            r37 theme = em4.a;
            fw7 textStyle = ((am4) composerImpl.consume(theme)).b.k;
            // A font size of 16 is passed explicitly alongside the theme text style.
            long fontSize = en5.G(16);
            cs2 fontWeight = cs2.x;
            TextKt.Text(label, weight, this.textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1597440, 0, 130984);
            zq5.f(composerImpl, androidx.compose.foundation.layout.b.r(baseModifier, 16.0F));
            Modifier chevronModifier = androidx.compose.foundation.layout.b.n(baseModifier, 24.0F);
            ze3.b(uv0.B(R.drawable.wh_ic_chevron_right, 0, composerImpl), label, chevronModifier, ((am4) composerImpl.consume(theme)).a.s, composerImpl, 392, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return te8.a;
    }
}
