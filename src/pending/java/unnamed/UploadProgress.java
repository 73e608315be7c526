/*
 * SyncResult carrying completed and total counts, compared and hashed by both.
 */
package unnamed;

public final class UploadProgress extends SyncResult {
   public final int completed;
   public final int total;

   public UploadProgress(int completed, int total) {
      this.completed = completed;
      this.total = total;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UploadProgress)) {
         return false;
      } else {
         UploadProgress progress = (UploadProgress)other;
         if(this.completed != progress.completed) {
            return false;
         } else {
            return this.total == progress.total;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, completed 2 and total 5 hash to 5 + 2 * 31 = 67.
      return Integer.hashCode(this.total) + Integer.hashCode(this.completed) * 31;
   }

   @Override
   public final String toString() {
      // The printed label is Uploading, not the class name.
      return "Uploading(completed=" + this.completed + ", total=" + this.total + ")";
   }
}
