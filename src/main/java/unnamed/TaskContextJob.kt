package unnamed

import kotlin.coroutines.Continuation

/**
 * A job on the task repository, chosen by kind. Kind 5 is the one the onboarding's completion work
 * runs (and waits for) before it saves the two daily alarms; what that job did is not in the
 * fragment (no other caller or body names it), so it does no work here.
 */
class TaskContextJob(val taskContext: TaskSyncRepository, completion: Continuation<*>?, val kind: Int) {
    suspend fun run() {
        when (kind) {
            5 -> Unit
            else -> throw IllegalArgumentException("Unknown task repository job $kind")
        }
    }
}
