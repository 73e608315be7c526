package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Looper
import io.fendador.structured.R
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.createSupabaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** An AuthManager on a client of the backend replacement at [url], its session kept in memory. */
fun memoryAuthManager(url: String) = AuthManager(
    createSupabaseClient(url, "anon-key") {
        install(Auth) {
            autoLoadFromStorage = false
            alwaysAutoRefresh = false
            sessionManager = MemorySessionManager()
            codeVerifierCache = MemoryCodeVerifierCache()
        }
    },
    AppLogger(),
    Dispatchers.IO,
)

/** [app] with the supabase_url setting pointed at [url] (the backend replacement's free port). */
fun contextWithBackend(app: Context, url: String): Context = object : ContextWrapper(app) {
    override fun getResources(): Resources =
        object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String =
                if (id == R.string.supabase_url) url else super.getString(id)
        }
}

/** Runs [block] off the main thread while the main looper runs, as Play services' tasks answer there. */
fun <T> onDevice(block: suspend () -> T): T {
    val job = CoroutineScope(Dispatchers.IO).async { block() }
    while (!job.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { job.await() }
}

/** Reads until [read] gives a value (at most twenty seconds), running the main thread's work (the app's start posts some) between reads. */
suspend fun <T : Any> until(read: suspend () -> T?): T = withTimeout(20_000) {
    var value = read()
    while (value == null) {
        ShadowLooper.idleMainLooper()
        delay(50)
        value = read()
    }
    value
}
