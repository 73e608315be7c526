package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted

/*
 * The task editor's screen state beside its form, as the view model declares it: its dialogs, its
 * side panel, the people and terms picked for a shared task, the settings flows it offers, and
 * its start.
 */

/** A job of the editor's save or reload. */
typealias TaskJob = Job

typealias PendingSaveJob = Job

/** A person, contact or search term, by id: its text. */
typealias SelectableItem = String

/** How long the editor's flows stay alive after the screen stops collecting them. */
fun defaultSharing(): SharingStarted = SharingStarted.WhileSubscribed(5000)

/** A value computed once, when it is first read: the kind numbers the place that built it. */
class LazyHolder<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)

/**
 * The key of the occurrence that a one-off copy replaces (kind 1; currentUserId): the selected day,
 * where the form's own one-occurrence save (updateSingleOccurrence) reads and makes that occurrence.
 */
class LazyInitializer(val viewModel: EditorViewModel, val kind: Int) : () -> String {
    override fun invoke(): String = viewModel.selectedDay
}

/** The editor's side panel: where it stands, its action and whether it is open. */
data class PanelState(val position: PanelPosition, val action: PanelAction, val open: Boolean)

enum class PanelPosition {
    Start,
}

/** The panel's action (the kind numbers the place that built it); no caller runs it. */
data class PanelAction(val kind: Int)

/** The editor's dialogs (DialogStates): none, the invitation's answer, or the question whether to drop the changes. */
data object NoEditorDialog : DialogState()

data object AnswerDialog : DialogState()

data object DiscardChangesDialog : DialogState()

/** No dialog open, as the dialog state starts. */
val HiddenDialog: DialogState get() = NoEditorDialog

/**
 * The editor's state as the screen shows it beside the settings and the sharing waitlist's
 * status: the editor's own state (the other two are the screen's own reads).
 */
class StateCombiner(val kind: Int, val continuation: Any?, val arity: Int) :
    suspend (EditorUiState, Preferences, Boolean?) -> EditorUiState {
    override suspend fun invoke(state: EditorUiState, settings: Preferences, waitlist: Boolean?): EditorUiState = state
}

/** A term the search offers, in lower case. */
data class QuerySuggestion(val term: String)

/** The search field's text and the terms it offers. */
data class QueryState(val query: String, val suggestions: List<QuerySuggestion>)

/** A person of a shared task's event, by id. */
data class EventAttendee(val id: String)

/** Whether a picked person is to be added to the shared task or taken off it. */
enum class PendingStatus {
    PendingAddition,
    PendingRemoval,
}

data class PendingItem(val id: String, val status: PendingStatus)

/** The task whose people are picked, and the people picked with what is to happen to each. */
data class SelectionState(val taskId: String?, val items: List<PendingItem>)

/**
 * The settings flows that the editor offers under the kinds of the settings reader
 * (PreferenceFlow): the names its other renderings give that reader.
 */
typealias PageQueryFlow = PreferenceFlow

typealias PageListFlow = PreferenceFlow

/**
 * A settings value as the list that the editor offers from it: a stored list as it is, anything
 * else as no items (the fragment holds no body for the kinds its callers give).
 */
class TransformedFlow(val upstream: Flow<*>, val kind: Int) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) = upstream.collect { value ->
        collector.emit((value as? Collection<*>)?.toList() ?: emptyList())
    }
}

typealias FilteredFlow = TransformedFlow

/** The settings repository as the source of the editor's settings flows. */
val PageRepository.source: PageRepository get() = this

fun PageRepository.query(): Flow<Preferences> = dataStore.data

fun PageRepository.pageStateFlow(): Flow<Preferences> = dataStore.data

fun PageRepository.pageSelectionFlow(): Flow<Preferences> = dataStore.data

/**
 * The editor's starts beside its loader (EditorLoader): kind 0 applies the AI planner's pending
 * task when the route asks for it; kind 1 shows the people of the shared task that the route
 * names.
 */
class EditorStartupTask(val viewModel: EditorViewModel, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> if (viewModel.loadPendingAiTask) viewModel.applyPendingTask(viewModel.taskId ?: "")
            else -> viewModel.preselectedTaskSharingConnectionId?.let { viewModel.selectionState.value = SelectionState(it, emptyList()) }
        }
    }
}
