package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The sync's log lines as they are written (SyncManager.logSyncMessage emits each one), kept for
 * [replay] late readers.
 */
class Editor(replay: Int) {
    private val lines = MutableSharedFlow<String>(replay)

    suspend fun emit(line: String) = lines.emit(line)

    fun stream(): SharedFlow<String> = lines.asSharedFlow()
}

/** The sync's log lines for readers. */
class EventStream(val lines: SharedFlow<String>)
