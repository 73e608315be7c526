/*
 * Implements a three-argument composable callback whose body is picked by an integer variant, so
 * one class serves many screen fragments: settings rows, dropdown menus, a sync status panel, a
 * paywall, a slider thumb, a custom measure step and more. Each instance captures three values in
 * first, second and third, and invoke casts them to whatever types its variant expects. Most
 * bodies follow the same Compose runtime protocol: use the changed flags and shouldExecute to
 * decide whether to run or skip to the group end, emit layout nodes through the composer, and
 * cache callbacks in remembered slots keyed on the inputs they capture. Variant 1 builds a variant
 * 3 instance for its dropdown content, and variant 14 is a measure step that returns a layout
 * result instead of Unit.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.revenuecat.purchases.Offering;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The three Object fields are not checked until invoke casts them. Whoever creates an instance
 * must pass values in the order and with the types that the chosen variant reads. A mismatch shows
 * up as a ClassCastException during composition, not at construction.
 */
public final class ComposeScreenLambda implements ComposeFunction3 {
    // Selects which composable body this instance runs.
    public final int variant;
    /**
     * Captured values whose types depend on variant. For example, variant 3 reads a List of
     * ToolOption from first, a Callback1 from second and a MutableValue from third, and variant 1
     * builds exactly that triple for its dropdown content.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes the three captured values first and the variant last. Nothing is validated here, so a
     * wrong variant or wrong argument order only fails later, inside invoke.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Renders a "Day" settings row and then one row for each entry in
     * SettingsComponents.DAY_OPTIONS, all inside a padded column. Unlike most variants it has no
     * shouldExecute check, so it runs in full on every invocation, and it ignores arg1 and arg3.
     */
    private final Object dayOptionsContent(Object arg1, Object arg2, Object arg3) {
        DayRowState state = (DayRowState) this.first;
        MutableValue expanded = (MutableValue) this.second;
        Callback1 onSelect = (Callback1) this.third;
        UiComposer composer = (UiComposer) arg2;
        UiModifier modifier = ComposeUi.paddingWithDefaults(ModifierRoot.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
        HorizontalAlignment start = Alignments.HORIZONTAL_START;
        ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
        UiComposerImpl impl = (UiComposerImpl) composer;
        // The compound key hash, the current composition locals and the materialized modifier are
        // all captured before startReusableNode and written to the node afterwards. This
        // node-emission sequence repeats for every layout node in this class, and every
        // startReusableNode is later matched by an endGroup(true).
        int hashCode = Long.hashCode(impl.compoundKeyHash);
        LocalMap locals = impl.currentLocals();
        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
        impl.startReusableNode();
        // When the composer is inserting new content, a fresh layout node is created from the
        // factory. Otherwise the node already at this position is reused. The setters below run in
        // both cases, so a reused node still picks up a new policy, new locals or a new modifier.
        if (impl.inserting) {
            impl.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            impl.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
        Integer keyHash = hashCode;
        NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
        // When the key hash is written with NodeUpdater.set, finishKeyUpdate follows it. Other
        // blocks in this class fold both steps into one ComposeHelpers.setKeyHash call.
        NodeUpdater.finishKeyUpdate(composer);
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        CompositionLocalKey themeKey = AppTheme.LOCAL_THEME;
        // The theme local is consumed separately for each colour. Every read returns the nearest
        // provided ThemeValues, so the three colours always come from the same theme.
        long accent = ((ThemeValues) impl.consume(themeKey)).colors.accent;
        long secondaryText = ((ThemeValues) impl.consume(themeKey)).colors.secondaryText;
        long primaryText = ((ThemeValues) impl.consume(themeKey)).colors.primaryText;
        String valueText = state.valueText;
        // disabled only changes the colours of the option rows below. The header row always uses
        // accent for its icon, secondaryText for its trailing icon and primaryText for its label.
        boolean disabled = state.disabled;
        Integer iconRes = 2131231343;
        Integer trailingIconRes = 2131231450;
        // The click action is stored in the composer's slot table. It is rebuilt only when
        // expanded is a different object, or when the slot still holds EMPTY on first composition.
        // Reusing the same instance lets the row see an unchanged callback on later passes.
        boolean changed = impl.changed(expanded);
        Object remembered = impl.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (changed || remembered == empty) {
            remembered = new SingleStateAction(expanded, 24);
            impl.updateRememberedValue(remembered);
        }
        Callback0 onClick = (Callback0) remembered;
        // The header is its own single-item row group, separate from the option group emitted
        // after the loop. Its value text comes from state.valueText.
        SettingsRows.rowGroup(Lists.single(new SettingsRowItem(iconRes, accent, false, trailingIconRes, secondaryText,
                "Day", primaryText, null, null, 0L, valueText, null, 0L, null, false, onClick, null, null, false,
                64945208)), null, composer, 0, 2);
        // The replace group around the loop gives the variable number of option rows a group of
        // their own. Adding or removing options then does not shift the slots of content composed
        // after the loop.
        impl.startReplaceGroup(-1295607879);
        Iterable dayOptions = SettingsComponents.DAY_OPTIONS;
        // The initial capacity comes from IterableSupport.sizeOrDefault with 10 as the fallback
        // argument. It is only a capacity hint, because ArrayList grows as rows are added.
        ArrayList list = new ArrayList<>(IterableSupport.sizeOrDefault(dayOptions, 10));
        for (DayOption option : (Iterable<DayOption>) dayOptions) {
            int optionIcon = option.iconRes;
            long iconColor;
            // Each colour choice sits in its own replace group, with a distinct key per branch, so
            // when disabled flips the composer knows the group belongs to the other branch.
            // Disabled rows use secondaryText for the icon, the trailing icon and the label.
            // Enabled rows use accent for both icons and primaryText for the label.
            if (disabled) {
                impl.startReplaceGroup(-1170114551);
                iconColor = ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).colors.secondaryText;
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1169987854);
                iconColor = ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).colors.accent;
                impl.endGroup(false);
            }
            long trailingColor;
            if (disabled) {
                impl.startReplaceGroup(-1169796119);
                trailingColor = ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).colors.secondaryText;
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1169669422);
                trailingColor = ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).colors.accent;
                impl.endGroup(false);
            }
            String label = option.label;
            long labelColor;
            if (disabled) {
                impl.startReplaceGroup(-1169418167);
                labelColor = ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).colors.secondaryText;
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1169291408);
                labelColor = ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).colors.primaryText;
                impl.endGroup(false);
            }
            Integer boxedIcon = optionIcon;
            Integer chevronRes = 2131230878;
            // Bitwise | is used instead of || so all three changed calls run on every pass. Each
            // call reads and updates its own slot position. Short-circuiting would skip some of
            // them and misalign every later slot read in this group.
            boolean optionChanged = impl.changed(state) | impl.changed(onSelect) | impl.changed(option);
            Object rememberedAction = impl.rememberedValue();
            if (optionChanged || rememberedAction == empty) {
                // The TripleAction captures the state, the onSelect callback and this option. A
                // row's action is therefore rebuilt whenever any of the three differs from the
                // value recorded at this loop position.
                rememberedAction = new TripleAction(state, onSelect, option, 15);
                impl.updateRememberedValue(rememberedAction);
            }
            Callback0 optionClick = (Callback0) rememberedAction;
            list.add(new SettingsRowItem(boxedIcon, iconColor, false, chevronRes, trailingColor, label, labelColor,
                    null, null, 0L, null, null, 0L, null, false, optionClick, null, null, false, 65010744));
        }
        // Ends the loop's replace group before the collected rows are emitted as one row group.
        // endGroup(true) then closes the column node opened by startReusableNode.
        impl.endGroup(false);
        SettingsRows.rowGroup(list, null, composer, 0, 2);
        impl.endGroup(true);
        return UnitValue.INSTANCE;
    }

    /**
     * Lists an "Automatic" choice followed by one selectable row per ModeOption entry. A selected
     * value of null means Automatic. Each row's action is remembered separately, keyed on the two
     * callbacks and, for option rows, the option's ordinal.
     */
    private final Object modeOptionsContent(Object arg1, Object arg2, Object arg3) {
        ModeOption selected = (ModeOption) this.first;
        Callback1 onSelect = (Callback1) this.second;
        Callback1 onDismiss = (Callback1) this.third;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        // Bit 0 of changedFlags forces execution, and shouldRun is false only when the bits masked
        // by 0x11 equal 16 (bit 4 set, bit 0 clear). For example, flags 16 give shouldRun false,
        // so shouldExecute may skip, while flags 17 or 0 give true. Every variant without a
        // tracked parameter uses this same test.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            // Automatic is shown as selected exactly when no ModeOption is chosen. Because of
            // this, no enum row can be highlighted at the same time as it.
            boolean isAutomatic = selected == null;
            boolean changed = impl.changed(onSelect) | impl.changed(onDismiss);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed || remembered == empty) {
                remembered = new PairAction(28, onSelect, onDismiss);
                impl.updateRememberedValue(remembered);
            }
            SettingsComponents.selectableRow("Automatic", isAutomatic, (Callback0) remembered, composer, 6);
            for (ModeOption option : (Iterable<ModeOption>) ModeOption.ENTRIES) {
                String label = option.label;
                // Enum entries are singletons, so the identity comparison highlights at most one
                // row, and none when selected is null.
                boolean isSelected = selected == option;
                // The option is tracked through changedInt on its ordinal rather than through the
                // object. The action for a row is rebuilt when the entry at this loop position
                // changes, or when either callback changes.
                boolean optionChanged = impl.changed(onSelect) | impl.changedInt(option.ordinal())
                        | impl.changed(onDismiss);
                Object rememberedAction = impl.rememberedValue();
                if (optionChanged || rememberedAction == empty) {
                    rememberedAction = new TripleAction(onSelect, option, onDismiss, 16);
                    impl.updateRememberedValue(rememberedAction);
                }
                SettingsComponents.selectableRow(label, isSelected, (Callback0) rememberedAction, composer, 0);
            }
        } else {
            // Skipping moves the composer to the end of this group and leaves the previously
            // composed rows unchanged, so none of the remembered actions are touched.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows a padded text field. Its label comes from a string resource, and its colour is read
     * from colorState through StateColors.colorOf. value and onClick are passed straight through
     * without being remembered.
     */
    private final Object textFieldContent(Object arg1, Object arg2, Object arg3) {
        String value = (String) this.first;
        Callback0 onClick = (Callback0) this.second;
        StateValue colorState = (StateValue) this.third;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            FormFields.textField(ComposeUi.paddingWithDefaults(ModifierRoot.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, 13),
                    Resources.string(composer, 2131886345), StateColors.colorOf(colorState), value, onClick,
                    composer, 6, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows a number picker for a loaded settings state. The picker is tinted from colorState and
     * reports new values through a remembered wrapper around onChange.
     */
    private final Object numberPickerContent(Object arg1, Object arg2, Object arg3) {
        SettingsUiState state = (SettingsUiState) this.first;
        Callback1 onChange = (Callback1) this.second;
        StateValue colorState = (StateValue) this.third;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            UiModifier modifier = ComposeUi.paddingWithDefaults(ModifierRoot.INSTANCE, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            // The cast requires the state to be a LoadedSettingsState. Any other SettingsUiState
            // subtype reaching this variant throws a ClassCastException here, so callers must only
            // build it once the data is loaded.
            SettingsData data = ((LoadedSettingsState) state).data;
            // Only the range's upper bound and the current value are given to the picker. No lower
            // bound from data.range is passed.
            int max = data.range.max;
            int current = data.current;
            long color = StateColors.colorOf(colorState);
            boolean changed = impl.changed(onChange);
            Object remembered = impl.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                // The wrapper is keyed on onChange alone. A new onChange instance produces a new
                // ValueCallback; otherwise the picker keeps receiving the same object.
                remembered = new ValueCallback(21, onChange);
                impl.updateRememberedValue(remembered);
            }
            Pickers.numberPicker(modifier, max, current, color, (Callback1) remembered, composer, 6, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows state.options in Resources.optionList, tinted from colorState. The click action is a
     * remembered ValueAction that wraps onSelect and is rebuilt only when onSelect changes.
     */
    private final Object optionListContent(Object arg1, Object arg2, Object arg3) {
        ListSettingsState state = (ListSettingsState) this.first;
        Callback1 onSelect = (Callback1) this.second;
        StateValue colorState = (StateValue) this.third;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            UiModifier modifier = ComposeUi.paddingWithDefaults(ModifierRoot.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            List options = state.options;
            long color = StateColors.colorOf(colorState);
            boolean changed = impl.changed(onSelect);
            Object remembered = impl.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new ValueAction(29, onSelect);
                impl.updateRememberedValue(remembered);
            }
            Resources.optionList(options, color, (Callback0) remembered, modifier, composer, 3072, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composes the energy-monitor screen body inside a padded column. The column is empty while
     * loading. Once loaded, it holds the monitor content wired to two bound ViewModel methods.
     * arg1 carries the padding and is tracked as a parameter.
     */
    private final Object energyMonitorContent(Object arg1, Object arg2, Object arg3) {
        EnergyMonitorViewModel viewModel = (EnergyMonitorViewModel) this.first;
        NavigationHandle navigation = (NavigationHandle) this.second;
        StateValue uiState = (StateValue) this.third;
        PaddingValuesSpec padding = (PaddingValuesSpec) arg1;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        // If the caller has not reported whether padding changed (bits 1 and 2 both clear), the
        // composer is asked directly: 4 marks it changed and 2 marks it the same. For example,
        // flags 16 with unchanged padding become 18, so (18 & 0x13) is 18 and the body may be
        // skipped. With changed padding the flags become 20, the masked value is 16, and the body
        // runs.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changed(padding) ? 4 : 2;
        }
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            // The column's modifier applies the padding from arg1 to the shared FillElement
            // modifier, so the content stays inside the insets the caller supplies.
            UiModifier modifier = ComposeUi.paddingValues(androidx.compose.foundation.layout.b.c, padding);
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.HORIZONTAL_START,
                    composer, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocals();
            UiModifier materialized = ModifierSupport.materialize(composer, modifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.finishKeyUpdate(composer);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // uiState is read once to choose a branch, and read again inside the loaded branch
            // before the cast. Both reads happen in the same composition pass.
            EnergyMonitorState value = (EnergyMonitorState) uiState.getValue();
            // The loading state emits an empty replace group. The column node still exists but has
            // no children, and the group key differs from the loaded branch so switching states
            // replaces the content cleanly.
            if (value instanceof EnergyMonitorLoading) {
                impl.startReplaceGroup(1877975413);
                impl.endGroup(false);
            } else {
                // Any state that is neither loading nor loaded ends in
                // ComposeHelpers.invalidBranch, whose result is thrown. A new EnergyMonitorState
                // subtype therefore has to be handled here before it can reach this screen.
                if (!(value instanceof EnergyMonitorLoaded)) {
                    throw ComposeHelpers.invalidBranch(impl, 1168956623, false);
                }
                impl.startReplaceGroup(1878099103);
                EnergyMonitorState current = (EnergyMonitorState) uiState.getValue();
                EnergyMonitorLoaded loaded = (EnergyMonitorLoaded) current;
                // The bound reference to updateEnergyMonitorPreference is created only when
                // viewModel is a different instance. The content therefore gets the same callback
                // object across recompositions. The name and JVM descriptor strings tell the
                // reference object which method it targets.
                boolean changed = impl.changedInstance(viewModel);
                Object remembered = impl.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                if (changed || remembered == empty) {
                    UnaryFunctionReference reference = new UnaryFunctionReference(1, viewModel,
                            EnergyMonitorViewModel.class, "updateEnergyMonitorPreference",
                            "updateEnergyMonitorPreference(Z)V", 0, 8);
                    impl.updateRememberedValue(reference);
                    remembered = reference;
                }
                Callback1 onToggle = (Callback1) (ReflectedFunction) remembered;
                boolean changedAgain = impl.changedInstance(viewModel);
                Object rememberedSave = impl.rememberedValue();
                // A second reference, to onSaveEnergyMonitorLimit, is remembered in its own slot
                // with the same viewModel key. The two remember blocks must stay in this order,
                // because slots are read by position.
                if (changedAgain || rememberedSave == empty) {
                    BinaryFunctionReference reference = new BinaryFunctionReference(2, viewModel,
                            EnergyMonitorViewModel.class, "onSaveEnergyMonitorLimit",
                            "onSaveEnergyMonitorLimit(ILcom/obvanex/energy_monitor/EnergyMonitorPointsAnswer;)V", 0,
                            9);
                    impl.updateRememberedValue(reference);
                    rememberedSave = reference;
                }
                // The loaded state, both bound callbacks and the navigation handle go to
                // EnergyMonitorViews.content. The replace group is then closed before the column
                // node.
                EnergyMonitorViews.content(loaded, onToggle, (Callback2) (ReflectedFunction) rememberedSave, navigation,
                        composer, 3072);
                impl.endGroup(false);
            }
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards to DetailViews.detailsList. It passes a modifier derived from the content scope in
     * arg1, plus the captured state, navigation and onClick. The scope is the tracked parameter
     * for the skip test.
     */
    private final Object detailsContent(Object arg1, Object arg2, Object arg3) {
        DetailsState state = (DetailsState) this.first;
        NavigationHandle navigation = (NavigationHandle) this.second;
        Callback0 onClick = (Callback0) this.third;
        ContentScope scope = (ContentScope) arg1;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        // Same stability probe as the other scoped variants: the scope's change status fills bits
        // 1–2 only when the caller left them unset.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            DetailViews.detailsList(ContentScope.scoped(scope, ModifierRoot.INSTANCE), state, navigation, onClick,
                    composer, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits a column with an upper-cased section header above an editable details list. The
     * column's modifier comes from the content scope given in arg1, and the list is wired to the
     * captured onEdit and onSelect callbacks.
     */
    private final Object sectionWithHeaderContent(Object arg1, Object arg2, Object arg3) {
        DetailsState state = (DetailsState) this.first;
        Callback2 onEdit = (Callback2) this.second;
        Callback1 onSelect = (Callback1) this.third;
        ContentScope scope = (ContentScope) arg1;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = ContentScope.scoped(scope, root);
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.HORIZONTAL_START,
                    composer, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocals();
            UiModifier materialized = ModifierSupport.materialize(composer, modifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.finishKeyUpdate(composer);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            UiModifier headerModifier = ComposeUi.paddingWithDefaults(
                    androidx.compose.foundation.layout.b.f(root, 1.0F), 16.0F, 16.0F, 0.0F, 8.0F, 4);
            // Uppercasing with Locale.ROOT makes the header independent of the device locale.
            // Under a Turkish default locale, for example, a lowercase 'i' would otherwise become
            // a dotted capital.
            String header = Resources.string(composer, 2131887000).toUpperCase(Locale.ROOT);
            CompositionLocalKey themeKey = AppTheme.LOCAL_THEME;
            TextStyleSpec style = ((ThemeValues) impl.consume(themeKey)).typography.label;
            TextComponents.text(header, headerModifier, ((ThemeValues) impl.consume(themeKey)).colors.secondaryText,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
            // The editable list gets the state's items, the selected entry and the editing flag,
            // plus both callbacks. Its first argument is null.
            DetailViews.editableList(null, state.items, state.selected, state.editing, onEdit, onSelect, composer, 0);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composes a card body with a title, a message in secondary text and an accent-coloured button
     * that calls onClick. All three sit in a padded column whose children are separated by a fixed
     * gap.
     */
    private final Object messageCardContent(Object arg1, Object arg2, Object arg3) {
        String title = (String) this.first;
        String message = (String) this.second;
        Callback0 onClick = (Callback0) this.third;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = ComposeUi.padding(root, 16.0F);
            // The arrangement is a SpacedArrangement built with 12.0F, so title, message and
            // button are separated by that gap instead of being packed against each other.
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(12.0F, true, new LayoutSupport(8)), Alignments.HORIZONTAL_START, composer, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocals();
            UiModifier materialized = ModifierSupport.materialize(composer, modifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.finishKeyUpdate(composer);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            CompositionLocalKey themeKey = AppTheme.LOCAL_THEME;
            TextStyleSpec titleStyle = ((ThemeValues) impl.consume(themeKey)).typography.title;
            // Title and message each read their own typography style and colour from the theme,
            // title with primaryText and message with secondaryText.
            TextComponents.text(title, null, ((ThemeValues) impl.consume(themeKey)).colors.primaryText, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            TextStyleSpec bodyStyle = ((ThemeValues) impl.consume(themeKey)).typography.body;
            TextComponents.text(message, null, ((ThemeValues) impl.consume(themeKey)).colors.secondaryText, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            UiModifier buttonModifier = ComposeUi.paddingWithDefaults(
                    androidx.compose.foundation.layout.b.f(root, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RoundedShape shape = Shapes.rounded(8.0F);
            // onClick is passed directly, without remembering. The button has a shape with a
            // corner value of 8 and takes its colours from the theme accent and the current
            // content colour. Its label content comes from MessageContents.BUTTON_CONTENT.
            ComposeUi.button(onClick, buttonModifier, false, shape,
                    ButtonDefaultsValues.colors(((ThemeValues) impl.consume(themeKey)).colors.accent,
                            ThemeAccess.contentColor(composer), 0L, composer, 12),
                    null, null, null, MessageContents.BUTTON_CONTENT, composer, 805306416, 484);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the draggable thumb of a custom slider inside a constraints scope. It converts sizes
     * to pixels, works out where the thumb should sit, drives an animatable toward that spot, and
     * draws a circular thumb offset by the animated value. arg1 is the tracked scope.
     */
    private final Object sliderThumbContent(Object arg1, Object arg2, Object arg3) {
        SliderState slider = (SliderState) this.first;
        AnimatableValue animatable = (AnimatableValue) this.second;
        MutableValue dragging = (MutableValue) this.third;
        ConstraintsScope scope = (ConstraintsScope) arg1;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // hasSize starts at 1 and drops to 0 when the slider's measured size has a zero or
        // negative dimension. The target logic below reads it as a flag.
        int hasSize = 1;
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            DensityValue density = (DensityValue) impl.consume(UiLocals.DENSITY);
            // The radius is 22 converted to pixels with the current density. At a density of 2,
            // for example, thumbRadius is 44 pixels, which is also subtracted from the animated
            // position further down.
            float thumbRadius = density.toPx(22.0F);
            Float boxedRadius = thumbRadius;
            // The callback is rebuilt when the slider instance or the pixel radius changes.
            // keyedEffect also gets the boxed radius and the slider as its keys, so the effect's
            // keys and the data the callback captures stay in step.
            boolean changed = impl.changed(slider) | impl.changedFloat(thumbRadius);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed || remembered == empty) {
                remembered = new ThumbSizeCallback(slider, thumbRadius, 2);
                impl.updateRememberedValue(remembered);
            }
            Effects.keyedEffect(boxedRadius, slider, (Callback1) remembered, composer);
            ConstraintsScopeImpl scopeImpl = (ConstraintsScopeImpl) scope;
            // The scope's maximum width and height are converted to pixels so they can be compared
            // with the pixel position stored in slider.position.
            float maxWidth = density.toPx(scopeImpl.maxWidth());
            float maxHeight = density.toPx(scopeImpl.maxHeight());
            FillElement fillMax = androidx.compose.foundation.layout.b.c;
            // This sizing callback is remembered with no keys, only the EMPTY check. It is built
            // from a constant alone, so one instance serves every later pass.
            Object rememberedSizer = impl.rememberedValue();
            if (rememberedSizer == empty) {
                rememberedSizer = new NoCaptureCallback(3);
                impl.updateRememberedValue(rememberedSizer);
            }
            MenuViews.onSized(fillMax, (Callback1) rememberedSizer, composer, 54);
            ObservableValue position = slider.position;
            ObservableValue size = slider.size;
            float positionX = ((PointF) position.getValue()).x;
            // The size value packs the width into the high 32 bits and the height into the low 32
            // bits. For example, a packed value with width 300 and height 0 fails the second test,
            // so hasSize becomes 0 and the thumb is centred.
            if ((int) (((IntSizeValue) size.getValue()).packed >> 32) <= 0
                    || (int) (((IntSizeValue) size.getValue()).packed & 0xffffffffL) <= 0) {
                hasSize = 0;
            }
            float target;
            // With no width the target is 0. With no measured slider size the target is half the
            // width, for example 300 for a 600-pixel track. Otherwise positionX is clamped into
            // [0, maxWidth], so a position of 700 on that track becomes 600.
            if (maxWidth <= 0.0F) {
                target = 0.0F;
            } else {
                target = hasSize == 0 ? 0.5F * maxWidth : MathSupport.coerceIn(positionX, 0.0F, maxWidth);
            }
            Float boxedTarget = target;
            Boolean draggingValue = (Boolean) dragging.getValue();
            // The offset effect is rebuilt when the animatable instance or the target changes.
            // twoKeyEffect then uses the target and the current dragging value as keys, so it also
            // runs again when dragging starts or stops.
            boolean targetChanged = impl.changedInstance(animatable) | impl.changedFloat(target);
            Object rememberedEffect = impl.rememberedValue();
            if (targetChanged || rememberedEffect == empty) {
                ThumbOffsetEffect effect = new ThumbOffsetEffect(animatable, target, dragging, null, 1);
                impl.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            Effects.twoKeyEffect(boxedTarget, draggingValue, (Callback2) rememberedEffect, composer);
            // The thumb's left edge is the animated centre minus the radius, rounded to whole
            // pixels. An animated value of 300 with a radius of 44 gives an offset of 256.
            int offsetX = NumberSupport.roundToInt(((Number) animatable.current()).floatValue() - thumbRadius);
            // The thumb is drawn only when both constraint dimensions are positive. The else
            // branch opens a replace group with a different key and no content, and the shared
            // endGroup below closes whichever group was opened.
            if (maxWidth > 0.0F && maxHeight > 0.0F) {
                impl.startReplaceGroup(-36773546);
                BoxAlignment centerStart = Alignments.BOX_CENTER_START;
                UiModifier modifier = ModifierExtras.layer(
                        BoxScopeInstance.INSTANCE.align(ModifierRoot.INSTANCE, centerStart), 1.0F);
                boolean offsetChanged = impl.changedInt(offsetX);
                Object rememberedOffset = impl.rememberedValue();
                if (offsetChanged || rememberedOffset == empty) {
                    // The offset callback captures the rounded integer, so a new OffsetCallback is
                    // created only when the thumb moves by at least a whole pixel.
                    rememberedOffset = new OffsetCallback(offsetX, 10);
                    impl.updateRememberedValue(rememberedOffset);
                }
                UiModifier thumbModifier = androidx.compose.foundation.layout.b.l(
                        OffsetModifiers.offset(modifier, (Callback1) rememberedOffset), 44.0F);
                long thumbColor = ((ColorValue) slider.thumbColor.getValue()).value;
                RoundedShape circle = Shapes.CIRCLE;
                // The thumb is a circle filled with the slider's current thumbColor and outlined
                // by a 3.0F border drawn with the same circle shape.
                BoxLayout.box(Borders.border(Backgrounds.background(thumbModifier, thumbColor, circle), 3.0F,
                        -4294967296L, circle), composer, 0);
            } else {
                impl.startReplaceGroup(-43834881);
            }
            impl.endGroup(false);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Lists radio rows for the filter: a default choice, an alternate choice, then one row per
     * item in state.items. The row matching state.selection is checked, and each row's action is
     * remembered with the callbacks and, for item rows, the item.
     */
    private final Object filterOptionsContent(Object arg1, Object arg2, Object arg3) {
        FilterState state = (FilterState) this.first;
        MutableValue expanded = (MutableValue) this.second;
        Callback1 onSelect = (Callback1) this.third;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            String defaultLabel = Resources.string(composer, 2131886490);
            FilterSelection selection = state.selection;
            // The default and alternate rows are checked by equality with singleton selection
            // objects, so at most one of them can match a given selection.
            boolean isDefault = CoreSupport.areEqual(selection, DefaultSelection.INSTANCE);
            boolean changed = impl.changed(expanded) | impl.changed(onSelect);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed || remembered == empty) {
                // Both fixed rows wrap the same onSelect and expanded values. Only the final
                // constructor argument, 3 or 4, tells the two actions apart.
                remembered = new PairSelectAction(onSelect, expanded, 3);
                impl.updateRememberedValue(remembered);
            }
            OptionRows.radioRow(defaultLabel, isDefault, (Callback0) remembered, composer, 0);
            String alternateLabel = Resources.string(composer, 2131886493);
            boolean isAlternate = CoreSupport.areEqual(selection, AlternateSelection.INSTANCE);
            boolean changedAlternate = impl.changed(expanded) | impl.changed(onSelect);
            Object rememberedAlternate = impl.rememberedValue();
            if (changedAlternate || rememberedAlternate == empty) {
                rememberedAlternate = new PairSelectAction(onSelect, expanded, 4);
                impl.updateRememberedValue(rememberedAlternate);
            }
            OptionRows.radioRow(alternateLabel, isAlternate, (Callback0) rememberedAlternate, composer, 0);
            // Item rows follow the two fixed rows in iteration order. The label is a formatted
            // string resource with the item's name as its single argument.
            Iterator iterator = state.items.iterator();
            while (iterator.hasNext()) {
                Object[] formatArgs = new Object[1];
                FilterItem item = (FilterItem) iterator.next();
                formatArgs[0] = item.name;
                String itemLabel = Resources.formattedString(2131886495, formatArgs, composer);
                // Each pass builds a fresh ItemSelection from the item id. An item row is
                // therefore checked only if ItemSelection's equals treats two instances with the
                // same id as equal.
                boolean isItem = CoreSupport.areEqual(selection, new ItemSelection(item.id));
                // Item actions are also keyed on the item itself, so a changed item at the same
                // position gets a new TripleAction capturing it.
                boolean changedItem = impl.changed(expanded) | impl.changed(onSelect) | impl.changed(item);
                Object rememberedItem = impl.rememberedValue();
                if (changedItem || rememberedItem == empty) {
                    rememberedItem = new TripleAction(item, onSelect, expanded, 22);
                    impl.updateRememberedValue(rememberedItem);
                }
                OptionRows.radioRow(itemLabel, isItem, (Callback0) rememberedItem, composer, 0);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Lays out a leading slot and a trailing slot in a column scope. Weighted spacers are inserted
     * according to the given vertical arrangement. arg1 is the tracked column scope.
     */
    private final Object spacedSlotsContent(Object arg1, Object arg2, Object arg3) {
        ComposableContent leading = (ComposableContent) this.first;
        VerticalArrangement arrangement = (VerticalArrangement) this.second;
        Callback2 trailing = (Callback2) this.third;
        ColumnScopeValue scope = (ColumnScopeValue) arg1;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        Integer zero = 0;
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            // Both slots are invoked with changed flags of 0, so each of them decides for itself
            // whether it can skip.
            leading.invoke(composer, zero);
            CenterArrangement center = Arrangements.CENTER;
            boolean isCenter = arrangement.equals(center);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // A weighted spacer goes before the trailing slot when the arrangement is CENTER or
            // BOTTOM. For BOTTOM that pushes the trailing slot to the end of the column. Every
            // other arrangement gets an empty replace group with its own key.
            if (!isCenter && !arrangement.equals(Arrangements.BOTTOM)) {
                impl.startReplaceGroup(-1782334633);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1782399020);
                Spacers.spacer(composer, ColumnScopeValue.weight(scope, root, 1.0F));
                impl.endGroup(false);
            }
            trailing.invoke(composer, zero);
            // Only CENTER adds a second weighted spacer after the trailing slot. The two weight-1
            // spacers share the leftover space equally, centring the trailing slot in the space
            // left below the leading slot.
            if (arrangement.equals(center)) {
                impl.startReplaceGroup(-1782236332);
                Spacers.spacer(composer, ColumnScopeValue.weight(scope, root, 1.0F));
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1782171945);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composes the paywall body inside a padded box and switches on the state held by uiState.
     * Loading shows a loading view. Packages shows the package picker. An Offering shows the
     * offering paywall. Empty shows the picker with no packages. Error shows a close button. Any
     * other state throws.
     */
    private final Object paywallContent(Object arg1, Object arg2, Object arg3) {
        Callback0 onClose = (Callback0) this.first;
        PaywallViewModel viewModel = (PaywallViewModel) this.second;
        StateValue uiState = (StateValue) this.third;
        PaddingValuesSpec padding = (PaddingValuesSpec) arg1;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        // The padding from arg1 is the tracked parameter. It is probed the same way as the scope
        // in the other scoped variants.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((UiComposerImpl) composer).changed(padding) ? 4 : 2;
        }
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            FillElement fillMax = androidx.compose.foundation.layout.b.c;
            UiModifier modifier = ComposeUi.paddingValues(fillMax, padding);
            BoxAlignment topStart = Alignments.BOX_TOP_START;
            BoxMeasurePolicy policy = BoxLayout.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocals();
            UiModifier materialized = ModifierSupport.materialize(composer, modifier);
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, policy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHash);
            NodeUpdater.finishKeyUpdate(composer);
            ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            PaywallState value = (PaywallState) uiState.getValue();
            // The state is read once for the branch tests and again inside each branch that needs
            // its data. Each branch opens its own replace group with a distinct key so switching
            // states swaps the content.
            boolean isLoading = value instanceof PaywallLoading;
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (isLoading) {
                impl.startReplaceGroup(-420909876);
                UiModifier loadingModifier = ViewExtras.fillScreen(root);
                PaywallState current = (PaywallState) uiState.getValue();
                // The loading view receives the data held by PaywallLoading and the close
                // callback, and it uses a full-screen modifier derived from the root modifier.
                ResourceViews.loadingView(loadingModifier, ((PaywallLoading) current).data, onClose, composer, 0, 0);
                impl.endGroup(false);
            } else {
                boolean isPackages = value instanceof PaywallPackages;
                EmptyMarker empty = ComposerConstants.EMPTY;
                if (isPackages) {
                    impl.startReplaceGroup(-420608153);
                    PaywallState current = (PaywallState) uiState.getValue();
                    PaywallPackages packages = (PaywallPackages) current;
                    String selectedId = packages.selectedId;
                    // The ViewModelEffect is remembered per viewModel instance and handed to
                    // Effects.launchedEffect with selectedId as its key. A change in the selected
                    // package id therefore re-keys the effect.
                    boolean changed = impl.changedInstance(viewModel);
                    Object remembered = impl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ViewModelEffect(viewModel, null, 7);
                        impl.updateRememberedValue(remembered);
                    }
                    Effects.launchedEffect(composer, (Callback2) remembered, selectedId);
                    boolean changedSelect = impl.changedInstance(viewModel);
                    Object rememberedSelect = impl.rememberedValue();
                    if (changedSelect || rememberedSelect == empty) {
                        // selectPackage, restoreFromPlayStore and purchasePackage are each bound
                        // to viewModel in their own remembered slot, and rebuilt only when
                        // viewModel is a different instance. The picker therefore keeps receiving
                        // the same callback objects.
                        UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, PaywallViewModel.class,
                                "selectPackage", "selectPackage(Ljava/lang/String;)V", 0, 10);
                        impl.updateRememberedValue(reference);
                        rememberedSelect = reference;
                    }
                    Callback1 onSelectPackage = (Callback1) (ReflectedFunction) rememberedSelect;
                    boolean changedRestore = impl.changedInstance(viewModel);
                    Object rememberedRestore = impl.rememberedValue();
                    if (changedRestore || rememberedRestore == empty) {
                        rememberedRestore = new NullaryFunctionReference(0, viewModel, PaywallViewModel.class,
                                "restoreFromPlayStore", "restoreFromPlayStore()V", 0, 10);
                        impl.updateRememberedValue(rememberedRestore);
                    }
                    Callback0 onRestore = (Callback0) (ReflectedFunction) rememberedRestore;
                    boolean changedPurchase = impl.changedInstance(viewModel);
                    Object rememberedPurchase = impl.rememberedValue();
                    if (changedPurchase || rememberedPurchase == empty) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, PaywallViewModel.class,
                                "purchasePackage", "purchasePackage(Landroid/app/Activity;)V", 0, 11);
                        impl.updateRememberedValue(reference);
                        rememberedPurchase = reference;
                    }
                    // The picker gets the packages state, onClose and the three bound callbacks.
                    // Its first argument is null.
                    PackagePickers.packagePicker(null, packages, onClose, onSelectPackage, onRestore,
                            (Callback1) (ReflectedFunction) rememberedPurchase, composer, 0);
                    impl.endGroup(false);
                } else if (value instanceof PaywallOffering) {
                    impl.startReplaceGroup(-419949434);
                    PaywallState current = (PaywallState) uiState.getValue();
                    // The Offering is the RevenueCat library type. It is passed unchanged to the
                    // offering paywall together with onClose and eight bound ViewModel callbacks.
                    Offering offering = ((PaywallOffering) current).offering;
                    // Eight references bound in this order forward the purchase lifecycle
                    // (initiated, started, completed, cancelled, error) and the restore lifecycle
                    // (started, completed, error) to the ViewModel. Each one lives in its own
                    // remembered slot keyed on viewModel, so their order must not change.
                    boolean changedInitiated = impl.changedInstance(viewModel);
                    Object rememberedInitiated = impl.rememberedValue();
                    if (changedInitiated || rememberedInitiated == empty) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, PaywallViewModel.class,
                                "onPurchasePackageInitiated",
                                "onPurchasePackageInitiated(Lcom/revenuecat/purchases/Package;)V", 0, 12);
                        impl.updateRememberedValue(reference);
                        rememberedInitiated = reference;
                    }
                    Callback1 onInitiated = (Callback1) (ReflectedFunction) rememberedInitiated;
                    boolean changedStarted = impl.changedInstance(viewModel);
                    Object rememberedStarted = impl.rememberedValue();
                    if (changedStarted || rememberedStarted == empty) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, PaywallViewModel.class,
                                "onPurchaseStarted", "onPurchaseStarted(Lcom/revenuecat/purchases/Package;)V", 0, 13);
                        impl.updateRememberedValue(reference);
                        rememberedStarted = reference;
                    }
                    Callback1 onStarted = (Callback1) (ReflectedFunction) rememberedStarted;
                    boolean changedCompleted = impl.changedInstance(viewModel);
                    Object rememberedCompleted = impl.rememberedValue();
                    if (changedCompleted || rememberedCompleted == empty) {
                        rememberedCompleted = new BinaryFunctionReference(2, viewModel, PaywallViewModel.class,
                                "onPurchaseCompleted",
                                "onPurchaseCompleted(Lcom/revenuecat/purchases/CustomerInfo;Lcom/revenuecat/purchases/models/StoreTransaction;)V",
                                0, 17);
                        impl.updateRememberedValue(rememberedCompleted);
                    }
                    Callback2 onCompleted = (Callback2) (ReflectedFunction) rememberedCompleted;
                    boolean changedCancelled = impl.changedInstance(viewModel);
                    Object rememberedCancelled = impl.rememberedValue();
                    if (changedCancelled || rememberedCancelled == empty) {
                        NullaryFunctionReference reference = new NullaryFunctionReference(0, viewModel,
                                PaywallViewModel.class, "onPurchaseCancelled", "onPurchaseCancelled()V", 0, 11);
                        impl.updateRememberedValue(reference);
                        rememberedCancelled = reference;
                    }
                    Callback0 onCancelled = (Callback0) (ReflectedFunction) rememberedCancelled;
                    boolean changedError = impl.changedInstance(viewModel);
                    Object rememberedError = impl.rememberedValue();
                    if (changedError || rememberedError == empty) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, PaywallViewModel.class,
                                "onPurchaseError", "onPurchaseError(Lcom/revenuecat/purchases/PurchasesError;)V", 0,
                                14);
                        impl.updateRememberedValue(reference);
                        rememberedError = reference;
                    }
                    Callback1 onError = (Callback1) (ReflectedFunction) rememberedError;
                    boolean changedRestoreStarted = impl.changedInstance(viewModel);
                    Object rememberedRestoreStarted = impl.rememberedValue();
                    if (changedRestoreStarted || rememberedRestoreStarted == empty) {
                        NullaryFunctionReference reference = new NullaryFunctionReference(0, viewModel,
                                PaywallViewModel.class, "onRestoreStarted", "onRestoreStarted()V", 0, 8);
                        impl.updateRememberedValue(reference);
                        rememberedRestoreStarted = reference;
                    }
                    Callback0 onRestoreStarted = (Callback0) (ReflectedFunction) rememberedRestoreStarted;
                    boolean changedRestoreCompleted = impl.changedInstance(viewModel);
                    Object rememberedRestoreCompleted = impl.rememberedValue();
                    if (changedRestoreCompleted || rememberedRestoreCompleted == empty) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, PaywallViewModel.class,
                                "onRestoreCompleted", "onRestoreCompleted(Lcom/revenuecat/purchases/CustomerInfo;)V", 0,
                                6);
                        impl.updateRememberedValue(reference);
                        rememberedRestoreCompleted = reference;
                    }
                    Callback1 onRestoreCompleted = (Callback1) (ReflectedFunction) rememberedRestoreCompleted;
                    boolean changedRestoreError = impl.changedInstance(viewModel);
                    Object rememberedRestoreError = impl.rememberedValue();
                    if (changedRestoreError || rememberedRestoreError == empty) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, PaywallViewModel.class,
                                "onRestoreError", "onRestoreError(Lcom/revenuecat/purchases/PurchasesError;)V", 0, 7);
                        impl.updateRememberedValue(reference);
                        rememberedRestoreError = reference;
                    }
                    PaywallViews.offeringPaywall(offering, onClose, onInitiated, onStarted, onCompleted, onCancelled,
                            onError, onRestoreStarted, onRestoreCompleted,
                            (Callback1) (ReflectedFunction) rememberedRestoreError, composer, 0);
                    impl.endGroup(false);
                } else if (value instanceof PaywallEmpty) {
                    impl.startReplaceGroup(-419093772);
                    // This PaywallPackages instance is created fresh on every pass of this branch,
                    // not remembered.
                    PaywallPackages packages = new PaywallPackages(EmptyListValue.INSTANCE, null, null, null);
                    boolean changedSelect = impl.changedInstance(viewModel);
                    Object rememberedSelect = impl.rememberedValue();
                    if (changedSelect || rememberedSelect == empty) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, PaywallViewModel.class,
                                "selectPackage", "selectPackage(Ljava/lang/String;)V", 0, 8);
                        impl.updateRememberedValue(reference);
                        rememberedSelect = reference;
                    }
                    Callback1 onSelectPackage = (Callback1) (ReflectedFunction) rememberedSelect;
                    boolean changedRestore = impl.changedInstance(viewModel);
                    Object rememberedRestore = impl.rememberedValue();
                    if (changedRestore || rememberedRestore == empty) {
                        rememberedRestore = new NullaryFunctionReference(0, viewModel, PaywallViewModel.class,
                                "restoreFromPlayStore", "restoreFromPlayStore()V", 0, 9);
                        impl.updateRememberedValue(rememberedRestore);
                    }
                    Callback0 onRestore = (Callback0) (ReflectedFunction) rememberedRestore;
                    boolean changedPurchase = impl.changedInstance(viewModel);
                    Object rememberedPurchase = impl.rememberedValue();
                    if (changedPurchase || rememberedPurchase == empty) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, viewModel, PaywallViewModel.class,
                                "purchasePackage", "purchasePackage(Landroid/app/Activity;)V", 0, 9);
                        impl.updateRememberedValue(reference);
                        rememberedPurchase = reference;
                    }
                    PackagePickers.packagePicker(null, packages, onClose, onSelectPackage, onRestore,
                            (Callback1) (ReflectedFunction) rememberedPurchase, composer, 0);
                    impl.endGroup(false);
                } else {
                    // Only PaywallError is accepted at this point. Any other subtype ends in
                    // ComposeHelpers.invalidBranch, whose result is thrown.
                    if (!(value instanceof PaywallError)) {
                        throw ComposeHelpers.invalidBranch(impl, -13575926, false);
                    }
                    impl.startReplaceGroup(-418465092);
                    // The error branch emits a nested box node, reusing the outer box's factory
                    // and setters, with the shared FillElement modifier.
                    BoxMeasurePolicy errorPolicy = BoxLayout.measurePolicy(topStart, false);
                    int errorHashCode = Long.hashCode(impl.compoundKeyHash);
                    LocalMap errorLocals = impl.currentLocals();
                    UiModifier errorMaterialized = ModifierSupport.materialize(composer, fillMax);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, errorPolicy);
                    NodeUpdater.set(composer, setLocals, errorLocals);
                    ComposeHelpers.setKeyHash(errorHashCode, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, errorMaterialized);
                    UiModifier paddedModifier = ComposeUi.padding(ViewExtras.fillScreen(root), 16.0F);
                    BoxAlignment bottomCenter = Alignments.BOX_BOTTOM_CENTER;
                    UiModifier buttonModifier = BoxScopeInstance.INSTANCE.align(paddedModifier, bottomCenter);
                    RoundedShape circle = Shapes.CIRCLE;
                    // A circular filled button, aligned to the bottom centre of a padded
                    // full-screen modifier, calls onClose. Its colours come from the theme accent
                    // and the current content colour.
                    ThemeAccess.filledButton(onClose, buttonModifier, false,
                            ButtonColorFactory.colors(
                                    ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).colors.accent,
                                    ThemeAccess.contentColor(composer), 0L, composer, 12),
                            null, circle, ComposeUi.ERROR_BUTTON_CONTENT, composer, 1572864, 20);
                    // endGroup(true) closes the nested box node and endGroup(false) closes this
                    // branch's replace group, in that order.
                    impl.endGroup(true);
                    impl.endGroup(false);
                }
            }
            // Closes the outer box node after whichever state branch ran.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composes a centred column of four labelled text buttons on a background filled with the
     * theme's background colour. Each label is a body-styled string resource in secondaryText,
     * separated by spacers. The buttons run two context actions, the captured custom action and a
     * linked action.
     */
    private final Object actionButtonsContent(Object arg1, Object arg2, Object arg3) {
        Context context = (Context) this.first;
        Callback0 onCustomAction = (Callback0) this.second;
        Callback1 onLinkedAction = (Callback1) this.third;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier = Backgrounds.background(androidx.compose.foundation.layout.b.f(root, 1.0F),
                    ThemeAccess.colors(composer).backgroundColor, ModifierSupport.RECTANGLE_SHAPE);
            HorizontalAlignment centerHorizontally = Alignments.HORIZONTAL_CENTER;
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer,
                    48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocals();
            UiModifier materialized = ModifierSupport.materialize(composer, modifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.finishKeyUpdate(composer);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 8.0F));
            UiModifier firstLabelModifier = ComposeUi.paddingSymmetric(root, 16.0F, 0.0F, 2);
            TextStyleSpec firstStyle = ThemeAccess.typography(composer).body;
            long firstColor = ThemeAccess.colors(composer).secondaryText;
            TextComponents.text(Resources.string(composer, 2131886927), firstLabelModifier, firstColor, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, firstStyle, composer, 48, 0, 131064);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 4.0F));
            // The first button's action captures context and is rebuilt only when a different
            // Context instance arrives.
            boolean changedContext = impl.changedInstance(context);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changedContext || remembered == empty) {
                remembered = new ContextAction(context, 13);
                impl.updateRememberedValue(remembered);
            }
            ComposeUi.textButton((Callback0) remembered, null, false, null,
                    ButtonDefaultsValues.textButtonColors(0L, 0L, composer, 14), null,
                    ViewExtras.CONTACT_ACTION_CONTENT, composer, 805306368, 494);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 24.0F));
            UiModifier secondLabelModifier = ComposeUi.paddingSymmetric(root, 16.0F, 0.0F, 2);
            TextStyleSpec secondStyle = ThemeAccess.typography(composer).body;
            long secondColor = ThemeAccess.colors(composer).secondaryText;
            // The second to fourth labels pass a TextAlignValue built from 3, which the first
            // label leaves null, so only these three set an explicit text alignment.
            TextComponents.text(Resources.string(composer, 2131886861), secondLabelModifier, secondColor, 0L, null,
                    null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, secondStyle, composer, 48, 0,
                    130040);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 4.0F));
            // onCustomAction is already a callback, so it is passed as it is and needs no
            // remembered wrapper.
            ComposeUi.textButton(onCustomAction, null, false, null,
                    ButtonDefaultsValues.textButtonColors(0L, 0L, composer, 14), null,
                    ViewExtras.CUSTOM_ACTION_CONTENT, composer, 805306368, 494);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 24.0F));
            UiModifier thirdLabelModifier = ComposeUi.paddingSymmetric(root, 16.0F, 0.0F, 2);
            TextStyleSpec thirdStyle = ThemeAccess.typography(composer).body;
            long thirdColor = ThemeAccess.colors(composer).secondaryText;
            TextComponents.text(Resources.string(composer, 2131886925), thirdLabelModifier, thirdColor, 0L, null,
                    null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, thirdStyle, composer, 48, 0,
                    130040);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 4.0F));
            // The linked action wraps both context and onLinkedAction and is rebuilt when either
            // changes. The bitwise | keeps both changed calls running.
            boolean changedLinked = impl.changedInstance(context) | impl.changed(onLinkedAction);
            Object rememberedLinked = impl.rememberedValue();
            if (changedLinked || rememberedLinked == empty) {
                rememberedLinked = new ContextCallbackAction(context, onLinkedAction, 1);
                impl.updateRememberedValue(rememberedLinked);
            }
            ComposeUi.textButton((Callback0) rememberedLinked, null, false, null,
                    ButtonDefaultsValues.textButtonColors(0L, 0L, composer, 14), null,
                    ViewExtras.LINKED_ACTION_CONTENT, composer, 805306368, 494);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 24.0F));
            UiModifier fourthLabelModifier = ComposeUi.paddingSymmetric(root, 16.0F, 0.0F, 2);
            TextStyleSpec fourthStyle = ThemeAccess.typography(composer).body;
            long fourthColor = ThemeAccess.colors(composer).secondaryText;
            TextComponents.text(Resources.string(composer, 2131886905), fourthLabelModifier, fourthColor, 0L, null,
                    null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, fourthStyle, composer, 48, 0,
                    130040);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 4.0F));
            boolean changedExtra = impl.changedInstance(context);
            Object rememberedExtra = impl.rememberedValue();
            if (changedExtra || rememberedExtra == empty) {
                // The fourth button uses another ContextAction on the same context. Only the final
                // constructor argument, 14 instead of 13, tells it apart from the first.
                rememberedExtra = new ContextAction(context, 14);
                impl.updateRememberedValue(rememberedExtra);
            }
            ComposeUi.textButton((Callback0) rememberedExtra, null, false, null,
                    ButtonDefaultsValues.textButtonColors(0L, 0L, composer, 14), null,
                    ViewExtras.EXTRA_ACTION_CONTENT, composer, 805306368, 494);
            // Closes the column node opened at the start of this body.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composes a subscription card: a header row with an image, a weighted column holding the
     * title and a name, and a trailing icon. When the subscription is active, a manage button and
     * an optional note follow. Three nested layout nodes are opened and closed in strict order.
     */
    private final Object subscriptionCardContent(Object arg1, Object arg2, Object arg3) {
        SubscriptionState subscription = (SubscriptionState) this.first;
        Callback1 onManage = (Callback1) this.second;
        String title = (String) this.third;
        UiComposer composer = (UiComposer) arg2;
        int changedFlags = (Integer) arg3;
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            HorizontalAlignment centerHorizontally = Alignments.HORIZONTAL_CENTER;
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer,
                    48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The outer column's modifier is only the root modifier.
            UiModifier materialized = ModifierSupport.materialize(composer, root);
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, policy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHash);
            NodeUpdater.finishKeyUpdate(composer);
            ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            UiModifier rowModifier = androidx.compose.foundation.layout.b.f(root, 1.0F);
            VerticalAlignment centerVertically = Alignments.VERTICAL_CENTER;
            // The header row uses SPACE_BETWEEN horizontally and centres its children vertically.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertically,
                    composer, 54);
            int rowHashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap rowLocals = impl.currentLocals();
            UiModifier rowMaterialized = ModifierSupport.materialize(composer, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            UiModifier imageModifier = androidx.compose.foundation.layout.b.p(
                    ComposeUi.paddingWithDefaults(root, 16.0F, 0.0F, 8.0F, 0.0F, 10), 62.0F);
            // The image's content description uses the same string resource that is later shown as
            // the name text.
            Images.image(ResourceViews.painter(2131233655, 0, composer), Resources.string(composer, 2131886928),
                    imageModifier, null, null, 0.0F, composer, 392, 120);
            // The text column carries a LayoutWeight of 1.0F, so it takes the row width left over
            // after the image and the trailing icon.
            UiModifier textColumnModifier = ComposeUi.paddingSymmetric(root, 0.0F, 16.0F, 1)
                    .then(new LayoutWeight(1.0F, true));
            ColumnMeasurePolicy textPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER,
                    Alignments.HORIZONTAL_START, composer, 6);
            int textHashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap textLocals = impl.currentLocals();
            UiModifier textMaterialized = ModifierSupport.materialize(composer, textColumnModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, textPolicy);
            NodeUpdater.set(composer, setLocals, textLocals);
            ComposeHelpers.setKeyHash(textHashCode, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, textMaterialized);
            CompositionLocalKey themeKey = AppTheme.LOCAL_THEME;
            TextStyleSpec bodyStyle = ((ThemeValues) impl.consume(themeKey)).typography.body;
            TextComponents.text(title, null, ThemeAccess.contentColor(composer), 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 8.0F));
            String name = Resources.string(composer, 2131886928);
            TextStyleSpec titleStyle = ((ThemeValues) impl.consume(themeKey)).typography.title;
            TextComponents.text(name, null, ThemeAccess.contentColor(composer), 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            // Closes the text column node. The endGroup(true) after the icon then closes the row
            // node, leaving only the outer column open.
            impl.endGroup(true);
            UiModifier iconModifier = ComposeUi.paddingWithDefaults(root, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            Icons.icon(ResourceViews.painter(2131232734, 0, composer), null, iconModifier,
                    ThemeAccess.contentColor(composer), composer, 440, 0);
            impl.endGroup(true);
            // Only ActiveSubscription shows the manage button and note. Any other subscription
            // state emits an empty replace group, and the shared endGroup below closes whichever
            // group was opened.
            if (subscription instanceof ActiveSubscription) {
                impl.startReplaceGroup(1220630302);
                // The Context comes from the composition local read here, so the manage action
                // always uses the Context provided at this point in the tree.
                Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
                String note = ((ActiveSubscription) subscription).details.note;
                UiModifier buttonModifier = ComposeUi.padding(androidx.compose.foundation.layout.b.f(root, 1.0F),
                        16.0F);
                RoundedShape shape = Shapes.rounded(8.0F);
                ButtonColorSet buttonColors = ButtonDefaultsValues.colors(ThemeAccess.contentColor(composer), 0L, 0L,
                        composer, 14);
                ButtonElevation elevation = ButtonDefaultsValues.elevation(30);
                // The manage action wraps onManage and the context, and is rebuilt if either
                // changes.
                boolean changed = impl.changed(onManage) | impl.changedInstance(context);
                Object remembered = impl.rememberedValue();
                if (changed || remembered == ComposerConstants.EMPTY) {
                    remembered = new ContextCallbackAction(onManage, context);
                    impl.updateRememberedValue(remembered);
                }
                // The button's label is a composable lambda built from SubscriptionContent over
                // the same subscription, with key 962618721 given to ComposableFactory.
                ComposeUi.button((Callback0) remembered, buttonModifier, false, shape, buttonColors, elevation, null,
                        null, ComposableFactory.composableLambda(962618721,
                                new SubscriptionContent(subscription, 17), composer),
                        composer, 805306416, 452);
                // The note appears only when the active subscription's details carry one. It is
                // drawn in caption style using the content colour at 0.88 alpha.
                if (note != null) {
                    impl.startReplaceGroup(1221640840);
                    UiModifier noteModifier = ComposeUi.paddingWithDefaults(root, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                    TextStyleSpec captionStyle = ((ThemeValues) impl.consume(themeKey)).typography.caption;
                    TextComponents.text(note, noteModifier,
                            ColorValue.withAlpha(0.88F, ThemeAccess.contentColor(composer)), 0L, null, null, 0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0,
                            130040);
                } else {
                    impl.startReplaceGroup(1178574028);
                }
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1178574028);
            }
            // These two calls close the active-branch replace group and then the outer column
            // node.
            impl.endGroup(false);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on variant. Cases 12, 13 and 15 to 27 delegate to the private methods above, the
     * other listed cases run inline, and any value outside 0 to 27 falls to the chart-label body.
     * The locals hoisted above the switch are shared constants. result starts as null and is what
     * the early-exit branches return.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int variant = this.variant;
        FontWeightValue regular = FontWeightValue.REGULAR;
        FontWeightValue emphasized = FontWeightValue.EMPHASIZED;
        NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        ModifierRoot root = ModifierRoot.INSTANCE;
        UnitValue result = null;
        UnitValue unit = UnitValue.INSTANCE;
        boolean fallback = false;
        Object third = this.third;
        Object second = this.second;
        // one is only read in case 14's size check, as the value for a non-negative height.
        int one = 1;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Variant 0 shows a centred column with either an animated sync-status panel
                    // or a static image, followed by an annotated description in secondaryText.
                    SyncUiState syncState = (SyncUiState) first;
                    AnnotatedTextValue description = (AnnotatedTextValue) second;
                    SyncStatus status = (SyncStatus) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                        UiModifier modifier = ComposeUi.padding(root, 16.0F);
                        ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.CENTER,
                                Alignments.HORIZONTAL_CENTER, composer, 54);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocals();
                        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, policy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, keyHash);
                        NodeUpdater.finishKeyUpdate(composer);
                        ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        // For an active sync, a box stacks a background image with a status icon
                        // that crossfades whenever statusIcon changes.
                        if (syncState instanceof SyncActive) {
                            impl.startReplaceGroup(-1819894273);
                            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.BOX_CENTER, false);
                            int boxHashCode = Long.hashCode(impl.compoundKeyHash);
                            LocalMap boxLocals = impl.currentLocals();
                            UiModifier boxMaterialized = ModifierSupport.materialize(composer, root);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                            NodeUpdater.set(composer, setLocals, boxLocals);
                            ComposeHelpers.setKeyHash(boxHashCode, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, setModifier, boxMaterialized);
                            UiModifier imageModifier = androidx.compose.foundation.layout.b.f(
                                    androidx.compose.foundation.layout.b.u(root, 0.0F, 360.0F, 1), 1.0F);
                            Images.image(ResourceViews.painter(2131231511, 0, composer), null, imageModifier, null,
                                    null, 0.0F, composer, 440, 120);
                            // Statuses are grouped into icons: Idle; Pending or Queued; Uploading,
                            // Downloading or Processing; Complete; and Offline, Failed, Rejected,
                            // Paused or Unavailable, which share one icon. Any other status type
                            // calls noWhenBranchMatched and returns null from invoke.
                            int statusIcon;
                            if (status instanceof SyncIdle) {
                                statusIcon = 2131231515;
                            } else if (!(status instanceof SyncPending) && !(status instanceof SyncQueued)) {
                                if (!(status instanceof SyncUploading) && !(status instanceof SyncDownloading)
                                        && !(status instanceof SyncProcessing)) {
                                    if (status instanceof SyncComplete) {
                                        statusIcon = 2131231504;
                                    } else {
                                        if (!(status instanceof SyncOffline) && !(status instanceof SyncFailed)
                                                && !(status instanceof SyncRejected)
                                                && !(status instanceof SyncPaused)
                                                && !(status instanceof SyncUnavailable)) {
                                            LayoutSupport.noWhenBranchMatched();
                                            return null;
                                        }
                                        statusIcon = 2131231517;
                                    }
                                } else {
                                    statusIcon = 2131231516;
                                }
                            } else {
                                statusIcon = 2131231514;
                            }
                            // The crossfade is keyed on the chosen resource id, so it animates
                            // only when the status moves to a different group. Its label is
                            // "sync_status_crossfade".
                            Crossfades.crossfade(statusIcon, null, Animations.tween(0, 0, Easings.LINEAR, 3),
                                    "sync_status_crossfade", CoreSupport.CROSSFADE_CONTENT, composer, 27648, 2);
                            // endGroup(true) closes the box node and endGroup(false) closes the
                            // active-branch replace group.
                            impl.endGroup(true);
                            impl.endGroup(false);
                        } else {
                            // The inactive branch shows one image with the "Sync state" content
                            // description, with the same size modifiers as the active image plus
                            // extra padding.
                            impl.startReplaceGroup(-1816595935);
                            UiModifier imageModifier = ComposeUi.paddingWithDefaults(
                                    androidx.compose.foundation.layout.b.f(
                                            androidx.compose.foundation.layout.b.u(root, 0.0F, 360.0F, 1), 1.0F),
                                    0.0F, 0.0F, 0.0F, 16.0F, 7);
                            Images.image(ResourceViews.painter(2131231508, 0, composer), "Sync state", imageModifier,
                                    null, null, 0.0F, composer, 440, 120);
                            impl.endGroup(false);
                        }
                        UiModifier textModifier = androidx.compose.foundation.layout.b.f(root, 1.0F);
                        CompositionLocalKey themeKey = AppTheme.LOCAL_THEME;
                        TextStyleSpec bodyStyle = ((ThemeValues) impl.consume(themeKey)).typography.body;
                        // The annotated description is drawn after either branch, in the
                        // full-width text modifier, with body style and secondaryText.
                        TextComponents.annotatedText(description, textModifier,
                                ((ThemeValues) impl.consume(themeKey)).colors.secondaryText, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, bodyStyle, composer, 48, 0, 262136);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Variant 1 shows a settings card with the title of the selected tool option,
                    // and a dropdown menu of options that opens below it.
                    ArrayList options = ((ToolsState) first).options;
                    MutableValue expanded = (MutableValue) second;
                    Callback1 onSelect = (Callback1) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                        Iterator iterator = options.iterator();
                        ToolOption selectedOption;
                        // Scans for the first option with selected set. If none is found,
                        // Errors.noSuchElement is called with the message, and if that returns,
                        // invoke returns null.
                        do {
                            if (!iterator.hasNext()) {
                                Errors.noSuchElement("Collection contains no element matching the predicate.");
                                return result;
                            }
                            selectedOption = (ToolOption) iterator.next();
                        } while (!selectedOption.selected);
                        String selectedTitle = selectedOption.title;
                        UiModifier modifier = androidx.compose.foundation.layout.b.f(root, 1.0F);
                        BoxMeasurePolicy policy = BoxLayout.measurePolicy(Alignments.BOX_TOP_START, false);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocals();
                        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
                        NodeUpdater.finishKeyUpdate(composer);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        PainterValue icon = ResourceViews.painter(2131231342, 0, composer);
                        CompositionLocalKey themeKey = AppTheme.LOCAL_THEME;
                        long iconColor = ((ThemeValues) impl.consume(themeKey)).colors.accent;
                        String label = Resources.string(composer, 2131886946);
                        long labelColor = ((ThemeValues) impl.consume(themeKey)).colors.primaryText;
                        TrailingStyles trailingStyle = TrailingStyles.DROPDOWN;
                        long valueColor = ((ThemeValues) impl.consume(themeKey)).colors.accent;
                        PainterValue trailingIcon = ResourceViews.painter(2131232130, 0, composer);
                        long trailingColor = ((ThemeValues) impl.consume(themeKey)).colors.accent;
                        ColorValue boxedTrailingColor = new ColorValue(trailingColor);
                        ColorValue boxedValueColor = new ColorValue(valueColor);
                        // The card's click action is remembered without keys and wraps expanded,
                        // so the same instance serves every later pass.
                        Object remembered = impl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateToggleAction(expanded, 5);
                            impl.updateRememberedValue(remembered);
                        }
                        FormFields.settingsCard(null, icon, iconColor, trailingIcon, boxedTrailingColor, selectedTitle,
                                trailingStyle, boxedValueColor, label, labelColor, null, null, false, false,
                                (Callback0) remembered, composer, 1577024, 24576, 15361);
                        // The menu's x offset is two thirds of the screen width in dp. For a 360
                        // dp screen that is 360 / 3 × 2 = 240.
                        float offsetX = (((Configuration) impl.consume(AndroidCompositionLocals_androidKt.a))
                                .screenWidthDp / 3.0F + 0.0F) * 2.0F + 0.0F;
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // Packs the x offset into the high and y offset into the low 32 bits.
                        long packedOffset = (long) Float.floatToRawIntBits(offsetX) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        Object rememberedDismiss = impl.rememberedValue();
                        if (rememberedDismiss == empty) {
                            // The dismiss action is also remembered without keys, as a
                            // StateToggleAction with a different final argument than the click
                            // action.
                            rememberedDismiss = new StateToggleAction(expanded, 7);
                            impl.updateRememberedValue(rememberedDismiss);
                        }
                        // The menu content is a variant 3 instance carrying options, onSelect and
                        // expanded in the order variant 3 reads them. It is wrapped by
                        // ComposableFactory under key -305992521.
                        MenuViews.dropdownMenu(isExpanded, (Callback0) rememberedDismiss, null, packedOffset, null,
                                null, null, 0L, 0.0F,
                                ComposableFactory.composableLambda(-305992521,
                                        new ComposeScreenLambda(options, onSelect, expanded, 3), composer),
                                composer, 48, 2036);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 2:
                {
                    // Variant 2 shows a service settings card after a spacer. Its status text
                    // follows the service state, and its action wraps the tools state together
                    // with the dialog and pending states.
                    ToolsState tools = (ToolsState) first;
                    MutableValue dialogState = (MutableValue) second;
                    MutableValue pendingState = (MutableValue) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 36.0F));
                        ServiceStatus serviceState = tools.serviceState;
                        PainterValue icon = ResourceViews.painter(2131231877, 0, composer);
                        CompositionLocalKey themeKey = AppTheme.LOCAL_THEME;
                        long iconColor = ((ThemeValues) impl.consume(themeKey)).colors.emphasis;
                        String label = Resources.string(composer, 2131887050);
                        long labelColor = ((ThemeValues) impl.consume(themeKey)).colors.emphasis;
                        // Ordinals 0, 1 and 2 each map to a status string. Any other ordinal calls
                        // noWhenBranchMatched and returns null from invoke.
                        int ordinal = serviceState.ordinal();
                        int statusText;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    LayoutSupport.noWhenBranchMatched();
                                    return result;
                                }
                                statusText = 2131887067;
                            } else {
                                statusText = 2131887066;
                            }
                        } else {
                            statusText = 2131887070;
                        }
                        String status = Resources.string(composer, statusText);
                        ServiceStatus running = ServiceStatus.Running;
                        // isStopped and isRunning are always opposites, and both are passed to the
                        // card alongside the status text.
                        boolean isStopped = serviceState != running;
                        boolean isRunning = serviceState == running;
                        // changedInstance on tools and changed on both mutable states decide when
                        // the TripleAction is rebuilt.
                        boolean changed = impl.changedInstance(tools) | impl.changed(dialogState)
                                | impl.changed(pendingState);
                        Object remembered = impl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new TripleAction(tools, dialogState, pendingState, 0);
                            impl.updateRememberedValue(remembered);
                        }
                        FormFields.settingsCard(null, icon, iconColor, null, null, null, null, null, label, labelColor,
                                status, null, isStopped, isRunning, (Callback0) remembered, composer, 64, 0, 2297);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 3:
                {
                    // Variant 3 is the dropdown content built by variant 1. It reads options,
                    // onSelect and expanded and emits one menu item per index.
                    List options = (List) first;
                    Callback1 onSelect = (Callback1) second;
                    MutableValue expanded = (MutableValue) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                        // The indices come from IntRangeValue(0, 6, 1). options must hold an
                        // element at every index the range produces, or List.get throws an
                        // IndexOutOfBoundsException.
                        Iterator iterator = new IntRangeValue(0, 6, 1).iterator();
                        while (((IntProgressionIterator) iterator).hasNextValue) {
                            ToolOption option = (ToolOption) options.get(((IntIteratorBase) iterator).nextInt());
                            ComposableContent trailing;
                            // Only the selected option gets trailing content. The unselected
                            // branch still opens and closes an empty replace group with its own
                            // key, so the group structure stays consistent as the selection moves.
                            if (option.selected) {
                                impl.startReplaceGroup(-1218989293);
                                trailing = ComposableFactory.composableLambda(-249834809, new OptionContent(option, 0),
                                        composer);
                                impl.endGroup(false);
                            } else {
                                impl.startReplaceGroup(-1218475810);
                                impl.endGroup(false);
                                trailing = null;
                            }
                            ComposableContent text = ComposableFactory.composableLambda(-1953722673,
                                    new OptionContent(option, 1), composer);
                            // The item action is keyed on onSelect and the option. It also
                            // captures expanded, but expanded is not a key, so a new expanded
                            // instance alone does not rebuild it.
                            boolean changed = impl.changed(onSelect) | impl.changed(option);
                            Object remembered = impl.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new TripleAction(onSelect, option, expanded, 1);
                                impl.updateRememberedValue(remembered);
                            }
                            MenuViews.dropdownItem(text, (Callback0) remembered, null, trailing, null, false, null,
                                    null, composer, 6, 500);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Variant 4 shows an editable list from a loaded list state. It has no skip
                    // check, so it runs on every invocation. listState must be a ListStateLoaded,
                    // or the cast throws.
                    ContentScope scope = (ContentScope) first;
                    ListState listState = (ListState) second;
                    Callback1 onAction = (Callback1) third;
                    UiComposer composer = (UiComposer) arg2;
                    UiModifier modifier = ContentScope.scoped(scope, ComposeUi.padding(root, 16.0F));
                    List items = ((ListStateLoaded) listState).items;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    // All three wrappers are keyed on onAction alone and differ only in their type
                    // and final constructor argument. Each keeps its own slot, so their order must
                    // stay fixed.
                    boolean changed = impl.changed(onAction);
                    Object remembered = impl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ValueCallback(5, onAction);
                        impl.updateRememberedValue(remembered);
                    }
                    Callback1 onItem = (Callback1) remembered;
                    boolean changedAdd = impl.changed(onAction);
                    Object rememberedAdd = impl.rememberedValue();
                    if (changedAdd || rememberedAdd == empty) {
                        rememberedAdd = new ValueAction(3, onAction);
                        impl.updateRememberedValue(rememberedAdd);
                    }
                    Callback0 onAdd = (Callback0) rememberedAdd;
                    boolean changedClear = impl.changed(onAction);
                    Object rememberedClear = impl.rememberedValue();
                    if (changedClear || rememberedClear == empty) {
                        rememberedClear = new ValueAction(4, onAction);
                        impl.updateRememberedValue(rememberedClear);
                    }
                    ItemLists.editableList(modifier, items, onItem, onAdd, (Callback0) rememberedClear, composer, 0,
                            0);
                    return unit;
                }
            case 5:
                {
                    // Variant 5 shows a centred row with an icon and a label, both chosen from the
                    // device step's ordinal and, for the first step, from the device's link state.
                    DeviceStep step = (DeviceStep) first;
                    DeviceInfo device = (DeviceInfo) second;
                    DeviceInfo linkedDevice = (DeviceInfo) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                        ModifierRoot rowRoot = ModifierRoot.INSTANCE;
                        UiModifier modifier = androidx.compose.foundation.layout.b.f(
                                ComposeUi.padding(rowRoot, 8.0F), 1.0F);
                        RowMeasurePolicy policy = RowLayout.measurePolicy(Arrangements.CENTER,
                                Alignments.VERTICAL_CENTER, composer, 54);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocals();
                        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
                        NodeUpdater.finishKeyUpdate(composer);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                        UiModifier iconModifier = androidx.compose.foundation.layout.b.p(rowRoot, 16.0F);
                        // paired and connected are read from device, but whether a device is
                        // linked is decided by linkedDevice being non-null.
                        boolean paired = device.paired;
                        boolean connected = device.connected;
                        int ordinal = step.ordinal();
                        int iconRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        LayoutSupport.noWhenBranchMatched();
                                        return result;
                                    }
                                    iconRes = 2131234555;
                                } else {
                                    iconRes = 2131231371;
                                }
                            } else {
                                iconRes = 2131232050;
                            }
                        } else {
                            // For ordinal 0: with no linked device one icon is used; otherwise
                            // connected takes priority over paired, and neither gives a third
                            // icon. For example, connected false and paired true picks the middle
                            // value.
                            iconRes = linkedDevice != null ? connected ? 2131231876 : paired ? 2131234556 : 2131233746
                                    : 2131230870;
                        }
                        Icons.icon(ResourceViews.painter(iconRes, 0, composer), null, iconModifier, 0L, composer, 440,
                                8);
                        UiModifier textModifier = ComposeUi.paddingWithDefaults(rowRoot, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        int stepOrdinal = step.ordinal();
                        int textRes;
                        if (stepOrdinal != 0) {
                            if (stepOrdinal != 1) {
                                if (stepOrdinal != 2) {
                                    if (stepOrdinal != 3) {
                                        // Ordinals outside 0 to 3 call noWhenBranchMatched and
                                        // return null from invoke. Both lookups share this rule,
                                        // so a new step constant must be added to both.
                                        LayoutSupport.noWhenBranchMatched();
                                        return result;
                                    }
                                    textRes = 2131886121;
                                } else {
                                    textRes = 2131886115;
                                }
                            } else {
                                textRes = 2131886116;
                            }
                        } else {
                            // The text lookup mirrors the icon lookup case for case, so the icon
                            // and the label always describe the same condition.
                            textRes = linkedDevice != null ? connected ? 2131886114 : paired ? 2131886328 : 2131886119
                                    : 2131886108;
                        }
                        TextComponents.text(Resources.string(composer, textRes), textModifier, 0L, 0L, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null,
                                ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).typography.label, composer, 48,
                                24960, 110588);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 6:
                {
                    // Variant 6 places a spacer and then the sync section, passing the captured
                    // state, options and onChange straight through.
                    MutableValue state = (MutableValue) first;
                    SyncOptions syncOptions = (SyncOptions) second;
                    Callback1 onChange = (Callback1) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(root, 24.0F));
                        NumberSupport.syncSection(state, syncOptions, onChange, composer, 6);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Variant 7 renders the carousel pages whose indices fall in the half-open
                    // range from start to end. For example, start 2 and end 5 renders pages 2, 3
                    // and 4.
                    VisibleRange range = (VisibleRange) first;
                    CarouselScope scope = (CarouselScope) second;
                    StateValue carouselState = (StateValue) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
                        int index = range.start.intValue();
                        int end = range.end.intValue();
                        // The carousel state is read again on every iteration, and each page
                        // renders with the captured carousel scope.
                        for (; index < end; index++) {
                            ((CarouselPage) ((CarouselState) carouselState.getValue()).pages.get(index))
                                    .render(scope, composer, 6);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Variant 8 shows a centred column with a title and subtitle header, then a
                    // row of feature columns. Features are split into chunks and each chunk
                    // becomes one column of icon-and-label rows.
                    ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    List features = (List) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    HorizontalAlignment start = Alignments.HORIZONTAL_START;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    int forceFlag = changedFlags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        ModifierRoot columnRoot = ModifierRoot.INSTANCE;
                        UiModifier modifier = ComposeUi.padding(columnRoot, 16.0F);
                        HorizontalAlignment centerHorizontally = Alignments.HORIZONTAL_CENTER;
                        ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally,
                                composer, 48);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap locals = impl.currentLocals();
                        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, policy);
                        NodeUpdater.set(composer, setLocals, locals);
                        ComposeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, materialized);
                        UiModifier headerModifier = androidx.compose.foundation.layout.b.f(columnRoot, 1.0F);
                        // The header column is full width with its children spaced by a
                        // SpacedArrangement built with 6.0F. Title and subtitle both set an
                        // explicit TextAlignValue built from 3.
                        ColumnMeasurePolicy headerPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(6.0F, true, new LayoutSupport(8)), start, composer, 6);
                        int headerHashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap headerLocals = impl.currentLocals();
                        UiModifier headerMaterialized = ModifierSupport.materialize(composer, headerModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
                        NodeUpdater.set(composer, setLocals, headerLocals);
                        ComposeHelpers.setKeyHash(headerHashCode, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, headerMaterialized);
                        UiModifier titleModifier = androidx.compose.foundation.layout.b.f(columnRoot, 1.0F);
                        CompositionLocalKey themeKey = AppTheme.LOCAL_THEME;
                        TextStyleSpec titleStyle = ((ThemeValues) impl.consume(themeKey)).typography.title;
                        TextComponents.text(title, titleModifier,
                                ((ThemeValues) impl.consume(themeKey)).colors.primaryText, 0L, null, null, 0L, null,
                                new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
                        UiModifier subtitleModifier = androidx.compose.foundation.layout.b.f(columnRoot, 1.0F);
                        TextStyleSpec bodyStyle = ((ThemeValues) impl.consume(themeKey)).typography.body;
                        TextComponents.text(subtitle, subtitleModifier,
                                ((ThemeValues) impl.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null,
                                new TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130040);
                        impl.endGroup(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.h(columnRoot, 16.0F));
                        // The chunk size is half the feature count rounded down by integer
                        // division, for example 5 features give 2.
                        int chunkSize = features.size() / 2;
                        VerticalAlignment top = Alignments.VERTICAL_TOP;
                        HorizontalArrangement startArrangement = Arrangements.START;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, top, composer, 0);
                        int rowHashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalMap rowLocals = impl.currentLocals();
                        UiModifier rowMaterialized = ModifierSupport.materialize(composer, columnRoot);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        ComposeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        impl.startReplaceGroup(800265753);
                        // Each chunk from ListSupport.chunked becomes one column node spaced with
                        // 8.0F, inside a replace group that wraps the whole loop.
                        Iterator iterator = ListSupport.chunked(features, chunkSize).iterator();
                        while (iterator.hasNext()) {
                            Iterable chunk = (List) iterator.next();
                            ColumnMeasurePolicy chunkPolicy = ColumnLayout.measurePolicy(
                                    new SpacedArrangement(8.0F, true, new LayoutSupport(8)), start, composer, 54);
                            int chunkHashCode = Long.hashCode(impl.compoundKeyHash);
                            LocalMap chunkLocals = impl.currentLocals();
                            UiModifier chunkMaterialized = ModifierSupport.materialize(composer, columnRoot);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, chunkPolicy);
                            NodeUpdater.set(composer, setLocals, chunkLocals);
                            ComposeHelpers.setKeyHash(chunkHashCode, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, setModifier, chunkMaterialized);
                            impl.startReplaceGroup(-222707375);
                            for (FeatureItem feature : (Iterable<FeatureItem>) chunk) {
                                RowMeasurePolicy featurePolicy = RowLayout.measurePolicy(startArrangement,
                                        Alignments.VERTICAL_CENTER, composer, 48);
                                int featureHashCode = Long.hashCode(impl.compoundKeyHash);
                                LocalMap featureLocals = impl.currentLocals();
                                UiModifier featureMaterialized = ModifierSupport.materialize(composer, columnRoot);
                                impl.startReusableNode();
                                if (impl.inserting) {
                                    impl.createNode(nodeFactory);
                                } else {
                                    impl.useNode();
                                }
                                NodeUpdater.set(composer, setMeasurePolicy, featurePolicy);
                                NodeUpdater.set(composer, setLocals, featureLocals);
                                ComposeHelpers.setKeyHash(featureHashCode, composer, setKeyHash, composer);
                                NodeUpdater.set(composer, setModifier, featureMaterialized);
                                UiModifier iconModifier = androidx.compose.foundation.layout.b.p(
                                        ComposeUi.paddingWithDefaults(columnRoot, 0.0F, 0.0F, 8.0F, 0.0F, 11), 12.0F);
                                int featureIcon = feature.iconRes;
                                boolean included = feature.included;
                                PainterValue icon = ResourceViews.painter(featureIcon, 0, composer);
                                long iconColor;
                                // An included feature's icon and label use secondaryText. A
                                // feature that is not included uses accent for the icon and
                                // primaryText for the label. Each choice sits in its own keyed
                                // replace group.
                                if (included) {
                                    impl.startReplaceGroup(-647344767);
                                    iconColor = ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).colors.secondaryText;
                                } else {
                                    impl.startReplaceGroup(-647343240);
                                    iconColor = ((ThemeValues) impl.consume(AppTheme.LOCAL_THEME)).colors.accent;
                                }
                                impl.endGroup(false);
                                Icons.icon(icon, null, iconModifier, iconColor, composer, 440, 0);
                                UiModifier labelModifier = ComposeUi.paddingWithDefaults(columnRoot, 0.0F, 0.0F,
                                        20.0F, 0.0F, 11);
                                String label = Resources.string(composer, feature.labelRes);
                                CompositionLocalKey featureThemeKey = AppTheme.LOCAL_THEME;
                                TextStyleSpec captionStyle = ((ThemeValues) impl.consume(featureThemeKey))
                                        .typography.caption;
                                long labelColor;
                                if (included) {
                                    impl.startReplaceGroup(-647330239);
                                    labelColor = ((ThemeValues) impl.consume(featureThemeKey)).colors.secondaryText;
                                } else {
                                    impl.startReplaceGroup(-647328710);
                                    labelColor = ((ThemeValues) impl.consume(featureThemeKey)).colors.primaryText;
                                }
                                impl.endGroup(false);
                                // Included features are drawn with the emphasized font weight and
                                // the others with the regular weight, all in caption style.
                                TextComponents.text(label, labelModifier, labelColor, 0L, null, null, 0L,
                                        included ? emphasized : regular, null, 0L, 0, false, 0, 0, null, captionStyle,
                                        composer, 48, 0, 130552);
                                // Closes this feature's row node. The next two calls close the
                                // chunk's replace group and then the chunk's column node.
                                impl.endGroup(true);
                            }
                            impl.endGroup(false);
                            impl.endGroup(true);
                        }
                        // Closes the chunk loop's replace group, then the row node, then the outer
                        // column node. The header column was already closed after the subtitle.
                        GroupSupport.endGroups(impl, false, true, true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Variant 9 shows a debug toggle row for pending sharing changes, backed by
                    // the captured settings, an enabled state and onChange.
                    DebugSettings settings = (DebugSettings) first;
                    MutableValue enabledState = (MutableValue) second;
                    Callback1 onChange = (Callback1) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16 ? true : fallback;
                    int forceFlag = changedFlags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        // The no-op callback is a shared instance, stored once without keys.
                        Object remembered = impl.rememberedValue();
                        if (remembered == empty) {
                            remembered = NoOpCallback.INSTANCE;
                            impl.updateRememberedValue(remembered);
                        }
                        Callback1 noOp = (Callback1) (ReflectedFunction) remembered;
                        boolean enabled = (Boolean) enabledState.getValue();
                        boolean changed = impl.changed(enabledState);
                        Object rememberedToggle = impl.rememberedValue();
                        if (changed || rememberedToggle == empty) {
                            // The toggle callback wraps enabledState and is rebuilt only when a
                            // different state object is captured. The current enabled value is
                            // read separately and passed alongside it.
                            rememberedToggle = new StateCallback(enabledState, 24);
                            impl.updateRememberedValue(rememberedToggle);
                        }
                        Callback1 onToggle = (Callback1) rememberedToggle;
                        SettingsComponents.debugToggleRow("Pending Sharing Changes", 2131234656,
                                DebugSettings.DEFAULT_FLAG, settings, noOp, enabled, onToggle, onChange,
                                "Shows changes waiting for the server as syncing or offline, whatever the network. Resets when the app restarts.",
                                composer, 24582);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Variant 10 passes the group's options and both callbacks to
                    // SettingsComponents.optionGroup.
                    OptionGroupState groupState = (OptionGroupState) first;
                    Callback1 onSelect = (Callback1) second;
                    Callback1 onDismiss = (Callback1) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    int forceFlag = changedFlags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        SettingsComponents.optionGroup(groupState.options, onSelect, onDismiss, composer, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Variant 11 shows a "Surveys and Popups" section header followed by a group
                    // of three setting rows: sample survey, sample popup and remote survey.
                    String remoteSurveyValue = (String) first;
                    Callback0 onRemoteSurvey = (Callback0) second;
                    MutableValue dialogState = (MutableValue) third;
                    UiComposer composer = (UiComposer) arg2;
                    int changedFlags = (Integer) arg3;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    int forceFlag = changedFlags & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        Headers.sectionHeader(null, "Surveys and Popups", false, composer, 48, 5);
                        long surveyIconColor = ThemeAccess.colors(composer).accent;
                        long surveyTrailingColor = ThemeAccess.colors(composer).secondaryText;
                        long surveyLabelColor = ThemeAccess.colors(composer).primaryText;
                        Integer surveyIcon = 2131232446;
                        // The survey and popup actions are each remembered once, without keys, and
                        // both wrap dialogState. Only their final constructor argument, 19 or 20,
                        // tells them apart.
                        Object remembered = impl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new SingleStateAction(dialogState, 19);
                            impl.updateRememberedValue(remembered);
                        }
                        Callback0 onSurvey = (Callback0) remembered;
                        SettingsRowItem surveyItem = new SettingsRowItem(surveyIcon, surveyIconColor, false, null,
                                surveyTrailingColor, "Show Sample Survey", surveyLabelColor, null, null, 0L, null,
                                null, 0L, null, false, onSurvey, null, null, false, 65010808);
                        long popupIconColor = ThemeAccess.colors(composer).accent;
                        long popupTrailingColor = ThemeAccess.colors(composer).secondaryText;
                        long popupLabelColor = ThemeAccess.colors(composer).primaryText;
                        Integer popupIcon = 2131231369;
                        Object rememberedPopup = impl.rememberedValue();
                        if (rememberedPopup == empty) {
                            rememberedPopup = new SingleStateAction(dialogState, 20);
                            impl.updateRememberedValue(rememberedPopup);
                        }
                        SettingsRowItem[] items = new SettingsRowItem[3];
                        items[0] = surveyItem;
                        Callback0 onPopup = (Callback0) rememberedPopup;
                        items[1] = new SettingsRowItem(popupIcon, popupIconColor, false, null, popupTrailingColor,
                                "Show Sample Popup", popupLabelColor, null, null, 0L, null, null, 0L, null, false,
                                onPopup, null, null, false, 65010808);
                        long remoteIconColor = ThemeAccess.colors(composer).accent;
                        long remoteTrailingColor = ThemeAccess.colors(composer).secondaryText;
                        long remoteLabelColor = ThemeAccess.colors(composer).primaryText;
                        // The remote-survey row shows remoteSurveyValue as its value text and
                        // calls the captured onRemoteSurvey directly, so it needs no remembered
                        // wrapper.
                        items[2] = new SettingsRowItem(2131233765, remoteIconColor, false, null, remoteTrailingColor,
                                "Show Remote Survey Again", remoteLabelColor, null, null, 0L, remoteSurveyValue, null,
                                0L, null, false, onRemoteSurvey, null, null, false, 64945272);
                        // All three rows go into one row group, in the order survey, popup, remote
                        // survey.
                        SettingsRows.rowGroup(Lists.of(items), null, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                return dayOptionsContent(arg1, arg2, arg3);
            case 13:
                return modeOptionsContent(arg1, arg2, arg3);
            case 14:
                {
                    // Variant 14 is a measure step, not content. arg1 is the measure scope and
                    // arg2 the measurable. It sizes the child exactly and returns the layout
                    // result.
                    SizeSpec sizes = (SizeSpec) first;
                    StateValue expandedState = (StateValue) second;
                    StateValue pressedState = (MutableValue) third;
                    MeasureScopeValue measureScope = (MeasureScopeValue) arg1;
                    MeasurableValue measurable = (MeasurableValue) arg2;
                    // Expanded takes priority over pressed, and the default size applies only when
                    // neither is set. For example, expanded false and pressed true selects
                    // pressedSize.
                    long size = measureScope.toSize(((Boolean) expandedState.getValue()).booleanValue()
                            ? sizes.expandedSize
                            : ((Boolean) pressedState.getValue()).booleanValue() ? sizes.pressedSize
                                    : sizes.defaultSize);
                    // The converted size packs the width as a float in the high 32 bits and the
                    // height in the low 32 bits. Both are rounded to the nearest integer.
                    int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
                    int height = Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL)));
                    // The expression is 1 only when both dimensions are non-negative. A width of
                    // -1, for example, gives 0 and Preconditions.fail is called with the message.
                    if (((width >= 0 ? 1 : 0) & (height < 0 ? 0 : one)) == 0) {
                        Preconditions.fail("width and height must be >= 0");
                    }
                    // The minimum and maximum are the same for both width and height, so the child
                    // is measured at exactly the chosen size.
                    PlaceableValue placeable = measurable.measure(ConstraintsFactory.fixed(width, width, height,
                            height));
                    int placeableWidth = placeable.width;
                    int placeableHeight = placeable.height;
                    // The layout reports the placeable's own size, with no alignment lines, and
                    // places it through the PlacementAction.
                    PlacementAction placement = new PlacementAction(placeable, 9);
                    return measureScope.layout(placeableWidth, placeableHeight, EmptyMapValue.INSTANCE, placement);
                }
            case 15:
                return textFieldContent(arg1, arg2, arg3);
            case 16:
                return numberPickerContent(arg1, arg2, arg3);
            case 17:
                return optionListContent(arg1, arg2, arg3);
            case 18:
                return energyMonitorContent(arg1, arg2, arg3);
            case 19:
                return detailsContent(arg1, arg2, arg3);
            case 20:
                return sectionWithHeaderContent(arg1, arg2, arg3);
            case 21:
                return messageCardContent(arg1, arg2, arg3);
            case 22:
                return sliderThumbContent(arg1, arg2, arg3);
            case 23:
                return filterOptionsContent(arg1, arg2, arg3);
            case 24:
                return spacedSlotsContent(arg1, arg2, arg3);
            case 25:
                return paywallContent(arg1, arg2, arg3);
            case 26:
                return actionButtonsContent(arg1, arg2, arg3);
            case 27:
                return subscriptionCardContent(arg1, arg2, arg3);
            default:
                {
                    // Every variant outside 0 to 27 lands here. It draws a chart label whose
                    // opacity follows alphaState, in body style with primaryText.
                    ChartLabel label = (ChartLabel) first;
                    ChartStyle style = (ChartStyle) second;
                    StateValue alphaState = (StateValue) third;
                    UiComposer composer = (UiComposer) arg2;
                    UiModifier modifier = ViewExtras.alpha(root, ((Number) alphaState.getValue()).floatValue());
                    String text = label.text;
                    CompositionLocalKey themeKey = AppTheme.LOCAL_THEME;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    TextStyleSpec bodyStyle = ((ThemeValues) impl.consume(themeKey)).typography.body;
                    // The label is emphasized only when the style enables emphasis and the label
                    // is highlighted. Otherwise it uses the regular weight.
                    TextComponents.text(text, modifier, ((ThemeValues) impl.consume(themeKey)).colors.primaryText, 0L,
                            null, null, 0L, style.emphasize && label.highlighted ? emphasized : regular, null, 0L, 2,
                            false, 1, 0, null, bodyStyle, composer, 0, 24960, 110072);
                    return unit;
                }
        }
    }
}
