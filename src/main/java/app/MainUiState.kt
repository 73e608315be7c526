package app

/** What the main screen shows: Loading until the user settings and the app settings have both been read. */
sealed interface MainUiState {
    data object Loading : MainUiState

    data class Loaded(val userSettings: Any?, val appSettings: Any?) : MainUiState
}
