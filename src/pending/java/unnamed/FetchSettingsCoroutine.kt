/*
 * Two queries through OverviewSyncManager's api, each unwrapping the response; invoke copies the
 * settings into a Settings2, and execute drops the unwrapped result.
 */
package unnamed

object FetchSettingsCoroutine {
    suspend operator fun invoke(owner: OverviewSyncManager, key: String): Settings2 {
        val api = owner.api
        val response = api.request(
            ApiResponse.serializer(SettingsResponse.serializer()),
            SyncApiQuery(api, key, null, 4)
        )
        val settings = owner.unwrap(response)
        // A null name falls back to the requested key.
        return Settings2(settings.id, settings.name ?: key, settings.details, settings.options, settings.metadata)
    }

    suspend fun execute(owner: OverviewSyncManager, key: String) {
        val api = owner.api
        val response = api.request(
            ApiResponse.serializer(KeyResult.serializer()),
            SyncApiQuery(api, key, null, 5)
        )
        owner.unwrap(response)
    }
}
