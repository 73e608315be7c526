/*
 * Waits for the long-press timeout from the node's view configuration, then calls the node's
 * onLongClick callback if one is set. The variant then picks which node fields change: 0 updates
 * the primary long-press fields, 1 the secondary ones, and any other value stops after the
 * callback.
 */
package unnamed

class DelayedCleanup : SuspendLambda, Function2 {
    @JvmField
    val variant: Int

    @JvmField
    var label: Int = 0

    @JvmField
    val node: LongPressNode

    constructor(node: LongPressNode, completion: Continuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.node = node
    }

    override fun create(o: Any?, completion: Continuation?): Continuation {
        return DelayedCleanup(node, completion, variant)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope?, o1 as Continuation?) as DelayedCleanup)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 means first entry and label 1 means resumed after the delay. Any other label
        // leads to the illegal-state report.
        if (label != 0) {
            if (label != 1) {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(o)
        } else {
            ResultKt.throwOnFailure(o)
            // Waits for the long-press timeout before firing the callback.
            val timeout = (CoreHelpers.currentValueOf(node, UiLocals.VIEW_CONFIGURATION) as ViewConfig).longPressTimeoutMillis()
            // The label is set before the delay so that a suspended delay resumes in the label-1
            // branch and does not wait again.
            label = 1
            if (ArrayUtils.delay(timeout, this) === suspended) {
                return suspended
            }
        }
        val onLongClick: PressActionsBuilder? = node.onLongClick
        if (onLongClick != null) {
            onLongClick.invoke()
        }
        if (variant == 0) {
            // Both variant branches give haptic feedback only when the node allows it. They then
            // mark the press consumed, cancel the stored job, and clear the job and pending press,
            // so a later press starts from empty fields.
            if (node.hapticFeedbackEnabled) {
                (CoreHelpers.currentValueOf(node, UiLocals.HAPTIC_FEEDBACK) as DefaultHaptics).perform(0)
            }
            node.longClickConsumed = true
            val job = node.longPressJob
            if (job != null) {
                job.cancel(null)
            }
            node.longPressJob = null
            node.pendingLongPress = null
            return unit
        } else if (variant == 1) {
            if (node.hapticFeedbackEnabled) {
                (CoreHelpers.currentValueOf(node, UiLocals.HAPTIC_FEEDBACK) as DefaultHaptics).perform(0)
            }
            node.secondaryLongClickConsumed = true
            val job = node.secondaryLongPressJob
            if (job != null) {
                job.cancel(null)
            }
            node.secondaryLongPressJob = null
            node.secondaryPendingLongPress = null
            return unit
        } else {
            return unit
        }
    }
}
