/*
 * Finds a work spec's unmet-constraint reason by building its composite constraint flow, filtering
 * it, taking the first result and reading its reason.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal val TAG: String = logTag("ConstraintTrkngWrkr")

internal suspend fun countUnmetConstraints(tracker: MultiRoleHolder, spec: WorkSpec): Int {
    val constraintStates = tracker.createCompositeConstraint(spec)
    val flow = FlowCollectorWrapper(constraintStates, MultiTaskSuspendLambda(spec, null, 2))
    val unmet = FilteredFlow(flow, 0).first() as UnmetConstraints
    return unmet.reason
}
