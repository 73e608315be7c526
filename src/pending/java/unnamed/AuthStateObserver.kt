/*
 * Starts one of two collections of the view model's sessionStatus, chosen by mode. Mode 0 pairs
 * the raw flow with handleAuthenticationState; other modes wrap the flow, derive a change flow
 * from it and pair that with SessionStateAction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class AuthStateObserver(
    private val viewModel: OverviewSyncManager,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val flow = viewModel.sessionStatus
                qna.w(flow, viewModel::handleAuthenticationState)
            }
            else -> {
                val statusFlow = FlowKindCollector(viewModel.sessionStatus, 5)
                val changes = qna.F(SessionFlow(1, statusFlow, viewModel))
                val action = SessionStateAction(viewModel, null, 29)
                qna.w(changes, action)
            }
        }
    }
}
