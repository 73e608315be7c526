package unnamed

import androidx.compose.runtime.MutableState

/** A Compose state that the code reads and writes by `value` (TextTypewriter's texts and callback). */
typealias MutableStateHolder = MutableState<Any?>
