package unnamed

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences

/*
 * The inbox's state as InboxViewModel shows and changes it: its lists (the tasks as
 * InboxTaskViewEntity rows, in their own order), its filters (InboxFilterUiState), the entries that
 * a drag moves, the drop targets and the dialogs.
 */

/** The inbox's filter: all its tasks, or the tasks shared with one person. */
sealed interface InboxFilter

data object AllTasksFilter : InboxFilter

data class PersonInboxFilter(@JvmField val personId: String) : InboxFilter

/** The person filter under the name the inbox view model gives it. */
typealias PersonFilter = PersonInboxFilter

/**
 * A person the inbox can filter by: a user its tasks are shared with, connected through that
 * sharing; the task model holds no connection key (null).
 */
data class InboxPerson(@JvmField val id: String, val connectionKey: String?, val isConnected: Boolean)

/** Who the inbox's tasks are shared with: the signed-in account (null: not known here) and the people. */
data class InboxProfile(val accountId: String?, val people: List<InboxPerson>)

/** How the inbox orders its tasks: by their own order, which a drag sets; the fragment names no other. */
enum class InboxSortMode { Manual }

/** The filter the user asked for, and the order the inbox lists by. */
data class FilterSelection(val filter: InboxFilter, val sortMode: InboxSortMode = InboxSortMode.Manual)

/** The order that the filters' state goes with: the manual order, the only one there is. */
val InboxFilterUiState.sortMode: InboxSortMode get() = InboxSortMode.Manual

/** The person whose filter is selected, if any (InboxFilterUiState.findSelectedItem). */
fun InboxFilterUiState.selectedPerson(): InboxPerson? = findSelectedItem()

/** The analytics name of a filter. */
fun filterName(filter: InboxFilter): String = if (filter is PersonInboxFilter) "person" else "all"

/** The inbox's state: loading (in the account's zone), or its lists with their filters. */
sealed interface InboxState {
    fun filters(): InboxFilterUiState
}

data class LoadingInboxState(val zoneId: String) : InboxState {
    override fun filters() = InboxFilterUiState(AllTasksFilter, emptyList<InboxPerson>(), false, null, false, AllTasksFilter)
}

data class LoadedInboxState(
    val activeEntries: List<ReorderEntry>,
    val completedEntries: List<ReorderEntry>,
    val filterState: InboxFilterUiState,
) : InboxState {
    override fun filters() = filterState
}

/** A row of the inbox's lists while a drag moves them: the task being dragged, or a listed task. */
sealed interface ReorderEntry

data object DraggedEntry : ReorderEntry

data class ExistingEntry(val item: InboxTaskViewEntity) : ReorderEntry

/** The listed task's id. */
val InboxTaskViewEntity.taskId: String get() = id

/**
 * A step of a drag: the dragged task ([taskId]) stands at [index] of the active list, or of the
 * completed one; its row leaves wherever it stood before. The task editor's dispatcher takes it
 * for a colour moved among the user's colours (the colour's key as the id).
 */
data class ReorderAction(val taskId: String, val index: Int, val intoCompleted: Boolean) : EditorAction {
    fun applyTo(active: MutableState<List<ReorderEntry>>, completed: MutableState<List<ReorderEntry>>) {
        val isDragged = { entry: ReorderEntry -> entry == DraggedEntry || (entry is ExistingEntry && entry.item.id == taskId) }
        active.value = active.value.filterNot(isDragged)
        completed.value = completed.value.filterNot(isDragged)
        val target = if (intoCompleted) completed else active
        target.value = target.value.toMutableList().apply { add(index.coerceIn(0, size), DraggedEntry) }
    }
}

/**
 * One part of the inbox's new order: the dropped lists' tasks of that part (active, or completed)
 * in their new order, then the part's other inbox tasks (those that the filter hides) in theirs.
 */
fun mergeInboxOrder(reordered: List<Task>, existing: List<Task>, reorderedIds: Set<String>, completed: Boolean): List<Task> =
    reordered.filter { it.isCompleted == completed } +
        existing.filter { it.taskId !in reorderedIds && it.isCompleted == completed }

/** Where a dragged task is dropped: the inbox (a section of it, for a person) or today. */
enum class DropArea { INBOX, TODAY }

data class DropTarget(val area: DropArea, val sectionId: String?, val assigneeId: String?)

/** An occurrence of a repeating task, to complete: its task and its own id. */
data class CompletionRequest(val taskId: String, val occurrenceId: String)

/** The inbox's dialogs. */
sealed interface InboxDialog

data object NoDialog : InboxDialog

data object DialogDismissed : InboxDialog

/** A shared task: it can't be moved or deleted here. */
data object SharedTaskNotice : InboxDialog

/** A scheduled task dropped into the inbox: moving it there takes its day and time. */
data class MoveTaskDialog(val taskId: String, val destinationId: String) : InboxDialog

/** The delete question for a task (for a repeating one, whether its series is shared). */
data class DeleteTaskDialog(val item: InboxTaskViewEntity, val isSharedSeries: Boolean) : InboxDialog

data class TaskActionsDialog(val actions: TaskActions) : InboxDialog

/** A task's actions sheet: delete, archive, close, and complete (or not). */
class TaskActions(
    val item: InboxTaskViewEntity,
    val onDelete: () -> Unit,
    val onArchive: () -> Unit,
    val onDismiss: () -> Unit,
    val onComplete: (Boolean) -> Unit,
)

/** An analytics event of the inbox: its kind, name and properties. */
class AnalyticsEvent(val kind: Int, val name: String, val properties: Map<String, Any>) : Event() {
    override fun toString(): String = name
}

/**
 * Maps the store's inbox tasks to the inbox's state: the tasks that the selected filter shows
 * (all, or those shared with the person, who must be among the people), in their own order,
 * active then completed; each row's energy as the settings' energy monitor shows it.
 */
class InboxStateMapper(private val settingsStore: PageRepository) {
    fun mapToUiState(tasks: List<Task>, profile: InboxProfile, selection: FilterSelection, settings: Preferences): LoadedInboxState {
        val requested = selection.filter
        val selected = if (requested is PersonInboxFilter && profile.people.none { it.id == requested.personId }) AllTasksFilter else requested
        val shown = tasks.filter { selected !is PersonInboxFilter || selected.personId in it.sharedWith.orEmpty() }
            .sortedWith(compareBy { it.orderIndex })
        val energyMonitor = settings[settingsStore.energyMonitorKey] ?: false
        val rows = shown.map { it to ExistingEntry(toItem(it, energyMonitor)) }
        val filters = InboxFilterUiState(selected, profile.people, tasks.any { !it.sharedWith.isNullOrEmpty() },
            profile.accountId, selected != requested, requested)
        return LoadedInboxState(rows.filter { !it.first.isCompleted }.map { it.second },
            rows.filter { it.first.isCompleted }.map { it.second }, filters)
    }

    fun toItem(task: Task, energyMonitor: Boolean = false): InboxTaskViewEntity = InboxTaskViewEntity(
        task.taskId, task.title, task.type, task.symbol, task.duration, task.orderIndex, task.note, task.color,
        ArrayList(task.subtasks.orEmpty()), task.completedAt, task.modifiedAt,
        EnergyMonitor(energyMonitor, task.energyLevel.value, null), task.events.orEmpty().isNotEmpty(),
    )
}
