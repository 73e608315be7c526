/*
 * Turns a RevenueCat package into the app's OfferPackage. It maps the package type to a
 * PackageKind and then builds offer details from the store product. Google subscriptions get up to
 * three options (base plan, free trial, intro offer) plus a tag label, all wrapped in
 * DefaultOfferDetails. Google in-app products get ProductOfferDetails, and anything else gets
 * NoOfferDetails. The displayed texts come from StringResolver templates picked by the PackageKind
 * ordinal, through formatPeriodPrice and getPeriodLabel. Pricing phases pass through
 * mapPricingPhase.
 */
package unnamed;

import com.revenuecat.purchases.models.GoogleStoreProduct;
import com.revenuecat.purchases.models.GoogleSubscriptionOption;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.models.SubscriptionOptions;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PackageMapper {
    /**
     * Resolves and formats every display string built here, and also gives direct access to
     * Android resources for plural forms.
     */
    public final StringResolver strings;
    
    /**
     * Only the string resolver is kept in a field.
     */
    public PackageMapper(StringResolver strings, BotsSupport3 monetizationAnalytics) {
        this.strings = strings;
    }
    
    /**
     * Returns null whenever an enum value, or a PackageKind ordinal, matches none of the switch
     * branches; the unmatched case is reported through ErrorLogger first.
     */
    public final OfferPackage mapPackage(com.revenuecat.purchases.Package pkg) {
        com.revenuecat.purchases.Package rcPackage = pkg;
        DefaultOfferDetails defaultOfferDetails = null;
        String fmt = null;
        String durationText = null;
        String freeTrialDuration = null;
        PackageKind packageKind;

        // The package type maps one-to-one onto PackageKind; the later switches key their
        // templates on this kind's ordinal.
        switch (rcPackage.getPackageType()) {
            case LIFETIME -> packageKind = PackageKind.LIFETIME;
            case ANNUAL -> packageKind = PackageKind.ANNUAL;
            case SIX_MONTH -> packageKind = PackageKind.SIX_MONTH;
            case THREE_MONTH -> packageKind = PackageKind.THREE_MONTH;
            case TWO_MONTH -> packageKind = PackageKind.TWO_MONTH;
            case MONTHLY -> packageKind = PackageKind.MONTHLY;
            case WEEKLY -> packageKind = PackageKind.WEEKLY;
            case UNKNOWN -> packageKind = PackageKind.UNKNOWN;
            case CUSTOM -> packageKind = PackageKind.CUSTOM;
            default -> {
                ErrorLogger.noBranchMatched();
                return null;
            }
        };
        
        String identifier = rcPackage.getIdentifier();
        // The offering identifier comes from the context the package was presented in, not from
        // the product.
        String offeringIdentifier = rcPackage.getPresentedOfferingContext().getOfferingIdentifier();
        StoreProduct product = rcPackage.getProduct();
        
        OfferDetails offerDetails;
        // Any product that is not a Google Play product gets no offer details at all.
        if (!(product instanceof GoogleStoreProduct)) {
            offerDetails = NoOfferDetails.INSTANCE;
        } else {
            GoogleStoreProduct googleStoreProduct = (GoogleStoreProduct) product;
            switch (googleStoreProduct.getType()) {
                case SUBS: {
                    // These locals, along with fmt and durationText, are shared by the three
                    // option blocks below. Each block sets every one of them it uses before
                    // building its option, so an option never carries values left by an earlier
                    // block.
                    String offerId = null;
                    String offerToken = null;
                    
                    BasePlanOption basePlanOption = null;
                    FreeTrialOption freeTrialOption2 = null;
                    IntroOfferOption introOfferOption2 = null;
                    
                    // Each option is built only when the matching SubscriptionOption exists and is
                    // a GoogleSubscriptionOption; otherwise its local stays null and
                    // DefaultOfferDetails receives null for it.
                    SubscriptionOptions subscriptionOptions = googleStoreProduct.getSubscriptionOptions();
                    if (subscriptionOptions != null) {
                        SubscriptionOption basePlan = subscriptionOptions.getBasePlan();
                        if (basePlan != null) {
                            GoogleSubscriptionOption googleSubscriptionOption = (GoogleSubscriptionOption) (basePlan instanceof GoogleSubscriptionOption ? basePlan : null);
                            if (googleSubscriptionOption != null) {
                                // Only the full-price phase matters for the base plan.
                                // mapPricingPhase also accepts a null phase and returns an empty
                                // placeholder.
                                PricingPhaseInfo pricingPhaseInfo = mapPricingPhase(basePlan.getFullPricePhase());
                                offerId = googleSubscriptionOption.getOfferId();
                                offerToken = googleSubscriptionOption.getOfferToken();
                                fmt = formatPeriodPrice(packageKind, pricingPhaseInfo.price);
                        
                                // Depending on the kind's ordinal, the duration text is empty, a
                                // fixed string, or a template filled with the phase's per-month
                                // price.
                                switch (packageKind.ordinal()) {
                                    case 0:
                                    case 1:
                                        durationText = "";
                                        break;
                                    case 2:
                                        durationText = strings.string(2131821212);
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        durationText = strings.format(2131821225, pricingPhaseInfo.pricePerMonth);
                                        break;
                                    case 7:
                                    case 8:
                                        durationText = strings.string(2131821215);
                                        break;
                                    default:
                                        ErrorLogger.noBranchMatched();
                                        return null;
                                }
                        
                                // The option's fields are the offer ids, the full-price phase, the
                                // duration text and the per-period price text.
                                basePlanOption = new BasePlanOption(offerId, offerToken, pricingPhaseInfo, durationText, fmt);
                            }
                        }
                    }
                    
                    SubscriptionOptions subscriptionOptions2 = googleStoreProduct.getSubscriptionOptions();
                    if (subscriptionOptions2 != null) {
                        SubscriptionOption freeTrial = subscriptionOptions2.getFreeTrial();
                        if (freeTrial != null) {
                            GoogleSubscriptionOption googleSubscriptionOption3 = (GoogleSubscriptionOption) (freeTrial instanceof GoogleSubscriptionOption ? freeTrial : null);
                            if (googleSubscriptionOption3 != null) {
                                // The free phase supplies the trial length and unit. The
                                // full-price phase supplies the price shown after the trial, which
                                // goes into fmt.
                                PricingPhaseInfo pricingPhaseInfo3 = mapPricingPhase(freeTrial.getFreePhase());
                                PricingPhaseInfo pricingPhaseInfo4 = mapPricingPhase(freeTrial.getFullPricePhase());
                                offerId = googleSubscriptionOption3.getOfferId();
                                offerToken = googleSubscriptionOption3.getOfferToken();
                                fmt = formatPeriodPrice(packageKind, pricingPhaseInfo4.price);
                                int trialLength = pricingPhaseInfo3.value;
                                // Plurals resource for the trial's period unit, if it has one
                                Number pluralsRes = pricingPhaseInfo3.unit.getCount();
                                // A unit with no plurals resource gives an empty trial text
                                // instead of a failure.
                                if (pluralsRes != null) {
                                    int pluralsId = pluralsRes.intValue();
                                    Object[] formatArgs = {Integer.valueOf(trialLength)};
                                    // getQuantityString picks the plural form by trialLength and
                                    // also receives trialLength as its format argument.
                                    String quantityString = strings.context.getResources().getQuantityString(pluralsId, trialLength, Arrays.copyOf(formatArgs, formatArgs.length));
                                    // For a 7-unit trial, the template receives "7 " followed by
                                    // the plural text chosen for 7.
                                    freeTrialDuration = strings.format(2131821233, trialLength + " " + quantityString);
                                } else {
                                    freeTrialDuration = "";
                                }
                        
                                freeTrialOption2 = new FreeTrialOption(offerId, offerToken, pricingPhaseInfo3, freeTrialDuration, fmt);
                            }
                        }
                    }
                    
                    SubscriptionOptions subscriptionOptions3 = googleStoreProduct.getSubscriptionOptions();
                    if (subscriptionOptions3 != null) {
                        SubscriptionOption introOffer = subscriptionOptions3.getIntroOffer();
                        if (introOffer != null) {
                            GoogleSubscriptionOption googleSubscriptionOption5 = (GoogleSubscriptionOption) (introOffer instanceof GoogleSubscriptionOption ? introOffer : null);
                            if (googleSubscriptionOption5 != null) {
                                PricingPhaseInfo pricingPhaseInfo7 = mapPricingPhase(introOffer.getIntroPhase());
                                PricingPhaseInfo pricingPhaseInfo8 = mapPricingPhase(introOffer.getFullPricePhase());
                                offerId = googleSubscriptionOption5.getOfferId();
                                offerToken = googleSubscriptionOption5.getOfferToken();
                                // Unlike the free-trial block, fmt here shows the intro phase's
                                // own price, not the full price.
                                fmt = formatPeriodPrice(packageKind, pricingPhaseInfo7.price);
                        
                                // The cycle count is 0 when the phase reports no billing cycle
                                // count, as set in mapPricingPhase.
                                String cycleCount = String.valueOf(pricingPhaseInfo7.cycleCount);
                                String fullPrice = pricingPhaseInfo8.price;
                        
                                // Most ordinals fill a template with the intro cycle count and the
                                // later full price. Ordinals 0 to 2 give empty text.
                                switch (packageKind.ordinal()) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        durationText = "";
                                        break;
                                    case 3:
                                        durationText = strings.format(2131821197, cycleCount, fullPrice);
                                        break;
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                        durationText = strings.format(2131821195, cycleCount, fullPrice);
                                        break;
                                    case 8:
                                        durationText = strings.format(2131821196, cycleCount, fullPrice);
                                        break;
                                    default:
                                        ErrorLogger.noBranchMatched();
                                        return null;
                                }
                        
                                introOfferOption2 = new IntroOfferOption(offerId, offerToken, pricingPhaseInfo7, durationText, fmt);
                            }
                        }
                    }
                    
                    SubscriptionOptions subscriptionOptions4 = googleStoreProduct.getSubscriptionOptions();
                    SubscriptionOption defaultOffer = subscriptionOptions4 != null ? subscriptionOptions4.getDefaultOffer() : null;
                    if ((defaultOffer instanceof GoogleSubscriptionOption ? defaultOffer : null) == null) {
                        defaultOfferDetails = null;
                    } else {
                        SubscriptionOptions subscriptionOptions5 = googleStoreProduct.getSubscriptionOptions();
                        SubscriptionOption defaultOffer2 = subscriptionOptions5 != null ? subscriptionOptions5.getDefaultOffer() : null;
                        
                        // The cast depends on getDefaultOffer returning the same option that
                        // passed the instanceof check above.
                        String basePlanId = ((GoogleSubscriptionOption) defaultOffer2).getBasePlanId();
                        // This is the product's overall formatted price, separate from the
                        // per-option phase prices.
                        String formatted = googleStoreProduct.getPrice().getFormatted();
                        String periodLabel = getPeriodLabel(packageKind);
                        PackageContext packageContext = new PackageContext(rcPackage);
                        
                        SubscriptionOptions subscriptionOptions6 = googleStoreProduct.getSubscriptionOptions();
                        SubscriptionOption defaultOffer3 = subscriptionOptions6 != null ? subscriptionOptions6.getDefaultOffer() : null;
                        String tagText = null;
                        
                        List<String> tags = defaultOffer3 != null ? defaultOffer3.getTags() : null;
                        if (tags != null) {
                            if (!tags.isEmpty()) {
                                // Only the first tag on the default offer is examined.
                                String first = (String) CollectionsKt.first(tags);
                                // Find the first tag whose prefix matches the offer's first tag
                                OfferTag offerTag = null;
                                // OfferTag entries are checked in declaration order with a
                                // case-sensitive prefix test. The first match wins and later
                                // matches are ignored.
                                Iterator it = OfferTag.entries.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    Object next = it.next();
                                    if (StringsKt.startsWith(first, ((OfferTag) next).prefix, false)) {
                                        offerTag = (OfferTag) next;
                                        break;
                                    }
                                }
                                if (offerTag != null) {
                                    int resId = offerTag.resId;
                                    // Tags whose switch-map value is 1 carry a number after a
                                    // hyphen, which is put into the template. All other tags use
                                    // the template's plain string.
                                    if (WhenMappings.$SwitchMap$unnamed$OfferTag[offerTag.ordinal()] != 1) {
                                        tagText = strings.string(resId);
                                    } else {
                                        // With no split limit, a tag such as "abc-30-x" gives
                                        // parts [abc, 30, x], and parts[1] = "30" is parsed as 30.
                                        List parts = StringsKt.split(first, new String[]{"-"}, false, 0);
                                        if (parts.size() > 1) {
                                            try {
                                                // A suffix that is not a number is caught and
                                                // ignored, so tagText stays null and the offer
                                                // simply has no tag text.
                                                tagText = strings.format(resId, Integer.parseInt((String) parts.get(1)));
                                            } catch (NumberFormatException ignored) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        
                        defaultOfferDetails = new DefaultOfferDetails(basePlanId, formatted, periodLabel, packageContext, basePlanOption, freeTrialOption2, introOfferOption2, tagText);
                    }
                    offerDetails = defaultOfferDetails != null ? defaultOfferDetails : NoOfferDetails.INSTANCE;
                    break;
                }
                case INAPP: {
                    String productId = googleStoreProduct.getProductId();
                    String periodLabel2 = getPeriodLabel(packageKind);
                    String description = googleStoreProduct.getDescription();
                    // For the kind whose switch-map value is 1, the store description is replaced
                    // by a fixed app string.
                    switch(WhenMappings.$SwitchMap$unnamed$PackageKind[packageKind.ordinal()]) {
                        case 1 -> {
                            description = this.strings.string(2131821212);
                        }
                    }
                    
                    String priceText = googleStoreProduct.getPrice().getFormatted();
                    // priceText is the bare formatted price. formattedPeriodPrice puts that same
                    // price into the kind's per-period template.
                    String formattedPeriodPrice = formatPeriodPrice(packageKind, googleStoreProduct.getPrice().getFormatted());
                    PackageContext packageContext2 = new PackageContext(rcPackage);
                    offerDetails = new ProductOfferDetails(productId, priceText, periodLabel2, packageContext2, description, formattedPeriodPrice);
                    break;
                }
                case UNKNOWN: {
                    offerDetails = NoOfferDetails.INSTANCE;
                    break;
                }
                default: {
                    ErrorLogger.noBranchMatched();
                    return null;
                }
            }
        }
        
        // All result paths pass through here except the ones that return null earlier.
        return new OfferPackage(identifier, packageKind, offerDetails, offeringIdentifier);
    }
                
    /**
     * Ordinals 0 and 1 give an empty string. Ordinals 2 to 8 each put the price into their own
     * template. Any other ordinal is logged and gives null.
     */
    public final String formatPeriodPrice(PackageKind packageKind, String price) {
        return switch (packageKind.ordinal()) {
            case 0, 1 -> "";
            case 2 -> strings.format(2131821213, price);
            case 3 -> strings.format(2131821226, price);
            case 4 -> strings.format(2131821221, price);
            case 5 -> strings.format(2131821218, price);
            case 6 -> strings.format(2131821210, price);
            case 7 -> strings.format(2131821216, price);
            case 8 -> strings.format(2131821223, price);
            default -> {
                ErrorLogger.noBranchMatched();
                yield null;
            }
        };
    }

    /**
     * This follows the same ordinal layout as formatPeriodPrice, but returns the period label
     * alone, with no price.
     */
    public final String getPeriodLabel(PackageKind packageKind) {
        return switch (packageKind.ordinal()) {
            case 0, 1 -> "";
            case 2 -> strings.string(2131821214);
            case 3 -> strings.string(2131821227);
            case 4 -> strings.string(2131821222);
            case 5 -> strings.string(2131821219);
            case 6 -> strings.string(2131821211);
            case 7 -> strings.string(2131821217);
            case 8 -> strings.string(2131821224);
            default -> {
                ErrorLogger.noBranchMatched();
                yield null;
            }
        };
    }

    /**
     * Reduces a store pricing phase to its formatted price, billing period value and unit, cycle
     * count, and per-month price.
     */
    public final PricingPhaseInfo mapPricingPhase(PricingPhase pricingPhase) {
        if (pricingPhase == null) { 
            // A null phase gives a placeholder: empty price, 0 length, UNKNOWN unit, 0 cycles and
            // an empty monthly price. Callers can then read its fields without null checks.
            return new PricingPhaseInfo("", 0, PeriodUnit.UNKNOWN, 0, "");
        }
        
        String formatted = pricingPhase.getPrice().getFormatted();
        int periodValue = pricingPhase.getBillingPeriod().getValue();
        
        PeriodUnit unit;
        switch (pricingPhase.getBillingPeriod().getUnit()) {
            case DAY -> unit = PeriodUnit.DAY;
            case WEEK -> unit = PeriodUnit.WEEK;
            case MONTH -> unit = PeriodUnit.MONTH;
            case YEAR -> unit = PeriodUnit.YEAR;
            case UNKNOWN -> unit = PeriodUnit.UNKNOWN;
            default -> {
                ErrorLogger.noBranchMatched();
                return null;
            }
        }

        Integer billingCycleCount = pricingPhase.getBillingCycleCount();
        // A phase with no billing cycle count is treated as 0 cycles.
        int cycleCount = billingCycleCount != null ? billingCycleCount.intValue() : 0;
        // The per-month price is computed and formatted with BotsSupport3's default locale.
        String monthlyPrice = pricingPhase.pricePerMonth(BotsSupport3.getDefaultLocale()).getFormatted();
        
        return new PricingPhaseInfo(formatted, periodValue, unit, cycleCount, monthlyPrice);
    }
}
