/*
 * Sets fields on the Item held in instance. setValue and setSchedule first build the passed
 * builder, setModeValue stores a raw int, and every setter calls copyOnWrite before writing.
 */
package unnamed;

public final class ItemUpdater extends AbstractMessageBuilder {
   public final void setValue(ItemValueBuilder valueBuilder) {
      this.copyOnWrite();
      Item.setValue((Item) this.instance, (ItemValue) valueBuilder.build());
   }

   public final void setSchedule(ScheduleBuilder scheduleBuilder) {
      this.copyOnWrite();
      Item.setSchedule((Item) this.instance, (Schedule) scheduleBuilder.build());
   }

   public final void setModeValue(int value) {
      this.copyOnWrite();
      Item.setModeValue((Item) this.instance, value);
   }

   public ItemUpdater(ProtoMessage defaultInstance) {
      super(defaultInstance);
   }
}
