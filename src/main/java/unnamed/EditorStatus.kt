package unnamed

/**
 * How the editor is opened, by its route's status argument (a constant's name; none is CREATE).
 * The order is the one the editor's taskActionType maps by ordinal.
 */
enum class EditorStatus {
    CREATE,
    COPY,
    UPDATE,
    ADD,
    NEW,
    ;

    /** The statuses under the names the editor's other renderings give them: editing a stored task, adding an inbox task to a day. */
    companion object {
        val EDIT = UPDATE
        val ADD_FROM_INBOX = ADD
    }
}
