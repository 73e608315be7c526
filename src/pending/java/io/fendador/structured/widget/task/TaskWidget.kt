package io.fendador.structured.widget.task

import android.content.Context
import unnamed.AppComponent
import unnamed.ContextUtils
import unnamed.EntryPointAccessor
import unnamed.StateDefinition
import unnamed.TaskContent
import unnamed.TaskStateDefinition
import unnamed.WidgetBase
import unnamed.WidgetComponent

class TaskWidget : WidgetBase() {
    /**
     * Replaces the base state definition with TaskStateDefinition.
     */
    override val stateDefinition: StateDefinition<*> = TaskStateDefinition

    override suspend fun render(context: Context) {
        val repository = (EntryPointAccessor.get(context.applicationContext, WidgetComponent::class.java) as AppComponent)
            .widgetRepository()
        // Obtained once per render, before content is provided. TaskContent receives this flow
        // along with the repository.
        val taskFlow = repository.taskFlow()
        ContextUtils.provideContent {
            TaskContent(repository, taskFlow)
        }
    }
}
