/*
 * For each incoming Set, emits upstream the result of TypeArguments.resolve with transform,
 * context and distinct; a non-Set value fails the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BufferedSetFlow(
    val upstream: FlowCollector<Any?>,
    val context: NotificationRepositoryFlow,
    val distinct: Boolean,
    val transform: (Any?) -> Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as Set<*>
        upstream.emit(TypeArguments.resolve(transform, context, true, distinct))
    }
}
