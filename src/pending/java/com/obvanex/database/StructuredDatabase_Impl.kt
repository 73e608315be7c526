package com.obvanex.database

import unnamed.ScreenLoader
import unnamed.EmptyList
import unnamed.DaoFactory
import unnamed.MigrationStep
import unnamed.AutoMigrationStep
import unnamed.OpenHelperDelegate
import unnamed.StructuredSchemaDelegate
import unnamed.TypeFactory
import unnamed.TypeFactoryInstance
import unnamed.SharedTaskIntentDao
import unnamed.AlertDao
import unnamed.TaskRelatedLoader
import unnamed.SettingsReader
import unnamed.EventDao
import unnamed.ListCache

class StructuredDatabase_Impl : StructuredDatabase() {
  /**
   * Holders use indexes 0 to 4, and each accessor below casts its holder's value to one DAO type,
   * so an index and its cast must stay paired.
   */
  @JvmField
  val taskDaoHolder: ListCache =
      ListCache(DaoFactory(this, 0))

  @JvmField
  val eventDaoHolder: ListCache =
      ListCache(DaoFactory(this, 1))

  @JvmField
  val alertDaoHolder: ListCache =
      ListCache(DaoFactory(this, 2))

  @JvmField
  val recurringDaoHolder: ListCache =
      ListCache(DaoFactory(this, 3))

  @JvmField
  val sharedTaskIntentDaoHolder: ListCache =
      ListCache(DaoFactory(this, 4))

  /**
   * Tracks the nine listed tables; no shadow tables or views are mapped, so both maps stay empty.
   */
  override fun createTableTracker(): ScreenLoader {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return ScreenLoader(
        this,
        shadowTablesMap,
        viewTables,
        "tasks",
        "subtasks",
        "recurring",
        "recurring_occurrences",
        "recurring_subtask_occurrences",
        "alert",
        "events",
        "shared_task_intents",
        "recurring_lineage"
        )
  }

  override fun createOpenHelperDelegate(): OpenHelperDelegate {
    return StructuredSchemaDelegate(this)
  }

  /**
   * Steps are returned in the order added, and every call builds a new list.
   */
  override fun createMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
    val _autoMigrations: MutableList<Any> = mutableListOf()

    _autoMigrations.add(MigrationStep(1, 2, 21))
    _autoMigrations.add(MigrationStep(2, 3, 26))
    _autoMigrations.add(MigrationStep(3, 4, 27))
    _autoMigrations.add(MigrationStep(4, 5, 28))

    _autoMigrations.add(AutoMigrationStep(1))
    _autoMigrations.add(AutoMigrationStep(2))
    _autoMigrations.add(AutoMigrationStep(3))
    _autoMigrations.add(AutoMigrationStep(4))
    _autoMigrations.add(AutoMigrationStep(5))
    // Steps and auto steps are interleaved here, and the resulting order is kept as written.
    _autoMigrations.add(MigrationStep(11, 12, 12))
    _autoMigrations.add(MigrationStep(12, 13, 14))
    _autoMigrations.add(AutoMigrationStep(0))
    _autoMigrations.add(MigrationStep(14, 15, 15))
    _autoMigrations.add(MigrationStep(15, 16, 16))
    _autoMigrations.add(MigrationStep(16, 17, 17))
    _autoMigrations.add(MigrationStep(17, 18, 18))
    _autoMigrations.add(MigrationStep(18, 19, 19))
    _autoMigrations.add(MigrationStep(19, 20, 20))
    _autoMigrations.add(MigrationStep(20, 21, 22))
    _autoMigrations.add(MigrationStep(21, 22, 23))
    _autoMigrations.add(MigrationStep(22, 23, 24))
    _autoMigrations.add(MigrationStep(11, 24, 13))
    _autoMigrations.add(MigrationStep(23, 25, 25))
    return _autoMigrations
  }

  override fun requiredMigrationSpecs(): Set<Any> {
    val _autoMigrationSpecs: MutableSet<Any> = mutableSetOf()
    return _autoMigrationSpecs
  }

  /**
   * One entry per DAO accessor, each mapped to the same EmptyList.instance; LinkedHashMap keeps
   * them in insertion order.
   */
  override fun daoTypeConverters(): LinkedHashMap<TypeFactoryInstance, EmptyList> {
    val _daoMap: LinkedHashMap<TypeFactoryInstance, EmptyList>
        = LinkedHashMap()
    val listOfType1 = EmptyList.instance
    _daoMap[TypeFactory.factory.typeOf(
      TaskRelatedLoader::class.java)] =
        listOfType1
    val listOfType2 = EmptyList.instance
    _daoMap[TypeFactory.factory.typeOf(
        EventDao::class.java)] =
        listOfType2
    val listOfType3 = EmptyList.instance
    _daoMap[TypeFactory.factory.typeOf(
        AlertDao::class.java)] =
        listOfType3
    val listOfType4 = EmptyList.instance
    _daoMap[TypeFactory.factory.typeOf(
      SettingsReader::class.java)] =
        listOfType4
    val listOfType5 = EmptyList.instance
    _daoMap[TypeFactory.factory.typeOf(
        SharedTaskIntentDao::class.java)] =
        listOfType5
    return _daoMap
  }

  /**
   * Throws ClassCastException if the holder's value is not a TaskRelatedLoader; the same applies
   * to the accessors below.
   */
  override fun taskDao(): TaskRelatedLoader = taskDaoHolder.value as TaskRelatedLoader

  override fun eventDao(): EventDao = eventDaoHolder.value as EventDao

  override fun alertDao(): AlertDao = alertDaoHolder.value as AlertDao

  override fun recurringDao(): SettingsReader = recurringDaoHolder.value as SettingsReader

  override fun sharedTaskIntentDao(): SharedTaskIntentDao = sharedTaskIntentDaoHolder.value as SharedTaskIntentDao
}
