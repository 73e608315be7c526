package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The task editor's start, launched when its view model is created: the task that the route
 * names is read for editing (a repeating one as its occurrence on the selected day); with none,
 * the empty form gets its suggestions.
 */
class EditorLoader(val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val taskId = viewModel.taskId
        if (taskId != null) {
            viewModel.loadTask(taskId, viewModel.selectedDay)
        } else {
            viewModel.loadSuggestions2(viewModel.selectedDay)
        }
    }
}
