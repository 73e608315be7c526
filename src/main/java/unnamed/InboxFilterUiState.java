/*
 * Holds an immutable inbox-filter screen state: the selected and requested filters, the people
 * that can be filtered by, an optional account id and two flags. findSelectedItem maps the
 * selected filter back to a person in the list. equals, hashCode and toString all cover the same
 * six fields in the same order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class InboxFilterUiState {
    public final InboxFilter selected;
    public final List<InboxPerson> people;
    public final String accountId;
    public final InboxFilter requested;
    public final boolean canReconcile;
    public final boolean hasSharedTasks;

    public InboxFilterUiState(InboxFilter selected, List people, boolean hasSharedTasks, String accountId, boolean canReconcile, InboxFilter requested) {
        // selected, people and requested are null-checked through getClass, which throws
        // NullPointerException on null; accountId alone may be null.
        selected.getClass();
        people.getClass();
        requested.getClass();
        this.selected = selected;
        this.people = people;
        this.hasSharedTasks = hasSharedTasks;
        this.accountId = accountId;
        this.canReconcile = canReconcile;
        this.requested = requested;
    }

    /**
     * Scans people front to back and returns the first person whose id equals the selected
     * PersonInboxFilter's personId, or null for an empty list or no match. If selected is not a
     * PersonInboxFilter, each id is compared with null, so the first person with a null id is
     * returned, if there is one.
     */
    public final InboxPerson findSelectedItem() {
        Object item;
        Iterator iterator = this.people.iterator();
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            item = iterator.next();
        } while (!Intrinsics.areEqual(((InboxPerson) item).id, this.selected instanceof PersonInboxFilter ? ((PersonInboxFilter) this.selected).personId : null));
        return (InboxPerson) item;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InboxFilterUiState)) {
            return false;
        }
        InboxFilterUiState other = (InboxFilterUiState) object;
        if (!Intrinsics.areEqual(this.selected, other.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.people, other.people)) {
            return false;
        }
        if (this.hasSharedTasks != other.hasSharedTasks) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, other.accountId)) {
            return false;
        }
        if (this.canReconcile != other.canReconcile) {
            return false;
        }
        return Intrinsics.areEqual(this.requested, other.requested);
    }

    public final int hashCode() {
        int n = this.selected.hashCode() * 31;
        int peopleHash = ListHashing.combine(this.people, n, 31);
        int sharedHash = Hashing.combine(this.hasSharedTasks, peopleHash, 31);
        // A null accountId adds 0 before the multiply by 31, so two equal states with a null
        // accountId still hash alike.
        int accountHash = (sharedHash + (this.accountId == null ? 0 : this.accountId.hashCode())) * 31;
        int reconcileHash = Hashing.combine(this.canReconcile, accountHash, 31);
        return this.requested.hashCode() + reconcileHash;
    }

    public final String toString() {
        return "InboxFilterUiState(selected=" + this.selected + ", people=" + this.people + ", hasSharedTasks=" + this.hasSharedTasks + ", accountId=" + this.accountId + ", canReconcile=" + this.canReconcile + ", requested=" + this.requested + ")";
    }
}
