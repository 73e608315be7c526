package unnamed

import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.EventEntity
import com.obvanex.database.model.RecurringTaskEntity
import com.obvanex.database.model.SubtaskEntity

/** A recurring row with its subtasks, occurrences, alerts and events (TaskRelatedLoader's bundles). */
data class RecurringTaskEntry(
    val recurring: RecurringTaskEntity,
    val subtasks: List<SubtaskEntity>,
    val occurrences: List<OccurrenceWithSubtasks>,
    val alerts: List<AlertEntity>,
    val events: List<EventEntity>,
) : StoredTaskRecord
