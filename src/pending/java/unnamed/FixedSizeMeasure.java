/*
 * Builds a LinearItem measurement for a list item by index. The key and content type come from
 * composeMeasurables, the placeables from the inherited getOrComputeList, and the main-axis size
 * from the constraints. createInstance is the overriding entry point and delegates to measureFixed
 * with the stored mainAxisItemSpacing as the spacing.
 */
package unnamed;

import java.util.List;

public final class FixedSizeMeasure extends AbstractMultiMap {
    public final MeasureOwner measurables;
    public final MeasureStyle itemProvider;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long itemConstraints;
    public final MeasurableList composeMeasurables;
    public final MeasureOwner measurable;
    public final int mainAxisItemSpacing;

    public FixedSizeMeasure(MeasurableList composeMeasurables, MeasureOwner measurables, int mainAxisItemSpacing, MeasureStyle itemProvider, int beforeContentPadding, int afterContentPadding, long itemConstraints) {
        super(4);
        this.measurables = measurables;
        this.itemProvider = itemProvider;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.itemConstraints = itemConstraints;
        this.composeMeasurables = composeMeasurables;
        // Holds the same object as measurables; getOrComputeList receives this reference.
        this.measurable = measurables;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    public final LinearItem measureFixed(int index, int beforeContentPadding, int afterContentPadding, int spacing, long constraints) {
        Object key = this.composeMeasurables.keyAt(index);
        Object contentType = this.composeMeasurables.typeProvider.typeAt(index);
        List placeables = this.getOrComputeList(this.measurable, index, constraints);
        int mainAxisSize;
        // A fixed constraint gives its fixed value directly. Otherwise LogHelper.log is called
        // with a message when the constraint is not relative either, and, if that returns, the
        // relative value is read anyway.
        if(RangeValue.isFixed(constraints)) {
            mainAxisSize = RangeValue.fixedValue(constraints);
        }
        else {
            if(!RangeValue.isRelative(constraints)) {
                LogHelper.log("does not have fixed height");
            }
            mainAxisSize = RangeValue.relativeValue(constraints);
        }
        ContentDirection layoutDirection = this.measurables.scope.getLayoutDirection();
        // Both the stored paddings (this.) and the per-call parameters of the same names are
        // passed, stored ones first.
        return new LinearItem(index, key, mainAxisSize, spacing, layoutDirection, this.beforeContentPadding, this.afterContentPadding, placeables, this.itemConstraints, contentType, this.itemProvider.info, constraints, beforeContentPadding, afterContentPadding);
    }

    @Override
    public final MeasuredItem createInstance(int index, int beforeContentPadding, int afterContentPadding, long constraints) {
        return this.measureFixed(index, beforeContentPadding, afterContentPadding, this.mainAxisItemSpacing, constraints);
    }
}
