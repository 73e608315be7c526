/*
 * Advanced settings UI state: last category, accent key and theme mode.
 */
package com.obvanex.settings.advanced

import unnamed.AdvancedSettingsUiState
import unnamed.ThemeMode

data class AdvancedSettingsState(
    val lastCategory: String?,
    val accentKey: String,
    val themeMode: ThemeMode,
) : AdvancedSettingsUiState
