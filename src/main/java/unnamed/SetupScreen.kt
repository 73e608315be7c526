package unnamed

/** A setup screen that the invitation flow navigates to, saved by name as "setupEntry". */
enum class SetupScreen {
    SETTINGS;

    companion object {
        /** The screen saved under [name], or null for none or an unknown name. */
        fun fromName(name: String?): SetupScreen? = entries.firstOrNull { it.name == name }
    }
}
