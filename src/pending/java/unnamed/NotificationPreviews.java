/*
 * Supplies the bodies of many small composable content slots behind one ComposeSlotFunction, and
 * the index given to the constructor picks which body invoke runs. Every call gets a scope object,
 * a composer and a boxed changed mask, casts them, and then either emits content through the
 * composer or skips to the end of its group. Most slots emit one text, header, divider, spacer,
 * box or surface, styled from the color scheme and typography that composer2.consume reads under
 * ColorSchemeKey.local. Cases 4, 5 and 9 build row and column layout nodes by hand before adding
 * children. Indices 26 to 28 call private helpers, any other index outside 0 to 28 reaches the
 * default header slot, and every path returns Unit.INSTANCE.
 */
package unnamed;

import java.util.Arrays;

/**
 * An instance's only state is the final index, so repeated invoke calls on one object always run
 * the same slot body.
 */
public final class NotificationPreviews implements ComposeSlotFunction {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own branch. Any other value,
     * negative ones included, runs the default branch.
     */
    public final int index;

    /**
     * Takes any int without a range check. An out-of-range index does not fail here; it silently
     * renders the default section header when invoked.
     */
    public NotificationPreviews(int index) {
        this.index = index;
    }

    /**
     * Slot for index 26. It follows the same cast-then-mask pattern as the switch cases, but the
     * header text is a fixed literal rather than a resource lookup, so changing string resources
     * leaves it untouched.
     */
    private final Object tomorrowNotificationsHeader(Object obj, Object obj2, Object obj3) {
        // The cast throws ClassCastException if the caller passes a scope of another type, even
        // though the local is never read afterwards.
        ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
        Composer composer = (Composer) obj2;
        // Unboxing the Integer throws NullPointerException if the mask is null, so callers must
        // always pass a boxed int here.
        int changed = (Integer) obj3;
        Composer2 composer2 = (Composer2) composer;
        // Worked masks: with changed = 16, changed & 1 is 0 and 16 & 17 equals 16, so the second
        // argument is false. With changed = 17 the first argument is 1 and the second is true.
        // With changed = 0 the first is 0 and the second is true, because 0 differs from 16.
        if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SectionHeaders.sectionHeader(null, "Notifications for tomorrow", composer2, 48);
        } else {
            // Taken only when shouldExecute returns false; the header is then not emitted in this
            // pass.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot for index 27. It shows a fixed placeholder line under the tomorrow header, mirroring
     * case 25 for today.
     */
    private final Object emptyTomorrowNotificationsMessage(Object p0, Object p1, Object p2) {
        ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        Composer2 composer2 = (Composer2) composer;
        if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Uses padding of 16 on all sides, the textSecondary color and the titleSmall style.
            // Both values come from separate consume calls on the same key, so they always read
            // the same ColorSchemeHolder in one pass.
            TextComposables.text("No notifications scheduled for tomorrow.", PaddingModifiers.paddingAll(FillModifier.INSTANCE, 16.0f), ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleSmall, composer2, 54, 0, 131064);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot for index 28. Same shape as tomorrowNotificationsHeader, but the title comes from a
     * string resource and the final argument to sectionHeader is 0 instead of 48.
     */
    private final Object tomorrowNotificationsTitle(Object obj, Object obj2, Object obj3) {
        ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Composer2 composer2 = (Composer2) composer;
        if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // stringResource is called with the composer, so the lookup happens inside the current
            // composition on every executed pass.
            SectionHeaders.sectionHeader(null, EnglishMapDownloadScreen14.stringResource(composer2, 2131821351), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. Each branch casts obj to the scope type its body expects: ScopeWrapper,
     * ColumnScopeWrapper, ColumnScopeData or BoxWithConstraintsScope. Passing a different scope
     * type for a given index throws ClassCastException before anything is emitted.
     */
    @Override // unnamed.ComposeSlotFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each slot skips its content when the changed mask says nothing needs recomposing.
        switch (this.index) {
            case 0: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 0 renders a resource title in the scheme's onSurface color with
                    // titleMedium. No modifier is given, so null goes in the second slot.
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131820837), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleMedium, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Differs from case 0 only in the resource and in its color. The color comes
                    // from ComposeNodeUpdater.resolveContentColor instead of a fixed scheme color,
                    // so the text follows whatever content color the composer resolves at that
                    // point.
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131820838), null, ComposeNodeUpdater.resolveContentColor(composer2), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleMedium, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 2 wraps the title in padding of 6 on all sides and uses titleLarge.
                    // Because a modifier is passed, the trailing flags differ from case 0 (48 and
                    // 131064 instead of 0 and 131066).
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131821107), PaddingModifiers.paddingAll(FillModifier.INSTANCE, 6.0f), ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleLarge, composer2, 48, 0, 131064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 3 draws bold accent text and passes null for the style slot instead of
                    // a typography entry. Cases 12 to 15 repeat this exact call shape with other
                    // resources.
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131821249), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.accent, 0L, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262074);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 4 builds one row node by hand. The measure policy, the folded context
                    // hash, the slot table and the materialized modifier are all captured before
                    // startNode, and they are applied through the setters only after the node has
                    // been created or reused.
                    RowPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementHolder.start, ComposeDefaults.Start, composer2, 0);
                    // Long.hashCode folds the 64-bit context hash into an int as (int)(v ^ (v >>>
                    // 32)). For example, v = 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer2.contextHash);
                    ComposeSlotTable slotTable = composer2.getSlotTable();
                    Modifier3 materializedModifier = ComposeLayoutNode.materialize(composer2, FillModifier.INSTANCE);
                    composer2.startNode();
                    // On the inserting path a fresh node comes from
                    // ComposeNodeSetters.constructor. On a recomposition the existing node is
                    // reused, so the setters below must run on both paths to bring it up to date.
                    if (composer2.inserting) {
                        composer2.createNode(ComposeNodeSetters.constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The setter calls keep a fixed order: measure policy, local map, composite
                    // key hash, the deactivation initializer, then the modifier. The other
                    // hand-built nodes in this class use the same sequence.
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setLocalMap, slotTable);
                    Integer hashValue = Integer.valueOf(hashCode);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setCompositeKeyHash, hashValue);
                    ComposeNodeUpdater.recordInitializer(composer2, ComposeNodeSetters.applyOnDeactivated);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setModifier, materializedModifier);
                    // The icon and the text below are the row's only children. The icon has the
                    // accent tint and a content description from resources.
                    ImageComposables.icon(LazyKt.painterResource(2131232688, 0, composer2), EnglishMapDownloadScreen14.stringResource(composer2, 2131821260), androidx.compose.foundation.layout.b.n(FillModifier.INSTANCE, 24.0f), ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.accent, composer2, 392, 0);
                    String strStringResource = EnglishMapDownloadScreen14.stringResource(composer2, 2131821247);
                    long j = ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.textSecondary;
                    // The text gets symmetric padding of 8.0f with 0.0f on the other axis, plus
                    // textSecondary and titleLarge. The color is read into a local first, but it
                    // comes from the same consume source as the inline reads.
                    TextComposables.text(strStringResource, PaddingModifiers.paddingSymmetric(FillModifier.INSTANCE, 8.0f, 0.0f, 2), j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleLarge, composer2, 48, 0, 131064);
                    // endGroup(true) closes the row opened by startNode. The spacer and the four
                    // dividers that follow are therefore siblings of the row in the enclosing
                    // column, not children of it.
                    composer2.endGroup(true);
                    SpacerComposables.spacer(composer2, androidx.compose.foundation.layout.b.g(FillModifier.INSTANCE, 16.0f));
                    // The four labeled dividers share one padding of 16 on the first and last side
                    // arguments and 0 on the middle two. Their order here is the order in which
                    // they are emitted.
                    DividerComposables.divider(PaddingModifiers.paddingFromSides(FillModifier.INSTANCE, 16.0f, 0.0f, 0.0f, 16.0f), EnglishMapDownloadScreen14.stringResource(composer2, 2131821232), composer2, 6);
                    DividerComposables.divider(PaddingModifiers.paddingFromSides(FillModifier.INSTANCE, 16.0f, 0.0f, 0.0f, 16.0f), EnglishMapDownloadScreen14.stringResource(composer2, 2131821231), composer2, 6);
                    DividerComposables.divider(PaddingModifiers.paddingFromSides(FillModifier.INSTANCE, 16.0f, 0.0f, 0.0f, 16.0f), EnglishMapDownloadScreen14.stringResource(composer2, 2131821230), composer2, 6);
                    DividerComposables.divider(PaddingModifiers.paddingFromSides(FillModifier.INSTANCE, 16.0f, 0.0f, 0.0f, 16.0f), EnglishMapDownloadScreen14.stringResource(composer2, 2131821228), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ColumnScopeData columnScopeData = (ColumnScopeData) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 5 nests nodes: an outer column padded 16 on all sides, then a
                    // full-width row with a weighted inner column, then a separator spacer, then a
                    // second row of two weighted texts. It calls startNode four times and
                    // endGroup(true) four times, and the closes must stay in
                    // last-opened-first-closed order.
                    Modifier3 paddedModifier = PaddingModifiers.paddingAll(FillModifier.INSTANCE, 16.0f);
                    // The outer column arranges from the top and centers its children. Its measure
                    // policy is fetched before startNode, like the other nodes.
                    ColumnPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementHolder.top, ComposeDefaults.Center, composer2, 0);
                    int hashCode = Long.hashCode(composer2.contextHash);
                    ComposeSlotTable slotTable = composer2.getSlotTable();
                    Modifier3 materializedModifier = ComposeLayoutNode.materialize(composer2, paddedModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeNodeSetters.constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setLocalMap, slotTable);
                    Integer hashValue = Integer.valueOf(hashCode);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setCompositeKeyHash, hashValue);
                    ComposeNodeUpdater.recordInitializer(composer2, ComposeNodeSetters.applyOnDeactivated);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setModifier, materializedModifier);
                    // The full-width modifier and the spaceBetween/Top row policy describe the
                    // first row, the second node opened in this case.
                    Modifier3 fullWidthModifier = androidx.compose.foundation.layout.b.e(FillModifier.INSTANCE, 1.0f);
                    RowPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementHolder.spaceBetween, ComposeDefaults.Top, composer2, 54);
                    int hashCode2 = Long.hashCode(composer2.contextHash);
                    ComposeSlotTable slotTable2 = composer2.getSlotTable();
                    Modifier3 materializedModifier2 = ComposeLayoutNode.materialize(composer2, fullWidthModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeNodeSetters.constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setLocalMap, slotTable2);
                    // applyCompositeKeyHash takes the folded hash and the two setters in one call.
                    // It stands where case 4 made separate calls for the key hash and the
                    // deactivation initializer, so the setter order stays the same.
                    ComposeNodeHelpers.applyCompositeKeyHash(hashCode2, composer2, ComposeNodeSetters.setCompositeKeyHash, composer2, ComposeNodeSetters.applyOnDeactivated);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setModifier, materializedModifier2);
                    // One RowScopeWrapper instance supplies the weight modifiers for both rows in
                    // this case.
                    RowScopeWrapper rowScope = RowScopeWrapper.INSTANCE;
                    // The inner column is the only weighted child of the first row. With weight
                    // 1.0 and fill true it takes the row width left over after any unweighted
                    // siblings.
                    Modifier3 weightedModifier = rowScope.weight(FillModifier.INSTANCE, 1.0f, true);
                    ColumnPolicy columnPolicy2 = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementHolder.center, ComposeDefaults.Center, composer2, 6);
                    int hashCode3 = Long.hashCode(composer2.contextHash);
                    ComposeSlotTable slotTable3 = composer2.getSlotTable();
                    // The weighted modifier is materialized for the third node, the inner column,
                    // which centers its children on both axes.
                    Modifier3 materializedModifier3 = ComposeLayoutNode.materialize(composer2, weightedModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeNodeSetters.constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setMeasurePolicy, columnPolicy2);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setLocalMap, slotTable3);
                    ComposeNodeHelpers.applyCompositeKeyHash(hashCode3, composer2, ComposeNodeSetters.setCompositeKeyHash, composer2, ComposeNodeSetters.applyOnDeactivated);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setModifier, materializedModifier3);
                    String strStringResource2 = EnglishMapDownloadScreen14.stringResource(composer2, 2131821255);
                    // Passes SetFactory.sp(30) in the slot where the other text calls pass 0L,
                    // together with titleLarge and the resolved content color.
                    TextComposables.text(strStringResource2, null, ComposeNodeUpdater.resolveContentColor(composer2), 0L, null, null, 0L, null, null, SetFactory.sp(30), 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleLarge, composer2, 0, 48, 129018);
                    SpacerComposables.spacer(composer2, androidx.compose.foundation.layout.b.g(FillModifier.INSTANCE, 8.0f));
                    String strStringResource3 = EnglishMapDownloadScreen14.stringResource(composer2, 2131821254);
                    TextComposables.text(strStringResource3, null, ComposeNodeUpdater.resolveContentColor(composer2), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleSmall, composer2, 0, 0, 131066);
                    // The first close ends the inner column and the second ends the first row.
                    // Swapping them, or adding children between them, would change which node
                    // those children belong to.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                    // The separator is a spacer with a background in the resolved content color
                    // and ShapeDefaults.none. It is emitted after both closes, so it sits directly
                    // in the outer column.
                    SpacerComposables.spacer(composer2, SwitchRowComposable.background(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.g(PaddingModifiers.paddingSymmetric(FillModifier.INSTANCE, 0.0f, 16.0f, 1), 1.0f), 1.0f), ComposeNodeUpdater.resolveContentColor(composer2), ShapeDefaults.none));
                    // The second row, the fourth and last node opened in this case, starts here.
                    // It uses start arrangement and start alignment.
                    RowPolicy rowPolicy2 = RowMeasurePolicies.rowMeasurePolicy(ArrangementHolder.start, ComposeDefaults.Start, composer2, 0);
                    int hashCode4 = Long.hashCode(composer2.contextHash);
                    ComposeSlotTable slotTable4 = composer2.getSlotTable();
                    Modifier3 materializedModifier4 = ComposeLayoutNode.materialize(composer2, FillModifier.INSTANCE);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeNodeSetters.constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setMeasurePolicy, rowPolicy2);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setLocalMap, slotTable4);
                    ComposeNodeHelpers.applyCompositeKeyHash(hashCode4, composer2, ComposeNodeSetters.setCompositeKeyHash, composer2, ComposeNodeSetters.applyOnDeactivated);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setModifier, materializedModifier4);
                    // Both texts in this row get weight 1.0 with fill true, so they split the row
                    // evenly. For example, a 320-wide row gives each text 160.
                    Modifier3 weightedModifier2 = rowScope.weight(FillModifier.INSTANCE, 1.0f, true);
                    String strStringResource4 = EnglishMapDownloadScreen14.stringResource(composer2, 2131821248);
                    // Each text gets its own ClickListener, built with index 5 here and 6 for the
                    // next text. Their flag value 130040 differs from the unclickable texts.
                    TextComposables.text(strStringResource4, weightedModifier2, ComposeNodeUpdater.resolveContentColor(composer2), 0L, null, null, 0L, null, new ClickListener(5), 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleSmall, composer2, 0, 0, 130040);
                    Modifier3 weightedModifier3 = rowScope.weight(FillModifier.INSTANCE, 1.0f, true);
                    String strStringResource5 = EnglishMapDownloadScreen14.stringResource(composer2, 2131821253);
                    TextComposables.text(strStringResource5, weightedModifier3, ComposeNodeUpdater.resolveContentColor(composer2), 0L, null, null, 0L, null, new ClickListener(6), 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleMedium, composer2, 0, 0, 130040);
                    composer2.endGroup(true);
                    // This last close ends the outer column. After it every startNode in case 5
                    // has been matched.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 6 delegates to SpacerHelper.spacerItem with no modifier of its own.
                    SpacerHelper.spacerItem(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 7 draws a divider whose padding call passes 32.0f in the second
                    // position, zero elsewhere, and a final argument of 13.
                    IconComposables.divider(PaddingModifiers.padding(FillModifier.INSTANCE, 0.0f, 32.0f, 0.0f, 0.0f, 13), composer2, 6, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 8 builds the padding from 16, 32, 0 and 8 with a final argument of 4,
                    // then renders a resource caption in textSecondary with titleMedium.
                    Modifier3 paddedModifier = PaddingModifiers.padding(FillModifier.INSTANCE, 16.0f, 32.0f, 0.0f, 8.0f, 4);
                    String strStringResource5 = EnglishMapDownloadScreen14.stringResource(composer2, 2131821135);
                    TextComposables.text(strStringResource5, paddedModifier, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleMedium, composer2, 0, 0, 131064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScopeData columnScopeData = (ColumnScopeData) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 9 opens a single centered column and fills it with three icon rows
                    // separated by two spacing lines. It closes with one endGroup(true).
                    ColumnPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementHolder.center, ComposeDefaults.Center, composer2, 6);
                    int hashCode = Long.hashCode(composer2.contextHash);
                    ComposeSlotTable slotTable = composer2.getSlotTable();
                    Modifier3 materializedModifier = ComposeLayoutNode.materialize(composer2, FillModifier.INSTANCE);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeNodeSetters.constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setLocalMap, slotTable);
                    Integer hashValue = Integer.valueOf(hashCode);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setCompositeKeyHash, hashValue);
                    ComposeNodeUpdater.recordInitializer(composer2, ComposeNodeSetters.applyOnDeactivated);
                    ComposeNodeUpdater.updateIfChanged(composer2, ComposeNodeSetters.setModifier, materializedModifier);
                    // Each iconRow call takes a drawable resource and two string resources. The
                    // three rows differ only in those ids.
                    IconComposables.iconRow(null, 2131232746, 2131821161, 2131821157, composer2, 0);
                    Modifier3 paddedModifier = PaddingModifiers.paddingSymmetric(FillModifier.INSTANCE, 16.0f, 0.0f, 2);
                    // The first spacing line reads the divider color into a local and the second
                    // reads it inline. Both take the same scheme field, and both use symmetric
                    // padding of 16.0f with 0.0f on the other axis.
                    long dividerColor = ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.divider;
                    SpacerHelper.spacing(paddedModifier, 0.0f, dividerColor, composer2, 6, 2);
                    IconComposables.iconRow(null, 2131232717, 2131821162, 2131821158, composer2, 0);
                    SpacerHelper.spacing(PaddingModifiers.paddingSymmetric(FillModifier.INSTANCE, 16.0f, 0.0f, 2), 0.0f, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.divider, composer2, 6, 2);
                    IconComposables.iconRow(null, 2131232758, 2131821163, 2131821159, composer2, 0);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The bits under mask 6 report whether the scope argument changed. When the caller
                // leaves them clear, the code asks the composer and ORs in 4 if the scope changed
                // or 2 if it did not, so the check below always sees a decided value.
                if ((changed & 6) == 0) {
                    changed |= ((Composer2) composer).changed(boxWithConstraintsScope) ? 4 : 2;
                }
                Composer2 composer2 = (Composer2) composer;
                // Worked masks: changed = 16 with an unchanged scope becomes 18, and 18 & 19
                // equals 18, so the second argument is false. If the scope changed, 16 | 4 = 20
                // and 20 & 19 = 16, so the argument is true and the image is rebuilt.
                if (composer2.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    ImagePainter painter;
                    // Narrow layouts get a different drawable.
                    if (ComparisonHelper.compare(((BoxWithConstraintsScopeImpl) boxWithConstraintsScope).maxWidth(), 400.0f) < 0) {
                        // Each branch wraps its painterResource call in a replaceable group with
                        // its own key. Switching between narrow and wide widths therefore replaces
                        // that group's slots instead of reusing the other branch's painter state.
                        composer2.startReplaceableGroup(2070168156);
                        painter = LazyKt.painterResource(2131230771, 0, composer2);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(2070261342);
                        painter = LazyKt.painterResource(2131230770, 0, composer2);
                        composer2.endGroup(false);
                    }
                    // Whichever painter was chosen is drawn with the ImageScale content scale and
                    // a content description from resources.
                    LazyKt.image(painter, EnglishMapDownloadScreen14.stringResource(composer2, 2131821260), null, null, ComposeDefaults.ImageScale, 0.0f, composer2, 24584, 108);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The three gradient stops keep the brush transparent from fraction 0 through
                    // 0.8 and then fade to surfaceVariant by 1.0. That leaves the first 80 percent
                    // of the brush span clear and the last 20 percent as the fade.
                    ColorStop[] colorStops = new ColorStop[3];
                    long transparent = ColorValue.transparent;
                    colorStops[0] = new ColorStop(Float.valueOf(0.0f), new ColorValue(transparent));
                    colorStops[1] = new ColorStop(Float.valueOf(0.8f), new ColorValue(transparent));
                    long surfaceVariant = ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.surfaceVariant;
                    colorStops[2] = new ColorStop(Float.valueOf(1.0f), new ColorValue(surfaceVariant));
                    // Arrays.copyOf with the array's own length, 3, passes a same-size copy of the
                    // stops to the gradient factory. The gradient is then applied to a box that
                    // has no children.
                    BoxComposables.box(SwitchRowComposable.gradient(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(FillModifier.INSTANCE, 1.0f), 200.0f), GradientBrushes.gradient(GradientOffsets.Companion, Arrays.copyOf(colorStops, 3)), null, 6), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Cases 12 to 15 are identical bold accent texts that differ only in their
                    // string resource, so a style change must be repeated in each.
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131821241), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.accent, 0L, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262074);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131821258), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.accent, 0L, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262074);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131821256), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.accent, 0L, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262074);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131821236), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.accent, 0L, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262074);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 16 emits an empty box filled with surfaceVariant and
                    // ShapeDefaults.none, with no children.
                    BoxComposables.box(SwitchRowComposable.background(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.g(FillModifier.INSTANCE, 160.0f), 1.0f), ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.surfaceVariant, ShapeDefaults.none), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 17 passes 0L as the color, unlike cases 19 and 21, which render the
                    // same resource in onSurface. The trailing flag 262142 differs to match.
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131820573), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Cases 18 and 20 are identical, and so are cases 19 and 21. Editing one of a
                    // pair does not change its twin.
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131821373), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131820573), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131821373), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ScopeWrapper scopeWrapper = (ScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.text(EnglishMapDownloadScreen14.stringResource(composer2, 2131820573), null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Case 22 places a card surface that has symmetric padding of 16.0f with 0.0f
                    // on the other axis and is drawn with the full-width modifier call.
                    Modifier3 surfaceModifier = androidx.compose.foundation.layout.b.e(PaddingModifiers.paddingSymmetric(FillModifier.INSTANCE, 0.0f, 16.0f, 1), 1.0f);
                    long cardSurface = ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.cardSurface;
                    // The surface has rounded corners of 8, the cardSurface color, and
                    // PreviewContents.surfaceContent as its content, so the card's body comes from
                    // that shared content object rather than this class.
                    SurfaceKt.surface(surfaceModifier, RoundedShapes.rounded(8.0f), cardSurface, 0L, 0.0f, 0.0f, null, PreviewContents.surfaceContent, composer2, 12582918, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (!composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Cases 24 and 25 form the today pair, a literal header and a literal empty
                    // message. Indices 26 and 27 are the matching pair for tomorrow.
                    SectionHeaders.sectionHeader(null, "Notifications for today", composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Same styling as emptyTomorrowNotificationsMessage: padding of 16 on all
                    // sides, textSecondary, titleSmall and flag 54. Only the literal text differs.
                    TextComposables.text("No notifications scheduled for today.", PaddingModifiers.paddingAll(FillModifier.INSTANCE, 16.0f), ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.local)).typography.titleSmall, composer2, 54, 0, 131064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Indices 26 to 28 pass the three raw arguments straight to the private helpers, which
            // do their own casting and mask check.
            case 26:
                return tomorrowNotificationsHeader(obj, obj2, obj3);
            case 27:
                return emptyTomorrowNotificationsMessage(obj, obj2, obj3);
            case 28:
                return tomorrowNotificationsTitle(obj, obj2, obj3);
            // Reached for any index other than 0 to 28, including negative values. It renders a
            // resource-based section header with the same mask handling as the other slots.
            default: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    SectionHeaders.sectionHeader(null, EnglishMapDownloadScreen14.stringResource(composer2, 2131821380), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
