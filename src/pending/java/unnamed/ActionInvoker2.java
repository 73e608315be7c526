/*
 * Renders one of three composable contents for a fixed subject each time it is invoked with a
 * Composer. Variants 0 and 1 pass an ItemModel to the primary or secondary selection-indicator
 * content. Any other variant passes a ProgressModel to the progress content. The subject, alpha
 * and enabled flag are set at construction and forwarded on every call.
 */
package unnamed;

public final class ActionInvoker2 implements Function2 {
    public final int variant;
    public final Object subject;
    public final float unselectedAlpha;
    public final boolean enabled;

    /**
     * Always sets variant 2, so every invocation takes the default branch and draws the progress
     * content.
     */
    public ActionInvoker2(ProgressModel subject, float unselectedAlpha, boolean enabled, int mask) {
        variant = 2;
        this.subject = subject;
        this.unselectedAlpha = unselectedAlpha;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        float unselectedAlpha = this.unselectedAlpha;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                {
                    ItemModel item = (ItemModel) subject;
                    Composer composer = (Composer) composerArg;
                    SelectionIndicators.primaryContent(item, enabled, unselectedAlpha, composer, ComposeUtils.updateChangedFlags(49));
                    return unit;
                }
            case 1:
                {
                    ItemModel item = (ItemModel) subject;
                    Composer composer = (Composer) composerArg;
                    SelectionIndicators.secondaryContent(item, enabled, unselectedAlpha, composer, ComposeUtils.updateChangedFlags(49));
                    return unit;
                }
            default:
                {
                    // Only the ProgressModel constructor guarantees this cast; an ItemModel built
                    // with a variant other than 0 or 1 lands here and fails with
                    // ClassCastException.
                    ProgressModel progress = (ProgressModel) subject;
                    Composer composer = (Composer) composerArg;
                    // Unlike the item branches, the progress content takes alpha before the
                    // enabled flag, so the argument order differs.
                    ComposeUtils.progressContent(progress, unselectedAlpha, enabled, composer, ComposeUtils.updateChangedFlags(9));
                    return unit;
                }
        }
    }

    public ActionInvoker2(ItemModel subject, boolean enabled, float unselectedAlpha, int mask, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.enabled = enabled;
        this.unselectedAlpha = unselectedAlpha;
    }
}
