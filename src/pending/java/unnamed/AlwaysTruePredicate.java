/*
 * A stateless ValuePredicate that accepts every value, null included, shared through one static
 * instance.
 */
package unnamed;

public final class AlwaysTruePredicate implements ValuePredicate {
    public static final AlwaysTruePredicate INSTANCE;

    @Override
    public final boolean test(Object value) {
        return true;
    }

    static {
        AlwaysTruePredicate instance = new AlwaysTruePredicate();
        INSTANCE = instance;
    }
}
