/*
 * Function2 callback that draws one item row through ReorderSections, using the state, tag, items
 * and handlers captured at construction. Mode 0 draws the normal row and any other mode draws the
 * loading row. Both branches pass the composer and flags taken from interleaveBits on index | 1,
 * and both return Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ParameterizedInvoker implements Function2 {
    public final int mode;
    public final Modifier3 state;
    public final String tag;
    public final boolean enabled;
    public final List items;
    public final SelectHandler onSelect;
    public final Function1 listener;
    public final int index;

    public ParameterizedInvoker(Modifier3 state, String tag, boolean enabled, List items, SelectHandler onSelect, Function1 listener, int index, int mode) {
        this.mode = mode;
        this.state = state;
        this.tag = tag;
        this.enabled = enabled;
        this.items = items;
        this.onSelect = onSelect;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (mode) {
            case 0:
                {
                    // The changed argument is only null-checked below, and a null value throws
                    // NullPointerException.
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    // index | 1 sets the lowest bit, so index 4 becomes 5 before interleaveBits;
                    // an odd index passes through unchanged.
                    int flags = TimelineUiKt.interleaveBits(index | 1);
                    ReorderSections.drawItemRow(state, this.tag, enabled, items, onSelect, listener, composer, flags);
                    return unit;
                }
            // Every mode other than 0 draws the loading row with the same arguments.
            default:
                {
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    int flags = TimelineUiKt.interleaveBits(index | 1);
                    ReorderSections.drawItemRowLoading(state, this.tag, enabled, items, onSelect, listener, composer, flags);
                    return unit;
                }
        }
    }
}
