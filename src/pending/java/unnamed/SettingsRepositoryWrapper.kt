/*
 * Wraps a SettingsStore with four suspend operations that read the local snapshot and compare
 * content hashes before anything is written. Reads and name changes pass the snapshot through
 * migrate first. updateSettings does not migrate; instead it rejects schema versions above 7 and
 * skips the save when the client's hash already matches the local one.
 */
package unnamed

class SettingsRepositoryWrapper(private val repository: SettingsStore) {
    suspend fun fetchSettings(source: String): Any {
        val localSettings = repository.migrate(repository.loadLocal())

        // Equal hashes mean nothing changed since the last sync, so an empty list is returned
        // instead of a diff.
        if (localSettings.contentHash == localSettings.syncedHash) {
            return emptyList<Any>()
        }

        return SettingsChangeList.of(repository.diff(localSettings, source))
    }

    suspend fun updateSettings(client: SettingsDto) {
        if (client.schemaVersion > 7) {
            throw UnsupportedVersionException("settings", client.schemaVersion, 7, null)
        }

        val localSnapshot = repository.loadLocal()

        // A matching hash means the client holds the same content, so merge and save are skipped.
        if (localSnapshot.contentHash == client.contentHash) {
            return
        }

        val merged = repository.merge(client)
        repository.save(merged)
    }

    suspend fun refreshAll() {
        val snapshot = repository.migrate(repository.loadLocal())
        val cleared = repository.withName(snapshot, null)
        repository.save(cleared)
    }

    suspend fun updateName(value: String) {
        val snapshot = repository.migrate(repository.loadLocal())
        val synced = repository.withName(snapshot, value)
        repository.save(synced)
    }
}
