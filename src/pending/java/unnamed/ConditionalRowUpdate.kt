/*
 * Performs a conditional update of one row through the session's Supabase client and returns the
 * row the server sent back, decoded as one of four DTO types. invokeSuspend picks one of four
 * private methods by caseIndex. Those methods run the same steps and differ only in the DTO type
 * used to encode input and to decode the response. Each resolves the table from rowKey, filters on
 * id, user_id and replication_revision, and sends input as a JSON object payload with the chosen
 * projection. It then requires exactly one returned row, turns client and network failures into a
 * null result, and lets cancellation and column count errors propagate.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

// Updates one row only if its id, owner and replication revision still match,
// and returns the single updated row; caseIndex picks the row type.
internal class ConditionalRowUpdate(
    private val session: SupabaseSyncServer<*>,
    private val rowKey: String,
    private val input: Any?,
    private val rowRef: RowCriteria,
    private val pathFilter: String,
    private val userId: String,
    private val replicationRevision: String,
    private val caseIndex: Int
) {
    /**
     * Row type is ReplicatedRowDto. Returns the single matched row, or null after a client or
     * network failure.
     */
    private suspend fun updateReplicatedRow(): Any? {
        try {
            // The resolved value is a triple whose components are cast to the database handle, the
            // table name and the schema name. The schema name is later passed as originalQuery.
            val db = ConnectionFactory.resolveTable(session.supabase, rowKey)
            val handle = db.first as DatabaseHandle
            val tableName = db.second as String
            val schemaName = db.third as String

            // filterValues is handed to FilterBuilder2 and later copied into the request, so all
            // three filter calls must run before the request is built.
            val filterValues = mutableMapOf<String, Any?>()
            val filters = FilterBuilder2(handle.config.columnConversion, filterValues)
            filters.filter("id", FilterOperator.EQ, rowRef.id)
            filters.filter("user_id", FilterOperator.EQ, userId)
            // Matching on the replication revision as well as id and owner means a row whose
            // revision has changed since it was read matches nothing, and the update then ends in
            // NoMatchingRowException below.
            filters.filter("replication_revision", FilterOperator.EQ, replicationRevision)

            // The wildcard "*" passes through unchanged; any other path filter, such as a
            // comma-separated column list, is first run through ColumnList.clean.
            val projectedColumns =
                if (pathFilter == "*") "*" else ColumnList.clean(pathFilter)
            // input is encoded with the handle's serializer as the DTO type and then parsed as a
            // JsonObject, so an input that does not encode to a JSON object fails here rather than
            // being sent.
            val result = QueryExecutor.execute(
                handle,
                tableName,
                FetchRequest3(
                    projectedColumns = ColumnSet(projectedColumns),
                    filters = CollectionCopies.copy(filterValues),
                    payload = Json.decodeFromString(
                        JsonObject.serializer(),
                        handle.serializer.encode(typeOf<ReplicatedRowDto>(), input)
                    ),
                    originalQuery = schemaName,
                    accessControl = CallbackAdapter(ResultCollector())
                )
            )
            // The body is decoded with the serializer of the handle carried by the result, not the
            // one resolved above, as a list even though at most one row is accepted.
            val rows = (result.handle as DatabaseHandle).serializer
                .decode(typeOf<List<ReplicatedRowDto>>(), result.body) as List<ReplicatedRowDto>
            val rowCount = result.rowCount()
            // A missing row count skips this check. A count of 1 with one decoded row passes,
            // while a count of 2 with one decoded row fails with IllegalStateException.
            check(rowCount == null || rowCount.toLong() == rows.size.toLong()) {
                "Conditional update body disagrees with its row count for $rowKey"
            }
            // No returned rows means the id, owner or revision no longer matched, which is
            // reported as its own exception instead of a null result.
            if (rows.isEmpty()) {
                throw NoMatchingRowException()
            }
            // Reaching this check requires at least one row, so only a body with two or more rows
            // fails here; single() then cannot throw.
            check(rows.size == 1) { "Conditional update returned multiple rows for $rowKey" }
            return rows.single()
        } catch (e: ClientException) {
            // After reporting the network as unavailable, null is returned, so callers must treat
            // null as "not updated because of connectivity" rather than as a row.
            SyncFailures.networkUnavailable()
            return null
        } catch (e: NetworkException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: CancelException) {
            // Cancellation is not swallowed: it is rethrown in the form the session's mapSyncError
            // produces.
            throw session.mapSyncError(e)
        } catch (e: ColumnCountException) {
            // The error is logged with the table key and then rethrown unchanged, so the caller
            // still sees the original exception.
            session.logSyncError(e, "Updating id in $rowKey error")
            throw e
        }
    }

    /**
     * Same steps as updateReplicatedRow, with RecurringDto as the payload and result type; chosen
     * when caseIndex is 1.
     */
    private suspend fun updateFirst(): Any? {
        try {
            val db = ConnectionFactory.resolveTable(session.supabase, rowKey)
            val handle = db.first as DatabaseHandle
            val tableName = db.second as String
            val schemaName = db.third as String

            val filterValues = mutableMapOf<String, Any?>()
            val filters = FilterBuilder2(handle.config.columnConversion, filterValues)
            filters.filter("id", FilterOperator.EQ, rowRef.id)
            filters.filter("user_id", FilterOperator.EQ, userId)
            filters.filter("replication_revision", FilterOperator.EQ, replicationRevision)

            val projectedColumns =
                if (pathFilter == "*") "*" else ColumnList.clean(pathFilter)
            val result = QueryExecutor.execute(
                handle,
                tableName,
                FetchRequest3(
                    projectedColumns = ColumnSet(projectedColumns),
                    filters = CollectionCopies.copy(filterValues),
                    payload = Json.decodeFromString(
                        JsonObject.serializer(),
                        handle.serializer.encode(typeOf<RecurringDto>(), input)
                    ),
                    originalQuery = schemaName,
                    accessControl = CallbackAdapter(ResultCollector())
                )
            )
            val rows = (result.handle as DatabaseHandle).serializer
                .decode(typeOf<List<RecurringDto>>(), result.body) as List<RecurringDto>
            val rowCount = result.rowCount()
            check(rowCount == null || rowCount.toLong() == rows.size.toLong()) {
                "Conditional update body disagrees with its row count for $rowKey"
            }
            if (rows.isEmpty()) {
                throw NoMatchingRowException()
            }
            check(rows.size == 1) { "Conditional update returned multiple rows for $rowKey" }
            return rows.single()
        } catch (e: ClientException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: NetworkException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: CancelException) {
            throw session.mapSyncError(e)
        } catch (e: ColumnCountException) {
            session.logSyncError(e, "Updating id in $rowKey error")
            throw e
        }
    }

    /**
     * Same steps as updateReplicatedRow, with RecurringOccurrenceDto as the payload and result
     * type; chosen when caseIndex is 2.
     */
    private suspend fun updateSecond(): Any? {
        try {
            val db = ConnectionFactory.resolveTable(session.supabase, rowKey)
            val handle = db.first as DatabaseHandle
            val tableName = db.second as String
            val schemaName = db.third as String

            val filterValues = mutableMapOf<String, Any?>()
            val filters = FilterBuilder2(handle.config.columnConversion, filterValues)
            filters.filter("id", FilterOperator.EQ, rowRef.id)
            filters.filter("user_id", FilterOperator.EQ, userId)
            filters.filter("replication_revision", FilterOperator.EQ, replicationRevision)

            val projectedColumns =
                if (pathFilter == "*") "*" else ColumnList.clean(pathFilter)
            val result = QueryExecutor.execute(
                handle,
                tableName,
                FetchRequest3(
                    projectedColumns = ColumnSet(projectedColumns),
                    filters = CollectionCopies.copy(filterValues),
                    payload = Json.decodeFromString(
                        JsonObject.serializer(),
                        handle.serializer.encode(typeOf<RecurringOccurrenceDto>(), input)
                    ),
                    originalQuery = schemaName,
                    accessControl = CallbackAdapter(ResultCollector())
                )
            )
            val rows = (result.handle as DatabaseHandle).serializer
                .decode(typeOf<List<RecurringOccurrenceDto>>(), result.body) as List<RecurringOccurrenceDto>
            val rowCount = result.rowCount()
            check(rowCount == null || rowCount.toLong() == rows.size.toLong()) {
                "Conditional update body disagrees with its row count for $rowKey"
            }
            if (rows.isEmpty()) {
                throw NoMatchingRowException()
            }
            check(rows.size == 1) { "Conditional update returned multiple rows for $rowKey" }
            return rows.single()
        } catch (e: ClientException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: NetworkException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: CancelException) {
            throw session.mapSyncError(e)
        } catch (e: ColumnCountException) {
            session.logSyncError(e, "Updating id in $rowKey error")
            throw e
        }
    }

    /**
     * Same steps as updateReplicatedRow, with UserRecordDto as the payload and result type; chosen
     * for any caseIndex other than 0, 1 or 2.
     */
    private suspend fun updateUserRecord(): Any? {
        try {
            val db = ConnectionFactory.resolveTable(session.supabase, rowKey)
            val handle = db.first as DatabaseHandle
            val tableName = db.second as String
            val schemaName = db.third as String

            val filterValues = mutableMapOf<String, Any?>()
            val filters = FilterBuilder2(handle.config.columnConversion, filterValues)
            filters.filter("id", FilterOperator.EQ, rowRef.id)
            filters.filter("user_id", FilterOperator.EQ, userId)
            filters.filter("replication_revision", FilterOperator.EQ, replicationRevision)

            val projectedColumns =
                if (pathFilter == "*") "*" else ColumnList.clean(pathFilter)
            val result = QueryExecutor.execute(
                handle,
                tableName,
                FetchRequest3(
                    projectedColumns = ColumnSet(projectedColumns),
                    filters = CollectionCopies.copy(filterValues),
                    payload = Json.decodeFromString(
                        JsonObject.serializer(),
                        handle.serializer.encode(typeOf<UserRecordDto>(), input)
                    ),
                    originalQuery = schemaName,
                    accessControl = CallbackAdapter(ResultCollector())
                )
            )
            val rows = (result.handle as DatabaseHandle).serializer
                .decode(typeOf<List<UserRecordDto>>(), result.body) as List<UserRecordDto>
            val rowCount = result.rowCount()
            check(rowCount == null || rowCount.toLong() == rows.size.toLong()) {
                "Conditional update body disagrees with its row count for $rowKey"
            }
            if (rows.isEmpty()) {
                throw NoMatchingRowException()
            }
            check(rows.size == 1) { "Conditional update returned multiple rows for $rowKey" }
            return rows.single()
        } catch (e: ClientException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: NetworkException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: CancelException) {
            throw session.mapSyncError(e)
        } catch (e: ColumnCountException) {
            session.logSyncError(e, "Updating id in $rowKey error")
            throw e
        }
    }

    /**
     * Entry point. The result is a DTO of the type matching caseIndex, or null after a
     * connectivity failure, so callers cast it according to the caseIndex they supplied.
     */
    suspend fun invokeSuspend(): Any? {
        // The else branch catches every value outside 0 to 2, so both 3 and -1 run
        // updateUserRecord.
        return when (caseIndex) {
            0 -> updateReplicatedRow()
            1 -> updateFirst()
            2 -> updateSecond()
            else -> updateUserRecord()
        }
    }
}
