package unnamed

/** A reset of the sync that is pending, as the sync keeps it until it is sent. */
class ResetState
