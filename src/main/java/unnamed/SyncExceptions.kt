package unnamed

import io.github.jan.supabase.exceptions.HttpRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException

// The sync's transport failures by the names that its callers and the push registration catch
// (the client's exceptions; the rest of the sync's names for them stay in SyncRestRequest.kt).

typealias NetworkException = HttpRequestException
typealias ServerException = HttpRequestTimeoutException
