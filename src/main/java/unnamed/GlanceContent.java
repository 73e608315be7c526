package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.appwidget.GlanceAppWidgetKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Calls Glance's provideContent with the content in its compiled form (composer, change bits),
 * which Kotlin code written without the Compose compiler cannot name. Glance reads the widget from
 * the coroutine context, not from the receiver.
 */
public final class GlanceContent {
    private GlanceContent() {
    }

    public static Object provideContent(Function2<? super Composer, ? super Integer, Unit> content, Continuation<?> continuation) {
        return GlanceAppWidgetKt.provideContent(null, content, continuation);
    }
}
