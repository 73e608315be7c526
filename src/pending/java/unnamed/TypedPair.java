/*
 * Holds a LeftPart and a RightPart; the constructor takes second before first.
 */
package unnamed;

public final class TypedPair {
    public final LeftPart first;
    public final RightPart second;

    public TypedPair(RightPart second, LeftPart first) {
        this.first = first;
        this.second = second;
    }
}
