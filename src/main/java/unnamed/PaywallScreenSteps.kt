package unnamed

import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.launch

/** What the paywall's screen (AppScreen) runs for its Restore. */
object PaywallScreenSteps {
    /**
     * The billing service's restore; its customer info goes to the paywall's restore block
     * (PaywallCoroutine 6), which shows that nothing was found or shows pro. The fragment hands a
     * restore's error to nothing here.
     */
    @JvmStatic
    fun restore(viewModel: PaywallViewModel2) {
        Purchases.sharedInstance.restorePurchasesWith({ }) { customerInfo ->
            viewModel.viewModelScope.launch { PaywallCoroutine(viewModel, customerInfo, null, 6).invoke(null) }
        }
    }
}
