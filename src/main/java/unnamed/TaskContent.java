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
 * The task widget's content (TaskWidget), called with a composer and change flags: today's tasks
 * as its flow gives them, one card each that opens the timeline at the task and its day.
 */
public final class TaskContent implements Function2<Composer, Integer, Unit> {
    public final WidgetRepository repository;
    public final Flow<List<Task>> taskFlow;

    public TaskContent(WidgetRepository repository, Flow<List<Task>> taskFlow) {
        this.repository = repository;
        this.taskFlow = taskFlow;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        List<Task> tasks = (List<Task>) SnapshotStateKt.collectAsState(taskFlow, CollectionsKt.emptyList(), null, composer, 0, 2).getValue();
        Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
        BoxKt.Box(GlanceModifier.Companion, null, (Composer content, Integer contentChanged) -> {
            for (Task task : tasks) {
                Intent intent = WidgetIntents.mainActivity(context, "https://tasks.example?source=TaskWidget&action=OpenTimeline&id=" + task.taskId + "&day=" + task.day);
                TextKt.Text(task.title, ActionKt.clickable(GlanceModifier.Companion, StartActivityIntentActionKt.actionStartActivity(intent, ActionParametersKt.actionParametersOf())), null, 0, content, 0, 12);
            }
            return Unit.INSTANCE;
        }, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
