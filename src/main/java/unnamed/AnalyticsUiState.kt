package unnamed

/** State of the analytics settings screen. */
interface AnalyticsUiState {
    object Loading : AnalyticsUiState
}
