/*
 * Animates text as a suspend function over a coroutine scope, which it never uses: the source
 * string is copied into the target holder one character every 50 ms, and then any provider held in
 * the completion holder is called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TextTypewriter(
    private val enabled: Boolean,
    private val source: MutableStateHolder,
    private val target: MutableStateHolder,
    private val onComplete: MutableStateHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return

        val sourceState = source
        if ((sourceState.value as String).length == 0) return

        val output = target
        // Clearing first restarts the output from empty, so "hi" yields "", "h", then "hi".
        output.value = ""

        val fullText = sourceState.value as String
        for (index in 0 until fullText.length) {
            val ch = fullText[index]
            output.value = (output.value as String) + ch
            delay(50L)
        }

        val value = onComplete.value as ValueProvider?
        if (value != null) {
            value()
        }
    }
}
