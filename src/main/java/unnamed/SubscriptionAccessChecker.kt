package unnamed

/**
 * The home screen's add-task check on the subscription: the user may add tasks while the
 * subscription state that SubscriptionManager holds is pro; otherwise the task limit is reached.
 * The size of a free user's limit is nowhere in the program, so a free user is at it.
 */
class SubscriptionAccessChecker(val subscriptionManager: SubscriptionManager) : AccessChecker {
    override suspend fun check(): TaskAccess =
        if ((subscriptionManager.proState.value as SubscriptionState).isPro) TaskAccess.ALLOWED else TaskAccess.LIMIT_REACHED
}
