/*
 * Immutable serializable value holding a boolean canShareTasksWithMe and a TimelineVisibility,
 * with equality by field. The two-argument constructor builds it directly. The seen0 constructor
 * is used when decoding and requires both fields to be present. The serializers array lines up
 * with the fields by index.
 */
package unnamed;

@SerializableType
public final class UpdateConnectionPermissionsRequest {
   public static final UpdateConnectionPermissionsRequestCompanion Companion = new UpdateConnectionPermissionsRequestCompanion();
   public static final LazySerializer[] serializers;
   public final boolean canShareTasksWithMe;
   public final TimelineVisibility myTimelineVisibilityForOther;

   static {
      SerializerInitializer initializer = new SerializerInitializer(1);
      // Index 0, the boolean, has no entry; index 1, the visibility, gets a lazily created
      // serializer.
      LazySerializer[] children = new LazySerializer[]{null, ComposeHelpers.createAnimationSpec(LazyMode.PUBLICATION, initializer)};
      serializers = children;
   }

   public UpdateConnectionPermissionsRequest(boolean canShareTasksWithMe, TimelineVisibility myTimelineVisibilityForOther) {
      this.canShareTasksWithMe = canShareTasksWithMe;
      this.myTimelineVisibilityForOther = myTimelineVisibilityForOther;
   }

   public UpdateConnectionPermissionsRequest(int seen0, boolean canShareTasksWithMe, TimelineVisibility myTimelineVisibilityForOther) {
      // Bit 0 marks canShareTasksWithMe and bit 1 marks myTimelineVisibilityForOther. Both must be
      // set, so seen0 = 3 passes and seen0 = 1 is rejected.
      if ((seen0 & 3) == 3) {
         this.canShareTasksWithMe = canShareTasksWithMe;
         this.myTimelineVisibilityForOther = myTimelineVisibilityForOther;
      } else {
         ComposeUtilsKt.throwUnchangedBits(seen0, 3, UpdateConnectionPermissionsRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateConnectionPermissionsRequest)) {
         return false;
      } else {
         UpdateConnectionPermissionsRequest request = (UpdateConnectionPermissionsRequest)other;
         if (this.canShareTasksWithMe != request.canShareTasksWithMe) {
            return false;
         } else {
            // Visibility is compared with ==, so by identity.
            return this.myTimelineVisibilityForOther == request.myTimelineVisibilityForOther;
         }
      }
   }

   public final int hashCode() {
      // With canShareTasksWithMe true and a visibility hash h, the result is h + 1231 * 31 = h +
      // 38161.
      return this.myTimelineVisibilityForOther.hashCode() + Boolean.hashCode(this.canShareTasksWithMe) * 31;
   }

   public final String toString() {
      boolean canShare = this.canShareTasksWithMe;
      TimelineVisibility visibility = this.myTimelineVisibilityForOther;
      StringBuilder builder = new StringBuilder("UpdateConnectionPermissionsRequest(canShareTasksWithMe=");
      builder.append(canShare);
      builder.append(", myTimelineVisibilityForOther=");
      builder.append(visibility);
      builder.append(")");
      return builder.toString();
   }
}
