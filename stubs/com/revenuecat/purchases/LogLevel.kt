// Stand-in for RevenueCat's log level (billing service, not rebuilt).
package com.revenuecat.purchases

enum class LogLevel {
    ERROR,
}
