/*
 * Serializes a survey entity with seven fields: title, message, start and dismiss labels,
 * identifier, URL and type. A static descriptor lists the fields in index order and marks the two
 * labels and the type as optional. deserialize takes fields in whatever order the decoder yields
 * them and records each one as a mask bit. serialize leaves out optional fields equal to their
 * defaults unless the encoder asks for defaults. The descriptor indexes, the child serializer
 * array and both methods must stay aligned.
 */
package unnamed;

import java.net.URL;

public final class SurveyEntitySerializer implements GeneratedSerializer {
    public static final SurveyEntitySerializer INSTANCE = new SurveyEntitySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count 7 must match the number of addElement calls. The boolean marks an
        // element that may be absent from the input.
        ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder("com.obvanex.survey.SurveyEntity", INSTANCE, 7);
        classDescriptorBuilder.addElement("title", false);
        classDescriptorBuilder.addElement("message", false);
        classDescriptorBuilder.addElement("start_button", true);
        classDescriptorBuilder.addElement("dismiss_button", true);
        classDescriptorBuilder.addElement("identifier", false);
        classDescriptorBuilder.addElement("url", false);
        classDescriptorBuilder.addElement("type", true);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order, so the URL serializer sits at index 5 to match the
        // "url" element.
        return new ChildSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, UrlSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ChildSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String title = null;
        String message = null;
        String startButton = null;
        String dismissButton = null;
        String identifier = null;
        URL url = null;
        String type = null;
        boolean reading = true;
        // Bit n is set when element n is decoded. A payload with only title, message, identifier
        // and url yields 1|2|16|32 = 51, and the constructor receives this mask alongside the
        // values.
        int mask = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that the structure is finished.
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    startButton = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    dismissButton = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    identifier = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // The url decoded so far is passed in as the previous value for this element.
                    url = (URL) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, UrlSerializer.INSTANCE, url);
                    mask |= 32;
                    break;
                case 6:
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    // Any index outside 0..6 is reported through unknownField. The null is
                    // returned only if that call returns normally.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the -1 signal, so the whole structure has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        return new SurveyEntity(mask, title, message, startButton, dismissButton, identifier, url, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SurveyEntity value = (SurveyEntity) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String title = value.title;
        String type = value.type;
        String dismissButton = value.dismissButton;
        String startButton = value.startButton;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, title);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.message);
        // A default label is skipped: an entity whose start label is "Start Survey" writes no
        // element 2 unless the encoder requests defaults. Reading that output back leaves bit 4
        // clear.
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !ObjectUtils.equal(startButton, "Start Survey")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, startButton);
        }
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !ObjectUtils.equal(dismissButton, "Dismiss")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, dismissButton);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.identifier);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, UrlSerializer.INSTANCE, value.url);
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor) || !ObjectUtils.equal(type, "survey")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, type);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
