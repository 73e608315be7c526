/*
 * Analytics settings UI state, holding only whether analytics is enabled.
 */
package com.obvanex.settings.analytics

import unnamed.AnalyticsUiState

data class AnalyticsViewState(val analyticsEnabled: Boolean) : AnalyticsUiState
