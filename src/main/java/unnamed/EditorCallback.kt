package unnamed

/**
 * The action handler that an editor state hands to its screen: every action goes to the view
 * model's onAction. The index numbers the place that built it, as its callers give it.
 */
class EditorCallback(val viewModel: EditorViewModel, val index: Int) : (EditorAction) -> Unit {
    override fun invoke(action: EditorAction) {
        viewModel.onAction(action)
    }
}
