package unnamed

/** How a task repeats: once (a single task), every day or on days of the week. Stored as kind. */
enum class RecurrenceType(@JvmField val kind: Int) {
    Once(0),
    Daily(1),
    Weekly(2);

    companion object {
        /** The recurrence stored as kind; an unknown kind reads as Once. */
        @JvmStatic
        fun of(kind: Int): RecurrenceType = entries.firstOrNull { it.kind == kind } ?: Once
    }
}
