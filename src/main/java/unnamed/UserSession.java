package unnamed;

/**
 * The user's session as the app's graph (AppNavGraph) hands it to the inbox, the timeline, the
 * settings and their dialogs. The fragment holds none of those screens' bodies; the plain screens
 * that stand for them read nothing of it, so the host hands none.
 */
public final class UserSession {
}
