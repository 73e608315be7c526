/*
 * Keeps four lists in step with a stream of item events and mirrors whether each list has items
 * into a matching vr5 state. emit routes each event by its type: Added events are appended to
 * their list, and Removed, Deleted and Dismissed events remove their key from it. After every
 * event, including one of no handled type, each state whose state and list are both non-null is
 * set to whether its list is non-empty. Any list or state may be null, and is then skipped.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSizeTracker implements hc3 {
    public final java.util.List primaryItems;
    public final java.util.List secondaryItems;
    public final java.util.List tertiaryItems;
    public final java.util.List quaternaryItems;
    public final vr5 hasPrimary;
    public final vr5 hasSecondary;
    public final vr5 hasTertiary;
    public final vr5 hasQuaternary;

    /**
     * Lists and states are stored by reference, so changes made here show up in the caller's
     * lists.
     */
    public ListSizeTracker(ArrayList<ListEvent> primaryItems, ArrayList<ListEvent> secondaryItems, ArrayList<ListEvent> tertiaryItems, ArrayList<ListEvent> quaternaryItems, vr5 hasPrimary, vr5 hasSecondary, vr5 hasTertiary, vr5 hasQuaternary) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
        this.quaternaryItems = quaternaryItems;
        this.hasPrimary = hasPrimary;
        this.hasSecondary = hasSecondary;
        this.hasTertiary = hasTertiary;
        this.hasQuaternary = hasQuaternary;
    }

    @Override
    public final Object emit(Object obj, Continuation4 continuation) {
        Object receiver = obj;
        // Checks run in order, and at most one branch applies to an event.
        if (receiver instanceof PrimaryItemAdded) {
            java.util.List items = primaryItems;
            if (items != null) {
                // The whole event object is stored, not just its key.
                items.add(receiver);
            }
        } else if (receiver instanceof PrimaryItemRemoved) {
            java.util.List items = primaryItems;
            if (items != null) {
                items.remove(((PrimaryItemRemoved) receiver).key);
            }
        } else if (receiver instanceof PrimaryItemDeleted) {
            java.util.List items = primaryItems;
            if (items != null) {
                items.remove(((PrimaryItemDeleted) receiver).key);
            }
        } else if (receiver instanceof SecondaryItemAdded) {
            java.util.List items = secondaryItems;
            if (items != null) {
                items.add(receiver);
            }
        } else if (receiver instanceof SecondaryItemRemoved) {
            java.util.List items = secondaryItems;
            if (items != null) {
                items.remove(((SecondaryItemRemoved) receiver).key);
            }
        } else if (receiver instanceof TertiaryItemAdded) {
            java.util.List items = tertiaryItems;
            if (items != null) {
                items.add(receiver);
            }
        } else if (receiver instanceof TertiaryItemRemoved) {
            java.util.List items = tertiaryItems;
            if (items != null) {
                items.remove(((TertiaryItemRemoved) receiver).key);
            }
        } else if (receiver instanceof QuaternaryItemAdded) {
            java.util.List items = quaternaryItems;
            if (items != null) {
                items.add(receiver);
            }
        } else if (receiver instanceof QuaternaryItemRemoved) {
            java.util.List items = quaternaryItems;
            if (items != null) {
                items.remove(((QuaternaryItemRemoved) receiver).key);
            }
        } else if ((receiver instanceof QuaternaryItemDismissed) == true) {
            java.util.List items = quaternaryItems;
            if (items != null) {
                items.remove(((QuaternaryItemDismissed) receiver).key);
            }
        }
        // All four flags are refreshed on every call, not only the one for the list just changed.
        vr5 primaryState = hasPrimary;
        if (!(primaryState == null || primaryItems == null)) {
            primaryState.setValue(!primaryItems.isEmpty());
        }
        vr5 secondaryState = hasSecondary;
        if (!(secondaryState == null || secondaryItems == null)) {
            secondaryState.setValue(!secondaryItems.isEmpty());
        }
        vr5 tertiaryState = hasTertiary;
        if (!(tertiaryState == null || tertiaryItems == null)) {
            tertiaryState.setValue(!tertiaryItems.isEmpty());
        }
        vr5 quaternaryState = hasQuaternary;
        if (!(quaternaryState == null || quaternaryItems == null)) {
            quaternaryState.setValue(!quaternaryItems.isEmpty());
        }
        // Runs to completion synchronously and returns f6a.a on every path.
        return f6a.a;
    }
}
