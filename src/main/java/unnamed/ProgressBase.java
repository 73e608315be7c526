package unnamed;

/** A progress holder, as ProgressState (its progress) is one; its callers call no member of it. */
public abstract class ProgressBase {
}
