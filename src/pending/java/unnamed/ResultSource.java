/*
 * Declares a single abstract get() that subclasses implement to supply a Rect2.
 */
package unnamed;

public abstract class ResultSource {
    public abstract Rect2 get();
}
