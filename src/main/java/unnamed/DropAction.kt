package unnamed

/** What dropping a dragged timeline task does, as the drag controller decides it. */
enum class DropAction {
    TimedToTimed,
    AllDayReorder,
    TimedToAllDay,
    AllDayToTimed,
    Delete,
    TimelineToInbox,
}
