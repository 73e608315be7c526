/*
 * Builds OptionsMessage values: fields are set directly, buildPartial copies them into a new
 * message, and mergeFrom folds another message in field by field. Presence is tracked in
 * bitField0. Bit 1 means the builder owns a mutable copy of values, and bits 2 to 8192 mark the
 * thirteen single fields; the built message uses the same order shifted down one place. Builders
 * should start from create(), which gives the list and the three message fields non-null defaults
 * that mergeFrom relies on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractMessageBuilder {
    public List values;

    public boolean enabled;

    public int count;

    public OptionsMessage nested;

    public int intValue1;
    public int intValue2;

    public int intValue3;
    public int intValue4;

    public int nestedTwo;
    public OptionsMessage nestedThree;
    public int intValue5;
    public OptionsMessage nestedFour;
    public int intValue6;
    public int intValue7;

    /**
     * 1 marks an owned values list, then 2 enabled, 4 count, 8 nested, and so on up to 8192 for
     * intValue7.
     */
    public int bitField0;

    /**
     * Every field value is copied whatever its bit; the bits decide only the message's presence
     * flags. For example, builder bits 2 | 8 (enabled and nested) become message flags 1 | 4 = 5.
     */
    public final OptionsMessage buildPartial() {
        OptionsMessage message = new OptionsMessage(this);
        int bits = this.bitField0;
        int flags = 0;
        
        // Freezing the list and clearing bit 1 lets message and builder share it; a later merge
        // copies it before appending, so the built message is not changed.
        if ((bits & 1) == 1) {
            this.values = Collections.unmodifiableList(this.values);
            this.bitField0 &= -2;
        }
        message.values = this.values;
        
        if ((bits & 2) == 2) {
            flags = 1;
        }
        message.enabled = this.enabled;
        
        if ((bits & 4) == 4) {
            flags |= 2;
        }
        message.count = this.count;
        
        if ((bits & 8) == 8) {
            flags |= 4;
        }
        message.nested = this.nested;
        
        if ((bits & 16) == 16) {
            flags |= 8;
        }
        message.intValue1 = this.intValue1;
        
        if ((bits & 32) == 32) {
            flags |= 16;
        }
        message.intValue2 = this.intValue2;
        
        if ((bits & 64) == 64) {
            flags |= 32;
        }
        message.intValue3 = this.intValue3;
        
        if ((bits & 128) == 128) {
            flags |= 64;
        }
        message.intValue4 = this.intValue4;
        
        if ((bits & 256) == 256) {
            flags |= 128;
        }
        message.nestedTwo = this.nestedTwo;
        
        if ((bits & 512) == 512) {
            flags |= 256;
        }
        message.nestedThree = this.nestedThree;
        
        if ((bits & 1024) == 1024) {
            flags |= 512;
        }
        message.intValue5 = this.intValue5;
        
        if ((bits & 2048) == 2048) {
            flags |= 1024;
        }
        message.nestedFour = this.nestedFour;
        
        if ((bits & 4096) == 4096) {
            flags |= 2048;
        }
        message.intValue6 = this.intValue6;
        
        if ((bits & 8192) == 8192) {
            flags |= 4096;
        }
        message.intValue7 = this.intValue7;

        message.bitField0 = flags;
        return message;
    }

    public final MessageBuilder mergeFrom(OptionsMessage message) {
        // Merging the default instance changes nothing, so it returns at once.
        if (message == OptionsMessage.DEFAULT_INSTANCE) {
            return this;
        }
        
        if (!message.values.isEmpty()) {
            // An empty builder list is replaced by the incoming list itself. Bit 1 is cleared
            // because that list belongs to the other message and must be copied before any append.
            if (this.values.isEmpty()) {
                this.values = message.values;
                this.bitField0 &= -2;
            } else {
                // The list is copied into an ArrayList once and marked owned, so later merges
                // append to the same copy: [a] merged with [b] and then [c] gives [a, b, c] after
                // a single copy.
                if ((this.bitField0 & 1) != 1) {
                    this.values = new ArrayList(this.values);
                    this.bitField0 |= 1;
                }
                this.values.addAll(message.values);
            }
        }
        
        if ((message.bitField0 & 1) == 1) {
            boolean enabled = message.enabled;
            this.bitField0 |= 2;
            this.enabled = enabled;
        }
        
        if ((message.bitField0 & 2) == 2) {
            int count = message.count;
            this.bitField0 |= 4;
            this.count = count;
        }
        
        if ((message.bitField0 & 4) == 4) {
            OptionsMessage other = message.nested;
            // A nested message already set to something other than the default is merged
            // recursively; otherwise the incoming one replaces it. nestedThree and nestedFour
            // follow the same rule.
            if ((this.bitField0 & 8) == 8 && this.nested != OptionsMessage.DEFAULT_INSTANCE) {
                MessageBuilder builder = OptionsMessage.toBuilder(this.nested);
                builder.mergeFrom(other);
                this.nested = builder.buildPartial();
            } else {
                this.nested = other;
            }
            this.bitField0 |= 8;
        }
        
        if ((message.bitField0 & 8) == 8) {
            int intValue = message.intValue1;
            this.bitField0 |= 16;
            this.intValue1 = intValue;
        }
        
        if ((message.bitField0 & 16) == 16) {
            int intValue = message.intValue2;
            this.bitField0 |= 32;
            this.intValue2 = intValue;
        }
        
        if ((message.bitField0 & 32) == 32) {
            int intValue = message.intValue3;
            this.bitField0 |= 64;
            this.intValue3 = intValue;
        }
        
        if ((message.bitField0 & 64) == 64) {
            int intValue = message.intValue4;
            this.bitField0 |= 128;
            this.intValue4 = intValue;
        }
        
        if ((message.bitField0 & 128) == 128) {
            int nestedTwo = message.nestedTwo;
            this.bitField0 |= 256;
            this.nestedTwo = nestedTwo;
        }
        
        if ((message.bitField0 & 256) == 256) {
            OptionsMessage other = message.nestedThree;
            if ((this.bitField0 & 512) == 512 && this.nestedThree != OptionsMessage.DEFAULT_INSTANCE) {
                MessageBuilder builder = OptionsMessage.toBuilder(this.nestedThree);
                builder.mergeFrom(other);
                this.nestedThree = builder.buildPartial();
            } else {
                this.nestedThree = other;
            }
            this.bitField0 |= 512;
        }
        
        if ((message.bitField0 & 512) == 512) {
            int intValue = message.intValue5;
            this.bitField0 |= 1024;
            this.intValue5 = intValue;
        }
        
        if ((message.bitField0 & 1024) == 1024) {
            OptionsMessage other = message.nestedFour;
            if ((this.bitField0 & 2048) == 2048 && this.nestedFour != OptionsMessage.DEFAULT_INSTANCE) {
                MessageBuilder builder = OptionsMessage.toBuilder(this.nestedFour);
                builder.mergeFrom(other);
                this.nestedFour = builder.buildPartial();
            } else {
                this.nestedFour = other;
            }
            this.bitField0 |= 2048;
        }
        
        if ((message.bitField0 & 2048) == 2048) {
            int intValue = message.intValue6;
            this.bitField0 |= 4096;
            this.intValue6 = intValue;
        }
        
        if ((message.bitField0 & 4096) == 4096) {
            int intValue = message.intValue7;
            this.bitField0 |= 8192;
            this.intValue7 = intValue;
        }
        
        mergeExtensions(message);
        // Extensions and unknown fields from the source are appended after the known fields.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
        return this;
    }

    @Override
    public final MessageLite build() {
        // Differs from buildPartial only by the isInitialized check, which throws
        // UninitializedMessageException when it fails.
        OptionsMessage message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final Object clone() {
        // Goes through buildPartial, which also freezes this builder's list, so both builders
        // share it until one of them appends.
        MessageBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public static MessageBuilder create() {
        MessageBuilder builder = new MessageBuilder();
        OptionsMessage defaultMessage = OptionsMessage.DEFAULT_INSTANCE;
        // mergeFrom calls values.isEmpty(), so a builder made with the plain constructor instead
        // of create() throws NullPointerException on its first merge of a non-empty list.
        builder.values = Collections.EMPTY_LIST;
        builder.nested = defaultMessage;
        builder.nestedThree = defaultMessage;
        builder.nestedFour = defaultMessage;
        return builder;
    }

    @Override
    public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        OptionsMessage message = null;
        try {
            OptionsMessage.PARSER.getClass();
            message = new OptionsMessage(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was parsed before the failure
            message = (OptionsMessage) e.unfinishedMessage;
            throw e;
        } finally {
            // The merge runs before the exception leaves the method, so the caller gets the error
            // with the builder already holding what was parsed.
            if (message != null) {
                mergeFrom(message);
            }
        }
        return this;
    }

    @Override
    public final Builder mergeFrom(BaseMessage message) {
        // Accepts only OptionsMessage; any other BaseMessage fails with ClassCastException.
        mergeFrom((OptionsMessage) message);
        return this;
    }
}
