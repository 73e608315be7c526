/*
 * Holds one shared TransitionMap built with 0, and newEmpty builds a separate TransitionMap on
 * each call.
 */
package unnamed;

public abstract class TransitionMaps {
    public static final TransitionMap EMPTY = new TransitionMap(0);

    public static final TransitionMap newEmpty() {
        return new TransitionMap();
    }
}
