package unnamed

/**
 * One of the jobs that the application launches once at every start (StructuredApplication:
 * locale, theme, notifications, alarms, tasks and purchases).
 */
interface StartupTask {
    suspend fun run()
}
