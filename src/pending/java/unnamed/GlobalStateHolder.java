/*
 * One static AtomicReference, starting at StateDefaults.INITIAL, shared by all its readers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalStateHolder {
    public static final AtomicReference state = new AtomicReference<>(StateDefaults.INITIAL);
}
