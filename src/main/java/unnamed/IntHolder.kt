package unnamed

/** A mutable int: a count or a marker value (-1 for unset) that its holder changes in place. */
class IntHolder(var value: Int)
