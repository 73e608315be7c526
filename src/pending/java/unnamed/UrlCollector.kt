/*
 * Mode 0 forwards an ActionTask's firstArg to linkHandler and then sets pendingLink's state to
 * null; null tasks or arguments do nothing. Other modes show the prompt only when both statuses
 * are ready, and otherwise hide it.
 */
package unnamed

class UrlCollector(
    val owner: CoroutineOwner,
    val mode: Int
) : hn2<Any?> {

    suspend fun handleAction(task: ActionTask?) {
        if (task == null) return
        val url = task.firstArg ?: return
        owner.linkHandler.handle(url)
        owner.pendingLink.state.update(null)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleAction(value as ActionTask?)
            else -> {
                val pair = value as be5<*, *>
                val prompt = owner.prompt
                val first = pair.m
                val second = pair.n
                if (first is ReadyPrimaryStatus && second is ReadySecondaryStatus) {
                    prompt.show(PromptRequest)
                } else {
                    prompt.hide()
                }
            }
        }
    }
}
