/*
 * Writes a value to the scope's file with the scope's serializer, or raises an illegal-state
 * report once the scope's closed flag is set.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileWriteCoroutine : FileAccessScope {
    constructor(file: File, serializer: DataSerializer) : super(file, serializer)

    // Serializes the value into the file and syncs it to disk before closing.
    @Throws(IOException::class)
    fun writeData(value: Any?, continuation: ContinuationBase?): Any? {
        if (!closed.get()) {
            val target = this.file
            val stream =
                io.sentry.config.a.h(FileOutputStream(target), target)
            // use closes the stream whether serializing or syncing succeeds or throws, and any
            // such exception still reaches the caller.
            stream.use { output ->
                serializer.writeTo(value, WrappedOutputStream(output))
                output.fd.sync()
            }
            return UnitValue.INSTANCE
        } else {
            ErrorReporter.throwIllegalState("This scope has already been closed.")
            return null
        }
    }
}
