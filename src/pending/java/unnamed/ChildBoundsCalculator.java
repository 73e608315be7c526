/*
 * Layout step that measures one child under the given constraint and reports the child's size.
 * During lookahead, when the predicate rejects the current state value, it reports zero width and
 * height instead. In both cases the measured bounds are still passed on through a BoundsProvider.
 */
package unnamed;

public final class ChildBoundsCalculator extends LambdaBase implements SuspendPair {

    public final SuspendFunction1 predicate;
    public final EffectScope stateSource;

    public ChildBoundsCalculator(SuspendFunction1 predicate, EffectScope stateSource) {
        super(3);
        this.predicate = predicate;
        this.stateSource = stateSource;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        LayoutScope layoutScope = (LayoutScope) scope;
        Measurable child = (Measurable) measurable;
        RangeValue range = (RangeValue) constraints;
        Bounds bounds = child.measure(range.value);
        long size;
        if (layoutScope.isLookingAhead()) {
            Object value = stateSource.state.getValue();
            boolean matches = (Boolean) predicate.invoke(value);
            if (!matches) {
                size = 0L;
            } else {
                int width = bounds.width;
                int height = bounds.height;
                // Width goes in the high 32 bits and height in the low 32, masked so a negative
                // height cannot overwrite the width; 100 by 40 packs to 100<<32|40 and unpacks
                // below to 100 and 40.
                size = (long) width << 32 | (long) height & 4294967295L;
            }
        } else {
            int width = bounds.width;
            int height = bounds.height;
            size = (long) width << 32 | (long) height & 4294967295L;
        }

        int width = (int)(size >> 32);
        int height = (int)(size & 4294967295L);

        final BoundsProvider provider = new BoundsProvider(bounds, 2);
        return layoutScope.layout(width, height, ZeroValue2.DEFAULT, provider);
    }
}
