package unnamed

import org.joda.time.LocalDate

/**
 * A daily energy level ([index]) that holds from [start] to [end], either end open when null.
 * The settings store keeps it as the text "index,start,end" (ISO dates, "null" for an open end),
 * which PreferenceFlow reads back.
 */
data class DateRangeRule(
    @JvmField val index: Int,
    @JvmField val start: LocalDate?,
    @JvmField val end: LocalDate?,
) {
    /** The stored text, e.g. "20,null,null" or "5,2026-01-01,2026-01-31". */
    fun build(): String = "$index,$start,$end"
}
