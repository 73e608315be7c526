/*
 * Keys a reflected method by an index and the method's name. Equality and hashing ignore the
 * declaring class and the parameter types, so overloads share one key at the same index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;
    public final int index;

    public MethodKey(int i, Method method) {
        this.index = i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MethodKey) {
                MethodKey key = (MethodKey) obj;
                if (index == key.index && method.getName().equals(key.method.getName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a name hashing to h at index 2 gives h + 62.
        return method.getName().hashCode() + index * 31;
    }
}
