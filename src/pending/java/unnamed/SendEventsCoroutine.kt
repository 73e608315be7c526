package unnamed

/**
 * Works on the stored entry for [payload] while holding the store's mutex. Variant 0
 * drops the entry once it has expired and otherwise stores it again with its in-flight
 * mark cleared; any other variant drops the entry.
 */
class SendEventsCoroutine(
    private val variant: Int,
    private val uploader: TaskStore,
    private val payload: CacheKey,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> sendBatch()
            else -> deleteEntry()
        }
    }

    private suspend fun sendBatch() {
        val mutex = uploader.mutex
        // The lock spans read, check and rewrite, so no other holder of this mutex changes the
        // entry in between.
        mutex.lock()
        try {
            val entry = uploader.readEntry(payload)
            val cache = uploader.cache
            if (entry != null) {
                // Expired once either the timestamp or the in-flight mark has reached expiresAt.
                if (entry.timestamp >= entry.expiresAt || entry.inFlightSince >= entry.expiresAt) {
                    try {
                        cache.remove(payload)
                    } catch (e: Exception) {
                        // failures are ignored
                    }
                } else {
                    try {
                        val json = uploader.json
                        // Stored again with inFlightSince at Long.MIN_VALUE, which clears the mark
                        // so only the timestamp can expire it next time.
                        cache.write(
                            payload,
                            json.encodeToString(
                                PendingEntry.serializer(),
                                PendingEntry(entry.timestamp, Long.MIN_VALUE, entry.expiresAt, entry.data)
                            ).encodeToBytes()
                        )
                    } catch (e: Exception) {
                        // If the rewrite fails, the entry is dropped rather than left marked in
                        // flight.
                        try {
                            cache.remove(payload)
                        } catch (e: Exception) {
                            // failures are ignored
                        }
                    }
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun deleteEntry() {
        val mutex = uploader.mutex
        mutex.lock()
        try {
            uploader.cache.remove(payload)
        } finally {
            mutex.unlock()
        }
    }
}
