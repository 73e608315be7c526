/*
 * Base for policies whose one required step, resolve, maps a Value to a TypeProjection; the other
 * hooks do nothing by default.
 */
package unnamed;

public abstract class TaskPolicy {
    public static final EmptyTypeSubstitution DEFAULT = new EmptyTypeSubstitution();

    public abstract TypeProjection resolve(Value value);

    public boolean isEnabled() {
        return false;
    }

    public boolean isSkipped() {
        return false;
    }

    public AnnotationSet apply(AnnotationSet policy) {
        return policy;
    }

    /**
     * True only for EmptyTypeSubstitution instances, such as DEFAULT.
     */
    public boolean isDefault() {
        return this instanceof EmptyTypeSubstitution;
    }

    public Value adjust(Value value, ProjectionKind kind) {
        return value;
    }
}
