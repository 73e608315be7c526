/*
 * Lays out and draws a shared timeline canvas. The items are grouped into columns, each column's
 * tasks and gaps get vertical positions, and every column is drawn with an animated position,
 * width and detail reveal. invoke runs as a three-argument composable body and keeps three
 * remembered results in composer slots, read in a fixed order: the columns from computeTimeSlots,
 * the TimelineCanvasLayout built from those columns, and a map of each column's width when
 * expanded. A lone column stacks its items back to back, while several columns share one
 * minute-to-offset table so that the same minute lines up across them. The finished layout feeds a
 * box node holding optional day labels, the visible columns and off-screen measurement copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds everything the composable body needs as final fields. Every field is read inside invoke,
 * and the callbacks are passed as they are to the column renderers.
 */
public final class TimelineSharingContent implements ComposeLambda3 {
    /**
     * Source list for computeTimeSlots. A change here, or in density, rebuilds the columns and,
     * through them, the layout and the widths map.
     */
    public final List items;
    /**
     * Feeds the start and end minute lookups, the event blocks and the group keys of each column.
     * Changing it therefore gives every column fresh keyed groups and new animation state.
     */
    public final String userId;
    /**
     * Every mode except FeedOptions.Minimal shows time labels, which brings a 48-wide label width,
     * a visible span and event blocks. The ordinal is part of the layout key, and the mode's
     * string form goes into gap item keys.
     */
    public final FeedOptions displayMode;
    public final boolean showDetails;
    /**
     * Looked up by item key (column id, item id and a task or gap suffix) and passed to
     * measureItemHeight and placeSpan. A changed map recomputes the whole layout.
     */
    public final Map measuredWidths;
    public final boolean isFocused;
    /**
     * Passed through only to the column renderers, both the direct current-user path and
     * SharingColumnContent.
     */
    public final List extraItems;
    public final ActionHandler actionHandler;
    public final boolean isEditable;
    public final SuspendFunction2 onItemClick;
    public final ContentSlot textStyle;
    public final Callback2 onSelect;
    /**
     * Reaches only the current user's TimelineSegments call; other columns do not receive it.
     */
    public final Map pendingStates;
    public final SuspendFunction2 onLongClick;
    public final Callback2 onToggle;
    /**
     * Read only by the columns of other users, as the first argument of SurfaceHost.show.
     */
    public final boolean enabled;

    /**
     * Stores each argument as given. measuredWidths arrives as a StateMap but is kept and read
     * through the Map interface.
     */
    public TimelineSharingContent(List items, String userId, FeedOptions displayMode, boolean showDetails, StateMap measuredWidths,
                                  boolean isFocused, List extraItems, ActionHandler actionHandler, boolean isEditable,
                                  SuspendFunction2 onItemClick, ContentSlot textStyle, Callback2 onSelect, Map pendingStates,
                                  SuspendFunction2 onLongClick, Callback2 onToggle, boolean enabled) {
        this.items = items;
        this.userId = userId;
        this.displayMode = displayMode;
        this.showDetails = showDetails;
        this.measuredWidths = measuredWidths;
        this.isFocused = isFocused;
        this.extraItems = extraItems;
        this.actionHandler = actionHandler;
        this.isEditable = isEditable;
        this.onItemClick = onItemClick;
        this.textStyle = textStyle;
        this.onSelect = onSelect;
        this.pendingStates = pendingStates;
        this.onLongClick = onLongClick;
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    /**
     * Takes the content scope, the composer and a changed-bit mask. The body runs only when the
     * composer decides the scope change or the force bit requires it; otherwise the whole group is
     * skipped. Returns Unit, or null when a timeline item is neither a task nor a gap.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When both bits of mask 6 are clear, the caller did not state whether the scope changed.
        // It is compared here and recorded as 4 (changed) or 2 (same).
        if ((intValue & 6) == 0) {
            intValue |= ((SlotComposer) composer).changed(contentScope) ? 4 : 2;
        }
        // Mask 0x13 keeps the bits of value 1, 2 and 16. Only the exact pattern 18 counts as
        // unchanged: flags 18 give false, and flags 20 give 20 & 19 = 16, which is true.
        boolean parametersChanged = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        SlotComposer composerImpl = (SlotComposer) composer;
        if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
            // The scope is also used as a Density3. Its density is read several times below and is
            // part of every remembered key.
            Density3 sizedScope = (Density3) contentScope;
            float density = sizedScope.getDensity();
            List list = this.items;
            boolean itemsChanged = composerImpl.changed(list);
            boolean slotsInvalid = composerImpl.changed(density) | itemsChanged;
            // First remembered slot: the columns. The slot table is positional, so nextSlot reads
            // must come in the same order on every run: columns, layout, widths, then the
            // per-column transition lambdas.
            Object slotsValue = composerImpl.nextSlot();
            EmptyMarker empty = SlotMarkers.EMPTY;
            // Recomputed when density or items changed, or when the slot still holds the EMPTY
            // marker on first composition.
            if (slotsInvalid || slotsValue == empty) {
                slotsValue = TimelineLayoutKt.computeTimeSlots(sizedScope.getDensity(), list);
                composerImpl.updateRememberedValue(slotsValue);
            }
            List columns = (List) slotsValue;
            float layoutDensity = sizedScope.getDensity();
            // Key for the second slot: columns, userId, display mode ordinal, density, showDetails
            // and measuredWidths. They are combined with the non-short-circuit | so that every
            // changed() call runs and records its value on each pass.
            boolean columnsChanged = composerImpl.changed(columns);
            String userId = this.userId;
            boolean userChanged = columnsChanged | composerImpl.changed(userId);
            FeedOptions displayMode = this.displayMode;
            boolean modeChanged = userChanged | composerImpl.changed(displayMode.ordinal());
            boolean densityChanged = composerImpl.changed(layoutDensity) | modeChanged;
            boolean showDetails = this.showDetails;
            boolean detailsChanged = densityChanged | composerImpl.changed(showDetails);
            Map measuredWidths = this.measuredWidths;
            boolean layoutInvalid = detailsChanged | composerImpl.changed(measuredWidths);
            Object layoutValue = composerImpl.nextSlot();
            if (layoutInvalid || layoutValue == empty) {
                float availableDensity = sizedScope.getDensity();
                // Labels appear in every mode except Minimal. The same flag is passed to
                // splitColumns, so the rows depend on it too.
                boolean showLabels = displayMode != FeedOptions.Minimal;
                List splitColumns = TimelineLayoutKt.splitColumns(columns, availableDensity, showLabels);
                int columnCount = splitColumns.size();
                List blocks = EmptyLists.INSTANCE;
                TimelineCanvasLayout computedLayout;
                // Exactly one row takes the stacking path. Zero or several rows take the
                // minute-aligned path below.
                if (columnCount == 1) {
                    // A single column stacks its items one after another.
                    TimelineRowLayout timelineRowLayout = (TimelineRowLayout) CollectionUtils.first(splitColumns);
                    TimelineSharingColumnUiState timelineSharingColumnUiState = timelineRowLayout.column;
                    List timeline = timelineSharingColumnUiState.timeline;
                    String columnId = timelineSharingColumnUiState.id;
                    int itemCount = Collections2.collectionSize(timeline, 10);
                    ArrayList placedItems = new ArrayList<>(itemCount);
                    Iterator iterator = timeline.iterator();
                    float top = 0.0F;
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // A negative index can only come from int overflow after Integer.MAX_VALUE
                        // items, and throwIndexOverflow is called in that case.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        TimelineItemBase timelineItemBase = (TimelineItemBase) next;
                        boolean isTask = timelineItemBase instanceof TaskItem;
                        TimelineItemBase previousItem;
                        boolean afterTerminalGap;
                        // A task is flagged when the item just before it is a GapItem whose span
                        // is terminal. For the first item the lookup is at index -1, and a null
                        // result fails the instanceof test.
                        if (isTask && (previousItem = (TimelineItemBase) CollectionUtils.getOrNull(index - 1, timeline)) instanceof GapItem
                                && ((GapItem) previousItem).span.isTerminal) {
                            afterTerminalGap = true;
                        } else {
                            afterTerminalGap = false;
                        }
                        TimelineItemBase followingItem;
                        boolean beforeTerminalGap;
                        // Same test against the item after the task. Either flag makes
                        // measureItemHeight receive true for its last argument and is stored on
                        // the PlacedItem.
                        if (isTask && (followingItem = (TimelineItemBase) CollectionUtils.getOrNull(nextIndex, timeline)) instanceof GapItem
                                && ((GapItem) followingItem).span.isTerminal) {
                            beforeTerminalGap = true;
                        } else {
                            beforeTerminalGap = false;
                        }
                        String key;
                        // Keys join the column id, the item id and a suffix. For tasks the suffix
                        // is the formatted task; for gaps it is "gap" plus the mode's string form,
                        // so column c1 with gap g7 gives c1:g7:gap: followed by the mode.
                        if (isTask) {
                            key = columnId + ":" + timelineItemBase.itemId + ":" + TimelineLayoutKt.formatTaskKey(((TaskItem) timelineItemBase).task);
                        } else {
                            // An item that is neither a task nor a gap is reported through
                            // ErrorReporter and ends invoke at once with null, so nothing further
                            // is composed on this run.
                            if (!(timelineItemBase instanceof GapItem)) {
                                ErrorReporter.report();
                                return null;
                            }
                            key = columnId + ":" + timelineItemBase.itemId + ":gap:" + displayMode;
                        }
                        // Height comes from measureItemHeight, given the stored measurement for
                        // this key (null when the map has no entry) and whether either terminal
                        // neighbour flag is set.
                        float itemHeight = TimelineLayoutKt.measureItemHeight(timelineItemBase, displayMode, (Dp) measuredWidths.get(key),
                                afterTerminalGap || beforeTerminalGap);
                        // Items stack with no spacing, so each top is the sum of the earlier
                        // heights. Heights 40, 24 and 60 give tops 0, 40 and 64.
                        PlacedItem placedItem = new PlacedItem(timelineItemBase, top, itemHeight, key, afterTerminalGap, beforeTerminalGap);
                        top = top + itemHeight + 0.0F;
                        placedItems.add(placedItem);
                        index = nextIndex;
                    }
                    // Label extras exist only when labels are shown. In Minimal mode the visible
                    // span is null and the event blocks stay the empty list.
                    VisibleSpan visibleSpan = showLabels ? TaskUtils.findVisibleSpan(placedItems) : null;
                    List eventBlocks = showLabels
                            ? TaskUtils.mergeOverlappingBlocks(TaskUtils.buildEventBlocks(placedItems, userId, showDetails), false)
                            : blocks;
                    int bottomCount = Collections2.collectionSize(placedItems, 10);
                    ArrayList bottoms = new ArrayList<>(bottomCount);
                    for (PlacedItem placedItem : (ArrayList<PlacedItem>) placedItems) {
                        float bottom = placedItem.top + placedItem.height + 0.0F;
                        bottoms.add(new Dp(bottom));
                    }
                    // Finds the largest bottom edge, keeping the first of equal maxima. With no
                    // items it stays null and the content height becomes 0. For the tops above,
                    // bottoms 40, 64 and 124 give 124.
                    Iterator bottomIterator = bottoms.iterator();
                    Object maxBottom;
                    if (!bottomIterator.hasNext()) {
                        maxBottom = null;
                    } else {
                        maxBottom = bottomIterator.next();
                        if (bottomIterator.hasNext()) {
                            float maxValue = ((Dp) maxBottom).value;
                            do {
                                Object candidate = bottomIterator.next();
                                float candidateValue = ((Dp) candidate).value;
                                if (Float.compare(maxValue, candidateValue) < 0) {
                                    maxBottom = candidate;
                                    maxValue = candidateValue;
                                }
                            } while (bottomIterator.hasNext());
                        }
                    }
                    Dp maxBottomDp = (Dp) maxBottom;
                    float contentHeight;
                    if (maxBottomDp != null) {
                        contentHeight = maxBottomDp.value;
                    } else {
                        contentHeight = 0.0F;
                    }
                    float defaultInset = ParticipantPickerKt.DefaultInset;
                    // Takes contentHeight only when Dp.a(contentHeight, 420) is positive, and 420
                    // otherwise.
                    float canvasHeight = Dp.a(contentHeight, 420.0F) > 0 ? contentHeight : 420.0F;
                    float labelWidth = showLabels ? 48.0F : 0.0F;
                    TimelineSharingColumnUiState rowColumn = timelineRowLayout.column;
                    float offsetX = timelineRowLayout.offsetX;
                    float width = timelineRowLayout.width;
                    // The single column keeps the row's x offset and width, with the stacked items
                    // as its segments.
                    List columnLayouts = ArrayUtils.listOf(new ColumnLayout(rowColumn, offsetX, width, placedItems));
                    computedLayout = new TimelineCanvasLayout(canvasHeight, labelWidth, showLabels, columnLayouts, eventBlocks, visibleSpan);
                } else {
                    // Multi-column path, phase one: for every row and each of its task groups,
                    // measure the parts without positions. Tops are assigned only after the shared
                    // minute offsets are known.
                    int rowCount = Collections2.collectionSize(splitColumns, 10);
                    ArrayList rowBlocks = new ArrayList<>(rowCount);
                    for (TimelineRowLayout timelineRowLayout : (List<TimelineRowLayout>) splitColumns) {
                        Iterable groups = timelineRowLayout.column.taskBlocks;
                        int groupCount = Collections2.collectionSize(groups, 10);
                        ArrayList columnBlocks = new ArrayList<>(groupCount);
                        for (TimelineGroup timelineGroup : (Iterable<TimelineGroup>) groups) {
                            String columnId = timelineRowLayout.column.id;
                            // partStart walks forward through the group. It begins at the group's
                            // start minute, and each part's end becomes the next part's start.
                            int partStart = timelineGroup.startMinute;
                            ArrayList entries = timelineGroup.entries;
                            int entryCount = Collections2.collectionSize(entries, 10);
                            ArrayList parts = new ArrayList<>(entryCount);
                            Iterator iterator = entries.iterator();
                            float groupHeight = 0.0F;
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ArrayUtils.throwIndexOverflow();
                                    throw null;
                                }
                                TimelineEntry timelineEntry = (TimelineEntry) next;
                                // A part ends at the minute getEndMinute gives for the following
                                // entry's task. The last entry ends at the group's end minute.
                                TimelineEntry followingEntry = (TimelineEntry) CollectionUtils.getOrNull(nextIndex, entries);
                                Integer followingMinute;
                                if (followingEntry != null) {
                                    TimelineTaskViewEntity followingTask = followingEntry.task;
                                    followingMinute = TaskUtils.getEndMinute(new TaskItem(followingTask), userId);
                                } else {
                                    followingMinute = null;
                                }
                                // Every part spans at least one minute: with partStart 540 and a
                                // candidate of 540 or earlier, the end becomes 541. A group from
                                // 540 to 600 with following minutes 555 and 570 gives parts
                                // 540-555, 555-570 and 570-600.
                                int partEnd = Math.max(followingMinute != null ? followingMinute.intValue() : timelineGroup.endMinute, partStart + 1);
                                TimelineSpan timelineSpan = timelineEntry.span;
                                TimelineTaskViewEntity timelineTaskViewEntity = timelineEntry.task;
                                PlacedItem placeSpan;
                                // When an entry has its own span, that span is placed above its
                                // task and its height is counted before the task's.
                                if (timelineSpan != null) {
                                    placeSpan = TimelineLayoutKt.placeSpan(timelineSpan, displayMode, columnId, measuredWidths);
                                } else {
                                    placeSpan = null;
                                }
                                float spanHeight;
                                if (placeSpan != null) {
                                    spanHeight = placeSpan.height;
                                } else {
                                    spanHeight = 0.0F;
                                }
                                // groupHeight is the running stack height of the spans and tasks
                                // in this group. It becomes the block's natural height, used when
                                // no end offset exists.
                                float taskTop = groupHeight + spanHeight + 0.0F;
                                TimelineSpan ownSpan = timelineEntry.span;
                                boolean afterTerminal;
                                // Terminal flags here come from span metrics: afterTerminal from
                                // the entry's own span, beforeTerminal from the next entry's span.
                                if (ownSpan != null && ownSpan.metrics.isTerminal) {
                                    afterTerminal = true;
                                } else {
                                    afterTerminal = false;
                                }
                                TimelineEntry nextEntry = (TimelineEntry) CollectionUtils.getOrNull(nextIndex, entries);
                                TimelineSpan nextSpan;
                                boolean beforeTerminal;
                                if (nextEntry != null && (nextSpan = nextEntry.span) != null && nextSpan.metrics.isTerminal) {
                                    beforeTerminal = true;
                                } else {
                                    beforeTerminal = false;
                                }
                                TaskItem taskItem = new TaskItem(timelineTaskViewEntity);
                                // Same key shape as the stacked path uses for tasks (column id,
                                // task id, formatted task), so the same measurement entry serves
                                // both paths.
                                String key = columnId + ":" + timelineTaskViewEntity.taskId + ":" + TimelineLayoutKt.formatTaskKey(timelineTaskViewEntity);
                                float measureItemHeight = TimelineLayoutKt.measureItemHeight(taskItem, displayMode, (Dp) measuredWidths.get(key),
                                        afterTerminal || beforeTerminal);
                                groupHeight = taskTop + measureItemHeight + 0.0F;
                                // The top is left at 0 here; the real top is assigned in the
                                // placement phase from the offsets table.
                                PlacedItem placedTask = new PlacedItem(taskItem, 0.0F, measureItemHeight, key, afterTerminal, beforeTerminal);
                                parts.add(new SpanPart(placedTask, placeSpan, partStart, partEnd));
                                partStart = partEnd;
                                index = nextIndex;
                            }
                            int blockStart = timelineGroup.startMinute;
                            int blockEnd = timelineGroup.endMinute;
                            // Block height is floored at 0, and the group's span, if any, is
                            // placed as the block's label item.
                            float blockHeight = ((Dp) Messages.coerceAtLeast(0.0F, new Dp(groupHeight))).value;
                            TimelineSpan groupSpan = timelineGroup.span;
                            PlacedItem labelItem = groupSpan != null ? TimelineLayoutKt.placeSpan(groupSpan, displayMode, columnId, measuredWidths) : null;
                            columnBlocks.add(new ColumnBlock(blockStart, blockEnd, blockHeight, labelItem, parts));
                        }
                        rowBlocks.add(new Pair(timelineRowLayout, columnBlocks));
                    }
                    // Minute ranges with the height their content needs.
                    ArrayList timeRanges = new ArrayList<>();
                    // Each block contributes its label range, running from the label's
                    // getEndMinute to its getStartMinute, plus one range per part. TimeRange.size
                    // holds the first minute, and the sweep below compares it as the start.
                    for (Pair rowBlock : (ArrayList<Pair>) rowBlocks) {
                        Iterable blocksOfRow = (List) rowBlock.second;
                        ArrayList rowRanges = new ArrayList<>();
                        for (ColumnBlock columnBlock : (Iterable<ColumnBlock>) blocksOfRow) {
                            MutableListBuilder blockRanges = ArrayUtils.newList();
                            PlacedItem labelItem = columnBlock.labelItem;
                            if (labelItem != null) {
                                TimelineItemBase labelTarget = labelItem.item;
                                int fromMinute = TaskUtils.getEndMinute(labelTarget, userId);
                                int toMinute = TaskUtils.getStartMinute(labelTarget, userId);
                                float labelHeight = labelItem.height;
                                blockRanges.add(new TimeRange(labelHeight, fromMinute, toMinute));
                            }
                            for (SpanPart spanPart : (ArrayList<SpanPart>) columnBlock.parts) {
                                int partStart = spanPart.startMinute;
                                int partEnd = spanPart.endMinute;
                                float taskHeight = spanPart.leading.height;
                                PlacedItem partSpan = spanPart.span;
                                float spanHeight = partSpan != null ? partSpan.height : 0.0F;
                                // A part needs room for its task plus its span, floored at 0. A
                                // task of 40 with a span of 16 asks for 56 over the part's
                                // minutes.
                                float partHeight = ((Dp) Messages.coerceAtLeast(0.0F, new Dp(taskHeight + spanHeight + 0.0F))).value;
                                blockRanges.add(new TimeRange(partHeight, partStart, partEnd));
                            }
                            MutableCollections.addAll(rowRanges, ArrayUtils.toList(blockRanges));
                        }
                        MutableCollections.addAll(timeRanges, rowRanges);
                    }
                    // Flattens the blocks of every row, in row order, for the point-label scan.
                    ArrayList allBlocks = new ArrayList<>();
                    for (Pair rowBlock : (ArrayList<Pair>) rowBlocks) {
                        MutableCollections.addAll(allBlocks, (List) rowBlock.second);
                    }
                    ArrayList pointLabels = new ArrayList<>();
                    // A label whose two minutes are equal covers no time, so the sweep cannot give
                    // it height. Its height is recorded per minute instead.
                    for (ColumnBlock columnBlock : (ArrayList<ColumnBlock>) allBlocks) {
                        PlacedItem labelItem = columnBlock.labelItem;
                        Pair pointLabel;
                        if (labelItem != null) {
                            TimelineItemBase labelTarget = labelItem.item;
                            int fromMinute = TaskUtils.getEndMinute(labelTarget, userId);
                            if (fromMinute == TaskUtils.getStartMinute(labelTarget, userId)) {
                                Integer minuteKey = fromMinute;
                                float labelHeight = labelItem.height;
                                Dp labelHeightDp = new Dp(labelHeight);
                                pointLabel = new Pair(minuteKey, labelHeightDp);
                            } else {
                                pointLabel = null;
                            }
                        } else {
                            pointLabel = null;
                        }
                        if (pointLabel != null) {
                            pointLabels.add(pointLabel);
                        }
                    }
                    Dp zero = new Dp(0.0F);
                    // Keeps the tallest zero-length label for each minute: labels of 20 and 32 at
                    // minute 600 leave 600 mapped to 32. The map is passed to lookupOffset
                    // alongside the offsets.
                    LinkedHashMap pointHeights = new LinkedHashMap<>();
                    for (Pair pointLabel : (ArrayList<Pair>) pointLabels) {
                        Integer minuteKey = ((Number) pointLabel.first).intValue();
                        Object current = pointHeights.get(minuteKey);
                        // A missing key starts from zero; containsKey tells an absent key apart
                        // from one stored with a null value.
                        if (current == null && !pointHeights.containsKey(minuteKey)) {
                            current = zero;
                        }
                        float currentValue = ((Dp) current).value;
                        float labelValue = ((Dp) pointLabel.second).value;
                        Dp larger = new Dp(currentValue);
                        Dp candidate = new Dp(labelValue);
                        if (larger.compareTo(candidate) < 0) {
                            larger = candidate;
                        }
                        float largest = larger.value;
                        pointHeights.put(minuteKey, new Dp(largest));
                    }
                    // Sweep start is the earliest range start rounded down to the hour: 545 gives
                    // floor(9.08) * 60 = 540. With no ranges it is 420.
                    Iterator startIterator = timeRanges.iterator();
                    Integer firstStart;
                    if (!startIterator.hasNext()) {
                        firstStart = null;
                    } else {
                        firstStart = ((TimeRange) startIterator.next()).size;
                        while (startIterator.hasNext()) {
                            Integer candidate = ((TimeRange) startIterator.next()).size;
                            if (firstStart.compareTo(candidate) > 0) {
                                firstStart = candidate;
                            }
                        }
                    }
                    int minute;
                    if (firstStart != null) {
                        minute = (int) (float) Math.floor(firstStart.intValue() / 60.0F) * 60;
                    } else {
                        minute = 420;
                    }
                    // Sweep end is the latest range end rounded up to the hour: 610 gives
                    // ceil(10.17) * 60 = 660. With no ranges it is 1320.
                    Iterator endIterator = timeRanges.iterator();
                    Integer lastEnd;
                    if (!endIterator.hasNext()) {
                        lastEnd = null;
                    } else {
                        lastEnd = ((TimeRange) endIterator.next()).end;
                        while (endIterator.hasNext()) {
                            Integer candidate = ((TimeRange) endIterator.next()).end;
                            if (lastEnd.compareTo(candidate) < 0) {
                                lastEnd = candidate;
                            }
                        }
                    }
                    int endMinute;
                    if (lastEnd != null) {
                        endMinute = (int) (float) Math.ceil(lastEnd.intValue() / 60.0F) * 60;
                    } else {
                        endMinute = 1320;
                    }
                    // offsets maps minutes to vertical positions and starts with the sweep start
                    // at 0. Each loop step adds one boundary entry, and lookupOffset reads the
                    // table later.
                    Pair[] initialOffsets = new Pair[1];
                    Integer startKey = minute;
                    Dp zeroOffset = new Dp(0.0F);
                    initialOffsets[0] = new Pair(startKey, zeroOffset);
                    int capacity = MapCapacity.mapCapacity(1);
                    LinkedHashMap offsets = new LinkedHashMap<>(capacity);
                    MapUtils.putAll(offsets, initialOffsets);
                    // Walk from boundary to boundary and grow the offset so that every active range fits.
                    float offset = 0.0F;
                    int boundary;
                    // The loop moves minute forward on each step because the chosen boundary is
                    // always later than minute, and endMinute, still ahead inside the loop, is one
                    // of the candidates.
                    for (; minute < endMinute; minute = boundary) {
                        ArrayList activeRanges = new ArrayList<>();
                        for (Object range : timeRanges) {
                            TimeRange timeRange = (TimeRange) range;
                            // Active ranges cover the current minute: they start at or before it
                            // and end after it. Ranges starting later are collected separately to
                            // find the next start.
                            if (timeRange.size <= minute && timeRange.end > minute) {
                                activeRanges.add(range);
                            }
                        }
                        ArrayList upcomingRanges = new ArrayList<>();
                        for (Object range : timeRanges) {
                            if (((TimeRange) range).size > minute) {
                                upcomingRanges.add(range);
                            }
                        }
                        Iterator upcomingIterator = upcomingRanges.iterator();
                        Integer nextStart;
                        if (!upcomingIterator.hasNext()) {
                            nextStart = null;
                        } else {
                            nextStart = ((TimeRange) upcomingIterator.next()).size;
                            while (upcomingIterator.hasNext()) {
                                Integer candidate = ((TimeRange) upcomingIterator.next()).size;
                                if (nextStart.compareTo(candidate) > 0) {
                                    nextStart = candidate;
                                }
                            }
                        }
                        Iterator activeIterator = activeRanges.iterator();
                        Integer nextEnd;
                        if (!activeIterator.hasNext()) {
                            nextEnd = null;
                        } else {
                            nextEnd = ((TimeRange) activeIterator.next()).end;
                            while (activeIterator.hasNext()) {
                                Integer candidate = ((TimeRange) activeIterator.next()).end;
                                if (nextEnd.compareTo(candidate) > 0) {
                                    nextEnd = candidate;
                                }
                            }
                        }
                        // Candidates for the next boundary are the next range start, the nearest
                        // end among active ranges, the next whole hour and the sweep end. From
                        // 540, with the next start at 570 and active ends at 600, the boundary is
                        // 570.
                        List boundaries = ArrayConversions.arrayToList(new Integer[]{nextStart, nextEnd, (minute / 60 + 1) * 60, endMinute});
                        ArrayList laterBoundaries = new ArrayList<>();
                        for (Object candidate : (ArrayList) boundaries) {
                            if (((Number) candidate).intValue() > minute) {
                                laterBoundaries.add(candidate);
                            }
                        }
                        // The earliest candidate later than minute is taken, so no range start,
                        // range end or whole hour is stepped over.
                        Integer nearest = null;
                        for (Object candidate : laterBoundaries) {
                            if (nearest == null || ((Integer) candidate).intValue() < nearest.intValue()) {
                                nearest = (Integer) candidate;
                            }
                        }
                        if (nearest != null) {
                            boundary = nearest;
                        } else {
                            boundary = endMinute;
                        }
                        // Each active range asks the offset to grow in proportion to the minutes
                        // it has left: step / remaining * (height minus what it already received
                        // since its start). A range with no offset entry at its start counts as
                        // having received nothing.
                        int stepMinutes = boundary - minute;
                        ArrayList growths = new ArrayList<>();
                        for (TimeRange timeRange : (ArrayList<TimeRange>) activeRanges) {
                            int remainingMinutes = timeRange.end - minute;
                            Dp startOffset = (Dp) offsets.get(timeRange.size);
                            // usedHeight is the offset gained since the range's start minute.
                            // Falling back to the current offset makes it 0.
                            float usedHeight = offset - (startOffset != null ? startOffset.value : offset) + 0.0F;
                            float missingHeight = timeRange.height - usedHeight + 0.0F;
                            Dp growth;
                            // A range already tall enough, or with no minutes left, adds nothing;
                            // the test on the missing height goes through Dp.a.
                            if (remainingMinutes > 0 && Dp.a(missingHeight, 0.0F) > 0) {
                                growth = new Dp((float) stepMinutes / remainingMinutes * missingHeight + 0.0F);
                            } else {
                                growth = null;
                            }
                            if (growth != null) {
                                growths.add(growth);
                            }
                        }
                        // The largest single growth is added, so the most demanding range sets the
                        // pace. Take A from 540 to 600 needing 90 and B from 570 to 600 needing
                        // 60, with the Dp.a test passing. At 540, A gives 30/60*90 = 45, so
                        // offsets[570] = 45. At 570, A gives 30/30*45 = 45 and B gives 60, so
                        // offsets[600] = 105 and both fit.
                        Dp maxGrowth = (Dp) CollectionUtils.maxOrNull(growths);
                        offset = offset + (maxGrowth != null ? maxGrowth.value : 0.0F) + 0.0F;
                        offsets.put(boundary, new Dp(offset));
                    }
                    // Phase two: turn each row's blocks into positioned items. Block and part tops
                    // come from the offsets, and previousBottom chains each label to the block
                    // above it.
                    int layoutCount = Collections2.collectionSize(rowBlocks, 10);
                    ArrayList columnLayouts = new ArrayList<>(layoutCount);
                    for (Pair rowBlock : (ArrayList<Pair>) rowBlocks) {
                        TimelineRowLayout timelineRowLayout = (TimelineRowLayout) rowBlock.first;
                        Iterable blocksOfRow = (List) rowBlock.second;
                        ArrayList segments = new ArrayList<>();
                        // Resets for each row. It holds the lowest bottom edge placed so far in
                        // the row and is set only by blocks that placed at least one item.
                        Dp previousBottom = null;
                        for (ColumnBlock columnBlock : (Iterable<ColumnBlock>) blocksOfRow) {
                            int blockStart = columnBlock.startMinute;
                            PlacedItem labelItem = columnBlock.labelItem;
                            int blockEnd = columnBlock.endMinute;
                            ArrayList parts = columnBlock.parts;
                            // The block top comes from the offset at the block's start minute. The
                            // last argument is true here and false for the end lookup, and
                            // lookupOffset also receives pointHeights.
                            Dp blockOffset = TimelineLayoutKt.lookupOffset(offsets, blockStart, pointHeights, true);
                            float top = blockOffset != null ? blockOffset.value : 0.0F;
                            int partCount = Collections2.collectionSize(parts, 10);
                            ArrayList partOffsets = new ArrayList<>(partCount);
                            for (SpanPart spanPart : (ArrayList<SpanPart>) parts) {
                                // Each part gets its own top from its start minute, falling back
                                // to the block top when lookupOffset returns null.
                                Dp partOffset = TimelineLayoutKt.lookupOffset(offsets, spanPart.startMinute, pointHeights, true);
                                float partTop = partOffset != null ? partOffset.value : top;
                                partOffsets.add(new Dp(partTop));
                            }
                            SpanPart lastPart = (SpanPart) CollectionUtils.lastOrNull(parts);
                            // The block bottom reads the offset at the later of the block end and
                            // the last part's end. Without an entry it is the block top plus the
                            // block's natural height.
                            Dp endOffset = TimelineLayoutKt.lookupOffset(offsets, Math.max(blockEnd, lastPart != null ? lastPart.endMinute : blockEnd),
                                    pointHeights, false);
                            float blockBottom;
                            if (endOffset != null) {
                                blockBottom = endOffset.value;
                            } else {
                                blockBottom = top + columnBlock.height + 0.0F;
                            }
                            Dp labelOffset;
                            // For the first block of a row, the label top is looked up at the
                            // label's getEndMinute, passing true only when the label's two minutes
                            // differ. Later blocks start their label right under the previous
                            // block's lowest item.
                            if (previousBottom == null) {
                                if (labelItem != null) {
                                    TimelineItemBase labelTarget = labelItem.item;
                                    int fromMinute = TaskUtils.getEndMinute(labelTarget, userId);
                                    labelOffset = TimelineLayoutKt.lookupOffset(offsets, fromMinute, pointHeights,
                                            fromMinute != TaskUtils.getStartMinute(labelTarget, userId));
                                } else {
                                    labelOffset = null;
                                }
                            } else {
                                labelOffset = previousBottom;
                            }
                            ArrayList placedItems = new ArrayList<>();
                            if (labelItem != null) {
                                float labelTop;
                                if (labelOffset != null) {
                                    labelTop = labelOffset.value;
                                } else {
                                    labelTop = top;
                                }
                                // A label stretches over any gap down to the block top. With a
                                // previous bottom of 90, a block top of 150 and a label height of
                                // 24, the label is placed at 90 with height 60; a label taller
                                // than the gap keeps its own height.
                                Dp labelGap = new Dp(top - labelTop + 0.0F);
                                placedItems.add(PlacedItem.of(labelItem, labelTop, ((Dp) Messages.coerceAtLeast(labelItem.height, labelGap)).value));
                            }
                            int index = 0;
                            for (Object next : parts) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ArrayUtils.throwIndexOverflow();
                                    throw null;
                                }
                                SpanPart spanPart = (SpanPart) next;
                                Dp partOffset = (Dp) CollectionUtils.getOrNull(index, partOffsets);
                                // A part never starts above the running top, so a part whose
                                // offset lies above the previous item's bottom is pushed down to
                                // it.
                                float partTop = partOffset != null ? partOffset.value : top;
                                Dp itemTop = new Dp(partTop);
                                Dp minTop = new Dp(top);
                                if (itemTop.compareTo(minTop) < 0) {
                                    itemTop = minTop;
                                }
                                PlacedItem partSpan = spanPart.span;
                                PlacedItem partTask = spanPart.leading;
                                float taskTop = itemTop.value;
                                // The span is placed at the running top. When the Dp.a check on
                                // its height is non-negative, it is stretched to reach the task
                                // top, so it covers everything from the previous item down to its
                                // task, and the task starts right under it.
                                if (partSpan != null) {
                                    float spanHeight = partSpan.height;
                                    taskTop = taskTop + spanHeight + 0.0F;
                                    if (Dp.a(spanHeight, 0.0F) >= 0) {
                                        spanHeight = taskTop - top + 0.0F;
                                    }
                                    placedItems.add(PlacedItem.of(partSpan, top, spanHeight));
                                }
                                Dp nextOffset = (Dp) CollectionUtils.getOrNull(nextIndex, partOffsets);
                                // The next part's top, or the block bottom for the last part,
                                // limits how far a task may stretch.
                                float nextTop = nextOffset != null ? nextOffset.value : blockBottom;
                                float taskHeight = partTask.height;
                                TimelineItemBase taskTarget = partTask.item;
                                TaskItem taskItem;
                                if (taskTarget instanceof TaskItem) {
                                    taskItem = (TaskItem) taskTarget;
                                } else {
                                    taskItem = null;
                                }
                                if (taskItem != null) {
                                    TimelineTaskViewEntity timelineTaskViewEntity = taskItem.task;
                                    // Tasks longer than one slot stretch down to the next part.
                                    if (timelineTaskViewEntity != null && timelineTaskViewEntity.duration > 1) {
                                        // Stretching can only make a task taller. With taskTop
                                        // 100, a next top of 180 and a height of 40, the task
                                        // becomes 80 high when Dp.a(80, 40) is positive. Tasks
                                        // with a duration of 1 or less keep their measured height.
                                        float stretchedHeight = nextTop - taskTop + 0.0F;
                                        if (Dp.a(stretchedHeight, taskHeight) > 0) {
                                            taskHeight = stretchedHeight;
                                        }
                                    }
                                }
                                placedItems.add(PlacedItem.of(partTask, taskTop, taskHeight));
                                // The running top moves below this task, so the next part's span
                                // and task start from here.
                                top = taskTop + taskHeight + 0.0F;
                                index = nextIndex;
                            }
                            // The lowest bottom among this block's items becomes previousBottom
                            // for the next block's label. A block that placed nothing leaves it
                            // unchanged.
                            int bottomCount = Collections2.collectionSize(placedItems, 10);
                            ArrayList bottoms = new ArrayList<>(bottomCount);
                            for (PlacedItem placedItem : (ArrayList<PlacedItem>) placedItems) {
                                float bottom = placedItem.top + placedItem.height + 0.0F;
                                bottoms.add(new Dp(bottom));
                            }
                            Iterator bottomIterator = bottoms.iterator();
                            Object maxBottom;
                            if (!bottomIterator.hasNext()) {
                                maxBottom = null;
                            } else {
                                maxBottom = bottomIterator.next();
                                if (bottomIterator.hasNext()) {
                                    float maxValue = ((Dp) maxBottom).value;
                                    do {
                                        Object candidate = bottomIterator.next();
                                        float candidateValue = ((Dp) candidate).value;
                                        if (Float.compare(maxValue, candidateValue) < 0) {
                                            maxBottom = candidate;
                                            maxValue = candidateValue;
                                        }
                                    } while (bottomIterator.hasNext());
                                }
                            }
                            Dp lowestBottom = (Dp) maxBottom;
                            if (lowestBottom != null) {
                                previousBottom = lowestBottom;
                            }
                            MutableCollections.addAll(segments, placedItems);
                        }
                        TimelineSharingColumnUiState rowColumn = timelineRowLayout.column;
                        float offsetX = timelineRowLayout.offsetX;
                        float width = timelineRowLayout.width;
                        // Each row becomes a ColumnLayout with its x offset, its width and all its
                        // positioned segments in block order.
                        columnLayouts.add(new ColumnLayout(rowColumn, offsetX, width, segments));
                    }
                    ArrayList allSegments = new ArrayList<>();
                    for (ColumnLayout columnLayout : (ArrayList<ColumnLayout>) columnLayouts) {
                        MutableCollections.addAll(allSegments, columnLayout.segments);
                    }
                    // The visible span is computed over the segments of all columns together.
                    // Event blocks are built per column and then merged, passing whether there is
                    // more than one column.
                    VisibleSpan visibleSpan = showLabels ? TaskUtils.findVisibleSpan(allSegments) : null;
                    if (showLabels) {
                        ArrayList eventBlocks = new ArrayList<>();
                        for (ColumnLayout columnLayout : (ArrayList<ColumnLayout>) columnLayouts) {
                            MutableCollections.addAll(eventBlocks, TaskUtils.buildEventBlocks(columnLayout.segments, userId, showDetails));
                        }
                        blocks = TaskUtils.mergeOverlappingBlocks(eventBlocks, columnLayouts.size() > 1);
                    }
                    int bottomCount = Collections2.collectionSize(allSegments, 10);
                    ArrayList bottoms = new ArrayList<>(bottomCount);
                    for (PlacedItem placedItem : (ArrayList<PlacedItem>) allSegments) {
                        float bottom = placedItem.top + placedItem.height + 0.0F;
                        bottoms.add(new Dp(bottom));
                    }
                    Iterator bottomIterator = bottoms.iterator();
                    Object maxBottom;
                    if (!bottomIterator.hasNext()) {
                        maxBottom = null;
                    } else {
                        maxBottom = bottomIterator.next();
                        if (bottomIterator.hasNext()) {
                            float maxValue = ((Dp) maxBottom).value;
                            do {
                                Object candidate = bottomIterator.next();
                                float candidateValue = ((Dp) candidate).value;
                                if (Float.compare(maxValue, candidateValue) < 0) {
                                    maxBottom = candidate;
                                    maxValue = candidateValue;
                                }
                            } while (bottomIterator.hasNext());
                        }
                    }
                    Dp maxBottomDp = (Dp) maxBottom;
                    float contentHeight = maxBottomDp != null ? maxBottomDp.value : 0.0F;
                    // Uses the larger of the lowest segment bottom and the offset at the sweep
                    // end, then chooses between that and 420 through Dp.a.
                    Dp endOffset = TimelineLayoutKt.lookupOffset(offsets, endMinute, pointHeights, true);
                    float timelineHeight = endOffset != null ? endOffset.value : 0.0F;
                    Dp contentDp = new Dp(contentHeight);
                    Dp timelineDp = new Dp(timelineHeight);
                    Dp tallest = contentDp.compareTo(timelineDp) < 0 ? timelineDp : contentDp;
                    float defaultInset = ParticipantPickerKt.DefaultInset;
                    float tallestValue = tallest.value;
                    float canvasHeight = Dp.a(tallestValue, 420.0F) > 0 ? tallestValue : 420.0F;
                    float labelWidth = showLabels ? 48.0F : 0.0F;
                    computedLayout = new TimelineCanvasLayout(canvasHeight, labelWidth, showLabels, columnLayouts, blocks, visibleSpan);
                }
                layoutValue = computedLayout;
                composerImpl.updateRememberedValue(layoutValue);
            }
            // The third remembered slot is keyed on density, the columns and the layout's
            // showTimeLabels, not on the layout object itself.
            TimelineCanvasLayout timelineCanvasLayout = (TimelineCanvasLayout) layoutValue;
            float widthDensity = sizedScope.getDensity();
            boolean showTimeLabels = timelineCanvasLayout.showTimeLabels;
            float canvasHeight = timelineCanvasLayout.height;
            List columnLayouts = timelineCanvasLayout.columns;
            boolean columnsChangedForWidths = composerImpl.changed(columns);
            boolean widthsInvalid = composerImpl.changed(widthDensity) | columnsChangedForWidths | composerImpl.changed(showTimeLabels);
            Object widthsValue = composerImpl.nextSlot();
            if (widthsInvalid || widthsValue == empty) {
                float availableDensity = sizedScope.getDensity();
                ArrayList expandedColumns = new ArrayList<>();
                Iterator iterator = columns.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((TimelineSharingColumnUiState) next).expanded) {
                        expandedColumns.add(next);
                    }
                }
                int expandedCount = Collections2.collectionSize(expandedColumns, 10);
                // expandedIds lists the ids of columns that are already expanded.
                ArrayList expandedIds = new ArrayList<>(expandedCount);
                for (TimelineSharingColumnUiState column : (ArrayList<TimelineSharingColumnUiState>) expandedColumns) {
                    expandedIds.add(column.id);
                }
                int mapCapacity = MapCapacity.mapCapacity(Collections2.collectionSize(columns, 10));
                // The map is sized for every column, with 16 as the smallest capacity.
                int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                Map computedWidths = new LinkedHashMap<>(initialCapacity);
                // Width each column would get when it is expanded.
                for (TimelineSharingColumnUiState column : (List<TimelineSharingColumnUiState>) columns) {
                    // For a collapsed column, the layout is rebuilt as if that column were also
                    // expanded, while the others keep their current state. An expanded column
                    // reuses the current set. splitColumns then yields the row width for the
                    // column.
                    boolean expanded = column.expanded;
                    String columnId = column.id;
                    Iterator rowIterator = TimelineLayoutKt.splitColumns(
                            TimelineLayoutKt.buildColumnLayout(availableDensity, columns, expanded ? expandedIds : CollectionUtils.plus(expandedIds, columnId)),
                            availableDensity, showTimeLabels).iterator();
                    Object match;
                    // Linear search for the row with this column id. With no match, match ends as
                    // null and the width falls back to ParticipantPickerKt.MaxHeight.
                    do {
                        if (!rowIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = rowIterator.next();
                    } while (!Intrinsics.areEqual(((TimelineRowLayout) match).column.id, columnId));
                    TimelineRowLayout timelineRowLayout = (TimelineRowLayout) match;
                    float width = timelineRowLayout != null ? timelineRowLayout.width : ParticipantPickerKt.MaxHeight;
                    computedWidths.put(columnId, new Dp(width));
                }
                composerImpl.updateRememberedValue(computedWidths);
                widthsValue = computedWidths;
            }
            Map widths = (Map) widthsValue;
            // True when there are several columns and none of them is expanded.
            boolean noneExpanded;
            // A single column, or none, never counts as noneExpanded. With several columns, one
            // expanded column is enough to make it false.
            if (columnLayouts.size() > 1) {
                noneExpanded = true;
                for (ColumnLayout columnLayout : (List<ColumnLayout>) columnLayouts) {
                    if (columnLayout.column.expanded) {
                        noneExpanded = false;
                        break;
                    }
                }
            } else {
                noneExpanded = false;
            }
            LayoutModifiers modifierBase = LayoutModifiers.INSTANCE;
            // The root box is built from modifierBase and canvasHeight and uses a centered box
            // measure policy.
            Modifier h = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(modifierBase, 1.0F), canvasHeight);
            MeasurePolicy measurePolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, h);
            // Node emission follows the composer protocol: start a reusable node, create it when
            // inserting or reuse the existing one, then set the policy, locals, key hash and
            // modifier. The endGroup(true) at the very end closes this node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposableSingletons.emptyNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.SetLocals, currentCompositionLocalMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeSetters.SetCompositeKeyHash, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.SetModifier, materialized);
            // Two different group keys keep the slot layout distinct whether or not day labels are
            // drawn.
            if (showTimeLabels) {
                composerImpl.startReplaceableGroup(-1828524768);
                ComposeUtils2.TimelineDayLabels(timelineCanvasLayout, composer, 0);
            } else {
                composerImpl.startReplaceableGroup(-1834950851);
            }
            composerImpl.endGroup(false);
            boolean singleColumn = columnLayouts.size() == 1;
            composerImpl.startReplaceableGroup(-58972811);
            boolean isFocused = this.isFocused;
            ActionHandler actionHandler = this.actionHandler;
            SuspendFunction2 onItemClick = this.onItemClick;
            for (ColumnLayout columnLayout : (List<ColumnLayout>) columnLayouts) {
                TimelineSharingColumnUiState column = columnLayout.column;
                // Each column's group is keyed by column id and userId, so its animation state
                // stays with the column when the columns reorder.
                composerImpl.startGroupWithKey(-135837759, column.id + "_" + userId);
                float columnX = columnLayout.x;
                Easing easing = DecayCurve.EASING;
                // x, width and reveal animate with tweens of 260 using the same easing. Reveal
                // targets 1 for an expanded column and 0 otherwise.
                AnimatedFloat animateX = AnimationHelper.animateFloat(columnX, ChainBuilderBase.tween(260, 0, easing, 2), "timelineSharingColumnX",
                        composer, 384, 8);
                AnimatedFloat animateWidth = AnimationHelper.animateFloat(columnLayout.width, ChainBuilderBase.tween(260, 0, easing, 2),
                        "timelineSharingColumnWidth", composer, 384, 8);
                AnimatedFloat animateReveal = AnimationHelper.animateFloatReveal(column.expanded ? 1.0F : 0.0F, ChainBuilderBase.tween(260, 0, easing, 2),
                        "timelineSharingDetailsReveal", composer, 3072, 20);
                // measuredWidth prefers the precomputed expanded width and falls back to the
                // layout width when the map has no entry for the column.
                Dp measured = (Dp) widths.get(column.id);
                float measuredWidth;
                if (measured != null) {
                    measuredWidth = measured.value;
                } else {
                    measuredWidth = columnLayout.width;
                }
                float inset;
                // The inset applies only when there are several columns and at least one of them
                // is expanded.
                if (columnLayouts.size() > 1 && !noneExpanded) {
                    inset = ParticipantPickerKt.DefaultInset;
                } else {
                    inset = 0.0F;
                }
                Modifier columnModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.t(ViewHelper.offset(modifierBase,
                        ((Dp) animateX.getValue()).value, 0.0F, 2), ((Dp) animateWidth.getValue()).value), canvasHeight);
                boolean isCurrentUser = column.isCurrentUser;
                List extraItems = this.extraItems;
                boolean isEditable = this.isEditable;
                ContentSlot textStyle = this.textStyle;
                Callback2 onSelect = this.onSelect;
                SuspendFunction2 onLongClick = this.onLongClick;
                Callback2 onToggle = this.onToggle;
                // The current user's column is drawn directly. Other columns go through
                // SurfaceHost.show with expand-in and shrink-out transitions and the enabled flag.
                if (isCurrentUser) {
                    composerImpl.startReplaceableGroup(85771643);
                    float animatedWidth = ((Dp) animateWidth.getValue()).value;
                    float revealFraction = ((Number) animateReveal.getValue()).floatValue();
                    boolean onlyColumn = columnLayouts.size() == 1;
                    boolean multipleColumns = columnLayouts.size() > 1;
                    ComposeUtils2.TimelineSegments(columnModifier, isFocused, userId, columnLayout, columns, extraItems, animatedWidth, measuredWidth,
                            revealFraction, inset, displayMode, actionHandler, isEditable, onItemClick, textStyle, singleColumn, onlyColumn,
                            multipleColumns, onSelect, this.pendingStates, onLongClick, onToggle, composer, 0, 0, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(87311661);
                    TimedSpec enterSpec = ChainBuilderBase.tween(260, 0, easing, 2);
                    // The transition lambdas are remembered without any key, so each is created on
                    // first composition of its group and reused on later runs.
                    Object enterLambda = composerImpl.nextSlot();
                    if (enterLambda == empty) {
                        enterLambda = new TransitionLambdas(1);
                        composerImpl.updateRememberedValue(enterLambda);
                    }
                    EnterAnimation enter = Transitions.expandIn(enterSpec, (Callback2) enterLambda);
                    TimedSpec exitSpec = ChainBuilderBase.tween(260, 0, easing, 2);
                    Object exitLambda = composerImpl.nextSlot();
                    if (exitLambda == empty) {
                        exitLambda = new TransitionLambdas(1);
                        composerImpl.updateRememberedValue(exitLambda);
                    }
                    ExitAnimation exit = Transitions.shrinkOut(exitSpec, (Callback2) exitLambda);
                    // The column body is a remembered composable lambda wrapping
                    // SharingColumnContent, built from largely the same inputs the current-user
                    // path passes directly, plus the canvas layout.
                    ComposableLambdaWrapper content = JsonDates.rememberComposableLambda(-1894593588,
                            new SharingColumnContent(columnLayout, timelineCanvasLayout, animateWidth, animateReveal, measuredWidth, inset, isFocused,
                                    userId, columns, extraItems, displayMode, actionHandler, isEditable, onItemClick, textStyle, singleColumn,
                                    onSelect, onLongClick, onToggle),
                            composer);
                    SurfaceHost.show(this.enabled, columnModifier, enter, exit, null, content, composer, 196608, 16);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(-58746065);
            // Off-screen copies used to measure each column at its expanded width.
            for (ColumnLayout columnLayout : (List<ColumnLayout>) columnLayouts) {
                TimelineSharingColumnUiState column = columnLayout.column;
                // Measurement copies use their own key prefix, so their groups stay apart from the
                // visible columns that share the same id.
                composerImpl.startGroupWithKey(-287460206, Hashing.join("measurement_", column.id, "_", userId));
                Dp measured = (Dp) widths.get(column.id);
                float measuredWidth;
                if (measured != null) {
                    measuredWidth = measured.value;
                } else {
                    measuredWidth = ParticipantPickerKt.MaxHeight;
                }
                // Each copy sits at x = -(width + 100), wholly left of the origin, at its expanded
                // width: a width of 300 puts it at -400. The fallback width is
                // ParticipantPickerKt.MaxHeight.
                ComposeUtils2.TimelineMeasure(Paddings.padded(androidx.compose.foundation.layout.b.t(ViewHelper.offset(modifierBase,
                                -measuredWidth + 0.0F - 100.0F + 0.0F, 0.0F, 2), measuredWidth), 0.0F),
                        isFocused, userId, columnLayout, displayMode, actionHandler, onItemClick, singleColumn,
                        column.isCurrentUser && columnLayouts.size() == 1, columnLayouts.size() > 1, composer, 0);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            // Skipping keeps every remembered slot and the emitted node from the previous run.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
