/*
 * A kotlinx.serialization serializer for AiMessageContent, which is a two-element structure: a
 * string "content" at index 0 and an AiContentType "type" at index 1. The static descriptor fixes
 * those names and indices. serialize, deserialize and childSerializers all refer to elements by
 * those same positions. The type's serializer is read lazily from
 * AiMessageContent.CHILD_SERIALIZERS[1], while content uses the built-in string serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AiMessageContentSerializer implements GeneratedSerializer {

  /**
   * The static block passes INSTANCE to the descriptor, so INSTANCE has to be declared above that
   * block to be non-null when the block runs.
   */
  public static final AiMessageContentSerializer INSTANCE = new AiMessageContentSerializer();
  private static final SerialDescriptor descriptor;

  public AiMessageContentSerializer() {
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] serializers = AiMessageContent.CHILD_SERIALIZERS;
    // Only slot 1 of CHILD_SERIALIZERS is resolved here. Slot 0 is not read, because content
    // always uses StringSerializer.
    return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = AiMessageContentSerializer.descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor);
    Lazy[] serializers = AiMessageContent.CHILD_SERIALIZERS;
    int reading = 1;
    // seenMask records which elements arrived: bit 1 for content and bit 2 for type. For example,
    // input holding only content ends with a mask of 1 and a null type. The mask is passed to the
    // constructor as its first argument.
    int seenMask = 0;
    String content = null;
    AiContentType type = null;

    while (reading != 0) {
      int index = composite.decodeElementIndex(descriptor);
      // -1 ends the structure. 0 reads content, 1 reads type, and any other index is an
      // UnknownFieldException.
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            // The current type is passed in as the previous value. If the type element appears
            // again, the new value replaces the old one and the mask bit stays set.
            type = (AiContentType) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), type);
            seenMask |= 2;
            continue;
          }

          throw new UnknownFieldException(index);
        }

        content = composite.decodeStringElement(descriptor, 0);
        seenMask |= 1;
        continue;
      }

      reading = 0;
    }

    // This closes the structure opened by beginStructure. It runs only after index -1 has ended
    // the loop.
    composite.endStructure(descriptor);
    return new AiMessageContent(seenMask, content, type);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    AiMessageContent message = (AiMessageContent) value;
    SerialDescriptor descriptor = AiMessageContentSerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    Lazy[] serializers = AiMessageContent.CHILD_SERIALIZERS;
    composite.encodeStringElement(descriptor, 0, message.content);
    composite.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), message.type);
    composite.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  static {
    // The element count of 2 must match the two addElement calls below, and their order assigns
    // indices 0 and 1. Both elements are added as not optional.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.fendador.structured.ai_planner.data.AiMessageContent", INSTANCE, 2);
    builder.addElement("content", false);
    builder.addElement("type", false);
    descriptor = builder;
  }
}
