/*
 * Base node type that fixes three r84 hooks: p has no value, n does nothing, and s builds a q84
 * from three of its arguments plus x82.m.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTrackNode extends r84 {
    @Override
    public final n64 p() {
        return null;
    }

    @Override
    public void n(tv4 visit, ArrayList clear) {
    }

    @Override
    public final q84 s(
        v76 onEvent,
        ArrayList movePeriodStates,
        Value groupProvider,
        List useCompactNotation
    ) {
        // onEvent is ignored, and the arguments go to q84 in a different order from the
        // parameters: groupProvider, useCompactNotation, then movePeriodStates.
        return new q84(
            groupProvider,
            useCompactNotation,
            movePeriodStates,
            x82.m
        );
    }

    public AbstractTrackNode(AlertFactory selector, f84 parent) {
        super(selector, parent);
    }
}
