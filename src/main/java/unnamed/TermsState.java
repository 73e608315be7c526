package unnamed;

import androidx.compose.ui.window.DialogProperties;

/** The window properties of a settings dialog (SettingsUtils.createTermsState): it closes on back press. */
public final class TermsState extends DialogProperties {
    public TermsState() {
        super(true, 0);
    }
}
