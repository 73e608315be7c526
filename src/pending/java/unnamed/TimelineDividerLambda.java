/*
 * Composable lambdas for a timeline header, with three variants sharing the same entries list and
 * sharing flag. Variant 0 keeps as many shared entries as the width allows and lays them out in a
 * row. Variant 1 puts a composable built from variant 2 into a constrained box. Variant 2 draws
 * thin animated dividers between adjacent timeline rows. Layout results in variant 2 are
 * remembered in the composer and recomputed only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TimelineDividerLambda implements ComposeLambda3 {
    public final int variant;
    public final List entries;
    public final boolean sharing;

    public TimelineDividerLambda(List list, boolean z, int i) {
        this.variant = i;
        this.entries = list;
        this.sharing = z;
    }

    @Override  // unnamed.ComposeLambda3
    public final Object invoke(Object p0, Object p1, Object p2) {
        Object result = null;
        List list = EmptyItems.INSTANCE;
        int visibleCount = 0;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = this.sharing;
        List entries = this.entries;
        ArrayList list2;
        switch(this.variant) {
            case 0: {
                CanvasScope scope = (CanvasScope)p0;
                ComposerHandle composer = (ComposerHandle)p1;
                int changeFlags = (Integer)p2;
                scope.getClass();
                // When the scope's change bits are unknown, they become 4 if the composer reports
                // the scope changed and 2 if it does not.
                if((changeFlags & 6) == 0) {
                    changeFlags |= ((ComposerState)composer).changed(scope) ? 4 : 2;
                }
                // The body may be skipped only when the masked flags equal 18; shouldExecute also
                // weighs bit 0.
                boolean shouldRun = (changeFlags & 19) != 18;

                ComposerState composer3 = (ComposerState)composer;
                if(composer3.shouldExecute(changeFlags & 1, shouldRun)) {
                    float w = ((Density3)scope).getWidth();
                    // With no entries, list stays the empty list.
                    if(!entries.isEmpty()) {
                        // The breakpoints rise in order, so the last index that fits equals the
                        // number of breakpoints that fit. At width 45, for example, 16, 28 and 40
                        // fit and visibleCount becomes 3.
                        List breakpoints = ListOps.listOf(new DpValue[]{new DpValue(16.0F), new DpValue(28.0F), new DpValue(40.0F), new DpValue(52.0F), new DpValue(62.0F)});
                        Iterator iterator = new IntSpan(1, 5, 1).iterator();
                        // keeps the last breakpoint index whose width fits
                        while(((IntSpanIterator)iterator).hasMore) {
                            Object index = ((IntValueIterator)iterator).next();
                            if(DpValue.compare(((DpValue)breakpoints.get(((Number)index).intValue() - 1)).value, w) <= 0) {
                                result = index;
                            }
                        }

                        Integer count = (Integer)result;
                        // Below width 16 no breakpoint fits, so result stays null, visibleCount
                        // stays 0 and the row gets the empty list.
                        if(count != null) {
                            visibleCount = count;
                        }

                        if(visibleCount != 0) {
                            // All entries fit, so they are shown in their original order.
                            if(entries.size() <= visibleCount) {
                                list = entries;
                            }
                            else {
                                // Sorts with AlertComparator(28), hides the first hiddenCount
                                // entries of that order and keeps the rest in their original
                                // order. For example, 5 entries with visibleCount 3 hide the two
                                // that sort first. Membership is tested on a set, so entries equal
                                // to a hidden one are dropped too.
                                int hiddenCount = entries.size() - visibleCount;
                                Set hiddenEntryIds = CollectionOps.toSet(CollectionOps.take(CollectionOps.sortedWith(entries, new AlertComparator(28)), hiddenCount));
                                list2 = new ArrayList<>();
                                list = list2;
                                Iterator iterator2 = entries.iterator();
                                while(iterator2.hasNext()) {
                                    Object entry = iterator2.next();
                                    if(!hiddenEntryIds.contains(((SharedEntry)entry))) {
                                        list2.add(entry);
                                    }
                                }
                            }
                        }
                    }

                    FillElement f = androidx.compose.foundation.layout.b.c;
                    RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(ArrangementDefs.START, AlignmentDefs.TOP, composer, 6);
                    int w2 = Long.hashCode(composer3.compoundKeyHash);
                    LocalValues localValues = composer3.currentLocalMap();
                    UiModifier modifier = UiModifiers.materialize(composer, f);
                    UiNodeFactory.COMPANION.getClass();
                    // The node must be started, and created or reused, before the setters below
                    // write to it.
                    composer3.startReusableNode();
                    if(composer3.inserting) {
                        composer3.createNode(NodeConstructors.CONSTRUCTOR);
                    }
                    else {
                        composer3.useNode();
                    }

                    // Measure policy, locals, key hash and modifier are applied in this order. The
                    // row content is then composed inside the node, and end(true) closes it.
                    NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localValues);
                    Integer keyHash = w2;
                    NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
                    NodeUpdater.finishKeyHash(composer);
                    NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, modifier);
                    TimelineComponents.sharedEntriesRow(list, z, composer, 48);
                    composer3.end(true);
                }
                else {
                    // When the body does not run, the whole group is skipped and its previous
                    // output is kept.
                    composer3.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                StackScope scope = (StackScope)p0;
                ComposerHandle composer = (ComposerHandle)p1;
                ((Integer)p2).getClass();
                scope.getClass();
                // Builds variant 2 with the same entries and flag as a composable lambda under a
                // fixed key and hands it to constrainedBox. The Integer flags argument is only
                // unboxed and is not used otherwise.
                Radix.constrainedBox(androidx.compose.foundation.layout.b.c, null, JsonDates.composableLambda(1811342152, new TimelineDividerLambda(entries, z, 2), composer), composer, 3078, 6);
                return unit;
            }
            default: {
                CanvasScope scope2 = (CanvasScope)p0;
                ComposerHandle composer2 = (ComposerHandle)p1;
                int changeFlags = (Integer)p2;
                scope2.getClass();
                if((changeFlags & 6) == 0) {
                    changeFlags |= ((ComposerState)composer2).changed(scope2) ? 4 : 2;
                }
                boolean shouldRun = (changeFlags & 19) != 18;

                ComposerState composer4 = (ComposerState)composer2;
                if(composer4.shouldExecute(changeFlags & 1, shouldRun)) {
                    float w3 = ((Density3)scope2).getWidth();
                    // Positions depend on the entries and the width. They are recomputed when
                    // either has changed or when nothing has been remembered yet.
                    boolean changeFlags3 = composer4.changed(entries) | composer4.changedFloat(w3);
                    Object obj = composer4.rememberedValue();
                    EmptyMarker inserting2 = ComposerMarkers.EMPTY;
                    if(changeFlags3 || obj == inserting2) {
                        obj = TimelineLayoutKt.computePositions(w3, entries);
                        composer4.updateRememberedValue(obj);
                    }

                    List positions = (List)obj;
                    // Gaps depend on the positions, the width and the sharing flag, and follow the
                    // same remember rule.
                    boolean changed = composer4.changed(positions) | composer4.changedFloat(w3) | composer4.changedBoolean(z);
                    Object topHatGap3 = composer4.rememberedValue();
                    if(changed || topHatGap3 == inserting2) {
                        topHatGap3 = TimelineLayoutKt.computeGaps(positions, w3, z);
                        composer4.updateRememberedValue(topHatGap3);
                    }

                    List gaps = (List)topHatGap3;
                    gaps.getClass();
                    Iterator iterator3 = gaps.iterator();
                    // Fewer than two rows give no midpoints: empty gaps leave the empty list, and
                    // a single row yields an empty list2.
                    if(iterator3.hasNext()) {
                        list2 = new ArrayList<>();
                        list = list2;
                        Object previous = iterator3.next();
                        // divider sits midway between the end of one row and the start of the next
                        while(iterator3.hasNext()) {
                            Object current = iterator3.next();
                            TimelineRowLayout currentRow = (TimelineRowLayout)current;
                            TimelineRowLayout previousRow = (TimelineRowLayout)previous;
                            // For example, a previous row with start 10 and size 20 followed by a
                            // row starting at 40 gives (10 + 20 + 40) / 2 = 35.
                            float mid = (previousRow.start + previousRow.size + 0.0F + currentRow.start + 0.0F) / 2.0F + 0.0F;
                            list2.add(new DpValue(mid));
                            previous = current;
                        }
                    }

                    int n = 0;
                    for(Object value : list) {
                        int n2 = n + 1;
                        // Guards the index counter: once it wraps negative, an index overflow is
                        // thrown.
                        if(n < 0) {
                            ListOps.throwIndexOverflow();
                            throw null;
                        }

                        float v = ((DpValue)value).value;
                        // Midpoint n lies between rows n and n+1, and the group key joins their
                        // ids, so the divider's animation state stays with that pair when rows
                        // move.
                        composer4.startMovableGroup(-1500133326, ((TimelineRowLayout)gaps.get(n)).entry.id + ":" + ((TimelineRowLayout)gaps.get(n2)).entry.id);
                        // Animates toward the midpoint with a 260 ms tween, then shifts the result
                        // half a unit left before the offset is applied.
                        float x = ((DpValue)DpAnimations.animateAsState(v, FlingConfig.tween(260, 0, DecayCurve.STANDARD, 2), "timelineSharingDividerX", composer2, 384, 8).getValue()).value - 0.5F + 0.0F;
                        // Draws the divider in the theme's divider colour with a rectangle shape,
                        // using a top padding of 12.
                        BoxMeasure.box(Background.background(Paddings.padding(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.t(Offsets.offset(LayoutModifiers.EMPTY, x, 0.0F, 2), 1.0F), 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), ((AppTheme)composer4.consume(TextStyles.LOCAL_THEME)).colors.divider, UiModifiers.RECTANGLE_SHAPE), composer2, 0);
                        composer4.end(false);
                        n = n2;
                    }
                }
                else {
                    composer4.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
