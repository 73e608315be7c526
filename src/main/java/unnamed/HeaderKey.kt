package unnamed

/** A group's header row in the symbol search's list: the group's id (its name) and its kind. */
data class HeaderKey(@JvmField val id: String, @JvmField val kind: String)
