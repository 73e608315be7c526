/*
 * Renders the task app widget with Glance from the widget repository's task flow, and keeps its
 * own state through TaskStateDefinition.
 */
package io.fendador.structured.widget.task

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.state.GlanceStateDefinition
import dagger.hilt.EntryPoints
import unnamed.AppModule
import unnamed.ContextUtils
import unnamed.TaskContent
import unnamed.TaskStateDefinition
import unnamed.WidgetEntryPoint

class TaskWidget : GlanceAppWidget() {
    /**
     * Glance loads and stores each task widget instance's state through this definition.
     */
    override val stateDefinition: GlanceStateDefinition<*> = TaskStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val repository = (EntryPoints.get(context.applicationContext, WidgetEntryPoint::class.java) as AppModule)
            .widgetRepository()
        // The flow is taken once, before the content lambda runs, and is shared with TaskContent.
        val taskFlow = repository.taskFlow()
        ContextUtils.provideContent {
            TaskContent(repository, taskFlow)
        }
    }
}
