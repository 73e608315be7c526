/*
 * Keeps the external calendar list and a connection status in a preferences DataStore. Each is
 * stored as JSON together with the account id it belongs to. Reads only use entries whose stored
 * account id matches the current account, so data left by another account reads as empty or not
 * connected. Writes look up the account first and drop the list when there is none. Saving a list
 * also records the Connected status, and toggling one entry rewrites the whole list through that
 * same save path.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class ConnectionRepository(
    val database: PageRepository,
    val settingsStore: AuthManager
) {

    /**
     * ignoreUnknownKeys lets stored JSON with extra fields still decode instead of falling back to
     * null.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * This re-emits whenever the stored status string or the current user changes, so a sign-out
     * or an account switch changes the state with no new write.
     */
    fun connectionFlow(): Flow<ConnectionState> = combine(
        database.dataStore.data.map { preferences -> preferences[database.externalCalendarsConnectionStatusKey] },
        settingsStore.getCurrentUser().map { it?.id }
    ) { rawStatus, accountId ->
        val persisted = rawStatus?.let {
            // A malformed payload becomes null here, so it reads as NotConnected instead of
            // throwing inside the flow.
            runCatching { json.decodeFromString(ExternalCalendarsConnectionStatusPayload.Companion.serializer(), it) }.getOrNull()
        }
        when {
            // A status written for account "a" shows NotConnected while account "b" is current.
            persisted == null || accountId == null || persisted.userId != accountId -> ConnectionState.NotConnected
            persisted.status == ConnectionStatus.Connected -> ConnectionState.Connected
            else -> ConnectionState.Invalid
        }
    }

    suspend fun loadConnectionList(): List<ExternalCalendar> {
        val rawValue = database.dataStore.data.map { preferences -> preferences[database.externalCalendarsKey] }.first()
            ?: return emptyList()
        val accountId = readStoredValue() ?: return emptyList()
        val record = parseConnectionRecord(rawValue)
        // A record that fails to parse or belongs to another account returns an empty list, the
        // same as having no entry.
        if (record != null && record.accountId == accountId) {
            return record.connections
        }
        return emptyList()
    }

    suspend fun saveConnectionList(records: ArrayList<ExternalCalendar>) {
        val accountId = readStoredValue()
        // With no account the list is removed, but the status entry is left as it was.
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
        database.dataStore.edit { preferences ->
            preferences[database.externalCalendarsKey] = encoded
        }
        // Storing a list counts as a working connection, so the status is set to Connected under
        // the same account id.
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
                    // The outer branch only admits Connected and Invalid, but this inner when must
                    // still cover every state.
                    ConnectionState.NotConnected ->
                        error("NotConnected is represented by a missing persisted connection status.")
                }
                val encoded = json.encodeToString(
                    ExternalCalendarsConnectionStatusPayload.Companion.serializer(),
                    ExternalCalendarsConnectionStatusPayload(accountId, status)
                )
                database.dataStore.edit { preferences ->
                    preferences[database.externalCalendarsConnectionStatusKey] = encoded
                }
            }
            // NotConnected is stored as the absence of the status entry.
            ConnectionState.NotConnected -> clearPersistedStatus()
        }
    }

    suspend fun updateEnabledState(host: String, enabledState: Boolean) {
        val rawValue = database.dataStore.data.map { preferences -> preferences[database.externalCalendarsKey] }.first()
            ?: return
        val accountId = readStoredValue() ?: return
        val record = parseConnectionRecord(rawValue)
        if (record == null || record.accountId != accountId) return
        val updatedList = ArrayList<ExternalCalendar>()
        for (connection in record.connections) {
            if (connection.id == host) {
                updatedList.add(connection.copy(isSynced = enabledState))
            } else {
                updatedList.add(connection)
            }
        }
        // The write is skipped when nothing changed, for example when no entry's id equals host or
        // its isSynced already equals enabledState. Any real change goes through
        // saveConnectionList, which also sets the status to Connected.
        if (updatedList == record.connections) return
        saveConnectionList(updatedList)
    }

    /**
     * A failed lookup becomes null, and callers treat that the same as having no signed-in
     * account.
     */
    suspend fun readStoredValue(): String? = settingsStore.fetchUser().getOrNull()

    suspend fun clearConnectionList() {
        database.dataStore.edit { preferences ->
            preferences.remove(database.externalCalendarsKey)
        }
    }

    // A missing status entry stands for "not connected".
    suspend fun clearPersistedStatus() {
        database.dataStore.edit { preferences ->
            preferences.remove(database.externalCalendarsConnectionStatusKey)
        }
    }

    /**
     * Malformed JSON gives null, so callers handle it like a missing entry.
     */
    fun parseConnectionRecord(raw: String): ConnectionRecord? = runCatching {
        json.decodeFromString(ConnectionRecord.serializer(), raw)
    }.getOrNull()
}
