package unnamed

import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.EventEntity
import com.obvanex.database.model.SingleTaskEntity
import com.obvanex.database.model.SubtaskEntity

/** A task row with its subtasks, alerts and events, as TaskRelatedLoader's task flows emit it. */
data class TaskEntry(
    val task: SingleTaskEntity,
    val subtasks: List<SubtaskEntity>,
    val alerts: List<AlertEntity>,
    val events: List<EventEntity>,
) : StoredTaskRecord
