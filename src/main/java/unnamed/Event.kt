package unnamed

/** An analytics event, handed to Analytics.track. */
abstract class Event
