package unnamed;

/** SubtaskOccurrenceDto's companion; no caller calls a member of it. */
public final class SubtaskOccurrenceDtoCompanion {
}
