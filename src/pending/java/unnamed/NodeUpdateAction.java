/*
 * Updates the owner with the target node, swaps in the new current and pending nodes, and then
 * refreshes the entries in stage 3 or stage 1. Each refreshed entry gets a new job. The OR of the
 * refreshed nodes' flags goes into result.value. The force flag chooses variant 1 or 0 for the
 * suspend blocks.
 */
package unnamed;

public final class NodeUpdateAction implements Action {
    public final DelegatableNode targetNode;
    public final NodeState owner;
    public final ProviderBase context;
    public final DelegatableNode pendingNode;
    public final ResultHolder result;
    public final boolean force;

    public NodeUpdateAction(DelegatableNode targetNode, NodeState owner, ProviderBase context, DelegatableNode pendingNode, ResultHolder result, boolean force) {
        this.targetNode = targetNode;
        this.owner = owner;
        this.context = context;
        this.pendingNode = pendingNode;
        this.result = result;
        this.force = force;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        // The target is updated with false before the owner's node fields change. Entries are
        // updated later with true.
        this.targetNode.update(this.owner.key, this.owner, this.context, false);
        NodeState owner = this.owner;
        owner.currentNode = this.targetNode;
        owner.pendingNode = this.pendingNode;
        EntryList entryList = owner.entries;
        if (entryList != null) {
            EntryNode[] entryNodeArr = entryList.items;
            int i2 = entryList.size;
            // Only the first size slots are visited, and null slots are skipped. Entries in stages
            // other than 1 or 3 are left untouched and add no flags.
            for (int i3 = 0; i3 < i2; i3++) {
                EntryNode entryNode = entryNodeArr[i3];
                if (entryNode != null) {
                    EntryList entryList2 = entryNode.list;
                    DelegatableNode delegatableNode = entryNode.child;
                    int i4 = entryNode.stage;
                    // A stage 3 entry is updated and its flags are merged. Then l(null) is called
                    // on its previous job, if any, before a ScaleAnimationSuspend job is stored in
                    // its place.
                    if (i4 == 3) {
                        delegatableNode.update(entryNode.key, this.owner, this.context, true);
                        i |= delegatableNode.flags;
                        if (this.force) {
                            CoroutineScope2 coroutineScope = this.owner.getNode().getCoroutineScope();
                            pt3 job2 = entryNode.job;
                            if (job2 != null) {
                                job2.l(null);
                            }
                            entryNode.job = xp3.y(coroutineScope, null, null, new ScaleAnimationSuspend(entryNode, null, 1), 3);
                        } else {
                            CoroutineScope2 coroutineScope2 = this.owner.getNode().getCoroutineScope();
                            pt3 job3 = entryNode.job;
                            if (job3 != null) {
                                job3.l(null);
                            }
                            entryNode.job = xp3.y(coroutineScope2, null, null, new ScaleAnimationSuspend(entryNode, null, 0), 3);
                        }
                    } else if (i4 == 1) {
                        entryNode.stage = 4;
                        delegatableNode.getClass();
                        NodeRegistry.INSTANCE.register(delegatableNode);
                        delegatableNode.update(entryNode.key, this.owner, this.context, true);
                        i |= delegatableNode.flags;
                        if (this.force) {
                            CoroutineScope2 coroutineScope3 = this.owner.getNode().getCoroutineScope();
                            pt3 job4 = entryNode.job;
                            if (job4 != null) {
                                job4.l(null);
                            }
                            entryNode.job = xp3.y(coroutineScope3, null, null, new EntryAttachSuspend(entryNode, entryList2, null, 1), 3);
                        } else {
                            CoroutineScope2 coroutineScope4 = this.owner.getNode().getCoroutineScope();
                            pt3 job5 = entryNode.job;
                            if (job5 != null) {
                                job5.l(null);
                            }
                            entryNode.job = xp3.y(coroutineScope4, null, null, new EntryAttachSuspend(entryNode, entryList2, null, 0), 3);
                        }
                    }
                }
            }
        }
        // The flags are merged by OR. Flags 0b001 and 0b100 give 0b101. The result is 0 when the
        // entry list is null or no entry qualifies.
        this.result.value = i;
        return te8.a;
    }
}
