/*
 * Wraps a KeyHandler as its delegate, with equality and hashing tied to that one handler instance.
 */
package unnamed;

public final class KeyIdentityWrapper implements DelegateOwner {

   public final KeyHandler key;

   public KeyIdentityWrapper(KeyHandler key) {
      this.key = key;
   }

   @Override
   public final DelegateFunction getDelegate() {
      return this.key;
   }

   // Two wrappers are equal when they wrap the very same delegate instance.
   @Override
   public final boolean equals(Object other) {
      if (other instanceof KeyIdentityWrapper) {
         // The cast always succeeds, since every KeyIdentityWrapper is a DelegateOwner.
         DelegateFunction delegate = ((DelegateOwner)other).getDelegate();
         return this.key == delegate;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Equal wrappers share the same key instance, so their hash codes always match.
      return this.key.hashCode();
   }
}
