/*
 * Ripple node that, on detach, hands its press record back to the shared host: the record is
 * cancelled, its owner entry and this node's entry are dropped from the host's maps, and the
 * record is queued in the host's pending list.
 */
package unnamed;

import androidx.compose.material3.internal.ripple.RippleNode;

import java.util.LinkedHashMap;

public final class ExpandableRippleNode extends RippleNode {
    public HostState hostState;
    public PressRecord pressRecord;

    @Override
    public final void onDetach() {
        HostState host = this.hostState;
        // A node that never got a host has nothing to release, so detaching it does nothing.
        if (host != null) {
            this.pressRecord = null;
            NodeRegistry.unregister(this);
            HostStateMap map = host.stateMap;


            PressRecord indication = (PressRecord) map.records.get(this);
            PressRecord record = indication;
            if(indication != null) {
                record.cancel();


                LinkedHashMap records = map.records;
                indication = (PressRecord) records.get(this);
                if (indication != null) {
                    ExpandableRippleNode removedNode = (ExpandableRippleNode) map.owners.remove(indication);
                }
                // Runs even when the owner lookup found nothing, so this node's entry is gone
                // before the record is queued.
                records.remove(this);
                host.pending.add(record);

            }


        }


    }

    public ExpandableRippleNode(InteractionSourceHolder interactionSource, boolean bounded, float radius, androidx.compose.material3.c colorsSpec, androidx.compose.material3.b ripple) {
        super(interactionSource, bounded, radius, colorsSpec, ripple);
    }
}
