package unnamed

/** The source of dates and their display form. */
interface Clock
