/*
 * Sends one event with its name, properties and amount through the client as a single request.
 */
package unnamed

class SubmitEventAction(private val client: EventClient, private val eventName: String, private val properties: Map<String, Any?>, private val amount: Double) {
    suspend operator fun invoke() {
        client.send(SubmitEventRequest(eventName, properties, amount, 12))
    }
}
