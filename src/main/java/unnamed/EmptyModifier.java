/*
 * Singleton subclass of TaskException that declares no members besides the shared Instance field.
 */
package unnamed;

public final class EmptyModifier extends TaskException {

   public static final EmptyModifier Instance = new EmptyModifier();
}
