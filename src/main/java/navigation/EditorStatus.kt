package navigation

/**
 * How the editor opens a task (the editor routes' status argument, by name): a new task (CREATE,
 * NEW), a copy (COPY), an update (UPDATE) or an added occurrence (ADD).
 */
enum class EditorStatus { CREATE, NEW, COPY, UPDATE, ADD }
