/*
 * Exposes two state flows for premium purchase screens. Both are shared in viewModelScope while
 * subscribed and kept alive five seconds after the last subscriber leaves. The banner state
 * refetches packages whenever the purchase repository's subscription state emits, and maps the
 * best package to banner content, an empty banner or an error. The packages state uses
 * PackagesCombiner to join settings, auth, sync state and a chained combination of handler
 * settings, account changes and repository settings.
 */
package unnamed

import android.text.Html
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class PremiumPackagesViewModel(
    q: SettingsRepository,
    val purchaseRepository: PurchaseRepository,
    val subscriptionSource: DataBridge,
    val userRepository: UserRepository,
    val productMapper: ProductMapper,
    val packageSource: Logger3,
    val resourceProvider: StringResolver,
    r: AuthManager,
    ti: SyncManager2,
    tg: ErrorHandler
) : ViewModel() {

    val premiumBannerState: StateFlow<Any?>

    val packagesState: StateFlow<Any?>

    init {
        val settings = tg.settings
        val settingsFlow = PreferenceMappingFlow(settings.store.flow(), settings, 15)
        val accountFlow = tg.accountStore.changes()
        // Flows are combined pairwise: settings with account changes, then with the handler's
        // observed state, then with the repository settings mapping.
        val handlerFlow = CombinedFlow(settingsFlow, accountFlow, ErrorHandlerCombiner(tg, null, 0), 1)
        val errorFlow = CombinedFlow(handlerFlow, tg.observeState(), PairCombiner(3, null, 2), 1)
        val repositoryFlow = CombinedFlow(errorFlow, SettingsMappingFlow(q.store.flow(), q, 13), SettingsCombiner(3, null, 1), 1)

        // mapLatest cancels an unfinished fetch when a new subscription state arrives. The emitted
        // value is not read; the banner is always rebuilt from a fresh fetch.
        premiumBannerState = purchaseRepository.subscriptionState
            .mapLatest { toPremiumBannerUiState() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PremiumBannerInitial)

        packagesState = CompositeFlow(
            6,
            arrayOf<Flow<*>>(q.observeSettings(), r.observe(), ti.syncState, repositoryFlow),
            PackagesCombiner(5, null)
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PremiumPackagesInitial)
    }

    suspend fun toPremiumBannerUiState(): Any {
        var banner: BannerProduct? = null
        var subtitle: String? = null
        return when (val result = subscriptionSource.fetchPackages()) {
            is PackagesLoaded -> {
                // Loaded packages are filtered, mapped and sorted, and only the first is kept; an
                // empty result yields the empty banner.
                val best = result.packages.asSequence()
                    .filter(PackageFunctions(8))
                    .map(PackageFunctions(9))
                    .sortedWith(SelectorComparator(PackageSortSelectors(7), 5))
                    .firstOrNull() as PremiumPackage?
                if (best != null) {
                    val product = best.product
                    if (product != null) {
                        val offer = product.offer as? SubscriptionOffer
                        if (offer != null) {
                            val trial = offer.trial
                            val resources = resourceProvider
                            // A trial offer takes precedence. If there is none, a discount label
                            // fills the subtitle when present; an offer with neither still gives a
                            // banner with a null subtitle.
                            if (trial != null) {
                                val period = trial.period
                                // Units without a plurals resource leave the subtitle null.
                                val pluralsId = period.unit.pluralsResource()
                                if (pluralsId != null) {
                                    val count = period.count
                                    // The count both selects the plural form and fills its format
                                    // argument. Html.fromHtml then strips markup from the trial
                                    // description before formatting.
                                    val quantityString = resources.context.resources
                                        .getQuantityString(pluralsId, count, *arrayOf<Any>(count))
                                    subtitle = resources.getFormattedString(
                                        2131821395,
                                        "$count $quantityString",
                                        Html.fromHtml(trial.description, 0).toString()
                                    )
                                }
                            } else {
                                val discount = offer.discount
                                if (discount != null) {
                                    subtitle = resources.getString(2131821394, discount.label)
                                }
                            }
                        }
                        banner = PackageMapping.toBannerProduct(product, subtitle)
                    }
                }
                // Content needs both a package and a product; a package whose product is null
                // falls back to the empty banner.
                if (best != null && banner != null) {
                    PremiumBannerContent(banner, best.tag)
                } else {
                    PremiumBannerEmpty
                }
            }

            is PackagesError -> PremiumBannerError("Error fetching premium packages")

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
