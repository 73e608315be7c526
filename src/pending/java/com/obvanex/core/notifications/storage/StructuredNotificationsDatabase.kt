package com.obvanex.core.notifications.storage

import unnamed.DatabaseHost
import unnamed.ComposeInputHolder

/**
 * StructuredNotificationsDatabase_Impl supplies notificationDao(); this class only declares it.
 */
abstract class StructuredNotificationsDatabase : DatabaseHost() {
  abstract fun notificationDao(): ComposeInputHolder
}
