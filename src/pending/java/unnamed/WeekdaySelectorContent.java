/*
 * Holds four composable bodies in one function class: variant picks which body invoke runs, and
 * six slots (content, options, label, helperText, state and enabled) carry that body's inputs.
 * Variant 0 draws a summary row of a repeat rule, checklist progress, a notes icon and a detail
 * line. Variant 1 lays out a column that waits for a loaded state. Variant 2 shows an editable
 * entry list, and any other variant a confirmation dialog. The slots are typed Object and cast
 * inside invoke, so arguments that do not fit the variant fail only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeekdaySelectorContent implements SuspendPair {
    public final int variant;
    /**
     * Slot meaning depends on variant: content is a RepeatRule in 0, a load StateHolder in 1, an
     * EditorState in 2 and the dismiss Action otherwise, and the other slots are likewise read
     * under different types in each branch.
     */
    public final Object content;
    public final Object label;
    /**
     * Read by every variant: it gates the detail row in 0, goes to loadedContent in 1, chooses the
     * click action in 2, and is the dialog's Boolean argument otherwise.
     */
    public final boolean enabled;
    public final Object helperText;
    public final Object state;
    public final Object options;

    /**
     * Builds variant 2. Parameters land in slots that invoke reads under other roles: onClick is
     * the click action, onLongClick the change handler, alignment the color state and text the
     * accent state.
     */
    public WeekdaySelectorContent(EditorState contentBox, boolean enabled, Action onClick, SuspendFunction1 onLongClick, StateHolder alignment, StateHolder text) {
        this.variant = 2;
        this.content = contentBox;
        this.enabled = enabled;
        this.options = onClick;
        this.label = onLongClick;
        this.helperText = alignment;
        this.state = text;
    }

    /**
     * Runs the body for variant with receiver as the scope, composerObj as the composer and
     * changedObj as the boxed change bitmask; every branch returns unit unless it throws.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        int variant = this.variant;
        // Starting modifier for the rows and icons of variant 0, and the base of the item padding
        // in variant 2.
        FillModifier baseModifier = FillModifier.INSTANCE;
        boolean enabled = this.enabled;
        UnitValue unit = UnitValue.INSTANCE;
        // A slot equal to this marker has nothing remembered yet; each branch compares against it
        // to create and store its handler on first composition.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Object state = this.state;
        Object helperText = this.helperText;
        Object label = this.label;
        Object options = this.options;
        Object content = this.content;
        // Any variant other than 0, 1 or 2 falls to the dialog branch.
        switch (variant) {
            case 0:
                {
                    RepeatRule repeatRule = (RepeatRule) content;
                    List checklist = (List) options;
                    String notes = (String) label;
                    String detail = (String) helperText;
                    IconKind iconKind = (IconKind) state;
                    RowContentScope rowScope = (RowContentScope) receiver;
                    ComposerScope scope = (ComposerScope) composerObj;
                    int changed = (Integer) changedObj;
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    rowScope.getClass();
                    // Skipping is possible only when bit 0x10 is set and bit 0x01 is clear:
                    // changed 16 gives 16 and inactive, 17 gives 17 and active, 0 gives 0 and
                    // active. shouldRun then chooses between composing and skipGroup.
                    boolean active = (changed & 0x11) != 16;
                    Composer2 composer = (Composer2) scope;
                    if (composer.shouldRun(changed & 1, active)) {
                        // A null rule still opens and closes a group, so each path through this
                        // part emits one group.
                        if (repeatRule == null) {
                            composer.startGroup(1905271759);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1905271760);
                            // Row spaced by 4.0 with children centered vertically; the same node
                            // setup repeats for each row below.
                            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new ErrorLogger(6)), centerVertically, composer, 54);
                            // The compound key's hash is handed to the node through SET_KEY.
                            int hashCode = Long.hashCode(composer.compoundKey);
                            TextInputState locals = composer.currentLocals();
                            ChainableElement modifier = ModifierMaterializer.materialize(composer, baseModifier);
                            ComposeNodeFactory.INSTANCE.getClass();
                            NodeConstructor constructor = ComposeNodeSetters.CONSTRUCTOR;
                            // A new node is created while inserting, otherwise the existing one is
                            // reused; measure policy, locals, key and modifier are then passed
                            // through updateIfChanged, and the node stays open until
                            // endGroup(true).
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_LOCALS, locals);
                            Integer key = hashCode;
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_KEY, key);
                            SharedUtils.recordInitializer(composer, ComposeNodeSetters.SET_INIT);
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MODIFIER, modifier);
                            ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(baseModifier, 14.0F);
                            IconViews.icon(PainterResources.load(2131233743, 0, composer), null, iconModifier,
                                    ((ThemeValues) composer.read(ThemeLocals.LOCAL_THEME)).colors.mutedColor, composer, 440, 0);
                            List days = repeatRule.days;
                            int interval = repeatRule.interval;
                            // Ordinal 0 shows empty text, 1 and 3 each a quantity string for the
                            // interval, 2 chooses by the day list, and any other ordinal throws
                            // through invalidBranch.
                            int ordinal = repeatRule.frequency.ordinal();
                            StyledText repeatText;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw StringBuilders.invalidBranch(composer, 1875164512, false);
                                        }
                                        composer.startGroup(-1996923799);
                                        repeatText = SpanConverter.convert(new SpannableStringBuilder(ResourceText.quantityString(2131689477, interval,
                                                new Object[]{Integer.valueOf(interval)}, composer)), 0L, composer, 1);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startGroup(1875180640);
                                        // Cases are tried in order: a list holding all weekdays,
                                        // then exactly Monday to Friday, then exactly Saturday and
                                        // Sunday. List equals is order-sensitive, so [Friday,
                                        // Monday, Tuesday, Wednesday, Thursday] misses the middle
                                        // case and falls to the joined-label string.
                                        if (days.containsAll(Weekday.ALL)) {
                                            composer.startGroup(-1998928445);
                                            repeatText = SpanConverter.convert(new SpannableStringBuilder(ResourceText.quantityString(2131689511, interval,
                                                    new Object[]{Integer.valueOf(interval)}, composer)), 0L, composer, 1);
                                            composer.endGroup(false);
                                        } else if (days.equals(MiscHelpers.listOf(new Weekday[]{Weekday.Monday, Weekday.Tuesday, Weekday.Wednesday,
                                                Weekday.Thursday, Weekday.Friday}))) {
                                            composer.startGroup(-1998460221);
                                            repeatText = SpanConverter.convert(new SpannableStringBuilder(ResourceText.quantityString(2131689513, interval,
                                                    new Object[]{Integer.valueOf(interval)}, composer)), 0L, composer, 1);
                                            composer.endGroup(false);
                                        } else if (days.equals(MiscHelpers.listOf(new Weekday[]{Weekday.Saturday, Weekday.Sunday}))) {
                                            composer.startGroup(-1998019773);
                                            repeatText = SpanConverter.convert(new SpannableStringBuilder(ResourceText.quantityString(2131689514, interval,
                                                    new Object[]{Integer.valueOf(interval)}, composer)), 0L, composer, 1);
                                            composer.endGroup(false);
                                        } else {
                                            composer.startGroup(-1997605024);
                                            ArrayList dayLabels = new ArrayList<>(MiscHelpers.sizeOrDefault(days, 10));
                                            Iterator iterator = days.iterator();
                                            while (iterator.hasNext()) {
                                                // Each day becomes its label resource id, and these
                                                // ids are what gets joined below.
                                                dayLabels.add(Integer.valueOf(ResourceText.dayLabelId((Weekday) iterator.next())));
                                            }
                                            // The join transform is remembered in a slot, so later
                                            // compositions reuse the stored instance.
                                            Object transform = composer.nextSlot();
                                            if (transform == empty) {
                                                transform = new ItemTransform(16);
                                                composer.storeSlot(transform);
                                            }
                                            Object[] args = new Object[2];
                                            // For interval 2 and days [Monday, Wednesday], args
                                            // become {2, the two transformed labels joined by ",
                                            // "}, and the quantity string is picked for 2.
                                            String joined = IterableHelpers.joinToString(dayLabels, ", ", null, null, (SuspendFunction1) transform, 30);
                                            args[0] = interval;
                                            args[1] = joined;
                                            repeatText = StyledTextFactory.fromString(ResourceText.quantityString(2131689512, interval, args, composer), 0L, composer, 1);
                                            composer.endGroup(false);
                                        }
                                        // Closes the group opened before the day-list checks,
                                        // after the inner case group has closed.
                                        composer.endGroup(false);
                                    }
                                } else {
                                    composer.startGroup(-1999374101);
                                    repeatText = SpanConverter.convert(new SpannableStringBuilder(ResourceText.quantityString(2131689476, interval,
                                            new Object[]{Integer.valueOf(interval)}, composer)), 0L, composer, 1);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startGroup(1875164594);
                                // Ordinal 0 still emits the icon and an empty styled text in the
                                // row.
                                String emptyText = new SpannableStringBuilder("").toString();
                                emptyText.getClass();
                                repeatText = StyledTextFactory.fromString(emptyText, 0L, composer, 1);
                                composer.endGroup(false);
                            }
                            long fontSize = TextUnits.sp(12);
                            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
                            TextAppearance style = ((ThemeValues) composer.read(themeKey)).typography.smallLabel;
                            // The repeat text is drawn at 12sp in the theme's muted color with its
                            // small label style.
                            TextViews.annotatedText(repeatText, null, ((ThemeValues) composer.read(themeKey)).colors.mutedColor, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                                    style, composer, 24576, 24960, 241642);
                            // endGroup(true) closes the row node; the next call closes the
                            // repeat-rule group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        if (!checklist.isEmpty()) {
                            composer.startGroup(1906140070);
                            // Checklist row: same row setup as the repeat row, with the completed
                            // count worked out once the node is set up.
                            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new ErrorLogger(6)), centerVertically, composer, 54);
                            int hashCode = Long.hashCode(composer.compoundKey);
                            TextInputState locals = composer.currentLocals();
                            ChainableElement modifier = ModifierMaterializer.materialize(composer, baseModifier);
                            ComposeNodeFactory.INSTANCE.getClass();
                            NodeConstructor constructor = ComposeNodeSetters.CONSTRUCTOR;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_LOCALS, locals);
                            Integer key = hashCode;
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_KEY, key);
                            SharedUtils.recordInitializer(composer, ComposeNodeSetters.SET_INIT);
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MODIFIER, modifier);
                            int completed;
                            if (checklist.isEmpty()) {
                                completed = 0;
                            } else {
                                Iterator iterator = checklist.iterator();
                                completed = 0;
                                while (iterator.hasNext()) {
                                    // Counts items whose completion is non-null and throws on int
                                    // overflow; two completed items out of three give the text
                                    // "2/3".
                                    if (((TaskItem) iterator.next()).completion != null && ++completed < 0) {
                                        MiscHelpers.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(baseModifier, 14.0F);
                            ImagePainter painter = PainterResources.load(2131231434, 0, composer);
                            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
                            IconViews.icon(painter, null, iconModifier, ((ThemeValues) composer.read(themeKey)).colors.mutedColor, composer, 440, 0);
                            String progress = completed + "/" + checklist.size();
                            long fontSize = TextUnits.sp(12);
                            TextAppearance style = ((ThemeValues) composer.read(themeKey)).typography.smallLabel;
                            TextViews.text(progress, null, ((ThemeValues) composer.read(themeKey)).colors.mutedColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, style, composer, 24576, 0, 131050);
                            composer.endGroup(true);
                        } else {
                            composer.startGroup(1897377176);
                        }
                        composer.endGroup(false);
                        // Notes only add an icon with an empty content description; the notes text
                        // itself is not drawn.
                        if (notes.length() > 0) {
                            composer.startGroup(1906967336);
                            ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(baseModifier, 16.0F);
                            IconViews.icon(PainterResources.load(2131233370, 0, composer), "", iconModifier,
                                    ((ThemeValues) composer.read(ThemeLocals.LOCAL_THEME)).colors.mutedColor, composer, 440, 0);
                        } else {
                            composer.startGroup(1897377176);
                        }
                        composer.endGroup(false);
                        // Detail shows only when enabled and detail is non-null; its icon comes
                        // from iconFor(iconKind), or a fixed drawable when iconKind is null.
                        if (enabled && detail != null) {
                            composer.startGroup(1907307034);
                            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new ErrorLogger(6)), centerVertically, composer, 54);
                            int hashCode = Long.hashCode(composer.compoundKey);
                            TextInputState locals = composer.currentLocals();
                            ChainableElement modifier = ModifierMaterializer.materialize(composer, baseModifier);
                            ComposeNodeFactory.INSTANCE.getClass();
                            NodeConstructor constructor = ComposeNodeSetters.CONSTRUCTOR;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_LOCALS, locals);
                            Integer key = hashCode;
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_KEY, key);
                            SharedUtils.recordInitializer(composer, ComposeNodeSetters.SET_INIT);
                            SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MODIFIER, modifier);
                            ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(baseModifier, 14.0F);
                            ImagePainter painter = PainterResources.load(iconKind != null ? ModifierMaterializer.iconFor(iconKind) : 2131231470, 0, composer);
                            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
                            IconViews.icon(painter, null, iconModifier, ((ThemeValues) composer.read(themeKey)).colors.mutedColor, composer, 440, 0);
                            long fontSize = TextUnits.sp(12);
                            TextAppearance style = ((ThemeValues) composer.read(themeKey)).typography.smallLabel;
                            TextViews.text(detail, null, ((ThemeValues) composer.read(themeKey)).colors.mutedColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, style, composer, 24576, 0, 131050);
                            composer.endGroup(true);
                        } else {
                            composer.startGroup(1897377176);
                        }
                        composer.endGroup(false);
                    } else {
                        // Nothing needs composing, so the previous output is reused.
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    StateHolder loadState = (StateHolder) content;
                    StateHolder itemsState = (StateHolder) options;
                    MutableValue firstValue = (MutableValue) label;
                    MutableValue secondValue = (MutableValue) helperText;
                    MutableValue thirdValue = (MutableValue) state;
                    PaddingInsets padding = (PaddingInsets) receiver;
                    ComposerScope scope = (ComposerScope) composerObj;
                    int changed = (Integer) changedObj;
                    padding.getClass();
                    // With bits 0x6 clear the caller gave no change state for padding, so the
                    // composer is asked: 4 if it changed, 2 if not. Changed 16 with unchanged
                    // padding gives 18, and 18 & 0x13 = 18 makes active false; changed 0 gives 2
                    // and active true.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer2) scope).changed(padding) ? 4 : 2;
                    }
                    boolean active = (changed & 0x13) != 18;
                    // Bit 0x01 goes to shouldRun together with active.
                    int skipFlag = changed & 1;
                    Composer2 composer = (Composer2) scope;
                    if (composer.shouldRun(skipFlag, active)) {
                        // Column placed at the top and start, padded by the receiver's insets.
                        ChainableElement paddedModifier = MiscHelpers.withPadding(androidx.compose.foundation.layout.b.c, padding);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        TextInputState locals = composer.currentLocals();
                        ChainableElement modifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        ComposeNodeFactory.INSTANCE.getClass();
                        NodeConstructor constructor = ComposeNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_LOCALS, locals);
                        Integer key = hashCode;
                        SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_KEY, key);
                        SharedUtils.recordInitializer(composer, ComposeNodeSetters.SET_INIT);
                        SharedUtils.updateIfChanged(composer, ComposeNodeSetters.SET_MODIFIER, modifier);
                        // LoadingState draws nothing inside an empty group, LoadedState draws the
                        // content, and any other value throws through invalidBranch.
                        LoadState value = (LoadState) loadState.getValue();
                        if (value instanceof LoadingState) {
                            composer.startGroup(-1984179691);
                            composer.endGroup(false);
                        } else {
                            if (!(value instanceof LoadedState)) {
                                throw StringBuilders.invalidBranch(composer, -1984181055, false);
                            }
                            composer.startGroup(-1379950868);
                            // The value is read again and checked for null before the cast.
                            LoadState current = (LoadState) loadState.getValue();
                            current.getClass();
                            LoadedState loaded = (LoadedState) current;
                            List items = (List) itemsState.getValue();
                            // The | operator runs both changed calls every time, where || would
                            // skip the second once the first reports a change.
                            boolean statesChanged = composer.changed(loadState) | composer.changed(itemsState);
                            Object callback = composer.nextSlot();
                            // The callbacks object is rebuilt when either state changed or no slot
                            // value exists yet; otherwise the stored one is reused.
                            if (statesChanged || callback == empty) {
                                StateCallbacks callbacks = new StateCallbacks(firstValue, secondValue, thirdValue, loadState, itemsState, 1);
                                composer.storeSlot(callbacks);
                                callback = callbacks;
                            }
                            Action onAction = (Action) callback;
                            // enabled, the loaded state, the current items and the callbacks go to
                            // loadedContent.
                            ScreenViews.loadedContent(this.enabled, loaded, items, onAction, composer, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    EditorState editor = (EditorState) content;
                    Action onClick = (Action) options;
                    SuspendFunction1 onChange = (SuspendFunction1) label;
                    StateHolder colorState = (StateHolder) helperText;
                    StateHolder accentState = (StateHolder) state;
                    ItemScope itemScope = (ItemScope) receiver;
                    ComposerScope scope = (ComposerScope) composerObj;
                    int changed = (Integer) changedObj;
                    itemScope.getClass();
                    // Same change probe as variant 1, applied to the item scope.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer2) scope).changed(itemScope) ? 4 : 2;
                    }
                    boolean active = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    Composer2 composer = (Composer2) scope;
                    if (composer.shouldRun(skipFlag, active)) {
                        ChainableElement modifier = ItemScope.applyModifier(itemScope, MiscHelpers.withSymmetricPadding(baseModifier, 0.0F, 16.0F, 1));
                        // Casts the editor to EditorStateImpl and reads its current entries and
                        // selection for this pass.
                        EditorContent editorContent = ((EditorStateImpl) editor).current;
                        List entries = editorContent.entries;
                        SelectionInfo selection = editorContent.selection;
                        // color comes from colorOf on the color state, accent from the ColorBox
                        // held by the accent state.
                        long color = UiHelpers.colorOf(colorState);
                        long accent = ((ColorBox) accentState.getValue()).value;
                        boolean isEnabled = this.enabled;
                        // The click action is passed only when disabled: enabled false gives
                        // onClick, enabled true gives null.
                        Action clickAction = isEnabled ? null : onClick;
                        boolean changeChanged = composer.changed(onChange);
                        // Two adapters wrap onChange, each in its own slot and rebuilt when
                        // onChange changes, which is why changed is called once per slot.
                        Object firstHandler = composer.nextSlot();
                        if (changeChanged || firstHandler == empty) {
                            firstHandler = new ActionAdapter(21, onChange);
                            composer.storeSlot(firstHandler);
                        }
                        Action firstAction = (Action) firstHandler;
                        boolean changeChanged1 = composer.changed(onChange);
                        Object secondHandler = composer.nextSlot();
                        if (changeChanged1 || secondHandler == empty) {
                            secondHandler = new ValueAdapter(29, onChange);
                            composer.storeSlot(secondHandler);
                        }
                        ComposeHelpersKt.entryList(modifier, entries, selection, color, accent, isEnabled, clickAction, firstAction, (SuspendFunction1) secondHandler, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            default:
                {
                    Action onDismiss = (Action) content;
                    Context context = (Context) options;
                    String text = (String) label;
                    ScopeHandle scopeHandle = (ScopeHandle) helperText;
                    MessageHost messageHost = (MessageHost) state;
                    ItemScope itemScope = (ItemScope) receiver;
                    ComposerScope scope = (ComposerScope) composerObj;
                    int changed = (Integer) changedObj;
                    itemScope.getClass();
                    // Same skip rule as variant 0; the item scope is not probed for changes.
                    boolean active = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    Composer2 composer = (Composer2) scope;
                    if (composer.shouldRun(skipFlag, active)) {
                        // The dialog gets an unspecified color.
                        long color = Palette.UNSPECIFIED;
                        Boolean enabledValue = enabled;
                        // All four checks run because of |; the confirm action is rebuilt when the
                        // context or scope handle instance, the text or the message host changes.
                        boolean inputsChanged = composer.changedInstance(context) | composer.changed(text) | composer.changedInstance(scopeHandle) | composer.changed(messageHost);
                        Object confirm = composer.nextSlot();
                        if (inputsChanged || confirm == empty) {
                            confirm = new ConfirmAction(context, text, scopeHandle, messageHost, 18);
                            composer.storeSlot(confirm);
                        }
                        // The dialog takes the enabled flag, the dismiss action from content and
                        // the remembered confirm action.
                        UiHelpers.confirmDialog(null, 2131232720, color, 2131821136, 2131821132, 2131821129, enabledValue, onDismiss, (Action) confirm, composer, 0, 1);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 0: rule, checklist, notes, detail and icon kind go to the slots that branch
     * reads.
     */
    public WeekdaySelectorContent(RepeatRule repeatRule, List checklist, String notes, boolean enabled, String detail, IconKind iconKind) {
        this.variant = 0;
        this.content = repeatRule;
        this.options = checklist;
        this.label = notes;
        this.enabled = enabled;
        this.helperText = detail;
        this.state = iconKind;
    }

    /**
     * General form: arguments go straight to the slots, so the caller must supply the types the
     * chosen variant casts to; it is the only constructor for variant 1 and the dialog variant.
     */
    public WeekdaySelectorContent(boolean enabled, Object content, Object options, Object label, Object helperText, Object state, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
        this.options = options;
        this.label = label;
        this.helperText = helperText;
        this.state = state;
    }
}
