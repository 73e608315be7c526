/*
 * Forwards TLS protocol selection and configuration to a SocketDelegate that the factory builds on
 * demand and that is then cached. Both forwarding methods get the delegate through the
 * synchronized getDelegate. When there is no delegate, they return null or do nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketDelegate {
    public SocketDelegate delegate;
    public final SocketAdapter factory;

    public DelegatingSocketAdapter(SocketAdapter factory) {
        this.factory = factory;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketDelegate delegate = this.getDelegate(sslSocket);
        // With no delegate, no protocol is reported.
        return delegate != null ? delegate.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public final boolean isApplicable(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String tlsVersion, List protocols) throws IOException, NoSuchMethodException {
        SocketDelegate delegate = this.getDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureProtocols(sslSocket, tlsVersion, protocols);
        }
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    public final synchronized SocketDelegate getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Once a delegate is cached, it is returned for every later socket without checking the
        // factory match again. A non-matching socket seen before caching gets null, and nothing is
        // stored.
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.getSelectedProtocol(sslSocket);
        }

        return this.delegate;
    }
}
