/*
 * Holds every argument of one t4a.b call and replays it when invoked with a composer. The composer
 * and the stored values are passed on unchanged, except the changed mask, which gets its lowest
 * bit set and then goes through ConnectionFactory.Y. The result is always the unit value f6a.a.
 */
package unnamed;

public final class ContentInvoker implements SuspendFunction2 {
    public final boolean enabled;
    public final ValueProvider valueProvider;
    public final ComposableLambdaWrapper content;
    public final SuspendFunction2 action;
    public final boolean visible;
    public final Modifier2 modifier;
    public final boolean selected;
    public final int index;
    public final su5 state;
    public final aa6 options;
    public final int changed;

    public ContentInvoker(boolean enabled, ValueProvider valueProvider, ComposableLambdaWrapper content, SuspendFunction2 action, boolean visible, Modifier2 modifier, boolean selected, int index, su5 state, aa6 options, int changed) {
        this.enabled = enabled;
        this.valueProvider = valueProvider;
        this.content = content;
        this.action = action;
        this.visible = visible;
        this.modifier = modifier;
        this.selected = selected;
        this.index = index;
        this.state = state;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        uf1 composer = (uf1) first;
        ((Integer) second).intValue();
        // ORing in 1 sets bit 0 whatever the stored mask is: a stored 6 becomes 7, and a stored 7
        // stays 7.
        int updatedChanged = ConnectionFactory.Y(this.changed | 1);
        t4a.b(this.enabled, this.valueProvider, this.content, this.action, this.visible, this.modifier, this.selected, this.index, this.state, this.options, composer, updatedChanged);
        return f6a.a;
    }
}
