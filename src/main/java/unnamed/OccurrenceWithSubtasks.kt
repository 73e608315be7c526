package unnamed

import com.obvanex.database.model.RecurringOccurrenceEntity
import com.obvanex.database.model.RecurringSubtaskOccurrenceEntity

/** An occurrence row with the subtask occurrences that point at it (TaskRelatedLoader's relation). */
data class OccurrenceWithSubtasks(
    val occurrence: RecurringOccurrenceEntity,
    val subtaskOccurrences: List<RecurringSubtaskOccurrenceEntity>,
)
