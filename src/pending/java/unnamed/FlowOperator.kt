/*
 * Packs many flow operators into one class: collect switches on kind and casts upstream and
 * transform to the types that branch expects, so a mismatched pair fails with ClassCastException
 * only when collected. Most branches wrap the downstream collector in a collector object built
 * from transform and an integer argument. The array branches hand the flows to combineArray with a
 * CombineTransform instead.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Flow whose collecting behaviour is chosen by [kind]; [upstream] and [transform] hold the operator's inputs.
 */
class FlowOperator(
    val kind: Int,
    val upstream: Any?,
    val transform: Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (upstream as Flow<Any?>).collect(OperatorCollector(1, collector, transform as ValueMapper))
            // A non-null result from collectSafely is passed as the Throwable to transform, which
            // runs with collector as receiver; a null result ends collection normally.
            1 -> collectSafely(upstream as Flow<Any?>, collector)?.let { exception ->
                (transform as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, exception)
            }
            2 -> {
                // Re-collects upstream while the predicate asks for another attempt
                var attempt = 0L
                // Attempts count from 0. If the first collection fails, the predicate sees attempt
                // 0; if it answers true, upstream is collected again, and a second failure reports
                // attempt 1. A false answer rethrows that failure, and a null result leaves the
                // loop.
                while (true) {
                    val cause = collectSafely(upstream as RetryableFlow, collector) ?: break
                    val shouldRetry = (transform as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean)
                        .invoke(collector, cause, attempt)
                    if (!shouldRetry) throw cause
                    attempt++
                }
            }
            3 -> {
                val state = CollectorState()
                (upstream as SourceFlow).collect(PredicateCollector(state, collector, transform as ValuePredicate, 4))
            }
            4 -> {
                val abortingCollector = OperatorCollector(3, transform as ValuePredicate, collector)
                try {
                    (upstream as Flow<Any?>).collect(abortingCollector)
                } catch (e: AbortFlowException) {
                    // Only the abort raised through this call's own collector is absorbed; others
                    // propagate. After absorbing it, ensureActive still throws if the coroutine
                    // was cancelled.
                    if (e.owner !== abortingCollector) throw e
                    coroutineContext.ensureActive()
                }
            }
            // Kinds 5, 6 and 7 differ only in the transform type and the CombineTransform integer,
            // and all use ArrayFactory.DEFAULT. Kinds 10 and 19 instead build an ArrayFactory from
            // the flows themselves.
            5 -> combineArray(
                collector,
                ArrayFactory.DEFAULT,
                CombineTransform(null, transform as MergeHelper, 3),
                upstream as Array<Flow<Any?>>,
            )
            6 -> combineArray(
                collector,
                ArrayFactory.DEFAULT,
                CombineTransform(null, transform as BatchTrigger, 4),
                upstream as Array<Flow<Any?>>,
            )
            7 -> combineArray(
                collector,
                ArrayFactory.DEFAULT,
                CombineTransform(null, transform as Int3Function, 5),
                upstream as Array<Flow<Any?>>,
            )
            8 -> (upstream as Flow<Any?>).collect(OperatorCollector(7, collector, transform as ValueListener))
            9 -> (upstream as Flow<Any?>).collect(OperatorCollector(10, collector, transform as ValueObserver))
            10 -> {
                val flows = upstream as Array<Flow<Any?>>
                combineArray(
                    collector,
                    ArrayFactory(flows, 11),
                    CombineTransform(null, transform as FlowCombiner, 11),
                    flows,
                )
            }
            11 -> (upstream as Flow<Any?>).collect(OperatorCollector(13, collector, transform as ValueProcessor))
            // Kinds 12 to 17 all collect a SettingsFlow with the repository as transform, varying
            // the collector class and its integer; kind 18 takes a SettingsSource instead.
            12 -> (upstream as SettingsFlow).collect(SettingsCollector(collector, transform as SettingsRepository, 3))
            13 -> (upstream as SettingsFlow).collect(SettingsCollector(collector, transform as SettingsRepository, 7))
            14 -> (upstream as SettingsFlow).collect(SettingsCollector(collector, transform as SettingsRepository, 9))
            15 -> (upstream as SettingsFlow).collect(SettingsValueCollector(collector, transform as SettingsRepository, 23))
            16 -> (upstream as SettingsFlow).collect(SettingsCollector(collector, transform as SettingsRepository, 15))
            17 -> (upstream as SettingsFlow).collect(SettingsValueCollector(collector, transform as SettingsRepository, 25))
            18 -> (upstream as SettingsSource).collect(SettingsSourceCollector(collector, transform as SettingsRepository))
            19 -> {
                val flows = upstream as Array<Flow<Any?>>
                combineArray(
                    collector,
                    ArrayFactory(flows, 12),
                    CombineTransform(null, transform as TaskSyncManager, 12),
                    flows,
                )
            }
            // Kinds 20 and 21 and the else branch use TaskCollector with 0, 1 and 2. Any other
            // kind, negatives included, lands in else and needs upstream to be another
            // FlowOperator.
            20 -> (upstream as Flow<Any?>).collect(TaskCollector(collector, transform as TaskContext, 0))
            21 -> (upstream as TaskFlow).collect(TaskCollector(collector, transform as TaskContext, 1))
            else -> (upstream as FlowOperator).collect(TaskCollector(collector, transform as TaskContext, 2))
        }
    }
}
