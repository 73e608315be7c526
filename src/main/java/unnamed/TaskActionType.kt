package unnamed

/**
 * What the task editor's screen does with its task; the editor's other state model names it
 * ScreenType. Empty is the screen before a task is loaded.
 */
enum class TaskActionType {
    CreateTask,
    CopyTask,
    UpdateTask,
    AddTask,
    Empty,
}
