/*
 * Abstract base that keeps one two-argument suspend function, set once at construction.
 */
package unnamed;

public abstract class FunctionHolder {

    public final SuspendFunction2 function;

    public FunctionHolder(SuspendFunction2 function) {
        this.function = function;
    }
}
