// Stand-in for Compose animation's AnimationSpec (a renderer not rebuilt here): how a value
// moves to its target.
package androidx.compose.animation.core

interface AnimationSpec<T>
