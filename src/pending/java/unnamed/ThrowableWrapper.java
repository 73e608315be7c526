/*
 * Wraps any Throwable in a BaseException and returns it from getCause through its own field.
 */
package unnamed;

public final class ThrowableWrapper extends BaseException {
  public final Throwable cause;

  public ThrowableWrapper(Throwable cause) {
    super(cause);
    this.cause = cause;
  }

  @Override
  public final Throwable getCause() {
    return this.cause;
  }
}
