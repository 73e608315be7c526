package unnamed

import kotlinx.coroutines.CoroutineScope

/** One editor action, run in the view model's scope by its onEditorAction. */
class ActionJob(val action: EditorAction, val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onEditorAction(action)
    }
}
