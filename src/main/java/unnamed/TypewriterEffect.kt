/*
 * Reveals the text of source in target one character every 50 ms, then runs the onFinished
 * callback if one is set; it does nothing when disabled or when source is empty.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TypewriterEffect(
    private val enabled: Boolean,
    private val source: MutableState<String>,
    private val target: MutableState<String>,
    private val onFinished: MutableState<(() -> Unit)?>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        if (source.value.isEmpty()) return

        // Clearing first makes a repeated run restart from nothing instead of appending to the
        // previous result.
        target.value = ""
        val text = source.value
        // Reveal one character every 50 ms
        text.forEach { c ->
            target.value += c
            delay(50)
        }

        onFinished.value?.invoke()
    }
}
