// Replacement for the calendar service and the backend functions that connect it (Google Calendar
// behind the backend's functions under /functions/v1, which CalendarSyncClient calls with the
// signed-in user's bearer token), which can't be had here. BackendServer serves it on the same
// address as the rest of the backend (the client's supabase_url setting plus /functions/v1).
// The calendar accounts, their calendars and events are kept in memory: a test adds events to an
// account (addEvent) and gets the authorization code that stands for that account
// (authorizationCode), as the account sign-in would hand it to the app. The calls do the real work:
//   POST   external-calendars-auth        exchanges the code: the user's connection to its account
//   GET    external-calendars-auth        the connection status {userId, status}
//   DELETE external-calendars-auth        disconnects and removes the imported events
//   GET    external-calendars             the account's calendars (ExternalCalendar's fields)
//   PATCH  external-calendars/{id}        sets isSynced (a synced calendar imports its events)
//   POST   external-calendars/{id}/sync   imports the calendar's events as rows of the tasks table
// Errors come back as {"error": ...} with 400 (bad code or body), 401 (no session) or 404.
package backend

import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.put

class CalendarFunctions internal constructor(private val backend: BackendServer) {
    private class Event(val id: String, val title: String, val start: OffsetDateTime, val minutes: Int, val allDay: Boolean)

    private class Calendar(val id: String, val name: String, val zone: String) {
        val events = ArrayList<Event>()
        var synced = false
        var lastSyncedAt: String? = null
    }

    private val accounts = HashMap<String, MutableList<Calendar>>() // account -> its calendars
    private val codes = HashMap<String, String>() // authorization code -> account
    private val connections = HashMap<String, String>() // user id -> account

    /** The authorization code that stands for [account]'s consent; one use each. */
    @Synchronized
    fun authorizationCode(account: String): String =
        UUID.randomUUID().toString().also { codes[it] = account; accounts.getOrPut(account) { ArrayList() } }

    /** Adds an event to [account]'s calendar named [calendar] (made on first use); returns the event id. */
    @Synchronized
    fun addEvent(account: String, calendar: String, title: String, start: OffsetDateTime, minutes: Int, allDay: Boolean = false): String {
        val calendars = accounts.getOrPut(account) { ArrayList() }
        val target = calendars.firstOrNull { it.name == calendar }
            ?: Calendar(UUID.nameUUIDFromBytes("$account/$calendar".toByteArray()).toString(), calendar, start.offset.id)
                .also { calendars.add(it) }
        return UUID.randomUUID().toString().also { target.events.add(Event(it, title, start, minutes, allDay)) }
    }

    internal class Reply(val status: Int, val body: String)

    @Synchronized
    internal fun handle(method: String, path: String, userId: String?, body: JsonElement?): Reply {
        if (userId == null) return fail(401, "Unauthorized")
        val parts = path.trim('/').split('/')
        return when {
            parts == listOf("external-calendars-auth") -> when (method) {
                "POST" -> connect(userId, body)
                "GET" -> Reply(200, status(userId).toString())
                "DELETE" -> {
                    connections.remove(userId)
                    backend.removeRows("tasks") { it["user_id"]?.jsonPrimitive?.content == userId && it.isImported() }
                    Reply(200, buildJsonObject { put("message", "Disconnected") }.toString())
                }
                else -> fail(405, "Method not allowed")
            }
            parts == listOf("external-calendars") && method == "GET" ->
                Reply(200, JsonArray(calendarsOf(userId).map { it.json() }).toString())
            parts.size == 2 && parts[0] == "external-calendars" && method == "PATCH" -> {
                val calendar = calendarsOf(userId).firstOrNull { it.id == parts[1] } ?: return fail(404, "Calendar not found")
                val synced = (body as? JsonObject)?.get("isSynced")?.jsonPrimitive?.booleanOrNull
                    ?: return fail(400, "isSynced is required")
                calendar.synced = synced
                if (synced) import(userId, calendar)
                Reply(200, calendar.json().toString())
            }
            parts.size == 3 && parts[0] == "external-calendars" && parts[2] == "sync" && method == "POST" -> {
                val calendar = calendarsOf(userId).firstOrNull { it.id == parts[1] } ?: return fail(404, "Calendar not found")
                val count = import(userId, calendar)
                Reply(200, buildJsonObject { put("message", "Synced $count events"); put("count", count) }.toString())
            }
            else -> fail(404, "Not found: $path")
        }
    }

    private fun connect(userId: String, body: JsonElement?): Reply {
        val fields = body as? JsonObject ?: return fail(400, "A JSON body is required")
        // The code under the names a client may give it.
        val code = listOf("authorizationCode", "authCode", "code", "authorization_code")
            .firstNotNullOfOrNull { fields[it]?.jsonPrimitive?.content }
            ?: return fail(400, "authorizationCode is required")
        val account = codes.remove(code) ?: return fail(400, "invalid_grant")
        connections[userId] = account
        return Reply(200, buildJsonObject { put("message", "Connected"); put("status", "Connected") }.toString())
    }

    private fun status(userId: String) = buildJsonObject {
        put("userId", userId)
        put("status", if (connections[userId] != null) "Connected" else "Disconnected")
    }

    private fun calendarsOf(userId: String): List<Calendar> = connections[userId]?.let { accounts[it] }.orEmpty()

    /** Writes the calendar's events as the user's task rows (one row per event, kept by its id). */
    private fun import(userId: String, calendar: Calendar): Int {
        val now = OffsetDateTime.now(ZoneOffset.UTC).toString()
        calendar.events.forEach { event ->
            val local = event.start
            val id = UUID.nameUUIDFromBytes("$userId/${calendar.id}/${event.id}".toByteArray()).toString()
            backend.upsertRow("tasks", buildJsonObject {
                put("id", id)
                put("user_id", userId)
                put("replication_revision", UUID.randomUUID().toString())
                put("schema_version", 1)
                put("created_at", now)
                put("modified_at", now)
                put("_deleted", false)
                put("title", event.title)
                // The columns every task row holds: an imported event is a plain task (type 0) in
                // the calendar's color, with no symbol chosen, note, subtasks, events or alerts.
                put("symbol", "calendar/event")
                put("is_symbol_set", false)
                put("color", "#4285F4")
                put("note", "")
                put("type", 0)
                put("is_reminder_detached", false)
                put("energy_level", 0)
                put("is_hidden", false)
                put("subtasks", JsonArray(emptyList()))
                put("events", JsonArray(emptyList()))
                put("alerts", JsonArray(emptyList()))
                put("day", local.toLocalDate().toString())
                put("start_time", if (event.allDay) null else local.hour + local.minute / 60.0)
                put("duration", event.minutes)
                put("timezone", local.offset.id)
                put("is_all_day", event.allDay)
                put("is_in_inbox", false)
                put("metadata", buildJsonObject {
                    put("external_event_id", event.id)
                    put("external_calendar_id", calendar.id)
                    put("end", local.plus(Duration.ofMinutes(event.minutes.toLong())).toString())
                })
            })
        }
        calendar.lastSyncedAt = now
        return calendar.events.size
    }

    private fun JsonObject.isImported() =
        (this["metadata"] as? JsonObject)?.get("external_calendar_id") != null

    private fun Calendar.json() = buildJsonObject {
        put("id", id)
        put("provider", "google")
        put("providerId", name)
        put("name", name)
        put("isSynced", synced)
        put("isPushSupported", false)
        put("isOwner", true)
        put("color", "#4285F4")
        put("timezone", zone)
        put("syncPausedAt", null as String?)
        put("lastSyncedAt", lastSyncedAt)
        put("lastSyncError", null as String?)
    }

    private fun fail(status: Int, message: String) =
        Reply(status, buildJsonObject { put("error", message) }.toString())
}
