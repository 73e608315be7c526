/*
 * Immutable value holder for five results: a response string, a ModelHandle, an inbox flag, a
 * count and a ToolSpec. The getters and the positional component1 to component5 accessors read the
 * same final fields, and equals, hashCode and toString are defined over all five.
 */
package unnamed;

public final class AiFunctionResponse {
   public final String response;
   public final ModelHandle range;
   public final boolean includesInbox;
   public final int count;
   public final ToolSpec permissionOption;

   /**
    * Stores the arguments as given, with no null checks; a null response or permissionOption is
    * accepted here but makes hashCode throw NullPointerException.
    */
   public AiFunctionResponse(String response, ModelHandle range, boolean includesInbox, int count, ToolSpec permissionOption) {
      super();
      this.response = response;
      this.range = range;
      this.includesInbox = includesInbox;
      this.count = count;
      this.permissionOption = permissionOption;
   }

   public final String getResponse() {
      return this.response;
   }

   public final ModelHandle getRange() {
      return this.range;
   }

   public final boolean isIncludesInbox() {
      return this.includesInbox;
   }

   public final int getCount() {
      return this.count;
   }

   public final ToolSpec getPermissionOption() {
      return this.permissionOption;
   }

   // The five fields in order, as the planner's chat call takes them apart.
   public final String component1() {
      return this.response;
   }

   public final ModelHandle component2() {
      return this.range;
   }

   public final boolean component3() {
      return this.includesInbox;
   }

   public final int component4() {
      return this.count;
   }

   public final ToolSpec component5() {
      return this.permissionOption;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof AiFunctionResponse)) {
            return false;
         }

         AiFunctionResponse that = (AiFunctionResponse)other;
         // response and range are compared through Objects2.equal, while the flag and the count
         // are compared as primitives.
         if (!Objects2.equal(this.response, that.response)) {
            result = false;
            return result;
         }

         if (!Objects2.equal(this.range, that.range)) {
            result = false;
            return result;
         }

         if (this.includesInbox != that.includesInbox) {
            result = false;
            return result;
         }

         if (this.count != that.count) {
            result = false;
            return result;
         }

         // permissionOption is compared by reference, so two distinct ToolSpec instances never
         // match here, even if their equals would say they do.
         if (this.permissionOption != that.permissionOption) {
            result = false;
            return result;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // response is dereferenced directly, so a null response throws NullPointerException; only
      // range gets a null check, and it contributes 0 when absent.
      int responseHash = this.response.hashCode();
      int rangeHash = 0;
      int hash = responseHash * 31;
      ModelHandle rangeValue = this.range;
      if (rangeValue != null) {
         rangeHash = rangeValue.hashCode();
      }

      // Mixes in the remaining fields with multiplier 31 through BuilderAppender.combine and
      // StringBuilders.combineBoolean, then adds permissionOption's hash last, which throws if
      // permissionOption is null.
      return this.permissionOption.hashCode() + BuilderAppender.combine(this.count, StringBuilders.combineBoolean(this.includesInbox, (hash + rangeHash) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces text of the form AiFunctionResponse(response=ok, range=null, includesInbox=true,
      // count=2, permissionOption=...) from each field's string form.
      builder.append("AiFunctionResponse(response=");
      builder.append(this.response);
      builder.append(", range=");
      builder.append(this.range);
      builder.append(", includesInbox=");
      builder.append(this.includesInbox);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", permissionOption=");
      builder.append(this.permissionOption);
      builder.append(')');
      return builder.toString();
   }
}
