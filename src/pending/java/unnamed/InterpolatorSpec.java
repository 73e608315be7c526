/*
 * Interface for a fraction transform with an animate hook; isInterruptible and isReversible both
 * default to true.
 */
package unnamed;

public interface InterpolatorSpec {
    float transform(float fraction);

    boolean isFinished();

    Object animate(MutationPriority priority, SuspendFunction2 action, ContinuationImpl continuation);

    default boolean isInterruptible() {
        return true;
    }

    default boolean isReversible() {
        return true;
    }
}
