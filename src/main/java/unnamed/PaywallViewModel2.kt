/*
 * Backs a paywall screen: it reads the placement it was opened from, loads purchasable plans into
 * packagesState and reports problems through errorState, and both flows are the state the screen
 * observes. On creation it starts collecting subscription status through the purchases repository.
 * Customer info from a purchase or restore goes through onCustomerInfo, which either shows the
 * active subscription's details or reloads the plans. selectPackage only acts once plans have been
 * fetched.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.Store
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaywallViewModel2(
    savedStateHandle: SavedStateHandle,
    private val packageRepository: TaskConverter,
    private val purchasesRepository: DataBridge,
    private val analytics: StringResolver,
    private val dateFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider,
    private val customerInfoHandler: CustomerInfoHandler,
    val eventSink: Analytics,
    private val configProvider: ConfigProvider,
    val errorReporter: AppLog,
    /** The store of the app's user id, the one the billing service knows the user by. */
    val userStore: PageRepository,
) : ViewModel() {

    /**
     * A missing or unmatched "placement" value falls back to the Settings placement.
     */
    private val placementType: PaywallPlacement = savedStateHandle.get<String>("placement").let { placement ->
        PaywallPlacement.entries.find { it.key == placement }
    } ?: PaywallPlacement.Settings

    val packagesState = MutableStateFlow<PackagesState>(PackagesState.Loading)
    val errorState = MutableStateFlow<ErrorState>(ErrorState.None)

    init {
        // Start collecting the subscription status
        viewModelScope.launch {
            // The repository gets this view model itself, and the collection runs in
            // viewModelScope, so it stops when the view model is cleared.
            purchasesRepository.collectSubscriptionStatus(this@PaywallViewModel2)
        }
    }

    /** Starts the purchases that the paywall's buy actions ask for. */
    val purchaser = Purchaser

    /** The placement the paywall was opened from, as its purchase and restore events carry it. */
    val paywallArgs: PaywallPlacement get() = placementType

    /** The strings of the paywall's messages. */
    val stringResolver: StringResolver get() = analytics

    /** The last restore that found no active entitlement (null until one does). */
    val restoreState = MutableStateFlow<RestoreFailed?>(null)

    /** The check the restore block makes: the state's isPremium (a JVM name of its own beside that getter). */
    @JvmName("isPremiumStatus")
    fun isPremium(status: SubscriptionStatus): Boolean = status.isPremium

    /** A restore that found pro shows it as a purchase does. */
    @Suppress("UNUSED_PARAMETER")
    fun onRestored(originalAppUserId: String, customerInfo: CustomerInfo) = onCustomerInfo(paywallArgs.placement, customerInfo)

    /** A purchase that ended with an error: unless the user cancelled it, the error state shows its message. */
    fun onPurchaseError(error: PurchasesError, userCancelled: Boolean) {
        // A cancelled purchase leaves errorState as it was.
        if (!userCancelled) {
            errorState.update { ErrorState.Purchase(error.message) }
        }
    }

    var selectedPackage: Package? = null

    var purchaseSource: String? = null

    /**
     * Gives one of three outcomes: the reason plans are unavailable, a failure that is shown both
     * as a failed package state and as a network error, or the fetched plans with a preselected
     * id.
     */
    suspend fun loadPackages(entitlementState: EntitlementState) {
        when (val packages = purchasesRepository.fetchProducts(placementType)) {
            is PackagesResult.Unavailable -> {
                packagesState.update { PackagesState.Unavailable(packages.reason) }
            }

            is PackagesResult.Loaded -> when (val result = packages.result) {
                is FetchResult.Error -> {
                    packagesState.value = PackagesState.Failed(result.value.message)
                    errorState.update { ErrorState.Network(result.value.message) }

                    // Network errors are still shown to the user, but only other error codes are
                    // recorded as exceptions.
                    if (result.value.code != PurchasesErrorCode.NetworkError) {
                        errorReporter.recordException(IllegalStateException("Error fetching premium packages: ${result.value}"))
                    }
                }

                is FetchResult.Success -> {
                    // Taken from the first package, so an empty result gives a null offering id.
                    val offeringId = result.value.firstOrNull()?.offeringId
                    // Packages that toPaywallPlan turns into null are dropped from the list.
                    val plans = result.value.mapNotNull { it.toPaywallPlan(null) }
                    // Prefer the annual plan, otherwise the first one
                    val selectedId = plans.ifEmpty { null }?.let { available ->
                        available.firstOrNull { it.duration == PlanDuration.ANNUAL }?.id ?: plans.first().id
                    }
                    // Example: plans [monthly, annual] select the annual id, and [weekly, monthly]
                    // select the weekly id; no plans give a null selectedId.
                    packagesState.value = PackagesState.Fetched(plans, selectedId, entitlementState, offeringId)
                }
            }
        }
    }

    /**
     * Counts an expiring entitlement as premium as well as an active one.
     */
    val EntitlementState.isPremium: Boolean get() = isActive || isExpiring

    /**
     * The handler sees every customer info first. Active is checked before expiring, so an
     * entitlement that is both shows the active details. When the entitlement is neither active
     * nor expiring, neither state flow changes.
     */
    fun onCustomerInfo(purchasePlacement: String, customerInfo: CustomerInfo) {
        this.customerInfoHandler.handle(customerInfo)

        val entitlementState = customerInfo.toEntitlementState()

        when {
            entitlementState.isActive -> {
                // Provide subscription details and indicate purchase success
                val subscriptionDetails = customerInfo.toSubscriptionInfo()
                packagesState.update { PackagesState.Active(subscriptionDetails, purchasePlacement) }
                errorState.update { ErrorState.Dismissed() }
            }

            // From the Recurring placement an expiring entitlement just dismisses. From any other
            // placement the plans are reloaded and carry the entitlement state with them.
            entitlementState.isExpiring -> {
                if (placementType == PaywallPlacement.Recurring) {
                    errorState.update { ErrorState.Dismissed() }
                } else {
                    viewModelScope.launch {
                        loadPackages(entitlementState)
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no active "pro" entitlement, so the Active state can hold null
     * details.
     */
    fun CustomerInfo.toSubscriptionInfo(): Subscription? {
        val entitlement = this.entitlements.active["pro"] ?: return null

        // The plan name is looked up by plan identifier, then by product identifier, and otherwise
        // falls back to the generic pro plan string.
        val productPlanName = ResourceIds.forPlan(entitlement.productPlanIdentifier)
            ?: ResourceIds.forPlan(entitlement.productIdentifier)
            ?: R.string.pro_plan

        val periodTypeTitle = with(entitlement.periodType) {
            when (this) {
                PeriodType.NORMAL -> R.string.paywall_normal_period_type
                PeriodType.INTRO -> R.string.paywall_introductory_period_type
                PeriodType.TRIAL -> R.string.paywall_trial_period_type
                PeriodType.PREPAID -> R.string.paywall_prepaid_period_type
            }
        }

        val subscriptionStarted = dateFormatter.formatLocalDate(entitlement.originalPurchaseDate)
        val recentPurchaseDate = dateFormatter.formatLocalDate(entitlement.latestPurchaseDate)
        // A null expiration date stays null rather than being formatted.
        val expirationDate = entitlement.expirationDate?.let { dateFormatter.formatLocalDate(it) }
        val willRenew = entitlement.willRenew
        val source = with(entitlement.store) {
            when (this) {
                Store.APP_STORE -> "Apple App Store"
                Store.PLAY_STORE -> "Google Play Store"
                // UNKNOWN_STORE is labelled as a web store; every store not listed here gets the
                // "Unknown Store" label.
                Store.UNKNOWN_STORE -> "Web Store"
                else -> "Unknown Store"
            }
        }

        return Subscription(
            entitlementName = entitlement.identifier,
            productPlanName = productPlanName,
            periodTypeTitle = periodTypeTitle,
            purchaseStartedDate = subscriptionStarted,
            recentPurchaseDate = recentPurchaseDate,
            expirationDate = expirationDate,
            willRenew = willRenew,
            subscriptionSource = source,
            managementUrl = this.managementURL
        )
    }

    /**
     * Does nothing unless plans have been fetched. wasSelected is true when the user picks the id
     * that was already selected, and the event is sent with that flag either way.
     */
    fun selectPackage(planDurationId: String) {
        if (packagesState.value is PackagesState.Fetched) {
            val currentState = packagesState.value as PackagesState.Fetched
            val wasSelected = currentState.selectedId == planDurationId
            packagesState.update { (it as PackagesState.Fetched).copy(selectedId = planDurationId) }
            viewModelScope.launch {
                eventSink.selectedPackageChanged(this@PaywallViewModel2, planDurationId, wasSelected)
            }
        }
    }
}
