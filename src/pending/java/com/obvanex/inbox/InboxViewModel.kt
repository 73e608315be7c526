/*
 * Backs an inbox screen that keeps the selected day and an editor sheet as mutable state. Opening
 * a task builds an editor whose callbacks either close the sheet or launch coroutines that change
 * completion. Each change reads the stored task or subtask once, stamps new completion and
 * modification times and saves it back.
 */
package com.obvanex.inbox

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calendar.CalendarDate
import clock.Clock
import clock.DefaultClock
import data.TaskRepository
import inbox.EditorSheet
import inbox.InboxUiState
import items.SubtaskRequest
import items.TaskEditorState
import items.TaskSource
import items.TaskState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import mapping.toRecord
import time.timestamp

class InboxViewModel(
    savedStateHandle: SavedStateHandle,
    private val taskRepository: TaskRepository,
    private val taskSource: TaskSource,
    clock: DefaultClock,
) : ViewModel() {
    private val clock: Clock = clock

    // Selected day from the saved state handle; empty when it is absent.
    val selectedDay = savedStateHandle.get<String>("selectedDayParam").orEmpty()
    val selectedDayFlow = MutableStateFlow(InboxUiState(selectedDay))

    /**
     * Starts hidden; addTask replaces it with an open sheet, and that sheet's dismiss callback
     * sets it back to Hidden.
     */
    val filterFlow = MutableStateFlow<EditorSheet>(EditorSheet.Hidden)

    init {
        viewModelScope.launch {
        }
    }

    // Opens the editor for the given task.
    fun addTask(task: TaskState) {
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
        }
    }

    private suspend fun loadTaskItem(sub: SubtaskRequest, immediateSync: Boolean) {
        // A true flag stores the current timestamp, while false clears completedAt to null, as
        // when a subtask is unchecked.
        val now = if (immediateSync) clock.timestamp() else null
        // Takes only the first emission; first() throws NoSuchElementException if the flow
        // completes without emitting.
        val old = taskRepository.observeSubtask(sub.id).first()
        val new = old.copy(completedAt = now, modifiedAt = clock.now())
        taskRepository.saveSubtask(new)
    }

    private suspend fun refreshTask(tw: TaskState, immediateSync: Boolean) {
        val now = if (immediateSync) clock.timestamp() else null
        // firstOrNull lets a missing task end the call without saving, unlike the subtask path
        // above.
        val old = taskRepository.observeTask(tw.id).firstOrNull()
        old?.let {
            val patch = it.copy(modifiedAt = clock.now(), completedAt = now)
            // The patched state is mapped through toRecord and only its entity part is persisted.
            val updated = toRecord(patch)
            taskRepository.saveTask(updated.entity)
        }
    }
}
