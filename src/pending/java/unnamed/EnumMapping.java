/*
 * Builds a table from each OptionKind ordinal to a switch label, with ordinals 0, 1 and 2 mapping
 * to 1, 2 and 3; any other slot stays 0.
 */
package unnamed;

public abstract class EnumMapping {
   // Maps OptionKind ordinals to switch case labels.
   public static final int[] $SwitchMap$unnamed$OptionKind;

   static {
      int[] mapping = new int[OptionKind.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$OptionKind = mapping;
   }
}
