/*
 * Returns one Schema per message class, building it on first request and caching it in a
 * concurrent map. Message-info flags choose between a GeneratedSchema and a MessageSchema. Whether
 * the class extends GeneratedMessageLite chooses between lite and generated accessors. Failures
 * are reported through ErrorReporter and return null without caching, so a later call tries again.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final MessageInfoFactory messageInfoFactory = new MessageInfoFactory(1, (byte) 0);
    /**
     * Keyed by message class; this class only adds entries.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

    public final Schema getSchema(Class messageType) {
        Preconditions.checkNotNull("messageType", messageType);
        ConcurrentHashMap schemaCache = this.schemaCache;
        Schema cachedSchema = (Schema) schemaCache.get(messageType);
        if (cachedSchema != null) {
            return cachedSchema;
        }
        MessageInfoFactory messageInfoFactory = this.messageInfoFactory;
        messageInfoFactory.getClass();
        Class generatedClass = MessageClasses.GENERATED_CLASS;
        // A class is rejected only when it is not lite and the generated base class is known and
        // is not its superclass; with no generated class loaded, any class passes this check.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType) && generatedClass != null && !generatedClass.isAssignableFrom(messageType)) {
            ErrorReporter.reportError("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            return null;
        }
        InfoFactory infoFactory = (InfoFactory) messageInfoFactory.delegate;
        RawMessageInfo messageInfo = infoFactory.messageInfoFor(messageType);
        // Bit 2 of the info flags selects a GeneratedSchema built around the default instance
        // instead of a field-by-field MessageSchema.
        if ((messageInfo.flags & 2) == 2) {
            if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                TypeInfo litStructure = MessageClasses.LITE_TYPE;
                ProtoRuntime litRuntime = ProtoRuntimes.LITE_RUNTIME;
                DefaultInstance defaultInstance = messageInfo.defaultInstance;
                cachedSchema = new GeneratedSchema(litStructure, litRuntime, defaultInstance);
            } else {
                TypeInfo genStructure = MessageClasses.GENERATED_TYPE;
                ProtoRuntime genRuntime = ProtoRuntimes.GENERATED_RUNTIME;
                if (genRuntime == null) {
                    ErrorReporter.reportWarning("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                DefaultInstance defaultInstance = messageInfo.defaultInstance;
                cachedSchema = new GeneratedSchema(genStructure, genRuntime, defaultInstance);
            }
        } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            FieldReader fieldReader = FieldAccessors.LITE;
            ListFieldAccessor listAccessor = ListAccessors.LITE;
            TypeInfo litStructure = MessageClasses.LITE_TYPE;
            // When the syntax value maps to 1 no runtime is passed; otherwise the lite runtime is
            // used.
            ProtoRuntime litRuntime = CompositionKeys.syntaxOf(messageInfo.syntax()) != 1 ? ProtoRuntimes.LITE_RUNTIME : null;
            SchemaCodec schemaCodec = ExtensionSchemas.LITE;
            if (messageInfo instanceof RawMessageInfo) {
                cachedSchema = MessageSchema.create(messageInfo, fieldReader, listAccessor, litStructure, litRuntime, schemaCodec);
            } else {
                // Static read only forces class initialization
                int[] unusedArray = MessageSchema.EMPTY_INT_ARRAY;
                io.sentry.u1.j();
                return null;
            }
        } else {
            FieldReader fieldReader = FieldAccessors.GENERATED;
            ListFieldAccessor listAccessor = ListAccessors.GENERATED;
            TypeInfo genStructure = MessageClasses.GENERATED_TYPE;
            ProtoRuntime genRuntime;
            // Generated classes follow the same rule, but here a runtime that is needed and not
            // loaded makes the call return null.
            if (CompositionKeys.syntaxOf(messageInfo.syntax()) != 1) {
                genRuntime = ProtoRuntimes.GENERATED_RUNTIME;
                if (genRuntime == null) {
                    ErrorReporter.reportWarning("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            } else {
                genRuntime = null;
            }
            SchemaCodec schemaCodec = ExtensionSchemas.GENERATED;
            if (messageInfo instanceof RawMessageInfo) {
                cachedSchema = MessageSchema.create(messageInfo, fieldReader, listAccessor, genStructure, genRuntime, schemaCodec);
            } else {
                // Static read only forces class initialization
                int[] unusedArray = MessageSchema.EMPTY_INT_ARRAY;
                io.sentry.u1.j();
                return null;
            }
        }
        // If another thread stored a schema first, that one is returned and the new one dropped,
        // so every caller for a class gets the same instance.
        Schema existingSchema = (Schema) schemaCache.putIfAbsent(messageType, cachedSchema);
        if (existingSchema != null) {
            return existingSchema;
        }
        return cachedSchema;
    }
}
