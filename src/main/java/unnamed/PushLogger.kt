package unnamed

/**
 * The push registration's logger that the component hands to PushRegistrationManager (its
 * dispatcherHolder); the manager logs through its AppLog, and nothing is read from this one.
 */
class PushLogger
