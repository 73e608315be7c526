package unnamed

/*
 * The names that the calendar side of the timeline view model gives the drop and its analytics
 * source: the drag controller's DropAction (a drag action, the source of a reminder update) and
 * ChangeSource (the drop type, drop target and notification type of a change event).
 */

typealias DragAction = DropAction

typealias TaskSource = DropAction

typealias DropType = ChangeSource

typealias DropTarget = ChangeSource

typealias NotificationType = ChangeSource

typealias TaskActionSource = ChangeSource

/** The repeat scope that a change of a shared task is classified under. */
typealias TaskOrigin = EditSource
