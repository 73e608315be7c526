package unnamed

/** The editor screen's header: the empty form, or what is done with the task being edited. */
enum class ScreenType {
    Empty,
    CreateTask,
    CopyTask,
    UpdateTask,
    AddTask,
}
