package unnamed

import androidx.navigation.NavController

/**
 * The task editor's Save as its screen runs it: a new task's form becomes the task (initNewTask,
 * which only acts on the empty form), which is then created, or an edited task is saved (UPDATE);
 * then the editor closes (NavigationActionHandler 0: nothing handed back).
 */
class EditorSave(val viewModel: EditorViewModel, val navigator: NavController) {
    suspend fun invoke() {
        viewModel.initNewTask()
        if (viewModel.editorStatus == EditorStatus.UPDATE) {
            viewModel.save(null)
        } else {
            viewModel.createTask()
        }
        NavigationActionHandler(navigator, 0).invoke(null)
    }
}
