package unnamed;

/**
 * The timeline's loader as the app's graph (AppNavGraph) hands it to the timeline's content. The
 * fragment holds neither the timeline's body nor anything that reads it, so the host hands none.
 */
public final class Loader {
}
