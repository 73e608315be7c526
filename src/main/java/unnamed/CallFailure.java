package unnamed;

/** Why a planner call failed, with the error that caused it, as FunctionCallingFailure is one kind. */
public abstract class CallFailure {

    public final Throwable cause;

    public CallFailure(Throwable cause) {
        this.cause = cause;
    }
}
