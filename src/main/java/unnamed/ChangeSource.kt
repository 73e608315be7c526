package unnamed

/** Where a change to a task came from, sent with its analytics event under key. */
enum class ChangeSource(val key: String) {
    TASK("task"),
    DROP_DAY("drop_day"),
    DROP_INBOX_BUTTON("drop_inbox_button"),
    ;

    /** The name that the calendar side's change event is sent under: the key. */
    val eventName: String get() = key
}
