package unnamed

import kotlinx.coroutines.withContext
import org.joda.time.LocalDate

/**
 * Finds an open occurrence of a task, scanning forward from today and, if the task
 * already ended before today, backward from its end day.
 *
 * return formatted date string, or null
 */
class OccurrenceFinder(private val repository: Repository) {

  suspend fun findOccurrence(
    task: Task,
    today: LocalDate
  ): String? {
    // A zero or negative interval yields null without scanning.
    val scanDepth = task.interval.takeIf { it > 0 } ?: return null
    // Scan limit in days, chosen by the recurrence type's ordinal
    val maxScanDays = when (task.recurringType.ordinal) {
      // The scan limit grows with the interval, e.g. ordinal 2 with interval 2 gives 7 + 14 = 21
      // days.
      1 -> scanDepth
      2 -> 7 + (scanDepth * 7)
      3 -> 31 + (scanDepth * 31)
      else -> return null
    }

    val startDate = Formats.dateParser.parse(task.startDay)
    val endDate = task.endDay
      .takeUnless { it.isBlank() }
      ?.let { Formats.dateParser.parse(it) }

    // Build completed dates lookup set
    val completedDates = task.occurrences
      .filter { !it.deleted && it.completed }
      .map { it.day }
      .toSet()

    // Scan forward from the later of the start date and today
    val startForward = if (startDate >= today) startDate else today

    var forwardResult: LocalDate? = null

    var daysQueried = 0
    var currentDate = startForward

    while (daysQueried <= maxScanDays && (endDate == null || !currentDate.isAfter(endDate))) {
      val expected = fetchOccurrence(task, currentDate)

      if (expected) {
        val key = Formats.dateFormatter.format(currentDate)
        if (!completedDates.contains(key)) {
          forwardResult = currentDate
          break
        }
        // The limit counts days since the last expected occurrence, so a run of completed
        // occurrences does not use up the window.
        daysQueried = 0 // Reset when skipping a completed date
      }

      // Iterate
      currentDate = currentDate.plusDays(1)
      daysQueried++
    }

    // A forward hit wins; the backward scan runs only when nothing open was found from today
    // onward.
    if (forwardResult != null) {
      return Formats.dateFormatter.format(forwardResult)
    }

    // If the end date lies before today, scan backward from it
    if (endDate != null && endDate.isBefore(today)) {
      // Check backward from endDate to the start date
      var backwardResult: LocalDate? = null
      daysQueried = 0
      currentDate = endDate

      // Walks back from the end day toward the start day with the same limit and reset rule as the
      // forward scan.
      while (daysQueried <= maxScanDays && !currentDate.isBefore(startDate)) {
        val expected = fetchOccurrence(task, currentDate)

        if (expected) {
          val key = Formats.dateFormatter.format(currentDate)
          if (!completedDates.contains(key)) {
            backwardResult = currentDate
            break
          }
          daysQueried = 0 // Reset when skipping a completed date
        }

        // Iterate
        currentDate = currentDate.plusDays(-1)
        daysQueried++
      }

      if (backwardResult != null) {
        return Formats.dateFormatter.format(backwardResult)
      }
    }

    return null
  }

  suspend fun fetchOccurrence(task: Task, date: LocalDate): Boolean {
    val onDateStr = Formats.dateFormatter.format(date)
    val startDayStr = task.startDay
    // Without an end day, the queried date itself is sent as the end date.
    val endDayStr = task.endDay.takeIf { it.isNotEmpty() } ?: Formats.dateFormatter.format(date)
    val recurrenceType = task.recurringType
    val daysOfWeek = task.daysOfWeek.map { it.ordinal }
    val interval = task.interval
    val recurrencePhase = task.recurrencePhase

    // The recurrence check runs on the repository's dispatcher, and the suspending caller waits
    // for its answer.
    return withContext(
      repository.dispatcher,
      CoroutineTask2(
        recurrence = recurrenceType,
        startDate = startDayStr,
        targetDate = onDateStr,
        item = repository,
        endDate = endDayStr,
        interval = interval,
        rule = recurrencePhase,
        weekDays = ArrayList(daysOfWeek)
      )
    ) as Boolean
  }
}
