/*
 * Composes the all-day row of the sharing timeline for one constraints scope. Row layouts are
 * derived from the columns and the maximum width, then x and width are adjusted depending on
 * whether any column is expanded, and one keyed, animated tile is emitted per row. Derived values
 * are cached in composer slots and rebuilt only when their inputs change. The current user's row
 * gets its own tile with a remembered tap action, while other rows enter and leave through
 * animated visibility driven by visible.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Lays out the all-day tiles of the timeline sharing view inside a full-width box. */
public final class TimelineSharingAllDay implements Lambda3 {
    /**
     * Only compared with Minimal; any other mode sends row positioning down the non-minimal path.
     */
    public final TimelineDisplayMode mode;
    public final List columns;
    public final String ownerKey;
    /**
     * Its size is the item count for the current user's row, which affects how the tile content is
     * centered.
     */
    public final List participants;
    public final boolean trackingEnabled;
    public final List trackedEventIds;
    public final SharingTileConfig tileConfig;
    public final Lambda1 onSelect;
    public final List trackedEventSlots;
    public final Lambda1 onLongPress;
    /**
     * Drives animated visibility for other users' tiles; the current user's tile does not use it.
     */
    public final boolean visible;

    public TimelineSharingAllDay(TimelineDisplayMode mode, List columns, String ownerKey, List participants,
            boolean trackingEnabled, List trackedEventIds, SharingTileConfig tileConfig, Lambda1 onSelect,
            List trackedEventSlots, Lambda1 onLongPress, boolean visible) {
        this.mode = mode;
        this.columns = columns;
        this.ownerKey = ownerKey;
        this.participants = participants;
        this.trackingEnabled = trackingEnabled;
        this.trackedEventIds = trackedEventIds;
        this.tileConfig = tileConfig;
        this.onSelect = onSelect;
        this.trackedEventSlots = trackedEventSlots;
        this.onLongPress = onLongPress;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ConstraintsScope scope = (ConstraintsScope) o;
        UiComposer composer = (UiComposer) o1;
        int changed = (Integer) o2;
        // Bits 2 and 4 of changed say whether scope is known to have changed; when both are clear
        // the composer compares it and sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // changed & 0x13 equals 18 only when scope is unchanged, bit 0x10 is set and bit 1 is
        // clear; only then may the composer skip the body.
        boolean shouldRun = (changed & 0x13) != 18;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, shouldRun)) {
            float maxWidth = ((ConstraintsScopeImpl) scope).maxWidth();
            boolean notMinimal = mode != TimelineDisplayMode.Minimal;
            List columns = this.columns;
            // The non-short-circuit | makes every changed call run, because each one reads the
            // next composer slot and skipping one would shift the reads that follow.
            boolean layoutsInvalid = impl.changed(columns) | impl.changedFloat(maxWidth);
            Object rememberedLayouts = impl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // The EMPTY sentinel means nothing has been remembered yet, so the first composition
            // always builds the layouts.
            if (layoutsInvalid || rememberedLayouts == empty) {
                rememberedLayouts = TimelineSharingLayout.buildTimelineSharingRowLayouts(maxWidth, columns);
                impl.updateRememberedValue(rememberedLayouts);
            }
            List baseLayouts = (List) rememberedLayouts;
            // Rows are recomputed when the base layouts, the width or the minimal flag change.
            boolean rowsInvalid = impl.changed(baseLayouts) | impl.changedFloat(maxWidth) | impl.changedBoolean(notMinimal);
            Object rememberedRows = impl.rememberedValue();
            if (rowsInvalid || rememberedRows == empty) {
                List positioned = TimelineSharingLayout.positionTimelineSharingRows(baseLayouts, maxWidth, notMinimal);
                boolean anyExpanded = false;
                for (Object item : positioned) {
                    if (((TimelineRowLayout) item).column.expanded) {
                        anyExpanded = true;
                        break;
                    }
                }
                ArrayList rows;
                // With an expanded column, the current user's row moves to x 0 but keeps its right
                // edge, so x 40 and width 100 become x 0 and width 140. The row at the last
                // base-layout index starts TILE_INSET earlier unless it is expanded, and x and
                // width are each clamped at 0.
                if (anyExpanded) {
                    // With an expanded column, the current user's tile spans from the start and the last tile fills the rest.
                    rows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(positioned, 10));
                    int index = 0;
                    for (Object item : positioned) {
                        int nextIndex = index + 1;
                        // index goes negative only after the int counter overflows, and that case
                        // is reported as an error.
                        if (index < 0) {
                            CollectionErrors.throwIndexOverflow();
                            throw null;
                        }
                        TimelineRowLayout row = (TimelineRowLayout) item;
                        TimelineSharingColumn column = row.column;
                        float x = row.x;
                        if (column.isCurrentUser) {
                            row = TimelineRowLayout.reposition(row, 0.0F, x + row.width + 0.0F);
                        } else if (index == baseLayouts.size() - 1) {
                            TimelineSharingColumn lastColumn = row.column;
                            if (!lastColumn.isCurrentUser && !lastColumn.expanded) {
                                float inset = x - TimelineSharingAllDayTiles.TILE_INSET + 0.0F;
                                x = ((DpValue) CommonUtils.coerceAtLeast(0.0F, new DpValue(inset))).value;
                            }
                            row = TimelineRowLayout.reposition(row, x,
                                    ((DpValue) CommonUtils.coerceAtLeast(0.0F, new DpValue(maxWidth - x + 0.0F))).value);
                        }
                        rows.add(row);
                        index = nextIndex;
                    }
                } else {
                    // Otherwise each tile stretches to the end of its slot.
                    rows = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(positioned, 10));
                    for (Object item : positioned) {
                        TimelineRowLayout row = (TimelineRowLayout) item;
                        boolean isCurrentUser = row.column.isCurrentUser;
                        float x = row.x;
                        // The current user's tile starts 8 before its positioned x.
                        if (isCurrentUser) {
                            x = x - 8.0F + 0.0F;
                        }
                        // Width runs from x to the slot's right edge and is clamped at 0: slotX
                        // 100, slotWidth 80 and x 110 give 70, while x 190 gives 0.
                        float width = row.slotX + row.slotWidth + 0.0F - x + 0.0F;
                        rows.add(TimelineRowLayout.reposition(row, x,
                                ((DpValue) CommonUtils.coerceAtLeast(0.0F, new DpValue(width))).value));
                    }
                }
                rememberedRows = rows;
                impl.updateRememberedValue(rememberedRows);
            }
            List rows = (List) rememberedRows;
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = androidx.compose.foundation.layout.b.f(modifierRoot, 1.0F);
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.CONTENT_ALIGNMENT, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            // A node is created while the composer is inserting and reused otherwise; its measure
            // policy, locals, key hash and modifier are set before any children are emitted.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // Every group started inside the node is ended before the final endGroup(true) at the
            // end of the body.
            impl.startReplaceGroup(1225237323);
            for (Object item : rows) {
                TimelineRowLayout row = (TimelineRowLayout) item;
                TimelineSharingColumn column = row.column;
                String columnId = column.id;
                String ownerKey = this.ownerKey;
                // A movable group keyed by column id and owner key keeps each tile's state with
                // its column when rows reorder; column c1 with owner u7 gives the key
                // all_day_c1_u7.
                impl.startMovableGroup(181005403, StringConcat.concat4("all_day_", columnId, "_", ownerKey));
                boolean isCurrentUser = column.isCurrentUser;
                List participants = this.participants;
                int count = isCurrentUser ? participants.size() : column.tasks.size();
                float slotX = row.slotX;
                // Centers a content block 60 wide, or 96 when the count exceeds 1, inside the
                // slot: slotWidth 200, slotX 20 and count 3 give (200 - 96) / 2 + 20 = 72, and
                // contentOffset is that center minus x.
                float center = (row.slotWidth - (60.0F + (count > 1 ? 36.0F : 0.0F) + 0.0F) + 0.0F) / 2.0F + 0.0F + slotX + 0.0F;
                float x = row.x;
                EasingCurve easing = Easings.DEFAULT;
                float contentOffset = center - x + 0.0F;
                // x and width animate separately with the same 260 ms tween, so a moved tile
                // slides and resizes together.
                AnimationState animatedX = DpAnimations.animateAsState(x, AnimationSpecs.tween(260, 0, easing, 2),
                        "timelineSharingAllDayX", composer, 384, 8);
                AnimationState animatedWidth = DpAnimations.animateAsState(row.width, AnimationSpecs.tween(260, 0, easing, 2),
                        "timelineSharingAllDayWidth", composer, 384, 8);
                // The tile modifier is built from the animated x and width values, and expanded
                // columns also get the raised modifier.
                UiModifier tileModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.t(
                        OffsetModifiers.offset(modifierRoot, ((DpValue) animatedX.getValue()).value, 0.0F, 2),
                        ((DpValue) animatedWidth.getValue()).value), 104.0F)
                        .then(column.expanded ? ModifierExtras.raised(modifierRoot) : modifierRoot);
                boolean trackingEnabled = this.trackingEnabled;
                List trackedEventIds = this.trackedEventIds;
                Lambda1 onSelect = this.onSelect;
                List trackedEventSlots = this.trackedEventSlots;
                Lambda1 onLongPress = this.onLongPress;
                if (isCurrentUser) {
                    impl.startReplaceGroup(1317886785);
                    TimelineSharingColumn currentColumn = row.column;
                    boolean expanded = currentColumn.expanded;
                    // The tap action is rebuilt when the callback, columns, row, tracked slots or
                    // width change, so it reflects the current layout.
                    boolean tapInvalid = impl.changed(onSelect) | impl.changedInstance(columns) | impl.changedInstance(row)
                            | impl.changedInstance(trackedEventSlots) | impl.changedFloat(maxWidth);
                    Object tap = impl.rememberedValue();
                    if (tapInvalid || tap == empty) {
                        tap = new AllDayTileTapAction(onSelect, columns, row, trackedEventSlots, maxWidth, 0);
                        impl.updateRememberedValue(tap);
                    }
                    TimelineSharingAllDayTiles.CurrentUserAllDayTile(tileModifier, ownerKey, trackingEnabled, participants,
                            currentColumn, baseLayouts, trackedEventIds, expanded, contentOffset, tileConfig, (Lambda0) tap,
                            onLongPress, composer, 0);
                    impl.endGroup(false);
                } else {
                    impl.startReplaceGroup(1319161443);
                    TweenAnimation enterSpec = AnimationSpecs.tween(260, 0, easing, 2);
                    Object enterLambda = impl.rememberedValue();
                    // The transition lambdas depend on no input and are created only when their
                    // slot is still empty.
                    if (enterLambda == empty) {
                        enterLambda = new TransitionLambda(1);
                        impl.updateRememberedValue(enterLambda);
                    }
                    EnterTransitionSpec enter = Transitions.enterTransition(enterSpec, (Lambda1) enterLambda);
                    TweenAnimation exitSpec = AnimationSpecs.tween(260, 0, easing, 2);
                    Object exitLambda = impl.rememberedValue();
                    if (exitLambda == empty) {
                        exitLambda = new TransitionLambda(1);
                        impl.updateRememberedValue(exitLambda);
                    }
                    ExitTransitionSpec exit = Transitions.exitTransition(exitSpec, (Lambda1) exitLambda);
                    // The body captures the row, layouts and callbacks and is wrapped in a
                    // remembered lambda handle.
                    AllDayTileContent content = new AllDayTileContent(trackingEnabled, row, baseLayouts, trackedEventIds,
                            contentOffset, participants, onSelect, columns, trackedEventSlots, maxWidth, onLongPress);
                    ComposableLambdaHandle body = ComposableLambdas.rememberLambda(-849711432, content, composer);
                    // Other users' tiles appear and disappear with visible, using the enter and
                    // exit specs built above.
                    VisibilityAnimations.animatedVisibility(visible, tileModifier, enter, exit, null, body, composer, 196608, 16);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            }
            impl.endGroup(false);
            impl.endGroup(true);
        } else {
            // When the body is skipped, the tiles composed earlier stay in place.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
