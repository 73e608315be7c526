/*
 * Carries a rejection reason that goes both to the RejectionBase constructor and into its own
 * field, and bases equality, hashing and the text form on that reason alone.
 */
package unnamed;

public final class BackendRejected extends RejectionBase {
    public final String reason;

    public BackendRejected(String reason) {
        super(reason, null);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackendRejected)) {
            return false;
        }
        BackendRejected other = (BackendRejected) o;
        if (!IntrinsicsHelper.areEqual(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal reasons give equal hashes, which keeps hashCode consistent with equals.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("BackendRejected(reason=", reason, ")");
    }
}
