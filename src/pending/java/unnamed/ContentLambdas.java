/*
 * Turns one object into any of twenty composable bodies, cases 0 to 18 plus a default. The body
 * that runs is chosen by the variant value stored at construction. Each constructor fills four
 * untyped slots. invoke copies those slots into locals, casts them and the receiver to the types
 * the selected case expects, and then renders through the composer. The cases read, update,
 * remember or emit into that composer: keyed remembered lambdas, layout nodes, animations and
 * effects, or calls to other widget helpers. Every case returns UnitResult.INSTANCE except the
 * default, which returns a modifier, so callers of that variant must use the return value.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Composable content lambdas of several screens; {@link #variant} selects which body runs.
 */
public final class ContentLambdas implements Lambda3 {
    /**
     * Chooses the branch in invoke. Values 0 to 18 select the matching case, and any other value,
     * negative numbers included, falls through to the default selection-gesture body.
     */
    public final int variant;
    /**
     * The four slots are positional and untyped, and each case gives them its own meaning by
     * casting. A slot filled with the wrong type is not caught when the object is built; it fails
     * with ClassCastException the first time invoke runs that variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor that stores the four objects in slot order, first to fourth, unchanged.
     * The caller must pass them in the order the chosen variant's case casts them.
     */
    public ContentLambdas(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes the variant to 3 and stores the arguments in the order case 3 reads them: label
     * source, choice group, trailing content, then selection callback.
     */
    public ContentLambdas(Lambda2 labelSource, ChoiceGroup group, Lambda3 trailing, Lambda0 onSelect) {
        this.variant = 3;
        this.first = labelSource;
        this.second = group;
        this.third = trailing;
        this.fourth = onSelect;
    }

    /**
     * The receiver's type depends on the variant, for example an item scope, a card scope, an
     * inner field lambda or a modifier. composerObject must be a UiComposerImpl because every case
     * casts it to one. changedFlags must be an Integer, because every case unboxes it even when
     * the value is not used.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        // Shared return value for every case except the default, which returns the modifier it
        // builds instead.
        UnitResult unit = UnitResult.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Dispatch on the stored variant. Each case ends in its own return, so no case falls
        // through into the next one.
        switch (this.variant) {
            case 0: {
                // Case 0 hosts a slot-based lazy layout. It builds a content factory and layout
                // state, optionally wires prefetching to a runner tied to the hosting view, and
                // then measures through a remembered lambda.
                PrefetchStateHolder prefetchState = (PrefetchStateHolder) firstValue;
                UiModifier modifier = (UiModifier) secondValue;
                ItemSource itemSource = (ItemSource) thirdValue;
                MutableValue itemsState = (MutableValue) fourthValue;
                SaveableHolder saveableHolder = (SaveableHolder) receiver;
                UiComposer composer = (UiComposer) composerObject;
                ((Integer) changedFlags).intValue();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Remembered without keys: the factory is built on the first composition at this
                // position and reused on every later pass, even if saveableHolder or itemsState
                // now refer to other objects.
                Object rememberedFactory = composerImpl.rememberedValue();
                EmptyMarker empty = SlotDefaults.EMPTY;
                if (rememberedFactory == empty) {
                    rememberedFactory = new ItemContentFactory(saveableHolder, new IndexedLambda(itemsState, 2));
                    composerImpl.updateRememberedValue(rememberedFactory);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) rememberedFactory;
                // Built after the factory because the reuse policy wraps that remembered factory.
                // Like the factory, it is created once and never rebuilt on later passes.
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = new SlotLayoutState(new ReusePolicy(contentFactory));
                    composerImpl.updateRememberedValue(rememberedState);
                }
                SlotLayoutState layoutState = (SlotLayoutState) rememberedState;
                // Prefetching is wired up only when a prefetch state is supplied. The else branch
                // opens and closes an empty group so that the slot structure stays consistent when
                // the argument switches between null and non-null.
                if (prefetchState != null) {
                    composerImpl.startReplaceGroup(1743490539);
                    composerImpl.startReplaceGroup(887527095);
                    // A non-null override runner is used directly and skips the view lookup.
                    // Otherwise a runner is read from, or attached to, the hosting Android view.
                    PrefetchRunner runner = PrefetchRunners.override;
                    if (runner != null) {
                        composerImpl.startReplaceGroup(1345554384);
                    } else {
                        composerImpl.startReplaceGroup(1345603457);
                        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalView);
                        boolean viewChanged = composerImpl.changed(view);
                        Object rememberedRunner = composerImpl.rememberedValue();
                        // The runner is looked up again when the LocalView value differs from the
                        // previous pass or when nothing has been stored yet. A different host view
                        // therefore gets its own runner.
                        if (viewChanged || rememberedRunner == empty) {
                            // one runner per view, cached in the view's tags
                            Object tag = view.getTag(2131296473);
                            // An empty tag, or a tag that holds any other type, produces a new
                            // ViewPrefetchRunner that is written back into the tag, so later
                            // lookups on the same view get the same instance.
                            PrefetchRunner taggedRunner = tag instanceof PrefetchRunner ? (PrefetchRunner) tag : null;
                            if (taggedRunner == null) {
                                taggedRunner = new ViewPrefetchRunner(view);
                                view.setTag(2131296473, taggedRunner);
                            }
                            rememberedRunner = taggedRunner;
                            composerImpl.updateRememberedValue(rememberedRunner);
                        }
                        runner = (PrefetchRunner) rememberedRunner;
                    }
                    // Closes whichever of the two inner replace groups was opened by the if or the
                    // else. The next endGroup closes the middle group, and the one after the
                    // effect closes the outer one, so three groups are started and three are ended
                    // on this path.
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                    // Keys for the disposable effect. When any of the four differs from the
                    // previous composition, the old effect is disposed and a new one is started.
                    Object[] keys = {prefetchState, contentFactory, layoutState, runner};
                    // Uses the non-short-circuit | so that every changed or changedInstance call
                    // runs on each pass. Each call compares against, and records, its own stored
                    // value, so skipping one would shift the remembered slots after it.
                    boolean keysChanged = composerImpl.changed(prefetchState) | composerImpl.changedInstance(contentFactory) | composerImpl.changedInstance(layoutState) | composerImpl.changedInstance(runner);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        // The effect lambda captures all four keys. It is rebuilt only when one of
                        // them changed or no effect has been stored yet.
                        QuadLambda effect = new QuadLambda(prefetchState, contentFactory, layoutState, runner, 11);
                        composerImpl.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    Effects.disposableEffect(keys, (Lambda1) rememberedEffect, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(1744076749);
                    composerImpl.endGroup(false);
                }
                int layoutMode = LayoutConfig.MODE;
                if (prefetchState != null) {
                    // Appends a prefetch element to the caller's modifier. If then returns null,
                    // the original modifier is kept.
                    UiModifier withPrefetch = modifier.then(new PrefetchElement(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The measure lambda depends on both the remembered factory and the item source,
                // so a new item source rebuilds it while the factory itself stays the same.
                boolean sourceChanged = composerImpl.changed(contentFactory) | composerImpl.changed(itemSource);
                Object rememberedMeasure = composerImpl.rememberedValue();
                if (sourceChanged || rememberedMeasure == empty) {
                    PairLambda measure = new PairLambda(5, contentFactory, itemSource);
                    composerImpl.updateRememberedValue(measure);
                    rememberedMeasure = measure;
                }
                SlotLayouts.layout(layoutState, modifier, (Lambda2) rememberedMeasure, composerImpl, 8);
                return unit;
            }
            // Case 1 shows a notice card with a fixed resource message, using the theme accent and
            // the current content color. Its click action is remembered from two callbacks and two
            // mutable states.
            case 1: {
                Lambda1 onConfirm = (Lambda1) firstValue;
                Lambda0 onDismiss = (Lambda0) secondValue;
                MutableValue firstState = (MutableValue) fourthValue;
                MutableValue secondState = (MutableValue) thirdValue;
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The masked bits fail the test only when they equal exactly 16. For example,
                // flags 16 gives 16 & 17 = 16 and the branch may be skipped, while flags 17 or 0
                // run the body. When the body is not run, skipToGroupEnd keeps the previously
                // composed output.
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String message = TextResources.string(composerImpl, R.string.not_support_silent_sms);
                    long accent = ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.accent;
                    long contentColor = ComposeSupport.contentColor(composerImpl);
                    boolean callbacksChanged = composerImpl.changed(onConfirm) | composerImpl.changed(onDismiss);
                    Object rememberedAction = composerImpl.rememberedValue();
                    // The remembered action is keyed only on the two callbacks. A change to
                    // firstState or secondState alone keeps the action built on the earlier pass,
                    // which captured the state objects present at that time.
                    if (callbacksChanged || rememberedAction == SlotDefaults.EMPTY) {
                        ActionLambda action = new ActionLambda(firstState, secondState, onConfirm, onDismiss, 0);
                        composerImpl.updateRememberedValue(action);
                        rememberedAction = action;
                    }
                    NoticeCards.notice(null, false, message, accent, contentColor, false, false, false, (Lambda0) rememberedAction, composerImpl, 0, 227);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 2 decorates a text field. The receiver is the inner field content, and the
            // label and indicator slots are built as composable lambdas from the field state, text
            // style, interactions and colors.
            case 2: {
                FieldState fieldState = (FieldState) firstValue;
                InteractionHolder interactions = (InteractionHolder) secondValue;
                FieldColors fieldColors = (FieldColors) thirdValue;
                TextStyling textStyle = (TextStyling) fourthValue;
                Lambda2 innerField = (Lambda2) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                // Calling getClass on the receiver throws NullPointerException before any
                // composing happens when the inner field lambda is null.
                innerField.getClass();
                // If the caller did not report whether the receiver changed (bits 1 and 2 both
                // clear), the body works it out itself: 4 for changed, 2 for unchanged. With an
                // incoming flags value of 16 and an unchanged receiver, flags becomes 18, so 18 &
                // 19 = 18 and the body may be skipped.
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changedInstance(innerField) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The decorator gets the field's current value, the inner field and two slot
                    // lambdas with fixed keys. (flags << 3) & 112 moves the receiver's change bits
                    // from bits 1–3 up to bits 4–6, so flags 4 adds 32 to the fixed flag value
                    // passed along.
                    FieldDecorations.INSTANCE.decorate(fieldState.value, innerField, true, false, VisualTransforms.NONE, interactions, false, null, Effects.composableLambda(701439012, new SlotLambda(3, fieldState, textStyle), composerImpl), null, fieldColors, null, Effects.composableLambda(-1350576209, new SlotLambda(4, interactions, fieldColors), composerImpl), composerImpl, (flags << 3) & 112 | 100887936, 48832);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 3 renders one choice row. The receiver is the choice item, and the label comes
            // from a composable label source.
            case 3: {
                Lambda2 labelSource = (Lambda2) firstValue;
                ChoiceGroup group = (ChoiceGroup) secondValue;
                Lambda3 trailing = (Lambda3) thirdValue;
                Lambda0 onSelect = (Lambda0) fourthValue;
                ChoiceItem choiceItem = (ChoiceItem) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(choiceItem) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The label source is invoked as a composable with this composer and no change
                    // flags, and its result is cast to String.
                    String label = (String) labelSource.invoke(composerImpl, 0);
                    // A blank label is passed to Errors.illegalArgument with a fixed message
                    // before the row is drawn.
                    if (TextChecks.isBlank(label)) {
                        Errors.illegalArgument("Label must not be blank");
                    }
                    // Only dereferences the group, so a null group fails here with
                    // NullPointerException. The group is not passed on to the row.
                    group.getClass();
                    // Always marks the row with Boolean.TRUE. (flags << 9) & 7168 moves the
                    // receiver's change bits into bits 10–12, for example flags 4 becomes 2048.
                    ChoiceRows.INSTANCE.row(label, Boolean.TRUE, choiceItem, trailing, onSelect, composerImpl, (flags << 9) & 7168);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 4 draws one option row from a debug state. Its slot layout matches the
            // constructor that puts a mutable state in the fourth slot and a callback in the
            // third: first holds the debug state, second onChange, third onLabelChange, and fourth
            // expanded.
            case 4: {
                DebugState debugState = (DebugState) firstValue;
                MutableValue expanded = (MutableValue) fourthValue;
                Lambda1 onChange = (Lambda1) secondValue;
                Lambda1 onLabelChange = (Lambda1) thirdValue;
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    OptionValue option = debugState.option;
                    String label = debugState.label;
                    // Reads the expanded state during composition. The stored value must be a
                    // non-null Boolean, or unboxing throws NullPointerException.
                    boolean expandedValue = (Boolean) expanded.getValue();
                    boolean expandedChanged = composerImpl.changed(expanded);
                    Object rememberedToggle = composerImpl.rememberedValue();
                    // The toggle lambda is rebuilt only when the expanded state object itself
                    // changes, not when its value flips, because it reads the state when it is
                    // invoked.
                    if (expandedChanged || rememberedToggle == SlotDefaults.EMPTY) {
                        rememberedToggle = new ToggleLambda(expanded, 14);
                        composerImpl.updateRememberedValue(rememberedToggle);
                    }
                    SettingsWidgets.optionRow(option, label, expandedValue, (Lambda1) rememberedToggle, onChange, onLabelChange, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 5 emits a column holding a collapsible Showcases section. The header shows the
            // summary and toggles the expanded state, and the body is shown with animated
            // visibility.
            case 5: {
                ShowcaseState showcaseState = (ShowcaseState) firstValue;
                MutableValue expanded = (MutableValue) fourthValue;
                MutableValue selection = (MutableValue) secondValue;
                Lambda1 onSelect = (Lambda1) thirdValue;
                SectionScope sectionScope = (SectionScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                ((Integer) changedFlags).intValue();
                sectionScope.getClass();
                // Pads the column on one side only: of the four values only the second, 8.0f, is
                // non-zero. The last argument tells the padding helper which of those values to
                // use.
                UiModifier modifier = Layouts.padding(Modifiers.EMPTY, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The compound key hash of the current position is folded to an int and then
                // stored on the node, together with the current locals and the materialized
                // modifier.
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap locals = composerImpl.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNode.COMPANION.getClass();
                NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                // The usual inline layout sequence: open a node, create it when the composer is
                // inserting new content or reuse the existing one, then set its measure policy,
                // locals, key hash and modifier. The matching endGroup(true) later closes the
                // node.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSupport.set(composer, UiNodeOps.SET_MEASURE_POLICY, columnPolicy);
                ComposeSupport.set(composer, UiNodeOps.SET_LOCALS, locals);
                Integer hashValue = Integer.valueOf(keyHash);
                ComposeSupport.set(composer, UiNodeOps.SET_KEY_HASH, hashValue);
                ComposeSupport.applyKeyHash(composer, UiNodeOps.APPLY_KEY_HASH);
                ComposeSupport.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                boolean expandedValue = (Boolean) expanded.getValue();
                String summary = showcaseState.summary;
                boolean expandedChanged = composerImpl.changed(expanded);
                Object rememberedToggle = composerImpl.rememberedValue();
                if (expandedChanged || rememberedToggle == SlotDefaults.EMPTY) {
                    rememberedToggle = new ValueLambda(expanded, 10);
                    composerImpl.updateRememberedValue(rememberedToggle);
                }
                // The header, built with the current expanded value and summary, is wrapped in a
                // one-element list and rendered as an item group with no footer.
                ItemGroups.group(Layouts.singletonList(SettingsWidgets.sectionHeader("Showcases", R.drawable.chart_line_stacked, expandedValue, summary, (Lambda0) rememberedToggle, composer, 0)), null, composer, 0, 2);
                // The expanded state is read again here, and that value drives the visibility
                // animation of the section body.
                boolean visible = (Boolean) expanded.getValue();
                // The body lambda captures the showcase state, the selection state and the
                // selection callback. Its fixed key keeps its identity across recompositions.
                ComposableBlock body = Effects.composableLambda(178367485, new GroupLambda(showcaseState, selection, onSelect, 10), composer);
                Visibility.animated(ColumnReceiver.INSTANCE, visible, null, null, null, null, body, composer, 1572870, 30);
                // Closes the column node opened above. The true argument marks it as a node group
                // rather than a plain group.
                composerImpl.endGroup(true);
                return unit;
            }
            // Case 6 builds a column of three subscription override rows from a debug state. It
            // shows the real subscription status and lets the user force Pro or Free.
            case 6: {
                DebugState debugState = (DebugState) firstValue;
                Lambda0 onUseReal = (Lambda0) secondValue;
                Lambda0 onForcePro = (Lambda0) thirdValue;
                Lambda0 onForceFree = (Lambda0) fourthValue;
                SectionScope sectionScope = (SectionScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                ((Integer) changedFlags).intValue();
                sectionScope.getClass();
                // Same padded column as case 5, emitted through the same node sequence, with the
                // same single non-zero padding value.
                UiModifier modifier = Layouts.padding(Modifiers.EMPTY, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap locals = composerImpl.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNode.COMPANION.getClass();
                NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSupport.set(composer, UiNodeOps.SET_MEASURE_POLICY, columnPolicy);
                ComposeSupport.set(composer, UiNodeOps.SET_LOCALS, locals);
                Integer hashValue = Integer.valueOf(keyHash);
                ComposeSupport.set(composer, UiNodeOps.SET_KEY_HASH, hashValue);
                ComposeSupport.applyKeyHash(composer, UiNodeOps.APPLY_KEY_HASH);
                ComposeSupport.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                Boolean forcedPro = debugState.forcedPro;
                // The first row is highlighted when no override is set, that is when forcedPro is
                // null. The other two rows test forcedPro against TRUE and FALSE, so the three
                // rows cover the null, true and false cases of the override.
                long realColor = SettingsWidgets.statusColor(forcedPro == null, composer);
                long realTint = ThemeAccess.colors(composer).iconTint;
                long realSecondary = ThemeAccess.colors(composer).secondaryColor;
                SubscriptionStatus subscription = debugState.subscription;
                // Loading takes precedence over pro. A status that is both loading and pro still
                // shows "Loading", and a status that is neither shows "Free".
                String subscriptionLabel = subscription.loading ? "Loading" : subscription.pro ? "Pro" : "Free";
                // Every row uses the same crown icon and the theme's icon tint and secondary
                // color. Only the first row carries a value label, and each row runs its own
                // callback.
                SettingItem[] items = new SettingItem[3];
                items[0] = new SettingItem(R.drawable.crown_fill, realColor, false, null, realTint, "Use real subscription", realSecondary, null, subscriptionLabel, null, 0L, false, onUseReal, null, null, 227208);
                long proColor = SettingsWidgets.statusColor(Equality.same(forcedPro, Boolean.TRUE), composer);
                long proTint = ThemeAccess.colors(composer).iconTint;
                long proSecondary = ThemeAccess.colors(composer).secondaryColor;
                items[1] = new SettingItem(R.drawable.crown_fill, proColor, false, null, proTint, "Force Pro", proSecondary, null, null, null, 0L, false, onForcePro, null, null, 229256);
                long freeColor = SettingsWidgets.statusColor(Equality.same(forcedPro, Boolean.FALSE), composer);
                long freeTint = ThemeAccess.colors(composer).iconTint;
                long freeSecondary = ThemeAccess.colors(composer).secondaryColor;
                items[2] = new SettingItem(R.drawable.crown_fill, freeColor, false, null, freeTint, "Force Free", freeSecondary, null, null, null, 0L, false, onForceFree, null, null, 229256);
                // Renders the three rows as one group with an explanatory footer text.
                ItemGroups.group(Layouts.listOf(items), "Only available on debug and internal builds.", composer, 48, 0);
                composerImpl.endGroup(true);
                return unit;
            }
            // Case 7 is an expandable card. The slot layout matches the constructor that takes
            // expanded, header, rotation and body, which stores expanded in the fourth slot and
            // the others in slots one to three.
            case 7: {
                MutableValue expanded = (MutableValue) fourthValue;
                ComposableBlock header = (ComposableBlock) firstValue;
                ReadableValue rotation = (ReadableValue) secondValue;
                ComposableBlock body = (ComposableBlock) thirdValue;
                CardScope cardScope = (CardScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                cardScope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // A top-aligned column is the outer node. It holds the clickable header row
                    // and, below it, the animated body.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap columnLocals = composerImpl.currentLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composerImpl, Modifiers.EMPTY);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, columnPolicy);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_LOCALS, columnLocals);
                    Integer columnHash = Integer.valueOf(columnKeyHash);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_KEY_HASH, columnHash);
                    ComposeSupport.applyKeyHash(composerImpl, UiNodeOps.APPLY_KEY_HASH);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_MODIFIER, columnModifier);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // The toggle is keyed on the expanded state object. Clicking the header row
                    // runs it through the clickable modifier.
                    boolean toggleChanged = composerImpl.changed(expanded);
                    Object rememberedToggle = composerImpl.rememberedValue();
                    if (toggleChanged || rememberedToggle == SlotDefaults.EMPTY) {
                        rememberedToggle = new ValueLambda(expanded, 12);
                        composerImpl.updateRememberedValue(rememberedToggle);
                    }
                    // The whole header row is clickable and gets 16.0f padding on all sides.
                    UiModifier headerModifier = Layouts.paddingAll(Clickables.clickable(Modifiers.EMPTY, false, null, (Lambda0) rememberedToggle, 15), 16.0f);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap rowLocals = composerImpl.currentLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composerImpl, headerModifier);
                    composerImpl.startNode();
                    // The same node constructor is reused for the row and for the box nested
                    // inside it, so three nested nodes are open at this point until their
                    // endGroup(true) calls.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, rowPolicy);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_LOCALS, rowLocals);
                    NodeHelpers.setKeyHash(rowKeyHash, composerImpl, UiNodeOps.SET_KEY_HASH, composerImpl, UiNodeOps.APPLY_KEY_HASH);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_MODIFIER, rowModifier);
                    // A weight of 1.0f with fill enabled lets the header box take the row's free
                    // width, which pushes the caret icon to the end of the row.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap boxLocals = composerImpl.currentLocalMap();
                    UiModifier boxModifier = ModifierMaterializer.materialize(composerImpl, weight);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, boxPolicy);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_LOCALS, boxLocals);
                    NodeHelpers.setKeyHash(boxKeyHash, composerImpl, UiNodeOps.SET_KEY_HASH, composerImpl, UiNodeOps.APPLY_KEY_HASH);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_MODIFIER, boxModifier);
                    // The header content runs inside the weighted box with change flags 0, and the
                    // next endGroup(true) closes that box.
                    header.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.endGroup(true);
                    // The caret's rotation is read from the supplied value on every pass, so the
                    // icon turns as that value changes. Its content description follows the
                    // expanded flag: "Collapse" when expanded, "Expand" otherwise.
                    UiModifier arrowModifier = Transforms.rotation(((Number) rotation.getValue()).floatValue());
                    IconViews.icon(SettingRows.painter(R.drawable.caret_up, 0, composerImpl), ((Boolean) expanded.getValue()).booleanValue() ? "Collapse" : "Expand", arrowModifier, ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.iconTint, composerImpl, 8, 0);
                    // Closes the header row. The animated body that follows is therefore a child
                    // of the outer column, not of the row.
                    composerImpl.endGroup(true);
                    boolean expandedValue = (Boolean) expanded.getValue();
                    // The supplied body is wrapped in a keyed composable lambda so the animation
                    // receives a stable block.
                    ComposableBlock bodyBlock = Effects.composableLambda(1569107227, new BlockLambda(body, 0), composerImpl);
                    Visibility.animated(ColumnReceiver.INSTANCE, expandedValue, null, null, null, null, bodyBlock, composerImpl, 1572870, 30);
                    // Closes the outer column node opened at the start of this case.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 8 shows a page indicator with fade and scale animations. The receiver is an
            // item scope whose change state is computed when the caller did not supply it.
            case 8: {
                ScreenModel screenModel = (ScreenModel) firstValue;
                Lambda1 onPage = (Lambda1) secondValue;
                ReadableValue firstProgress = (ReadableValue) thirdValue;
                ReadableValue secondProgress = (ReadableValue) fourthValue;
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Casts the model to its implementation to read the state directly. Any other
                    // ScreenModel type fails here with ClassCastException.
                    ScreenState screenState = ((ScreenModelImpl) screenModel).state;
                    // The indicator is visible only when options are enabled and there is more
                    // than one item. A count of 1 or 0 hides it. It fades in while scaling up from
                    // 0.9, and scales back to 0.9 while fading out.
                    Visibility.animatedWith(screenState.options.enabled && screenState.count > 1, null, Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.9f, 5)), Transitions.scaleOut(null, 0.9f, 5).plus(Transitions.fadeOut(null, 3)), null, Effects.composableLambda(-1049718969, new PageLambda(itemScope, screenModel, onPage, firstProgress, secondProgress), composerImpl), composerImpl, 200064, 18);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 9 draws the hour setting row. Its slots match the constructor that puts a
            // mutable state in the fourth slot and a readable value in the third: store, picker,
            // color state, visible.
            case 9: {
                ReminderStore store = (ReminderStore) firstValue;
                PickerState picker = (PickerState) secondValue;
                MutableValue visible = (MutableValue) fourthValue;
                ReadableValue colorState = (ReadableValue) thirdValue;
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The item scope decorates a modifier that has one non-zero padding value,
                    // 24.0f.
                    UiModifier modifier = ItemScope.decorate(itemScope, Layouts.padding(Modifiers.EMPTY, 0.0f, 24.0f, 0.0f, 0.0f, 13));
                    String description = TextResources.string(composerImpl, R.string.daily_message_send_description);
                    String hourLabel = TextResources.string(composerImpl, R.string.hour);
                    long color = StateColors.color(colorState);
                    // The pick action is rebuilt when the store or picker instance changes or when
                    // the visible state object changes. Until then the action built earlier is
                    // reused.
                    boolean inputsChanged = composerImpl.changedInstance(store) | composerImpl.changedInstance(picker) | composerImpl.changed(visible);
                    Object rememberedPick = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedPick == SlotDefaults.EMPTY) {
                        rememberedPick = new PickLambda(store, visible, picker, 2);
                        composerImpl.updateRememberedValue(rememberedPick);
                    }
                    SettingRows.valueRow(modifier, description, color, hourLabel, (Lambda0) rememberedPick, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 10 draws the day-of-month row. There is no skip check, so it recomposes fully
            // on every invocation.
            case 10: {
                ItemScope itemScope = (ItemScope) firstValue;
                Integer dayValue = (Integer) secondValue;
                String unitLabel = (String) thirdValue;
                ReadableValue colorState = (ReadableValue) fourthValue;
                SectionScope sectionScope = (SectionScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                ((Integer) changedFlags).intValue();
                sectionScope.getClass();
                // The row gets the decorated modifier, the resource label, the day value, a color
                // derived from the color state, the unit label, and the raw value held in that
                // state. The state's value must be a ColorHolder.
                SettingRows.numberRow(ItemScope.decorate(itemScope, Layouts.padding(Modifiers.EMPTY, 0.0f, 24.0f, 0.0f, 0.0f, 13)), TextResources.string(composer, R.string.day_of_month), dayValue, StateColors.color(colorState), unitLabel, ((ColorHolder) colorState.getValue()).value, composer, 0);
                return unit;
            }
            // Case 11 passes the status and three actions straight to the server panel, using the
            // item scope's decorated modifier.
            case 11: {
                ServerStatus status = (ServerStatus) firstValue;
                Lambda0 firstAction = (Lambda0) secondValue;
                Lambda0 secondAction = (Lambda0) thirdValue;
                Lambda0 thirdAction = (Lambda0) fourthValue;
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    ServerPanels.panel(ItemScope.decorate(itemScope, Modifiers.EMPTY), status, firstAction, secondAction, thirdAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 12 builds a server card inside a padded column: a title, then a progress row
            // while the server is busy, or else an optional action button.
            case 12: {
                String title = (String) firstValue;
                ServerStatus status = (ServerStatus) secondValue;
                String actionLabel = (String) thirdValue;
                Lambda0 onAction = (Lambda0) fourthValue;
                CardScope cardScope = (CardScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                cardScope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiModifier modifier = Layouts.paddingAll(Modifiers.EMPTY, 16.0f);
                    // Children are spaced 12.0f apart. Padding of 16.0f on all sides surrounds the
                    // column.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0f, true, new AlignLambda(6)), Alignments.START, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap locals = composerImpl.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSupport.set(composer, UiNodeOps.SET_MEASURE_POLICY, columnPolicy);
                    ComposeSupport.set(composer, UiNodeOps.SET_LOCALS, locals);
                    Integer hashValue = Integer.valueOf(keyHash);
                    ComposeSupport.set(composer, UiNodeOps.SET_KEY_HASH, hashValue);
                    ComposeSupport.applyKeyHash(composer, UiNodeOps.APPLY_KEY_HASH);
                    ComposeSupport.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    TextStyling titleStyle = ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).typography.titleStyle;
                    Texts.text(title, null, ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
                    ServerPhase phase = status.phase;
                    ServerPhase loadingPhase = ServerPhase.Loading;
                    // Loading, Connecting and ConnectedLoading all show the progress row. Every
                    // other phase goes on to the button check below.
                    if (phase == loadingPhase || phase == ServerPhase.Connecting || phase == ServerPhase.ConnectedLoading) {
                        composerImpl.startReplaceGroup(699555656);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0f, true, new AlignLambda(6)), Alignments.CENTER_VERTICALLY, composerImpl, 54);
                        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap rowLocals = composerImpl.currentLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composerImpl, Modifiers.EMPTY);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSupport.set(composer, UiNodeOps.SET_MEASURE_POLICY, rowPolicy);
                        ComposeSupport.set(composer, UiNodeOps.SET_LOCALS, rowLocals);
                        NodeHelpers.setKeyHash(rowKeyHash, composerImpl, UiNodeOps.SET_KEY_HASH, composerImpl, UiNodeOps.APPLY_KEY_HASH);
                        ComposeSupport.set(composer, UiNodeOps.SET_MODIFIER, rowModifier);
                        ProgressIndicators.circular(androidx.compose.foundation.layout.b.n(Modifiers.EMPTY, 20.0f), 0L, 0L, null, null, 0.0f, 0.0f, 0.0f, 0.0f, composerImpl, 6, 510);
                        // Connecting shows the connecting text. Loading and ConnectedLoading both
                        // show the loading-configuration text. Each choice sits in its own keyed
                        // group.
                        String message = ComposeInline.stringInGroup(composerImpl, status.phase == ServerPhase.Connecting ? -1536327474 : -1536209426, status.phase == ServerPhase.Connecting ? R.string.server_connecting : R.string.server_connecting_loading_configuration, composerImpl, false);
                        TextStyling labelStyle = ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).typography.labelStyle;
                        Texts.text(message, null, ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
                        // The first endGroup(true) closes the row node and the second closes the
                        // replace group. Both are needed to keep the group stack balanced.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else if (actionLabel == null || onAction == null) {
                        composerImpl.startReplaceGroup(680298270);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(700387541);
                        // The button fills the full width and has one non-zero padding value of
                        // 16.0f. It uses corners rounded at 8.0f, accent-colored styling, and the
                        // action label as its content.
                        UiModifier buttonModifier = Layouts.padding(androidx.compose.foundation.layout.b.e(Modifiers.EMPTY, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                        CornerShape shape = Shapes.rounded(8.0f);
                        InsetValues buttonPadding = ButtonStyles.PADDING;
                        Widgets.button(onAction, buttonModifier, false, shape, ButtonStyles.colors(((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.accent, ComposeSupport.contentColor(composerImpl), 0L, composerImpl, 12), null, null, null, Effects.composableLambda(130862840, new LabelLambda(actionLabel, 6), composerImpl), composerImpl, 805306416, 484);
                        composerImpl.endGroup(false);
                    }
                    // Closes the column node for all three phase branches.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 13 passes the menu state, visible state and two actions on to the menu sheet.
            case 13: {
                MenuState menuState = (MenuState) firstValue;
                MutableValue visible = (MutableValue) fourthValue;
                Lambda0 firstAction = (Lambda0) secondValue;
                Lambda0 secondAction = (Lambda0) thirdValue;
                CardScope cardScope = (CardScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                cardScope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    MenuSheets.sheet(menuState, visible, firstAction, secondAction, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 14 opens the entry dialog from the two values held in the entry state, along
            // with the visibility state, the dismiss callback and the confirm callback.
            case 14: {
                EntryState entryState = (EntryState) firstValue;
                MutableValue visible = (MutableValue) fourthValue;
                Lambda0 onDismiss = (Lambda0) secondValue;
                Lambda1 onConfirm = (Lambda1) thirdValue;
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    EntryDialogs.dialog(entryState.primary, entryState.secondary, visible, onDismiss, onConfirm, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 15 draws a profile edit row for the given text with three actions.
            case 15: {
                String text = (String) firstValue;
                Lambda0 firstAction = (Lambda0) secondValue;
                Lambda0 secondAction = (Lambda0) thirdValue;
                Lambda0 thirdAction = (Lambda0) fourthValue;
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ProfileRows.editRow(text, firstAction, secondAction, thirdAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 16 draws a profile status row. It shows as loading exactly when the load state
            // is a LoadingState instance.
            case 16: {
                ProfileInfo profileInfo = (ProfileInfo) firstValue;
                LoadState loadState = (LoadState) secondValue;
                Lambda0 firstAction = (Lambda0) thirdValue;
                Lambda0 secondAction = (Lambda0) fourthValue;
                ItemScope itemScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ProfileRows.statusRow(profileInfo, loadState instanceof LoadingState, firstAction, secondAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 17 hosts a lazy column. The receiver is the content insets, whose change state
            // is computed when the caller did not supply it.
            case 17: {
                ListSource listSource = (ListSource) firstValue;
                Lambda2 firstHandler = (Lambda2) secondValue;
                Lambda2 secondHandler = (Lambda2) thirdValue;
                Lambda2 thirdHandler = (Lambda2) fourthValue;
                ContentInsets insets = (ContentInsets) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                insets.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(insets) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The insets become padding on the list, which also gets 16.0f symmetric
                    // padding on one axis.
                    UiModifier listModifier = Layouts.paddingSymmetric(Layouts.paddingValues(androidx.compose.foundation.layout.b.c, insets), 16.0f, 0.0f, 2);
                    // Only the fourth content inset is set, to 16.0f. The other three keep their
                    // defaults.
                    InsetValues contentPadding = Layouts.insets(0.0f, 0.0f, 0.0f, 16.0f, 7);
                    // The item-content lambda is rebuilt when the list source instance or any of
                    // the three handlers changes. Each changed call runs because of the
                    // non-short-circuit |.
                    boolean inputsChanged = composerImpl.changedInstance(listSource) | composerImpl.changed(firstHandler) | composerImpl.changed(secondHandler) | composerImpl.changed(thirdHandler);
                    Object rememberedContent = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedContent == SlotDefaults.EMPTY) {
                        rememberedContent = new QuadLambda(listSource, firstHandler, secondHandler, thirdHandler, 15);
                        composerImpl.updateRememberedValue(rememberedContent);
                    }
                    LazyLists.column(listModifier, null, contentPadding, null, null, null, false, null, (Lambda1) rememberedContent, composerImpl, 384, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 18 renders one navigation tab. Its alpha and scale animate with selection, it
            // carries semantics, and its content sits in a box node. The receiver is that content.
            case 18: {
                TabKey currentTab = (TabKey) firstValue;
                TabKey selectedTab = (TabKey) secondValue;
                Navigator navigator = (Navigator) thirdValue;
                String tabLabel = (String) fourthValue;
                Lambda2 content = (Lambda2) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The tab counts as selected when its own key matches the selected key.
                    boolean selected = Equality.same(currentTab, selectedTab);
                    MotionSpec effectsSpec = ThemeAccess.motionSpec(MotionToken.FastEffects, composerImpl);
                    boolean clickChanged = composerImpl.changed(currentTab) | composerImpl.changedInstance(navigator);
                    Object rememberedClick = composerImpl.rememberedValue();
                    EmptyMarker empty = SlotDefaults.EMPTY;
                    // The click lambda captures this tab and the navigator. It is rebuilt when
                    // either of them changes.
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new DuoLambda(28, currentTab, navigator);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    Lambda0 onClick = (Lambda0) rememberedClick;
                    // The starting alpha is set only on the first composition: 1.0 when unselected
                    // and 0.0 when selected. The fade effect animates it from there on.
                    Object rememberedAlpha = composerImpl.rememberedValue();
                    if (rememberedAlpha == empty) {
                        rememberedAlpha = Layouts.animatable(!selected ? 1.0f : 0.0f);
                        composerImpl.updateRememberedValue(rememberedAlpha);
                    }
                    AnimatedFloat alpha = (AnimatedFloat) rememberedAlpha;
                    Boolean alphaKey = Boolean.valueOf(selected);
                    // The fade effect is rebuilt when the animatable, the selection, the motion
                    // spec or the click lambda changes. It is launched again whenever the
                    // selection key changes.
                    boolean alphaChanged = composerImpl.changedInstance(alpha) | composerImpl.changedFlag(selected) | composerImpl.changedInstance(effectsSpec) | composerImpl.changed(onClick);
                    Object rememberedFade = composerImpl.rememberedValue();
                    if (alphaChanged || rememberedFade == empty) {
                        rememberedFade = new FadeEffect(alpha, selected, effectsSpec, onClick, null);
                        composerImpl.updateRememberedValue(rememberedFade);
                    }
                    Effects.launchedEffect(composerImpl, (Lambda2) rememberedFade, alphaKey);
                    AnimationState alphaAnimation = alpha.animation;
                    MotionSpec spatialSpec = ThemeAccess.motionSpec(MotionToken.FastSpatial, composerImpl);
                    Object rememberedScale = composerImpl.rememberedValue();
                    // The starting scale is 1.0 when unselected and 0.8 when selected. It is set
                    // once and then driven by the scale effect.
                    if (rememberedScale == empty) {
                        rememberedScale = Layouts.animatable(!selected ? 1.0f : 0.8f);
                        composerImpl.updateRememberedValue(rememberedScale);
                    }
                    AnimatedFloat scale = (AnimatedFloat) rememberedScale;
                    Boolean scaleKey = Boolean.valueOf(selected);
                    boolean scaleChanged = composerImpl.changedInstance(scale) | composerImpl.changedFlag(selected) | composerImpl.changedInstance(spatialSpec);
                    Object rememberedScaleEffect = composerImpl.rememberedValue();
                    if (scaleChanged || rememberedScaleEffect == empty) {
                        rememberedScaleEffect = new ScaleEffect(scale, selected, spatialSpec, null, 6);
                        composerImpl.updateRememberedValue(rememberedScaleEffect);
                    }
                    Effects.launchedEffect(composerImpl, (Lambda2) rememberedScaleEffect, scaleKey);
                    AnimationState scaleAnimation = scale.animation;
                    // The same animated scale is applied to both axes, so the tab scales evenly
                    // while the alpha fades.
                    float scaleX = ((Number) scaleAnimation.current.getValue()).floatValue();
                    float scaleY = ((Number) scaleAnimation.current.getValue()).floatValue();
                    float alphaValue = ((Number) alphaAnimation.current.getValue()).floatValue();
                    UiModifier layered = Widgets.layer(Modifiers.EMPTY, scaleX, scaleY, alphaValue, 0.0f, 0.0f, null, false, 524280);
                    boolean semanticsChanged = composerImpl.changedFlag(selected) | composerImpl.changed(currentTab) | composerImpl.changed(tabLabel);
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    if (semanticsChanged || rememberedSemantics == empty) {
                        // Semantics are rebuilt when the selection, the tab or the label changes,
                        // so accessibility information follows the visible state.
                        rememberedSemantics = new SemanticsLambda(tabLabel, currentTab, selected, 5);
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    UiModifier withSemantics = Semantics.apply(layered, false, (Lambda1) rememberedSemantics);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap locals = composerImpl.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, withSemantics);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, boxPolicy);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_LOCALS, locals);
                    Integer hashValue = Integer.valueOf(keyHash);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_KEY_HASH, hashValue);
                    ComposeSupport.applyKeyHash(composerImpl, UiNodeOps.APPLY_KEY_HASH);
                    ComposeSupport.set(composerImpl, UiNodeOps.SET_MODIFIER, materialized);
                    // flags & 14 keeps only the receiver's change bits, 1 to 3, when it runs the
                    // content inside the box.
                    ComposeInline.invokeContent(flags & 14, content, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // The default case builds a selection drag modifier. Unlike the other cases it returns
            // a modifier: either the receiver with pointer input added, or Modifiers.EMPTY.
            default: {
                SelectionConfig selectionConfig = (SelectionConfig) firstValue;
                SelectionManager manager = (SelectionManager) secondValue;
                SelectionText selectionText = (SelectionText) thirdValue;
                OffsetMapper mapper = (OffsetMapper) fourthValue;
                UiModifier receiverModifier = (UiModifier) receiver;
                UiComposer composer = (UiComposer) composerObject;
                ((Integer) changedFlags).intValue();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                composerImpl.startReplaceGroup(-84507373);
                // The gesture guard is rebuilt whenever this platform flag changes, and everything
                // below that uses the guard is keyed on it.
                boolean flagValue = ((Boolean) composerImpl.consume(PlatformLocals.FLAG)).booleanValue();
                boolean flagChanged = composerImpl.changedFlag(flagValue);
                Object rememberedGuard = composerImpl.rememberedValue();
                EmptyMarker empty = SlotDefaults.EMPTY;
                if (flagChanged || rememberedGuard == empty) {
                    rememberedGuard = new GestureGuard(flagValue);
                    composerImpl.updateRememberedValue(rememberedGuard);
                }
                GestureGuard guard = (GestureGuard) rememberedGuard;
                // Mode 16 disables the gesture. For example, a config whose mode is 16 makes
                // allowed false, and the case then returns Modifiers.EMPTY.
                boolean allowed = selectionConfig.mode != 16;
                // The fallback is Modifiers.EMPTY, not the receiver modifier. When the gesture is
                // not attached, the modifier passed in is not returned.
                UiModifier result = Modifiers.EMPTY;
                Boolean enabled = (Boolean) ((ObservedState) ((StateSource) composerImpl.consume(PlatformLocals.STATE))).state.getValue();
                // Pointer input is added only when the platform state is enabled, the manager is
                // active, the selection range is collapsed and the mode allows it. If any of these
                // fails, an empty replace group keeps the structure consistent.
                if (!enabled.booleanValue() || !manager.isActive() || !RangeValue.collapsed(selectionText.range) || !allowed) {
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-707487962);
                    AnnotatedText text = selectionText.text;
                    long range = selectionText.range;
                    RangeValue rangeValue = new RangeValue(range);
                    boolean guardChanged = composerImpl.changedInstance(guard);
                    Object rememberedReset = composerImpl.rememberedValue();
                    if (guardChanged || rememberedReset == empty) {
                        rememberedReset = new ResetEffect(guard, null, 3);
                        composerImpl.updateRememberedValue(rememberedReset);
                    }
                    // The reset effect starts again whenever the text or the range changes, and it
                    // carries the guard.
                    Effects.launchedEffectPair(text, rangeValue, (Lambda2) rememberedReset, composerImpl);
                    // The drag handler captures the guard, the mapper, the text, the manager and
                    // the config, and is rebuilt when any of them changes.
                    boolean handlerChanged = composerImpl.changedInstance(guard) | composerImpl.changedInstance(mapper) | composerImpl.changed(selectionText) | composerImpl.changedInstance(manager) | composerImpl.changed(selectionConfig);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (handlerChanged || rememberedHandler == empty) {
                        rememberedHandler = new DragHandler(guard, mapper, selectionText, manager, selectionConfig);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    result = PointerInputs.pointerInput(receiverModifier, (Lambda1) rememberedHandler);
                    composerImpl.endGroup(false);
                }
                // Closes the group opened at the start of this case, on both branches.
                composerImpl.endGroup(false);
                return result;
            }
        }
    }

    /**
     * Fixes the variant to 7 and stores expanded in the fourth slot, with header, rotation and
     * body in slots one to three, matching how case 7 reads them.
     */
    public ContentLambdas(MutableValue expanded, ComposableBlock header, ReadableValue rotation, ComposableBlock body) {
        this.variant = 7;
        this.fourth = expanded;
        this.first = header;
        this.second = rotation;
        this.third = body;
    }

    /**
     * Puts the mutable state in the fourth slot and the callback in the third, which is the layout
     * case 4 reads. The variant passed in must be one whose case expects that order.
     */
    public ContentLambdas(Object first, MutableValue state, Object second, LambdaBase callback, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = state;
        this.second = second;
        this.third = callback;
    }

    /**
     * Puts the mutable state in the fourth slot and the readable value in the third, which is the
     * layout case 9 reads: store, picker, color state, visible.
     */
    public ContentLambdas(Object first, Object second, MutableValue state, ReadableValue value, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = state;
        this.third = value;
    }
}
