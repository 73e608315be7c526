package unnamed;

/** The second value that a ValueHolder keeps beside its value; its callers call no member of it. */
public interface AuxValue {
}
