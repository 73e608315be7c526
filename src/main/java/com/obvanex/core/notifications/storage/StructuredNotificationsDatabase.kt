/*
 * Room database base class with a single DAO accessor, implemented by
 * StructuredNotificationsDatabase_Impl.
 */
package com.obvanex.core.notifications.storage

import androidx.room.RoomDatabase
import unnamed.ComposeInputHolder

abstract class StructuredNotificationsDatabase : RoomDatabase() {
  abstract fun notificationDao(): ComposeInputHolder
}
