package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * kotlinx.coroutines' flow operators under the names that the code calls them by. The steps that
 * the code passes in are its suspend lambdas (a transform of one value, or of a collector and a
 * value); the emitAll forms take the caller's own continuation and return COROUTINE_SUSPENDED
 * when they suspend, as the compiled call does.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
object FlowOps {

    @JvmStatic
    fun distinctValues(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    fun withCapacity(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)

    @JvmStatic
    fun onContext(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> = flow.flowOn(context)

    /** Each value starts a flow from [transform]; a new value cancels the flow of the one before. */
    @JvmStatic
    fun switchLatest(flow: Flow<Any?>, transform: Function2<Any?, Continuation<Any?>, Any?>): Flow<Any?> =
        flow.flatMapLatest(transform as suspend (Any?) -> Flow<Any?>)

    @JvmStatic
    fun transformLatestOf(flow: Flow<Any?>, transform: Function3<Any?, Any?, Continuation<Unit>, Any?>): Flow<Any?> =
        flow.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)

    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()

    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>, flow: Flow<Any?>, continuation: Continuation<Unit>): Any? =
        (suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun forwardAll(collector: FlowCollector<Any?>, flow: Flow<Any?>, continuation: Continuation<Unit>): Any? =
        emitAll(collector, flow, continuation)
}
