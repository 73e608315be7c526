/*
 * Registers each task's name with the resolver, converts and executes every task in list order,
 * then passes the results to the task store's suspending call on its database.
 */
package unnamed

private suspend fun resolveAll(items: ArrayList<Task>, resolver: TaskContext): Any? {
    items.forEach {
        resolver.processName(it.name)
    }
    val act = items.map {
        val request = (resolver.dispatcher as Dispatcher2).convert(it)
        resolver.execute(request)
    }
    return with(resolver.store as TaskStore) {
        TypeArguments.performSuspending(DispatchingLambda(11, this@with, act), database, false, true)
    }
}
