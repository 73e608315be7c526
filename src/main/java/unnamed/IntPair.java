/*
 * Immutable holder for two int values that are set once in the constructor and then read directly.
 */
package unnamed;

public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(final int firstContent, final int secondContent){
        this.first = firstContent;
        this.second = secondContent;
    }




}
