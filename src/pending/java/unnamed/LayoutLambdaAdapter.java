/*
 * Forwards the captured measurable, list, measure function, header and footer, with the composer
 * passed in as the first argument, to TextFieldComposable.render. The second argument is only
 * checked for null through getClass.
 */
package unnamed;

import java.util.List;

public final class LayoutLambdaAdapter implements SuspendFunction2 {
    public final ChainableElement measurable;
    public final List items;
    public final SuspendFunction1 measure;
    public final Action header;
    public final Action footer;
    public final int changedFlags;
    public final int changedFlags1;

    public LayoutLambdaAdapter(ChainableElement measurable, List list, SuspendFunction1 suspendFunction1, Action action, Action action2, int i, int i2) {
        this.measurable = measurable;
        this.items = list;
        this.measure = suspendFunction1;
        this.header = action;
        this.footer = action2;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        // changedFlags gets its lowest bit set and is then passed through
        // TimelineUiKt.interleaveBits. changedFlags1 is forwarded unchanged.
        TextFieldComposable.render(this.measurable, this.items, this.measure, this.header, this.footer, composerScope, TimelineUiKt.interleaveBits(this.changedFlags | 1), this.changedFlags1);
        return te8.a;
    }
}
