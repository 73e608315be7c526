// Stand-in for Compose foundation's size modifiers (a renderer not rebuilt here). The fillMax*
// ones add a FillElement; the others give the modifier back as it is, since nothing is measured.
@file:JvmName("SizeKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmOverloads
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier =
    then(FillElement("width", fraction))

@JvmOverloads
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier =
    then(if (fraction == 1f) b.c else FillElement("size", fraction))

fun Modifier.width(width: Dp): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

/** The minified callers' form: a minimum height, and a mask of the arguments left at default. */
fun Modifier.heightIn(min: Float, defaults: Int): Modifier = this
