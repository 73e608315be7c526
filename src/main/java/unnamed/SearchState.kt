package unnamed

/** The symbol search's list: nothing yet, then the symbols by group and where each group's header row sits. */
sealed interface SearchState {
    object Initial : SearchState

    data class Results(
        val isRefresh: Boolean,
        val groupedResults: Map<*, List<*>>,
        val listEntries: List<ListEntry>,
    ) : SearchState
}
