/*
 * Singleton TaskException subclass, with its one shared object held in INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends TaskException {
   public static final DefaultInstance INSTANCE = new DefaultInstance();
}
