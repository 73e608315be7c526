/*
 * Turns one day's sync result into a ChannelData snapshot of tasks to display. buildSnapshot
 * checks the day and zone, indexes live tasks by id, matches each sync entry to a one-off task or
 * to a recurring owner covering the entry's occurrence day, and hands each entry to
 * toRenderedEvent. That method either fits the matched task to the day through clipToDay and
 * filterEventsByOwner, or builds a fresh Task from the entry's own timing fields. Results are
 * deduplicated and then spread across the snapshot's id sets and maps.
 */
package unnamed

import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.Minutes

object EventTransformer {

    /**
     * Fallback color for entries that carry no color value.
     */
    val defaultBucket = ThemeHolder(ColorSpec.Day)

    // Date-time parser that keeps the offset found in the parsed text.
    val defaultOptions: g12 = j64.e0.let { parser ->
        if (!parser.d) g12(parser.a, parser.b, parser.c, true, parser.e, null) else parser
    }

    /**
     * Each entry's index is its position in sync.entries, counted before any entries are dropped.
     * An unparseable day or an unknown zone yields an empty snapshot that still carries the day
     * string.
     */
    suspend fun buildSnapshot(
        sync: SyncResult,
        tasks: List<Task>,
        iconResolver: suspend (String) -> TaskIcon?,
        zoneLookup: (String) -> DateTimeZone?
    ): ChannelData {
        val syncDay = sync.day
        // A day string that LocalDate cannot parse ends the build here with no tasks.
        val date = runCatching { LocalDate(syncDay) }.getOrNull()
            ?: return ChannelData(
                day = syncDay,
                daySpec = syncDay,
                tasks = emptyList(),
                primaryTaskIds = emptySet(),
                overlayTaskIds = emptySet(),
                eventDisplayModes = emptyMap(),
                eventTaskIds = emptyMap(),
                eventTaskSources = emptyMap(),
                sharedTaskIds = emptySet(),
                eventTimeZoneOverrideTaskIds = emptySet(),
                occurrenceDaysByTaskId = emptyMap()
            )

        val zoneId = sync.zoneId
        // When zoneLookup has no zone for the id, the same empty snapshot is returned.
        val zone = zoneLookup(zoneId)
            ?: return ChannelData(
                day = syncDay,
                daySpec = syncDay,
                tasks = emptyList(),
                primaryTaskIds = emptySet(),
                overlayTaskIds = emptySet(),
                eventDisplayModes = emptyMap(),
                eventTaskIds = emptyMap(),
                eventTaskSources = emptyMap(),
                sharedTaskIds = emptySet(),
                eventTimeZoneOverrideTaskIds = emptySet(),
                occurrenceDaysByTaskId = emptyMap()
            )

        // Deleted tasks and blank ids are dropped. groupBy keeps every task sharing an id in input
        // order, so the lookups below take the first one that matches.
        val tasksByKey = tasks.asSequence()
            .filterNot { it.isDeleted }
            .mapNotNull { task -> task.id.takeIf(String::isNotBlank)?.let { it to task } }
            .groupBy({ it.first }, { it.second })
        val rendered = sync.entries.mapIndexedNotNull { index, entry ->
            val taskId = entry.taskId?.takeIf { !it.isBlank() }
            val templateTask = if (taskId != null) {
                // A linked entry only matches a non-recurring task. Recurring tasks under the same
                // id are skipped, and no match leaves the template null.
                tasksByKey[taskId]?.firstOrNull { !it.isRecurring() }
            } else {
                // Unlinked entries need both ownerId and occurrenceDay to find a recurring owner.
                val ownerId = entry.ownerId?.takeIf { !it.isBlank() }
                val dayKey = entry.occurrenceDay?.takeIf { !it.isBlank() }
                if (ownerId != null && dayKey != null) {
                    // The range check compares day keys as strings, and a blank endDay means the
                    // series has no end. The matched task gets its per-day overrides, and its day
                    // is set to the occurrence day so later steps treat that day as its start.
                    tasksByKey[ownerId]
                        ?.firstOrNull { it.isRecurring() && dayKey >= it.startDay && (it.endDay.isBlank() || dayKey <= it.endDay) }
                        ?.withEventOverrides(dayKey)
                        ?.copy(day = dayKey)
                } else {
                    null
                }
            }
            // A null result drops the entry through mapIndexedNotNull.
            toRenderedEvent(
                entry = entry,
                date = date,
                zone = zone,
                zoneId = zoneId,
                index = index,
                iconResolver = iconResolver,
                zoneLookup = zoneLookup,
                templateTask = templateTask
            )
        }
            .filterForSnapshot()

        // Maps are keyed by task.id, so when two rendered events share an id, associate and toMap
        // keep the later one. The tasks list is deduplicated with distinct.
        return ChannelData(
            day = syncDay,
            daySpec = syncDay,
            tasks = rendered.map(RenderedEvent::task).distinct(),
            primaryTaskIds = rendered.filter(RenderedEvent::isPrimary).mapTo(LinkedHashSet()) { it.task.id },
            overlayTaskIds = rendered.filter(RenderedEvent::isOverlay).mapTo(LinkedHashSet()) { it.task.id },
            eventDisplayModes = rendered.associate { it.task.id to it.displayMode },
            eventTaskIds = rendered.mapNotNull { event -> event.taskId?.let { event.task.id to it } }.toMap(),
            eventTaskSources = rendered.associate { it.task.id to it.sourceId },
            sharedTaskIds = rendered.filter(RenderedEvent::shared).mapTo(LinkedHashSet()) { it.task.id },
            eventTimeZoneOverrideTaskIds = rendered.filter(RenderedEvent::forceTimed).mapTo(LinkedHashSet()) { it.task.id },
            occurrenceDaysByTaskId = rendered.mapNotNull { event ->
                val occurrenceDay = event.occurrenceDay ?: return@mapNotNull null
                // The entry's occurrence day is compared with the day the task ended up on after
                // clipping and filtering.
                val originalDay = event.task.originalDay
                // Only moved occurrences are recorded, under the key "id@originalDay". An entry
                // whose occurrenceDay equals that day adds nothing.
                if (occurrenceDay == originalDay) null else "${event.task.id}@$originalDay" to occurrenceDay
            }.toMap()
        )
    }

    /**
     * Returns null for blank source ids and for any type other than "timeline_item". Otherwise it
     * takes one of two paths, depending on whether a template task was matched.
     */
    suspend fun toRenderedEvent(
        entry: SourceEntry,
        date: LocalDate,
        zone: DateTimeZone,
        zoneId: String,
        index: Int,
        iconResolver: suspend (String) -> TaskIcon?,
        zoneLookup: (String) -> DateTimeZone?,
        templateTask: Task?
    ): RenderedEvent? {
        val sourceId = entry.sourceId
        if (sourceId.isBlank() || entry.type != "timeline_item") return null

        // With a template, the task's own timing decides the result. The entry only supplies the
        // source id and the shared and forceTimed overrides.
        if (templateTask != null) {
            val occurrenceTimeZone = templateTask.timezone
            val occurrenceStart = templateTask.day
            // All-day templates skip the start-time check. For timed ones, hour is turned into
            // whole minutes, so 9.5 becomes 570.
            val occurrenceZone: DateTime? = if (templateTask.isAllDay) {
                null
            } else {
                val occurrenceDate = runCatching { LocalDate(occurrenceStart) }.getOrNull() ?: return null
                // A blank or unknown task timezone falls back to the sync zone.
                val timeZone = occurrenceTimeZone?.takeIf { !it.isBlank() }?.let(zoneLookup) ?: zone
                val localStart = occurrenceDate.v(LocalTime.v)
                    .m((templateTask.hour * 60f).roundToInt())
                // Joda's toDateTime throws for a local time that does not exist in the zone, and
                // the second conversion is used in that case.
                runCatching { localStart.toDateTime(timeZone) }
                    .getOrElse { localStart.l().n(timeZone) }
                    .z(zone)
            }
            // A timed template whose start's s() value differs from date is dropped.
            if (occurrenceZone != null && occurrenceZone.s() != date) return null
            // The occurrence day is kept only for recurring templates. One-off tasks go straight
            // to clipToDay.
            val occurrenceDay = entry.occurrenceDay
                ?.takeIf { templateTask.isRecurring() }
            val rendered = if (occurrenceDay == null) {
                clipToDay(templateTask, date)
            } else {
                val timeZone = occurrenceTimeZone?.takeIf { !it.isBlank() }?.let(zoneLookup)
                // When the task zone matches the sync zone's offset at the start, or there is no
                // start or zone to compare, a task already on the sync day is filtered without
                // clipping. A task on another day is clipped first. Differing offsets keep the
                // task's own day and hour.
                when {
                    occurrenceZone == null || timeZone == null ||
                        timeZone.getOffset(occurrenceZone) == zone.getOffset(occurrenceZone) -> {
                        if (occurrenceStart == j64.o.f(date)) {
                            filterEventsByOwner(templateTask, occurrenceDay)
                        } else {
                            clipToDay(templateTask, date)?.let { filterEventsByOwner(it, occurrenceDay) }
                        }
                    }

                    else -> filterEventsByOwner(templateTask, occurrenceDay)
                }
            }
            // Template results are always FULL, primary and overlay. The entry's shared and
            // forceTimed flags win when non-null; otherwise they come from sharedWith and from
            // whether a task timezone is set.
            return rendered?.let {
                RenderedEvent(
                    task = it,
                    displayMode = DisplayMode.FULL,
                    isPrimary = true,
                    isOverlay = true,
                    sourceId = sourceId,
                    taskId = entry.taskId,
                    shared = entry.shared ?: templateTask.sharedWith.isNotEmpty(),
                    forceTimed = entry.forceTimed ?: !occurrenceTimeZone.isNullOrBlank(),
                    occurrenceDay = occurrenceDay
                )
            }
        }

        // A date-only entry must parse and equal date. It gets hour 0 and one minute, and it keeps
        // the entry index so its position is preserved.
        val span = if (entry.dateOnly) {
            val dateText = entry.dateText ?: return null
            val itemDate = runCatching { LocalDate(dateText) }.getOrNull() ?: return null
            if (itemDate != date) return null
            OccurrenceSpan(
                dayKey = j64.o.f(date),
                hourOffset = 0f,
                durationMinutes = 1,
                index = index,
                start = date.u(DateTimeZone.v)
            )
        } else {
            // Missing or unparseable start or end text drops the entry. So do end.f(start) and a
            // start whose s() value is not date.
            val startText = entry.startText ?: return null
            val start = runCatching { defaultOptions.a(startText) }.getOrNull()?.z(zone) ?: return null
            val endText = entry.endText ?: return null
            val end = runCatching { defaultOptions.a(endText) }.getOrNull()?.z(zone) ?: return null
            if (end.f(start) || start.s() != date) return null
            // Duration counts whole minutes from start to end, or to dayEnd when end.e(dayEnd)
            // holds. It is never below 1, so a start equal to the end still gives one minute.
            val dayEnd = date.s(1).u(zone).w(12, 0, 0, 0)
            OccurrenceSpan(
                dayKey = j64.o.f(date),
                hourOffset = (start.b().w().c(start.c()) / 60f),
                durationMinutes = Minutes.minutesBetween(start, if (end.e(dayEnd)) dayEnd else end).d().coerceAtLeast(1),
                index = null,
                start = start
            )
        }

        // The resolver runs only when an icon name is present. A null result falls back to the
        // default icon.
        val icon = entry.iconName?.let { iconResolver(it) } ?: TaskIcon.Default
        // Only recurring == true makes a daily series. In that case the task gets all weekdays and
        // one synthetic occurrence at the span start with the id "<sourceId>-occurrence-<dayKey>".
        val recurringType = if (entry.recurring == true) RecurringType.Daily else RecurringType.Once
        // A reminder is set, at the span start, only when hasEnd is true.
        val reminder = if (entry.hasEnd == true) span.start else null
        val events = if (entry.recurring == true) listOf(
            EventInstance(
                id = "$sourceId-occurrence-${span.dayKey}",
                start = span.start,
                end = span.start,
                completedAt = null,
                title = "",
                isCompleted = false,
                ownerId = entry.sourceId,
                occurrenceDay = span.dayKey,
                index = span.index,
                isSkipped = false,
                note = null,
                reminder = reminder,
                checklist = emptyList(),
                metadata = TaskMetadata()
            )
        ) else emptyList()
        val color = entry.color?.let { rawColor ->
            when {
                // A value without a leading "#" is first looked up by key in ColorSpec.all and
                // otherwise kept as a custom bucket. Values starting with "#" become ColorChoice.
                !rawColor.startsWith("#") -> ColorSpec.all.firstOrNull { it.key == rawColor }?.let(::ThemeHolder) ?: CustomBucket(rawColor)
                else -> ColorChoice(rawColor)
            }
        } ?: defaultBucket
        val weekDays = if (recurringType == RecurringType.Daily) WeekDayName.all else emptyList()
        // Timed entries record the sync zone id as their timezone. Date-only entries record none.
        val timeZoneOverride = if (!entry.dateOnly) zoneId else null
        // Calendar and reminder entries each get one EventSource with the id "<sourceId>-source".
        // A null type and other types get none.
        val sources = when (entry.sourceType) {
            null -> emptyList()
            SourceType.CALENDAR -> listOf(
                EventSource(
                    id = "$sourceId-source",
                    title = sourceId,
                    targetId = "907ADD03-BD4C-40DB-BEF1-3D29A8E8B099",
                    targetType = "calendar"
                )
            )
            SourceType.REMINDER -> listOf(
                EventSource(
                    id = "$sourceId-source",
                    title = sourceId,
                    targetId = "",
                    targetType = "reminder"
                )
            )
            else -> emptyList()
        }

        // The task id is the source id, so entries that share a source share one key in the
        // snapshot maps.
        val task = Task(
            id = sourceId,
            startTime = span.start,
            parentId = null,
            isCompleted = false,
            completedAt = null,
            notes = "",
            priority = Priority.Normal,
            title = entry.title.orEmpty(),
            icon = icon,
            hasCustomIcon = entry.iconName != null,
            hour = span.hourOffset,
            index = span.index,
            duration = span.durationMinutes,
            day = span.dayKey,
            isInbox = false,
            isAllDay = entry.dateOnly,
            location = "",
            color = color,
            recurringType = recurringType,
            repeatInterval = 1,
            startDay = span.dayKey,
            endDay = "",
            repeatCount = 0,
            weekDays = weekDays,
            reminder = reminder,
            reminders = emptyList(),
            energy = EnergyLevel.Neutral,
            timezone = timeZoneOverride,
            tag = null,
            isPinned = false,
            isHidden = false,
            hasAttachments = false,
            checklist = emptyList(),
            googleEvents = sources,
            events = events,
            metadata = TaskMetadata(),
            taskId = entry.taskId?.takeIf(String::isNotBlank),
            note = null
        )

        // isPrimary is set when the entry names a task or owner, even though no template matched.
        // occurrenceDay is null here, so these events never enter occurrenceDaysByTaskId.
        return RenderedEvent(
            task = task,
            displayMode = entry.displayMode,
            isPrimary = !entry.taskId.isNullOrBlank() || !entry.ownerId.isNullOrBlank(),
            isOverlay = false,
            sourceId = sourceId,
            taskId = entry.taskId?.takeIf(String::isNotBlank),
            shared = entry.shared == true,
            forceTimed = entry.forceTimed == true,
            occurrenceDay = null
        )
    }

    /**
     * Rewrites the task as a daily series that starts and ends on its own day, with every weekday
     * and an empty recurrence rule. It keeps only events whose occurrenceDay equals the argument
     * and re-labels those with task.day, which also becomes originalDay.
     */
    fun filterEventsByOwner(task: Task, occurrenceDay: String): Task {
        val day = task.day
        return task.copy(
            recurringType = RecurringType.Daily,
            repeatInterval = 1,
            startDay = day,
            endDay = day,
            weekDays = WeekDayName.all,
            events = task.events.filter { it.occurrenceDay == occurrenceDay }.map { it.copy(occurrenceDay = task.day) },
            recurrenceRule = RecurrenceRule(null, null, null),
            originalDay = day
        )
    }

    /**
     * Returns null for an unparseable day, and for an all-day task that is not on date. A timed
     * task is moved onto date, and its hour shifts by 24 for each day between the two. For
     * example, a task two days after date at hour 9 becomes hour 57, and one day before becomes
     * -15.
     */
    fun clipToDay(task: Task, date: LocalDate): Task? {
        val taskDate = runCatching { LocalDate(task.day) }.getOrNull()
        if (taskDate == null || task.isAllDay && taskDate != date) return null
        val delta = Days.daysBetween(date, taskDate).d()
        return task.copy(
            hour = if (!task.isAllDay) task.hour + (delta * 24f) else task.hour,
            day = j64.o.f(date)
        )
    }
}

// Keeps the first event per linked task, or per remote source when no task is linked.
private fun List<RenderedEvent>.filterForSnapshot(): List<RenderedEvent> {
    // seen.add returns false for a key it already holds, so only the first event for each key
    // passes, in list order. The "shared:" and "remote:" prefixes keep a task id from colliding
    // with an equal source id.
    val seen = HashSet<String>()
    return filter { event ->
        seen.add(event.taskId?.let { "shared:$it" } ?: "remote:${event.sourceId}")
    }
}
