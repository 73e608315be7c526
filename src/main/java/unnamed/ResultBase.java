package unnamed;

/** The result of a request, as ErrorResult (its message) is one; its callers call no member of it. */
public abstract class ResultBase {
}
