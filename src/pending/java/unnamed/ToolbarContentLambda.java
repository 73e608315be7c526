/*
 * A composable content lambda that draws the sharing element and a toolbar surface from captured
 * state. When the composer runs it, it decides whether sharing is allowed and remembers a wrapper
 * around onShare. It then renders the sharing and fling elements and opens a surface on the theme
 * background. That surface's ToolbarContent receives the captured state, callbacks, slots and
 * shape. It always returns UnitValue.
 */
package unnamed;

public final class ToolbarContentLambda implements SuspendFunction2 {
    public final SharingState sharingState;
    public final Clock3 onShare;
    public final boolean enabled;
    public final Clock3 onClick;
    public final Consumer leadingContent;
    public final Consumer trailingContent;
    public final Consumer dividerContent;
    public final Clock3 menuContent;
    public final Clock3 overflowContent;
    public final ToolbarShape shape;

    public ToolbarContentLambda(SharingState sharingState, Clock3 onShare, boolean enabled, Clock3 onClick, Consumer leadingContent, Consumer trailingContent, Consumer dividerContent, Clock3 menuContent, Clock3 overflowContent, ToolbarShape shape) {
        this.sharingState = sharingState;
        this.onShare = onShare;
        this.enabled = enabled;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.dividerContent = dividerContent;
        this.menuContent = menuContent;
        this.overflowContent = overflowContent;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer3 = (Composer) composer;
        int flagsValue = (Integer) flags;
        boolean sharingAllowed = true;
        // The body runs unless the low two flag bits equal 2, the unchanged case. Bit 0 is passed
        // to shouldExecute on its own.
        boolean changedAborts = (flagsValue & 3) != 2;
        int parameterCount = flagsValue & 1;
        ComposerImpl composer2 = (ComposerImpl) composer3;
        if (composer2.shouldExecute(parameterCount, changedAborts)) {
            SharingState sharingState = this.sharingState;
            // Sharing is allowed for every kind except TASK_SHARING.
            if (sharingState.kind == SharingKind.TASK_SHARING) {
                sharingAllowed = false;
            }

            Clock3 onShare = this.onShare;
            boolean onShareChanged = composer2.changed(onShare);
            Object remembered = composer2.rememberedValue();
            // The FunctionSwitch wrapper is rebuilt only when onShare changes or nothing is
            // remembered yet, so its identity stays stable across recompositions.
            if (onShareChanged || remembered == ComposerCompanion.Empty) {
                remembered = new FunctionSwitch(15, onShare);
                composer2.updateRememberedValue(remembered);
            }

            ArrayUtils.renderSharing(0, 0, composer3, (Clock3) remembered, sharingAllowed);
            boolean enabled = this.enabled;
            FlingRunner.fling(enabled, 0L, composer3, 0, 2);
            // enabled picks the icon through FlingRunner.sharingIcon, and the colour comes from
            // the current theme's background.
            SurfaceComposable.surface(androidx.compose.foundation.layout.b.c, FlingRunner.sharingIcon(enabled),
                    ((SharedFlowKt) composer2.consume(LocalColors.Key)).colors.background, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.composableLambda(1066478840, new ToolbarContent(sharingState, onShare, this.onClick, this.leadingContent, this.trailingContent, this.dividerContent, this.menuContent, this.overflowContent, this.shape), composer3),
                    composer3, 12582918, 120);
        } else {
            composer2.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
