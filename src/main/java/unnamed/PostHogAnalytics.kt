package unnamed

/**
 * The app's analytics: each tracked event is captured under its name by the analytics client
 * (AnalyticsClient, PostHog), for the device's user.
 */
open class PostHogAnalytics : Analytics {
    override suspend fun track(event: Event) {
        AnalyticsClient.capture(event.toString(), null, null, null, null)
    }
}
