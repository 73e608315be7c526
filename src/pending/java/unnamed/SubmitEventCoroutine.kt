/*
 * Sends the message and value to the sink together with the constant 14.
 */
package unnamed

internal suspend fun submitEventCoroutine(
    sink: EventSink2,
    message: String,
    value: Double
) {
    sink.send(EventPayload(value, 14, message))
}
