/*
 * Encodes and decodes ActivityLogAction with kotlinx.serialization as a four-element structure: a
 * required string "type", then optional nullable strings "task_id", "recurring_id" and
 * "occurrence_day". The static block builds the descriptor once around the shared INSTANCE.
 * childSerializers, deserialize, serialize and the descriptor all use element indices 0 to 3, so
 * the four must change together. Decoding records which elements were present in a bit mask that
 * it hands to the ActivityLogAction constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CollaborationActivityLogActionResponseSerializer implements GeneratedSerializer {
   /**
    * Assigned in the static block before the descriptor that refers to it is created.
    */
   public static final CollaborationActivityLogActionResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public CollaborationActivityLogActionResponseSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      // Listed in element-index order: index 0 is non-null, indices 1 to 3 are nullable.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Bit i is set when element i is read. For example, input with only type and occurrence_day
      // ends with mask 1 | 8 = 9, and taskId and recurringId stay null.
      int seenMask = 0;
      boolean reading = true;
      String type = null;
      String taskId = null;
      String occurrenceDay = null;
      String recurringId = null;

      while (reading) {
         // -1 means no more elements. Elements may arrive in any order, so the loop dispatches on
         // the index instead of reading fields in sequence.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            String element;
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        SerializationHelper.throwUnknownIndex(index);
                        return null;
                     }

                     // The value decoded so far is passed as the previous value, so a repeated key
                     // reaches the serializer together with its earlier value.
                     element = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, occurrenceDay);
                     seenMask |= 8;
                     occurrenceDay = element;
                  } else {
                     element = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, recurringId);
                     seenMask |= 4;
                     recurringId = element;
                  }
               } else {
                  element = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, taskId);
                  seenMask |= 2;
                  taskId = element;
               }
            } else {
               element = composite.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               type = element;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // Arguments follow element order 1, 2, 3 (taskId, recurringId, occurrenceDay), not the order
      // in which the loop assigns them.
      return new ActivityLogAction(
              seenMask,
              type,
              taskId,
              recurringId,
              occurrenceDay
      );
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ActivityLogAction action = (ActivityLogAction) value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String type = action.type;
      String occurrenceDay = action.occurrenceDay;
      String recurringId = action.recurringId;
      String taskId = action.taskId;
      // type is always written. Each optional field is written only when it is non-null or when
      // the format asks for defaults, so with default settings null fields are left out.
      composite.encodeStringElement(descriptor, 0, type);
      if (composite.shouldEncodeElementDefault(descriptor, 1) || taskId != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, taskId);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || recurringId != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, recurringId);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || occurrenceDay != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, occurrenceDay);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return EmptyArrays.EMPTY_SERIALIZERS;
   }

   static {
      CollaborationActivityLogActionResponseSerializer instance = new CollaborationActivityLogActionResponseSerializer();
      INSTANCE = instance;
      // The second addElement argument marks optionality, and only type is required. Element names
      // are the keys in the encoded form, so renaming one changes the wire format.
      PluginGeneratedSerialDescriptor elementDescriptor = new PluginGeneratedSerialDescriptor("com.obvanex.core.connections.data.api.CollaborationActivityLogActionResponse", instance, 4);
      elementDescriptor.addElement("type", false);
      elementDescriptor.addElement("task_id", true);
      elementDescriptor.addElement("recurring_id", true);
      elementDescriptor.addElement("occurrence_day", true);
      descriptor = elementDescriptor;
   }
}
