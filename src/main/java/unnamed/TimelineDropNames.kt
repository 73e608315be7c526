package unnamed

/*
 * The names that the calendar side of the timeline view model gives the drop and its analytics
 * source: the drag controller's DropAction (a drag action), and ChangeSource (the drop type and
 * notification type of a change event).
 */

typealias DragAction = DropAction

typealias DropType = ChangeSource

typealias NotificationType = ChangeSource

typealias TaskActionSource = ChangeSource
