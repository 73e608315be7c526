/*
 * Captures PostHogEvent as a reflected generic type that Gson can read.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.posthog.PostHogEvent

class PostHogEventAdapter : TypeToken<PostHogEvent>()
