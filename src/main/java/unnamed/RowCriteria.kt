package unnamed

/** The row a sync request is about: it is matched by its id (with the user's id beside it). */
data class RowCriteria(val id: String)
