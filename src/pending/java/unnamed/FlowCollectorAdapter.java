/*
 * Two-argument function that calls one of four row functions with the stored element, value and
 * action. caseIndex picks the function; the first argument is passed on as the d01 and the second
 * is only checked. Each branch passes TimelineUiKt.interleaveBits(1) as the final int and returns
 * te8.a.
 */
package unnamed;

public final class FlowCollectorAdapter implements dv2 {
    public final int caseIndex;
    public final ChainableElement element;
    public final long value;
    public final ou2 action;

    public FlowCollectorAdapter(ChainableElement element, long value, ou2 action, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.element = element;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        te8 unit = te8.a;
        // 0 calls StaticIconRow, 1 PrimaryRow, 2 SecondaryRow, and any other value TertiaryRow.
        switch (caseIndex) {
            case 0: {
                // The second argument must be a non-null Integer, since the cast and getClass
                // would throw otherwise. Its value is not used.
                d01 composer = (d01) obj;
                ((Integer) obj2).getClass();
                int iInterleaveBits = TimelineUiKt.interleaveBits(1);
                SymbolIcons.StaticIconRow(this.element, this.value, this.action, composer, iInterleaveBits);
                return unit;
            }
            case 1: {
                d01 composer2 = (d01) obj;
                ((Integer) obj2).getClass();
                int iInterleaveBits2 = TimelineUiKt.interleaveBits(1);
                SetFactory.PrimaryRow(this.element, this.value, this.action, composer2, iInterleaveBits2);
                return unit;
            }
            case 2: {
                d01 composer3 = (d01) obj;
                ((Integer) obj2).getClass();
                int iInterleaveBits3 = TimelineUiKt.interleaveBits(1);
                SetFactory.SecondaryRow(this.element, this.value, this.action, composer3, iInterleaveBits3);
                return unit;
            }
            default: {
                d01 composer4 = (d01) obj;
                ((Integer) obj2).getClass();
                int iInterleaveBits4 = TimelineUiKt.interleaveBits(1);
                SetFactory.TertiaryRow(this.element, this.value, this.action, composer4, iInterleaveBits4);
                return unit;
            }
        }
    }
}
