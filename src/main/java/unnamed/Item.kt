package unnamed

/**
 * A record that the sync keeps by id beside its revisions (Identifiable), with its deletion mark:
 * a shared task intent (SharedTaskIntent) and a task (Task).
 */
interface Item : Identifiable {
    val id: String
    val isSyncDeleted: Boolean

    /** The record as it is sent: with a replication revision of its own when it has none yet. */
    fun withDefaultRevision(): Item
}
