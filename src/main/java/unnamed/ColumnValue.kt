package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row's replication revision, as the backend gives it back after a write. */
@Serializable
data class ColumnValue(@SerialName("replication_revision") val revision: String)

/** An inserted row's id and replication revision, as the backend gives them back. */
@Serializable
data class CreateResponse(val id: String, @SerialName("replication_revision") val revision: String)
