/*
 * Measures one list item at a time and wraps it in a CellItem that carries layout settings fixed
 * at construction. The constructor stores orientation, item count, spacing, arrangements, paddings
 * and outer constraints, and works out childConstraints once. createItem looks up the item's key
 * and content type, measures the item through the inherited measure call with the constraints the
 * caller passes, and picks the gap after the item. getAndMeasure forwards to createItem and
 * ignores its two middle int arguments.
 */
package unnamed;

import java.util.List;

public final class LazyItemMeasure extends AbstractMultiMap {
    public final boolean vertical;
    public final MeasureContext density2;
    public final int itemCount;
    public final int spacing;
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final int contentPaddingStart;
    public final int contentPaddingEnd;
    public final long constraints;
    public final ReverseIndexSource state;
    public final ItemProvider items;
    public final MeasureContext density;
    public final long childConstraints;

    public LazyItemMeasure(long j, boolean z, ItemProvider itemProvider, MeasureContext measureContext, int i, int i2, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, int i3, int i4, long j2, ReverseIndexSource reverseIndexSource) {
        super(4);
        this.vertical = z;
        this.density2 = measureContext;
        this.itemCount = i;
        this.spacing = i2;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.contentPaddingStart = i3;
        this.contentPaddingEnd = i4;
        this.constraints = j2;
        this.state = reverseIndexSource;
        this.items = itemProvider;
        // density and density2 are both set to the same MeasureContext passed to the constructor.
        this.density = measureContext;
        // Unbounded along the scroll axis
        this.childConstraints = ConstraintsFactory.create(0, z ? RangeValue.maxWidth(j) : Integer.MAX_VALUE, 0, !z ? RangeValue.maxHeight(j) : Integer.MAX_VALUE, 5);
    }

    public final CellItem createItem(int i, long j) {
        ItemProvider itemProvider = this.items;
        Object key = itemProvider.keyAt(i);
        Object contentType = itemProvider.content.contentTypeAt(i);
        // Measures with the constraints j from the caller, not with the stored childConstraints.
        List list = measure(this.density, i, j);
        // Only the last index, itemCount - 1, gets no trailing gap. For example, with 5 items and
        // spacing 8, items 0 to 3 get 8 and item 4 gets 0.
        int spacingAfter = i == this.itemCount - 1 ? 0 : this.spacing;
        DirectionMode layoutDirection = this.density2.layoutScope.getLayoutDirection();
        ItemPlacementInfo placementInfo = this.state.placementInfo;
        return new CellItem(i, list, this.vertical, this.horizontalArrangement, this.verticalArrangement, layoutDirection, this.contentPaddingStart, this.contentPaddingEnd, spacingAfter, this.constraints, key, contentType, placementInfo, j);
    }

    @Override
    public final MeasuredEntry getAndMeasure(int i, int i2, int i3, long j) {
        return createItem(i, j);
    }
}
