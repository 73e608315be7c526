/*
 * Builds the symbol screen's state from the symbol groups returned by cacheManager. updateResults
 * narrows the groups by the current query. It hands them to suspendMapTransform on the Default
 * dispatcher, records where each group's header sits in the flattened list, and publishes
 * SearchState.Results to state. It runs once at start and again on every query emission.
 * collectSymbols separately fills uiState from the same cache, hiding premium symbols from
 * non-premium users and recording each category's starting offset.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val cacheManager: CacheManager,
    private val converter: TaskConverter?,
    private val repository: EmojiRepository,
    private val featureGate: FeatureGate,
) : ViewModel() {

    /**
     * Read from saved state under the "symbolId" key; null when no such entry exists.
     */
    private val symbolId: String? = savedStateHandle["symbolId"]

    val state = MutableStateFlow<SearchState>(SearchState.Initial)

    val query = MutableStateFlow("")

    init {
        viewModelScope.launch { updateResults(false) }
        // A StateFlow hands its current value to a new collector, so this runs an update with
        // isRefresh true for the initial empty query straight away, and then one for each distinct
        // new value.
        viewModelScope.launch { query.collect { updateResults(true) } }
    }

    suspend fun updateResults(isRefresh: Boolean) {
        val tasksByGroup = Collections.unmodifiableMap(cacheManager.getSymbols())
        // A query narrows each group to the symbols that the search index finds (premium ones
        // only for premium users); groups left without any are dropped. No query shows them all.
        val search = query.value
        val shownGroups = if (search.isBlank()) tasksByGroup else {
            val found = searchEmojis(repository, search, featureGate.isPremium())
                .filter { !it.hidden }.map { it.entry }.toSet()
            // Matching uses the set of entries found, so symbols are compared by equals and
            // hashCode rather than by position.
            tasksByGroup.mapValues { (_, list) -> list.filter { it in found } }.filterValues { it.isNotEmpty() }
        }
        val groupedResults  = withContext(Dispatchers.Default) {
            suspendMapTransform(shownGroups, this@SearchViewModel, isRefresh)
        }

        // Index of each group's header row in the flattened list
        val listEntries = mutableListOf<ListEntry>().apply {
            var listIndex = 0
            groupedResults.forEach { (header, tasks) ->
                add(ListEntry(id = header.id, listIndex = listIndex))
                // Each group takes one header row plus its tasks, so groups of 3 and 2 tasks get
                // header indices 0 and 4.
                listIndex += tasks.size + 1
            }
        }

        state.update { SearchState.Results(isRefresh = isRefresh, groupedResults = groupedResults, listEntries = listEntries) }
    }

    private val uiState = MutableStateFlow<SymbolsUiState>(SymbolsUiState.Loading)

    init {
        viewModelScope.launch { collectSymbols() }
    }

    private suspend fun collectSymbols() {
        val isPremium = featureGate.isPremium()
        val symbols = cacheManager.getSymbols()
        // Premium symbols are only listed for premium users
        val result = withContext(Dispatchers.Default) {
            symbols.mapValues { (_, list) -> list.filter { !(it.premium && !isPremium) } }
        }
        // Each category starts after the previous one's header and items
        val categoryLocations = ArrayList<CategoryLocation>()
        var offset = 0
        for ((header, list) in result) {
            categoryLocations.add(CategoryLocation(header.name, offset))
            // For categories of 5 and 2 symbols, the offsets are 0 and 6.
            offset += (list.size + 1)
        }
        uiState.update {
            SymbolsUiState.Content(
                categoryLocations = categoryLocations,
                symbolsList = result,
            )
        }
    }
}
