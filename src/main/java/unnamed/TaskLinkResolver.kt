package unnamed

/**
 * Resolves an opened link to a task, a day or nothing. Its constructor and members stand in
 * TaskLinkResolver.2.kt until the types they name are in the build.
 */
class TaskLinkResolver
