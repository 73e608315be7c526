/*
 * Composable body of a text field. It builds one modifier chain from the field's minimum height,
 * optional line limits, clipping and decoration, a scroll layout and the caller's modifiers, then
 * places a box whose content is a remembered decoration lambda. The scroll orientation chooses a
 * vertical or horizontal scroll layout, and the cursor offset passed to it follows whichever
 * selection edge moved since the last pass. When the composer reports that no work is needed, the
 * group is skipped.
 */
package unnamed;

public final class ModifierLambda implements Function2 {
    public final FieldTextStyle textStyle;
    public final FieldState fieldState;
    public final int minLines;
    public final int maxLines;
    public final boolean limitHeight;
    public final FieldScrollPosition scrollPosition;
    public final FieldValue value;
    public final FieldTransformation transformation;
    public final Modifier preModifier;
    public final Modifier innerModifier;
    public final Modifier postModifier;
    public final Modifier outerModifier;
    public final FieldBrush brush;
    public final FieldManager manager;
    public final boolean enabled;
    public final boolean readOnly;
    public final FieldSelection selection;
    public final FieldDecorator decorator;
    public final Function1 onLayout;
    public final FieldOptions options;
    public final Density2 density;

    public ModifierLambda(FieldTextStyle textStyle, FieldState fieldState, int minLines, int maxLines, boolean flag, boolean limitHeight,
            FieldScrollPosition scrollPosition, FieldValue value, FieldTransformation transformation, Modifier preModifier,
            Modifier innerModifier, Modifier postModifier, Modifier outerModifier, FieldBrush brush, FieldManager manager,
            boolean enabled, boolean readOnly, FieldSelection selection, FieldDecorator decorator, Function1 onLayout,
            FieldOptions options, Density2 density) {
        this.textStyle = textStyle;
        this.fieldState = fieldState;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.limitHeight = limitHeight;
        this.scrollPosition = scrollPosition;
        this.value = value;
        this.transformation = transformation;
        this.preModifier = preModifier;
        this.innerModifier = innerModifier;
        this.postModifier = postModifier;
        this.outerModifier = outerModifier;
        this.brush = brush;
        this.manager = manager;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.selection = selection;
        this.decorator = decorator;
        this.onLayout = onLayout;
        this.options = options;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // If the low two bits of the changed mask equal 2, shouldExecute may skip the body, and
        // skipToGroupEnd runs instead.
        boolean shouldRun = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            FieldState fieldState = this.fieldState;
            float minHeight = ((Dp) fieldState.minHeight.getValue()).value;
            // A zero minimum height passes NaN as the second bound; any other value is used for
            // both bounds, so 48 gives 48 and 48.
            float maxHeight = Dp.areEqual(minHeight, 0.0F) ? Float.NaN : minHeight;
            Modifier modifier = androidx.compose.foundation.layout.b.i(ModifierCompanion.INSTANCE, minHeight, maxHeight);
            int minLines = this.minLines;
            int maxLines = this.maxLines;
            LineLimits.validate(minLines, maxLines);
            FieldTextStyle textStyle = this.textStyle;
            // The line-limit modifier is added only when limitHeight is set and the limits are not
            // the defaults. For example, minLines 1 with maxLines 3 adds it, while 1 with
            // Integer.MAX_VALUE does not.
            if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && this.limitHeight) {
                modifier = modifier.then(new HeightInLinesModifier(textStyle, minLines, maxLines));
            }
            // The layout callback is remembered and rebuilt only when fieldState is a different
            // instance or nothing is stored yet.
            boolean stateChanged = composerImpl.changedInstance(fieldState);
            Object remembered = composerImpl.rememberedValue();
            if (stateChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new FieldCallback(fieldState, 24);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 layoutCallback = (Function0) remembered;
            FieldScrollPosition scrollPosition = this.scrollPosition;
            ScrollOrientation orientation = (ScrollOrientation) scrollPosition.orientation.getValue();
            FieldValue value = this.value;
            long currentSelection = value.selection;
            int rangeSentinel = TextRanges.sentinel;
            // Follow the selection edge that moved since the previous pass.
            int cursorOffset = (int) (currentSelection >> 32);
            long previousSelection = scrollPosition.previousSelection;
            // For example, with previous selection (2,5) and current (2,7), the start is
            // unchanged, so the end 7 is followed. If both ends match, TextRanges.min picks the
            // smaller end.
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (currentSelection & 0xffffffffL);
                if (cursorOffset == (int) (previousSelection & 0xffffffffL)) {
                    cursorOffset = TextRanges.min(currentSelection);
                }
            }
            // The selection is saved only after the comparison so the next pass compares against
            // it; saving it earlier would make both ends always match.
            scrollPosition.previousSelection = value.selection;
            AnnotatedText text = value.text;
            TransformedValue transformed = Transforms.apply(this.transformation, text);
            int ordinal = orientation.ordinal();
            Modifier scrollModifier;
            // Ordinal 0 selects the vertical layout and 1 the horizontal one; any other ordinal
            // reports unreachable and returns null. Both layouts get the transformed text, the
            // cursor offset and the remembered callback.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Diagnostics.unreachable();
                    return null;
                }
                scrollModifier = new HorizontalScrollLayout(scrollPosition, cursorOffset, transformed, layoutCallback);
            } else {
                scrollModifier = new VerticalScrollLayout(scrollPosition, cursorOffset, transformed, layoutCallback);
            }
            // The chain has a fixed order: the size limits with clipping and decoration, then
            // scrolling, then the caller's pre and inner modifiers, the text-style minimum size,
            // and finally the post and outer modifiers.
            Modifier combined = ClipModifiers.clipContent(ModifierExtensions.decorate(modifier)).then(scrollModifier).then(this.preModifier).then(this.innerModifier).then(new MinSizeModifier(textStyle)).then(this.postModifier).then(this.outerModifier);
            FieldBrush brush = this.brush;
            // The brush is applied over the whole chain. The box content is a decoration lambda
            // remembered under a fixed key that receives the field state, enabled and readOnly
            // flags, value, options, density, brush and maxLines.
            LayoutBoxes.box(BrushModifiers.withBrush(combined, brush), ComposableLambdas.rememberComposableLambda(1412697320, new DecorationLambda(this.manager, fieldState, this.enabled, this.readOnly, this.selection, this.decorator, this.onLayout, value, this.options, this.density, brush, maxLines), composer), composer, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
