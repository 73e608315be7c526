package unnamed

/** The analytics service's client, whose shared instance the screens' events are captured on. */
typealias AnalyticsClient = com.posthog.PostHog
