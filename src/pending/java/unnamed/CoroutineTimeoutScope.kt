/*
 * Serves as a continuation, a density source and the r90 receiver for blocks run against owner.
 * When resumed, it removes itself from owner's B under owner's C lock and then passes the result
 * to completion. awaitState parks a caller under a requested state until the stored continuation
 * is resumed. runWithTimeout runs a block while a job launched in owner's scope carries the
 * timeout, and it cancels that job when the block ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CoroutineTimeoutScope(
    val owner: LayoutDelegate,
    val completion: CancellableContinuation<Any?>,
) : r90, Density2, Continuation<Any?> {
    
    val delegate = owner
    override val context: CoroutineContext = EmptyCoroutineContext
    var state: ComposeUiNodeState = ComposeUiNodeState.Main
    var continuation: CancellableContinuation<Any?>? = null

    override fun resumeWith(result: Result<Any?>) {
        val owner = owner
        // Only the removal from owner.B is done under owner.C; completion is resumed after the
        // lock is released.
        synchronized(owner.C) {
            owner.B.j(this)
        }
        completion.resumeWith(result)
    }

    // Half of the amount by which the touch size exceeds the node size on each axis, packed as two floats.
    fun computeCenterOffset(): Long {
        val offset = owner
        val intrinsicSize = NodeUtils.H(offset).W.e()
        val touchSize = offset.w0(intrinsicSize)
        val nodeSize = offset.F
        // Touch size halves are float bits, while node size halves are plain ints. For example,
        // touch 48×48 and node 40×30 give horizontal (48−40)/2 = 4 and vertical (48−30)/2 = 9, and
        // a node larger than the touch area clamps to 0.
        val horizontal = maxOf(0.0f, Float.fromBits((touchSize shr 32).toInt()) - (nodeSize shr 32).toInt()) / 2.0f
        val vertical = maxOf(0.0f, Float.fromBits((touchSize and 0xFFFFFFFFL).toInt()) - (nodeSize and 0xFFFFFFFFL).toInt()) / 2.0f
        // Horizontal goes in the high 32 bits and vertical in the low 32 bits; the mask keeps the
        // vertical bits from spilling into the high half.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 4294967295L)
    }

    suspend fun awaitState(state: ComposeUiNodeState): Any? {
        return suspendCancellableCoroutine { continuation ->
            this.state = state
            this.continuation = continuation
        }
    }

    /**
     * c0 is the one override computed here, as density times f, rather than passed on to delegate.
     */
    override fun c0(f: Float) = delegate.getDensity() * f
    override fun i0(j: Long) = delegate.i0(j)
    override fun m(f: Float) = delegate.m(f)
    override fun n(j: Long) = delegate.n(j)
    override fun o0(f: Float) = delegate.o0(f)
    override fun w(j: Long) = delegate.w(j)
    override fun y0(j: Long) = delegate.y0(j)
    override fun getDensity() = delegate.getDensity()
    override fun P(f: Float) = delegate.P(f)
    override fun N(i: Int) = delegate.N(i)
    override fun W() = delegate.W()
    override fun I(f: Float) = delegate.I(f)
    override fun w0(j: Long) = delegate.w0(j)

    fun getBounds() = NodeUtils.H(owner).W

    suspend fun runWithTimeout(
        timeoutMillis: Long,
        block: suspend r90.() -> Any?
    ): Any? {
        if (timeoutMillis <= 0) {
            // A non-positive timeout fails any caller parked in awaitState with fk6 straight away.
            continuation?.resumeWith(Result.failure(fk6(timeoutMillis)))
        }
        val job = owner.coroutineScope.launch(block = lk(timeoutMillis, this, null, 5))
        try {
            return block.invoke(this)
        } finally {
            // This runs whether block returns or throws, so the launched job never outlives the
            // block.
            job.cancel(dq0.w)
        }
    }

    suspend fun withTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend r90.() -> Any?
    ): Any? {
        return try {
            runWithTimeout(timeoutMillis, block)
        } catch (e: fk6) {
            null
        }
    }
}
