// Stand-in for RevenueCat's paywall activity contract (billing UI library, not rebuilt): only the
// type that the app registers for an activity result.
package com.revenuecat.purchases.ui.revenuecatui.activity;

public final class PaywallContract {
}
