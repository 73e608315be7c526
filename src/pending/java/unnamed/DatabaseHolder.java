/*
 * Lazily creates one Database on first request and returns that same instance to every later
 * caller.
 */
package unnamed;

import android.content.Context;

public final class DatabaseHolder {
    public static final DatabaseHolder INSTANCE;

    public Database database;

    static {
        DatabaseHolder holder = new DatabaseHolder();
        holder.database = null;
        INSTANCE = holder;
    }

    public static Database getDatabase(Context context) {
        Context original = context;
        DatabaseHolder holder = DatabaseHolder.INSTANCE;
        Database database;

        // Locking the singleton makes the null check and the creation one step, so concurrent
        // first calls cannot build two databases.
        synchronized (holder) {
            if (holder.database == null) {
                // Prefers the application context and falls back to the given one when it is null;
                // the context of later calls is ignored.
                Context resolved =
                        context.getApplicationContext() != null
                                ? context.getApplicationContext()
                                : original;

                holder.database = new Database(resolved, false);
            }

            database = holder.database;
        }
        return database;
    }
}
