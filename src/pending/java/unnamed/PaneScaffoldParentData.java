/*
 * Mutable layout data for a pane: two preferred sizes, margins, an animated flag and a minimum
 * touch target size, with equals, hashCode and toString across all five.
 */
package unnamed;

public final class PaneScaffoldParentData {
    public final PreferredSize preferredWidthInternal = PreferredSize.DEFAULT;
    /**
     * Height starts as the same object that width holds, both PreferredSize.DEFAULT.
     */
    public final PreferredSize preferredHeightInternal = preferredWidthInternal;
    public final JsonParser paneMargins = PaneMarginDefaults.DEFAULT;
    public boolean isAnimatedPane = false;
    /**
     * Starts as NaN; equals compares it through Dimensions.isEqual, whereas a plain != on two NaN
     * floats would call them unequal.
     */
    public float minTouchTargetSize = Float.NaN;

    @Override
    public final boolean equals(Object o) {
        // Identical references skip the field checks and fall through to true.
        if (this != o) {
            if (!(o instanceof PaneScaffoldParentData)) {
                return false;
            }
            PaneScaffoldParentData other = (PaneScaffoldParentData) o;
            if (!Objects2.areEqual(preferredWidthInternal, other.preferredWidthInternal)) {
                return false;
            }
            if (!Objects2.areEqual(preferredHeightInternal, other.preferredHeightInternal)) {
                return false;
            }
            if (!Objects2.areEqual(paneMargins, other.paneMargins)) {
                return false;
            }
            if (isAnimatedPane != other.isAnimatedPane) {
                return false;
            }
            if (!Dimensions.isEqual(minTouchTargetSize, other.minTouchTargetSize)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h1 = preferredWidthInternal.hashCode() * 31;
        int h2 = (preferredHeightInternal.hashCode() + h1) * 31;
        int h3 = (paneMargins.hashCode() + h2) * 31;
        int h4 = StringBuilders.combineHash(isAnimatedPane, h3, 31);
        // Float.hashCode maps every NaN to one value, so two default instances hash alike.
        return Float.hashCode(minTouchTargetSize) + h4;
    }

    @Override
    public final String toString() {
        String paneMarginsStr = "PaneScaffoldParentDataImpl(preferredWidthInternal=" + preferredWidthInternal
                + ", preferredHeightInternal=" + preferredHeightInternal + ", paneMargins=" + paneMargins
                + ", isAnimatedPane=" + isAnimatedPane;
        return paneMarginsStr + ", minTouchTargetSize=" + Dimensions.format(minTouchTargetSize) + ")";
    }
}
