// Stand-in for RevenueCat's paywall UI resume handle (billing UI library, not rebuilt): called
// to go on with a purchase the paywall has paused.
package com.revenuecat.purchases.ui.revenuecatui.utils

fun interface Resumable {
    operator fun invoke()
}
