// Stand-in for Compose animation's Easing (a renderer not rebuilt here): maps the elapsed
// fraction of an animation to the fraction of its way.
package androidx.compose.animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { fraction -> fraction }
