/*
 * Keeps a task draft inside a state flow and edits it only while that flow holds an EditState; the
 * alert, energy and update-alert handlers otherwise report an IllegalStateException to
 * errorReporter instead of throwing, and toggleAllDay just returns. startEditing resets the
 * sharing fields and launches the member and shared-task observers, and syncDraft and the
 * analytics helpers later read that state. The lateinit recipient sets exist only after
 * startEditing has run, so the tracking methods must not run before it. saveTask stores an edited
 * task, and saveAsNewInstance splits one occurrence off as a separate one-off task.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditorViewModel : ViewModel() {
    /**
     * Both jobs are cancelled and replaced in startEditing, so at most one member observer and one
     * shared-task observer from this view model run at a time.
     */
    var sharedTaskJob: Job? = null
    var membersJob: Job? = null
    var sharedTaskId: String? = null
    /**
     * Holds the lower-cased account email once startEditing has resolved it; it stays null when
     * the draft fails validation or no account email is found, and syncDraft only runs while it is
     * null.
     */
    var sharingEmail: String? = null
    /**
     * Set true only when startEditing opens a task with no shared id; trackTaskShared passes
     * recipient sets to analytics only while this is true and an email is known.
     */
    var isSharing: Boolean = false
    var membersLoaded: Boolean = false
    var isNewTask: Boolean = false
    var pendingRecipients: List<*>? = null
    val projectRepository: ProjectRepository
    val taskRepository: TaskRepository
    val taskMapper: TaskDraftMapper
    val idGenerator: IdGenerator
    val dateFormatter: DateFormatter
    val labelRepository: LabelRepository
    val preferences: SharedPreferences
    val settingsRepository: SettingsRepository
    val alertFactory: AlertFactory
    val notificationScheduler: NotificationScheduler
    val recentDates: RecentDatesStore
    val attachmentRepository: AttachmentRepository
    val templateRepository: TemplateRepository
    val premiumManager: PremiumManager
    val widgetUpdater: WidgetUpdater
    val syncManager: SyncManager
    val accountProvider: AccountProvider
    val featureFlags: FeatureFlags
    val ratingPrompter: RatingPrompter
    val analytics: Analytics
    val errorReporter: ErrorReporter
    val taskIdArg: String
    val analyticsSource: String
    val isCopy: Boolean
    val dateArg: String
    val userIdLazy: Lazy<String>
    val editorState: MutableStateFlow<EditorState>
    val dateInput: MutableStateFlow<DateInput>
    val sharingState: MutableStateFlow<SharingState>
    val events: EditorEvents
    val sharedMembers: MutableStateFlow<SharedMembers>
    /**
     * Reading these before startEditing assigns them throws UninitializedPropertyAccessException;
     * both tracking helpers read originalRecipients.
     */
    lateinit var originalRecipients: Set<String>
    lateinit var addedRecipients: Set<String>
    lateinit var recipientList: List<*>

    /**
     * Rebuilds the whole alert list and keeps non-matching alerts unchanged. A matching alert
     * whose type ordinal is not 0, 1 or 3 maps to null and is left out of the new list.
     */
    fun toggleAlert(alert: Alert) {
        val state = editorState
        if (state.value is EditState) {
            val draft = (state.value as EditState).draft
            val alerts = ArrayList<Alert>()
            for (item in draft.alerts) {
                var updated: Alert? = item
                if (item.id == alert.id) {
                    val enabled = item.isEnabled
                    val offset = item.offset
                    val type = item.type
                    updated = when (type.ordinal) {
                        // Ordinals 0 and 1 are flipped through the factory and keep their id, type
                        // and offset.
                        0, 1 -> {
                            if (!enabled) {
                                alertFactory.enabledAlert(item.id, type, offset)
                            } else {
                                alertFactory.disabledAlert(item.id, type, offset)
                            }
                        }
                        3 -> {
                            val time = item.time
                            if (!enabled) {
                                alertFactory.enabledTimeAlert(time)
                            } else {
                                val id = idGenerator.newId()
                                val text = if (time != null) {
                                    (alertFactory.dateFormatter as DefaultDateFormatter).formatTime(time)
                                } else {
                                    ""
                                }
                                Alert(id, AlertType.Time, false, 0, 2131233390, 2131887036, 2131230870, 2131886108, null,
                                    time, text)
                            }
                        }
                        else -> null
                    }
                }
                if (updated != null) {
                    alerts.add(updated)
                }
            }
            // A fresh EditState is built, so the action type is recomputed and the last flag is
            // reset to false.
            state.update {
                EditState(currentActionType(), ::onEditorAction, draft.copy(alerts = alerts), false)
            }
            return
        }
        val error = IllegalStateException("EditorViewModel toggleAlert should be in Edit state, but is in " + state.value)
        errorReporter.report(error)
    }

    fun energyLevelSelected(level: EnergyLevel) {
        val state = editorState
        if (state.value is EditState) {
            val draft = (state.value as EditState).draft
            val updated = draft.copy(
                energy = EnergySelection(draft.energy.options, level, energyScore(level, draft.duration))
            )
            state.update {
                EditState(currentActionType(), ::onEditorAction, updated, false)
            }
            return
        }
        val error = IllegalStateException(
            "EditorViewModel energyLevelSelected should be in Edit state, but is in " + state.value
        )
        errorReporter.report(error)
    }

    fun toggleAllDay() {
        val state = editorState.value as? EditState ?: return
        val draft = state.draft
        // copy keeps every other EditState field, unlike the handlers above, which build a new
        // EditState.
        editorState.value = state.copy(draft = draft.copy(allDay = !draft.allDay))
    }

    suspend fun syncDraft() {
        if (sharingEmail == null) {
            val draft = (editorState.value as? EditState)?.draft
            if (draft != null) {
                // Runs only outside a sharing session, using the shared id and new-task flag
                // stored by startEditing.
                syncTask(draft, sharedTaskId, isNewTask)
            }
        }
    }

    suspend fun trackLeaveSharedTask(task: Task2, date: String) {
        val range = instanceRange(task, date)
        // With no instance range for the date, both formatted dates are empty strings.
        val formatted = if (range != null) {
            val formatter = dateFormatter as DefaultDateFormatter
            Pair(formatter.formatDate(range.first), formatter.formatDate(range.second))
        } else {
            Pair("", "")
        }
        val properties = sharingProperties(task, "leave_shared_task", formatted.first, formatted.second,
            originalRecipients)
        analytics.track(sharingEvent(analyticsSource, properties))
    }

    fun onDateChanged(date: String) {
        // A blank date skips parsing and recent-date storage, but dateInput is still set, so a
        // cleared field is passed on.
        if (!date.isBlank()) {
            val time = dateFormatter.parseDate(date)
            recentDates.save(time)
        }
        dateInput.value = DateInput(date)
    }

    suspend fun trackTaskShared(original: Task2, updated: Task2, start: String, end: String) {
        // Outside a new-task sharing session, both recipient sets are sent as null.
        val added = if (sharingEmail != null && isSharing) addedRecipients else null
        val properties = sharedTaskProperties(updated, original, start, end, added,
            if (sharingEmail != null && isSharing) originalRecipients else null)
        analytics.track(sharedTaskEvent(analyticsSource, properties))
    }

    /**
     * The lazy value is computed on first access and cached afterwards.
     */
    fun currentUserId(): String = userIdLazy.value

    fun updateAlert(alertId: String) {
        val state = editorState
        if (state.value is EditState) {
            val draft = (state.value as EditState).draft
            val alert = draft.alerts.firstOrNull { it.id == alertId }
            if (alert != null) {
                val id = alert.id
                // Ordinals 0 and 1 toggle, 2 only records a metric, and 3 toggles only when the
                // alert equals the first time alert in the list. An unknown id does nothing.
                when (alert.type.ordinal) {
                    0, 1 -> toggleAlert(alert)
                    2 -> recordMetric(id)
                    3 -> {
                        // Only the first time alert can be toggled in place
                        val timeAlert = draft.alerts.firstOrNull { it.type == AlertType.Time }
                        if (timeAlert == alert) {
                            toggleAlert(alert)
                        } else {
                            recordMetric(id)
                        }
                    }
                }
            }
            return
        }
        val error = IllegalStateException("EditorViewModel updateAlert should be in Edit state, but is in " + state.value)
        errorReporter.report(error)
    }

    fun incrementEngageCounter() {
        var count = preferences.getInt("engage_counter", 0)
        // The counter stops at 10000; apply writes the new value in the background.
        if (count < 10000) {
            val editor = preferences.edit()
            count++
            editor.putInt("engage_counter", count)
            editor.apply()
        }
    }

    suspend fun saveTask(draft: TaskDraft, original: Task2) {
        val task = taskMapper.toTask(draft)
        // Alerts are saved before the other changes are persisted, and scheduling waits until the
        // checklist is written.
        saveAlerts(task)
        persistChanges(draft, original)
        for (item in taskMapper.checklistItems(draft)) {
            taskRepository.saveChecklistItem(item)
        }
        // Runs after every current checklist item has been saved for this draft id.
        taskRepository.cleanupChecklist(draft.id)
        scheduleAlerts(task)
        // Share tracking needs a date. Its start and end strings come from the schedule date,
        // start time and duration, printed by the default formatter.
        if (!draft.schedule.dateText.isBlank()) {
            val time = draft.schedule.date.x(draft.startTime)
            val formatter = dateFormatter as DefaultDateFormatter
            val start = formatter.printer.e(time)
            val end = formatter.printer.e(time.r(draft.duration))
            trackTaskShared(original, task, start, end)
        }
    }

    suspend fun startEditing(draft: TaskDraft, sharedTaskId: String?, isNewTask: Boolean, recipients: Set<String>) {
        // Every field is reset before any early return, so nothing from a previously edited task
        // carries over.
        this.sharedTaskId = sharedTaskId
        sharedTaskJob?.cancel(null)
        membersJob?.cancel(null)
        isSharing = false
        membersLoaded = false
        this.isNewTask = isNewTask
        sharingEmail = null
        originalRecipients = emptySet()
        addedRecipients = originalRecipients
        recipientList = emptyList<Any>()
        pendingRecipients = null
        sharedMembers.value = SharedMembers(draft.id, recipientList)
        // A draft that fails validation gets a non-loading sharing state, and no observers are
        // started.
        if (!hasOnlyValidItems(draft)) {
            sharingState.value = SharingState(isLoading = false)
            return
        }
        val email = accountProvider.currentEmail().getOrNull()
        // Lower-casing with the root locale makes the email independent of the device locale
        // before it is compared with recipients.
        val userEmail = if (email != null) toRootLowerCase(email) else null
        if (userEmail == null) {
            sharingState.value = SharingState(error = MissingAccount, owner = null)
            return
        }
        sharingEmail = userEmail
        if (sharedTaskId == null) {
            // For a task not yet shared, blank entries and the user's own address are removed. For
            // example, recipients mapping to the user's email, a blank string and one other email
            // leave a set of one.
            isSharing = true
            // Everyone picked for sharing except the current user
            addedRecipients = recipients.asSequence()
                .map { recipientEmail(it) }
                .filter { it.isNotBlank() }
                .filterNot { it == userEmail }
                .toSet()
            publishSelection(draft.id)
            // The pending change is applied only when at least one other person remains.
            if (addedRecipients.isNotEmpty()) {
                applyPendingChange()
            }
        }
        // Members are observed for every resolved account, but the shared task is observed only
        // when a shared id exists.
        membersJob = viewModelScope.launch { observeMembers(userEmail) }
        if (sharedTaskId != null) {
            sharedTaskJob = viewModelScope.launch { observeSharedTask(sharedTaskId, userEmail, draft) }
        }
        syncManager.refresh()
    }

    suspend fun saveAsNewInstance(draft: TaskDraft, original: Task2?): String {
        val task = taskMapper.toTask(draft)
        val newId = idGenerator.newId()
        // The copy gets the new id, a one-off recurrence and an alert source tied to the same id.
        val instance = withAlertSource(withId(task, newId).copy(recurrence = Recurrence.Once), newId)
        saveAlerts(instance)
        buildAlertMap(draft, instance.id)
        scheduleAlerts(instance)
        // Only the first emission is used. An existing event instance is marked as overridden by
        // the new task; otherwise one is built from the draft for the current user.
        val existing = taskRepository.observeEventInstance(draft.id, currentUserId()).firstOrNull()
        val eventInstance = if (existing != null) {
            existing.copy(isOverride = true, overrideTaskId = instance.id)
        } else {
            taskMapper.toEventInstance(draft, currentUserId()).copy(isOverride = true, overrideTaskId = instance.id)
        }
        saveTaskItem(eventInstance)
        if (original != null && !draft.schedule.dateText.isBlank()) {
            val time = draft.schedule.date.x(draft.startTime)
            val formatter = dateFormatter as DefaultDateFormatter
            val start = formatter.printer.e(time)
            val end = formatter.printer.e(time.r(draft.duration))
            trackTaskShared(original, task, start, end)
        }
        // Returns the id of the new one-off task.
        return newId
    }
}
