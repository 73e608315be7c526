package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.joda.time.LocalTime
import suggestion.Suggestion

/*
 * The values that the task editor's other renderings pass between their steps and hand to the
 * screen: a place, the user's colours, messages and errors as string resources, the form's hint,
 * the suggestion list's state, and what a save leaves.
 */

/** A place, by its name. */
data class LocationInfo(val name: String)

/** An offered duration, by its minutes. */
data class DurationItem(val id: Int)

/** A colour's stored key: the theme colour's key, the hex text or the value. */
object ColorOptions {
    fun key(color: ListLocator): String = when (color) {
        is ThemeData -> color.color.key
        is CommentSegment -> color.value
        is PlainListLocator -> color.value
        else -> color.toString()
    }

    /** The colour that a stored key names. */
    fun of(key: String): ListLocator {
        if (key.startsWith("#")) return CommentSegment(key)
        val theme = ListType.entries.firstOrNull { it.key == key }
        return if (theme != null) ThemeData(theme) else PlainListLocator(key)
    }
}

/** The user's colours, as the settings keep them (recent_colors, keys joined by commas). */
class ListProvider(settings: PageRepository, scope: CoroutineScope) {
    val values: StateFlow<List<ListLocator>> = settings.dataStore.data
        .map { preferences -> colorsOf(preferences, settings) }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    private fun colorsOf(preferences: Preferences, settings: PageRepository): List<ListLocator> =
        preferences[settings.recentColorsKey].orEmpty().split(",").filter { it.isNotEmpty() }.map { ColorOptions.of(it) }
}

/** A text of the app's string resources, by its id. */
data class ResourceText(val id: Int)

typealias StringResource = ResourceText

typealias TextResource = ResourceText

/** An error that a step of the editor reports to the screen. */
data class ErrorEvent(val message: ResourceText)

/** A save done: the saved task's text for the screen's message. */
data class SavedEvent(val message: String)

/** The state of the editor's screen-wide events: an error, a save, or nothing. */
typealias StateChannel = MutableStateFlow<Any?>

fun MutableStateFlow<Any?>.post(event: Any?) {
    value = event
}

fun MutableStateFlow<Any?>.postData(source: Any?, data: Any?) {
    value = data
}

fun MutableStateFlow<Any?>.getValue(): Any? = value

/** Runs the block on the current value while it is one. */
suspend fun MutableStateFlow<Any?>.whileActive(block: suspend (Any?) -> Unit) {
    value?.let { block(it) }
}

/** Runs the block on the current value when it is a task. */
fun MutableStateFlow<Any?>.transformIfData(block: (Task?) -> Unit) {
    (value as? Task)?.let { block(it) }
}

/** The value as a task with no refresh, when it is a task. */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.dataOrNull(): Pair<T, RefreshState?>? = (this as? Task)?.let { Pair(it as T, null) }

/** Where a save stands: none yet, or saved (the saved task's day). */
sealed interface SaveState

data object NotSaved : SaveState

data class Saved(val date: String) : SaveState

/** A hint of the new-task form, by its key, from the app's preferences. */
typealias HintRepository = PreferencesStore

data class Hint(val title: String, val text: String)

fun PreferencesStore.getHint(key: String): Hint? {
    val title = preferences.getString("hint.$key.title", null) ?: return null
    return Hint(title, preferences.getString("hint.$key.text", null) ?: "")
}

/** The hint that the form shows: its title and text, or none. */
data class HintUi(val title: String, val text: String) {
    companion object {
        val NONE = HintUi("", "")
    }
}

/** Where the new task goes among its day's tasks: a section and an index. */
data class Placement(val section: String, val index: Int) {
    companion object {
        val NONE = Placement("", 0)
    }
}

data class PlacementRecord(val section: String, val index: Int)

/** The place of a new task that the preferences keep under the key. */
fun PreferencesStore.read(key: String): PlacementRecord? {
    val section = preferences.getString("$key.section", null) ?: return null
    return PlacementRecord(section, preferences.getInt("$key.index", 0))
}

/** A new task's title and place, from the empty form. */
data class NewTaskInput(val title: String, val placement: Placement)

/** The empty form's place: none is kept on it. */
val EditorUiState.Empty.placement: Placement get() = Placement.NONE

/** The empty form with its symbol given as a symbol. */
fun EditorUiState.Empty.copy(icon: TaskSymbol): EditorUiState.Empty = copy(icon = icon.name)

/** The new-task form's suggestions with their hint, as the suggestions step shows them. */
data class SuggestionsState(
    val header: TaskActionType,
    val onAction: () -> Unit,
    val suggestions: List<Suggestion>,
    val title: String,
    val hint: HintUi,
    val loading: Boolean,
) : EditorUiState()

/** The empty form with the title typed into it (the dispatcher calls the title its name). */
fun EditorUiState.Empty.copy(name: String): EditorUiState.Empty = copy(title = name)

/** The people picked for the shared task that its next change takes: added and removed. */
data class PendingChange(val taskId: String?, val added: Set<String>, val removed: Set<String>)

/**
 * The intents that the people picked for a shared task make: an Add for the people added and a
 * Remove for the people removed, made by the request.
 */
fun MultiTypeHolder.computeDiff(target: OperationTarget, requestId: String, added: Set<String>, removed: Set<String>): List<Any> {
    val changes = ArrayList<Any>()
    if (added.isNotEmpty()) changes.add(newIntent(target, requestId, OperationType.Add, null, null, added.toList()))
    if (removed.isNotEmpty()) changes.add(newIntent(target, requestId, OperationType.Remove, null, null, removed.toList()))
    return changes
}
