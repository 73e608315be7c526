/*
 * Builds the overview sync by hand against a local backend server, then drives AddPersonViewModel
 * only through its SavedStateHandle, whose keys change stepState once the main looper runs. The
 * session feeds the collaboration API; the API and task store feed the page loader and the
 * overview sync; the preferences feed the subscription manager. The test ends by stepping back
 * from the review until no earlier step remains.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.createSupabaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPersonViewModelTest {
    @Test
    fun theStepsLeadToAReviewOfTheChosenPermissionsAndBack() = BackendServer().use { server ->
        // The overview sync as the component builds it (bindings 9, 17 to 24).
        val app: Application = RuntimeEnvironment.getApplication()
        Purchases.configure(PurchasesConfiguration.Builder(app, "test").appUserID("user-1").build())
        // Auth keeps its session and code verifier in memory and loads nothing from storage, so no
        // session from another test carries over.
        val client = createSupabaseClient(server.url, "anon-key") {
            install(Auth) {
                autoLoadFromStorage = false
                sessionManager = MemorySessionManager()
                codeVerifierCache = MemoryCodeVerifierCache()
            }
        }
        val session = SaveUseCase(client, AppLog(), Dispatchers.IO)
        val api = CollaborationApi(app, session, Dispatchers.IO)
        val tasks = TaskStore(ServerCacheStore(app), Dispatchers.IO)
        val pages = PageLoader2(api, CacheRepository2(tasks), session, ResultCache(app), Dispatchers.Default)
        // A DataStore with its own scope on the app's user_preferences file; only one DataStore
        // may be active per file in a process, so one instance is made here and handed down.
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            app.preferencesDataStoreFile("user_preferences")
        }
        val preferences = PageRepository(dataStore, DefaultClock(), SyncConfig(app.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)))
        val subscription = SubscriptionManager(preferences, null, Dispatchers.Unconfined)
        val overview = OverviewSyncManager(api, tasks, SettingsMerger(pages), session, subscription, Dispatchers.Default)

        val saved = SavedStateHandle()
        // The people source holds one entry, which becomes the entries of the initial state.
        val viewModel = AddPersonViewModel(saved, PeopleSource(listOf("ann@example.com")), overview)
        // Collecting stepState plays the screen's part; idling the main looper then runs the work
        // viewModelScope queued there, so value is current when read.
        viewModel.viewModelScope.launch { viewModel.stepState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UiDefaults(entries = listOf("ann@example.com")), viewModel.stepState.value)

        // The choices and the next steps, stored under the keys that the screen's actions write.
        saved["add_person_task_sharing_enabled"] = false
        saved["add_person_permission_step"] = PermissionStep.TIMELINE_SHARING
        saved["add_person_timeline_sharing_enabled"] = true
        saved["add_person_timeline_visibility"] = TimelineVisibility.LIMITED
        saved["add_person_permission_step"] = PermissionStep.REVIEW
        shadowOf(Looper.getMainLooper()).idle()
        // Positional fields: the step, task sharing off, timeline sharing on, its limited
        // visibility, the entries, and a last flag left false.
        assertEquals(
            UiDefaults(PermissionStep.REVIEW, false, true, TimelineVisibility.LIMITED, listOf("ann@example.com"), false),
            viewModel.stepState.value,
        )

        // Each call returns true while an earlier step exists: two calls from REVIEW land on
        // TASK_SHARING, where a third returns false.
        assertTrue(viewModel.showPreviousStep())
        assertTrue(viewModel.showPreviousStep())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PermissionStep.TASK_SHARING, (viewModel.stepState.value as UiDefaults).label)
        assertFalse(viewModel.showPreviousStep())
    }
}
