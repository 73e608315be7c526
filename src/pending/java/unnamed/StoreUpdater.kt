/*
 * Applies a fetch result to defaults under the owner's lock, and only before initialization.
 * Changed data goes to the reducer first, then to defaults, and the current value is returned.
 */
package unnamed

internal class StoreUpdater(
    private val store: UpdateOwner,
    private val state: TextAccess,
    private val defaults: ScaleProvider,
    private val reducer: SetLinear
) {

    internal suspend fun update(fetch: FetchRequest): Any? {
        store.lock()
        try {

            check (!state.initialized) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val newData = fetch(this.defaults.value)

            if (newData != defaults.value) {
                reducer.apply(newData, false)
                defaults.value = newData
            }

            return defaults.value
        } finally {
            // The unlock sits in finally, so a failed check or fetch still releases the lock.
            store.unlock(null)
        }
    }
}
