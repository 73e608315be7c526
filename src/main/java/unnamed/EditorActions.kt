package unnamed

import model.RepeatType
import org.joda.time.LocalTime

/*
 * The actions that the task editor's screen sends to its view model's dispatcher
 * (EditorViewModel.onEditorAction), with what each carries as the dispatcher reads it and the step
 * it runs. Times are a day offset from the task's day (0 the day itself) with an hour and minute;
 * dates are epoch milliseconds. The names are the dispatcher's; the step says what each does.
 */

/** The title typed into the form (in the empty form, its title). */
data class SaveTaskName(val name: String) : EditorAction

/** The empty form made the task being edited, and stored (showCreateTask). */
data object SaveTask : EditorAction

/** A place for the task (setLocation). */
data class LocationSelected(val location: LocationInfo) : EditorAction

/** A start picked at a day offset and time (startTimeSelected). */
data class ClearErrors(val time: LocalTime, val day: Int) : EditorAction

/** A start set on the time picker. */
data class StartTimeSelected(val hour: Int, val minute: Int, val day: Int) : EditorAction

/** An end set on the time picker. */
data class EndTimeSelected(val hour: Int, val minute: Int, val day: Int) : EditorAction

/** A duration picked from the offered ones (endTimeSelected). */
data class ParticipantRemoved(val option: DurationOption) : EditorAction

/** A duration of the given minutes (endTimeSelected). */
data class ParticipantSelected(val minutes: Int) : EditorAction

/** The offered items in the user's order, kept by their ids (UserPreferences.saveOrder). */
data class SubtasksReordered(val items: List<DurationItem>) : EditorAction

/** How the task repeats (setRecurrence). */
data class RepeatChanged(val repeat: RepeatType) : EditorAction

/** Every how many days or weeks a repeating task comes back. */
data class RecurringIntervalSelected(val interval: Int) : EditorAction

/** The weekdays of a repeating task. */
data class RecurringDaysSelected(val daysOfWeek: List<WeekDayName>) : EditorAction

/** The last day of a repeating task (RecurringEndDateSelected, the palette's action, carries its date). */
val RecurringEndDateSelected.millis: Long get() = date

/** Whether a repeating task has a last day. */
data class ToggleRecurringEndDate(val enabled: Boolean) : EditorAction

/** A new, empty subtask after the others. */
data object AddSubtaskEntry : EditorAction

/** A subtask taken off the form. */
data class RemoveSubtask(val subtask: EditorSubtaskItem) : EditorAction

/** The task's day. */
data class SelectDay(val millis: Long) : EditorAction

/** The first day of a repeating task, picked on its calendar. */
data class DaySelectedInCalendar(val millis: Long) : EditorAction

/** A repeating task's occurrence back on its first day. */
data object ResetRecurrence : EditorAction

/** The task's symbol, by its id and pack. */
data class UpdateIcon(val iconId: String, val iconSource: String) : EditorAction

/** The task's colour. */
data class TaskColorSelected(val color: ListLocator) : EditorAction

/** The people picked for the shared task shown again for a task (publishSelection). */
data class ListSelected(val selection: String?) : EditorAction

/** A colour taken into the user's colours (applyTaskColor, kind 0). */
data class StartEditing(val color: ListLocator) : EditorAction

/** A colour taken out of the user's colours (applyTaskColor, kind 1). */
data class CancelEditing(val color: ListLocator) : EditorAction

/** A colour moved to a place among the user's colours (ReorderAction, by the colour's key; reorderTask). */
val ReorderAction.color: ListLocator get() = ColorOptions.of(taskId)

/** The task read again from the store (loadEvent). */
data object LoadEvent : EditorAction

/** The form saved (submit). */
data object ToggleAllDay : EditorAction

/** The task moved to the inbox (showAsInbox). */
data object DiscardChanges : EditorAction

/** All day switched on or off (toggleAllDay). */
data object ConfirmDelete : EditorAction

/** An alert clicked, by its id (updateAlert). */
data class SetTitle(val title: String) : EditorAction

/** An alert of the given minutes before the start (addOffsetAlert). */
data class SetNotes(val offset: Int) : EditorAction

/** An alert at a time of the task's day (addTimeAlert). */
data class SetDueDate(val time: LocalTime) : EditorAction

/** The tasks synced again (syncTaskList). */
data object SyncTaskList : EditorAction

/** The form back to the stored task (resetChanges). */
data object SyncNow : EditorAction

/** A link added to the task (addAttachment). */
data class AddAttachment(val attachment: String) : EditorAction

/** The draft saved, asking first where a shared or repeating task needs it (commitDraft). */
data object CommitDraft : EditorAction

/** A colour of the user's own set on the slider (colorSliderChanged). */
data class SetPriority(val value: String) : EditorAction

/** The signed-in account read again, then the sync (loadUser). */
data object LoadUser : EditorAction

/** The shared task's people hidden (a flag of the preferences). */
data object ToggleParticipantsHidden : EditorAction

/** A label taken off the task (deleteLabel). */
data class SetLabel(val label: String) : EditorAction

/** A label put on the task (saveFolder). */
data class SetFolder(val folder: String) : EditorAction

/** The form's error cleared (clearErrors). */
data object ClearErrorsAction : EditorAction

/** The task's place cleared (saveLocation). */
data object SaveLocation : EditorAction

/** The form's alerts offered again (refreshReminders). */
data object RefreshReminders : EditorAction

/** A link of the task replaced (setAttachment). */
data class SetAttachment(val attachment: String) : EditorAction

/** A link taken off the task (removeAttachment). */
data class RemoveAttachment(val attachment: String) : EditorAction

/** The form read again (refreshState). */
data object RefreshState : EditorAction
