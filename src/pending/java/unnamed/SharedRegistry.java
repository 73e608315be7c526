/*
 * Pairs a scope and a block with the default Callbacks dispatcher, while the insertion-ordered
 * registry set and its lock are static and shared by all instances.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SharedRegistry {
    public final Callback2 dispatcher;
    public static final LinkedHashSet registry = new LinkedHashSet<>();
    public static final Object lock = new Object();
    public final ScopeOwner scope;
    public final ValueProvider block;

    public SharedRegistry(ScopeOwner s, ValueProvider block) {
        Callbacks handler = Callbacks.DEFAULT;
        this.scope = s;
        this.dispatcher = handler;
        this.block = block;
    }
}
