/*
 * Looks up a string resource during composition, reading the configuration first so that a
 * configuration change, such as a new locale, recomposes the caller.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilKt")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalResources

fun getStringResource(composer: Composer, id: Int): String {
    val c = composer as Composer
    c.consume(LocalConfiguration)
    return (c.consume(LocalResources) as Resources).getString(id)
}
