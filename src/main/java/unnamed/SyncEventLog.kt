package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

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

/** The time at the head of a sync log line (hours to milliseconds, in the time's own zone). */
class LogTimeFormatter {
    private val formatter = DateTimeFormat.forPattern("HH:mm:ss.SSS")

    fun format(time: DateTime): String = formatter.print(time)
}
