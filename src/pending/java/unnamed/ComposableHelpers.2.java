/*
 * Builds Compose UI for a card whose bar fill follows item.progress, plus a footer text and a
 * highlight canvas, and reads size-prefixed fields from a Parcel. DrawCardContent emits a row that
 * holds an optional header box, a fixed-height bar box painted by a remembered draw block, and an
 * optional detail area. Each composable opens a restart group and builds a dirty mask from the
 * composer. It then either emits its nodes or skips to the group end, and registers a block that
 * can call it again with the same arguments. The Parcel helpers share one header format:
 * readFieldSize decodes it, skipField moves past the field, and readLongField checks for 8 bytes
 * before reading.
 */
package unnamed;
import android.graphics.DashPathEffect;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members and no fields, so each result depends on the arguments, the Parcel
 * position and what the composer remembers.
 */
public abstract class ComposableHelpers {

    public static final void DrawCardContent(Modifier modifier, boolean isSyncing, FeedOptions options, ItemState item, Callback data, boolean gridView, boolean displayDetail, Composer $composer, int $changed) {
        ModifierApplier setModifier = NodeSetters.setModifier;
        NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
        NodeUpdater setLocals = NodeSetters.setCompositionLocals;
        NodeUpdater setPolicy = NodeSetters.setMeasurePolicy;
        PlacementAlignment boxAlignment = Alignments.boxAlignment;
        // getClass on a null reference throws NullPointerException, so null modifier, options or
        // data fail here, and item fails on its first field read, before any group is opened.
        modifier.getClass();
        options.getClass();
        boolean dense = item.dense;
        ProgressStop end = item.end;
        boolean collapsed = item.collapsed;
        float currentProgress = item.progress;
        ProgressStop start = item.start;
        Tint startTint = start.tint;
        data.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(968475526);
        int $dirty;
        // Each parameter owns a pair of bits: the higher bit is set when the composer reports the
        // value changed, the lower bit when it does not. The caller's $changed bits are merged in.
        int $dirty2 = $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2) | ($composer2.changed(isSyncing) ? 32 : 16) | ($composer2.changed(options.ordinal()) ? 256 : 128)
                | ($composer2.changedInstance(item) ? 2048 : 1024) | ($composer2.changedInstance(data) ? 16384 : 8192) | ($composer2.changed(displayDetail) ? 1048576 : 524288);
        // The mask keeps bit 0 and the lower bit of each pair. The comparison is false only when
        // bit 0 is clear and every masked pair holds its lower bit, that is, when the masked bits
        // equal 599186 (0x92492).
        if ($composer2.shouldExecute($dirty & 1, ($dirty2 & 0x92493) != 599186)) {
            float horizontalPadding = item.horizontalPadding();
            // Marks where the start tint ends in the stop gradient. For example, progress 0.3
            // gives an edge at 0.7.
            float unpressedProgress = 1.0F - currentProgress;
            long v1;
            // The left colour is the resolved start tint only when start.fraction is exactly 0,
            // and the theme track colour otherwise. A separate replace group around each branch
            // keeps the two paths in distinct slots.
            if (start.fraction == 0.0F) {
                $composer2.startReplaceGroup(-1302908095);
                $composer2.end(false);
                v1 = TintColors.resolve(startTint, isSyncing);
            } else {
                $composer2.startReplaceGroup(-1302904908);
                v1 = ((Theme) $composer2.consume(ThemeLocals.LocalTheme)).colors.track;
                $composer2.end(false);
            }
            long v2;
            // This mirrors the left side: the theme track colour when end.fraction is exactly 1,
            // and the resolved end tint otherwise.
            if (end.fraction == 1.0F) {
                $composer2.startReplaceGroup(-1302899884);
                v2 = ((Theme) $composer2.consume(ThemeLocals.LocalTheme)).colors.track;
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-1302897343);
                $composer2.end(false);
                v2 = TintColors.resolve(end.tint, isSyncing);
            }
            StopEntry[] stops = new StopEntry[4];
            // With progress 0.3 the stops are 0 and 0.7 in the start tint, then 0.75 and 1.0 in
            // the track colour, giving a 5% fade. With progress 0 the edge is 1.0 and 1.05 clamps
            // to 1.0, so the last three stops share position 1.0.
            float fadeEnd = MathUtils.clamp(unpressedProgress + 0.05F, 0.0F, 1.0F);
            Float position0 = 0.0F;
            long colorValue0 = TintColors.resolve(startTint, isSyncing);
            ColorValue color0 = new ColorValue(colorValue0);
            stops[0] = new StopEntry(position0, color0);
            Float position1 = unpressedProgress;
            long colorValue1 = TintColors.resolve(startTint, isSyncing);
            ColorValue color1 = new ColorValue(colorValue1);
            stops[1] = new StopEntry(position1, color1);
            Float position2 = fadeEnd;
            CompositionLocalKey themeKey = ThemeLocals.LocalTheme;
            long colorValue2 = ((Theme) $composer2.consume(themeKey)).colors.track;
            ColorValue color2 = new ColorValue(colorValue2);
            stops[2] = new StopEntry(position2, color2);
            Float position3 = 1.0F;
            long colorValue3 = ((Theme) $composer2.consume(themeKey)).colors.track;
            ColorValue color3 = new ColorValue(colorValue3);
            stops[3] = new StopEntry(position3, color3);
            GradientBrush mainGradient;
            // Dense items, and progress exactly 1.0, use a plain two-colour gradient from v1 to
            // v2. Only the remaining case uses the four-stop list. Because of the exact
            // comparison, a progress of 0.9999 still takes the stop path.
            if (dense) {
                mainGradient = Brushes.gradient(BrushCompanion.Companion, ListUtils.listOf(new ColorValue[]{new ColorValue(v1), new ColorValue(v2)}));
            } else if (currentProgress == 1.0F) {
                mainGradient = Brushes.gradient(BrushCompanion.Companion, ListUtils.listOf(new ColorValue[]{new ColorValue(v1), new ColorValue(v2)}));
            } else {
                mainGradient = Brushes.gradientWithStops(BrushCompanion.Companion, Arrays.copyOf(stops, 4));
            }
            ModifierRoot emptyModifier = ModifierRoot.EMPTY;
            // In grid view the row is limited to its minimum intrinsic width and gets 8 of
            // horizontal padding. Otherwise the padding is 0.
            Modifier rowModifier = Paddings.symmetricPadding(modifier.then(gridView ? IntrinsicSizing.width(emptyModifier, IntrinsicSize.Min) : emptyModifier), gridView ? 8.0F : 0.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, $composer2, 0);
            int compoundKeyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize($composer2, rowModifier);
            NodeCompanion.INSTANCE.getClass();
            // Every node here follows the same order: createNode when inserting for the first
            // time, useNode when reusing, then writes of the measure policy, locals, key hash and
            // materialized modifier. Each node is closed later with end(true).
            $composer2.startReusableNode();
            boolean inserting = $composer2.inserting;
            NodeFactory factory = NodeFactories.nodeConstructor;
            if (inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, setPolicy, rowPolicy);
            Updater.set($composer2, setLocals, localMap);
            ComposeNodes.updateKeyHash(compoundKeyHash, $composer2, setKeyHash, $composer2);
            Updater.set($composer2, setModifier, rowMaterialized);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The header box, 48 high, appears only in grid view and only when options is not
            // Minimal.
            if (gridView && options != FeedOptions.Minimal) {
                $composer2.startReplaceGroup(1303502761);
                Modifier headerModifier = androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F),
                        48.0F);
                BoxPolicy headerPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                int headerKeyHash = Long.hashCode($composer2.compoundKeyHash);
                LocalMap headerLocals = $composer2.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ModifierMaterializer.materialize($composer2, headerModifier);
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                Updater.set($composer2, setPolicy, headerPolicy);
                Updater.set($composer2, setLocals, headerLocals);
                ComposeNodes.updateKeyHash(headerKeyHash, $composer2, setKeyHash, $composer2);
                Updater.set($composer2, setModifier, headerMaterialized);
                Modifier columnModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F), 1.0F);
                HorizontalAlignment columnAlignment = Alignments.columnAlignment;
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, columnAlignment, $composer2, 6);
                int columnKeyHash = Long.hashCode($composer2.compoundKeyHash);
                LocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize($composer2, columnModifier);
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                Updater.set($composer2, setPolicy, columnPolicy);
                Updater.set($composer2, setLocals, columnLocals);
                ComposeNodes.updateKeyHash(columnKeyHash, $composer2, setKeyHash, $composer2);
                Updater.set($composer2, setModifier, columnMaterialized);
                // Caption lines are drawn in the muted text colour only when the item is not
                // collapsed. The collapsed branch opens an empty replace group so that the shared
                // end(false) below closes a group either way.
                if (!collapsed) {
                    $composer2.startReplaceGroup(1212548467);
                    for (String line : (List<String>) item.lines) {
                        CompositionLocalKey lineThemeKey = ThemeLocals.LocalTheme;
                        TextStyle captionStyle = ((Theme) $composer2.consume(lineThemeKey)).typography.caption;
                        Texts.text(line, null, ((Theme) $composer2.consume(lineThemeKey)).colors.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                captionStyle, $composer2, 0, 0, 131066);
                    }
                } else {
                    $composer2.startReplaceGroup(1173238359);
                }
                $composer2.end(false);
                // Closes the column node opened inside the header box.
                $composer2.end(true);
                // The label box is aligned with labelAlignment, and currentProgress is passed into
                // its modifier chain, so its layout depends on the bar's fill.
                if (item.showLabel) {
                    $composer2.startReplaceGroup(805560335);
                    Modifier labelModifier = boxScope.align(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.f(emptyModifier,
                            1.0F), 16.0F, 2), currentProgress), Alignments.labelAlignment);
                    BoxPolicy labelPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                    int labelKeyHash = Long.hashCode($composer2.compoundKeyHash);
                    LocalMap labelLocals = $composer2.getCurrentCompositionLocalMap();
                    Modifier labelMaterialized = ModifierMaterializer.materialize($composer2, labelModifier);
                    NodeCompanion.INSTANCE.getClass();
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    Updater.set($composer2, setPolicy, labelPolicy);
                    Updater.set($composer2, setLocals, labelLocals);
                    ComposeNodes.updateKeyHash(labelKeyHash, $composer2, setKeyHash, $composer2);
                    Updater.set($composer2, setModifier, labelMaterialized);
                    String label = item.label;
                    CompositionLocalKey labelThemeKey = ThemeLocals.LocalTheme;
                    TextStyle labelStyle = TextStyle.copy(((Theme) $composer2.consume(labelThemeKey)).typography.caption, 0L, 0L, null, null, 0L, ((Theme) $composer2.consume(labelThemeKey)).colors.highlight, 0L, null, null,
                            16775167);
                    FontWeight weight = FontWeight.emphasized;
                    Texts.text(label, null, ((Theme) $composer2.consume(labelThemeKey)).colors.labelText, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer2,
                            1572864, 0, 131002);
                    $composer2.end(true);
                } else {
                    $composer2.startReplaceGroup(765792481);
                }
                // end(false) closes the label replace group, and end(true) closes the header box
                // node.
                $composer2.end(false);
                $composer2.end(true);
            } else {
                $composer2.startReplaceGroup(1264576960);
            }
            $composer2.end(false);
            // The bar box is 60 high and padded by item.horizontalPadding(). Only outside grid
            // view is the width step with factor 1.0 applied first.
            Modifier barBoxModifier = androidx.compose.foundation.layout.b.t(gridView ? androidx.compose.foundation.layout.b.j(emptyModifier, horizontalPadding, 2)
                    : androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F), horizontalPadding, 2),
                    60.0F);
            BoxPolicy barPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
            int barKeyHash = Long.hashCode($composer2.compoundKeyHash);
            LocalMap barLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ModifierMaterializer.materialize($composer2, barBoxModifier);
            NodeCompanion.INSTANCE.getClass();
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, setPolicy, barPolicy);
            Updater.set($composer2, setLocals, barLocals);
            ComposeNodes.updateKeyHash(barKeyHash, $composer2, setKeyHash, $composer2);
            Updater.set($composer2, setModifier, barMaterialized);
            int step = item.count;
            DashEffect dashEffect;
            // && binds before ||, so dashes appear for a non-collapsed item when it is dense with
            // more than 30 counts, or has more than 120 counts. Dense with 31 gets 15-on/15-off
            // dashes; non-dense with 100 gets none.
            if (!collapsed && (dense && step > 30 || step > 120)) {
                float[] intervals = {15.0F, 15.0F};
                dashEffect = new DashEffect(new DashPathEffect(intervals, 0.0F));
            } else {
                dashEffect = null;
            }
            Modifier barModifier = boxScope.align(androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F),
                    3.0F), Alignments.barAlignment);
            // The non-short-circuit | makes both checks run on every composition, so the composer
            // always sees the same sequence of calls.
            boolean invalid = $composer2.changed(mainGradient) | $composer2.changedInstance(dashEffect);
            Object drawBlock = $composer2.rememberedValue();
            // The draw block is rebuilt only when the gradient or dash effect changed, or when
            // nothing is remembered yet. Otherwise the same callback instance goes to drawBehind.
            if (invalid || drawBlock == RememberSentinel.EMPTY) {
                drawBlock = new GradientDrawLambda(10, mainGradient, dashEffect);
                $composer2.updateRememberedValue(drawBlock);
            }
            DrawingModifiers.drawBehind(barModifier, (Callback) drawBlock, $composer2, 0);
            // Closes the bar box node.
            $composer2.end(true);
            if (item.showsDetails(options)) {
                $composer2.startReplaceGroup(1306333433);
                Spacers.spacer($composer2, androidx.compose.foundation.layout.b.t(emptyModifier, 16.0F));
                float verticalPadding;
                // Collapsed items get 15 of vertical padding around the detail area and others get
                // 30. The end padding is always 20.
                if (collapsed) {
                    verticalPadding = 15.0F;
                } else {
                    verticalPadding = 30.0F;
                }
                Modifier detailModifier = Paddings.padding(androidx.compose.foundation.layout.b.c(new WeightSpec(1.0F, true), 1.0F), 0.0F, verticalPadding, 20.0F, verticalPadding);
                if (displayDetail) {
                    $composer2.startReplaceGroup(1306772083);
                    // The callee's $changed moves this function's bits into its slots. Item's
                    // 2048/1024 shift right 6 to 32/16 (0x70), options' 256/128 stay (0x380), and
                    // data's 16384/8192 shift right 3 to 2048/1024 (0x1c00). 0x40 is added as a
                    // constant.
                    DetailPanels.DetailPanel(detailModifier, item, options, data, $composer2, $dirty >> 6 & 0x70 | 0x40 | $dirty & 0x380 | $dirty >> 3 & 0x1c00, 0);
                    $composer2.end(false);
                } else {
                    $composer2.startReplaceGroup(1307007745);
                    // Without displayDetail, a spacer with the same weighted and padded modifier
                    // keeps the area's footprint.
                    Spacers.spacer($composer2, detailModifier);
                    $composer2.end(false);
                }
            } else {
                $composer2.startReplaceGroup(1264576960);
            }
            // end(false) closes the detail replace group, and end(true) closes the row node opened
            // at the start.
            $composer2.end(false);
            $composer2.end(true);
        } else {
            // Skipping leaves the nodes from the previous composition in place.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // endRestartGroup can return null, in which case nothing is registered. Otherwise the
        // block captures every argument and the original $changed.
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawCardBlock(modifier, isSyncing, options, item, data, gridView, displayDetail, $changed);
        }
    }

    /**
     * Calls checkSizeAt with 8 before reading, so the header's declared size is tested against a
     * long's width. The Parcel position must be just after the header.
     */
    public static long readLongField(Parcel parcel, int header) {
        checkSizeAt(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Draws one string resource as annotated text in the muted colour with the footnote style.
     * Only the modifier feeds the dirty mask.
     */
    public static final void FooterNote(Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-697955881);
        int $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2);
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AnnotatedText text = AnnotatedTexts.fromSpanned(new SpannableStringBuilder(StringResources.stringResource($composer2, 2131888683)), 0L, $composer2, 1);
            CompositionLocalKey themeKey = ThemeLocals.LocalTheme;
            TextStyle textStyle = ((Theme) $composer2.consume(themeKey)).typography.footnote;
            // An explicit 13 sp font size is passed alongside the footnote style.
            long fontSize = TextUnits.sp(13);
            // Shifting left 3 and masking with 0x70 moves the modifier's change bits from the
            // first slot into the second, matching the modifier's position as the second argument
            // of annotatedText.
            Texts.annotatedText(text, modifier, ((Theme) $composer2.consume(themeKey)).colors.mutedText, fontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, textStyle, $composer2,
                    $dirty << 3 & 0x70 | 0x6000, 24576, 245736);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps the modifier and the original $changed so that this composable can
            // be re-invoked.
            endRestartGroup.block = new RecomposeBlock(modifier, $changed, 9);
        }
    }

    /**
     * Returns a field's byte size from its header, reading one extra int from the Parcel only in
     * the extended form.
     */
    public static int readFieldSize(Parcel parcel, int header) {
        // The upper 16 bits hold the size, unless they are all set; then the size follows as an int.
        if ((header & ~0xffff) != -65536) {
            // The char cast makes the value unsigned, from 0 to 65535. For example, header
            // 0x00080003 gives size 8, while any header whose top 16 bits are all ones falls
            // through to readInt.
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Paints behind the given modifier with a draw lambda built from the theme's highlight colour.
     */
    public static final void HighlightCanvas(Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(473761693);
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            long color = ((Theme) $composer2.consume(ThemeLocals.LocalTheme)).colors.highlight;
            // Keying the remembered lambda on the colour means a theme change rebuilds it, while
            // other recompositions reuse the same instance.
            boolean changed = $composer2.changed(color);
            Object rememberedValue = $composer2.rememberedValue();
            if (changed || rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = new CanvasDrawLambda(color, 14);
                $composer2.updateRememberedValue(rememberedValue);
            }
            // Masking with 0xe forwards only the modifier's change bits, since the modifier is
            // also the first argument of drawBehind.
            DrawingModifiers.drawBehind(modifier, (Callback) rememberedValue, $composer2, $dirty & 0xe);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(modifier, $changed, 8);
        }
    }

    /**
     * Skips a field's payload by advancing the data position by its size. In the extended form
     * readFieldSize has already consumed the 4-byte size int, so the skip starts after that int.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
