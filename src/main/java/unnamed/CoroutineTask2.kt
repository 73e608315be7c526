/*
 * Decides whether a recurring item falls on a target date. The secondary constructor packs the
 * recurrence, date strings, week-day list, rule and interval into generic slots under kind 7, and
 * invoke reads them back by position. Once compares the start and target strings directly. Other
 * recurrences parse start, end and target with Dates.parser and accept only targets inside
 * start..end when the interval is positive. Ordinal 1 steps by days, 2 by weeks on listed week
 * days and 3 by months on one day of the month, with the rule's anchorDate replacing the start as
 * the counting origin; invoke returns a Boolean, and any other kind throws.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Holds one task's arguments in positional slots. The kind value decides which branch of invoke
 * reads them and how each slot is cast, so a slot means whatever the constructor that filled it
 * put there.
 */
class CoroutineTask2 private constructor(
    val kind: Int,
    val subject: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val extra: Any?,
    val interval: Int
) : suspend (Any?) -> Any? {

    /**
     * Slot mapping for kind 7: subject = recurrence, first = startDate, second = targetDate, third
     * = item, fourth = endDate, fifth = weekDays, extra = rule.
     */
    constructor(
        recurrence: Recurrence,
        startDate: String,
        targetDate: String,
        item: RecurringItem,
        endDate: String,
        interval: Int,
        rule: RecurrenceRule,
        weekDays: ArrayList<Int>
    ) : this(7, recurrence, startDate, targetDate, item, endDate, weekDays, rule, interval)

    /**
     * Kind 7 ignores the receiver and returns its Boolean boxed as Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            7 -> {
                val targetDateText = second as String
                val startDateText = first as String
                val rule = extra as RecurrenceRule
                val recurrence = subject as Recurrence
                var matches = false
                // Once ignores end, interval and rule and is not parsed, so two differently
                // formatted texts of the same date do not match.
                if (recurrence == Recurrence.Once) {
                    matches = startDateText == targetDateText
                } else {
                    val parser = Dates.parser
                    var start: LocalDate = parser.parse(startDateText)
                    val end = parser.parse(fourth as String)
                    val target: LocalDate = parser.parse(targetDateText)
                    // Only dates inside the start..end range can match.
                    if (interval > 0 && !start.isAfter(target) && !end.isBefore(start) && !target.isAfter(end)) {
                        val ordinal = recurrence.ordinal
                        // Ordinals other than 1, 2 and 3 leave matches false.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    val anchorDate = rule.anchorDate
                                    if (anchorDate != null) {
                                        start = parser.parse(anchorDate)
                                    }
                                    // The rule's dayOfMonth wins. Otherwise the start or anchor
                                    // date's dayOfMonth is used.
                                    val day = rule.dayOfMonth ?: start.dayOfMonth
                                    val targetDay = target.dayOfMonth
                                    // The maximum value is the length of the target's month. For
                                    // example, day 31 in a non-leap February becomes min(31, 28) =
                                    // 28, so it matches on the 28th.
                                    val property = target.dayOfMonth()
                                    // Days past the end of a short month fall on its last day.
                                    if (targetDay == Math.min(day, property.maximumValue)) {
                                        // If target.year is one more than start.year, with
                                        // target.monthOfYear = 2 and start.monthOfYear = 11, the count is 2 + 12 -
                                        // 11 = 3. That matches interval 1 or 3.
                                        val yearMonths = (target.year - start.year) * 12
                                        if ((target.monthOfYear + yearMonths - start.monthOfYear) % interval == 0) {
                                            matches = true
                                        }
                                    }
                                }
                            } else if ((fifth as ArrayList<Int>).contains(if (target.dayOfWeek == 7) 0 else target.dayOfWeek)) {
                                // Reached only when weekDays holds the target's day. Joda's Sunday
                                // value 7 is mapped to 0, so the list uses 0 for Sunday and 1..6
                                // for Monday to Saturday.
                                val anchorDate = rule.anchorDate
                                if (anchorDate != null) {
                                    start = parser.parse(anchorDate)
                                }
                                // (dayOfWeek - weekStart + 7) % 7 is always 0..6. For example, dayOfWeek = 3
                                // with weekStart = 5 steps back 5 days.
                                val weekStart: Int = rule.weekStart ?: start.dayOfWeek
                                // Compares the weeks that contain both dates.
                                if (Days.daysBetween(
                                        start.minusDays((start.dayOfWeek - weekStart + 7) % 7),
                                        target.minusDays((target.dayOfWeek - weekStart + 7) % 7)
                                    ).days / 7 % interval == 0
                                ) {
                                    // Example: start on a Wednesday (3) with weekStart 1 steps
                                    // back to Monday; a target 15 days later is a Thursday (4) and
                                    // steps back 3 days. The week starts are 14 days apart, 14 / 7
                                    // = 2, so interval 1 or 2 matches.
                                    matches = true
                                }
                            }
                        } else {
                            // Ordinal 1 counts whole days from the anchor date, or from the start
                            // when there is none. For example, 6 days later matches interval 1, 2,
                            // 3 or 6 but not 4.
                            val anchorDate = rule.anchorDate
                            if (Days.daysBetween(if (anchorDate != null) parser.parse(anchorDate) else start, target).days % interval == 0) {
                                matches = true
                            }
                        }
                    }
                }
                return matches
            }
            // The other kinds' constructors and branches are parked in CoroutineTask2.2.kt.
            else -> throw IllegalStateException("CoroutineTask2 kind $kind is not built")
        }
    }
}
