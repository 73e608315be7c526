package unnamed

/**
 * What the app host's editor screen (AppScreen) writes into the form that the editor's dispatcher
 * has no action for: a subtask's title as it is typed into its field (the dispatcher's
 * AddSubtaskEntry adds a subtask without one).
 */
object EditorScreenSteps {
    @JvmStatic
    fun typeSubtask(viewModel: EditorViewModel, subtaskId: String, title: String) {
        val draft = viewModel.editedDraft ?: return
        viewModel.showDraft(draft.copy(subtasks = draft.subtasks.map { if (it.id == subtaskId) it.copy(title = title) else it }))
    }
}
