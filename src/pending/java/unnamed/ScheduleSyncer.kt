/*
 * Exposes two screen states built from settings and sync or subscription flows. Both are kept
 * alive for five seconds after the last collector leaves. The two update methods save to settings
 * and then push the analytics tracker.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ScheduleSyncer(
    private val settings: SettingsRepository,
    subscriptionManager: SubscriptionManager,
    clock: DeviceClock,
    private val tracker: AnalyticsTracker,
    overviewSyncManager: OverviewSyncManager
) : ViewModel() {

    private val clock: TimeProvider = clock

    /**
     * This stays null until both the settings value and the overview state have emitted at least
     * once.
     */
    val statusState = combine(
        SettingsValueFlow(settings.store.data(), settings, 17),
        overviewSyncManager.overviewState
    ) { settingsValue, overview ->
        settingsValue to overview
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        null
    )

    /**
     * combine waits for all three sources to emit before replacing SlotsLoadingState with the
     * triple.
     */
    val slotsState = combine(
        subscriptionManager.status,
        settings.preferences(),
        settings.options()
    ) { subscription, preferences, options ->
        Triple(subscription, preferences, options)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        SlotsLoadingState
    )

    suspend fun updateScheduleDays(scheduleDays: ArrayList<ScheduleDay>) {
        // The tracker push happens only after the save returns; if the save throws, no push
        // occurs.
        settings.saveScheduleDays(scheduleDays)
        tracker.push()
    }

    suspend fun updateDateRanges(dateRanges: ArrayList<DateRange>) {
        settings.saveDateRanges(dateRanges)
        tracker.push()
    }
}
