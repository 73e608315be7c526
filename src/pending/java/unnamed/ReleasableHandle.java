/*
 * Releasable that, for any classId, clears its EffectScope and then detaches the scope's host;
 * both branches run the same two steps in that order.
 */
package unnamed;

public final class ReleasableHandle implements Releasable {
   public final int classId;
   public final EffectScope owner;

   public ReleasableHandle(EffectScope owner, int classId) {
      this.classId = classId;
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      EffectScope scope = this.owner;
      switch(this.classId) {
      case 0:
         scope.clear();
         scope.host.detach();
         return;
      default:
         scope.clear();
         scope.host.detach();
         return;
      }
   }
}
