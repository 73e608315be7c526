package unnamed

/** The wait of a debounce (DebounceSuspendLambda kind 0): a value is passed on after timeoutMillis without a newer one. */
class DisplayConfig(val timeoutMillis: Long)
