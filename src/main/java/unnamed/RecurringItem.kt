package unnamed

/** The repository handed to the recurrence check (OccurrenceFinder passes its own). */
typealias RecurringItem = Repository
