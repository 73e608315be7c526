/*
 * Exposes a constant RECOVERY_MODE of 0, while its static initializer derives coroutine
 * stack-trace data. That data is an artificial frame for class "_COROUTINE." plus
 * ArtificialFrames' simple name, and the canonical names of BaseContinuation and of this class,
 * each with a fixed fallback name.
 */
package unnamed;

public abstract class StackTraceRecoveryInit {
    public static final int RECOVERY_MODE;

    // Builds the artificial coroutine frame and resolves class names, falling back to fixed names on failure.
    static {
        RECOVERY_MODE = 0;
        final Throwable marker = new Exception();
        final String simpleName = ArtificialFrames.class.getSimpleName();
        // The top frame of a fresh exception lies in this initializer and supplies the artificial
        // frame's file name and line.
        final StackTraceElement element = marker.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object baseName;
        try {
            baseName = BaseContinuation.class.getCanonicalName();
        }
        catch (Throwable e) {
            baseName = new Failure(e);
        }
        final String baseContinuationName = (String) (Result.exceptionOrNull(baseName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseName);
        Object recoveryName;
        try {
            recoveryName = StackTraceRecoveryInit.class.getCanonicalName();
        }
        catch (Throwable e) {
            recoveryName = new Failure(e);
        }
        final String stackTraceRecoveryName = (String) (Result.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
