package unnamed

/** State of the appearance settings screen. */
interface AppearanceUiState {
    object Loading : AppearanceUiState
}
