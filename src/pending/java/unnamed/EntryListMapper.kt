/*
 * Turns each key and its entries into an object query mapped to the clarified entries, running
 * each conversion on the Default dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EntryListMapper(
    private val input: Map<Key, Iterable<Entry>>,
    private val cacheScope: CacheScope,
    private val mutation: Boolean
) {
    /**
     * Keys that yield equal queries collapse into one result, and the last one wins.
     */
    suspend fun map(): Map<ObjectQuery, List<Item2>> = input.entries.associate { (entityPath, annotatedValues) ->
        withContext(Dispatchers.Default) {
            entityPath.toObjectQuery()
        } to annotatedValues.map {
            // Each entry awaits its own switch, so entries run one after another.
            withContext(Dispatchers.Default) {
                clarifyEntry(it, true, cacheScope, mutation)
            }
        }
    }
}
