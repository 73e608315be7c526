/*
 * Coroutine context element whose key depends on kind: 0 uses KEY, 1 uses the shared FIRST
 * instance, and any other kind is its own key. Lookup, removal and combination are handed to
 * ChipGroup helpers along with this element. fold applies the operation once, to the initial value
 * and this element. FIRST and SECOND are shared instances with kinds 1 and 2.
 */
package unnamed;

public final class ContextElement implements CoroutineContextElement, CoroutineContextKey {
    public final int kind;

    public ContextElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return switch (this.kind) {
            case 0 -> ChipGroup.getElementOrEmptyOnMatch(this, key);
            case 1 -> ChipGroup.getElementOrEmptyOnMatch(this, key);
            default -> ChipGroup.getElementOrEmptyOnMatch(this, key);
        };
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        return switch (this.kind) {
            case 0 -> operation.invoke(initial, this);
            case 1 -> operation.invoke(initial, this);
            default -> operation.invoke(initial, this);
        };
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return switch (this.kind) {
            case 0 -> ChipGroup.prependElement(this, context);
            case 1 -> ChipGroup.prependElement(this, context);
            default -> ChipGroup.prependElement(this, context);
        };
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return switch (this.kind) {
            case 0 -> ChipGroup.getElementIfKeyMatches(this, key);
            case 1 -> ChipGroup.getElementIfKeyMatches(this, key);
            default -> ChipGroup.getElementIfKeyMatches(this, key);
        };
    }

    @Override
    public final CoroutineContextKey getKey() {
        return switch (this.kind) {
            case 0 -> KEY;
            // For FIRST itself this returns the same object, so FIRST is its own key.
            case 1 -> FIRST;
            default -> this;
        };
    }

    /**
     * Static fields initialise in textual order, so KEY exists before FIRST and SECOND are built.
     */
    public static final EmptyMarker KEY = new EmptyMarker(8);
    public static final ContextElement FIRST = new ContextElement(1);
    public static final ContextElement SECOND = new ContextElement(2);
}
