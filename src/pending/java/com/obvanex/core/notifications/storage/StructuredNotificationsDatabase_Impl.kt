package com.obvanex.core.notifications.storage

import unnamed.ScreenLoader
import unnamed.EmptyList
import unnamed.OpenHelperDelegate
import unnamed.StructuredSchemaDelegate
import unnamed.TypeFactory
import unnamed.TypeFactoryInstance
import unnamed.SwitchedInvoker
import unnamed.ListCache
import unnamed.ComposeInputHolder

class StructuredNotificationsDatabase_Impl : StructuredNotificationsDatabase() {
  /**
   * notificationDao() casts this holder's value to ComposeInputHolder, so the value must be of
   * that type or the cast throws.
   */
  @JvmField
  val notificationDaoHolder: ListCache =
      ListCache(SwitchedInvoker(this, 21))

  /**
   * Only the "notifications" table is tracked; no shadow tables or views are mapped, so both maps
   * stay empty.
   */
  override fun createTableTracker(): ScreenLoader {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return ScreenLoader(this, shadowTablesMap, viewTables, "notifications")
  }

  override fun createOpenHelperDelegate(): OpenHelperDelegate {
    return StructuredSchemaDelegate(this)
  }

  /**
   * No migration steps; each call returns a new empty list.
   */
  override fun createMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  override fun requiredMigrationSpecs(): Set<Any> {
    val _autoMigrationSpecs: MutableSet<Any> = mutableSetOf()
    return _autoMigrationSpecs
  }

  /**
   * ComposeInputHolder is the only key, mapped to EmptyList.instance.
   */
  override fun daoTypeConverters(): LinkedHashMap<TypeFactoryInstance, EmptyList> {
    val _daoMap: LinkedHashMap<TypeFactoryInstance, EmptyList>
        = LinkedHashMap()
    _daoMap[TypeFactory.factory.typeOf(ComposeInputHolder::class.java)] =
        EmptyList.instance
    return _daoMap
  }

  override fun notificationDao(): ComposeInputHolder = notificationDaoHolder.value as ComposeInputHolder
}
