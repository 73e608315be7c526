/*
 * A three-argument suspending lambda forwards a chosen flow into a flow emitter and runs as a
 * two-step state machine. invoke builds a new instance that carries the emitter and argument, then
 * starts invokeSuspend on it. Label 0 picks a flow and forwards it, and label 1 resumes after
 * forwarding. Mode 0 either wraps the given intent in a constant flow or feeds each task list the
 * store observes to a mode-1 instance. Mode 1 looks up one task and forwards that task's sync
 * flow.
 */
package unnamed

// answerIndex 0 emits the given intent or, without one, follows the task list;
// any other value emits the flow of the task whose id matches questionId.
class LookupCoroutine(
    completion: Continuation4?,
    @JvmField val repository: FolderRepository,
    @JvmField val questionId: String,
    @JvmField val executionId: String,
    @JvmField val answerIndex: Int
) : SuspendingLambda(3, completion), ComposeLambda3 {

    /**
     * Resumption step: 0 means not started and 1 means waiting in forwardAll. Any other value
     * raises the resume-before-invoke failure.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var collector: FlowEmitter? = null

    @JvmField
    var argument: Any? = null

    /**
     * A new instance is built on every call, so this object's label and fields are never changed.
     * Any answerIndex other than 0 becomes mode 1.
     */
    override fun invoke(scope: Any?, value: Any?, continuation: Any?): Any? {
        val answerIndex = this.answerIndex
        val unit = UnitValue.INSTANCE
        val emitter = scope as FlowEmitter
        val completion = continuation as Continuation4
        when (answerIndex) {
            0 -> {
                val executionId = this.executionId
                val coroutine = LookupCoroutine(completion, repository, questionId, executionId, 0)
                coroutine.collector = emitter
                coroutine.argument = value
                return coroutine.invokeSuspend(unit)
            }
            else -> {
                val executionId = this.executionId
                val coroutine = LookupCoroutine(completion, repository, questionId, executionId, 1)
                coroutine.collector = emitter
                coroutine.argument = value
                return coroutine.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val answerIndex = this.answerIndex
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (answerIndex) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.rethrowFailure(result)
                    } else {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.rethrowFailure(result)
                    val emitter = this.collector
                    val intent = this.argument as SharedTaskIntent?
                    val flow: DataFlow
                    if (intent != null) {
                        flow = ConstantFlow(intent, 8)
                    } else {
                        val repository = this.repository
                        // The mode-1 instance built here has no completion and is handed to
                        // transformLatestOf as the transform for each task list the store emits.
                        flow = FlowOps.transformLatestOf(
                            repository.store.observeAll(),
                            LookupCoroutine(null, repository, questionId, executionId, 1)
                        )
                    }
                    // The fields are cleared and the label is set before forwarding, so a later
                    // resume reaches the label-1 branch without holding the emitter or argument.
                    this.collector = null
                    this.argument = null
                    this.label = 1
                    // The coroutine-suspended marker is passed up only when forwardAll suspends;
                    // otherwise Unit is returned.
                    if (FlowOps.forwardAll(emitter, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val syncRepository = this.repository.syncRepository
                val label = this.label
                if (label == 0) {
                    ResultChecks.rethrowFailure(result)
                    val emitter = this.collector
                    val tasks = this.argument as List<*>
                    val iterator = tasks.iterator()
                    var wantedId: String
                    var candidate: Any?
                    do {
                        val hasNext = iterator.hasNext()
                        wantedId = this.questionId
                        if (!hasNext) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                    } while (!Equality.same((candidate as Task).id, wantedId))
                    val task = candidate as Task?
                    val flow: DataFlow = if (task == null) {
                        ConstantFlow(null, 8)
                    } else {
                        // A recurringId is used before sourceId. If both are null, or no task
                        // matched, a constant null flow is emitted.
                        val recurringId = task.recurringId
                        val taskFlow: DataFlow? = if (recurringId != null) {
                            syncRepository.observeRecurring(recurringId)
                        } else {
                            val sourceId = task.sourceId
                            if (sourceId == null) null else syncRepository.observeSingle(sourceId)
                        }
                        if (taskFlow == null) {
                            ConstantFlow(null, 8)
                        } else {
                            // The whole task list is passed along with the matched id and
                            // executionId.
                            TaskDetailFlow(taskFlow, wantedId, executionId, tasks)
                        }
                    }
                    this.collector = null
                    this.argument = null
                    this.label = 1
                    if (FlowOps.forwardAll(emitter, flow, this) === suspended) {
                        outcome = suspended
                    }
                    return outcome
                }
                // On resume, label 1 only rethrows a failed result and then returns Unit.
                if (label == 1) {
                    ResultChecks.rethrowFailure(result)
                } else {
                    Failures.raise("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
                return outcome
            }
        }
    }
}
