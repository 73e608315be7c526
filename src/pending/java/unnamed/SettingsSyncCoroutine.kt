/*
 * Maps and saves settings per id through a caller's mapper, and runs an initial settings sync on
 * the store's dispatcher, applying every fetched record.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun saveSettingRecords(
    ids: List<String>,
    gateway: SettingsRepositoryWrapper,
    mapper: suspend (String, SettingsModel?) -> SettingsModel?,
) {
    // Ids are handled in list order; a null mapper result skips that save.
    ids.forEach { id ->
        val before = gateway.dao.getSettings(id)

        // The mapper sees the stored record as a model and returns the value to save, if any.
        mapper(id, before?.toModel())?.let { change  ->
            gateway.saveSettings(change, before)
        }
    }
}

internal suspend fun SyncManager.performInitialSyncSettings(
    id: String,
): SettingsResult? {
    val settingsRepository = this.settingsRepository
    logSyncMessage("Performing initial sync for settings")
    val result = withContext(store.dispatcher) {
        SyncTask(store, id, dataSource = null, settingsRepository).doInitialSyncRecords()
    }
    result.forEach { settingsRepository.updateSettings(it) }
    logSyncMessage("Got ${result.size} for settings from the initial sync.")
    // No records gives null; a null first value falls back to the default.
    val first = result.firstOrNull() ?: return null
    return SettingsResult(first.value ?: SettingsResult.DEFAULT.value)
}
