package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException
import java.util.concurrent.CancellationException

// The kind selects the job: 2 passes the count to the block, 3 runs a collaboration request, the others just run the block.
class CollaborationRequestJob(private val block: Function<Any?>, private val kind: Int) {
    private var count: Int = 0

    /**
     * This constructor always selects kind 2.
     */
    constructor(count: Int, block: (Int) -> Unit) : this(block, 2) {
        this.count = count
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        return when (kind) {
            2 -> {
                // A negative count skips the block entirely.
                if (count > -1) {
                    (block as (Int) -> Unit).invoke(count)
                }
                Unit
            }
            3 -> try {
                (block as suspend () -> Any?).invoke()
            } catch (e: CancellationException) {
                // Cancellation and CollaborationException pass through unchanged, so the generic catch
                // does not wrap them.
                throw e
            } catch (e: CollaborationException) {
                throw e
            } catch (e: HttpRequestTimeoutException) {
                // Client and I/O failures both become CollaborationUnavailableException.
                throw CollaborationUnavailableException("The collaboration service is currently unavailable.", e)
            } catch (e: IOException) {
                throw CollaborationUnavailableException("The collaboration service is currently unavailable.", e)
            } catch (e: Exception) {
                val message = e.message
                // Uses a fixed message when the exception has none.
                throw CollaborationRequestException(message ?: "The collaboration request failed.", e)
            }
            else -> {
                (block as suspend () -> Any?).invoke()
                // Every kind except 3 returns Unit.
                Unit
            }
        }
    }
}
