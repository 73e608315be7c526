package unnamed

/**
 * Suspend block that moves [owner] to the last index of [items] when the list is not empty.
 */
internal fun visitLastIndex(items: List<*>, owner: ReverseIndexSource): suspend CoroutineScope.() -> Unit = {
    if (items.isNotEmpty()) {
        // Guarded by isNotEmpty, since size - 1 would be -1 on an empty list.
        val lastIndex = items.size - 1
        owner.visit(lastIndex)
    }
}
