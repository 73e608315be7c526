package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.RepeatType
import org.joda.time.LocalTime

/*
 * The steps of the task editor that its action dispatcher (onEditorAction) and its other
 * renderings call and the fragment names nowhere else: each works on the editor's state, its
 * draft (the form's EditableTask) and the stores it was made with.
 */

/** The draft being edited, null outside the edit state. */
val EditorViewModel.editedDraft: EditableTask? get() = (uiState.value as? EditState)?.draft

/** Puts the draft back into the edit state, as every step of the dispatcher does. */
fun EditorViewModel.showDraft(draft: EditableTask) {
    uiState.value = EditState(taskActionType(), EditorCallback(this, 2), draft, false)
}

/** The selected day (the route's day; empty for an inbox task), under the name the other renderings read it by. */
fun EditorViewModel.getTitle(): String = selectedDay

/** The device's time zone id. */
fun EditorViewModel.zoneId(): String = attachmentStore.currentTimeZoneId()

/** The place chosen for the task. */
fun EditorViewModel.setLocation(location: LocationInfo) {
    editedDraft?.let { showDraft(it.copy(location = location)) }
}

/** The task's place cleared. */
fun EditorViewModel.saveLocation() {
    editedDraft?.let { showDraft(it.copy(location = null)) }
}

/** A new duration of the given minutes from the same start (the form's setDuration). */
fun EditorViewModel.endTimeSelected(minutes: Int) = setDuration(minutes)

/** How the task repeats; a one-time task keeps no interval, weekdays or last day. */
fun EditorViewModel.setRecurrence(repeat: RepeatType) {
    val draft = editedDraft ?: return
    showDraft(
        if (repeat == RepeatType.Once) {
            draft.copy(repeat = repeat, interval = 1, daysOfWeek = emptyList(), endRange = null)
        } else {
            draft.copy(repeat = repeat)
        }
    )
}

/** The people picked for the shared task shown again for the task (refreshPendingSelection). */
fun EditorViewModel.publishSelection(taskId: String?) = refreshPendingSelection(taskId)

/** The form saved as the screen's Save saves it: a new task is created, an edited one updated. */
fun EditorViewModel.submit() {
    viewModelScope.launch {
        initNewTask()
        if (editorStatus == EditorStatus.UPDATE) updateTask() else createTask()
    }
}

/** The task read again from the store (the form back to the stored task). */
suspend fun EditorViewModel.loadEvent() {
    taskId?.let { loadTask(it, selectedDay) }
}

fun EditorViewModel.resetChanges() {
    viewModelScope.launch { loadEvent() }
}

fun EditorViewModel.refreshState() {
    viewModelScope.launch { loadEvent() }
}

/** The tasks synced again. */
fun EditorViewModel.syncTaskList() {
    viewModelScope.launch { syncManager.requestSync() }
}

/** The draft's changes saved, asking first where an invitation or a repeating task needs it. */
fun EditorViewModel.commitDraft() {
    viewModelScope.launch { saveTaskOrShowAnswerDialog() }
}

/** The form's alerts offered again: the all-day or the timed ones. */
fun EditorViewModel.refreshReminders() {
    val draft = editedDraft ?: return
    val alerts = if (draft.isAllDay) formMapper.allDayAlerts(draft.remindersEnabled) else formMapper.timedAlerts(draft.remindersEnabled)
    showDraft(draft.copy(alerts = alerts))
}

/** The task's links: one added, one replaced (the same link), one taken off. */
fun EditorViewModel.addAttachment(attachment: String) {
    editedDraft?.let { showDraft(it.copy(attachments = it.attachments + attachment)) }
}

fun EditorViewModel.setAttachment(attachment: String) {
    editedDraft?.let { showDraft(it.copy(attachments = it.attachments.filter { link -> link != attachment } + attachment)) }
}

fun EditorViewModel.removeAttachment(attachment: String) {
    editedDraft?.let { showDraft(it.copy(attachments = it.attachments - attachment)) }
}

/** The task's labels: one taken off, one added (its folder). */
fun EditorViewModel.deleteLabel(label: String) {
    editedDraft?.let { showDraft(it.copy(labels = it.labels - label)) }
}

fun EditorViewModel.saveFolder(folder: String) {
    editedDraft?.let { showDraft(it.copy(labels = it.labels.filter { label -> label != folder } + folder)) }
}

/**
 * A colour taken into the user's colours (kind 0) or out of them (kind 1), by its stored key (the
 * slider's colour and the stored one are other cases for the same key).
 */
suspend fun EditorViewModel.applyTaskColor(color: ListLocator, kind: Int) {
    val others = customColors.values.value.filter { ColorOptions.key(it) != ColorOptions.key(color) }
    saveColors(if (kind == 0) others + color else others)
}

/** A colour moved to a place in the user's colours. */
suspend fun EditorViewModel.reorderTask(index: Int, color: ListLocator) {
    val colors = customColors.values.value.filter { ColorOptions.key(it) != ColorOptions.key(color) }.toMutableList()
    colors.add(index.coerceIn(0, colors.size), color)
    saveColors(colors)
}

private suspend fun EditorViewModel.saveColors(colors: List<ListLocator>) {
    preferenceStore.dataStore.edit { it[preferenceStore.recentColorsKey] = colors.joinToString(",") { color -> ColorOptions.key(color) } }
}

/** The start times offered for a task of the duration, each with its end. */
fun EditorViewModel.buildDurationItems(duration: Int, times: ArrayList<LocalTime>): List<TimeOption> = timeOptions(duration, times)
