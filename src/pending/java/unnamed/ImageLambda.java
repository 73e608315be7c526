/*
 * Two-argument composable body for an IconState. Index 0 draws the drawable resource 2131231433
 * with modifier size 18, passing iconState.label and a theme color with it; any other index draws
 * iconState.label through fk9.d. Each branch emits only when V accepts the flags; otherwise Y() is
 * called.
 */
package unnamed;

public final class ImageLambda implements fl3 {
    public final IconState iconState;
    public final int switchIndex;

    public ImageLambda(IconState iconState, int i) {
        this.switchIndex = i;
        this.iconState = iconState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        f6a unit = f6a.a;
        IconState iconState = this.iconState;
        switch (i) {
            case 0:
                uf1 composer = (uf1) obj;
                int intValue = (Integer) obj2;
                mn3 composerImpl = (mn3) composer;
                // For example, flags 2 give (2 & 3) == 2, so V receives false, while flags 3 give
                // true.
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    on5 modifier = androidx.compose.foundation.layout.b.p(ln5.b, 18.0f);
                    n64.b(hm3.K(2131231433, 0, composer), iconState.label, modifier, ((di5) composerImpl.j(gi5.a)).a.q, composer, 392, 0);
                } else {
                    composerImpl.Y();
                }
                return unit;
            default:
                uf1 composer2 = (uf1) obj;
                int intValue2 = (Integer) obj2;
                mn3 composerImpl2 = (mn3) composer2;
                if (composerImpl2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    fk9.d(iconState.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composerImpl2.Y();
                }
                return unit;
        }
    }
}
