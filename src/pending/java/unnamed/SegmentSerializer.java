/*
 * Serializer for Segment with three elements at indices 0, 1 and 2: a nullable name string, a
 * nullable UserCondition array and a condition accessor list. Decoding reads elements in whatever
 * order the decoder yields them, records each seen index as a bit, and passes that mask to the
 * Segment constructor. Encoding skips a null name or null rules. It also skips the accessor list
 * when that list matches the rules copied into a list, unless the encoder asks for defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentSerializer implements Serializer {
   public static final SegmentSerializer INSTANCE = new SegmentSerializer();
   private static final Descriptor descriptor;

   static {
      // Element names are registered in index order, and both the decode switch and the indices
      // used when encoding depend on that order.
      ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.configcat.model.Segment", INSTANCE, 3);
      builder.addElement("n", true);
      builder.addElement("r", true);
      builder.addElement("conditionAccessors", true);
      descriptor = builder;
   }

   @Override
   public final ChildSerializer[] childSerializers() {
      ChildSerializer[] serializers = Segment.SERIALIZERS;
      // Index 1 wraps the shared serializer as nullable while index 2 uses it as is, matching the
      // nullable rules field and the accessor list written without a null wrapper.
      return new ChildSerializer[]{Extensions.nullable(TextSerializer.INSTANCE), Extensions.nullable(serializers[1]), serializers[2]};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      Descriptor descriptor = SegmentSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      ChildSerializer[] serializers = Segment.SERIALIZERS;
      boolean reading = true;
      String name = null;
      UserCondition[] rules = null;
      List conditionAccessors = null;
      // Bit 1 marks the name, bit 2 the rules and bit 4 the accessors. For example, an input with
      // only the name and the accessors ends with mask 5.
      int seenMask = 0;

      while(reading) {
         int index = structure.decodeElementIndex(descriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     // An index other than 0, 1 or 2 is passed to reportUnknownField, and if that
                     // call returns, decoding returns null.
                     SerializationHelper.reportUnknownField(index);
                     return null;
                  }

                  conditionAccessors = (List)structure.decodeSerializableElement(descriptor, 2, serializers[2], conditionAccessors);
                  index = seenMask | 4;
               } else {
                  rules = (UserCondition[])structure.decodeNullableSerializableElement(descriptor, 1, serializers[1], rules);
                  index = seenMask | 2;
               }
            } else {
               name = (String)structure.decodeNullableSerializableElement(descriptor, 0, TextSerializer.INSTANCE, name);
               index = seenMask | 1;
            }

            seenMask = index;
         } else {
            reading = false;
         }
      }

      structure.endStructure(descriptor);
      return new Segment(seenMask, name, rules, conditionAccessors);
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      Segment segment = (Segment)value;
      List conditionAccessors = segment.conditionAccessors;
      String name = segment.name;
      UserCondition[] rules = segment.rules;
      Descriptor descriptor = SegmentSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      ChildSerializer[] serializers = Segment.SERIALIZERS;
      boolean encodeName;
      // The name is written when defaults are requested or when it is non-null. The rules follow
      // the same test below.
      if(!structure.shouldEncodeElementDefault(descriptor) && name == null) {
         encodeName = false;
      } else {
         encodeName = true;
      }

      if(encodeName) {
         structure.encodeNullableSerializableElement(descriptor, 0, TextSerializer.INSTANCE, name);
      }

      boolean encodeRules;
      if(!structure.shouldEncodeElementDefault(descriptor) && rules == null) {
         encodeRules = false;
      } else {
         encodeRules = true;
      }

      if(encodeRules) {
         structure.encodeNullableSerializableElement(descriptor, 1, serializers[1], rules);
      }

      // the accessor list defaults to the rules copied into a list
      List defaultAccessors;
      if(!structure.shouldEncodeElementDefault(descriptor)) {
         if(rules != null) {
            defaultAccessors = new ArrayList(rules.length);
            int length = rules.length;
            int i = 0;

            while(true) {
               if(i >= length) {
                  break;
               }

               UserCondition rule = rules[i];
               defaultAccessors.add(rule);
               ++i;
            }
         } else {
            defaultAccessors = EmptyCollections.EMPTY_LIST;
         }

         // For example, rules [a, b] with accessors [a, b] write nothing at index 2, so a later
         // decode sees no bit 4.
         if(!Objects2.areEqual(conditionAccessors, defaultAccessors)) {
            structure.encodeSerializableElement(descriptor, 2, serializers[2], conditionAccessors);
         }
      } else {
         structure.encodeSerializableElement(descriptor, 2, serializers[2], conditionAccessors);
      }

      structure.endStructure(descriptor);
   }

   @Override
   public final ChildSerializer[] typeParametersSerializers() {
      return EmptyArrays.EMPTY_SERIALIZERS;
   }
}
