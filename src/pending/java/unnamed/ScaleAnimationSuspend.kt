package unnamed

import kotlinx.coroutines.CoroutineScope

class ScaleAnimationSuspend(
    private val type: Int,
    private val owner: ScaleAnimationHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // type 0 animates to full scale with the owner's spec, any other type jumps straight there
        if (this.type == 0) {
            owner.scale.animateTo(1f, owner.animationSpec)
        } else {
            owner.scale.snapTo(1f)
        }
    }
}
