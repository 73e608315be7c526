/*
 * Saves a task draft from the editor and works out how an edit to a recurring task should be
 * applied. loadEditor acts only when editorState holds an ErrorReporterSource. It saves that
 * state's draft through taskRepository, runs the follow-up steps for alerts, items, reminders and
 * calendar sync, publishes the saved task to taskHolder, records an analytics event and emits a
 * SavedEvent into eventState. computeChangeDiff compares a recurring task before and after an edit
 * and sorts the difference into a stop, a rule replacement or a range change. pendingChangeKey
 * settles which occurrences an edit covers.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class EditorViewModel(
    val store: Store,
    val itemProcessor: ItemProcessor,
    val taskRepository: TaskRepository,
    val formatter: Formatter,
    val calendarSync: CalendarSync,
    val reminderScheduler: ReminderScheduler,
    val preferences: SharedPreferences,
    val accountRepository: AccountRepository,
    val cacheStore: Store,
    val taskHolder: TaskHolder,
    val messenger: Messenger,
    val projectRepository: ProjectRepository,
    val labelRepository: LabelRepository,
    val userSettings: UserSettings,
    val dispatchers: DispatcherProvider,
    val analytics: AppTracker,
    val featureFlags: FeatureFlags,
    val screenName: String,
    val eventName: String,
    val openMode: OpenMode,
    val isNewTask: Boolean,
    val sourceTag: String,
    val colorPalette: ColorPalette,
) : BaseViewModel() {

    var hasPendingChanges = false
    var pendingSearchQuery: String? = null
    var completed = false
    var hasLoadedData = false

    /**
     * Starts as null and is only read by loadEditor, which does nothing until a state of the
     * expected type is stored here.
     */
    val editorState = MutableStateFlow<EditorState?>(null)
    val eventState = MutableStateFlow<EditorEvent?>(null)
    var expandedIds: Set<String> = emptySet()
    var entries: List<Any?> = emptyList()

    /**
     * The save must come first, because the saved task it returns drives the alert steps, the
     * filter target, taskHolder and the analytics event.
     */
    suspend fun loadEditor() {
        val cachedState = editorState.value
        if (cachedState !is ErrorReporterSource) {
            return
        }
        var draft = cachedState.draft
        val title = draft.title as? RawText
        if (title != null) {
            val text = title.text
            if (text != null && text.length == 0) {
                // An empty title is replaced by the default title string
                draft = draft.copy(title = ResourceText(2131888687))
            }
        }
        val task = taskRepository.save(draft)
        saveAlerts(task)
        // Recurring tasks are targeted as a whole series and others as a single task, both keyed
        // by the saved task's id.
        val target = if (task.isRecurring()) SeriesTarget(task.id) else SingleTarget(task.id)
        filterTasks(this, target)
        saveExtras(draft)
        for (item in TaskRepository.pendingItems(taskRepository, draft)) {
            itemProcessor.process(item)
        }
        if (draft.hasAlertKeys()) {
            for (alertKey in Lists.asList(draft.alertKeys)) {
                // Only alert keys that carry a link are applied back to the draft.
                if (alertKey.link != null) {
                    applyDraft(draft, alertKey)
                }
            }
        }
        scheduleAlerts(task)
        reminderScheduler.reschedule()
        val source = draft.source
        // Calendar sync runs only for drafts whose source is a calendar, using that source's
        // calendarId.
        if (source is CalendarSource) {
            calendarSync.syncCalendar(source.calendarId)
        }
        taskHolder.currentTask.update { task }
        val tracker = analytics
        // With a non-blank time label, the end is the start shifted by the duration, and both are
        // formatted through DefaultFormatter, which the cast requires. Otherwise both times are
        // sent as empty strings.
        if (!Strings.isBlank(draft.schedule.timeLabel)) {
            val start = draft.schedule.date.x(draft.startTime)
            val dateFormatter = formatter as DefaultFormatter
            val startText = dateFormatter.dateTimeFormat.e(start)
            val end = start.r(draft.duration)
            val endText = dateFormatter.dateTimeFormat.e(end)
            // expandedIds are sent as tags only when a search query is pending and completed is
            // set; otherwise the tags are null.
            val tags = if (pendingSearchQuery != null && completed) expandedIds else null
            tracker.track(Util.event(eventName, TaskEventParams.of(task, startText, endText, tags)))
        } else {
            val tags = if (pendingSearchQuery != null && completed) expandedIds else null
            tracker.track(Util.event(eventName, TaskEventParams.of(task, "", "", tags)))
        }
        incrementEngageCounter()
        val message = savedMessage(task)
        // A blank message is not shown, but a SavedEvent carrying it is still emitted.
        eventState.update {
            if (!Strings.isBlank(message)) {
                messenger.show(Formatter.message(formatter, message))
            }
            SavedEvent(message)
        }
    }

    /**
     * Rebuilds an edit-mode draft from the stored task under the same draft id and saves it before
     * the new draft, so the update pairs the old result with the new one.
     */
    suspend fun saveEdit(draft: TaskDraft, task: Task2): TaskUpdate {
        val editDraft = taskRepository.createDraft(task, draft.id, OpenMode.EDIT, getTitle(), null)
        val before = taskRepository.save(editDraft)
        val after = taskRepository.save(draft)
        return TaskUpdate.of(before, after)
    }

    /**
     * Returns null unless l repeats and has linked items. For example, a weekly rule with interval
     * 1 going from Monday to Monday and Wednesday, with the same start and until date, gives
     * ReplaceRule with a rule, no range and restart false.
     */
    suspend fun computeChangeDiff(rq: TaskDraft, l: Task2): TaskChanges? {
        if (!l.isRecurring() || !hasLinkedItems(l)) {
            return null
        }
        var draft = rq
        val zoned = withDefaultZone(l)
        if (hasChanged(rq, zoned)) {
            draft = mergeDraft(rq, zoned)
        }
        val updated = taskRepository.save(draft)
        // The week start from the calendar settings is passed on to RuleBuilder.
        val settings = Util.awaitFirst(calendarSync.settings())
        val weekStart = Weekdays.toIndex(CalendarSettings.weekStart(settings))
        val frequency = l.frequency
        val interval = l.interval
        val newFrequency = updated.frequency
        val newUntil = updated.untilDate
        val newInterval = updated.interval
        val newStart = updated.startDate
        if (l.isRecurring()) {
            if (!updated.isRecurring()) {
                // Turning recurrence off ends the series with an empty edit.
                return TaskChanges(RecurrenceChange.StopRepeating, RecurrenceEdit())
            }
            val sameStart = newStart == l.startDate
            // A monthly rule counts as changed when the new day of month differs from the old one
            val dayOfMonthChanged = if (newFrequency == Frequency.Monthly && frequency == Frequency.Monthly) {
                val day = updated.monthlyRule.dayOfMonth
                if (day != null) {
                    val oldDay = l.monthlyRule.dayOfMonth
                    oldDay == null || day != oldDay
                } else {
                    false
                }
            } else {
                false
            }
            // Weekdays count only for weekly rules, so a change of weekdays is ignored when both
            // rules are monthly.
            val ruleChanged = if (newFrequency == frequency && newInterval == interval && sameStart) {
                val newDays = if (newFrequency == Frequency.Weekly) updated.weekdays.toSet() else emptySet()
                val oldDays = if (frequency == Frequency.Weekly) l.weekdays.toSet() else emptySet()
                !(newDays == oldDays && !dayOfMonthChanged)
            } else {
                true
            }
            val rangeChanged = !(sameStart && newUntil == l.untilDate)
            if (ruleChanged || rangeChanged) {
                // A restart is needed only when frequency, interval or start changed, not for
                // weekday or day-of-month changes alone.
                val restart = newFrequency != frequency || newInterval != interval || !sameStart
                val change = if (ruleChanged) RecurrenceChange.ReplaceRule else RecurrenceChange.ChangeRange
                val rule = if (ruleChanged) RuleBuilder.build(updated, l, restart, weekStart) else null
                val range = if (rangeChanged) {
                    // A blank until date becomes null, leaving the range open-ended.
                    DateRange(newStart, if (Strings.isBlank(newUntil)) null else newUntil)
                } else {
                    null
                }
                return TaskChanges(change, RecurrenceEdit(rule = rule, range = range))
            }
        }
        return null
    }

    fun pendingChangeKey(task: Task2, key: EditSource, override: RecurrenceOverride?): EditSource {
        // A detach, or an override scoped to this occurrence only, always returns All.
        if (override != null && (override.change == RecurrenceChange.Detach || override.scope == EditSource.OnlyThis)) {
            return EditSource.All
        }
        val start = override?.startDate ?: task.startDate
        // Editing all future occurrences from the first one covers the whole series
        if (key == EditSource.AllFuture && getTitle().compareTo(start) <= 0) {
            return EditSource.All
        }
        return key
    }
}
