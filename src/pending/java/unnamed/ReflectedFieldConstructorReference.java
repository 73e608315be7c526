/*
 * A function reference to ReflectedField's one-argument constructor. Invoking the shared INSTANCE
 * turns a java.lang.reflect.Field into a new ReflectedField.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedFieldConstructorReference extends FunctionReference implements Callback2 {
    public static final ReflectedFieldConstructorReference INSTANCE = new ReflectedFieldConstructorReference(1, ReflectedField.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

    public ReflectedFieldConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a Field throws ClassCastException.
        Field field = (Field) p1;
        return new ReflectedField(field);
    }
}
