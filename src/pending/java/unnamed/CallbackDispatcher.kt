package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

/**
 * Holds a collection of [ItemHolder] callbacks and hands a result to each of them in turn.
 */
public class CallbackDispatcher {

    val items = mutableVectorOf<ItemHolder>()

    public suspend fun runAll(p: CallbackResult) {
        // Callbacks run one after another; an exception thrown by one skips the rest.
        items.forEach { item ->
            item.handleResult(ProxyTask(p, 16))
        }
    }
}
