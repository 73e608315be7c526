/*
 * Loads the symbol catalogue once when the ViewModel is created and drops premium symbols for
 * users who are not premium. It then publishes the grouped list together with the row where each
 * category begins. State starts as Loading and is replaced by Content once that single load
 * finishes.
 */
package com.obvanex.symbols.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import features.FeatureGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import store.SymbolsStore
import symbols.CategoryLocation
import symbols.SymbolsUiState

class SymbolsViewModel(
  savedStateHandle: SavedStateHandle,
  private val symbolsStore: SymbolsStore,
  private val featureGate: FeatureGate,
) : ViewModel() {
  private val symbolId: String? = savedStateHandle["symbolId"]
  private val uiState = MutableStateFlow<SymbolsUiState>(SymbolsUiState.Loading)
  val state: StateFlow<SymbolsUiState> = uiState.asStateFlow()
  private val query = MutableStateFlow("")

  init {
    // The load runs only once for each ViewModel, so later changes in the store are not picked up.
    viewModelScope.launch { collectSymbols() }
  }

  private suspend fun collectSymbols() {
    val isPremium = featureGate.isPremium()
    val symbols = symbolsStore.getSymbols()
    // Premium symbols are only listed for premium users
    val result = withContext(Dispatchers.Default) {
      // An item is dropped only when it is premium and the user is not, so premium users see every
      // item. A category left empty by the filter is kept.
      symbols.mapValues { (_, list) -> list.filter { !(it.premium && !isPremium) } }
    }
    // Each category starts after the previous one's header and items
    val categoryLocations = ArrayList<CategoryLocation>()
    // Each category takes one row for its header and one row per item, in the map's key order,
    // which mapValues keeps. For example, sizes 3 and 2 give starts at 0 and 4, and an empty
    // category still takes its header row.
    var offset = 0
    for ((header, list) in result) {
      categoryLocations.add(CategoryLocation(header.category, offset))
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
