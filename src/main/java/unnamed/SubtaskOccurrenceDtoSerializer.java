/*
 * Converts SubtaskOccurrenceDto to and from kotlinx.serialization form as a three-element
 * structure: two required strings and a nullable DateTime. The static initializer builds the
 * shared descriptor once. serialize writes the elements in index order. deserialize reads them in
 * whatever order the decoder reports and records which indexes it saw in a bitmask that it hands
 * to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.joda.time.DateTime;

public final class SubtaskOccurrenceDtoSerializer implements GeneratedSerializer {
   public static final SubtaskOccurrenceDtoSerializer INSTANCE = new SubtaskOccurrenceDtoSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor's element indexes: 0 and 1 are strings, and 2 is the
      // nullable completion time.
      KSerializer completedAtSerializer = SerializerUtils.nullable(DateTimeSerializer.INSTANCE);
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, completedAtSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean running = true;
      String occurrenceId = null;
      String subtaskId = null;
      DateTime completedAt = null;
      // Bit i is set once element i is decoded; for example, input with only id and subtask yields
      // 0b011 = 3, and that mask is passed to the constructor.
      int seenElements = 0;

      while(running) {
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            case -1:
               running = false;
               break;
            case 0:
               occurrenceId = composite.decodeStringElement(serialDescriptor, 0);
               seenElements |= 1;
               break;
            case 1:
               subtaskId = composite.decodeStringElement(serialDescriptor, 1);
               seenElements |= 2;
               break;
            case 2:
               // Passes the value decoded so far as the previous value for this element.
               completedAt = (DateTime)composite.decodeNullableSerializableElement(serialDescriptor, 2, DateTimeSerializer.INSTANCE, completedAt);
               seenElements |= 4;
               break;
            default:
               // Any index outside 0..2 goes to the helper; the null return runs only if that
               // helper comes back without throwing.
               SerializationHelper.throwUnknownIndex(index);
               return null;
         }
      }

      composite.endStructure(serialDescriptor);
      return new SubtaskOccurrenceDto(seenElements, occurrenceId, subtaskId, completedAt);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      SubtaskOccurrenceDto value = (SubtaskOccurrenceDto)object;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, value.occurrenceId);
      composite.encodeStringElement(serialDescriptor, 1, value.subtaskId);
      // A null completedAt goes through the nullable element path, which accepts null.
      composite.encodeNullableSerializableElement(serialDescriptor, 2, DateTimeSerializer.INSTANCE, value.completedAt);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return AppUtils.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // 3 is the element count, and each addElement call takes the next index, so id, subtask and
      // completed_at become 0, 1 and 2, the indexes used by serialize and deserialize.
      ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.obvanex.core.sync.model.SubtaskOccurrenceDto", INSTANCE, 3);
      builder.addElement("id", false);
      builder.addElement("subtask", false);
      builder.addElement("completed_at", true);
      descriptor = builder;
   }
}
