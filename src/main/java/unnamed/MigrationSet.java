package unnamed;

import androidx.room.migration.Migration;

/**
 * One of the two schema steps that ServiceProvider registers on "structured-database" besides the
 * ones StructuredDatabase_Impl lists: 10 to 11, the step that list lacks. Its SQL is not in the
 * sources, so, as MigrationStep, none is run here: Room's Migration fails when the step is needed.
 */
public final class MigrationSet extends Migration {
    public static final MigrationSet instance = new MigrationSet();

    private MigrationSet() {
        super(10, 11);
    }
}
