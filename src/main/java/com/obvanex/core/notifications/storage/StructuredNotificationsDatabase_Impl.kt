/*
 * Concrete notifications database built on the single "notifications" table. It lazily creates one
 * ComposeInputHolder DAO and returns it from notificationDao. It also builds an invalidation
 * tracker for that table and a StructuredSchemaDelegate that handles opening. The delegate calls
 * back into onDatabaseOpened so the tracker is set up on the opened connection. No auto-migrations
 * or spec classes are declared.
 */
package com.obvanex.core.notifications.storage

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.StructuredSchemaDelegate
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.ComposeInputHolder

class StructuredNotificationsDatabase_Impl : StructuredNotificationsDatabase() {
  @JvmField
  val notificationDaoHolder: Lazy<Any> =
      lazy { ComposeInputHolder(this) }

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both maps are empty because no shadow tables or views are tracked, only "notifications".
    return InvalidationTracker(this, shadowTablesMap, viewTables, "notifications")
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    return StructuredSchemaDelegate(this)
  }

  /** Called by StructuredSchemaDelegate.onOpen, which can't reach the protected tracker set-up. */
  fun onDatabaseOpened(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  override fun clearAllTables() {
    performClear(false, "notifications")
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  /**
   * ComposeInputHolder is the only key, mapped to emptyList().
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _daoMap: LinkedHashMap<KClass<*>, List<KClass<*>>>
        = LinkedHashMap()
    _daoMap[ComposeInputHolder::class] =
        emptyList<KClass<*>>()
    return _daoMap
  }

  /**
   * The holder is typed Lazy<Any>, so the cast is needed. A value of another type would throw
   * ClassCastException here.
   */
  override fun notificationDao(): ComposeInputHolder = notificationDaoHolder.value as ComposeInputHolder
}
