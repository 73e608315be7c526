package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends NavValueType {
    public final Class type;

    /**
     * Rejects types that are not Serializable, and enum types. If Errors.invalidType returns,
     * throw null raises NullPointerException.
     */
    public SerializableNavType(Class type) {
        super(true);
        if (!Serializable.class.isAssignableFrom(type)) {
            Errors.invalidType(type, " does not implement Serializable.");
            throw null;
        }
        if (type.isEnum()) {
            Errors.invalidType(type, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        this.type = type;
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        return (Serializable) bundle.get(str);
    }

    @Override
    public String getTypeName() {
        return this.type.getName();
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Serializable serializable = (Serializable) obj;
        // The cast fails on a value of the wrong type before anything is written to the bundle.
        this.type.cast(serializable);
        bundle.putSerializable(str, serializable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableNavType)) {
            return false;
        }
        // Two instances are equal when they wrap the same Class.
        return Equality.areEqual(this.type, ((SerializableNavType) obj).type);
    }

    @Override
    public Serializable getDefaultValue(String str) {
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    /**
     * This form passes false to the superclass and skips the enum check.
     */
    public SerializableNavType(int variant, Class type) {
        super(false);
        if (!Serializable.class.isAssignableFrom(type)) {
            Errors.invalidType(type, " does not implement Serializable.");
            throw null;
        }
        this.type = type;
    }
}
