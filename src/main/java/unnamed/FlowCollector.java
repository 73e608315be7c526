/*
 * Single-method callback that takes a kotlinx flow collector and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation);
}
