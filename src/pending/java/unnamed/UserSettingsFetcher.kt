/*
 * Reads one user's data from a Supabase backend, for the user id fixed at construction.
 * fetchUserRpcResult sends that id as a JSON parameter object to a remote procedure and decodes
 * the reply. The five settings fetchers run the same filtered select on the settings table and
 * reduce it to at most one row. Every method calls repository.checkSession before any request,
 * turns request and connect timeouts into a reported failure and a null result, and rethrows
 * failed requests as whatever repository.mapSyncError returns.
 */
package unnamed

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Count
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Holds no mutable state: repository supplies the client and error handling, and userId scopes
 * every request.
 */
class UserSettingsFetcher(private val repository: SupabaseSyncServer, private val userId: String) {

    /**
     * Returns the decoded procedure result, or null only when a timeout was caught; exceptions of
     * types other than the three caught here propagate from checkSession, invokeUserRpc or
     * decoding.
     */
    suspend fun fetchUserRpcResult(): UserRpcResult? {
        return try {
            repository.checkSession()
            val postgrest = repository.supabase.postgrest
            // Serializes UserIdParams to a JsonElement and takes it as a JsonObject, so the
            // procedure receives its arguments as named fields; jsonObject throws if the encoding
            // is not an object.
            val params = Json.encodeToJsonElement(UserIdParams.serializer(), UserIdParams(userId)).jsonObject
            val body = invokeUserRpc(postgrest, params)
            body.decodeAs<UserRpcResult>()
        } catch (e: RequestTimeoutException) {
            // Network failures yield no result instead of an error.
            reportNetworkFailure()
            null
        } catch (e: ConnectTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: RequestFailedException) {
            // The mapped exception, not e, reaches the caller, so callers see the repository's
            // sync error type rather than the raw request failure.
            throw repository.mapSyncError(e)
        }
    }

    /**
     * Returns the single settings row whose user_id equals userId, null when none exists or a
     * timeout was caught, and throws when more than one row matches.
     */
    suspend fun fetchSettingsByUserA(): Setting? {
        return try {
            repository.checkSession()
            val body = repository.supabase.from("settings").select {
                // Asks the server for an exact total alongside the rows, which the check below
                // compares with the decoded list.
                count(Count.EXACT)
                filter {
                    eq("user_id", userId)
                }
            }
            val setting = body.decodeList<Setting>()
            // countOrNull gives null when no count came back, and then the comparison is skipped;
            // with a count of 2 and a decoded list of 1, check throws IllegalStateException.
            body.countOrNull()?.let { expected ->
                check(expected.toLong() == setting.size.toLong()) { "Single-row fetch body disagrees with its row count for settings" }
            }
            // Zero rows gives null, one row is returned as is, and two rows for the same user_id
            // hit error, which throws IllegalStateException; that type is not among those caught
            // below, so it reaches the caller.
            when (setting.size) {
                0 -> null
                1 -> setting.single()
                else -> error("Single-row fetch returned multiple rows for settings")
            }
        } catch (e: RequestTimeoutException) {
            // Network failures yield no result instead of an error.
            reportNetworkFailure()
            null
        } catch (e: ConnectTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: RequestFailedException) {
            throw repository.mapSyncError(e)
        } catch (e: RestException) {
            // RestException is only logged and rethrown unchanged, unlike RequestFailedException,
            // which is replaced by the mapped error; catch clauses are tried in order, so the
            // RequestFailedException clause wins for an exception matching both.
            repository.logSyncError(e, "Fetching null from settings error")
            throw e
        }
    }

    /**
     * Repeats fetchSettingsByUserA step for step: same query, same row-count check and same
     * handling of each exception.
     */
    suspend fun fetchSettingsByUserB(): Setting? {
        return try {
            repository.checkSession()
            val body = repository.supabase.from("settings").select {
                count(Count.EXACT)
                filter {
                    eq("user_id", userId)
                }
            }
            val setting = body.decodeList<Setting>()
            body.countOrNull()?.let { expected ->
                check(expected.toLong() == setting.size.toLong()) { "Single-row fetch body disagrees with its row count for settings" }
            }
            when (setting.size) {
                0 -> null
                1 -> setting.single()
                else -> error("Single-row fetch returned multiple rows for settings")
            }
        } catch (e: RequestTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: ConnectTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: RequestFailedException) {
            throw repository.mapSyncError(e)
        } catch (e: RestException) {
            repository.logSyncError(e, "Fetching null from settings error")
            throw e
        }
    }

    /**
     * Same query, checks and exception handling as fetchSettingsByUserA, so for one userId the
     * results differ only if the table changes between calls.
     */
    suspend fun fetchSettingsByUserC(): Setting? {
        return try {
            repository.checkSession()
            val body = repository.supabase.from("settings").select {
                count(Count.EXACT)
                filter {
                    eq("user_id", userId)
                }
            }
            val setting = body.decodeList<Setting>()
            body.countOrNull()?.let { expected ->
                check(expected.toLong() == setting.size.toLong()) { "Single-row fetch body disagrees with its row count for settings" }
            }
            when (setting.size) {
                0 -> null
                1 -> setting.single()
                else -> error("Single-row fetch returned multiple rows for settings")
            }
        } catch (e: RequestTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: ConnectTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: RequestFailedException) {
            throw repository.mapSyncError(e)
        } catch (e: RestException) {
            repository.logSyncError(e, "Fetching null from settings error")
            throw e
        }
    }

    /**
     * Identical to fetchSettingsByUserA in query, row-count check and error handling.
     */
    suspend fun fetchSettingsByUserD(): Setting? {
        return try {
            repository.checkSession()
            val body = repository.supabase.from("settings").select {
                count(Count.EXACT)
                filter {
                    eq("user_id", userId)
                }
            }
            val setting = body.decodeList<Setting>()
            body.countOrNull()?.let { expected ->
                check(expected.toLong() == setting.size.toLong()) { "Single-row fetch body disagrees with its row count for settings" }
            }
            when (setting.size) {
                0 -> null
                1 -> setting.single()
                else -> error("Single-row fetch returned multiple rows for settings")
            }
        } catch (e: RequestTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: ConnectTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: RequestFailedException) {
            throw repository.mapSyncError(e)
        } catch (e: RestException) {
            repository.logSyncError(e, "Fetching null from settings error")
            throw e
        }
    }

    /**
     * Identical to fetchSettingsByUserA; like the others it returns null both for a missing row
     * and for a caught timeout, so a null alone does not tell the caller which happened.
     */
    suspend fun fetchSettingsByUserE(): Setting? {
        return try {
            repository.checkSession()
            val body = repository.supabase.from("settings").select {
                count(Count.EXACT)
                filter {
                    eq("user_id", userId)
                }
            }
            val setting = body.decodeList<Setting>()
            body.countOrNull()?.let { expected ->
                check(expected.toLong() == setting.size.toLong()) { "Single-row fetch body disagrees with its row count for settings" }
            }
            when (setting.size) {
                0 -> null
                1 -> setting.single()
                else -> error("Single-row fetch returned multiple rows for settings")
            }
        } catch (e: RequestTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: ConnectTimeoutException) {
            reportNetworkFailure()
            null
        } catch (e: RequestFailedException) {
            throw repository.mapSyncError(e)
        } catch (e: RestException) {
            repository.logSyncError(e, "Fetching null from settings error")
            throw e
        }
    }
}
