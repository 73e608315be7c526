/*
 * Combines the last category with the accent read from the preferences data store into one
 * appearance state, held as a StateFlow in the ViewModel scope.
 */
package com.obvanex.settings.appearance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.AppearanceUiState
import unnamed.PageRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AppearanceViewModel(private val preferences: PageRepository) : ViewModel() {
  /**
   * Loading remains until both sources have emitted. Collection stops five seconds after the last
   * subscriber leaves.
   */
  val state: StateFlow<AppearanceUiState> = combine(
    preferences.lastCategoryFlow(),
    preferences.dataStore.data.map { preferences.readAccent(it) },
  ) { category, accent ->
    AppearanceViewState(category, accent)
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Companion.WhileSubscribed(5000),
    initialValue = AppearanceUiState.Loading
  )
}
