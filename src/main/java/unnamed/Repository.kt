package unnamed

/** A data repository handed to a view model. */
interface Repository
