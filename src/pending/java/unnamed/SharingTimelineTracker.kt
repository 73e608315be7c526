/*
 * Tracks how long a shared timeline is viewed, which person it shows and where its focus lies, and
 * emits view, close and focus-change analytics events. The fields form one state: session holds
 * the shown person, and timelineStartMillis is set while a view is open and cleared when it
 * closes. The public entry points other than the two track functions take the mutex and call those
 * track functions inside their locked blocks, so state changes and the events they emit stay in
 * order.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale

class SharingTimelineTracker(
    private val analytics: AnalyticsClient,
    sessionProvider: SessionProvider,
) {
    /**
     * The kotlinx Mutex is not reentrant, so a locked method must not call another locked method
     * of this class.
     */
    private val mutex = Mutex()
    private val personFlow = sessionProvider.personIdFlow()
    private var session: TimelineSession? = null
    private var timelineStartMillis: Long? = null
    private var focus: FocusState = FocusState.BALANCED
    private var selectableConnectionsCount: Int = 0
    private val clock: ClockSupplier = ClockSupplier

    suspend fun trackTimelineViewed(
        reason: ViewReason,
        switchedPerson: Boolean,
    ) {
        // Without a session nothing is recorded and the start time stays as it was.
        val current = session ?: return
        timelineStartMillis = clock.invoke()

        val properties = buildMap<String, Any> {
            put("sharing_timeline_entry", reason.wireName)
            put("sharing_timeline_switched_person", switchedPerson)
            put("sharing_timeline_focus", focus.wireName)
            put(
                "sharing_timeline_visibility_received",
                current.visibility.name.lowercase(Locale.ROOT)
            )
            put("sharing_selectable_connections_count", selectableConnectionsCount)
            current.connectionKey?.let { put("sharing_connection_key", it) }
        }

        val eventProperties = properties.toMutableMap()
        val sampleRate = 1.0
        // Sampling markers are only attached below the full rate
        if (sampleRate < 1.0) {
            eventProperties["\$sample_type"] = "sampleByDistinctId"
            eventProperties["\$sample_threshold"] = sampleRate
        }
        ProductAnalytics.capture(
            event = "Shared Timeline Viewed",
            properties = eventProperties,
            userProperties = emptyMap(),
            groups = emptyMap(),
        )
    }

    suspend fun trackTimelineClosed(
        current: TimelineSession,
        reason: LeaveReason,
    ) {
        // A null start means no view is open, so repeated closes emit only one event; clearing the
        // start here is what lets restoreSession reopen the view.
        val startedAt = timelineStartMillis ?: return
        timelineStartMillis = null
        // Integer division truncates, so a start at 10000 ms and a close at 12500 ms give 2
        // seconds; a clock that went backwards yields 0 instead of a negative value.
        val timelineViewSeconds = ((clock.invoke() - startedAt) / 1000L).coerceAtLeast(0L)

        val properties = buildMap<String, Any> {
            put("sharing_timeline_close_reason", reason.wireName)
            put("sharing_timeline_view_seconds", timelineViewSeconds.toInt())
            put("sharing_timeline_focus", focus.wireName)
            current.connectionKey?.let { put("sharing_connection_key", it) }
        }

        val eventProperties = properties.toMutableMap()
        val sampleRate = 1.0
        // Sampling markers are only attached below the full rate
        if (sampleRate < 1.0) {
            eventProperties["\$sample_type"] = "sampleByDistinctId"
            eventProperties["\$sample_threshold"] = sampleRate
        }
        ProductAnalytics.capture(
            event = "Shared Timeline Closed",
            properties = eventProperties,
            userProperties = emptyMap(),
            groups = emptyMap(),
        )
    }

    suspend fun switchToPerson(
        newSession: TimelineSession,
        currentPersonId: String?,
        viewReason: ViewReason,
        selectableConnectionsCount: Int,
    ) = mutex.withLock {
        val current = session
        if (current != null && current.personId == newSession.personId) return@withLock

        // A close is sent only when the outgoing session belongs to currentPersonId.
        if (current != null && current.personId == currentPersonId) {
            trackTimelineClosed(current, LeaveReason.SWITCHED_PERSON)
        }

        session = newSession
        this.selectableConnectionsCount = selectableConnectionsCount
        focus = FocusState.PERSON
        trackTimelineViewed(viewReason, switchedPerson = currentPersonId != null)
    }

    suspend fun updateFocus(
        to: FocusState,
        target: FocusTarget,
    ) = mutex.withLock {
        val previous = focus
        // Focus is stored even without a session, but an event is sent only when there is a
        // session and the focus actually changed.
        focus = to
        val current = session ?: return@withLock
        if (previous == to) return@withLock

        analytics.send(
            sharedTimelineFocusEvent(
                current.connectionKey,
                previous.wireName,
                to.wireName,
                target.wireName,
            )
        )
    }

    suspend fun restoreSession() = mutex.withLock {
        val current = session ?: return@withLock
        // An open view is already being timed, so restoring it again would count it twice.
        if (timelineStartMillis != null) return@withLock

        // A session whose person no longer matches personFlow is dropped without any close event.
        if (personFlow.value != current.personId) {
            session = null
            focus = FocusState.BALANCED
            return@withLock
        }

        trackTimelineViewed(
            reason = ViewReason.RESTORED,
            switchedPerson = false,
        )
    }

    suspend fun handleLeft() = mutex.withLock {
        val current = session ?: return@withLock
        // If a background already closed the view, no second close is sent, but the session is
        // still cleared.
        trackTimelineClosed(current, LeaveReason.LEFT)
        session = null
        focus = FocusState.BALANCED
    }

    suspend fun handleBackground() = mutex.withLock {
        // Unlike handleLeft, this keeps the session so restoreSession can reopen the same view
        // later.
        val current = session ?: return@withLock
        if (timelineStartMillis != null) {
            trackTimelineClosed(current, LeaveReason.BACKGROUNDED)
        }
    }

    /**
     * Typed Nothing, so this never returns normally and ends only by cancellation or an exception.
     */
    suspend fun observePersonChanges(): Nothing =
        personFlow.collect(TrackerCollector(this, 14))
}
