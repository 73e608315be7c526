/*
 * Obtains the sun.misc.Unsafe instance by reflection. run lets the same lookup serve as a
 * privileged action.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    public static sun.misc.Unsafe getUnsafe() throws IllegalAccessException {
        // Scans the fields declared on Unsafe, making each accessible, and returns the first whose
        // value is an Unsafe; returns null when none matches.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return (sun.misc.Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }
}
