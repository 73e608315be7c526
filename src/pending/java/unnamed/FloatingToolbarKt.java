/*
 * Composable building blocks for a floating toolbar of ToolbarAction items, plus shared spacing
 * constants. Each composable follows one pattern: it opens a restart group, merges the caller's
 * changed bits with per-argument change checks, then runs the body or skips it. Afterwards it
 * registers a block that calls the same function again with the same arguments. ToolbarItems lays
 * out actions with spacers and passes each one to ToolbarButtonContainer. ToolbarButton reads
 * loading and selected state through iconOf and isActive, ItemProgress crossfades on loading, and
 * ToolbarBackground resolves its colours from the theme.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class FloatingToolbarKt {

    /**
     * Padding of 8 on all four sides, applied around the content in ToolbarBackground.
     */
    public static final PaddingValues ContentPadding = new PaddingValues(8.0F, 8.0F, 8.0F, 8.0F);
    public static final float ItemSpacing;
    public static final float SpaceXL;
    public static final float SpaceXXL;
    public static final float SpaceXS;
    public static final float SpaceS;
    public static final float SpaceXXXL;
    public static final float SpaceM;
    public static final float SpaceL;
    public static final float SpaceSM;

    static {
        SizeModifiers2.paddingOf(12.0F, 8.0F);
        // ItemSpacing equals SpaceXS (4); ToolbarItems puts it between neighbouring buttons.
        ItemSpacing = 4.0F;
        SpaceXL = 24.0F;
        SpaceXXL = 48.0F;
        SpaceXS = 4.0F;
        SpaceS = 8.0F;
        SpaceXXXL = 56.0F;
        SpaceM = 16.0F;
        SpaceL = 20.0F;
        SpaceSM = 12.0F;

        ArrayUtils.listOf(new ToolbarAction[]{new ToolbarAction(2131232731, "Delete", new IconProvider(19), ToolbarActionStyle.DESTRUCTIVE, false, false, 48),
                new ToolbarAction(2131232716, "Add", new IconProvider(19), ToolbarActionStyle.PRIMARY, false, false, 48)});

        ArrayUtils.listOf(new ToolbarAction[]{new ToolbarAction(2131232732, "Inbox", new IconProvider(19), null, false, false, 56),
                new ToolbarAction(2131232756, "Timeline", new IconProvider(19), null, false, false, 56),
                new ToolbarAction(2131232749, "Settings", new IconProvider(19), null, false, false, 56)});
    }


    public static final void ToolbarBackground(ComposableLambdaWrapper content, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-721569458);
        // The expression (changed & 3) != 2 is true whenever content may have changed. Together
        // with bit 0, shouldExecute uses it to choose between running the body and skipToGroupEnd.
        if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float elevation = ToolbarDefaults.Elevation;
            ThemeColorsKey colorsKey = LocalColors.Key;
            long surface = ((SharedFlowKt) composer2.consume(colorsKey)).colors.surface;
            long accent;
            // The accent is one of two fixed packed colours, chosen by the current dark-mode
            // state.
            if (((DarkThemeState) composer2.consume(ThemeModeKey.Key)).isDark) {
                accent = -14983251110133760L;
            } else {
                accent = -51433715133317120L;
            }
            ColorSpace space = Color2.defaultSpace;
            long transparent = ColorKt.color(0.0F, 0.0F, 0.0F, 0.0F, space);
            long transparent2 = ColorKt.color(0.0F, 0.0F, 0.0F, 0.0F, space);
            ThemeColors colors = ((SharedFlowKt) composer2.consume(colorsKey)).colors;
            TextStyleSet defaults = colors.floatingToolbarColors;
            // The toolbar defaults are built once per ThemeColors object and cached on it, so
            // later compositions reuse them.
            if (defaults == null) {
                defaults = colors.floatingToolbarColors = new TextStyleSet(ColorTokens.fromToken(colors, 36),
                        ColorTokens.contentColorFor(colors, ColorTokens.fromToken(colors, 36)),
                        ColorTokens.fromToken(colors, 26),
                        ColorTokens.contentColorFor(colors, ColorTokens.fromToken(colors, 26)));
            }
            // 16L is the unspecified color; such slots fall back to the theme's toolbar colors
            long container = surface != 16L ? surface : defaults.containerColor;
            long contentColor = accent == 16L ? defaults.contentColor : accent;
            long accentContainer = transparent == 16L ? defaults.accentContainerColor : transparent;
            long accentContent = transparent2 == 16L ? defaults.accentContentColor : transparent2;
            // The resolved container, content, accent-container and accent-content colours are
            // passed in that order, with SpaceXS (4) as shadow elevation and ContentPadding around
            // the content.
            TextStyleSet toolbarColors = new TextStyleSet(container, contentColor, accentContainer, accentContent);
            float shadowElevation = FloatingToolbarKt.SpaceXS;
            ButtonText.floatingToolbar(null, toolbarColors, FloatingToolbarKt.ContentPadding, null, shadowElevation, content, composer2, 100666374);
        } else {
            composer2.skipToGroupEnd();
        }
        ErrorChooserKt endRestartGroup = composer2.endRestartGroup();
        // When a scope comes back, its block is set to call ToolbarBackground again with the same
        // content and changed value.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToolbarBackgroundUpdate(content, changed, 9);
        }
    }

    public static final void ToolbarRow(List<ToolbarAction> actions, ToolbarAction leading, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1710228613);
        // Each argument gets two flag bits: actions 4 if changed or 2 if not, leading 32 or 16,
        // modifier 256 or 128, all or-ed with the caller's changed. If all three are unchanged and
        // bit 0 is clear, i & 147 is 2 + 16 + 128 = 146, and the body may be skipped.
        int i = (composer2.changedInstance(actions) ? 4 : 2) | changed | (composer2.changed(leading) ? 32 : 16) | (composer2.changed(modifier) ? 256 : 128);
        if (composer2.shouldExecute(i & 1, (i & 147) != 146)) {
            // The shift i >> 6 & 14 moves modifier's bits down to box's first-parameter slot, so
            // 256 becomes 4 and 128 becomes 2.
            BoxKt.box(modifier, null, ComposableLambdas.composableLambda(109714001, new ToolbarRowContent(20, actions, leading), composer2), composer2, (i >> 6 & 14) | 3072, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        ErrorChooserKt endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeToolbarRow(changed, 20, actions, leading, modifier);
        }
    }

    public static final void ToolbarButton(ToolbarAction action, boolean contentVisible, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1661529424);
        // action uses 4 or 2 and contentVisible uses 32 or 16. With both unchanged and bit 0
        // clear, i & 19 equals 18.
        int i = (composer2.changed(action) ? 4 : 2) | changed | (composer2.changed(contentVisible) ? 32 : 16);
        if (composer2.shouldExecute(i & 1, (i & 19) != 18)) {
            ThemeColors a = ((SharedFlowKt) composer2.consume(LocalColors.Key)).colors;
            Clock3 iconOf = iconOf(action);
            boolean first = isActive(action);
            // This is true only when action was reported changed (4 in bits 1–3), which forces a
            // new click handler.
            boolean actionChanged = (i & 14) == 4;
            Object obj = composer2.rememberedValue();
            // Empty marks a slot with no remembered value yet, as on first composition.
            if (actionChanged || obj == ComposerCompanion.Empty) {
                obj = new ToolbarActionClick(action, 1);
                composer2.updateRememberedValue(obj);
            }
            Consumer properties = (Consumer) obj;
            ModifierChain selectable = ClickableKt.selectable(ModifierCompanion.INSTANCE, false, properties);
            ButtonBorder shapes = ButtonDefaults.shapes(composer2, 7);
            // Active (selected or loading) buttons use info and onInfo. Inactive ones use
            // onSurface at 12% alpha composited over surface for the container, and onSurface at
            // 38% alpha for the content.
            long m2 = isActive(action) ? a.info : ColorKt.compositeOver(ColorCopies.withAlpha(0.12F, a.onSurface), a.surface);
            long m3 = isActive(action) ? a.onInfo : ColorCopies.withAlpha(0.38F, a.onSurface);
            ComposableLambdaWrapper content = ComposableLambdas.composableLambda(-1921458949, new ToolbarButtonContent(contentVisible, action), composer2);
            // iconOf supplies the icon and isActive the selected state of the selectable surface,
            // which uses SpaceXS as elevation.
            SurfaceComposable.selectableSurface(iconOf, selectable, first, shapes, m2, m3, 0.0f, FloatingToolbarKt.SpaceXS, null, null, content, composer2, 12582912, 832);
        } else {
            composer2.skipToGroupEnd();
        }
        ErrorChooserKt endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToolbarButtonContent(action, contentVisible, changed);
        }
    }

    public static final void ToolbarItems(List<? extends ToolbarAction> actions, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1290897837);
        int i = (composer2.changedInstance(actions) ? 4 : 2) | changed;
        if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
            // Walks the actions with a running index. n actions give n buttons and n − 1 spacers
            // of ItemSpacing, because a spacer is emitted only when the index is above 0.
            Iterator it = actions.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i2 + 1;
                // The index turns negative only after passing Integer.MAX_VALUE, which is reported
                // as an index overflow.
                if (i2 < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                ToolbarAction action = (ToolbarAction) next;
                if (i2 > 0) {
                    // Different group keys for the spacer and no-spacer branches let the composer
                    // tell them apart when an item moves into or out of the first position.
                    composer2.startReplaceGroup(-1505588094);
                    SpacerKt.spacer(composer2, androidx.compose.foundation.layout.b.p(ModifierCompanion.INSTANCE, FloatingToolbarKt.ItemSpacing));
                } else {
                    composer2.startReplaceGroup(560608851);
                }
                composer2.endReplaceGroup(false);
                ToolbarButtonContainer(action, composer2, 0);
                i2 = i3;
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ErrorChooserKt endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToolbarItemsUpdate(actions, changed, 0);
        }
    }

    public static final void ToolbarButtonContainer(ToolbarAction action, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(543963619);
        int i = (composer2.changed(action) ? 4 : 2) | changed;
        if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
            // The tooltip and the button content are separate composable lambdas, both built from
            // action.
            IconButtonKt.withTooltip(IconButtonColors.defaultColors(composer2, 0), ComposableLambdas.composableLambda(-331488296, new UiContentLambda(action, 8), composer2), IconButtonKt.rememberInteractionSource(composer2), null, false, ComposableLambdas.composableLambda(-97495872, new ToolbarItemLambda(action, 0, (byte) 0), composer2), composer2, 100663344, 248);
        } else {
            composer2.skipToGroupEnd();
        }
        ErrorChooserKt endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToolbarItemLambda(action, changed);
        }
    }

    public static final void ItemProgress(ToolbarAction action, float progress, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-478227793);
        int i = (composer2.changed(action) ? 4 : 2) | changed;
        if (composer2.shouldExecute(i & 1, (i & 19) != 18)) {
            // The crossfade is keyed on action.loading, so its content lambda is shown again with
            // a transition whenever loading flips. progress is passed into that lambda, and the
            // string is the crossfade's label.
            ProgressCrossfade.crossfade(action.loading, null, FlingConfig.progressSpec(120, 0, null, 6), "floating_toolbar_action_progress", ComposableLambdas.composableLambda(-1723057712, new ItemProgressContent(progress, action), composer2), composer2, 28032, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        ErrorChooserKt endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemProgressUpdate(action, progress, changed);
        }
    }

    public static final Clock3 iconOf(ToolbarAction action) {
        // A loading action shows a new IconProvider(19) instead of its own icon; otherwise
        // action.icon is returned unchanged.
        return action.loading ? new IconProvider(19) : action.icon;
    }

    public static final boolean isActive(ToolbarAction action) {
        // Loading counts as active, so ToolbarButton highlights an action while it loads even when
        // it is not selected.
        return action.selected || action.loading;
    }

}
