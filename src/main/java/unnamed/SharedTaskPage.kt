package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A first page (REFRESH) or the next one (LOAD_MORE) of the shared-task activity. */
enum class LoadType { LOAD_MORE, REFRESH }

/** Fresh entries go before the kept ones (PREPEND) or after them (APPEND). */
enum class MergeMode { PREPEND, APPEND }

/** A page request of one session (its cursor and reset generation); pageToken for LOAD_MORE. */
data class PageRequest(val type: LoadType, val cursor: String, val generation: Long, val pageToken: String?)

/** A page of activity entries as the collaboration service sends and the cache keeps them. */
@Serializable
data class TaskPage(
    val items: List<RemoteTask>,
    @SerialName("next_cursor") val nextCursor: String? = null,
)

/** An activity entry as the collaboration service sends it. */
@Serializable
data class RemoteTask(
    val id: String,
    val type: String,
    @SerialName("created_at") val createdAt: String,
    val user: User? = null,
    val task: Subject? = null,
    val recurring: Subject? = null,
    @Serializable(with = RemoteActionSerializer::class) val action: ActivityLogAction? = null,
) {
    @Serializable
    data class User(val id: String, val name: String? = null, val color: String? = null)

    @Serializable
    data class Subject(
        val id: String,
        val title: String? = null,
        val symbol: String? = null,
        val color: String? = null,
        @SerialName("occurrence_day") val occurrenceDay: String? = null,
    )
}

/** An activity entry's action, read and written by CollaborationActivityLogActionResponseSerializer. */
@Suppress("UNCHECKED_CAST")
object RemoteActionSerializer :
    KSerializer<ActivityLogAction> by (CollaborationActivityLogActionResponseSerializer.INSTANCE as KSerializer<ActivityLogAction>)
