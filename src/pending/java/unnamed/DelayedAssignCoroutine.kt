/*
 * Waits DelayDefaults.interval, sends groupValues through the emitter, then stores it in groups:
 * in primaryValue when childArray is 0, otherwise in secondaryValue.
 */
package unnamed

suspend fun DelayedAssignCoroutine(
    matchResult: Emitter,
    groupValues: PendingUpdate,
    groups: UpdateHolder,
    childArray: Int
) {
    val duration = DelayDefaults.interval
    DelayUtil.pause(duration)
    (matchResult as EmitterImpl).send(groupValues)
    if (childArray != 0) {
        groups.secondaryValue = groupValues
        return
    }
    groups.primaryValue = groupValues
}
