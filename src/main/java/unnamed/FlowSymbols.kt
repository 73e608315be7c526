package unnamed

/**
 * The markers that a flow operator passes in place of a value (DebounceSuspendLambda's debounce):
 * NULL stands for a null value in a channel, which cannot carry null; DONE marks the end of the
 * upstream.
 */
object FlowSymbols {
    @JvmField
    val NULL: Any = Marker("NULL")

    @JvmField
    val DONE: Any = Marker("DONE")

    private class Marker(val name: String) {
        override fun toString() = "<$name>"
    }
}
