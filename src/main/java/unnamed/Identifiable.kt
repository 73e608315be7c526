package unnamed

/**
 * A record that the sync keeps in step with the server by revision: the revision that it was
 * last written at here (replicationRevision) and the server's revision that the change assumes
 * (assumeRemoteRevision). A task and a recurring occurrence are such records.
 */
interface Identifiable {
    val assumeRemoteRevision: String?
    val replicationRevision: String

    companion object {

        /**
         * The new ID is the larger of the two leading numbers plus one, followed by a random UUID
         * with its dashes removed (32 hex digits). For example, "4-…" and base "7-…" give "8-…". A
         * missing or non-numeric prefix counts as 0.
         */
        @JvmStatic
        fun generateVersionId(record: Identifiable): String {
            val oldParts = record.replicationRevision.split("-")
            val baseId = record.assumeRemoteRevision
            val newParts = if (baseId != null) baseId.split("-") else emptyList()
            val oldVersion = oldParts.firstOrNull()?.toIntOrNull() ?: 0
            val newVersion = newParts.firstOrNull()?.toIntOrNull() ?: 0
            val randomUuidPart = java.util.UUID.randomUUID().toString().replace("-", "")
            return "${maxOf(oldVersion, newVersion) + 1}-$randomUuidPart"
        }
    }
}
