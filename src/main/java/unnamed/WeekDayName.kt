package unnamed

/** A day of the week, in the order a repeating task's days are kept (Sunday to Saturday). */
enum class WeekDayName {
    Sunday,
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday;

    companion object {
        @JvmField
        val all: List<WeekDayName> = entries.toList()
    }
}
