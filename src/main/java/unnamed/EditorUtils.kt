package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.joda.time.LocalTime
import java.util.Locale

/*
 * Helpers that the task editor's other renderings call under their own names: times of the task's
 * day as a day offset with a time of day, the offered start times, lists and text, and the first
 * value of a flow.
 */

/** Times of the task's day as a day offset (0 the day itself) with a time of day. */
object TimeRanges {
    /** The end of a task of the minutes that starts at start. */
    fun endFor(start: Pair<Int, LocalTime>, minutes: Int): Pair<Int, LocalTime> = TimeMath.endAfter(start, minutes)

    /** The start of a task of the minutes that ends at end. */
    fun startFor(end: Pair<Int, LocalTime>, minutes: Int): Pair<Int, LocalTime> = TimeMath.startBefore(end, minutes)
}

object ArrayUtils {
    /** The time minutes after the given one. */
    fun shift(time: Pair<Int, LocalTime>, minutes: Int): Pair<Int, LocalTime> = TimeMath.endAfter(time, minutes)

    /** The end of a task of the minutes from start, at the latest limit. */
    fun applyDuration(minutes: Int, start: Pair<Int, LocalTime>, limit: Pair<Int, LocalTime>): Pair<Int, LocalTime> {
        val end = TimeMath.endAfter(start, minutes)
        return if (minutesOf(end.first, end.second) > minutesOf(limit.first, limit.second)) limit else end
    }

    /** Minutes from one time to the other. */
    fun daysBetween(from: Pair<Int, LocalTime>, to: Pair<Int, LocalTime>): Int =
        minutesOf(to.first, to.second) - minutesOf(from.first, from.second)

    /** A time of day as text (HH:mm). */
    fun toTimeString(time: LocalTime): String = time.toString("HH:mm")
}

object RangeUtils {
    /** The start times of the task's day at the step of the minutes (15 for tasks over 5 minutes, 5 otherwise), as (day offset, time). */
    fun slots(minutes: Int): List<Pair<Int, LocalTime>> =
        time.DateParser.range(LocalTime.MIDNIGHT, if (minutes > 5) 15 else 5).map { Pair(0, it) }
}

object Recurrences {
    /** The days that an occurrence spans, for the repeat's interval: whole days of the minutes. */
    fun withDays(rule: Int, minutes: Int): Int = minutes / MINUTES_OF_DAY
}

object ListUtil {
    fun <T> toArrayList(items: List<T>): ArrayList<T> = ArrayList(items)

    fun <T> copyOf(items: List<T>): List<T> = items.toList()
}

object Lists {
    fun <T> asList(items: List<T>): List<T> = items
}

object Strings {
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}

object Util {
    /** An analytics event of the name with its properties. */
    fun event(name: String, properties: Map<String, Any?>): Event = TaskChangeEvent(name, "editor", properties)

    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}

/** A set of search terms with one more. */
object TermSets {
    fun plusTerm(term: String, terms: Set<String>): Set<String> = terms + term
}

/** Lower case in the root locale, as ids and terms are compared. */
fun toRootLowerCase(text: String): String = text.lowercase(Locale.ROOT)

fun convertCase(locale: Locale, value: String, target: Locale): String = value.lowercase(target)

/** The minutes of a duration. */
object Durations {
    fun ofMinutes(minutes: Int): Int = minutes
}

/** The start times offered for a duration (the form's steps from midnight). */
object DurationItems {
    fun of(minutes: Int): ArrayList<LocalTime> = time.DateParser.range(LocalTime.MIDNIGHT, if (minutes > 5) 15 else 5)
}

/** The value that the duration picker shows for the minutes in its mode. */
object DurationModes {
    fun valueFor(mode: DurationMode, minutes: Int): Int = if (mode == DurationMode.Hours) minutes / 60 else minutes
}
