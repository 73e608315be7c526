package unnamed

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.FlowType
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.logging.LogLevel
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.serializer.KotlinXSerializer
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

/** The Supabase client that the container binds (ServiceProvider, binding 7). */
object SupabaseClients {
    /**
     * [url] and [key] are the project's URL and key, read from the app's resources; the URL names
     * the project only (no module path such as rest/v1). Its scheme decides HTTPS.
     */
    @JvmStatic
    fun create(url: String, key: String, json: Json, dispatcher: CoroutineDispatcher): SupabaseClient =
        createSupabaseClient(url, key) {
            defaultLogLevel = LogLevel.INFO
            defaultSerializer = KotlinXSerializer(json)
            // The client network timeout is 10 seconds.
            requestTimeout = 10.seconds
            // The REST module comes first, then auth; it queries the "public" schema.
            install(Postgrest) {
                defaultSchema = "public"
            }
            install(Auth) {
                // Auth retries after 10 seconds.
                retryDelay = 10.seconds
                alwaysAutoRefresh = true
                autoLoadFromStorage = true
                autoSaveToStorage = true
                coroutineDispatcher = dispatcher
                flowType = FlowType.IMPLICIT
                enableLifecycleCallbacks = true
                // The app's own auth setup runs last: the PKCE flow, and the deep link
                // structured://login-callback for the browser's return.
                flowType = FlowType.PKCE
                scheme = "structured"
                host = "login-callback"
            }
        }
}
