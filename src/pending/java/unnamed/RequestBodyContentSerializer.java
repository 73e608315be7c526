/*
 * Converts RequestBodyContent to and from a seven-element structure for kotlinx.serialization,
 * using one descriptor built in the static block. The indexes 0 to 6 tie together the descriptor's
 * element names, the childSerializers array and the encode and decode calls, so all of them must
 * keep the same order. Decoding also builds a bit mask of the elements that arrived and passes it
 * to the RequestBodyContent constructor with the values.
 */
package unnamed;

public final class RequestBodyContentSerializer implements GeneratedSerializer {
    public static final RequestBodyContentSerializer INSTANCE;
    /**
     * Built once in the static block and shared by serialize, deserialize and getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        // Bit n is set when element n is read. For example, a payload holding only user_id and
        // query gives 1 | 8 = 9.
        int bitMask = 0;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String userId = null;
        String currentDate = null;
        String image = null;
        String query = null;
        boolean enableFunction = false;
        boolean decoding = true;
        FunctionDef functionCall = null;
        String functionResponse = null;
        // Elements may arrive in any order. The loop ends when decodeElementIndex returns -1, and
        // a repeated index overwrites the earlier value.
        while (decoding) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userId = input.decodeStringElement(descriptor, 0);
                    bitMask = bitMask | 1;
                    break;
                case 1:
                    currentDate = input.decodeStringElement(descriptor, 1);
                    bitMask = bitMask | 2;
                    break;
                case 2:
                    // The current image value is passed as the previous value for this nullable
                    // decode.
                    image = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, image);
                    bitMask = bitMask | 4;
                    break;
                case 3:
                    query = input.decodeStringElement(descriptor, 3);
                    bitMask = bitMask | 8;
                    break;
                case 4:
                    enableFunction = input.decodeBooleanElement(descriptor, 4);
                    bitMask = bitMask | 16;
                    break;
                case 5:
                    functionCall = (FunctionDef) input.decodeNullableSerializableElement(descriptor, 5, FunctionDefSerializer.INSTANCE, functionCall);
                    bitMask = bitMask | 32;
                    break;
                case 6:
                    functionResponse = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, functionResponse);
                    bitMask = bitMask | 64;
                    break;
                default:
                    // Any index outside 0 to 6 is reported here; the null return is reached only
                    // if this helper does not throw.
                    SerializationHelper.throwUnknownIndex(index);
                    return null;
            }
        }
        // endStructure has to follow the loop so the decoder can close the structure it opened.
        input.endStructure(descriptor);
        return new RequestBodyContent(bitMask, userId, currentDate, image, query, enableFunction, functionCall, functionResponse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RequestBodyContent target = (RequestBodyContent) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every element is written in index order, nullable ones included, so the output always
        // holds all seven.
        output.encodeStringElement(descriptor, 0, target.userId);
        output.encodeStringElement(descriptor, 1, target.currentDate);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, target.image);
        output.encodeStringElement(descriptor, 3, target.query);
        output.encodeBooleanElement(descriptor, 4, target.enableFunction);
        output.encodeNullableSerializableElement(descriptor, 5, FunctionDefSerializer.INSTANCE, target.functionCall);
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, target.functionResponse);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RequestBodyContent has no type parameters, so the shared empty array is returned.
        return EmptyArrays.SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array positions match the element indexes: 2, 5 and 6 are nullable wrappers, 4 is
        // Boolean and the rest are plain strings.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullFunctionDefSerializer = BuiltinSerializersKt.getNullable(FunctionDefSerializer.INSTANCE);
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                nullStringSerializer,
                stringSerializer,
                BooleanSerializer.INSTANCE,
                nullFunctionDefSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    static {
        RequestBodyContentSerializer instance = new RequestBodyContentSerializer();
        INSTANCE = instance;

        // The 7 is the element count. Each addElement call below takes the next index, so the call
        // order fixes which serial name belongs to which index.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.fendador.structured.ai_planner.data.RequestBodyContent", instance, 7);
        builder.addElement("user_id", false);
        builder.addElement("current_date", false);
        builder.addElement("image", false);
        builder.addElement("query", false);
        builder.addElement("enable_function", false);
        builder.addElement("function_call", false);
        builder.addElement("function_response", false);
        // Assigned after INSTANCE because the builder above needs the instance as its serializer.
        descriptor = builder;
    }
}
