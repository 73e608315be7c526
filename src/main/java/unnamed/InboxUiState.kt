package unnamed

/** The inbox screen's selected day (yyyy-MM-dd), empty when none is selected. */
data class InboxUiState(val selectedDay: String)
