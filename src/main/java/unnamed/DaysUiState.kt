package unnamed

/** The home screen's day strip. */
sealed interface DaysUiState

/** Before the days are read. */
object LoadingDays : DaysUiState

/** The days that have tasks around the selected one. */
data class DaysLoaded(val days: List<DayItem>) : DaysUiState
