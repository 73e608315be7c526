package io.fendador.structured.widget.task

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

// The receiver that the manifest registers for the task widget: Glance's receiver, which hands
// each update to TaskWidget.
class TaskWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = TaskWidget()
}
