package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlaggedContentLambda extends Lambda implements Function2 {
    public final boolean flag;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public FlaggedContentLambda(int i, int i2, Function0 bookmarkToggleUseCase, boolean z) {
        super(2);
        this.flag = z;
        this.action = bookmarkToggleUseCase;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 of changed is always set before it is passed on.
        TextFieldComposable.content(TimelineUiKt.interleaveBits(this.changed | 1), this.defaults,
                (Composer) obj,
                this.action,
                this.flag);
        return Unit.INSTANCE;
    }
}
