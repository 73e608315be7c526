package unnamed

/** The symbol picker: loading, then the symbols by category and where each category starts. */
sealed interface SymbolsUiState {
    object Loading : SymbolsUiState

    data class Content(
        val categoryLocations: List<CategoryLocation>,
        val symbolsList: Map<*, List<*>>,
    ) : SymbolsUiState
}
