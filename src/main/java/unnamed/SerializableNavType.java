/*
 * Lets a navigation argument carry a Serializable object of one fixed class through a Bundle. put
 * checks the value against that class and stores it with putSerializable, and get reads it back by
 * key. Equality and hashing depend on the class alone, so two instances for the same class are
 * interchangeable.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class SerializableNavType extends NavType {
    public final Class type;

    /**
     * Rejects types that are not Serializable, and enum types.
     */
    public SerializableNavType(Class type) {
        // The true flag marks the argument as nullable for NavType; the int-variant constructor
        // passes false instead.
        super(true);
        if (!Serializable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " does not implement Serializable.");
        }
        if (type.isEnum()) {
            throw new IllegalArgumentException(type + " is an Enum. You should use EnumType instead.");
        }
        this.type = type;
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        return (Serializable) bundle.get(str);
    }

    @Override
    public String getName() {
        return this.type.getName();
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Serializable serializable = (Serializable) obj;
        // Throws ClassCastException when the value is not an instance of the configured class,
        // before anything is written to the bundle.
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
        return Intrinsics.areEqual(this.type, ((SerializableNavType) obj).type);
    }

    @Override
    public Serializable parseValue(String str) {
        // There is no text form for these values, so any string default fails here.
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    /**
     * Unlike the one-argument constructor, this one accepts enum classes; the int argument is
     * never read.
     */
    public SerializableNavType(int variant, Class type) {
        super(false);
        if (!Serializable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " does not implement Serializable.");
        }
        this.type = type;
    }
}
