/*
 * Keeps one layout node's per-line values and passes change flags and invalidation on to its
 * ancestors. refresh rebuilds the value map by handing an fj collector to owner.F and then adding
 * the owner's own coordinator values. updateValue moves a value up the coordinator chain into the
 * owner's space and merges it into the map. mode decides whether coordinators are read directly
 * (0) or through their Z0 delegate (any other value). invalidate and resolveParent recurse through
 * parent trackers reached through f() and c().
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LayoutTracker {
   public final gj owner;
   public final int mode;
   /**
    * Set true at construction and by invalidate, and cleared only by refresh.
    */
   public boolean dirty;
   /**
    * Maps each bj line to its rounded int value.
    */
   public final HashMap valuesByKey;
   public gj parentLayout;
   public boolean widthChanged;
   public boolean heightChanged;
   public boolean sizeChanged;
   public boolean positionChanged;
   public boolean alignmentChanged;

   public LayoutTracker(gj owner, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.dirty = true;
      this.valuesByKey = new HashMap();
   }

   /**
    * Both float halves start as value, and each step applies one coordinator's transform before
    * moving up through E until owner.e() is reached. If an intermediate coordinator already has
    * its own value for the line, the trace restarts from that value. For example, value 10 with
    * transforms that change nothing ends as 10.0 and is stored as 10.
    */
   public static final void updateValue(LayoutTracker tracker, bj line, int value, i15 coordinator) {
      HashMap values = tracker.valuesByKey;
      float initial = value;
      long highBits = Float.floatToRawIntBits(initial);
      long lowBits = Float.floatToRawIntBits(initial);
      long high = highBits << 32;
      long low = lowBits & 4294967295L;

      while (true) {
         // position packed as two floats, moved up through the parent coordinators
         long position = high | low;

         while (true) {
            switch (tracker.mode) {
               case 0: {
                  vb5 layer = coordinator.Z;
                  if (layer != null) {
                     z33 ownedLayer = (z33) layer;
                     float[] matrix = ownedLayer.b();
                     // The layer matrix is applied only when ownedLayer.E is false.
                     if (!ownedLayer.E) {
                        position = gm4.b(position, matrix);
                     }
                  }

                  position = nz0.T(position, coordinator.N);
                  break;
               }
               default: {
                  cj4 delegate = coordinator.Z0();
                  delegate.getClass();
                  long offset = delegate.B;
                  long offsetX = Float.floatToRawIntBits((int) (offset >> 32));
                  position = a55.e(Float.floatToRawIntBits((int) (offset & 4294967295L)) & 4294967295L | offsetX << 32, position);
                  break;
               }
            }

            coordinator = coordinator.E;
            // getClass() throws NullPointerException if the chain ends before it reaches
            // owner.e().
            coordinator.getClass();
            if (!coordinator.equals(tracker.owner.e())) {
               if (tracker.getValues(coordinator).containsKey(line)) {
                  float found = tracker.getValue(coordinator, line);
                  long foundHighBits = Float.floatToRawIntBits(found);
                  long foundLowBits = Float.floatToRawIntBits(found);
                  high = foundHighBits << 32;
                  low = foundLowBits & 4294967295L;
                  break;
               }

               continue;
            }

            // b93 lines read the low float half and other lines read the high half.
            int rounded = Math.round(line instanceof b93 ? Float.intBitsToFloat((int)(position & 4294967295L)) : Float.intBitsToFloat((int)(position >> 32)));
            if (values.containsKey(line)) {
               // An existing entry is combined with the new one through the line's own merge
               // function instead of being overwritten.
               int previous = ((Number) pl4.Y(line, values)).intValue();
               b93 horizontal = ej.a;
               rounded = ((Number) line.a.invoke(previous, rounded)).intValue();
            }

            values.put(line, rounded);
            return;
         }
      }
   }

   /**
    * Mode 0 reads the coordinator's own map and other modes read its Z0 delegate's map.
    */
   public final Map getValues(i15 coordinator) {
      switch (this.mode) {
         case 0:
            return coordinator.J0().c();
         default:
            cj4 delegate = coordinator.Z0();
            delegate.getClass();
            return delegate.J0().c();
      }
   }

   public final int getValue(i15 coordinator, bj line) {
      switch (this.mode) {
         case 0:
            return coordinator.W(line);
         default:
            aj4 delegate = coordinator.Z0();
            delegate.getClass();
            return delegate.W(line);
      }
   }

   public final boolean isChanged() {
      // heightChanged is not part of this check.
      return this.widthChanged || this.sizeChanged || this.positionChanged || this.alignmentChanged;
   }

   public final boolean hasParent() {
      this.resolveParent();
      return this.parentLayout != null;
   }

   /**
    * Marks this tracker dirty, requests work from the parent or the owner for each set flag, then
    * repeats on the parent's tracker, so the call climbs until it reaches a node with no parent.
    */
   public final void invalidate() {
      this.dirty = true;
      gj owner = this.owner;
      gj parent = owner.f();
      if (parent != null) {
         // A width change calls parent.S() and skips the requestLayout that a size or height
         // change would trigger.
         if (this.widthChanged) {
            parent.S();
         } else if (this.sizeChanged || this.heightChanged) {
            parent.requestLayout();
         }

         if (this.positionChanged) {
            owner.S();
         }

         if (this.alignmentChanged) {
            owner.requestLayout();
         }

         parent.c().invalidate();
      }
   }

   /**
    * The map is cleared first so that lines no longer present disappear, and the owner's own
    * values go in last, replacing collected entries that share a key.
    */
   public final void refresh() {
      HashMap values = this.valuesByKey;
      values.clear();
      fj collector = new fj(this, 0);
      this.owner.F(collector);
      values.putAll(this.getValues(this.owner.e()));
      this.dirty = false;
   }

   /**
    * A changed tracker resolves to its own owner. Otherwise it takes the parent tracker's resolved
    * layout if that layout is changed, and failing that keeps a null or changed current value. In
    * the remaining case it first re-resolves the current layout's parent and then adopts that
    * parent's result. With no parent, parentLayout is left as it is.
    */
   public final void resolveParent() {
      boolean changed = this.isChanged();
      gj resolved = this.owner;
      if (!changed) {
         gj parent = this.owner.f();
         if (parent == null) {
            return;
         }

         resolved = parent.c().parentLayout;
         if (resolved == null || !resolved.c().isChanged()) {
            gj current = this.parentLayout;
            if (current == null || current.c().isChanged()) {
               return;
            }

            gj currentParent = current.f();
            if (currentParent != null) {
               LayoutTracker tracker = currentParent.c();
               if (tracker != null) {
                  tracker.resolveParent();
               }
            }

            gj updatedParent = current.f();
            if (updatedParent != null) {
               LayoutTracker tracker = updatedParent.c();
               if (tracker != null) {
                  resolved = tracker.parentLayout;
               } else {
                  resolved = null;
               }
            } else {
               resolved = null;
            }
         }
      }

      this.parentLayout = resolved;
   }
}
