package unnamed

/**
 * The add-person screen's state: the wizard step, whether the invitee may share tasks, whether
 * the inviter's timeline is shared and how much of it, the people to pick from, and whether an
 * invitation is being created. The defaults are the saved-state defaults, shown before the
 * combined flows first emit.
 */
data class UiDefaults(
    @JvmField
    val label: PermissionStep = PermissionStep.TASK_SHARING,
    @JvmField
    val firstFlag: Boolean = true,
    @JvmField
    val secondFlag: Boolean = false,
    @JvmField
    val displayMode: TimelineVisibility = TimelineVisibility.FULL,
    @JvmField
    val entries: List<*> = emptyList<Any?>(),
    @JvmField
    val isEnabled: Boolean = false,
)
