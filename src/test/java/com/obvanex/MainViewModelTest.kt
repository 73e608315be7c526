/*
 * Tests how the settings store's values reach MainViewModel and the appearance and analytics view
 * models, with a plain Application, so no app component is built. `store` assembles a
 * PageRepository over the "user_preferences" DataStore, `write` edits it and blocks until done,
 * and `settle` collects a state flow on the main scope while idling the looper until a check
 * passes. Each test writes one key, then reads it back through the view models.
 */
package com.obvanex

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.obvanex.settings.analytics.AnalyticsViewModel
import com.obvanex.settings.analytics.AnalyticsViewState
import com.obvanex.settings.appearance.AppearanceViewModel
import com.obvanex.settings.appearance.AppearanceViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppSettingsState
import unnamed.DefaultClock
import unnamed.MainUiState
import unnamed.PageRepository
import unnamed.SyncConfig
import unnamed.ThemeMode
import unnamed.UserSettingsState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    /** The settings store as the component builds it: the "user_preferences" DataStore, a clock and "id_preferences". */
    private fun store(): PageRepository {
        val context = RuntimeEnvironment.getApplication()
        // Corrupt data is replaced with empty preferences and no migrations run; the SupervisorJob
        // keeps one failing child from cancelling the store's scope.
        val dataStore = PreferenceDataStoreFactory.create(
            ReplaceFileCorruptionHandler { emptyPreferences() },
            emptyList(),
            CoroutineScope(Dispatchers.IO + SupervisorJob()),
        ) { context.preferencesDataStoreFile("user_preferences") }
        return PageRepository(dataStore, DefaultClock(), SyncConfig(context.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)))
    }

    /**
     * `edit` suspends until the change is written, so `runBlocking` returns only after that.
     */
    private fun PageRepository.write(change: (MutablePreferences) -> Unit) = runBlocking { dataStore.edit { change(it) } }

    /** Subscribes on the main thread, as a screen does, until the state passes the test. */
    private fun <T> settle(flow: StateFlow<T>, done: (T) -> Boolean): T {
        // MainScope dispatches on the main looper, so this collector runs only when the loop below
        // idles it.
        val subscriber = MainScope().launch { flow.collect {} }
        // A five-second limit; the last value is returned even if `done` never passed, so callers'
        // assertEquals shows it.
        val deadline = System.currentTimeMillis() + 5000
        while (!done(flow.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Cancelled so the subscription does not outlive the call.
        subscriber.cancel()
        return flow.value
    }

    /**
     * Each call builds a new MainViewModel and returns the user settings from its Loaded state.
     */
    private fun userSettings(store: PageRepository) =
        (settle(MainViewModel(store).uiState) { it is MainUiState.Loaded } as MainUiState.Loaded).userSettings

    @Test
    fun mainViewModelIsLoadingUntilBothSettingsHaveBeenRead() {
        val viewModel = MainViewModel(store())
        // Checked before any subscription or idling, while the state is still Loading.
        assertEquals(MainUiState.Loading, viewModel.uiState.value)
        // With nothing written, the defaults are FOLLOW_SYSTEM, accent "day", analytics on and
        // AppSettingsState(false).
        assertEquals(
            MainUiState.Loaded(UserSettingsState(ThemeMode.FOLLOW_SYSTEM, "day", true), AppSettingsState(false)),
            settle(viewModel.uiState) { it is MainUiState.Loaded },
        )
    }

    @Test
    fun aStoredThemeIsReadBackByMainViewModel() {
        val store = store()
        // The theme is stored under its enum name as a string.
        store.write { it[store.darkThemeKey] = ThemeMode.DARK.name }
        assertEquals(ThemeMode.DARK, userSettings(store).themeMode)
    }

    @Test
    fun aStoredAccentIsShownByAppearanceAndReadBackByMainViewModel() {
        val store = store()
        store.write { it[store.themeColorKey] = "night" }
        assertEquals(AppearanceViewState(null, "night"), settle(AppearanceViewModel(store).state) { it is AppearanceViewState })
        assertEquals("night", userSettings(store).accent)
    }

    @Test
    fun theAnalyticsOptOutIsShownByAnalyticsAndReadBackByMainViewModel() {
        val store = store()
        store.write { it[store.enableAnalyticsKey] = false }
        assertEquals(AnalyticsViewState(false), settle(AnalyticsViewModel(store).state) { it is AnalyticsViewState })
        assertEquals(false, userSettings(store).analyticsEnabled)
    }
}
