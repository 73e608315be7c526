/*
 * Writes an integer to the state owner under a fixed key.
 */
package unnamed

internal class IntValueSaver(private val store: StateOwner, private val key: String) {
    suspend fun save(value: Int) = store.write(value, key)
}
