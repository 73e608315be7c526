/*
 * Reads analytics settings from each data store snapshot, wraps them in a view state and keeps the
 * latest one as a StateFlow that starts as Loading.
 */
package com.obvanex.settings.analytics

import unnamed.AnalyticsUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.PageRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AnalyticsViewModel(private val preferences: PageRepository) : ViewModel() {
    /**
     * Every data store emission is read again, including those caused by changes to unrelated
     * keys.
     */
    val state: StateFlow<AnalyticsUiState> = preferences.dataStore
        .data
        .map { preferences.readAnalyticsSettings(it) }
        .map(::AnalyticsViewState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = AnalyticsUiState.Loading
        )
}
