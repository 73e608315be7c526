/*
 * Saves edits to a task held in an editor's state flows. An edit either archives the old task and
 * carries on under a fresh id, or goes through an "only this occurrence" request. Alert entries
 * are synced onto a task's event. confirmAndUpdateTask is the entry point: it reads the draft from
 * editorState, saves it, then publishes a Saved result to saveState.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.joda.time.DateTimeZone

class EditorViewModel(
    val resourceProvider: ResourceProvider,
    val taskRepository: TaskRepository,
    val alertCalculator: AlertCalculator,
    val idGenerator: IdGenerator,
    val dateFormatter: DateProvider,
    val calendarSync: CalendarSync,
    val saveListener: SaveListener,
    val preferences: SharedPreferences,
    val calendarNavigator: CalendarNavigator,
    val errorReporter: ErrorReporter,
    val editorState: MutableStateFlow<Any>,
    val saveState: MutableStateFlow<SaveState>,
) : BaseViewModel() {

    //region Update Task
    suspend fun syncTaskToCalendar(draft: TaskDraft, task: Task2): String {
        // Archiving the old task and deleting every recurring occurrence from the flow's first
        // emission must happen before the draft is re-prepared under its new id.
        val updated = task.copy(isArchived = true)
        saveAlerts(updated)
        taskRepository.observeRecurringOccurrenceFlow(draft.id).first().forEach {
            saveTaskItem(it.copy(isDeleted = true))
        }
        taskRepository.fetchTask(updated.id)

        // The draft continues under a fresh id.
        val newDraft = draft.copy(id = idGenerator.newId())
        prepareTask(newDraft, task, true)
        return newDraft.id
    }

    suspend fun saveAsNewTask(draft: TaskDraft, task: Task2): String {
        val archived = task.copy(isArchived = true)
        saveAlerts(archived)
        taskRepository.fetchTask(archived.id)

        // One id is reused for the built task and its alert source, so alerts and the task stay
        // keyed together.
        val newId = idGenerator.newId()
        val newDraft = draft.copy(id = newId)
        val saved = withAlertSource(reassignId(alertCalculator.buildTask(newDraft), newId), newId)
        saveAlerts(saved)
        buildAlertMap(newDraft, saved.id)

        if (task.isScheduled()) {
            val title = getTitle()
            val clock = alertCalculator.clock
            val event = EventInstance(
                idGenerator.newId(),
                clock.now(DateTimeZone.UTC),
                clock.now(DateTimeZone.UTC),
                "",
                "",
                false,
                saved.id,
                title,
                saved.colorIndex,
                false,
                null,
                saved.updatedAt,
                emptyList(),
                EventOptions(),
            )
            // The event's updatedAt is replaced with the provider's current UTC time rather than
            // the saved task's timestamp.
            saveTaskItem(event.copy(updatedAt = dateFormatter.now(DateTimeZone.UTC)))
        }
        scheduleAlerts(saved)

        // A blank calendarId skips the alarm event entirely.
        if (draft.schedule.calendarId.isNotBlank()) {
            // The end is start shifted by the draft's duration; both ends are formatted with the
            // same formatter.
            val start = draft.schedule.date.x(draft.startTime)
            // This cast requires dateFormatter to be a SystemDateProvider at runtime.
            val formatter = (dateFormatter as SystemDateProvider).formatter
            val startText = formatter.format(start)
            val end = start.r(draft.duration)
            val endText = formatter.format(end)
            sendAlarmEvent(task, saved, startText, endText)
        }
        return saved.id
    }

    suspend fun syncAlertEntry(
        draft: TaskDraft,
        key: AlertKey
    ) {
        // Only the first emission is read, so this is a snapshot of the event at call time.
        val event = taskRepository.observeEvent(draft.id, getTitle()).first()

        // With no event yet, the event is created first so the new alert can point at its id.
        if (event == null) {
            val e = alertCalculator.createEvent(draft, getTitle())
            taskRepository.saveAlert(alertCalculator.createAlert(key, e.id))
            saveTaskItem(e)
        } else {
            val alertEntity = event.alerts.find { it.keyId == key.id }
            if (alertEntity != null) {
                // When the key is not removed, deletionTime is cleared to null, which restores a
                // previously deleted alert.
                val deleted = if (key.removed.value) dateFormatter.now(DateTimeZone.UTC) else null
                val updated = alertEntity.copy(deletionTime = deleted, updatedAt = dateFormatter.now(DateTimeZone.UTC))
                taskRepository.saveAlert(updated)
            } else {
                val alert = alertCalculator.createAlert(key, event.id)
                taskRepository.saveAlert(alert)
            }
            // The event is saved again on both branches.
            saveTaskItem(event)
        }
    }

    //endregion

    suspend fun refreshIfChanged(
        draft: TaskDraft,
        task: Task2
    ): TaskDraft {
        return if (hasChanged(draft, task)) {
            // Only schedule, reminders and remindersEdited are taken from the reload; all other
            // draft fields keep their edited values.
            val reloaded = alertCalculator.loadRecurrence(task, draft.id, ColorPalette2.EDIT, getTitle(), null)
            draft.copy(schedule = reloaded.schedule, reminders = reloaded.reminders, remindersEdited = reloaded.remindersEdited)
        } else {
            draft
        }
    }

    //region Save
    suspend fun confirmAndUpdateTask() {
        // Any state other than Edit is reported and nothing is saved.
        if (editorState.value !is Edit) {
            errorReporter.report(IllegalStateException("EditorViewModel updateTaskAndSubtaskAfterConfirmation should be in Edit state, but is in ${editorState.value}"))
            return
        }

        val draft = (editorState.value as Edit).draft

        // A non-recurring task is treated like a missing one and goes down the create path.
        val task = taskRepository.loadTaskWithSubtasks(draft.id)?.takeIf { it.isRecurring() }
        if (task == null || !hasLinkedItems(task)) {
            val createdId = createAndSync(draft, null)
            filterTasks(this, TaskIdTarget(createdId))
        } else {
            val updatedTask = markEditedBy(task, getTitle()).copy(title = getTitle())
            val prepared = applyAlertChanges(draft, updatedTask)
            // A false result ends the method before the link is removed, listeners are notified or
            // the state is published.
            if (!processRequest(task, updatedTask, prepared, EditSource.OnlyThis)) {
                return
            }
        }

        val link = draft.link
        if (link is ExternalLink) {
            calendarSync.unlink(link.externalId)
        }
        saveListener.onSaved()
        incrementEngageCounter()

        val date = normalizedTitle(alertCalculator.buildTask(draft))
        // update may run this lambda again if saveState changes concurrently, and showDate is
        // called on each run.
        saveState.update {
            if (date.isNotBlank()) {
                calendarNavigator.showDate(dateFormatter.parseDate(date))
            }
            Saved(date)
        }
    }

    //endregion
}
