/*
 * Main Room database base class with five abstract DAO accessors, each implemented in
 * StructuredDatabase_Impl through its own lazy holder.
 */
package com.obvanex.database

import androidx.room.RoomDatabase
import unnamed.AlertDao
import unnamed.SettingsReader
import unnamed.SharedTaskIntentDao
import unnamed.TaskRelatedLoader
import unnamed.EventDao

abstract class StructuredDatabase : RoomDatabase() {
  abstract fun taskDao(): TaskRelatedLoader

  abstract fun eventDao(): EventDao

  abstract fun alertDao(): AlertDao

  abstract fun sharedTaskIntentDao():  SharedTaskIntentDao

  abstract fun recurringDao():  SettingsReader
}
