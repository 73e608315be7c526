package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;
import androidx.glance.layout.BoxKt;
import androidx.glance.text.TextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The inbox widget's content (InboxWidget), called with a composer and change flags: the tasks of
 * the inbox as its flow gives them, one line each that opens the inbox at the task; the widget
 * itself opens the inbox.
 */
public final class InboxContent implements Function2<Composer, Integer, Unit> {
    public final WidgetRepository repository;
    public final Flow<List<Task>> inboxFlow;

    public InboxContent(WidgetRepository repository, Flow<List<Task>> inboxFlow) {
        this.repository = repository;
        this.inboxFlow = inboxFlow;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        List<Task> tasks = (List<Task>) SnapshotStateKt.collectAsState(inboxFlow, CollectionsKt.emptyList(), null, composer, 0, 2).getValue();
        Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
        Intent intent = WidgetIntents.mainActivity(context, "https://task.example?source=InboxWidget&action=OpenInbox");
        GlanceModifier modifier = ActionKt.clickable(GlanceModifier.Companion, StartActivityIntentActionKt.actionStartActivity(intent, ActionParametersKt.actionParametersOf()));
        BoxKt.Box(modifier, null, (Composer content, Integer contentChanged) -> {
            for (Task task : tasks) {
                // Appending the id gives each item's intent distinct data.
                Intent itemIntent = WidgetIntents.mainActivity(context, "https://task.example?source=InboxWidget&action=OpenInbox&id=" + task.taskId);
                TextKt.Text(task.title, ActionKt.clickable(GlanceModifier.Companion, StartActivityIntentActionKt.actionStartActivity(itemIntent, ActionParametersKt.actionParametersOf())), null, 0, content, 0, 12);
            }
            return Unit.INSTANCE;
        }, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
