package com.obvanex.editor.presentation

import analytics.Analytics
import analytics.SubtaskEvent
import analytics.TaskEvent
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.FlowStep
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.TaskQueryCallable
import db.PreferenceFlow
import db.PreferencesStore
import editor.ActionJob
import editor.CreateHintState
import editor.DayInfo
import editor.EditableTask
import editor.EditorAction
import editor.EditorCallback
import editor.EditorLoader
import editor.EditorResult
import editor.EditorUiState
import editor.EmptyTags
import editor.SubtaskItem
import editor.TaskFormMapper
import editor.TimeSlotFinder
import editor.UpdateScopeRequest
import flows.FlowMapper
import identity.IdGenerator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.TaskMapper
import model.AlertType
import model.RepeatTaskRecord
import model.RepeatType
import model.TaskInstance
import model.TaskRecord
import model.TaskSnapshot
import model.TaskType
import model.UpdateScope
import navigation.EditorStatus
import org.joda.time.DateTime
import org.joda.time.LocalTime
import repository.SubtaskDeletion
import repository.TaskRepository
import sorting.AlertOrder
import suggestion.Suggestion
import suggestion.SuggestionFactory
import time.Clock
import time.DateParser
import timeline.TimeOption
import timeutil.ClockUtils
import ui.AlertItem
import ui.DurationOption
import ui.ScreenType
import unnamed.ReminderScheduler

@HiltViewModel
class EditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val suggestionFactory: SuggestionFactory,
    val taskRepository: TaskRepository,
    val formMapper: TaskFormMapper,
    val idGenerator: IdGenerator,
    val clock: Clock,
    val dataPreferences: PreferencesStore,
    val timeSlotFinder: TimeSlotFinder,
    val snapshotHolder: ReminderScheduler,
    val analytics: Analytics,
    val preferences: SharedPreferences
) : ViewModel() {

    /**
     * An empty string stands for no selected day.
     */
    val selectedDay: String = selectedDayParam ?: ""
    /**
     * Starts as Loading until the loader replaces it with Empty or EditTask.
     */
    val uiState = MutableStateFlow<EditorUiState>(EditorUiState.Loading())

    /**
     * WhileSubscribed keeps the upstream alive for 5 seconds after the last collector leaves, so
     * short UI restarts do not restart it.
     */
    val suggestions = FlowMapper(PreferenceFlow(dataPreferences.dataStore.data, dataPreferences, 6), 23)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Each new alert gets a fresh id and the list is sorted again.
     */
    fun addOffsetAlert(minutes: Int) {
        if (uiState.value is EditorUiState.EditTask) {
            val task = (uiState.value as EditorUiState.EditTask).task
            val alert = formMapper.offsetAlert(formMapper.idGenerator.generate(), minutes)
            val alerts = task.alerts.toMutableList()
            alerts.add(alert)
            val sorted = alerts.sortedWith(AlertOrder(6))
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(alerts = sorted))
        }
    }

    /**
     * No duplicate check; the same time can be added twice.
     */
    fun addTimeAlert(time: LocalTime) {
        if (uiState.value is EditorUiState.EditTask) {
            val task = (uiState.value as EditorUiState.EditTask).task
            val alert = formMapper.timeAlert(time)
            val alerts = task.alerts.toMutableList()
            alerts.add(alert)
            val sorted = alerts.sortedWith(AlertOrder(7))
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(alerts = sorted))
        }
    }

    suspend fun loadSuggestions(day: String) {
        val locale = o6.g_2.H(dataPreferences.observeLanguage().first())
        val taskDao = taskRepository.taskDao
        val query = n4.j0_2.b(1, "SELECT * FROM tasks ORDER BY createdAt DESC LIMIT ?")
        query.N(5, 1)
        val tables = arrayOf("subtasks", "alert", "tasks")
        val recent = o6.d_2.v(taskDao.database, tables, TaskQueryCallable(taskDao, query, 7))
            .flowOn(taskRepository.ioDispatcher)
        val records = FlowMapper(recent, 7).flowOn(taskRepository.computeDispatcher).first()
        // Only Normal tasks become suggestions.
        val items = records
            .filter { it.type == TaskType.Normal }
            .map { suggestionFactory.fromSnapshot(TaskMapper.toSnapshot(it), day, editorStatus) }
            .toMutableList()
        // Fewer than three recent suggestions appends the whole default list, with no cap; two
        // recent give two plus all defaults.
        if (items.size < 3) {
            items.addAll(suggestionFactory.defaults(locale, day, editorStatus))
        }
        uiState.value = EditorUiState.Empty(ScreenType.Empty, EditorCallback(this, 7), items, "", "alternate_email")
    }

    /**
     * The list is rebuilt in order; a matched alert of any other type maps to null and is dropped.
     */
    fun toggleAlert(alert: AlertItem) {
        if (uiState.value is EditorUiState.EditTask) {
            val task = (uiState.value as EditorUiState.EditTask).task
            val alerts = ArrayList<AlertItem>()
            for (item in task.alerts) {
                var updated: AlertItem? = item
                if (item.id == alert.id) {
                    val enable = !item.enabled
                    updated = when (item.type) {
                        AlertType.BeforeStart, AlertType.BeforeEnd ->
                            if (enable) {
                                formMapper.enabledOffsetAlert(item.id, item.type, item.offset)
                            } else {
                                formMapper.disabledOffsetAlert(item.id, item.type, item.offset)
                            }
                        // Time alerts are rebuilt from their time alone; item.id is not passed.
                        AlertType.Time ->
                            if (enable) {
                                formMapper.timeAlert(item.time)
                            } else {
                                formMapper.disabledTimeAlert(item.time)
                            }
                        else -> null
                    }
                }
                if (updated != null) {
                    alerts.add(updated)
                }
            }
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(alerts = alerts))
        }
    }
}
