package unnamed

/** Analytics: the shared timeline's focus moved (from and to a FocusState, onto a target). */
data class SharedTimelineFocusEvent(
    val connectionKey: String?,
    val from: String,
    val to: String,
    val target: String,
) : Event()
