/*
 * Abstract base whose subclasses produce a ResultType through create.
 */
package unnamed;

public abstract class ResultFactory {
    public abstract ResultType create();

}
