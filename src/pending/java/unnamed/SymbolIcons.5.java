/*
 * Maps symbol name strings to integer identifiers and draws a summary card for a timeline item
 * through a Compose-style composer. The card reads the bounds stored under its key in a
 * BoundsRegistry and reduces them to a top and bottom edge, and it compares that span with a
 * height it measured on an earlier pass. When room remains and the item has a color spec, it emits
 * a box holding a row, with optional title and subtitle labels and a gradient ring with an
 * accent-filled core. Size callbacks write into remembered state holders, and those values feed
 * later passes. A restart block lets the composer rerun the card alone with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Abstract holder of static members only; nothing here creates or needs an instance.
 */
public abstract class SymbolIcons {

    public static ThemeHolder2 themeHolder;

    /**
     * Looks a name up by exact, case-sensitive match and returns the int paired with it, or 0 for
     * any name not listed, so callers can treat 0 as "no icon". Each base name and its ".alias"
     * variant map to different values, for example "symbol.figure.run" gives 2131822209 and
     * "symbol.figure.run.alias" gives 2131822210. A null name throws NullPointerException, because
     * a Java switch on a String dereferences it.
     */
    public static int getSymbolIconRes(String name) {
        // Case order does not matter for a String switch; adding a name only needs a new case
        // whose label is not already used, because duplicate labels do not compile.
        switch (name) {
            case "symbol.figure.disc.sports.alias": return 2131822142;
            case "symbol.figure.arms.open.alias": return 2131822112;
            case "symbol.figure.snowboarding.alias": return 2131822220;
            case "symbol.figure.cross.training": return 2131822135;
            case "symbol.figure.socialdance": return 2131822223;
            case "symbol.figure.sailing": return 2131822211;
            case "symbol.figure.martial.arts.alias": return 2131822180;
            case "symbol.figure.skiing.downhill.alias": return 2131822218;
            case "symbol.figure.and.child.holdinghands": return 2131822107;
            case "symbol.figure.2.and.child.holdinghands": return 2131822101;
            case "symbol.figure.bowling.alias": return 2131822124;
            case "symbol.figure.pickleball": return 2131822189;
            case "symbol.figure.skating": return 2131822213;
            case "symbol.figure.equestrian.sports.alias": return 2131822146;
            case "symbol.figure.cooldown": return 2131822129;
            case "symbol.figure.australian.football.alias": return 2131822114;
            case "symbol.ferry.fill.alias": return 2131822100;
            case "symbol.figure.basketball.alias": return 2131822122;
            case "symbol.figure.outdoor.cycle": return 2131822187;
            case "symbol.figure.open.water.swim": return 2131822185;
            case "symbol.figure.indoor.cycle.alias": return 2131822172;
            case "symbol.figure.fall": return 2131822147;
            case "symbol.figure.golf": return 2131822155;
            case "symbol.figure.play": return 2131822193;
            case "symbol.figure.roll": return 2131822199;
            case "symbol.figure.kickboxing.alias": return 2131822176;
            case "symbol.figure.rugby.alias": return 2131822208;
            case "symbol.figure.2.arms.open.alias": return 2131822104;
            case "symbol.figure.racquetball.alias": return 2131822198;
            case "symbol.figure.jumprope": return 2131822173;
            case "symbol.figure.2.arms.open": return 2131822103;
            case "symbol.figure.hiking.alias": return 2131822166;
            case "symbol.figure.jumprope.alias": return 2131822174;
            case "symbol.figure.golf.alias": return 2131822156;
            case "symbol.figure.barre": return 2131822117;
            case "symbol.figure.dance": return 2131822139;
            case "symbol.figure.rower": return 2131822205;
            case "symbol.figure.rugby": return 2131822207;
            case "symbol.figure.and.child.holdinghands.alias": return 2131822108;
            case "symbol.figure.hand.cycling": return 2131822159;
            case "symbol.figure.badminton": return 2131822115;
            case "symbol.figure.american.football": return 2131822105;
            case "symbol.figure.handball": return 2131822161;
            case "symbol.figure.run.alias": return 2131822210;
            case "symbol.figure.pilates.alias": return 2131822192;
            case "symbol.figure.hunting.alias": return 2131822170;
            case "symbol.figure.pool.swim": return 2131822195;
            case "symbol.figure.skiing.crosscountry": return 2131822215;
            case "symbol.figure.kickboxing": return 2131822175;
            case "symbol.figure.dance.alias": return 2131822140;
            case "symbol.figure.hockey.alias": return 2131822168;
            case "symbol.figure.curling.alias": return 2131822138;
            case "symbol.figure.highintensity.intervaltraining": return 2131822163;
            case "symbol.figure.handball.alias": return 2131822162;
            case "symbol.figure.core.training": return 2131822131;
            case "symbol.figure.elliptical.alias": return 2131822144;
            case "symbol.figure.run": return 2131822209;
            case "symbol.figure.sailing.alias": return 2131822212;
            case "symbol.figure.roll.runningpace": return 2131822201;
            case "symbol.figure.gymnastics.alias": return 2131822158;
            case "symbol.figure.fall.alias": return 2131822148;
            case "symbol.figure.fencing": return 2131822149;
            case "symbol.figure.cross.training.alias": return 2131822136;
            case "symbol.figure.gymnastics": return 2131822157;
            case "symbol.figure.racquetball": return 2131822197;
            case "symbol.figure.flexibility.alias": return 2131822154;
            case "symbol.figure.fishing": return 2131822151;
            case "symbol.figure.flexibility": return 2131822153;
            case "symbol.figure.arms.open": return 2131822111;
            case "symbol.figure.archery": return 2131822109;
            case "symbol.figure.climbing": return 2131822127;
            case "symbol.figure.hand.cycling.alias": return 2131822160;
            case "symbol.figure.core.training.alias": return 2131822132;
            case "symbol.figure.equestrian.sports": return 2131822145;
            case "symbol.figure.pilates": return 2131822191;
            case "symbol.figure.fishing.alias": return 2131822152;
            case "symbol.figure.snowboarding": return 2131822219;
            case "symbol.figure.rower.alias": return 2131822206;
            case "symbol.figure.cooldown.alias": return 2131822130;
            case "symbol.figure.badminton.alias": return 2131822116;
            case "symbol.figure.play.alias": return 2131822194;
            case "symbol.figure.highintensity.intervaltraining.alias": return 2131822164;
            case "symbol.figure.barre.alias": return 2131822118;
            case "symbol.figure.socialdance.alias": return 2131822224;
            case "symbol.figure.soccer.alias": return 2131822222;
            case "symbol.figure.boxing": return 2131822125;
            case "symbol.figure.pool.swim.alias": return 2131822196;
            case "symbol.figure.softball": return 2131822225;
            case "symbol.figure.roll.runningpace.alias": return 2131822202;
            case "symbol.figure.cricket.alias": return 2131822134;
            case "symbol.figure.basketball": return 2131822121;
            case "symbol.figure.hiking": return 2131822165;
            case "symbol.figure.hockey": return 2131822167;
            case "symbol.faxmachine.fill.alias": return 2131822098;
            case "symbol.figure.rolling.alias": return 2131822204;
            case "symbol.figure.indoor.cycle": return 2131822171;
            case "symbol.figure.skiing.crosscountry.alias": return 2131822216;
            case "symbol.figure.elliptical": return 2131822143;
            case "symbol.figure.mind.and.body": return 2131822181;
            case "symbol.figure.bowling": return 2131822123;
            case "symbol.figure.climbing.alias": return 2131822128;
            case "symbol.figure.skating.alias": return 2131822214;
            case "symbol.figure.soccer": return 2131822221;
            case "symbol.figure.pickleball.alias": return 2131822190;
            case "symbol.figure.american.football.alias": return 2131822106;
            case "symbol.figure.outdoor.cycle.alias": return 2131822188;
            case "symbol.figure.fencing.alias": return 2131822150;
            case "symbol.figure.mind.and.body.alias": return 2131822182;
            case "symbol.figure.baseball.alias": return 2131822120;
            case "symbol.figure.skiing.downhill": return 2131822217;
            case "symbol.figure.australian.football": return 2131822113;
            case "symbol.figure.lacrosse": return 2131822177;
            case "symbol.figure.archery.alias": return 2131822110;
            case "symbol.figure.baseball": return 2131822119;
            case "symbol.figure.cricket": return 2131822133;
            case "symbol.figure.lacrosse.alias": return 2131822178;
            case "symbol.figure.open.water.swim.alias": return 2131822186;
            case "symbol.figure.curling": return 2131822137;
            case "symbol.figure.martial.arts": return 2131822179;
            case "symbol.figure.mixed.cardio.alias": return 2131822184;
            case "symbol.figure.disc.sports": return 2131822141;
            case "symbol.figure.hunting": return 2131822169;
            case "symbol.figure.boxing.alias": return 2131822126;
            case "symbol.ferry.fill": return 2131822099;
            case "symbol.figure.rolling": return 2131822203;
            case "symbol.figure.roll.alias": return 2131822200;
            case "symbol.figure.2.and.child.holdinghands.alias": return 2131822102;
            case "symbol.figure.mixed.cardio": return 2131822183;
            // Unknown names land here, so a misspelled name fails quietly with 0 and raises no
            // error.
            default: return 0;
        }
    }

    /**
     * Composable-style entry point. The caller passes in changed the bits it already knows about
     * its arguments' stability. Every argument also goes into the restart block at the end, so the
     * signature and that constructor call must change together.
     */
    public static final void drawSummaryCard(boolean highlighted, CardMode mode, TimelineItem item, String key,
            BoundsRegistry boundsByKey, UiComposer composer, int changed) {
        HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
        BoxAlign center = Alignments.center;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Opens the group that the endRestartGroup call at the end closes. Every path through the
        // method must reach that call so the group stays balanced.
        composerImpl.startRestartGroup(-556217710);
        // Each parameter owns a group of bits in dirty. For highlighted, 4 means it differs from
        // last pass and 2 means it is the same; the caller's own bits are then merged in with OR.
        int dirtyBase = (composerImpl.changedBoolean(highlighted) ? 4 : 2) | changed;
        // The mode slot (0x30 mask, 32 or 16) is compared only when the caller left it blank, and
        // mode is compared by ordinal, so two equal enum constants read as unchanged. The item
        // slot (256 or 128) is always compared by instance identity.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composerImpl.changedInt(mode.ordinal()) ? 32 : 16) : dirtyBase)
                | (composerImpl.changedInstance(item) ? 256 : 128);
        // Same pattern for key in the 0xc00 slot: a change sets 2048 and sameness sets 1024. If
        // the caller already filled the slot, the comparison is skipped.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedObject(key) ? 2048 : 1024;
        }
        // Same pattern for boundsByKey in the 0x6000 slot, with 16384 for a change and 8192 for
        // sameness.
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedObject(boundsByKey) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the "same" bit of every slot. It equals 9362
        // (2+16+128+1024+8192) only when all five arguments read as unchanged and bit 0 is clear.
        // In that case the body is allowed to be skipped; any differing argument lets it run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Smallest top edge among the bounds stored for this key
            Map topMap = (Map) boundsByKey.get(key);
            float minTop;
            // A missing entry for the key, a null values collection or an empty map all leave
            // minTop at 0.
            if (topMap != null) {
                Collection collection = topMap.values();
                if (collection != null) {
                    Iterator iterator = ((Iterable) collection).iterator();
                    Float boxed;
                    // Seeds with the first value and folds the rest with Math.min. For tops of
                    // 120, 80 and 95 the loop yields 80. Starting from the first element, not from
                    // 0 or infinity, keeps negative or large tops exact.
                    if (!iterator.hasNext()) {
                        boxed = null;
                    } else {
                        float top = ((ItemBounds) iterator.next()).top;
                        while (iterator.hasNext()) {
                            top = Math.min(top, ((ItemBounds) iterator.next()).top);
                        }
                        boxed = top;
                    }
                    if (boxed != null) {
                        minTop = boxed;
                    } else {
                        minTop = 0.0F;
                    }
                } else {
                    minTop = 0.0F;
                }
            } else {
                minTop = 0.0F;
            }
            // Largest bottom edge among the bounds stored for this key
            Map bottomMap = (Map) boundsByKey.get(key);
            float maxBottom;
            if (bottomMap != null) {
                Collection collection = bottomMap.values();
                if (collection != null) {
                    Iterator iterator = ((Iterable) collection).iterator();
                    Float boxed;
                    if (!iterator.hasNext()) {
                        boxed = null;
                    } else {
                        // Folds with Math.max. For bottoms of 200 and 340 the result is 340, and
                        // an empty or absent map again gives 0.
                        float bottom = ((ItemBounds) iterator.next()).bottom;
                        while (iterator.hasNext()) {
                            bottom = Math.max(bottom, ((ItemBounds) iterator.next()).bottom);
                        }
                        boxed = bottom;
                    }
                    if (boxed != null) {
                        maxBottom = boxed;
                    } else {
                        maxBottom = 0.0F;
                    }
                } else {
                    maxBottom = 0.0F;
                }
            } else {
                maxBottom = 0.0F;
            }
            // Remembered values are read from slots in call order, so this float holder, then the
            // int holder, then the remembered callbacks below must keep this exact sequence on
            // every pass. Reordering them would hand one slot's object to another cast.
            Object rememberedFloat = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            // The empty marker appears only the first time this slot is visited, so the holder is
            // created once and then reused. Its 0 start value is what the first pass sees.
            if (rememberedFloat == empty) {
                rememberedFloat = new FloatStateHolder(0.0F);
                composerImpl.updateRememberedValue(rememberedFloat);
            }
            FloatStateHolder floatState = (FloatStateHolder) rememberedFloat;
            // Second remembered slot, the height holder. On the very first pass it reads 0, so
            // limit starts out equal to maxBottom.
            Object rememberedInt = composerImpl.rememberedValue();
            if (rememberedInt == empty) {
                rememberedInt = new IntStateHolder(0);
                composerImpl.updateRememberedValue(rememberedInt);
            }
            IntStateRef intState;
            IntStateRef heightState = intState = (IntStateRef) rememberedInt;
            // limit is the bottom edge less the measured height of the content row. For example,
            // maxBottom 340 and height 60 give 280; with minTop 80 the card is drawn, because 280
            // > 80.
            float limit = maxBottom - ((IntStateHolder) intState).getIntValue();
            ColorSpec colorSpec = item.colorSpec;
            ResolvedColor resolved;
            // A null color spec leaves resolved null, and the branch below then emits an empty
            // group instead of the card.
            if (colorSpec != null) {
                resolved = ColorSpecs.resolve(colorSpec);
            } else {
                resolved = null;
            }
            // When the measured height no longer fits between minTop and maxBottom (limit <=
            // minTop), only an empty replace group is opened. Nothing is drawn, and the shared
            // endGroup after the branch closes it.
            if (limit > minTop) {
                composerImpl.startReplaceGroup(-1949249595);
                // Opening and closing an empty group keeps the group structure the same shape as
                // in the drawing branch, so switching between the two replaces content cleanly.
                if (resolved == null) {
                    composerImpl.startReplaceGroup(-297180110);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-297180109);
                    // Three gradient stops: the tinted item color at 0, the surface color at
                    // fadeStart, and the surface color again at 1.
                    ColorStop[] stops = new ColorStop[3];
                    // fadeStart counts back from the end. A stopFraction of 0.25 puts the second
                    // stop at 0.75, so the tint blends into the surface color over the first three
                    // quarters and the last quarter stays the surface color.
                    float fadeStart = 1.0F - resolved.stopFraction;
                    Float startPosition = 0.0F;
                    // The tint depends on highlighted, so a change in highlighting alone changes
                    // the first stop's color.
                    long tinted = ComposeUtils.tintColor(resolved.color, highlighted);
                    ColorValue tintedValue = new ColorValue(tinted);
                    stops[0] = new ColorStop(startPosition, tintedValue);
                    Float fadePosition = fadeStart;
                    long surface = AppTheme.colors(composerImpl).surfaceColor;
                    ColorValue surfaceValue = new ColorValue(surface);
                    stops[1] = new ColorStop(fadePosition, surfaceValue);
                    Float endPosition = 1.0F;
                    long surfaceEnd = AppTheme.colors(composerImpl).surfaceColor;
                    ColorValue surfaceEndValue = new ColorValue(surfaceEnd);
                    stops[2] = new ColorStop(endPosition, surfaceEndValue);
                    FillElement fillMax = androidx.compose.foundation.layout.b.c;
                    // Third remembered slot. The measure callback is built once around floatState,
                    // so a size change of the outer box updates that holder and not a new one.
                    Object rememberedMeasure = composerImpl.rememberedValue();
                    if (rememberedMeasure == empty) {
                        rememberedMeasure = new MeasureCallback(floatState, 21);
                        composerImpl.updateRememberedValue(rememberedMeasure);
                    }
                    // The outer box fills its space and reports its size through the remembered
                    // callback. That value later reaches ContentOffsetCallback through floatState.
                    UiModifier outerModifier = ModifierExtensions.onSizeChanged(fillMax, (Callback1) rememberedMeasure);
                    BoxAlign topStart = Alignments.topStart;
                    // Children of the outer box are placed from the top-start corner.
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues locals = composerImpl.currentLocals();
                    UiModifier outerMaterialized = ModifierMaterializer.materialize(composerImpl, outerModifier);
                    NodeFactory createNode = NodeOps.createNode;
                    // Node emission always follows this order: start a reusable node, create it
                    // when the composer is inserting or reuse the existing one otherwise, then set
                    // the measure policy, locals, compound hash and modifier. A property set
                    // before this block would go to the wrong node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                    ComposeUtils.setNodeProperty(composerImpl, setPolicy, boxPolicy);
                    NodePropertySetter setLocals = NodeOps.setLocals;
                    ComposeUtils.setNodeProperty(composerImpl, setLocals, locals);
                    Integer hash = hashCode;
                    NodeSetter setHash = NodeOps.setCompoundHash;
                    ComposeUtils.setNodeProperty(composerImpl, setHash, hash);
                    NodeAction applyHash = NodeOps.applyCompoundHash;
                    // After the hash is set, this reconcile step runs the hash action against the
                    // node; the later blocks do both through NodeHelpers.updateHash.
                    ComposeUtils.reconcileNode(composerImpl, applyHash);
                    NodePropertySetter setModifier = NodeOps.setModifier;
                    ComposeUtils.setNodeProperty(composerImpl, setModifier, outerMaterialized);
                    // Fourth remembered slot. This callback writes the row's measured size into
                    // heightState, closing the loop that limit reads on the next pass.
                    Object rememberedHeight = composerImpl.rememberedValue();
                    if (rememberedHeight == empty) {
                        rememberedHeight = new IntStateCallback(heightState, 0);
                        composerImpl.updateRememberedValue(rememberedHeight);
                    }
                    Callback1 heightCallback = (Callback1) rememberedHeight;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The row's modifier chain starts from the empty modifier with the height
                    // callback, so the height recorded is the row's own size.
                    UiModifier measured = ModifierExtensions.onSizeChanged(modifier, heightCallback);
                    // Bitwise OR rather than || makes all three comparisons run on every pass, so
                    // each one keeps its stored value current even when an earlier one already
                    // reported a change.
                    boolean offsetChanged = composerImpl.changedInstance(item) | composerImpl.changedFloat(minTop)
                            | composerImpl.changedFloat(limit);
                    Object rememberedOffset = composerImpl.rememberedValue();
                    // The offset callback is rebuilt whenever the item, minTop or limit changes,
                    // so drawing always uses the current span. floatState is passed by reference
                    // and needs no rebuild.
                    if (offsetChanged || rememberedOffset == empty) {
                        rememberedOffset = new ContentOffsetCallback(item, minTop, limit, floatState);
                        composerImpl.updateRememberedValue(rememberedOffset);
                    }
                    // The draw callback goes onto the measured chain, and padding of 4 is applied
                    // on the first side with 0 on the others.
                    UiModifier rowModifier = androidx.compose.foundation.layout.b.g(Paddings.padding(
                            ModifierExtensions.drawWith(measured, (Callback1) rememberedOffset), 4.0F, 0.0F, 0.0F,
                            0.0F, 14), 60.0F);
                    // The row lays its children out from the start and centers them vertically.
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically,
                            composerImpl, 0);
                    int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues rowLocals = composerImpl.currentLocals();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeProperty(composerImpl, setPolicy, rowPolicy);
                    ComposeUtils.setNodeProperty(composerImpl, setLocals, rowLocals);
                    NodeHelpers.updateHash(rowHash, composerImpl, setHash, composerImpl, applyHash);
                    ComposeUtils.setNodeProperty(composerImpl, setModifier, rowMaterialized);
                    // Every mode except Minimal gets the title and subtitle column; Minimal gets
                    // an empty replace group so the group layout stays consistent.
                    if (mode != CardMode.Minimal) {
                        composerImpl.startReplaceGroup(-1109316011);
                        UiModifier labelBoxModifier = androidx.compose.foundation.layout.b.r(
                                androidx.compose.foundation.layout.b.c(modifier, 1.0F), 48.0F);
                        LayoutPolicy labelBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                        int labelBoxHash = Long.hashCode(composerImpl.compoundKeyHash);
                        // The label box gets its own locals and hash read right before its node is
                        // emitted, the same sequence as for the outer box and row.
                        LocalValues labelBoxLocals = composerImpl.currentLocals();
                        UiModifier labelBoxMaterialized = ModifierMaterializer.materialize(composerImpl, labelBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(createNode);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.setNodeProperty(composerImpl, setPolicy, labelBoxPolicy);
                        ComposeUtils.setNodeProperty(composerImpl, setLocals, labelBoxLocals);
                        NodeHelpers.updateHash(labelBoxHash, composerImpl, setHash, composerImpl, applyHash);
                        ComposeUtils.setNodeProperty(composerImpl, setModifier, labelBoxMaterialized);
                        UiModifier fullWidth = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
                        // The column is centered inside the label box, and its own children are
                        // centered horizontally.
                        UiModifier aligned = BoxScopeImpl.INSTANCE.align(fullWidth, center);
                        ColumnPolicy labelsPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.labelsArrangement,
                                centerHorizontally, composerImpl, 6);
                        int labelsHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValues labelsLocals = composerImpl.currentLocals();
                        UiModifier labelsMaterialized = ModifierMaterializer.materialize(composerImpl, aligned);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(createNode);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.setNodeProperty(composerImpl, setPolicy, labelsPolicy);
                        ComposeUtils.setNodeProperty(composerImpl, setLocals, labelsLocals);
                        NodeHelpers.updateHash(labelsHash, composerImpl, setHash, composerImpl, applyHash);
                        ComposeUtils.setNodeProperty(composerImpl, setModifier, labelsMaterialized);
                        String title = item.title;
                        // A null title or subtitle is shown as an empty string, so the text node
                        // is still emitted and the layout height does not jump.
                        String titleText = title == null ? "" : title;
                        // The caption style is copied with the accent color. The final argument is
                        // passed unchanged in both label calls, so the two labels stay identical
                        // in styling.
                        TextStyleSpec titleStyle = TextStyleSpec.copyWith(AppTheme.typography(composerImpl).captionStyle,
                                0L, 0L, null, null, 0L, AppTheme.colors(composerImpl).accentColor, 0L, null, 16775167);
                        FontWeightSpec weight = FontWeightSpec.standard;
                        // Both labels use the same weight, caption-based style and on-surface
                        // color; only the text differs.
                        TextViews.text(titleText, null, AppTheme.colors(composerImpl).onSurfaceColor, 0L, weight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572864, 0, 131002);
                        String subtitle = item.subtitle;
                        String subtitleText = subtitle == null ? "" : subtitle;
                        TextStyleSpec subtitleStyle = TextStyleSpec.copyWith(AppTheme.typography(composerImpl).captionStyle,
                                0L, 0L, null, null, 0L, AppTheme.colors(composerImpl).accentColor, 0L, null, 16775167);
                        TextViews.text(subtitleText, null, AppTheme.colors(composerImpl).onSurfaceColor, 0L, weight, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 1572864, 0, 131002);
                        // Closes the nodes and groups opened for the label column and label box
                        // before the ring is emitted as the row's next child.
                        GroupHelpers.endNodes(composerImpl, true, true, false);
                    } else {
                        composerImpl.startReplaceGroup(-1113825984);
                        composerImpl.endGroup(false);
                    }
                    // The ring modifier is clipped to Shapes.rounded(30) and then given the
                    // gradient built from resolved, the stops and highlighted.
                    UiModifier ringModifier = GradientModifiers.gradientRing(ClipModifiers.clip(
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.r(modifier,
                                    60.0F), 60.0F), Shapes.rounded(30.0F)), resolved, stops, highlighted, composerImpl);
                    // The ring box centers its single child, the inner column.
                    LayoutPolicy ringPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                    int ringHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues ringLocals = composerImpl.currentLocals();
                    UiModifier ringMaterialized = ModifierMaterializer.materialize(composerImpl, ringModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeProperty(composerImpl, setPolicy, ringPolicy);
                    ComposeUtils.setNodeProperty(composerImpl, setLocals, ringLocals);
                    NodeHelpers.updateHash(ringHash, composerImpl, setHash, composerImpl, applyHash);
                    ComposeUtils.setNodeProperty(composerImpl, setModifier, ringMaterialized);
                    // The inner column uses its own arrangement, centered horizontally, and
                    // carries only the empty modifier.
                    ColumnPolicy innerPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.iconArrangement,
                            centerHorizontally, composerImpl, 6);
                    int innerHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues innerLocals = composerImpl.currentLocals();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeProperty(composerImpl, setPolicy, innerPolicy);
                    ComposeUtils.setNodeProperty(composerImpl, setLocals, innerLocals);
                    NodeHelpers.updateHash(innerHash, composerImpl, setHash, composerImpl, applyHash);
                    ComposeUtils.setNodeProperty(composerImpl, setModifier, innerMaterialized);
                    // The innermost box is clipped to Shapes.rounded(29) and filled with the
                    // accent color, so it sits as a core inside the ring.
                    BoxLayouts.box(BackgroundModifiers.background(ClipModifiers.clip(
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.r(modifier,
                                    58.0F), 58.0F), Shapes.rounded(29.0F)), AppTheme.colors(composerImpl).accentColor,
                            ShapeDefaults.rectangle), composerImpl, 0);
                    // These two calls close the inner column and the ring box, in reverse order of
                    // opening.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                    // Closes the remaining open nodes and groups from the row and the outer box
                    // before the replace groups end.
                    GroupHelpers.endNodes(composerImpl, true, true, false);
                }
            } else {
                composerImpl.startReplaceGroup(-300133200);
            }
            // Closes whichever replace group the limit check opened, so both outcomes leave the
            // same number of groups open.
            composerImpl.endGroup(false);
        } else {
            // Skipped passes reuse the previously emitted nodes and remembered values unchanged.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the composer may need to rerun this card later.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original changed bits, not dirty, so a rerun compares
            // each argument again on its own.
            restartScope.updateBlock = new DrawSummaryCardRestart(highlighted, mode, item, key, boundsByKey, changed);
        }
    }
}
