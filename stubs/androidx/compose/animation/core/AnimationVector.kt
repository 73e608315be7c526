// Stand-in for Compose animation's AnimationVector (a renderer not rebuilt here).
package androidx.compose.animation.core

abstract class AnimationVector
