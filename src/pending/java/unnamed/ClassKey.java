/*
 * Key whose name is the Java class name of its descriptor's type, carrying an optional default
 * value and no owner.
 */
package unnamed;

public final class ClassKey extends KeyBase {
    public final ClassDescriptor descriptor;
    public final String name;
    public final Object defaultValue;

    public ClassKey(ClassDescriptor descriptor, KeyDefault obj, int i) {
        super();
        KeyDefault obj2;
        String name = descriptor.type.getName();
        name.getClass();
        // Bit 4 of i drops the given default, so the key holds null. For example, i = 4 ignores
        // obj and i = 0 keeps it.
        if ((i & 4) != 0) {
            obj2 = null;
        } else {
            obj2 = obj;
        }
        this.descriptor = descriptor;
        this.name = name;
        this.defaultValue = obj2;
    }

    @Override
    public final ClassDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final KeyOwner getOwner() {
        return null;
    }
}
