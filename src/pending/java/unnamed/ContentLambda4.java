/*
 * Composable content lambda that captures a text field's settings and, when recomposition needs
 * it, draws an OutlinedTextFieldLayout with them. invoke reads the change flags and either runs or
 * skips the group. When it runs, it passes the outer settings straight to draw and hands a subset
 * to a nested ContentLambda3 wrapped through AuthServiceLocator.wrapLambda. It returns Unit on
 * both paths.
 */
package unnamed;

public final class ContentLambda4 implements SuspendFunction2 {
    public final ChainableElement modifier;
    public final LayoutState layoutState;
    public final PremiumState textStyle;
    public final SuspendFunction1 shape;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final boolean expanded;
    public final int maxLines;
    public final int minLines;
    public final KeyboardOptions keyboardOptions;
    public final ScrollState scrollState;
    public final SuspendFunction2 leadingIcon;
    public final SuspendFunction2 trailingIcon;
    public final SuspendFunction2 supportingText;
    public final ResolvedColor placeholder;

    public ContentLambda4(final ChainableElement modifier, final LayoutState layoutState, final PremiumState textStyle, final SuspendFunction1 shape, final boolean enabled, final InteractionSource interactionSource, final TextFieldColors colors, final PaddingValues contentPadding, final boolean expanded, final int maxLines, final int minLines, final KeyboardOptions keyboardOptions, final ScrollState scrollState, final SuspendFunction2 leadingIcon, final SuspendFunction2 trailingIcon, final SuspendFunction2 supportingText, final ResolvedColor placeholder) {
        this.modifier = modifier;
        this.layoutState = layoutState;
        this.textStyle = textStyle;
        this.shape = shape;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.keyboardOptions = keyboardOptions;
        this.scrollState = scrollState;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(
            Object scope,
            Object changed
    ) {
        ComposerScope composer = (ComposerScope) scope;
        int flags = (Integer) changed;
        // Bits 0 and 1 of the changed flags drive the skip test: 2 gives needsRun false and forced
        // 0, so the composer may skip; 3 gives needsRun true and forced 1.
        boolean needsRun = (flags & 3) != 2;
        int forced = flags & 1;
        ComposerScopeImpl composerScope = (ComposerScopeImpl) composer;
        if (composerScope.shouldExecute(forced, needsRun)) {
            ComposeUtilKt.getStringResource(composerScope, 2131820734);
            ChainableElement modifier = this.modifier;
            float f = 280.0F;
            float f2 = 56.0F;

            // The captured modifier and the constants 280 and 56 go through
            // androidx.compose.foundation.layout.b.a, and its result is the modifier handed to
            // draw.
            ChainableElement modifierM263heightInVpY3zN4 = androidx.compose.foundation.layout.b.a(modifier, f, f2);
            // A fresh LayoutRequest is built from the layout state's current request on every run.
            LayoutRequest layoutRequest = new LayoutRequest(this.layoutState.request);

            SuspendFunction1 suspendFunction1 = this.shape;
            // The argument after enabled is fixed to false and the one after keyboardOptions to
            // null. Colors, interactionSource, contentPadding and the line limits go only to draw,
            // while textStyle, enabled, expanded, keyboardOptions, scrollState, the three slot
            // lambdas, placeholder and layoutState also reach ContentLambda3 through the wrapper,
            // with 0 and 4096 as trailing values.
            OutlinedTextFieldLayout.draw(
                    this.textStyle,
                    suspendFunction1,
                    modifierM263heightInVpY3zN4,
                    this.enabled,
                    false,
                    this.interactionSource,
                    this.colors,
                    this.contentPadding,
                    this.expanded,
                    this.maxLines,
                    this.minLines,
                    this.keyboardOptions,
                    null,
                    this.scrollState,
                    layoutRequest,

                    AuthServiceLocator.wrapLambda(
                            -609710734,

                            new ContentLambda3(
                                    this.textStyle,
                                    this.enabled,
                                    this.expanded,
                                    this.keyboardOptions,
                                    this.scrollState,
                                    this.leadingIcon,
                                    this.trailingIcon,
                                    this.supportingText,
                                    this.placeholder,
                                    this.layoutState
                            ),

                            composerScope
                    ),


                    composerScope,
                    0,
                    4096
            );
        } else {
            // When the composer says not to execute, the group is skipped and none of the captured
            // fields are read.
            composerScope.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
