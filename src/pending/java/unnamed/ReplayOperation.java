/*
 * Change operation, shared as INSTANCE, that tags the slot editor's current group with an
 * AnchorAction for the given anchor and then closes that group.
 */
package unnamed;

public final class ReplayOperation extends ChangeOperation {
    public static final ReplayOperation INSTANCE = new ReplayOperation(0, 0, 3);

    public ReplayOperation(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }

    @Override // unnamed.ChangeOperation
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, GroupAnchor anchor, RememberTracker tracker) {
        int group = slots.currentGroup;
        slots.updateAux(new AnchorAction(anchor, 12), group);
        slots.endGroup();
    }
}
