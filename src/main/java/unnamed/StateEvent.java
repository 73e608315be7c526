package unnamed;

/** A change of a state, as IsCollapsed (the collapsed flag) is one; its callers call no member of it. */
public abstract class StateEvent {
}
