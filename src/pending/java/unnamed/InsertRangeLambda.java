/*
 * Function object whose behaviour is chosen by the constructor used. The Collection constructor
 * sets mode 1, which inserts the collection into a List at index. The r74 constructor sets mode 0,
 * which calls scope.a on a run of consecutive indices starting at index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class InsertRangeLambda implements zu2 {
    public final int mode;
    public final int index;
    public final Object payload;

    public InsertRangeLambda(final int index, final Collection payload) {
        this.mode = 1;
        this.index = index;
        this.payload = payload;
    }

    public InsertRangeLambda(final r74 payload, final int index) {
        this.mode = 0;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        int mode = this.mode;
        final Object payload = this.payload;
        final int index = this.index;
        switch (mode) {
            default: {
                final Collection collection = (Collection) payload;
                // Returns the Boolean from List.addAll, true when the list changed; an index
                // outside 0..size makes addAll throw.
                return ((List) o).addAll(index, collection);
            }
            case 0: {
                final r74 owner = (r74) payload;
                final ba4 scope = (ba4) o;
                final km1 state = owner.a;
                final nz6 snapshot = cn5.n();
                final zu2 observer = snapshot != null ? snapshot.e() : null;
                // Runs before the loop, with the current snapshot from cn5.n() and its e()
                // observer, or null when there is no snapshot.
                cn5.B(snapshot, cn5.v(snapshot), observer);
                state.getClass();
                mode = scope.a;
                // The local mode is reused as a count, and -1 in scope.a counts as 2; index 5 then
                // gives calls with 5 and 6.
                if (mode == -1) {
                    mode = 2;
                }
                int i = 0;
                while (i < mode) {
                    scope.a(index + i);
                    ++i;
                }
                return te8.a;
            }
        }
    }
}
