package unnamed;

/** What resolving a selected calendar connection does, as SelectedConnectionResolution holds it; its callers call no member of it. */
public interface ResolutionAction {
}
