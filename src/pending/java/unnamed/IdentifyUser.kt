/*
 * When a user id is given and differs from the analytics client's current distinct id, this
 * records an identify event, stores the new ids and may refresh the client. It then binds a
 * locator chosen from the username to details built from the password. The analytics step goes
 * ahead only while the client is enabled, allows the identify method and is not yet identified.
 */
package unnamed

import android.util.Log

internal class IdentifyUser(private val owner: IdentifyOwner) {
    suspend fun identify(
        username: String,
        password: String,
        userId: String?
    ): IdentifyResult {

        if(userId != null) {

            val client = AnalyticsClient.shared
            // A disabled client yields an empty current id, so any non-empty userId enters the
            // branch below, where the enabled check then skips the work.
            val currentId = if (client.isEnabled()) client.distinctId() else ""

            if(currentId != userId) {
                if (client.isEnabled() && client.isMethodAllowed("identify", false)) {
                    if (userId.isBlank()) {
                        client.config?.logger?.log("identify call not allowed, distinctId is invalid: $userId.")
                    } else {
                        val previousId = client.distinctId()
                        val properties = LinkedHashMap<String, Any>()
                        val anonymousId = client.anonymousId()
                        if (!anonymousId.isBlank()) {
                            properties["\$anon_distinct_id"] = anonymousId
                        } else {
                            client.config?.logger?.log("identify called with invalid anonymousId: $anonymousId.")
                        }
                        // The identified flag is set under the client's lock before tracking, so
                        // later calls with a different id only log "already identified".
                        if (previousId != userId && !client.isIdentified()) {
                            synchronized(client.identifiedLock) {
                                client.setIdentified(true)
                            }
                            client.track("\$identify", userId, properties, null, null)
                            // keep the former id as the anonymous one
                            if (!previousId.isBlank()) {
                                client.storage().put("anonymousId", previousId)
                            } else {
                                client.config?.logger?.log("identify called with invalid former distinctId: $previousId.")
                            }
                            client.storage().put("distinctId", userId)
                            if (client.refreshOnIdentify) {
                                client.refresh(null)
                            }
                        } else {
                            client.config?.logger?.log("already identified with id: $userId.")
                        }
                    }
                }

                Log.d("PostHog", "Identify user with $userId")
            }

        }

        val details: UserDetails = fromName(password)
        // For example, "#abc" becomes CommentSegment("#abc"), and "foo" becomes the ListType whose
        // key is "foo" or, if none matches, PlainListLocator("foo").
        val locator =
            when {
                !username.startsWith("#")->
                    ListType.all.find{it.key == username}?.let { ListTypeLocator(it) }
                        ?:PlainListLocator(username)

                else->CommentSegment(username)
            }

        return IdentifyResult(LocatorBinding(locator,details))

    }
}
