package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope

// Updates one row only if its id, owner and replication revision still match,
// and returns the single updated row; caseIndex picks the row type.
internal class ConditionalRowUpdate(
    private val session: SupabaseSyncServer,
    private val rowKey: String,
    private val input: Any?,
    private val rowRef: RowCriteria,
    private val pathFilter: String,
    private val userId: String,
    private val replicationRevision: String,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {
    private suspend fun updateReplicatedRow(): Any? {
        try {
            // The "*" value is passed through untouched. Any other selection is cleaned of
            // whitespace (Columns.raw). The input is encoded as this method's row type, so it must
            // serialize to a JSON object, not an array or a primitive.
            val result = session.supabase.from(rowKey).update(input as TaskDto) {
                select(if (pathFilter == "*") Columns.ALL else Columns.raw(pathFilter))
                filter {
                    // The id, user_id and replication_revision filters make the write conditional.
                    // It lands only if the row still has this owner and the revision the caller
                    // last saw. If any of the three differs, nothing is updated and the body comes
                    // back empty.
                    eq("id", rowRef.id)
                    eq("user_id", userId)
                    eq("replication_revision", replicationRevision)
                }
            }
            // The body is decoded as a list even though at most one row is expected, because a
            // filtered update returns every row it touched.
            val rows = result.decodeList<TaskDto>()
            val rowCount = result.countOrNull()
            // A null row count means none was reported, so only the body is trusted. Otherwise
            // both counts must agree. For example, a count of 1 with an empty body fails here
            // rather than being read as a lost revision race.
            check(rowCount == null || rowCount.toLong() == rows.size.toLong()) {
                "Conditional update body disagrees with its row count for $rowKey"
            }
            // An empty result means the id, owner or revision no longer matched. This is reported
            // as ColumnCountException, not as a null return.
            if (rows.isEmpty()) {
                throw ColumnCountException()
            }
            // Only one row is accepted. Two or more rows mean the filters did not narrow the
            // update to one record.
            check(rows.size == 1) { "Conditional update returned multiple rows for $rowKey" }
            return rows.single()
        } catch (e: HttpRequestTimeoutException) {
            // Client and network failures both end here with a null return after signalling that
            // the network is unavailable. Callers must tell this null apart from a returned row.
            SyncFailures.networkUnavailable()
            return null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: RestException) {
            // Server errors are not swallowed. They are rethrown in the session's mapped form.
            throw session.mapSyncError(e)
        } catch (e: ColumnCountException) {
            // A column count mismatch is logged with the row key and then rethrown unchanged.
            session.logError(e, "Updating id in $rowKey error")
            throw e
        }
    }

    /**
     * Same steps as updateReplicatedRow, encoding and decoding RecurringDto. Changes to one of the
     * four update methods must be mirrored in the others.
     */
    private suspend fun updateFirst(): Any? {
        try {
            val result = session.supabase.from(rowKey).update(input as RecurringDto) {
                select(if (pathFilter == "*") Columns.ALL else Columns.raw(pathFilter))
                filter {
                    eq("id", rowRef.id)
                    eq("user_id", userId)
                    eq("replication_revision", replicationRevision)
                }
            }
            val rows = result.decodeList<RecurringDto>()
            val rowCount = result.countOrNull()
            check(rowCount == null || rowCount.toLong() == rows.size.toLong()) {
                "Conditional update body disagrees with its row count for $rowKey"
            }
            if (rows.isEmpty()) {
                throw ColumnCountException()
            }
            check(rows.size == 1) { "Conditional update returned multiple rows for $rowKey" }
            return rows.single()
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: RestException) {
            throw session.mapSyncError(e)
        } catch (e: ColumnCountException) {
            session.logError(e, "Updating id in $rowKey error")
            throw e
        }
    }

    /**
     * Same steps as updateReplicatedRow, using RecurringOccurrenceDto.
     */
    private suspend fun updateSecond(): Any? {
        try {
            val result = session.supabase.from(rowKey).update(input as RecurringOccurrenceDto) {
                select(if (pathFilter == "*") Columns.ALL else Columns.raw(pathFilter))
                filter {
                    eq("id", rowRef.id)
                    eq("user_id", userId)
                    eq("replication_revision", replicationRevision)
                }
            }
            val rows = result.decodeList<RecurringOccurrenceDto>()
            val rowCount = result.countOrNull()
            check(rowCount == null || rowCount.toLong() == rows.size.toLong()) {
                "Conditional update body disagrees with its row count for $rowKey"
            }
            if (rows.isEmpty()) {
                throw ColumnCountException()
            }
            check(rows.size == 1) { "Conditional update returned multiple rows for $rowKey" }
            return rows.single()
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: RestException) {
            throw session.mapSyncError(e)
        } catch (e: ColumnCountException) {
            session.logError(e, "Updating id in $rowKey error")
            throw e
        }
    }

    /**
     * Same steps as updateReplicatedRow, using PendingTask.
     */
    private suspend fun updateUserRecord(): Any? {
        try {
            val result = session.supabase.from(rowKey).update(input as PendingTask) {
                select(if (pathFilter == "*") Columns.ALL else Columns.raw(pathFilter))
                filter {
                    eq("id", rowRef.id)
                    eq("user_id", userId)
                    eq("replication_revision", replicationRevision)
                }
            }
            val rows = result.decodeList<PendingTask>()
            val rowCount = result.countOrNull()
            check(rowCount == null || rowCount.toLong() == rows.size.toLong()) {
                "Conditional update body disagrees with its row count for $rowKey"
            }
            if (rows.isEmpty()) {
                throw ColumnCountException()
            }
            check(rows.size == 1) { "Conditional update returned multiple rows for $rowKey" }
            return rows.single()
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: RestException) {
            throw session.mapSyncError(e)
        } catch (e: ColumnCountException) {
            session.logError(e, "Updating id in $rowKey error")
            throw e
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Indexes 0, 1 and 2 select their own row types. Every other value, including negatives,
        // falls through to the user record update.
        return when (caseIndex) {
            0 -> updateReplicatedRow()
            1 -> updateFirst()
            2 -> updateSecond()
            else -> updateUserRecord()
        }
    }
}
