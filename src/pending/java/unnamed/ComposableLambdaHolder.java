/*
 * A single composable lambda class that serves three different callers, chosen by caseId. Cases 0
 * and 1 build a fixed-size text field: case 0 takes a String, and case 1 takes a FieldValue. Both
 * add optional label semantics and padding, error semantics and an error or default color, and
 * then wrap a decoration lambda of the matching case. Any other caseId renders a chip row by
 * forwarding every stored value to ChipRowComposable.chipRow. The two constructors store their
 * arguments in one shared set of fields, so what a field holds depends on which constructor built
 * the instance. The casts inside invoke rely on that pairing.
 */
package unnamed;

public final class ComposableLambdaHolder implements SuspendFunction2 {
    /**
     * A value of 0 or 1 selects a text-field branch, and any other value selects the chip row. The
     * chip-row constructor always stores 2.
     */
    public final int caseId;
    /**
     * These Object-typed fields hold different things per mode. In chip-row mode, receiver holds
     * the state, value holds the sequence, onChange holds the chip style, style holds the pair,
     * transformation holds the interaction holder and interactionSource holds the modifier chain.
     */
    public final Object receiver;
    public final Object value;
    public final SuspendFunction2 content;
    public final Object onChange;
    public final Object style;
    public final SuspendFunction2 startContent;
    public final SuspendFunction2 endContent;
    public final Object options;
    public final Object actions;
    public final boolean isError;
    public final boolean enabled;
    public final boolean singleLine;
    public final Object transformation;
    public final Object interactionSource;
    public final ToggleColorScheme colors;
    public final Object shape;
    public final int maxLines;
    public final int minLines;

    /**
     * Text-field constructor. The caseId passed here decides which branch of invoke later runs, so
     * it must match the argument types given: a String value for 0 and a FieldValue for 1.
     */
    public ComposableLambdaHolder(yq4 modifier, SuspendFunction2 content, boolean isError, ToggleColorScheme colors,
            Object value, zu2 onChange, boolean enabled, FieldStyle style, FieldOptions options, FieldActions actions,
            boolean singleLine, int maxLines, int minLines, FieldTransformation transformation,
            FieldInteraction interactionSource, SuspendFunction2 startContent, SuspendFunction2 endContent,
            FieldShape shape, int caseId) {
        this.caseId = caseId;
        this.receiver = modifier;
        this.content = content;
        this.isError = isError;
        this.colors = colors;
        this.value = value;
        this.onChange = onChange;
        this.enabled = enabled;
        this.style = style;
        this.options = options;
        this.actions = actions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.startContent = startContent;
        this.endContent = endContent;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied to locals once, so each branch can cast them to the types its mode
        // expects.
        int caseId = this.caseId;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        yq4 baseModifier = ModifierRoot.INSTANCE;
        te8 unit = te8.a;
        Object shape = this.shape;
        Object interactionSource = this.interactionSource;
        Object transformation = this.transformation;
        Object actions = this.actions;
        Object options = this.options;
        Object style = this.style;
        Object onChange = this.onChange;
        Object value = this.value;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                {
                    yq4 modifier = (yq4) receiver;
                    String text = (String) value;
                    zu2 onValueChange = (zu2) onChange;
                    FieldStyle fieldStyle = (FieldStyle) style;
                    FieldOptions fieldOptions = (FieldOptions) options;
                    FieldActions fieldActions = (FieldActions) actions;
                    FieldTransformation fieldTransformation = (FieldTransformation) transformation;
                    FieldInteraction fieldInteraction = (FieldInteraction) interactionSource;
                    FieldShape fieldShape = (FieldShape) shape;
                    ComposerScope scope = (ComposerScope) composerArg;
                    int changed = (Integer) changedArg;
                    // Both flags come from the changed argument. For example, changed = 2 gives
                    // changedBits false and force 0, while changed = 3 gives true and 1.
                    // composer.shouldExecute decides from them whether the body runs. Otherwise
                    // skipToGroupEnd skips past this group.
                    boolean changedBits = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer2 composer = (Composer2) scope;
                    if (composer.shouldExecute(force, changedBits)) {
                        SuspendFunction2 content = this.content;
                        if (content != null) {
                            // Each branch of the content check opens and closes its own keyed
                            // group, so the composer sees a balanced group whether or not content
                            // is null.
                            composer.startGroup(-903490605);
                            Object remembered = composer.rememberedValue();
                            // The SemanticsAction is created only when the remembered slot holds
                            // the empty marker. It is then stored, so later passes reuse the same
                            // instance.
                            if (remembered == empty) {
                                remembered = new SemanticsAction(2);
                                composer.updateRememberedValue(remembered);
                            }
                            // When label content exists, the base modifier gains semantics built
                            // from that remembered action, plus padding whose second argument
                            // comes from ChipRowComposable.verticalOffset.
                            baseModifier = Paddings.padding(
                                    SemanticsModifiers.semantics(baseModifier, true, (zu2) remembered), 0.0F,
                                    ChipRowComposable.verticalOffset(composer), 0.0F, 0.0F, 13);
                            composer.endGroup(false);
                        } else {
                            // With no content, an empty group with a different key stands in,
                            // keeping the group structure consistent between the two outcomes.
                            composer.startGroup(-903106918);
                            composer.endGroup(false);
                        }
                        // The caller's modifier comes first, and the locally built base modifier
                        // is appended after it.
                        yq4 combined = modifier.then(baseModifier);
                        String errorDescription = StringResources.stringResource(composer, 2131820734);
                        boolean isError = this.isError;
                        // Only in the error state is a description semantics added, built from the
                        // string resource read above. The result is then passed with 280 and 56 to
                        // the layout helper.
                        yq4 sized = androidx.compose.foundation.layout.b.a(isError
                                ? SemanticsModifiers.semantics(combined, false,
                                        new DescriptionSemantics(errorDescription, 2))
                                : combined, 280.0F, 56.0F);
                        ToggleColorScheme colors = this.colors;
                        // The error state switches the field to the scheme's error color.
                        // Otherwise the default color is used.
                        long color = isError ? colors.errorColor : colors.defaultColor;
                        ColorValue colorValue = new ColorValue(color);
                        boolean enabled = this.enabled;
                        boolean singleLine = this.singleLine;
                        SuspendFunction2 startContent = this.startContent;
                        SuspendFunction2 endContent = this.endContent;
                        // The decoration lambda receives the same text, flags, slots, colors and
                        // shape, and its trailing 0 matches this branch's case.
                        ComposableContent decoration = ComposableLambdas.composableLambda(-1189274459,
                                new DecorationLambda(text, enabled, singleLine, fieldTransformation, fieldInteraction,
                                        isError, content, startContent, endContent, colors, fieldShape, 0),
                                composer);
                        // maxLines and minLines here are the holder's own fields, not locals.
                        TextFieldLayouts.stringTextField(text, onValueChange, sized, enabled, fieldStyle, fieldOptions,
                                fieldActions, singleLine, maxLines, minLines, fieldTransformation, null,
                                fieldInteraction, colorValue, decoration, composer, 0, 4096);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    yq4 modifier = (yq4) receiver;
                    FieldValue fieldValue = (FieldValue) value;
                    zu2 onValueChange = (zu2) onChange;
                    FieldStyle fieldStyle = (FieldStyle) style;
                    FieldOptions fieldOptions = (FieldOptions) options;
                    FieldActions fieldActions = (FieldActions) actions;
                    FieldTransformation fieldTransformation = (FieldTransformation) transformation;
                    FieldInteraction fieldInteraction = (FieldInteraction) interactionSource;
                    FieldShape fieldShape = (FieldShape) shape;
                    ComposerScope scope = (ComposerScope) composerArg;
                    int changed = (Integer) changedArg;
                    boolean changedBits = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer2 composer = (Composer2) scope;
                    // Mirrors case 0 step by step, with four differences: the value is a
                    // FieldValue, the group keys differ, the decoration is built with case 1, and
                    // valueTextField takes an extra false argument.
                    if (composer.shouldExecute(force, changedBits)) {
                        SuspendFunction2 content = this.content;
                        if (content != null) {
                            composer.startGroup(-1901539802);
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new SemanticsAction(2);
                                composer.updateRememberedValue(remembered);
                            }
                            baseModifier = Paddings.padding(
                                    SemanticsModifiers.semantics(baseModifier, true, (zu2) remembered), 0.0F,
                                    ChipRowComposable.verticalOffset(composer), 0.0F, 0.0F, 13);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1901156115);
                            composer.endGroup(false);
                        }
                        yq4 combined = modifier.then(baseModifier);
                        String errorDescription = StringResources.stringResource(composer, 2131820734);
                        boolean isError = this.isError;
                        yq4 sized = androidx.compose.foundation.layout.b.a(isError
                                ? SemanticsModifiers.semantics(combined, false,
                                        new DescriptionSemantics(errorDescription, 2))
                                : combined, 280.0F, 56.0F);
                        ToggleColorScheme colors = this.colors;
                        long color = isError ? colors.errorColor : colors.defaultColor;
                        ColorValue colorValue = new ColorValue(color);
                        boolean enabled = this.enabled;
                        boolean singleLine = this.singleLine;
                        SuspendFunction2 startContent = this.startContent;
                        SuspendFunction2 endContent = this.endContent;
                        ComposableContent decoration = ComposableLambdas.composableLambda(674541106,
                                new DecorationLambda(fieldValue, enabled, singleLine, fieldTransformation,
                                        fieldInteraction, isError, content, startContent, endContent, colors,
                                        fieldShape, 1),
                                composer);
                        TextFieldLayouts.valueTextField(fieldValue, onValueChange, sized, enabled, false, fieldStyle,
                                fieldOptions, fieldActions, singleLine, maxLines, minLines, fieldTransformation, null,
                                fieldInteraction, colorValue, decoration, composer, 0, 4096);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ChipRowState state = (ChipRowState) receiver;
                    CharSequence sequence = (CharSequence) value;
                    ChipStyle chipStyle = (ChipStyle) onChange;
                    SuspendPair pair = (SuspendPair) style;
                    SuspendFunction2 optionsContent = (SuspendFunction2) options;
                    SuspendFunction2 actionsContent = (SuspendFunction2) actions;
                    InteractionSourceHolder holder = (InteractionSourceHolder) transformation;
                    ModifierChain chain = (ModifierChain) interactionSource;
                    SuspendFunction2 shapeContent = (SuspendFunction2) shape;
                    ComposerScope scope = (ComposerScope) composerArg;
                    // In chip-row mode, maxLines carries the first changed-flags word and has its
                    // low bit forced on before conversion, while minLines is converted as is. For
                    // example, a stored 4 becomes 5 before updateChangedFlags.
                    int changed = ChangedFlags.updateChangedFlags(maxLines | 1);
                    int changed1 = ChangedFlags.updateChangedFlags(minLines);
                    // The start and end content slots are read from their typed fields, since they
                    // have no local copies.
                    ChipRowComposable.chipRow(state, sequence, this.content, chipStyle, pair, startContent,
                            endContent, optionsContent, actionsContent, this.isError, this.enabled, this.singleLine,
                            holder, chain, this.colors, shapeContent, scope, changed, changed1);
                    return unit;
                }
        }
    }

    public ComposableLambdaHolder(ChipRowState state, CharSequence sequence, SuspendFunction2 content,
            ChipStyle chipStyle, SuspendPair pair, SuspendFunction2 startContent, SuspendFunction2 endContent,
            SuspendFunction2 options, SuspendFunction2 actions, boolean isError, boolean enabled,
            boolean singleLine, InteractionSourceHolder holder, ModifierChain chain, ToggleColorScheme colors,
            SuspendFunction2 shape, int maxLines, int minLines) {
        // Chip-row constructor. caseId is fixed to 2, so invoke always takes the default branch
        // for these instances.
        this.caseId = 2;
        this.receiver = state;
        this.value = sequence;
        this.content = content;
        this.onChange = chipStyle;
        this.style = pair;
        this.startContent = startContent;
        this.endContent = endContent;
        this.options = options;
        this.actions = actions;
        this.isError = isError;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = holder;
        this.interactionSource = chain;
        this.colors = colors;
        this.shape = shape;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }
}
