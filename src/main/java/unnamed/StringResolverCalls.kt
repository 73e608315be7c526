package unnamed

/** The string resource [id], as the screens call it: StringResolver.string. */
fun StringResolver.getString(id: Int): String = string(id)
