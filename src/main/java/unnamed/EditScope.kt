package unnamed

/**
 * The user's answer to "which occurrences?" for a repeating task on the timeline, in the order of
 * the choices (toShareScope maps them by ordinal to the EditSource sent): this one, this and the
 * following ones, all of them, or cancel.
 */
enum class EditScope {
    THIS,
    FUTURE,
    ALL,
    CANCEL,
    ;

    /** The scopes under the names the inbox passes them by. */
    companion object {
        val All = ALL
        val OnlyThis = THIS
    }
}
