/*
 * A BaseFailure subtype whose constructor passes its message straight to the superclass.
 */
package unnamed;

public final class ConnectionFailure extends BaseFailure {
    public ConnectionFailure(String message) {
        super(message);
    }
}
