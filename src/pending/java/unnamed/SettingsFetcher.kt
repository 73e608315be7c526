/*
 * Fetches one user's settings row from the "settings" table through the host's server client.
 * Every fetch method runs the same steps: await the host's sync permit, select all columns
 * filtered by user_id with an exact row count, reject any count other than one, then decode the
 * single row. Network and server failures give null after onNetworkError(). Auth failures are
 * rethrown as whatever host.mapSyncError returns. Count mismatches are logged through the host and
 * rethrown.
 */
package unnamed

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count

/**
 * Loads the settings row of [userId] from the "settings" table; exactly one row is expected.
 * Network failures yield null, other errors are mapped or logged and rethrown.
 */
class SettingsFetcher(
    private val host: SyncRepository,
    private val userId: String
) {

    /**
     * Returns null only for NetworkException or ServerException; when it returns normally with no
     * exception, the result is a decoded row.
     */
    suspend fun fetchUserSettings(): SettingsDto2? {
        return try {
            // The permit is awaited inside the try, so if it throws one of the four caught types,
            // that exception is handled the same way as a query failure.
            host.awaitSyncPermit()
            val result = host.server.from("settings")
                .select(Columns.ALL) {
                    // Count.EXACT asks the server for the exact number of matching rows, which the
                    // check below relies on.
                    count(Count.EXACT)
                    filter {
                        eq("user_id", userId)
                    }
                }
            // A missing count gives null, and null != 1, so that case is rejected too. For
            // example, zero rows (count 0) or two rows (count 2) both throw here before
            // decodeSingle runs.
            if (result.countOrNull()?.toInt() != 1) {
                // This is thrown inside the try, so the ApiException clause below catches it, logs
                // it and rethrows it to the caller.
                throw ApiException()
            }
            result.decodeSingle<SettingsDto2>()
        } catch (e: NetworkException) {
            onNetworkError()
            null
        } catch (e: ServerException) {
            onNetworkError()
            null
        } catch (e: AuthException) {
            // The caller receives the mapped exception, not the original AuthException.
            throw host.mapSyncError(e)
        } catch (e: ApiException) {
            host.logSyncMessage(e, "Fetching ${null as String?} from settings error")
            throw e
        }
    }

    /**
     * Runs the same permit wait, exact-count query, single-row check and error handling as
     * fetchUserSettings.
     */
    suspend fun fetchUserSettingsSecond(): SettingsDto2? {
        return try {
            host.awaitSyncPermit()
            val result = host.server.from("settings")
                .select(Columns.ALL) {
                    count(Count.EXACT)
                    filter {
                        eq("user_id", userId)
                    }
                }
            if (result.countOrNull()?.toInt() != 1) {
                throw ApiException()
            }
            result.decodeSingle<SettingsDto2>()
        } catch (e: NetworkException) {
            onNetworkError()
            null
        } catch (e: ServerException) {
            onNetworkError()
            null
        } catch (e: AuthException) {
            throw host.mapSyncError(e)
        } catch (e: ApiException) {
            host.logSyncMessage(e, "Fetching ${null as String?} from settings error")
            throw e
        }
    }

    /**
     * Same flow as fetchUserSettings; a network or server failure returns null rather than
     * throwing.
     */
    suspend fun fetchUserSettingsThird(): SettingsDto2? {
        return try {
            host.awaitSyncPermit()
            val result = host.server.from("settings")
                .select(Columns.ALL) {
                    count(Count.EXACT)
                    filter {
                        eq("user_id", userId)
                    }
                }
            if (result.countOrNull()?.toInt() != 1) {
                throw ApiException()
            }
            result.decodeSingle<SettingsDto2>()
        } catch (e: NetworkException) {
            onNetworkError()
            null
        } catch (e: ServerException) {
            onNetworkError()
            null
        } catch (e: AuthException) {
            throw host.mapSyncError(e)
        } catch (e: ApiException) {
            host.logSyncMessage(e, "Fetching ${null as String?} from settings error")
            throw e
        }
    }

    /**
     * Same flow as fetchUserSettings; an auth failure reaches the caller as the exception returned
     * by host.mapSyncError.
     */
    suspend fun fetchUserSettingsFourth(): SettingsDto2? {
        return try {
            host.awaitSyncPermit()
            val result = host.server.from("settings")
                .select(Columns.ALL) {
                    count(Count.EXACT)
                    filter {
                        eq("user_id", userId)
                    }
                }
            if (result.countOrNull()?.toInt() != 1) {
                throw ApiException()
            }
            result.decodeSingle<SettingsDto2>()
        } catch (e: NetworkException) {
            onNetworkError()
            null
        } catch (e: ServerException) {
            onNetworkError()
            null
        } catch (e: AuthException) {
            throw host.mapSyncError(e)
        } catch (e: ApiException) {
            host.logSyncMessage(e, "Fetching ${null as String?} from settings error")
            throw e
        }
    }

    /**
     * Same flow as fetchUserSettings; a row count other than one is logged and rethrown as
     * ApiException.
     */
    suspend fun fetchUserSettingsFifth(): SettingsDto2? {
        return try {
            host.awaitSyncPermit()
            val result = host.server.from("settings")
                .select(Columns.ALL) {
                    count(Count.EXACT)
                    filter {
                        eq("user_id", userId)
                    }
                }
            if (result.countOrNull()?.toInt() != 1) {
                throw ApiException()
            }
            result.decodeSingle<SettingsDto2>()
        } catch (e: NetworkException) {
            onNetworkError()
            null
        } catch (e: ServerException) {
            onNetworkError()
            null
        } catch (e: AuthException) {
            throw host.mapSyncError(e)
        } catch (e: ApiException) {
            host.logSyncMessage(e, "Fetching ${null as String?} from settings error")
            throw e
        }
    }
}
