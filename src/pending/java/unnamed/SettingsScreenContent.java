/*
 * Composable body that passes its text, enabled flag, state and two callbacks, plus a fixed
 * FillModifier, to SettingsFields.textField, or skips the group when the composer reports nothing
 * to redo.
 */
package unnamed;

public final class SettingsScreenContent implements SevenArgFunction {
    @Override
    public final Object invoke(Object object, Boolean enabledArg, Object object3, Object object4, Object object5, ComposerImpl composerImpl, Integer changedArg) {
        String text = (String) object;
        boolean enabled = enabledArg;
        TextFieldState state = (TextFieldState) object3;
        SuspendPair onChange = (SuspendPair) object4;
        Action onAction = (Action) object5;
        int changed = changedArg;
        FillModifier modifier = FillModifier.INSTANCE;
        int n;
        // Each parameter owns a bit group in changed. When that group is zero the composer is
        // asked, so a changed text ORs in 32 and an unchanged one 16.
        if ((changed & 6) == 0) {
            n = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        if ((changed & 0x30) == 0) {
            n |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            n |= composerImpl.changedFlag(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            n |= composerImpl.changed(state) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            n |= composerImpl.changedInstance(onChange) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            n |= composerImpl.changedInstance(onAction) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute(n & 1, (0x92493 & n) != 599186)) {
            // The flags are shifted into the layout textField expects for its own parameter order.
            SettingsFields.textField(text, enabled, state, modifier, onChange, onAction, composerImpl,
                    n & 0x70000 | (n >> 3 & 0x3fe | n << 9 & 0x1c00 | 0xe000 & n));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
