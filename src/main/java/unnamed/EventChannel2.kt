package unnamed

/**
 * The app's analytics channel, as the component hands it out (AppModule.eventChannel()) to the
 * view models and holders that send events: the app's analytics (PostHogAnalytics) under the
 * names they call. An event is logged as it is tracked; a payload is a task's deletion (or its
 * leaving, for a shared one) from the source it names, with the task's properties.
 */
class EventChannel2 : PostHogAnalytics() {
    suspend fun log(event: Event) = track(event)

    suspend fun send(payload: Pair<String, Map<String, Any?>>) = log(AnalyticsEvents.deleted(payload.second, payload.first))
}
