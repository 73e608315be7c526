/*
 * Provides time arithmetic for task scheduling and the Jetpack Compose functions that draw task
 * rows, task lists, a timeline and task cards on a widget surface. The plain helpers convert
 * between LocalTime, fractional hours and minute counts, round a time up to an interval, and count
 * calendar days between a DateTime and an ISO date string. Each drawing function follows the same
 * sequence on the Composer. It opens a restart group and folds change checks of its arguments into
 * a dirty mask. It then either emits content or skips when every argument reports unchanged.
 * Finally it closes the group and registers a restart object holding the same arguments, so the
 * runtime can rerun that function alone. Theme, context and widget size are read from AppLocals
 * through consume.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.obvanex.MainActivity
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.DurationFieldType
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.base.BaseDateTime
import org.joda.time.chrono.ISOChronology
import kotlin.math.roundToInt

abstract class AppUtils2 {
    companion object {
        /** A length of time in minutes as the alarm texts and the duration picker show it: "1 h 30 min". */
        @JvmStatic
        fun formatDuration(minutes: Int): String {
            // Integer division and remainder split the total: 90 gives hours 1 and rest 30, so "1
            // h 30 min"; 120 gives "2 h"; 45 and 0 give "45 min" and "0 min". A negative count
            // carries its sign into both parts, so -90 prints "-1 h -30 min".
            val hours = minutes / 60
            val rest = minutes % 60
            return when {
                hours == 0 -> "$rest min"
                rest == 0 -> "$hours h"
                else -> "$hours h $rest min"
            }
        }

        @JvmStatic
        fun daysBetween(time: DateTime, s: String): Int {
            // The string is parsed as an ISO local date and placed at the start of that day in the
            // default time zone, because the zone argument is null.
            val time1: BaseDateTime = LocalDate(s).toDateTimeAtStartOfDay(null)
            // Truncating the given time to its own day start makes the count depend on calendar
            // days only, not on the hour of time.
            val time2: BaseDateTime = time.withTimeAtStartOfDay()
            val chronology = time1.chronology ?: ISOChronology.getInstance()
            // getDifference subtracts the second instant from the first, so the result is positive
            // when time lies on a later day than s and negative when earlier; a time three
            // calendar days after that date gives 3.
            return Days.days(DurationFieldType.days().getField(chronology).getDifference(time2.millis, time1.millis)).days
        }


        @JvmStatic
        fun roundTimeToInterval(time: LocalTime, i: Int): LocalTime? {
            if (i < 0) {
                throw IllegalArgumentException("Rounding interval must be non-negative")
                return null
            }

            // Zero means no rounding, and returning here also keeps the modulo below from dividing
            // by zero.
            if (i == 0) {
                return time
            }

            // The remainder of the minute by the interval tells how far past the last step the
            // time is: 10:07 with 15 gives 7, so 8 minutes are added for 10:15, while 10:30 gives
            // 0 and is returned as is. Seconds and millis are carried along by plusMinutes, not
            // cleared.
            return when (val minutes = time.minuteOfHour % i) {
                0 -> time
                else -> {
                    val roundedMinutes = time.plusMinutes(i - minutes)
                    // A smaller hour after adding minutes means the result wrapped past midnight:
                    // 23:50 with 15 would become 00:00, so it is held at 23:59 to stay on the same
                    // day.
                    if (roundedMinutes.hourOfDay < time.hourOfDay) {
                        LocalTime(23, 59)
                    } else {
                        roundedMinutes
                    }
                }
            }
        }

        @JvmStatic
        fun floatToTime(f: Float): LocalTime {
            // Hours become whole minutes with rounding and are folded into one day of 1440
            // minutes: 1.5 gives 90, so 01:30, and 25.25 gives 1515, which folds to 75, so 01:15.
            val roundToInt = (f * 60.0f).roundToInt()
            var i = roundToInt % 1440
            // Kotlin's % keeps the sign of the dividend, so negative totals are shifted into
            // range: -0.5 hours is -30 minutes, which becomes 1410, so 23:30.
            if (roundToInt < 0) {
                i = (i % 1440 + 1440) % 1440
            }
            return LocalTime(i / 60, i % 60)
        }

        @JvmStatic
        fun timeToFloatHours(time: LocalTime): Float {
            // The reverse of floatToTime at minute precision: 13:45 gives 13.75, and any seconds
            // are dropped.
            return time.hourOfDay + time.minuteOfHour / 60.0f
        }

        /** The day of a time as its day key ("2026-12-15"), as the tasks' day is stored. */
        @JvmStatic
        fun formatDateTime(time: DateTime): String = formatDate(time)

        @JvmStatic
        fun taskRow(task: TaskItem?, status: TaskStatus, l: Long, s: String?, onAction: Action3?, composer: Composer?, changed: Int) {
            // The composer parameter is typed nullable but cast here, so a call without a composer
            // fails at this cast.
            val ui = composer as Composer
            ui.startRestartGroup(-1975575631)
            // Each argument owns a three-bit slot starting at bit 1. Task uses 2 for unchanged and
            // 4 for changed, status 16 and 32, l 128 and 256, s 1024 and 2048, and onAction 8192
            // and 16384. The caller's changed bits are merged in as well.
            val dirty = changed or (if (ui.changedInstance(task)) 4 else 2) or (if (ui.changedInstance(status)) 32 else 16) or
                (if (ui.changed(l)) 256 else 128) or (if (ui.changed(s)) 2048 else 1024) or (if (ui.changedInstance(onAction)) 16384 else 8192)
            // 0x2493 keeps bit 0 and the unchanged bit of all five slots. The value 9362 (0x2492)
            // means every argument reported unchanged and bit 0 is clear. Only then, and only if
            // the composer also allows skipping, is the body skipped.
            if (((dirty and 0x2493) != 9362 || !ui.skipping)) {
                val style: TextStyleSpec
                // Each branch opens its own replace group, so switching between completed and open
                // rows swaps the group rather than mixing slots. Completed rows use the theme's
                // muted color at weight 400, open rows the normal text color at weight 700.
                if (status.isCompleted()) {
                    ui.startReplaceGroup(-436488519)
                    style = TextStyleSpec((ui.consume(AppLocals.theme) as AppTheme).mutedTextColor, TextDecorationSpec(2), FontWeightSpec(400))
                    ui.endReplaceGroup()
                } else {
                    ui.startReplaceGroup(-436332279)
                    style = TextStyleSpec((ui.consume(AppLocals.theme) as AppTheme).textColor, TextDecorationSpec(0), FontWeightSpec(700))
                    ui.endReplaceGroup()
                }
                // The row fills the widget width; its inner content is a remembered lambda built
                // from all five arguments plus the chosen style.
                LayoutHelpers.box(
                    WidgetSizes.fillWidth(WidgetModifiers.EMPTY), 0, 1,
                    ComposableLambdas.rememberComposableLambda(-1984663275, TaskRowContent(status, l, onAction, task, s, style), ui), ui, 3072, 2
                )
            } else {
                ui.skipToGroupEnd()
            }
            // endRestartGroup returns null when the group needs no separate recomposition.
            // Otherwise the scope receives a restart object carrying the original arguments and
            // changed value, so a later recomposition reruns this function with them.
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TaskRowRestart(task, status, l, s, onAction, changed))
            }
        }

        @JvmStatic
        fun taskList(modifier: WidgetModifier?, task: TaskItem, s: String?, z: Boolean, onAction: Action3?, composer: Composer?, changed: Int) {
            val ui = composer as Composer
            ui.startRestartGroup(1952483725)
            // Same slot layout as taskRow, here for modifier, task, s, z and onAction in that
            // order.
            val dirty = changed or (if (ui.changed(modifier)) 4 else 2) or (if (ui.changedInstance(task)) 32 else 16) or
                (if (ui.changed(s)) 256 else 128) or (if (ui.changed(z)) 2048 else 1024) or (if (ui.changedInstance(onAction)) 16384 else 8192)
            if (((dirty and 0x2493) != 9362 || !ui.skipping)) {
                // The color is resolved once from the task color and z. It is then used both as a
                // remember key and inside the list content.
                val color = LayoutHelpers.taskColor(task.color, z)
                val resources = (ui.consume(AppLocals.context) as Context).resources
                // A task without subtasks shows a centered empty-state column instead of a list;
                // each outcome sits in its own keyed replace group.
                if (task.subtasks.isEmpty()) {
                    ui.startReplaceGroup(-299006514)
                    val content = ComposableLambdas.rememberComposableLambda(-840986380, EmptyStateContent(resources, 2), ui)
                    GlanceHelpers.column(modifier, WidgetAlignments.center, content, ui, (dirty and 0xe) or 0x180, 0)
                    ui.endReplaceGroup()
                } else {
                    ui.startReplaceGroup(-297972478)
                    // The list content is rebuilt when task, the resolved color, s or onAction
                    // differ. The tests (dirty and 0x70) == 32, 0x380 == 256 and 0xe000 == 16384
                    // read the changed value in the slots of task, s and onAction.
                    val invalid = ((dirty and 0x70) == 32 || ui.changedInstance(task)) or ui.changed(color) or
                        ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384)
                    var items = ui.rememberedValue()
                    // RememberSentinel.EMPTY marks a slot never written, so the first composition
                    // always builds the content.
                    if (invalid || items === RememberSentinel.EMPTY) {
                        val listContent = TaskListContent(task, color, s, onAction)
                        ui.updateRememberedValue(listContent)
                        items = listContent
                    }
                    WidgetLists.lazyColumn(modifier, items as Action1, ui, dirty and 0xe)
                    ui.endReplaceGroup()
                }
            } else {
                ui.skipToGroupEnd()
            }
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TaskListRestart(modifier, task, s, z, onAction, changed, 9))
            }
        }

        @JvmStatic
        fun timelineWidget(source: FlowSource?, z: Boolean, onSelect: Action2?, onAction: Action3?, composer: Composer?, changed: Int) {
            val ui = composer as Composer
            ui.startRestartGroup(117634930)
            // Four argument slots here, so the skip test below uses mask 0x493 and the
            // all-unchanged value 1170.
            val dirty = changed or (if (ui.changedInstance(source)) 4 else 2) or (if (ui.changed(z)) 32 else 16) or
                (if (ui.changedInstance(onSelect)) 256 else 128) or (if (ui.changedInstance(onAction)) 2048 else 1024)
            if (((dirty and 0x493) != 1170 || !ui.skipping)) {
                // The source is collected as state, starting from an empty list until it emits.
                // Only the first element, or null when the list is empty, reaches the timeline
                // content.
                val slot = ListUtils.firstOrNull(
                    StateHelpers.collectAsState(source, EmptyLists.INSTANCE, null, ui, (dirty and 0xe) or 0x30, 2).value as List<*>
                ) as TaskItem?
                val size = (ui.consume(AppLocals.widgetSize) as SizeValue).packed
                val resources = (ui.consume(AppLocals.context) as Context).resources
                StateHelpers.surface(
                    null, (ui.consume(AppLocals.theme) as AppTheme).backgroundBrush, 0.0f,
                    ComposableLambdas.rememberComposableLambda(2059769291, TimelineContent(slot, size, z, onSelect, onAction, resources), ui), ui,
                    27648, 3
                )
            } else {
                ui.skipToGroupEnd()
            }
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TimelineRestart(source, z, onSelect, onAction, changed))
            }
        }

        @JvmStatic
        fun taskCard(
            modifier: WidgetModifier?,
            task: TaskItem,
            s: String?,
            s1: String?,
            z: Boolean,
            l: Long,
            onToggle: Action2?,
            composer: Composer?,
            changed: Int
        ) {
            val ui = composer as Composer
            ui.startRestartGroup(-893881529)
            // Seven argument slots fill bits 1 to 21; 0x92493 and 599186 below apply the same
            // all-unchanged test to them.
            val dirty = changed or (if (ui.changed(modifier)) 4 else 2) or (if (ui.changedInstance(task)) 32 else 16) or
                (if (ui.changed(s)) 256 else 128) or (if (ui.changed(s1)) 2048 else 1024) or (if (ui.changed(z)) 16384 else 8192) or
                (if (ui.changed(l)) 131072 else 65536) or (if (ui.changedInstance(onToggle)) 1048576 else 524288)
            if (((0x92493 and dirty) != 599186 || !ui.skipping)) {
                val taskColor = task.color
                val progress = task.progress
                val color = LayoutHelpers.taskColor(taskColor, z)
                // Half the height minus 44, halved again: a height of 200 gives (100 - 44) / 2 =
                // 28, and heights under 88 give a negative value.
                val f = (SizeValue.height(l) / 2.0f - 44.0f) / 2.0f
                val context = ui.consume(AppLocals.context) as Context
                val intent = Intent(context, MainActivity::class.java)
                // The data URI carries the task id and day as query parameters. The whole card is
                // made clickable to start MainActivity with it.
                intent.setData(
                    Uri.parse(
                        "https://tasks.example?source=TaskWidget&action=OpenTimeline&id=" + task.id +
                            "&day=" + task.day
                    )
                )
                intent.addFlags(268468224)
                val background: BrushSpec
                // Progress decides which brush gets the solid task color. With progress 0 the
                // background is the task color and the foreground the theme surface; otherwise the
                // two swap. Each branch still opens a replace group, even when it holds nothing.
                if (progress == 0.0f) {
                    ui.startReplaceGroup(-826504793)
                    ui.endReplaceGroup()
                    background = SolidColorBrush(color)
                } else {
                    ui.startReplaceGroup(-826574822)
                    background = (ui.consume(AppLocals.theme) as AppTheme).surfaceBrush
                    ui.endReplaceGroup()
                }
                val foreground: BrushSpec
                if (progress == 0.0f) {
                    ui.startReplaceGroup(-826322358)
                    foreground = (ui.consume(AppLocals.theme) as AppTheme).surfaceBrush
                    ui.endReplaceGroup()
                } else {
                    ui.startReplaceGroup(-826396138)
                    ui.endReplaceGroup()
                    val resolved = LayoutHelpers.taskColor(task.color, z)
                    foreground = SolidColorBrush(resolved)
                }
                WidgetBoxes.box(
                    ColorUtils.clickable(modifier, WidgetActions.startActivity(intent)), 0, 0,
                    ComposableLambdas.rememberComposableLambda(1600953873, TaskCardContent(l, task, color, onToggle, s, background, f, foreground, s1), ui), ui,
                    3072, 6
                )
            } else {
                ui.skipToGroupEnd()
            }
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TaskCardRestart(modifier, task, s, s1, z, l, onToggle, changed))
            }
        }

        @JvmStatic
        fun widgetText(s: String?, modifier: WidgetModifier?, style: TextStyleRef?, maxLines: Int, composer: Composer?, changed: Int, defaults: Int) {
            var modifier = modifier
            var maxLines = maxLines
            val ui = composer as Composer
            ui.startRestartGroup(-192911377)
            // The defaults mask tells which arguments the caller left at their defaults: bit 2 for
            // modifier and bit 8 for maxLines. A defaulted argument gets both flag bits of its
            // slot, 0x30 or 0xc00, instead of a change check.
            val dirtyBase = (if (ui.changed(s)) 4 else 2) or changed
            val modifierDefault = defaults and 2
            var dirty = (if (modifierDefault != 0) dirtyBase or 0x30 else dirtyBase or (if (ui.changed(modifier)) 32 else 16)) or
                (if (ui.changed(style)) 256 else 128)
            val maxLinesDefault = defaults and 8
            if (maxLinesDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ui.changed(maxLines)) 2048 else 1024)
            }
            // 0x493 covers bit 0 and the unchanged bits of s, modifier, style and maxLines. The
            // value 1170 (0x492), with skipping allowed, leaves the existing node untouched.
            if ((dirty and 0x493) == 1170 && ui.skipping) {
                ui.skipToGroupEnd()
            } else {
                ui.startDefaults()
                // Bit 0 of changed together with valid defaults means the defaults were applied in
                // an earlier pass. The defaults block is then skipped, and the passed values
                // stand.
                if ((changed and 1) != 0 && !ui.defaultsInvalid) {
                    ui.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        modifier = WidgetModifiers.EMPTY
                    }
                    if (maxLinesDefault != 0) {
                        // Int.MAX_VALUE lets the text take as many lines as it needs.
                        maxLines = Int.MAX_VALUE
                    }
                }
                ui.endDefaults()
                val factory = EmittableTextFactory.INSTANCE
                ui.startReplaceableGroup(-1115894518)
                ui.startReplaceableGroup(1886828752)
                // The text node can only be emitted under a WidgetApplier; any other applier ends
                // in an exception.
                if (ui.applier !is WidgetApplier) {
                    ListHelpers.invalidApplier()
                    throw NullPointerException()
                }
                ui.startNode()
                // On first insertion a new node is built from the factory. On recomposition the
                // existing node is reused and only its properties are set.
                if (ui.inserting) {
                    ui.createNode(NodeConstructor(2, factory))
                } else {
                    ui.useNode()
                }
                NodeUpdater.set(ui, NodeUpdaters.setText, s)
                NodeUpdater.set(ui, NodeUpdaters.setModifier, modifier)
                NodeUpdater.set(ui, NodeUpdaters.setStyle, style)
                val setMaxLines = NodeUpdaters.setMaxLines
                // maxLines is compared with the remembered value and pushed to the node only when
                // inserting or when it differs, so an unchanged limit causes no node update.
                if (ui.inserting || !GlanceHelpers.sameValue(ui.rememberedValue(), maxLines)) {
                    ui.updateRememberedValue(maxLines)
                    ui.apply(maxLines, setMaxLines)
                }
                TextHelpers.endNode(ui, true, false, false)
            }
            val usedModifier = modifier
            val scope = ui.endRestartGroup()
            if (scope != null) {
                // The restart object gets the resolved modifier and maxLines, together with the
                // original changed and defaults masks.
                scope.updateScope(TextRestart(s, usedModifier, style, maxLines, changed, defaults))
            }
        }
    }
}
