package unnamed

/** A holder of the sharing overview, or null before one is loaded. */
interface Source {
    fun getSettings(): Settings?
}
