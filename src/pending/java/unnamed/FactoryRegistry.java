/*
 * Delegates message-type support to an array of factories, asking them in array order so that the
 * first supporting factory wins.
 */
package unnamed;

public final class FactoryRegistry implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final MessageInfo create(Class messageType) {
        MessageFactory[] messageFactories = this.factories;
        for (MessageFactory factory : messageFactories) {
            if (factory.isSupported(messageType)) {
                return factory.create(messageType);
            }
        }
        // If no factory matches, SerializationHelper.fail is called; the null return only runs if
        // that call does not throw.
        SerializationHelper.fail("No factory is available for message type: " + messageType.getName());
        return null;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        // An empty array reports false, and a null array throws NullPointerException.
        MessageFactory[] messageFactories = this.factories;

        for (MessageFactory messageFactory : messageFactories) {
            if (messageFactory.isSupported(messageType)) {
                return true;
            }
        }

        return false;
    }
}
