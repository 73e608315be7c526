/*
 * Runs one of two jobs chosen by kind, with its three inputs held in untyped fields. Kind 0 passes
 * a new iu6 wrapping the callable and the dr3 to owner.v.submit and returns that result. Any other
 * kind adds the C().p(id) records of the manager's WorkDatabase to the given list and returns
 * B().j(id).
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The objects passed must match the casts that call() makes for the given kind, or call()
     * throws ClassCastException.
     */
    public TaskCallable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                l92 owner = (l92) first;
                Callable task = (Callable) second;
                dr3 taskExecutor = (dr3) third;
                return owner.v.submit(new iu6(25, task, taskExecutor));
            default:
                eu6 manager = (eu6) first;
                ArrayList work = (ArrayList) second;
                String id = (String) third;
                WorkDatabase workDatabase = manager.e;
                work.addAll(workDatabase.C().p(id));
                return workDatabase.B().j(id);
        }
    }
}
