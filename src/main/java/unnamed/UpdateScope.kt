package unnamed

/** The answer to the editor's scope question for a changed repeating task. */
enum class UpdateScope {
    Cancel,
    ThisOnly,
    ThisAndFollowing,
    All,
}
