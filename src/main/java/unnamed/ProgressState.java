/*
 * Holds a single mutable int progress value on top of ProgressBase.
 */
package unnamed;

public final class ProgressState extends ProgressBase {
    public int progress;
}
