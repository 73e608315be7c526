package unnamed;

/** The user's session as the settings' dialogs are made for it (Updater.forUser, SettingsUtils). */
public final class Updater {
    public final UserSession session;

    private Updater(UserSession session) {
        this.session = session;
    }

    public static Updater forUser(UserSession session) {
        return new Updater(session);
    }
}
