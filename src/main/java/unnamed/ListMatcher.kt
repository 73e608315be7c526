/*
 * Merges a source list into a target list by pairing items through isSameItem, combining matches,
 * defaulting new items and passing target-only items to handleItem.
 */
package unnamed

interface ListMatcher<T> {

    fun isSameItem(a: T, b: T): Boolean

    suspend fun combineItems(a: T, b: T): T

    suspend fun handleItem(a: T): T?

    fun defaultValue(tag: String, item: T): T

    /**
     * "Add", "Remove", "Modify", in "target" list according to "source" list
     */
    suspend fun match(source: List<T>, target: List<T>, tag: String): List<T> {
        val targetCopy = target.toMutableList()

        // The result follows source order, for example source [A,B] and target [B',C] give
        // [default(A), combine(B',B)], and handleItem(C) runs, but its result is not returned.
        return source.map { item ->
            val companionItem = targetCopy.find { isSameItem(it, item) }

            if (companionItem != null) {
                combineItems(companionItem, item)
            } else {
                defaultValue(tag, item)
            }
        }.also {
            targetCopy.filter { item -> source.find { isSameItem(item, it) } == null }
                .map { handleItem(it) }
        }
    }
}
