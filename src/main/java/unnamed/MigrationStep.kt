package unnamed

import androidx.room.migration.Migration

/**
 * One of the schema steps that StructuredDatabase_Impl.createAutoMigrations lists, from
 * startVersion to endVersion; variant tells the steps apart. The SQL of the steps is not in the
 * sources, so none is run here: Room's Migration fails when a step is needed.
 */
class MigrationStep(startVersion: Int, endVersion: Int, val variant: Int) : Migration(startVersion, endVersion)
