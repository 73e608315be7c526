/*
 * Exposes the repository's reminders and notifications as two independent screen states, each
 * paired with the clock's current time whenever a new list arrives.
 */
package com.obvanex.notifications.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.Clock
import unnamed.DefaultClock
import unnamed.NotificationsUiState
import unnamed.PageRepository as PreferencesStore
import unnamed.notifications
import unnamed.reminders
import unnamed.ReminderScheduler
import unnamed.RemindersUiState

class NotificationsViewModel(
    private val preferences: PreferencesStore,
    private val scheduler: ReminderScheduler,
    clock: DefaultClock,
) : ViewModel() {
    /**
     * Held as the Clock type, and both maps below read now() from it.
     */
    private val clock: Clock = clock

    /**
     * The time is taken per emission, so a list keeps the time it arrived; upstream collection
     * stops 5 seconds after the last subscriber leaves and starts again from Loading for new
     * subscribers after that.
     */
    val remindersFlow: StateFlow<RemindersUiState> = preferences.reminders()
        .map { RemindersUiState.Loaded(it, clock.now()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), RemindersUiState.Loading)

    val notificationsFlow: StateFlow<NotificationsUiState> = preferences.notifications()
        .map { NotificationsUiState.Loaded(it, clock.now()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), NotificationsUiState.Loading)
}
