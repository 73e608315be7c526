/*
 * Lists the ways of leaving, each paired with a fixed lowercase string exposed as wireName.
 */
package unnamed;

public enum LeaveReason {
    LEFT("left"),
    SWITCHED_PERSON("switched_person"),
    BACKGROUNDED("backgrounded")
    ;

    public final String wireName;

    LeaveReason(String wireName) {
        this.wireName = wireName;
    }
}
