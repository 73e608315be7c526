package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/*
 * The people of a shared task as the task editor shows them (buildAttendeesState, buildItem): the
 * task's attendees and their answers, the suggested people, the user's contacts with their
 * profiles and availability, and the rows the screen lists.
 */

/** How a person answered the shared task, in the order the attendees' state reads them: kept, joining, leaving. */
enum class AttachmentRef {
    KEPT,
    JOINING,
    LEAVING,
}

/** A person's answer to the shared task. */
data class AttendeeResponse(val id: String, val status: AttachmentRef)

/** The shared task's people: its attendees, the people suggested for it and the answers given. */
data class AttendeeChanges(
    val attendeeIds: List<String>,
    val suggestedIds: List<String>,
    val answers: List<AttendeeResponse>,
) {
    fun responses(): List<AttendeeResponse> = answers
}

/** A contact's profile: its time zone. */
data class AvatarProfile(val timeZoneId: String?)

/** A contact of the user: its name, its account's state, whether it lets itself be added, its profile. */
data class Avatar(
    val id: String,
    val name: String?,
    val state: String,
    val permissionEnabled: Boolean,
    val profile: AvatarProfile?,
)

/** The user's contacts with each one's availability. */
data class ContactsDirectory(val contacts: List<Avatar>, val availabilities: Map<String, Availability>) {
    fun availabilityMap(): Map<String, Availability> = availabilities
}

/** The contacts as they are read: loading, failed (with its cause when it has one) or read. */
sealed interface ContactsResult {
    fun directory(): ContactsDirectory? = (this as? ContactsLoaded)?.contacts
}

data object ContactsLoading : ContactsResult

data class ContactsFailure(val cause: Throwable?) : ContactsResult

data class ContactsLoaded(val contacts: ContactsDirectory) : ContactsResult

/** What the people list shows about the contacts: loading, unavailable, some found or none. */
sealed interface ContactsStatus

data object ContactsLoadingStatus : ContactsStatus

data object ContactsUnavailableStatus : ContactsStatus

data object ContactsFoundStatus : ContactsStatus

data object ContactsEmptyStatus : ContactsStatus

/** Whether a person can be added: not connected, unknown, frozen, not letting itself be added, or available. */
enum class PopupOptions {
    NotConnected,
    Unresolved,
    Frozen,
    PermissionDisabled,
    Available,
}

/** A person's day and times in the person's own zone, with the zone's offset ("UTC+1"). */
data class ContactTimeRange(val dayName: String, val rangeText: String, val offsetLabel: String)

fun TimeRange(dayName: String, rangeText: String, offsetLabel: String): ContactTimeRange =
    ContactTimeRange(dayName, rangeText, offsetLabel)

/** A person's row: id, name, short name, subtitle, whether it can be added, its answer and its times. */
data class OptionRow(
    val id: String,
    val name: String?,
    val shortName: String?,
    val subtitle: String?,
    val attendance: PopupOptions,
    val status: AttachmentRef?,
    val timeRange: ContactTimeRange?,
)

/** The people list of a shared task. */
data class AttendeesUiState(
    val visible: Boolean,
    val status: ContactsStatus,
    val responses: List<OptionRow>,
    val attendees: List<OptionRow>,
    val suggestions: List<OptionRow>,
    val hasSelection: Boolean,
    val readOnly: Boolean,
    val suspendSave: Boolean,
    val dirty: Boolean,
    val isOrganizer: Boolean,
    val savePending: Boolean,
    val hasPendingResponses: Boolean,
    val maxAttendees: Int,
)

/** An availability's texts: the states carry none. */
val Availability.shortName: String? get() = null

val Availability.subtitle: String? get() = null

/** A time with its day offset from the draft's day, as the people's rows show it. */
fun TimeFormatter.asHHMMWithDayOffset(time: DateTime, dayOffset: Int): String = formatTimeWithSign(time.toLocalTime(), dayOffset)

/** The weekday's name of a time ("Monday"). */
fun TimeFormatter.formatDayName(time: DateTime): String = time.dayOfWeek().asText

/** Day keys (yyyy-MM-dd) as the formatter reads them. */
val TimeFormatter.dateFormatter: DateTimeFormatter get() = DateTimeFormat.forPattern("yyyy-MM-dd")

/** A person id compared without case or surrounding space. */
fun EditorViewModel.normalizeId(id: String): String = id.trim().lowercase()

/** The zone of an id, none when it names no zone. */
fun EditorViewModel.parseTimeZone(id: String?): DateTimeZone? = id?.let { runCatching { DateTimeZone.forID(it) }.getOrNull() }

/** The draft's start on its day, in the device's zone. */
fun EditorViewModel.resolveStartTime(draft: EditableTask): DateTime = parseDate(draft.day.value).withTime(draft.startTime)

/** Whether the user made the shared task: a task that no one shared with the user. */
fun EditorViewModel.isOrganizer(draft: EditableTask): Boolean = sharedTaskId == null
