/*
 * Runnable that passes source.a to d() on every handler, in list order, and then calls bm7.b with
 * the settings, the WorkDatabase and the same handler list.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkPruneTask implements Runnable {
    public final List handlers;
    public final zka source;
    public final fi1 settings;
    public final WorkDatabase workDatabase;

    public WorkPruneTask(List handlers, zka source, fi1 settings, WorkDatabase workDatabase) {
        this.handlers = handlers;
        this.source = source;
        this.settings = settings;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void run() {
        List handlers = this.handlers;
        // The unchecked cast treats each element as xl7; an element of another type throws
        // ClassCastException in this loop before bm7.b runs.
        for (xl7 handler : (List<xl7>) handlers) {
            handler.d(this.source.a);
        }
        bm7.b(this.settings, this.workDatabase, handlers);
    }
}
