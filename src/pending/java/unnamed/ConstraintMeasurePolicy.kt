/*
 * Lets a suspending caller obtain a SizeSpec from the latest layout constraints. While the
 * constraints equal zero, resolveSize parks a CancellableWaiter in pendingWaiters. measure stores
 * each incoming constraints value via setConstraints, which resumes every parked waiter once the
 * value is nonzero, then measures the child and reports its size. pendingWaiters must be assigned
 * before either path runs.
 */
package unnamed

/**
 * Resolves a size from the latest layout constraints, suspending while the constraints are still zero.
 */
public class ConstraintMeasurePolicy : SizeSource, MeasuringModifier {

	override fun resolveSize(completion: Continuation2): Any? {
		val frame: SizeWaitFrame
		// A set high bit in the label marks this frame as being resumed. Clearing it reuses the
		// frame; otherwise a new frame wraps the caller's continuation.
		if (completion is SizeWaitFrame && (completion.label and Int.MIN_VALUE) != 0) {
			completion.label -= Int.MIN_VALUE
			frame = completion
		} else {
			frame = SizeWaitFrame(this, completion as ContinuationFrame)
		}
		val result = frame.result
		when (frame.label) {
			0 -> {
				ResultChecks.throwOnFailure(result)
				if (ConstraintsMath.isZero(this.constraints)) {
					// The holder keeps the waiter so that the failure path and the resume path can
					// remove that exact entry.
					val holder = ObjectHolder(0)
					val outcome: Any?
					try {
						frame.holder = holder
						frame.label = 1
						val waiter = CancellableWaiter(1, ContinuationIntrinsics.intercepted(frame))
						waiter.initCancellability()
						holder.element = waiter
						pendingWaiters.add(waiter)
						outcome = waiter.getResult()
					} catch (e: Throwable) {
						// On failure the waiter is removed so the list does not keep an entry
						// nobody is waiting on.
						CollectionCasts.asMutable(pendingWaiters).remove(holder.element)
						throw e
					}
					if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
						return outcome
					}
					// Reached when the waiter already had a result, so the method did not suspend.
					CollectionCasts.asMutable(pendingWaiters).remove(holder.element)
				}
			}
			1 -> {
				val holder = frame.holder
				try {
					ResultChecks.throwOnFailure(result)
				} catch (e: Throwable) {
					CollectionCasts.asMutable(pendingWaiters).remove(holder.element)
					throw e
				}
				// The entry is removed on both successful and failed resumption.
				CollectionCasts.asMutable(pendingWaiters).remove(holder.element)
			}
			else -> {
				ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		val l = constraints
		val maxWidth = ConstraintsMath.maxWidth(l)
		var height: DimensionSpec = UndefinedDimension.INSTANCE
		val width: DimensionSpec
		// A max of Int.MAX_VALUE means unbounded and maps to UndefinedDimension. For example, max
		// width 1080 with unbounded height gives SizeSpec(PixelDimension(1080),
		// UndefinedDimension).
		if (maxWidth != Int.MAX_VALUE) {
			DimensionChecks.validate(maxWidth)
			width = PixelDimension(maxWidth)
		} else {
			width = height
		}

		val maxHeight = ConstraintsMath.maxHeight(l)
		if (maxHeight != Int.MAX_VALUE) {
			DimensionChecks.validate(maxHeight)
			height = PixelDimension(maxHeight)
		}

		return SizeSpec(width, height)
	}


	public fun setConstraints(b: Long) {
		this.constraints = b
		if (!ConstraintsMath.isZero(b)) {
			val cont = pendingWaiters
			if (!cont.isEmpty()) {
				// The list is swapped before resuming, so waiters that add or remove entries while
				// resuming touch the new list, not the one being iterated.
				this.pendingWaiters = ArrayList<Continuation2>()
				for (entry in cont) {
					entry.resumeWith(UnitResult.INSTANCE)
				}
			}
		}
	}


	override fun measure_3p2s80s(ri: MeasuringScope, ji: MeasurableChild, l: Long): LayoutOutcome {
		// Constraints are recorded before the child is measured, so resumed waiters read the
		// values of this pass.
		this.setConstraints(l)
		val constraint = ji.measureWith(l)
		val width = constraint.width
		val height = constraint.height
		val ig = PlacementLambda(constraint, 7)

		return ri.layoutResult(width, height, EmptyMaps.EMPTY, ig)
	}


	@JvmField
	public var constraints: Long = 0L

	// Assigned by the creator before use
	public lateinit var pendingWaiters: ArrayList<Continuation2>
}
