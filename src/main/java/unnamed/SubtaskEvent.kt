/*
 * Defines three fixed subtask analytics events, each of which prints as its event name.
 */
package unnamed

/** A subtask's analytics event. */
class SubtaskEvent private constructor(val name: String) : Event() {
    override fun toString(): String = name

    /**
     * The constructor is private, so these are the only subtask events.
     */
    companion object {
        @JvmField val CREATED = SubtaskEvent("subtask_created")
        @JvmField val COMPLETED = SubtaskEvent("subtask_completed")
        @JvmField val UNCOMPLETED = SubtaskEvent("subtask_uncompleted")
    }
}
