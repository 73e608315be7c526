package unnamed

import kotlin.coroutines.CoroutineContext

// Reads the stored data and its version; when reading fails, the held data is written back to obtain the version.
private suspend fun transferValues(dataStore: DataStoreAccess, dataRef: ValueHolder, versionRef: ResultHolder) {
    var crashReason: CrashReason? = null
    try {
        dataRef.value = dataStore.readStoredData()
        val versionSource = dataStore.versionSource()
        versionRef.value = versionSource.currentVersion().toInt()
    } catch (e: CrashReason) {
        crashReason = e
    }
    // Either step may have thrown; dataRef then holds the last value assigned, possibly the one
    // just read, and writing it back supplies the version instead.
    if (crashReason != null) {
        versionRef.value = dataStore.writeData(dataRef.value, true).toInt()
    }
}

private suspend fun fetchAndCheckData(
    dataStore: DataStoreAccess,
    context: CoroutineContext,
    transform: DataTransform
): Any? {
    // The cast throws if the read result is not a Success.
    val current = dataStore.readCurrentData(true) as Success
    val result = CoroutineUtils.runInContext(
        context,
        CoroutineTask(transform, current, null, 5)
    )
    val value = current.value

    // The current data must still match the hash taken when it was read.
    if ((value?.hashCode() ?: 0) == current.storedHash) {
        // Writes only when the transform produced an unequal value, so an unchanged result causes
        // no write.
        if (current.value != result) {
            dataStore.writeData(result, true)
        }
        return result
    } else {
        AppLog.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        return null
    }
}

private suspend fun storeCardSettings(
    record: SubtaskRecord,
    owner: SuspendFunctionOwner,
    text: String,
    state: CardState
) {
    if (state.active) {
        owner.saveWithState(state, record, text)
    } else {
        owner.save(record)
    }
}
