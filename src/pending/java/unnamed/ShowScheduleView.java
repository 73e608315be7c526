/*
 * Renders a schedule panel with Jetpack Compose. ShowSchedule turns the visible and full task
 * lists into schedule columns and an ordered task list, reshaping that list for an active drag or
 * a pending move. It then lays out a header, either multi-column sections or one list, the
 * schedule controls, and a summary card while reordering. ShowControls keeps a coroutine scope and
 * a visibility state and shows a ShowControlsPage body through pz0.c. Both fold per-argument check
 * results into bit words that decide whether the body runs, store derived values for reuse, and
 * register a restart object holding their arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ShowScheduleView {

    public static final float ScheduleDividerThickness = ((ow1) om5.x(new ow1(6.0F), new ow1(0.0F))).m;
    public static final float CompactPanelWidth;
    public static final float PanelWidth;
    public static final float MaxPanelWidth;
    public static final float ScheduleIconSize;
    public static final float ScheduleIconPadding;
    public static final long ModeIconColor;
    public static final float ScheduleSurfaceCornerRadius;

    static {
        CompactPanelWidth = 132.0F;
        PanelWidth = 248.0F;
        MaxPanelWidth = 600.0F;
        ScheduleIconSize = 24.0F;
        ScheduleIconPadding = 24.0F;
        // Used as the color of the default ScheduleGroup that ShowSchedule builds from the visible
        // entries.
        ModeIconColor = 4294418080L;
        ScheduleSurfaceCornerRadius = 18.0F;
    }

    /**
     * bannerPrimaryOnClick is the composer, cast to dx2, and $changed holds the caller's bits ORed
     * into the first word. Each later argument gets a 3-bit slot, the first ten in dirty and the
     * last ten in dirtyHigh. A true check sets the slot's upper value (4, 32, 256, ...) and a
     * false one its lower value (2, 16, 128, ...).
     */
    public static final void ShowSchedule(boolean isPanelMinimized, String platformMode, List interiorVisible,
            List allInteriorTasks, ScheduleLayoutMode doubleLeftFab, boolean isDesktop, wu4 colorDesktopPriorityState,
            ToggleHandler toggleDesktopPriority, ToggleHandler toggleDesktopReview,
            ToggleHandler toggleDesktopPipeline, wu4 isDesktopReadonly, wu4 desktopPriority, zu2 onScheduleConfirm,
            dv2 onScheduleUndo, zu2 viewedItem, ScheduleSelection selectedScheduleId, List expandedItemIds,
            zu2 expandedIds, zu2 onSchedulePaletteSelect, ou2 scheduleOptionsViewVisibility,
            d01 bannerPrimaryOnClick, int $changed) {
        dx2 $composer = (dx2) bannerPrimaryOnClick;
        $composer.h0(172815677);
        int dirty1 = $changed | ($composer.g(isPanelMinimized) ? 4 : 2) | ($composer.f(platformMode) ? 32 : 16);
        int dirty2 = dirty1 | ($composer.h(interiorVisible) ? 256 : 128);
        int dirty3 = dirty2 | ($composer.h(allInteriorTasks) ? 2048 : 1024);
        int dirty4 = dirty3 | ($composer.d(doubleLeftFab.ordinal()) ? 16384 : 8192);
        int dirty5 = dirty4 | ($composer.g(isDesktop) ? 131072 : 65536);
        int dirty6 = dirty5 | ($composer.f(colorDesktopPriorityState) ? 1048576 : 524288);
        int dirty7 = dirty6 | ($composer.f(toggleDesktopPriority) ? 8388608 : 4194304);
        int dirty8 = dirty7 | ($composer.f(toggleDesktopReview) ? 67108864 : 33554432);
        int dirty = dirty8 | ($composer.f(toggleDesktopPipeline) ? 536870912 : 268435456);
        // dirtyHigh starts from zero, so no caller bits reach the last ten arguments;
        // selectedScheduleId sits in bits 16 to 18, which is why later code tests dirtyHigh &
        // 0x70000 against 131072.
        int dirtyHigh = ($composer.f(isDesktopReadonly) ? 4 : 2) | ($composer.f(desktopPriority) ? 32 : 16)
                | ($composer.h(onScheduleConfirm) ? 256 : 128) | ($composer.h(onScheduleUndo) ? 2048 : 1024)
                | ($composer.h(viewedItem) ? 16384 : 8192) | ($composer.f(selectedScheduleId) ? 131072 : 65536)
                | ($composer.h(expandedItemIds) ? 1048576 : 524288) | ($composer.h(expandedIds) ? 8388608 : 4194304)
                | ($composer.h(onSchedulePaletteSelect) ? 67108864 : 33554432)
                | ($composer.h(scheduleOptionsViewVisibility) ? 536870912 : 268435456);
        // The masked word equals 0x12492492 only when bit 0 is clear and every slot has its lower
        // bit set. A slot holding only its upper value in either word makes the second argument
        // true. When V returns false, Y runs instead of the body, but a restart is still
        // registered below.
        if ($composer.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x12492493) != 306783378)) {
            bk6 darkLoadingIconTint = lb8.I($composer);
            boolean groupKeysChanged = $composer.f(interiorVisible) | $composer.f(allInteriorTasks);
            Object rememberedGroup = $composer.Q();
            bi0 empty = b01.a;
            // The default group is rebuilt when the f check on either list is true or nothing is
            // stored yet; otherwise the stored ScheduleGroup is reused. Non-TimedTask entries and
            // null ids add nothing, while repeated ids are all added before yt0.v1 builds the set.
            if (groupKeysChanged || rememberedGroup == empty) {
                // Ids of the timed tasks among the visible interior entries
                ArrayList taskIds = new ArrayList<>();
                for (TimelineEntry entry : (List<TimelineEntry>) interiorVisible) {
                    TimedTask timedTask;
                    if (entry instanceof TimedTask) {
                        timedTask = (TimedTask) entry;
                    } else {
                        timedTask = null;
                    }
                    String taskId;
                    if (timedTask != null) {
                        taskId = timedTask.id;
                    } else {
                        taskId = null;
                    }
                    if (taskId != null) {
                        taskIds.add(taskId);
                    }
                }
                Set uniqueInteriorVisible = yt0.v1(taskIds);
                long color = ShowScheduleView.ModeIconColor;
                x82 emptyList = x82.m;
                // The default group gets empty strings for its three text fields, ModeIconColor,
                // the visible entries, the x82.m list, all tasks and the id set, with both boolean
                // flags true.
                ScheduleGroup created = new ScheduleGroup("", "", "", color, true, interiorVisible, emptyList,
                        allInteriorTasks, uniqueInteriorVisible, true);
                $composer.p0(created);
                rememberedGroup = created;
            }
            ScheduleGroup desktopLayout = (ScheduleGroup) rememberedGroup;
            // These three states are built from selectedScheduleId only when nothing is stored, so
            // a later selection does not rebuild them here; the sync effect below receives the new
            // value. The two month states start from the same instanceof test.
            Object rememberedSelection = $composer.Q();
            if (rememberedSelection == empty) {
                rememberedSelection = tn5.G(selectedScheduleId);
                $composer.p0(rememberedSelection);
            }
            wu4 primarySelectedId = (wu4) rememberedSelection;
            Object rememberedHasMonth = $composer.Q();
            if (rememberedHasMonth == empty) {
                rememberedHasMonth = tn5.G(selectedScheduleId instanceof MonthSelection);
                $composer.p0(rememberedHasMonth);
            }
            wu4 hasMonthSelection = (wu4) rememberedHasMonth;
            Object rememberedMonthActive = $composer.Q();
            if (rememberedMonthActive == empty) {
                rememberedMonthActive = tn5.G(selectedScheduleId instanceof MonthSelection);
                $composer.p0(rememberedMonthActive);
            }
            wu4 monthSelectionActive = (wu4) rememberedMonthActive;
            // 131072 is the upper value of selectedScheduleId's slot. A new SelectionSyncEffect
            // holding the new selection and the three states is stored when that check was true or
            // nothing is stored yet.
            int selectionChanged = (dirtyHigh & 0x70000) == 131072 ? 1 : 0;
            Object syncEffect = $composer.Q();
            b37 monthSelectionState;
            b37 selectionState;
            if (selectionChanged == 0 && syncEffect != empty) {
                monthSelectionState = hasMonthSelection;
                selectionState = primarySelectedId;
            } else {
                syncEffect = new SelectionSyncEffect(selectedScheduleId, primarySelectedId, hasMonthSelection,
                        monthSelectionActive, null);
                monthSelectionState = hasMonthSelection;
                selectionState = primarySelectedId;
                $composer.p0(syncEffect);
            }
            rc0.l($composer, (dv2) syncEffect, selectedScheduleId);
            ScheduleSelection currentSelection = (ScheduleSelection) selectionState.getValue();
            boolean monthActive = (Boolean) monthSelectionActive.getValue();
            int modeFlags = dirty & 0x70;
            // modeFlags == 32 means platformMode's check was true. Columns are recomputed when
            // that, the desktopLayout check, or the checks on the current selection, the month
            // flag or expandedItemIds are true.
            boolean modeChanged = modeFlags == 32 | $composer.f(desktopLayout);
            boolean columnsInvalid = $composer.f(currentSelection) | modeChanged | $composer.g(monthActive)
                    | $composer.f(expandedItemIds);
            Object rememberedColumns = $composer.Q();
            if (columnsInvalid || rememberedColumns == empty) {
                Set expandedSet = yt0.v1(expandedItemIds);
                Object selectionValue = selectionState.getValue();
                MonthSelection monthSelection;
                if (selectionValue instanceof MonthSelection) {
                    monthSelection = (MonthSelection) selectionValue;
                } else {
                    monthSelection = null;
                }
                // A MonthSelection counts only while monthSelectionActive is true; otherwise the
                // default group is used.
                if (monthSelection == null || !(Boolean) monthSelectionActive.getValue()) {
                    monthSelection = null;
                }
                // Month selections show their own groups for the mode, else the single default group
                if (monthSelection != null) {
                    // Columns come from the selection's schedules for the current platformMode,
                    // and a missing or empty list falls back to zt0.J(desktopLayout). Each kept
                    // column is copied through withExpanded with its flag set when its id is in
                    // expandedItemIds, e.g. ids {"b"} over columns a and b set it only for b.
                    List modeColumns = (List) monthSelection.schedules.get(platformMode);
                    if (modeColumns != null) {
                        if (modeColumns.isEmpty()) {
                            modeColumns = null;
                        }
                        if (modeColumns != null) {
                            int capacity = zt0.s(modeColumns, 10);
                            ArrayList expandedColumns = new ArrayList<>(capacity);
                            for (ScheduleGroup column : (List<ScheduleGroup>) modeColumns) {
                                expandedColumns.add(ScheduleGroup.withExpanded(column, expandedSet.contains(column.id)));
                            }
                            rememberedColumns = expandedColumns;
                        } else {
                            rememberedColumns = zt0.J(desktopLayout);
                        }
                    } else {
                        rememberedColumns = zt0.J(desktopLayout);
                    }
                } else {
                    rememberedColumns = zt0.J(desktopLayout);
                }
                $composer.p0(rememberedColumns);
            }
            List columns = (List) rememberedColumns;
            int pipelineFlags = dirty & 0x70000000;
            // 0x70000000 masks toggleDesktopPipeline's slot, and 536870912 is its upper value. A
            // new ModeDisposeLambda is stored when that check or platformMode's check was true,
            // and is passed with both values to rc0.i.
            int pipelineChanged = (pipelineFlags == 536870912 ? 1 : 0) | (modeFlags == 32 ? 1 : 0);
            Object rememberedDispose = $composer.Q();
            if (pipelineChanged != 0 || rememberedDispose == empty) {
                rememberedDispose = new ModeDisposeLambda(toggleDesktopPipeline, platformMode, false, 24);
                $composer.p0(rememberedDispose);
            }
            zu2 disposeCallback = (zu2) rememberedDispose;
            int shiftedDirty3 = dirty >> 3;
            rc0.i(platformMode, toggleDesktopPipeline, disposeCallback, $composer);
            // The scroll effect also depends on the f check of darkLoadingIconTint, which comes
            // from lb8.I and also feeds the column modifier.
            boolean scrollKeysChanged = pipelineFlags == 536870912 | modeFlags == 32 | $composer.f(darkLoadingIconTint);
            Object rememberedScrollEffect = $composer.Q();
            if (scrollKeysChanged || rememberedScrollEffect == empty) {
                ModeScrollEffect scrollEffect = new ModeScrollEffect(toggleDesktopPipeline, platformMode,
                        darkLoadingIconTint, null, 7);
                $composer.p0(scrollEffect);
                rememberedScrollEffect = scrollEffect;
            }
            rc0.m(platformMode, darkLoadingIconTint, (dv2) rememberedScrollEffect, $composer);
            // (dirtyHigh & 0x70) == 32 is desktopPriority's upper value. The TaskListEffect holds
            // desktopPriority and all tasks and goes to rc0.l keyed by allInteriorTasks.
            boolean taskKeysChanged = (dirtyHigh & 0x70) == 32 | $composer.h(allInteriorTasks);
            Object rememberedTaskEffect = $composer.Q();
            if (taskKeysChanged || rememberedTaskEffect == empty) {
                rememberedTaskEffect = new TaskListEffect(desktopPriority, allInteriorTasks, null, 27);
                $composer.p0(rememberedTaskEffect);
            }
            dv2 taskEffect = (dv2) rememberedTaskEffect;
            int shiftedDirty9 = dirty >> 9;
            rc0.l($composer, taskEffect, allInteriorTasks);
            DragState dragState = (DragState) colorDesktopPriorityState.getValue();
            boolean tasksChanged = $composer.f(allInteriorTasks);
            boolean tasksInvalid = $composer.f(dragState) | tasksChanged;
            Object rememberedTasks = $composer.Q();
            // The ordered list is rebuilt when the check on the current DragState or on the task
            // list is true. All changes happen on a new ArrayList copy, so allInteriorTasks itself
            // is not modified here.
            if (tasksInvalid || rememberedTasks == empty) {
                DragState currentDrag = (DragState) colorDesktopPriorityState.getValue();
                ArrayList tasks = new ArrayList<>(allInteriorTasks);
                rememberedTasks = tasks;
                DraggedItem draggedItem = currentDrag.draggedItem;
                int placeholderIndex = currentDrag.placeholderIndex;
                // sameMode is set only for a dragged item that is local and whose mode passes
                // vq3.l against platformMode.
                int sameMode = draggedItem != null && draggedItem.isLocal && vq3.l(draggedItem.mode, platformMode)
                        ? 1 : 0;
                // While dragging, show a placeholder at the target position
                if (draggedItem != null && currentDrag.showPlaceholder) {
                    // With no tasks, the placeholder goes at index 0 whatever placeholderIndex is.
                    if (tasks.isEmpty()) {
                        tasks.add(FunctionParser.placeholder(0));
                    } else if (sameMode != 0) {
                        // A local drag in this mode swaps the dragged item for a copied
                        // placeholder. For example, with A, B, C, dragging B with placeholderIndex
                        // 2 removes B, leaving size 2, then inserts at om5.B(2, 0, 2). If no task
                        // has the dragged id, the list is left as it is.
                        Iterator iterator = tasks.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (vq3.l(((TimelineItem) iterator.next()).id, draggedItem.id)) {
                                break;
                            }
                            index++;
                        }
                        if (index != -1) {
                            tasks.remove(index);
                            tasks.add(om5.B(placeholderIndex, 0, tasks.size()),
                                    TimelineItem.copy(FunctionParser.placeholder(placeholderIndex), null, null, null,
                                    null, null, null, false, false, false, false, false, false, false, -2, 65535));
                        }
                    } else {
                        // A drag from elsewhere removes nothing, so the list grows by one
                        // placeholder.
                        tasks.add(om5.B(placeholderIndex, 0, tasks.size()),
                                FunctionParser.placeholder(placeholderIndex));
                    }
                } else {
                    // With no placeholder shown, a reorder in progress hands the copy and
                    // ItemComparator(5) to du0.x0 before any pending move is applied.
                    if (currentDrag.isReordering) {
                        du0.x0(tasks, new ItemComparator(5));
                    }
                    // Move a pending item to its requested position
                    PendingMove pendingMove = (PendingMove) desktopPriority.getValue();
                    if (pendingMove != null) {
                        // The loop runs until an id matches pendingMove.id or the iterator ends,
                        // which leaves index -1. On a match the item is removed and reinserted at
                        // om5.B(pendingMove.index, 0, size). For example, A, B, C with C moving to
                        // 0 removes C from index 2, then inserts it into A, B. An unknown id
                        // leaves the list unchanged.
                        Iterator iterator = tasks.iterator();
                        int index = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                if (!vq3.l(((TimelineItem) iterator.next()).id, pendingMove.id)) {
                                    index++;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            if (index != -1) {
                                TimelineItem moved = (TimelineItem) tasks.remove(index);
                                tasks.add(om5.B(pendingMove.index, 0, tasks.size()), moved);
                            }
                            break;
                        }
                    }
                }
                $composer.p0(rememberedTasks);
            }
            List orderedTasks = (List) rememberedTasks;
            DraggedItem draggedItem = ((DragState) colorDesktopPriorityState.getValue()).draggedItem;
            Float dragOffset = ((DragState) colorDesktopPriorityState.getValue()).dragOffset;
            // 0x380000 masks colorDesktopPriorityState's slot (upper value 1048576), and
            // (dirtyHigh & 0xe) == 4 is isDesktopReadonly's upper value. Together with the tint
            // check they decide when a new DragScrollEffect is stored. rc0.m receives it keyed by
            // the dragged item and the drag offset.
            boolean dragKeysChanged = (dirty & 0x380000) == 1048576 | (dirtyHigh & 0xe) == 4
                    | $composer.f(darkLoadingIconTint);
            Object rememberedDragEffect = $composer.Q();
            if (dragKeysChanged || rememberedDragEffect == empty) {
                rememberedDragEffect = new DragScrollEffect(colorDesktopPriorityState, isDesktopReadonly,
                        darkLoadingIconTint, null, 1);
                $composer.p0(rememberedDragEffect);
            }
            rc0.m(draggedItem, dragOffset, (dv2) rememberedDragEffect, $composer);
            yq4 columnModifier = zt0.U(lb8.J(androidx.compose.foundation.layout.b.c, darkLoadingIconTint, true), 0.0F,
                    16.0F, 0.0F, 120.0F, 5);
            xv0 columnMeasurePolicy = vv0.a(rz.c, p12.D, $composer, 0);
            // The column node comes from nodeFactory when $composer.S is true and otherwise goes
            // through s0. Its measure policy, local map, key hash and modifier are then given to
            // iy8.U in that order.
            int compositeKeyHash = Long.hashCode($composer.T);
            uj5 localMap = $composer.l();
            yq4 materializedModifier = a01.K($composer, columnModifier);
            e11 nodeFactory = rz0.b;
            $composer.j0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.s0();
            }
            iy8.U($composer, rz0.g, columnMeasurePolicy);
            iy8.U($composer, rz0.f, localMap);
            Integer keyHash = compositeKeyHash;
            iy8.U($composer, rz0.j, keyHash);
            iy8.P($composer, rz0.k);
            iy8.U($composer, rz0.d, materializedModifier);
            ScheduleSelection headerSelection = (ScheduleSelection) selectionState.getValue();
            int shiftedHigh = dirtyHigh >> 12;
            // dirtyHigh >> 12 moves the slots of expandedItemIds, expandedIds,
            // onSchedulePaletteSelect and scheduleOptionsViewVisibility into the header's third to
            // sixth slots. Mask 0x7ff80 drops selectedScheduleId, which lands in the second slot,
            // so the slots for the derived selection and columns stay 0.
            TimelineHeaderView.TimelineHeader(headerSelection, columns, expandedItemIds, expandedIds,
                    onSchedulePaletteSelect, scheduleOptionsViewVisibility, $composer, shiftedHigh & 0x7ff80);
            int hasMultipleColumns;
            if (columns.size() > 1) {
                hasMultipleColumns = 1;
            } else {
                hasMultipleColumns = 0;
            }
            // Side padding only when some column has tasks to show
            float horizontalPadding;
            paddingResolved: {
                noContent: {
                    // Example: two columns, the first using shared tasks while orderedTasks is
                    // empty and the second having its own tasks. The loop skips the first, stops
                    // at the second, and the padding is 80. If every column is empty, the loop
                    // breaks to noContent and gives 0. A single column checks only orderedTasks.
                    if (hasMultipleColumns != 0) {
                        if (!columns.isEmpty()) {
                            Iterator iterator = columns.iterator();
                            ScheduleGroup column;
                            do {
                                if (!iterator.hasNext()) {
                                    break noContent;
                                }
                                column = (ScheduleGroup) iterator.next();
                            } while (column.usesSharedTasks ? orderedTasks.isEmpty() : column.tasks.isEmpty());
                            horizontalPadding = 80.0F;
                            break paddingResolved;
                        }
                    } else if (!orderedTasks.isEmpty()) {
                        horizontalPadding = 80.0F;
                        break paddingResolved;
                    }
                }
                horizontalPadding = 0.0F;
            }
            vq4 companion = vq4.b;
            yq4 boxModifier = rc0.v(androidx.compose.foundation.layout.b.h(xp3.l(
                    androidx.compose.foundation.layout.b.e(companion, 1.0F), vq3.z(1.0F, 200.0F, null, 4), 2),
                    horizontalPadding, 0.0F, 2));
            // The box repeats the column's node setup with its own measure policy and the padded
            // modifier.
            mm4 boxMeasurePolicy = cd0.d(p12.r, false);
            int boxKeyHash = Long.hashCode($composer.T);
            uj5 boxLocalMap = $composer.l();
            yq4 boxMaterializedModifier = a01.K($composer, boxModifier);
            e11 boxNodeFactory = rz0.b;
            $composer.j0();
            if ($composer.S) {
                $composer.k(boxNodeFactory);
            } else {
                $composer.s0();
            }
            iy8.U($composer, rz0.g, boxMeasurePolicy);
            iy8.U($composer, rz0.f, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            iy8.U($composer, rz0.j, boxKeyHashValue);
            iy8.P($composer, rz0.k);
            iy8.U($composer, rz0.d, boxMaterializedModifier);
            // More than one column goes to ReorderSections.drawSection with both the columns and
            // the ordered tasks; a single column shows orderedTasks as one list through xy0.n.
            if (hasMultipleColumns != 0) {
                $composer.f0(-307066342);
                yq4 fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
                boolean monthSelected = (Boolean) monthSelectionState.getValue();
                int shiftedDirty6 = dirty << 6;
                // Flags move to drawSection's slots: a fixed 6 for the modifier, platformMode in
                // place, isPanelMinimized and doubleLeftFab up 6 bits, toggleDesktopReview down 3,
                // and onScheduleConfirm up 18 from dirtyHigh. The derived columns, tasks and month
                // flag get 0.
                ReorderSections.drawSection(fillWidth, platformMode, isPanelMinimized, columns, orderedTasks,
                        monthSelected, doubleLeftFab, toggleDesktopReview, onScheduleConfirm, $composer,
                        modeFlags | 6 | shiftedDirty6 & 0x380 | shiftedDirty6 & 0x380000 | shiftedDirty3 & 0x1c00000
                        | dirtyHigh << 18 & 0xe000000);
                $composer.q(false);
            } else {
                $composer.f0(-306431741);
                yq4 fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
                // The list content is rebuilt when the h check on orderedTasks is true or when the
                // upper values are set for platformMode (32), toggleDesktopReview (67108864),
                // isPanelMinimized (4) or onScheduleConfirm (256 in dirtyHigh); these are the
                // values TaskListContent holds.
                boolean contentChanged = $composer.h(orderedTasks) | modeFlags == 32 | (dirty & 0xe000000) == 67108864
                        | (dirty & 0xe) == 4 | (dirtyHigh & 0x380) == 256;
                Object listContent = $composer.Q();
                if (contentChanged || listContent == empty) {
                    TaskListContent content = new TaskListContent(orderedTasks, platformMode, toggleDesktopReview,
                            isPanelMinimized, onScheduleConfirm);
                    $composer.p0(content);
                    listContent = content;
                }
                xy0.n(fillWidth, null, null, null, null, null, false, null, (zu2) listContent, $composer, 6, 510);
                $composer.q(false);
            }
            $composer.q(true);
            boolean monthSelected = (Boolean) monthSelectionState.getValue();
            int panelFlag = dirty & 0xe;
            int shiftedHigh18 = dirtyHigh << 18;
            // dirty & 0x1ffe07e keeps the slots that already line up: isPanelMinimized,
            // platformMode, and doubleLeftFab through toggleDesktopPriority. dirtyHigh << 18 moves
            // onScheduleConfirm and onScheduleUndo into the ninth and tenth slots. shiftedHigh &
            // 0xe puts viewedItem first in the second word. The columns and monthSelected slots
            // stay 0.
            FunctionParser.ScheduleControls(isPanelMinimized, platformMode, columns, monthSelected, doubleLeftFab,
                    isDesktop, colorDesktopPriorityState, toggleDesktopPriority, onScheduleConfirm, onScheduleUndo,
                    viewedItem, $composer, dirty & 0x1ffe07e | shiftedHigh18 & 0xe000000 | shiftedHigh18 & 0x70000000,
                    shiftedHigh & 0xe);
            $composer.q(true);
            // Both tests reread the DragState, so the card needs a dragged item and a reorder at
            // once.
            if (((DragState) colorDesktopPriorityState.getValue()).draggedItem != null
                    && ((DragState) colorDesktopPriorityState.getValue()).isReordering) {
                $composer.f0(-1299974635);
                // Flags are realigned: isPanelMinimized stays in place, doubleLeftFab and
                // toggleDesktopPriority shift down 9 bits, platformMode shifts up 6, and the
                // DragState slot is 0.
                SymbolIcons.drawSummaryCard(isPanelMinimized, doubleLeftFab,
                        (DragState) colorDesktopPriorityState.getValue(), platformMode, toggleDesktopPriority, $composer,
                        panelFlag | shiftedDirty9 & 0x70 | dirty << 6 & 0x1c00 | shiftedDirty9 & 0xe000);
            } else {
                $composer.f0(-1326635131);
            }
            $composer.q(false);
        } else {
            $composer.Y();
        }
        c56 scope = $composer.u();
        if (scope != null) {
            // The restart holds every argument and the caller's raw $changed rather than the
            // computed dirty words.
            scope.d = new ShowScheduleRestart(isPanelMinimized, platformMode, interiorVisible, allInteriorTasks,
                    doubleLeftFab, isDesktop, colorDesktopPriorityState, toggleDesktopPriority, toggleDesktopReview,
                    toggleDesktopPipeline, isDesktopReadonly, desktopPriority, onScheduleConfirm, onScheduleUndo,
                    viewedItem, selectedScheduleId, expandedItemIds, expandedIds, onSchedulePaletteSelect,
                    scheduleOptionsViewVisibility, $changed);
        }
    }

    /**
     * Unlike ShowSchedule, this takes caller bits in three words and runs a check only for slots
     * the caller left at 0. For example, when $changed & 6 is nonzero, the modifier check is
     * skipped and the caller's bits are kept. $dirty covers modifier to listState, $dirty1 covers
     * callState to convertPlaceholders, and $dirty2 checks onDraggingListItem, onListItemReleased
     * and onSelectCard.
     */
    public static final void ShowControls(yq4 modifier, boolean isPanelExpanded, boolean listsCollapsed,
            um1 detailState, wu4 highlightedSpecificIds, wu4 expandedAnchors, List expandedItemIds,
            ScheduleSection section, ScheduleLayoutMode listSpacingDp, boolean listState, wu4 callState,
            boolean listTransitionState, ToggleHandler onListItemClick, ToggleHandler onItemExpand,
            ToggleHandler onListExpand, ScheduleSelection selectedScheduleId, List expandedItemIds2, zu2 onListSelect,
            zu2 onSpecificTimeSelect, ou2 convertPlaceholders, ou2 scheduleOptionsViewVisibility,
            zu2 onDraggingListItem, dv2 onListItemReleased, zu2 onSelectCard, d01 createItemRunnable, int $changed,
            int $changed1, int $changed2) {
        dx2 $composer = (dx2) createItemRunnable;
        $composer.h0(1103379200);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(isPanelExpanded) ? 32 : 16;
        }
        int bit256 = 256;
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(listsCollapsed) ? 256 : 128;
        }
        int bit1024 = 1024;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.f(detailState) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.f(highlightedSpecificIds) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.f(expandedAnchors) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.h(expandedItemIds) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.f(section) ? 8388608 : 4194304;
        }
        int bit33554432 = 33554432;
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.d(listSpacingDp.ordinal()) ? 67108864 : 33554432;
        }
        int bit268435456 = 268435456;
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.g(listState) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.f(callState) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.g(listTransitionState) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.f(onListItemClick) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.f(onItemExpand) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.f(onListExpand) ? 16384 : bit8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.f(selectedScheduleId) ? 131072 : bit65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.h(expandedItemIds2) ? 1048576 : bit524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer.h(onListSelect) ? 8388608 : bit4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer.h(onSpecificTimeSelect) ? 67108864 : bit33554432;
        }
        if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= $composer.h(convertPlaceholders) ? 536870912 : bit268435456;
        }
        int dirty2Partial;
        if (($changed2 & 0x30) == 0) {
            dirty2Partial = $changed2 | ($composer.h(onDraggingListItem) ? 32 : 16);
        } else {
            dirty2Partial = $changed2;
        }
        if (($changed2 & 0x180) == 0) {
            dirty2Partial |= !$composer.h(onListItemReleased) ? 128 : bit256;
        }
        // 0x6000 is ORed in unconditionally, filling the slot after onSelectCard.
        int $dirty2 = (($changed2 & 0xc00) == 0 ? dirty2Partial | ($composer.h(onSelectCard) ? 2048 : bit1024)
                : dirty2Partial) | 0x6000;
        // The third word is compared on mask 0x2491 against 0x2490, which covers only its bit 0
        // and the slots from onDraggingListItem onward.
        if ($composer.V($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2 & 0x2491) != 9360)) {
            Object rememberedScope = $composer.Q();
            bi0 empty = b01.a;
            // The coroutine scope from rc0.x and the visibility state starting at null are created
            // only when nothing is stored, then kept for later calls.
            if (rememberedScope == empty) {
                rememberedScope = rc0.x($composer);
                $composer.p0(rememberedScope);
            }
            r91 coroutineScope = (r91) rememberedScope;
            Object rememberedVisibility = $composer.Q();
            if (rememberedVisibility == empty) {
                rememberedVisibility = tn5.G(null);
                $composer.p0(rememberedVisibility);
            }
            wu4 listVisibilityBroadcast = (wu4) rememberedVisibility;
            // These four values are the keys given to rc0.o. The PagerSyncEffect is rebuilt when
            // the checks are true on detailState (2048 in 0x1c00), callState,
            // highlightedSpecificIds (16384), listTransitionState (32 in $dirty1), expandedItemIds
            // or the scope.
            Object[] effectKeys = {((DragState) callState.getValue()).draggedItem, ((lg5) detailState.d.o).h(),
                    detailState.k.a(), listTransitionState};
            int highlightFlags = 0xe000 & $dirty;
            boolean effectKeysChanged = ($dirty & 0x1c00) == 2048 | (($dirty1 & 0xe) == 4 | highlightFlags == 16384)
                    | ($dirty1 & 0x70) == 32 | $composer.h(expandedItemIds) | $composer.h(coroutineScope);
            Object pagerEffect = $composer.Q();
            if (effectKeysChanged || pagerEffect == empty) {
                pagerEffect = new PagerSyncEffect(listVisibilityBroadcast, callState, highlightedSpecificIds,
                        detailState, listTransitionState, coroutineScope, expandedItemIds, null);
                $composer.p0(pagerEffect);
            }
            rc0.o(effectKeys, (dv2) pagerEffect, $composer);
            // OffsetLambda is replaced only when highlightedSpecificIds' slot holds 16384 or
            // nothing is stored.
            int highlightChanged = highlightFlags == 16384 ? 1 : 0;
            Object offsetLambda = $composer.Q();
            if (highlightChanged != 0 || offsetLambda == empty) {
                offsetLambda = new OffsetLambda(highlightedSpecificIds, 0);
                $composer.p0(offsetLambda);
            }
            // The offset lambda is applied first through ik1.g0, then zt0.U with 16.0, then zt0.S
            // with 16.0 when the panel is expanded and 0.0 otherwise.
            yq4 paddedModifier = zt0.S(zt0.U(ik1.g0(modifier, (zu2) offsetLambda), 0.0F, 16.0F, 0.0F, 0.0F, 13),
                    isPanelExpanded ? 16.0F : 0.0F, 0.0F, 2);
            boolean listChanged = $composer.h(expandedItemIds);
            Object keyLambda = $composer.Q();
            if (listChanged || keyLambda == empty) {
                keyLambda = new PageKeyLambda(2, expandedItemIds);
                $composer.p0(keyLambda);
            }
            // PageKeyLambda is rebuilt with expandedItemIds when its h check is true. The flag
            // word moves detailState's slot down to bits 1 to 3 via $dirty >> 9.
            pz0.c(detailState, paddedModifier, null, null, 1, 16.0F, null, null, false, (zu2) keyLambda, null, null,
                    null, rc0.I(1719442975, new ShowControlsPage(expandedItemIds, section, listsCollapsed,
                    listSpacingDp, listState, callState, onListItemClick, onItemExpand, onListExpand,
                    highlightedSpecificIds, expandedAnchors, onDraggingListItem, onListItemReleased, onSelectCard,
                    selectedScheduleId, expandedItemIds2, onListSelect, onSpecificTimeSelect, convertPlaceholders),
                    $composer), $composer, $dirty >> 9 & 0xe | 0x36000, 24576, 15308);
        } else {
            $composer.Y();
        }
        c56 scope = $composer.u();
        if (scope != null) {
            // As in ShowSchedule, the restart keeps the caller's three raw flag words rather than
            // the computed ones.
            scope.d = new ShowControlsRestart(modifier, isPanelExpanded, listsCollapsed, detailState,
                    highlightedSpecificIds, expandedAnchors, expandedItemIds, section, listSpacingDp, listState,
                    callState, listTransitionState, onListItemClick, onItemExpand, onListExpand, selectedScheduleId,
                    expandedItemIds2, onListSelect, onSpecificTimeSelect, convertPlaceholders,
                    scheduleOptionsViewVisibility, onDraggingListItem, onListItemReleased, onSelectCard, $changed,
                    $changed1, $changed2);
        }
    }
}
