package io.fendador.structured.widget.inbox

import android.content.Context
import unnamed.AppComponent
import unnamed.ContextUtils
import unnamed.EntryPointAccessor
import unnamed.InboxContent
import unnamed.WidgetBase
import unnamed.WidgetComponent

class InboxWidget : WidgetBase() {

    override suspend fun render(context: Context) {
        val repository = (EntryPointAccessor.get(context.applicationContext, WidgetComponent::class.java) as AppComponent)
            .widgetRepository()
        // The flow is obtained once, before content is provided. InboxContent receives this same
        // flow along with the repository.
        val inboxFlow = repository.inboxFlow()
        ContextUtils.provideContent {
            InboxContent(repository, inboxFlow)
        }
    }
}
