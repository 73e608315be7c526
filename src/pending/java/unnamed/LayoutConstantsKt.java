/*
 * Layout constants plus three composable renderers built on the composer's restart groups. Each
 * renderer opens a restart group, folds the caller's change flags and per-parameter change checks
 * into one bit word, then either runs its body or skips to the group end, and finally registers a
 * lambda that calls the same renderer again for recomposition. renderItem and renderTrailingRow
 * also fill defaulted parameters between startDefaults and endDefaults, and renderItem draws
 * through whatever renderer LocalsItemRenderer supplies.
 */
package unnamed;

public abstract class LayoutConstantsKt {
    public static final float ContentInset;
    public static final float EndInset;
    public static final float ElevationValue;
    public static final float IconInset;
    public static final float LabelSize;
    public static final float MinHeight;
    public static final float OutlineAlpha;
    public static final float OutlineWidth;
    public static final float ShapeRadius;
    public static final float StartInset;
    public static final float TrailingSpacing;
    public static final ModalNodeTable LocalsItemRenderer;

    static {
        // Both insets split the room left after subtracting this gap evenly: with a gap of 24,
        // ContentInset is (56 - 24) / 2 = 16 and IconInset is (32 - 24) / 2 = 4.
        float radius = NullChecks.outerGap;
        ContentInset = (56.0f - radius) / 2.0f;
        MinHeight = 20.0f;
        ShapeRadius = CoroutineUtils.innerGap;
        LabelSize = NullChecks.labelWidth;
        ElevationValue = CoroutineUtils.smallGap;
        OutlineWidth = OutlineDefaults.outlineWidth;
        OutlineAlpha = OutlineDefaults.outlineAlpha;
        TrailingSpacing = NullChecks.minSize;
        IconInset = (32.0f - radius) / 2.0f;
        // Each of these two assignments reads the one before it, so both insets end up equal to
        // ContentInset.
        StartInset = ContentInset;
        EndInset = StartInset;
        // renderItem consumes this table and invokes the renderer it holds with the item's
        // resolved values.
        LocalsItemRenderer = new ModalNodeTable(new IndexedConfig(14));
        new DynamicLocal(new IndexedConfig(15));
    }

    /**
     * Draws a surface whose content animates four values between an enabled and a disabled target
     * and keeps two remembered int holders; n carries the caller's known change bits and goes
     * unchanged into the restart lambda.
     */
    public static final void renderBadgeRow(
            final ChainableElement chainableElement,
            final boolean enabled,
            final ItemShape shape,
            final ResolvedColor resolvedColor,
            final SuspendFunction2 suspendFunction2,
            final ModifierParams modifierParams,
            final ItemStyle itemStyle,
            final ModifierChain modifierChain,
            final SuspendFunction2 suspendFunction22,
            ComposerScope composerScope,
            final int n
    ) {
        final Composer2 composer2 = (Composer2) composerScope;
        composer2.startRestartGroup(-1072361515);
        // Each parameter sets one of two bits in its own slot, the higher one when the composer
        // reports a change: enabled adds 256 when changed and 128 when not, the first parameter 4
        // or 2.
        final int n2 = n | (composer2.changed(chainableElement) ? 4 : 2) | (composer2.changed(enabled) ? 256 : 128) | (composer2.changed(shape) ? 2048 : 1024) | (composer2.changed(resolvedColor) ? 16384 : 8192) | (composer2.changedInstance(suspendFunction2) ? 131072 : 65536) | (composer2.changed(modifierParams) ? 1048576 : 524288) | (composer2.changed(itemStyle) ? 8388608 : 4194304) | (composer2.changed(modifierChain) ? 67108864 : 33554432) | (composer2.changedInstance(suspendFunction22) ? 536870912 : 268435456);
        // The masked bits equal 0x12492492 only when bit 0 is clear and every selected slot bit is
        // set; only then is the second argument false, and when shouldExecute refuses the body is
        // skipped.
        if (composer2.shouldExecute(n2 & 0x1, (n2 & 0x12492493) != 0x12492492)) {
            Object o3 = composer2.rememberedValue();
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            // On the first pass the slot holds the EMPTY sentinel, so a holder starting at 0 is
            // created and stored; later passes read the stored holder.
            if (o3 == empty) {
                o3 = new IntStateHolderImpl(0);
                composer2.updateRememberedValue(o3);
            }

            MutableIntStateHolder cachedOffset = (MutableIntStateHolder) o3;
            Object o6 = composer2.rememberedValue();
            if (o6 == empty) {
                o6 = new IntStateHolderImpl(0);
                composer2.updateRememberedValue(o6);
            }

            MutableIntStateHolder cachedWidth = (MutableIntStateHolder) o6;
            CompositionLocalRef floatLocal = SessionHolder.localFloatState;
            // NaN is tested through FloatState.areEqual because == against Float.NaN is always
            // false in Java; an unspecified value falls back to 0.
            boolean unspecified = FloatState.areEqual(((FloatState) composer2.consume(floatLocal)).value, Float.NaN);
            float previousSlideProgress;

            if (unspecified) {
                composer2.startReplaceableGroup(-754580399);
                previousSlideProgress = 0.0f;
                composer2.endReplaceableGroup(false);
            } else {
                composer2.startReplaceableGroup(-754545431);
                previousSlideProgress = ((FloatState) composer2.consume(floatLocal)).value;
                composer2.endReplaceableGroup(false);
            }

            final MotionSpec shapeByToken = ComposeHelpersKt.getShapeByToken(FastAnimationSpec.DefaultSpatial, composer2);
            ComposeHelpersKt.getShapeByToken(FastAnimationSpec.FastSpatial, composer2);

            float elevation = LayoutConstantsKt.ElevationValue;
            // Every animation uses the default spatial spec and a target picked by enabled:
            // OutlineWidth, OutlineAlpha, 0 and the slide progress when enabled, otherwise
            // ElevationValue twice, tinyGap and TrailingSpacing.
            final StateHolder elevationState = AnimationHelper.animateFloat(enabled ? LayoutConstantsKt.OutlineWidth : elevation, shapeByToken, null, composer2, 0, 12);
            final StateHolder alphaState = AnimationHelper.animateFloat(enabled ? LayoutConstantsKt.OutlineAlpha : elevation, shapeByToken, null, composer2, 0, 12);
            final StateHolder offsetXState = AnimationHelper.animateFloat(enabled ? 0.0f : CoroutineUtils.tinyGap, shapeByToken, null, composer2, 0, 12);
            final StateHolder widthState = AnimationHelper.animateFloat(enabled ? previousSlideProgress : LayoutConstantsKt.TrailingSpacing, shapeByToken, null, composer2, 0, 12);
            // The flag word keeps the first slot and shifts resolvedColor's bits down by nine into
            // the second: a changed color's 16384 becomes 32 inside 0x70.
            SurfaceHelper.drawSurface(chainableElement, resolvedColor, shape.startShape, shape.endShape, 0.0f, 0.0f, null,
                    AuthServiceLocator.composableLambda(512862384, new BadgeRowContentLambda(modifierParams, modifierChain, suspendFunction2, enabled, previousSlideProgress, elevationState, widthState, alphaState, cachedWidth, cachedOffset, itemStyle, offsetXState, suspendFunction22), composer2),
                    composer2, n2 & 0xE | 0xC00000 | n2 >> 9 & 0x70, 112);
        }
        else {
            composer2.skipToGroupEnd();
        }
        // With no update scope nothing is registered; otherwise the lambda captures every original
        // argument and n so recomposition can call this method again.
        final ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new RenderBadgeRowLambda(chainableElement, enabled, shape, resolvedColor, suspendFunction2, modifierParams, itemStyle, modifierChain, suspendFunction22, n);
    }

    /**
     * Resolves defaults, then hands all nine values to the renderer from LocalsItemRenderer; bit 2
     * of outlineWeight marks the label as omitted.
     */
    public static final void renderItem(
            ChainableElement modifier,
            final ItemLabel resolvedLabel,
            ResolvedColor backgroundColor,
            final ItemShape shape,
            final SuspendFunction2 onClick,
            ModifierParams leadingContent,
            ItemStyle backgroundStyle,
            ModifierChain scope,
            final SuspendFunction2 contentHeight,
            ComposerScope composer,
            final int changed,
            int outlineWeight
    ) {
        ItemLabel label = resolvedLabel;
        final Composer2 composer2 = (Composer2)composer;
        composer2.startRestartGroup(-477658179);

        int changed1;

        // A slot is checked only when the caller left it at zero; a non-zero slot is kept as
        // already known.
        if ((changed & 0x6) == 0x0) {
            changed1 = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 0x30) == 0x0) {
            // An omitted label is marked unchanged as 16 without asking the composer; otherwise
            // bit 0x40 of changed selects an instance comparison.
            changed1 |= ((outlineWeight & 2) == 0 && ((changed & 0x40) == 0x0 ? composer2.changed(resolvedLabel) : composer2.changedInstance(resolvedLabel))) ? 32 : 16;
        }
        // backgroundColor and leadingContent are never compared: an unset slot just gets 128 or
        // 65536, and scope's slot is always ORed with 0xC00000 below.
        if ((changed & 0x180) == 0x0) {
            changed1 |= 128;
        }
        if ((changed & 0xc00) == 0x0) {
            changed1 |= (composer2.changed(shape) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            changed1 |= (composer2.changedInstance(onClick) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            changed1 |= 65536;
        }
        changed1 = ((changed & 0x180000) == 0x0 ? changed1 | (composer2.changed(backgroundStyle) ? 1048576 : 524288) : changed1) | 0xC00000;
        if ((changed & 0x6000000) == 0x0) {
            changed1 |= (composer2.changedInstance(contentHeight) ? 67108864 : 33554432);
        }
        ResolvedColor color;
        ModifierParams params;
        ModifierChain chain;
        if (composer2.shouldExecute(changed1 & 1, (changed1 & 0x2492493) != 0x2492492)) {
            composer2.startDefaults();
            if ((changed & 0x1) != 0x0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
                color = backgroundColor;
                params = leadingContent;
                chain = scope;
            } else {
                // default values for the omitted parameters
                if ((outlineWeight & 2) != 0x0) {
                    label = CursorUtil.rememberState(0, 1, composer2);
                }
                MarginValues margins = ItemDefaults.margins;
                // Color, params and chain are replaced here whatever the caller passed; only the
                // label replacement above depends on outlineWeight bit 2.
                color = ColorResolver.resolveColorFromComposition(CoroutineUtils.containerColorRef, composer2);
                CursorState cursorState = CursorUtil.rememberCursorState(composer2);
                CursorModifierParams cursorParams = new CursorModifierParams(cursorState, 0x30 | 9);
                chain = ItemDefaults.margins;
                params = cursorParams;
            }
            // After defaults close, the renderer receives the resolved label, color, params and
            // chain rather than the raw arguments.
            composer2.endDefaults();
            ((ContentSlot)composer2.consume(LayoutConstantsKt.LocalsItemRenderer)).invoke(new AppServices(modifier, label, color, shape, onClick, params, backgroundStyle, chain, contentHeight), composer2, 0);
        }
        else {
            composer2.skipToGroupEnd();
            color = backgroundColor;
            params = leadingContent;
            chain = scope;
        }
        final ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The lambda captures the resolved values, so recomposition passes color, params and chain
        // back in as already chosen.
        endRestartGroup.block = new RenderItemLambda(modifier, label, color, shape, onClick, params, backgroundStyle, chain, contentHeight, changed, outlineWeight);
    }

    /**
     * Builds a remembered trailing modifier, reads a selection state, a color and two text styles
     * from the composition, and passes everything to SymbolIcons.animatedSelection.
     */
    public static final void renderTrailingRow(
            boolean selected,
            Action onClick,
            ComposeLambda icon,
            SuspendFunction2 label,
            boolean expanded,
            ChainableElement modifier,
            boolean enabled,
            int iconPosition,
            TrailingArrangement arrangement,
            ModifierChain shapeChain,
            ComposerScope composer,
            int changed
    ) {
        int defaultIconPosition = expanded ? 1 : 0;
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(1807770593);
        int n1;
        if ((changed & 0x6) == 0x0) {
            n1 = (composer2.changed(selected) ? 4 : 2) | changed;
        } else {
            n1 = changed;
        }

        if ((changed & 0x30) == 0x0 ) {
            n1 |= (composer2.changedInstance(onClick) ? 32 : 16);
        }

        if ((changed & 0x180) == 0x0) {
            n1 |= (composer2.changedInstance(icon) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0x0) {
            n1 |= (composer2.changedInstance(label) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            n1 |= (composer2.changed(expanded) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            n1 |= (composer2.changed(modifier) ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0x0) {
            n1 |= (composer2.changed(enabled) ? 1048576 : 524288);
        }
        if ((changed & 0xc00000) == 0x0) {
            n1 |= 0x400000;
        }
        if ((changed & 0x6000000) == 0x0) {
            n1 |= (composer2.changed(arrangement) ? 67108864 : 33554432);
        }
        if ((changed & 0x30000000) == 0x0) {
            n1 |= (composer2.changed(null) ? 536870912 : 268435456);
        }

        ModifierChain chain;
        if (composer2.shouldExecute(n1 & 0x1, (n1 & 0x12492493) != 0x12492492)) {
            composer2.startDefaults();

            final EmptyMarker empty = ComposerEmpty.EMPTY;
            int n2;

            if ((changed & 0x1) != 0x0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
                // Masking with 0xFE3FFFFF clears bits 22 to 24, the iconPosition slot, in both
                // branches.
                n2 = (n1 & 0xFE3FFFFF);
                chain = shapeChain;
            } else {
                n2 = ((n1 & 0xFE3FFFFF));
                // Moves expanded's slot down by twelve: a changed expanded (16384) gives 4, an
                // unchanged one (8192) gives 2.
                final int n3 = n2 >> 12 & 0xE | 0xC00;
                final MarginValues a = ColorDefaults.primaryMargins;
                final MarginValues b = ColorDefaults.secondaryMargins;
                // With low bits 4 the last test is true directly; with 2 neither expanded test
                // holds; with 0, 0 ^ 6 = 6 > 4, so the composer is asked about expanded.
                final boolean b2 = composer2.changed(a) | composer2.changed(b) | ((n3 & 0xE ^ 0x6) > 0x4 && composer2.changed(expanded) || (n3 & 0x6) == 0x4);
                Object o3 = composer2.rememberedValue();
                if (b2 || o3 == empty) {
                    o3 = new TrailingModifier(a, b, expanded);
                    composer2.updateRememberedValue(o3);
                }
                chain = (TrailingModifier) o3;
                // This branch always overrides the caller's iconPosition with 1 when expanded and
                // 0 otherwise.
                iconPosition = defaultIconPosition;
            }
            composer2.endDefaults();

            composer2.startReplaceableGroup(699505146);
            final Object o4 = composer2.rememberedValue();
            SelectionState selectionState = (SelectionState) (o4 == empty ? ComposeStringResources.rememberValue(composer2) : o4);
            composer2.endReplaceableGroup(false);
            ResolvedColor resolvedColor = ColorResolver.resolveColorFromComposition(NullChecks.colorRef, composer2);

            TextStyleHolder titleTextStyle = TypographyStyles.resolveTextStyle(EmptyArrays.titleStyleKey, composer2);
            TextStyleHolder subtitleTextStyle = TypographyStyles.resolveTextStyle(CommonUtils.subtitleStyleKey, composer2);

            // The first word passes the first three slots straight through; the second gathers
            // arrangement, modifier, enabled and label by shifting, so a changed modifier's 131072
            // shifted right by six becomes 2048 within 0x1C00.
            final int n5 = n2 >> 6;
            SymbolIcons.animatedSelection(
                    selected, onClick, icon,
                    resolvedColor, titleTextStyle,
                    subtitleTextStyle, chain,
                    LayoutConstantsKt.ContentInset, LayoutConstantsKt.MinHeight,
                    arrangement, modifier,
                    enabled, label, iconPosition,
                    selectionState, composer2, n2 & 0xE | 0x36006000 | n2 & 0x70 | n2 & 0x380,
                    n2 >> 18 & 0x380 | 0x36 | n5 & 0x1C00 | n5 & 0xE000 | n2 << 6 & 0x70000
            );
        } else {
            composer2.skipToGroupEnd();
            chain = shapeChain;
        }
        final ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The lambda receives the possibly defaulted iconPosition and chain in place of the
        // caller's originals.
        endRestartGroup.block = new RenderTrailingRowLambda(
                selected, onClick, icon, label, expanded, modifier, enabled,
                iconPosition, arrangement, chain, changed);
    }
}
