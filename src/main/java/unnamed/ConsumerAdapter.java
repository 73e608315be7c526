/*
 * Wraps a one-argument function and a fixed timeline task entity as a no-argument value provider.
 * Calling invoke passes the stored entity to the function and returns Kotlin's Unit.INSTANCE, so
 * the function's own result is discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements ValueProvider {
    public final int arity;
    public final Function1 action;
    public final TimelineTaskViewEntity argument;

    public ConsumerAdapter(Function1 consumer, TimelineTaskViewEntity timelineTaskViewEntity, int i) {
        this.arity = i;
        this.action = consumer;
        this.argument = timelineTaskViewEntity;
    }

    @Override
    public final Object invoke() {
        int arity = this.arity;
        Object unit = Unit.INSTANCE;
        TimelineTaskViewEntity timelineTaskViewEntity = this.argument;
        Function1 consumer = this.action;
        // All three branches make the same call and return Unit, so whatever value arity holds,
        // invoke behaves the same.
        switch (arity) {
            case 0:
                consumer.invoke(timelineTaskViewEntity);
                return unit;
            case 1:
                consumer.invoke(timelineTaskViewEntity);
                return unit;
            default:
                consumer.invoke(timelineTaskViewEntity);
                return unit;
        }
    }
}
