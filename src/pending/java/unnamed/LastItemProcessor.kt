package unnamed

// Hands the last index of [items] to [pager]; an empty list does nothing.
public suspend fun lastItemProcessor(items: List<*>, pager: SyncController) {
    // Three items give lastIndex 2; the guard keeps -1 from goToIndex.
    if (items.isNotEmpty()) {
        SyncController.goToIndex(
            controller = pager,
            lastIndex = items.size - 1
        )
    }
}
