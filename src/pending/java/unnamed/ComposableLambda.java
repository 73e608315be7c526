package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class
ComposableLambda implements Function2 {

        public final int kind;
        public final Function1 content;
        public final float paddingStart;
        public final float paddingEnd;
        public final Modifier style;
        public final int changedFlags;

        public ComposableLambda(
                Function1 content,
                float paddingStart,
                float paddingEnd,
                Modifier style,
                int changedFlags
        ) {
            this.kind = 0;
            this.content = content;
            this.paddingStart = paddingStart;
            this.paddingEnd = paddingEnd;
            this.style = style;
            this.changedFlags = changedFlags;
        }

    public ComposableLambda(
        float paddingStart,
        float paddingEnd,
        Function1 content,
        Modifier style,
        int changedFlags
    ) {
        this.kind = 1;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.content = content;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerScope, Object changed) {
        te8 unit = te8.a;

        switch(this.kind) {
            case 0:
                Composer composerScope1 = (Composer) composerScope;
                ((Integer) changed).getClass();

                int firstInterleave = qn5.P(this.changedFlags | 1);
                gw0.g(this.paddingStart, this.paddingEnd, firstInterleave, composerScope1, this.content, this.style);
                break;
            default:
                Composer composerScope2 = (Composer) composerScope;
                ((Integer) changed).getClass();

                int updatedFlags = qn5.P(this.changedFlags | 1);
                ax0.i(this.paddingStart,
                        this.paddingEnd,
                        updatedFlags,
                        composerScope2,
                        this.content,
                        this.style
                );

                break;
        }

        return unit;
    }



}
