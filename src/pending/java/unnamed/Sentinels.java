/*
 * Holds two singleton marker objects, each created once when the class initializes.
 */
package unnamed;

public abstract class Sentinels {
  public static final LockSentinel LOCK = new LockSentinel();

  public static final Object EMPTY_SENTINEL = new Object();
}
