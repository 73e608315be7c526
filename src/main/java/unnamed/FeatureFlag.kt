package unnamed

import kotlinx.serialization.Serializable

/** One of the collaboration service's feature flags, by name (e.g. "sharing_waitlist"). */
@Serializable
data class FeatureFlag(val name: String, val enabled: Boolean)
