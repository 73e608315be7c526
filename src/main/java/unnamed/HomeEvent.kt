package unnamed

/** A one-time event of the home screen. */
sealed interface HomeEvent

/** Nothing to handle. */
object NoEvent : HomeEvent

/** Add task: open the task editor. */
object OpenTaskEditor : HomeEvent

/** Add task: the task limit is reached, so no editor opens. */
object TaskLimitReached : HomeEvent
