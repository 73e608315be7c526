/*
 * Collects by switching on the integer source. The switch decides which type flowId is cast to and
 * how the downstream collector is wrapped. Most branches collect the upstream through a
 * BuilderCollector or CaseMappingCollector built with a fixed mode number. Branches 5, 6 and 9
 * emit or run the upstream directly.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Collects the wrapped upstream in the way selected by [source]. */
class FlowDispatcher(

    val flowId: Any,

    val source: Int,

) : Flow
{

    override suspend fun collect(
        collector: FlowCollector
    )
    {

        val kind: Int = this.source

        val upstream: Any = this.flowId

        // source and the runtime type of flowId must agree: for example, source 5 needs an
        // Iterable and source 6 needs a Serializable. A mismatched pair fails the cast with
        // ClassCastException.
        when (kind) {

            0 -> (upstream as FlowOperator).collect(BuilderCollector(collector, 0))

            1 -> (upstream as MappedFlow).collect(BuilderCollector(collector, 2))

            2 -> (upstream as FlowDispatcher).collect(BuilderCollector(collector, 10))

            3 -> (upstream as FlowOperator).collect(BuilderCollector(collector, 12))

            4 -> {

                val block: CaptureLambda = CaptureLambda(upstream as ProducerFlow, collector, null, 29)

                // The CaptureLambda is started undispatched in a FlowHelper scope bound to this
                // continuation. If the start returns COROUTINE_SUSPENDED, collect suspends until
                // that continuation is resumed. Otherwise collect returns Unit at once.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->

                    val scope: FlowHelper = FlowHelper(continuation.context, continuation, 0)

                    val result = ChannelUtils.startUndispatched(scope, true, scope, block)

                    if (result === COROUTINE_SUSPENDED) result else Unit

                }

            }

            5 -> {

                // Items are emitted in iteration order; an empty Iterable emits nothing and
                // collect returns normally.
                for (item in upstream as Iterable<*>) {

                    collector.emit(item)

                }

            }

            6 -> {

                collector.emit(upstream as Serializable)

            }

            7 -> (upstream as ForwardingFlow).collect(BuilderCollector(collector, 16))

            8 -> (upstream as MappedFlow).collect(BuilderCollector(collector, 17))

            9 -> {

                // The upstream is treated as a suspend builder block and runs against a
                // SafeCollector bound to the current coroutine context. The finally block releases
                // it even when the block throws.
                val safeCollector = SafeCollector(collector, coroutineContext)

                try {

                    (upstream as suspend FlowCollector.() -> Unit).invoke(safeCollector)

                } finally {

                    safeCollector.releaseIntercepted()

                }

            }

            10 -> (upstream as MappedFlow).collect(BuilderCollector(collector, 20))

            11 -> (upstream as MappedFlow).collect(BuilderCollector(collector, 21))

            12 -> (upstream as MappedFlow).collect(BuilderCollector(collector, 22))

            13 -> (upstream as MappedFlow).collect(BuilderCollector(collector, 24))

            14 -> (upstream as MappedFlow).collect(BuilderCollector(collector, 26))

            15 -> (upstream as FlowDispatcher).collect(BuilderCollector(collector, 27))

            16 -> (upstream as MappedFlow).collect(BuilderCollector(collector, 28))

            17 -> (upstream as MappedFlow).collect(BuilderCollector(collector, 29))

            18 -> (upstream as MappedFlow).collect(CaseMappingCollector(collector, 0))

            19 -> (upstream as MappedFlow).collect(CaseMappingCollector(collector, 1))

            20 -> (upstream as RelayFlow).collect(CaseMappingCollector(collector, 2))

            21 -> (upstream as RelayFlow).collect(CaseMappingCollector(collector, 3))

            22 -> (upstream as FlowOperator).collect(CaseMappingCollector(collector, 5))

            23 -> (upstream as RelayFlow).collect(CaseMappingCollector(collector, 6))

            24 -> (upstream as BridgeFlow).collect(CaseMappingCollector(collector, 15))

            else -> {

                // Every source outside 0..24, negative values included, lands here and treats the
                // upstream as another FlowDispatcher.
                val build: CaseMappingCollector = CaseMappingCollector(collector, 22)

                (upstream as FlowDispatcher).collect(build)

            }

        }

    }

}
