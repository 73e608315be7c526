package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.obvanex.MainActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The symbol picker from the program's start: the manifest's application and MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    // The activity's view-model factory (Hilt's, over the view-model component) makes it.
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]

    /**
     * Sets the search query and runs the main looper (the view model's scope) until the list shows
     * expected or twenty seconds pass; returns the symbols of each group that the list shows.
     */
    private fun shownFor(query: String, expected: Map<String, List<String>>): Map<String, List<String>> {
        viewModel.query.value = query
        val deadline = System.currentTimeMillis() + 20_000
        var shown: Map<String, List<String>>? = null
        var retry = System.currentTimeMillis() + 2_000
        while (shown != expected && System.currentTimeMillis() < deadline) {
            // The first refresh (init) runs beside the query's and may end after it, with every
            // symbol: refresh again until the query's result stands.
            if (System.currentTimeMillis() > retry) {
                viewModel.viewModelScope.launch { viewModel.updateResults(true) }
                retry += 2_000
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            shown = (viewModel.state.value as? SearchState.Results)?.groupedResults?.entries?.associate { (header, rows) ->
                (header as HeaderKey).id to rows.map { (it as PageInfo).id }
            }
        }
        return shown.orEmpty()
    }

    private fun assertShown(query: String, expected: Map<String, List<String>>) =
        assertEquals(expected, shownFor(query, expected))

    @Test
    fun searchNarrowsTheSymbols() {
        // No query: every group of the catalog (res/raw/symbols.json) with all its symbols.
        assertShown("", mapOf(
            "clock.fill" to listOf("alarm.fill", "clock.fill", "calendar"),
            "airplane" to listOf("airplane", "airplane.arrival", "bicycle"),
            "fork.knife" to listOf("fork.knife", "cup.and.saucer.fill", "cart.fill"),
        ))
        // A tag, or a label's words in any case, find their symbols in their groups.
        assertShown("flight", mapOf("airplane" to listOf("airplane")))
        assertShown("Alarm", mapOf("clock.fill" to listOf("alarm.fill")))
    }

    @Test
    fun premiumSymbolsStayOutOfTheSearchWhileUnpaid() {
        // cart.fill is the catalog's premium symbol; the billing stand-in answers unpaid.
        assertShown("coffee", mapOf("fork.knife" to listOf("cup.and.saucer.fill")))
        assertShown("groceries", emptyMap())
    }
}
