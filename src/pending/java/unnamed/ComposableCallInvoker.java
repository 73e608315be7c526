/*
 * A two-argument callable that re-invokes one of three composable renderers, chosen by caseIndex,
 * with arguments captured at construction. Case 0 casts its captured objects to ComposableState,
 * Action and ComposeLambda and calls ComposeUtils.drawContent. Case 1 shows an error page and
 * every other index shows a loading page through StatusPages, both taking a String label and a
 * Modifier3. The composer argument becomes the scope. The changed argument is cast to Integer and
 * null-checked, but its value is not used. Flags always come from the captured changedFlags and
 * defaultFlags.
 */
package unnamed;

public final class ComposableCallInvoker implements SuspendFunction2 {
    public final int caseIndex;
    public final Object subject;
    public final Object label;
    public final Object options;
    public final long mask;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Always builds a case-0 invoker; mask is the second parameter here but the fourth in the
     * other constructor.
     */
    public ComposableCallInvoker(final ComposableState subject, final long mask, final Action label, final ComposeLambda options, final int changedFlags, final int defaultFlags) {
        this.caseIndex = 0;
        this.subject = subject;
        this.mask = mask;
        this.label = label;
        this.options = options;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final int caseIndex = this.caseIndex;
        final UnitValue unit = UnitValue.INSTANCE;
        final int changedFlags = this.changedFlags;
        final Object options = this.options;
        final Object label = this.label;
        final Object subject = this.subject;
        switch (caseIndex) {
            case 0: {
                final ComposableState state = (ComposableState) subject;
                final Action action = (Action) label;
                final ComposeLambda content = (ComposeLambda) options;
                final ComposerScope scope = (ComposerScope) composer;
                ((Integer) changed).getClass();
                // Sets the lowest bit of the captured flags before updateChangedFlags, the same
                // way in all three cases; for example, captured 6 becomes 7 and captured 7 stays
                // 7.
                final int flags = TimelineUiKt.updateChangedFlags(changedFlags | 1);
                ComposeUtils.drawContent(state, this.mask, action, content, scope, flags, this.defaultFlags);
                return unit;
            }
            case 1: {
                final ErrorPageState state = (ErrorPageState) subject;
                final String text = (String) label;
                final Modifier3 modifier = (Modifier3) options;
                final ComposerScope scope = (ComposerScope) composer;
                ((Integer) changed).getClass();
                final int flags = TimelineUiKt.updateChangedFlags(changedFlags | 1);
                StatusPages.showErrorPage(state, text, modifier, this.mask, scope, flags, this.defaultFlags);
                return unit;
            }
            // Any caseIndex other than 0 or 1, not only 2, lands here.
            default: {
                final LoadingPageState state = (LoadingPageState) subject;
                final String text = (String) label;
                final Modifier3 modifier = (Modifier3) options;
                final ComposerScope scope = (ComposerScope) composer;
                ((Integer) changed).getClass();
                final int flags = TimelineUiKt.updateChangedFlags(changedFlags | 1);
                StatusPages.showLoadingPage(state, text, modifier, this.mask, scope, flags, this.defaultFlags);
                return unit;
            }
        }
    }

    /**
     * Takes caseIndex explicitly; its String label and Modifier3 options match the casts made in
     * case 1 and the default case.
     */
    public ComposableCallInvoker(final Object subject, final String label, final Modifier3 options, final long mask, final int changedFlags, final int defaultFlags, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.label = label;
        this.options = options;
        this.mask = mask;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
