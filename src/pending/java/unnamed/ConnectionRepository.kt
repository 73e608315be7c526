package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class ConnectionRepository(
    val database: PageRepository,
    val settingsStore: SaveUseCase
) {

    /**
     * Unknown fields in stored JSON are skipped instead of making decoding fail.
     */
    val json = Json { ignoreUnknownKeys = true }

    fun connectionFlow(): Flow<ConnectionState> = combine(
        database.database.data.map { preferences -> preferences[database.connectionStatusKey] },
        settingsStore.accountIdFlow()
    ) { rawStatus, accountId ->
        val persisted = rawStatus?.let {
            // A status that cannot be decoded becomes null and so reads as NotConnected rather
            // than failing the flow.
            runCatching { json.decodeFromString(PersistedConnectionStatus.serializer(), it) }.getOrNull()
        }
        when {
            // A status only counts for the account that wrote it; a status from any other account
            // reads as NotConnected.
            persisted == null || accountId == null || persisted.accountId != accountId -> ConnectionState.NotConnected
            persisted.status == ConnectionStatus.Connected -> ConnectionState.Connected
            else -> ConnectionState.Invalid
        }
    }

    suspend fun loadConnectionList(): List<PageSource> {
        val rawValue = database.database.data.map { preferences -> preferences[database.connectionsKey] }.first()
            ?: return emptyList()
        val accountId = readStoredValue() ?: return emptyList()
        val record = parseConnectionRecord(rawValue)
        // A list stored under a different account is treated as absent.
        if (record != null && record.accountId == accountId) {
            return record.connections
        }
        return emptyList()
    }

    suspend fun saveConnectionList(records: ArrayList<PageSource>) {
        val accountId = readStoredValue()
        // Without an account nothing is written, and any stored list is dropped.
        if (accountId == null) {
            clearConnectionList()
            return
        }
        val encoded = json.encodeToString(
            ConnectionRecord.serializer(),
            ConnectionRecord(
                accountId = accountId,
                connections = records
            )
        )
        database.database.edit { preferences ->
            preferences[database.connectionsKey] = encoded
        }
        // Saving a list always marks the current account as Connected.
        saveConnectionStatus(ConnectionState.Connected)
    }

    suspend fun saveConnectionStatus(state: ConnectionState) {
        val accountId = readStoredValue()
        if (accountId == null) {
            clearConnectionList()
            return
        }
        when (state) {
            ConnectionState.Connected, ConnectionState.Invalid -> {
                val status = when (state) {
                    ConnectionState.Connected -> ConnectionStatus.Connected
                    ConnectionState.Invalid -> ConnectionStatus.Invalid
                    // Never reached, because the outer branch admits only Connected and Invalid.
                    ConnectionState.NotConnected ->
                        error("NotConnected is represented by a missing persisted connection status.")
                }
                val encoded = json.encodeToString(
                    PersistedConnectionStatus.serializer(),
                    PersistedConnectionStatus(accountId, status)
                )
                database.database.edit { preferences ->
                    preferences[database.connectionStatusKey] = encoded
                }
            }
            ConnectionState.NotConnected -> clearPersistedStatus()
        }
    }

    suspend fun updateEnabledState(host: String, enabledState: Boolean) {
        val rawValue = database.database.data.map { preferences -> preferences[database.connectionsKey] }.first()
            ?: return
        val accountId = readStoredValue() ?: return
        val record = parseConnectionRecord(rawValue)
        if (record == null || record.accountId != accountId) return
        val updatedList = ArrayList<PageSource>()
        for (connection in record.connections) {
            // Every entry with this host is changed, not just the first one.
            if (connection.host == host) {
                updatedList.add(connection.copy(enabled = enabledState))
            } else {
                updatedList.add(connection)
            }
        }
        // If no host matched or nothing changed, the write is skipped, and so is re-marking the
        // status as Connected.
        if (updatedList == record.connections) return
        saveConnectionList(updatedList)
    }

    suspend fun readStoredValue(): String? = settingsStore.getAccountId().getOrNull()

    suspend fun clearConnectionList() {
        database.database.edit { preferences ->
            preferences.remove(database.connectionsKey)
        }
    }

    // A missing status entry stands for "not connected".
    suspend fun clearPersistedStatus() {
        database.database.edit { preferences ->
            preferences.remove(database.connectionStatusKey)
        }
    }

    /**
     * Malformed JSON yields null, which callers handle as no stored list.
     */
    fun parseConnectionRecord(raw: String): ConnectionRecord? = runCatching {
        json.decodeFromString(ConnectionRecord.serializer(), raw)
    }.getOrNull()
}
