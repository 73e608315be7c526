/*
 * A TaskPolicy whose resolve returns null for every type constructor and whose toString is a fixed
 * label.
 */
package unnamed;

public final class EmptyTypeSubstitution extends TaskPolicy {

    @Override // unnamed.TaskPolicy
    public final TypeProjection resolve(TypeConstructor typeConstructor) {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
