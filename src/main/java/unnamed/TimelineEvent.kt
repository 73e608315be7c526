package unnamed

/** A change that the timeline's sheet sends to its view model, which saves it. */
sealed interface TimelineEvent

/** A subtask's completion was toggled. */
data class SubtaskToggled(val subtask: SubtaskItem, val completed: Boolean) : TimelineEvent

/** A task's completion was toggled. */
data class TaskToggled(val item: TimelineTaskViewEntity, val completed: Boolean) : TimelineEvent
