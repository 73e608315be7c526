/*
 * Chooses a concrete FeedbackResponse serializer from the shape of the JSON. Reading decodes the
 * whole element first and looks for a key, while writing looks up a serializer for the value's
 * runtime class. The descriptor is built once in the constructor as a polymorphic kind with no
 * elements, named after the base class.
 */
package unnamed;

public final class FeedbackResponseSerializer implements ChildSerializer {
    public static final FeedbackResponseSerializer INSTANCE = new FeedbackResponseSerializer();
    public final TypedDescriptor baseClass;
    public final BuiltDescriptor descriptor;

    public FeedbackResponseSerializer() {
        TypedDescriptor typedDescriptor = Types.factory.classOf(FeedbackResponse.class);
        baseClass = typedDescriptor;
        descriptor = AppUtils2.createDescriptor("JsonContentPolymorphicSerializer<" + baseClass.getInternalName() + ">", DescriptorKinds.POLYMORPHIC, new Descriptor[0]);
    }

    @Override // unnamed.ChildSerializer
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        // Only a JSON decoder works here, because the choice needs the decoded element before any
        // field is read.
        JsonInputDecoder jsonDecoder = ComposeUtilsKt.requireJsonDecoder(decoder);
        kotlinx.serialization.json.b element = jsonDecoder.decodeJsonElement();
        element.getClass();
        ChildSerializer serializer;
        // An object with a task key goes to the task serializer even if it also has a message key.
        // One with only message goes to the message serializer, and one with neither calls
        // ErrorLogger.fail and returns null.
        if (JsonPrimitives.asJsonObject(element).containsKey("task")) {
            serializer = FeedbackTaskResponse.Companion.serializer();
        } else {
            if (!JsonPrimitives.asJsonObject(element).containsKey("message")) {
                ErrorLogger.fail("Unknown FeedbackResponse type");
                return null;
            }
            serializer = FeedbackMessageResponse.Companion.serializer();
        }
        return jsonDecoder.getJson().decodeFromJsonElement(serializer, element);
    }

    @Override // unnamed.ChildSerializer
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.ChildSerializer
    public final void serialize(Encoder encoder, Object value) {
        encoder.getClass();
        value.getClass();
        DefaultConfig module = encoder.getSerializersModule();
        TypedDescriptor typedDescriptor = this.baseClass;
        // Module registration wins. The class's own serializer is tried only when the module has
        // none, and the error is thrown only when both lookups return null.
        ChildSerializer serializer = module.getPolymorphic(typedDescriptor, value);
        if (serializer == null) {
            Class valueClass = value.getClass();
            TypeFactory factory = Types.factory;
            ChildSerializer found = SerializerLookup.serializerOrNull(factory.classOf(valueClass));
            if (found == null) {
                TypedDescriptor typedDescriptorB = factory.classOf(value.getClass());
                String internalName = typedDescriptorB.getInternalName();
                // Falls back to the descriptor's text when it has no internal name.
                String name = internalName == null ? String.valueOf(typedDescriptorB) : internalName;
                String scope = "in the scope of '" + typedDescriptor.getInternalName() + "'";
                throw new InvalidArgumentException(BuilderAppender.concat("Class '", name, "' is not registered for polymorphic serialization ", scope, ".\nMark the base class as 'sealed' or register the serializer explicitly."));
            }
            serializer = found;
        }
        serializer.serialize(encoder, value);
    }
}
