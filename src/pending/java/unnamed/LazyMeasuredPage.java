/*
 * A measured page of placed items that forwards the nm4 contract (a through e) unchanged to a
 * wrapped delegate. It also records the layout facts needed to reuse the measurement after a small
 * scroll: item lists, sizes, padding, first and last items, scroll offset and index.
 * withScrollDelta is the only operation. It either returns a new page with every item shifted by
 * the delta, or returns null when the shift cannot be applied and a fresh measurement is needed.
 * The short constructor makes an empty page, and withScrollDelta on such a page returns null,
 * because it has no items.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyMeasuredPage implements nm4 {
    public final List afterItems;
    public final int afterContentPadding;
    public final List beforeItems;
    public final int beforeContentPadding;
    public final int crossAxisSize;
    public final ProviderBase density;
    public final nm4 delegate;
    public final int index;
    public final boolean isLookingAhead;
    public final List items;
    public final PlaceableItem lastItem;
    public final qa5 orientation;
    public final PlaceableItem firstItem;
    public final int mainAxisSize;
    public final int mainAxisPadding;
    public final int spacing;
    public final long anchor;
    public final float scrollOffset;
    public final boolean reverseLayout;
    public final Dispatchers2 placement;
    public final CoroutineScope2 scope;

    public LazyMeasuredPage(List items, int mainAxisSize, int mainAxisPadding, int crossAxisSize, qa5 orientation, int beforeContentPadding, int afterContentPadding, int spacing, PlaceableItem firstItem, PlaceableItem lastItem, float scrollOffset, int index, boolean reverseLayout, Dispatchers2 placement, nm4 directDelegate, boolean isLookingAhead, List inlineItems, List afterItems, CoroutineScope2 coroutineScope, ProviderBase density, long anchor) {
        this.items = items;
        this.mainAxisSize = mainAxisSize;
        this.mainAxisPadding = mainAxisPadding;
        this.crossAxisSize = crossAxisSize;
        this.orientation = orientation;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.scrollOffset = scrollOffset;
        this.index = index;
        this.reverseLayout = reverseLayout;
        this.placement = placement;
        this.delegate = directDelegate;
        this.isLookingAhead = isLookingAhead;
        // The third constructor-argument list ends up in beforeItems, and afterItems is the one
        // following it. Both are shifted together with items.
        this.beforeItems = inlineItems;
        this.afterItems = afterItems;
        this.scope = coroutineScope;
        this.density = density;
        this.anchor = anchor;
    }

    /**
     * a through e all pass straight through to the delegate. This page adds no behavior to them.
     */
    @Override
    public final int a() {
        return this.delegate.a();
    }

    @Override
    public final int b() {
        return this.delegate.b();
    }

    @Override
    public final Map c() {
        return this.delegate.c();
    }

    @Override
    public final void d() {
        this.delegate.d();
    }

    @Override
    public final zu2 e() {
        return this.delegate.e();
    }

    public final long getPackedSize() {
        nm4 delegate = this.delegate;
        // delegate.b() goes in the high 32 bits and delegate.a() in the low 32 bits. Masking keeps
        // a negative a() from spilling into the high half.
        return (long) delegate.b() << 32 | delegate.a() & 0xffffffffL;
    }

    public final LazyMeasuredPage withScrollDelta(int delta) {
        // One step along the main axis is item size plus padding. The new index must stay within
        // [0, step), and delta is also scaled by this step.
        int indexOffset = this.mainAxisSize + this.mainAxisPadding;
        // Null is returned for look-ahead pages, pages with no items, and pages without a first
        // item.
        if (!this.isLookingAhead) {
            List objects = this.items;
            if (!objects.isEmpty() && this.firstItem != null) {
                int newFirstIndex = this.index - delta;
                if (newFirstIndex >= 0 && newFirstIndex < indexOffset) {
                    // The scroll fraction is delta / step, with 0 used when the step is 0 to avoid
                    // dividing by zero. Example: size 100, padding 0, index 50, delta 10 and
                    // scrollOffset 0.2 give newFirstIndex 40, fraction 0.1 and newScroll 0.1,
                    // which is accepted.
                    float scrollPercent = indexOffset != 0 ? (float) delta / indexOffset : 0.0f;
                    float newScroll = this.scrollOffset - scrollPercent;
                    // The adjusted offset must stay strictly between -0.5 and 0.5, and a last item
                    // must exist.
                    if (this.lastItem != null && !(newScroll >= 0.5f) && !(newScroll <= -0.5f)) {
                        PlaceableItem placeableItem = (PlaceableItem) ListUtils.first(objects);
                        PlaceableItem placeableItem2 = (PlaceableItem) ListUtils.last(objects);
                        int afterContentPadding = this.afterContentPadding;
                        int beforeContentPadding = this.beforeContentPadding;
                        // Checks that the shift leaves room at both ends. A positive delta must be
                        // smaller than both before-padding minus the first item's offset and
                        // after-padding minus the last item's offset. A negative delta uses the
                        // offsets plus one step minus each padding, compared against -delta. A
                        // delta of 0 takes the second form and needs both margins above 0.
                        if (delta < 0
                                ? Math.min(placeableItem.offset + indexOffset - beforeContentPadding, placeableItem2.offset + indexOffset - afterContentPadding) > -delta
                                : Math.min(beforeContentPadding - placeableItem.offset, afterContentPadding - placeableItem2.offset) > delta) {
                            // shift is called on the item objects themselves, and the new page
                            // reuses the same lists, so this page's items move by delta too.
                            int size = objects.size();
                            for (int i = 0; i < size; i++) {
                                ((PlaceableItem) objects.get(i)).shift(delta);
                            }
                            List inlineElements = this.beforeItems;
                            int size2 = inlineElements.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                ((PlaceableItem) inlineElements.get(i2)).shift(delta);
                            }
                            List async = this.afterItems;
                            int size3 = async.size();
                            for (int i3 = 0; i3 < size3; i3++) {
                                ((PlaceableItem) async.get(i3)).shift(delta);
                            }
                            // The new page's reverseLayout value becomes true if this page's was
                            // true or if delta is positive.
                            boolean posChanged = this.reverseLayout || delta > 0;
                            return new LazyMeasuredPage(this.items, this.mainAxisSize, this.mainAxisPadding, this.crossAxisSize, this.orientation, this.beforeContentPadding, this.afterContentPadding, this.spacing, this.firstItem, this.lastItem, newScroll, newFirstIndex, posChanged, this.placement, this.delegate, this.isLookingAhead, this.beforeItems, this.afterItems, this.scope, this.density, this.anchor);
                        }
                    }
                }
            }
        }
        return null;
    }

    public LazyMeasuredPage(int mainAxisSize, int mainAxisPadding, int crossAxisSize, int beforeContentPadding, int afterContentPadding, int spacing, Dispatchers2 placementAnimator, nm4 directDelegate, CoroutineScope2 coroutineScope, ProviderBase density, long anchor) {
        // Empty page: empty item lists, Horizontal orientation, no first or last item, offset 0,
        // index 0, and not looking ahead.
        this(EmptyItemList.INSTANCE, mainAxisSize, mainAxisPadding, crossAxisSize, qa5.Horizontal, beforeContentPadding, afterContentPadding, spacing, null, null, 0.0f, 0, false, placementAnimator, directDelegate, false, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, coroutineScope, density, anchor);
    }
}
