package unnamed

import org.joda.time.LocalTime

/*
 * Joda-Time's LocalTime members under the shortened names that the code calls them by (as in
 * JodaShortNames.kt): t is plusHours (u, beside it, is plusMinutes).
 */

fun LocalTime.t(hours: Int): LocalTime = plusHours(hours)
