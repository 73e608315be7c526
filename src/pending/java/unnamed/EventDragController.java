/*
 * Drives dragging of calendar tasks across a day view: onDelay picks what the gesture grabbed,
 * onProgress updates the drag on each pointer move, and onCancel turns the final pointer state
 * into a create or move request. All three read and write one PointerState kept in viewState, and
 * they look up hit rectangles in dragState maps keyed by the day key from selectedKey. The
 * expected order is onDelay first, then any number of onProgress calls, then onCancel, which
 * clears the state again as onStart does. When a side inbox container exists and the pointer is
 * over it, each of these calls is forwarded to the callbacks held in dragState.inboxCallbacks
 * instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

/**
 * Keeps no state of its own beyond the injected references; all drag progress lives in the
 * PointerState held by viewState, so a new instance sharing the same holders continues the same
 * drag.
 */
public final class EventDragController implements TaskCallbacks {
        /**
         * Passed to DragUtils.hasInboxSideContainer to decide whether the side inbox container
         * takes part in hit testing.
         */
        public final ActionHandler settings;
        /**
         * Supplies the rectangle maps, bounds holders and the inbox callbacks that every handler
         * reads; this class only reads them and never writes into them.
         */
        public final DismissHandler dragState;
        /**
         * Holds the current PointerState; each handler reads it, derives a new copy and writes it
         * back, so it is the single source of truth for the drag.
         */
        public final ItemActions viewState;
        /**
         * Map from day key to the list of TaskSource entries, searched by id to find the timed or
         * undated task under an event rectangle.
         */
        public final ItemActions eventsByDay;
        /**
         * Map from day key to the ordered list of TaskViewEntity items of the all-day row;
         * positions in this list are the all-day indexes used when sorting.
         */
        public final ItemActions layoutsByKey;
        /**
         * Day key used to pick the per-day entries of every keyed map and rectangle state.
         */
        public final ItemActions selectedKey;
        /**
         * Holds a Rect2 for the timeline area; Rect2.ZERO disables the all-day row bounds, and an
         * invalid or non-containing rect disables timeline event lookup.
         */
        public final ItemActions rangeState;
        /**
         * Called with the dragged task, the snapped new start and the day key on every move over a
         * timeline event.
         */
        public final SuspendPair onMove;
        /**
         * Invoked once the pointer has rested over the inbox tab target for more than a second.
         */
        public final Action lanes;
        /**
         * Passed to each DayMover built in onProgress.
         */
        public final ScopeHandle scope;
        /**
         * Passed to each DayMover built in onProgress.
         */
        public final SuspendFunction1 onRefresh;
        /**
         * Receives a PendingAllDayTaskSort just before an all-day drop is reported.
         */
        public final ItemActions pendingSelection;
        /**
         * Called with a Session, the task, a day id, an optional start DateTime and an optional
         * all-day index to report a drop of an existing task.
         */
        public final SuspendQuad onDropAction;
        /**
         * Called with a CreateRequest when a drag that started as a new task is dropped.
         */
        public final SuspendFunction1 onCreate;
        /**
         * Cast to FeedbackImpl and triggered with code 0 on drag start, target opening and drop,
         * and with code 9 when the snapped time or all-day index changes.
         */
        public final FeedbackHolder feedback;
        /**
         * Used only to convert the grab offset into pixels in onDelay.
         */
        public final ProviderBase dataSource;


        /**
         * Assigns each argument to its field by position; note that the SuspendPair becomes
         * onMove, the Action becomes lanes, the first SuspendFunction1 becomes onRefresh and the
         * last one becomes onCreate, so reordering arguments at a call site silently swaps
         * behaviours.
         */
        public EventDragController(ProviderBase dataSource, FeedbackHolder feedback, ActionHandler settings, DismissHandler dragState, ItemActions viewState, ItemActions eventsByDay, ItemActions layoutsByKey, ItemActions selectedKey, ItemActions rangeState, SuspendPair suspendPair, Action action, ScopeHandle scopeHandle, SuspendFunction1 suspendFunction1, ItemActions pendingSelection, SuspendQuad suspendQuad, SuspendFunction1 suspendFunction11) {
                this.dataSource = dataSource;
                this.feedback = feedback;
                this.settings = settings;
                this.dragState = dragState;
                this.viewState = viewState;
                this.eventsByDay = eventsByDay;
                this.layoutsByKey = layoutsByKey;
                this.selectedKey = selectedKey;
                this.rangeState = rangeState;
                this.onMove = suspendPair;
                this.lanes = action;
                this.scope = scopeHandle;
                this.onRefresh = suspendFunction1;
                this.pendingSelection = pendingSelection;
                this.onDropAction = suspendQuad;
                this.onCreate = suspendFunction11;
        }

        @Override // unnamed.TaskCallbacks
        public final void onCancel() {
                StateHolder inboxCallbacks = dragState.inboxCallbacks;
                FeedbackHolder feedback = this.feedback;
                ItemActions pendingSelection = this.pendingSelection;
                SuspendQuad onDropAction = this.onDropAction;
                SuspendFunction1 onCreate = this.onCreate;
                ItemActions viewState = this.viewState;
                // The state is read once here; every later decision uses this snapshot even though
                // callbacks below may replace the value in viewState.
                PointerState pointerState = (PointerState) viewState.getValue();
                TimelineTaskViewEntity activeTask = pointerState.activeTask;
                DateTime newStartTime = pointerState.newStartTime;
                boolean isOverAllDay = pointerState.isOverAllDay;
                DayId hoveringDayId = pointerState.hoveringDayId;
                boolean isOverTimeline = pointerState.isOverTimeline;
                if (activeTask != null) {
                        boolean isAllDay = activeTask.isAllDay;
                        String landedDay = pointerState.landedDay;
                        if (landedDay != null) {
                                boolean overInbox = pointerState.isOverInboxSideContainer;
                                boolean hasInboxContainer = DragUtils.hasInboxSideContainer(this.settings);
                                // Both conditions are needed: the pointer flag alone is ignored
                                // when the layout has no side inbox container.
                                if (hasInboxContainer && overInbox) {
                                        // The side inbox handles drops made onto it
                                        TaskCallbacks taskCallbacks = (TaskCallbacks) inboxCallbacks.getValue();
                                        // The inbox callbacks may be absent; then the drop is
                                        // simply dropped without reset or feedback.
                                        if (taskCallbacks != null) {
                                                taskCallbacks.onCancel();
                                        }
                                } else {
                                        boolean isNewTask = pointerState.isNewTask;
                                        DropTarget activeTarget = pointerState.activeTarget;
                                        // A task that started from the action button has no stored
                                        // record yet, so it goes through onCreate instead of
                                        // onDropAction.
                                        if (isNewTask) {
                                                DropEvent dropDay = DropEvent.DROP_DAY;
                                                CreateMode create = CreateMode.CREATE;
                                                // An active target outranks the pointer position, so
                                                // a drop over a week day button wins even if the
                                                // pointer is also over the timeline.
                                                if (activeTarget != null) {
                                                        switch (activeTarget) {
                                                        case InboxTab:
                                                                // Creating through the inbox tab uses
                                                                // CreateMode.INBOX and keeps landedDay as the day,
                                                                // unlike the week-day case which swaps it out.
                                                                onCreate.invoke(new CreateRequest(null, CreateMode.INBOX, DropEvent.DROP_INBOX_BUTTON, landedDay, false, null, null, 209));
                                                                break;
                                                        case WeekDay:
                                                                // Uses the hovered week day id rather than
                                                                // landedDay; if no day id was recorded nothing is
                                                                // created, but the feedback and reset below still
                                                                // run.
                                                                if (hoveringDayId != null) {
                                                                        String dayId = hoveringDayId.id;
                                                                        onCreate.invoke(new CreateRequest(null, create, DropEvent.DROP_WEEKDAY, dayId, false, null, null, 209));
                                                                }
                                                                break;
                                                        case Day:
                                                                onCreate.invoke(new CreateRequest(null, create, dropDay, landedDay, false, null, null, 209));
                                                                break;
                                                        // Any other target logs an error and returns early,
                                                        // which also skips the inbox restart, the feedback
                                                        // and the state reset at the end.
                                                        default:
                                                                ErrorLogger.logError();
                                                                return;
                                                        }
                                                } else if (isOverTimeline && newStartTime != null) {
                                                        // The start time is passed to onCreate as a Float
                                                        // obtained from TimeUtils.toFloatValue, not as a
                                                        // DateTime, so the receiver must use that
                                                        // representation.
                                                        Float startValue = TimeUtils.toFloatValue(newStartTime.s());
                                                        onCreate.invoke(new CreateRequest(null, create, dropDay, landedDay, false, startValue, null, 145));
                                                } else if (isOverAllDay) {
                                                        // Over the all-day row the mode switches to ALL_DAY;
                                                        // the day and event stay the same as the plain day
                                                        // drop.
                                                        onCreate.invoke(new CreateRequest(null, CreateMode.ALL_DAY, dropDay, landedDay, false, null, null, 209));
                                                } else {
                                                        onCreate.invoke(new CreateRequest(null, create, dropDay, landedDay, false, null, null, 209));
                                                }
                                        } else {
                                                // These two defaults are reused below: AllDayReorder
                                                // for all-day tasks staying all-day, TimedToTimed
                                                // for timed placements.
                                                Session session = Session.AllDayReorder;
                                                Session session2 = Session.TimedToTimed;
                                                if (activeTarget != null) {
                                                        switch (activeTarget) {
                                                        case InboxTab:
                                                                // Dropping an existing task on the inbox tab always
                                                                // uses TimelineToInbox with no time or index.
                                                                onDropAction.invoke(Session.TimelineToInbox, activeTask, landedDay, null, null);
                                                                break;
                                                        case WeekDay:
                                                                // Example: a timed task, or any task still in the
                                                                // inbox, dropped on a week day uses TimedToTimed; an
                                                                // all-day task outside the inbox keeps
                                                                // AllDayReorder.
                                                                if (activeTask.isInInbox || !isAllDay) {
                                                                        session = session2;
                                                                }
                                                                if (hoveringDayId != null) {
                                                                        String dayId = hoveringDayId.id;
                                                                        // The target day id is turned into a DateTime and
                                                                        // then passed through p and v with the task's
                                                                        // startHour and startMinute, and the task's
                                                                        // allDayIndex is passed along unchanged, so only the
                                                                        // day is meant to move.
                                                                        onDropAction.invoke(session, activeTask, dayId, new DateTime(dayId).p(activeTask.startHour).v(activeTask.startMinute), activeTask.allDayIndex);
                                                                }
                                                                break;
                                                        // An existing task dropped on a Day target produces
                                                        // no callback at all, yet still gets the feedback
                                                        // and reset below.
                                                        default:
                                                                break;
                                                        }
                                                } else if (pointerState.isOverDeleteArea) {
                                                        onDropAction.invoke(Session.Delete, activeTask, landedDay, null, null);
                                                } else if (isOverTimeline && newStartTime != null) {
                                                        // An all-day task dropped onto the timeline becomes
                                                        // AllDayToTimed; a timed task gets TimedToTimed with
                                                        // the snapped start computed in onProgress.
                                                        onDropAction.invoke(isAllDay ? Session.AllDayToTimed : session2, activeTask, landedDay, newStartTime, null);
                                                } else if (isOverAllDay) {
                                                        // The index is the insertion slot computed in
                                                        // onProgress; for example a slot of 2 means the task
                                                        // is placed third in the all-day row.
                                                        int index = pointerState.hoveringAllDayIndex;
                                                        Session allDaySession = !isAllDay ? Session.TimedToAllDay : session;
                                                        String taskId = activeTask.id;
                                                        // The pending sort is recorded before onDropAction
                                                        // runs, so it already exists when the drop callback
                                                        // executes.
                                                        pendingSelection.setValue(new PendingAllDayTaskSort(taskId, index));
                                                        onDropAction.invoke(allDaySession, activeTask, landedDay, null, index);
                                                }
                                        }
                                        // Runs after any drop outside the side inbox: a task whose
                                        // location is INBOX restarts the inbox callbacks through
                                        // onStart when the side container exists.
                                        if (activeTask.location == TaskLocation.INBOX && hasInboxContainer) {
                                                TaskCallbacks taskCallbacks = (TaskCallbacks) inboxCallbacks.getValue();
                                                if (taskCallbacks != null) {
                                                        taskCallbacks.onStart();
                                                }
                                        }
                                        ((FeedbackImpl) feedback).perform(0);
                                        // Replaces the state with a fresh PointerState whose first
                                        // argument is null and whose coordinates are zero, so
                                        // later calls see no active task until onDelay sets one
                                        // again.
                                        viewState.setValue(new PointerState(null, 0.0f, 0.0f, 0.0f, 0.0f, null, 536870911));
                                }
                        }
                }
        }

        @Override // unnamed.TaskCallbacks
        public final void onStart() {
                // Clears the drag state the same way the end of onCancel does; it does not touch
                // the inbox callbacks.
                this.viewState.setValue(new PointerState(null, 0.0f, 0.0f, 0.0f, 0.0f, null, 536870911));
        }

        @Override // unnamed.TaskCallbacks
        public final void onProgress(PointerEvent change, long dragAmount, long curr) {
                DismissHandler dragState = this.dragState;
                ValueState eventRects = dragState.eventRects;
                ValueState allDayRects = dragState.allDayRects;
                ValueState dayItemCounts = dragState.dayItemCounts;
                ValueState weekDayRects = dragState.weekDayRects;
                ValueState targetRects = dragState.targetRects;
                StateHolder fabBounds = dragState.fabBounds;
                StateHolder inboxContainerBounds = dragState.inboxContainerBounds;
                Map eventsMap = (Map) eventsByDay.getValue();
                Map layoutsMap = (Map) layoutsByKey.getValue();
                String str = (String) selectedKey.getValue();
                FeedbackHolder feedback2 = this.feedback;
                // A new DayMover is built for every move; it is only invoked when a week day has
                // been hovered long enough.
                DayMover dayMover = new DayMover(scope, feedback2, onRefresh, 4);
                StateHolder inboxCallbacks = dragState.inboxCallbacks;
                ItemActions rangeState = this.rangeState;
                SuspendPair onMove = this.onMove;
                Action lanes = this.lanes;
                // The event is consumed before any check, so it is consumed even when no task is
                // being dragged and nothing else happens.
                change.consume();
                ItemActions viewState = this.viewState;
                PointerState pointerState = (PointerState) viewState.getValue();
                TimelineTaskViewEntity timelineTaskViewEntity = pointerState.activeTask;
                // Moves are ignored entirely until onDelay or onCancel-free drag start has stored
                // an active task.
                if (timelineTaskViewEntity != null) {
                        boolean z = DragUtils.hasInboxSideContainer(this.settings);
                        // The inbox bounds are read before the container check; the contains test
                        // below only runs when the container exists.
                        Rect2 inboxBounds = (Rect2) inboxContainerBounds.getValue();
                        if (z) {
                                boolean contains = inboxBounds.contains(curr);
                                // Leaving the inbox area is signalled with onFinish only for a
                                // transition from inside to outside, and not for tasks that are
                                // themselves in the inbox.
                                if (pointerState.isOverInboxSideContainer && !contains && !timelineTaskViewEntity.isInInbox) {
                                        TaskCallbacks taskCallbacks = (TaskCallbacks) inboxCallbacks.getValue();
                                        if (taskCallbacks != null) {
                                                taskCallbacks.onFinish();
                                        }
                                }
                                // Records the current day key and the inbox hit result on the
                                // state, so the next move can detect the inside to outside
                                // transition above.
                                pointerState = PointerState.copy(pointerState, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, 0, null, false, false, false, 0, false, null, null, null, false, str, null, contains, null, 385875967);
                                // While the pointer is inside the side inbox, the state is stored
                                // and the move is forwarded unchanged; none of the timeline or
                                // all-day logic below runs for this event.
                                if (contains) {
                                        viewState.setValue(pointerState);
                                        TaskCallbacks taskCallbacks2 = (TaskCallbacks) inboxCallbacks.getValue();
                                        if (taskCallbacks2 != null) {
                                                taskCallbacks2.onProgress(change, dragAmount, curr);
                                        }
                                        return;
                                }
                        }
                        // Records whether the pointer is over the action button bounds for this
                        // move.
                        PointerState pointerState3 = PointerState.copy(pointerState, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, 0, null, false, false, ((Rect2) fabBounds.getValue()).contains(curr), 0, false, null, null, null, false, str, null, false, null, 519962623);
                        // Start time of the current hover, kept from the previous move so the one
                        // second rule can measure a continuous hover.
                        Long l = pointerState3.hoverStartTime;
                        Rect2 rect22 = (Rect2) targetRects.get(DragTarget.INBOX);
                        // The inbox target is only hit when its rectangle has been registered and
                        // contains the pointer.
                        boolean z2 = rect22 != null && rect22.contains(curr);
                        // Searches the week-day rectangles in map order and keeps the first one
                        // containing the pointer; with overlapping rectangles the earlier entry
                        // wins.
                        Iterator it = weekDayRects.entries.iterator();
                        Object obj;
                        while (true) {
                                if (!((EntryIterator) it).hasNext()) {
                                        obj = null;
                                        break;
                                }
                                obj = ((EntryIterator) it).next();
                                if (((Rect2) ((Map.Entry) obj).getValue()).contains(curr)) {
                                        break;
                                }
                        }
                        Map.Entry entry2 = (Map.Entry) obj;
                        long currentTimeMillis = System.currentTimeMillis();
                        PointerState pointerState5;
                        // Hovering a target for more than a second opens it
                        if (z2) {
                                // The earlier hover start is kept only while the inbox tab stays
                                // the active target; otherwise the timer restarts now. Example:
                                // hovering since 1000 ms and now at 2100 ms gives 1100 ms, which
                                // exceeds 1000 and opens the target.
                                long hoverStart = l != null && pointerState3.activeTarget == DropTarget.InboxTab ? l : currentTimeMillis;
                                pointerState5 = PointerState.copy(pointerState3, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, hoverStart, null, null, null, null, 0, null, false, false, false, 0, false, null, rect22, DropTarget.InboxTab, true, null, null, false, null, 521142015);
                                // Opening the inbox tab ends this move early: the state is stored
                                // with the hover timer restarted and the position logic below is
                                // skipped.
                                if (currentTimeMillis - hoverStart > 1000L) {
                                        lanes.invoke();
                                        ((FeedbackImpl) feedback2).perform(0);
                                        viewState.setValue(PointerState.copy(pointerState5, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, currentTimeMillis, null, null, null, null, 0, null, false, false, false, 0, false, null, null, null, false, null, null, false, null, 536870655));
                                        return;
                                }
                        } else if (entry2 != null) {
                                DayId key = (DayId) entry2.getKey();
                                Rect2 value = (Rect2) entry2.getValue();
                                long hoverStart;
                                // The timer continues only when the same day is still hovered;
                                // moving to another day restarts it.
                                if (Intrinsics.areEqual(pointerState3.hoveringDayId, key) && l != null) {
                                        hoverStart = l;
                                } else {
                                        hoverStart = currentTimeMillis;
                                }
                                pointerState5 = PointerState.copy(pointerState3, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, hoverStart, null, null, null, null, 0, null, false, false, false, 0, false, key, value, DropTarget.WeekDay, true, null, null, false, null, 521142015);
                                if (currentTimeMillis - hoverStart > 1000L) {
                                        // Switches to the hovered day and restarts the hover timer
                                        // so another switch needs another full second; unlike the
                                        // inbox case the move continues to the position logic.
                                        dayMover.invoke(key);
                                        ((FeedbackImpl) feedback2).perform(0);
                                        pointerState5 = PointerState.copy(pointerState5, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, currentTimeMillis, null, null, null, null, 0, null, false, false, false, 0, false, null, null, null, false, null, null, false, null, 536870655);
                                }
                        } else {
                                // Neither the inbox tab nor a week day is under the pointer, so
                                // the state is copied with none of the hover values set above.
                                pointerState5 = PointerState.copy(pointerState3, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, 0, null, false, false, false, 0, false, null, null, null, false, null, null, false, null, 521142015);
                        }
                        // The current all-day insertion index, reused when the pointer sits in the
                        // middle of an all-day item or between the row ends.
                        int dragMetrics = pointerState5.hoveringAllDayIndex;
                        // Total drag offset per axis is this move's delta plus the offset already
                        // accumulated in the state.
                        float intBitsToFloat = Float.intBitsToFloat((int) (dragAmount >> 32)) + pointerState5.dragOffsetX;
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (dragAmount & 0xffffffffL)) + pointerState5.dragOffsetY;
                        // Despite its name this is the dragged item's x coordinate: the initial
                        // row x plus the x offset. Example: initialRowX 100 and total x offset 20
                        // give 120.
                        float availableHeightPx = pointerState5.initialRowX + intBitsToFloat;
                        float f = pointerState5.initialRowY + intBitsToFloat2;
                        // Dragged item position packed as x in the high and y in the low 32 bits
                        long itemPosition = Float.floatToRawIntBits(f) & 0xffffffffL | (long) Float.floatToRawIntBits(availableHeightPx) << 32;
                        // Only valid all-day rectangles of the current day are kept; a missing day
                        // yields an empty list.
                        Map allDayMap = (Map) allDayRects.get(str);
                        Collection allDayValues;
                        Collection valuesBounds;
                        if (allDayMap != null && (allDayValues = allDayMap.values()) != null) {
                                ArrayList list = new ArrayList<>();
                                valuesBounds = list;
                                for (Object rect : allDayValues) {
                                        if (DragUtils.isValid((Rect2) rect)) {
                                                list.add(rect);
                                        }
                                }
                        } else {
                                valuesBounds = null;
                        }
                        if (valuesBounds == null) {
                                valuesBounds = EmptyList.INSTANCE;
                        }
                        // Valid timeline event rectangles of the current day, filtered into a
                        // LinkedHashMap so their order is preserved; a missing day yields an empty
                        // map.
                        Map eventMap = (Map) eventRects.get(str);
                        Map valuesIsInvalid;
                        if (eventMap != null) {
                                LinkedHashMap filtered = new LinkedHashMap<>();
                                valuesIsInvalid = filtered;
                                for (Map.Entry rectEntry : (Set<Map.Entry>) eventMap.entrySet()) {
                                        if (DragUtils.isValid((Rect2) rectEntry.getValue())) {
                                                filtered.put(rectEntry.getKey(), rectEntry.getValue());
                                        }
                                }
                        } else {
                                valuesIsInvalid = null;
                        }
                        if (valuesIsInvalid == null) {
                                valuesIsInvalid = EmptyMap.INSTANCE;
                        }
                        // The all-day item under the dragged item's position, not under the
                        // pointer; invalid rectangles are skipped and the first match in map order
                        // wins.
                        Map allDayMap2 = (Map) allDayRects.get(str);
                        Set allDayEntries;
                        Map.Entry entry3;
                        if (allDayMap2 != null && (allDayEntries = allDayMap2.entrySet()) != null) {
                                Iterator it2 = allDayEntries.iterator();
                                Object next2;
                                while (true) {
                                        if (!it2.hasNext()) {
                                                next2 = null;
                                                break;
                                        }
                                        next2 = it2.next();
                                        Rect2 bounds2 = (Rect2) ((Map.Entry) next2).getValue();
                                        if (DragUtils.isValid(bounds2) && bounds2.contains(itemPosition)) {
                                                break;
                                        }
                                }
                                entry3 = (Map.Entry) next2;
                        } else {
                                entry3 = null;
                        }
                        // Row spanning the timeline width and the all-day items vertically
                        Rect2 bounds;
                        // The row spans the range's left and right edges and reaches from the
                        // highest top to the lowest bottom of the all-day items. Example: items
                        // with tops 40 and 44 and bottoms 80 and 90 inside a range from 0 to 400
                        // give the row 0, 40, 400, 90.
                        if (!valuesBounds.isEmpty() && !Intrinsics.areEqual(rangeState.getValue(), Rect2.ZERO)) {
                                float left = ((Rect2) rangeState.getValue()).left;
                                Iterator topIterator = valuesBounds.iterator();
                                if (!topIterator.hasNext()) {
                                        CollectionErrors.throwEmpty();
                                        return;
                                }
                                float top = ((Rect2) topIterator.next()).top;
                                while (topIterator.hasNext()) {
                                        top = Math.min(top, ((Rect2) topIterator.next()).top);
                                }
                                float right = ((Rect2) rangeState.getValue()).right;
                                Iterator bottomIterator = valuesBounds.iterator();
                                if (!bottomIterator.hasNext()) {
                                        CollectionErrors.throwEmpty();
                                        return;
                                }
                                float bottom = ((Rect2) bottomIterator.next()).bottom;
                                while (bottomIterator.hasNext()) {
                                        bottom = Math.max(bottom, ((Rect2) bottomIterator.next()).bottom);
                                }
                                bounds = new Rect2(left, top, right, bottom);
                        } else {
                                bounds = null;
                        }
                        // True when the pointer itself is inside that all-day row.
                        boolean z3 = bounds != null && bounds.contains(curr);
                        Rect2 rect23 = (Rect2) rangeState.getValue();
                        Map.Entry eventEntry;
                        // Timeline events are only looked up while the pointer is inside a valid
                        // range; the match uses the item's y alone, inside the half-open span from
                        // top to bottom, so x is ignored.
                        if (DragUtils.isValid(rect23) && rect23.contains(curr)) {
                                Iterator it3 = valuesIsInvalid.entrySet().iterator();
                                Object next3;
                                while (true) {
                                        if (!it3.hasNext()) {
                                                next3 = null;
                                                break;
                                        }
                                        next3 = it3.next();
                                        Rect2 eventRect = (Rect2) ((Map.Entry) next3).getValue();
                                        if (DragUtils.isValid(eventRect) && f >= eventRect.top && f < eventRect.bottom) {
                                                break;
                                        }
                                }
                                eventEntry = (Map.Entry) next3;
                        } else {
                                eventEntry = null;
                        }
                        // empty means the day has no all-day layout list or an empty one; noItems
                        // means the day's item count is missing or zero.
                        List dayItems = (List) layoutsMap.get(str);
                        boolean empty = (dayItems == null ? EmptyList.INSTANCE : dayItems).isEmpty();
                        Integer itemCount = (Integer) dayItemCounts.get(str);
                        boolean noItems = (itemCount != null ? itemCount.intValue() : 0) == 0;
                        // Picks the event rectangle with the smallest top; on equal tops the first
                        // one in map order is kept because only a strictly greater top is
                        // replaced.
                        Iterator it4 = valuesIsInvalid.values().iterator();
                        Object topmost;
                        if (!it4.hasNext()) {
                                topmost = null;
                        } else {
                                topmost = it4.next();
                                if (it4.hasNext()) {
                                        float minTop = ((Rect2) topmost).top;
                                        do {
                                                Object candidate = it4.next();
                                                float candidateTop = ((Rect2) candidate).top;
                                                if (Float.compare(minTop, candidateTop) > 0) {
                                                        minTop = candidateTop;
                                                        topmost = candidate;
                                                }
                                        } while (it4.hasNext());
                                }
                        }
                        Rect2 topRect = (Rect2) topmost;
                        // Empty all-day row: the upper half of the first event also counts as the all-day row
                        boolean nearTop;
                        if (empty && noItems && topRect != null) {
                                float left = topRect.left;
                                float top = topRect.top;
                                float right = topRect.right;
                                float middle = (topRect.bottom - top) / 2.0f + top;
                                float itemX = Float.intBitsToFloat((int) (itemPosition >> 32));
                                float itemY = Float.intBitsToFloat((int) (itemPosition & 0xffffffffL));
                                // The item must lie horizontally within the event and vertically
                                // from 50 above its top to its middle. Example: top 200 and bottom
                                // 300 give a middle of 250, so y from 150 up to but not including
                                // 250 counts.
                                nearTop = (itemX < right) & (itemX >= left) & (itemY >= top - 50.0f) & (itemY < middle);
                        } else {
                                nearTop = false;
                        }
                        PointerState copy$default;
                        // The timeline path is taken only when the item is over no all-day item,
                        // the pointer is outside the all-day row and the near-top rule did not
                        // apply.
                        if (entry3 == null && !z3 && !nearTop) {
                                if (eventEntry != null) {
                                        String key = (String) eventEntry.getKey();
                                        Rect2 value2 = (Rect2) eventEntry.getValue();
                                        // The hovered rectangle's key is matched by id against the
                                        // day's task sources; if no source matches, the state
                                        // keeps only the hover changes made above.
                                        List dayEvents = (List) eventsMap.get(str);
                                        TaskSource taskSource = null;
                                        if (dayEvents != null) {
                                                for (Object item : dayEvents) {
                                                        if (Intrinsics.areEqual(((TaskSource) item).id, key)) {
                                                                taskSource = (TaskSource) item;
                                                                break;
                                                        }
                                                }
                                        }
                                        if (taskSource != null) {
                                                ValuePair span;
                                                if (taskSource instanceof TimedTask) {
                                                        TaskViewEntity viewEntity = ((TimedTask) taskSource).viewEntity;
                                                        DateTime start = viewEntity.start;
                                                        DateTime end = viewEntity.end;
                                                        span = new ValuePair(start, end);
                                                } else {
                                                        // Only TimedTask and NoDateEntry sources carry a
                                                        // time span; any other type logs an error and
                                                        // returns without storing the state for this move.
                                                        if (!(taskSource instanceof NoDateEntry)) {
                                                                ErrorLogger.logError();
                                                                return;
                                                        }
                                                        NoDateTaskViewEntity noDateTaskViewEntity = ((NoDateEntry) taskSource).entity;
                                                        DateTime start = noDateTaskViewEntity.start;
                                                        DateTime end = noDateTaskViewEntity.end;
                                                        span = new ValuePair(start, end);
                                                }
                                                BaseDateTime dateEntry2 = (DateTime) span.first;
                                                BaseDateTime dateEntry = (DateTime) span.second;
                                                float detailRectTop = value2.top;
                                                // Fraction of the way down the hovered event,
                                                // clamped to 0..1 so positions above or below the
                                                // rectangle map to its start or end.
                                                float clamp = AppUtils2.clamp((f - detailRectTop) / (value2.bottom - detailRectTop), 0.0f, 1.0f);
                                                long millis2 = dateEntry.getMillis() - dateEntry2.getMillis();
                                                // Snap to the nearest five minutes
                                                long millis3 = (dateEntry2.getMillis() + (long) (millis2 * clamp) + 150000L) / 300000L * 300000L;
                                                DateTime newStart = new DateTime(millis3);
                                                pointerState5 = PointerState.copy(pointerState5, null, 0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, Float.intBitsToFloat((int) (curr >> 32)), Float.intBitsToFloat((int) (curr & 0xffffffffL)), null, null, null, null, null, 0, null, true, false, false, 0, false, null, null, null, false, null, null, false, null, 402554759);
                                                // onMove is called on every such move, even when the
                                                // snapped start did not change.
                                                onMove.invoke(timelineTaskViewEntity, newStart, str);
                                                // Feedback code 9 fires only when the snapped start
                                                // differs from the newStartTime on the copied state,
                                                // so staying within one five minute slot stays
                                                // silent.
                                                if (!newStart.equals(pointerState5.newStartTime)) {
                                                        ((FeedbackImpl) feedback2).perform(9);
                                                }
                                        }
                                } else {
                                        // Over the timeline but not over any event: only the drag
                                        // offsets and pointer position are stored.
                                        pointerState5 = PointerState.copy(pointerState5, null, 0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, Float.intBitsToFloat((int) (curr >> 32)), Float.intBitsToFloat((int) (curr & 0xffffffffL)), null, null, null, null, null, 0, null, false, false, false, 0, false, null, null, null, false, null, null, false, null, 536772487);
                                }
                        } else {
                                // The all-day layout list of the day; positions in it are the
                                // insertion indexes.
                                List can2 = (List) layoutsMap.get(str);
                                if (can2 == null) {
                                        can2 = EmptyList.INSTANCE;
                                }
                                // The leftmost and rightmost all-day rectangles are found with
                                // strict comparisons, so on ties the first rectangle found is
                                // kept.
                                Iterator leftIterator = valuesBounds.iterator();
                                Object leftmost;
                                if (!leftIterator.hasNext()) {
                                        leftmost = null;
                                } else {
                                        leftmost = leftIterator.next();
                                        if (leftIterator.hasNext()) {
                                                float minLeft = ((Rect2) leftmost).left;
                                                do {
                                                        Object candidate = leftIterator.next();
                                                        float candidateLeft = ((Rect2) candidate).left;
                                                        if (Float.compare(minLeft, candidateLeft) > 0) {
                                                                leftmost = candidate;
                                                                minLeft = candidateLeft;
                                                        }
                                                } while (leftIterator.hasNext());
                                        }
                                }
                                Rect2 haversine = (Rect2) leftmost;
                                Iterator rightIterator = valuesBounds.iterator();
                                Object rightmost;
                                if (!rightIterator.hasNext()) {
                                        rightmost = null;
                                } else {
                                        rightmost = rightIterator.next();
                                        if (rightIterator.hasNext()) {
                                                float maxRight = ((Rect2) rightmost).right;
                                                do {
                                                        Object candidate = rightIterator.next();
                                                        float candidateRight = ((Rect2) candidate).right;
                                                        if (Float.compare(maxRight, candidateRight) < 0) {
                                                                rightmost = candidate;
                                                                maxRight = candidateRight;
                                                        }
                                                } while (rightIterator.hasNext());
                                        }
                                }
                                Rect2 centerY = (Rect2) rightmost;
                                int mapRect;
                                findIndex: {
                                        // Index rules: an empty row or the near-top case always
                                        // gives 0; an item under the dragged item gives that
                                        // item's position, or -1 if its id is not in the layout
                                        // list; otherwise left of the leftmost item gives 0, right
                                        // of the rightmost gives the list size and anything
                                        // between keeps the current index.
                                        if (!empty && !nearTop) {
                                                if (entry3 != null) {
                                                        mapRect = 0;
                                                        for (TaskViewEntity item : (List<TaskViewEntity>) can2) {
                                                                if (Intrinsics.areEqual(item.id, entry3.getKey())) {
                                                                        break findIndex;
                                                                }
                                                                mapRect++;
                                                        }
                                                        mapRect = -1;
                                                } else if (!(availableHeightPx <= (haversine != null ? haversine.left : 0.0f))) {
                                                        if (availableHeightPx >= (centerY != null ? centerY.right : 0.0f)) {
                                                                mapRect = can2.size();
                                                        } else {
                                                                mapRect = dragMetrics;
                                                        }
                                                } else {
                                                        mapRect = 0;
                                                }
                                        } else {
                                                mapRect = 0;
                                        }
                                }
                                // A -1 index leaves the insertion index and the all-day flag
                                // untouched for this move.
                                if (mapRect != -1) {
                                        Rect2 centerRow = null;
                                        if (entry3 != null) {
                                                centerRow = (Rect2) entry3.getValue();
                                        }
                                        if (centerRow != null) {
                                                float eventRectLeft = centerRow.left;
                                                float detailRectRight = centerRow.right;
                                                // Example: an item spanning x 100 to 200 has a
                                                // threshold of 25; x below 125 keeps the item's own
                                                // position, x above 175 uses the position after it,
                                                // and x in between falls back to the current index.
                                                float threshold = (detailRectRight - eventRectLeft) * 0.25f;
                                                // Outer quarters insert before or after the hovered item, the middle keeps the index
                                                if (!(availableHeightPx < eventRectLeft + threshold)) {
                                                        if (availableHeightPx > detailRectRight - threshold) {
                                                                mapRect++;
                                                        } else {
                                                                mapRect = dragMetrics;
                                                        }
                                                }
                                        }
                                        // The index is stored, together with the all-day flag,
                                        // only when it changes or the state is not yet marked as
                                        // over the all-day row, so feedback code 9 fires once per
                                        // change.
                                        if (mapRect != dragMetrics || !pointerState5.isOverAllDay) {
                                                pointerState5 = PointerState.copy(pointerState5, null, 0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, Float.intBitsToFloat((int) (curr >> 32)), Float.intBitsToFloat((int) (curr & 0xffffffffL)), null, null, null, null, null, 0, null, false, true, false, mapRect, false, null, null, null, false, null, null, false, null, 402292103);
                                                ((FeedbackImpl) feedback2).perform(9);
                                        }
                                }
                                // Whatever happened above, the drag offsets and pointer position
                                // are copied onto the state on this path.
                                pointerState5 = PointerState.copy(pointerState5, null, 0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, Float.intBitsToFloat((int) (curr >> 32)), Float.intBitsToFloat((int) (curr & 0xffffffffL)), null, null, null, null, null, 0, null, false, false, false, 0, false, null, null, null, false, null, null, false, null, 536870791);
                        }
                        copy$default = pointerState5;
                        // Single write for all paths that did not return early; earlier writes in
                        // this call are overwritten by this one.
                        viewState.setValue(copy$default);
                }
        }

        @Override // unnamed.TaskCallbacks
        public final void onDelay(long consumed) {
                DismissHandler dragState = this.dragState;
                StateHolder fabBounds = dragState.fabBounds;
                ValueState eventRects = dragState.eventRects;
                ValueState allDayRects = dragState.allDayRects;
                StateHolder inboxContainerBounds = dragState.inboxContainerBounds;
                Map hashMap = (Map) eventsByDay.getValue();
                Map hashMap2 = (Map) layoutsByKey.getValue();
                String str = (String) selectedKey.getValue();
                ProviderBase appUtils2 = this.dataSource;
                FeedbackHolder feedback2 = this.feedback;
                boolean z = DragUtils.hasInboxSideContainer(this.settings);
                Rect2 value = (Rect2) inboxContainerBounds.getValue();
                ItemActions itemActions = this.viewState;
                // With the side inbox present, its hit result is always written to the state;
                // inside it, the start is forwarded to the inbox callbacks and nothing else
                // happens here.
                if (z) {
                        boolean overInbox = value.contains(consumed);
                        itemActions.setValue(PointerState.copy((PointerState) itemActions.getValue(), null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, 0, null, false, false, false, 0, false, null, null, null, false, null, null, overInbox, null, 402653183));
                        if (overInbox) {
                                TaskCallbacks taskCallbacks = (TaskCallbacks) dragState.inboxCallbacks.getValue();
                                if (taskCallbacks != null) {
                                        taskCallbacks.onDelay(consumed);
                                }
                                return;
                        }
                }
                // Dragging out of the action button starts a new task
                if (((Rect2) fabBounds.getValue()).contains(consumed)) {
                        ((FeedbackImpl) feedback2).perform(0);
                        // A default event is created for the current day, and the drag starts at
                        // the button's origin, read from the packed value of Rect2.origin, with
                        // the pointer position stored beside it.
                        TimelineTaskViewEntity defaultEvent = SharedHelpers.createDefaultEvent(str, false);
                        float floatToRawIntBits = Float.intBitsToFloat((int) (((Rect2) fabBounds.getValue()).origin() >> 32));
                        float floatToRawIntBits2 = Float.intBitsToFloat((int) (((Rect2) fabBounds.getValue()).origin() & 0xffffffffL));
                        float floatToRawIntBits3 = Float.intBitsToFloat((int) (consumed >> 32));
                        float floatToRawIntBits4 = Float.intBitsToFloat((int) (consumed & 0xffffffffL));
                        itemActions.setValue(new PointerState(defaultEvent, floatToRawIntBits, floatToRawIntBits2, floatToRawIntBits3, floatToRawIntBits4, str, 452984704));
                } else {
                        // The first timeline rectangle with positive width and height that
                        // contains the pointer; zero sized rectangles are never picked.
                        Map eventMap = (Map) eventRects.get(str);
                        Set eventEntries;
                        Map.Entry bounds2;
                        if (eventMap != null && (eventEntries = eventMap.entrySet()) != null) {
                                Iterator iterator = eventEntries.iterator();
                                Object next;
                                Rect2 rect;
                                do {
                                        if (!iterator.hasNext()) {
                                                next = null;
                                                break;
                                        }
                                        next = iterator.next();
                                        rect = (Rect2) ((Map.Entry) next).getValue();
                                } while (!(rect.right - rect.left > 0.0f) || !(rect.bottom - rect.top > 0.0f) || !rect.contains(consumed));
                                bounds2 = (Map.Entry) next;
                        } else {
                                bounds2 = null;
                        }
                        DragTarget timeline = DragTarget.TIMELINE;
                        if (bounds2 != null) {
                                String key = (String) bounds2.getKey();
                                Rect2 taskContext = (Rect2) bounds2.getValue();
                                List mapBounds2 = (List) hashMap.get(str);
                                TaskSource dateEntry2 = null;
                                if (mapBounds2 != null) {
                                        for (Object item : mapBounds2) {
                                                if (Intrinsics.areEqual(((TaskSource) item).id, key)) {
                                                        dateEntry2 = (TaskSource) item;
                                                        break;
                                                }
                                        }
                                }
                                // The stored start x is shifted right by 52 converted through
                                // dataSource.toPx, while the y stays at the rectangle's top.
                                float offset = appUtils2.toPx(52.0f);
                                // Only timed tasks can be dragged from the timeline; a NoDateEntry
                                // or a missing source leaves the state unchanged, so no drag
                                // starts.
                                if (dateEntry2 != null && dateEntry2 instanceof TimedTask) {
                                        itemActions.setValue(PointerState.copy((PointerState) itemActions.getValue(), ParamSetter.fromViewEntity(((TimedTask) dateEntry2).viewEntity), taskContext.left + offset, taskContext.top, 0.0f, 0.0f, Float.intBitsToFloat((int) (consumed >> 32)), Float.intBitsToFloat((int) (consumed & 0xffffffffL)), null, null, null, null, null, 0, null, false, false, false, 0, false, null, null, null, false, null, timeline, false, null, 503316352));
                                }
                        } else {
                                // The all-day row is checked only when no timeline rectangle was
                                // hit, with the same positive size and containment rule.
                                Map allDayMap = (Map) allDayRects.get(str);
                                Set allDayEntries;
                                Map.Entry rect22;
                                if (allDayMap != null && (allDayEntries = allDayMap.entrySet()) != null) {
                                        Iterator iterator = allDayEntries.iterator();
                                        Object next;
                                        Rect2 rect;
                                        do {
                                                if (!iterator.hasNext()) {
                                                        next = null;
                                                        break;
                                                }
                                                next = iterator.next();
                                                rect = (Rect2) ((Map.Entry) next).getValue();
                                        } while (!(rect.right - rect.left > 0.0f) || !(rect.bottom - rect.top > 0.0f) || !rect.contains(consumed));
                                        rect22 = (Map.Entry) next;
                                } else {
                                        rect22 = null;
                                }
                                if (rect22 != null) {
                                        String key = (String) rect22.getKey();
                                        Rect2 rect2 = (Rect2) rect22.getValue();
                                        List bounds3 = (List) hashMap2.get(str);
                                        TaskViewEntity obj3 = null;
                                        if (bounds3 != null) {
                                                for (Object item : bounds3) {
                                                        if (Intrinsics.areEqual(((TaskViewEntity) item).id, key)) {
                                                                obj3 = (TaskViewEntity) item;
                                                                break;
                                                        }
                                                }
                                        }
                                        // The item's position in the day's layout list becomes the
                                        // starting all-day index, so an unmoved drop keeps the
                                        // item in place; since the item was found in that same
                                        // list the index is found as well.
                                        if (obj3 != null) {
                                                List mapBounds4 = (List) hashMap2.get(str);
                                                int index = -1;
                                                if (mapBounds4 != null) {
                                                        int iterator = 0;
                                                        for (TaskViewEntity item : (List<TaskViewEntity>) mapBounds4) {
                                                                if (Intrinsics.areEqual(item.id, key)) {
                                                                        index = iterator;
                                                                        break;
                                                                }
                                                                iterator++;
                                                        }
                                                }
                                                itemActions.setValue(PointerState.copy((PointerState) itemActions.getValue(), ParamSetter.fromViewEntity(obj3), rect2.left, rect2.top, 0.0f, 0.0f, Float.intBitsToFloat((int) (consumed >> 32)), Float.intBitsToFloat((int) (consumed & 0xffffffffL)), null, null, null, null, null, index, null, false, false, false, 0, false, null, null, null, false, null, timeline, false, null, 503308160));
                                        }
                                }
                        }
                }
        }

        @Override // unnamed.TaskCallbacks
        public final void onFinish() {
        }
    }
