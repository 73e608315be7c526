// Stand-in for RevenueCat's paywall template configuration (billing UI library, not rebuilt):
// the packages a template shows and its default one.
package com.revenuecat.purchases.ui.revenuecatui.data.processed

import com.revenuecat.purchases.Package

class TemplateConfiguration(val packages: PackageConfiguration) {

    class PackageConfiguration(val default: PackageInfo)

    class PackageInfo(val rcPackage: Package)
}
