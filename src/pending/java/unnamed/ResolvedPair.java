/*
 * Holds a FirstValue and a SecondValue together as one result, in final fields set once by the
 * constructor.
 */
package unnamed;

public final class ResolvedPair {
    public final FirstValue first;
    public final SecondValue second;

    public ResolvedPair(FirstValue firstValue, SecondValue valueSet) {
        this.first = firstValue;
        this.second = valueSet;
    }
}
