/*
 * Runs many separate suspending actions through one resumable object: paywall restore and purchase
 * flows, store and database writes, flow collection, animation and scrolling, session cleanup,
 * profile loading, invite redemption, analytics tracking and a queue-draining worker. `variant`
 * picks which action runs and `state` records where it paused, while `target` and `payload` carry
 * its two inputs. `create` makes a fresh copy for each run and, for some variants, places the
 * lambda's first argument in `target`; `invoke` starts that copy with Unit. `invokeSuspend`
 * returns either the action's result or the suspension marker, and on resume the same copy is
 * called again with the value the awaited call produced. Some actions build others: variant 1
 * launches variant 3, and variant 16 runs variant 15.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.glance.session.SessionWorker
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import java.math.BigDecimal
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One class serves many suspend blocks: `variant` picks the block, `state` is its resume point.
class PaywallActionCoroutine(
    target: Any?,
    val payload: Any?,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), PaywallAction{

    /**
     * Resume point of the running block. It is 0 on first entry and is set to 1, 2 or 3 just
     * before a call that may suspend, so the next invokeSuspend continues after that call. Any
     * value a block does not expect makes it log and return null.
     */
    var state: Int = 0
    /**
     * Holds the block's first input, which is either the receiver or, for some variants, the value
     * passed to create. It also keeps values that must survive a suspension, such as the accent in
     * variant 22 or the action in the pool loop. Variants 7, 9, 20 and 24 set it to null before
     * suspending, so the suspended object stops referencing that input.
     */
    var target: Any? = target

    /**
     * Leaves target null. create uses this constructor when target is filled in afterwards from
     * the lambda's first argument, and for variant 22, which needs no receiver at the start.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, variant: Int) : this(null, payload, completion, variant)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The caller's continuation is kept by the copy, so the copy can resume the caller when
        // the block finishes.
        val continuation = completion as Continuation<Any?>
        // Builds a new instance on every call, so each run has its own state and target.
        val created = when(variant){
            // For these variants the lambda's first argument becomes target, for example the scope
            // in 13 and 17, the registry in 15 and the change in 24. The template's own target is
            // not carried over.
            7, 9, 13, 15, 17, 20, 24 -> PaywallActionCoroutine(payload, continuation, variant).also { it.target = value }
            // Variant 22 starts with an empty target and later uses it only to hold values across
            // suspensions.
            22 -> PaywallActionCoroutine(payload, continuation, 22)
            in 0..28 -> PaywallActionCoroutine(target, payload, continuation, variant)
            else -> PaywallActionCoroutine(payload, continuation, 29)
        }
        return created as Continuation<Unit>
    }

    /**
     * Runs a new copy rather than this one, with Unit as the first resume value. The returned
     * object is either the block's result or the suspension marker. The second argument must be a
     * Continuation, or the cast throws.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as Continuation<*>) as PaywallActionCoroutine).invokeSuspend(
            Unit
        )

    /**
     * Dispatches on variant first, then on state. Each branch passes the incoming result to
     * throwOnFailure when it starts or resumes, so a failure handed in on resume is rethrown at
     * the point where the block paused. When a called function returns the suspension marker, the
     * block returns that marker upward, and the callee later calls back here with its value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Call results are compared by identity against this marker to tell a suspension from a
        // real value.
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            // Restores the view model from the payload subscription status and finishes with Unit
            // once the restore returns or resumes.
            0 -> {
                when (state){
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val viewModel = target as ViewModelB
                        val status = payload as SubscriptionStatus
                        state = 1
                        // State is set to 1 before the call, so resuming lands in the branch that
                        // only checks the result and then returns Unit.
                        if (ViewModelB.restore(viewModel, status, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        // Reached when the block is resumed with a state it never sets. The same
                        // fallback closes every variant below.
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Handles a restore result. Without an active entitlement it records an error and
            // stops. Otherwise it tracks the restore, launches a user-store update and reports
            // success.
            1 -> {
                val info = payload as CustomerInfo
                val viewModel = target as ViewModelB
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val status = CustomerInfoMapping.toSubscriptionStatus(info)
                        // The status is derived from the CustomerInfo. With no active entitlement,
                        // the analytics event, the store update and the success callback are all
                        // skipped.
                        if (!ViewModelB.hasActiveEntitlement(status)) {
                            val restoreState = viewModel.restoreState
                            // Compare-and-set loop that rereads the value and retries until the
                            // swap succeeds. The error therefore replaces whatever another writer
                            // stored in between; the value it reads is used only as the expected
                            // value.
                            do {
                                val current = restoreState.value
                            } while (!restoreState.compareAndSet(current, RestoreError(viewModel.strings.getString(2131886867))))
                            // Before returning Unit, the missing entitlement is also sent to error
                            // reporting as an IllegalStateException.
                            ErrorReporting.report(viewModel.errorReporter,
                                IllegalStateException("Error restoring from RC paywall: No active entitlements"))
                            return Unit
                        }
                        val analytics = viewModel.analytics
                        // The event is tagged "rc-restore" and carries the view model's entry
                        // point key and origin.
                        val event = AppFunctions.restoreEvent("rc-restore", viewModel.entryPoint.key, viewModel.origin)
                        state = 1
                        analytics.track(event)
                        // Unit is not the suspension marker, so this check is false and control
                        // falls through to the store update below.
                        if (Unit === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val originalAppUserId = info.originalAppUserId
                // Launches variant 3 as its own job in the view model's scope, with the original
                // app user ID as its payload. The store write therefore does not hold back
                // onRestoreSuccess, which is called immediately after.
                CommonCalls.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                    PaywallActionCoroutine(viewModel, originalAppUserId, null, 3), 3)
                viewModel.onRestoreSuccess(info.originalAppUserId, info)
                return Unit
            }
            // Starts a purchase for the option currently selected on a loaded paywall and tracks a
            // buy-button event. Nothing happens if the paywall is not loaded, if no option matches
            // selectedId, or if the option is not backed by a store package.
            2 -> {
                val viewModel = target as ViewModelB
                val paywallState = viewModel.paywallState
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        if (paywallState.value is PaywallLoaded) {
                            var selected: Any? = null
                            // Linear search that keeps the first option whose id equals
                            // selectedId. Any later option with the same id is ignored.
                            for (candidate in (paywallState.value as PaywallLoaded).options) {
                                if (CommonCalls.areEqual((candidate as PaywallOption).id, (paywallState.value as PaywallLoaded).selectedId)) {
                                    selected = candidate
                                    break
                                }
                            }
                            val option = selected as PaywallOption?
                            if (option != null) {
                                val source = option.source
                                if (source is PackageSource) {
                                    val rcPackage = source.rcPackage
                                    // Wraps the view model's onPurchaseError as the failure
                                    // callback. Success is handled by a PurchaseCallback bound to
                                    // the view model and the chosen option.
                                    val onError = MethodReference(2, viewModel, ViewModelB::class.java, "onPurchaseError",
                                        "onPurchaseError(Lcom/revenuecat/purchases/PurchasesError;Z)V", 0, 18)
                                    val activity = payload as Activity
                                    val onSuccess = PurchaseCallback(17, viewModel, option)
                                    // The purchase is started with the Activity taken from
                                    // payload. This block does not wait for the outcome; the
                                    // callbacks receive it.
                                    Purchaser.purchase(activity, rcPackage, onError, onSuccess)
                                    val price = rcPackage.product.price
                                    // The price is given in micros, and moving the decimal point
                                    // six places left gives whole units. For example, 4990000
                                    // micros becomes 4.99.
                                    val decimal = BigDecimal(price.amountMicros).movePointLeft(6)
                                    val currencyCode = price.currencyCode
                                    val analytics = viewModel.analytics
                                    val event = AppFunctions.purchaseEvent("buy_button", option.id, option.packageType.identifier,
                                        rcPackage.product.id, decimal.toDouble(), currencyCode, viewModel.entryPoint.key, viewModel.origin)
                                    state = 1
                                    analytics.track(event)
                                    if (Unit === suspended) return suspended
                                    return Unit
                                }
                            }
                            // Reached when the paywall is loaded but no option matches, or the
                            // matching option is not package-backed.
                            return Unit
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs StoreUpdateTask on the user store's work context with the user ID from payload.
            // This is the job that variant 1 launches after a successful restore.
            3 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val store = (target as ViewModelB).userStore
                        val userId = payload
                        state = 1
                        if (Dispatch.withContext(store.workContext, StoreUpdateTask(store, userId, null, 4), this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same steps as variant 3, but for a LocalStoreClient's store and a SuspendTask that
            // carries the payload entry.
            4 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val store = (target as LocalStoreClient).store
                        val entry = payload
                        state = 1
                        if (Dispatch.withContext(store.workContext, SuspendTask(store, entry, null, 16), this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the target flow into a Collector built around payload. The block ends only
            // when that collection returns.
            5 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val flow = target as Collectable
                        val collector = Collector(payload, 11)
                        state = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Applies the payload selection through the controller, with false as the second
            // argument, and waits for it to finish.
            6 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val controller = target as SelectionController
                        val selection = payload as Selection
                        state = 1
                        if (controller.select(selection, false, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Forwards every value of the payload flow to the emitter that create stored from the
            // lambda's first argument. target is cleared once the collector holds the emitter.
            7 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val emitter = target
                        val source = payload as TransformedFlow
                        val collector = ForwardingCollector(emitter, 1)
                        target = null
                        state = 1
                        if (source.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Returns the fetch result itself. If fetch finishes at once, its value goes straight
            // back; otherwise the marker is returned, the value arrives later as result, and the
            // state 1 branch returns it.
            8 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val fetcher = target as Fetcher
                        val request = payload as FetchRequest
                        state = 1
                        return fetcher.fetch(request, 1, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            9 -> {
                // key is read before the branch because target is set to null in state 0. The key
                // is only used on that first entry.
                val key = target
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repository = (payload as RepositoryHolder).repository as LocalRepository
                        target = null
                        state = 1
                        // Runs a RepositoryTask for that key on the repository's I/O context and
                        // returns its result, in the same way as variant 8.
                        return CommonCalls.runWithContext(repository.ioContext as ExecutionContext,
                            RepositoryTask(repository, key, null, 1), this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Runs a QueryTask built from the payload kind's name through the entry DAO's
            // database, and waits for it.
            10 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dao = (target as LocalRepository).dao as EntryDao
                        val kindName = (payload as EntryKind).name
                        state = 1
                        val database = dao.database
                        val outcome = DatabaseCalls.perform(this, QueryTask(kindName, 29), database, false, true)
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Converts every payload Entry into an EntryEntity, storing the kind by its name and
            // the metadata as a JSON string, then inserts all of them in one database call. An
            // empty list still makes the call, with no entities.
            11 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dao = (target as LocalRepository).dao as EntryDao
                        val entries = payload as List<*>
                        val entities = ArrayList<Any?>(CollectionUtils.sizeOrDefault(entries, 10))
                        for (item in entries) {
                            val entry = item as Entry
                            entities.add(EntryEntity(entry.id, entry.title, entry.kind.name, entry.details, entry.start,
                                entry.end, entry.color, entry.symbol, entry.done,
                                JsonCodec.DEFAULT.encode(EntrySerializers.extras, entry.metadata), entry.modifiedAt))
                        }
                        state = 1
                        val database = dao.database
                        val outcome = DatabaseCalls.perform(this, InsertTask(6, dao, entities), database, false, true)
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Animates the target's offset to 0 using the payload spec. The block finishes when
            // the animation call returns or resumes.
            12 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val animator = (target as AnimatedOffsetState).offset
                        val targetValue = 0.0f
                        val spec = payload as AnimationSpec
                        state = 1
                        if (Animator.animateTo(animator, targetValue, spec, null, null, this, 12) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the interaction source of the payload offset state. The collector shares a
            // new list, a counter starting at 0, a holder and the scope passed to create, so each
            // run starts from empty values.
            13 -> {
                val offsetState = payload as AnimatedOffsetState
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = target
                        val interactions = ArrayList<Any?>()
                        val counter = IntBox(0)
                        val holder = ObjectBox()
                        val flow = offsetState.interactionSource.interactions()
                        val collector = InteractionCollector(holder, offsetState, interactions, counter, scope, 1)
                        state = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Scrolls the payload node's scroller using the request delta together with a
            // direction of -1.0 when the request is reversed, and 1.0 otherwise.
            14 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val request = target as ScrollRequest
                        val direction = if (request.reversed) -1.0f else 1.0f
                        val scroller = (payload as ScrollNode).scroller
                        val offset = Vectors.scaled(direction, request.delta)
                        state = 1
                        if (scroller.scrollBy(offset, false, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Removes the payload session's key from the registry that create placed in target. If
            // a session was present, its job is cancelled, it is marked inactive and its updates
            // are closed; an unknown key changes nothing. None of this suspends.
            15 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val registry = target as SessionRegistry
                        val key = (payload as Session).key
                        state = 1
                        val removed = registry.sessions.remove(key) as Session?
                        if (removed != null) {
                            removed.job.cancel(null)
                            removed.active.set(false)
                            removed.updates.close(null)
                        }
                        if (Unit === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Builds variant 15 for the payload session and runs it through the worker's registry
            // holder. Whatever withRegistry passes as the lambda's first argument becomes that
            // copy's target, which variant 15 reads as a SessionRegistry.
            16 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val registryHolder = (target as SessionWorker).h
                        val removal = PaywallActionCoroutine(payload, null, 15)
                        state = 1
                        if ((registryHolder as SessionRegistryHolder).withRegistry(removal, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the worker's task and callback inside a ContextBlock built on the worker's
            // Context, using the scope from create. It returns that block's result in the same way
            // as variant 8.
            17 -> {
                val worker = payload as SessionWorker
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = target
                        val appContext: Context = worker.a
                        val work = WorkerTask(scope, worker, null, 1)
                        val callback = WorkerCallback(worker, scope, null)
                        state = 1
                        return ScopeCalls.runScoped(ContextBlock(appContext, callback, work, null, 21), this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Buys the settings-screen offer when the offer source currently holds an
            // OfferAvailable with a package-backed option. Unlike variant 2, it passes method
            // references for both success and error, and it logs the package identifier rather
            // than the product ID.
            18 -> {
                val viewModel = target as SettingsOfferViewModel
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val current = viewModel.offerSource.state.value
                        var offer: OfferAvailable? = null
                        if (current is OfferAvailable) {
                            offer = current
                        }
                        if (offer != null) {
                            val option = offer.option
                            val source = option.source
                            if (source is PackageSource) {
                                val rcPackage = source.rcPackage
                                val onSuccess = MethodReference(2, viewModel, SettingsOfferViewModel::class.java, "onPurchaseSuccess",
                                    "onPurchaseSuccess(Lcom/revenuecat/purchases/models/StoreTransaction;Lcom/revenuecat/purchases/CustomerInfo;)V",
                                    0, 21)
                                val onError = MethodReference(2, viewModel, SettingsOfferViewModel::class.java, "onPurchaseError",
                                    "onPurchaseError(Lcom/revenuecat/purchases/PurchasesError;Z)V", 0, 22)
                                val activity = payload as Activity
                                Purchaser.purchase(activity, rcPackage, onError, onSuccess)
                                val price = source.rcPackage.product.price
                                val decimal = BigDecimal(price.amountMicros).movePointLeft(6)
                                val currencyCode = price.currencyCode
                                val analytics = viewModel.analytics
                                // The event uses the fixed entry point "settings_ramp" and no
                                // origin.
                                val event = AppFunctions.purchaseEvent("banner", option.id, option.packageType.identifier,
                                    source.rcPackage.identifier, decimal.toDouble(), currencyCode, "settings_ramp", null)
                                state = 1
                                analytics.track(event)
                                if (Unit === suspended) return suspended
                            }
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Counts records matching the payload's id, parent id and title, and returns true when
            // the count is above zero. For example, a count of 0 gives false and a count of 3
            // gives true.
            19 -> {
                val count: Any?
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dao = (target as RecordRepository).dao as RecordDao
                        val record = payload as RecordItem
                        val id = record.id
                        val parentId = record.parentId
                        val title = record.title
                        state = 1
                        val database = dao.database
                        count = DatabaseCalls.perform(this, CountQuery(id, parentId, title, 4), database, false, true)
                        if (count === suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        count = result
                    }
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The count arrives either directly from perform or later as result after
                // resuming; both paths store it in count before this comparison.
                return (count as Number).toInt() > 0
            }
            20 -> {
                // transaction is read before the branch because target is set to null in state 0.
                // It is passed, together with the payload store, into a SuspendTask that runs on
                // the store's work context.
                val transaction = target
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val store = payload as LocalStore
                        target = null
                        state = 1
                        if (Dispatch.withContext(store.workContext, SuspendTask(transaction, store, null, 17), this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the target status flow and passes each value to the payload's
            // handleAuthenticationState. The block ends when that collection returns.
            21 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val statusFlow = target as TransformedFlow
                        val handler = MethodReference(2, payload, AccountSyncCoordinator::class.java, "handleAuthenticationState",
                            "handleAuthenticationState(Lcom/obvanex/core/sync/auth/AccountSessionStatus;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 27)
                        state = 1
                        if (AppFunctions.collectWith(statusFlow, handler, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Loads the profile editor. It reads the accent preference, takes the current account
            // or fetches one, and then either fills the UI state or sends a close event. States 1,
            // 2 and 3 resume after the preference read, the account fetch and the event send,
            // respectively.
            22 -> {
                val model = payload as ProfileEditorModel
                val accounts = model.accounts
                val uiState = model.uiState
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                } else if (state !in 1..3) {
                    Logger2.log("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // After the close event has been sent, nothing is left to do.
                    if (state == 3) {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    var accent: AccentColor?
                    var account: Account? = null
                    var fetched: Any? = null
                    if (state == 0 || state == 1) {
                        val preference: Any?
                        if (state == 0) {
                            val parser = AccentColor.PARSER
                            val colorFlow = model.preferences.accentColor()
                            // The parser is kept in target across the suspension.
                            target = parser
                            state = 1
                            preference = AppFunctions.first(colorFlow, this)
                            if (preference === suspended) return suspended
                        } else {
                            ResultKt.throwOnFailure(result)
                            preference = result
                        }
                        // The stored preference is parsed first, so it remains the accent whenever
                        // the profile has no color key.
                        accent = AccentColorParser.parse(preference as String)
                        account = (accounts.session.state.value as AccountState).currentAccount()
                        // With no current account in the session state, the accent is saved in
                        // target, state becomes 2 and the account is fetched.
                        if (account == null) {
                            target = accent
                            state = 2
                            fetched = accounts.fetchAccount(this)
                            if (fetched === suspended) return suspended
                        }
                    } else {
                        // Resume after the fetch: the accent is read back from target, and the
                        // Outcome's value is taken as the fetched account.
                        accent = target as AccentColor?
                        ResultKt.throwOnFailure(result)
                        fetched = (result as Outcome).value
                    }
                    if (account == null) {
                        // throwOnFailure is applied to the fetched value, so a failed fetch ends
                        // in the catch blocks below, which mark the UI state as failed.
                        ResultKt.throwOnFailure(fetched)
                        account = fetched as Account
                    }
                    val profile = account.profile
                    // The UI is filled unless the profile is new and the model closes for new
                    // accounts. In that case a close event is sent instead.
                    if (!profile.isNew || !model.closeForNewAccounts) {
                        val current = uiState.value as ProfileUiState
                        // A missing display name becomes an empty string.
                        val displayName = profile.displayName ?: ""
                        val colorKey = profile.colorKey
                        // A key starting with "#" gives a HexAccent, such as "#ff0000". A key
                        // equal to a preset's key gives a PresetAccent, and any other key gives a
                        // RawAccent. A null key keeps the parsed preference.
                        if (colorKey != null) {
                            if (!StringMatching.startsWith(colorKey, "#", false)) {
                                var preset: ColorPreset? = null
                                for (candidate in ColorPreset.ALL) {
                                    if ((candidate as ColorPreset).key.equals(colorKey)) {
                                        preset = candidate
                                        break
                                    }
                                }
                                accent = if (preset != null) PresetAccent(preset) else RawAccent(colorKey)
                            } else {
                                accent = HexAccent(colorKey)
                            }
                        }
                        val updated = ProfileUiState.copy(current, false, displayName, accent, false, false, false, 56)
                        uiState.updateState(null, updated)
                        return Unit
                    }
                    val events = model.events
                    val close = CloseEvent.INSTANCE
                    target = null
                    state = 3
                    // If send completes at once, the block returns Unit; otherwise it suspends and
                    // resumes in state 3.
                    if (events.send(this, close) !== suspended) return Unit
                    return suspended
                } catch (e: CancellationException) {
                    // A CancellationException is rethrown when this coroutine's job is no longer
                    // active. One raised while the job is still active is handled like any other
                    // exception and marks the UI state as failed.
                    if (!Jobs.isActive(context)) throw e
                    val failed = ProfileUiState.copy(uiState.value as ProfileUiState, false, null, null, false, true, false, 46)
                    uiState.updateState(null, failed)
                    return Unit
                } catch (e: Exception) {
                    val failed = ProfileUiState.copy(uiState.value as ProfileUiState, false, null, null, false, true, false, 46)
                    uiState.updateState(null, failed)
                    return Unit
                }
            }
            // Waits for the first calendar update accepted by a SuspendTask built from the
            // calendar and payload, then returns whether that update is a ReadyState.
            23 -> {
                val found: Any?
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val calendar = target as CalendarState
                        val updates = calendar.updates
                        val predicate = SuspendTask(calendar, payload, null, 12)
                        state = 1
                        found = AppFunctions.firstMatching(updates, predicate, this)
                        if (found === suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        found = result
                    }
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return found is ReadyState
            }
            // Runs the processor on the change that create placed in target and returns its result
            // directly. target is cleared before the call.
            24 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val change = target as PendingChange
                        val processor = payload as ChangeProcessor
                        target = null
                        state = 1
                        return ChangeProcessor.process(processor, change, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Redeems the payload invite code while the loading flag is set. A failed outcome
            // sends RedeemFailed, and state 2 resumes after that send.
            25 -> {
                val viewModel = target as SharingViewModel
                val loading = viewModel.loading
                val outcome: Any?
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Loading is set before the redeem call and cleared only after a value
                        // comes back, on both the direct and the resumed path.
                        loading.updateState(null, true)
                        val inviteService = viewModel.inviteService
                        val code = (payload as InviteCode).code
                        state = 1
                        outcome = inviteService.redeem(code, this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = (result as Outcome).value
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loading.updateState(null, false)
                // Only an OutcomeFailure goes on to send the event; any other outcome ends the
                // block here.
                if (outcome !is OutcomeFailure) return Unit
                val events = viewModel.events
                state = 2
                if (events.send(this, RedeemFailed.INSTANCE) !== suspended) return Unit
                return suspended
            }
            // Sends a PurchaseFailed event carrying the payload error's message and waits for the
            // send to finish.
            26 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val events = (target as SharingViewModel).events
                        val failure = PurchaseFailed((payload as PurchasesError).message)
                        state = 1
                        if (events.send(this, failure) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Tracks a sharing-landing purchase event for the package in target. The price is
            // converted from micros as in variant 2, with entry point "sharing" and origin
            // "settings".
            27 -> {
                val rcPackage = target as com.revenuecat.purchases.Package
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val price = rcPackage.product.price
                        val analytics = (payload as SharingViewModel).analytics
                        val event = AppFunctions.purchaseEvent("sharing-landing", rcPackage.identifier, rcPackage.packageType.identifier,
                            rcPackage.product.id,
                            BigDecimal(price.amountMicros).movePointLeft(6).toDouble(),
                            price.currencyCode, "sharing", "settings")
                        state = 1
                        analytics.track(event)
                        if (Unit === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Captures a "$screen" event for the payload screen name through the default analytics
            // client.
            28 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val screenName = payload as String
                        val emptyProperties = EmptyProperties.INSTANCE
                        var properties: EmptyProperties? = null
                        if ((0xe and 2) != 0) {
                            properties = emptyProperties
                        }
                        val sampleRate = if ((0xe and 0x10) != 0) 0.1 else 1.0
                        state = 1
                        val map = LinkedHashMap<Any?, Any?>(properties!!)
                        // A name without a leading slash gets one, so "home" is sent as "/home",
                        // while "/home" stays unchanged.
                        map["\$screen_name"] = if (!StringMatching.startsWith(screenName, "/", false)) "/" + screenName else screenName
                        if (sampleRate < 1.0) {
                            map["\$sample_type"] = "sampleByDistinctId"
                            map["\$sample_threshold"] = sampleRate
                        }
                        CaptureCalls.capture(AnalyticsClient.DEFAULT, "\$screen", null, map, emptyProperties, emptyProperties, 98)
                        if (Unit === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Variants outside 0..28 drain the pool's queue. Each item received is passed to
                // the pool action, and the shared remaining counter is decremented after each
                // item; the block ends with Unit when the counter reaches zero.
                val pool = payload as WorkerPool
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // If the counter is already at zero or below on entry, there is no work to
                        // claim, so the block logs and returns null.
                        if (((pool.counter as CounterHolder).remaining as AtomicInteger).get() <= 0) {
                            Logger2.log("Check failed.")
                            return null
                        }
                    }
                    1, 2 -> {
                        // State 1 resumes after receive: result is the item, and the action saved
                        // in target now runs on it, moving the block to state 2.
                        if (state == 1) {
                            val action = target as PaywallAction
                            ResultKt.throwOnFailure(result)
                            target = null
                            state = 2
                            if (action.invoke(result, this) === suspended) return suspended
                        } else {
                            ResultKt.throwOnFailure(result)
                        }
                        // Every finished item decrements the counter kept in the pool. The run
                        // whose decrement brings it to exactly 0 ends with Unit; for example,
                        // starting at 2, the second item ends the loop.
                        if (((pool.counter as CounterHolder).remaining as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Take items from the queue and run the action on each until the counter reaches zero.
                while (true) {
                    // Throws if the pool's scope has been cancelled, so the loop stops between
                    // items.
                    Jobs.ensureActive((pool.scope as CoroutineScope).coroutineContext)
                    val action = pool.action as PaywallAction
                    val queue = pool.queue as WorkQueue
                    // The action is saved in target before receive can suspend, because the state
                    // 1 branch reads it back from there after resuming.
                    target = action
                    state = 1
                    val next = queue.receive(this)
                    // A suspension in receive or in the action leaves the loop and returns the
                    // marker. The resume branches above then continue the work.
                    if (next === suspended) break
                    target = null
                    state = 2
                    if (action.invoke(next, this) === suspended) break
                    if (((pool.counter as CounterHolder).remaining as AtomicInteger).decrementAndGet() == 0) return Unit
                }
                return suspended
            }
        }
    }
}
