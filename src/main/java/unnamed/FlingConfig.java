package unnamed;

import androidx.room.migration.Migration;

/**
 * The second schema step that ServiceProvider registers on "structured-database": 24 to 25, which
 * StructuredDatabase_Impl's list lacks (it goes from 23 to 25). Its SQL is not in the sources, so,
 * as MigrationStep, none is run here: Room's Migration fails when the step is needed.
 */
public final class FlingConfig extends Migration {
    public static final FlingConfig instance = new FlingConfig();

    private FlingConfig() {
        super(24, 25);
    }
}
