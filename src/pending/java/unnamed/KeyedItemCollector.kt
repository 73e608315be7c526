/*
 * Passes to the next collector only the item whose key equals the fixed key, and mode chooses how
 * each emitted value is read.
 */
package unnamed

class KeyedItemCollector(
    private val mode: Int,
    private val next: FlowCollector2<Any?>,
    private val key: String
) : FlowCollector2<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 expects a List of QueryBuilder. When no item has the key, it reports an error
            // and emits nothing.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<QueryBuilder>
                val item = items.firstOrNull { it.key == key }
                if (item != null) {
                    next.emit(item)
                } else {
                    ErrorLogger.reportError(MessageFormatter.concat("Missing mock sharing configuration: ", key))
                }
            }
            else -> {
                // Any other mode takes a nullable OccurrenceWithItems and emits null when the
                // occurrence, its items or a matching key is absent.
                val occurrence = value as OccurrenceWithItems<*, *>?
                val resultItem = occurrence?.items?.firstOrNull { (it as SyncConfig).key == key }
                next.emit(resultItem)
            }
        }
    }
}
