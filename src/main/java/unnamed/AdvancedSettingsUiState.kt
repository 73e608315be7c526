package unnamed

/** State of the advanced settings screen. */
interface AdvancedSettingsUiState {
    object Loading : AdvancedSettingsUiState
}
