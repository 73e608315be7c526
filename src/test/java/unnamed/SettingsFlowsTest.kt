/*
 * Reads two settings derived by the PageRepository, which is built here over the
 * "user_preferences" DataStore and the "id_preferences" SharedPreferences. The chosen theme
 * palette is read through StoredValueFlow and the analytics id through PreferenceFlow. Each check
 * takes the first value the flow emits after a write.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFlowsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = PageRepository(
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            context.preferencesDataStoreFile("user_preferences")
        },
        DefaultClock(),
        SyncConfig(context.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)),
    )

    @Test
    fun aChosenThemePaletteIsReadInThePalettesOrderWithItsOwnColorsAfter() = runBlocking {
        // The palettes are stored as an unordered set. With no order entry, the read gives the
        // named palettes first and the color code after them.
        store.dataStore.edit { it[store.themePaletteKey] = setOf("#00ff00", "night", "day") }
        assertEquals(listOf("day", "night", "#00ff00"), StoredValueFlow(store.dataStore.data, store, 10).first())
        // Once the order entry holds "night" and "day" on separate lines, the read follows those
        // lines.
        store.dataStore.edit { it[store.orderedPaletteKey] = "night\nday" }
        assertEquals(listOf("night", "day"), StoredValueFlow(store.dataStore.data, store, 10).first())
    }

    @Test
    fun theAnalyticsIdFallsBackToTheEarlierStoredUserId() = runBlocking {
        // commit writes synchronously, so the old id is present before the flow reads it.
        context.getSharedPreferences("id_preferences", Context.MODE_PRIVATE).edit().putString("user_id", "u-1").commit()
        assertEquals("u-1", PreferenceFlow(store.dataStore.data, store, 5).first())
        store.setUserData("a-2")
        // After setUserData, the new id is read instead of the older stored one.
        assertEquals("a-2", PreferenceFlow(store.dataStore.data, store, 5).first())
    }
}
