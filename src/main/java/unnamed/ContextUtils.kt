package unnamed

import androidx.compose.runtime.Composer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ContextUtils {

    /**
     * Glance's provideContent for a widget's provideGlance: the body that [content] gives (called
     * with the composer and the change bits) becomes the widget's content; the session that runs
     * provideGlance takes it from the coroutine context, and this call does not return.
     */
    suspend fun provideContent(content: () -> Function2<Composer, Int, Unit>): Nothing {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> GlanceContent.provideContent(content(), continuation) }
        throw IllegalStateException("provideContent returned")
    }
}
