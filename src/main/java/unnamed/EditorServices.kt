package unnamed

import android.util.Log
import editor.TaskFormMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import suggestion.SuggestionFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The task editor's collaborators under the names that its other renderings (the action
 * dispatcher and its actions, the save, sharing and suggestion steps) take them by: the program's
 * own classes, each with the members those steps call.
 */

/** The form mapper builds the editor's drafts, tasks, subtasks and alerts under these names. */
typealias EventBuilder = TaskFormMapper

typealias AlertCalculator = TaskFormMapper

typealias DraftConverter = TaskFormMapper

typealias TaskDraftMapper = TaskFormMapper

typealias EventChannel = TaskFormMapper

/** The suggestions of the new-task form (the query is the day that they are for). */
typealias TaskApi = SuggestionFactory

/** The editor's start mode under its other names. */
typealias ColorPalette = EditorStatus

typealias ColorPalette2 = EditorStatus

typealias EditMode = EditorStatus

typealias OpenMode = EditorStatus

/** The sync (EditSyncer, EditSyncer.kt): a save hands its changes to it, and the sharing steps ask it to run again. */
typealias TaskRefresher = SyncManager

typealias Notifier = SyncManager

typealias SyncTrigger = SyncManager

typealias SyncService = SyncManager

/** The task store under the editor's other names. */
typealias TaskRepository = TaskSyncRepository

/** The app's settings under the editor's other names (SettingsRepository's members are PageRepository's). */
typealias SettingsRepository = PageRepository

/** The app's shared preferences, where the editor keeps its flags and its order of durations. */
typealias UserPreferences = PreferencesStore

typealias KeyValueStore = PreferencesStore

/** The app's formatter, as the editor's other renderings cast and read it. */
typealias JodaTimeFormatter = TimeFormatter

/** The editor's date provider under the names that it is taken by and cast to. */
typealias DateTimeService = DefaultDateProvider

typealias DefaultDateTimeService = DefaultDateProvider

typealias Formatter = DefaultDateProvider

typealias DefaultFormatter = DefaultDateProvider

typealias TimeSource = DefaultDateProvider

typealias DateTimeParser = DefaultDateProvider

typealias DefaultTimeProvider = DefaultDateProvider

typealias EventBus = DefaultDateProvider

typealias DefaultDateFormatter = DefaultDateProvider

typealias SystemDateProvider = DefaultDateProvider

/** The palette's colours: the theme's task colours. */
typealias PaletteColor = ListType

typealias ColorName = ListType

/** A task's colour as the editor's renderings name its three cases (ListLocator's). */
typealias ColorOption = ListLocator

typealias ColorChoice = ListLocator

typealias PresetColorOption = ThemeData

typealias PaletteColorOption = ThemeData

typealias NamedColor = ThemeData

typealias CustomColorOption = PlainListLocator

typealias CustomColor = PlainListLocator

typealias HexColorOption = CommentSegment

typealias HexColor = CommentSegment

/**
 * Today's date, dates read from day keys and epoch milliseconds, and times of the task's day (a
 * time with its day offset) as the editor shows them, through the app's formatter.
 */
class DefaultDateProvider(val formatter: TimeFormatter) : DateProvider, TimeProvider {
    override fun today(): LocalDate = LocalDate.now()

    override val dayChanges: StateFlow<LocalDate> = MutableStateFlow(LocalDate.now())

    override fun now(zone: DateTimeZone?): DateTime = formatter.now(zone)

    val dateTimeFormatter: org.joda.time.format.DateTimeFormatter get() = formatter.dateTimeFormatter.formatter

    val printer: org.joda.time.format.DateTimeFormatter get() = dateTimeFormatter

    val dateTimeFormat: org.joda.time.format.DateTimeFormatter get() = dateTimeFormatter

    /** A time of the task's day with its day offset, as the offered start times show it. */
    fun format(time: LocalTime, day: Int): String = formatTime(time, day)

    /** The task's reminder as the shared task's events describe it. */
    fun describe(task: Task): String = task.reminderTime

    /** A time as the analytics events carry it. */
    fun format(time: DateTime): String = formatter.formatIsoDate(time)

    /** The current time in the zone of the id (the device's zone when the id names none). */
    fun nowIn(zoneId: String): DateTime = now(runCatching { DateTimeZone.forID(zoneId) }.getOrNull())

    fun dayOf(time: DateTime): String = unnamed.formatDate(time)

    fun weekOf(time: DateTime): String = time.weekOfWeekyear.toString()

    fun monthOf(time: DateTime): String = time.monthOfYear.toString()

    fun yearOf(time: DateTime): String = time.year.toString()

    /** A time of the task's day with its day offset ("9:00 AM", "+1 9:00 AM"). */
    fun formatTime(time: LocalTime, day: Int): String = formatter.formatTimeWithSign(time, day)

    fun formatTime(time: LocalTime): String = formatter.formatTime(time)

    fun formatDate(time: DateTime): String = formatter.formatIsoDate(time)

    fun dayLabel(date: DateTime): String = date.dayOfMonth.toString()

    fun monthLabel(date: DateTime): String = DateTimeFormat.forPattern("MMMM").print(date)

    fun weekdayLabel(date: DateTime): String = DateTimeFormat.forPattern("EEEE").print(date)

    fun yearLabel(date: DateTime): String = date.year.toString()

    companion object {
        /** A message as the screen shows it. */
        fun message(formatter: DefaultDateProvider, message: String): String = message
    }
}

/** The date of epoch milliseconds, at the start of its day. */
fun DateProvider.dateTimeAt(millis: Long): DateTime = DateTime(millis).withTimeAtStartOfDay()

/** The start of a day key's day (yyyy-MM-dd). */
fun DateProvider.parseDate(day: String): DateTime = unnamed.parseDate(day)

/** The start of a day key's day, as the saved task's text gives it. */
fun TimeProvider.parse(day: String): DateTime = unnamed.parseDate(day)

/** The form mapper's names in the editor's other renderings. */
fun TaskFormMapper.build(draft: EditableTask): Task = toEntity(draft)

fun TaskFormMapper.buildTask(draft: EditableTask): Task = toEntity(draft)

fun TaskFormMapper.toTask(draft: EditableTask): Task = toEntity(draft)

fun TaskFormMapper.buildItems(draft: EditableTask, taskId: String, asCopy: Boolean): List<Subtask> =
    toSubtasks(if (asCopy) draft.copy(id = taskId, subtasks = draft.subtasks.map { it.copy(id = idGenerator.generate()) }) else draft.copy(id = taskId))

fun TaskFormMapper.checklistItems(draft: EditableTask): List<Subtask> = toSubtasks(draft)

fun TaskFormMapper.buildOffsetAlert(offset: Int, id: String): Alert = offsetAlert(id, offset)

fun TaskFormMapper.buildTimeAlert(time: LocalTime): Alert = timeAlert(time)

fun TaskFormMapper.enabledAlert(id: String, type: AlertType, offset: Int): Alert = enabledOffsetAlert(id, type, offset)

fun TaskFormMapper.disabledAlert(id: String, type: AlertType, offset: Int): Alert = disabledOffsetAlert(id, type, offset)

fun TaskFormMapper.enabledTimeAlert(time: LocalTime?): Alert = timeAlert(time)

/** Whether the store's sync is asked to run again; SyncManager runs one pass. */
suspend fun SyncManager.sync() = requestSync()

suspend fun SyncManager.refresh() = requestSync()

suspend fun SyncManager.refresh(force: Boolean) = requestSync()

suspend fun SyncManager.refresh(taskId: String) = requestSync()

suspend fun SyncManager.trigger() = requestSync()

suspend fun SyncManager.notifyChanged() = requestSync()

suspend fun SyncManager.syncPending() = requestSync()

/** An error that a step of the editor met, logged. */
fun ErrorReporter.report(error: Throwable) {
    Log.e("EditorViewModel", error.message, error)
}

fun ErrorReporter.reportError(error: Throwable) = report(error)

/** The id of the device's time zone. */
fun AttachmentStore.currentTimeZoneId(): String = AttachmentStore.currentTimeZoneId()

/** The colour that a new task gets: the theme's colour key. */
fun PageRepository.eventColor(): Flow<String> = dataStore.data.map { readAccent(it) }

fun PageRepository.defaultColor(): Flow<String> = eventColor()

/** Saves the user's order of the offered durations (their minutes). */
fun PreferencesStore.saveOrder(ids: List<Int>) {
    preferences.edit().putString("duration_order", ids.joinToString(",")).apply()
}

/** Sets a flag of the app's preferences. */
fun PreferencesStore.setFlag(key: String) {
    preferences.edit().putBoolean(key, true).apply()
}
