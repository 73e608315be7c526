/*
 * Wraps a value provider with ColorUtils.lazyValue; get ignores its map argument and returns the
 * wrapper's value.
 */
package unnamed;

public final class LazyValueHolder implements ValueSource {
    public final ListCache value;

    public LazyValueHolder(final ValueProvider block) {
        this.value = ColorUtils.lazyValue(block);
    }

    @Override
    public final Object get(final LocalValueMap localValueMap) {
        return value.getValue();
    }
}
