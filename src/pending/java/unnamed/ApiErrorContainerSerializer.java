/*
 * Converts a container with a single ErrorInfo field named "error" to and from the serialization
 * format. A static descriptor with one element is built once and shared by both directions.
 * Reading loops over the element indexes the decoder reports, and writing always emits element 0.
 */
package unnamed;

public final class ApiErrorContainerSerializer implements cy2 {
    public static final ApiErrorContainerSerializer INSTANCE = new ApiErrorContainerSerializer();
    private static final Descriptor descriptor;

    static {
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder(
                "io.fendador.structured.ai_planner.data.ApiResponseSerializer.ApiErrorContainer", INSTANCE, 1);
        builder.addElement("error", false);
        descriptor = builder;
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        return new ChildSerializer[]{ErrorInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(cl1 decoder) {
        decoder.getClass();
        Descriptor descriptor = ApiErrorContainerSerializer.descriptor;
        k01 input = decoder.c(descriptor);
        int reading = 1;
        int seen = 0;
        ErrorInfo error = null;
        while (reading != 0) {
            int index = input.j(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed back in, so a repeated field is decoded with
                    // the earlier value available to r.
                    error = (ErrorInfo) input.r(descriptor, 0, ErrorInfoSerializer.INSTANCE, error);
                    // seen records that the field arrived and is handed to the container. An input
                    // with no fields yields seen 0 and a null error.
                    seen = 1;
                    continue;
                }
                SerializationErrors.throwUnknownField(index);
                return null;
            }
            reading = 0;
        }
        input.a(descriptor);
        return new ApiErrorContainer(seen, error);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(g92 encoder, Object value) {
        ApiErrorContainer container = (ApiErrorContainer) value;
        encoder.getClass();
        container.getClass();
        Descriptor descriptor = ApiErrorContainerSerializer.descriptor;
        l01 output = encoder.c(descriptor);
        // The error is written even when it is null; whether o accepts null depends on the
        // encoder.
        output.o(descriptor, 0, ErrorInfoSerializer.INSTANCE, container.error);
        output.a(descriptor);
    }

    @Override
    public final ChildSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
