/*
 * Immutable value holding a completed count and a total count, with equality and hashing over both
 * fields, so two instances with the same counts compare equal.
 */
package unnamed;

public final class DownloadProgress extends DownloadState
{
    public final int completed;
    public final int total;
    
    public DownloadProgress(final int completed, final int total) {
        super();
        this.completed = completed;
        this.total = total;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadProgress)) {
            return false;
        }
        final DownloadProgress downloading = (DownloadProgress)o;
        return this.completed == downloading.completed && this.total == downloading.total;
    }
    
    @Override
    public final int hashCode() {
        // Folds completed in with weight 31; for example completed=2 and total=10 give 2*31+10 =
        // 72.
        return this.total + this.completed * 31;
    }
    
    @Override
    public final String toString() {
        return "Downloading(completed=" + this.completed + ", total=" + this.total + ")";
    }
}
