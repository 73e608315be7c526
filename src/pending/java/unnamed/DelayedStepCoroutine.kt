/*
 * Lets callers pass a push message straight to the service's handler.
 */
package unnamed

public suspend fun FcmService.deliverMessage(message: PushMessage) {
    handle(message)
}
