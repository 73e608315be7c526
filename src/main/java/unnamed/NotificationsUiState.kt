package unnamed

import org.joda.time.DateTime

/**
 * The notifications setting on the reminders settings screen: Loading until the store first emits.
 */
sealed interface NotificationsUiState {
    data object Loading : NotificationsUiState

    /** [updatedAt] is when the setting was last read, not the current moment. */
    data class Loaded(val enabled: Boolean, val updatedAt: DateTime) : NotificationsUiState
}
