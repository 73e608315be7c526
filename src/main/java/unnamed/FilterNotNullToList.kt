package unnamed

/** Kotlin's filterNotNull (kotlin.collections) under the name that the settings flows call. */
fun <T : Any> Iterable<T?>.filterNotNullToList(): List<T> = filterNotNull()
