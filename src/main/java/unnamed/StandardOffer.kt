package unnamed

import com.revenuecat.purchases.Package

/** An offer at the regular price. */
data class StandardOffer(@JvmField val rcPackage: Package?, @JvmField val price: String) : PurchaseOffer {

    override fun getRcPackage(): Package? = rcPackage
}
