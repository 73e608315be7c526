package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;

/**
 * Composable content lambdas of several screens; {@link #variant} selects which body runs.
 */
public final class ContentLambdas implements Function3 {
    /**
     * Selects the body in invoke. Values 0 to 18 each have their own case, and any other value
     * runs the default, which returns a modifier instead of the unit.
     */
    public final int variant;
    /**
     * invoke casts the four slots to types that depend on variant. A constructor call that
     * mismatches them fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: each argument goes to the field of the same position.
     */
    public ContentLambdas(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Constructor for the choice-row body. It fixes variant 3 and keeps the field order.
     */
    public ContentLambdas(Lambda2 labelSource, ChoiceGroup group, Function3 trailing, Function0 onSelect) {
        this.variant = 3;
        this.first = labelSource;
        this.second = group;
        this.third = trailing;
        this.fourth = onSelect;
    }

    /**
     * Runs one composable body selected by variant. The receiver is the scope or value the caller
     * passes. Every case except the default returns the unit result.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        UnitResult unit = UnitResult.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.variant) {
            case 0: {
                PrefetchStateHolder prefetchState = (PrefetchStateHolder) firstValue;
                Modifier modifier = (Modifier) secondValue;
                ItemSource itemSource = (ItemSource) thirdValue;
                MutableValue itemsState = (MutableValue) fourthValue;
                SaveableHolder saveableHolder = (SaveableHolder) receiver;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                Composer composerImpl = (Composer) composer;
                Object rememberedFactory = composerImpl.rememberedValue();
                EmptyMarker empty = SlotDefaults.EMPTY;
                // The factory is created on first composition only. Only the empty slot is
                // checked, so later changes to saveableHolder or itemsState do not rebuild it.
                if (rememberedFactory == empty) {
                    rememberedFactory = new ItemContentFactory(saveableHolder, new IndexedLambda(itemsState, 2));
                    composerImpl.updateRememberedValue(rememberedFactory);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) rememberedFactory;
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == empty) {
                    // The layout state wraps the remembered factory and, like it, is built once
                    // per slot.
                    rememberedState = new SlotLayoutState(new ReusePolicy(contentFactory));
                    composerImpl.updateRememberedValue(rememberedState);
                }
                SlotLayoutState layoutState = (SlotLayoutState) rememberedState;
                // Both branches open a replace group with its own key. Switching prefetchState
                // between null and non-null therefore replaces the other branch's slots instead of
                // reusing them.
                if (prefetchState != null) {
                    composerImpl.startReplaceGroup(1743490539);
                    composerImpl.startReplaceGroup(887527095);
                    // A non-null override runner is used as is. The view lookup below runs only
                    // when there is no override.
                    PrefetchRunner runner = PrefetchRunners.override;
                    if (runner != null) {
                        // This group holds nothing. It is closed by the first endGroup below, the
                        // same as the group opened in the else branch.
                        composerImpl.startReplaceGroup(1345554384);
                    } else {
                        composerImpl.startReplaceGroup(1345603457);
                        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalView);
                        boolean viewChanged = composerImpl.changed(view);
                        Object rememberedRunner = composerImpl.rememberedValue();
                        // The runner is looked up again when the hosting View changes, so it is
                        // never carried from one view to another.
                        if (viewChanged || rememberedRunner == empty) {
                            // one runner per view, cached in the view's tags
                            Object tag = view.getTag(2131296473);
                            PrefetchRunner taggedRunner = tag instanceof PrefetchRunner ? (PrefetchRunner) tag : null;
                            if (taggedRunner == null) {
                                taggedRunner = new ViewPrefetchRunner(view);
                                // The runner is stored under the same tag key that is read above,
                                // so later lookups on this view find it.
                                view.setTag(2131296473, taggedRunner);
                            }
                            rememberedRunner = taggedRunner;
                            composerImpl.updateRememberedValue(rememberedRunner);
                        }
                        runner = (PrefetchRunner) rememberedRunner;
                    }
                    // These two calls close the runner group and the group opened just after the
                    // null check. The outermost group closes after the effect.
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    Object[] keys = {prefetchState, contentFactory, layoutState, runner};
                    // The single | evaluates every check, so each key's stored value is updated on
                    // every pass, even when an earlier check already reported a change.
                    boolean keysChanged = composerImpl.changed(prefetchState) | composerImpl.changedInstance(contentFactory) | composerImpl.changedInstance(layoutState) | composerImpl.changedInstance(runner);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (keysChanged || rememberedEffect == empty) {
                        // The effect is keyed on all four values, so any change among them
                        // produces a new effect lambda.
                        QuadLambda effect = new QuadLambda(prefetchState, contentFactory, layoutState, runner, 11);
                        composerImpl.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    // The effect is disposed and run again when any entry of keys differs from the
                    // last composition.
                    Effects.disposableEffect(keys, (Function1) rememberedEffect, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1744076749);
                    composerImpl.endReplaceGroup();
                }
                int layoutMode = LayoutConfig.MODE;
                // The prefetch element is chained after the caller's modifier only when a prefetch
                // state exists. Otherwise the modifier is used unchanged.
                if (prefetchState != null) {
                    Modifier withPrefetch = modifier.then(new PrefetchElement(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The measure lambda captures the factory and the item source, so it is rebuilt
                // when either changes.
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
            case 1: {
                Function1 onConfirm = (Function1) firstValue;
                Function0 onDismiss = (Function0) secondValue;
                MutableValue firstState = (MutableValue) fourthValue;
                MutableValue secondState = (MutableValue) thirdValue;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                // getClass() throws NullPointerException on a null receiver. The scope is not used
                // otherwise.
                itemScope.getClass();
                Composer composerImpl = (Composer) composer;
                // This body does not track its receiver, so only bits 0 and 4 are tested. It is
                // skipped only when bit 4 is set and bit 0 is clear.
                if (((flags & 17) != 16 || !composerImpl.getSkipping())) {
                    String message = ComposeUtilKt.getStringResource(composerImpl, R.string.not_support_silent_sms);
                    long accent = ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.accent;
                    long contentColor = ComposeSupport.contentColor(composerImpl);
                    // The two state holders are captured as they are. Only a change of either
                    // callback rebuilds the action.
                    boolean callbacksChanged = composerImpl.changed(onConfirm) | composerImpl.changed(onDismiss);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (callbacksChanged || rememberedAction == Composer.Companion.getEmpty()) {
                        ActionLambda action = new ActionLambda(firstState, secondState, onConfirm, onDismiss, 0);
                        composerImpl.updateRememberedValue(action);
                        rememberedAction = action;
                    }
                    NoticeCards.notice(null, false, message, accent, contentColor, false, false, false, (Function0) rememberedAction, composerImpl, 0, 227);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                FieldState fieldState = (FieldState) firstValue;
                InteractionHolder interactions = (InteractionHolder) secondValue;
                FieldColors fieldColors = (FieldColors) thirdValue;
                TextStyling textStyle = (TextStyling) fourthValue;
                Lambda2 innerField = (Lambda2) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                innerField.getClass();
                // Bits 1–2 hold the receiver's change state. When neither is set, the composer is
                // asked and records 4 for a different instance or 2 for the same one.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changedInstance(innerField) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                // Skipping is possible only when bit 0 is clear, bit 1 (receiver unchanged) is set
                // and bit 4 is set, that is when (flags & 19) == 18. A forced run or a changed
                // receiver composes the body again; otherwise skipToGroupEnd keeps the earlier
                // output.
                if (((flags & 19) != 18 || !composerImpl.getSkipping())) {
                    // (flags << 3) & 112 moves the receiver's change bits from 1–3 to 4–6. For
                    // example, flags 4 becomes 32.
                    FieldDecorations.INSTANCE.decorate(fieldState.value, innerField, true, false, VisualTransforms.NONE, interactions, false, null, ComposableLambdas.rememberComposableLambda(701439012, new SlotLambda(3, fieldState, textStyle), composerImpl), null, fieldColors, null, ComposableLambdas.rememberComposableLambda(-1350576209, new SlotLambda(4, interactions, fieldColors), composerImpl), composerImpl, (flags << 3) & 112 | 100887936, 48832);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Lambda2 labelSource = (Lambda2) firstValue;
                ChoiceGroup group = (ChoiceGroup) secondValue;
                Function3 trailing = (Function3) thirdValue;
                Function0 onSelect = (Function0) fourthValue;
                ChoiceItem choiceItem = (ChoiceItem) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(choiceItem) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (((flags & 19) != 18 || !composerImpl.getSkipping())) {
                    String label = (String) labelSource.invoke(composerImpl, 0);
                    // A blank label, as TextChecks.isBlank defines it, is passed to
                    // Errors.illegalArgument before the row is built.
                    if (TextChecks.isBlank(label)) {
                        Errors.illegalArgument("Label must not be blank");
                    }
                    group.getClass();
                    // (flags << 9) & 7168 moves the receiver's change bits from 1–3 to 10–12. For
                    // example, flags 4 becomes 2048.
                    ChoiceRows.INSTANCE.row(label, Boolean.TRUE, choiceItem, trailing, onSelect, composerImpl, (flags << 9) & 7168);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                DebugState debugState = (DebugState) firstValue;
                MutableValue expanded = (MutableValue) fourthValue;
                Function1 onChange = (Function1) secondValue;
                Function1 onLabelChange = (Function1) thirdValue;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                Composer composerImpl = (Composer) composer;
                if (((flags & 17) != 16 || !composerImpl.getSkipping())) {
                    OptionValue option = debugState.option;
                    String label = debugState.label;
                    boolean expandedValue = (Boolean) expanded.getValue();
                    boolean expandedChanged = composerImpl.changed(expanded);
                    Object rememberedToggle = composerImpl.rememberedValue();
                    if (expandedChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                        rememberedToggle = new ToggleLambda(expanded, 14);
                        composerImpl.updateRememberedValue(rememberedToggle);
                    }
                    SettingsWidgets.optionRow(option, label, expandedValue, (Function1) rememberedToggle, onChange, onLabelChange, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ShowcaseState showcaseState = (ShowcaseState) firstValue;
                MutableValue expanded = (MutableValue) fourthValue;
                MutableValue selection = (MutableValue) secondValue;
                Function1 onSelect = (Function1) thirdValue;
                SectionScope sectionScope = (SectionScope) receiver;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                sectionScope.getClass();
                Modifier modifier = Layouts.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                Composer composerImpl = (Composer) composer;
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                UiNode.COMPANION.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Emits a layout node. A new node is created when the composer is inserting;
                // otherwise the existing node is reused. The setters below apply the policy,
                // locals, key hash and modifier, and endGroup(true) at the end of the case closes
                // the node.
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), locals);
                Integer hashValue = Integer.valueOf(keyHash);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The header reads expanded for its own state, and the body below reads it again
                // for visibility. Both follow the same holder.
                boolean expandedValue = (Boolean) expanded.getValue();
                String summary = showcaseState.summary;
                boolean expandedChanged = composerImpl.changed(expanded);
                Object rememberedToggle = composerImpl.rememberedValue();
                if (expandedChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                    // The toggle is rebuilt only when the expanded holder itself changes.
                    rememberedToggle = new ValueLambda(expanded, 10);
                    composerImpl.updateRememberedValue(rememberedToggle);
                }
                ItemGroups.group(Layouts.singletonList(SettingsWidgets.sectionHeader("Showcases", R.drawable.chart_line_stacked, expandedValue, summary, (Function0) rememberedToggle, composer, 0)), null, composer, 0, 2);
                boolean visible = (Boolean) expanded.getValue();
                // The section body is passed as a composable lambda, so it composes only while the
                // animated visibility shows it.
                ComposableBlock body = ComposableLambdas.rememberComposableLambda(178367485, new GroupLambda(showcaseState, selection, onSelect, 10), composer);
                Visibility.animated(ColumnReceiver.INSTANCE, visible, null, null, null, null, body, composer, 1572870, 30);
                composerImpl.endNode();
                return unit;
            }
            case 6: {
                DebugState debugState = (DebugState) firstValue;
                Function0 onUseReal = (Function0) secondValue;
                Function0 onForcePro = (Function0) thirdValue;
                Function0 onForceFree = (Function0) fourthValue;
                SectionScope sectionScope = (SectionScope) receiver;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                sectionScope.getClass();
                Modifier modifier = Layouts.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                Composer composerImpl = (Composer) composer;
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                UiNode.COMPANION.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), locals);
                Integer hashValue = Integer.valueOf(keyHash);
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                Boolean forcedPro = debugState.forcedPro;
                // The real-subscription item is highlighted when no override is set, that is when
                // forcedPro is null.
                long realColor = SettingsWidgets.statusColor(forcedPro == null, composer);
                long realTint = ThemeAccess.colors(composer).iconTint;
                long realSecondary = ThemeAccess.colors(composer).secondaryColor;
                SubscriptionStatus subscription = debugState.subscription;
                // Loading takes precedence over the pro flag: a loading status shows "Loading"
                // whatever pro holds.
                String subscriptionLabel = subscription.loading ? "Loading" : subscription.pro ? "Pro" : "Free";
                SettingItem[] items = new SettingItem[3];
                items[0] = new SettingItem(R.drawable.crown_fill, realColor, false, null, realTint, "Use real subscription", realSecondary, null, subscriptionLabel, null, 0L, false, onUseReal, null, null, 227208);
                // forcedPro is compared with Boolean.TRUE, so this item is highlighted only while
                // Pro is forced.
                long proColor = SettingsWidgets.statusColor(Equality.same(forcedPro, Boolean.TRUE), composer);
                long proTint = ThemeAccess.colors(composer).iconTint;
                long proSecondary = ThemeAccess.colors(composer).secondaryColor;
                items[1] = new SettingItem(R.drawable.crown_fill, proColor, false, null, proTint, "Force Pro", proSecondary, null, null, null, 0L, false, onForcePro, null, null, 229256);
                long freeColor = SettingsWidgets.statusColor(Equality.same(forcedPro, Boolean.FALSE), composer);
                long freeTint = ThemeAccess.colors(composer).iconTint;
                long freeSecondary = ThemeAccess.colors(composer).secondaryColor;
                items[2] = new SettingItem(R.drawable.crown_fill, freeColor, false, null, freeTint, "Force Free", freeSecondary, null, null, null, 0L, false, onForceFree, null, null, 229256);
                // The items appear in this order: real subscription, force Pro, force Free.
                ItemGroups.group(Layouts.listOf(items), "Only available on debug and internal builds.", composer, 48, 0);
                composerImpl.endNode();
                return unit;
            }
            case 7: {
                MutableValue expanded = (MutableValue) fourthValue;
                ComposableBlock header = (ComposableBlock) firstValue;
                ReadableValue rotation = (ReadableValue) secondValue;
                ComposableBlock body = (ComposableBlock) thirdValue;
                CardScope cardScope = (CardScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                cardScope.getClass();
                Composer composerImpl = (Composer) composer;
                if (((flags & 17) != 16 || !composerImpl.getSkipping())) {
                    // Three nested nodes follow: a column holding a clickable header row, and a
                    // weighted box inside that row. Each endGroup(true) closes the most recently
                    // opened node.
                    ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    UiNode.COMPANION.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositionLocalMap(), columnLocals);
                    Integer columnHash = Integer.valueOf(columnKeyHash);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnHash);
                    NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    boolean toggleChanged = composerImpl.changed(null);
                    Object rememberedToggle = composerImpl.rememberedValue();
                    if (toggleChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                        rememberedToggle = new ValueLambda(expanded, 12);
                        composerImpl.updateRememberedValue(rememberedToggle);
                    }
                    // The whole header row, padded by 16 on every side, is clickable through the
                    // remembered lambda over expanded.
                    Modifier headerModifier = Layouts.paddingAll(ClickableKt.clickable(Modifier.Companion, false, null, (Function0) rememberedToggle, 15), 16.0f);
                    RowPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositionLocalMap(), rowLocals);
                    NodeHelpers.setKeyHash(rowKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, UiNodeOps.APPLY_KEY_HASH);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // Weight 1 with fill lets the header box take the row's free width, which
                    // leaves the arrow icon at the end.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositionLocalMap(), boxLocals);
                    NodeHelpers.setKeyHash(boxKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, UiNodeOps.APPLY_KEY_HASH);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                    header.invoke(composerImpl, Integer.valueOf(0));
                    // Closes the box. The endGroup(true) after the icon closes the row, and the
                    // one after the visibility call closes the column.
                    composerImpl.endNode();
                    // The arrow's rotation is read from rotation on each composition. Its content
                    // description switches between "Collapse" and "Expand" with expanded.
                    Modifier arrowModifier = Transforms.rotation(((Number) rotation.getValue()).floatValue());
                    IconKt.Icon(SettingRows.painter(R.drawable.caret_up, 0, composerImpl), ((Boolean) expanded.getValue()).booleanValue() ? "Collapse" : "Expand", arrowModifier, ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.iconTint, composerImpl, 8, 0);
                    composerImpl.endNode();
                    boolean expandedValue = (Boolean) expanded.getValue();
                    ComposableBlock bodyBlock = ComposableLambdas.rememberComposableLambda(1569107227, new BlockLambda(body, 0), composerImpl);
                    Visibility.animated(ColumnReceiver.INSTANCE, expandedValue, null, null, null, null, bodyBlock, composerImpl, 1572870, 30);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ScreenModel screenModel = (ScreenModel) firstValue;
                Function1 onPage = (Function1) secondValue;
                ReadableValue firstProgress = (ReadableValue) thirdValue;
                ReadableValue secondProgress = (ReadableValue) fourthValue;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (((flags & 19) != 18 || !composerImpl.getSkipping())) {
                    ScreenState screenState = ((ScreenModelImpl) screenModel).state;
                    // Shown only when options are enabled and count is greater than 1. It enters
                    // by fading in and scaling up from 0.9, and leaves by scaling down to 0.9 and
                    // fading out.
                    Visibility.animatedWith(screenState.options.enabled && screenState.count > 1, null, Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.9f, 5)), Transitions.scaleOut(null, 0.9f, 5).plus(Transitions.fadeOut(null, 3)), null, ComposableLambdas.rememberComposableLambda(-1049718969, new PageLambda(itemScope, screenModel, onPage, firstProgress, secondProgress), composerImpl), composerImpl, 200064, 18);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ReminderStore store = (ReminderStore) firstValue;
                PickerState picker = (PickerState) secondValue;
                MutableValue visible = (MutableValue) fourthValue;
                ReadableValue colorState = (ReadableValue) thirdValue;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (((flags & 19) != 18 || !composerImpl.getSkipping())) {
                    Modifier modifier = ItemScope.decorate(itemScope, Layouts.padding(Modifier.Companion, 0.0f, 24.0f, 0.0f, 0.0f, 13));
                    String description = ComposeUtilKt.getStringResource(composerImpl, R.string.daily_message_send_description);
                    String hourLabel = ComposeUtilKt.getStringResource(composerImpl, R.string.hour);
                    long color = StateColors.color(colorState);
                    // Rebuilt when store, picker or the visible holder changes. colorState is read
                    // on every composition.
                    boolean inputsChanged = composerImpl.changedInstance(store) | composerImpl.changedInstance(picker) | composerImpl.changed(visible);
                    Object rememberedPick = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedPick == Composer.Companion.getEmpty()) {
                        rememberedPick = new PickLambda(store, visible, picker, 2);
                        composerImpl.updateRememberedValue(rememberedPick);
                    }
                    SettingRows.valueRow(modifier, description, color, hourLabel, (Function0) rememberedPick, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ItemScope itemScope = (ItemScope) firstValue;
                Integer dayValue = (Integer) secondValue;
                String unitLabel = (String) thirdValue;
                ReadableValue colorState = (ReadableValue) fourthValue;
                SectionScope sectionScope = (SectionScope) receiver;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                sectionScope.getClass();
                // This body has no skip check and composes on every call. colorState is read
                // twice: once for the row color and once for its held value.
                SettingRows.numberRow(ItemScope.decorate(itemScope, Layouts.padding(Modifier.Companion, 0.0f, 24.0f, 0.0f, 0.0f, 13)), ComposeUtilKt.getStringResource(composer, R.string.day_of_month), dayValue, StateColors.color(colorState), unitLabel, ((ColorHolder) colorState.getValue()).value, composer, 0);
                return unit;
            }
            case 11: {
                ServerStatus status = (ServerStatus) firstValue;
                Function0 firstAction = (Function0) secondValue;
                Function0 secondAction = (Function0) thirdValue;
                Function0 thirdAction = (Function0) fourthValue;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(itemScope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (((flags & 19) != 18 || !composerImpl.getSkipping())) {
                    ServerPanels.panel(ItemScope.decorate(itemScope, Modifier.Companion), status, firstAction, secondAction, thirdAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                String title = (String) firstValue;
                ServerStatus status = (ServerStatus) secondValue;
                String actionLabel = (String) thirdValue;
                Function0 onAction = (Function0) fourthValue;
                CardScope cardScope = (CardScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                cardScope.getClass();
                Composer composerImpl = (Composer) composer;
                if (((flags & 17) != 16 || !composerImpl.getSkipping())) {
                    Modifier modifier = Layouts.paddingAll(Modifier.Companion, 16.0f);
                    ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignLambda(6)), Alignments.START, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    UiNode.COMPANION.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), locals);
                    Integer hashValue = Integer.valueOf(keyHash);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    TextStyling titleStyle = ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).typography.titleStyle;
                    TextKt.Text(title, null, ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
                    ServerPhase phase = status.phase;
                    ServerPhase loadingPhase = ServerPhase.Loading;
                    // Loading, Connecting and ConnectedLoading all show the spinner row. Any other
                    // phase falls through to the optional button.
                    if (phase == loadingPhase || phase == ServerPhase.Connecting || phase == ServerPhase.ConnectedLoading) {
                        composerImpl.startReplaceGroup(699555656);
                        RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignLambda(6)), Alignments.CENTER_VERTICALLY, composerImpl, 54);
                        int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), rowLocals);
                        NodeHelpers.setKeyHash(rowKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, UiNodeOps.APPLY_KEY_HASH);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                        ProgressIndicators.circular(androidx.compose.foundation.layout.b.n(Modifier.Companion, 20.0f), 0L, 0L, null, null, 0.0f, 0.0f, 0.0f, 0.0f, composerImpl, 6, 510);
                        // Connecting gets its own text. Loading and ConnectedLoading both show the
                        // loading-configuration text.
                        String message = ComposeInline.stringInGroup(composerImpl, status.phase == ServerPhase.Connecting ? -1536327474 : -1536209426, status.phase == ServerPhase.Connecting ? R.string.server_connecting : R.string.server_connecting_loading_configuration, composerImpl, false);
                        TextStyling labelStyle = ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).typography.labelStyle;
                        TextKt.Text(message, null, ((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
                        // Closes the row node. The next endGroup(false) closes this branch's
                        // replace group.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else if (actionLabel == null || onAction == null) {
                        composerImpl.startReplaceGroup(680298270);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(700387541);
                        Modifier buttonModifier = Layouts.padding(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                        CornerShape shape = Shapes.rounded(8.0f);
                        InsetValues buttonPadding = ButtonStyles.PADDING;
                        ButtonKt.Button(onAction, buttonModifier, false, shape, ButtonStyles.colors(((ThemeValues) composerImpl.consume(ThemeLocals.THEME)).colors.accent, ComposeSupport.contentColor(composerImpl), 0L, composerImpl, 12), null, null, null, ComposableLambdas.rememberComposableLambda(130862840, new LabelLambda(actionLabel, 6), composerImpl), composerImpl, 805306416, 484);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the column node opened above.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                MenuState menuState = (MenuState) firstValue;
                MutableValue visible = (MutableValue) fourthValue;
                Function0 firstAction = (Function0) secondValue;
                Function0 secondAction = (Function0) thirdValue;
                CardScope cardScope = (CardScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                cardScope.getClass();
                Composer composerImpl = (Composer) composer;
                if (((flags & 17) != 16 || !composerImpl.getSkipping())) {
                    MenuSheets.sheet(menuState, visible, firstAction, secondAction, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                EntryState entryState = (EntryState) firstValue;
                MutableValue visible = (MutableValue) fourthValue;
                Function0 onDismiss = (Function0) secondValue;
                Function1 onConfirm = (Function1) thirdValue;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                Composer composerImpl = (Composer) composer;
                if (((flags & 17) != 16 || !composerImpl.getSkipping())) {
                    EntryDialogs.dialog(entryState.primary, entryState.secondary, visible, onDismiss, onConfirm, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                String text = (String) firstValue;
                Function0 firstAction = (Function0) secondValue;
                Function0 secondAction = (Function0) thirdValue;
                Function0 thirdAction = (Function0) fourthValue;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                Composer composerImpl = (Composer) composer;
                if (((flags & 17) != 16 || !composerImpl.getSkipping())) {
                    ProfileRows.editRow(text, firstAction, secondAction, thirdAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ProfileInfo profileInfo = (ProfileInfo) firstValue;
                LoadState loadState = (LoadState) secondValue;
                Function0 firstAction = (Function0) thirdValue;
                Function0 secondAction = (Function0) fourthValue;
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                itemScope.getClass();
                Composer composerImpl = (Composer) composer;
                if (((flags & 17) != 16 || !composerImpl.getSkipping())) {
                    // The loading flag is true only when loadState is a LoadingState.
                    ProfileRows.statusRow(profileInfo, loadState instanceof LoadingState, firstAction, secondAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ListSource listSource = (ListSource) firstValue;
                Lambda2 firstHandler = (Lambda2) secondValue;
                Lambda2 secondHandler = (Lambda2) thirdValue;
                Lambda2 thirdHandler = (Lambda2) fourthValue;
                ContentInsets insets = (ContentInsets) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                insets.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(insets) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (((flags & 19) != 18 || !composerImpl.getSkipping())) {
                    Modifier listModifier = Layouts.paddingSymmetric(Layouts.paddingValues(androidx.compose.foundation.layout.b.c, insets), 16.0f, 0.0f, 2);
                    InsetValues contentPadding = Layouts.insets(0.0f, 0.0f, 0.0f, 16.0f, 7);
                    // The list content is rebuilt when the source instance or any of the three
                    // handlers changes.
                    boolean inputsChanged = composerImpl.changedInstance(listSource) | composerImpl.changed(firstHandler) | composerImpl.changed(secondHandler) | composerImpl.changed(thirdHandler);
                    Object rememberedContent = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedContent == Composer.Companion.getEmpty()) {
                        rememberedContent = new QuadLambda(listSource, firstHandler, secondHandler, thirdHandler, 15);
                        composerImpl.updateRememberedValue(rememberedContent);
                    }
                    LazyDslKt.LazyColumn(listModifier, null, contentPadding, null, null, null, false, null, (Function1) rememberedContent, composerImpl, 384, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                TabKey currentTab = (TabKey) firstValue;
                TabKey selectedTab = (TabKey) secondValue;
                Navigator navigator = (Navigator) thirdValue;
                String tabLabel = (String) fourthValue;
                Lambda2 content = (Lambda2) receiver;
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changedInstance(content) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (((flags & 19) != 18 || !composerImpl.getSkipping())) {
                    // The tab counts as selected when the two keys are equal according to
                    // Equality.same.
                    boolean selected = Equality.same(currentTab, selectedTab);
                    MotionSpec effectsSpec = ThemeAccess.motionSpec(MotionToken.FastEffects, composerImpl);
                    boolean clickChanged = composerImpl.changed(currentTab) | composerImpl.changedInstance(navigator);
                    Object rememberedClick = composerImpl.rememberedValue();
                    EmptyMarker empty = SlotDefaults.EMPTY;
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new DuoLambda(28, currentTab, navigator);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    Object rememberedAlpha = composerImpl.rememberedValue();
                    if (rememberedAlpha == empty) {
                        // This start value applies only on first composition: 1.0 when not
                        // selected, 0.0 when selected. After that, only the fade effect changes
                        // it.
                        rememberedAlpha = Layouts.animatable(!selected ? 1.0f : 0.0f);
                        composerImpl.updateRememberedValue(rememberedAlpha);
                    }
                    AnimatedFloat alpha = (AnimatedFloat) rememberedAlpha;
                    Boolean alphaKey = Boolean.valueOf(selected);
                    boolean alphaChanged = composerImpl.changedInstance(alpha) | composerImpl.changed(selected) | composerImpl.changedInstance(effectsSpec) | composerImpl.changed(onClick);
                    Object rememberedFade = composerImpl.rememberedValue();
                    if (alphaChanged || rememberedFade == empty) {
                        rememberedFade = new FadeEffect(alpha, selected, effectsSpec, onClick, null);
                        composerImpl.updateRememberedValue(rememberedFade);
                    }
                    // The effect relaunches each time selected flips, because alphaKey is its key.
                    Effects.launchedEffect(composerImpl, (Lambda2) rememberedFade, alphaKey);
                    AnimationState alphaAnimation = alpha.animation;
                    MotionSpec spatialSpec = ThemeAccess.motionSpec(MotionToken.FastSpatial, composerImpl);
                    Object rememberedScale = composerImpl.rememberedValue();
                    if (rememberedScale == empty) {
                        // The start scale is 1.0 when not selected and 0.8 when selected. Like the
                        // alpha, it is set only once.
                        rememberedScale = Layouts.animatable(!selected ? 1.0f : 0.8f);
                        composerImpl.updateRememberedValue(rememberedScale);
                    }
                    AnimatedFloat scale = (AnimatedFloat) rememberedScale;
                    Boolean scaleKey = Boolean.valueOf(selected);
                    boolean scaleChanged = composerImpl.changedInstance(scale) | composerImpl.changed(selected) | composerImpl.changedInstance(spatialSpec);
                    Object rememberedScaleEffect = composerImpl.rememberedValue();
                    if (scaleChanged || rememberedScaleEffect == empty) {
                        rememberedScaleEffect = new ScaleEffect(scale, selected, spatialSpec, null, 6);
                        composerImpl.updateRememberedValue(rememberedScaleEffect);
                    }
                    Effects.launchedEffect(composerImpl, (Lambda2) rememberedScaleEffect, scaleKey);
                    AnimationState scaleAnimation = scale.animation;
                    // X and Y both read the same animation, so the tab scales uniformly.
                    float scaleX = ((Number) scaleAnimation.current.getValue()).floatValue();
                    float scaleY = ((Number) scaleAnimation.current.getValue()).floatValue();
                    float alphaValue = ((Number) alphaAnimation.current.getValue()).floatValue();
                    Modifier layered = Widgets.layer(Modifier.Companion, scaleX, scaleY, alphaValue, 0.0f, 0.0f, null, false, 524280);
                    // The semantics depend on selected, the tab and the label. A change in any of
                    // them rebuilds them.
                    boolean semanticsChanged = composerImpl.changed(selected) | composerImpl.changed(currentTab) | composerImpl.changed(tabLabel);
                    Object rememberedSemantics = composerImpl.rememberedValue();
                    if (semanticsChanged || rememberedSemantics == empty) {
                        rememberedSemantics = new SemanticsLambda(tabLabel, currentTab, selected, 5);
                        composerImpl.updateRememberedValue(rememberedSemantics);
                    }
                    Modifier withSemantics = Semantics.apply(layered, false, (Function1) rememberedSemantics);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, withSemantics);
                    UiNode.COMPANION.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositionLocalMap(), locals);
                    Integer hashValue = Integer.valueOf(keyHash);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // flags & 14 keeps only the receiver's change bits 1–3, which are passed on
                    // with the content call.
                    ComposeInline.invokeContent(flags & 14, content, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SelectionConfig selectionConfig = (SelectionConfig) firstValue;
                SelectionManager manager = (SelectionManager) secondValue;
                SelectionText selectionText = (SelectionText) thirdValue;
                OffsetMapper mapper = (OffsetMapper) fourthValue;
                Modifier receiverModifier = (Modifier) receiver;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                Composer composerImpl = (Composer) composer;
                // This case returns a modifier instead of the unit. Pointer handling is attached
                // only when the platform state is enabled, the manager is active, the selection
                // range is collapsed and the mode is not 16. Otherwise Modifier.Companion is returned
                // without receiverModifier.
                composerImpl.startReplaceGroup(-84507373);
                boolean flagValue = ((Boolean) composerImpl.consume(PlatformLocals.FLAG)).booleanValue();
                boolean flagChanged = composerImpl.changed(flagValue);
                Object rememberedGuard = composerImpl.rememberedValue();
                EmptyMarker empty = SlotDefaults.EMPTY;
                if (flagChanged || rememberedGuard == empty) {
                    // A new guard is made whenever the platform flag changes, which also rebuilds
                    // the reset effect and the handler that depend on it.
                    rememberedGuard = new GestureGuard(flagValue);
                    composerImpl.updateRememberedValue(rememberedGuard);
                }
                GestureGuard guard = (GestureGuard) rememberedGuard;
                boolean allowed = selectionConfig.mode != 16;
                Modifier result = Modifier.Companion;
                Boolean enabled = (Boolean) ((ObservedState) ((StateSource) composerImpl.consume(PlatformLocals.STATE))).state.getValue();
                if (!enabled.booleanValue() || !manager.isActive() || !RangeValue.collapsed(selectionText.range) || !allowed) {
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.endReplaceGroup();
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
                    // The reset effect relaunches when the text or the range changes.
                    Effects.launchedEffectPair(text, rangeValue, (Lambda2) rememberedReset, composerImpl);
                    boolean handlerChanged = composerImpl.changedInstance(guard) | composerImpl.changedInstance(mapper) | composerImpl.changed(selectionText) | composerImpl.changedInstance(manager) | composerImpl.changed(selectionConfig);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (handlerChanged || rememberedHandler == empty) {
                        rememberedHandler = new DragHandler(guard, mapper, selectionText, manager, selectionConfig);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    result = PointerInputs.pointerInput(receiverModifier, (Function1) rememberedHandler);
                    composerImpl.endReplaceGroup();
                }
                // Closes the group opened at the start of this case, after whichever branch group
                // ran.
                composerImpl.endReplaceGroup();
                return result;
            }
        }
    }

    /**
     * Sets variant 7. expanded goes to fourth, not first, because that is where case 7 reads it.
     */
    public ContentLambdas(MutableValue expanded, ComposableBlock header, ReadableValue rotation, ComposableBlock body) {
        this.variant = 7;
        this.fourth = expanded;
        this.first = header;
        this.second = rotation;
        this.third = body;
    }

    /**
     * Puts state in fourth and callback in third, matching cases such as 4 and 5, which read their
     * mutable holder from fourth.
     */
    public ContentLambdas(Object first, MutableValue state, Object second, Lambda callback, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = state;
        this.second = second;
        this.third = callback;
    }

    /**
     * Puts state in fourth and value in third, matching case 9, which reads the readable color
     * from third and the visible holder from fourth.
     */
    public ContentLambdas(Object first, Object second, MutableValue state, ReadableValue value, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = state;
        this.third = value;
    }
}
