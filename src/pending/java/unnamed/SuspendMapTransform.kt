package unnamed

internal suspend fun suspendMapTransform(
    source: Map<CacheKey, Iterable<PageEntry>>,
    mapper: SearchViewModel,
    flag: Boolean
): Map<Any?, MutableList<PageInfo>> {
    // Sized from the entry count and never below 16, so small maps still start with room to grow.
    var capacity = MapCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(source.entries, 10))
    if (capacity < 16) {
        capacity = 16
    }
    val result = LinkedHashMap<Any?, MutableList<PageInfo>>(capacity)
    // Entries and pages are transformed one at a time, in source order. If two keys map to the
    // same result, the later entry replaces the earlier one.
    for (entry in source.entries) {
        val key = CoroutineUtils.withContext(
            ev1.a,
            MultiTaskSuspendLambda(entry.key, null, 11)
        )
        val iterable = entry.value
        val pages = ArrayList<PageInfo>(CollectionUtils.collectionSizeOrDefault(iterable, 10))
        for (pageEntry in iterable) {
            val page = CoroutineUtils.withContext(
                ev1.a,
                PageLoadCoroutine2(pageEntry, flag, mapper, null, 1)
            )
            pages.add(page as PageInfo)
        }
        result[key] = pages
    }
    return result
}
