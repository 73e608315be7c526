package repository

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.TaskSyncRepository
import unnamed.markRemoved

/** Deletes a stored subtask, run on the repository's IO context (the editor's subtask removal). */
class SubtaskDeletion(
    val repository: TaskSyncRepository,
    val subtaskId: String,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.taskDb.markRemoved(subtaskId)
    }
}
