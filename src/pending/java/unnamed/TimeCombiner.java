/*
 * Contract combining two long time values in a given direction into one.
 */
package unnamed;

public interface TimeCombiner {
    long compute(long time1, long time2, Direction direction);
}
