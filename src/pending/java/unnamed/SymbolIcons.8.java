/*
 * Composable helpers for a selectable item with an icon, an optional label and an animated
 * indicator, plus two checks over layout and progress data. renderOverlay resolves an icon color
 * from a ColorSet by enabled and selected state, emits a selectable, padded, centered box and a
 * spring animation, then passes the tinted icon lambda, the optional label lambda and the animated
 * value to renderIconLabel. renderIconLabel emits a node whose measure policy depends on index and
 * label presence, draws the ripple and indicator, then an "icon" box and, if there is content, a
 * "label" box. Each composable computes per-parameter change flags, skips when nothing changed,
 * and at the end registers an args object holding its inputs so the composer can run it again.
 * validateFloatMapping and measureLinesSize are plain computations over data objects.
 */
package unnamed;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class SymbolIcons {

    public static ThemeHolder2 iconCache;
    public static ThemeHolder2 primaryCache;

    /**
     * Builds the item and delegates drawing to renderIconLabel. The mutable int state remembered
     * below is shared by the ScrollCallback passed to padModifier and, when index is 0, by
     * BoxContent, which feeds the OffsetIndicator.
     */
    public static final void renderOverlay(boolean state, Action checker, ComposableLambda mark, SymbolSpec track, ResolvedColor colors, float barSize, float contentSize, float contentShape, float trackShape, float gap, ColorSet scheme, Modifier3 modifier, boolean enabled, SuspendFunction2 iconContent, int index, ModifierSlot interactionSource, Composer composer, int changed, int changed1) {
        int i;
        int i2;
        int i3;
        Composer2 startRestartGroup = (Composer2) composer;
        startRestartGroup.startRestartGroup(2075155418);
        // Each parameter owns a 3-bit slot in changed. If the caller left the slot at zero, the
        // composer compares the new value with the stored one and sets the high bit (4 here, 32
        // for the next slot, and so on) when it differs, or the low bit (2, 16, ...) when it is
        // equal.
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(state) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changedInstance(checker) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= startRestartGroup.changedInstance(mark) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changed(track) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            i |= startRestartGroup.changed(colors) ? 16384 : 8192;
        }
        // This slot is always compared against the fixed 56f value
        if ((196608 & changed) == 0) {
            i |= startRestartGroup.changed(56.0f) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i |= startRestartGroup.changed(barSize) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i |= startRestartGroup.changed(contentSize) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i |= startRestartGroup.changed(contentShape) ? 67108864 : 33554432;
        }
        // The tenth slot fills the top of the first word, so i2 holds the complete first flag
        // word. The remaining parameters start again at bit 1 of changed1 and go into i3.
        if ((805306368 & changed) == 0) {
            i2 = i | (startRestartGroup.changed(trackShape) ? 536870912 : 268435456);
        } else {
            i2 = i;
        }
        if ((changed1 & 6) == 0) {
            i3 = changed1 | (startRestartGroup.changed(gap) ? 4 : 2);
        } else {
            i3 = changed1;
        }
        if ((changed1 & 48) == 0) {
            i3 |= startRestartGroup.changed(scheme) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            i3 |= startRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            i3 |= startRestartGroup.changedInstance(iconContent) ? 16384 : 8192;
        }
        if ((196608 & changed1) == 0) {
            i3 |= startRestartGroup.changed(index) ? 131072 : 65536;
        }
        if ((1572864 & changed1) == 0) {
            i3 |= startRestartGroup.changed(interactionSource) ? 1048576 : 524288;
        }
        // The body runs when the composer asks for it or when the masked flags in either word show
        // a change. Otherwise the whole group is skipped, and the composer reuses what it emitted
        // before.
        if (!startRestartGroup.shouldExecute(i2 & 1, (i2 & 306783379) != 306783378 || (i3 & 599187) != 599186)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Disabled takes precedence over selection. For example, enabled=false with state=true
            // still gives disabledIconColor.
            long iconColor = !enabled ? scheme.disabledIconColor : state ? scheme.selectedIconColor : scheme.unselectedIconColor;
            // Wraps mark so that it draws with the chosen icon color. The result is the icon
            // lambda handed to renderIconLabel.
            ComposableLambda rememberComposableLambda = AuthServiceLocator.composableLambda(1119868672, new OverlayTint(iconColor, mark, 0), startRestartGroup);
            OffsetIndicator offsetIndicator = null;
            ComposableLambda rememberComposableLambda2;
            // Both branches open a replaceable group with their own key, so the slot table keeps
            // the same shape whether or not a label is present. A null iconContent yields a null
            // label lambda.
            if (iconContent == null) {
                startRestartGroup.startReplaceableGroup(-803323188);
                startRestartGroup.endReplaceableGroup(false);
                rememberComposableLambda2 = null;
            } else {
                startRestartGroup.startReplaceableGroup(-803287569);
                rememberComposableLambda2 = AuthServiceLocator.composableLambda(1062206119, new TrackContent(state, track, scheme, enabled, iconContent), startRestartGroup);
                startRestartGroup.endReplaceableGroup(false);
            }
            // Remembered once per composition, because it is only created when the slot holds the
            // empty marker. The same holder object is then reused on every recomposition.
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            if (rememberedValue == empty) {
                rememberedValue = new MutableStateHolder(0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableIntStateHolder mutableIntStateHolder = (MutableIntStateHolder) rememberedValue;
            // Makes the box selectable with state as its selected flag, checker as the action and
            // enabled controlling interaction. The result is then padded on both axes with the
            // padding value of the DimensionsProvider read from LocalPadding.
            Modifier3 selectable = SelectableFactory.selectable(modifier, state, interactionSource, null, enabled, new FocusCallback(4), checker);
            LocalKey paddingKey = LocalPadding.key;
            Modifier3 padded = androidx.compose.foundation.layout.b.a(selectable, ((DimensionsProvider) startRestartGroup.consume(paddingKey)).padding, ((DimensionsProvider) startRestartGroup.consume(paddingKey)).padding);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ScrollCallback(mutableIntStateHolder, 1);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Modifier3 padModifier = SwitchRowComposable.padModifier(padded, (SuspendFunction1) rememberedValue2);
            // Emits a layout node with centered box alignment. The node is created when the
            // composer is inserting and reused otherwise, and each setter writes only when its
            // value differs from the stored one.
            AlignmentValue boxAlignment = BoxAlignmentFactory.boxAlignment(Alignments.center, true);
            int i4 = Long.hashCode(startRestartGroup.compositeKeyHash);
            ComposeSlotTable updater = startRestartGroup.currentSlotTable();
            Modifier3 modifier2 = ComposeLayoutNode.materializeModifier(startRestartGroup, padModifier);
            ComposeNodeFactory.factory.getClass();
            ComposeNodeApplier applier = ComposeNodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            SharedUtils.updateIfChanged(startRestartGroup, ComposeNodeSetters.setMeasurePolicy, boxAlignment);
            SharedUtils.updateIfChanged(startRestartGroup, ComposeNodeSetters.setSlotTable, updater);
            Integer integer = i4;
            SharedUtils.updateIfChanged(startRestartGroup, ComposeNodeSetters.setCompositeKeyHash, integer);
            SharedUtils.recordInitializer(startRestartGroup, ComposeNodeSetters.setCompositionLocals);
            SharedUtils.updateIfChanged(startRestartGroup, ComposeNodeSetters.setModifier, modifier2);
            // Animates toward 1 when selected and 0 when not, using the spec looked up from the
            // DefaultSpatial token.
            AnimationState rememberSpring = SpringAnimations.rememberSpring(state ? 1.0f : 0.0f, ComposeHelpersKt.getShapeByToken(FastAnimationSpec.DefaultSpatial, startRestartGroup), null, startRestartGroup, 0, 28);
            // Only index 0 gets an OffsetIndicator, and it is used as the indication in place of
            // interactionSource. Other indices keep an empty replaceable group so the group
            // structure stays stable.
            if (index == 0) {
                startRestartGroup.startReplaceableGroup(484757512);
                DensityScope densityScope = (DensityScope) startRestartGroup.consume(CompositionLocals.LocalDensity);
                // BoxContent is rebuilt when the density changes or when the flags mark the fixed
                // 56f slot as changed. Otherwise the remembered instance is kept.
                boolean z2 = startRestartGroup.changed(densityScope) | ((i2 & 458752) == 131072);
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (z2 || rememberedValue3 == empty) {
                    rememberedValue3 = new BoxContent(densityScope, mutableIntStateHolder, 1);
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                Action action = (Action) rememberedValue3;
                // The OffsetIndicator is rebuilt when the flags mark interactionSource as changed
                // or when the BoxContent action is a new instance.
                boolean changed2 = ((i3 & 3670016) == 1048576) | startRestartGroup.changed(action);
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new OffsetIndicator(action, interactionSource);
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                offsetIndicator = (OffsetIndicator) rememberedValue4;
                startRestartGroup.endReplaceableGroup(false);
            } else {
                startRestartGroup.startReplaceableGroup(485520546);
                startRestartGroup.endReplaceableGroup(false);
            }
            // A null offsetIndicator, which happens for every index except 0, falls back to the
            // interaction source itself.
            Modifier2 indicator = offsetIndicator != null ? offsetIndicator : interactionSource;
            long colorScheme2 = scheme.indicatorColor;
            boolean changed3 = startRestartGroup.changed(rememberSpring);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            // The callback that exposes the spring value is re-created only when the animation
            // state object changes. renderIconLabel receives it as animatedState.
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new MessageFormatterCallback(rememberSpring, 3);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            Action animatedState = (Action) rememberedValue5;
            int i5 = i2 << 3;
            // Shifts and masks the flag words so that each known-changed bit moves to the slot of
            // the matching argument in renderIconLabel. The constant 3072 marks the index
            // argument's slot as already compared.
            renderIconLabel(indicator, colorScheme2, colors, rememberComposableLambda, index, rememberComposableLambda2, animatedState, barSize, contentSize, contentShape, trackShape, gap, startRestartGroup, ((i2 >> 6) & 896) | 3072 | ((i3 >> 3) & 57344) | (29360128 & i5) | (234881024 & i5) | (i5 & 1879048192), ((i2 >> 27) & 14) | ((i3 << 3) & 112));
            startRestartGroup.endReplaceableGroup(true);
        }
        // A non-null scope means this call can be restarted. It stores every original argument and
        // both raw flag words for that restart.
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderOverlayArgs(state, checker, mark, track, colors, barSize, contentSize, contentShape, trackShape, gap, scheme, modifier, enabled, iconContent, index, interactionSource, changed, changed1);
        }
    }

    // Warns when a progress value lies outside [0, 1] or the progress wraps around more than once
    public static final void validateFloatMapping(FloatMapping mapping) {
        // Dereferencing the mapping throws NullPointerException on null before any check runs.
        mapping.getClass();
        // An empty mapping passes this loop. NaN fails both comparisons, so a single NaN value
        // produces the out-of-range warning.
        Boolean inRange = Boolean.TRUE;
        float[] values = mapping.values;
        int size = mapping.size;
        for (int i = 0; i < size; i++) {
            float f = values[i];
            inRange = inRange && 0.0f <= f && f <= 1.0f;
        }
        if (inRange) {
            // Counts positions where get drops below the value at the previous position. For
            // example, if get yields 0.2, 0.8, 0.1, 0.9, 0.3 over the range, there are two drops
            // and a warning is logged, while 0.5, 0.9, 0.1 gives one drop and no warning.
            IndexRange range = MathUtils.intRange(1, mapping.size);
            int i2;
            if (range instanceof Collection && ((Collection) range).isEmpty()) {
                i2 = 0;
            } else {
                Iterator iterator = range.iterator();
                i2 = 0;
                while (((IndexRangeIterator) iterator).hasNext) {
                    int nextInt = ((IndexIterator) iterator).nextInt();
                    // The counter is only incremented on a drop. The overflow guard throws instead
                    // of letting the count wrap negative.
                    if (mapping.get(nextInt) < mapping.get(nextInt - 1) && ++i2 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            // One wrap-around is accepted. Only a count of two or more is reported.
            if (i2 <= 1) {
                return;
            }
            AppLog.warn("FloatMapping - Progress wraps more than once: ".concat(FloatMapping.format(mapping, 31)));
            return;
        }
        AppLog.warn("FloatMapping - Progress outside of range: ".concat(FloatMapping.format(mapping, 31)));
    }

    /**
     * Lays out one item. The outer node's measure policy is chosen here, then the ripple, the
     * indicator, an icon box and an optional label box are emitted as its children, in that order.
     */
    public static final void renderIconLabel(Modifier2 indicator, long contentColor, ResolvedColor track, ComposableLambda mark, int index, SuspendFunction2 content, Action animatedState, float trackShape, float gap, float labelGap, float trackPadding, float labelPadding, Composer composer, int changed, int changed1) {
        int i;
        int i2;
        int i3;
        int i4;
        Composer2 startRestartGroup = (Composer2) composer;
        startRestartGroup.startRestartGroup(-1473868071);
        // Same slot scheme as renderOverlay: each of the twelve parameters takes 3 bits, spread
        // over two flag words.
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(indicator) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changed(contentColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= startRestartGroup.changed(track) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changedInstance(mark) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= startRestartGroup.changed(index) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= startRestartGroup.changedInstance(content) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= startRestartGroup.changedInstance(animatedState) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i |= startRestartGroup.changed(trackShape) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i |= startRestartGroup.changed(gap) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            i2 = i | (startRestartGroup.changed(labelGap) ? 536870912 : 268435456);
        } else {
            i2 = i;
        }
        if ((changed1 & 6) == 0) {
            i3 = changed1 | (startRestartGroup.changed(trackPadding) ? 4 : 2);
        } else {
            i3 = changed1;
        }
        if ((changed1 & 48) == 0) {
            i4 = i3 | (startRestartGroup.changed(labelPadding) ? 32 : 16);
        } else {
            i4 = i3;
        }
        // The second word holds only two slots, so its mask is much smaller than the first word's.
        if (!startRestartGroup.shouldExecute(i2 & 1, (i2 & 306783379) != 306783378 || (i4 & 19) != 18)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Constrains the outer node through sizeIn with a SpacerSize of 8.
            SpacerSize spacerSize = new SpacerSize(8);
            FillModifier companion = FillModifier.Companion;
            Modifier3 sizeIn = CoroutineUtils.sizeIn(companion, spacerSize);
            // ShapedOverlay is used when there is no label content or when index is 0, and it is
            // told whether a label exists. Any other index with content gets SegmentOverlay, which
            // receives trackPadding instead of labelGap and labelPadding.
            Object segmentOverlay = (content == null || index == 0) ? new ShapedOverlay(content != null, animatedState, trackShape, gap, labelGap, labelPadding) : new SegmentOverlay(animatedState, trackShape, gap, trackPadding);
            int i5 = Long.hashCode(startRestartGroup.compositeKeyHash);
            ComposeSlotTable updater = startRestartGroup.currentSlotTable();
            Modifier3 modifier2 = ComposeLayoutNode.materializeModifier(startRestartGroup, sizeIn);
            ComposeNodeFactory.factory.getClass();
            ComposeNodeApplier applier = ComposeNodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            SharedUtils.updateIfChanged(startRestartGroup, setMeasurePolicy, segmentOverlay);
            NodeUpdater setSlotTable = ComposeNodeSetters.setSlotTable;
            SharedUtils.updateIfChanged(startRestartGroup, setSlotTable, updater);
            Integer integer = i5;
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            SharedUtils.updateIfChanged(startRestartGroup, setCompositeKeyHash, integer);
            NodeInitializer setCompositionLocals = ComposeNodeSetters.setCompositionLocals;
            SharedUtils.recordInitializer(startRestartGroup, setCompositionLocals);
            NodeUpdater setModifier = ComposeNodeSetters.setModifier;
            SharedUtils.updateIfChanged(startRestartGroup, setModifier, modifier2);
            // The ripple receives the indicator and the track color. The indicator bar receives
            // contentColor, the track color and the animated-state action, each with its flags
            // re-packed into the callee's slots.
            int i6 = i2 >> 3;
            RippleIndicator(indicator, track, startRestartGroup, (i2 & 14) | (i6 & 112));
            IndicatorBar(contentColor, track, animatedState, startRestartGroup, (i6 & 126) | ((i2 >> 12) & 896));
            // The icon is wrapped in its own start-aligned box tagged "icon". The node setters
            // captured above are reused here, and formatScope then runs mark inside that box.
            Modifier3 withTestTag = TextFactory.withTestTag(companion, "icon");
            AlignmentSpec alignmentSpec = Alignments.start;
            AlignmentValue boxAlignment = BoxAlignmentFactory.boxAlignment(alignmentSpec, false);
            int i7 = Long.hashCode(startRestartGroup.compositeKeyHash);
            ComposeSlotTable slotTable = startRestartGroup.currentSlotTable();
            Modifier3 modifier3 = ComposeLayoutNode.materializeModifier(startRestartGroup, withTestTag);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            SharedUtils.updateIfChanged(startRestartGroup, setMeasurePolicy, boxAlignment);
            SharedUtils.updateIfChanged(startRestartGroup, setSlotTable, slotTable);
            MessageFormatter.updateCompositeKeyHash(i7, startRestartGroup, setCompositeKeyHash, startRestartGroup, setCompositionLocals);
            SharedUtils.updateIfChanged(startRestartGroup, setModifier, modifier3);
            MessageFormatter.formatScope((i2 >> 9) & 14, mark, startRestartGroup, true);
            // The label box is emitted only when content is non-null, and it is tagged "label".
            // The else branch opens an empty group with a different key, so both cases keep
            // matching group structure.
            if (content != null) {
                startRestartGroup.startReplaceableGroup(-2087200706);
                Modifier3 labelTag = TextFactory.withTestTag(companion, "label");
                AlignmentValue boxAlignment2 = BoxAlignmentFactory.boxAlignment(alignmentSpec, false);
                int i8 = Long.hashCode(startRestartGroup.compositeKeyHash);
                ComposeSlotTable slotTable2 = startRestartGroup.currentSlotTable();
                Modifier3 materializeModifier = ComposeLayoutNode.materializeModifier(startRestartGroup, labelTag);
                startRestartGroup.startReusableNode();
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(applier);
                } else {
                    startRestartGroup.useNode();
                }
                SharedUtils.updateIfChanged(startRestartGroup, setMeasurePolicy, boxAlignment2);
                SharedUtils.updateIfChanged(startRestartGroup, setSlotTable, slotTable2);
                MessageFormatter.updateCompositeKeyHash(i8, startRestartGroup, setCompositeKeyHash, startRestartGroup, setCompositionLocals);
                SharedUtils.updateIfChanged(startRestartGroup, setModifier, materializeModifier);
                BuilderAppender.appendHashed((i2 >> 15) & 14, content, startRestartGroup, true, false);
            } else {
                startRestartGroup.startReplaceableGroup(-2087119982);
                startRestartGroup.endReplaceableGroup(false);
            }
            startRestartGroup.endReplaceableGroup(true);
        }
        // Restart registration mirrors renderOverlay and carries all twelve arguments plus both
        // flag words.
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconLabelArgs(indicator, contentColor, track, mark, index, content, animatedState, trackShape, gap, labelGap, trackPadding, labelPadding, changed, changed1);
        }
    }

    // Average of the largest item size per line, plus the spacing
    public static final int measureLinesSize(LinearLayoutData linearLayoutData) {
        int i;
        // Vertical orientation reads each item's verticalLine and the low 32 bits of its packed
        // size. Any other orientation reads horizontalLine and the high 32 bits.
        boolean z = linearLayoutData.orientation == Orientation.Vertical;
        List<LinearItem> list = linearLayoutData.items;
        // An empty item list measures 0 without reaching the division.
        if (list.isEmpty()) {
            return 0;
        }
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (i2 < list.size()) {
            LinearItem linearItem = list.get(i2);
            int i5 = z ? linearItem.verticalLine : linearItem.horizontalLine;
            // Items whose line is -1 belong to no line and are skipped.
            if (i5 == -1) {
                i2++;
            } else {
                int i6 = 0;
                // Groups only consecutive items that share a line number, so a number that
                // reappears later after a different one is counted as a separate line.
                while (i2 < list.size() && (z ? list.get(i2).verticalLine : list.get(i2).horizontalLine) == i5) {
                    if (z) {
                        i = (int) (list.get(i2).size & 4294967295L);
                    } else {
                        i = (int) (list.get(i2).size >> 32);
                    }
                    i6 = Math.max(i6, i);
                    i2++;
                }
                i3 += i6;
                i4++;
            }
        }
        return (i3 / i4) + linearLayoutData.spacing;
    }

    /**
     * Draws a ThemeIcon in a text color picked by the same enabled-then-selected rule used for
     * icons. The label lambda in renderOverlay is built from TrackContent with these same five
     * arguments.
     */
    public static final void renderTrack(boolean state, SymbolSpec iconSource, ColorSet scheme, boolean enabled, SuspendFunction2 content, Composer composer, int changed) {
        Composer2 startRestartGroup = (Composer2) composer;
        startRestartGroup.startRestartGroup(-2136267443);
        // All five slots are compared unconditionally, even when the caller already set them, and
        // the results are ORed into the caller's flags.
        int i = (startRestartGroup.changed(state) ? 4 : 2) | changed | (startRestartGroup.changed(iconSource) ? 32 : 16) | (startRestartGroup.changed(scheme) ? 256 : 128) | (startRestartGroup.changed(enabled) ? 2048 : 1024) | (startRestartGroup.changedInstance(content) ? 16384 : 8192);
        if (!startRestartGroup.shouldExecute(i & 1, (i & 9363) != 9362)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Forwards the flags for iconSource and content, shifted into the slots ThemeIcon
            // expects.
            ThemeIcon.draw(!enabled ? scheme.disabledTextColor : state ? scheme.selectedTextColor : scheme.unselectedTextColor, iconSource, content, startRestartGroup, (i & 112) | ((i >> 6) & 896));
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reuses TrackContent, here also carrying the flag word.
            endRestartGroup.block = new TrackContent(state, iconSource, scheme, enabled, content, changed);
        }
    }

    /**
     * Draws a rounded surface clickable through onLongClick, with the label drawn by a
     * LabelContent lambda in the given colors and trackColor.
     */
    public static final void renderTextButton(Modifier3 modifier, String label, ButtonColors color, long trackColor, Action onLongClick, Composer composer, int changed) {
        // Dereferencing label, color and onLongClick throws NullPointerException on null at entry.
        // The modifier is not checked.
        label.getClass();
        color.getClass();
        onLongClick.getClass();
        Composer2 startRestartGroup = (Composer2) composer;
        startRestartGroup.startRestartGroup(1124669328);
        int i = (startRestartGroup.changed(modifier) ? 4 : 2) | changed | (startRestartGroup.changed(label) ? 32 : 16) | (startRestartGroup.changedInstance(color) ? 256 : 128);
        // Only trackColor and onLongClick honor caller-supplied flags. The first three slots are
        // always compared.
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changed(trackColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= startRestartGroup.changedInstance(onLongClick) ? 16384 : 8192;
        }
        if (!startRestartGroup.shouldExecute(i & 1, (i & 9363) != 9362)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            PaddingValues paddingValues = ButtonDefaults.padding;
            // The container color comes from the scheme supplied through the ColorSchemeKey
            // composition local, so the button follows the current theme.
            ButtonColorScheme buttonColors = ButtonDefaults.buttonColors(((ColorSchemeHolder) startRestartGroup.consume(ColorSchemeKey.key)).scheme.containerColor, 0L, 0L, startRestartGroup, 14);
            // Fixed 8f corner radius and fixed padding values. The flag word is reshaped so that
            // onLongClick and modifier land in the surface's first two slots.
            SurfaceFactory.surface(onLongClick, modifier, false, RoundedShapes.rounded(8.0f), buttonColors, null, null, new PaddingValues(4.0f, 16.0f, 4.0f, 16.0f), AuthServiceLocator.composableLambda(524797344, new LabelContent(color, label, trackColor, 1), startRestartGroup), startRestartGroup, ((i >> 12) & 14) | 805306368 | ((i << 3) & 112), 356);
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderTextButtonArgs(modifier, label, color, trackColor, onLongClick, changed, 0);
        }
    }

    /**
     * Wires the item's actions to the view-model provider through two remembered callbacks, then
     * invokes content with a clipped fill modifier.
     */
    public static final void renderItemContent(ViewModelHolderTag viewModelProvider, ItemActions actions, ComposableLambda content, Composer composer, int changed) {
        viewModelProvider.getClass();
        actions.getClass();
        Composer2 startRestartGroup = (Composer2) composer;
        startRestartGroup.startRestartGroup(-461751078);
        int i = (startRestartGroup.changed(viewModelProvider) ? 4 : 2) | changed | (startRestartGroup.changed(actions) ? 32 : 16);
        if (!startRestartGroup.shouldExecute(i & 1, (i & 147) != 146)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The callbacks are rebuilt whenever the flags mark actions or viewModelProvider as
            // changed. The empty check covers the first composition.
            boolean changed2 = ((i & 112) == 32) | ((i & 14) == 4);
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new ItemCallback(actions, viewModelProvider, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Callback variant 0 goes to composableHelper together with the provider.
            AuthServiceLocator.composableHelper(viewModelProvider, (SuspendFunction1) rememberedValue, startRestartGroup);
            boolean changed3 = ((i & 112) == 32) | ((i & 14) == 4);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new ItemCallback(actions, viewModelProvider, 1);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            SuspendFunction1 clipCallback = (SuspendFunction1) rememberedValue2;
            // Callback variant 1 drives the clip of a fill modifier, which is passed to content
            // with a fixed flag value of 48.
            content.invoke(SurfaceFactory.clipped(FillModifier.Companion, clipCallback), startRestartGroup, Integer.valueOf(48));
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts through ContentWrapper with variant 13, carrying the original arguments and
            // flags.
            endRestartGroup.block = new ContentWrapper(viewModelProvider, actions, content, changed, 13);
        }
    }

}
