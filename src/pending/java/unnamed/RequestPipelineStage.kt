/*
 * Implements one suspending two-argument function whose behaviour is picked by caseId, with
 * firstArg, secondArg and extra supplying the values each branch casts to the types it needs.
 * Branches 0 to 2 drive an HTTP request: branch 1 builds an interceptor chain over the client,
 * branch 2 runs one interceptor through a scoped sender, and branch 0 checks the request, executes
 * it on the engine and hands the resulting call back to the pipeline. Branches 4 to 11 reconcile
 * remote and local task or occurrence records. Branch 3 and the final branch emit flows into a
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.job
import kotlin.reflect.typeOf
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The constructor values are untyped, so each branch casts them itself, and a wrong pairing of
 * caseId and arguments fails with ClassCastException at the cast rather than at construction.
 */
class RequestPipelineStage(
    private val caseId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val extra: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // The when result is the return value: branches ending in Unit return Unit, branches 4 to
        // 11 return a merged record or null, and branch 2 returns whatever the interceptor
        // returns.
        return when (caseId) {
            0 -> {
                val context = p1 as PipelineContext
                val client = firstArg as HttpClient
                val stage = secondArg as EngineConfig

                val event = client.monitor
                val builder = HttpRequestBuilder()
                // The working builder is a copy, so the body and type attribute set below do not
                // touch the pipeline subject until proceedWith replaces it with the call.
                builder.copyFrom(context.subject as HttpRequestBuilder)

                // The payload decides the body and its type attribute: null becomes EmptyBody with
                // Any type info, a TransformFn is used as it is with a null type attribute, and
                // any other value is stored with Any type info.
                when (val payload = p2) {
                    null -> {
                        builder.value = EmptyBody
                        // If reflecting the type throws, the type is left null and only the class
                        // is recorded.
                        val type = try {
                            typeOf<Any>()
                        } catch (e: Throwable) {
                            null
                        }
                        builder.setAttribute(NullableTypeInfo(Any::class, type))
                    }
                    is TransformFn -> {
                        builder.value = payload
                        builder.setAttribute(null)
                    }
                    else -> {
                        builder.value = payload
                        val type = try {
                            typeOf<Any>()
                        } catch (e: Throwable) {
                            null
                        }
                        builder.setAttribute(NullableTypeInfo(Any::class, type))
                    }
                }

                // START is reported before the request parts are built, and END only after the
                // engine has returned a response.
                event.phase(HookPhase.START)
                val url = builder.store.build()
                val method = builder.mode
                val headers = builder.config.build()
                // Only a TransformFn body can be sent; any other value ends the branch with null
                // after Checks.failState is called.
                val body = builder.value as? TransformFn
                if (body == null) {
                    Checks.failState("No request transformation found: ", builder.value)
                    return null
                }
                val attributes = builder.attributes

                val data = RequestData(
                    url,
                    method,
                    headers,
                    body,
                    builder.metadata,
                    attributes,
                )
                // CONFIG goes into the same attributes object that data holds, so it is visible to
                // the engine even though data was built first.
                attributes.define(ClientAttributes.CONFIG, client.config)

                // Headers named in HeaderList.names are owned by the engine; if any are present,
                // the exception is thrown before the engine is called and its message lists them.
                val forbidden = headers.names().filter { HeaderList.names.contains(it) }
                if (forbidden.isNotEmpty()) {
                    throw ForbiddenHeaderException(
                        "Header(s) $forbidden are controlled by the engine and cannot be set explicitly"
                    )
                }

                // Every capability the request needs must be in stage.supported(); the first
                // unsupported one ends the branch with null before anything is executed.
                for (requestedMethod in data.capabilities) {
                    if (requestedMethod in stage.supported()) continue
                    Checks.failArgument("Engine doesn't support ", requestedMethod)
                    return null
                }

                val responseBundle = stage.executeInCallContext(data)
                val call = ClientCall(client)
                call.request = ClientRequest(call, data)
                call.response = ClientResponse(call, responseBundle)
                val callAttributes = call.attributes
                // Any response body attribute already present is cleared, then set again only when
                // the engine's body is not a CoroutineContextHolder.
                callAttributes.backingMap.remove(ClientCall.RESPONSE_BODY)
                val decorated = responseBundle.body
                if (decorated !is CoroutineContextHolder) {
                    call.attributes.define(ClientCall.RESPONSE_BODY, decorated)
                }
                val response = call.response

                event.phase(HookPhase.END)

                // When the response's job finishes, CallCompletionHandler is run with the client
                // and the response.
                response.coroutineContext.job.invokeOnCompletion(CallCompletionHandler(client, response))

                // Replacing the subject with the call lets later pipeline stages work on the
                // executed call instead of the builder.
                context.proceedWith(call)
                Unit
            }

            1 -> {
                val context = p1 as PipelineContext
                val interceptors = secondArg as BodyInterceptors
                val body = p2

                // A body that is not yet a TransformFn was not serialised by any earlier stage;
                // the error names its class and the Content-Type.
                if (body !is TransformFn) {
                    Errors.fail(
                        ("\n|Fail to prepare request body for sending. \n|The body type is: " + body!!::class +
                            ", with Content-Type: " +
                            MessageProperties.contentType(context.subject as MessageBuilder) +
                            ".\n|\n|If you expect serialized body, please check that you have installed the corresponding plugin(like `ContentNegotiation`) and set `Content-Type` header.")
                            .trimMargin()
                    )
                    return null
                }
                val request = context.subject as HttpRequestBuilder
                request.value = body
                request.setAttribute(null)

                val client = firstArg as HttpClient
                var pipeline: RequestStep = ClientStep(client)
                // Reversing makes the first interceptor the outermost: for [A, B] the loop builds
                // ChainedStep(B, ClientStep) and then ChainedStep(A, that), so A runs first and
                // ClientStep last.
                val reversedList = interceptors.interceptors.reversed()
                // Each interceptor wraps the step built so far
                for (step in reversedList) {
                    pipeline = ChainedStep(step, pipeline)
                }

                val builder = context.subject as HttpRequestBuilder
                val call = pipeline.execute(builder)
                context.proceedWith(call)
                Unit
            }

            2 -> {
                val step = p1 as RequestStep
                val builder = p2 as HttpRequestBuilder

                val interceptor = secondArg as suspend (Any?, Any?) -> Any?
                val client = firstArg as HttpClient
                // The interceptor receives the next step wrapped with the client's coroutine
                // context rather than the step itself.
                val proxy = ScopedSender(step, client.coroutineContext)
                interceptor(proxy, builder)
            }

            3 -> {
                val collector = p1 as FlowCollector<Any?>
                // When p2 is false a preset flow is emitted; otherwise the holder's source is
                // wrapped in two MappedFlow layers and a FlowSource that takes secondArg as its
                // input.
                val flow: Flow<Any?> = if (!(p2 as Boolean)) {
                    PresetFlow(null, 8)
                } else {
                    val source = ((firstArg as StateHolder).state as HolderState).source
                    FlowSource(
                        14,
                        MappedFlow(MappedFlow(source, 20), 11),
                        secondArg as FlowInput,
                    )
                }
                collector.emitAll(flow)
            }

            4 -> {
                // With no local task there is nothing to reconcile and null is returned; otherwise
                // the repository updates the local task from the old and new remote values.
                val localTask = p2 as Task2?

                if (localTask == null) null
                else {
                    val handler = extra as RecurringTaskRepository
                    val oldDto = firstArg as RecurringDto
                    val newDto = secondArg as RecurringDto
                    handler.updateTask(
                        oldDto = oldDto,
                        newDto = newDto,
                        local = localTask,
                    )
                }
            }

            5 -> {
                val taskId = p1 as String
                val remote = p2 as Task2?

                val byId = firstArg as LinkedHashMap<*, *>
                val handler = secondArg as RecurringTaskRepository
                // getValue throws NoSuchElementException when taskId is not a key, so every id
                // passed in must be present in byId.
                val matched = byId.getValue(taskId) as RecurringDto

                val oldStatus = remote?.status
                val newStatus = matched.status

                // Nothing is merged when the remote task already has the matched status; a missing
                // remote task counts as a null status, so it is merged whenever the matched status
                // is non-null.
                if (oldStatus == newStatus) null
                else handler.mergeTask(matched, remote)
            }

            6 -> {
                // Same shape as branch 4 for occurrences: a null local instance gives null,
                // otherwise the store processes old, new and local.
                val local = p2 as EventInstance?

                if (local == null) null
                else {
                    val handler = extra as RecurringOccurrenceStore
                    val oldDto = firstArg as RecurringOccurrenceDto
                    val newDto = secondArg as RecurringOccurrenceDto
                    handler.processOccurrence(
                        oldDto = oldDto,
                        newDto = newDto,
                        local = local,
                    )
                }
            }

            7 -> {
                val instanceId = p1 as String
                val remote = p2 as EventInstance?

                val byId = firstArg as LinkedHashMap<*, *>
                val handler = secondArg as RecurringOccurrenceStore
                // The lookup rule is the same as in branch 5: a missing instanceId throws.
                val matched = byId.getValue(instanceId) as RecurringOccurrenceDto

                val oldStatus = remote?.status
                val newStatus = matched.status

                if (oldStatus == newStatus) null
                else handler.mergeRecords(matched, remote)
            }

            8 -> {
                val current = p1 as EventInstance?
                val incoming = p2 as EventInstance?

                val handler = firstArg as RecurringOccurrenceStore
                val record = secondArg as RecurringOccurrenceDto

                // The incoming instance is used as it is only when its status already equals the
                // record's; otherwise, including when incoming is null, the store merges record
                // and incoming into a new base.
                val base = incoming?.takeIf { it.status == record.status }
                    ?: handler.mergeRecords(record, incoming)

                // A missing or detached current instance leaves base unchanged; otherwise its
                // annotations, start, sequence, cancellation and timezone are folded into base.
                current?.let { previous ->
                    if (previous.detached) base
                    else {
                        val now = DateTime.now(DateTimeZone.UTC)
                        // Ignored local annotations take no part, and matching is by name against
                        // the first merged annotation that is not ignored.
                        val localOnly = previous.annotations.filter { !it.ignored }
                        var mergedAnnotations = base.annotations
                        val mergedStart = base.originalStart

                        for (localAnnotation in localOnly) {
                            val remoteMatch = mergedAnnotations.firstOrNull {
                                it.name.contentEquals(localAnnotation.name) && !it.ignored
                            }

                            // A live local annotation only counts if its match was deleted
                            // remotely before the local edit: local updatedAt 5000 ms against
                            // remote deletedAt 3000 ms restores it, while 2000 ms leaves it
                            // deleted. With no match, or no remote deletion, it is skipped.
                            if (localAnnotation.deletedAt == null) {
                                // A remotely deleted item that was edited locally afterwards is restored
                                val restored = remoteMatch?.takeIf {
                                    val deletedAt = it.deletedAt
                                    deletedAt != null && localAnnotation.updatedAt.millis > deletedAt.millis
                                } ?: continue
                                mergedAnnotations = mergedAnnotations.map {
                                    if (it.id == restored.id) it.copy(deletedAt = null, updatedAt = now) else it
                                }
                            } else {
                                // A locally deleted annotation with no remote counterpart is added
                                // as a new record with a fresh id, owned by base and stamped now,
                                // and it keeps its deletedAt.
                                if (remoteMatch == null) {
                                    mergedAnnotations = mergedAnnotations + localAnnotation.copy(
                                        id = IdFactory.newId(),
                                        ownerId = base.id,
                                        createdAt = now,
                                        updatedAt = now,
                                    )
                                    continue
                                }
                                // Equal deletion times need no change; otherwise the remote copy
                                // takes the local deletion time and a new updatedAt.
                                if (remoteMatch.deletedAt?.millis == localAnnotation.deletedAt?.millis) continue
                                mergedAnnotations = mergedAnnotations.map {
                                    if (it.id == remoteMatch.id) {
                                        it.copy(deletedAt = localAnnotation.deletedAt, updatedAt = now)
                                    } else {
                                        it
                                    }
                                }
                            }
                        }

                        val previousStart = previous.originalStart
                        // A previous start that differs from the merged one wins; when they are
                        // equal, or there is no previous start, the merged start is kept. For
                        // example, a previous start of 1000 ms and a merged start of 2000 ms gives
                        // 1000 ms.
                        val mergedOriginal = if (previousStart != null) {
                            previousStart.takeUnless {
                                mergedStart != null && it.millis == mergedStart.millis
                            } ?: mergedStart
                        } else {
                            mergedStart
                        }

                        // A missing or negative local sequence falls back to base: a previous
                        // value of -1 with a base of 4 gives 4, while a previous value of 2 gives
                        // 2.
                        val mergedSequence = previous.sequence?.takeIf { it >= 0 } ?: base.sequence
                        // Cancellation from either side is kept.
                        val mergedCancelled = base.cancelled || previous.cancelled
                        // The local timezone is used only for a locally cancelled instance, and
                        // only if it is non-null; otherwise base's timezone stays.
                        val mergedTimezone = when {
                            previous.cancelled -> previous.timezone
                            else -> null
                        } ?: base.timezone

                        val merged = base.copy(
                            sequence = mergedSequence,
                            cancelled = mergedCancelled,
                            timezone = mergedTimezone,
                            originalStart = mergedOriginal,
                            annotations = mergedAnnotations,
                        )

                        // markModified is called only when the copy differs from base by equals,
                        // so an unchanged merge returns base itself.
                        if (merged != base) merged.markModified() else base
                    }
                } ?: base
            }

            9 -> {
                // Same shape as branch 4, using the sync handler and the old and new receipt
                // infos.
                val localInfo = p2 as Task2?

                if (localInfo == null) null
                else {
                    val coordinator = extra as TaskSyncHandler
                    val oldReceipt = firstArg as ReceiptInfo
                    val newReceipt = secondArg as ReceiptInfo
                    coordinator.mergeTasks(
                        oldInfo = oldReceipt,
                        newInfo = newReceipt,
                        local = localInfo,
                    )
                }
            }

            10 -> {
                val taskId = p1 as String
                val local = p2 as Task2?

                val byId = firstArg as LinkedHashMap<*, *>
                val coordinator = secondArg as TaskSyncHandler
                val matched = byId.getValue(taskId) as ReceiptInfo

                // Works like branch 5, but the detail is fetched when the statuses differ, and a
                // missing key throws.
                if (local?.status == matched.status) null
                else coordinator.fetchTaskDetail(matched, local)
            }

            11 -> {
                val coordinator = firstArg as TaskSyncHandler
                val info = secondArg as ReceiptInfo
                val local = p2 as Task2?
                val taskId = extra as String

                // With no local task, or one that TaskChecks.matches accepts for taskId, a request
                // is built from info, given info's status, mapped to an entity and merged with
                // local; any other local task falls back to fetching the detail.
                if (local == null || TaskChecks.matches(local, taskId)) {
                    val subtasks = coordinator.buildRequest(info)

                    val previousInfo = subtasks.copy(status = info.status)
                    val updatedInfo = coordinator.mapper.toEntity(
                        previousInfo,
                        previousInfo,
                        null,
                    )

                    coordinator.applyMerge(updatedInfo, local)
                } else {
                    coordinator.fetchTaskDetail(info, local)
                }
            }

            else -> {
                val collector = p1 as FlowCollector<Any?>
                val productId = p2 as String?

                val coordinator = firstArg as CalendarEventCoordinator
                val palette = secondArg as ColorPalette

                // Without a product id, the list side is a preset flow instead of an observed
                // list.
                val listFlow: Flow<Any?> = if (productId != null) {
                    coordinator.listSource.observeList(productId, palette.paletteId)
                } else {
                    PresetFlow(PresetBlock(3, null), 8)
                }

                val detailFlow = coordinator.detailSource.observeDetail(palette.paletteId)

                val fetchAction = FetchAction(palette, productId, null)

                // combine waits until both flows have emitted once, then on each new emission
                // calls fetchAction with their latest values, and the collector receives every
                // result.
                collector.emitAll(combine(detailFlow, listFlow, fetchAction))
            }
        }
    }
}
