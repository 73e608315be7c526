/*
 * Computes where a popup menu sits vertically by lining up a point on the anchor with a point on
 * the menu and adding a fixed pixel offset; equality, hashing and text form all use the same three
 * fields.
 */
package unnamed;

public final class VerticalMenuPlacement implements PositionProvider {
    public final VerticalAlignment menuAlignment;
    public final VerticalAlignment anchorAlignment;
    public final int offset;

    public VerticalMenuPlacement(VerticalAlignment menuAlignment, VerticalAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculateOffset(PopupLayoutInfo popupLayoutInfo, long frameSize, int menuSize) {
        int anchorSize = popupLayoutInfo.size();
        int anchorTop = this.anchorAlignment.align(0, anchorSize);
        int menuTop = this.menuAlignment.align(0, menuSize);
        return popupLayoutInfo.origin + anchorTop + (-menuTop) + this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalMenuPlacement)) {
            return false;
        }
        VerticalMenuPlacement otherPlacement = (VerticalMenuPlacement) other;
        if (!this.menuAlignment.equals(otherPlacement.menuAlignment)) {
            return false;
        }
        if (this.anchorAlignment.equals(otherPlacement.anchorAlignment) && this.offset == otherPlacement.offset) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both alignment biases with 31 multipliers and adds the offset's hash, covering the
        // fields equals compares.
        return Integer.hashCode(this.offset) + Calls.combineHash(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendIntAndBuild(new StringBuilder("Vertical(menuAlignment=").append(this.menuAlignment).append(", anchorAlignment=").append(this.anchorAlignment)
                .append(", offset="), this.offset, ')');
    }
}
