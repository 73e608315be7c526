/*
 * Passes each effect's edge to the handler's block, casting the handler to FunctionEffectHandler.
 */
package unnamed

class EffectCollectorJob(private val handler: EffectHandler) {
    suspend operator fun invoke(effect: EdgeDto) {
        (handler as FunctionEffectHandler).block(effect.edge)
    }
}
