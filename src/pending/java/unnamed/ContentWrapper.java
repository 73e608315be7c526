package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final float padding;
    public final Function2 content;

    /**
     * kind 0 draws a padded surface around content. Any other kind wraps that surface in an app
     * bar.
     */
    public ContentWrapper(float padding, Function2 content, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        f6a unit = f6a.a;
        Function2 content = this.content;
        float padding = this.padding;
        switch (kind) {
          case 0: {
            Composer composer = (Composer) o;
            int flags = (Integer) o1;
            // changed is false only when the low two flag bits equal 2. For example, flags 6 gives
            // false and flags 5 gives true.
            boolean changed = (flags & 3) != 2;
            int bits = flags & 1;
            Composer impl = (Composer) composer;
            if ((changed || !impl.getSkipping())) {
                Modifier modifier = ChainBuilderBase.padding(Modifier.Companion, padding);
                boolean changedContent = impl.changedInstance(content);
                Object next = impl.rememberedValue();
                // A new ContentAction is stored when changedContent is true or the slot holds
                // ComposerSlots.EMPTY; otherwise the stored one is reused.
                if (changedContent || next == Composer.Companion.getEmpty()) {
                    next = new ContentAction(content, 0);
                    impl.updateRememberedValue(next);
                }
                ComposeHelpers.ContainerSurface((ValueProvider) next, modifier, false, null, null, null, SharedComposables.SURFACE_CONTENT, composer, 1572864, 60);
            } else {
                impl.skipToGroupEnd();
            }
            return unit;
          }
          default: {
            Composer composer = (Composer) o;
            int flags = (Integer) o1;
            boolean changed = (flags & 3) != 2;
            int bits = flags & 1;
            Composer impl = (Composer) composer;
            if ((changed || !impl.getSkipping())) {
                StyleDefaults defaults = BarStyles.DEFAULTS;
                BarColors style = BarStyles.colors(((di5) impl.consume(TextStyles.LOCAL)).a.n, 0L, 0L, 0L, 0L, 0L, composer, 62);
                // The bar's content is a kind-0 wrapper with the same padding and content, so it
                // nests the padded surface inside the bar.
                AppBars.show(SharedComposables.BAR_CONTENT, null, ComposableLambdas.rememberComposableLambda(152700009, new ContentWrapper(padding, content, 0), composer), null, 0.0F, null, style, null, composer, 390, 442);
            } else {
                impl.skipToGroupEnd();
            }
            return unit;
          }
        }
    }
}
