/*
 * Combines fv4 and su4 and adds c(), which returns a CallbackDelegate.
 */
package unnamed;

public interface ScopedProvider extends fv4, su4 {
    CallbackDelegate c();
}
