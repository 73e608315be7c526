/*
 * Callbacks for a connection that comes up or is suspended, the latter with an int cause.
 */
package unnamed;

public interface ConnectionCallbacks {

    void onConnectionSuspended(int cause);

    void onConnected();
}
