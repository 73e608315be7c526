// Stand-in for the result handler of RevenueCat's paywall activity launcher (billing UI library,
// not rebuilt): only the type that the app registers for an activity result.
package com.revenuecat.purchases.ui.revenuecatui.activity;

public final class PaywallActivityLauncher$wrappedHandler$1 {
}
