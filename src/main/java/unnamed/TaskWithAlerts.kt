package unnamed

import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.SingleTaskEntity

/** A task row with its alerts, as TaskQuery's active-tasks query (kind 3) reads it. */
data class TaskWithAlerts(val task: SingleTaskEntity, val alerts: List<AlertEntity>)
