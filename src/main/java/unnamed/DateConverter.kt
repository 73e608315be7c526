package unnamed

import org.joda.time.DateTime

/**
 * Room type converter for the TEXT date columns (createdAt, modifiedAt, completedAt, ...): the
 * stored text is an ISO-8601 date-time. A NULL column, or text that doesn't parse, reads as null;
 * the DAO readers then throw for the columns that must hold a date.
 */
object DateConverter {
    @JvmStatic
    fun toDateTime(value: String?): DateTime? =
        value?.let { runCatching { DateTime.parse(it) }.getOrNull() }
}
