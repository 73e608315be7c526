/*
 * Abstract base that holds one non-null value, checked in the constructor, and leaves four value
 * operations to subclasses, two of which suspend through Kotlin continuations.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ValueHolder3 implements SuspendValueSource {
    public final Object value;

    public ValueHolder3(Object value) {
        value.getClass();
        this.value = value;
    }

    public abstract Object applyValue(Object state, ContinuationImpl continuation);

    public abstract Object computeValue();

    public abstract Object suspendCompute(Continuation continuation);

    public abstract Object suspendWith(Continuation continuation, Object newValue);
}
