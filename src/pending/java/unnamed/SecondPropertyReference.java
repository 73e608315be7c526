/*
 * Property reference to TimeFields.second, reading through getSecond and writing through
 * setSecond; SECOND_PROPERTY is the shared instance.
 */
package unnamed;

public final class SecondPropertyReference extends PropertyReferenceBase {
    public static final SecondPropertyReference SECOND_PROPERTY = new SecondPropertyReference(TimeFields.class, "second", "getSecond()Ljava/lang/Integer;", 0);

    public SecondPropertyReference(Class clazz, String string2, String string3, int n) {
        super(clazz, string2, string3, n);
    }

    @Override
    public final Object get(Object object) {
        return ((TimeFields) object).getSecond();
    }

    /**
     * A value that is neither an Integer nor null fails the cast with a ClassCastException.
     */
    @Override
    public final void set(Object object, Object object2) {
        ((TimeFields) object).setSecond((Integer) object2);
    }
}
