/*
 * Builds a Compose picker that lays out sharing columns beside a per-section task list, and caches
 * each derived value in the composer so it is rebuilt only when its inputs change.
 * ParticipantPicker derives an own column from the participants and selected tasks, and mirrors
 * feedContent into remembered states that are handed to a launched coroutine. It then picks either
 * that own column or the loaded section's columns, and reorders the task list for an active drag
 * or a pending move. Finally it emits a box holding a row, a header column, a scrolling column and
 * an optional drag overlay. ParticipantSection remembers a coroutine scope and a nullable state,
 * launches a picker effect keyed on drag target, page and owner flag, and passes its callbacks to
 * a ToggleItem through a composable content lambda. Both functions register a restart block so the
 * composer can call them again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds layout constants and two composable functions as static members; being abstract, it cannot
 * be instantiated directly.
 */
public abstract class ParticipantPickerKt {
    /**
     * Computed once at class load by passing a 0 value and a 14 dp Dp to IntHashing.resolve, then
     * unwrapping the resulting Dp to its raw float.
     */
    public static final float DefaultInset = ((Dp) IntHashing.resolve(0.0f, new Dp(14.0f))).value;
    public static final float Height = 132.0f;
    public static final float MaxHeight = 248.0f;
    public static final float ExpandedWidth = 600.0f;
    public static final float IconSize = 24.0f;
    public static final float Padding = 24.0f;
    /**
     * Passed as the third argument when ParticipantPicker builds its own "Me" column.
     */
    public static final long ShadowColor = 4294418080L;
    public static final float TextSize = 18.0f;
    public static final float Radius = 24.0f;

    /**
     * Each call opens a restart group and computes change bits for every parameter. It either
     * re-runs the body, rebuilding remembered values whose inputs changed, or skips to the group
     * end. It then registers itself for later recomposition.
     */
    public static final void ParticipantPicker(final boolean isExpanded, final String sectionKey, final List participants, final List selectedIds, final FeedOptions options, final boolean isLoading, final MutableState selectionState, final TextLabel onSelect, final TextLabel onRemove, final TextLabel onToggle, final MutableState searchState, final MutableState pendingMove, final Callback2 onDismiss, final PickerState pickerState, final Callback2 onSubmit, final SuspendFunction2 onEvent, final Callback2 onCancel, final FeedContent feedContent, final List sharedUserIds, final List ownerIds, final SuspendFunction2 onLoad, final Callback2 onOpen, final ValueProvider leadingIcon, final ValueProvider trailingIcon, final ValueProvider label, final Callback2 onClearAll, final Callback2 onSettings, Composer composer, final int changed) {
        // Calling getClass on each listed reference throws NullPointerException at entry if it is
        // null, before any composer group is opened.
        participants.getClass();
        options.getClass();
        onSelect.getClass();
        onRemove.getClass();
        onToggle.getClass();
        searchState.getClass();
        pendingMove.getClass();
        onDismiss.getClass();
        onEvent.getClass();
        onCancel.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        // Must stay paired with the endRestartGroup call at the end of this method, whichever
        // branch runs.
        impl.startRestartGroup(103814598);
        // Each parameter gets a three-bit slot starting at bit 1: the upper value is set when the
        // composer reports a change, the lower value when it does not. For example, a changed
        // isExpanded adds 4 and an unchanged sectionKey adds 16. The caller's changed bits are
        // merged in, but every slot is still asked of the composer.
        int dirty = changed | (impl.changedBoolean(isExpanded) ? 4 : 2) | (impl.changed(sectionKey) ? 32 : 16);
        dirty |= impl.changedInstance(participants) ? 256 : 128;
        dirty |= impl.changedInstance(selectedIds) ? 2048 : 1024;
        // Compares the enum by ordinal, so only a different constant counts as a change.
        dirty |= impl.changedInt(options.ordinal()) ? 16384 : 8192;
        dirty |= impl.changedBoolean(isLoading) ? 131072 : 65536;
        dirty |= impl.changed(selectionState) ? 1048576 : 524288;
        dirty |= impl.changed(onSelect) ? 8388608 : 4194304;
        dirty |= impl.changed(onRemove) ? 67108864 : 33554432;
        dirty |= impl.changed(onToggle) ? 536870912 : 268435456;
        // Second bit word for the next ten parameters, using the same three-bit slot layout
        // restarted at bit 1.
        int dirty1 = (impl.changed(searchState) ? 4 : 2) | (impl.changed(pendingMove) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128) | (impl.changed(pickerState) ? 2048 : 1024) | (impl.changedInstance(onSubmit) ? 16384 : 8192) | (impl.changedInstance(onEvent) ? 131072 : 65536) | (impl.changedInstance(onCancel) ? 1048576 : 524288) | (impl.changed(feedContent) ? 8388608 : 4194304) | (impl.changedInstance(sharedUserIds) ? 67108864 : 33554432) | (impl.changedInstance(ownerIds) ? 536870912 : 268435456);
        // Third bit word for the seven trailing parameters; only seven slots exist here, which the
        // shorter mask in the skip test reflects.
        int dirty2 = (impl.changedInstance(onLoad) ? 4 : 2) | (impl.changedInstance(onOpen) ? 32 : 16) | (impl.changedInstance(leadingIcon) ? 256 : 128) | (impl.changedInstance(trailingIcon) ? 2048 : 1024) | (impl.changedInstance(label) ? 16384 : 8192) | (impl.changedInstance(onClearAll) ? 131072 : 65536) | (impl.changedInstance(onSettings) ? 1048576 : 524288);
        // Runs the body when the lowest bit of dirty is set, or when any slot selected by the
        // three masks differs from its all-unchanged pattern; otherwise the previous output is
        // reused.
        if (impl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378 || (dirty2 & 599187) != 599186)) {
            // Remembered scope that later keys several effects and is attached to the scrolling
            // column's modifier.
            NodeScope nodeScope = NodeUtils.rememberNodeScope(impl);
            // Uses changed rather than the identity check in the dirty bits, so equal but distinct
            // lists do not rebuild the own column.
            boolean participantsChanged = impl.changed(participants) | impl.changed(selectedIds);
            Object cachedOwnColumn = impl.rememberedValue();
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            // The EMPTY sentinel marks a slot that has no value yet, which is the first
            // composition of this group.
            if (participantsChanged || cachedOwnColumn == emptyMarker) {
                participants.getClass();
                Collection names = new ArrayList();
                // Collects the name of every NamedParticipant and skips other participant kinds
                // and null names; for example [Named "Ann", other kind, Named null] yields
                // {"Ann"}.
                for (Participant participant : (List<Participant>) participants) {
                    NamedParticipant namedParticipant = participant instanceof NamedParticipant ? (NamedParticipant) participant : null;
                    String name = namedParticipant != null ? namedParticipant.name : null;
                    if (name != null) {
                        names.add(name);
                    }
                }
                // The own column carries all participants, an empty list, the selected tasks, the
                // collected names and a true flag, all under the fixed "Me"/"ME" labels.
                cachedOwnColumn = new TimelineSharingColumnUiState("Me", "ME", ShadowColor, participants, EmptyList.INSTANCE, selectedIds, CollectionUtils.toSet(names), true);
                impl.updateRememberedValue(cachedOwnColumn);
            }
            TimelineSharingColumnUiState ownColumn = (TimelineSharingColumnUiState) cachedOwnColumn;
            Object cachedContent = impl.rememberedValue();
            if (cachedContent == emptyMarker) {
                // Seeded only on first composition, so a later feedContent does not reset it here;
                // the coroutine built below receives feedContent together with this state.
                cachedContent = ComposeUtilsKt2.createState(feedContent);
                impl.updateRememberedValue(cachedContent);
            }
            MutableState contentState = (MutableState) cachedContent;
            Object cachedLoaded = impl.rememberedValue();
            if (cachedLoaded == emptyMarker) {
                // Starts true only if the first feedContent is loaded; this state feeds the row,
                // the placeholder group and the task sections.
                cachedLoaded = ComposeUtilsKt2.createState(feedContent instanceof FeedContentLoaded);
                impl.updateRememberedValue(cachedLoaded);
            }
            MutableState loadedState = (MutableState) cachedLoaded;
            Object cachedShowColumns = impl.rememberedValue();
            if (cachedShowColumns == emptyMarker) {
                // Same seed as the loaded state but a separate object; this one decides whether
                // loaded section columns may replace the own column.
                cachedShowColumns = ComposeUtilsKt2.createState(feedContent instanceof FeedContentLoaded);
                impl.updateRememberedValue(cachedShowColumns);
            }
            MutableState showColumnsState = (MutableState) cachedShowColumns;
            // Tests feedContent's slot in dirty1 (bits 22 to 24) against its changed value,
            // 8388608, so the sync coroutine is rebuilt only when feedContent itself changed.
            boolean feedContentChanged = (dirty1 & 29360128) == 8388608;
            Object cachedSyncEffect = impl.rememberedValue();
            if (feedContentChanged || cachedSyncEffect == emptyMarker) {
                cachedSyncEffect = new CalendarSyncCoroutine(feedContent, contentState, loadedState, showColumnsState, null);
                impl.updateRememberedValue(cachedSyncEffect);
            }
            // Keyed on feedContent, so the coroutine is restarted when a different feedContent
            // arrives.
            EffectHelpers.launchedEffect(impl, (SuspendFunction2) cachedSyncEffect, feedContent);
            FeedContent currentContent = (FeedContent) contentState.getValue();
            boolean showColumns = ((Boolean) showColumnsState.getValue()).booleanValue();
            // sectionKey's slot (bits 4 to 6); a value of 32 means sectionKey changed, and this
            // test is reused by many caches below.
            int keyDirty = dirty & 112;
            boolean ownColumnChanged = keyDirty == 32 | impl.changed(ownColumn);
            // Reading contentState and showColumnsState during composition makes a later change to
            // them schedule recomposition of this function.
            boolean columnsChanged = impl.changed(currentContent) | ownColumnChanged | impl.changedBoolean(showColumns) | impl.changed(ownerIds);
            Object cachedColumns = impl.rememberedValue();
            if (columnsChanged || cachedColumns == emptyMarker) {
                Set ownerSet = CollectionUtils.toSet(ownerIds);
                Object value = contentState.getValue();
                FeedContentLoaded feedContentLoaded = value instanceof FeedContentLoaded ? (FeedContentLoaded) value : null;
                // Loaded content is ignored while showColumns is false, so the own column is shown
                // instead.
                if (feedContentLoaded == null || !((Boolean) showColumnsState.getValue()).booleanValue()) {
                    feedContentLoaded = null;
                }
                // A missing key and an empty list both fall back to the single own column.
                List sectionColumns = feedContentLoaded == null ? null : (List) feedContentLoaded.sectionsByKey.get(sectionKey);
                if (sectionColumns != null && sectionColumns.isEmpty()) {
                    sectionColumns = null;
                }
                if (sectionColumns == null) {
                    cachedColumns = ListUtils.listOf(ownColumn);
                } else {
                    ArrayList expandedColumns = new ArrayList(IterableUtils.collectionSizeOrDefault(sectionColumns, 10));
                    for (TimelineSharingColumnUiState column : (List<TimelineSharingColumnUiState>) sectionColumns) {
                        // Marks a column expanded only when its id is in ownerIds; for example,
                        // with ownerIds [a] and columns [a, b], a is expanded and b is not.
                        expandedColumns.add(TimelineSharingColumnUiState.withExpanded(column, ownerSet.contains(column.id)));
                    }
                    cachedColumns = expandedColumns;
                }
                impl.updateRememberedValue(cachedColumns);
            }
            List columns = (List) cachedColumns;
            FeedContent latestContent = (FeedContent) contentState.getValue();
            // The resulting order is sharedUserIds when it is non-empty, else the loaded content's
            // taskOrder, else an empty list. For example, empty sharedUserIds with non-loaded
            // content gives an empty list.
            boolean taskOrderChanged = impl.changed(sharedUserIds) | impl.changed(latestContent);
            Object cachedTaskOrder = impl.rememberedValue();
            if (taskOrderChanged || cachedTaskOrder == emptyMarker) {
                if (sharedUserIds.isEmpty()) {
                    Object loadedValue = contentState.getValue();
                    FeedContentLoaded loadedContent = loadedValue instanceof FeedContentLoaded ? (FeedContentLoaded) loadedValue : null;
                    cachedTaskOrder = loadedContent != null ? loadedContent.taskOrder : null;
                    if (cachedTaskOrder == null) {
                        cachedTaskOrder = EmptyList.INSTANCE;
                    }
                } else {
                    cachedTaskOrder = sharedUserIds;
                }
                impl.updateRememberedValue(cachedTaskOrder);
            }
            List taskOrder = (List) cachedTaskOrder;
            // onToggle's slot (bits 28 to 30); 536870912 is its changed value.
            int toggleDirty = dirty & 1879048192;
            boolean toggleChanged = toggleDirty == 536870912 | keyDirty == 32;
            Object cachedToggleEffect = impl.rememberedValue();
            if (toggleChanged || cachedToggleEffect == emptyMarker) {
                // Rebuilt when onToggle or sectionKey changes, so the disposable effect never
                // holds an outdated pair of them.
                cachedToggleEffect = new ForwardingAction(12, onToggle, sectionKey);
                impl.updateRememberedValue(cachedToggleEffect);
            }
            EffectHelpers.disposableEffect(sectionKey, onToggle, (Callback2) cachedToggleEffect, impl);
            // A new density invalidates the sync task built below.
            Density2 density = (Density2) impl.consume(CompositionLocals.localDensity);
            boolean keyChanged = keyDirty == 32;
            Object cachedPositions = impl.rememberedValue();
            // Replaced with a fresh empty map whenever sectionKey changes; the same map goes to
            // the sync task and to TaskSectionsView.
            if (keyChanged || cachedPositions == emptyMarker) {
                cachedPositions = new LinkedHashMap();
                impl.updateRememberedValue(cachedPositions);
            }
            Map map = (Map) cachedPositions;
            // The controller is shared with the sync task and passed to the lazy list in the
            // single-column branch.
            SyncController syncController = SyncControllerFactory.create(0, impl, 0, 3);
            // Also covers pickerState's slot (dirty1 bits 10 to 12, changed value 2048); the next
            // line adds onSubmit's slot (changed value 16384) and searchState's slot (changed
            // value 4).
            boolean syncInputsChanged = (dirty1 & 7168) == 2048 | keyDirty == 32 | impl.changed(nodeScope) | impl.changedInstance(selectedIds) | impl.changed(syncController) | impl.changedInstance(map) | impl.changed(density);
            int searchDirty = dirty1 & 14;
            boolean syncChanged = (dirty1 & 57344) == 16384 | (syncInputsChanged | searchDirty == 4);
            Object cachedSyncTask = impl.rememberedValue();
            if (syncChanged || cachedSyncTask == emptyMarker) {
                cachedSyncTask = new SyncTask(pickerState, nodeScope, selectedIds, density, searchState, onSubmit, sectionKey, syncController, map, null, 1);
                impl.updateRememberedValue(cachedSyncTask);
            }
            // Keyed only on pickerState and sectionKey, even though the task also captures the
            // other inputs listed above.
            EffectHelpers.launchedEffectTwoKeys(pickerState, sectionKey, (SuspendFunction2) cachedSyncTask, impl);
            boolean toggleTaskChanged = keyDirty == 32 | toggleDirty == 536870912 | impl.changed(nodeScope);
            Object cachedToggleTask = impl.rememberedValue();
            if (toggleTaskChanged || cachedToggleTask == emptyMarker) {
                // Rebuilt when sectionKey, onToggle or nodeScope change, and launched with
                // sectionKey and nodeScope as its keys.
                cachedToggleTask = new CoroutineTask3(onToggle, sectionKey, nodeScope, null, 21);
                impl.updateRememberedValue(cachedToggleTask);
            }
            EffectHelpers.launchedEffectTwoKeys(sectionKey, nodeScope, (SuspendFunction2) cachedToggleTask, impl);
            // Includes pendingMove's slot in dirty1 (bits 4 to 6, changed value 32).
            boolean pendingMoveChanged = impl.changedInstance(selectedIds) | (dirty1 & 112) == 32;
            Object cachedItemAdapter = impl.rememberedValue();
            if (pendingMoveChanged || cachedItemAdapter == emptyMarker) {
                cachedItemAdapter = new ItemAdapter(pendingMove, selectedIds, null, 3);
                impl.updateRememberedValue(cachedItemAdapter);
            }
            // Keyed on selectedIds, so a new selected list restarts this coroutine.
            EffectHelpers.launchedEffect(impl, (SuspendFunction2) cachedItemAdapter, selectedIds);
            // Reading the drag state here makes the task list below depend on it as well as on
            // selectedIds.
            DragState dragState = (DragState) selectionState.getValue();
            boolean tasksChanged = impl.changed(selectedIds) | impl.changed(dragState);
            Object cachedTasks = impl.rememberedValue();
            if (tasksChanged || cachedTasks == emptyMarker) {
                DragState currentDrag = (DragState) selectionState.getValue();
                // The reordered list starts from selectedIds, whose elements are used as
                // TimelineTaskViewEntity items below.
                ArrayList sectionTasks = CollectionUtils.toMutableList(selectedIds);
                DragTarget dragTarget = currentDrag.target;
                int dropIndex = currentDrag.index;
                // True only when an active target points at this section's key.
                boolean targetsThisSection = dragTarget != null && dragTarget.active && EqualityUtils.areEqual(dragTarget.targetId, sectionKey);
                // Without a live drag, the list is optionally sorted and then a pending move is
                // applied.
                if (dragTarget == null || !currentDrag.isDragging) {
                    if (currentDrag.showPlaceholder) {
                        ListSorter.sortWith(sectionTasks, new MappingFunction2(8));
                    }
                    PendingMove move = (PendingMove) pendingMove.getValue();
                    if (move != null) {
                        // Linear search for the moved task's index, leaving -1 when no entry has
                        // move.taskId.
                        Iterator it = sectionTasks.iterator();
                        int moveIndex = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                moveIndex = -1;
                                break;
                            }
                            if (EqualityUtils.areEqual(((TimelineTaskViewEntity) it.next()).taskId, move.taskId)) {
                                break;
                            }
                            moveIndex++;
                        }
                        if (moveIndex != -1) {
                            TimelineTaskViewEntity movedTask = (TimelineTaskViewEntity) sectionTasks.remove(moveIndex);
                            // The target index is clamped into the shortened list. For example,
                            // moving B from [A, B, C] to index 5 removes B to give [A, C], clamps
                            // 5 to 2, and yields [A, C, B].
                            sectionTasks.add(MathUtils.coerceIn(move.newIndex, 0, sectionTasks.size()), movedTask);
                        }
                    }
                } else if (sectionTasks.isEmpty()) {
                    // An empty section under a drag shows a lone placeholder at index 0.
                    sectionTasks.add(AppHelpers.createPlaceholderState(0));
                } else if (targetsThisSection) {
                    // Dragging inside this section: the dragged task is found by the target's id
                    // and replaced by a placeholder.
                    Iterator it2 = sectionTasks.iterator();
                    int draggedIndex = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            draggedIndex = -1;
                            break;
                        }
                        if (EqualityUtils.areEqual(((TimelineTaskViewEntity) it2.next()).taskId, dragTarget.id)) {
                            break;
                        }
                        draggedIndex++;
                    }
                    if (draggedIndex != -1) {
                        sectionTasks.remove(draggedIndex);
                        // Removal happens before the clamp, so the index is bounded by the shorter
                        // list. For example, dragging B in [A, B, C] to drop index 0 yields
                        // [placeholder, A, C]; if the dragged id is absent, the list is left as it
                        // was.
                        sectionTasks.add(MathUtils.coerceIn(dropIndex, 0, sectionTasks.size()), TimelineTaskViewEntity.copyWith(AppHelpers.createPlaceholderState(dropIndex), null, null, null, null, null, null, false, false, false, false, false, false, false, null, false, false, false, null, null, null, -2, 33554431));
                    }
                } else {
                    // A drag aimed elsewhere only inserts a placeholder without removing anything;
                    // for example, [A, B] with drop index 7 clamps to 2 and yields [A, B,
                    // placeholder].
                    sectionTasks.add(MathUtils.coerceIn(dropIndex, 0, sectionTasks.size()), AppHelpers.createPlaceholderState(dropIndex));
                }
                impl.updateRememberedValue(sectionTasks);
                cachedTasks = sectionTasks;
            }
            List tasks = (List) cachedTasks;
            DragTarget currentTarget = ((DragState) selectionState.getValue()).target;
            Float offsetY = ((DragState) selectionState.getValue()).offsetY;
            // Includes selectionState's slot (dirty bits 19 to 21, changed value 1048576),
            // searchState's slot and nodeScope.
            boolean selectionEffectChanged = (dirty & 3670016) == 1048576 | searchDirty == 4 | impl.changed(nodeScope);
            Object cachedSelectionEffect = impl.rememberedValue();
            if (selectionEffectChanged || cachedSelectionEffect == emptyMarker) {
                cachedSelectionEffect = new SelectionEffect(selectionState, searchState, nodeScope, null, 1);
                impl.updateRememberedValue(cachedSelectionEffect);
            }
            // Keyed on the drag target and the vertical offset, so the selection coroutine
            // restarts whenever either value changes.
            EffectHelpers.launchedEffectTwoKeys(currentTarget, offsetY, (SuspendFunction2) cachedSelectionEffect, impl);
            // Root box filling the available size; its node stays open until the last endNode call
            // of the body.
            Modifier2 rootModifier = SizeKt.fillMaxSize(LayoutModifiers.DEFAULT);
            MeasurePolicy rootPolicy = BoxMeasure.boxMeasurePolicy(Alignment.TopStart, false);
            int rootHash = Long.hashCode(Radix.compositeKeyHash(impl));
            CompositionLocalMap rootLocals = impl.currentCompositionLocalMap();
            Modifier2 rootMaterialized = ComposedModifier.materialize(impl, rootModifier);
            Applier.COMPANION.getClass();
            impl.startReusableNode();
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused and then updated.
            if (impl.getInserting()) {
                impl.createNode(ComposableSingletons.nodeConstructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.SetMeasurePolicy, rootPolicy);
            Updater.set(impl, ComposeUiNode.SetCompositionLocalMap, rootLocals);
            Updater.set(impl, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(rootHash));
            Updater.flush(impl);
            Updater.set(impl, ComposeUiNode.SetModifier, rootMaterialized);
            // The row is drawn first inside the root box, with a flag that is false only for
            // FeedOptions.Minimal.
            ParticipantRowKt.ParticipantRow(SizeKt.fillMaxSize(LayoutModifiers.DEFAULT), columns, options != FeedOptions.Minimal, ((Boolean) loadedState.getValue()).booleanValue(), impl, 6);
            // Column stacked after the row in the same box, holding the header and the scrolling
            // area.
            Modifier2 columnModifier = SizeKt.fillMaxSize(LayoutModifiers.DEFAULT);
            RowPolicy columnPolicy = PolicyFactory.columnMeasurePolicy(Arrangements.Top, Alignment.Start, impl, 0);
            int columnHash = Long.hashCode(Radix.compositeKeyHash(impl));
            CompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposedModifier.materialize(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposableSingletons.nodeConstructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.SetMeasurePolicy, columnPolicy);
            Updater.set(impl, ComposeUiNode.SetCompositionLocalMap, columnLocals);
            NodeUpdates.setCompositeKeyHash(columnHash, impl, ComposeUiNode.SetCompositeKeyHash, impl);
            Updater.set(impl, ComposeUiNode.SetModifier, columnMaterialized);
            FeedContent headerContent = (FeedContent) contentState.getValue();
            // The shifts move slots into the header's parameter positions. For example, onLoad's
            // slot in dirty2 (bits 1 to 3) shifted left by 15 lands at bits 16 to 18, matching
            // mask 458752, and ownerIds' slot in dirty1 (bits 28 to 30) shifted right by 15 lands
            // at bits 13 to 15, matching mask 57344.
            int shiftedDirty1 = dirty1 >> 15;
            int shiftedDirty2 = dirty2 << 15;
            // The second flag word takes dirty2 bits 16 to 21, the onClearAll and onSettings
            // slots, down to bits 1 to 6.
            ComposeHelpers.TimelineSharingHeader(null, headerContent, columns, options != FeedOptions.Minimal, ownerIds, onLoad, onOpen, leadingIcon, trailingIcon, label, onClearAll, onSettings, impl, shiftedDirty1 & 57344 | shiftedDirty2 & 458752 | shiftedDirty2 & 3670016 | shiftedDirty2 & 29360128 | shiftedDirty2 & 234881024 | shiftedDirty2 & 1879048192, dirty2 >> 15 & 126);
            // Fills the width and takes the remaining weight of the column, bound to nodeScope,
            // with the padding values shown.
            Modifier2 scrollModifier = SizeModifiers2.padding(NodeUtils.withNodeScope(SizeKt.fillMaxWidth(LayoutModifiers.DEFAULT).then(new WeightModifier(1.0f, true)), nodeScope, true), 0.0f, 16.0f, 0.0f, 120.0f, 5);
            RowPolicy scrollPolicy = PolicyFactory.columnMeasurePolicy(Arrangements.Top, Alignment.Start, impl, 0);
            int scrollHash = Long.hashCode(Radix.compositeKeyHash(impl));
            CompositionLocalMap scrollLocals = impl.currentCompositionLocalMap();
            Modifier2 scrollMaterialized = ComposedModifier.materialize(impl, scrollModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposableSingletons.nodeConstructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.SetMeasurePolicy, scrollPolicy);
            Updater.set(impl, ComposeUiNode.SetCompositionLocalMap, scrollLocals);
            NodeUpdates.setCompositeKeyHash(scrollHash, impl, ComposeUiNode.SetCompositeKeyHash, impl);
            Updater.set(impl, ComposeUiNode.SetModifier, scrollMaterialized);
            boolean multiColumn = columns.size() > 1;
            // Reserve room for the list once any visible column has tasks to show
            boolean hasTasks = false;
            if (multiColumn) {
                for (TimelineSharingColumnUiState column : (List<TimelineSharingColumnUiState>) columns) {
                    // The current user's column is judged by the reordered task list, while any
                    // other column is judged by its own allDayTasks. For example, [me, other] with
                    // no tasks and empty allDayTasks gives no minimum height.
                    if (column.isCurrentUser ? !tasks.isEmpty() : !column.allDayTasks.isEmpty()) {
                        hasTasks = true;
                        break;
                    }
                }
            } else {
                hasTasks = !tasks.isEmpty();
            }
            float minHeight = hasTasks ? 80.0f : 0.0f;
            // Clipped so the spring-animated size change does not draw outside its bounds while
            // the height grows from the minimum.
            Modifier2 contentModifier = ClipModifiers.clipToBounds(SizeKt.heightIn(SizeHelpers.animateContentSize(SizeKt.fillMaxWidth(LayoutModifiers.DEFAULT), FlingConfig.spring(1.0f, 200.0f, null, 4), 2), minHeight, 2));
            MeasurePolicy contentPolicy = BoxMeasure.boxMeasurePolicy(Alignment.TopStart, false);
            int contentHash = Long.hashCode(Radix.compositeKeyHash(impl));
            CompositionLocalMap contentLocals = impl.currentCompositionLocalMap();
            Modifier2 contentMaterialized = ComposedModifier.materialize(impl, contentModifier);
            Applier.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposableSingletons.nodeConstructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, ComposeUiNode.SetMeasurePolicy, contentPolicy);
            Updater.set(impl, ComposeUiNode.SetCompositionLocalMap, contentLocals);
            Updater.set(impl, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(contentHash));
            Updater.flush(impl);
            Updater.set(impl, ComposeUiNode.SetModifier, contentMaterialized);
            // The two branches use distinct replace-group keys, so switching between one and
            // several columns replaces the content instead of reusing it.
            if (multiColumn) {
                impl.startReplaceGroup(-638697520);
                Modifier2 groupModifier = SizeKt.fillMaxWidth(LayoutModifiers.DEFAULT);
                boolean loaded = ((Boolean) loadedState.getValue()).booleanValue();
                // onLoad's slot in dirty2; the wrapper is rebuilt only when onLoad changed.
                boolean loadChanged = (dirty2 & 14) == 4;
                Object cachedLoadCallback = impl.rememberedValue();
                if (loadChanged || cachedLoadCallback == emptyMarker) {
                    cachedLoadCallback = new FunctionAdapter(onLoad, 2);
                    impl.updateRememberedValue(cachedLoadCallback);
                }
                Callback2 loadCallback = (Callback2) cachedLoadCallback;
                int shiftedDirty1Low = dirty1 >> 3;
                // Flags are realigned to the callee's slots. For example, isExpanded at bits 1 to
                // 3 shifted left by 6 lands at bits 7 to 9 (mask 896), options at bits 13 to 15
                // shifted left by 9 lands at bits 22 to 24, and onDismiss in dirty1 shifted right
                // by 3 lands at bits 4 to 6.
                PlaceholderComposables.renderPlaceholderGroup(groupModifier, sectionKey, isExpanded, columns, taskOrder, tasks, loaded, options, ownerIds, onRemove, loadCallback, onDismiss, impl, keyDirty | 6 | dirty << 6 & 896 | dirty << 9 & 29360128 | shiftedDirty1Low & 234881024 | dirty << 3 & 1879048192, shiftedDirty1Low & 112);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-637474663);
                Modifier2 listModifier = SizeKt.fillMaxWidth(LayoutModifiers.DEFAULT);
                // Also rebuilt on onRemove's slot (changed value 67108864), isExpanded's slot
                // (changed value 4) and onDismiss's slot in dirty1 (changed value 256).
                boolean rowContentChanged = impl.changedInstance(tasks) | keyDirty == 32 | (dirty & 234881024) == 67108864 | (dirty & 14) == 4 | impl.changedInstance(ownColumn) | impl.changedInstance(columns) | impl.changedInstance(taskOrder) | (dirty1 & 896) == 256;
                Object cachedRowContent = impl.rememberedValue();
                if (rowContentChanged || cachedRowContent == emptyMarker) {
                    cachedRowContent = new ParticipantRowHandler(tasks, sectionKey, onRemove, isExpanded, ownColumn, columns, taskOrder, onDismiss);
                    impl.updateRememberedValue(cachedRowContent);
                }
                // The same controller given to the sync task drives this lazy list.
                LazyListComposables.lazyColumn(listModifier, syncController, null, null, null, null, false, null, (Callback2) cachedRowContent, impl, 6, 508);
                impl.endReplaceGroup();
            }
            // Closes the animated content box; TaskSectionsView is then placed after it inside the
            // scrolling column.
            impl.endNode();
            boolean loadedForSections = ((Boolean) loadedState.getValue()).booleanValue();
            int expandedDirty = dirty & 14;
            int shiftedDirty = dirty << 3;
            // dirty & 126 keeps the isExpanded and sectionKey slots in place, and the left shift
            // by 3 moves options, isLoading, selectionState and onSelect up one slot. dirty1 bits
            // 7 to 9 (onDismiss) move to bits 28 to 30, and the second word takes the onEvent and
            // onCancel slots.
            ComposeUtils2.TaskSectionsView(isExpanded, sectionKey, columns, taskOrder, loadedForSections, options, isLoading, selectionState, onSelect, onDismiss, onEvent, onCancel, map, impl, dirty & 126 | shiftedDirty & 458752 | shiftedDirty & 3670016 | shiftedDirty & 29360128 | shiftedDirty & 234881024 | dirty1 << 21 & 1879048192, shiftedDirty1 & 126);
            // Closes the scrolling column; the next endNode closes the header column.
            impl.endNode();
            impl.endNode();
            // The overlay appears only while a target exists and a placeholder is shown; both
            // branches open a replace group so the group closed below is always balanced.
            if (((DragState) selectionState.getValue()).target != null && ((DragState) selectionState.getValue()).showPlaceholder) {
                impl.startReplaceGroup(-1700207194);
                // isExpanded stays at bits 1 to 3, options moves to bits 4 to 6, sectionKey to
                // bits 10 to 12, and onSelect from bits 22 to 24 down to 13 to 15.
                RangeUtils.dragOverlay(isExpanded, options, (DragState) selectionState.getValue(), sectionKey, onSelect, impl, expandedDirty | dirty >> 9 & 112 | dirty << 6 & 7168 | dirty >> 9 & 57344);
            } else {
                impl.startReplaceGroup(-1733230378);
            }
            impl.endReplaceGroup();
            // Closes the root box opened at the start of the body.
            impl.endNode();
        } else {
            // Nothing reported a change, so the previously emitted content is kept.
            impl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures every argument and the caller's original changed bits,
            // not the computed dirty words, so the composer can re-run only this function.
            recomposeScope.updateScope(new ParticipantPickerRestartBlock(isExpanded, sectionKey, participants, selectedIds, options, isLoading, selectionState, onSelect, onRemove, onToggle, searchState, pendingMove, onDismiss, pickerState, onSubmit, onEvent, onCancel, feedContent, sharedUserIds, ownerIds, onLoad, onOpen, leadingIcon, trailingIcon, label, onClearAll, onSettings, changed));
        }
    }

    /**
     * Unlike ParticipantPicker, this function trusts slots the caller already filled in and
     * queries the composer only for slots left at zero.
     */
    public static final void ParticipantSection(final Modifier2 modifier, final boolean showHeader, final boolean showDivider, final QuerySettings settings, final MutableState selectedState, final MutableState query, final List participants, final CacheStore cache, final FeedOptions options, final boolean loading, final MutableState pendingMove, final boolean isOwner, final TextLabel onSelect, final TextLabel onRemove, final TextLabel onToggle, final PickerState pickerState, final Callback2 onDismiss, final FeedContent feedContent, final List selectedIds, final List sharedIds, final SuspendFunction2 onLoad, final Callback2 onOpen, final ValueProvider icon, final ValueProvider trailing, final ValueProvider padding, final Callback2 onAction, final Callback2 onChange, final ValueProvider label, final Callback2 onClear, final SuspendFunction2 onSubmit, final Callback2 onSettings, Composer composer, final int changed, final int changed1, final int changed2) {
        modifier.getClass();
        selectedState.getClass();
        query.getClass();
        participants.getClass();
        cache.getClass();
        options.getClass();
        onSelect.getClass();
        onRemove.getClass();
        onToggle.getClass();
        onClear.getClass();
        onSubmit.getClass();
        onSettings.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(448520819);
        int dirty;
        // A zero slot means the caller supplied no change information for modifier; for example,
        // if changed & 6 is 2 or 4, that value is kept and the composer is not asked.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changedBoolean(showHeader) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedBoolean(showDivider) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changed(settings) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changed(selectedState) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= impl.changed(query) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= impl.changedInstance(participants) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= impl.changed(cache) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            // Compared by ordinal, as in ParticipantPicker.
            dirty |= impl.changedInt(options.ordinal()) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= impl.changedBoolean(loading) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (impl.changed(pendingMove) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= impl.changedBoolean(isOwner) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= impl.changed(onSelect) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= impl.changed(onRemove) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= impl.changed(onToggle) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= impl.changed(pickerState) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= impl.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirty1 |= impl.changed(feedContent) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirty1 |= impl.changedInstance(selectedIds) ? 67108864 : 33554432;
        }
        if ((changed1 & 805306368) == 0) {
            dirty1 |= impl.changedInstance(sharedIds) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (impl.changedInstance(onLoad) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 48) == 0) {
            dirty2 |= impl.changedInstance(onOpen) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            // The inverted test yields the same slot values as the other lines: 256 when icon
            // changed and 128 when it did not.
            dirty2 |= !impl.changedInstance(icon) ? 128 : 256;
        }
        if ((changed2 & 3072) == 0) {
            dirty2 |= impl.changedInstance(trailing) ? 2048 : 1024;
        }
        if ((changed2 & 24576) == 0) {
            dirty2 |= impl.changedInstance(padding) ? 16384 : 8192;
        }
        if ((changed2 & 196608) == 0) {
            dirty2 |= impl.changedInstance(onAction) ? 131072 : 65536;
        }
        if ((changed2 & 1572864) == 0) {
            dirty2 |= impl.changedInstance(onChange) ? 1048576 : 524288;
        }
        if ((changed2 & 100663296) == 0) {
            dirty2 |= impl.changedInstance(onClear) ? 67108864 : 33554432;
        }
        if ((changed2 & 805306368) == 0) {
            dirty2 |= impl.changedInstance(onSubmit) ? 536870912 : 268435456;
        }
        // Only onSettings is checked against the composer in this word; the 48 is fixed.
        int dirty3 = (impl.changedInstance(onSettings) ? 4 : 2) | 48;
        if (impl.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378 || (306783379 & dirty1) != 306783378 || (302589075 & dirty2) != 302589074 || (dirty3 & 19) != 18)) {
            Object cachedScope = impl.rememberedValue();
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            if (cachedScope == emptyMarker) {
                // Created once per composition of this group and reused, so coroutines launched
                // from the picker effect share one scope.
                cachedScope = EffectHelpers.createCoroutineScope(impl);
                impl.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Object cachedState = impl.rememberedValue();
            if (cachedState == emptyMarker) {
                // Starts as null and is handed only to the picker lambda below.
                cachedState = ComposeUtilsKt2.createState(null);
                impl.updateRememberedValue(cachedState);
            }
            MutableState mutableState = (MutableState) cachedState;
            // The effect restarts when any of these four values changes: the drag target held in
            // pendingMove, the current page, the page count or isOwner.
            Object[] keys = new Object[4];
            keys[0] = ((DragState) pendingMove.getValue()).target;
            keys[1] = ((IntState) settings.pageState.currentPage).getIntValue();
            keys[2] = settings.pageCount.get();
            keys[3] = isOwner;
            int selectedDirty = 57344 & dirty;
            // Also rebuilds the lambda when the slots for settings (changed value 2048),
            // pendingMove (4), selectedState (16384) or isOwner (32) report a change.
            boolean pickerChanged = (dirty & 7168) == 2048 | ((dirty1 & 14) == 4 | selectedDirty == 16384) | (dirty1 & 112) == 32 | impl.changedInstance(participants) | impl.changedInstance(coroutineScope);
            Object cachedPickerEffect = impl.rememberedValue();
            if (pickerChanged || cachedPickerEffect == emptyMarker) {
                cachedPickerEffect = new PickerLambda(mutableState, pendingMove, selectedState, settings, isOwner, coroutineScope, participants, null);
                impl.updateRememberedValue(cachedPickerEffect);
            }
            EffectHelpers.launchedEffectKeys(keys, (SuspendFunction2) cachedPickerEffect, impl);
            boolean selectedChanged = selectedDirty == 16384;
            Object cachedClickHandler = impl.rememberedValue();
            if (selectedChanged || cachedClickHandler == emptyMarker) {
                // Rebuilt only when selectedState's slot reports a change.
                cachedClickHandler = new ClickHandler(selectedState, 16);
                impl.updateRememberedValue(cachedClickHandler);
            }
            // The click handler is applied first, then the padding, then symmetric padding whose
            // first value is 16 only when showHeader is true.
            Modifier2 sectionModifier = SizeModifiers2.paddingSymmetric(SizeModifiers2.padding(ClickModifiers.withHandler(modifier, (Callback2) cachedClickHandler), 0.0f, 16.0f, 0.0f, 0.0f, 13), showHeader ? 16.0f : 0.0f, 0.0f, 2);
            boolean participantsChanged = impl.changedInstance(participants);
            Object cachedKeyLookup = impl.rememberedValue();
            if (participantsChanged || cachedKeyLookup == emptyMarker) {
                // Rebuilt when the participants list instance changes, and passed to ToggleItem as
                // a callback.
                cachedKeyLookup = new ListLookup(7, participants);
                impl.updateRememberedValue(cachedKeyLookup);
            }
            // dirty >> 9 & 14 moves settings' slot from bits 10 to 12 down to bits 1 to 3, its
            // position as ToggleItem's first argument; the content lambda has a fixed key and
            // captures the callbacks passed on.
            ToggleItemKt.ToggleItem(settings, sectionModifier, null, null, 1, 16.0f, null, null, false, (Callback2) cachedKeyLookup, null, null, null, null, JsonDates.composableLambda(-1718253037, new ParticipantSectionContent(participants, cache, showDivider, options, loading, pendingMove, onSelect, onRemove, onToggle, selectedState, query, onClear, pickerState, onDismiss, onSubmit, onSettings, feedContent, selectedIds, sharedIds, onLoad, onOpen, icon, trailing, padding, onAction, onChange), impl), impl, dirty >> 9 & 14 | 221184, 196608, 31692);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // Stores the restart block directly with all arguments and the three original changed
            // words.
            recomposeScope.block = new ParticipantSectionRestartBlock(modifier, showHeader, showDivider, settings, selectedState, query, participants, cache, options, loading, pendingMove, isOwner, onSelect, onRemove, onToggle, pickerState, onDismiss, feedContent, selectedIds, sharedIds, onLoad, onOpen, icon, trailing, padding, onAction, onChange, label, onClear, onSubmit, onSettings, changed, changed1, changed2);
        }
    }
}
