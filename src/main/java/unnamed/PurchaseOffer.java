package unnamed;

/**
 * An offer for a premium package: a free trial, an introductory price or the standard price.
 */
public interface PurchaseOffer {

    com.revenuecat.purchases.Package getRcPackage();
}
