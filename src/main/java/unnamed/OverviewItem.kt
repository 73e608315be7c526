package unnamed

/**
 * One item of the sharing overview (a person or an invitation): its key, how much of the timeline
 * it shares, and its value (the version of what is shared), which SettingsMerger compares
 * between two overviews.
 */
data class OverviewItem(val key: String, val mode: DisplayMode, val value: String?)
