/*
 * Composable functions that lay out one section of task items, either as a compact preview or as a
 * scrolling card. drawSection returns without drawing when there is nothing to show; otherwise it
 * hands all its arguments to a surface lambda. drawListContent picks between an empty drop target,
 * a scrolling row and a compact row, and drawGroup makes the same kind of choice for an ItemGroup.
 * The compact forms show one item plus a "+N" badge. The scrolling forms place items in an
 * outlined card and overlay edge gradients driven by remembered states. Every function follows the
 * same restart-group protocol: merge the caller's $changed bits with the composer's own change
 * checks into $dirty, skip the body when nothing changed, then attach an update object built from
 * the original arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members, so no instance is ever needed; all state lives in the composer's slot
 * table.
 */
public abstract class ReorderSections {

    /**
     * Start content padding for the scrolling group card, 8.0F wider than the end padding, which
     * is ShowScheduleView.dividerInset alone.
     */
    public static final float padding = ShowScheduleView.dividerInset + 8.0F;

    /**
     * Draws up to two 24-wide gradient strips aligned to the start and end of the enclosing box,
     * each shown only when its flag is true. It is emitted after the scrolling card in the loading
     * layouts so that the strips lie over the card's edges.
     */
    public static final void drawGradientBars(boolean startArrowVisible, boolean endArrowVisible, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(625894207);
        // Each argument gets its own bit field: startArrowVisible reports 32 when changed and 16
        // when not, and endArrowVisible reports 256 or 128. Example: with $changed 6 and both
        // flags unchanged, $dirty = 16 | 6 | 128 = 150 (0x96).
        int $dirty = ($composer2.changed(startArrowVisible) ? 32 : 16) | $changed | ($composer2.changed(endArrowVisible) ? 256 : 128);
        // Masking with 0x93 keeps the force bit and the "unchanged" bits. Continuing the example,
        // 0x96 & 0x93 = 0x92 = 146, so the body may be skipped. Any changed flag clears bit 4 or
        // bit 7 and forces execution.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Reads the accent color from the color scheme composition local, so a scheme change
            // recomposes this function.
            long accentColor = ((ColorSchemeHolder) $composer2.consume(ColorSchemeKey.KEY)).colors.accent;
            FillModifier companion = FillModifier.companion;
            BoxScope boxScopeInstance = BoxScope.instance;
            if (startArrowVisible) {
                // Each branch opens its own replaceable group key so the slot table can tell the
                // shown strip from its absence. The else branch opens a shared empty key to keep
                // group nesting balanced.
                $composer2.startReplaceableGroup(1561509709);
                Modifier startFade = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(boxScopeInstance.align(companion, Alignments.CENTER_START),
                        24.0F), 1.0F);
                BrushFactory brushCompanion = Brush.Companion;
                // The start strip puts the accent color first, at the outer edge, and the derived
                // transparentColor second, toward the content.
                ColorStop[] stops = new ColorStop[2];
                stops[0] = new ColorStop(accentColor);
                long transparentColor = ColorStop.stopAt(0.0F, accentColor);
                stops[1] = new ColorStop(transparentColor);
                BoxAlignmentFactory.emptyBox(BackgroundModifiers.backgroundBrush(startFade, BrushFactory.linearGradient(brushCompanion, ArrayUtil.listOf(stops)), null, 6), $composer2, 0);
            } else {
                $composer2.startReplaceableGroup(1544645027);
            }
            $composer2.endGroup(false);
            if (endArrowVisible) {
                $composer2.startReplaceableGroup(1561938191);
                Modifier endFade = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(boxScopeInstance.align(companion, Alignments.CENTER_END),
                        24.0F), 1.0F);
                BrushFactory brushCompanion = Brush.Companion;
                ColorStop[] stops = new ColorStop[2];
                // The stop order is mirrored here, so the accent color again sits on the outer
                // (end) edge.
                long transparentColor = ColorStop.stopAt(0.0F, accentColor);
                stops[0] = new ColorStop(transparentColor);
                stops[1] = new ColorStop(accentColor);
                BoxAlignmentFactory.emptyBox(BackgroundModifiers.backgroundBrush(endFade, BrushFactory.linearGradient(brushCompanion, ArrayUtil.listOf(stops)), null, 6), $composer2, 0);
            } else {
                $composer2.startReplaceableGroup(1544645027);
            }
            $composer2.endGroup(false);
        } else {
            // Nothing changed, so the composer reuses the groups recorded in the previous pass.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the caller's original $changed, not $dirty, so a later re-run recomputes
            // change state from scratch.
            endRestartGroup.update = new GradientBarsUpdate($changed, startArrowVisible, endArrowVisible);
        }
    }

    /**
     * Draws an ItemGroup in compact form inside a box: the group's first item and, when more items
     * exist, a "+N" badge. An empty group produces the box with nothing in it.
     */
    public static final void drawItemGroup(
            Modifier modifier,
            boolean enabled,
            ItemGroup group,
            SuspendFunction1 onItemClick,
            Composer $composer,
            int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(874143373);
        // enabled, group and onItemClick occupy bit slots 1, 2 and 3 (32/16, 256/128, 2048/1024).
        // group and onItemClick are compared by instance, not by equality.
        int $dirty = $changed | ($composer2.changed(enabled) ? 32 : 16) | ($composer2.changedInstance(group) ? 256 : 128)
                | ($composer2.changedInstance(onItemClick) ? 2048 : 1024);
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Modifier finalModifier = androidx.compose.foundation.layout.b.g(modifier, 104.0F);
            MeasurePolicy arrangement = BoxAlignmentFactory.alignedMeasure(Alignments.TOP_START, false);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            TextInputState localMap = $composer2.compositionLocalMap();
            Modifier modifier2 = ComposeLayoutNode.materialize($composer2, finalModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            ComposeNodeApplier factory = ComposeNodeSetters.CONSTRUCTOR;
            // Inline box emission: reuse the layout node when recomposing, or create it on first
            // insertion, then push the measure policy, locals, key hash and modifier. The setters
            // run only for values that differ from the node's current ones.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MEASURE_POLICY, arrangement);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOUND_KEY_HASH, Integer.valueOf(hashCode));
            SharedUtils.recordInitializer($composer2, ComposeNodeSetters.INITIALIZER);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MODIFIER, modifier2);
            $composer2.startReplaceableGroup(1904525498);
            // Only the first item is rendered; the remaining items are represented by the count
            // badge.
            TimelineTaskViewEntity previewItem = (TimelineTaskViewEntity) ListUtils.firstOrNull(group.items);
            if (previewItem == null) {
                // With no first item, this closes group 1904525498 at once, so both branches leave
                // the same nesting before the final endGroup(true).
                $composer2.endGroup(false);
            } else {
                FillModifier companion = FillModifier.companion;
                Modifier previewModifier = FunctionParser.padded(companion, 2.0F);
                // Remaps bits for drawItem's argument order: enabled moves from slot 1 to slot 0
                // (>> 3 & 0xe) and onItemClick from slot 3 to slot 4 (<< 3 & 0xe000). The constant
                // 0x30c40 fills in the other slots. isSelected is always false here.
                drawItem(enabled, previewItem, group.set, false, onItemClick, previewModifier, $composer2,
                        $dirty >> 3 & 0xe | 0x30c40 | $dirty << 3 & 0xe000, 0);
                // Example: a group with 4 items shows its first item and a "+3" badge; with 1 item
                // the count is 0 and only an empty group is opened.
                int overflowCount = group.items.size() - 1;
                if (overflowCount > 0) {
                    $composer2.startReplaceableGroup(1904956025);
                    drawOverflowCount(FunctionParser.padded(PaddingHelper.paddingOf(companion, 36.0F, 0.0F, 2), 1.0F), $composer2, overflowCount, 6);
                } else {
                    $composer2.startReplaceableGroup(1888662363);
                }
                $composer2.endGroup(false);
                // The first call closes the badge branch group, the second closes group
                // 1904525498.
                $composer2.endGroup(false);
            }
            // Closes the reusable node group opened by startReusableNode.
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new GroupUpdate(modifier, enabled, group, onItemClick, $changed, 3);
        }
    }

    /**
     * Compact form of a flat item list. It shows a single item chosen as described below, then a
     * "+N" badge for the rest. Nothing is drawn inside the box when the list is empty.
     */
    public static final void drawItemRow(
            Modifier modifier,
            String category,
            boolean enabled,
            List<TimelineTaskViewEntity> items,
            FocusState focusState,
            SuspendFunction1 onItemClick,
            Composer $composer,
            int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1710355183);
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed | ($composer2.changed(category) ? 32 : 16)
                | ($composer2.changed(enabled) ? 256 : 128) | ($composer2.changedInstance(items) ? 2048 : 1024);
        // When the caller already supplied a state for focusState or onItemClick in $changed, that
        // state is kept and the composer is not asked.
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(focusState) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(onItemClick) ? 131072 : 65536;
        }
        // 0x12493 keeps the force bit and the low bit of slots 0 to 5; 74898 (0x12492) is the
        // pattern in which every slot reported "unchanged".
        if ($composer2.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            MeasurePolicy arrangement = BoxAlignmentFactory.alignedMeasure(Alignments.TOP_START, false);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            TextInputState localMap = $composer2.compositionLocalMap();
            Modifier modifier2 = ComposeLayoutNode.materialize($composer2, modifier);
            ComposeNodeFactory.INSTANCE.getClass();
            ComposeNodeApplier factory = ComposeNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MEASURE_POLICY, arrangement);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOUND_KEY_HASH, Integer.valueOf(hashCode));
            SharedUtils.recordInitializer($composer2, ComposeNodeSetters.INITIALIZER);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MODIFIER, modifier2);
            $composer2.startReplaceableGroup(1315656673);
            // The first placeholder item, if any, is shown in place of the first item
            Iterator it = items.iterator();
            Object next;
            String str;
            // Linear scan that stops at the first taskId equal to "placeholder" or
            // "reorder_placeholder". next ends as null when the iterator runs out.
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                str = ((TimelineTaskViewEntity) next).taskId;
            } while (!Objects2.equal(str, "placeholder") && !Objects2.equal(str, "reorder_placeholder"));
            TimelineTaskViewEntity placeholderItem = (TimelineTaskViewEntity) next;
            content: {
                TimelineTaskViewEntity previewItem;
                if (placeholderItem == null) {
                    previewItem = (TimelineTaskViewEntity) ListUtils.firstOrNull(items);
                    if (previewItem == null) {
                        // Empty list: close group 1315656673 and jump past the drawing code to the
                        // node's endGroup(true).
                        $composer2.endGroup(false);
                        break content;
                    }
                } else {
                    previewItem = placeholderItem;
                }
                FillModifier companion = FillModifier.companion;
                // Offset by 8.0F, whereas drawItemGroup passes its preview item no such offset.
                Modifier previewModifier = FunctionParser.padded(PaddingHelper.paddingOf(companion, 8.0F, 0.0F, 2), 2.0F);
                int shifted = $dirty >> 3;
                // shifted moves category from slot 1 to slot 0 and enabled from slot 2 to slot 1.
                // focusState (0xe000) and onItemClick (0x70000) already sit in drawItemContent's
                // slots 4 and 5. The constants fill in item, isSelected and the modifier.
                drawItemContent(category, enabled, previewItem, false, focusState, onItemClick, previewModifier, $composer2,
                        shifted & 0xe | 0x180c00 | shifted & 0x70 | 0x200 | $dirty & 0xe000 | $dirty & 0x70000, 0);
                int overflowCount;
                // The rules differ by case. With no placeholder the shown item is subtracted, e.g.
                // [A, B, C] gives 2. With a placeholder only the non-placeholder items are
                // counted, e.g. [A, placeholder, B] also gives 2, because the shown placeholder is
                // not a real item.
                if (placeholderItem == null) {
                    overflowCount = items.size() - 1;
                } else if (items.isEmpty()) {
                    overflowCount = 0;
                } else {
                    Iterator it2 = items.iterator();
                    overflowCount = 0;
                    while (it2.hasNext()) {
                        String str2 = ((TimelineTaskViewEntity) it2.next()).taskId;
                        // Counts non-placeholder items, and the increment is checked so that a
                        // count wrapping past Integer.MAX_VALUE raises an error instead of going
                        // negative.
                        if (!Objects2.equal(str2, "placeholder") && !Objects2.equal(str2, "reorder_placeholder") && ++overflowCount < 0) {
                            ArrayUtil.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                if (overflowCount > 0) {
                    $composer2.startReplaceableGroup(1316416823);
                    // The badge is offset by 44.0F here, compared with 36.0F in drawItemGroup.
                    drawOverflowCount(FunctionParser.padded(PaddingHelper.paddingOf(companion, 44.0F, 0.0F, 2), 1.0F), $composer2, overflowCount, 6);
                } else {
                    $composer2.startReplaceableGroup(1305074233);
                }
                $composer2.endGroup(false);
                // The first call closes the badge branch group, the second closes group
                // 1315656673; endGroup(true) then closes the node.
                $composer2.endGroup(false);
            }
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new ItemRowUpdate(modifier, category, enabled, items, focusState, onItemClick, $changed, 0);
        }
    }

    /**
     * Draws one item as a TaskItemCard. A click callback is attached only when the item's taskId
     * is in set; otherwise the card gets a null callback. The modifier argument is optional,
     * signalled through bit 0x20 of $default.
     */
    public static final void drawItem(
            boolean enabled,
            TimelineTaskViewEntity item,
            Set<String> set,
            boolean isSelected,
            SuspendFunction1 onItemClick,
            Modifier modifier,
            Composer $composer,
            int $changed,
            int $default) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1508387183);
        int $dirty;
        // Each slot is queried from the composer only when the caller left it zero in $changed;
        // otherwise the caller's state is trusted as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Bit 0x40 in the caller's bits selects instance comparison over equals() for item.
            $dirty |= (($changed & 0x40) == 0 ? $composer2.changed(item) : $composer2.changedInstance(item)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(set) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(isSelected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onItemClick) ? 16384 : 8192;
        }
        // $default bit 0x20 marks the modifier (argument index 5) as omitted. Its slot is then
        // forced to 0x30000 and the real default is substituted inside the body.
        int defaultModifier = $default & 0x20;
        Modifier finalModifier;
        if (defaultModifier != 0) {
            $dirty |= 0x30000;
            finalModifier = modifier;
        } else if ((0x30000 & $changed) == 0) {
            finalModifier = modifier;
            $dirty |= $composer2.changed(modifier) ? 131072 : 65536;
        } else {
            finalModifier = modifier;
        }
        if ($composer2.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            if (defaultModifier != 0) {
                // FillModifier.companion replaces an omitted modifier. This happens only when the
                // body runs, and the skip path keeps the passed value.
                finalModifier = FillModifier.companion;
            }
            // Membership is checked by taskId, so two items with the same id behave alike.
            boolean isFocused = set.contains(item.taskId);
            Modifier cardModifier = androidx.compose.foundation.layout.b.r(finalModifier, 60.0F);
            Action callback;
            if (isFocused) {
                $composer2.startReplaceableGroup(-1879737018);
                // A slot value of 16384 in 0xe000 means onItemClick reported "changed". The item
                // counts as changed when its slot reads 32, or when instance mode is on and the
                // composer sees a new instance.
                int clickChanged = (0xe000 & $dirty) == 16384 ? 1 : 0;
                int invalid = (($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !$composer2.changedInstance(item)) ? 0 : 1) | clickChanged;
                Object value = $composer2.rememberedValue();
                // The remembered callback is rebuilt only when the click handler or item changed,
                // or on first composition when the slot holds EMPTY.
                if (invalid != 0 || value == ComposerEmpty.EMPTY) {
                    value = new ConsumerAdapter(onItemClick, item, 1);
                    $composer2.updateRememberedValue(value);
                }
                callback = (Action) value;
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceableGroup(-1879686953);
                $composer2.endGroup(false);
                callback = null;
            }
            int shifted = $dirty << 3;
            // shifted moves enabled to slot 1 and item to slot 2, while isSelected (0x1c00) stays
            // in slot 3; 0x200 is a fixed flag for item's slot.
            TaskItemCard.render(cardModifier, enabled, item, isSelected, callback, $composer2, shifted & 0x380 | (shifted & 0x70 | 0x200) | $dirty & 0x1c00);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier is stored, so a re-run after a default substitution passes the
            // default along explicitly.
            endRestartGroup.update = new ItemUpdate(enabled, item, set, isSelected, onItemClick, finalModifier, $changed, $default);
        }
    }

    /**
     * Dispatches on group.loading. When the flag is false it draws the compact drawItemGroup form;
     * when it is true it draws the scrolling drawItemGroupLoading form.
     */
    public static final void drawGroup(
            Modifier modifier,
            boolean enabled,
            ItemGroup group,
            SuspendFunction1 onItemClick,
            Composer $composer,
            int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1477128376);
        int $dirty = ($composer2.changed(enabled) ? 32 : 16) | $changed | ($composer2.changedInstance(group) ? 256 : 128)
                | ($composer2.changedInstance(onItemClick) ? 2048 : 1024);
        ScopeUpdate endRestartGroup;
        GroupUpdate update;
        // Same mask as drawItemGroup, since the argument slots are identical.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (!group.loading) {
                $composer2.startReplaceableGroup(-1103231596);
                // $dirty & 0x1ffe forwards slots 0 to 3 unchanged and drops the force bit.
                drawItemGroup(modifier, enabled, group, onItemClick, $composer2, $dirty & 0x1ffe);
                $composer2.endGroup(false);
                // This branch returns early, so it must end the restart group and attach its
                // update itself; the shared code at the bottom is never reached.
                endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new GroupUpdate(modifier, enabled, group, onItemClick, $changed, 1);
                    endRestartGroup.update = update;
                    return;
                }
                return;
            }
            // An empty group with key -1116813750 stands for the non-loading branch in this
            // composition.
            $composer2.startReplaceableGroup(-1116813750);
            $composer2.endGroup(false);
            drawItemGroupLoading(modifier, enabled, group, onItemClick, $composer2, $dirty & 0x1ffe);
        } else {
            $composer2.skipToGroupEnd();
        }
        endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Tag 2 marks this exit, while the early return uses 1.
        update = new GroupUpdate(modifier, enabled, group, onItemClick, $changed, 2);
        endRestartGroup.update = update;
    }

    /**
     * Draws a single item inside a labeled block, choosing the content by taskId.
     * "reorder_placeholder" gets a bare placeholder card and no label, "placeholder" gets
     * singleton content, and any other id gets content that renders the real item with its click
     * handler. The modifier is optional via $default bit 0x40.
     */
    public static final void drawItemContent(
            String category,
            boolean enabled,
            TimelineTaskViewEntity item,
            boolean isSelected,
            FocusState focusState,
            SuspendFunction1 onItemClick,
            Modifier modifier,
            Composer $composer,
            int $changed,
            int $default) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-2097285171);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(category) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // item is always compared by instance and its slot is never taken from the caller's bits.
        // category, enabled, focusState and onItemClick honour the caller's state first.
        int $dirty1 = (($changed & 0x30) == 0 ? $dirty | ($composer2.changed(enabled) ? 32 : 16) : $dirty)
                | ($composer2.changedInstance(item) ? 256 : 128);
        if (($changed & 0x6000) == 0) {
            $dirty1 |= $composer2.changed(focusState) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= $composer2.changedInstance(onItemClick) ? 131072 : 65536;
        }
        int defaultModifier = $default & 0x40;
        Modifier cardModifier;
        if (defaultModifier != 0) {
            $dirty1 |= 0x180000;
            cardModifier = modifier;
        } else if ((0x180000 & $changed) == 0) {
            cardModifier = modifier;
            $dirty1 |= $composer2.changed(modifier) ? 1048576 : 524288;
        } else {
            cardModifier = modifier;
        }
        // 0x92493 spans slots 0 to 6, and 599186 (0x92492) is the all-unchanged pattern for them.
        if ($composer2.shouldExecute($dirty1 & 1, (0x92493 & $dirty1) != 599186)) {
            if (defaultModifier != 0) {
                cardModifier = FillModifier.companion;
            }
            String taskId = item.taskId;
            if (Objects2.equal(taskId, "reorder_placeholder")) {
                $composer2.startReplaceableGroup(-1332903153);
                // The placeholder card gets the same 60.0F size call that drawItem uses for real
                // cards.
                TaskItemCard.renderPlaceholder(androidx.compose.foundation.layout.b.r(cardModifier, 60.0F), isSelected, $composer2, 48);
                $composer2.endGroup(false);
            } else if (Objects2.equal(taskId, "placeholder")) {
                $composer2.startReplaceableGroup(-1332660795);
                // Remaps bits for renderLabeledBlock: modifier from slot 6 to slot 0 (>> 18),
                // category from slot 0 to slot 1 (<< 3), focusState from slot 4 to slot 3 (>> 3).
                // 0x6000 is fixed for the content lambda.
                LabeledBlocks.renderLabeledBlock(cardModifier, category, item.taskId, focusState,
                        AuthServiceLocator.composableLambda(-1646691607, new ComposableSingletons3(isSelected, 1), $composer2), $composer2,
                        $dirty1 >> 18 & 0xe | 0x6000 | $dirty1 << 3 & 0x70 | $dirty1 >> 3 & 0x1c00);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceableGroup(-1332211946);
                LabeledBlocks.renderLabeledBlock(cardModifier, category, item.taskId, focusState,
                        AuthServiceLocator.composableLambda(574181961, new ItemContentLambda(enabled, item, isSelected, onItemClick), $composer2), $composer2,
                        $dirty1 >> 18 & 0xe | 0x6000 | $dirty1 << 3 & 0x70 | $dirty1 >> 3 & 0x1c00);
                $composer2.endGroup(false);
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // cardModifier already holds the default when it was substituted, so a re-run keeps
            // the same modifier.
            endRestartGroup.update = new ItemContentUpdate(category, enabled, item, isSelected, focusState, onItemClick, cardModifier, $changed, $default);
        }
    }

    /**
     * Picks one of three layouts for a flat item list. An empty list becomes a drop target. A
     * non-empty list becomes drawItemRowLoading when isLoading is true, and the compact
     * drawItemRow otherwise.
     */
    public static final void drawListContent(
            Modifier modifier,
            String category,
            boolean enabled,
            List<TimelineTaskViewEntity> items,
            boolean isLoading,
            FocusState focusState,
            SuspendFunction1 onItemClick,
            Composer $composer,
            int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1458004906);
        int $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2) | ($composer2.changed(category) ? 32 : 16)
                | ($composer2.changed(enabled) ? 256 : 128) | ($composer2.changedInstance(items) ? 2048 : 1024)
                | ($composer2.changed(isLoading) ? 16384 : 8192) | ($composer2.changed(focusState) ? 131072 : 65536)
                | ($composer2.changedInstance(onItemClick) ? 1048576 : 524288);
        ScopeUpdate endRestartGroup;
        ListContentUpdate update;
        if ($composer2.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            // Emptiness is checked before isLoading, so an empty list shows the drop target even
            // while loading.
            if (items.isEmpty()) {
                $composer2.startReplaceableGroup(-419554714);
                // Only modifier, category and focusState are passed on; focusState moves from slot
                // 5 (0x70000) to slot 2 (>> 9 & 0x380).
                drawEmptyDropTarget(modifier, category, focusState, $composer2, $dirty >> 9 & 0x380 | $dirty & 0x7e);
                $composer2.endGroup(false);
                endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new ListContentUpdate(modifier, category, enabled, items, isLoading, focusState, onItemClick, $changed, 0);
                    endRestartGroup.update = update;
                    return;
                }
                return;
            }
            // An empty group marks the skipped empty-list branch before the next branch is chosen.
            $composer2.startReplaceableGroup(-427207188);
            $composer2.endGroup(false);
            if (isLoading) {
                $composer2.startReplaceableGroup(-419367009);
                int shifted = $dirty >> 3;
                // Slots 0 to 3 pass unchanged. After >> 3, focusState moves from slot 5 to 4 and
                // onItemClick from slot 6 to 5, and isLoading is dropped because the callee has no
                // such argument.
                drawItemRowLoading(modifier, category, enabled, items, focusState, onItemClick, $composer2,
                        $dirty & 0x1ffe | 0xe000 & shifted | shifted & 0x70000);
                $composer2.endGroup(false);
                endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new ListContentUpdate(modifier, category, enabled, items, isLoading, focusState, onItemClick, $changed, 1);
                    endRestartGroup.update = update;
                    return;
                }
                return;
            }
            // The same empty group key is used again to mark that the loading branch was not
            // taken.
            $composer2.startReplaceableGroup(-427207188);
            $composer2.endGroup(false);
            int shifted = $dirty >> 3;
            drawItemRow(modifier, category, enabled, items, focusState, onItemClick, $composer2,
                    $dirty & 0x1ffe | shifted & 0xe000 | shifted & 0x70000);
        } else {
            $composer2.skipToGroupEnd();
        }
        endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Tags 0, 1 and 2 distinguish the three exits of this function.
        update = new ListContentUpdate(modifier, category, enabled, items, isLoading, focusState, onItemClick, $changed, 2);
        endRestartGroup.update = update;
    }

    /**
     * Shows an empty labeled block for a category with a fixed id and empty content, serving as
     * the target when the list has no items.
     */
    public static final void drawEmptyDropTarget(Modifier modifier, String category, FocusState focusState, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(448048834);
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed | ($composer2.changed(category) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(focusState) ? 256 : 128;
        }
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // focusState moves from slot 2 to slot 3 (<< 3 & 0x1c00); 0x6180 supplies fixed states
            // for the constant id and the empty content.
            LabeledBlocks.renderLabeledBlock(modifier, category, "empty_all_day_drop_target", focusState, MathKt.emptyContent, $composer2,
                    $dirty & 0xe | 0x6180 | $dirty & 0x70 | $dirty << 3 & 0x1c00);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new EmptyDropTargetUpdate(modifier, category, focusState, $changed, 20);
        }
    }

    /**
     * Scrolling form of an ItemGroup. It holds a list state and two remembered states derived from
     * it, renders the group through an outlined card whose item content is a remembered lambda,
     * and overlays the edge gradients.
     */
    public static final void drawItemGroupLoading(
            Modifier modifier,
            boolean enabled,
            ItemGroup group,
            SuspendFunction1 onItemClick,
            Composer $composer,
            int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1848387279);
        int $dirty = $changed | ($composer2.changed(enabled) ? 32 : 16) | ($composer2.changedInstance(group) ? 256 : 128)
                | ($composer2.changedInstance(onItemClick) ? 2048 : 1024);
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The list state is created through the composer, so it keeps its position across
            // recompositions of this group.
            ReverseIndexSource listState = ReverseIndexSourceFactory.create(0, $composer2, 0, 3);
            Object value = $composer2.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            // Both StateHolders are built once, on the first pass, and read from the same slots
            // afterwards. The order of these rememberedValue calls must stay fixed, because slots
            // are matched by position.
            if (value == empty) {
                value = ChipRowComposable.stateOf(new IndexProbe(listState, 5));
                $composer2.updateRememberedValue(value);
            }
            StateHolder startArrowVisible$delegate = (StateHolder) value;
            Object value2 = $composer2.rememberedValue();
            if (value2 == empty) {
                value2 = ChipRowComposable.stateOf(new IndexProbe(listState, 6));
                $composer2.updateRememberedValue(value2);
            }
            StateHolder endArrowVisible$delegate = (StateHolder) value2;
            // The box gets the same 104.0F modifier call as drawItemGroup, then an additional
            // inset wrapper.
            Modifier finalModifier = AuthServiceLocator.inset(androidx.compose.foundation.layout.b.g(modifier, 104.0F));
            MeasurePolicy arrangement = BoxAlignmentFactory.alignedMeasure(Alignments.TOP_START, false);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            TextInputState localMap = $composer2.compositionLocalMap();
            Modifier modifier2 = ComposeLayoutNode.materialize($composer2, finalModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            ComposeNodeApplier factory = ComposeNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MEASURE_POLICY, arrangement);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOUND_KEY_HASH, Integer.valueOf(hashCode));
            SharedUtils.recordInitializer($composer2, ComposeNodeSetters.INITIALIZER);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MODIFIER, modifier2);
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(FillModifier.companion, 1.0F);
            float endPadding = ShowScheduleView.dividerInset;
            // The start padding is ReorderSections.padding and the end padding is dividerInset, so
            // the start side is 8.0F wider.
            PaddingValues contentPadding = ArrayUtil.paddingValues(ReorderSections.padding, 0.0F, endPadding, 0.0F, 10);
            BorderStroke borderStroke = new BorderStroke(24.0F, true, new AppLog(6));
            // The content lambda is rebuilt when the group instance changes, enabled reports
            // changed (32 in slot 1), or onItemClick reports changed (2048 in slot 3).
            boolean invalid = $composer2.changedInstance(group) | ($dirty & 0x70) == 32 | ($dirty & 0x1c00) == 2048;
            Object value3 = $composer2.rememberedValue();
            if (invalid || value3 == empty) {
                value3 = new ItemGroupLambda(group, enabled, onItemClick, 6);
                $composer2.updateRememberedValue(value3);
            }
            // The remembered lambda is passed as the card's item content, and the list state lets
            // the card report its scroll position to the probes.
            OutlinedCards.RenderOutlinedCard(fillWidth, listState, contentPadding, borderStroke, null, null, false, null, (SuspendFunction1) value3, $composer2, 24966, 488);
            // The current values of both derived states are read here, so a change in either
            // recomposes this function and toggles the strips.
            drawGradientBars((Boolean) startArrowVisible$delegate.getValue(), (Boolean) endArrowVisible$delegate.getValue(), $composer2, 6);
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new GroupUpdate(modifier, enabled, group, onItemClick, $changed, 0);
        }
    }

    /**
     * Scrolling form of a flat item list, built like drawItemGroupLoading. It uses the caller's
     * modifier directly, symmetric 8.0F content padding, and an item lambda over the list.
     */
    public static final void drawItemRowLoading(
            Modifier modifier,
            String category,
            boolean enabled,
            List<TimelineTaskViewEntity> items,
            FocusState focusState,
            SuspendFunction1 onItemClick,
            Composer $composer,
            int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1224940623);
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed | ($composer2.changed(category) ? 32 : 16)
                | ($composer2.changed(enabled) ? 256 : 128) | ($composer2.changedInstance(items) ? 2048 : 1024);
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(focusState) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(onItemClick) ? 131072 : 65536;
        }
        if ($composer2.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            ReverseIndexSource listState = ReverseIndexSourceFactory.create(0, $composer2, 0, 3);
            Object value = $composer2.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (value == empty) {
                // Probe tags 7 and 8 are used here, whereas drawItemGroupLoading uses 5 and 6.
                value = ChipRowComposable.stateOf(new IndexProbe(listState, 7));
                $composer2.updateRememberedValue(value);
            }
            StateHolder startArrowVisible$delegate = (StateHolder) value;
            Object value2 = $composer2.rememberedValue();
            if (value2 == empty) {
                value2 = ChipRowComposable.stateOf(new IndexProbe(listState, 8));
                $composer2.updateRememberedValue(value2);
            }
            StateHolder endArrowVisible$delegate = (StateHolder) value2;
            MeasurePolicy arrangement = BoxAlignmentFactory.alignedMeasure(Alignments.TOP_START, false);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            TextInputState localMap = $composer2.compositionLocalMap();
            Modifier modifier2 = ComposeLayoutNode.materialize($composer2, modifier);
            ComposeNodeFactory.INSTANCE.getClass();
            ComposeNodeApplier factory = ComposeNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MEASURE_POLICY, arrangement);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOUND_KEY_HASH, Integer.valueOf(hashCode));
            SharedUtils.recordInitializer($composer2, ComposeNodeSetters.INITIALIZER);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MODIFIER, modifier2);
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(FillModifier.companion, 1.0F);
            PaddingValues contentPadding = ArrayUtil.symmetricPadding(8.0F, 0.0F, 2);
            BorderStroke borderStroke = new BorderStroke(24.0F, true, new AppLog(6));
            // Rebuilds the item lambda when the items instance changes or when category (slot 1),
            // enabled (slot 2), focusState (slot 4) or onItemClick (slot 5) reports changed.
            boolean invalid = $composer2.changedInstance(items) | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256 | (0xe000 & $dirty) == 16384
                    | ($dirty & 0x70000) == 131072;
            Object value3 = $composer2.rememberedValue();
            if (invalid || value3 == empty) {
                ListItemLambda itemContent = new ListItemLambda(items, category, enabled, focusState, onItemClick);
                $composer2.updateRememberedValue(itemContent);
                value3 = itemContent;
            }
            // The same card call as in drawItemGroupLoading, with the same fixed bits 24966 and
            // 488.
            OutlinedCards.RenderOutlinedCard(fillWidth, listState, contentPadding, borderStroke, null, null, false, null, (SuspendFunction1) value3, $composer2, 24966, 488);
            drawGradientBars((Boolean) startArrowVisible$delegate.getValue(), (Boolean) endArrowVisible$delegate.getValue(), $composer2, 6);
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new ItemRowUpdate(modifier, category, enabled, items, focusState, onItemClick, $changed, 1);
        }
    }

    /**
     * Draws a centered "+count" label in a clipped, rounded box whose background uses the surface
     * color. Only count is tracked for changes; the modifier is not compared.
     */
    public static final void drawOverflowCount(Modifier modifier, Composer $composer, int count, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1993341247);
        // count sits in slot 1, so with $changed 6 and an unchanged count $dirty is 22, and 22 &
        // 0x13 = 18, which allows the skip.
        int $dirty = ($composer2.changed(count) ? 32 : 16) | $changed;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Clipping runs before the background call, so the surface color fills only the
            // rounded shape.
            Modifier columnModifier = AuthServiceLocator.clip(androidx.compose.foundation.layout.b.n(modifier, 60.0F), RoundedShapes.defaultShape);
            SessionHolder key = ColorSchemeKey.KEY;
            Modifier backgroundModifier = BackgroundModifiers.background(columnModifier, ((ColorSchemeHolder) $composer2.consume(key)).colors.surface, MathKt.defaultWidth);
            MeasurePolicy arrangement = BoxAlignmentFactory.alignedMeasure(Alignments.CENTER, false);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            TextInputState localMap = $composer2.compositionLocalMap();
            Modifier modifier2 = ComposeLayoutNode.materialize($composer2, backgroundModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            ComposeNodeApplier factory = ComposeNodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MEASURE_POLICY, arrangement);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_COMPOUND_KEY_HASH, Integer.valueOf(hashCode));
            SharedUtils.recordInitializer($composer2, ComposeNodeSetters.INITIALIZER);
            SharedUtils.updateIfChanged($composer2, ComposeNodeSetters.SET_MODIFIER, modifier2);
            // Example: count 3 renders "+3". The callers pass only values greater than zero.
            String str = "+" + count;
            TextStyle textStyle = ((ColorSchemeHolder) $composer2.consume(key)).typography.labelStyle;
            FontWeight fontWeight = FontWeight.NORMAL;
            // The color, label style and font weight all come from the color scheme local, which
            // the function reads three times.
            TextLabel.text(str, null, ((ColorSchemeHolder) $composer2.consume(key)).colors.primaryText, 0L, fontWeight, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, textStyle, $composer2,
                    1572864, 0, 129978);
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.update = new OverflowCountUpdate(modifier, count, $changed, 3);
        }
    }

    /**
     * Outermost entry point for a section. It returns without emitting any UI when there are no
     * items and no non-empty group; otherwise it draws a surface whose content lambda captures
     * every argument.
     */
    public static final void drawSection(
            Modifier modifier,
            String category,
            boolean enabled,
            List<ItemGroup> groups,
            List<TimelineTaskViewEntity> items,
            boolean isLoading,
            SectionMode mode,
            FocusState focusState,
            SuspendFunction1 onItemClick,
            Composer $composer,
            int $changed) {
        // getClass() serves as a null check, so a null modifier, items, mode, focusState or
        // onItemClick throws NullPointerException before any group is opened. category and groups
        // are not checked.
        modifier.getClass();
        items.getClass();
        mode.getClass();
        focusState.getClass();
        onItemClick.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1237155452);
        int $dirty = ($composer2.changed(category) ? 32 : 16) | $changed;
        int $dirty1 = (($changed & 0x180) == 0 ? $dirty | ($composer2.changed(enabled) ? 256 : 128) : $dirty)
                | ($composer2.changedInstance(groups) ? 2048 : 1024)
                | ($composer2.changedInstance(items) ? 16384 : 8192) | ($composer2.changed(isLoading) ? 131072 : 65536);
        if ((0x180000 & $changed) == 0) {
            // mode is compared through its ordinal, so only a switch to a different constant
            // counts as a change.
            $dirty1 |= $composer2.changed(mode.ordinal()) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty1 |= $composer2.changed(focusState) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty1 |= $composer2.changedInstance(onItemClick) ? 67108864 : 33554432;
        }
        ScopeUpdate endRestartGroup;
        SectionUpdate update;
        // 0x2492493 covers slots 0 to 8, and 38347922 (0x2492492) means every slot reported
        // "unchanged".
        if ($composer2.shouldExecute($dirty1 & 1, (0x2492493 & $dirty1) != 38347922)) {
            // Nothing is drawn when there are no items and every group is empty
            hasContent: {
                if (items.isEmpty()) {
                    noContent: {
                        if (!groups.isEmpty()) {
                            // Breaks out to draw as soon as one group has items. Example: items
                            // empty with groups [empty, two items] draws, while [empty, empty]
                            // falls through to the early return.
                            Iterator iterator = groups.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noContent;
                                }
                            } while (((ItemGroup) iterator.next()).items.isEmpty());
                            break hasContent;
                        }
                    }
                    // The early return must still end the restart group and register an update
                    // (tag 0) so the section can reappear once content arrives.
                    endRestartGroup = $composer2.endRestartGroup();
                    if (endRestartGroup != null) {
                        update = new SectionUpdate(modifier, category, enabled, groups, items, isLoading, mode, focusState, onItemClick, $changed, 0);
                        endRestartGroup.update = update;
                        return;
                    }
                    return;
                }
            }
            // The surface gets the same 104.0F modifier call as the compact group, and isLoading
            // and mode reach the content only through the captured lambda.
            MathKt.surface(androidx.compose.foundation.layout.b.g(modifier, 104.0F), null,
                    AuthServiceLocator.composableLambda(-1095541138, new SectionContentLambda(mode, groups, category, enabled, items, focusState, onItemClick, isLoading), $composer2), $composer2, 3072, 6);
        } else {
            $composer2.skipToGroupEnd();
        }
        endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Tag 1 marks the normal exit, after the surface was drawn or skipped.
        update = new SectionUpdate(modifier, category, enabled, groups, items, isLoading, mode, focusState, onItemClick, $changed, 1);
        endRestartGroup.update = update;
    }
}
