/*
 * Two-argument composable lambda whose kind chooses between a padded container around content
 * (kind 0) and an app bar (any other kind). The bar's content slot is itself a kind-0
 * ContentWrapper with the same padding and content, so the bar ends up drawing the padded
 * container. Both branches decode the change flags from the second argument, call impl.Y() when V
 * returns false, and return f6a.a.
 */
package unnamed;

public final class ContentWrapper implements fl3 {
    public final int kind;
    public final float padding;
    public final fl3 content;

    public ContentWrapper(float padding, fl3 content, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        f6a unit = f6a.a;
        fl3 content = this.content;
        float padding = this.padding;
        switch (kind) {
          case 0: {
            uf1 composer = (uf1) o;
            int flags = (Integer) o1;
            // The low two bits equal to 2 count as unchanged and any other value as changed, e.g.
            // flags 2 gives false and flags 3 gives true.
            boolean changed = (flags & 3) != 2;
            int bits = flags & 1;
            mn3 impl = (mn3) composer;
            if (impl.V(bits, changed)) {
                Modifier2 modifier = ChainBuilderBase.padding(LayoutModifiers.DEFAULT, padding);
                // A new ContentAction is created and passed to p0 only when f reports a change or
                // Q returns the EMPTY sentinel; otherwise the object from Q is reused, so the
                // action keeps its identity between runs.
                boolean changedContent = impl.f(content);
                Object next = impl.Q();
                if (changedContent || next == ComposerSlots.EMPTY) {
                    next = new ContentAction(content, 0);
                    impl.p0(next);
                }
                ComposeHelpers.ContainerSurface((ValueProvider) next, modifier, false, null, null, null, SharedComposables.SURFACE_CONTENT, composer, 1572864, 60);
            } else {
                impl.Y();
            }
            return unit;
          }
          // Every kind other than 0 takes this branch.
          default: {
            uf1 composer = (uf1) o;
            int flags = (Integer) o1;
            boolean changed = (flags & 3) != 2;
            int bits = flags & 1;
            mn3 impl = (mn3) composer;
            if (impl.V(bits, changed)) {
                StyleDefaults defaults = BarStyles.DEFAULTS;
                // The first color argument comes from the current TextStyles.LOCAL value; the
                // zeros and 62 are passed through as given.
                BarColors style = BarStyles.colors(((di5) impl.j(TextStyles.LOCAL)).a.n, 0L, 0L, 0L, 0L, 0L, composer, 62);
                // Wraps a kind-0 wrapper under key 152700009, which places the padded container
                // inside the bar.
                AppBars.show(SharedComposables.BAR_CONTENT, null, JsonDates.composableLambda(152700009, new ContentWrapper(padding, content, 0), composer), null, 0.0F, null, style, null, composer, 390, 442);
            } else {
                impl.Y();
            }
            return unit;
          }
        }
    }
}
