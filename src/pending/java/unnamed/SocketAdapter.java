/*
 * Decides whether it handles an SSL socket and reports its selected protocol.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    SocketDelegate getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;

    boolean matchesSocket(SSLSocket sSLSocket);
}
