package io.fendador.structured.widget.task

import android.content.Context
import dagger.hilt.EntryPoints
import unnamed.AppModule
import unnamed.ContextUtils
import unnamed.StateDefinition
import unnamed.TaskContent
import unnamed.TaskStateDefinition
import unnamed.WidgetBase
import unnamed.WidgetEntryPoint

class TaskWidget : WidgetBase() {
    /**
     * Replaces the base state definition with TaskStateDefinition.
     */
    override val stateDefinition: StateDefinition<*> = TaskStateDefinition

    override suspend fun render(context: Context) {
        val repository = (EntryPoints.get(context.applicationContext, WidgetEntryPoint::class.java) as AppModule)
            .widgetRepository()
        // Obtained once per render, before content is provided. TaskContent receives this flow
        // along with the repository.
        val taskFlow = repository.taskFlow()
        ContextUtils.provideContent {
            TaskContent(repository, taskFlow)
        }
    }
}
