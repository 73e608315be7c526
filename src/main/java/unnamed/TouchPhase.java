/*
 * Enumerates four touch phases, with ordinals from 0 for Up to 3 for Cancel.
 */
package unnamed;

public enum TouchPhase {
    Up,
    Drag,
    Timeout,
    Cancel;

    private TouchPhase() {
    }
}
