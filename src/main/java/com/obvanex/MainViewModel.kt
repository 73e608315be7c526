/*
 * Merges the repository's user and app settings into one screen state that later emissions from
 * either flow keep current.
 */
package com.obvanex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.MainUiState
import unnamed.PageRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class MainViewModel(preferences: PageRepository) : ViewModel() {
    /**
     * Stays Loading until both flows have emitted once, since combine waits for a value from each.
     */
    val uiState: StateFlow<MainUiState> =
        combine(preferences.userSettings(), preferences.appSettings()) { userSettings, appSettings ->
            MainUiState.Loaded(userSettings, appSettings)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MainUiState.Loading)
}
