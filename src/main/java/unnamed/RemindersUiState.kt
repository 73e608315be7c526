package unnamed

import org.joda.time.DateTime

/**
 * The reminders setting on the reminders settings screen: Loading until the store first emits.
 */
sealed interface RemindersUiState {
    data object Loading : RemindersUiState

    /** [updatedAt] is when the setting was last read, not the current moment. */
    data class Loaded(val enabled: Boolean, val updatedAt: DateTime) : RemindersUiState
}
