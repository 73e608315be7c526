/*
 * Declares forward and backward index lookups from an offset, plus a match check.
 */
package unnamed;

public interface TextMeasurer {
    int findNextIndex(int offset, Density2 density);
    int findPreviousIndex(int offset, Density2 density);
    boolean hasMatch();
}
