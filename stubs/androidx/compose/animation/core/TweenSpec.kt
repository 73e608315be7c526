// Stand-in for Compose animation's TweenSpec and tween (a renderer not rebuilt here): a timed
// move along an easing curve.
package androidx.compose.animation.core

class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = LinearEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
