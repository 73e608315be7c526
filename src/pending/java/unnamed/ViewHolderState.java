/*
 * Mutable holder for a single HeldState value.
 */
package unnamed;

public final class ViewHolderState {
    public HeldState state;
}
