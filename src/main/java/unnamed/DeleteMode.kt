package unnamed

/** What deleting a recurring task removes: this occurrence, the future ones, or the whole task. */
enum class DeleteMode {
    THIS,
    FUTURE,
    ALL,
}
