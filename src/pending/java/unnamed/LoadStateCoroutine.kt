/*
 * Moves the source to the position of loadedItems within items, then publishes a state built from
 * the paging details.
 */
package unnamed

suspend fun ReverseIndexSource.loadState(
    items: List<Any>,
    loadedItems: DayLabel,
    totalItems: DayLabel,
    currentPage: String,
    nextPage: String,
    listCount: Int,
    stateFlow: ItemActions,
) {
    val set = SetFactory.positionOf(items, loadedItems)
    this.moveTo(set)
    // The state is built and set only after moveTo returns, so stateFlow never receives it before
    // the move.
    val state = SetFactory.buildState(loadedItems, totalItems, currentPage, nextPage, listCount)
    stateFlow.setValue(state)
}
