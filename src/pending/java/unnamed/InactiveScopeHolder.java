/*
 * PendingState that always reports itself inactive and whose handlers method returns the
 * HandlerList given to the constructor.
 */
package unnamed;

public final class InactiveScopeHolder implements PendingState {
   public final HandlerList scope;

   public InactiveScopeHolder(HandlerList scope) {
      this.scope = scope;
   }

   @Override
   public final HandlerList handlers() {
      return this.scope;
   }

   @Override
   public final boolean isActive() {
      return false;
   }
}
