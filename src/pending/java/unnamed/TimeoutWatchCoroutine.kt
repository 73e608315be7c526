/*
 * Runs one sync step for a given sync type. Variant 0 starts a sync through
 * SyncController.startSync unless the client config is blocked or the merged state already has
 * that type. Any other variant fetches shared tasks for the type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body run for a [SyncController] sync type; [variant] selects the operation.
 */
class TimeoutWatchCoroutine(
    private val controller: SyncController,
    private val syncType: Int,
    private val variant: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                if (!controller.clientConfig.isBlocked() && controller.mergeInto.state.syncType() != syncType)
                    SyncController.startSync(controller, syncType)
            }
            else -> {
                controller.fetchSharedTasks(syncType)
            }
        }
    }
}
