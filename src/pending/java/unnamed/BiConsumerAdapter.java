/*
 * Adapts an index-pair handler and a fixed object holder to a two-argument function. invoke
 * unboxes both arguments as Integers, passes them with the holder to the handler, and returns
 * te8.a.
 */
package unnamed;

public final class BiConsumerAdapter implements dv2 {
    public final int arity;
    public final IndexPairHandler action;
    public final ObjectHolder argument;

    public BiConsumerAdapter(IndexPairHandler handler, ObjectHolder objectHolder, int i) {
        this.arity = i;
        this.action = handler;
        this.argument = objectHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int arity = this.arity;
        te8 unit = te8.a;
        ObjectHolder objectHolder = this.argument;
        IndexPairHandler handler = this.action;
        // Both arguments must be Integer: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int iIntValue = ((Integer) obj).intValue();
        int iIntValue2 = ((Integer) obj2).intValue();
        switch (arity) {
            case 0:
                handler.handle(objectHolder, iIntValue, iIntValue2);
                return unit;
            default:
                handler.handle(objectHolder, iIntValue, iIntValue2);
                return unit;
        }
    }
}
