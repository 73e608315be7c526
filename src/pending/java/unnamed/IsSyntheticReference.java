/*
 * Function reference to Member.isSynthetic, shared through INSTANCE. invoke casts its single
 * argument to a reflection Member and returns the boxed result; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import java.lang.reflect.Member;

public final class IsSyntheticReference extends FunctionReference implements Callback2 {
    public static final IsSyntheticReference INSTANCE = new IsSyntheticReference(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    public IsSyntheticReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        return Boolean.valueOf(((Member) p0).isSynthetic());
    }
}
