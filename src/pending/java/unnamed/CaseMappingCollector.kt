/*
 * Converts each value a flow emits into another shape before forwarding it, picking one conversion
 * per collector from the integer mode fixed at construction. Each call to emit casts the untyped
 * value to the type its mode expects, transforms it and calls downstream.emit once with the
 * result. A value of the wrong type for the mode fails at the cast instead of being skipped. Any
 * mode outside 0 to 21 falls to the last branch, which treats the value as a string id.
 */
package unnamed

import org.joda.time.DateTime

/**
 * Collector that converts every value according to [mode] before passing it on to [downstream].
 */
class CaseMappingCollector(
    val downstream: FlowCollector2,
    val mode: Int,
) : FlowCollector2 {

    /** Creates a collector that maps theme names (mode 4). */
    constructor(downstream: FlowCollector2, @Suppress("UNUSED_PARAMETER") settings: ThemeSettings) : this(downstream, 4)

    public override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> { downstream.emit(((value as Set<String>).map { d -> d.split("/") }).filter { it.size == 2 && !it.first().isBlank() && !it.last().isBlank() }.associate { it[0] to it[1].toDouble() }) }
            // A fractional number is truncated first, so 2.9 matches id 2; first throws
            // NoSuchElementException when no entry has that id.
            1 -> { val intValue = (value as Number).toInt(); downstream.emit(ToolSpec.entries.first { result -> result.id == intValue }) }
            // -1 is treated as absent and forwarded as null.
            2 -> { downstream.emit((value as Int?)?.takeIf { it != -1 }) }
            3 -> { downstream.emit((value as String?)?.takeIf { !it.isBlank() }) }
            // Names not listed pass through unchanged.
            4 -> { downstream.emit(when (value as String) { "AccentNature" -> "nature"; "TextPrimary" -> "classic"; "AccentNight" -> "night"; "AccentDay" -> "day"; "Other" -> "day"; else -> value }) }
            // The string is trimmed before the decode and re-encode round trip.
            5 -> { downstream.emit(TextCodec.encode(TextCodec.decode((value as String).trim()))) }
            // valueOf throws IllegalArgumentException unless the string matches a constant name
            // exactly.
            6 -> { downstream.emit(ThemeKind.valueOf(value as String)) }
            7 -> { downstream.emit(Objects2.matches(value as Flag, FlagConstant.DEFAULT)) }
            // Emits true when a timestamp is present and false for null.
            8 -> { downstream.emit((value as DateTime?) != null) }
            9 -> { downstream.emit(((value as List<OccurrenceWithItems>).map { OccurrenceItemsMapper.toModel(it) })) }
            10 -> { downstream.emit(((value as List<EventRow>).map { EventMapper.map(it) })) }
            11 -> { downstream.emit(((value as List<OccurrenceWithItems>).map { OccurrenceItemsMapper.toModel(it) })) }
            12 -> {
                // Resolves every entry and keeps only those that turn out to be comment segments.
                val destination = ArrayList<CommentSegment>()
                for (item in value as List<RawEntry>) {
                    val id = item.id
                    // An entry becomes a CommentSegment exactly when its id starts with "#".
                    val segment = if (!id.startsWith("#")) {
                        ListType.entries.find { it.key == id }?.let { ThemeData(it) } ?: PlainListLocator(id)
                    } else {
                        CommentSegment(id)
                    }
                    (segment as? CommentSegment)?.let { destination.add(it) }
                }
                downstream.emit((destination))
            }
            13 -> { downstream.emit((value as OccurrenceWithItems?)?.let { OccurrenceItemsMapper.toModel(it) }) }
            14 -> { downstream.emit((value as SubtaskRow?)?.let { TimelineUtils.copyToSnapshot(it) }) }
            15 -> { downstream.emit((value as RecurringSubtaskOccurrence?)?.let { OccurrenceMapper.toSnapshot(it) }) }
            16 -> { downstream.emit(((value as List<RecurringSubtaskOccurrence>).map { OccurrenceMapper.toSnapshot(it) })) }
            17 -> { downstream.emit(((value as List<SubtaskRow>).map { TimelineUtils.copyToSnapshot(it) })) }
            18 -> { downstream.emit((value as OccurrenceWithItems?)?.let { OccurrenceItemsMapper.toModel(it) }) }
            19 -> { downstream.emit(((value as List<OccurrenceWithItems>).map { OccurrenceItemsMapper.toModel(it) })) }
            20 -> { downstream.emit(value as Query) }
            // All entries go into a single TimelineBlock, each item reading the current value of
            // details.
            21 -> { downstream.emit(TimelineBlock(((value as List<TimelineEntry>).map { TimelineItem(it.id, it.name, it.details.value) }))) }
            else -> { val transformed = value as String; downstream.emit(if (transformed.startsWith("#")) CommentSegment(transformed) else ListType.entries.find { it.key == transformed }?.let { ThemeData(it) } ?: PlainListLocator(transformed)) }
        }
    }
}
