package unnamed

import com.posthog.PostHog
import com.posthog.PostHogInterface

/** The product analytics client: PostHog's shared instance. */
object AnalyticsClient {
    @JvmField
    val shared: PostHogInterface = PostHog
}

/**
 * Sends an event to the analytics client: its name, properties and the person properties to set
 * (always and once). The distinct id, when null, is the client's own; the groups are none.
 */
fun captureEvent(
    client: PostHogInterface,
    event: String,
    distinctId: String?,
    properties: Map<String, Any?>?,
    userProperties: Map<String, Any?>?,
    userPropertiesSetOnce: Map<String, Any?>?,
    defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    fun nonNull(map: Map<String, Any?>?) = map as Map<String, Any>?
    if (distinctId == null) {
        client.capture(event, properties = nonNull(properties), userProperties = nonNull(userProperties),
            userPropertiesSetOnce = nonNull(userPropertiesSetOnce))
    } else {
        client.capture(event, distinctId, nonNull(properties), nonNull(userProperties), nonNull(userPropertiesSetOnce))
    }
}
