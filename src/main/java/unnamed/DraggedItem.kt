package unnamed

/**
 * A task being dragged on the timeline: its id, whether it is the user's own (local) task, and the
 * schedule column (mode) it was picked up in.
 */
data class DraggedItem(@JvmField val id: String, @JvmField val isLocal: Boolean, @JvmField val mode: String)
