/*
 * Test on a pair of Item values returning true or false.
 */
package unnamed;

public interface PairPredicate {
    boolean test(Item item, Item other);
}
