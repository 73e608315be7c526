// Stand-in for Compose UI's Android composition locals (a renderer not rebuilt here). The
// stand-in AndroidComposeView provides them; a, b, c and f are the names under which the
// minified callers read the configuration, the context, the resources and the view.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private fun <T> noLocal(name: String): ProvidableCompositionLocal<T> =
    staticCompositionLocalOf { error("CompositionLocal $name not present") }

@JvmField val LocalConfiguration: ProvidableCompositionLocal<Configuration> = noLocal("LocalConfiguration")

@JvmField val LocalContext: ProvidableCompositionLocal<Context> = noLocal("LocalContext")

@JvmField val LocalResources: ProvidableCompositionLocal<Resources> = noLocal("LocalResources")

@JvmField val LocalView: ProvidableCompositionLocal<View> = noLocal("LocalView")

@JvmField val a = LocalConfiguration

@JvmField val b = LocalContext

@JvmField val c = LocalResources

@JvmField val f = LocalView
