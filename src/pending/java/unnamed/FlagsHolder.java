/*
 * Exposes DEFAULT_FLAGS as 0 and calls FlagsFactory.create once during class initialization.
 */
package unnamed;

public abstract class FlagsHolder {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      FlagsFactory.create(0, 0, 0, 0, 5);
   }
}
