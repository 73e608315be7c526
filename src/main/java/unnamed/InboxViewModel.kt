package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import androidx.lifecycle.SavedStateHandle
import unnamed.SubtaskItem as SubtaskRequest
import unnamed.TaskListItem as TaskState
import kotlinx.coroutines.flow.firstOrNull

class InboxViewModel(
    private val taskRepository: TaskSyncRepository,
    private val clock: DefaultClock,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    // Selected day from the saved state handle; empty when it is absent.
    val selectedDay = savedStateHandle.get<String>("selectedDayParam").orEmpty()

    val selectedDayFlow = MutableStateFlow(InboxUiState(selectedDay))

    val filterFlow = MutableStateFlow<EditorSheet>(EditorSheet.Hidden)

    /**
     * The inbox's tasks, as the inbox lists them: the store's inbox tasks, which the inbox's full
     * state (uiState, parked in InboxViewModel.2.kt) maps with its filters.
     */
    val inboxTasks: StateFlow<List<Task>> = taskRepository.observeInboxTasks()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList())

    init {
        viewModelScope.launch {
        }
    }

    // Opens the editor for the given task.
    fun addTask(task: TaskState) {
        // The three callbacks close the sheet, save a subtask toggle, or save this task's toggle;
        // saves run in viewModelScope, so closing the sheet does not cancel them.
        filterFlow.value = EditorSheet.Open(
            TaskEditorState(
                task,
                { filterFlow.value = EditorSheet.Hidden },
                { subtask: SubtaskRequest, completed: Boolean ->
                    viewModelScope.launch { loadTaskItem(subtask, completed) }
                },
                { completed: Boolean ->
                    viewModelScope.launch { refreshTask(task, completed) }
                },
            )
        )
    }

    fun selectDay(selectedDay: CalendarDate) {
        viewModelScope.launch {
            selectedDayFlow.value = InboxUiState(selectedDay.date.toString())
        }
    }

    private suspend fun loadTaskItem(sub: SubtaskRequest, immediateSync: Boolean) {
        // Passing false stores null in completedAt; modifiedAt is set from clock.now() either way.
        val now = if (immediateSync) clock.timestamp() else null
        // first() suspends until the subtask flow emits and throws if it ends empty, unlike
        // refreshTask, which skips a missing task.
        val old = taskRepository.observeSubtask(sub.id).first()
        val new = old.copy(completedAt = now, modifiedAt = clock.now())
        taskRepository.saveSubtask(new)
    }

    private suspend fun refreshTask(tw: TaskState, immediateSync: Boolean) {
        val now = if (immediateSync) clock.timestamp() else null
        val old = taskRepository.observeTask(tw.id).firstOrNull()
        // With no stored task the toggle is dropped without saving.
        old?.let {
            val patch = it.copy(modifiedAt = clock.now(), completedAt = now)
            taskRepository.saveTask(patch)
        }
    }
}
