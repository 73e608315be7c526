/*
 * Runs a conditional row update as a suspend function that takes a DTO and an optional scope. Each
 * call builds a ConditionalRowUpdate for the configured table and key column, filtered by the
 * DTO's timestamp, and runs it on the store's dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class ConnectionSyncCoroutine(
    private val mode: Int,
    private val config: RevisionKey,
    private val provider: SyncManager,
    private val tag: String
) : suspend (BaseDto, String?) -> Any? {

    override suspend fun invoke(key: BaseDto, scope: String?): Any? {
        val store = provider.store
        val rowCriteria = RowCriteria(key.timestamp())
        val update = ConditionalRowUpdate(
            store,
            config.tableName,
            key,
            rowCriteria,
            config.keyColumn,
            tag,
            scope,
            null,
            mode
        )
        return withContext(store.dispatcher, update)
    }
}
