/*
 * Implements a one-argument suspend function whose work is chosen by kind. The kinds clear focus
 * ids after a frame, animate a list scroll, set an alarm flag, collect a timeline flow, dispatch
 * timeline actions to a view model, read data store keys, forward a value to a collector, or run a
 * block in a view holder's context. subject and arg carry the inputs each branch casts to. Only
 * kinds 3 and 6 read the invoked value. A mismatched input type fails the cast with an exception.
 */
package unnamed

import android.view.View

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Suspend block whose behaviour is selected by [kind].
 */
class SuspendLambdaBlock(
    var subject: Any?,
    val arg: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * Starts with subject null, which suits kinds 3 and 6; every other kind casts subject, so it
     * must be assigned before invoke.
     */
    constructor(arg: Any?, completion: Continuation<*>?, kind: Int) : this(null, arg, completion, kind)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val set = subject as Set<String>
                // An empty set returns at once, without waiting for a frame.
                if (set.isEmpty()) return
                // The ids are removed only after the frame clock delivers a frame, not in the
                // current one.
                frameClockOf(coroutineContext).awaitFrame(FrameCallback(16))
                val focusState = arg as FocusState
                for (id in set) {
                    focusState.remove(id)
                }
                return
            }
            1 -> {
                val scrollState = subject as ListScrollState
                val position = arg as Int
                // Scrolls to the given position with a 600 ms tween using StandardEasing.
                scrollState.animateScrollTo(position, tween(durationMillis = 600, easing = StandardEasing))
                return
            }
            2 -> {
                val alarmValue = subject as MutableState<Boolean>
                val animState = arg as MutableState<ToggleState>
                // ToggleOn sets the flag only after a 500 ms delay, so a coroutine cancelled
                // during that wait never sets it; ToggleOff clears the flag immediately.
                when (animState.value) {
                    is ToggleOn -> {
                        delay(500L)
                        alarmValue.value = true
                        return
                    }
                    is ToggleOff -> {
                        alarmValue.value = false
                        return
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                // This branch takes its scope from the invoked value rather than from subject, and
                // hands it to PostTimelineSuspendFunction.
                val subjectScope = value as CoroutineScope
                val vm = arg as TaskTimelineViewModel
                val state = vm.dataSource.items
                val viewState = vm.timelineState
                val flow = FlowBuilder(state, viewState, PostTimelineSuspendFunction(vm, subjectScope, null, 1), 1)

                val block = SuspendLambdaBlock2(2, null, 2)

                val collectorWrapper = FlowCollectorWrapper(block, flow)
                val flowCollector: FlowCollector<Any?> = NoOpCollector
                collectorWrapper.collect(flowCollector)
                return
            }
            4 -> {
                val cursorUtil = subject as CursorUtil
                val vm = arg as TaskTimelineViewModel
                val viewState = vm.filterState
                val logMessage = vm.dateRequests
                val dateTimeReader = vm.dateReader
                val animState = vm.panelState
                val isLoadAction = cursorUtil is Tick
                // Every action except Tick and SelectSlot is passed to logger.e with the
                // TimelineViewModel tag; isLoadAction is reused in the else branch below.
                if (!isLoadAction && cursorUtil !is SelectSlot) {
                    val logger = vm.logger
                    val str = "Dispatch action: $cursorUtil"
                    logger.e(str, "TimelineViewModel")
                }
                // Tick, SelectSlot, LoadRange, MoveEntry, CopyEntry and UndoChange are not matched
                // here and reach the else branch.
                when (cursorUtil) {
                    is JumpToDate -> {
                        val dateString = cursorUtil.target.text
                        // Empty target text falls back to the date key of the reader's current
                        // time; any other text is parsed as given. For example, "" becomes
                        // dateKey(now) before it is parsed and posted.
                        val dateTime = if (dateString.length == 0) AppUtils2.dateKey(DateReaderBase.now(dateTimeReader)) else dateString
                        logMessage.post(DateReaderBase.parse(dateTimeReader, dateTime))
                        return
                    }
                    is Reload -> {
                        vm.reload()
                        return
                    }
                    is OpenEntry -> {
                        vm.openEntry(cursorUtil.entry)
                        return
                    }
                    is UpdateQuery -> {
                        viewState.query.set(cursorUtil.query)
                        return
                    }
                    is ClearQuery -> {
                        viewState.query.set(null)
                        return
                    }
                    is ShowCalendar -> {
                        animState.update { CalendarPanel }
                        return
                    }
                    is ShowFilters -> {
                        animState.update { FiltersPanel }
                        return
                    }
                    is ShowSettings -> {
                        animState.update { SettingsPanel }
                        return
                    }
                    is HidePanel -> {
                        animState.update { NoPanel }
                        return
                    }
                    is ShowDetails -> {
                        animState.update { DetailsPanel(cursorUtil.id) }
                        return
                    }
                    is CreateEntry -> {
                        vm.runTask(TaskSuspendFunction(vm, cursorUtil, null, 0))
                        return
                    }
                    is UpdateEntry -> {
                        vm.runTask(TaskSuspendFunction(vm, cursorUtil, null, 1))
                        return
                    }
                    is DeleteEntry -> {
                        // Delete and restore go through runGuardedTask, while create, update,
                        // move, copy and undo use runTask; the last TaskSuspendFunction argument
                        // selects the action, numbered 0 to 6.
                        vm.runGuardedTask(TaskSuspendFunction(vm, cursorUtil, null, 2))
                        return
                    }
                    is RestoreEntry -> {
                        vm.runGuardedTask(TaskSuspendFunction(vm, cursorUtil, null, 3))
                        return
                    }
                    is JumpToInstant -> {
                        logMessage.post(DateReaderBase.toDateTime(dateTimeReader, cursorUtil.instant))
                        return
                    }
                    else -> {
                        if (isLoadAction) {
                            val timelineState = vm.timelineState
                            // A Tick adds one to refreshCount. It posts the current time only when
                            // a day is selected and that day's key equals today's key, so a
                            // selected past day posts nothing.
                            vm.refreshCount.update { it + 1L }
                            if (timelineState.current.value is DaySelection) {
                                val current = (timelineState.current.value as DaySelection).key
                                val now = DateReaderBase.now(dateTimeReader)
                                if (current == AppUtils2.dateKey(now)) logMessage.post(now)
                            }
                            return
                        }
                        // Handles the remaining actions. LoadRange, MoveEntry, CopyEntry and
                        // UndoChange fall through to the return below, SelectSlot returns on its
                        // own, and any other type throws NoWhenBranchMatchedException.
                        when (cursorUtil) {
                            is LoadRange -> vm.loadRange(cursorUtil.date, cursorUtil.days)
                            is SelectSlot -> {
                                val mask = cursorUtil.slot
                                val timeNow = cursorUtil.start
                                val startSli = ParamSetter.toSlotInfo(mask)
                                val nextSli = timeNow.q(mask.length)
                                val startMin = MathUtils.format(dateTimeReader, timeNow)
                                val nextMin = MathUtils.format(dateTimeReader, nextSli)

                                // The selection holds the slot info, the start, the value computed
                                // from the slot's length, and the text MathUtils.format gives for
                                // each of the two times.
                                vm.slotSelection.update { SlotSelection(startSli, timeNow, startMin, nextSli, nextMin) }
                                return
                            }
                            is MoveEntry -> vm.runTask(TaskSuspendFunction(vm, cursorUtil, null, 4))
                            is CopyEntry -> vm.runTask(TaskSuspendFunction(vm, cursorUtil, null, 5))
                            is UndoChange -> vm.runTask(TaskSuspendFunction(vm, cursorUtil, null, 6))
                            else -> throw NoWhenBranchMatchedException()
                        }
                        return
                    }
                }
            }
            5 -> {
                val action = arg as () -> Any?
                try {
                    (subject as DataStoreReader).readKeys()
                } finally {
                    // action runs in finally, so it runs even when readKeys throws, and the
                    // exception still propagates afterwards.
                    action.invoke()
                }
                return
            }
            6 -> {
                val fc = arg as FlowCollector<Any?>
                // Passes the invoked value unchanged to the collector held in arg.
                fc.emit(value)
                return
            }
            else -> {
                val defaultRes = subject as ViewScopeHolder
                val view = arg as View
                try {
                    // Runs SuspendLambdaBlock3 in the holder's context and suspends until it
                    // finishes or fails.
                    withContext(defaultRes.context, SuspendLambdaBlock3(2, null, 5))
                } finally {
                    // The tag is cleared only while the view still resolves to this exact holder,
                    // so a holder attached to the view during the run is kept.
                    if (holderOf(view) === defaultRes) {
                        view.setTag(2131296334, null)
                    }
                }
                return
            }
        }
    }
}
