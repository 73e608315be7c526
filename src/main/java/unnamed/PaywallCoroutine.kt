/*
 * Runs one of four suspend blocks, chosen by switchIndex, on the PaywallViewModel2 held in
 * receiver. The blocks load packages for a subscription status, handle a restore result, start a
 * purchase of the selected plan and save a restored user id to the user store. The restore block
 * launches a new instance of this class (branch 8) in the view model's scope, so blocks can chain
 * into each other. Both public constructors ignore their completion argument. receiver is a var,
 * but nothing here assigns it after construction, and any index outside 5 to 8 throws
 * IllegalStateException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.textclassifier.TextClassifier

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.snapshotFlow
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
 * Several suspend blocks sharing one class; [switchIndex] selects the body that [invoke] runs.
 */
@OptIn(FlowPreview::class, ExperimentalSerializationApi::class)
class PaywallCoroutine private constructor(
    val switchIndex: Int,
    var receiver: Any?, val argument: Any?
) : suspend (Any?) -> Any? {

    /**
     * Builds a block with a null receiver. The completion continuation is discarded, so the block
     * keeps no link to its caller.
     */
    constructor(argument: Any?, completion: Continuation<*>?, switchIndex: Int) :
        this(switchIndex, null, argument)

    /**
     * Builds a block that reads its target object from receiver and its data from argument.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, switchIndex: Int) :
        this(switchIndex, receiver, argument)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        return when (switchIndex) {
            5 -> {
                val vm: PaywallViewModel2 = receiver as PaywallViewModel2
                vm.loadPackages(argument as SubscriptionStatus)
                Unit
            }
            6 -> {
                val info: CustomerInfo = argument as CustomerInfo
                val vm: PaywallViewModel2 = receiver as PaywallViewModel2
                // Turns the restored CustomerInfo into a SubscriptionStatus. When that status is
                // not premium, the branch records a restore failure and does not go on to the
                // analytics or restore handling.
                val status: SubscriptionStatus = info.toEntitlementState()
                if (!vm.isPremium(status)) {
                    val restoreState = vm.restoreState
                    // Each try rereads the current value, so RestoreFailed replaces whatever is
                    // there even if another writer changed it between the read and the set. The
                    // loop ends on the first successful set.
                    while (true) {
                        val current = restoreState.value
                        if (restoreState.compareAndSet(current, RestoreFailed(vm.stringResolver.getString(2131821199)))) {
                            break
                        }
                    }
                    // The missing-entitlement case is reported to the error reporter, and the
                    // branch then returns early.
                    vm.errorReporter.recordException(
                        IllegalStateException("Error restoring from RC paywall: No active entitlements")
                    )
                    return Unit
                }
                vm.eventSink.track(
                    AnalyticsEvents.restoreEvent("rc-restore", vm.paywallArgs.placement)
                )
                val originalAppUserId: String = info.originalAppUserId
                // The user id is saved in a separately launched branch-8 coroutine, so onRestored
                // runs without waiting for the store write to finish.
                vm.viewModelScope.launch(
                    block = PaywallCoroutine(vm, originalAppUserId, null, 8) as suspend CoroutineScope.() -> Unit
                )
                vm.onRestored(
                    info.originalAppUserId,
                    info
                )
                Unit
            }
            7 -> {
                val vm: PaywallViewModel2 = receiver as PaywallViewModel2
                val packagesState = vm.packagesState
                // This branch acts only when packages are in the Fetched state. In any other state
                // it does nothing.
                if (packagesState.value is PackagesState.Fetched) {
                    // Looks for the plan whose id equals selectedId. If no plan matches, or the
                    // option is not a PackageOption, the branch is a no-op.
                    val selected: PaywallPlan? = (packagesState.value as PackagesState.Fetched).plans.firstOrNull {
                        it.id == (packagesState.value as PackagesState.Fetched).selectedId
                    }
                    if (selected != null) {
                        val option = selected.option
                        if (option is PackageOption) {
                            val rcPackage: com.revenuecat.purchases.Package = option.rcPackage
                            // argument must be the Activity that hosts the purchase flow. Errors
                            // go to onPurchaseError, and success goes to a callback that carries
                            // the selected plan.
                            vm.purchaser.purchase(
                                argument as Activity,
                                rcPackage,
                                vm::onPurchaseError,
                                PackagePurchasedCallback(15, vm, selected)
                            )
                            val price: Price = rcPackage.product.price
                            // amountMicros is the price in millionths. Moving the point six places
                            // turns 4990000 into 4.99.
                            val amount: Double =
                                BigDecimal(price.amountMicros).movePointLeft(6).toDouble()
                            val currencyCode: String = price.currencyCode
                            // The event is tracked in this block once purchase() returns, not from
                            // its callbacks. It records the plan id, tier key, product id, decimal
                            // amount and currency.
                            vm.eventSink.track(
                                AnalyticsEvents.purchaseEvent(
                                    "buy_button",
                                    selected.id,
                                    selected.tier.key,
                                    rcPackage.product.id,
                                    amount,
                                    currencyCode,
                                    vm.paywallArgs.placement
                                )
                            )
                        }
                    }
                }
                Unit
            }
            8 -> {
                val store = (receiver as PaywallViewModel2).userStore
                val userId: String = argument as String
                // withContext suspends this branch until UserStoreTask finishes in the store's own
                // context. The user id arrives as argument from branch 6.
                withContext(store.context, UserStoreTask(store, userId, null, 2))
                Unit
            }
            // The other branches are parked in PaywallCoroutine.2.kt until the types they name are
            // in the build; the paywall (PaywallViewModel2) makes branches 5 to 8.
            else -> throw IllegalStateException("PaywallCoroutine branch $switchIndex is parked")
        }
    }
}
