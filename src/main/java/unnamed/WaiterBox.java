/*
 * Holds one kotlinx Waiter so it can be passed around as a value, and prints it when converted to
 * a string.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterBox {
    public final Waiter waiter;
    public WaiterBox(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
