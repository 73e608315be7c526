/*
 * Property reference whose get chooses its result by kind. Kinds 0, 1 and 2 return getValue from
 * the receiver cast to b37, and any other kind returns the receiver's simple class name. invoke
 * simply calls get, and b forwards to the reflected object.
 */
package unnamed;

public final class StatePropertyReference extends yx5 implements k04 {
    public final int kind;

    public StatePropertyReference(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override
    public final m04 b() {
        return ((k04) getReflected()).b();
    }

    @Override
    public final hy3 computeReflected() {
        return i86.a.g(this);
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                return ((b37) obj).getValue();
            case 1:
                return ((b37) obj).getValue();
            case 2:
                return ((b37) obj).getValue();
            default:
                return obj.getClass().getSimpleName();
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
