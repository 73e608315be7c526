/*
 * Composable content lambda whose kind picks what it passes on. Kind 0 passes an IconLabel's icon
 * and title to ze3.b, and any other kind passes a string to tq5.i. Both use the stored color.
 */
package unnamed;

public final class SwitchableContentLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final long color;

    public SwitchableContentLambda(Object payload, long color, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs payload to be an IconLabel, and any other kind needs a String;
                // otherwise the cast throws ClassCastException.
                IconLabel switchable = (IconLabel) this.payload;
                Composer composerScope = (Composer) object;
                int bl = (Integer) object2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                // Bit 0 of the changed value, and whether its low two bits differ from 2, go to V;
                // a false result runs Y instead of the content.
                if (composerImpl.V(bl & 1, (bl & 3) != 2)) {
                    Modifier modifier = androidx.compose.foundation.layout.b.n(vq4.b, 24.0f);
                    // The title comes from dm5.U on titleRes, and the modifier comes from b.n with
                    // 24 on the vq4.b base.
                    ze3.b(uv0.B(switchable.icon, 0, composerImpl), dm5.U(composerImpl, switchable.titleRes), modifier, this.color, composerImpl, 392, 0);
                } else {
                    composerImpl.Y();
                }
                return Unit.INSTANCE;
            }
            default: {
                String string = (String) this.payload;
                Composer composerScope = (Composer) object;
                int bl = (Integer) object2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.V(bl & 1, (bl & 3) != 2)) {
                    tq5.i(string, this.color, 22.0f, composerImpl, 384);
                } else {
                    composerImpl.Y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
