/*
 * Concrete main database. Each of its five DAOs comes from a lazy holder backed by DaoFactory with
 * its own index, and each accessor casts that holder's value. The invalidation tracker and
 * clearAllTables both name the same nine tables, so a table added to one list should be added to
 * the other. createAutoMigrations returns a fixed list of MigrationStep and AutoMigrationStep
 * objects. getRequiredAutoMigrationSpecClasses asks for no spec classes.
 */
package com.obvanex.database

import androidx.room.InvalidationTracker
import unnamed.DaoFactory
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.MigrationStep
import unnamed.AutoMigrationStep
import androidx.room.RoomOpenDelegate
import unnamed.StructuredSchemaDelegate
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.SharedTaskIntentDao
import unnamed.AlertDao
import unnamed.TaskRelatedLoader
import unnamed.SettingsReader
import unnamed.EventDao

class StructuredDatabase_Impl : StructuredDatabase() {
  /**
   * The indices run 0 to 4: task 0, event 1, alert 2, recurring 3 and shared task intent 4. Each
   * holder builds its DAO once, on first access.
   */
  @JvmField
  val taskDaoHolder: Lazy<Any> =
      lazy(DaoFactory(this, 0))

  @JvmField
  val eventDaoHolder: Lazy<Any> =
      lazy(DaoFactory(this, 1))

  @JvmField
  val alertDaoHolder: Lazy<Any> =
      lazy(DaoFactory(this, 2))

  @JvmField
  val recurringDaoHolder: Lazy<Any> =
      lazy(DaoFactory(this, 3))

  @JvmField
  val sharedTaskIntentDaoHolder: Lazy<Any> =
      lazy(DaoFactory(this, 4))

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Observers of any of these nine tables are notified when that table changes. No shadow tables
    // or views are mapped.
    return InvalidationTracker(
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

  override fun createOpenDelegate(): RoomOpenDelegate {
    return StructuredSchemaDelegate(this)
  }

  /** Called by StructuredSchemaDelegate.onOpen, which can't reach the protected tracker set-up. */
  fun onDatabaseOpened(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  override fun clearAllTables() {
    // Clears the same nine tables that the tracker above observes.
    performClear(false, "tasks", "subtasks", "recurring", "recurring_occurrences",
        "recurring_subtask_occurrences", "alert", "events", "shared_task_intents", "recurring_lineage")
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // The list keeps the order in which steps are added below, and the arguments go straight to
    // each step's constructor.
    val _autoMigrations: MutableList<Migration> = mutableListOf()

    _autoMigrations.add(MigrationStep(1, 2, 21))
    _autoMigrations.add(MigrationStep(2, 3, 26))
    _autoMigrations.add(MigrationStep(3, 4, 27))
    _autoMigrations.add(MigrationStep(4, 5, 28))

    _autoMigrations.add(AutoMigrationStep(1))
    _autoMigrations.add(AutoMigrationStep(2))
    _autoMigrations.add(AutoMigrationStep(3))
    _autoMigrations.add(AutoMigrationStep(4))
    _autoMigrations.add(AutoMigrationStep(5))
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

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // An empty set means no AutoMigrationSpec instances have to be supplied when the database is
    // built.
    val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  /**
   * One entry per DAO accessor, each mapped to the same emptyList(); LinkedHashMap keeps
   * them in insertion order.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _daoMap: LinkedHashMap<KClass<*>, List<KClass<*>>>
        = LinkedHashMap()
    val listOfType1 = emptyList<KClass<*>>()
    _daoMap[TaskRelatedLoader::class] =
        listOfType1
    val listOfType2 = emptyList<KClass<*>>()
    _daoMap[EventDao::class] =
        listOfType2
    val listOfType3 = emptyList<KClass<*>>()
    _daoMap[AlertDao::class] =
        listOfType3
    val listOfType4 = emptyList<KClass<*>>()
    _daoMap[SettingsReader::class] =
        listOfType4
    val listOfType5 = emptyList<KClass<*>>()
    _daoMap[SharedTaskIntentDao::class] =
        listOfType5
    return _daoMap
  }

  /**
   * Each accessor reads its lazy holder, which builds the DAO on the first call, and casts the
   * result to the declared DAO type.
   */
  override fun taskDao(): TaskRelatedLoader = taskDaoHolder.value as TaskRelatedLoader

  override fun eventDao(): EventDao = eventDaoHolder.value as EventDao

  override fun alertDao(): AlertDao = alertDaoHolder.value as AlertDao

  override fun recurringDao(): SettingsReader = recurringDaoHolder.value as SettingsReader

  override fun sharedTaskIntentDao(): SharedTaskIntentDao = sharedTaskIntentDaoHolder.value as SharedTaskIntentDao
}
