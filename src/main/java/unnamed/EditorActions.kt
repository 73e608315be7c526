package unnamed

import model.RepeatType
import org.joda.time.LocalTime

/*
 * The actions that the task editor's screen sends to its view model's dispatcher
 * (EditorViewModel.onEditorAction), with what each carries as the dispatcher reads it. Times are
 * a day offset from the task's day (0 the day itself) with an hour and minute; dates are epoch
 * milliseconds.
 */

/** The title typed into the form. */
data class SaveTaskName(val name: String) : EditorAction

/** The new task's form becomes the task being edited. */
data object SaveTask : EditorAction

/** A place chosen for the task. */
data class LocationSelected(val location: LocationInfo) : EditorAction

/** A start picked from the offered start times. */
data class ClearErrors(val time: LocalTime, val day: Int) : EditorAction

/** A start set on the time picker. */
data class StartTimeSelected(val hour: Int, val minute: Int, val day: Int) : EditorAction

/** An end set on the time picker. */
data class EndTimeSelected(val hour: Int, val minute: Int, val day: Int) : EditorAction

/** A duration picked from the offered ones. */
data class ParticipantRemoved(val option: DurationOption) : EditorAction

/** A duration of the given minutes. */
data class ParticipantSelected(val minutes: Int) : EditorAction

/** The offered durations in the user's order (their minutes). */
data class SubtasksReordered(val items: List<DurationItem>) : EditorAction

/** How the task repeats. */
data class RepeatChanged(val repeat: RepeatType) : EditorAction

/** Every how many days, weeks or months a repeating task comes back. */
data class RecurringIntervalSelected(val interval: Int) : EditorAction

/** The weekdays of a weekly repeating task. */
data class RecurringDaysSelected(val daysOfWeek: List<WeekDayName>) : EditorAction

/** The last day of a repeating task (RecurringEndDateSelected, the palette's action, carries its date). */
val RecurringEndDateSelected.millis: Long get() = date

/** Whether a repeating task has a last day. */
data class ToggleRecurringEndDate(val enabled: Boolean) : EditorAction

/** A new, empty subtask at the end of the list. */
data object AddSubtaskEntry : EditorAction

/** A subtask taken off the list. */
data class RemoveSubtask(val subtask: EditorSubtaskItem) : EditorAction

/** The task's day. */
data class SelectDay(val millis: Long) : EditorAction

/** The first day of a repeating task, picked on its calendar. */
data class DaySelectedInCalendar(val millis: Long) : EditorAction

/** A repeating task's occurrence back on its first day. */
data object ResetRecurrence : EditorAction

/** The task's symbol. */
data class UpdateIcon(val iconId: String, val iconSource: String) : EditorAction

/** The task's colour. */
data class TaskColorSelected(val color: ListLocator) : EditorAction

/** The shared task's people shown again for the task (its id; null: the form's task). */
data class ListSelected(val selection: String?) : EditorAction

/** A colour taken into the user's colours. */
data class StartEditing(val color: ListLocator) : EditorAction

/** A colour taken out of the user's colours. */
data class CancelEditing(val color: ListLocator) : EditorAction

/** A colour moved to a place in the user's colours. */
data class ReorderAction(val color: ListLocator, val index: Int) : EditorAction

/** The task read again from the store. */
data object LoadEvent : EditorAction

/** The form saved. */
data object ToggleAllDay : EditorAction

/** The task moved to the inbox. */
data object DiscardChanges : EditorAction

/** All-day switched on or off. */
data object ConfirmDelete : EditorAction

/** An alert clicked (its id). */
data class SetTitle(val title: String) : EditorAction

/** An alert of the given minutes before the start. */
data class SetNotes(val offset: Int) : EditorAction

/** An alert at a time of the task's day. */
data class SetDueDate(val time: LocalTime) : EditorAction

/** The calendars offered again. */
data object SyncTaskList : EditorAction

/** The form back to the task as stored. */
data object SyncNow : EditorAction

/** A link added to the task. */
data class AddAttachment(val attachment: String) : EditorAction

/** The draft's changes to a shared task sent. */
data object CommitDraft : EditorAction

/** A colour set on the slider. */
data class SetPriority(val value: String) : EditorAction

/** The user's account read again. */
data object LoadUser : EditorAction

/** The shared task's people hidden from the form. */
data object ToggleParticipantsHidden : EditorAction

/** A person taken off the shared task. */
data class SetLabel(val label: String) : EditorAction

/** A person added to the shared task. */
data class SetFolder(val folder: String) : EditorAction

/** The form's error message cleared. */
data object ClearErrorsAction : EditorAction

/** The task's place cleared. */
data object SaveLocation : EditorAction

/** The task's alerts offered again from the settings. */
data object RefreshReminders : EditorAction

/** A link of the task replaced. */
data class SetAttachment(val attachment: String) : EditorAction

/** A link taken off the task. */
data class RemoveAttachment(val attachment: String) : EditorAction

/** The form's state read again. */
data object RefreshState : EditorAction
