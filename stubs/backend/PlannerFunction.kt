// Replacement for the AI planner's server (the backend function gpt-planner-v5 under
// /functions/v1, which the planner's client posts a request to), which can't be had here.
// BackendServer serves it on the same address as the rest of the backend. No language model: a
// deterministic planner reads the user's request (its plan, else the last message's content when
// the user wrote it; never an answer of its own), splits it into parts ("," ";" "and" "then" new
// lines) and makes one task of each part: a day (today, tomorrow, a weekday, "on 2026-12-24"), a
// time ("at 9", "9:30", "3pm", "14:00"), a length ("for 45 minutes", "for 2 hours"), and the rest
// as its title.
// A part with neither day nor time goes to the inbox; one with a day and no time is all day
// (task_type inbox, all_day or timed; start as HH:mm; days counted from the server's today).
// The answer streams one JSON object a line, as the client reads it: {"task": {...}} for each
// task, then {"message": {"content": ..., "type": "text"}} and the line [DONE]; a request without
// text gets {"error": ...}. The x-llm-model header names the model that answered.
package backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal object PlannerFunction {
    const val MODEL = "local-planner"

    /** The lines of the answer to [request]. */
    fun answer(request: JsonElement?): List<String> {
        val fields = request as? JsonObject
        val text = fields?.let { f ->
            (f["plan"] as? JsonPrimitive)?.content?.takeIf(String::isNotBlank)
                ?: ((f["messages"] as? JsonArray)?.lastOrNull() as? JsonObject)
                    ?.takeIf { (it["role"] as? JsonPrimitive)?.content == "user" }
                    ?.get("content")?.let { (it as? JsonPrimitive)?.content }
        }
        if (text.isNullOrBlank()) return listOf(buildJsonObject { put("error", "The request has no text to plan") }.toString())
        val today = LocalDate.now()
        val tasks = text.split(separators).map { it.trim() }.filter { it.isNotEmpty() }.mapNotNull { task(it, today) }
        val summary = when (tasks.size) {
            0 -> "I found no task in that request."
            1 -> "I planned 1 task."
            else -> "I planned ${tasks.size} tasks."
        }
        return tasks.map { buildJsonObject { put("task", it) }.toString() } +
            buildJsonObject { put("message", buildJsonObject { put("content", summary); put("type", "text") }) }.toString() +
            "[DONE]"
    }

    private fun task(part: String, today: LocalDate): JsonObject? {
        var rest = " $part "
        var day: LocalDate? = null
        var hour: Double? = null
        var minutes: Int? = null

        duration.find(rest)?.let { m ->
            val n = m.groupValues[1].toDouble()
            minutes = if (m.groupValues[2].startsWith("h")) (n * 60).toInt() else n.toInt()
            rest = rest.removeRange(m.range)
        }
        time.findAll(rest).firstOrNull { m ->
            // A bare number is a time only after "at"; minutes or am/pm make it one anyway.
            m.groupValues[1].isNotEmpty() || m.groupValues[3].isNotEmpty() || m.groupValues[4].isNotEmpty()
        }?.let { m ->
            var h = m.groupValues[2].toInt()
            val min = m.groupValues[3].ifEmpty { "0" }.toInt()
            val meridiem = m.groupValues[4].lowercase(Locale.ROOT)
            if (meridiem.startsWith("p") && h < 12) h += 12
            if (meridiem.startsWith("a") && h == 12) h = 0
            if (h in 0..23 && min in 0..59) {
                hour = h + min / 60.0
                rest = rest.removeRange(m.range)
            }
        }
        date.find(rest)?.let { m ->
            day = LocalDate.parse(m.groupValues[1])
            rest = rest.removeRange(m.range)
        } ?: relative.find(rest)?.let { m ->
            val word = m.groupValues[1].lowercase(Locale.ROOT)
            day = when (word) {
                "today", "tonight" -> today
                "tomorrow" -> today.plusDays(1)
                else -> {
                    val target = DayOfWeek.valueOf(word.uppercase(Locale.ROOT))
                    today.plusDays(((target.value - today.dayOfWeek.value + 7) % 7).toLong())
                }
            }
            rest = rest.removeRange(m.range)
        }
        val title = rest.replace(filler, " ").replace(Regex("\\s+"), " ").trim()
        if (title.isEmpty()) return null
        if (day == null && hour != null) day = today
        return buildJsonObject {
            put("id", UUID.randomUUID().toString())
            put("title", title.replaceFirstChar { it.titlecase(Locale.ROOT) })
            put("day", day?.toString())
            put("task_type", if (day == null) "inbox" else if (hour == null) "all_day" else "timed")
            put("start", hour?.let { String.format(Locale.ROOT, "%02d:%02d", it.toInt(), Math.round((it % 1) * 60).toInt()) })
            put("duration", minutes ?: if (hour != null) 30 else null)
        }
    }

    private val separators = Regex("[,;\\n]|\\s+(?:and then|then|and)\\s+", RegexOption.IGNORE_CASE)
    private val duration = Regex("\\s(?:for\\s+)?(\\d+(?:\\.\\d+)?)\\s*(hours?|hrs?|h|minutes?|mins?|m)\\b", RegexOption.IGNORE_CASE)
    private val time = Regex("\\s(at\\s+)?(\\d{1,2})(?::(\\d{2}))?\\s*(am|pm|a\\.m\\.|p\\.m\\.)?(?=\\s)", RegexOption.IGNORE_CASE)
    private val date = Regex("\\s(?:on\\s+)?(\\d{4}-\\d{2}-\\d{2})\\b", RegexOption.IGNORE_CASE)
    private val relative = Regex(
        "\\s(?:on\\s+|this\\s+|next\\s+)?(today|tonight|tomorrow|monday|tuesday|wednesday|thursday|friday|saturday|sunday)\\b",
        RegexOption.IGNORE_CASE,
    )
    private val filler = Regex("^\\s*(?:please\\s+|i\\s+(?:need|want|have)\\s+to\\s+|remind me to\\s+)", RegexOption.IGNORE_CASE)
}
