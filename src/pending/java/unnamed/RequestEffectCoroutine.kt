/*
 * Dispatches an ActionWrapper around the setting, with 0 for variant 0 and 1 for any other
 * variant, together with the current config state.
 */
package unnamed

object RequestEffectCoroutine {
    suspend operator fun invoke(owner: CollaborationApi, request: Setting?, variant: Int) {
        val dispatcher = owner.dispatcher
        val currentEffects = owner.config.state.value
        val action = when (variant) {
            0 -> ActionWrapper(request, 0)
            else -> ActionWrapper(request, 1)
        }
        dispatcher.dispatch(currentEffects, action)
    }
}
