package unnamed

/** The alerts that timed tasks get until the user chooses default alerts. */
object AlertDefaults {
    /**
     * Stored like the chosen ones ("offset/enabled" texts); the fragment names no alert that is on
     * by default, so none is.
     */
    @JvmField
    val DEFAULT_ALERTS: Set<String> = emptySet()
}
