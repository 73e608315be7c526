/*
 * Shared function object, INSTANCE, that describes v76's constructor taking a Method. When
 * invoked, it casts its single argument to Method and returns a new v76 wrapping it.
 */
package unnamed;

import java.lang.reflect.Method;

// Constructor reference that wraps a reflected method in a v76
public final
class MethodWrapperFactory extends hw2 implements zu2 {
    public static final MethodWrapperFactory INSTANCE = new MethodWrapperFactory(1, v76.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

    public MethodWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);

    }

    @Override
    public final Object invoke(Object obj) {
        Method method = (Method) obj;
        // A null argument fails here with NullPointerException before any v76 is created.
        method.getClass();
                return new v76(method);
    }
}
