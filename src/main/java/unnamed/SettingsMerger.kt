/*
 * Works out which setting keys must be reprocessed after a settings change and passes them to the
 * store in one call, making no call when none qualify.
 */
package unnamed

class SettingsMerger(private val store: PageLoader2) {

    suspend fun syncSettings(previous: Settings?, current: Settings, id: String?) {
        // Without an id, nothing is read from the store or sent to it.
        if (id == null) return

        val storedKeys: Set<String> = store.collectKeys()

        val xSettings = previous?.items ?: emptyList()
        val xMap = xSettings.associateBy { it.key }
        val yMap = current.items.associateBy { it.key }

        // Keys known only to the store are included, so they are checked as well.
        val allKeys = mutableSetOf<String>()
        allKeys.addAll(storedKeys)
        allKeys.addAll(xMap.keys)
        allKeys.addAll(yMap.keys)

        val changedKeys = mutableSetOf<String>()
        for (key in allKeys) {
            val xItem = xMap[key]
            val yItem = yMap[key]
            val noUpdate = when {
                // A key is unchanged only when it is in both snapshots, its current mode is not
                // OFF and not below the previous mode, and its values match. A key held only by
                // the store therefore always counts as changed.
                yItem == null || yItem.mode == DisplayMode.OFF || xItem == null -> false
                yItem.mode < xItem.mode -> false
                yItem.value != xItem.value -> false
                else -> true
            }
            if (!noUpdate) {
                changedKeys.add(key)
            }
        }

        if (changedKeys.isEmpty()) return

        store.processKeys(id, changedKeys)
    }
}
