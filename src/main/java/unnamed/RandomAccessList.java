/*
 * Declares a list type that also marks fast indexed access and can return a slice starting at an
 * index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList sliceFrom(int index);
}
