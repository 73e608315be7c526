package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import kotlinx.coroutines.CoroutineScope

// Inserts the settings row [input] and gives back the row the server returns (its replication
// revision). The suspend block that its callers hand on; every caseIndex ran the same body, so it
// is built once.
class ColumnFetchJob(
    val scope: SupabaseSyncServer,
    val input: Any?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        try {
            scope.checkSession()
            // Wraps the single input so the encoded body is a JSON array with one object.
            val response = scope.supabase.from("settings").insert(listOf(input as SettingsUpdate)) {
                select(Columns.list("replication_revision"))
                count(Count.EXACT)
            }
            val rowCount: Int? = response.countOrNull()?.toInt()
            // Exactly one row must come back. A missing count or any other count, such as 0 or 2,
            // throws.
            if (rowCount == null || rowCount != 1) {
                throw ColumnCountException()
            }
            return response.decodeList<SettingsRow>().first()
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            return null
        } catch (e: RestException) {
            throw scope.mapSyncError(e)
        }
    }
}
