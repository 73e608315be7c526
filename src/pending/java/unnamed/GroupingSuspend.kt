/*
 * Groups matching tasks under each distinct key: for every key it gathers the resolver's matches
 * across all input items, keeps one entry per id and occurrence day, and orders the results newest
 * first.
 */
package unnamed

internal suspend fun groupingSuspend(
    inputItems: List<Task2>,
    keys: List<String?>,
    resolver: AtomicFileStore,
): Map<String?, List<Task2>> {
    // Recurring items get a null log id, and all others get one from newFile.
    val ids = inputItems.map { item -> if (item.isRecurring()) null else resolver.newFile.logIdFor(item) }
    val keyMap = LinkedHashMap<String?, MutableList<String?>>()
    keys.forEach { key -> keyMap.getOrPut(key) { mutableListOf() }.add(key) }
    // Duplicate keys collapse into a single map entry, and the entries keep the order in which
    // keys were first seen.
    return keyMap.keys.associateWith { k ->
        val raw =
            buildList {
                ids.forEachIndexed { idx, logId ->
                    addAll(resolver.collectMatching(inputItems[idx], k, logId))
                }
            }
        // Keeps the most recently changed entry for each id and occurrence day.
        val deduped =
            raw
                .groupBy { Pair(it.id, it.occurrenceDay) }
                .values
                .map { bucket ->
                    bucket.maxBy { it.modifiedAt ?: it.createdAt }
                }
        deduped.sortedByDescending { it.createdAt }
    }
}
