/*
 * Stateless sa6 implementation, shared through the single INSTANCE.
 */
package unnamed;

public final class EmptyMarker implements sa6 {
    public static final EmptyMarker INSTANCE;

    static {
        EmptyMarker marker = new EmptyMarker();
        INSTANCE = marker;
    }
}
