// Stand-in for Compose animation's AnimationScope (a renderer not rebuilt here): what an
// animation's frame block sees.
package androidx.compose.animation.core

class AnimationScope<T, V : AnimationVector>(val value: T)
