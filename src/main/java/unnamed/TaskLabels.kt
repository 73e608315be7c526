package unnamed

/**
 * What a task is: a user's task, one of the two daily tasks that onboarding creates (morning and
 * night), or one of the four setup tasks. Stored (the tasks and recurring `type` columns) as kind.
 */
enum class TaskLabels(@JvmField val kind: Int) {
    Normal(0),
    RecurringMorning(1),
    RecurringNight(2),
    Setup1(3),
    Setup2(4),
    Setup3(5),
    Setup4(6);

    companion object {
        /** The type stored as kind; an unknown kind reads as Normal. */
        @JvmStatic
        fun of(kind: Int): TaskLabels = entries.firstOrNull { it.kind == kind } ?: Normal
    }
}
