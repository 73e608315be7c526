/*
 * KeySets singleton whose focused, disabled and hidden key sets are all the shared
 * CollectionDefaults.EMPTY_SET, so it reports no keys of any kind.
 */
package unnamed;

import java.util.Set;

public final class EmptyKeySets extends KeySets {
    public static final EmptyKeySets INSTANCE = new EmptyKeySets();

    @Override
    public final Set getFocusedKeys() {
        return CollectionDefaults.EMPTY_SET;
    }

    @Override
    public final Set getDisabledKeys() {
        return CollectionDefaults.EMPTY_SET;
    }

    @Override
    public final Set getHiddenKeys() {
        return CollectionDefaults.EMPTY_SET;
    }

    public EmptyKeySets() {
    }
}
