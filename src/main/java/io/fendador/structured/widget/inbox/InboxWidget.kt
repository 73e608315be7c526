/*
 * Renders the inbox app widget with Glance, using data from the widget repository that it fetches
 * through a Hilt entry point.
 */
package io.fendador.structured.widget.inbox

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import dagger.hilt.EntryPoints
import unnamed.AppModule
import unnamed.ContextUtils
import unnamed.InboxContent
import unnamed.WidgetEntryPoint

class InboxWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val repository = (EntryPoints.get(context.applicationContext, WidgetEntryPoint::class.java) as AppModule)
            .widgetRepository()
        // The flow is taken once per provideGlance call, outside the content lambda, so
        // recomposition reuses it.
        val inboxFlow = repository.inboxFlow()
        ContextUtils.provideContent {
            InboxContent(repository, inboxFlow)
        }
    }
}
