package unnamed

/** State of the main screen: the settings it is drawn with. */
sealed interface MainUiState {
    object Loading : MainUiState

    data class Loaded(val userSettings: UserSettingsState, val appSettings: AppSettingsState) : MainUiState
}
