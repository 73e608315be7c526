/*
 * An EnumBase subtype with one shared instance, none, created at class load with a null name and
 * ordinal 1.
 */
package unnamed;

public final class NoneKind extends EnumBase {
    public static final NoneKind none;

    static {
        NoneKind property = new NoneKind((String) null, 1);
        none = property;
    }

    public NoneKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
