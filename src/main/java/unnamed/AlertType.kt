package unnamed

/**
 * The kind of a task's alert: an offset before the start or before the end, a custom one, or a
 * time of day. The editor reads the first two and Time by ordinal (0, 1 and 3); stored alerts keep
 * the name.
 */
enum class AlertType {
    BeforeStart,
    BeforeEnd,
    Custom,
    Time,
}
