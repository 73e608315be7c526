/*
 * Pushes locally modified objects for one page source through a sync manager. When the source
 * splits by key, BaseDto items with a non-blank key are processed one at a time by the shared
 * change processor. Each of these gets its own conflict, upload, result, error and retry steps,
 * and progress advances after each one. The remaining items go to a batch step sized by the
 * manager.
 */
package unnamed

class LocalChangePusher(
    private val variant: Int,
    private val initialTarget: PageSource,
    private val serviceHolder: SyncManager,
    private val scopeName: String
) : suspend (List<Any?>?, Callback2) -> Unit {

    override suspend fun invoke(p1: List<Any?>?, p2: Callback2) {
        val service = serviceHolder
        val target = initialTarget
        val name = scopeName
        val list = p1
        val request = p2

        // A null or empty list only shows a message, so no progress, batch or finish message
        // follows.
        if (list == null || list.isEmpty()) {
            val message = Hashing.concat("No local modified objects in ", target.name, " to push")
            service.showMessage(message)
            return
        }

        // Holds every BaseDto item, keyed or not, and items of any other type are dropped without
        // being pushed.
        val withKeys = ArrayList<Any?>()
        for (item in list) {
            if (item is BaseDto) {
                withKeys.add(item)
            }
        }

        // Objects with a key are pushed one at a time, the rest go through the batch step.
        val pair: Pair<List<Any?>, List<Any?>> = if (target.splitByKey) {
            val keyed = ArrayList<Any?>()
            val unkeyed = ArrayList<Any?>()
            for (item in withKeys) {
                val key = (item as BaseDto).key()
                if (key != null && !Strings.isBlank(key)) {
                    keyed.add(item)
                } else {
                    unkeyed.add(item)
                }
            }
            Pair(keyed, unkeyed)
        } else {
            // Without splitting, every item goes to the batch step and the per-item loop does
            // nothing.
            Pair(emptyList(), withKeys)
        }

        val pending = CollectionUtils.toMutableList(pair.first)
        val skipped = pair.second

        // Items are taken from the front, so keyed items run in their list order.
        while (pending.isNotEmpty()) {
            val dto = pending.removeAt(0) as BaseDto
            // The conflict and result steps share this holder, which is set to the item's state
            // first.
            val holder = ValueHolder4(0)
            holder.value = dto.state()
            val processor = ChangeProcessor.shared
            val text = dto.title()
            val conflict = ConflictHandler(service, dto, target, name, holder, null, variant)
            // For example, variant 3 gives the upload step 7 and the error handler 4.
            val upload = UploadStep(2 * variant + 1, null, dto, target, service, name)
            val result = ResultHandler(target, holder, null, variant)
            val errorHandler = ErrorHandler2(target, dto, null, variant + 1)
            val retry = RetryStep(service, target, dto, request, null, variant)
            processor.process(text, conflict, upload, result, errorHandler, retry)

            service.advanceProgress(1, target.name)
        }

        val batch = service.batchSize
        val complete = OnCompleteAction(service, target, name, request, null, variant)
        val failure = OnFailureAction(service, target, null, variant)
        TypeUtils.processBatch(skipped, batch, complete, failure)

        val finished = StringHashing.concat("Finished pushing ", target.name)
        serviceHolder.showMessage(finished)
    }
}
