/*
 * Builds a map of the user's settings under fixed string keys, and turns a Task into an
 * InboxTaskViewEntity. Both methods suspend while taking the first value of flows supplied by the
 * SettingsRepository, so each call reflects the settings at that moment. loadSettingsMap fills the
 * map one key at a time and returns null if the first-weekday state has an unknown type.
 * convertSettings copies the task's fields and adds the energy-monitor flag, read from the same
 * flow as the map's settings_energy_monitor_enabled entry.
 */
package unnamed

class SettingsMapper(val services: SettingsRepository) {
    /**
     * Returns null rather than a partial map when the first-weekday state matches none of the
     * known stages; otherwise every key written below is present, though some values may be null.
     */
    suspend fun loadSettingsMap(): Map<String, Any?>? {
        val map = mutableMapOf<String, Any?>()
        
        // Premium
        map["is_pro"] = MappedPreferenceFlow(services.settingsStore.flow(), services, 16).firstOrThrow()

        // Appearance
        map["color_scheme"] = services.observeSurveyFlow().firstOrThrow()
        map["settings_timeline_layout"] = services.observeNotificationFlow().firstOrThrow()
        map["settings_font"] = MappedSettingFlow(services.settingsStore.flow(), services, 18).firstOrThrow()

        // Notifications
        val alerts = services.observeAlertSettings().firstOrThrow().prepareList().map { it.toExportValue() }
        // Timed defaults go through prepareList and then toExportValue, keeping the list's order.
        map["settings_notifications_timed_defaults"] = alerts

        // All-day defaults are stored as the text of their float values
        val frames = services.observeFirstState().firstOrThrow().prepareList().map { it.toFloat().toString() }
        map["settings_notifications_all_day_defaults"] = frames
        map["settings_notifications_sound"] = MappedSettingFlow(services.settingsStore.flow(), services, 20).firstOrThrow()

        // Durations
        map["settings_duration_presets"] = services.observeWakeUpSettings().firstOrThrow().prepareList().joinToString(";")

        // First weekday: 0 for the default, the day's ordinal + 1 for a fixed day, null otherwise
        val weekDay = services.observeSurveyStatus().firstOrThrow()
        // Example: a StageFound whose day has ordinal 0 is stored as 1, which keeps 0 free to mean
        // the default.
        map["settings_first_weekday"] = when (weekDay) {
            is StageNone -> null
            is StageEmpty -> 0
            is StageFound -> weekDay.day.ordinal + 1
            else -> {
                // Reports the unmatched case, then abandons the whole map.
                AppLog.noBranchMatched()
                return null
            }
        }

        // Energy Monitor
        map["settings_energy_monitor_enabled"] = services.observeDebugSource().firstOrThrow()

        // In-App
        map["settings_popups_enabled"] = MappedPreferenceFlow(services.settingsStore.flow(), services, 11).firstOrThrow()
        map["settings_surveys_enabled"] = MappedPreferenceFlow(services.settingsStore.flow(), services, 15).firstOrThrow()
        map["settings_sound_effects_enabled"] = MappedPreferenceFlow(services.settingsStore.flow(), services, 14).firstOrThrow()
        map["settings_haptics_enabled"] = MappedPreferenceFlow(services.settingsStore.flow(), services, 8).firstOrThrow()

        // Sync Engine
        map["sync_engine"] = "supabase"

        return map
    }
    /**
     * Reads the energy-monitor flag once per call; every other field of the entity comes from the
     * task.
     */
    suspend fun convertSettings(task: Task): InboxTaskViewEntity {
        val energyMonitorEnabled = services.observeDebugSource().firstOrThrow()

        // Subtasks are copied field by field into SubtaskRecord values, in their existing order.
        val subtaskEntities = task.subtasks.map { subtask ->
            SubtaskRecord(
                subtaskId = subtask.subtaskId,
                taskId = subtask.taskId,
                title = subtask.title,
                orderIndex = subtask.orderIndex,
                createdAt = subtask.createdAt,
                completedAt = subtask.completedAt,
                modifiedAt = subtask.modifiedAt
            )
        }

        // The events field keeps only whether the task has any events; the energy label is built
        // from both the energy level and the duration.
        return InboxTaskViewEntity(
            taskId = task.taskId,
            title = task.title,
            type = task.type,
            symbol = task.symbol,
            duration = task.duration,
            orderIndex = task.orderIndex,
            note = task.note,
            color = task.color,
            subtasks = subtaskEntities,
            completedAt = task.completedAt,
            modifiedAt = task.modifiedAt,
            energyMonitor = EnergyMonitor(
                isEnergyMonitor = energyMonitorEnabled,
                energyLevel = task.energyLevel,
                energyLevelText = SymbolIcons.formatFrameLabel(task.energyLevel, task.duration)
            ),
            events = task.events.isNotEmpty()
        )
    }
}
