/*
 * A CallFailure variant whose equality ignores the cause. Any two instances are equal, share one
 * constant hash code and print as FunctionCalling, so INSTANCE can stand for all of them.
 */
package unnamed;

public final class FunctionCallingFailure extends CallFailure {

    public static final FunctionCallingFailure INSTANCE;
    static {
        // The shared instance is built with a null cause.
        final FunctionCallingFailure instance = new FunctionCallingFailure(null);
        INSTANCE = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ( !(obj instanceof FunctionCallingFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 51478884;
    }

    @Override
    public final String toString() {
        return "FunctionCalling";
    }

    public FunctionCallingFailure(Throwable th) {
        super(th);
    }
}
