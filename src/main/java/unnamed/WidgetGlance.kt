package unnamed

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.text.EmittableText
import androidx.glance.text.FontWeight
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.Flow

// The widgets' content (AppUtils.inboxWidgetContent, AppUtils2.timelineWidget and the members
// beside them) names Glance's and Compose's classes and calls under invented and minified names:
// each is joined here to the Glance class or call that it is. The app's own types that it names
// (its task, subtask, theme) are the build's classes.

typealias WidgetModifier = GlanceModifier
typealias WidgetApplier = androidx.glance.Applier
typealias TextStyleRef = TextStyle
typealias TextStyleSpec = TextStyle
typealias BrushSpec = ColorProvider
/** The widget's size (Glance's LocalSize), read packed as width and height. */
typealias SizeValue = DpSize
typealias FlowSource = Flow<*>
typealias Action1 = (Any?) -> Any?
typealias Action2 = (Any?, Any?) -> Any?
typealias Action3 = (Any?, Any?, Any?) -> Any?
/** The task that the task widget shows: today's task, with its subtasks (TaskStatus). */
typealias TaskItem = Task
typealias TaskStatus = Subtask

/** The share of the task that is done: all of it once completed, else the share of its subtasks checked off. */
val Task.progress: Float
    get() = if (isCompleted()) 1f else if (subtasks.isEmpty()) 0f else subtasks.count { it.completedAt != null } / subtasks.size.toFloat()

fun Subtask.isCompleted(): Boolean = completedAt != null

/** The app's theme's colours in the roles that the widgets read, as Glance colours. */
val AppTheme.textColor: ColorProvider get() = SolidColorBrush(colors.onSurface)
val AppTheme.mutedTextColor: ColorProvider get() = SolidColorBrush(colors.onSurfaceVariant)
val AppTheme.backgroundBrush: ColorProvider get() = SolidColorBrush(colors.background)
val AppTheme.surfaceBrush: ColorProvider get() = SolidColorBrush(colors.surfaceContainer)

/** A Compose colour value (the ARGB in the high 32 bits) as a Glance colour. */
fun SolidColorBrush(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))

fun TextStyleSpec(color: ColorProvider, decoration: TextDecoration, weight: FontWeight): TextStyle =
    TextStyle(color = color, fontWeight = weight, textDecoration = decoration)

/** Glance's text decoration of a mask: 1 underline, 2 line through. */
fun TextDecorationSpec(mask: Int): TextDecoration = when (mask) {
    1 -> TextDecoration.Underline
    2 -> TextDecoration.LineThrough
    3 -> TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))
    else -> TextDecoration.None
}

/** Glance's font weight nearest below a numeric weight (400 normal, 500 medium, 700 bold). */
fun FontWeightSpec(weight: Int): FontWeight = when {
    weight >= 700 -> FontWeight.Bold
    weight >= 500 -> FontWeight.Medium
    else -> FontWeight.Normal
}

/** The packed width and height. */
val DpSize.packed: Long get() = GlanceCalls.call("androidx.compose.ui.unit.DpSize", this, "unbox-impl") as Long

fun DpSize.Companion.width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

fun DpSize.Companion.height(packed: Long): Float = Float.fromBits(packed.toInt())

/**
 * Calls a Glance or Compose member by its compiled name: the composables, which take the composer
 * and change bits that Kotlin written without the Compose compiler cannot pass, and the members
 * whose names carry a value-class suffix (Dp is a plain class here, so Kotlin would call them
 * under another name).
 */
object GlanceCalls {
    fun call(owner: String, receiver: Any?, name: String, vararg args: Any?): Any? {
        val method = Class.forName(owner).methods.first { it.name == name && it.parameterCount == args.size }
        try {
            return method.invoke(receiver, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}

/** The composition locals that the widgets read: Glance's context and size, and the app's theme. */
object AppLocals {
    @JvmField val context = LocalContext
    @JvmField val widgetSize = LocalSize
    @Suppress("UNCHECKED_CAST")
    @JvmField val theme = ThemeLocals.THEME as ProvidableCompositionLocal<Any?>
}

object WidgetModifiers {
    @JvmField val EMPTY: GlanceModifier = GlanceModifier
}

object WidgetSizes {
    @JvmStatic fun fillWidth(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxWidth()
}

object WidgetPaddings {
    /** Padding in dp at the start and end, and below. */
    @JvmStatic fun padding(modifier: GlanceModifier, start: Float, end: Float, bottom: Float): GlanceModifier =
        GlanceCalls.call("androidx.glance.layout.PaddingKt", null, "padding-qDBjuR0", modifier, start, 0f, end, bottom) as GlanceModifier
}

object WidgetActions {
    @JvmStatic fun startActivity(intent: Intent): Action = actionStartActivity(intent)
}

object ColorUtils {
    @JvmStatic fun clickable(modifier: GlanceModifier?, action: Action): GlanceModifier = (modifier ?: GlanceModifier).clickable(action)
}

object WidgetAlignments {
    @JvmField val center: Alignment = Alignment.Center
}

object RememberSentinel {
    @JvmField val EMPTY: Any = Composer.Empty
}

object EmptyLists {
    @JvmField val INSTANCE: List<Nothing> = emptyList()
}

object ListHelpers {
    @JvmStatic fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")
}

/** Glance's Box. */
object GlanceBoxes {
    @JvmStatic fun box(modifier: GlanceModifier?, alignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        GlanceCalls.call("androidx.glance.layout.BoxKt", null, "Box", modifier, alignment, content, composer, changed, defaults)
    }
}

/** Glance's Box with its content aligned by index (0 start or top, 1 centre, 2 end or bottom). */
object WidgetBoxes {
    @JvmStatic fun box(modifier: GlanceModifier?, horizontal: Int, vertical: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val alignment = Alignment(
            listOf(Alignment.Start, Alignment.CenterHorizontally, Alignment.End)[horizontal],
            listOf(Alignment.Top, Alignment.CenterVertically, Alignment.Bottom)[vertical],
        )
        GlanceBoxes.box(modifier, alignment, content, composer, 0, 0)
    }
}

object LayoutHelpers {
    @JvmStatic fun box(modifier: GlanceModifier?, horizontal: Int, vertical: Int, content: Any, composer: Composer, changed: Int, defaults: Int) =
        WidgetBoxes.box(modifier, horizontal, vertical, content, composer, changed, defaults)

    /** A task's colour as a Compose colour value: its own hex colour, else the theme colour of its key. */
    @JvmStatic fun taskColor(color: ListLocator, dark: Boolean): Long = when (color) {
        is CommentSegment -> StructuredColors.color(android.graphics.Color.parseColor(color.value))
        is ThemeData -> StructuredColors.color(StructuredColors.accentArgb(color.color.key, dark))
        is PlainListLocator -> StructuredColors.color(StructuredColors.accentArgb(color.value, dark))
        else -> throw NoWhenBranchMatchedException()
    }
}

object GlanceHelpers {
    /** Glance's Column, its children placed by the alignment. */
    @JvmStatic fun column(modifier: GlanceModifier?, alignment: Alignment, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val vertical = GlanceCalls.call("androidx.glance.layout.Alignment", alignment, "getVertical-mnfRV0w")
        val horizontal = GlanceCalls.call("androidx.glance.layout.Alignment", alignment, "getHorizontal-PGIyAqw")
        GlanceCalls.call("androidx.glance.layout.ColumnKt", null, "Column-K4GKKTE", modifier, vertical, horizontal, content, composer, 0, 0)
    }

    @JvmStatic fun sameValue(remembered: Any?, value: Int): Boolean = remembered == value
}

object WidgetLists {
    /** Glance's LazyColumn: the block adds the items. */
    @JvmStatic fun lazyColumn(modifier: GlanceModifier?, content: Action1, composer: Composer, changed: Int) {
        GlanceCalls.call("androidx.glance.appwidget.lazy.LazyListKt", null, "LazyColumn-EiNPFjs", modifier, 0, content, composer, 0, 2)
    }
}

object StateHelpers {
    /** Compose's collectAsState of a flow. */
    @JvmStatic fun collectAsState(source: Flow<*>?, initial: Any?, context: Any?, composer: Composer, changed: Int, defaults: Int): State<*> =
        GlanceCalls.call("androidx.compose.runtime.SnapshotStateKt", null, "collectAsState", source, initial, context, composer, changed, defaults) as State<*>

    /** The widget's surface: the whole widget in the brush, the content on it inset by the padding. */
    @JvmStatic fun surface(modifier: GlanceModifier?, brush: ColorProvider, padding: Float, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val filled = (modifier ?: GlanceModifier).fillMaxSize().background(brush)
        val padded = GlanceCalls.call("androidx.glance.layout.PaddingKt", null, "padding-qDBjuR0", filled, padding, padding, padding, padding) as GlanceModifier
        GlanceBoxes.box(padded, null, content, composer, 0, 2)
    }
}

/** The text node's setters, as the inlined Text call applies them. */
object NodeUpdaters {
    @JvmField val setText: (EmittableText, String?) -> Unit = { node, text -> node.text = text ?: "" }
    @JvmField val setModifier: (EmittableText, GlanceModifier?) -> Unit = { node, modifier -> node.modifier = modifier ?: GlanceModifier }
    @JvmField val setStyle: (EmittableText, TextStyle?) -> Unit = { node, style -> node.style = style }
    @JvmField val setMaxLines: (EmittableText, Int) -> Unit = { node, maxLines -> node.maxLines = maxLines }
}

object EmittableTextFactory {
    @JvmField val INSTANCE: () -> EmittableText = { EmittableText() }
}

/** A node factory: kind 2 makes the node with the factory given. */
class NodeConstructor(val kind: Int, val factory: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = factory()
}
