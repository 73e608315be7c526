package unnamed

/**
 * A task's symbol: its name in the symbol set (e.g. "alarm.fill") and the icon that shows it here
 * (e.g. "alarm"). Stored as "packId/symbolId".
 */
data class TaskSymbol(val packId: String, val symbolId: String)
