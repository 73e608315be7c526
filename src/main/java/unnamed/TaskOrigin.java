package unnamed;

/** Where a task comes from, as Series (a repeating task) is one origin; its callers call no member of it. */
public interface TaskOrigin {
}
