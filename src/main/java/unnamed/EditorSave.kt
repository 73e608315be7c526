package unnamed

import androidx.navigation.NavController

/**
 * The task editor's Save as its screen runs it (submit): a new task's form becomes the task
 * (initNewTask, which only acts on the empty form), which is then created (a stored new task made
 * to repeat through save, as an edited one), or an edited task is
 * updated (UPDATE: updateTask, which asks for a scope when a repeating task was really changed);
 * then the editor closes (NavigationActionHandler 0: nothing handed back), or, while the scope is
 * asked for (UpdateScopeRequest), once one is chosen.
 */
class EditorSave(val viewModel: EditorViewModel, val navigator: NavController) {
    suspend fun invoke() {
        viewModel.initNewTask()
        if (viewModel.editorStatus == EditorStatus.UPDATE) {
            viewModel.updateTask()
            if (viewModel.emptyState.value == UpdateScopeRequest) return
        } else if (viewModel.editedDraft?.let { it.isRepeating() && viewModel.taskRepository.getTaskRecord(it.id) is TaskRecord } == true) {
            // The new task was stored once-only when its form opened (showCreateTask): made to
            // repeat, it becomes a series as an edited one-time task does (save's convertToRepeating),
            // not a second row under the same id, which the once-only row would hide.
            viewModel.save(null)
        } else {
            viewModel.createTask()
        }
        NavigationActionHandler(navigator, 0).invoke(null)
    }

    /** The scope chosen: the edit is saved for it and the editor closes; Cancel only drops the question (save's own Cancel). */
    suspend fun choose(scope: UpdateScope) {
        viewModel.save(scope)
        if (scope != UpdateScope.Cancel) {
            NavigationActionHandler(navigator, 0).invoke(null)
        }
    }
}
