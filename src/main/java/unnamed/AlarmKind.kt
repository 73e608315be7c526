package unnamed

/**
 * When a task alert fires: at the task's start, at its end, an offset before the start, or at a
 * time of day. The order is the one that alert labels and alarm texts follow.
 */
enum class AlarmKind(@JvmField val key: String) {
    Start("start"),
    End("end"),
    Offset("offset"),
    Time("time"),
    None("none"),
}
