/*
 * Builder that holds a working message instance created from an immutable default prototype. The
 * constructor rejects a mutable prototype and starts from a fresh mutable copy of it.
 * ensureMutable swaps a frozen instance for a new mutable one merged from it, while build and
 * clone freeze the current instance in place through its schema before handing it out. After build
 * or clone the builder still points at the now-immutable instance, so a later write has to go
 * through ensureMutable first.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final MessageType defaultInstance;
    public MessageType instance;

    public AbstractMessageBuilder(MessageType messageType) {
        this.defaultInstance = messageType;
        if (messageType.isMutable()) {
            ErrorLogger.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = messageType.newMutableInstance();
    }

    public final MessageType build() {
        boolean mutable = this.instance.isMutable();
        MessageType messageType = this.instance;
        if (mutable) {
            messageType.getClass();
            SchemaRegistry.INSTANCE.schemaFor(messageType.getClass()).makeImmutable(messageType);
            messageType.markImmutable();
            messageType = this.instance;
        }
        messageType.getClass();
        if (!MessageType.isInitialized(messageType, true)) {
            // An instance that isInitialized rejects causes an exception instead of being
            // returned.
            throw new MessageNotInitializedException();
        }
        return messageType;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            MessageType messageTypeNewMutableInstance = this.defaultInstance.newMutableInstance();
            MessageType messageType = this.instance;
            SchemaRegistry.INSTANCE.schemaFor(messageTypeNewMutableInstance.getClass()).mergeFrom(messageTypeNewMutableInstance, messageType);
            this.instance = messageTypeNewMutableInstance;
        }
    }

    public final Object clone() {
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) this.defaultInstance.dynamicMethod(5);
        boolean mutable = this.instance.isMutable();
        MessageType messageType = this.instance;
        if (mutable) {
            messageType.getClass();
            SchemaRegistry.INSTANCE.schemaFor(messageType.getClass()).makeImmutable(messageType);
            messageType.markImmutable();
            messageType = this.instance;
        }
        // The copy shares the same frozen instance, so ensureMutable on either builder makes a
        // fresh copy before anything is written.
        abstractMessageBuilder.instance = messageType;
        return abstractMessageBuilder;
    }
}
