/*
 * Serves one fixed list of people under the key "people". flowForKey emits it once through flowOf,
 * and computeValue and suspendCompute return the same list. The two write paths, applyValue and
 * suspendWith, throw UnsupportedOperationException, so the list can't be replaced through this
 * holder.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The people that the add-person screen lists, for its test: a fixed list under its key. */
final class PeopleSource extends ValueHolder3 {
    private final List people;

    PeopleSource(List people) {
        super("people");
        this.people = people;
    }

    @Override
    public Flow flowForKey() {
        // flowOf completes after its single emission, so collectors get no later updates.
        return FlowKt.flowOf(people);
    }

    @Override
    public Object applyValue(Object state, ContinuationImpl continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object computeValue() {
        return people;
    }

    @Override
    public Object suspendCompute(Continuation continuation) {
        return people;
    }

    @Override
    public Object suspendWith(Continuation continuation, Object newValue) {
        throw new UnsupportedOperationException();
    }
}
