/*
 * Appearance settings UI state: a nullable category and an accent value.
 */
package com.obvanex.settings.appearance

import unnamed.AppearanceUiState

data class AppearanceViewState(val category: String?, val accent: String) : AppearanceUiState
