package unnamed;

/** A task failure, as DefaultInstance and EmptyModifier are ones; its callers call no member of it. */
public abstract class TaskException {
}
