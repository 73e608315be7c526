package unnamed;

/** Where a task comes from, as Series (a repeating task) is one origin; its callers call no member of it. */
public interface TaskOrigin {
    /** All the occurrences of a repeating task (the editor's origin of an edit without a scope). */
    TaskOrigin All = EditOrigin.All;
}
