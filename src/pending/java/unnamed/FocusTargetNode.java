/*
 * Focus target node that owns a FocusGroupConfig wired to its onFocusStateChange callback. On
 * reset it moves its active handle to one found among the traversed focus nodes, but only while
 * its own state is focused.
 */
package unnamed;

public final class FocusTargetNode extends FocusGroupHolder implements FocusEventNode, FocusStateNode {
    public FocusHandle activeHandle;
    public final FocusGroupConfig focusTarget;

    public FocusTargetNode() {
        FocusGroupConfig focusGroupConfig = new FocusGroupConfig(0, new DispatchingFunction(2, this, FocusTargetNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 5), 9);
        attachConfig(focusGroupConfig);
        this.focusTarget = focusGroupConfig;
    }

    @Override
    public final void onReset() {
        FocusHandle focusHandle = null;
        ObjectRef objectRef = new ObjectRef(0);
        // FocusSearchAction leaves its pick in objectRef.element. If the pick is null, the old
        // handle is still released and activeHandle becomes null. When this node is not focused,
        // the pick is ignored and activeHandle is kept.
        XPreferencesKt.traverseFocusNodes(this, new FocusSearchAction(8, objectRef, this));
        FocusHandle focusHandle2 = (FocusHandle) objectRef.element;
        FocusGroupConfig focusGroupConfig = this.focusTarget;
        if (focusGroupConfig.getState().isFocused()) {
            FocusHandle focusHandle3 = this.activeHandle;
            if (focusHandle3 != null) {
                focusHandle3.release();
            }
            if (focusHandle2 != null) {
                focusHandle2.activate();
                focusHandle = focusHandle2;
            }
            this.activeHandle = focusHandle;
        }
    }
}
