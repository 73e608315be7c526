package unnamed

import com.revenuecat.purchases.Package

/** An offer with an introductory price before the regular price. */
data class IntroOffer(@JvmField val rcPackage: Package?, @JvmField val price: String, @JvmField val introPrice: String) : PurchaseOffer {

    override fun getRcPackage(): Package? = rcPackage
}
