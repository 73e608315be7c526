package unnamed

/**
 * The name that the calendar screen's code gives the timeline view model: CalendarEventCoordinator
 * was a second copy of TaskTimelineViewModel, and its members now stand there.
 */
typealias CalendarEventCoordinator = TaskTimelineViewModel
