package unnamed

/** Where a change to a task came from, sent with its analytics event under key. */
enum class ChangeSource(val key: String) {
    TASK("task"),
    DROP_DAY("drop_day"),
    DROP_INBOX_BUTTON("drop_inbox_button"),
    TASK_INBOX("task_inbox"),
    DROP_INBOX("drop_inbox"),
    DROP_WEEKDAY("drop_weekday"),
    ;

    /** The name that the calendar side's change event is sent under: the key. */
    val eventName: String get() = key
}

/** The inbox's name for a change's source (its own, TASK_INBOX, comes with it; drops are DROP_INBOX and DROP_WEEKDAY). */
typealias TaskSource = ChangeSource
