package unnamed

import kotlinx.serialization.Serializable

/** The error body that the collaboration service sends with a non-success status. */
@Serializable
data class RemoteError(
    val title: String? = null,
    val message: String? = null,
    val detail: String? = null,
)
