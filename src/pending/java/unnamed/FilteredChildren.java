/*
 * Captures a node's state together with the virtual ids of those of its collected children that
 * pass an IdFilter.
 */
package unnamed;

import java.util.List;

public final class FilteredChildren {
    public final NodeState node;
    public final IdSet ids;

    public FilteredChildren(final NodeInfo nodeInfo, final IdFilter idFilter) {
        this.node = nodeInfo.state;
        List<NodeInfo> children = NodeInfo.collectChildren(nodeInfo, false, 4);
        // The set is sized to the full child count, which is an upper bound because filtering can
        // only drop ids.
        this.ids = new IdSet(children.size());
        for (final NodeInfo nodeInfo2 : children) {
            if (idFilter.test(nodeInfo2.virtualId)) {
                this.ids.add(nodeInfo2.virtualId);
            }
        }
    }
}
