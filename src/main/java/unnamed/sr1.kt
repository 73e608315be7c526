package unnamed

/**
 * kotlinx.coroutines' CoroutineScope under the shortened name that the Kotlin files cast the
 * remembered and launching scopes to; the Java files name the library type.
 */
typealias sr1 = kotlinx.coroutines.CoroutineScope
