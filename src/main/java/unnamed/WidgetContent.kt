@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.LazyListScope
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import kotlinx.coroutines.flow.Flow

// The widgets' content. InboxWidget and TaskWidget hand their repository's flow to InboxContent and
// TaskContent, which run the first commit's widget content in the app's theme:
// AppUtils.inboxWidgetContent (the inbox's tasks, each opening the inbox at the task) and
// AppUtils2.timelineWidget (today's first task: its card opens the timeline on the task's day, its
// subtasks below). The bodies that those members hand on as content, and their restart steps, are
// not in the fragment: they are written here from their calls, with what each is given.

/** The inbox widget's content: the inbox's tasks, no item actions (the fragment names none). */
fun InboxContent(repository: WidgetRepository, inboxFlow: Flow<List<Task>>): (Composer, Int) -> Unit = { ui, _ ->
    inAppTheme(ui) { AppUtils.inboxWidgetContent(inboxFlow, false, noItemAction, ui, 0) }
}

/** The task widget's content: today's tasks, in the light or dark colours of the device's mode. */
fun TaskContent(repository: WidgetRepository, taskFlow: Flow<List<Task>>): (Composer, Int) -> Unit = { ui, _ ->
    inAppTheme(ui) { dark -> AppUtils2.timelineWidget(taskFlow, dark, null, null, ui, 0) }
}

private val noItemAction = object : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}

/** Provides the app's theme (its default accent, dark as the device's night mode) to [content]. */
private fun inAppTheme(ui: Composer, content: (Boolean) -> Unit) {
    val configuration = (ui.consume(AppLocals.context) as Context).resources.configuration
    val dark = TextLambda.isDark(ThemeMode.FOLLOW_SYSTEM, configuration)
    ui.startProvider(AppLocals.theme provides TextLambda.createTheme(dark, null))
    content(dark)
    ui.endProvider()
}

/** inboxWidgetContent's body (kind 0): the inbox's title and its tasks; a click opens the inbox. */
@Suppress("UNCHECKED_CAST")
fun vc4(intent: Intent, state: State<*>, expanded: Boolean, onAction: (Any?) -> Any?, resources: Resources, kind: Int): (Composer, Int) -> Unit = { ui, _ ->
    GlanceHelpers.column(ColorUtils.clickable(GlanceModifier.fillMaxSize(), WidgetActions.startActivity(intent)), Alignment.TopStart, { _: Any?, c: Composer, _: Int ->
        AppUtils2.widgetText(resources.getString(R.string.navigation_inbox), WidgetSizes.fillWidth(WidgetModifiers.EMPTY), null, 1, c, 0, 0)
        val items = state.value as List<Task>
        items.forEachIndexed { index, item -> AppUtils.inboxItem(item, index < items.lastIndex, expanded, onAction, c, 0) }
    }, ui, 0, 0)
}

/** inboxItem's body: the task's title, which opens the inbox at the task. */
fun ya(intent: Intent, item: Task, showActions: Boolean, onAction: (Any?) -> Any?): (Composer, Int) -> Unit = { ui, _ ->
    val style = TextStyleSpec((ui.consume(AppLocals.theme) as AppTheme).textColor, TextDecorationSpec(0), FontWeightSpec(400))
    AppUtils2.widgetText(item.title, ColorUtils.clickable(WidgetSizes.fillWidth(WidgetModifiers.EMPTY), WidgetActions.startActivity(intent)), style, 1, ui, 0, 0)
}

fun d02(item: Task, padBottom: Boolean, showActions: Boolean, onAction: (Any?) -> Any?, changed: Int): (Composer, Int) -> Unit =
    { ui, _ -> AppUtils.inboxItem(item, padBottom, showActions, onAction, ui, changed or 1) }

fun sc4(items: Flow<*>, expanded: Boolean, onAction: (Any?) -> Any?, changed: Int): (Composer, Int) -> Unit =
    { ui, _ -> AppUtils.inboxWidgetContent(items, expanded, onAction, ui, changed or 1) }

/** timelineWidget's body: the task's card, its subtasks below; a text when today has no task. */
fun TimelineContent(slot: TaskItem?, size: Long, z: Boolean, onSelect: Action2?, onAction: Action3?, resources: Resources): (Composer, Int) -> Unit = { ui, _ ->
    if (slot == null) {
        AppUtils2.widgetText(resources.getString(R.string.widget_no_tasks), null, null, 0, ui, 0, 10)
    } else {
        GlanceHelpers.column(GlanceModifier.fillMaxSize(), Alignment.TopStart, { _: Any?, c: Composer, _: Int ->
            AppUtils2.taskCard(GlanceModifier.fillMaxWidth(), slot, slot.day, timeText(slot), z, size, onSelect, c, 0)
            AppUtils2.taskList(GlanceModifier.fillMaxWidth(), slot, slot.day, z, onAction, c, 0)
        }, ui, 0, 0)
    }
}

/** The task's start and end ("09:30 – 10:00"); empty for an all-day task. */
private fun timeText(task: Task): String {
    if (task.isAllDay) return ""
    val start = AppUtils2.floatToTime(task.start)
    return start.toString("HH:mm") + " – " + start.plusMinutes(task.duration).toString("HH:mm")
}

fun TimelineRestart(source: FlowSource?, z: Boolean, onSelect: Action2?, onAction: Action3?, changed: Int): (Composer, Int) -> Unit =
    { ui, _ -> AppUtils2.timelineWidget(source, z, onSelect, onAction, ui, changed or 1) }

/** taskCard's body: the task's title and time in the foreground colour on the background. */
fun TaskCardContent(
    l: Long, task: TaskItem, color: Long, onToggle: Action2?, s: String?, background: BrushSpec, f: Float, foreground: BrushSpec, s1: String?,
): (Composer, Int) -> Unit = { ui, _ ->
    GlanceHelpers.column(GlanceModifier.fillMaxWidth().background(background), Alignment.CenterStart, { _: Any?, c: Composer, _: Int ->
        AppUtils2.widgetText(task.title, null, TextStyleSpec(foreground, TextDecorationSpec(0), FontWeightSpec(700)), 1, c, 0, 0)
        AppUtils2.widgetText(s1, null, TextStyleSpec(foreground, TextDecorationSpec(0), FontWeightSpec(400)), 1, c, 0, 0)
    }, ui, 0, 0)
}

fun TaskCardRestart(
    modifier: WidgetModifier?, task: TaskItem, s: String?, s1: String?, z: Boolean, l: Long, onToggle: Action2?, changed: Int,
): (Composer, Int) -> Unit = { ui, _ -> AppUtils2.taskCard(modifier, task, s, s1, z, l, onToggle, ui, changed or 1) }

/** taskList's empty state (kind 2): no subtasks. */
fun EmptyStateContent(resources: Resources, kind: Int): (Any?, Composer, Int) -> Unit = { _, ui, _ ->
    AppUtils2.widgetText(resources.getString(R.string.widget_no_subtasks), null, null, 0, ui, 0, 10)
}

/** taskList's items: a row for each subtask of the task. */
fun TaskListContent(task: TaskItem, color: Long, s: String?, onAction: Action3?): (Any?) -> Unit = { scope ->
    val subtasks = task.subtasks
    GlanceCalls.call(
        "androidx.glance.appwidget.lazy.LazyListScope", scope, "items", subtasks.size, { _: Int -> LazyListScope.UnspecifiedItemId },
        { _: Any?, index: Int, ui: Composer, _: Int -> AppUtils2.taskRow(task, subtasks[index], color, s, onAction, ui, 0) },
    )
}

fun TaskListRestart(modifier: WidgetModifier?, task: TaskItem, s: String?, z: Boolean, onAction: Action3?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { ui, _ -> AppUtils2.taskList(modifier, task, s, z, onAction, ui, changed or 1) }

/** taskRow's body: the subtask's title in the row's style. */
fun TaskRowContent(status: TaskStatus, l: Long, onAction: Action3?, task: TaskItem?, s: String?, style: TextStyleSpec): (Composer, Int) -> Unit = { ui, _ ->
    AppUtils2.widgetText(status.title, null, style, 1, ui, 0, 0)
}

fun TaskRowRestart(task: TaskItem?, status: TaskStatus, l: Long, s: String?, onAction: Action3?, changed: Int): (Composer, Int) -> Unit =
    { ui, _ -> AppUtils2.taskRow(task, status, l, s, onAction, ui, changed or 1) }

fun TextRestart(s: String?, modifier: WidgetModifier?, style: TextStyleRef?, maxLines: Int, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { ui, _ -> AppUtils2.widgetText(s, modifier, style, maxLines, ui, changed or 1, defaults) }
