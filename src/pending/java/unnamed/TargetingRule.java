/*
 * Serializable rule holding a condition array, a percentage option array, a served value and a
 * list of condition accessors. The mask-taking constructor keeps each field only when its bit is
 * set, with bits 1, 2, 4 and 8 for the four fields in declaration order. Absent arrays and an
 * absent value become null, and an absent accessor list is filled from the conditions. Equality,
 * hashing and toString use the two arrays and the served value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SerializableAnnotation
public final class TargetingRule {
   public static final TargetingRuleCompanion Companion = new TargetingRuleCompanion();
   public static final ChildSerializer[] SERIALIZERS;
   public final Condition[] conditions;
   public final PercentageOption[] percentageOptions;
   public final ServedValue servedValue;
   public final List conditionAccessors;

   static {
      Types types = ClassRefs.FACTORY;
      // Entries follow the field order: array serializers for conditions and percentage options, a
      // null entry at index 2, and a list serializer whose elements are ConditionAccessor values
      // written as either Condition or UserCondition.
      SERIALIZERS = new ChildSerializer[]{new TypedArraySerializer(types.classRef(Condition.class), ConditionSerializer.INSTANCE), new TypedArraySerializer(types.classRef(PercentageOption.class), PercentageOptionSerializer.INSTANCE), null, new ElementListSerializer(new SubtypeSerializer("com.configcat.model.ConditionAccessor", types.classRef(ConditionAccessor.class), new ClassRef[]{types.classRef(Condition.class), types.classRef(UserCondition.class)}, new ChildSerializer[]{ConditionSerializer.INSTANCE, UserConditionSerializer.INSTANCE}, new Annotation[0]), 0)};
   }

   public TargetingRule(int mask, Condition[] conditions, PercentageOption[] percentageOptions, ServedValue servedValue, List conditionAccessors) {
      if((mask & 1) == 0) {
         this.conditions = null;
      } else {
         this.conditions = conditions;
      }

      if((mask & 2) == 0) {
         this.percentageOptions = null;
      } else {
         this.percentageOptions = percentageOptions;
      }

      if((mask & 4) == 0) {
         this.servedValue = null;
      } else {
         this.servedValue = servedValue;
      }

      if((mask & 8) == 0) {
         // without explicit accessors, the conditions are used
         Condition[] source = this.conditions;
         List accessors;
         // For example, conditions [c1, c2] without bit 8 give the list [c1, c2] in the same
         // order.
         if(source != null) {
            accessors = new ArrayList(source.length);
            int length = source.length;
            int i = 0;

            while(true) {
               if(i >= length) {
                  break;
               }

               Condition condition = source[i];
               accessors.add(condition);
               ++i;
            }
         } else {
            // Null conditions give the shared empty list rather than null.
            accessors = EmptyCollections.EMPTY_LIST;
         }

         this.conditionAccessors = accessors;
      } else {
         this.conditionAccessors = conditionAccessors;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TargetingRule)) {
         return false;
      } else {
         TargetingRule rule = (TargetingRule)other;
         if(!Objects2.areEqual(this.conditions, rule.conditions)) {
            return false;
         } else if(!Objects2.areEqual(this.percentageOptions, rule.percentageOptions)) {
            return false;
         } else {
            return Objects2.areEqual(this.servedValue, rule.servedValue);
         }
      }
   }

   @Override
   public final int hashCode() {
      Condition[] conditions = this.conditions;
      // For example, three null fields hash to (0 * 31 + 0) * 31 + 0 = 0. Arrays hash by content
      // through Arrays.hashCode.
      int result = (conditions == null ? 0 : Arrays.hashCode(conditions)) * 31;
      PercentageOption[] percentageOptions = this.percentageOptions;
      int combined = (result + (percentageOptions == null ? 0 : Arrays.hashCode(percentageOptions))) * 31;
      ServedValue servedValue = this.servedValue;
      return combined + (servedValue != null ? servedValue.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Arrays.toString prints a null array as "null".
      return "TargetingRule(conditions=" + Arrays.toString(this.conditions) + ", percentageOptions=" + Arrays.toString(this.percentageOptions)
            + ", servedValue=" + this.servedValue + ")";
   }
}
