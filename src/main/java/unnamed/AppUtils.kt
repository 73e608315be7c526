/*
 * Provides companion helpers: a builder for WorkManager input Data aimed at NotificationsWorker, a
 * pass-through to kotlinx.serialization's missing-field check, and two Glance composables for an
 * inbox widget. Both composables follow the same restart-group sequence. Each starts a group and
 * builds a dirty mask from which arguments changed. It then either emits content or skips to the
 * group end, and finally registers a recompose callback holding the same arguments.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import com.obvanex.MainActivity
import androidx.work.Data
import com.obvanex.notifications.NotificationsWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// typeId selects which of the merged implementations an instance belongs to.
public abstract class AppUtils(@JvmField val typeId: Int) {

    public companion object {

        @JvmStatic
        fun buildRescheduleRequest(z: Boolean): Data {
            val builder = Data.Builder()
            // DelegatingWorker reads the worker to run from this key.
            builder.putString("RouterWorkerDelegateClassName", NotificationsWorker::class.qualifiedName)
            // The caller's flag is stored under RescheduleAllAlarms next to the delegate class
            // name, so one Data carries both the routing key and the option.
            builder.putBoolean("RescheduleAllAlarms", z)
            return builder.build()
        }

        /** No type-parameter serializers. */
        @JvmField
        val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = emptyArray()

        /**
         * A generated deserialization constructor's check: the fields in [goldenMask] that [seen]
         * lacks are missing, reported as kotlinx.serialization's MissingFieldException.
         */
        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun throwBitDiff(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
            throwMissingFieldException(seen, goldenMask, descriptor)
        }

        @JvmStatic
        fun inboxItem(item: Task, padBottom: Boolean, showActions: Boolean, onAction: (Any?) -> Any?, uf: Composer, changed: Int) {
            val composer = uf as Composer
            // The composer matches this group across recompositions by this key, so the key must
            // stay the same between runs.
            composer.startRestartGroup(1695585975)
            // Each argument gets its own bit slot: 4 when the composer sees a new value, 2 when
            // not, with the caller's changed bits merged in.
            val dirty = (if (composer.changed(item)) 4 else 2) or changed or (if (composer.changed(padBottom)) 32 else 16) or
                (if (composer.changed(showActions)) 256 else 128) or (if (composer.changed(onAction)) 2048 else 1024)
            // When no argument changed, the masked value is 2+16+128+1024 = 1170; the body is
            // skipped only then and only if the composer allows skipping.
            if (((dirty and 0x493) != 1170 || !composer.skipping)) {
                val context = composer.consume(LocalContext) as Context
                val intent = Intent(context, MainActivity::class.java)
                // Appending item.taskId gives each item's Intent distinct data.
                intent.setData(Uri.parse("https://task.example?source=InboxWidget&action=OpenInbox&id=" + item.taskId))
                intent.addFlags(268468224)
                // With padBottom true the third padding value is 8, otherwise 0, so only that edge
                // depends on the flag.
                val bottomPadding = if (padBottom) 8.0f else 0.0f
                GlanceBoxes.box(
                    WidgetPaddings.padding(GlanceModifier, 8.0f, 8.0f, bottomPadding), null,
                    ComposableLambdas.rememberComposableLambda(50677269, ya(intent, item, showActions, onAction), composer), composer, 384, 2
                )
            } else {
                // Skipping leaves the previously emitted content of this group in place.
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when the group needs no restart; otherwise updateScope
            // hands it a block built from this call's arguments and the original changed value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(d02(item, padBottom, showActions, onAction, changed))
            }
        }

        @JvmStatic
        fun inboxWidgetContent(items: Flow<*>, expanded: Boolean, onAction: (Any?) -> Any?, uf: Composer, changed: Int) {
            val composer = uf as Composer
            composer.startRestartGroup(223961811)
            val dirty = (if (composer.changed(items)) 4 else 2) or changed or (if (composer.changed(expanded)) 32 else 16) or
                (if (composer.changed(onAction)) 256 else 128)
            // With three arguments the unchanged pattern is 2+16+128 = 146 under mask 0x93.
            if (((dirty and 0x93) != 146 || !composer.skipping)) {
                // An empty list is passed as the starting value, so the content can render before
                // the flow emits.
                val state = StateHelpers.collectAsState(items, emptyList<Any?>(), null, composer, (dirty and 0xe) or 0x30, 6)
                val localContext = LocalContext
                val resources = (composer.consume(localContext) as Context).resources
                val context = composer.consume(localContext) as Context
                val intent = Intent(context, MainActivity::class.java)
                // Unlike inboxItem, this Intent carries no id, so it opens the inbox as a whole.
                intent.setData(Uri.parse("https://task.example?source=InboxWidget&action=OpenInbox"))
                intent.addFlags(268468224)
                // The surface background comes from the backgroundBrush of the AppTheme read from
                // ThemeLocals.THEME.
                StateHelpers.surface(
                    null, (composer.consume(ThemeLocals.THEME) as AppTheme).backgroundBrush, 0.0f,
                    ComposableLambdas.rememberComposableLambda(900842348, vc4(intent, state, expanded, onAction, resources, 0), composer), composer, 27648, 3
                )
            } else {
                composer.skipToGroupEnd()
            }
            // As in inboxItem, a non-null scope gets a block built from items, expanded, onAction
            // and changed so the group can be rerun.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(sc4(items, expanded, onAction, changed))
            }
        }
    }
}
