package unnamed;

/** DailyEnergyLevelDto's companion; no caller calls a member of it. */
public final class DailyEnergyLevelDtoCompanion {
}
