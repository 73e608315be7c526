package unnamed

import com.posthog.PostHogEvent

/**
 * Serializer for PostHogEvent values; it adds no members.
 */
class PostHogEventAdapter : ValueSerializer<PostHogEvent>()
