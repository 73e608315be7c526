/*
 * Exposes the advanced settings screen state as one stream by combining the last category, the
 * stored accent and the stored theme mode into a single state object. The state starts as Loading
 * and is kept in the ViewModel scope.
 */
package com.obvanex.settings.advanced

import unnamed.AdvancedSettingsUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.PageRepository
import unnamed.ThemeMode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.TaskSyncRepository as TaskRepository
import unnamed.Accent

class AdvancedSettingsViewModel(
    private val preferences: PageRepository,
    private val repository: TaskRepository,
) : ViewModel() {
    val defaultAccent: String = Accent.AccentDay.name
    val defaultThemeMode: String = ThemeMode.FOLLOW_SYSTEM.name

    /**
     * combine emits nothing until each of the three sources has emitted at least once, so the UI
     * stays at Loading until then. WhileSubscribed(5000) keeps the upstream collection running for
     * five seconds after the last collector leaves.
     */
    val state: StateFlow<AdvancedSettingsUiState> = combine(
        preferences.lastCategoryFlow(),
        preferences.dataStore.data.map { preferences.readAccent(it) },
        preferences.dataStore.data.map { preferences.readThemeMode(it) },
    ) { category, accent, theme ->
        AdvancedSettingsState(
            lastCategory = category,
            accentKey = accent,
            themeMode = theme,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = AdvancedSettingsUiState.Loading
    )
}
