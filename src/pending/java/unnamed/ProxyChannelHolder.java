/*
 * CancelException subtype that passes its three arguments unchanged to the superclass.
 */
package unnamed;

public final class ProxyChannelHolder
extends CancelException {
    public ProxyChannelHolder(String context, String targetHost, x44 proxyResponse) {
        super(context, targetHost, proxyResponse);
    }
}
