package unnamed

/** Whether work is running, has a saved state to resume from, or is idle. */
enum class LoadState {
    Idle,
    Running,
    Saved,
}
