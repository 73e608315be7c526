// Stand-in for Compose animation's AnimationState (a renderer not rebuilt here): the current
// value of an animation, a snapshot state.
package androidx.compose.animation.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class AnimationState<T, V : AnimationVector>(initialValue: T) {
    var value: T by mutableStateOf(initialValue)
        internal set
}

fun AnimationState<Float, AnimationVector1D>.copy(value: Float = this.value): AnimationState<Float, AnimationVector1D> =
    AnimationState(value)
