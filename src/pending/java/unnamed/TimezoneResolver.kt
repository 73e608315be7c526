/*
 * Applies a timezone value only if three checks pass in order: the reason is TimezoneMissing, the
 * zone matches the session's, and the client context update returns non-null.
 */
package unnamed

class TimezoneResolver(
    private val session: SaveUseCase,
    private val clientContext: ClientContextUpdater,
    private val fileStore: AtomicFileStore,
    private val taskRepository: TaskSyncRepository,
    private val config: SyncConfig,
) {
    suspend fun isZoneValid(value: Value): Boolean {
        val zone = value.text
        val currentZone = session.fetchSharedTasks().getOrNull()

        return zonesMatch(zone, currentZone)
    }

    suspend fun isTimezoneValid(v: Value): Any {
        if (v.reason != TimezoneStatus.TimezoneMissing) return false

        val tzHit = isZoneValid(v)
        if (!tzHit) return false
        val updated = clientContext.updateClientContext(UpdateMode.MANUAL, true)
        if (updated == null) return false

        // The apply step runs through config.runExclusive, and its result is returned.
        return config.runExclusive { taskRepository.applyTimezone(v) }
    }
}
