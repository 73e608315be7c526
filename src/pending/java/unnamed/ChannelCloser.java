/*
 * Closing sends te8.a on a listener this instance creates through AuthServiceLocator.
 */
package unnamed;

public final class ChannelCloser implements CloseableHandle {

    public final Listener channel = AuthServiceLocator.create(0, 7, null);

    @Override
    public final void close() {
        this.channel.send(te8.a);
    }
}
