// The rest of class PaywallCoroutine (every branch but 5 to 8, the paywall's PaywallViewModel2
// blocks, and the RestartPolicy constructor of branch 3), kept out of the build until the types
// they name compile; move them back then (their blocks into invoke's when).
package unnamed

import android.app.Activity
import android.content.Context
import android.view.textclassifier.TextClassifier

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.internal.ripple.RippleNode
import androidx.compose.runtime.snapshotFlow
import androidx.glance.session.SessionWorker
import androidx.lifecycle.viewModelScope

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.Price

import java.io.InputStream
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.decodeFromStream

/**
 * Holds the remaining branches of invoke, selected by switchIndex, plus a constructor that builds
 * branch-3 blocks.
 */
class PaywallCoroutine {
    /**
     * The policy becomes receiver and the block becomes argument, so branch 3 later calls
     * block(policy) and returns its result.
     */
    constructor(block: suspend (RestartPolicy) -> Any?, policy: RestartPolicy, completion: Continuation<*>?) :
        this(3, policy, block)

    suspend fun invoke(input: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                val a1: CaptureLambda = receiver as CaptureLambda
                // Branch 0 runs argument as a scroll block at UserInput priority on the receiver's
                // scrollLogic.
                a1.scrollLogic.scroll(MutatePriority.UserInput, argument as suspend (Any?) -> Any?)
                Unit
            }
            1 -> {
                // Branch 1 starts a helper ScopeTask in the input scope and then awaits the
                // ResultSource. The finally block cancels the helper whether the await returns,
                // throws or is cancelled. The awaited value is the branch's result.
                val job: Job = (input as CoroutineScope).launch(block = ScopeTask(2, null))
                try {
                    (argument as ResultSource).await()
                } finally {
                    job.cancel(null)
                }
            }
            2 -> {
                val sink: EventSink2 = receiver as EventSink2
                // Branch 2 sends the argument string wrapped in an EventPayload together with the
                // fixed values 1.0 and 14.
                sink.send(
                    EventPayload(
                        1.0,
                        14,
                        argument as String
                    )
                )
                Unit
            }
            3 -> {
                val policy: RestartPolicy = receiver as RestartPolicy
                (argument as suspend (RestartPolicy) -> Any?).invoke(policy)
            }
            4 -> {
                // Branch 4 returns null without running the block when the receiver classifier is
                // null. Otherwise it returns the block's result.
                val classifier =
                    receiver as TextClassifier?
                if (classifier != null) {
                    (argument as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    null
                }
            }
            9 -> {
                val store = (receiver as MutableStateHolder).store
                val spec: ToolSpec = argument as ToolSpec
                // Branch 9 works like branch 8 but for a ToolSpec. ContextRunner runs a
                // ToolStoreTask in the store's context.
                ContextRunner.runIn(store.context, ToolStoreTask(store, spec, null, 13))
                Unit
            }
            10 -> {
                val renderer: FrameRenderer = receiver as FrameRenderer
                val frame: Frame = argument as Frame
                // Branch 10 returns whatever render produces for the frame.
                renderer.render(frame, 1)
            }
            11 -> {
                val animatable = (receiver as RippleNode).u
                // Branch 11 animates the ripple node's u value to 0 using the spec passed as
                // argument.
                animatable.animateTo(0.0f, argument as AnimationSpec<Float>)
                Unit
            }
            12 -> {
                val node: RippleNode = argument as RippleNode
                val scope = input as CoroutineScope
                // Branch 12 collects the node's interactions until the flow ends or the scope is
                // cancelled. The collector receives both the node and the scope.
                node.m.interactions.collect(InteractionCollector(node, scope, 11))
                Unit
            }
            13 -> {
                // Branch 13 requires a TransactionContext element in the input scope's context. If
                // none is present, error throws IllegalStateException before the block runs.
                val hasTransaction: Boolean =
                    (input as CoroutineScope).coroutineContext[TransactionContext.key] != null
                if (hasTransaction) {
                    (argument as suspend () -> Any?).invoke()
                } else {
                    error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
            }
            14 -> {
                val state: ControllerState = receiver as ControllerState
                // When reversed is set, the sign is -1, so the same delta scrolls in the opposite
                // direction.
                val sign: Float = if (state.reversed) -1.0f else 1.0f
                val scrollLogic = (argument as PaywallEvents).scrollLogic
                val offset: Long = OffsetMath.scale(sign, state.delta)
                scrollLogic.scrollBy(offset, false)
                Unit
            }
            15 -> {
                val holder: ClientHolder = input as ClientHolder
                val key = (argument as TaskQueue).key
                // Branch 15 removes the queue stored under its key. Only a queue that was actually
                // removed is torn down: its events channel is closed, active is cleared and its
                // job is cancelled. A second call for the same key finds nothing and does nothing.
                val removed: TaskQueue? = holder.sessions.remove(key) as TaskQueue?
                if (removed != null) {
                    removed.events.close(null)
                    removed.active.set(false)
                    removed.job.cancel(null)
                }
                Unit
            }
            16 -> {
                val h = (receiver as SessionWorker).h
                // Branch 16 wraps the queue in a branch-15 block with a null receiver.
                // withSessions must pass that block a ClientHolder as input, because branch 15
                // casts input to ClientHolder.
                val task: PaywallCoroutine = PaywallCoroutine(argument as TaskQueue, null, 15)
                (h as LockingSessionStore).withSessions(task)
                Unit
            }
            17 -> {
                val worker: SessionWorker = argument as SessionWorker
                val timedScope: TimedScope = input as TimedScope
                val context: Context = worker.a
                // Branch 17 builds session and worker callbacks around the timed scope and the
                // worker's context, then runs them in a WidgetContext through AlertFactory. The
                // branch returns that call's result.
                val sessionCallback = SessionCallback(timedScope, worker, null, 1)
                val workerCallback = WorkerCallback(worker, timedScope, null)
                AlertFactory.runScoped(
                    WidgetContext(
                        context,
                        workerCallback,
                        sessionCallback,
                        null,
                        16
                    )
                )
            }
            18 -> {
                val presenter: PurchasePresenter = receiver as PurchasePresenter
                val value = presenter.paywall.packagesState.value
                // Branch 18 mirrors branch 7 but reads a PaywallView state from the presenter. It
                // reports through the presenter's callbacks and tracks the event as "banner" with
                // a fixed placement. It logs the package identifier rather than the product id.
                if (value is PaywallView) {
                    val item: Item = value.item
                    val option = item.option
                    if (option is PackageOption) {
                        presenter.purchaser.purchase(
                            argument as Activity,
                            option.rcPackage,
                            presenter::onPurchaseError,
                            presenter::onPurchaseSuccess
                        )
                        val price: Price = option.rcPackage.product.price
                        // Micros are converted as in branch 7: 990000 becomes 0.99.
                        val amount: Double =
                            BigDecimal(price.amountMicros).movePointLeft(6).toDouble()
                        val currencyCode: String = price.currencyCode
                        presenter.eventSink.track(
                            AnalyticsEvents.purchaseEvent(
                                "banner",
                                item.id,
                                item.tier.key,
                                option.rcPackage.identifier,
                                amount,
                                currencyCode,
                                "settings_ramp"
                            )
                        )
                    }
                }
                Unit
            }
            19 -> {
                val pump: ChannelPump = argument as ChannelPump
                // check throws IllegalStateException unless the counter is positive on entry. Each
                // pass of the loop tests for cancellation, suspends in receive until an element
                // arrives, hands the element to the action and decrements the counter. With a
                // count of 3, exactly three elements are handled before the branch returns.
                check(((pump.counter as CountHolder).count as AtomicInteger).get() > 0)
                while (true) {
                    (pump.scope as CoroutineScope).coroutineContext.ensureActive()
                    val action = pump.action as ValueHandler
                    val element: Any? = (pump.channel as ValueChannel).receive()
                    action.invoke(element)
                    if (((pump.counter as CountHolder).count as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
            }
            20 -> {
                val data = receiver as NoticeData?
                if (data == null) {
                    // With no notice data, the branch returns at once and neither waits nor
                    // resumes anything.
                    return Unit
                }
                val visuals = (data as NoticeDataImpl).visuals
                val duration = visuals.duration
                val hasAction: Boolean = visuals.actionLabel != null
                val accessibility = argument as AccessibilityHelper?
                var millis: Long = when (duration.ordinal) {
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                if (accessibility != null) {
                    val helper = accessibility as AndroidAccessibilityHelper
                    // Only timeouts that fit in an Int are adjusted, because
                    // getRecommendedTimeoutMillis takes an Int. An unbounded wait stays unbounded,
                    // and the manager's Int.MAX_VALUE answer is mapped back to Long.MAX_VALUE.
                    if (millis < 2147483647L) {
                        // icons and text, plus controls when the notice has an action
                        val flags: Int = if (!hasAction) 3 else 7
                        val recommendedTimeoutMillis: Int =
                            helper.manager.getRecommendedTimeoutMillis(millis.toInt(), flags)
                        millis = if (recommendedTimeoutMillis == Int.MAX_VALUE) {
                            Long.MAX_VALUE
                        } else {
                            recommendedTimeoutMillis.toLong()
                        }
                    }
                }
                delay(millis)
                val continuation = data.continuation
                // The notice is resumed as Dismissed only if its continuation is still active. A
                // notice that was already resolved is not resumed a second time.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(NoticeResult.Dismissed))
                }
                Unit
            }
            21 -> {
                val textState = (receiver as ViewModelState).textState
                val changes: Flow<Any?> =
                    snapshotFlow(StateFlowSource(textState, 7)).debounce(300L)
                changes.collect(
                    Listener2(
                        argument as EventSink2,
                        1
                    )
                )
                Unit
            }
            22 -> {
                val toggles = (receiver as SettingsHolder).toggles
                val source: SettingsSource = argument as SettingsSource
                val gp: FlagHolder = FlagHolder()
                val gp1: FlagHolder = FlagHolder()
                val gp2: FlagHolder = FlagHolder()
                // All three toggles are cleared before collection starts. The collector then
                // receives three fresh FlagHolders along with the toggles.
                toggles.setTrailingActive(false)
                toggles.setCenterActive(false)
                toggles.setLeadingActive(false)
                source.changes().collect(
                    SettingsCollector(
                        gp,
                        toggles,
                        gp1,
                        gp2,
                        5
                    )
                )
                Unit
            }
            // Branch 23 returns loadSymbols' result for the argument.
            23 -> loadSymbols(argument)
            24 -> {
                val job: Job = receiver as Job
                // join waits for the receiver job to complete, whether it completes normally,
                // fails or is cancelled, before refresh runs.
                job.join()
                val nu: NotificationRepositoryFlow =
                    argument as NotificationRepositoryFlow
                nu.refresh()
                Unit
            }
            25 -> {
                val dao: ItemRecordRepository =
                    (receiver as OccurrenceRepository).occurrenceDao as ItemRecordRepository
                val days: Set<*> = argument as Set<*>
                // The placeholder count comes from days.size, so the SQL holds one placeholder for
                // each value in the set bound by OccurrencesByDayQuery. The closing parenthesis is
                // appended afterwards.
                val builder: StringBuilder = SqlText.start("SELECT * FROM recurring_occurrences WHERE day IN (")
                DateFormatter2.appendPlaceholders(
                    days.size,
                    builder
                )
                val sql: String = builder.append(")").toString()
                val database = dao.database
                // The two flag values passed here are the reverse of those passed in branch 26.
                DatabaseRunner.perform(OccurrencesByDayQuery(sql, days, dao), database, true, false)
            }
            26 -> {
                val source: RecurringSource = (receiver as OccurrenceRepository).recurringDao as RecurringSource
                // Branch 26 maps the rule to an entity and runs the insert as a DaoCall through
                // DatabaseRunner on the source's database.
                val entity = RecurringMappers.toEntity(argument as RecurringRule)
                val database = source.database
                DatabaseRunner.perform(DaoCall(26, source, entity), database, false, true)
            }
            27 -> {
                val dao: ItemRecordRepository =
                    (receiver as OccurrenceRepository).occurrenceDao as ItemRecordRepository
                val entity = OccurrenceMappers.toEntity(argument as OccurrenceModel)
                // Branches 27 and 28 map the model to an entity and insert it directly through the
                // occurrence DAO, without going through DatabaseRunner.
                dao.insertOccurrence(entity)
            }
            28 -> {
                val dao: ItemRecordRepository =
                    (receiver as OccurrenceRepository).occurrenceDao as ItemRecordRepository
                val entity = CompletionMappers.toEntity(argument as CompletionModel)
                dao.insertCompletion(entity)
            }
            else -> {
                // Every index not handled above lands here. The branch collects the input flow
                // into the navigator and pops until the scaffold value changes once the flow
                // completes.
                val navigator: ScaffoldNavigator = argument as ScaffoldNavigator
                val events: Flow<*> = input as Flow<*>
                try {
                    events.collect(ScaffoldValueCollector(navigator, 10))
                    navigator.popUntil("PopUntilScaffoldValueChange")
                } catch (e: CancellationException) {
                    // On cancellation, the reset task runs under NonCancellable so that it can
                    // still suspend. The branch then returns Unit and does not rethrow the
                    // exception.
                    withContext(NonCancellable, ScaffoldResetTask(navigator, null, 11))
                }
                Unit
            }
        }
    }
}
