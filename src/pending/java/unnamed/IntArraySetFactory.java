/*
 * Exposes ApiClient.newIntArraySet as a static factory for sets of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return ApiClient.newIntArraySet();
    }
}
