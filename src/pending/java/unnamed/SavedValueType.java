/*
 * Base for typed values saved in a Bundle: each subtype reads and writes one kind of value, and
 * the nullable flag records whether null is accepted. The constants give a nullable and a non-null
 * instance for int, long, float and boolean, plus nullable string and string-set types.
 */
package unnamed;

import android.os.Bundle;

public abstract class SavedValueType {
    public static final PrimitiveValueType INT_TYPE = new PrimitiveValueType(false, 5);
    public static final PrimitiveValueType NULLABLE_INT_TYPE = new PrimitiveValueType(true, 4);
    public static final PrimitiveValueType LONG_TYPE = new PrimitiveValueType(false, 7);
    public static final PrimitiveValueType NULLABLE_LONG_TYPE = new PrimitiveValueType(true, 6);
    public static final PrimitiveValueType FLOAT_TYPE = new PrimitiveValueType(false, 3);
    public static final PrimitiveValueType NULLABLE_FLOAT_TYPE = new PrimitiveValueType(true, 2);
    public static final PrimitiveValueType BOOL_TYPE = new PrimitiveValueType(false, 1);
    public static final PrimitiveValueType NULLABLE_BOOL_TYPE = new PrimitiveValueType(true, 0);
    public static final PrimitiveValueType NULLABLE_STRING_TYPE = new PrimitiveValueType(true, 9);
    public static final PrimitiveValueType NULLABLE_STRING_SET_TYPE = new PrimitiveValueType(true, 8);
    public final boolean nullable;

    public SavedValueType(boolean bl) {
        this.nullable = bl;
    }

    public Object readWithDefault(String string2, Object object) {
        // The default is ignored here; readValue decides the result unless a subtype overrides
        // this method.
        return this.readValue(string2);
    }

    public abstract Object readFromBundle(String string2, Bundle bundle);

    public abstract Object readValue(String string2);

    public abstract void writeToBundle(Bundle bundle, String string2, Object object);

    public abstract String typeName();

    @Override
    public final String toString() {
        return this.typeName();
    }
}
