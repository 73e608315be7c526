/*
 * Packs several small composable bodies into one two-argument callable, chosen by VARIANT and run
 * with a Composer and an Integer changed mask. Variants 0, 1, 3, 6 and 7 only forward captured and
 * flag to another content function. Variants 2, 4, 5 and the default branch emit UI themselves: a
 * tinted icon, a label row with a toggle, a full list-item row, and a claimed/owned heading with a
 * relative last-seen caption. captured is cast to a different type in each branch, so the variant
 * given at construction must match the object captured.
 */
package unnamed;

import java.util.List;

public final class ComposeContentLambda implements SuspendFunction2 {

    /**
     * Selects the branch in invoke: 0 to 7 have their own cases, and any other value falls to the
     * default case, which treats captured as an ItemSelection.
     */
    public final int VARIANT;
    /**
     * Holds the object for the chosen variant; a mismatched type fails with ClassCastException
     * when invoke casts it.
     */
    public final Object captured;
    public final boolean flag;

    /**
     * The four constructors differ only in parameter order and count; each stores the same three
     * fields.
     */
    public ComposeContentLambda(Object captured, boolean flag, int variant) {
        this.VARIANT = variant;
        this.captured = captured;
        this.flag = flag;
    }

    public ComposeContentLambda(Object captured, boolean flag, int mask, int variant) {
        this.VARIANT = variant;
        this.captured = captured;
        this.flag = flag;
    }

    public ComposeContentLambda(boolean flag, Object captured, int variant) {
        this.VARIANT = variant;
        this.flag = flag;
        this.captured = captured;
    }

    public ComposeContentLambda(boolean flag, Object captured, int mask, int variant) {
        this.VARIANT = variant;
        this.flag = flag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final int state = this.VARIANT;
        Object captured = this.captured;
        boolean flag = this.flag;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        switch (state) {
            case 0: {
                // The nested call receives the result of updateChangedFlags(1) rather than this
                // call's changed value.
                NodeUtils.content(flag, (SuspendFunction2) captured, composer, ConnectionFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // captured must be a TextManager here.
                TextManagerContent.content((TextManager) captured, flag, composer, ConnectionFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                SharingUiContent content = (SharingUiContent) captured;
                ComposerEngine engine = (ComposerEngine) composer;
                // With changed = 2 the low two bits equal 2, so shouldExecute gets (0, false);
                // with changed = 3 it gets (1, true). When shouldExecute returns false the group
                // is skipped and nothing is emitted. Otherwise a pull-request icon is drawn, its
                // title string used as the description and its tint derived from the captured
                // content's color and flag.
                if (!engine.shouldExecute(changed & 1, (changed & 3) != 2))
                    engine.skipToGroupEnd();
                else
                    ImageIcon.icon(ResultKt.painterResource(R.drawable.ic_round_pull_request_24, 0, composer), ComposeUtilsKt2.getStringRes(composer, R.string.task_pull_request_title), null, ComposeUtils.tint(content.color, flag), composer, 8, 4);
                return Unit.INSTANCE;
            }
            case 3: {
                // captured must be a Callback2 here.
                CallbackContent.content(flag, (Callback2) captured, composer, ConnectionFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                // captured is the row label here; flag drives the trailing toggle.
                String label = (String) captured;
                ComposerEngine engine = (ComposerEngine) composer;
                if (!engine.shouldExecute(changed & 1, (changed & 3) != 2))
                    engine.skipToGroupEnd();
                else {
                    // The row starts from the empty modifier, gets 1.0f and 54.0f through the
                    // layout helpers, then symmetric padding of 16.0f and 0.0f.
                    Modifier2 rowModifier = ListUtil.symmetricPadding(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(ModifierCompanion.INSTANCE, 1.0f), 54.0f), 16.0f, 0.0f, 2);
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.create(LayoutArrangements.horizontal, Alignment.centerVertically, composer, 48);
                    // The key hash, locals and materialized modifier are read before the node is
                    // started, and then written to the node in the order below; engine.end(true)
                    // at the end of this branch closes the node opened here.
                    int compositeKeyHash = Long.hashCode(engine.compoundKeyHash);
                    LocalValuesMap locals = engine.currentLocals();
                    Modifier2 modifier = ComposedModifier.materialize(composer, rowModifier);
                    Applier.companion.getClass();
                    engine.startReusableNode();
                    // During insertion a new node is created; on recomposition the existing node
                    // is reused instead.
                    if (engine.inserting)
                        engine.createNode(ComposableSingletons.nodeFactory);
                    else
                        engine.useNode();
                    Updater.set(composer, ComposeUiNode.setMeasurePolicy, rowMeasurePolicy);
                    Updater.set(composer, ComposeUiNode.setLocals, locals);
                    Integer keyHash = compositeKeyHash;
                    Updater.set(composer, ComposeUiNode.setCompositeKeyHash, keyHash);
                    Updater.commit(composer);
                    Updater.set(composer, ComposeUiNode.setModifier, modifier);
                    // Weight 1.0f makes the label take the space left beside the toggle.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    // The typography and colors both come from the same LocalTypography lookup,
                    // consumed twice.
                    TextStyle textStyle = ((MaterialTheme) engine.consume(LocalTypography.key)).typography.primaryStyle;
                    TextComposable.text(label, weight, ((MaterialTheme) engine.consume(LocalTypography.key)).colors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                    // The toggle receives flag as its state.
                    ToggleIndicator.content(flag, composer, 0);
                    engine.end(true);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // captured is the full row description here; flag decides whether a divider
                // follows the row.
                ItemState item = (ItemState) captured;
                ComposerEngine engine = (ComposerEngine) composer;
                if (!engine.shouldExecute(changed & 1, (changed & 3) != 2))
                    engine.skipToGroupEnd();
                else {
                    // An outer box with top-start alignment holds the row and the optional divider
                    // as one node.
                    BoxMeasurePolicy density = BoxPolicies.create(Alignment.topStart, false);
                    int compositeKeyHash = Long.hashCode(engine.compoundKeyHash);
                    LocalValuesMap locals = engine.currentLocals();
                    Modifier2 modifier = ComposedModifier.materialize(composer, ModifierCompanion.INSTANCE);
                    Applier.companion.getClass();
                    engine.startReusableNode();
                    if (engine.inserting)
                        engine.createNode(ComposableSingletons.nodeFactory);
                    else
                        engine.useNode();
                    Updater.set(composer, ComposeUiNode.setMeasurePolicy, density);
                    Updater.set(composer, ComposeUiNode.setLocals, locals);
                    Integer keyHash = compositeKeyHash;
                    Updater.set(composer, ComposeUiNode.setCompositeKeyHash, keyHash);
                    Updater.commit(composer);
                    Updater.set(composer, ComposeUiNode.setModifier, modifier);
                    {
                        // Inner row: the empty modifier gets 1.0f and 54.0f through the layout
                        // helpers, then symmetric padding 16.0f and 0.0f.
                        Modifier2 rowModifier = ListUtil.symmetricPadding(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.f(ModifierCompanion.INSTANCE, 1.0f), 54.0f, 2), 16.0f, 0.0f, 2);
                        RowMeasurePolicy rowMeasurePolicy = RowPolicies.create(LayoutArrangements.horizontal, Alignment.centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(engine.compoundKeyHash);
                        LocalValuesMap rowLocals = engine.currentLocals();
                        Modifier2 rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                        engine.startReusableNode();
                        if (engine.inserting)
                            engine.createNode(ComposableSingletons.nodeFactory);
                        else
                            engine.useNode();
                        Updater.set(composer, ComposeUiNode.setMeasurePolicy, rowMeasurePolicy);
                        Updater.set(composer, ComposeUiNode.setLocals, rowLocals);
                        CompositionKeys.setKeyHash(rowKeyHash, composer, ComposeUiNode.setCompositeKeyHash, composer);
                        Updater.set(composer, ComposeUiNode.setModifier, rowMaterialized);
                        // A null item throws here, before any field is read.
                        item.getClass();
                        Integer iconRes2 = item.trailingIconRes;
                        Boolean isChecked = item.isChecked;
                        SuspendFunction2 secondaryContent = item.secondaryContent;
                        long borderColor = item.borderColor;
                        Integer imageRes = item.imageRes;
                        String avatarUrl = item.avatarUrl;
                        boolean showAccountIcon = item.showAccountIcon;
                        Integer iconRes = item.iconRes;
                        // A fully transparent background means no surface behind the leading icon
                        if (iconRes != null && !Color2.colorEquals(item.iconBackground, ColorFactory.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.defaultSpace))) {
                            // Each branch opens a replace group with its own key and closes it
                            // with end(false), so the composer can tell the branches apart between
                            // recompositions.
                            engine.startReplaceGroup(-1292872687);
                            // The surface is rectangular, colored by iconBackground, and draws its
                            // content through IconContentLambda built from the item.
                            SurfaceComposable.surface(androidx.compose.foundation.layout.b.p(ModifierCompanion.INSTANCE, 40.0f), RectangleShape.INSTANCE, item.iconBackground, 0L, 0.0f, 0.0f, null, JsonDates.composableLambda(1153945988, new IconContentLambda(item, 10), composer), composer, 12582918, 120);
                            engine.end(false);
                        } else if (item.largeIcon && iconRes != null) {
                            engine.startReplaceGroup(-1292149240);
                            Modifier2 imageModifier2 = androidx.compose.foundation.layout.b.p(ModifierCompanion.INSTANCE, 34.0f);
                            LocalDates.image(ResultKt.painterResource(iconRes, 0, composer), null, imageModifier2, null, null, 0.0f, composer, 440, 120);
                            engine.end(false);
                        } else {
                            if (iconRes != null) {
                                engine.startReplaceGroup(-1291868907);
                                Modifier2 imageModifier2 = androidx.compose.foundation.layout.b.p(ModifierCompanion.INSTANCE, 24.0f);
                                ImageIcon.icon(ResultKt.painterResource(iconRes, 0, composer), null, imageModifier2, item.iconTint, composer, 440, 0);
                            } else {
                                // With no icon, an empty group is still opened and closed, so each
                                // path keeps the same start/end balance.
                                engine.startReplaceGroup(-1297945217);
                            }
                            engine.end(false);
                        }
                        // The column takes the remaining width through weight 1.0f. Its first
                        // padding value is 16.0f only when a leading icon exists and 0.0f
                        // otherwise.
                        Modifier2 columnModifier = ListUtil.padding(new WeightModifier(1.0f, true), iconRes == null ? 0.0f : 16.0f, 8.0f, 16.0f, 8.0f);
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.create(LayoutArrangements.vertical, Alignment.start, composer, 0);
                        int columnKeyHash = Long.hashCode(engine.compoundKeyHash);
                        LocalValuesMap columnLocals = engine.currentLocals();
                        Modifier2 columnMaterialized = ComposedModifier.materialize(composer, columnModifier);
                        engine.startReusableNode();
                        if (engine.inserting)
                            engine.createNode(ComposableSingletons.nodeFactory);
                        else
                            engine.useNode();
                        Updater.set(composer, ComposeUiNode.setMeasurePolicy, columnMeasurePolicy);
                        Updater.set(composer, ComposeUiNode.setLocals, columnLocals);
                        CompositionKeys.setKeyHash(columnKeyHash, composer, ComposeUiNode.setCompositeKeyHash, composer);
                        Updater.set(composer, ComposeUiNode.setModifier, columnMaterialized);
                        // A title row is nested inside the column, before the optional note line.
                        RowMeasurePolicy titleRowPolicy = RowPolicies.create(LayoutArrangements.horizontal, Alignment.centerVertically, composer, 48);
                        int titleRowKeyHash = Long.hashCode(engine.compoundKeyHash);
                        LocalValuesMap titleRowLocals = engine.currentLocals();
                        Modifier2 titleRowModifier = ComposedModifier.materialize(composer, ModifierCompanion.INSTANCE);
                        engine.startReusableNode();
                        if (engine.inserting)
                            engine.createNode(ComposableSingletons.nodeFactory);
                        else
                            engine.useNode();
                        Updater.set(composer, ComposeUiNode.setMeasurePolicy, titleRowPolicy);
                        Updater.set(composer, ComposeUiNode.setLocals, titleRowLocals);
                        CompositionKeys.setKeyHash(titleRowKeyHash, composer, ComposeUiNode.setCompositeKeyHash, composer);
                        Updater.set(composer, ComposeUiNode.setModifier, titleRowModifier);
                        {
                            // The title uses the primary style at 16sp, with the item's own color,
                            // font family and weight overriding it.
                            String title = item.title;
                            TextStyle textStyle = ComposeUtils.typography(composer).primaryStyle;
                            long fontSize = ComposeUtils2.sp(16);
                            TextFontFamily fontFamily = item.fontFamily;
                            TextFontWeight fontWeight = item.fontWeight;
                            TextComposable.text(title, null, item.titleColor, fontSize, fontFamily, null, 0L, fontWeight, null, 0L, 2, false, 1, 0, null, textStyle, composer, 24576, 24960, 109994);
                            engine.startReplaceGroup(-357355655);
                            engine.end(false);
                        }
                        // Closes the title row; the end(true) after the note group closes the
                        // column.
                        engine.end(true);
                        // The note line is optional; it uses the secondary style, the item's
                        // noteColor and item.noteMaxLines.
                        if (item.noteText != null) {
                            engine.startReplaceGroup(-350767624);
                            String noteText = item.noteText;
                            TextStyle textStyle2 = ComposeUtils.typography(composer).secondaryStyle;
                            TextComposable.text(noteText, null, item.noteColor, 0L, null, null, 0L, null, null, 0L, 2, false, item.noteMaxLines, 0, null, textStyle2, composer, 0, 384, 110586);
                        } else {
                            engine.startReplaceGroup(-359636011);
                        }
                        engine.end(false);
                        engine.end(true);
                        // The avatarUrl text, the image and the secondary content are each shown
                        // only while showAccountIcon is false; when it is true, a status indicator
                        // is drawn instead.
                        if (!showAccountIcon && avatarUrl != null) {
                            engine.startReplaceGroup(-1288610497);
                            // Longer labels get a smaller font
                            long labelSize = (avatarUrl.length() > 15) ? ComposeUtils2.sp(12) : ComposeUtils2.sp(14);
                            Modifier2 imageModifier3 = ListUtil.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                            String avatarUrl2 = item.avatarUrl;
                            TextStyle textStyle3 = ComposeUtils.typography(composer).primaryStyle;
                            TextComposable.text(avatarUrl2, imageModifier3, ComposeUtils.colors(composer).secondaryText, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 48, 0, 131048);
                        } else {
                            engine.startReplaceGroup(-1297945217);
                        }
                        engine.end(false);
                        if (!showAccountIcon && imageRes != null) {
                            engine.startReplaceGroup(-1288004137);
                            // A fully transparent tint falls back to the theme's primary color
                            if (!Color2.colorEquals(borderColor, ColorFactory.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.defaultSpace))) {
                                engine.startReplaceGroup(-1287931845);
                                engine.end(false);
                            } else {
                                engine.startReplaceGroup(-1287858034);
                                borderColor = ComposeUtils.colors(composer).primary;
                                engine.end(false);
                            }
                            // A 24.0f icon, with 8.0f in the third padding slot, tinted by
                            // borderColor.
                            Modifier2 imageModifier4 = androidx.compose.foundation.layout.b.p(ListUtil.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11), 24.0f);
                            ImageIcon.icon(ResultKt.painterResource(imageRes, 0, composer), null, imageModifier4, borderColor, composer, 440, 0);
                        } else {
                            engine.startReplaceGroup(-1297945217);
                        }
                        engine.end(false);
                        // secondaryContent is placed in its own top-start box node and invoked
                        // inside it.
                        if (!showAccountIcon && secondaryContent != null) {
                            engine.startReplaceGroup(-1287339745);
                            Modifier2 imageModifier5 = ListUtil.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                            BoxMeasurePolicy density2 = BoxPolicies.create(Alignment.topStart, false);
                            int compositeKeyHash2 = Long.hashCode(engine.compoundKeyHash);
                            LocalValuesMap boxLocals = engine.currentLocals();
                            Modifier2 modifier2 = ComposedModifier.materialize(composer, imageModifier5);
                            engine.startReusableNode();
                            if (engine.inserting)
                                engine.createNode(ComposableSingletons.nodeFactory);
                            else
                                engine.useNode();
                            Updater.set(composer, ComposeUiNode.setMeasurePolicy, density2);
                            Updater.set(composer, ComposeUiNode.setLocals, boxLocals);
                            CompositionKeys.setKeyHash(compositeKeyHash2, composer, ComposeUiNode.setCompositeKeyHash, composer);
                            Updater.set(composer, ComposeUiNode.setModifier, modifier2);
                            CompositionKeys.invokeContent(0, secondaryContent, composer, engine, true);
                            engine.end(false);
                        } else {
                            engine.startReplaceGroup(-1297945217);
                            engine.end(false);
                        }
                        if (showAccountIcon) {
                            engine.startReplaceGroup(-1287147731);
                            ConnectionFactory.statusIndicator(null, composer, 0, 1);
                        } else {
                            engine.startReplaceGroup(-1297945217);
                        }
                        engine.end(false);
                        // The switch appears only when both isChecked and onCheckedChange are
                        // non-null; its enabled state comes from item.checkEnabled.
                        if (isChecked != null && item.onCheckedChange != null) {
                            engine.startReplaceGroup(-1287015144);
                            SwitchComposable.toggle(isChecked, item.onCheckedChange, null, item.checkEnabled, null, composer, 0, 108);
                        } else {
                            engine.startReplaceGroup(-1297945217);
                        }
                        engine.end(false);
                        // The optional trailing icon is 20.0f and tinted by trailingIconTint.
                        if (iconRes2 != null) {
                            engine.startReplaceGroup(-1286740546);
                            final Modifier2 modifier3 = androidx.compose.foundation.layout.b.p(ModifierCompanion.INSTANCE, 20.0f);
                            ImageIcon.icon(ResultKt.painterResource(iconRes2, 0, composer), null, modifier3, item.trailingIconTint, composer, 440, 0);
                        } else {
                            engine.startReplaceGroup(-1297945217);
                        }
                        engine.end(false);
                        // Closes the inner row; everything after this is drawn in the outer box.
                        engine.end(true);
                        boolean isSelected = flag;
                        // When flag is true, a divider in the theme's outline color, padded 16.0f
                        // horizontally, follows the row inside the box.
                        if (isSelected) {
                            engine.startReplaceGroup(1172306351);
                            Intrinsics.divider(ListUtil.symmetricPadding(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), 0.0f, ComposeUtils.colors(composer).outline, composer, 6, 2);
                        } else {
                            engine.startReplaceGroup(1160772987);
                        }
                        engine.end(false);
                    }
                    // Closes the outer box opened at the start of this branch.
                    engine.end(true);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LocalDates.holderContent(flag, (Holder) captured, composer, ConnectionFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // captured must be a List here, and the changed value passed on is
                // updateChangedFlags(49).
                ContentNegotiation.content((List) captured, flag, composer, ConnectionFactory.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                // captured is the selection, which may be null; a null selection gives a heading
                // with no caption.
                ItemSelection selection = (ItemSelection) captured;
                ComposerEngine engine = (ComposerEngine) composer;
                if (!engine.shouldExecute(changed & 1, (changed & 3) != 2))
                    engine.skipToGroupEnd();
                else {
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.create(LayoutArrangements.vertical, Alignment.start, composer, 0);
                    int compositeKeyHash = Long.hashCode(engine.compoundKeyHash);
                    LocalValuesMap locals = engine.currentLocals();
                    Modifier2 modifier = ComposedModifier.materialize(composer, ModifierCompanion.INSTANCE);
                    Applier.companion.getClass();
                    engine.startReusableNode();
                    if (engine.inserting)
                        engine.createNode(ComposableSingletons.nodeFactory);
                    else
                        engine.useNode();
                    Updater.set(composer, ComposeUiNode.setMeasurePolicy, columnMeasurePolicy);
                    Updater.set(composer, ComposeUiNode.setLocals, locals);
                    Integer keyHash = compositeKeyHash;
                    Updater.set(composer, ComposeUiNode.setCompositeKeyHash, keyHash);
                    Updater.commit(composer);
                    Updater.set(composer, ComposeUiNode.setModifier, modifier);
                    {
                        // flag picks the heading: the claimed-by string when true, the owned-by
                        // string when false.
                        TextComposable.text(ComposeUtilsKt2.getStringRes(composer, flag ? R.string.task_claimed_by : R.string.task_owned_by), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        // Every path below ends this group exactly once before lastSeenText is
                        // checked: with end(false) after the string lookup, after a null
                        // lastSeenAt, after the relative-time branch, or for a null selection.
                        engine.startReplaceGroup(-1465187461);
                        // The current time is read once, so all elapsed math in this composition
                        // uses the same instant.
                        long now = System.currentTimeMillis();
                        String lastSeenText;
                        if (selection != null) {
                            boolean currentUser = selection.currentUser;
                            boolean pending = selection.pending;
                            boolean terminal = selection.terminal;
                            // Decision order: terminal and not pending gives the unknown text;
                            // then not terminal, current user and not pending gives the you text;
                            // any other case uses a relative time from lastSeenAt, and a null
                            // lastSeenAt gives no caption.
                            if (terminal && !pending) {
                                lastSeenText = CompositionKeys.stringGroup(engine, 353207503, R.string.task_lastseen_unknown, engine, false);
                                engine.end(false);
                            } else {
                                engine.startReplaceGroup(348734823);
                                engine.end(false);
                                if (!terminal && currentUser && !pending) {
                                    lastSeenText = CompositionKeys.stringGroup(engine, 353367029, R.string.task_lastseen_you, engine, false);
                                    engine.end(false);
                                } else {
                                    engine.startReplaceGroup(348734823);
                                    engine.end(false);
                                    Long lastSeenAt = selection.lastSeenAt;
                                    if (lastSeenAt == null) {
                                        engine.end(false);
                                        lastSeenText = null;
                                    } else {
                                        long elapsed = now - lastSeenAt;
                                        // A lastSeenAt in the future gives a negative elapsed,
                                        // which is clamped to 0 and so shows as just now.
                                        long minutes = (elapsed < 0L ? 0L : elapsed) / 60000L;
                                        RelativeTime relativeTime;
                                        // Buckets by whole minutes: 5,400,000 ms is 90 minutes, so
                                        // HOURS with amount 1; 4320 minutes is DAYS with amount 3;
                                        // 10080 minutes or more is OVER_WEEK.
                                        if (minutes < 1L) {
                                            relativeTime = new RelativeTime(RelativeTimeUnit.JUST_NOW);
                                        } else if (minutes < 60L) {
                                            relativeTime = new RelativeTime(RelativeTimeUnit.MINUTES, (int) minutes);
                                        } else if (minutes < 1440L) {
                                            relativeTime = new RelativeTime(RelativeTimeUnit.HOURS, (int) (minutes / 60L));
                                        } else if (minutes < 10080L) {
                                            relativeTime = new RelativeTime(RelativeTimeUnit.DAYS, (int) (minutes / 1440L));
                                        } else {
                                            relativeTime = new RelativeTime(RelativeTimeUnit.OVER_WEEK);
                                        }
                                        // The ordinal checks rely on RelativeTimeUnit being
                                        // declared in the order JUST_NOW, MINUTES, HOURS, DAYS,
                                        // OVER_WEEK; reordering it would pair units with the wrong
                                        // strings.
                                        int ordinal = relativeTime.unit.ordinal();
                                        if (ordinal != 0) {
                                            int amount = relativeTime.amount;
                                            if (ordinal == 1) {
                                                engine.startReplaceGroup(-120301009);
                                                lastSeenText = ComposeUtilsKt2.getQuantityStringRes(R.plurals.task_lastseen_minutes, amount, new Object[]{amount}, engine);
                                                engine.end(false);
                                            } else if (ordinal == 2) {
                                                engine.startReplaceGroup(-120294931);
                                                lastSeenText = ComposeUtilsKt2.getQuantityStringRes(R.plurals.task_lastseen_hours, amount, new Object[]{amount}, engine);
                                                engine.end(false);
                                            } else if (ordinal == 3) {
                                                engine.startReplaceGroup(-120288948);
                                                lastSeenText = ComposeUtilsKt2.getQuantityStringRes(R.plurals.task_lastseen_days, amount, new Object[]{amount}, engine);
                                                engine.end(false);
                                            } else {
                                                if (ordinal != 4) {
                                                    // Any ordinal past 4 ends composition of this group
                                                    // with the exception from invalidBranch.
                                                    throw CompositionKeys.invalidBranch(engine, -120306453, false);
                                                }
                                                lastSeenText = CompositionKeys.stringGroup(engine, -120282527, R.string.task_lastseen_over_week, engine, false);
                                            }
                                        } else {
                                            lastSeenText = CompositionKeys.stringGroup(engine, -120304704, R.string.task_lastseen_just_now, engine, false);
                                        }
                                        // Reaching here with terminal set means pending is also
                                        // true, so the pending hint wraps the time text. With
                                        // terminal false, currentUser can only be set here when
                                        // pending is true, and the viewing hint wraps it.
                                        // Otherwise the text stays as is.
                                        if (terminal) {
                                            engine.startReplaceGroup(704146688);
                                            lastSeenText = ComposeUtilsKt2.getStringWithArgs(R.string.task_lastseen_hint_pending, new Object[]{lastSeenText}, engine);
                                            engine.end(false);
                                        } else if (currentUser) {
                                            engine.startReplaceGroup(704149929);
                                            lastSeenText = ComposeUtilsKt2.getStringWithArgs(R.string.task_lastseen_hint_viewing, new Object[]{lastSeenText}, engine);
                                            engine.end(false);
                                        } else {
                                            engine.startReplaceGroup(704153894);
                                            engine.end(false);
                                        }
                                        engine.end(false);
                                    }
                                }
                            }
                        } else {
                            engine.end(false);
                            lastSeenText = null;
                        }
                        // The caption, in caption style and the secondary text color, is drawn
                        // only for non-null text; the two adjacent group keys keep the shown and
                        // hidden cases apart.
                        if (lastSeenText == null) {
                            engine.startReplaceGroup(952861595);
                        } else {
                            engine.startReplaceGroup(952861596);
                            TextStyle textStyle = ((MaterialTheme) engine.consume(LocalTypography.key)).typography.captionStyle;
                            TextComposable.text(lastSeenText, null, ((MaterialTheme) engine.consume(LocalTypography.key)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        }
                        engine.end(false);
                    }
                    // Closes the column opened for the heading and caption.
                    engine.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
