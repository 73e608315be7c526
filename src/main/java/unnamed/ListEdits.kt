package unnamed

/** Edits of immutable lists. */
object ListEdits {
    /** The list with each element equal to old replaced by new. */
    fun <T> replace(old: T, new: T, list: List<T>): List<T> =
        list.map { if (it == old) new else it }
}
