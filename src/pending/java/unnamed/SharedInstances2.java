/*
 * Holds two process-wide instances created once when the class loads: a shared state built with
 * the node applier and a registry.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final SharedState sharedState;
    public static final SharedRegistry sharedRegistry;

    static {
        ComposeNodeApplier applier = ComposeNodeApplier.INSTANCE;
        sharedState = new SharedState(applier);
        sharedRegistry = new SharedRegistry();
    }
}
