// Stand-in for Compose animation's AnimationVector1D (a renderer not rebuilt here).
package androidx.compose.animation.core

class AnimationVector1D(var value: Float) : AnimationVector()
