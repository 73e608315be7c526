package unnamed

import kotlinx.coroutines.CoroutineScope

/** One editor action, run in the view model's scope by its onEditorAction. */
class ActionJob(val action: EditorAction, val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onEditorAction(action)
    }
}

/**
 * The editor's action dispatcher while its own, the member onEditorAction, waits in
 * EditorViewModel.2.kt with the action classes that it names (none is in the fragment, and it
 * works on the other rendering of the editor's state): no action is handled yet. The member takes
 * this extension's place when it comes back.
 */
suspend fun EditorViewModel.onEditorAction(action: EditorAction) {
}
