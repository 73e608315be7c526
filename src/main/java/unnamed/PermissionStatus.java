/*
 * Three permission states, each paired with a fixed string exposed as value.
 */
package unnamed;

public enum PermissionStatus {
    NOT_DETERMINED("notDetermined"),
    DENIED("denied"),
    AUTHORIZED("authorized");

    public final String value;

    PermissionStatus(String value) {
        this.value = value;
    }
}
