/*
 * Keeps an array of ItemSlot entries, one position per measured item, and stores the offset, inset
 * and density read from the latest measure. measure takes one axis of the packed offset at index 0
 * and hands it to applySlots. applySlots calls c() on surplus slots and resizes the array to the
 * item count. It then creates, updates or clears each slot depending on whether that item carries
 * SlotData.
 */
package unnamed;

import java.util.Arrays;

public final class ItemSlotManager {

   public final SlotOwner owner;
   public ItemSlot[] slots;
   public int scrollOffset;
   public int contentInset;
   public int firstIndex;
   public int lastIndex;
   public MeasureState measureState;
   public int density;


   public ItemSlotManager(SlotOwner owner) {
      this.owner = owner;
      this.slots = vp.l;
      this.density = 1;
   }


   public static void measure(ItemSlotManager manager, MeasureContext item, sr1 scope, MeasureConstraints constraints, int firstIndex, int lastIndex, boolean isVertical) {
      manager.owner.getClass();
      long offset = item.k(0);
      // The packed offset keeps one axis in the high and the other in the low 32 bits.
      long crossAxisOffset;
      // For example, an offset of 0x0000000500000003 gives 3 when horizontal and 5 when vertical.
      if(!isVertical) {
         crossAxisOffset = offset & 4294967295L;
      } else {
         crossAxisOffset = offset >> 32;
      }

      manager.applySlots(item, scope, constraints, firstIndex, lastIndex, (int)crossAxisOffset);
   }

   public final void applySlots(MeasureContext item, sr1 scope, MeasureConstraints constraints, int firstIndex, int lastIndex, int contentInset) {
      // The new index range is stored only when no slot has its g flag set. Otherwise the earlier
      // firstIndex and lastIndex stay in place.
      label46: {
         ItemSlot[] current = this.slots;
         int count = current.length;

         for(int index = 0; index < count; ++index) {
            ItemSlot slot = current[index];
            if(slot != null && slot.g) {
               break label46;
            }
         }

         this.firstIndex = firstIndex;
         this.lastIndex = lastIndex;
      }

      int itemCount = item.i().size();
      int slotCount = this.slots.length;

      // Walks from the new item count up to the old slot count and calls c() on each non-null
      // surplus slot. When the items outnumber the slots, the loop exits at once.
      while(true) {
         ItemSlot[] current = this.slots;
         if(itemCount >= slotCount) {
            // Arrays.copyOf truncates the array or pads it with nulls to exactly the item count.
            if(current.length != item.i().size()) {
               this.slots = Arrays.copyOf(this.slots, item.i().size());
            }

            long measuredValue = item.h();
            this.measureState = new MeasureState(measuredValue);
            this.contentInset = contentInset;
            this.scrollOffset = item.l();
            this.density = item.a();
            int size = item.i().size();

            for(int index = 0; index < size; ++index) {
               Object data = ((ItemHolder)item.i().get(index)).G();
               SlotData slotData;
               if(data instanceof SlotData) {
                  slotData = (SlotData)data;
               } else {
                  slotData = null;
               }

               ItemSlot slot = this.slots[index];
               // An item without SlotData gets no slot: any slot already there has c() called and
               // is set to null.
               if(slotData == null) {
                  if(slot != null) {
                     slot.c();
                  }

                  this.slots[index] = null;
               } else {
                  // A missing slot is created with the scope, constraints and an owner callback.
                  // Existing slots are reused and only their d, e and f fields are refreshed from
                  // the item's data.
                  if(slot == null) {
                     slot = new ItemSlot(scope, constraints, new OwnerLambda(this.owner, 17));
                     this.slots[index] = slot;
                  }

                  slot.d = slotData.v;
                  slot.e = slotData.w;
                  slot.f = slotData.x;
               }
            }

            return;
         }

         ItemSlot extra = current[itemCount];
         if(extra != null) {
            extra.c();
         }

         ++itemCount;
      }
   }
}
