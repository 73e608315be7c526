/*
 * Builds a static map of transitions between the START and OTHER states: a START self-loop and one
 * step each way.
 */
package unnamed;

public abstract class TransitionTable {

    public static final TransitionMap TRANSITIONS;

    static {
        StateInfo start = States.START;
        int startId = start.id;
        SelfTransition initialSelfLoop = new SelfTransition(start, start, 1);
        int sourceId = start.id;
        StateInfo other = States.OTHER;
        // With a source id of 1 and a destination id of 3, this key is 3 << 6 | 1, which is 193;
        // ids must stay below 64 or the two parts overlap.
        int toOtherKey = other.id << 6 | sourceId;
        TransitionAction goingToOther = new TransitionAction(start, other, 0);
        int fromOtherKey = sourceId << 6 | other.id;
        TransitionAction fromOther = new TransitionAction(other, start, 0);
        TransitionMap emptyMap = TransitionMaps.EMPTY;

        TransitionMap map = new TransitionMap();

        // Keys hold the destination id shifted left by six, combined with the source id
        map.put(startId | startId << 6, initialSelfLoop);
        map.put(toOtherKey, goingToOther);
        map.put(fromOtherKey, fromOther);
        TRANSITIONS = map;
    }
}
