/*
 * Adapts an Upstream into a suspending ReadChannel that pulls bytes into one shared Buffer. Each
 * read runs under a child Job of the parent context, so cancel can stop it. Once closeCause is
 * set, reads no longer touch the upstream, and callers drain the remaining bytes through buffer().
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

public class BufferedRawSource (
    private val source: Upstream,
    parentContext: CoroutineContext
) : ReadChannel {
    /**
     * Null while open; CloseCause(null) marks end of input, otherwise it wraps the cancellation as
     * an IOException.
     */
    private var closeCause: CloseCause? = null

    private val buffer: Buffer = Buffer()

    private val owner = Job(parentContext[Job])

    private val context: CoroutineContext = parentContext + owner + CoroutineName("RawSourceChannel")

    override fun cancel(cause: Throwable) {
        if (closeCause != null) return

        owner.cancel(CancellationException(cause.message ?: "Channel was cancelled", cause))

        source.close()

        closeCause = CloseCause(IOException(cause.message ?: "Channel was cancelled", cause))
    }

    override fun error(): Throwable? = closeCause?.throwable(ErrorMode.STRICT)

    override suspend fun read(n: Int): Boolean {
        if (closeCause != null) return true
        val result = withContext(context) {
            source.readAtMostTo(buffer, n.toLong())
        }
        if (result < 0) {
            source.close()
            closeCause = CloseCause(null)
        }
        // Example: with 3 bytes buffered and n = 8, a read that adds 4 bytes returns false, since
        // 7 < 8.
        return buffer.size >= n
    }

    override fun buffer(): Buffer = buffer

    /**
     * Closed only after cancellation or end of input, and once every buffered byte has been consumed.
     */
    override val isClosed: Boolean get() =
        closeCause != null && buffer.exhausted()

}
