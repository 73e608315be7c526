package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Two-argument lambda that calls TextFieldComposable.render again with the captured arguments and
 * the given composer.
 */
public final class LayoutLambdaAdapter implements Function2 {
    public final Modifier measurable;
    public final List items;
    public final Function1 measure;
    public final Function0 header;
    public final Function0 footer;
    public final int changedFlags;
    public final int changedFlags1;

    public LayoutLambdaAdapter(Modifier measurable, List list, Function1 suspendFunction1, Function0 action, Function0 action2, int i, int i2) {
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
        Composer composerScope = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changedFlags is forced on before interleaveBits; changedFlags1 is passed
        // through unchanged.
        TextFieldComposable.render(this.measurable, this.items, this.measure, this.header, this.footer, composerScope, TimelineUiKt.interleaveBits(this.changedFlags | 1), this.changedFlags1);
        return te8.a;
    }
}
