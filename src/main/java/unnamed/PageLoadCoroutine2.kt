package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The symbol search's step for one symbol (kind 1, run by suspendMapTransform for each symbol of
 * a group): the symbol's row, under the symbol's name. The fragment does not say what the flag and
 * the search (mapper) change in a row; the row is the symbol as the index made it.
 */
class PageLoadCoroutine2(
    val entry: PageEntry,
    val flag: Boolean,
    val mapper: SearchViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        else -> PageInfo(entry.name, entry)
    }
}
