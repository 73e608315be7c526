package unnamed

import kotlinx.coroutines.flow.first

/**
 * Maps the visibility flag and the base [TimelineInput] to a timeline state.
 * Both stored values are read before the flag is checked.
 */
class SuspendStateMapper(
    private val viewModel: TaskTimelineViewModel,
) : suspend (Boolean, TimelineInput) -> Any {
    override suspend fun invoke(visible: Boolean, model: TimelineInput): Any {
        val privateMode = viewModel.analytics.isEnabled()
        // A missing activation state becomes the literal "invalid", so the visible state always
        // gets a non-null string.
        val licenseJson = viewModel.preferences.activationState().first() ?: "invalid"
        return if (visible) {
            VisibleTimelineState(model, licenseJson, privateMode)
        } else {
            HiddenTimelineState
        }
    }
}
