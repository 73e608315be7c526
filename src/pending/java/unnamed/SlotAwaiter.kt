/*
 * Holds two pieces of coroutine plumbing. BlockContinuation is a hand-built two-argument suspend
 * lambda whose variant chooses between calling a block with a stored index and running the block
 * as a one-step suspending state machine; each invoke builds a fresh copy through create before
 * running it. SlotAwaiter is a layout modifier that records each incoming Constraints value. Its
 * awaitSlotInternal suspends until setConstraints supplies constraints that RangeValue does not
 * treat as infinite, then turns height and width into a SlotRange.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * variant 为 2 时以 [index] 调用 [block]，否则把 [block] 作为挂起函数执行。
 */
internal class BlockContinuation : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val variant: Int

    // variant 为 2 时是传给 block 的索引，否则是状态机标签
    private var index: Int = 0
    private val block: (Any?) -> Any?

    constructor(index: Int, block: (Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 2
        this.index = index
        this.block = block
    }

    constructor(block: (Any?) -> Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.block = block
    }

    /**
     * Each copy keeps variant and block, but only variant 2 carries index over; the others start
     * at label 0, and any unknown variant becomes 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (variant) {
            0 -> BlockContinuation(block, continuation, 0)
            1 -> BlockContinuation(block, continuation, 1)
            2 -> BlockContinuation(index, block, continuation)
            else -> BlockContinuation(block, continuation, 3)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        when (variant) {
            0 -> (create(p1, p2) as BlockContinuation).invokeSuspend(Unit)
            1 -> (create(p1, p2) as BlockContinuation).invokeSuspend(Unit)
            // Variant 2 discards the result and always returns Unit, while the other variants pass
            // COROUTINE_SUSPENDED from the block through to the caller.
            2 -> {
                (create(p1, p2) as BlockContinuation).invokeSuspend(Unit)
                Unit
            }
            else -> (create(p1, p2) as BlockContinuation).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? = suspendProceed(result)

    // 根据 variant 分支处理：2 调用带索引的回调，其余执行挂起块
    private fun suspendProceed(state: Any?): Any? {
        if (variant == 2) {
            ResultHelper.throwOnFailure(state)
            val index = index
            // A negative index skips the block, so the call only checks the result for failure.
            if (index > -1) {
                block(index)
            }
            return Unit
        }
        return when (index) {
            0 -> suspendInit(state)
            1 -> suspendBlock(state)
            else -> {
                AppLog.error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    private fun suspendBlock(result: Any?): Any? {
        ResultHelper.throwOnFailure(result)
        return Unit
    }

    private fun suspendInit(result: Any?): Any? {
        ResultHelper.throwOnFailure(result)
        // The label moves to 1 before the block runs, so when the block later resumes this
        // continuation, invokeSuspend goes to suspendBlock instead of running the block again.
        index = 1
        val invoke = block(this)
        if (invoke === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}

class SlotAwaiter : AwaitableSlot, LayoutModifier {
    private var constraints = 0L
    private var waiters = ArrayList<Continuation<Unit>>()

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        setConstraints(constraints.value)
        val placeable = measurable.measure(constraints)
        return layout(
            placeable.width,
            placeable.height,
            emptyMap(),
        ) { placeable.place(IntOffset.Zero) }
    }

    override suspend fun awaitSlotInternal(): SlotRange {
        // 等待 setConstraints 提供可用的约束
        if (RangeValue.isInfinite(constraints)) {
            var continuation: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    waiters.add(it)
                }
            } finally {
                // Removal also runs on cancellation; after a normal resume the list has already
                // been swapped, so nothing is found here.
                waiters.remove(continuation)
            }
        }
        val constraints = constraints
        val height = RangeValue.height(constraints)
        // Int.MAX_VALUE marks an unbounded side, which maps to Dimension.Min; for example, a
        // height of 200 with an unbounded width gives SlotRange(FixedValue(200), Dimension.Min).
        val first =
            if (height != Int.MAX_VALUE) {
                DimensionChecks.validate(height)
                FixedValue(height)
            } else {
                Dimension.Min
            }
        val width = RangeValue.width(constraints)
        val second =
            if (width != Int.MAX_VALUE) {
                DimensionChecks.validate(width)
                FixedValue(width)
            } else {
                Dimension.Min
            }
        return SlotRange(first, second)
    }

    fun setConstraints(constraints: Long) {
        this.constraints = constraints
        if (!RangeValue.isInfinite(constraints)) {
            val currentWaiters = waiters
            if (currentWaiters.isNotEmpty()) {
                // The list is replaced before resuming, so continuations that resume inline and
                // remove themselves, and new waiters, touch the fresh list rather than the one
                // being iterated.
                waiters = ArrayList()
                currentWaiters.forEach { it.resume(Unit) }
            }
        }
    }
}
