package unnamed

/** The duration chosen in the task editor, in minutes. */
data class DurationOption(val minutes: Int)
