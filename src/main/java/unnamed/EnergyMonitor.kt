package unnamed

/**
 * A task's energy as its list row shows it (SettingsMapper builds it): whether the energy monitor
 * is on, the task's energy level and the level's text.
 */
data class EnergyMonitor(
    val isEnergyMonitor: Boolean,
    val energyLevel: Int,
    val energyLevelText: String?,
)
