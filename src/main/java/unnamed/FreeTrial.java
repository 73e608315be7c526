/*
 * Value object for an offer built on a RevenueCat package, holding its price text and a trial
 * length in a period unit. Equality, hashing and the text form all cover the same four fields, so
 * instances with equal fields work as one map or set key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FreeTrial implements PurchaseOffer {

    public final com.revenuecat.purchases.Package rcPackage;

    public final String price;

    public final int trialLength;

    public final PeriodUnit trialUnit;

    public FreeTrial(com.revenuecat.purchases.Package rcPackage, String price, int trialLength, PeriodUnit trialUnit) {
        // price must be non-null, because getClass throws NullPointerException on null; rcPackage
        // may be null and is hashed as 0.
        price.getClass();
        this.rcPackage = rcPackage;
        this.price = price;
        this.trialLength = trialLength;
        this.trialUnit = trialUnit;
    }

    @Override
    public final com.revenuecat.purchases.Package getRcPackage() {
        return this.rcPackage;
    }

    @Override
    public final int hashCode() {
        com.revenuecat.purchases.Package pkg = this.rcPackage;
        // The package hash (0 when null) times 31 is folded with price, then with trialLength, by
        // the 31-based combiners, and the unit's hash is added last.
        return this.trialUnit.hashCode() + IntHashing.combine(this.trialLength, StringHashing.combine((pkg == null ? 0 : pkg.hashCode()) * 31, this.price, 31), 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeTrial)) {
            return false;
        }
        FreeTrial freeTrial = (FreeTrial) other;
        // trialUnit is compared by identity, the other fields through Intrinsics.areEqual or ==.
        return Intrinsics.areEqual(this.rcPackage, freeTrial.rcPackage) && Intrinsics.areEqual(this.price, freeTrial.price) && this.trialLength == freeTrial.trialLength && this.trialUnit == freeTrial.trialUnit;
    }

    @Override
    public final String toString() {
        return "FreeTrial(rcPackage=" + this.rcPackage + ", price=" + this.price + ", trialLength=" + this.trialLength + ", trialUnit=" + this.trialUnit + ")";
    }
}
