/*
 * Creates a new helper on each invoke, picked by variant: 0 gives a RelatedRowsLoader, 1 an
 * EntityDao, any other value a TaskQueueHolder, each built on the same database.
 */
package unnamed;

import com.obvanex.database.StructuredDatabase_Impl;

public final class DatabaseDaoFactory implements Action {
    public final int variant;
    public final StructuredDatabase_Impl database;

    public DatabaseDaoFactory(StructuredDatabase_Impl database, int i) {
        this.variant = i;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new RelatedRowsLoader(this.database);
            case 1:
                return new EntityDao(this.database);
            default:
                return new TaskQueueHolder(this.database);
        }
    }
}
