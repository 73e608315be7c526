package unnamed

import com.obvanex.premium.presentation.PremiumViewModel
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.CoroutineScope

/**
 * Started with the premium view model: loads the current offering's packages with the texts of
 * the view model's string maps, then hands the customer info to onCustomerInfoReceived.
 */
class PremiumInitJob(private val viewModel: PremiumViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val purchases = Purchases.sharedInstance
        purchases.getOfferingsWith(
            onError = { error -> viewModel.flowState.value = FlowError(error.message) },
            // Only the loading state is replaced: a subscription already loaded stays.
            onSuccess = { offerings -> viewModel.uiState.compareAndSet(PremiumLoading, PremiumOffers(offersOf(offerings))) },
        )
        purchases.getCustomerInfoWith(
            onError = { error -> viewModel.flowState.value = FlowError(error.message) },
            onSuccess = viewModel::onCustomerInfoReceived,
        )
    }

    /** The packages whose type has a title, each with its title, footnote, price and offer texts. */
    private fun offersOf(offerings: Offerings): List<PremiumOffer> {
        val strings = viewModel.readResource
        return offerings.current?.availablePackages.orEmpty().mapNotNull { rcPackage ->
            val type = rcPackage.packageType
            val title = viewModel.titleRes[type] ?: return@mapNotNull null
            PremiumOffer(
                rcPackage,
                strings.string(title),
                viewModel.footnoteRes[type]?.let { strings.string(it) },
                viewModel.priceRes[type]?.let { strings.format(it, rcPackage.product.price.formatted) },
                viewModel.offerInfoRes[type]?.let { strings.string(it) },
            )
        }
    }
}
