package unnamed

/**
 * Kotlin's collection functions (kotlin.collections) under the shortened names that the code
 * calls: each forwards to the library function.
 */
object o91 {
    /** Iterable.toList. */
    @JvmStatic
    fun <T> i1(items: Iterable<T>): List<T> = items.toList()

    /** Iterable.toSet. */
    @JvmStatic
    fun <T> n1(items: Iterable<T>): Set<T> = items.toSet()

    /** Collection.plus(Iterable): the first items, then the others. */
    @JvmStatic
    fun <T> T0(items: Collection<T>, others: Iterable<T>): List<T> = items + others

    /** Iterable.sorted: the items in their natural order (callers hand in lists typed Any?, as the library's bytecode takes them). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> b1(items: Iterable<T>): List<T> = (items as Iterable<Comparable<Any>>).sorted() as List<T>
}
