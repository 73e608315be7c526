/*
 * Substitution rule that acts only on captured constructors. Any other key yields null, a captured
 * star projection becomes an out-variance projection of its type, and any other captured
 * projection is returned unchanged.
 */
package unnamed;

public final class TypeProjectionResolver extends SubstitutionRule {
    @Override
    public final ProjectionValue project(ConstructorKey key) {
        key.getClass();
        CapturedConstructor captured;
        if (key instanceof CapturedConstructor) {
            captured = (CapturedConstructor) key;
        } else {
            captured = null;
        }
        if (captured == null) {
            return null;
        } else {
            if (captured.projection().isStar()) {
                return new ProjectionImpl(captured.projection().type(), VarianceKind.OUT_VARIANCE);
            } else {
                return captured.projection();
            }
        }
    }
}
