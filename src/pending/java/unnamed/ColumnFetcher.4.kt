/*
 * Turns a list of pending records into a map from record id to replication revision by sending
 * them to a named table in one or more create requests. The class is a resumable state machine.
 * fetchRevisions (or fetchRevisionsAlt) runs the session check, splits the records into groups,
 * stores the group iterator and result list in fields, and hands control to runStep. runStep sends
 * one request per group; each time it is resumed with a QueryResult, it decodes the rows and moves
 * to the next group. state must be 0 on the first call; later calls resume at state 1 or 2 with
 * the awaited value in o.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

class ColumnFetcher(
    val version: Int,
    val initialStep: FetchContext,
    val items: ArrayList<Any?>,
    val tableName: String,
) : ux8(), fl3 {
    var savedIndex: Int = 0
    var savedCount: Int = 0
    /**
     * 0 means not started, 1 means waiting on checkSession, and 2 means waiting on a QueryExecutor
     * call; the entry methods reject any other value.
     */
    var state: Int = 0
    var currentStep: FetchContext? = null
    var tableName2: String? = null
    var results: Collection<*>? = null
    /**
     * runStep advances this once per request, so it must be set before runStep first runs.
     */
    var groupIterator: Iterator<*>? = null

    /**
     * With state 1 the session check has just finished, so grouping and the first request begin.
     * With state 2, o is the last request's response and goes straight to runStep for collection.
     */
    private fun fetchRevisions(o: Any?): Any? {
        val items = items
        val initialStep = initialStep
        val step = state
        if (step == 0) {
            hm3.S(o)
        } else if (step != 1 && step != 2) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (step == 2) {
                hm3.S(o)
                return runStep(o, true)
            }
            // Setting state to 1 before the call means that if checkSession suspends, the next
            // resume skips the check and starts grouping.
            if (step == 0) {
                state = 1
                if (initialStep.checkSession(this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            } else {
                hm3.S(o)
            }
            var collection: Collection<*>
            // Records are grouped by the set of keys they serialize to, so each request has uniform columns.
            if (CollectionUtils.firstOrNull(items) is RecurringDto) {
                // For example, records serializing to {id,title}, {id,title} and {id,title,due}
                // form two groups, [first, second] and [third], so two requests are sent.
                // LinkedHashMap keeps groups in the order their key sets first appear.
                val linkedHashMap = LinkedHashMap<Set<String>, MutableList<Any?>>()
                for (recordData in items) {
                    // Only the first item is tested against RecurringDto, but every item is cast
                    // here, so each one must be a BaseDto or the cast fails.
                    val record = recordData as BaseDto
                    val type = TypeFactory.typeOf(PendingTask::class.java)
                    val async = (ConnectionFactory.database(initialStep.supabase) as DatabaseHandle).serializer
                    val jsonDecoder: JsonFormat = JsonFormat.DEFAULT
                    linkedHashMap
                        .getOrPut(
                            JsonElements
                                .asObject(jsonDecoder.parse(
                                    JsonElement.serializer(),
                                    async.encode(type, record)
                                ) as JsonElement)
                                .keys
                        ) { ArrayList() }
                        .add(recordData)
                }
                collection = linkedHashMap.values
            } else {
                // Other item types are not split; runStep casts each group to List, so all items
                // go out as one group. Empty items also take this branch.
                collection = ListUtils.listOf(items)
            }
            tableName2 = tableName
            currentStep = initialStep
            // runStep reads these fields rather than locals because it may run again later from a
            // resume.
            groupIterator = collection.iterator()
            results = ArrayList<Any?>()
            savedIndex = 0
            savedCount = 0
            return runStep(null, false)
        } catch (e: ClientException) {
            Aborts.abort()
            return null
        } catch (e: NetworkException) {
            Aborts.abort()
            return null
        } catch (e: CancelException) {
            throw initialStep.mapSyncError(e)
        } catch (e: ColumnCountException) {
            initialStep.logSyncError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Follows the same steps as fetchRevisions, sharing the state field and runStep.
     */
    private fun fetchRevisionsAlt(o: Any?): Any? {
        val items = items
        val initialStep = initialStep
        val step = state
        if (step == 0) {
            hm3.S(o)
        } else if (step != 1 && step != 2) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (step == 2) {
                hm3.S(o)
                return runStep(o, true)
            }
            if (step == 0) {
                state = 1
                if (initialStep.checkSession(this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            } else {
                hm3.S(o)
            }
            var collection: Collection<*>
            // Records are grouped by the set of keys they serialize to, so each request has uniform columns.
            if (CollectionUtils.firstOrNull(items) is RecurringDto) {
                val linkedHashMap = LinkedHashMap<Set<String>, MutableList<Any?>>()
                for (recordData in items) {
                    val record = recordData as BaseDto
                    val type = TypeFactory.typeOf(PendingTask::class.java)
                    val async = (ConnectionFactory.database(initialStep.supabase) as DatabaseHandle).serializer
                    val jsonDecoder: JsonFormat = JsonFormat.DEFAULT
                    linkedHashMap
                        .getOrPut(
                            JsonElements
                                .asObject(jsonDecoder.parse(
                                    JsonElement.serializer(),
                                    async.encode(type, record)
                                ) as JsonElement)
                                .keys
                        ) { ArrayList() }
                        .add(recordData)
                }
                collection = linkedHashMap.values
            } else {
                collection = ListUtils.listOf(items)
            }
            tableName2 = tableName
            currentStep = initialStep
            groupIterator = collection.iterator()
            results = ArrayList<Any?>()
            savedIndex = 0
            savedCount = 0
            return runStep(null, false)
        } catch (e: ClientException) {
            Aborts.abort()
            return null
        } catch (e: NetworkException) {
            Aborts.abort()
            return null
        } catch (e: CancelException) {
            throw initialStep.mapSyncError(e)
        } catch (e: ColumnCountException) {
            initialStep.logSyncError(e, "Creating error: result size is different")
            throw e
        }
    }

    // Sends one request per group; each response is collected once the call resumes.
    private fun runStep(o: Any?, resumed: Boolean): Any? {
        var result = o
        var collect = resumed
        while (true) {
            if (collect) {
                // On a resume, result is the last request's QueryResult; its body is decoded with
                // the handle's serializer as a list of CreateResponse and appended to results.
                val response = result as QueryResult
                CollectionAppends.addAll(
                    results,
                    (response.handle as DatabaseHandle).serializer.decode(
                        TypeFactory.parameterizedTypeOf(
                            List::class.java,
                            TypeUtils.invariant(TypeFactory.typeOf(CreateResponse::class.java))
                        ),
                        response.body
                    ) as List<*>
                )
            }
            if (!groupIterator!!.hasNext()) {
                val list = results as List<*>
                // Rows are counted across all groups: 3 items sent as groups of 2 and 1 must
                // return 3 rows in total.
                if (list.size != items.size) {
                    throw ColumnCountException()
                }
                // Capacity is never below 16; for 3 rows, a smaller value from capacityFor is
                // raised to 16.
                val capacity = MapCapacity.capacityFor(Collections2.sizeOrDefault(list, 10)).coerceAtLeast(16)
                val map = LinkedHashMap<String, ColumnValue>(capacity)
                for (entry in list) {
                    val row = entry as CreateResponse
                    // A repeated id keeps only its last revision, so the map can hold fewer
                    // entries than items.
                    map[row.id] = ColumnValue(row.revision)
                }
                return map
            }
            val group = groupIterator!!.next() as List<*>
            val store = ConnectionFactory.table(currentStep!!.supabase, tableName2!!)
            val handle = store.handle as DatabaseHandle
            val params = LinkedHashMap<String, Any?>()
            val collector = ResultCollector()

            // Only replication_revision and id are asked back, matching the id and revision read
            // from each CreateResponse.
            val columns = StringUtils.join(arrayOf("replication_revision", "id"), ",", null, null, null, 62)
            val columnList = ColumnList(columns)
            val body: JsonArray = JsonElements.asArray(JsonFormat.DEFAULT.parse(
                JsonElement.serializer(),
                handle.serializer.encode(
                    TypeFactory.parameterizedTypeOf(
                        List::class.java,
                        TypeUtils.invariant(TypeFactory.typeOf(PendingTask::class.java))
                    ),
                    group
                )
            ) as JsonElement)
            val keySets = ArrayList<Set<String>>(Collections2.sizeOrDefault(body, 10))
            for (element in body) {
                keySets.add(JsonElements.asObject(element).keys)
            }
            // The union of keys across the group's JSON objects becomes the columns parameter. In
            // a grouped RecurringDto batch all objects share one key set; an empty union sends no
            // columns parameter.
            val set = CollectionUtils.toMutableSet(CollectionUtils.toSet(Collections2.flatten(keySets)))
            if (set.isNotEmpty()) {
                params["columns"] = ListUtils.listOf(CollectionUtils.join(set, ",", null, null, null, 62))
            }
            val request = SyncRequest(
                false,
                columnList,
                body,
                CollectionCopies.copyOf(params),
                store.name as String,
                CallbackAdapter(collector)
            )

            val f = store.path as String
            // State 2 is set before executing, so a resume goes back through fetchRevisions into
            // runStep with collection on.
            state = 2
            result = QueryExecutor.execute(
                handle,
                f,
                request,
                this
            )
            // Suspended: the caller returns now, and the response arrives later through
            // fetchRevisions in state 2.
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
            // The call finished without suspending, so the loop collects its result at once.
            collect = true
        }
    }
}
