package unnamed;

/**
 * A request that the timeline's view model applies, such as UpdateRecurringTask (a recurring task's
 * drop with the user's answer to "which occurrences?"). Its subclasses carry what it applies.
 */
public abstract class JsonObjects {
}
