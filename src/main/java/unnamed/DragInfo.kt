package unnamed

/** The task being dragged on the timeline; none when nothing is dragged. */
data class DragInfo(@JvmField val item: DraggedItem? = null)
