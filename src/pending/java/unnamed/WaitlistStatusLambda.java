/*
 * Renders one of two waitlist-status variants inside a box, chosen by which constructor overload
 * ran: the overload taking details before flag sets branch 0, and the one taking flag before
 * details sets branch 1. invoke receives the box scope, the composer and an Integer of flags.
 * Branch 0 picks a label from the status ordinal and passes it, two booleans and the callback to
 * WaitlistStatusKt.actionButton. Branch 1 builds an optional label, sometimes carrying prices from
 * details, for WaitlistStatusKt.secondaryAction. Both branches attach an ItemListCallback built
 * over items to the modifier they pass on.
 */
package unnamed;

import java.util.List;

public final class WaitlistStatusLambda implements ComposeLambda3 {
    /**
     * Set only by the constructor overload; the switch in invoke treats every value other than 0
     * as the second variant.
     */
    public final int branch;
    public final List items;
    public final LandingStep status;
    public final PurchaseOffer details;
    public final boolean flag;
    public final ValueProvider callback;

    public WaitlistStatusLambda(List items, LandingStep status, PurchaseOffer details, boolean flag, ValueProvider callback) {
        this.branch = 0;
        this.items = items;
        this.status = status;
        this.details = details;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Stores the same fields as the first constructor; only the order of flag and details differs,
     * and that order alone selects branch 1.
     */
    public WaitlistStatusLambda(List items, LandingStep status, boolean flag, PurchaseOffer details, ValueProvider callback) {
        this.branch = 1;
        this.items = items;
        this.status = status;
        this.flag = flag;
        this.details = details;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int res;
        String stringRes;
        int i = this.branch;
        uf1 composer = (uf1) obj2;
        // obj3 must be an Integer. Its bit 0 and the test (intValue & 17) != 16 go to V, and the
        // test is false only when bit 4 is set and bit 0 is clear: 16 gives false, while 17 and 0
        // give true. When V returns false, the branch calls Y and builds nothing.
        int intValue = ((Integer) obj3).intValue();
        f6a unit = f6a.a;
        switch (i) {
            case 0:
                BoxContent boxContent = (BoxContent) obj;
                // getClass() throws NullPointerException when obj is null; the scope is not used
                // in any other way.
                boxContent.getClass();
                mn3 mn = (mn3) composer;
                if (mn.V(intValue & 1, (intValue & 17) != 16)) {
                    Modifier2 comprise = ListUtil.Z(LayoutModifiers.b, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    // The value from Q is kept unless h(items) returns true or Q returns sf1.a; in
                    // either of those cases a new ItemListCallback(3, items) replaces it and is
                    // passed to p0.
                    boolean h = mn.h(this.items);
                    Object defaultValue = mn.Q();
                    if (h || defaultValue == sf1.a) {
                        defaultValue = new ItemListCallback(3, this.items);
                        mn.p0(defaultValue);
                    }
                    Modifier2 then = ViewHelper.r(comprise, (Callback2) defaultValue);
                    // Each LandingStep ordinal from 0 to 5 maps to one string resource, and
                    // ordinal 4 also depends on whether details is a FreeTrial. Any other ordinal
                    // calls ErrorReporter.b and returns null instead of unit.
                    switch (this.status.ordinal()) {
                        case 0:
                            res = 2131887097;
                            break;
                        case 1:
                            res = 2131887100;
                            break;
                        case 2:
                            res = 2131887113;
                            break;
                        case 3:
                            res = 2131887103;
                            break;
                        case 4:
                            res = this.details instanceof FreeTrial ? 2131887111 : 2131887106;
                            break;
                        case 5:
                            res = 2131887078;
                            break;
                        default:
                            ErrorReporter.b();
                            return null;
                    }
                    String stringRes2 = ComposeUtilsKt2.getStringRes(composer, res);
                    LandingStep joinedWaitlist = LandingStep.JOINED_WAITLIST;
                    // The second argument is true only for JOINED_WAITLIST, and the third is true
                    // only when status is something else and flag is false. Example:
                    // JOINED_WAITLIST with flag false gives true, false.
                    WaitlistStatusKt.actionButton(stringRes2, this.status == joinedWaitlist, this.status != joinedWaitlist && !this.flag, this.callback, then, composer, 0);
                } else {
                    mn.Y();
                }
                return unit;
            default:
                BoxContent boxContent2 = (BoxContent) obj;
                boxContent2.getClass();
                mn3 mn2 = (mn3) composer;
                if (mn2.V(intValue & 1, (intValue & 17) != 16)) {
                    Modifier2 comprise2 = ListUtil.Z(LayoutModifiers.b, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    boolean h2 = mn2.h(this.items);
                    Object defaultValue2 = mn2.Q();
                    if (h2 || defaultValue2 == sf1.a) {
                        defaultValue2 = new ItemListCallback(2, this.items);
                        mn2.p0(defaultValue2);
                    }
                    Modifier2 then2 = ViewHelper.r(comprise2, (Callback2) defaultValue2);
                    // Ordinals 0 and 1 share one label, 2 and 3 choose between two resources by
                    // flag, 5 reuses the resource that 2 and 3 use when flag is true, and 4 builds
                    // its label from details. Any other ordinal throws the value returned by
                    // CompositionKeys.g.
                    switch (this.status.ordinal()) {
                        case 0:
                        case 1:
                            stringRes = CompositionKeys.l(mn2, -1398114713, 2131887117, composer, false);
                            break;
                        case 2:
                        case 3:
                            // On every path here, each f0 call is closed by a q(false) on the same
                            // path, including the nested branches of case 4, so adding or removing
                            // a branch must keep them paired.
                            mn2.f0(-1398109578);
                            stringRes = CompositionKeys.l(mn2, this.flag ? -391716578 : -391617285, this.flag ? 2131887093 : 2131887094, composer, false);
                            mn2.q(false);
                            break;
                        case 4:
                            mn2.f0(-391476204);
                            // A null details gives a null label, which secondaryAction receives
                            // unchanged.
                            if (this.details == null) {
                                mn2.f0(-391476205);
                                mn2.q(false);
                                stringRes = null;
                            } else {
                                mn2.f0(-1398101586);
                                PurchaseOffer purchaseOffer = this.details;
                                // IntroOffer fills the resource with introPrice and then price,
                                // StandardOffer with price alone, and FreeTrial with the
                                // trial-length text and price. A FreeTrial whose trialDurationText
                                // is null gives a null label, and any other PurchaseOffer type
                                // throws.
                                if (purchaseOffer instanceof IntroOffer) {
                                    mn2.f0(1468500117);
                                    IntroOffer textStyle = (IntroOffer) purchaseOffer;
                                    stringRes = ComposeUtilsKt2.getStringWithArgs(2131887108, new Object[]{textStyle.introPrice, textStyle.price}, composer);
                                    mn2.q(false);
                                } else if (purchaseOffer instanceof StandardOffer) {
                                    mn2.f0(1468504844);
                                    stringRes = ComposeUtilsKt2.getStringWithArgs(2131887109, new Object[]{((StandardOffer) purchaseOffer).price}, composer);
                                    mn2.q(false);
                                } else if (purchaseOffer instanceof FreeTrial) {
                                    mn2.f0(-1721318101);
                                    FreeTrial textStyle2 = (FreeTrial) purchaseOffer;
                                    String f = WaitlistStatusKt.trialDurationText(textStyle2.trialLength, textStyle2.trialUnit, composer);
                                    if (f == null) {
                                        mn2.f0(-1721318102);
                                        mn2.q(false);
                                        stringRes = null;
                                    } else {
                                        mn2.f0(-1721318101);
                                        stringRes = ComposeUtilsKt2.getStringWithArgs(2131887112, new Object[]{f, textStyle2.price}, composer);
                                        mn2.q(false);
                                    }
                                    mn2.q(false);
                                } else {
                                    throw CompositionKeys.g(mn2, 1468491458, false);
                                }
                                mn2.q(false);
                            }
                            mn2.q(false);
                            break;
                        case 5:
                            stringRes = CompositionKeys.l(mn2, -1398099540, 2131887093, composer, false);
                            break;
                        default:
                            throw CompositionKeys.g(mn2, -1398117669, false);
                    }
                    // The argument order differs from actionButton: an int comes first, then the
                    // composer, callback, modifier and the possibly null label.
                    WaitlistStatusKt.secondaryAction(0, composer, this.callback, then2, stringRes);
                } else {
                    mn2.Y();
                }
                return unit;
        }
    }
}
