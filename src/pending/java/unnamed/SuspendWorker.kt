/*
 * Runs one of ten tasks chosen by the kind code, with each task's inputs packed into the generic
 * state, payload, flag, subject and other slots. Each secondary constructor fixes a kind and puts
 * its arguments into those slots in its own order, and the runner for that kind casts each slot
 * back to the type stored there. invoke first calls create to copy the worker, and for kind 5 the
 * copy takes the receiver as its flow collector. invokeSuspend then dispatches on kind and returns
 * Unit.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SuspendWorker(
    val kind: Int,
    var state: Any?,
    val payload: Any?,
    val flag: Boolean,
    var subject: Any?,
    var other: Int
) {

    /**
     * Kind 9 has no branch of its own, so invokeSuspend sends it to runReportIndex through else:
     * onIndex goes to state, feedback to payload, layoutState to subject, and index to other as
     * the fallback index.
     */
    constructor(flag: Boolean, layoutState: ListLayoutState, index: Int, onIndex: (Int) -> Unit, feedback: FeedbackPerformer) :
        this(9, onIndex, feedback, flag, layoutState, index)

    constructor(pressState: ValueState, released: Boolean, source: InteractionSink?) :
        this(7, pressState, source, released, null, 0)

    constructor(viewModel: TimelineViewModel, timelineState: TimelineState, task: TimelineTaskViewEntity, completed: Boolean) :
        this(8, timelineState, task, completed, viewModel, 0)

    /**
     * This constructor and the flag-first one below put the same arguments into the same slots and
     * differ only in parameter order.
     */
    constructor(subject: Any?, flag: Boolean, state: Any?, payload: Any?, kind: Int) :
        this(kind, state, payload, flag, subject, 0)

    constructor(service: CalendarEventCoordinator, calendarId: String, enabled: Boolean) :
        this(2, service, calendarId, enabled, null, 0)

    constructor(flag: Boolean, settings: SharingSettings) :
        this(5, null, settings, flag, null, 0)

    constructor(flag: Boolean, subject: Any?, state: Any?, payload: Any?, kind: Int) :
        this(kind, state, payload, flag, subject, 0)

    fun create(receiver: Any?): SuspendWorker {
        // The collecting variant takes its collector from the receiver.
        if (kind == 5) {
            // Rebuilding through the settings constructor keeps kind 5, flag and payload, and the
            // receiver then replaces state, which runCollect casts to a FlowCollector.
            val worker = SuspendWorker(flag, payload as SharingSettings)
            worker.state = receiver
            return worker
        }
        // Other kinds ignore the receiver and get a field-for-field copy, so the objects they
        // reference are shared with this worker.
        return SuspendWorker(kind, state, payload, flag, subject, other)
    }

    suspend operator fun invoke(receiver: Any?): Any? {
        return create(receiver).invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> runResendCode()
            1 -> runShowKeyboard()
            2 -> runToggleSync()
            3 -> runReveal()
            4 -> runPopLatest()
            5 -> runCollect()
            6 -> runAlpha()
            7 -> runPressEnd()
            8 -> runTimeline()
            else -> runReportIndex()
        }
        // Runner results are discarded, and callers always receive Unit.
        return Unit
    }

    /** kind == 0 */
    private suspend fun runResendCode() {
        val email = payload as String
        val entry = state as LoginEntry
        val service = subject as SignOutViewModel
        val eventLogger = service.eventLogger
        val mutableState = service.mutableState
        // When flag is true, a resend event is logged with the current screen under login_entry;
        // otherwise the email login tap event is logged.
        val event = if (flag) {
            AnalyticsEvent(28, "Login OTP Resend", mapOf("login_entry" to entry.currentScreen))
        } else {
            ClipModifiers.loginTappedEvent("email", entry.currentScreen)
        }
        eventLogger.log(event)

        val result = service.signOutUseCase.sendMagicLink(email)

        // On failure, a failure event is logged and the error text is written into the state
        // through withError.
        if (result.isFailure) {
            eventLogger.log(
                ClipModifiers.loginFailedEvent("otp_request_failed", entry.currentScreen))
            mutableState.update { Utils.withError(it, "Unexpected Error. Please try again.", false) }
            return
        }

        // On success, a base request screen becomes a RequestCode for this email, both code
        // screens go through withLoading with false, and Verified is left unchanged.
        return when (mutableState.value) {
            is RequestCodeBase -> mutableState.update { RequestCode(email, false, false, null) }
            is RequestCode -> mutableState.update { Utils.withLoading(it, false) }
            is VerifyCode -> mutableState.update { Utils.withLoading(it, false) }
            is Verified -> Unit
        }
    }

    /** kind == 1 */
    private suspend fun runShowKeyboard() {
        val shown = payload as ValueState
        // Nothing happens unless flag is set and shown is still false, so setting shown at the end
        // turns repeated runs into no-ops.
        if (!flag || shown.value as Boolean) {
            return
        }
        // Waits a frame before and after requesting focus so the keyboard can attach.
        FrameClocks.of(coroutineContext).withFrame { }
        (subject as FocusTarget).requestFocus()
        FrameClocks.of(coroutineContext).withFrame { }
        // A null controller skips show, but shown is still set to true.
        val keyboard = state as KeyboardController?
        if (keyboard != null) {
            (keyboard as DefaultKeyboardController).show()
        }
        shown.value = true
    }

    /** kind == 2 */
    private suspend fun runToggleSync() {
        val calendarId = payload as String
        val service = state as CalendarEventCoordinator
        val enabled = flag
        val stateFlow = service.stateFlow
        // The id is marked pending before the repository call, and both the failure path and the
        // success path remove it again.
        stateFlow.update { it.copy(pendingIds = IdSets.added(calendarId, it.pendingIds)) }

        val result = service.calendarRepository.setSyncEnabled(calendarId, enabled)
        val error = result.exceptionOrNull()
        if (result.isFailure) {
            stateFlow.update { it.copy(pendingIds = IdSets.removed(calendarId, it.pendingIds)) }
            service.trackToggle(enabled, "failure", error)

            SyncErrorReporter.report(service.logger, error, "toggle sync")
            // Errors are checked in this order: signed out replaces the whole state with a
            // SignedOut status, expired auth or missing consent triggers reconnect, and anything
            // else is logged and shown as a message.
            if (error == SignedOutError) {
                val message = service.strings.get(2131886985)
                stateFlow.value = GoogleCalendarState(status = CalendarAuthStatus.SignedOut, message = message)
                return
            }
            if (error == AuthExpiredError || error == ConsentRequiredError) {
                service.reconnect()
                return
            }
            val message = error?.message
            service.logger.warn("Google Calendar toggle sync failed: " + (message ?: ""))
            // A null error builds no text, so showMessage receives null.
            val text = if (error != null) service.errorMessage(error, 2131886982) else null
            service.showMessage(text)
            return
        }

        // Only the matching calendar is rebuilt with the new enabled value, and pending is cleared
        // in the same update, so observers see both changes together.
        stateFlow.update { current ->
            current.copy(
                calendars = current.calendars.map { calendar ->
                    if (calendar.id == calendarId) {
                        CalendarItem(calendar.id, calendar.title, enabled, calendar.color,
                            calendar.primary, calendar.writable, calendar.account)
                    } else {
                        calendar
                    }
                },
                pendingIds = IdSets.removed(calendarId, current.pendingIds))
        }
        service.trackToggle(enabled, "success", null)
        // The confirmation string differs for enabling and for disabling.
        val text = if (enabled) service.strings.get(2131887005) else service.strings.get(2131887004)
        service.showMessage(text)
    }

    /** kind == 3 */
    private suspend fun runReveal() {
        val reveal = subject as RevealState
        // The finally block clears the running flag whether the animation completes, throws or is
        // cancelled.
        try {
            // With flag set, the reveal restarts from zero; otherwise it animates to 1 from its
            // current progress.
            if (flag) {
                reveal.progress.snapTo(0.0f)
            }
            reveal.progress.animateTo(1.0f, state as RevealSpec,
                block = FrameUpdateBlock(payload as RevealListener, reveal, 0))
        } finally {
            reveal.setRunning(false)
        }
    }

    /** kind == 4 */
    private suspend fun runPopLatest() {
        val onDone = payload as () -> Unit
        val stack = subject as EntryStack
        // Without flag, nothing runs and onDone is not called.
        if (!flag) {
            return
        }
        try {
            var popped = false
            // Each pass removes one PopLatest entry until indexOf reports that none are left.
            while (stack.indexOf("PopLatest") >= 0) {
                stack.pop("PopLatest")
                popped = true
            }
            val pager = state as PagerController
            // If any entries were popped, the pager animates back to page 0; otherwise it jumps
            // there directly.
            if (popped) {
                pager.animateToPage(0)
            } else {
                pager.jumpToPage(0)
            }
        } finally {
            // onDone runs even if popping or paging throws.
            onDone()
        }
    }

    /** kind == 5 */
    private suspend fun runCollect() {
        val collector = state as FlowCollector<Boolean>
        var show = false
        // A set flag forces true; otherwise the show_sharing_popup flag decides, and exactly one
        // value is emitted.
        if (flag) {
            show = true
        } else {
            val flags = (payload as SharingSettings).flags as FlagStore
            if (flags.isEnabled("show_sharing_popup") as Boolean) {
                show = true
            }
        }
        collector.emit(show)
    }

    /** kind == 6 */
    private suspend fun runAlpha() {
        val animator = subject as FloatAnimator
        // Fades to 1 when flag is set and to 0 otherwise; the payload callback runs only after
        // animateTo returns, so it is skipped on a throw or cancellation.
        animator.animateTo(if (flag) 1.0f else 0.0f, state as FadeSpec)
        (payload as () -> Unit)()
    }

    /** kind == 7 */
    private suspend fun runPressEnd() {
        val pressState = state as ValueState
        // Returns early when no press is recorded; otherwise flag chooses between a release event
        // and a cancel event for that press.
        val press = pressState.value as PressEvent? ?: return
        val source = payload as InteractionSink?
        val event: InteractionEvent = if (flag) PressReleased(press) else PressCanceled(press)
        if (source != null) {
            (source as InteractionSinkImpl).emit(event)
        }
        // The recorded press is cleared even when there is no source to emit to, so a second run
        // emits nothing.
        pressState.value = null
    }

    /** kind == 8 */
    private suspend fun runTimeline() {
        val viewModel = subject as TimelineViewModel
        val timelineState = state as TimelineState
        val task = payload as TimelineTaskViewEntity
        val clock = viewModel.clock
        var completedAt: DateTime? = null
        // Completing a task stamps completedAt with the current UTC time, while uncompleting it
        // leaves completedAt null.
        if (flag) {
            completedAt = (clock as SystemTimeProvider).now(DateTimeZone.UTC)
        }
        // The label describes the timeline state relative to the current date and is sent with the
        // tracked event.
        val label = TimelineViewModel.describe(timelineState, DateConversions.toLocalDate(viewModel.dateSource.current()))
        viewModel.track(TaskCompletionToggled(task, flag, label))
        // The clock is read a second time for the update time, so this value can differ slightly
        // from completedAt.
        val updated = TimelineTaskViewEntity.withTimes(task, completedAt, (clock as SystemTimeProvider).now(DateTimeZone.UTC))
        // The old task is replaced in the list by its updated copy, and the resulting state is
        // pushed to the view model.
        viewModel.updateState(timelineState.copy(tasks = TaskLists.replace(timelineState.tasks, task, updated)))
    }

    /** any other kind */
    private fun runReportIndex() {
        // Runs only when flag is set; for example, with no visible item and other set to 4,
        // onIndex receives 4 and perform is then called with 9.
        if (flag) {
            val item = (subject as ListLayoutState).firstVisibleItem()
            val index = if (item != null) item.position.index else other
            (state as (Int) -> Unit)(index)
            (payload as ViewFeedbackPerformer).perform(9)
        }
    }
}
