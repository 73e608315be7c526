package unnamed;

/** RecentTimezone's companion; no caller calls a member of it. */
public final class RecentTimezoneCompanion {
}
