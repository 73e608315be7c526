/*
 * Callback object that stores two paddings, content, a style and a flag word, and whose invoke
 * forwards them to one of two rendering functions chosen by kind. The first constructor sets kind
 * to 0, which routes to gw0.g. The second constructor takes the paddings first, sets kind to 1 and
 * routes to ax0.i. In both branches invoke casts the scope to d01, requires the second argument to
 * be a non-null Integer, passes the same argument order and returns te8.a.
 */
package unnamed;

public final class
ComposableLambda implements dv2 {

        /**
         * Set only by the constructors, to 0 or 1. Any value other than 0 takes the default branch
         * in invoke.
         */
        public final int kind;
        public final zu2 content;
        public final float paddingStart;
        public final float paddingEnd;
        public final yq4 style;
        public final int changedFlags;

        public ComposableLambda(
                zu2 content,
                float paddingStart,
                float paddingEnd,
                yq4 style,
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
        zu2 content,
        yq4 style,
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
                d01 composerScope1 = (d01) composerScope;
                ((Integer) changed).getClass();

                // The lowest bit is forced on before qn5.P is applied; for example, changedFlags 6
                // becomes 7. The changed argument is cast but does not feed into the flags.
                int firstInterleave = qn5.P(this.changedFlags | 1);
                gw0.g(this.paddingStart, this.paddingEnd, firstInterleave, composerScope1, this.content, this.style);
                break;
            default:
                d01 composerScope2 = (d01) composerScope;
                ((Integer) changed).getClass();

                // Same derivation as the kind 0 branch, so both targets receive identically
                // prepared flags.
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
