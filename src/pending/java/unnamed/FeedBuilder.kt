/*
 * Builds a FeedState from a FeedRequest in one suspend call. It loads each configured channel's
 * events through the coordinator's repository and labels them, then the coordinator's engine turns
 * them into per-day timeline and all-day maps on its dispatcher. It picks a per-date limit result
 * when showAll is set, or the engine's date summary otherwise. When the config names a visible
 * all-day group item, it builds two DaySummary values per day: one from the request's override
 * entries and one from the group's timeline and all-day tasks. Each task gets title, note, pin,
 * star, completion and access overrides before the summaries are built.
 */
package unnamed

import kotlinx.coroutines.withContext

class FeedBuilder(
    private val coordinator: CalendarEventCoordinator
) {
    suspend fun create(
        request: FeedRequest,
        options: FeedOptions,
        showAll: Boolean,
        filterSet: Set<LimitRule>,
        itemList: List<ChannelEntry>
    ): FeedState {
        // The same coordinator clock resolves the zone here and parses each date key in the
        // showAll branch.
        val senderId = coordinator.clock3
        val engine = coordinator.engine
        val configResult = request.configResult
        normalize(configResult.range.start)
        val zone = normalize(ZoneTimeProvider.getZone(senderId))
        val orderList = request.orderList
        // Splits the order list into rows of at most seven; for example, 16 entries give rows of
        // 7, 7 and 2, and an empty list gives no rows.
        val entriesList = orderList.chunked(7)
        val dateEntries = request.dateEntries
        val overrideMap = request.overrideMap
        val ordering = request.orderMap

        // Loads the events of every channel and tags them with the channel's label.
        val tasks = configResult.channels.mapValues { (_, channel) ->
            val loaded = coordinator.repository.loadEvents(listOf(channel.id), channel.filters)
            // getValue throws if the repository's result has no entry under the requested channel
            // id.
            loaded.getValue(channel.id).map { it.copy(label = channel.label) }
        }

        // Both maps come from the same loaded tasks and are built one after the other, each on the
        // engine's dispatcher.
        val timeline = withContext(engine.dispatcher) { engine.buildTimeline(tasks, emptyMap()) }
        val allDayTasks = withContext(engine.dispatcher) { engine.buildAllDay(tasks, emptyMap()) }

        val result = if (showAll) {
            // Limit of the first rule whose range covers the date, 20 when none does.
            val resultMap = dateEntries.keys.associateWith { key ->
                val date = senderId.parseDate(key)
                val rule = filterSet.firstOrNull { rule ->
                    val end = rule.end
                    val start = rule.start
                    // A rule covers the date when its start is null or not after the date, and its
                    // end is null or not before it, so a rule that starts or ends on the date
                    // itself still matches.
                    val startsLater = start != null && !start.isBefore(date) && !start.isEqual(date)
                    val endsEarlier = end != null && !end.isAfter(date) && !end.isEqual(date)
                    !(startsLater || endsEarlier)
                }
                // Filter rules are tried in iteration order, so when ranges overlap the earlier
                // rule's limit wins.
                rule?.limit ?: 20
            }
            MergedResult(
                channelFragments = resultMap,
                orderList = withContext(engine.dispatcher) { buildDateIndex(dateEntries) },
                mapRef = coordinator::resultChannel
            )
        } else {
            SingleResult(withContext(engine.dispatcher) { engine.summarizeDates(dateEntries) })
        }

        val start = configResult.range.start
        val showCurrent = request.showCurrent
        val colorGroup = configResult.groupName

        // Any missing piece yields FeedContentEmpty: no group name, no item with that name, or an
        // item that is not all-day or is hidden.
        val content = when {
            colorGroup != null -> {
                val pair = itemList.find {
                    it.name == colorGroup }
                when {
                    pair != null && pair.flags.isAllDay && !pair.flags.isHidden -> {
                        val groupModel = ReceiptParser.toGroup(pair)
                        val color = configResult.color
                        val name = color?.name
                        val colorName = name ?: ""

                        val colorHex = color?.hex?.removePrefix("#")
                        // The hex string is kept only at 6 or 8 characters, so "#1A2B3C" becomes
                        // "1A2B3C" while a 3-digit "#ABC" is dropped.
                        val color2 =  when {
                            colorHex != null
                                    && (colorHex.length == 6
                                    || colorHex.length == 8)
                            -> {
                                colorHex
                            }
                            else -> {
                                null
                            }
                        }
                        // Non-hex characters of the right length also give null here, and the
                        // fixed default color below is then kept.
                        val color3 = color2?.toLongOrNull(16)
                        // A blank or missing color name shows as "Me", while the
                        // punctuation-stripped name below stays empty.
                        var str2: String = "Me"
                        if (!colorName.isBlank()) {
                            str2 = colorName
                        }
                        val str = PersonNameParser.removePunctuation(colorName) ?: ""
                        var c: Long = 4294418080L
                        if (color3 != null) {
                            // Eight hex digits are used as they stand, including their leading
                            // alpha byte.
                            c = color3.toLong()
                            if (color2 != null) {
                                // Six hex digits carry no alpha, so make the color opaque.
                                if (color2.length == 6) {
                                    c = 4278190080L or color3.toLong()
                                }
                            }
                        }

                        // Like the check on the group item itself, this leaves out hidden items.
                        val itemListFiltered = itemList.filter { item ->
                            (item.flags.isAllDay || item.flags.isRecurring) && !item.flags.isHidden
                        }
                        // These entities cover all visible all-day or recurring items, not just
                        // the group item.
                        val channelEntryEntities = itemListFiltered.map { entry ->
                            ReceiptParser.toGroup(entry)
                        }

                        // Used as the access level for any task whose id has no entry in the
                        // channel's access map.
                        val defaultAccess = pair.flags.defaultAccess
                        // Keeps only the low 24 bits of the group color as uppercase "#RRGGBB";
                        // for example, 0xFF336699 gives "#336699".
                        val hashString = HashSymbol(
                            String.format(
                        "#%06X",
                        (pair.color and 0xffffffL)))
                        // Channels and settings are looked up by day, and a day without a channel
                        // falls back to empty sets and maps, so its tasks get no overrides.
                        val timelineTasks = configResult.range.days.associateWith { day ->
                            val dayItems = timeline[day] ?: emptyList()
                            val channel = configResult.channels[day]
                            val pinned = channel?.pinned ?: emptySet()
                            val hidden = channel?.hidden ?: emptySet()
                            val accessById = channel?.access ?: emptyMap()
                            val titles = channel?.titles ?: emptyMap()
                            val notes = channel?.notes ?: emptyMap()
                            val starred = channel?.starred ?: emptySet()
                            val completed = channel?.completed ?: emptySet()
                            val labels = channel?.labels ?: emptyMap()
                            val settings = configResult.settings[day]

                            // Must be filled before the gaps below are mapped, since they read
                            // neighbours' accents from it; a repeated key keeps the last task.
                            val tasksById = buildMap {
                                for (entry in dayItems.filterIsInstance<TimelineTask>()) {
                                    val key = entry.key
                                    val task = entry.task
                                    val id = task.id
                                    val updated = ReceiptParser.applyOverrides(
                                        task, titles[id], notes[id], pinned.contains(id),
                                        starred.contains(id), completed.contains(id), labels[entry.key]
                                    )
                                    val access = accessById[id]
                                    put(
                                        key,
                                        ReceiptParser.applyAccess(
                                            updated,
                                            if (access != null) ReceiptParser.toAccessLevel(access) else defaultAccess,
                                            pinned.contains(id),
                                            hashString
                                        )
                                    )
                                }
                            }

                            // Gaps take their edge accents from the nearest tasks before and after them.
                            val items = dayItems.mapIndexed { index, item ->
                                when (item) {
                                    is TimelineTask -> TimelineTask(tasksById.getValue(item.key))
                                    is TimelineGap -> {
                                        val gap = item.gap
                                        // Scans backwards for the nearest task; a gap at index 0,
                                        // or one whose neighbour is missing from the map under
                                        // entryKey(), keeps its own edge accent.
                                        val before = (index - 1 downTo 0)
                                            .firstNotNullOfOrNull { (dayItems[it] as? TimelineTask)?.task }
                                            ?.let { tasksById[it.entryKey()] }?.accent
                                        val after = (index + 1 until dayItems.size)
                                            .firstNotNullOfOrNull { (dayItems[it] as? TimelineTask)?.task }
                                            ?.let { tasksById[it.entryKey()] }?.accent
                                        TimelineGap(
                                            gap.copy(
                                                startEdge = gap.startEdge.withAccent(before ?: gap.startEdge.accent),
                                                endEdge = gap.endEdge.withAccent(after ?: gap.endEdge.accent)
                                            )
                                        )
                                    }
                                }
                            }

                            // Limited tasks are left out unless pinned.
                            val allDay = (allDayTasks[day] ?: emptyList()).mapNotNull { task ->
                                val id = task.id
                                val isPinned = pinned.contains(id)
                                val access = accessById[id]
                                // Same access rule as the timeline tasks, but here it also decides
                                // whether the task is dropped.
                                val level = if (access != null) ReceiptParser.toAccessLevel(access) else defaultAccess
                                if (level == AccessLevel.LIMITED && !isPinned) {
                                    null
                                } else {
                                    ReceiptParser.applyAccess(
                                        ReceiptParser.applyOverrides(
                                            task, titles[id], notes[id], isPinned,
                                            starred.contains(id), completed.contains(id), null
                                        ),
                                        level,
                                        isPinned,
                                        hashString
                                    )
                                }
                            }

                            val dayEntries = overrideMap[day] ?: emptyList()
                            val segments = ReceiptParser.buildSegments(day, overrideMap[day] ?: emptyList())
                            val orderedEntries = ordering[day] ?: emptyList()
                            // Only TimelineTask entries contribute ids, and toSet drops duplicate
                            // ids.
                            val entryIds = (overrideMap[day] ?: emptyList())
                                .filterIsInstance<TimelineTask>()
                                .map { it.task.id }
                            // The first summary carries the color name, stripped name and computed
                            // color from the config, not the group item's own fields.
                            val summary = DaySummary(str2, str, c, dayEntries, segments, orderedEntries, entryIds.toSet(), false)
                            // Each day maps to exactly two summaries in a fixed order: the
                            // override summary first, then the group's.
                            listOf(
                                summary,
                                DaySummary(
                                    pair.name, pair.label, pair.icon, pair.color, false, items,
                                    ReceiptParser.buildSegments(day, items), allDay, hidden, false,
                                    settings != null && settings.muted,
                                    settings != null && settings.pinned,
                                    settings != null && settings.collapsed,
                                    settings != null && settings.readOnly,
                                    settings?.title,
                                    settings?.reminder != null,
                                    pair.position
                                )
                            )
                        }

                        // Only reached when the group item exists, is all-day and is not hidden.
                        FeedContentLoaded(
                            group = groupModel,
                            items = channelEntryEntities,
                            days = timelineTasks
                        )
                    }

                    else -> {
                        FeedContentEmpty
                    }
                }
            }

            else -> {
                FeedContentEmpty
            }
        }

        // Built the same way in both cases; only result and content depend on showAll and the
        // group lookup.
        val feedState = FeedState(
            timeZoneId = start,
            configSignature = zone,
            channelOrder = orderList,
            rows = entriesList,
            filters = overrideMap,
            channelMap = ordering,
            debounce = showCurrent,
            options = options,
            result = result,
            content = content
        )
        return feedState
    }
}
