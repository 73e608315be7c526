package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One lambda class serves two composables. Mode 0 calls LabeledBox and any other mode calls
 * WidgetSizeItem.
 */
public final class ComposeLambda extends Lambda implements Function2 {
    public final Object arg;
    public final Function2 content;
    public final int flags;
    public final int mode;
    public final long offset;

    public ComposeLambda(long j, Object obj, Function2 content, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.offset = j;
        this.arg = obj;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // arg must be a Style in mode 0 and a SizeSpec otherwise, or the cast fails.
                Style style = (Style) this.arg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
                TaskUtils.LabeledBox(this.offset, style, content, composer, flags | 1);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SizeSpec sizeSpec = (SizeSpec) this.arg;
                Function2 content2 = this.content;
                // WidgetSizeItem takes flags first and content after the composer, unlike
                // LabeledBox. Both get flags with bit 1 set.
                ComposeHelpers.WidgetSizeItem(flags | 1, this.offset, composer2, content2, sizeSpec);
                break;
        }
        return unit;
    }
}
