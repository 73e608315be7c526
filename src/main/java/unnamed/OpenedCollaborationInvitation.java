/*
 * Holds an invitation status together with an optional analytics key, and gives the pair value
 * semantics through equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenedCollaborationInvitation {
   public final InvitationStatus status;
   public final String analyticsKey;

   public OpenedCollaborationInvitation(InvitationStatus status, String analyticsKey) {
      this.status = status;
      this.analyticsKey = analyticsKey;
   }

   @Override
   public String toString() {
      return "OpenedCollaborationInvitation(status=" + this.status + ", analyticsKey=" + this.analyticsKey + ")";
   }

   @Override
   public int hashCode() {
      // status must not be null here; a null analyticsKey hashes as 0, so the result is 31 times
      // the status hash plus the key hash.
      int result = this.status.hashCode();
      int keyHash = this.analyticsKey == null ? 0 : this.analyticsKey.hashCode();
      return result * 31 + keyHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenedCollaborationInvitation)) {
         return false;
      } else {
         OpenedCollaborationInvitation invitation = (OpenedCollaborationInvitation)other;
         // Status is compared by reference, while the key uses a null-aware equality check.
         if (this.status != invitation.status) {
            return false;
         } else {
            return Intrinsics.areEqual(this.analyticsKey, invitation.analyticsKey);
         }
      }
   }
}
