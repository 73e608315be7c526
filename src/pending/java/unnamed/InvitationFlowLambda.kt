/*
 * Runs one side of an invitation response as a suspendable block: variant 0 accepts the invitation
 * and any other variant declines it, both through the flow's repository. A successful repository
 * result sends an accepted or declined event to the flow's events channel, and a failed one sends
 * the matching failure event instead. The label field records which suspension point to resume at,
 * and result keeps the repository outcome while an event send is suspended. The decline path also
 * clears the flow's pending state whenever it finishes or throws.
 */
package unnamed

class InvitationFlowLambda : SuspendLambda, Function2 {
    @JvmField
    val variant: Int

    /**
     * Keeps the repository outcome while an event send is suspended, because on resume the
     * incoming value is the send's result, not the outcome.
     */
    @JvmField
    var result: Any? = null

    /**
     * Label 0 is before the repository call, 1 after it, 2 after the success event, and 3 after
     * the failure event.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val flow: InvitationFlow

    @JvmField
    val invitationId: String

    constructor(flow: InvitationFlow, invitationId: String, completion: Continuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.flow = flow
        this.invitationId = invitationId
    }

    override fun create(o: Any?, completion: Continuation?): Continuation {
        // The scope argument is not kept. The copy starts at label 0 with the same flow,
        // invitation id and variant.
        return InvitationFlowLambda(flow, invitationId, completion, variant)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope?, o1 as Continuation?) as InvitationFlowLambda)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        if (variant == 0) {
            val events = flow.events
            val label = this.label
            val outcome: Any?
            if (label != 0 && label != 1) {
                if (label != 2) {
                    // Label 3 means the failure event was already sent, so only the check on the
                    // resumed value remains.
                    if (label == 3) {
                        ResultKt.throwOnFailure(o)
                        return unit
                    }
                    ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                outcome = this.result
                ResultKt.throwOnFailure(o)
            } else {
                if (label != 0) {
                    ResultKt.throwOnFailure(o)
                    // At label 1 the incoming value wraps the accept result, so it is unwrapped
                    // into the same form a direct return has.
                    outcome = (o as ProcessResult).value
                } else {
                    ResultKt.throwOnFailure(o)
                    val repository = flow.repository
                    this.label = 1
                    outcome = repository.accept(invitationId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A Failure skips the accepted event and falls through to the failure check below.
                if (outcome !is Failure) {
                    outcome as UnitValue
                    this.result = outcome
                    this.label = 2
                    if (events.send(this, InvitationAccepted.INSTANCE) === suspended) {
                        return suspended
                    }
                }
            }
            // Example: an outcome of Unit has no exception, so the block ends after the accepted
            // event.
            if (ProcessResult.exceptionOrNull(outcome) == null) {
                return unit
            }
            this.result = outcome
            this.label = 3
            if (events.send(this, InvitationAcceptFailed.INSTANCE) !== suspended) {
                return unit
            }
            return suspended
        } else {
            val pendingState = flow.pendingState
            val events = flow.events
            val label = this.label
            if (label != 0 && label != 1 && label != 2 && label != 3) {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (label == 0) {
                ResultKt.throwOnFailure(o)
            }
            // The pending state is cleared on completion or failure, but not while suspended.
            try {
                // Labels 0 to 2 still have the decline result to process. Label 3 only checks the
                // resumed value before the pending state is cleared.
                if (label != 3) {
                    val outcome: Any?
                    if (label == 2) {
                        outcome = this.result
                        ResultKt.throwOnFailure(o)
                    } else {
                        if (label == 1) {
                            ResultKt.throwOnFailure(o)
                            outcome = (o as ProcessResult).value
                        } else {
                            val repository = flow.repository
                            this.label = 1
                            outcome = repository.decline(invitationId, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        if (outcome !is Failure) {
                            outcome as UnitValue
                            this.result = outcome
                            this.label = 2
                            if (events.send(this, InvitationDeclined.INSTANCE) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // The outcome is stored and the label set before the send, so a suspended send
                    // resumes at label 3 and only checks the resumed value.
                    if (ProcessResult.exceptionOrNull(outcome) != null) {
                        this.result = outcome
                        this.label = 3
                        if (events.send(this, InvitationDeclineFailed.INSTANCE) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                }
            } catch (e: Throwable) {
                pendingState.setValue(null)
                throw e
            }
            pendingState.setValue(null)
            return unit
        }
    }
}
