package unnamed

import java.util.UUID

/** Makes the ids of new records and of the app instance: random UUIDs in their text form. */
class IdGenerator {
    fun generate(): String = Companion.newId()

    companion object {
        @JvmStatic
        fun newId(): String = UUID.randomUUID().toString()
    }
}
