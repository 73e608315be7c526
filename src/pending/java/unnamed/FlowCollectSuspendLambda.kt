/*
 * A three-argument suspend lambda that forwards a flow into a collector, choosing the flow by
 * variant and the value passed as the second argument. invoke makes a fresh instance holding the
 * collector and value, then runs label 0. Variant 0 turns a LookupKey into a FlowSource over the
 * sync manager's sessions, or a FallbackFlow when the key is null. Variant 1 switches to a new
 * inner flow on each emission of the account list. Any other variant collects the repository's
 * events through an adapter that carries the DateTime.
 */
package unnamed

import org.joda.time.DateTime

/**
 * Emits a flow chosen by [variant] into the collector it is invoked with.
 */
class FlowCollectSuspendLambda(
	val variant: Int,
	completion: Continuation2,
	val coordinator: CalendarEventCoordinator
) : BaseSuspendLambda(3, completion), TernaryFunction {
	var label: Int = 0
	var collector: ValueCollector? = null
	var value: Any? = null

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val lambda = when (variant) {
			0 -> FlowCollectSuspendLambda(0, p3 as Continuation2, coordinator)
			1 -> FlowCollectSuspendLambda(1, p3 as Continuation2, coordinator)
			else -> FlowCollectSuspendLambda(2, p3 as Continuation2, coordinator)
		}
		lambda.collector = p1 as ValueCollector?
		lambda.value = p2
		return lambda.invokeSuspend(UnitResult.INSTANCE)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = CoroutineState.COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				ResultChecks.throwOnFailure(result)
				val collector = this.collector
				when (variant) {
					0 -> {
						val key = value as LookupKey?
						val fc: ValueFlow = if (key != null) {
							val holder = coordinator.components
							// The cast throws ClassCastException if the component is not an
							// OverviewSyncManager.
							val sessions = (holder.component as OverviewSyncManager).sessions
							FlowSource(2, sessions, key)
						} else {
							FallbackFlow(null, 8)
						}
						// Both fields are cleared before suspending, so the suspended instance
						// does not hold the collector or value.
						this.collector = null
						this.value = null
						label = 1
						if (FlowOps.emitAll(collector, fc, this) === suspended) {
							return suspended
						}
					}
					1 -> {
						val sessionprovider = value as SessionProviderHolder?
						val fc = FlowOps.switchLatest(coordinator.accountSource.accounts(), AccountSessionLambda(null, coordinator, sessionprovider, 12))
						this.collector = null
						this.value = null
						label = 1
						if (FlowOps.emitAll(collector, fc, this) === suspended) {
							return suspended
						}
					}
					else -> {
						val date = value as DateTime?
						val fc = coordinator.repository.events()
						this.collector = null
						this.value = null
						label = 1
						// A FailedCollector's stored cause is thrown instead of starting
						// collection.
						if (collector is FailedCollector) {
							throw collector.cause
						}
						if (fc.collect(CollectorAdapter(26, collector, date), this) === suspended) {
							return suspended
						}
					}
				}
			}
			1 -> ResultChecks.throwOnFailure(result)
			else -> {
				ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		return UnitResult.INSTANCE
	}
}
