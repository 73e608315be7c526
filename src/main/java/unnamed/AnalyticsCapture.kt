package unnamed

/**
 * Captures an event on the analytics client's shared instance, in the form the calendar screen
 * calls: name, distinct id (null: the client's own), properties and the person properties to set
 * (always and once).
 */
fun AnalyticsClient.capture(
    event: String,
    distinctId: String?,
    properties: Map<String, Any>?,
    userProperties: Map<String, Any>?,
    userPropertiesSetOnce: Map<String, Any>?,
) = captureEvent(shared, event, distinctId, properties, userProperties, userPropertiesSetOnce, 0)
