// Stand-in for Compose animation's animateTo (a renderer not rebuilt here): no frames are drawn,
// so the state reaches its target in one step, and the block runs once for it.
@file:JvmName("SuspendAnimationKt")

package androidx.compose.animation.core

suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateTo(
    targetValue: T,
    animationSpec: AnimationSpec<T> = tween(),
    sequentialAnimation: Boolean = false,
    block: AnimationScope<T, V>.() -> Unit = {},
) {
    value = targetValue
    AnimationScope<T, V>(targetValue).block()
}
