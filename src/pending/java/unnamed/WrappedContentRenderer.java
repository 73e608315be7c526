/*
 * Composable lambda that renders the wrapped content with its inner block when the host decides
 * the group must run, and asks the host to skip it otherwise. The constructor's mode picks a
 * switch branch, but every branch runs the same steps, so mode doesn't change what happens.
 */
package unnamed;

public final class WrappedContentRenderer implements SuspendFunction2 {
    public final int mode;
    public final ComposableLambdaWrapper content;
    public final SuspendFunction2 inner;

    public WrappedContentRenderer(ComposableLambdaWrapper wrapper, SuspendFunction2 block, int i) {
        this.mode = i;
        this.content = wrapper;
        this.inner = block;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        final int i = this.mode;
        final Unit unit = Unit.INSTANCE;
        final SuspendFunction2 block = this.inner;
        final ComposableLambdaWrapper wrapper = this.content;
        // The composer must be a ComposeHostImpl and flags an Integer, or the casts throw.
        ComposeHost composeHost = (ComposeHost) composer;
        int changed = (Integer) flags;
        switch (i) {
            case 0: {
                // Only the low two bits count: changed 6 gives 2, so this is false, while 7 gives
                // 3 and 0 gives 0, both true.
                boolean changedOrForced = (changed & 3) != 2;
                // The lowest bit is passed to shouldRun on its own, beside that test.
                int forceBit = changed & 1;
                ComposeHostImpl hostImpl = (ComposeHostImpl) composeHost;
                if (hostImpl.shouldRun(forceBit, changedOrForced)) {
                    WrappedContent.render(wrapper, block, composeHost, 0);
                } else {
                    // When shouldRun says no, nothing is rendered and skipRemaining is called on
                    // the host instead.
                    hostImpl.skipRemaining();
                }
                return unit;
            }
            case 1: {
                boolean changedOrForced = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposeHostImpl hostImpl = (ComposeHostImpl) composeHost;
                if (hostImpl.shouldRun(forceBit, changedOrForced)) {
                    WrappedContent.render(wrapper, block, composeHost, 0);
                } else {
                    hostImpl.skipRemaining();
                }
                return unit;
            }
            case 2: {
                boolean changedOrForced = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposeHostImpl hostImpl = (ComposeHostImpl) composeHost;
                if (hostImpl.shouldRun(forceBit, changedOrForced)) {
                    WrappedContent.render(wrapper, block, composeHost, 0);
                } else {
                    hostImpl.skipRemaining();
                }
                return unit;
            }
            // Any mode outside 0 to 2 lands here, with the same steps.
            default: {
                boolean changedOrForced = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposeHostImpl hostImpl = (ComposeHostImpl) composeHost;
                if (hostImpl.shouldRun(forceBit, changedOrForced)) {
                    WrappedContent.render(wrapper, block, composeHost, 0);
                } else {
                    hostImpl.skipRemaining();
                }
                return unit;
            }
        }
    }
}
