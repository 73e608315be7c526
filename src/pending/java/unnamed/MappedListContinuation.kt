package unnamed

/**
 * Stores each [Item] in [items] through [PageSource.repository]: items with a key are stored
 * under that key, the others are fetched under a generated key first. The resulting list is
 * then stored as a whole.
 */
suspend fun mapItemsByKey(items: List<Item>, source: PageSource) {
    // Each element is what put returned; putAll stores the whole list after every
    // item.
    items.map {
        if (it.hasKey()) {
            @Suppress("UNCHECKED_CAST")
            val mapped = source.transformer?.transform(it) ?: it
            val key = mapped.key()
            source.repository.put(mapped, key)
        } else {
            @Suppress("UNCHECKED_CAST")
            val rootKey = Hashing.generateKey()
            val loppedToTOI = source.repository.fetch(it, rootKey).normalize()

            // The transformed value is stored, or the item itself when there is no transformer
            // or it returns null.
            val mapped = source.transformer?.transform(loppedToTOI) ?: loppedToTOI
            source.repository.put(mapped, key = null)
        }
    }.let { source.repository.putAll(it) }
}

/**
 * Loads each [Item] in [items], stores it without a key and then stores the resulting list
 */
suspend fun mapItemsSingle(items: List<Item>, source: PageSource) {
    items.map {
        @Suppress("UNCHECKED_CAST")
        source.repository.put(
            source.repository.load(it), key = null
        )
    }.let { source.repository.putAll(it) }
}
