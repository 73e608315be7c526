package unnamed

/** A flag together with whether the sharing overview holds any items. */
data class SettingsFlag(val isEnabled: Boolean, val hasData: Boolean)
