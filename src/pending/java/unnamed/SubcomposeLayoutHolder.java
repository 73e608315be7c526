/*
 * Holds a nu8 state, three hu8 slots created with this holder and indices 0 to 2, and a
 * subcomposition assigned from outside.
 */
package unnamed;

public final class SubcomposeLayoutHolder {
   public o05 subcomposition;
   public final nu8 state;
   public final hu8 firstSlot;
   public final hu8 secondSlot;
   public final hu8 thirdSlot;

   public SubcomposeLayoutHolder(nu8 state) {
      this.state = state;
      this.firstSlot = new hu8(this, 0);
      this.secondSlot = new hu8(this, 1);
      this.thirdSlot = new hu8(this, 2);
   }

   public final o05 getSubcomposition() {
      o05 subcomposition = this.subcomposition;
      if (subcomposition == null) {
         ErrorReporter.i("SubcomposeLayoutState is not attached to SubcomposeLayout");
         // While subcomposition is unset, an error is reported through ErrorReporter.i, and null
         // is returned only if that call returns.
         return null;
      } else {
         return subcomposition;
      }
   }
}
