package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Single collect operation taking a downstream collector and a continuation.
 */
public interface FlowCollector {
    Object collect(FlowCollector2 flowCollector, Continuation continuation);
}
