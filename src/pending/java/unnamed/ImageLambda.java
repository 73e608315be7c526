package unnamed;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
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
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                if (((intValue & 3) != 2 || !composerImpl.getSkipping())) {
                    Modifier modifier = androidx.compose.foundation.layout.b.p(ln5.b, 18.0f);
                    n64.b(hm3.K(2131231433, 0, composer), iconState.label, modifier, ((di5) composerImpl.consume(gi5.a)).a.q, composer, 392, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                Composer composerImpl2 = (Composer) composer2;
                if (((intValue2 & 3) != 2 || !composerImpl2.getSkipping())) {
                    fk9.d(iconState.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
