/*
 * Network calls on behalf of OverviewSyncManager: each builds a request from the cached flag and
 * the level that toLevel derives from the display mode, sends it through owner.api and passes the
 * response to owner.unwrap. invoke also looks up the matching item in the current overview state,
 * and submitWithResync resyncs before rethrowing failures that map to an IllegalStateException.
 */
package unnamed

import java.util.concurrent.CancellationException

object FetchItemCoroutine {
    suspend operator fun invoke(owner: OverviewSyncManager, name: String, cached: Boolean, mode: DisplayMode): ResolvedItem {
        return try {
            val api = owner.api
            val level = OverviewSyncManager.toLevel(owner, mode)
            val request = ItemRequest(cached, level)
            val response = api.fetchItems(name, request)
            val parsed = owner.unwrap(response)

            // An item matches on either id or key, so one whose id differs but whose key is the
            // same is still found; the result is null when no overview is loaded or nothing
            // matches.
            val currentItem = owner.overviewStore.state.value.overview()?.items?.find {
                it.id == parsed.id || it.key == parsed.key
            }
            ResolvedItem(parsed.id, parsed.key, currentItem)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other exception, including ones thrown by unwrap, leaves this method wrapped
            // by ExceptionMapper.
            throw ExceptionMapper.wrap(e)
        }
    }

    suspend fun submit(owner: OverviewSyncManager, name: String, cached: Boolean, mode: DisplayMode) {
        val api = owner.api
        val request = UpdateRequest(cached, OverviewSyncManager.toLevel(owner, mode))
        val response = api.request(
            ApiResponse.serializer(UpdateResult.serializer()),
            SyncApiCall(api, name, request, null, 29)
        )
        // The unwrapped value is not returned.
        owner.unwrap(response)
    }

    suspend fun submitWithResync(owner: OverviewSyncManager, name: String, cached: Boolean, mode: DisplayMode) {
        val response = try {
            val api = owner.api
            val request = ChangeRequest(cached, OverviewSyncManager.toLevel(owner, mode))
            api.request(
                ApiResponse.serializer(ChangeResult.serializer()),
                SyncApiCall(api, name, request, null, 28)
            )
        } catch (e: ApiException) {
            // Failures that map to an IllegalStateException trigger a resync before being rethrown.
            val error = ApiErrors.asIllegalState(e) ?: throw e
            // Other ApiExceptions are rethrown without a resync.
            owner.resync()
            throw error
        }
        owner.unwrap(response)
    }
}
