package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How much of a timeline the other person of a connection sees, in the order and under the wire
 * names of the collaboration service's CollaborationTimelineVisibility (none, limited, basic,
 * full). OFF is the "none" that sharing code compares against.
 */
@Serializable
enum class TimelineVisibility {
    @SerialName("none") OFF,
    @SerialName("limited") LIMITED,
    @SerialName("basic") BASIC,
    @SerialName("full") FULL,
}
