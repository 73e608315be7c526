package unnamed;

import kotlinx.serialization.Serializer;

public final class AiMessageContentSerializer implements Serializer {

  public static final AiMessageContentSerializer INSTANCE = new AiMessageContentSerializer();
  private static final Descriptor descriptor;

  public AiMessageContentSerializer() {
  }

  @Override
  public final ChildSerializer[] childSerializers() {
    LazyValue[] serializers = AiMessageContent.CHILD_SERIALIZERS;
    // Order must match the descriptor: the string serializer for content at 0, then type at 1.
    return new ChildSerializer[]{StringValueSerializer.INSTANCE, (ChildSerializer) serializers[1].getValue()};
  }

  @Override
  public final Object deserialize(DataDecoder decoder) {
    Descriptor descriptor = AiMessageContentSerializer.descriptor;
    StructureDecoder composite = decoder.beginStructure(descriptor);
    LazyValue[] serializers = AiMessageContent.CHILD_SERIALIZERS;
    int reading = 1;
    // Bit 0 records that content was read and bit 1 that type was read. The mask is passed to the
    // constructor.
    int seenMask = 0;
    String content = null;
    AiContentType type = null;

    while (reading != 0) {
      int index = composite.decodeElementIndex(descriptor);
      // -1 ends the structure. 0 reads content, 1 reads type, and any other index goes to
      // throwUnknownIndex.
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            // The previously decoded type is passed in along with the element.
            type = (AiContentType) composite.decodeSerializableElement(descriptor, 1, (ChildSerializer) serializers[1].getValue(), type);
            seenMask |= 2;
            continue;
          }

          SerializationHelper.throwUnknownIndex(index);
          return null;
        }

        content = composite.decodeStringElement(descriptor, 0);
        seenMask |= 1;
        continue;
      }

      reading = 0;
    }

    composite.endStructure(descriptor);
    return new AiMessageContent(seenMask, content, type);
  }

  @Override
  public final Descriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(DataEncoder encoder, Object value) {
    AiMessageContent message = (AiMessageContent) value;
    Descriptor descriptor = AiMessageContentSerializer.descriptor;
    StructureEncoder composite = encoder.beginStructure(descriptor);
    LazyValue[] serializers = AiMessageContent.CHILD_SERIALIZERS;
    // Both fields are written every time, in index order 0 then 1.
    composite.encodeStringElement(descriptor, 0, message.content);
    composite.encodeSerializableElement(descriptor, 1, (ChildSerializer) serializers[1].getValue(), message.type);
    composite.endStructure(descriptor);
  }

  @Override
  public final ChildSerializer[] typeParametersSerializers() {
    return EmptyArrays.NO_SERIALIZERS;
  }

  static {
    // Adding the elements in this order fixes content at index 0 and type at index 1; serialize
    // and deserialize both rely on those indices.
    ClassDescriptorBuilder builder = new ClassDescriptorBuilder("io.fendador.structured.ai_planner.data.AiMessageContent", INSTANCE, 2);
    builder.addElement("content", false);
    builder.addElement("type", false);
    descriptor = builder;
  }
}
