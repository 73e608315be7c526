package unnamed

/** The task being dragged on the timeline; none when nothing is dragged. */
data class DragInfo(val item: DraggedItem? = null)
