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

    /** The answers under the names the task editor's other renderings (UpdateScope's) and the inbox give them. */
    companion object {
        val ThisOnly = THIS
        val OnlyThis = THIS
        val ThisAndFollowing = FUTURE
        val AllFuture = FUTURE
        val All = ALL
        val Cancel = CANCEL
    }
}
