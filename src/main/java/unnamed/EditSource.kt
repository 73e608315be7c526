package unnamed

/** Which occurrences of a repeating task an edit applies to: this one, this and the later ones, or all. */
enum class EditSource {
    OnlyThis,
    AllFuture,
    All,
}
