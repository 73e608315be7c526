package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import com.obvanex.StructuredApplication
import io.fendador.structured.R
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import io.github.jan.supabase.createSupabaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment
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

/** The program's component from the manifest's start, an earlier test's session gone (the backend client keeps it in the JVM's user preferences). */
suspend fun startedComponent(): AppModule {
    val component = (RuntimeEnvironment.getApplication() as StructuredApplication).generatedComponent() as AppModule
    (component.clientSettingsProvider.get() as SupabaseClient).auth.clearSession()
    return component
}

/** The sync's parts from the program's start: the component, its session, the tasks' repository and the sync. */
data class SyncStart(val component: AppModule, val session: SaveUseCase, val repository: TaskSyncRepository, val sync: SyncManager)

suspend fun syncStart(): SyncStart = startedComponent().let {
    SyncStart(it, it.saveUseCaseProvider.get() as SaveUseCase, it.taskSyncRepository(), it.syncManagerProvider.get() as SyncManager)
}

/** The backend replacement at the port of the app's supabase_url setting. */
fun appBackend() = BackendServer(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.supabase_url)).port)

/** Signs [email] in through the app's session with the code that the backend replacement sent. */
suspend fun SaveUseCase.signInByCode(server: BackendServer, email: String) {
    authClient.auth.signInWith(OTP) { this.email = email }
    verifyOtp(server.codeSentTo(email)!!, email).getOrThrow()
}
