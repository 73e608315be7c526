/*
 * Renders one task row as a box that holds an optional status indicator above a bordered, rounded
 * column. The column contains a clickable card and, when expanded, a set of expanded actions. The
 * expanded flag arrives as the second invoke argument and controls the indicator, the border width
 * and color, and the action section. Callbacks are kept in the composer's remembered slots and
 * rebuilt only when the values they capture change. The box node opened first and the column node
 * opened inside it are closed together by the two end(true) calls at the end.
 */
package unnamed;

import androidx.compose.foundation.layout.b;

public final class ItemRowRenderer implements QuadFunction {
    public final ItemState itemState;
    public final Task itemModel;
    public final ItemActions onClick;
    public final long color;
    public final ItemActions onLongPress;
    public final SuspendFunction1 onAction;
    public final String label;
    public final boolean isRounded;
    public final SuspendFunction1 onPrimaryClick;
    public final SuspendFunction1 onSecondaryClick;
    public final SuspendFunction1 onTertiaryClick;
    public final AiTaskViewEntity dialogParams;
    public final boolean isExpanded;

    public ItemRowRenderer(ItemState itemState, Task itemModel, ItemActions onClick, long color, ItemActions onLongPress, SuspendFunction1 onAction, String label, boolean isRounded, SuspendFunction1 onPrimaryClick, SuspendFunction1 onSecondaryClick, SuspendFunction1 onTertiaryClick, AiTaskViewEntity dialogParams, boolean isExpanded) {
        this.itemState = itemState;
        this.itemModel = itemModel;
        this.onClick = onClick;
        this.color = color;
        this.onLongPress = onLongPress;
        this.onAction = onAction;
        this.label = label;
        this.isRounded = isRounded;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.dialogParams = dialogParams;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke(Object receiver, Object expandedValue, Object composerValue, Object flagsValue) {
        boolean expanded = (Boolean) expandedValue;
        Composer composer = (Composer) composerValue;
        int changedFlags = (Integer) flagsValue;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier fillModifier = b.e(companion, 1.0f);
        BoxLayoutPolicy boxPolicy = BoxAlignmentFactory.measurePolicy(Alignments.boxContentAlignment, false);
        ComposerEngine engine = (ComposerEngine) composer;
        int keyHash = Long.hashCode(engine.compoundKeyHash);
        LocalValueMap localMap = engine.currentLocalMap();
        Modifier boxModifier = Flows.materializeModifier(composer, fillModifier);
        ComposeNodeApplier nodeFactory = NodeSetters.nodeFactory;
        // Node protocol: open a reusable node, create it when inserting or reuse it otherwise,
        // then set its measure policy, locals, key hash and modifier.
        engine.startReusableNode();
        if (engine.inserting) {
            engine.createNode(nodeFactory);
        } else {
            engine.useNode();
        }
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        SharedUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
        NodePropertySetter setLocalMap = NodeSetters.setLocalMap;
        SharedUtils.updateNode(composer, setLocalMap, localMap);
        Integer keyHashValue = keyHash;
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        SharedUtils.updateNode(composer, setKeyHash, keyHashValue);
        NodeCallback applyKeyHash = NodeSetters.applyKeyHash;
        SharedUtils.applyNodeCallback(composer, applyKeyHash);
        NodePropertySetter setModifier = NodeSetters.setModifier;
        SharedUtils.updateNode(composer, setModifier, boxModifier);
        ItemState itemState = this.itemState;
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        // The indicator shows when the item is pending or the row is expanded; otherwise an empty
        // group keeps the group structure alike in both cases.
        if (itemState.state == ItemStatus.PENDING || expanded) {
            engine.startReplaceGroup(-1548181594);
            BoxPlacement overlayAlignment = Alignments.overlayAlignment;
            // The indicator is aligned to the overlay position and given zIndex 1 so it draws
            // above the card that follows.
            Modifier indicatorModifier = ModifierExtras.zIndex(BoxAligner.INSTANCE.align(companion, overlayAlignment), 1.0f);
            ItemDetails details = itemState.details();
            ItemStatus status = itemState.state;
            boolean completed = this.itemModel.isCompleted;
            Object onPositioned = engine.rememberedValue();
            // Created only when the slot is empty, so this lambda keeps the onLongPress captured
            // at first composition.
            if (onPositioned == emptyMarker) {
                onPositioned = new ClickLambda(this.onLongPress, 4);
                engine.updateRememberedValue(onPositioned);
            }
            ItemComposables.statusIndicator(indicatorModifier, details, status, completed, this.onClick, (SuspendFunction1) onPositioned, composer, 1794048);
            engine.end(false);
        } else {
            engine.startReplaceGroup(-1552155639);
            engine.end(false);
        }
        float borderWidth = 0.0f;
        // The card area gets 16 of horizontal padding and a 24 inset from paddingEach, and is
        // clipped to a rounded shape of 12 before its surface background is applied.
        Modifier cardModifier = ComposeHelpers.clip(ArrayUtil.paddingEach(ArrayUtil.paddingSymmetric(companion, 16.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 0.0f, 13), ShapeFactory.rounded(12.0f));
        LocalKey themeLocal = ThemeLocals.THEME;
        Modifier backgroundModifier = Backgrounds.background(cardModifier, ((ThemeValues) engine.consume(themeLocal)).colors.cardSurface, ShapeConstants.RECTANGLE);
        // Expanded rows get a border of width 1 in the item color; collapsed rows keep a
        // zero-width border in the surface color, so the border modifier is always present.
        if (expanded) {
            borderWidth = 1.0f;
        }
        long borderColor;
        // Only the collapsed branch reads the theme inside its group; the expanded group is opened
        // and closed empty.
        if (expanded) {
            engine.startReplaceGroup(1889749923);
            engine.end(false);
            borderColor = this.color;
        } else {
            engine.startReplaceGroup(1889751264);
            borderColor = ((ThemeValues) engine.consume(themeLocal)).colors.cardSurface;
            engine.end(false);
        }
        // animateContentSize animates the column's size change when the expanded actions appear or
        // disappear.
        Modifier columnModifier = CardComposables.animateContentSize(CloseablesKt.border(backgroundModifier, borderWidth, borderColor, ShapeFactory.rounded(12.0f)), null, 3);
        // The column node follows the same create-or-reuse and property steps as the box, and
        // stays open until the first of the two final end(true) calls.
        AlignmentValue columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer, 0);
        int columnKeyHash = Long.hashCode(engine.compoundKeyHash);
        LocalValueMap columnLocalMap = engine.currentLocalMap();
        Modifier columnContentModifier = Flows.materializeModifier(composer, columnModifier);
        engine.startReusableNode();
        if (engine.inserting) {
            engine.createNode(nodeFactory);
        } else {
            engine.useNode();
        }
        SharedUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
        SharedUtils.updateNode(composer, setLocalMap, columnLocalMap);
        SharedUtils.updateNode(composer, setKeyHash, Integer.valueOf(columnKeyHash));
        SharedUtils.applyNodeCallback(composer, applyKeyHash);
        SharedUtils.updateNode(composer, setModifier, columnContentModifier);
        Modifier headerModifier = b.e(companion, 1.0f);
        Object rememberedSource = engine.rememberedValue();
        // A stored interaction source is reused; when the slot is empty, a new one comes from
        // createInteractionSource.
        ActionCallbackHolder interactionSource = (ActionCallbackHolder) (rememberedSource == emptyMarker ? BuilderUtils.createInteractionSource(engine) : rememberedSource);
        SuspendFunction1 onAction = this.onAction;
        boolean actionChanged = engine.changed(onAction);
        String label = this.label;
        // The non-short-circuit | makes both changed checks run every time. The expanded part
        // reads the 0x70 flag bits: 0x20 counts as changed, 0x10 as unchanged, and 0 asks the
        // composer; e.g. flags & 0x70 = 0 gives 0x30 = 48 > 32, so changedBoolean(expanded)
        // decides.
        boolean invalid = actionChanged | engine.changed(label) | ((changedFlags & 0x70 ^ 0x30) > 32 && engine.changedBoolean(expanded) || (changedFlags & 0x30) == 32);
        Object onHeaderClick = engine.rememberedValue();
        if (invalid || onHeaderClick == emptyMarker) {
            // The header click lambda captures label, expanded and onAction, which is why a change
            // in any of them rebuilds it.
            onHeaderClick = new CaptureLambda(label, expanded, onAction);
            engine.updateRememberedValue(onHeaderClick);
        }
        Modifier clickableModifier = ItemComposables.clickable(headerModifier, interactionSource, null, false, null, (Action) onHeaderClick, 28);
        CardPalette cardColors = CardStyle.colors(((ThemeValues) engine.consume(themeLocal)).colors.cardSurface, 0L, 0L, composer, 0, 14);
        // The card shape comes from topRounded when isRounded is set and from rounded(12)
        // otherwise; the content lambda captures the item, its state and both expanded flags.
        CardComposables.card(clickableModifier, this.isRounded ? ShapeFactory.topRounded(12.0f, 12.0f, 12) : ShapeFactory.rounded(12.0f), cardColors, null, null,
                ComposeHelpers.composableLambda(173775521, new ContentBlock(this.onLongPress, this.dialogParams, this.itemModel, itemState, this.isExpanded, expanded), composer), composer, 196608, 24);
        if (expanded) {
            engine.startReplaceGroup(1282438443);
            ItemStatus status = itemState.state;
            ItemDetails details = itemState.details();
            Task linkedTask = itemState.linkedTask;
            // The two action callbacks, indexes 0 and 1, each use their own remembered slot in
            // this order; each is rebuilt when onAction changes or itemState is a different
            // instance.
            boolean firstInvalid = engine.changed(onAction) | engine.changedInstance(itemState);
            Object firstCallback = engine.rememberedValue();
            if (firstInvalid || firstCallback == emptyMarker) {
                firstCallback = new ActionCallback(onAction, itemState, 0);
                engine.updateRememberedValue(firstCallback);
            }
            SuspendFunction1 onFirstAction = (SuspendFunction1) firstCallback;
            boolean secondInvalid = engine.changed(onAction) | engine.changedInstance(itemState);
            Object secondCallback = engine.rememberedValue();
            if (secondInvalid || secondCallback == emptyMarker) {
                secondCallback = new ActionCallback(onAction, itemState, 1);
                engine.updateRememberedValue(secondCallback);
            }
            CardComposables.expandedActions(this.itemModel, status, details, linkedTask, onFirstAction, (SuspendFunction1) secondCallback, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, composer, 4104);
        } else {
            engine.startReplaceGroup(1275766995);
        }
        // Closes the replace group opened by either branch, then the column node, then the box
        // node.
        engine.end(false);
        engine.end(true);
        engine.end(true);
        return Unit.INSTANCE;
    }
}
