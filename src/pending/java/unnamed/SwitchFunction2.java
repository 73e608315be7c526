/*
 * Fifteen numbered behaviours plus a default share one two-argument function, chosen by the mode
 * given at construction. Five modes build lists of values from a state object and take a SaveScope
 * first, and four pass intrinsic size queries to a LayoutLine. Three fold ActiveFlow context
 * elements, two only validate their arguments and return Unit, and the default maps animation
 * progress to a sheet value.
 */
package unnamed;

public final class SwitchFunction2 implements SuspendFunction2 {
    public final int mode;

    public SwitchFunction2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Integer count = null;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        boolean isVertical = true;
        switch (mode) {
            case 0: {
                SaveScope scope = (SaveScope) first;
                // Mode 0 ignores the scope and returns the holder's snapshot.
                return ((SheetStateHolder) second).snapshotValue();
            }
            case 1:
                return ((LayoutLine) first).minIntrinsicWidth((Integer) second);
            case 2:
                return ((LayoutLine) first).maxIntrinsicWidth((Integer) second);
            case 3:
                return ((LayoutLine) first).minIntrinsicHeight((Integer) second);
            case 4:
                return ((LayoutLine) first).maxIntrinsicHeight((Integer) second);
            case 5: {
                SaveScope scope = (SaveScope) first;
                MeasureState state = (MeasureState) second;
                // The second element is true exactly when the orientation is Orientation.Vertical.
                return ArrayUtil.listOf(state.position.currentValue(), (Orientation) state.orientation.getValue() != Orientation.Vertical ? false : isVertical);
            }
            case 6: {
                Object[] saved = new Object[2];
                SaveScope scope = (SaveScope) first;
                PremiumState state = (PremiumState) second;
                // Content and range are each saved through their own saver, with the range first
                // wrapped in a ColorWrapper; the result is a mutable list of the two.
                saved[0] = Converters.save(state.content, Converters.CONTENT_SAVER, scope);
                long range = state.range;
                saved[1] = Converters.save(new ColorWrapper(range), Converters.COLOR_WRAPPER_SAVER, scope);
                return ArrayUtil.mutableListOf(saved);
            }
            case 7: {
                ContextElement element = (ContextElement) second;
                // Counts ActiveFlow elements: a non-Integer accumulator counts as 1, and a count
                // of 0 is replaced by the element itself; starting from 0, successive ActiveFlow
                // elements give the element, then 2, then 3, while other elements leave the
                // accumulator unchanged.
                if (element instanceof ActiveFlow) {
                    if (first instanceof Integer) {
                        count = (Integer) first;
                        found = count;
                    }

                    int countValue;
                    if (found != null) {
                        countValue = count;
                    } else {
                        countValue = 1;
                    }

                    if (countValue == 0) {
                        first = element;
                    } else {
                        first = countValue + 1;
                    }
                }

                return first;
            }
            case 8: {
                ActiveFlow active = (ActiveFlow) first;
                ContextElement element = (ContextElement) second;
                // Keeps the first ActiveFlow found: an existing one wins, otherwise the element if
                // it is one, otherwise null.
                if (active != null) {
                    found = active;
                } else if (element instanceof ActiveFlow) {
                    found = (ActiveFlow) element;
                }

                return found;
            }
            case 9: {
                Accumulator accumulator = (Accumulator) first;
                ContextElement element = (ContextElement) second;
                // Each ActiveFlow's captured state and the flow itself go into the same slot of
                // the two arrays before index advances; the arrays must have room, or the store
                // throws ArrayIndexOutOfBoundsException.
                if (element instanceof ActiveFlow) {
                    ActiveFlow active = (ActiveFlow) element;
                    CoroutineContext context = accumulator.context;
                    Object captured = active.captureState();
                    Object[] values = accumulator.values;
                    int index = accumulator.index;
                    values[index] = captured;
                    ActiveFlow[] elements = accumulator.elements;
                    accumulator.index = index + 1;
                    elements[index] = active;
                }

                return accumulator;
            }
            case 10: {
                SaveScope scope = (SaveScope) first;
                Object[] pair = new Object[2];
                PairHolder holder = (PairHolder) second;
                pair[0] = holder.first;
                pair[1] = holder.second;
                return ArrayUtil.listOf(pair);
            }
            case 11: {
                // Unboxing throws if second is null or not a Boolean, and getClass() throws for a
                // null entity; nothing else happens here or in mode 12.
                TimelineTaskViewEntity entity = (TimelineTaskViewEntity) first;
                ((Boolean) second).booleanValue();
                entity.getClass();
                return unit;
            }
            case 12: {
                TimelineTaskViewEntity entity = (TimelineTaskViewEntity) first;
                ((Boolean) second).booleanValue();
                entity.getClass();
                return unit;
            }
            case 13: {
                SaveScope scope = (SaveScope) first;
                Float[] values = new Float[3];
                ClampedValue clamped = (ClampedValue) second;
                // The list holds value, then upper's current value, then lower's.
                values[0] = clamped.value;
                values[1] = clamped.upper.currentValue();
                values[2] = clamped.lower.currentValue();
                return ArrayUtil.listOf(values);
            }
            case 14: {
                SaveScope scope = (SaveScope) first;
                ColorRole[] roles = new ColorRole[2];
                ColorPair pair = (ColorPair) second;
                roles[0] = pair.first;
                roles[1] = pair.second;
                return ArrayUtil.listOf(roles);
            }
            default: {
                SaveScope scope = (SaveScope) first;
                // Only progress of exactly 1.0 yields Expanded, so 0.999 gives Collapsed.
                return ((Number) ((AnimationState) second).animation.progress.getValue()).floatValue() == 1.0F ? SheetValue.Expanded : SheetValue.Collapsed;
            }
        }
    }
}
