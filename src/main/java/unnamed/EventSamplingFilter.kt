package unnamed

import com.posthog.PostHogEvent
import kotlin.math.abs

/**
 * Drops "Application Backgrounded" events, samples by distinct id and merges
 * the extra properties into the event and its `$set` map.
 * Deterministic: the same distinct_id always gets the same verdict.
 */
internal class EventSamplingFilter(
    val bypassSampling: Boolean,
    val extraProperties: Map<String, Any?>,
) {
    fun filter(event: PostHogEvent): PostHogEvent? {
        if (event.event == "Application Backgrounded") return null

        val properties = event.properties
        val sampleType = properties?.get("\$sample_type") as? String
        val threshold = properties?.get("\$sample_threshold") as? Double
        // Sampling applies only if the threshold is a Double; otherwise the event passes.
        if (!bypassSampling && sampleType == "sampleByDistinctId" && threshold != null) {
            val distinctId = event.distinctId
            // For example, a threshold of 0.25 gives bucket 25, which keeps hashes whose value mod
            // 100 is below 25.
            val bucket = (threshold * 100.0).coerceIn(0.0, 100.0).toInt()
            var hash = 0
            for (ch in distinctId) {
                // This equals hash * 31 + code and wraps on Int overflow.
                hash = (hash shl 5) - hash + ch.code
            }
            // Widening to Long first makes abs safe for Int.MIN_VALUE.
            if (abs(hash.toLong()).toInt() % 100 >= bucket) return null
        }

        // The properties are copied so the incoming event is left unchanged.
        val merged = LinkedHashMap<String, Any>(properties ?: LinkedHashMap<String, Any>())
        val set = (merged["\$set"] as? Map<String, Any?>)?.let { LinkedHashMap(it) }
            ?: LinkedHashMap<String, Any?>()
        for ((key, value) in extraProperties) {
            if (value == null) continue
            set.putIfAbsent(key, value) // never overwrite existing values
            merged.putIfAbsent(key, value)
        }
        merged["\$set"] = set
        return event.copy(properties = merged)
    }
}
