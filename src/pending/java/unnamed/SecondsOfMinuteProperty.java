/*
 * Exposes the secondsOfMinute value of TimeFields through PropertyAccessor, so callers can read
 * and write it generically via get and set on the shared INSTANCE.
 */
package unnamed;

public final class SecondsOfMinuteProperty extends PropertyAccessor {
   public static final SecondsOfMinuteProperty INSTANCE = new SecondsOfMinuteProperty(
      TimeFields.class,
      "secondsOfMinute",
      "getSecondsOfMinute()Ljava/lang/Integer;",
      0
   );

   @Override
   public final Object get(Object receiver) {
      return ((TimeFields) receiver).getSecondsOfMinute();
   }

   /**
    * value must be an Integer or null, or the cast throws ClassCastException.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((TimeFields) receiver).setSecondsOfMinute((Integer) value);
   }

   public SecondsOfMinuteProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
