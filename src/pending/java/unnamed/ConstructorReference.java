/*
 * Function reference to StateHolder's no-argument constructor; the shared CONSTRUCTOR instance
 * builds a new StateHolder on each invoke.
 */
package unnamed;

public final class ConstructorReference extends hw2 implements ou2 {
    public static final ConstructorReference CONSTRUCTOR = new ConstructorReference(0, StateHolder.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new StateHolder();
    }

    public ConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
