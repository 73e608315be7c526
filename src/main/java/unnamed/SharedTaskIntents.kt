package unnamed

import com.obvanex.database.model.SharedTaskIntentEntity
import java.util.Locale
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/*
 * The shared task intents as TaskSyncRepository reads them: the rows as the intent model, and the
 * tasks as the intents leave them.
 */

/** The verbs', statuses' and scopes' stored names, in their constants' order (OperationMapper's names). */
private val verbNames = listOf(
    "add", "remove", "remove_others", "delete_for_all", "split", "detach", "replace_rule", "change_range",
    "start_repeating", "stop_repeating", "local_edit",
)
private val statusNames = listOf("pending", "applied", "rejected")
private val scopeNames = mapOf("only_this" to EditSource.OnlyThis, "all_future" to EditSource.AllFuture, "all" to EditSource.All)
private val subtaskIdMap = MapSerializer(String.serializer(), String.serializer())

/**
 * A shared_task_intents row as the intent model. As OperationMapper builds one: the outcome exists
 * only when the row has its reason, task id or series id; the result names the task it made
 * (TargetByKey) before the series (TargetByName), with the subtasks' new ids. The request and the
 * edits are parsed from their JSON.
 */
fun SharedTaskIntentEntity.toIntent(): SharedTaskIntent {
    val outcome = if (outcomeReason != null || outcomeTaskId != null || outcomeRecurringId != null) {
        Outcome(outcomeReason, outcomeUserIds, outcomeTaskId, outcomeRecurringId)
    } else {
        null
    }
    val target = resultTaskId?.let { TargetByKey(it) } ?: resultRecurringId?.let { TargetByName(it) }
    val result = target?.let { OperationPayload(it, resultSubtaskIds?.let { ids -> Json.decodeFromString(subtaskIdMap, ids) }) }
    return SharedTaskIntent(
        id, userId, taskId, OperationType.entries[verbNames.indexOf(verb)], targetUserIds, createdAt,
        OperationStatus.entries[statusNames.indexOf(status)], outcome, localRevision, remoteRevision, sequence,
        deferredOrder, receivedAt, isDeleted, recurringId, scope?.let { scopeNames[it] }, occurrenceDay,
        request?.let { ReplyInfo.parse(it) }, resultId, targetIntentId, edits?.let { SharedTaskEdits.parse(it) }, result,
    )
}

/** The intent as its shared_task_intents row (the reverse of toIntent). */
fun SharedTaskIntent.toEntity(): SharedTaskIntentEntity = SharedTaskIntentEntity(
    id, userId, taskId, verbNames[verb.ordinal], targetUserIds, createdAt, statusNames[status.ordinal], outcome?.reason,
    (outcome?.userIds as List<String>?) ?: emptyList(), replicationRevision, assumeRemoteRevision, sequence, deferredOrder, receivedAt,
    isSyncDeleted, false, recurringId, scope?.let { value -> scopeNames.entries.first { it.value == value }.key },
    occurrenceDay, request?.fields?.toString(), resultId, outcome?.createdTaskId, outcome?.createdRecurringId, targetIntentId,
    edits?.fields?.toString(), (result?.target as? TargetByKey)?.id, (result?.target as? TargetByName)?.id,
    result?.subtaskIds?.let { Json.encodeToString(subtaskIdMap, it) },
)

/** Whether the intent is about this task or series. */
private fun SharedTaskIntent.isAbout(task: Task): Boolean = taskId == task.taskId || recurringId == task.taskId

/**
 * Whether the intents take the task away from this user: a live one about it, not rejected, that
 * requires its removal (SharedTaskIntent.requiresRemoteRemoval).
 */
fun isExcludedBy(task: Task, intents: List<SharedTaskIntent>): Boolean = intents.any {
    !it.isSyncDeleted && it.status != OperationStatus.Rejected && it.isAbout(task) && it.requiresRemoteRemoval()
}

/**
 * The task shared with the people its pending intents leave it with, the intents taken in their
 * order (SharedTaskIntent.compareOrder): an Add shares it with the users it may be shared with
 * (getShareableUserIds) that it isn't yet, a Remove stops sharing it with its targets, a RemoveOthers
 * with everyone but the user who made the intent. Users compare without case.
 */
fun Task.withIntents(intents: List<SharedTaskIntent>): Task = withIntents(intents, null)

/** As withIntents, also taking the intent whose id is [requestedId], whatever it is about. */
private fun Task.withIntents(intents: List<SharedTaskIntent>, requestedId: String?): Task {
    val pending = intents.filter {
        !it.isSyncDeleted && it.status == OperationStatus.Pending &&
            (it.isAbout(this) || (requestedId != null && it.id == requestedId))
    }.sorted()
    if (pending.isEmpty()) return this
    val users = ArrayList(sharedWith)
    fun has(user: String) = users.any { it.lowercase(Locale.ROOT) == user.lowercase(Locale.ROOT) }
    for (intent in pending) {
        when (intent.verb) {
            OperationType.Add -> intent.shareableUserIds.filterNot { has(it) }.forEach { users.add(it) }
            OperationType.Remove -> {
                val removed = intent.targetUserIds.map { it.lowercase(Locale.ROOT) }.toSet()
                users.removeAll { it.lowercase(Locale.ROOT) in removed }
            }
            OperationType.RemoveOthers -> users.removeAll { it.lowercase(Locale.ROOT) != intent.userId.lowercase(Locale.ROOT) }
            else -> {}
        }
    }
    return Task(
        taskId, createdAt, modifiedAt, isSyncDeleted, assumeRemoteRevision, replicationRevision, type, title, symbol,
        isSymbolSet, start, orderIndex, duration, day, isInInbox, isAllDay, note, color, recurringType, interval,
        startDay, endDay, dayOfMonth, daysOfWeek, completedAt, isDetached, alerts, energyLevel, timezone,
        calendarDayIndex, isReminderDetached, isHidden, isHiddenFromOthers, alertSound, subtasks, events,
        occurrences, metadata, sharedGroupId, users, sharedLifecycleId, sharedStructureRevision, recurrenceRevision,
        recurrencePhase,
    )
}

/**
 * The task as the intents not yet applied here leave it: those about it and the one asked for by
 * its own id ([requestedId]), less those whose result already stands in the database ([appliedIds],
 * TaskSyncRepository.fetchSubtaskOccurrences).
 */
fun Task.withSharing(intents: List<SharedTaskIntent>, appliedIds: Set<String>, requestedId: String): Task =
    withIntents(intents.filter { it.id !in appliedIds }, requestedId)
