/*
 * Runs one of eight small coroutine routines from a single suspend-lambda class, chosen by
 * stateIndex: a delayed focus-and-show-input step, a calendar sync toggle with pending state and
 * user messages, two updater calls, a panel animation, a target animation with a finish callback,
 * a press release or cancel emission, and a selection callback with haptics. Each constructor
 * stores its captures in the shared fields first, second, third and flag and sets stateIndex.
 * invoke builds a fresh copy through create and runs invokeSuspend on it. invokeSuspend is a state
 * machine: it stores the next label before each suspending call, returns COROUTINE_SUSPENDED if
 * the callee suspended, and is re-entered with the callee's result to continue from that label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Body shared by several suspend lambdas; [stateIndex] selects which one runs.
 */
class SyncToggleCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Chooses the routine in create and invokeSuspend and is fixed at construction: 1, 4, 5 and 7
     * come from the dedicated constructors, and the updater and generic constructors take it from
     * their index argument; any value above 6 runs the selection routine.
     */
    @JvmField
    val stateIndex: Int

    /**
     * Capture whose type depends on stateIndex, for example the model for routine 1 or the
     * callback for the selection routine; each branch casts it.
     */
    @JvmField
    val second: Any?

    @JvmField
    var third: Any? = null

    /**
     * Boolean capture read by every routine: the requested sync state, the animation direction,
     * release versus cancel, or whether to act at all.
     */
    @JvmField
    val flag: Boolean

    /**
     * Holds a capture in most routines, but routine 1 reuses it to keep the failure across the
     * trackToggle suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Resume point of the state machine, where 0 means first entry; the selection routine instead
     * stores its fallback index here, which works because that routine never suspends.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selection routine; fallbackIndex goes into label, and create copies label back into the same
     * parameter.
     */
    constructor(
        flag: Boolean,
        selection: SelectionState,
        fallbackIndex: Int,
        onSelected: (Int) -> Unit,
        haptics: HapticsController,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stateIndex = 7
        this.flag = flag
        first = selection
        label = fallbackIndex
        second = onSelected
        third = haptics
    }

    /**
     * Sync toggle routine; first stays null until a failure needs to outlive a suspension.
     */
    constructor(
        model: CalendarSyncModel,
        calendarId: String,
        enabled: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stateIndex = 1
        second = model
        third = calendarId
        flag = enabled
    }

    /**
     * Press routine; third starts null and is filled only just before the emit suspends.
     */
    constructor(
        pressState: MutableValue,
        released: Boolean,
        interactions: InteractionSink?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stateIndex = 5
        first = pressState
        flag = released
        second = interactions
    }

    /**
     * Shared by routines 2 and 6; create passes an ItemUpdater for index 2 and a RecordUpdater for
     * index 6.
     */
    constructor(
        updater: BaseUpdater,
        target: Any?,
        options: UpdateOptions,
        flag: Boolean,
        completion: Continuation<Any?>?,
        index: Int,
    ) : super(2, completion) {
        stateIndex = index
        first = updater
        second = target
        third = options
        this.flag = flag
    }

    constructor(
        animation: AnimatedValue,
        expanded: Boolean,
        spec: MotionSpec,
        onFinished: () -> Unit,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stateIndex = 4
        first = animation
        flag = expanded
        second = spec
        third = onFinished
    }

    /**
     * Used by routines 0 and 3, whose captures keep their plain Any? types and are cast inside
     * invokeSuspend.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        index: Int,
    ) : super(2, completion) {
        stateIndex = index
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Rebuilds an instance with the same captures and the new completion, ignoring value; routine
     * 1's failure slot and routine 5's saved press state are not copied, so each copy starts clean
     * at label 0 except the selection routine, whose label carries the fallback index.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (stateIndex) {
            0 -> SyncToggleCoroutine(flag, first, second, third, next, 0)
            1 -> SyncToggleCoroutine(second as CalendarSyncModel, third as String, flag, next)
            2 -> SyncToggleCoroutine(first as ItemUpdater, second, third as UpdateOptions, flag, next, 2)
            3 -> SyncToggleCoroutine(flag, first, second, third, next, 3)
            4 -> SyncToggleCoroutine(first as AnimatedValue, flag, second as MotionSpec, third as () -> Unit, next)
            5 -> SyncToggleCoroutine(first as MutableValue, flag, second as InteractionSink?, next)
            6 -> SyncToggleCoroutine(first as RecordUpdater, second, third as UpdateOptions, flag, next, 6)
            else -> SyncToggleCoroutine(
                flag,
                first as SelectionState,
                label,
                second as (Int) -> Unit,
                third as HapticsController,
                next,
            )
        }
    }

    /**
     * Running on a new instance leaves the receiver unchanged, so it can be launched any number of
     * times; the selection branch returns Unit because that routine never suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val next = create(scope, completion) as SyncToggleCoroutine
        return when (stateIndex) {
            0, 1, 2, 3, 4, 5, 6 -> next.invokeSuspend(Result.success(Unit))
            else -> {
                next.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                // Routine 0: waits a frame, requests focus, waits another frame, shows input and
                // sets state to true; label 2 marks the resume after the second wait.
                val state = third as MutableValue
                if (label != 2) {
                    when (label) {
                        0 -> {
                            throwOnFailure(result)
                            // With flag true and state.value false the routine proceeds; any other
                            // combination returns before touching focus, so once state is true
                            // later runs do nothing.
                            if (!flag || state.value as Boolean) return Unit
                            label = 1
                            if (FrameClocks.of(context).awaitFrame(FrameCallback(16), this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> throwOnFailure(result)
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached both straight after the first wait and on resume from it at label 1.
                    FocusTarget.requestFocus(first as FocusTarget)
                    label = 2
                    if (FrameClocks.of(context).awaitFrame(FrameCallback(16), this) === suspended) {
                        return suspended
                    }
                } else {
                    throwOnFailure(result)
                }
                val callback = second as InputController?
                if (callback != null) {
                    (callback as DefaultInputController).show()
                }
                state.value = true
                return Unit
            }
            // Routine 1: marks the id pending, asks the repository to change its sync setting,
            // removes the pending mark on either outcome, records the result and shows a message
            // or recovers from the error.
            1 -> {
                val id = third as String
                val model = second as CalendarSyncModel
                var failure: Throwable? = null
                val failed: Boolean
                when (label) {
                    0, 1 -> {
                        val outcome: Any?
                        if (label == 0) {
                            throwOnFailure(result)
                            // The id is added before the repository call, and both outcome
                            // branches below remove it.
                            model.uiState.update { it.copy(pendingIds = it.pendingIds + id) }
                            label = 1
                            outcome = model.repository.setSyncEnabled(id, flag, this)
                            if (outcome === suspended) return suspended
                        } else {
                            throwOnFailure(result)
                            // A resumed call delivers the boxed Result; unwrap it like a direct return.
                            outcome = (result.getOrNull() as Result<*>).value
                        }
                        // outcome is a Result; failure is its exception, null on success.
                        failure = (outcome as? Result.Failure)?.exception
                        failed = outcome is Result.Failure
                        if (failed) {
                            model.uiState.update { it.copy(pendingIds = it.pendingIds - id) }
                            // Locals do not survive a suspension, so the failure is parked in
                            // first and read back at label 4.
                            first = failure
                            label = 4
                            if (CalendarSyncModel.trackToggle(model, flag, "failure", failure, this) === suspended) {
                                return suspended
                            }
                        } else {
                            model.uiState.update { state ->
                                state.copy(
                                    calendars = state.calendars.map { entry ->
                                        if (entry.id == id) {
                                            // Only the entry whose id matches is rebuilt, with
                                            // flag in the third position and every other field
                                            // copied.
                                            CalendarEntry(
                                                entry.id,
                                                entry.name,
                                                flag,
                                                entry.accountName,
                                                entry.isPrimary,
                                                entry.isSelected,
                                                entry.color,
                                            )
                                        } else {
                                            entry
                                        }
                                    },
                                    pendingIds = state.pendingIds - id,
                                )
                            }
                            first = null
                            label = 2
                            if (CalendarSyncModel.trackToggle(model, flag, "success", null, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resume after tracking a success; falls through to the success message.
                    2 -> {
                        throwOnFailure(result)
                        failed = false
                    }
                    // Resume after either final showMessage; nothing is left to do.
                    3, 5 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                    4 -> {
                        failure = first as Throwable?
                        throwOnFailure(result)
                        failed = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!failed) {
                    // Success message: one of two strings chosen by flag.
                    val message = if (flag) model.strings.getString(2131821336) else model.strings.getString(2131821335)
                    first = null
                    label = 3
                    if (model.showMessage(message, this) === suspended) return suspended
                    return Unit
                }
                SyncLogging.logFailure(model.logger, failure, "toggle sync")
                // A signed-out failure replaces the whole state with one built from only a status
                // and message, and shows nothing.
                if (failure == NotSignedInError) {
                    val message = model.strings.getString(2131821316)
                    model.uiState.value = CalendarSyncState(status = SyncStatus.SignedOut, message = message)
                    return Unit
                }
                // Both reauthorization failures hand off to model.reauthorize without a message.
                if (failure == ReauthRequiredError || failure == AccessRevokedError) {
                    model.reauthorize()
                    return Unit
                }
                // Any other failure is logged with its message, or an empty text, and a message
                // built by model.errorMessage is shown.
                val errorText = failure?.message
                AppLogger.log("Google Calendar toggle sync failed: " + (errorText ?: ""))
                val userMessage = if (failure != null) model.errorMessage(failure, 2131821313) else null
                first = null
                label = 5
                if (model.showMessage(userMessage, this) === suspended) return suspended
                return Unit
            }
            // Routine 2: one call to ItemUpdater.update with the captured key, options and flag;
            // label 1 is the resume after it.
            2 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        if (ItemUpdater.update(first as ItemUpdater, second as ItemKey, third as UpdateOptions, flag, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Routine 3: when flag is set, snaps the animation to 0, then animates to 1 while the
            // listener block gets progress; setAnimating(false) runs on both normal and
            // exceptional exit.
            3 -> {
                val owner = first as AnimatedPanel
                when (label) {
                    0 -> throwOnFailure(result)
                    // Resumed results are checked inside the try below so that a failed snapTo or
                    // animateTo still resets the animating state.
                    1, 2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        if (flag) {
                            label = 1
                            if (owner.animation.snapTo(this, 0.0f) === suspended) return suspended
                        }
                    } else {
                        throwOnFailure(result)
                    }
                    // Label 1 (resumed after the snap) continues into animateTo; label 2 is the
                    // resume after it.
                    if (label != 2) {
                        val block = ProgressBlock(third as ProgressListener, owner, 0)
                        label = 2
                        // The last argument is the defaults mask of the animation call.
                        if (AnimatedValue.animateTo(owner.animation, 1.0f, second as TweenSpec, block, this, 4) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    owner.setAnimating(false)
                    throw e
                }
                owner.setAnimating(false)
                return Unit
            }
            // Routine 4: animates to 1 when flag is set, else 0, and calls the finish callback
            // only after the animation returns normally.
            4 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val target = if (flag) 1.0f else 0.0f
                        label = 1
                        if (AnimatedValue.animateTo(first as AnimatedValue, target, second as MotionSpec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (third as () -> Unit).invoke()
                return Unit
            }
            // Routine 5: turns a stored press into a release when flag is set, else a cancel,
            // emits it if a sink exists, then clears pressState; with no stored press it returns
            // without clearing.
            5 -> {
                var pressState = first as MutableValue
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val press = pressState.value as PressInteractionStart? ?: return Unit
                        val interactions = second as InteractionSink?
                        val event: UserInteraction =
                            if (flag) PressInteractionRelease(press) else PressInteractionCancel(press)
                        if (interactions != null) {
                            // pressState is saved in third so it can be read back at label 1 after
                            // the emit suspends.
                            third = pressState
                            label = 1
                            if ((interactions as DefaultInteractionSink).emit(event, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        pressState = third as MutableValue
                        throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleared whether or not a sink was present.
                pressState.value = null
                return Unit
            }
            // Routine 6: same shape as routine 2, using RecordUpdater.update.
            6 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        if (RecordUpdater.update(first as RecordUpdater, second as RecordKey, third as UpdateOptions, flag, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Selection routine, which never suspends: when flag is set it reports the current
                // item's anchor index, or the fallback in label if no item is current (no item and
                // label 3 gives onSelected(3)), then triggers haptic feedback.
                throwOnFailure(result)
                if (flag) {
                    val selected = (first as SelectionState).currentItem()
                    val index = if (selected != null) selected.anchor.index else label
                    (second as (Int) -> Unit).invoke(index)
                    (third as ViewHapticsController).perform(9)
                }
                return Unit
            }
        }
    }

    /**
     * Rethrows the exception of a failed Result so a failure delivered on resume propagates out of
     * invokeSuspend; success values are ignored.
     */
    private fun throwOnFailure(result: Result<Any?>) {
        result.exceptionOrNull()?.let { throw it }
    }
}
