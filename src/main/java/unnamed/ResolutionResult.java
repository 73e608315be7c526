package unnamed;

/** The outcome of an authorization request, as RequiresResolution (an intent sender to resolve) is one; its callers call no member of it. */
public interface ResolutionResult {
}
