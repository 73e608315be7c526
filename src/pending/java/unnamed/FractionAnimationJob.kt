/*
 * Sets owner.store to true and checks that the fraction lies in 0..1. When the EffectState has a
 * target, it runs an EffectJob through the state's mutator from the current value.
 */
package unnamed

class FractionAnimationJob(val owner: ObjectHolder, val fraction: Float, val animationSpec: AnimationConfig) {

    suspend fun run() {
        (owner.store as SnapshotMutableState<Any?>).value = true
        val state = owner.owner as EffectState
        val o1 = fraction
        if (!(0f <= o1 && o1 <= 1f)) AppLog.fail("Expecting fraction between 0 and 1. Got $o1")
        val r = state.target
        if (r != null) {
            val n = state.currentValue.value
            MutationRunner.mutate(state.mutator, EffectJob(animationSpec, n, state, r, o1, null))
        }
    }
}
