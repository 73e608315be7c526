/*
 * Renders one timeline task row through a hand-driven composer. Each argument is checked against
 * the composer's stored state and the results are packed into three dirty bit words. The whole
 * body is skipped when every slot reads unchanged. When the body runs, it emits strictly nested
 * layout nodes: an optional time column, an indicator column with track, rounded coloured
 * indicator, icon, connector and progress, a details area whose width can be revealed by a
 * fraction, and an optional completion checkbox. Click, toggle and size-change handlers are cached
 * in composer slots and rebuilt when what they capture has changed. On both paths a restart scope
 * is handed a TaskItemRecomposer built from the arguments and bit words.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract holder with no instance state; drawTaskItem is used as a static entry point.
 */
public abstract class ComposableHelpers {

    /**
     * Callers pass three words of per-argument change bits (changed, changed1, changed2) and a
     * defaults mask. Each argument owns three bits, starting at bit 1. Defaults bits 0x8000,
     * 0x10000, 0x20000 and 0x40000 ask for revealFraction, detailsWidth, progressStyle and
     * showProgress to be replaced. task is dereferenced before any check, composer must be a
     * UiComposerImpl, and dragState must hold a DragInfo. itemHeight and onTrailingSizeChanged may
     * be null.
     */
    public static final void drawTaskItem(UiModifier modifier, boolean darkMode, FeedOptions feedOptions,
            TimelineTaskViewEntity task, ObservedState dragState, Callback2 onTaskClick, ToggleCallback onCheckToggle,
            boolean showTimeColumn, DpValue itemHeight, Callback2 onTrailingSizeChanged, boolean showConnector,
            boolean hasNextItem, boolean linkedLayout, boolean showCheckbox, boolean showProgressBackground,
            float revealFraction, DpValue detailsWidth, ProgressStyle progressStyle, boolean showProgress,
            boolean showStatusIcons, boolean compact, UiComposer composer, int changed, int changed1, int changed2,
            int defaults) {
        // Alignments shared by several of the nested nodes below.
        HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
        BoxAlign centerAlign = Alignments.center;
        BoxAlign topCenterAlign = Alignments.topCenter;
        // checkable gates both the strike-through schedule line and the checkbox; subTasks feeds
        // the extras row and its done/total count.
        boolean checkable = task.checkable;
        List subTasks = task.subTasks;
        TaskColor taskColor = task.color;
        // Any other UiComposer implementation fails here with ClassCastException before anything
        // is recorded.
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The restart group opened with this fixed key is closed by endRestartGroup after either
        // the executed body or skipToGroupEnd, so both paths fall through to that call.
        composerImpl.startRestartGroup(-2105794759);
        boolean modifierChanged = composerImpl.changed(modifier);
        // changedLow is the 'changed' value of the first slot of a word and is used for compact in
        // dirty2. Each sameBitsN holds the 'unchanged' value of a later slot (16, 128, 1024, ...),
        // and these are reused when filling dirty1.
        int changedLow = 4;
        // Slots in dirty start at bits 1, 4, 7 and so on; an argument adds 2 shifted into its slot
        // when the composer reports it unchanged and 4 shifted when changed. For example, an
        // unchanged darkMode adds 16 and a changed one adds 32. The modifier is compared on every
        // call, whatever the caller put in bits 1 to 2.
        int dirtyWithModifier = changed | (modifierChanged ? 4 : 2);
        boolean darkChanged = composerImpl.changedBoolean(darkMode);
        int sameBits1 = 16;
        int dirtyWithDark = dirtyWithModifier | (darkChanged ? 32 : 16);
        int sameBits2 = 128;
        // feedOptions is compared by ordinal, and only when the caller left its slot (0x180)
        // empty; a caller-supplied value there is kept as it is.
        int dirtyWithOptions = (changed & 0x180) == 0
                ? dirtyWithDark | (composerImpl.changedInt(feedOptions.ordinal()) ? 256 : 128)
                : dirtyWithDark;
        // task is compared with changedInstance on every call; its slot at bits 10 to 12 gets 1024
        // for unchanged or 2048 for changed, and that value later decides whether the click and
        // toggle handlers are rebuilt.
        boolean taskChanged = composerImpl.changedInstance(task);
        int sameBits3 = 1024;
        int dirtyWithTask = dirtyWithOptions | (taskChanged ? 2048 : 1024);
        int sameBits4 = 8192;
        // dragState, onTaskClick and onCheckToggle follow the guarded pattern: the composer is
        // asked only when the caller's bits for that slot are zero.
        if ((changed & 0x6000) == 0) {
            dirtyWithTask |= composerImpl.changed(dragState) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyWithTask |= composerImpl.changedInstance(onTaskClick) ? 131072 : 65536;
        }
        int sameBits6 = 524288;
        int dirtyWithToggle = (changed & 0x180000) == 0
                ? dirtyWithTask | (composerImpl.changedInstance(onCheckToggle) ? 1048576 : 524288)
                : dirtyWithTask;
        // itemHeight and onTrailingSizeChanged fill the last two slots of dirty, at bits 25 to 27
        // and 28 to 30, and are compared on every call; null is legal for both.
        boolean heightChanged = composerImpl.changed(itemHeight);
        int sameBits8 = 33554432;
        int dirtyWithHeight = dirtyWithToggle | (heightChanged ? 67108864 : 33554432);
        boolean trailingChanged = composerImpl.changedInstance(onTrailingSizeChanged);
        int sameBits9 = 268435456;
        int dirty = dirtyWithHeight | (trailingChanged ? 536870912 : 268435456);
        // dirty1 uses the same scheme for the second group of arguments, with showConnector at
        // bits 1 to 2, hasNextItem at 4 to 5 and so on up to showStatusIcons at 28 to 30.
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composerImpl.changedBoolean(showConnector) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Base |= composerImpl.changedBoolean(hasNextItem) ? 32 : sameBits1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Base |= composerImpl.changedBoolean(linkedLayout) ? 256 : sameBits2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Base |= composerImpl.changedBoolean(showCheckbox) ? 2048 : sameBits3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Base |= composerImpl.changedBoolean(showProgressBackground) ? 16384 : sameBits4;
        }
        // A set defaults bit marks the argument's slot with both bits (here 0x30000) instead of
        // comparing it. Since the 'unchanged' bit is among them, a defaulted argument never forces
        // the body to run on its own.
        int revealDefault = defaults & 0x8000;
        if (revealDefault != 0) {
            dirty1Base |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1Base |= composerImpl.changedFloat(revealFraction) ? 131072 : 65536;
        }
        int widthDefault = defaults & 0x10000;
        if (widthDefault != 0) {
            dirty1Base |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1Base |= composerImpl.changed(detailsWidth) ? 1048576 : sameBits6;
        }
        int styleDefault = defaults & 0x20000;
        if (styleDefault != 0) {
            dirty1Base |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1Base |= ((changed1 & 0x1000000) == 0 ? composerImpl.changed(progressStyle)
                    : composerImpl.changedInstance(progressStyle)) ? 8388608 : 4194304;
        }
        int progressDefault = defaults & 0x40000;
        if (progressDefault != 0) {
            dirty1Base |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1Base |= composerImpl.changedBoolean(showProgress) ? 67108864 : sameBits8;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirty1Base | (composerImpl.changedBoolean(showStatusIcons) ? 536870912 : sameBits9)
                : dirty1Base;
        int dirty2;
        // compact is the only argument in dirty2; it adds 2 when unchanged and 4 (changedLow) when
        // changed.
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (!composerImpl.changedBoolean(compact) ? 2 : changedLow);
        } else {
            dirty2 = changed2;
        }
        ProgressStyle style;
        DpValue detailsWidthOrNull;
        // Skip test: mask 0x12492493 keeps bit 0 and the 'unchanged' bit of every slot, and
        // 306783378 equals 0x12492492, which has every 'unchanged' bit set and bit 0 clear. For
        // example, if only task changed, its slot holds 2048 instead of 1024, so the masked word
        // differs and the body runs. dirty2 is tested the same way with mask 3 and value 2. Bit 0
        // of dirty is passed separately as the first argument.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2)) {
            // Defaults are resolved only on the executed path: revealFraction becomes 1.0,
            // detailsWidth null, progressStyle StandardProgressStyle.instance and showProgress
            // true.
            if (revealDefault != 0) {
                revealFraction = 1.0F;
            }
            if (widthDefault != 0) {
                detailsWidthOrNull = null;
            } else {
                detailsWidthOrNull = detailsWidth;
            }
            if (styleDefault != 0) {
                style = StandardProgressStyle.instance;
            } else {
                style = progressStyle;
            }
            if (progressDefault != 0) {
                showProgress = true;
            }
            // density comes from the UiLocals.density local. It sets the inline icon size and goes
            // into the size-change handler, whose rebuild also checks it.
            Density2 density = (Density2) composerImpl.consume(UiLocals.density);
            // The interaction tracker sits in the next composer slot; the SlotMarkers.empty marker
            // there means no tracker has been stored yet, so one is created, and otherwise the
            // stored one is reused for hover and focus tracking.
            Object remembered = composerImpl.rememberedValue();
            EmptySlot empty = SlotMarkers.empty;
            InteractionTracker interactions = (InteractionTracker) (remembered == empty
                    ? InteractionTrackers.create(composerImpl) : remembered);
            ObservedState hoverState = UiUtils.hoverState(interactions, composerImpl, 6);
            ObservedState focusState = UiExtras.focusState(interactions, composerImpl, 6);
            // highlighted is 1 while the row is hovered or focused, and only then does the
            // indicator get a 2.0 border in the accent colour.
            int highlighted = !isHovered(hoverState) && !isFocused(focusState) ? 0 : 1;
            // A null itemHeight falls back to task.defaultHeight(). rowHeight sizes the indicator
            // and the half-height track segments.
            float rowHeight = itemHeight != null ? itemHeight.value : task.defaultHeight();
            // Three stops split at 1 minus progress. For progress 0.25 they are: task colour at
            // 0.0, track colour at 0.75 and track colour at 1.0. The same array is handed to both
            // drawProgressBackground and taskBackground.
            ValuePair[] gradientStops = new ValuePair[3];
            float fillStart = 1.0F - task.progress;
            gradientStops[0] = ComposeHelpers.pairOf(0.0F, Color2.box(ComposeHelpers.taskColor(taskColor, darkMode)));
            gradientStops[1] = ComposeHelpers.pairOf(fillStart, Color2.box(ComposeHelpers.colors(composerImpl).track));
            gradientStops[2] = ComposeHelpers.pairOf(1.0F, Color2.box(ComposeHelpers.colors(composerImpl).track));
            // accentColor gets its own change bits rebuilt from dirty: task's slot (bits 10 to 12)
            // shifted down to bits 1 to 3, darkMode's slot (bits 4 to 6) kept in place, and a
            // constant 8.
            long accent = accentColor(task, darkMode, composerImpl, dirty >> 9 & 0xe | 8 | dirty & 0x70);
            // isDragged is true when the item held in dragState has the same id as this task.
            DraggedItem dragged = ((DragInfo) dragState.getValue()).item;
            boolean isDragged = Equality.areEqual(dragged != null ? dragged.id : null, task.id);
            // reveal scales both the details width and the details alpha below.
            float reveal = UiUtils.clamp(revealFraction, 0.0F, 1.0F);
            // visibleWidth stays null unless a details width was supplied. Null means the details
            // area takes the remaining row width by weight instead of a revealed width.
            DpValue visibleWidth = detailsWidthOrNull != null ? (DpValue) DpMath.atLeast(0.0F, detailsWidthOrNull) : null;
            ModifierRoot base = ModifierRoot.EMPTY;
            UiModifier heightModifier;
            // The Min intrinsic height is applied only when a time column or a trailing-size
            // callback is present; otherwise the row keeps the plain modifier.
            if (!showTimeColumn && onTrailingSizeChanged == null) {
                heightModifier = base;
            } else {
                heightModifier = IntrinsicSizing.height(base, IntrinsicMode.Min);
            }
            // The caller's modifier comes first, then the intrinsic height, then padding of 4.0 in
            // the first position, but only when the time column is shown.
            UiModifier rowModifier = Paddings.padding(modifier.then(heightModifier), showTimeColumn ? 4.0F : 0.0F,
                    0.0F, 0.0F, 0.0F, 14);
            VerticalAlign topAlign = Alignments.top;
            ArrangementSpec startArrangement = Arrangements.start;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, topAlign, composerImpl, 0);
            // Every layout node in this method follows the same order. First the key hash is
            // computed, the current local map captured and the modifier materialized. Then
            // startReusableNode runs, followed by createNode when inserting or useNode when
            // reusing. Finally the policy, locals, key hash and modifier are set. Each node must
            // be closed by exactly one endNode at the matching depth.
            int keyHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            LocalMap locals = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            // Opens the outer row, which the last endNode of the executed path closes.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting();
            NodeConstructor nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            // This node sets its key hash through NodeUpdater.set plus syncKeyHash; most nested
            // nodes use CompositeKeyHelper.applyKeyHash instead.
            NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, boxedHash);
            NodeUpdater.syncKeyHash(composerImpl);
            ModifierSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // boxScope supplies align for children placed under box policies.
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            // The time column appears only when showTimeColumn is set and feedOptions is not
            // Minimal. Each branch opens one replace group with its own key, and the single
            // endReplaceGroup after the if closes whichever one was opened.
            if (showTimeColumn && feedOptions != FeedOptions.Minimal) {
                composerImpl.startReplaceGroup(803478506);
                UiModifier timeColumn = androidx.compose.foundation.layout.b.t(
                        androidx.compose.foundation.layout.b.d(base), 48.0F);
                BoxAlign topStartAlign = Alignments.topStart;
                // The time column box stacks its children from the top start; the duration label
                // is aligned inside it separately.
                LayoutPolicy timeColumnPolicy = BoxPolicies.boxPolicy(topStartAlign, false);
                int timeColumnHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                LocalMap timeColumnLocals = composerImpl.currentLocalMap();
                UiModifier timeColumnMaterialized = ModifierMaterializer.materialize(composerImpl, timeColumn);
                composerImpl.startReusableNode();
                if (composerImpl.inserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, timeColumnPolicy);
                NodeUpdater.set(composerImpl, setLocals, timeColumnLocals);
                CompositeKeyHelper.applyKeyHash(timeColumnHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, timeColumnMaterialized);
                // A single time line shows only the start time, centred. More lines switch to a
                // column spread with spaceBetween that holds both the start and end times.
                if (task.timeLineCount() <= 1) {
                    composerImpl.startReplaceGroup(-458703805);
                    UiModifier timeBox = androidx.compose.foundation.layout.b.d(
                            androidx.compose.foundation.layout.b.g(base));
                    LayoutPolicy timeBoxPolicy = BoxPolicies.boxPolicy(centerAlign, false);
                    int timeBoxHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                    LocalMap timeBoxLocals = composerImpl.currentLocalMap();
                    UiModifier timeBoxMaterialized = ModifierMaterializer.materialize(composerImpl, timeBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setPolicy, timeBoxPolicy);
                    NodeUpdater.set(composerImpl, setLocals, timeBoxLocals);
                    CompositeKeyHelper.applyKeyHash(timeBoxHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, timeBoxMaterialized);
                    UiModifier timeTextModifier = boxScope.align(androidx.compose.foundation.layout.b.g(base),
                            centerAlign);
                    // The start text is empty when the task does not show times, so the text node
                    // is still emitted.
                    String startText = task.showsTime ? TimeFormatter.format(task.startTime) : "";
                    TextAppearance bodyStyle = ComposeHelpers.typography(composerImpl).body;
                    TextViews.text(startText, timeTextModifier, ComposeHelpers.colors(composerImpl).onSurface(), 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0,
                            131064);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-457828427);
                    UiModifier timeBox = boxScope.align(androidx.compose.foundation.layout.b.d(
                            androidx.compose.foundation.layout.b.g(base)), centerAlign);
                    // The multi-line variant uses a column policy with centred children instead of
                    // a box policy.
                    ColumnPolicy timeLinesPolicy = ColumnPolicies.columnPolicy(Arrangements.spaceBetween,
                            centerHorizontally, composerImpl, 6);
                    int timeBoxHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                    LocalMap timeBoxLocals = composerImpl.currentLocalMap();
                    UiModifier timeBoxMaterialized = ModifierMaterializer.materialize(composerImpl, timeBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setPolicy, timeLinesPolicy);
                    NodeUpdater.set(composerImpl, setLocals, timeBoxLocals);
                    CompositeKeyHelper.applyKeyHash(timeBoxHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, timeBoxMaterialized);
                    String startText = task.showsTime ? TimeFormatter.format(task.startTime) : "";
                    TextAppearance startStyle = ComposeHelpers.typography(composerImpl).body;
                    TextViews.text(startText, null, ComposeHelpers.colors(composerImpl).onSurface(), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, startStyle, composerImpl, 0, 0, 131066);
                    // The end text is empty when the task has no end time.
                    String endText = task.hasEndTime() ? TimeFormatter.format(task.endTime()) : "";
                    TextAppearance endStyle = ComposeHelpers.typography(composerImpl).body;
                    TextViews.text(endText, null, ComposeHelpers.colors(composerImpl).onSurface(), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, endStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                // The duration label needs the task both to show and to have a duration, and its
                // modifier also takes task.progress. This branch closes its own node before the
                // shared endReplaceGroup, while the other branch opens a group with no node.
                if (task.showsDuration() && task.hasDuration()) {
                    composerImpl.startReplaceGroup(-456556776);
                    UiModifier durationBox = boxScope.align(androidx.compose.foundation.layout.b.c(
                            androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.g(base),
                                    16.0F, 2), task.progress), topCenterAlign);
                    LayoutPolicy durationPolicy = BoxPolicies.boxPolicy(topStartAlign, false);
                    int durationHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                    LocalMap durationLocals = composerImpl.currentLocalMap();
                    UiModifier durationMaterialized = ModifierMaterializer.materialize(composerImpl, durationBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setPolicy, durationPolicy);
                    NodeUpdater.set(composerImpl, setLocals, durationLocals);
                    CompositeKeyHelper.applyKeyHash(durationHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, durationMaterialized);
                    String durationText = task.durationLabel();
                    // The style is the body style copied with the outline colour, but the text
                    // call itself passes the secondary colour and semiBold weight.
                    TextAppearance durationStyle = TextAppearance.copy(ComposeHelpers.typography(composerImpl).body,
                            0L, 0L, null, null, 0L, ComposeHelpers.colors(composerImpl).outline, 0L, null, null,
                            16775167);
                    FontWeightSpec heavy = FontWeightSpec.heavy;
                    FontWeightSpec semiBold = FontWeights.semiBold();
                    TextViews.text(durationText, null, ComposeHelpers.colors(composerImpl).secondary, 0L, semiBold,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, composerImpl, 1572864, 0,
                            131002);
                    composerImpl.endNode();
                } else {
                    composerImpl.startReplaceGroup(-466316444);
                }
                // Closes the duration-or-empty group, then the time column node.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(795985093);
            }
            composerImpl.endReplaceGroup();
            // Dragged rows are drawn at alpha 0.3 and others at 1.0; the alpha wraps the whole
            // content row, including its pointer input.
            UiModifier contentModifier = AlphaModifiers.alpha(base, isDragged ? 0.3F : 1.0F);
            // handlerStale is 1 when onTaskClick's slot reads changed (131072) or task changed. A
            // task slot of 2048 is trusted directly; otherwise changedInstance(task) is asked
            // again. The stored PointerHandlerLambda is replaced when the handler is stale or the
            // slot is still empty.
            int taskBits = dirty & 0x1c00;
            int handlerStale = ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | (taskBits != 2048 && !composerImpl.changedInstance(task) ? 0 : 1);
            Object pointerHandler = composerImpl.rememberedValue();
            if (handlerStale != 0 || pointerHandler == empty) {
                pointerHandler = new PointerHandlerLambda(3, onTaskClick, task);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            // pointerInput is keyed by task, and the handler carries both onTaskClick and task.
            UiModifier pointerModifier = PointerInputs.pointerInput(contentModifier, task,
                    (PointerInputEventHandler) pointerHandler);
            // The content row holds the indicator column, the details box and, optionally, the
            // checkbox.
            RowPolicy contentRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlign, composerImpl, 0);
            int contentRowHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            LocalMap contentRowLocals = composerImpl.currentLocalMap();
            UiModifier contentRowMaterialized = ModifierMaterializer.materialize(composerImpl, pointerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, contentRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, contentRowLocals);
            CompositeKeyHelper.applyKeyHash(contentRowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, contentRowMaterialized);
            // The indicator column is a centred box holding the optional track, the indicator box
            // and the optional image or progress indicator.
            UiModifier indicatorColumn = androidx.compose.foundation.layout.b.d(base);
            LayoutPolicy indicatorPolicy = BoxPolicies.boxPolicy(centerAlign, false);
            int indicatorHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            LocalMap indicatorLocals = composerImpl.currentLocalMap();
            UiModifier indicatorMaterialized = ModifierMaterializer.materialize(composerImpl, indicatorColumn);
            composerImpl.startReusableNode();
            if (composerImpl.inserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, indicatorPolicy);
            NodeUpdater.set(composerImpl, setLocals, indicatorLocals);
            CompositeKeyHelper.applyKeyHash(indicatorHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, indicatorMaterialized);
            // The track starts at the row's vertical middle for the first item and ends there for the last one.
            UiModifier progressTrack = task.isFirstInGroup()
                    ? boxScope.align(androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.h(base,
                    rowHeight / 2.0F + 0.0F), 3.0F), Alignments.bottomCenter)
                    : task.isLastInGroup()
                    ? boxScope.align(androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.h(base,
                    rowHeight / 2.0F + 0.0F), 3.0F), topCenterAlign)
                    : boxScope.align(androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.d(base),
                    3.0F), centerAlign);
            // With showProgressBackground off, only an empty group is recorded; otherwise the
            // track receives the progress, the task colour, the track colour and the gradient
            // stops.
            if (showProgressBackground) {
                composerImpl.startReplaceGroup(2127503757);
                drawProgressBackground(progressTrack, task.progress, ComposeHelpers.taskColor(taskColor, darkMode),
                        ComposeHelpers.colors(composerImpl).track, gradientStops, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(2115817563);
            }
            composerImpl.endReplaceGroup();
            // taskBackground receives the task and the gradient stops inside a clip rounded with
            // radius 30.0, the same radius as the highlight border below.
            UiModifier background = taskBackground(ShapeModifiers.clip(androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.b.t(base, 60.0F), rowHeight), CornerShapes.rounded(30.0F)),
                    task, gradientStops, darkMode, composerImpl);
            UiModifier borderModifier;
            // The border is added only while highlighted is 1.
            if (highlighted != 0) {
                borderModifier = Borders.border(base, 2.0F, accent, CornerShapes.rounded(30.0F));
            } else {
                borderModifier = base;
            }
            UiModifier indicatorModifier = background.then(borderModifier);
            LayoutPolicy indicatorBoxPolicy = BoxPolicies.boxPolicy(centerAlign, false);
            int indicatorBoxHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            LocalMap indicatorBoxLocals = composerImpl.currentLocalMap();
            UiModifier indicatorBoxMaterialized = ModifierMaterializer.materialize(composerImpl, indicatorModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, indicatorBoxPolicy);
            NodeUpdater.set(composerImpl, setLocals, indicatorBoxLocals);
            CompositeKeyHelper.applyKeyHash(indicatorBoxHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, indicatorBoxMaterialized);
            // The task icon is resolved from task.icon.name, which is also passed as its
            // description, and is tinted with the accent colour.
            if (task.hasIcon()) {
                composerImpl.startReplaceGroup(-2091293575);
                // The icon sits in a column with centred arrangement inside the indicator box.
                ColumnPolicy iconColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, centerHorizontally,
                        composerImpl, 6);
                int iconColumnHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                LocalMap iconColumnLocals = composerImpl.currentLocalMap();
                UiModifier iconColumnMaterialized = ModifierMaterializer.materialize(composerImpl, base);
                composerImpl.startReusableNode();
                if (composerImpl.inserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, iconColumnPolicy);
                NodeUpdater.set(composerImpl, setLocals, iconColumnLocals);
                CompositeKeyHelper.applyKeyHash(iconColumnHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, iconColumnMaterialized);
                UiModifier iconSize = androidx.compose.foundation.layout.b.p(base, 26.0F);
                HorizontalAlign endAlign = Alignments.end;
                UiModifier iconModifier = iconSize.then(new HorizontalAlignModifier(endAlign));
                IconViews.icon(Painters.painter(IconResolver.iconFor(task.icon.name), 0, composerImpl),
                        task.icon.name, iconModifier, accent, composerImpl, 8, 0);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-2104489035);
            }
            composerImpl.endReplaceGroup();
            // The lower connector is aligned to the bottom centre of the indicator box, and only
            // when showConnector is set.
            if (showConnector) {
                composerImpl.startReplaceGroup(-2090635197);
                drawLowerConnector(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.t(
                        boxScope.align(base, Alignments.bottomCenter), 60.0F), 20.0F), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-2104489035);
            }
            composerImpl.endReplaceGroup();
            // Closes the indicator box; the progress block below still belongs to the indicator
            // column.
            composerImpl.endNode();
            // With showProgress, an available task image takes precedence over the progress
            // indicator. Both are top-centred with horizontal padding 24.0 and offset 2.0, and the
            // image's flag is the negation of task.showsDetails.
            if (showProgress) {
                composerImpl.startReplaceGroup(2130066899);
                if (task.image.isAvailable()) {
                    composerImpl.startReplaceGroup(2130112996);
                    TaskVisuals.image(task.image, OffsetModifiers.offset(SpacingModifiers.horizontalPaddingDefault(
                            boxScope.align(base, topCenterAlign), 24.0F, 0.0F, 2), 2.0F), !task.showsDetails, accent,
                            ComposeHelpers.colors(composerImpl).outline, composerImpl, 8, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(2130708289);
                    UiModifier progressModifier = OffsetModifiers.offset(SpacingModifiers.horizontalPadding(
                            boxScope.align(base, topCenterAlign), 24.0F, 0.0F), 2.0F);
                    // The indicator receives progressStyle's change bits, shifted from bits 22 to
                    // 24 of dirty1 down to bits 1 to 3.
                    ProgressIndicators.progress(style, ComposeHelpers.colors(composerImpl).outline, progressModifier,
                            composerImpl, dirty1 >> 21 & 0xe);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(2115817563);
            }
            composerImpl.endReplaceGroup();
            // Closes the indicator column.
            composerImpl.endNode();
            UiModifier detailsHeight = androidx.compose.foundation.layout.b.d(base);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            UiModifier detailsWidthModifier;
            // With a visibleWidth, sizeAnimated gets visibleWidth.value times reveal; for example,
            // width 200 with reveal 0.5 gives 100. Without a width, or if sizeAnimated returns
            // null, the area takes weight 1.0 of the row.
            if (visibleWidth == null || (detailsWidthModifier = ShapeModifiers.sizeAnimated(
                    androidx.compose.foundation.layout.b.t(base, visibleWidth.value * reveal + 0.0F))) == null) {
                detailsWidthModifier = RowWeights.weight(rowScope, base, 1.0F);
            }
            UiModifier detailsModifier = detailsHeight.then(detailsWidthModifier);
            UiModifier semanticsModifier;
            // Fully hidden details, meaning a width was given and reveal is exactly 0.0, get a
            // semantics modifier from a stored SemanticsLambda(6), which is created only when the
            // slot is empty.
            if (visibleWidth != null && (reveal == 0.0F ? 1 : 0) != 0) {
                composerImpl.startReplaceGroup(-812952536);
                Object semanticsBlock = composerImpl.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda(6);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                semanticsModifier = Semantics.semantics(base, (Callback2) semanticsBlock);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-812859071);
                composerImpl.endReplaceGroup();
                semanticsModifier = base;
            }
            // The details box modifier chains height, then width, then semantics.
            UiModifier detailsBoxModifier = detailsModifier.then(semanticsModifier);
            BoxAlign topStartAlign = Alignments.topStart;
            LayoutPolicy detailsPolicy = BoxPolicies.boxPolicy(topStartAlign, false);
            int detailsHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            LocalMap detailsLocals = composerImpl.currentLocalMap();
            UiModifier detailsMaterialized = ModifierMaterializer.materialize(composerImpl, detailsBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, detailsPolicy);
            NodeUpdater.set(composerImpl, setLocals, detailsLocals);
            CompositeKeyHelper.applyKeyHash(detailsHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, detailsMaterialized);
            UiModifier detailsFill = androidx.compose.foundation.layout.b.d(base);
            UiModifier detailsInnerWidth;
            // The inner row gets visibleWidth.value through b.o when a width exists, and b.g
            // otherwise. Its alpha follows reveal only in the width case, so a half-revealed area
            // is drawn at 0.5.
            if (visibleWidth == null
                    || (detailsInnerWidth = androidx.compose.foundation.layout.b.o(base, visibleWidth.value)) == null) {
                detailsInnerWidth = androidx.compose.foundation.layout.b.g(base);
            }
            UiModifier detailsRowModifier = AlphaModifiers.alpha(detailsFill.then(detailsInnerWidth),
                    visibleWidth == null ? 1.0F : reveal);
            RowPolicy detailsRowPolicy = RowPolicies.rowPolicy(startArrangement, topAlign, composerImpl, 0);
            int detailsRowHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            LocalMap detailsRowLocals = composerImpl.currentLocalMap();
            UiModifier detailsRowMaterialized = ModifierMaterializer.materialize(composerImpl, detailsRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, detailsRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, detailsRowLocals);
            CompositeKeyHelper.applyKeyHash(detailsRowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, detailsRowMaterialized);
            // A fixed 16.0 spacer leads the details row before the text area.
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 16.0F));
            int noChange;
            // The text area takes weight 1.0 in the details row; when details are hidden, a spacer
            // with weight 1.0 takes its place.
            if (task.showsDetails) {
                composerImpl.startReplaceGroup(1913553363);
                UiModifier textAreaModifier = RowWeights.weight(rowScope, androidx.compose.foundation.layout.b.d(base),
                        1.0F);
                LayoutPolicy textAreaPolicy = BoxPolicies.boxPolicy(topStartAlign, false);
                int textAreaHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                LocalMap textAreaLocals = composerImpl.currentLocalMap();
                UiModifier textAreaMaterialized = ModifierMaterializer.materialize(composerImpl, textAreaModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, textAreaPolicy);
                NodeUpdater.set(composerImpl, setLocals, textAreaLocals);
                CompositeKeyHelper.applyKeyHash(textAreaHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, textAreaMaterialized);
                // The upper connector needs both linkedLayout and showConnector, and the same
                // condition adds 20.0 of padding to the text column below.
                if (linkedLayout && showConnector) {
                    composerImpl.startReplaceGroup(-1606698204);
                    drawUpperConnector(androidx.compose.foundation.layout.b.h(boxScope.align(base, topStartAlign), 28.0F),
                            composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-1623860641);
                }
                composerImpl.endReplaceGroup();
                UiModifier textColumnAlign = boxScope.align(base, Alignments.centerStart);
                // The non-short-circuit | means composerImpl.changed(density) runs on every pass.
                // The handler is rebuilt when onTrailingSizeChanged's slot reads changed
                // (536870912), when density changed, or when the slot is empty. A null
                // onTrailingSizeChanged is still wrapped in the lambda.
                boolean sizeHandlerStale = (dirty & 0x70000000) == 536870912 | composerImpl.changed(density);
                Object sizeHandler = composerImpl.rememberedValue();
                if (sizeHandlerStale || sizeHandler == empty) {
                    sizeHandler = new SizeChangeLambda(onTrailingSizeChanged, density, 1);
                    composerImpl.updateRememberedValue(sizeHandler);
                }
                // Padding is 20.0 in the second position when the upper connector is drawn, and
                // 20.0 in the fourth position when linkedLayout and hasNextItem both hold;
                // otherwise both are 0.0.
                UiModifier textColumnModifier = Paddings.padding(LayoutCallbacks.onSizeChanged(textColumnAlign,
                        (Callback2) sizeHandler), 0.0F, linkedLayout && showConnector ? 20.0F : 0.0F, 0.0F,
                        linkedLayout && hasNextItem ? 20.0F : 0.0F, 5);
                // The text column stacks from the top, with children centred horizontally.
                ColumnPolicy textColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally,
                        composerImpl, 0);
                int textColumnHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                LocalMap textColumnLocals = composerImpl.currentLocalMap();
                UiModifier textColumnMaterialized = ModifierMaterializer.materialize(composerImpl, textColumnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, textColumnPolicy);
                NodeUpdater.set(composerImpl, setLocals, textColumnLocals);
                CompositeKeyHelper.applyKeyHash(textColumnHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, textColumnMaterialized);
                boolean showIcons;
                // The reminder and recurrence icons need showStatusIcons and a non-compact row;
                // the status icon depends only on what TaskVisuals.statusIcon returns.
                if (showStatusIcons && !compact) {
                    showIcons = true;
                } else {
                    showIcons = false;
                }
                // Each entry pairs an icon resource id with a description resource id, and the
                // list order is the order in which the icons follow the title.
                MutableListBuilder iconList = ListBuilders.builder();
                Number statusIcon = TaskVisuals.statusIcon(task, showStatusIcons);
                if (statusIcon != null) {
                    iconList.add(ComposeHelpers.pairOf(Integer.valueOf(statusIcon.intValue()),
                            Integer.valueOf(2131888682)));
                }
                if (showIcons && task.hasReminder() && task.alarmEnabled) {
                    iconList.add(ComposeHelpers.pairOf(Integer.valueOf(2131233746), Integer.valueOf(2131888681)));
                }
                if (showIcons && task.isRecurring() && task.showsRecurrence()) {
                    iconList.add(ComposeHelpers.pairOf(Integer.valueOf(2131231337), Integer.valueOf(2131888681)));
                }
                MutableListBuilder icons = ListBuilders.build(iconList);
                String title = taskTitle(task, showIcons, composerImpl, 0);
                // The inline icon size is 14.0 converted to sp through density and is used as both
                // the placeholder width and height.
                long inlineIconSize = density.toSp(14.0F);
                RichTextBuilder titleBuilder = new RichTextBuilder();
                titleBuilder.append(title);
                // For each icon, a separator and an inline marker keyed by the icon id as a string
                // are appended after the title. The map loop below builds its keys with the same
                // String.valueOf, so both loops must derive the key the same way or the icons will
                // not resolve.
                Iterator iconIterator = icons.iterator();
                while (true) {
                    BuilderIterator cursor = (BuilderIterator) iconIterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    int iconId = ((Number) ((ValuePair) cursor.next()).component1()).intValue();
                    titleBuilder.appendSeparator();
                    UiExtras.appendInline(titleBuilder, String.valueOf(iconId));
                }
                RichText titleText = titleBuilder.toRichText();
                composerImpl.startReplaceGroup(761756128);
                // inlineContent maps each icon id string to an InlineSlot made of the square
                // placeholder and a lambda holding that icon and its description; LinkedHashMap
                // keeps the list order.
                int capacity = UiUtils.mapSize(MapCapacity.capacity(CollectionSizes.sizeOr(icons, 10)));
                Map inlineContent = new LinkedHashMap<>(capacity);
                Iterator slotIterator = icons.iterator();
                while (true) {
                    BuilderIterator cursor = (BuilderIterator) slotIterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    ValuePair entry = (ValuePair) cursor.next();
                    int iconRes = ((Number) entry.component1()).intValue();
                    int descriptionRes = ((Number) entry.component2()).intValue();
                    ValuePair slot = ComposeHelpers.pairOf(String.valueOf(iconRes),
                            new InlineSlot(new PlaceholderSpec(inlineIconSize, inlineIconSize),
                                    ComposeBridge.lambda(2144187020, new InlineIconLambda(iconRes, descriptionRes),
                                            composerImpl)));
                    // A later entry with the same icon id would replace the earlier slot under
                    // that key.
                    inlineContent.put(slot.getFirst(), slot.getSecond());
                }
                composerImpl.endReplaceGroup();
                StaticLocal themeLocal = ThemeLocals.theme;
                // The title uses labelSmall at 12 sp, with the theme's onSurface colour and the
                // inline map.
                TextAppearance titleStyle = ((AppTheme) composerImpl.consume(themeLocal)).type.labelSmall();
                long titleSize = TextUnits.sp(12);
                TextViews.richText(titleText, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface(),
                        titleSize, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, titleStyle,
                        composerImpl, 24576, 0, 196586);
                // The schedule line appears only when showsSchedule is set. A completed, checkable
                // task gets strike-through and onSurface; every other task gets no decoration and
                // the secondary colour.
                if (task.showsSchedule) {
                    composerImpl.startReplaceGroup(2140978898);
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.h(base, 2.0F));
                    TextDecor decoration = checkable && task.isCompleted() ? TextDecor.strikeThrough : TextDecor.none;
                    long scheduleColor;
                    if (checkable && task.isCompleted()) {
                        composerImpl.startReplaceGroup(2141514919);
                        scheduleColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2141649614);
                        scheduleColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.secondary;
                        composerImpl.endReplaceGroup();
                    }
                    // LabelFormatter formats task.schedule() with the composer, in labelMedium.
                    TextViews.text(LabelFormatter.format(task.schedule(), composerImpl), null, scheduleColor, 0L,
                            null, null, 0L, decoration, null, 0L, 2, false, 2, 0, null,
                            ((AppTheme) composerImpl.consume(themeLocal)).type.labelMedium(), composerImpl, 0, 24960,
                            110074);
                } else {
                    composerImpl.startReplaceGroup(2118992489);
                }
                composerImpl.endReplaceGroup();
                int hasExtras;
                // hasExtras needs showsExtras plus at least one of: sub-tasks, a non-empty note,
                // or a visible attachment.
                if (task.showsExtras() && (!subTasks.isEmpty() || (task.note.length() > 0 ? 1 : 0) != 0
                        || task.attachment().visible)) {
                    hasExtras = 1;
                } else {
                    hasExtras = 0;
                }
                int showsAltProgress;
                // showsAltProgress needs the schedule line and the style, compared after defaults
                // were resolved, to equal AlternateProgressStyle.instance.
                if (task.showsSchedule && Equality.areEqual(style, AlternateProgressStyle.instance)) {
                    showsAltProgress = 1;
                } else {
                    showsAltProgress = 0;
                }
                // The extras row is emitted only when one of the two flags holds; otherwise an
                // empty group is recorded, and noChange is set to 0 on this path as on every
                // other.
                if (hasExtras == 0 && showsAltProgress == 0) {
                    composerImpl.startReplaceGroup(2118992489);
                    composerImpl.endReplaceGroup();
                    noChange = 0;
                } else {
                    composerImpl.startReplaceGroup(2143123540);
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.h(base, 2.0F));
                    UiModifier extrasModifier = androidx.compose.foundation.layout.b.g(base);
                    // The extras row centres its children vertically.
                    RowPolicy extrasPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.centerVertically,
                            composerImpl, 48);
                    int extrasHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                    LocalMap extrasLocals = composerImpl.currentLocalMap();
                    UiModifier extrasMaterialized = ModifierMaterializer.materialize(composerImpl, extrasModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Like the outer row, the extras row sets its key hash through NodeUpdater.set
                    // and syncKeyHash.
                    NodeUpdater.set(composerImpl, NodeSetters.setPolicy, extrasPolicy);
                    NodeUpdater.set(composerImpl, NodeSetters.setLocals, extrasLocals);
                    Integer boxedExtrasHash = extrasHash;
                    NodeUpdater.set(composerImpl, NodeSetters.setKeyHash, boxedExtrasHash);
                    NodeUpdater.syncKeyHash(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.setModifier, extrasMaterialized);
                    // The sub-task count appears after a checklist icon as done/total; for
                    // example, 2 done out of 5 gives "2/5".
                    if (hasExtras != 0 && !subTasks.isEmpty()) {
                        composerImpl.startReplaceGroup(198980273);
                        String totalCount = String.valueOf(subTasks.size());
                        int doneCount;
                        if (subTasks != null && subTasks.isEmpty()) {
                            doneCount = 0;
                        } else {
                            Iterator subTaskIterator = subTasks.iterator();
                            doneCount = 0;
                            while (subTaskIterator.hasNext()) {
                                // doneCount counts sub-tasks whose isDone() is true. A counter
                                // that turns negative after an increment has wrapped past
                                // Integer.MAX_VALUE, and then ListBuilders.countOverflow() is
                                // called.
                                if (((SubTask) subTaskIterator.next()).isDone() && ++doneCount < 0) {
                                    ListBuilders.countOverflow();
                                    throw null;
                                }
                            }
                        }
                        String doneText = String.valueOf(doneCount);
                        UiModifier subTaskIcon = androidx.compose.foundation.layout.b.p(base, 16.0F);
                        PainterRef checklistPainter = Painters.painter(2131231434, 0, composerImpl);
                        StaticLocal countTheme = ThemeLocals.theme;
                        IconViews.icon(checklistPainter, null, subTaskIcon,
                                ((AppTheme) composerImpl.consume(countTheme)).colors.onSurface(), composerImpl, 440, 0);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 4.0F));
                        String countText = doneText + "/" + totalCount;
                        TextAppearance countStyle = ((AppTheme) composerImpl.consume(countTheme)).type.labelSmall();
                        long countSize = TextUnits.sp(12);
                        TextViews.text(countText, null, ((AppTheme) composerImpl.consume(countTheme)).colors.onSurface(),
                                countSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                                composerImpl, 24576, 0, 131050);
                        // A 12.0 spacer follows each extras item, and a 4.0 spacer separates each
                        // icon from its text.
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 12.0F));
                    } else {
                        composerImpl.startReplaceGroup(174552211);
                    }
                    composerImpl.endReplaceGroup();
                    // The note icon appears when the note is non-empty and takes a string resource
                    // as its description.
                    if (hasExtras != 0 && (task.note.length() > 0 ? 1 : 0) != 0) {
                        composerImpl.startReplaceGroup(200420564);
                        UiModifier noteIcon = androidx.compose.foundation.layout.b.p(base, 16.0F);
                        IconViews.icon(Painters.painter(2131233373, 0, composerImpl),
                                StringResources.string(composerImpl, 2131888680), noteIcon,
                                ((AppTheme) composerImpl.consume(ThemeLocals.theme)).colors.onSurface(), composerImpl,
                                392, 0);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 12.0F));
                    } else {
                        composerImpl.startReplaceGroup(174552211);
                    }
                    composerImpl.endReplaceGroup();
                    // The attachment icon and label need a visible attachment whose label is not
                    // blank; the icon is chosen from the attachment kind and has an empty
                    // description.
                    if (hasExtras != 0 && task.attachment().visible && !StringChecks.isBlank(task.attachment().label)) {
                        composerImpl.startReplaceGroup(201440619);
                        UiModifier attachmentIcon = androidx.compose.foundation.layout.b.p(base, 16.0F);
                        PainterRef attachmentPainter = Painters.painter(IconIds.iconRes(task.attachment().kind), 0,
                                composerImpl);
                        StaticLocal attachmentTheme = ThemeLocals.theme;
                        IconViews.icon(attachmentPainter, "", attachmentIcon,
                                ((AppTheme) composerImpl.consume(attachmentTheme)).colors.onSurface(), composerImpl,
                                440, 0);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 4.0F));
                        String attachmentLabel = task.attachment().label;
                        TextAppearance attachmentStyle = ((AppTheme) composerImpl.consume(attachmentTheme)).type
                                .labelSmall();
                        long attachmentSize = TextUnits.sp(12);
                        TextViews.text(attachmentLabel, null,
                                ((AppTheme) composerImpl.consume(attachmentTheme)).colors.onSurface(), attachmentSize,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, attachmentStyle, composerImpl,
                                24576, 0, 131050);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 12.0F));
                    } else {
                        composerImpl.startReplaceGroup(174552211);
                    }
                    composerImpl.endReplaceGroup();
                    // The alternate progress icon appears only when showsAltProgress is set; both
                    // branches leave noChange at 0.
                    if (showsAltProgress != 0) {
                        composerImpl.startReplaceGroup(202705698);
                        UiModifier progressIcon = androidx.compose.foundation.layout.b.p(base, 16.0F);
                        noChange = 0;
                        IconViews.icon(Painters.painter(2131232564, 0, composerImpl),
                                StringResources.string(composerImpl, 2131888691), progressIcon,
                                ((AppTheme) composerImpl.consume(ThemeLocals.theme)).colors.onSurface(), composerImpl,
                                392, 0);
                    } else {
                        noChange = 0;
                        composerImpl.startReplaceGroup(174552211);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the extras row node, then its replace group.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                // Closes the text column and the text area, then the showsDetails group.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                noChange = 0;
                composerImpl.startReplaceGroup(1925233698);
                Spacers.spacer(composerImpl, RowWeights.weight(rowScope, androidx.compose.foundation.layout.b.d(base),
                        1.0F));
                composerImpl.endReplaceGroup();
            }
            // Closes the details row and then the details box.
            composerImpl.endNode();
            composerImpl.endNode();
            // The checkbox needs both showCheckbox and a checkable task. It is centred vertically
            // in the content row and tagged "task-completion-" plus the task id.
            if (showCheckbox && checkable) {
                composerImpl.startReplaceGroup(-799608307);
                UiModifier checkboxAlign = rowScope.align(base, Alignments.centerVertically);
                Object checkboxSemantics = composerImpl.rememberedValue();
                if (checkboxSemantics == empty) {
                    checkboxSemantics = new SemanticsLambda(5);
                    composerImpl.updateRememberedValue(checkboxSemantics);
                }
                // Semantics.clearSemantics is applied with a stored SemanticsLambda(5), which is
                // created only when the slot is empty.
                UiModifier checkboxModifier = ComposeBridge.testTag(Semantics.clearSemantics(checkboxAlign,
                        (Callback2) checkboxSemantics), "task-completion-" + task.id);
                // The first two colours are both the task colour for the current dark mode, and
                // the third is the theme's border colour.
                CheckboxColorSet checkboxColors = UiUtils.checkboxColors(ComposeHelpers.taskColor(taskColor, darkMode),
                        ComposeHelpers.taskColor(taskColor, darkMode),
                        ((AppTheme) composerImpl.consume(ThemeLocals.theme)).colors.border, 0L, 0L, 0L, composerImpl,
                        56);
                boolean completed = task.isCompleted();
                // toggleStale is 1 when onCheckToggle's slot reads changed (1048576) or task
                // changed. A taskBits value of 2048 short-circuits; otherwise
                // changedInstance(task) is asked, with noChange, which is 0 on every path, as the
                // fallback.
                int toggleStale = ((dirty & 0x380000) == 1048576 ? 1 : 0)
                        | (taskBits == 2048 || composerImpl.changedInstance(task) ? 1 : noChange);
                Object toggleHandler = composerImpl.rememberedValue();
                if (toggleStale != 0 || toggleHandler == empty) {
                    toggleHandler = new CheckChangeLambda(9, onCheckToggle, task);
                    composerImpl.updateRememberedValue(toggleHandler);
                }
                // The checkbox shows task.isCompleted() and calls the stored handler, which
                // carries onCheckToggle and the task.
                Checkboxes.checkbox(completed, (Callback2) toggleHandler, checkboxModifier, false, checkboxColors, null,
                        composerImpl, 0, 40);
            } else {
                composerImpl.startReplaceGroup(-828892767);
            }
            // Closes the checkbox group, the content row and the outer row, in that order.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // The skip path leaves the recorded nodes as they are. detailsWidth and progressStyle
            // are passed on unresolved, because defaults are applied only on the executed path.
            composerImpl.skipToGroupEnd();
            detailsWidthOrNull = detailsWidth;
            style = progressStyle;
        }
        // When endRestartGroup returns a scope, it is given a TaskItemRecomposer holding every
        // argument together with the three change words and the original defaults mask.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.update(new TaskItemRecomposer(modifier, darkMode, feedOptions, task, dragState, onTaskClick,
                    onCheckToggle, showTimeColumn, itemHeight, onTrailingSizeChanged, showConnector, hasNextItem,
                    linkedLayout, showCheckbox, showProgressBackground, revealFraction, detailsWidthOrNull, style,
                    showProgress, showStatusIcons, compact, changed, changed1, changed2, defaults));
        }
    }
}
