/*
 * Keeps locally stored shared-task intents in step with remote PendingTask rows. Outgoing, listAll
 * fills each ready intent's extras from its task record and saves it, fetchByOccurrence flattens
 * it into a PendingTask for the caller's account, and pushItem deletes it from the store. Incoming
 * rows, filtered to status pending, are merged with any local copy under store.withIntentLock,
 * saved, and applied receipts are sent to the task, recurring-task or occurrence handlers. Each
 * receipt outcome goes to syncFlag only after the lock is released, and consumeFlag waits for
 * syncFlag to be idle and flushed before reading and clearing its pending flag.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal class SharedTaskSyncer(
    private val store: AtomicFileStore,
    private val taskRepository: TaskSyncRepository,
    private val pageRepository: PageRepository,
    private val taskSyncHandler: TaskSyncHandler,
    private val recurringTaskRepository: RecurringTaskRepository,
    private val occurrenceStore: RecurringOccurrenceStore,
    private val sessionProvider: SessionProvider,
    private val json: JsonFormat,
    logger: AppLog,
    private val syncFlag: SyncFlag,
) : BaseSyncHandler<SharedTaskIntent, PendingTask>(
    retryFailedOperationsLimit = 25,
),
    SyncListener {

    override val priority: Int get() = 0
    override val selectColumns: String get() = "*"
    override val resourceName: String get() = "shared_task_intent"
    override val isSyncable: Boolean get() = true
    override val requiresAccount: Boolean get() = false

    override suspend fun saveOne(entry: SharedTaskIntent) {
        store.save(entry)
    }

    override suspend fun saveBatch(entries: List<SharedTaskIntent>) {
        store.saveAll(entries)
    }

    override suspend fun fromRemote(remote: PendingTask): SharedTaskIntent = remote.toSharedIntent()

    /**
     * The limit is checked before each intent, so a limit of 0 returns an empty list. Intents that
     * fail resolution are left out and do not count toward the limit, and resolution may save a
     * changed intent as a side effect.
     */
    override suspend fun listAll(limit: Int?): List<SharedTaskIntent> {
        val result = ArrayList<SharedTaskIntent>()
        for (intent in store.fetchAll()) {
            if (limit != null && result.size >= limit) break
            if (syncFlag.isReady(intent)) {
                resolveTaskIntent(intent)?.let { result.add(it) }
            }
        }
        return result
    }

    /**
     * The name is ignored and the intent comes back unchanged.
     */
    override suspend fun renameItem(local: SharedTaskIntent, name: String) = local

    override suspend fun listRecentOccurrences() = store.fetchRecent()

    /**
     * Only localTitle changes; title keeps the value last read from the remote row.
     */
    override fun withTitle(local: SharedTaskIntent, title: String?) = local.copy(localTitle = title)

    override suspend fun fetchByOccurrence(
        local: SharedTaskIntent,
        accountId: String,
    ): PendingTask {
        // Throws IllegalArgumentException before any payload is built when the intent belongs to
        // another account.
        require(local.accountId == accountId) { "A shared-task intent cannot be uploaded by a different account." }
        // Null extras leave every extras-derived field null, and targetKind is sent as its raw
        // value, which toSharedIntent turns back with TargetKind.fromValue.
        return PendingTask(
            id = local.id,
            accountId = accountId,
            title = local.title,
            sourceTaskId = local.sourceTaskId,
            targetTaskId = local.targetTaskId,
            operation = local.operation,
            members = local.members,
            targetKind = local.targetKind?.value,
            label = local.label,
            taskTitle = local.extras?.taskTitle,
            targetCreatedAt = local.extras?.targetCreatedAt,
            sourceShareId = local.extras?.sourceShareId,
            firstDayOfWeek = local.extras?.firstDayOfWeek,
            note = local.extras?.note,
            tag = local.extras?.tag,
            reference = local.extras?.reference,
            message = local.message,
            requestedAt = local.requestedAt,
        )
    }

    override suspend fun pushItem(entry: SharedTaskIntent) {
        store.delete(entry.id)
    }

    override suspend fun findLocal(id: String) = store.findById(id)

    /**
     * Counts ready intents without resolving them, so it can be higher than what listAll returns
     * when some task records are not yet shared.
     */
    override suspend fun countReady(): Int = store.fetchAll().count { syncFlag.isReady(it) }

    override suspend fun clearAll() {
        store.deleteAll()
    }

    // A task record only counts once its share id is set and confirmed.
    private suspend fun resolveById(id: String): TaskRecord? {
        // Takes the first value the task flow emits; a missing task gives null.
        val record = taskRepository.observeTask(id).first() ?: return null
        val shareId = record.shareId
        // A share id of "s1" with confirmedShareId "s1" passes, while a null, blank or differently
        // confirmed share id is rejected.
        if (shareId != null && !shareId.isBlank() && record.confirmedShareId == shareId) {
            return record
        }
        return null
    }

    // Fills the intent's extras from the task it points at and stores the result.
    private suspend fun resolveTaskIntent(intent: SharedTaskIntent): SharedTaskIntent? {
        val replyInfo = intent.extras
        val targetTaskId = intent.targetTaskId
        // With no target the title and share id come from the source task; with a target the
        // title, creation time and week start come from the target task.
        val resolved = if (targetTaskId == null) {
            // No extras, or a share id already set, means nothing is left to fill, so the intent
            // is returned without saving.
            if (replyInfo == null || replyInfo.sourceShareId != null) return intent
            // An unshared or unknown source task returns null, so listAll skips this intent until
            // a later pass.
            val existing = resolveByKey(intent.sourceTaskId) ?: return null
            intent.copy(
                extras = replyInfo.copy(taskTitle = existing.title, sourceShareId = existing.shareId),
            )
        } else {
            // A set targetCreatedAt marks an intent already resolved.
            if (replyInfo?.targetCreatedAt != null) return intent
            val existing = resolveById(targetTaskId) ?: return null
            // Weekly tasks split or detached also keep the first day of the week.
            val firstDayOfWeek = if (existing.recurrence != RecurringType.Weekly || intent.operation !in splitActions) {
                null
            } else {
                existing.recurrenceRule.firstDayOfWeek
                    ?: dayNumber(UserSettings.weekStartOf(pageRepository.settings().first()))
            }
            val savedExtras = replyInfo ?: TaskExtras()
            intent.copy(
                extras = savedExtras.copy(
                    taskTitle = existing.title,
                    targetCreatedAt = existing.createdAt,
                    firstDayOfWeek = firstDayOfWeek,
                ),
            )
        }
        // Saving lets the next pass hit the early returns above instead of resolving again.
        store.save(resolved)
        return resolved
    }

    private suspend fun resolveByKey(key: String?): TaskRecord? {
        // Same share-id check as resolveById, but looked up by key, and a null key gives null.
        if (key == null) return null
        val record = taskRepository.findByKey(key) ?: return null
        val shareId = record.shareId
        if (shareId != null && !shareId.isBlank() && record.confirmedShareId == shareId) {
            return record
        }
        return null
    }

    override suspend fun syncPair(remote: PendingTask, accountId: String) {
        // The account id is not used; the row goes through the batch path as a batch of one.
        applyRemoteBatch(listOf(remote))
    }

    override suspend fun mergeOne(previous: PendingTask, incoming: PendingTask) {
        mergeTasks(previous, incoming)
    }

    override suspend fun mergeBy(incoming: PendingTask, local: SharedTaskIntent?): SharedTaskIntent =
        mergeWithLocal(incoming, local)

    override suspend fun applyRemoteBatch(remotes: List<PendingTask>) {
        // Rows with the same id collapse to the last one, though every id is still passed to the
        // lock.
        val byId = remotes.associateBy { it.id }
        // Without a signed-in user shouldApplyReceipt is false, so rows are merged and saved but
        // no receipt is applied.
        val userId = sessionProvider.currentUserId().getOrNull()
        val outcomes = ArrayList<Pair<SharedTaskIntent, ReceiptOutcome>>()
        // Read, merge and save run together under the lock so mergeTasks cannot interleave on the
        // same intents; the outcomes are handled afterwards, outside it.
        store.withIntentLock(remotes.map { it.id }) {
            for ((id, remote) in byId) {
                val existing = store.findById(id)
                val merged = mergeWithLocal(remote, existing)
                store.save(merged)
                if (shouldApplyReceipt(remote, existing, userId)) {
                    outcomes.add(merged to applyReceipt(remote, false))
                }
            }
        }
        for ((intent, outcome) in outcomes) {
            syncFlag.handleOutcome(intent, outcome)
        }
    }

    override fun onSync(builder: FilterBuilder<PendingTask>) {
        builder.where("status", FilterOperator.EQ, "pending")
    }

    private suspend fun applyReceipt(remote: PendingTask, fromUpdate: Boolean): ReceiptOutcome {
        // Only a plain task operation, meaning a source task, no target kind and an operation in
        // mergeActions, is read as a single task receipt. Every other row goes through the entry
        // batch.
        if (remote.sourceTaskId == null || remote.targetKind != null || remote.operation !in mergeActions) {
            return applyReceiptEntries(remote, fromUpdate)
        }
        val receipt = try {
            parseTaskReceipt(remote, json, taskSyncHandler.taskDecoder)
        } catch (e: Exception) {
            // A malformed receipt is logged and dropped rather than failing the sync.
            AppLog.warn("Ignoring malformed task receipt for intent ${remote.id}: ${e.message}")
            null
        }
        if (receipt != null) {
            taskSyncHandler.applyReceipt(receipt)
        }
        // This path reports ReceiptSkipped even when a receipt was applied.
        return ReceiptSkipped
    }

    // True when an applied, still current receipt belongs to the signed-in user.
    private fun shouldApplyReceipt(remote: PendingTask, local: SharedTaskIntent?, userId: String?): Boolean {
        val remoteHash = remote.appliedHash ?: return false
        val localHash = local?.appliedHash
        // With remote status Applied and not superseded, a null local hash applies the receipt, a
        // matching one applies it again, and a different one blocks it.
        return remote.status == IntentStatus.Applied &&
            !remote.superseded &&
            userId != null &&
            sameAccount(remote.accountId, userId) &&
            (localHash == null || hashesMatch(localHash, remoteHash))
    }

    private suspend fun mergeTasks(previous: PendingTask, incoming: PendingTask) {
        val userId = sessionProvider.currentUserId().getOrNull()
        var outcome: Pair<SharedTaskIntent, ReceiptOutcome>? = null
        store.withIntentLock(listOf(incoming.id)) {
            val existing = store.findById(incoming.id)
            val merged = mergeWithLocal(incoming, existing)
            store.save(merged)
            // Also requires the applied hash to differ from the previous remote version, so an
            // update that leaves the hash unchanged does not apply the receipt again.
            if (shouldApplyReceipt(incoming, existing, userId) && previous.appliedHash != incoming.appliedHash) {
                outcome = merged to applyReceipt(incoming, true)
            }
        }
        val (intent, result) = outcome ?: return
        syncFlag.handleOutcome(intent, result)
    }

    override val isLocalOnly: Boolean get() = false

    private suspend fun applyReceiptEntries(remote: PendingTask, fromUpdate: Boolean): ReceiptOutcome {
        val holder = try {
            // Task and recurring-task decoders are combined so one batch can hold both kinds of
            // entry.
            parseReceiptBatch(remote, json, ReceiptDecoders(taskSyncHandler.taskDecoder, recurringTaskRepository.decoder))
        } catch (e: Exception) {
            AppLog.warn("Ignoring unusable receipt for intent ${remote.id}: ${e.message}")
            null
        } ?: return ReceiptSkipped

        // Each entry goes to the handler for its type, with fromUpdate passed through.
        for (entry in holder.entries) {
            when (entry) {
                is TaskReceiptEntry -> taskSyncHandler.applyReceiptEntry(entry.receipt, fromUpdate)
                is OccurrenceReceiptEntry -> recurringTaskRepository.applyReceiptEntry(entry.receipt, fromUpdate)
                is RecurringOccurrenceDtoHolder -> occurrenceStore.applyReceiptEntry(entry.receipt, fromUpdate)
            }
        }
        // An occurrence-holder completion or no completion still yields ReceiptApplied, only with
        // a null summary.
        val summary = when (val completion = holder.completion) {
            is TaskReceiptEntry -> ReceiptSummary(TaskReceiptRef(completion.receipt.id), holder.extras)
            is OccurrenceReceiptEntry -> ReceiptSummary(RecurringReceiptRef(completion.receipt.id), holder.extras)
            is RecurringOccurrenceDtoHolder, null -> null
        }
        return ReceiptApplied(summary)
    }

    suspend fun consumeFlag(): Boolean {
        // Waiting and flushing first means outcomes already in progress can set the flag before it
        // is read.
        syncFlag.awaitIdle()
        syncFlag.flush()
        // Returns the previous value and leaves the flag false, so one setting is reported to one
        // caller.
        return syncFlag.pendingFlag.getAndSet(false)
    }

    override fun normalizeAll(local: SharedTaskIntent): SharedTaskIntent = local.normalized()

    /**
     * Unlike normalizeAll, this returns the intent unchanged.
     */
    override fun normalize(local: SharedTaskIntent): SharedTaskIntent = local

    companion object {
        val mergeActions = setOf(
            OperationType.Add,
            OperationType.Remove,
            OperationType.RemoveOthers,
            OperationType.DeleteForAll,
        )
        /**
         * Adds Split and Detach to mergeActions; only these operations keep a weekly task's first
         * day of week.
         */
        val splitActions = setOf(
            OperationType.Add,
            OperationType.Remove,
            OperationType.RemoveOthers,
            OperationType.DeleteForAll,
            OperationType.Split,
            OperationType.Detach,
        )

        private fun PendingTask.toSharedIntent(): SharedTaskIntent {
            // With no target, share id or reference the intent gets null extras, which
            // resolveTaskIntent then returns as is.
            val extras = if (targetTaskId != null || sourceShareId != null || reference != null) {
                TaskExtras(taskTitle, targetCreatedAt, sourceShareId, firstDayOfWeek, note, tag, reference)
            } else {
                null
            }
            return SharedTaskIntent(
                id = id,
                accountId = accountId,
                sourceTaskId = sourceTaskId,
                operation = operation,
                members = members,
                requestedAt = requestedAt,
                status = status,
                scope = scope,
                title = title,
                localTitle = title,
                sentAt = sentAt,
                appliedAt = appliedAt,
                appliedHash = appliedHash,
                superseded = superseded,
                targetTaskId = targetTaskId,
                targetKind = targetKind?.let { TargetKind.fromValue(it) },
                label = label,
                extras = extras,
                message = message,
            )
        }

        // Keeps the local copy while its applied hash still matches the remote one.
        private fun mergeWithLocal(remote: PendingTask, local: SharedTaskIntent?): SharedTaskIntent {
            val localHash = local?.appliedHash
            val remoteHash = remote.appliedHash
            // Both hashes must be present and match for the local copy to win.
            if (localHash != null && remoteHash != null && hashesMatch(remoteHash, localHash)) {
                // Cannot fail, since localHash was read from local.
                return requireNotNull(local)
            }
            // Otherwise the remote row wins, but the receipt status, message and summary are
            // carried over from local because toSharedIntent does not set them.
            return remote.toSharedIntent().copy(
                receiptStatus = local?.receiptStatus,
                receiptMessage = local?.receiptMessage,
                receiptSummary = local?.receiptSummary,
            )
        }
    }
}
