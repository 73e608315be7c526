package io.fendador.structured.widget.inbox

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

// The receiver that the manifest registers for the inbox widget: Glance's receiver, which hands
// each update to InboxWidget.
class InboxWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = InboxWidget()
}
