package unnamed;

/** The settings' dialogs (the cloud and AI terms, the analytics opt-in) as the app's graph makes them. */
public final class SettingsUtils {
    private SettingsUtils() {
    }

    /** A settings dialog's window for the user: one that closes on back press, as dialogs do by default. */
    public static TermsState createTermsState(Updater updater) {
        return new TermsState();
    }
}
