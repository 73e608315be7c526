/*
 * Builds small pieces of UI for thirty composable bodies (cases 0 to 28 plus a default) that share
 * one three-argument lambda class, and picks the body from an index fixed at construction. Each
 * call casts p1 to that body's scope type, p2 to the Composer and p3 to an Integer flag word. Most
 * bodies pass the low flag bits to shouldExecute, then either emit their content or call
 * skipToGroupEnd. Cases 0, 2, 3, 14 and 25 ignore the flags and always emit. Bodies that build
 * layout nodes follow one fixed sequence of composer calls. Colours and text styles are read fresh
 * from the theme local on every use.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

/**
 * One instance stands for one body, so a different caseIndex gives a separate lambda that shares
 * this code.
 */
public final class SwitchingComposableLambda implements ComposeLambda3 {
    /**
     * Set only in the constructor and never changed, so a given instance always runs the same
     * branch of invoke.
     */
    public final int caseIndex;

    /**
     * No range check is done here. Any value outside 0 to 28, negative ones included, later falls
     * through to the default branch.
     */
    public SwitchingComposableLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Runs the body chosen by caseIndex and returns the shared Unit value on every path, so
     * callers cannot tell the branches apart by the result.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Copied into a local once so the switch reads a stable value for the whole call.
        int i = caseIndex;
        // The alignment helper used to centre the inner boxes of cases 2 and 3.
        Alpha alpha = Alpha.DEFAULT_FLAGS;
        // The key passed to createNode by every branch that builds a node.
        ComposerKey key = ComposableSingletons.key;
        // The modifier starting point that most branches extend with padding, size and background
        // calls.
        LayoutModifiers layoutModifiers = LayoutModifiers.INSTANCE;
        // The single return value shared by all branches.
        Unit unit = Unit.DEFAULT_FLAGS;
        // Each case is the body of a separate composable lambda sharing this class.
        switch (i) {
            case 0:
                // Receiver scope for this body. Only its null check matters here.
                hw scope = (hw) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // getClass on the scope and on the Integer just above acts as a null check: a null
                // argument throws NullPointerException before anything is emitted. The flag value
                // itself is never read in this case.
                scope.getClass();
                LayoutModifiers layoutModifiers2 = LayoutModifiers.INSTANCE;
                // Only the fourth padding value is non-zero (6.0), and 7 is passed as the last
                // argument of paddingDefaults.
                Modifier2 paddedModifier = ListUtil.paddingDefaults(layoutModifiers2, 0.0f, 0.0f, 0.0f, 6.0f, 7);
                ud0 biasAlignment = em2.BOX_ALIGNMENT;
                // The false argument goes to BoxMeasure.measurePolicy together with the box
                // alignment. The same call shape recurs in every node-building branch.
                MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(biasAlignment, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Long.hashCode folds the 64-bit key into an int by XOR-ing its halves. For
                // example, a currentKey of 0x0000000100000002 gives 1 ^ 2 = 3.
                int keyHash = Long.hashCode(composerImpl.currentKey);
                // Captured before startNode so the new node stores the locals in force at this
                // point of composition.
                CompositionLocalMap localMap = composerImpl.currentLocalMap();
                // Turns the padded modifier into the form that is stored on the node through
                // SetModifier below.
                Modifier2 materialized = jk4.materialize(composer, paddedModifier);
                lf1.INSTANCE.getClass();
                // Opens the node group that the endGroup(true) at the end of this case closes. The
                // two calls must stay paired, or the composer's group stack falls out of balance.
                composerImpl.startNode();
                // The inserting flag picks between creating a fresh node with the shared key and
                // reusing the node already at this position.
                if (composerImpl.inserting) {
                    composerImpl.createNode(key);
                } else {
                    composerImpl.useNode();
                }
                // Measure policy, local map and key hash are written before init, and the modifier
                // after it. The other node-building branches keep the same order.
                h1a.set(composer, gx3.SetMeasurePolicy, measurePolicy);
                h1a.set(composer, gx3.SetCompositionLocalMap, localMap);
                Integer keyHashValue = Integer.valueOf(keyHash);
                h1a.set(composer, gx3.SetCompositeKeyHash, keyHashValue);
                h1a.init(composer);
                h1a.set(composer, gx3.SetModifier, materialized);
                ThemeLocal themeLocal = TextStyles.LOCAL_THEME;
                Color2[] colors = new Color2[4];
                // The theme is consumed again for each of the four colours. The list built from
                // them keeps the order primary, secondary, surface, background.
                long primary = ((di5) composerImpl.consume(themeLocal)).colors.primary;
                colors[0] = new Color2(primary);
                long secondary = ((di5) composerImpl.consume(themeLocal)).colors.secondary;
                colors[1] = new Color2(secondary);
                long surface = ((di5) composerImpl.consume(themeLocal)).colors.surface;
                colors[2] = new Color2(surface);
                long background = ((di5) composerImpl.consume(themeLocal)).colors.background;
                colors[3] = new Color2(background);
                // Indexed by the loop below, which matches each cell to one of these four colours.
                List colorList = ListUtils.listOf(colors);
                // Wraps the loop's children in their own group so the repeated boxes stay grouped
                // under the node. It is closed with endGroup(false) before the node itself is
                // closed.
                composerImpl.startReplaceableGroup(1622210222);
                ci4 intRange = new ci4(0, 3, 1);
                Iterator it = intRange.iterator();
                // The iterator is cast to bi4 to read its hasNext field and to uh4 to pull each
                // int, so it must really be of both types.
                while (((bi4) it).hasNext) {
                    int index = ((uh4) it).nextInt();
                    // The index drives both the leading padding (index * 6, so index 2 gives 12.0)
                    // and the colour lookup. Any index above 3 would overrun the four-element
                    // list.
                    Modifier2 cellModifier = androidx.compose.foundation.layout.b.p(ListUtil.paddingDefaults(layoutModifiers2, index * 6, 0.0f, 0.0f, 0.0f, 14), 12.0f);
                    long onPrimary = ((di5) composerImpl.consume(themeLocal)).colors.onPrimary;
                    // The same shape is passed to withAlpha and to clip, so the outline and the
                    // clipping stay in step.
                    uh7 shape = wh7.CLIP_SHAPE;
                    // Each cell is an empty child box whose background takes the colour at the
                    // same index.
                    BoxMeasure.box(Background.background(ClipModifiers.clip(ApiClient.withAlpha(cellModifier, 1.0f, onPrimary, shape), shape), ((Color2) colorList.get(index)).value, jk4.BACKGROUND_SHAPE), composer, 0);
                }
                // Closes the replaceable group opened before the loop.
                composerImpl.endGroup(false);
                // Closes the node opened by startNode. It must come after the group close just
                // above.
                composerImpl.endGroup(true);
                return unit;
            case 1:
                // This body and every later one that reads flags follow the same pattern: cast the
                // scope, read the Integer flags, then ask the composer whether to run.
                ColumnContent columnContent = (ColumnContent) p1;
                Composer composer2 = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                columnContent.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 gives 16 & 17 = 16, so false; flags 17 gives 17, so true. The
                // low bit goes in as the first argument.
                if (((ComposerImpl) composer2).shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The modifier gets 2.0 padding on all sides and then 12.0 through b.p.
                    Modifier2 iconModifier = androidx.compose.foundation.layout.b.p(ListUtil.paddingAll(layoutModifiers, 2.0f), 12.0f);
                    // The icon is tinted with the theme's primary colour, and 392 and 0 are passed
                    // as the trailing integers.
                    ImageIcon.Icon(hm3.painterResource(2131230878, 0, composer2), GetStringRes.getStringRes(composer2, 2131886708), iconModifier, ((di5) ((ComposerImpl) composer2).consume(TextStyles.LOCAL_THEME)).colors.primary, composer2, 392, 0);
                    return unit;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return unit;
            case 2:
                hw scope2 = (hw) p1;
                Composer composer3 = (Composer) p2;
                ((Integer) p3).getClass();
                scope2.getClass();
                // Cases 2 and 3 share one layout: an outer box sized with 21.0, clipped to
                // CLIP_SHAPE, filled with the accent colour and centred, holding an inner box of
                // 16.0. They differ only in the inner colour literal and in the innermost child.
                Modifier2 outerSize = androidx.compose.foundation.layout.b.p(layoutModifiers, 21.0f);
                uh7 shape2 = wh7.CLIP_SHAPE;
                Modifier2 clipped = ClipModifiers.clip(outerSize, shape2);
                ThemeLocal themeLocal2 = TextStyles.LOCAL_THEME;
                // The composer is cast once and reused for the theme reads and for the node calls
                // of both nested boxes.
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                long accent = ((di5) composerImpl2.consume(themeLocal2)).colors.accent;
                mv0 shapeBrush = jk4.BACKGROUND_SHAPE;
                // Background comes after clip in the chain, so the accent fill is drawn inside the
                // clipped shape.
                Modifier2 outerModifier = Background.background(clipped, accent, shapeBrush);
                ud0 biasAlignment2 = em2.CENTER;
                MeasurePolicy measurePolicy2 = BoxMeasure.measurePolicy(biasAlignment2, false);
                int keyHash2 = Long.hashCode(composerImpl2.currentKey);
                CompositionLocalMap localMap2 = composerImpl2.currentLocalMap();
                // This materialized modifier belongs to the outer node. The inner node below gets
                // its own.
                Modifier2 materialized2 = jk4.materialize(composer3, outerModifier);
                lf1.INSTANCE.getClass();
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(key);
                } else {
                    composerImpl2.useNode();
                }
                // The node keys are held in locals so the inner node below can reuse them.
                NodeKey nodeKey = gx3.SetMeasurePolicy;
                h1a.set(composer3, nodeKey, measurePolicy2);
                NodeKey nodeKey2 = gx3.SetCompositionLocalMap;
                h1a.set(composer3, nodeKey2, localMap2);
                Integer keyHashValue2 = Integer.valueOf(keyHash2);
                NodeKey nodeKey3 = gx3.SetCompositeKeyHash;
                h1a.set(composer3, nodeKey3, keyHashValue2);
                h1a.init(composer3);
                NodeModifierKey nodeModifierKey = gx3.SetModifier;
                h1a.set(composer3, nodeModifierKey, materialized2);
                // The inner modifier is aligned to the same centre alignment as the outer measure
                // policy, sized with 16.0 through b.p, clipped to the same shape and filled with a
                // fixed colour literal instead of a theme colour.
                Modifier2 innerModifier = Background.background(ClipModifiers.clip(androidx.compose.foundation.layout.b.p(alpha.align(layoutModifiers, biasAlignment2), 16.0f), shape2), -182110908317696L, shapeBrush);
                MeasurePolicy measurePolicy3 = BoxMeasure.measurePolicy(biasAlignment2, false);
                // Read after the outer node is open, so the hash reflects the composer's position
                // inside the outer box.
                int keyHash3 = Long.hashCode(composerImpl2.currentKey);
                CompositionLocalMap localMap3 = composerImpl2.currentLocalMap();
                Modifier2 materialized3 = jk4.materialize(composer3, innerModifier);
                // A second node nested inside the first. Its group must be closed before the outer
                // one.
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(key);
                } else {
                    composerImpl2.useNode();
                }
                h1a.set(composer3, nodeKey, measurePolicy3);
                h1a.set(composer3, nodeKey2, localMap3);
                // For the inner node this single helper call takes the place of the separate set
                // and init calls used for the outer node. The modifier is still written after it.
                CompositionKeys.setCompositeKeyHash(keyHash3, composer3, nodeKey3, composer3);
                h1a.set(composer3, nodeModifierKey, materialized3);
                // The innermost child is a box given 0.5 through b.f and 2.0 through b.h, clipped
                // and filled with another fixed colour literal.
                BoxMeasure.box(Background.background(ClipModifiers.clip(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(layoutModifiers, 0.5f), 2.0f), shape2), -4294967296L, shapeBrush), composer3, 0);
                // Closes the inner node first, and the next line closes the outer node. Swapping
                // them would unbalance the group stack.
                composerImpl2.endGroup(true);
                composerImpl2.endGroup(true);
                return unit;
            case 3:
                hw scope3 = (hw) p1;
                Composer composer4 = (Composer) p2;
                ((Integer) p3).getClass();
                scope3.getClass();
                // Same outer box as case 2: 21.0 through b.p, clipped, with an accent background.
                Modifier2 outerSize2 = androidx.compose.foundation.layout.b.p(layoutModifiers, 21.0f);
                uh7 shape3 = wh7.CLIP_SHAPE;
                Modifier2 clipped2 = ClipModifiers.clip(outerSize2, shape3);
                ThemeLocal themeLocal3 = TextStyles.LOCAL_THEME;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                long accent2 = ((di5) composerImpl3.consume(themeLocal3)).colors.accent;
                mv0 shapeBrush2 = jk4.BACKGROUND_SHAPE;
                Modifier2 outerModifier2 = Background.background(clipped2, accent2, shapeBrush2);
                ud0 biasAlignment3 = em2.CENTER;
                MeasurePolicy measurePolicy4 = BoxMeasure.measurePolicy(biasAlignment3, false);
                int keyHash4 = Long.hashCode(composerImpl3.currentKey);
                CompositionLocalMap localMap4 = composerImpl3.currentLocalMap();
                Modifier2 materialized4 = jk4.materialize(composer4, outerModifier2);
                lf1.INSTANCE.getClass();
                composerImpl3.startNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(key);
                } else {
                    composerImpl3.useNode();
                }
                NodeKey nodeKey4 = gx3.SetMeasurePolicy;
                h1a.set(composer4, nodeKey4, measurePolicy4);
                NodeKey nodeKey5 = gx3.SetCompositionLocalMap;
                h1a.set(composer4, nodeKey5, localMap4);
                Integer keyHashValue3 = Integer.valueOf(keyHash4);
                NodeKey nodeKey6 = gx3.SetCompositeKeyHash;
                h1a.set(composer4, nodeKey6, keyHashValue3);
                h1a.init(composer4);
                NodeModifierKey nodeModifierKey2 = gx3.SetModifier;
                h1a.set(composer4, nodeModifierKey2, materialized4);
                // The only change from case 2's inner modifier is the colour literal.
                Modifier2 innerModifier2 = Background.background(ClipModifiers.clip(androidx.compose.foundation.layout.b.p(alpha.align(layoutModifiers, biasAlignment3), 16.0f), shape3), -64652142706688L, shapeBrush2);
                MeasurePolicy measurePolicy5 = BoxMeasure.measurePolicy(biasAlignment3, false);
                int keyHash5 = Long.hashCode(composerImpl3.currentKey);
                CompositionLocalMap localMap5 = composerImpl3.currentLocalMap();
                Modifier2 materialized5 = jk4.materialize(composer4, innerModifier2);
                composerImpl3.startNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(key);
                } else {
                    composerImpl3.useNode();
                }
                h1a.set(composer4, nodeKey4, measurePolicy5);
                h1a.set(composer4, nodeKey5, localMap5);
                CompositionKeys.setCompositeKeyHash(keyHash5, composer4, nodeKey6, composer4);
                h1a.set(composer4, nodeModifierKey2, materialized5);
                // Instead of case 2's strip, the inner box holds an icon loaded from a drawable
                // resource.
                PainterResource painter = hm3.painterResource(2131232754, 0, composer4);
                long iconTint = ((di5) ((ComposerImpl) composer4).consume(themeLocal3)).colors.accent;
                // A null content description is passed, and the icon is sized with 12.0 through
                // b.p and tinted with the accent colour.
                ImageIcon.Icon(painter, null, androidx.compose.foundation.layout.b.p(layoutModifiers, 12.0f), iconTint, composer4, 440, 0);
                ((ComposerImpl) composer4).endGroup(true);
                ((ComposerImpl) composer4).endGroup(true);
                // Returns after closing the inner node and then the outer node, in that order.
                return unit;
            case 4:
                RowContent rowContent = (RowContent) p1;
                Composer composer5 = (Composer) p2;
                int flags2 = ((Integer) p3).intValue();
                rowContent.getClass();
                if (((ComposerImpl) composer5).shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // Plain text from a string resource with every styling argument left at its
                    // default. Cases 7, 23 and 24 repeat this form with other strings.
                    fk9.text(GetStringRes.getStringRes(composer5, 2131886375), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                    return unit;
                }
                ((ComposerImpl) composer5).skipToGroupEnd();
                return unit;
            case 5:
                RowContent rowContent2 = (RowContent) p1;
                Composer composer6 = (Composer) p2;
                int flags3 = ((Integer) p3).intValue();
                rowContent2.getClass();
                if (((ComposerImpl) composer6).shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // Uses the platform's cancel string, so the label follows the device language.
                    fk9.text(GetStringRes.getStringRes(composer6, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    return unit;
                }
                ((ComposerImpl) composer6).skipToGroupEnd();
                return unit;
            case 6:
                RowContent rowContent3 = (RowContent) p1;
                Composer composer7 = (Composer) p2;
                int flags4 = ((Integer) p3).intValue();
                rowContent3.getClass();
                if (((ComposerImpl) composer7).shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    // Same as the plain text calls except that the accentText colour is passed,
                    // which goes with a different final integer (262138 rather than 262142).
                    fk9.text(GetStringRes.getStringRes(composer7, 2131887194), null, ((di5) ((ComposerImpl) composer7).consume(TextStyles.LOCAL_THEME)).colors.accentText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262138);
                    return unit;
                }
                ((ComposerImpl) composer7).skipToGroupEnd();
                return unit;
            case 7:
                RowContent rowContent4 = (RowContent) p1;
                Composer composer8 = (Composer) p2;
                int flags5 = ((Integer) p3).intValue();
                rowContent4.getClass();
                if (((ComposerImpl) composer8).shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    fk9.text(GetStringRes.getStringRes(composer8, 2131886110), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                    return unit;
                }
                ((ComposerImpl) composer8).skipToGroupEnd();
                return unit;
            case 8:
                ChipItem chipItem = (ChipItem) p1;
                Composer composer9 = (Composer) p2;
                int flags6 = ((Integer) p3).intValue();
                // When neither bit of 6 is set, the composer is asked whether the chip changed,
                // and the result is ORed in: 4 if changed, 2 if not. For example, flags 0 with a
                // changed chip become 4.
                if ((flags6 & 6) == 0) {
                    flags6 |= ((ComposerImpl) composer9).changed(chipItem) ? 4 : 2;
                }
                // Here the test uses mask 19 against 18, so this branch skips only when bits 16
                // and 2 are set and bit 1 is clear. From the example above, 4 & 19 = 4, so the
                // body runs.
                if (((ComposerImpl) composer9).shouldExecute(flags6 & 1, (flags6 & 19) != 18)) {
                    // Draws a box filled with the chip's own colour, which is why the chip is
                    // tracked for changes above.
                    BoxMeasure.box(Background.background(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(ListUtil.paddingXYDefaults(layoutModifiers, 0.0f, SharingDefaults.cornerRadius, 1), 1.0f), SharingDefaults.borderWidth), chipItem.color, jk4.BACKGROUND_SHAPE), composer9, 0);
                    return unit;
                }
                ((ComposerImpl) composer9).skipToGroupEnd();
                return unit;
            case 9:
                ColumnContentOwner columnContentOwner = (ColumnContentOwner) p1;
                Composer composer10 = (Composer) p2;
                int flags7 = ((Integer) p3).intValue();
                columnContentOwner.getClass();
                // Emits nothing either way. When the composer says not to run, the group is
                // skipped, and otherwise the body is empty. Case 10 is identical.
                if (!((ComposerImpl) composer10).shouldExecute(flags7 & 1, (flags7 & 17) != 16)) {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return unit;
            case 10:
                ColumnContentOwner columnContentOwner2 = (ColumnContentOwner) p1;
                Composer composer11 = (Composer) p2;
                int flags8 = ((Integer) p3).intValue();
                columnContentOwner2.getClass();
                if (!((ComposerImpl) composer11).shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return unit;
            case 11:
                RowContent rowContent5 = (RowContent) p1;
                Composer composer12 = (Composer) p2;
                int flags9 = ((Integer) p3).intValue();
                rowContent5.getClass();
                if (((ComposerImpl) composer12).shouldExecute(flags9 & 1, (flags9 & 17) != 16)) {
                    String stringRes = GetStringRes.getStringRes(composer12, 2131886401);
                    ThemeLocal themeLocal4 = TextStyles.LOCAL_THEME;
                    // Text in the accentText colour with the theme's label style. The style goes
                    // in the slot just before the composer argument.
                    fk9.text(stringRes, null, ((di5) ((ComposerImpl) composer12).consume(themeLocal4)).colors.accentText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((di5) ((ComposerImpl) composer12).consume(themeLocal4)).typography.labelStyle, composer12, 0, 0, 131066);
                    return unit;
                }
                ((ComposerImpl) composer12).skipToGroupEnd();
                return unit;
            case 12:
                RowContent rowContent6 = (RowContent) p1;
                Composer composer13 = (Composer) p2;
                int flags10 = ((Integer) p3).intValue();
                rowContent6.getClass();
                if (((ComposerImpl) composer13).shouldExecute(flags10 & 1, (flags10 & 17) != 16)) {
                    String stringRes2 = GetStringRes.getStringRes(composer13, android.R.string.cancel);
                    ThemeLocal themeLocal5 = TextStyles.LOCAL_THEME;
                    // Same as case 11 but with the cancel string and the secondaryText colour.
                    fk9.text(stringRes2, null, ((di5) ((ComposerImpl) composer13).consume(themeLocal5)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((di5) ((ComposerImpl) composer13).consume(themeLocal5)).typography.labelStyle, composer13, 0, 0, 131066);
                    return unit;
                }
                ((ComposerImpl) composer13).skipToGroupEnd();
                return unit;
            case 13:
                BoxContent boxContent = (BoxContent) p1;
                Composer composer14 = (Composer) p2;
                int flags11 = ((Integer) p3).intValue();
                boxContent.getClass();
                if (((ComposerImpl) composer14).shouldExecute(flags11 & 1, (flags11 & 17) != 16)) {
                    // A spacer only, given 16.0 through b.h.
                    ResponseBodyReader.Spacer(composer14, androidx.compose.foundation.layout.b.h(layoutModifiers, 16.0f));
                    return unit;
                }
                ((ComposerImpl) composer14).skipToGroupEnd();
                return unit;
            case 14:
                hw scope4 = (hw) p1;
                Composer composer15 = (Composer) p2;
                ((Integer) p3).getClass();
                scope4.getClass();
                // Emits unconditionally. Only the string resource is passed, and 29 is the last
                // argument.
                ButtonText.Text(null, GetStringRes.getStringRes(composer15, 2131886388), 0L, null, null, composer15, 0, 29);
                return unit;
            case 15:
                ColumnContent columnContent2 = (ColumnContent) p1;
                Composer composer16 = (Composer) p2;
                int flags12 = ((Integer) p3).intValue();
                columnContent2.getClass();
                if (((ComposerImpl) composer16).shouldExecute(flags12 & 1, (flags12 & 17) != 16)) {
                    // The node built below uses this FillElement directly as its modifier, without
                    // chaining anything onto it.
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    ud0 biasAlignment4 = em2.CENTER;
                    MeasurePolicy measurePolicy6 = BoxMeasure.measurePolicy(biasAlignment4, false);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer16;
                    int keyHash6 = Long.hashCode(composerImpl4.currentKey);
                    CompositionLocalMap localMap6 = composerImpl4.currentLocalMap();
                    Modifier2 materialized6 = jk4.materialize(composer16, fillElement);
                    lf1.INSTANCE.getClass();
                    composerImpl4.startNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(key);
                    } else {
                        composerImpl4.useNode();
                    }
                    h1a.set(composer16, gx3.SetMeasurePolicy, measurePolicy6);
                    h1a.set(composer16, gx3.SetCompositionLocalMap, localMap6);
                    Integer keyHashValue4 = Integer.valueOf(keyHash6);
                    h1a.set(composer16, gx3.SetCompositeKeyHash, keyHashValue4);
                    h1a.init(composer16);
                    h1a.set(composer16, gx3.SetModifier, materialized6);
                    // Centred header text, marked with TextAlignment(3), with 8.0 and 12.0 padding
                    // passed to paddingXY. The 48 flag goes with the supplied modifier argument.
                    fk9.text(GetStringRes.getStringRes(composer16, 2131886353), ListUtil.paddingXY(layoutModifiers, 8.0f, 12.0f), 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, ((di5) ((ComposerImpl) composer16).consume(TextStyles.LOCAL_THEME)).typography.headerStyle, composer16, 48, 0, 130044);
                    ((ComposerImpl) composer16).endGroup(true);
                    return unit;
                }
                ((ComposerImpl) composer16).skipToGroupEnd();
                return unit;
            case 16:
                BoxContent boxContent2 = (BoxContent) p1;
                Composer composer17 = (Composer) p2;
                int flags13 = ((Integer) p3).intValue();
                boxContent2.getClass();
                // Same change tracking as case 8, but for the box scope, since the text's modifier
                // is derived from that scope.
                if ((flags13 & 6) == 0) {
                    flags13 |= ((ComposerImpl) composer17).changed(boxContent2) ? 4 : 2;
                }
                if (((ComposerImpl) composer17).shouldExecute(flags13 & 1, (flags13 & 19) != 18)) {
                    // The text modifier comes from the box scope with 24.0 as the second padding
                    // argument and 13 passed last.
                    ButtonText.Text(BoxContent.Box(boxContent2, ListUtil.paddingDefaults(LayoutModifiers.INSTANCE, 0.0f, 24.0f, 0.0f, 0.0f, 13)), GetStringRes.getStringRes(composer17, 2131886361), 0L, null, null, composer17, 0, 28);
                    return unit;
                }
                ((ComposerImpl) composer17).skipToGroupEnd();
                return unit;
            case 17:
                BoxContent boxContent3 = (BoxContent) p1;
                Composer composer18 = (Composer) p2;
                int flags14 = ((Integer) p3).intValue();
                boxContent3.getClass();
                if (((ComposerImpl) composer18).shouldExecute(flags14 & 1, (flags14 & 17) != 16)) {
                    // A spacer given 120.0 through b.h and then passed through
                    // ChainBuilderBase.decorate.
                    ResponseBodyReader.Spacer(composer18, ChainBuilderBase.decorate(androidx.compose.foundation.layout.b.h(layoutModifiers, 120.0f)));
                    return unit;
                }
                ((ComposerImpl) composer18).skipToGroupEnd();
                return unit;
            case 18:
                RowContent rowContent7 = (RowContent) p1;
                Composer composer19 = (Composer) p2;
                int flags15 = ((Integer) p3).intValue();
                rowContent7.getClass();
                // Emits nothing when it runs. The check only decides whether the group is skipped.
                if (((ComposerImpl) composer19).shouldExecute(flags15 & 1, (flags15 & 17) != 16)) {
                    return unit;
                }
                ((ComposerImpl) composer19).skipToGroupEnd();
                return unit;
            case 19:
                RowContent rowContent8 = (RowContent) p1;
                Composer composer20 = (Composer) p2;
                int flags16 = ((Integer) p3).intValue();
                rowContent8.getClass();
                if (((ComposerImpl) composer20).shouldExecute(flags16 & 1, (flags16 & 17) != 16)) {
                    String stringRes3 = GetStringRes.getStringRes(composer20, 2131886450);
                    ThemeLocal themeLocal6 = TextStyles.LOCAL_THEME;
                    al9 textStyle = ((di5) ((ComposerImpl) composer20).consume(themeLocal6)).typography.labelStyle;
                    // A font size built by ComposeUtils.packInt from 16 and passed in the fourth
                    // slot, together with the 24576 flag. Cases 20 to 22 use the same size.
                    long fontSize = ComposeUtils.packInt(16);
                    long textColor = ((di5) ((ComposerImpl) composer20).consume(themeLocal6)).colors.primary;
                    // Label style with the primary colour.
                    fk9.text(stringRes3, null, textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer20, 24576, 0, 131050);
                    return unit;
                }
                ((ComposerImpl) composer20).skipToGroupEnd();
                return unit;
            case 20:
                RowContent rowContent9 = (RowContent) p1;
                Composer composer21 = (Composer) p2;
                int flags17 = ((Integer) p3).intValue();
                rowContent9.getClass();
                if (((ComposerImpl) composer21).shouldExecute(flags17 & 1, (flags17 & 17) != 16)) {
                    String stringRes4 = GetStringRes.getStringRes(composer21, 2131886967);
                    ThemeLocal themeLocal7 = TextStyles.LOCAL_THEME;
                    // Header style with the mutedText colour. Case 21 differs only in its string
                    // resource.
                    al9 textStyle2 = ((di5) ((ComposerImpl) composer21).consume(themeLocal7)).typography.headerStyle;
                    long textColor2 = ((di5) ((ComposerImpl) composer21).consume(themeLocal7)).colors.mutedText;
                    fk9.text(stringRes4, null, textColor2, ComposeUtils.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer21, 24576, 0, 131050);
                    return unit;
                }
                ((ComposerImpl) composer21).skipToGroupEnd();
                return unit;
            case 21:
                RowContent rowContent10 = (RowContent) p1;
                Composer composer22 = (Composer) p2;
                int flags18 = ((Integer) p3).intValue();
                rowContent10.getClass();
                if (((ComposerImpl) composer22).shouldExecute(flags18 & 1, (flags18 & 17) != 16)) {
                    String stringRes5 = GetStringRes.getStringRes(composer22, 2131886966);
                    ThemeLocal themeLocal8 = TextStyles.LOCAL_THEME;
                    al9 textStyle3 = ((di5) ((ComposerImpl) composer22).consume(themeLocal8)).typography.headerStyle;
                    long textColor3 = ((di5) ((ComposerImpl) composer22).consume(themeLocal8)).colors.mutedText;
                    fk9.text(stringRes5, null, textColor3, ComposeUtils.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer22, 24576, 0, 131050);
                    return unit;
                }
                ((ComposerImpl) composer22).skipToGroupEnd();
                return unit;
            case 22:
                RowContent rowContent11 = (RowContent) p1;
                Composer composer23 = (Composer) p2;
                int flags19 = ((Integer) p3).intValue();
                rowContent11.getClass();
                if (((ComposerImpl) composer23).shouldExecute(flags19 & 1, (flags19 & 17) != 16)) {
                    String stringRes6 = GetStringRes.getStringRes(composer23, 2131886110);
                    ThemeLocal themeLocal9 = TextStyles.LOCAL_THEME;
                    // Header style with the secondaryText colour, on the same string resource as
                    // case 7 and the default branch.
                    al9 textStyle4 = ((di5) ((ComposerImpl) composer23).consume(themeLocal9)).typography.headerStyle;
                    long textColor4 = ((di5) ((ComposerImpl) composer23).consume(themeLocal9)).colors.secondaryText;
                    fk9.text(stringRes6, null, textColor4, ComposeUtils.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer23, 24576, 0, 131050);
                    return unit;
                }
                ((ComposerImpl) composer23).skipToGroupEnd();
                return unit;
            case 23:
                RowContent rowContent12 = (RowContent) p1;
                Composer composer24 = (Composer) p2;
                int flags20 = ((Integer) p3).intValue();
                rowContent12.getClass();
                if (((ComposerImpl) composer24).shouldExecute(flags20 & 1, (flags20 & 17) != 16)) {
                    // Plain default-styled text. Case 24 does the same with the cancel string.
                    fk9.text(GetStringRes.getStringRes(composer24, 2131886974), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                    return unit;
                }
                ((ComposerImpl) composer24).skipToGroupEnd();
                return unit;
            case 24:
                RowContent rowContent13 = (RowContent) p1;
                Composer composer25 = (Composer) p2;
                int flags21 = ((Integer) p3).intValue();
                rowContent13.getClass();
                if (((ComposerImpl) composer25).shouldExecute(flags21 & 1, (flags21 & 17) != 16)) {
                    fk9.text(GetStringRes.getStringRes(composer25, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                    return unit;
                }
                ((ComposerImpl) composer25).skipToGroupEnd();
                return unit;
            case 25:
                hw scope5 = (hw) p1;
                Composer composer26 = (Composer) p2;
                ((Integer) p3).getClass();
                scope5.getClass();
                // The bar is given 1.0 through b.f.
                Modifier2 fullWidth = androidx.compose.foundation.layout.b.f(layoutModifiers, 1.0f);
                ThemeLocal themeLocal10 = TextStyles.LOCAL_THEME;
                ComposerImpl composerImpl5 = (ComposerImpl) composer26;
                long indicatorColor = ((di5) composerImpl5.consume(themeLocal10)).colors.primary;
                // The track colour is derived from the same primary colour through Color2.copy
                // with 0.12, so both colours follow the theme together.
                long trackColor = Color2.copy(0.12f, ((di5) composerImpl5.consume(themeLocal10)).colors.primary);
                // 10.0 is passed in the eighth slot, and 12582918 is the flag word. No
                // shouldExecute check guards this call.
                SurfaceComposable.render(fullWidth, indicatorColor, trackColor, null, null, 0.0f, 0.0f, 10.0f, 0.0f, composer26, 12582918);
                return unit;
            case 26:
                RowContent rowContent14 = (RowContent) p1;
                Composer composer27 = (Composer) p2;
                int flags22 = ((Integer) p3).intValue();
                rowContent14.getClass();
                if (((ComposerImpl) composer27).shouldExecute(flags22 & 1, (flags22 & 17) != 16)) {
                    // Centred header text with 6.0 padding on all sides. Case 27 is the same with
                    // another string.
                    fk9.text(GetStringRes.getStringRes(composer27, 2131886969), ListUtil.paddingAll(layoutModifiers, 6.0f), 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, ((di5) ((ComposerImpl) composer27).consume(TextStyles.LOCAL_THEME)).typography.headerStyle, composer27, 48, 0, 130044);
                    return unit;
                }
                ((ComposerImpl) composer27).skipToGroupEnd();
                return unit;
            case 27:
                RowContent rowContent15 = (RowContent) p1;
                Composer composer28 = (Composer) p2;
                int flags23 = ((Integer) p3).intValue();
                rowContent15.getClass();
                if (((ComposerImpl) composer28).shouldExecute(flags23 & 1, (flags23 & 17) != 16)) {
                    fk9.text(GetStringRes.getStringRes(composer28, 2131886931), ListUtil.paddingAll(layoutModifiers, 6.0f), 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, ((di5) ((ComposerImpl) composer28).consume(TextStyles.LOCAL_THEME)).typography.headerStyle, composer28, 48, 0, 130044);
                    return unit;
                }
                ((ComposerImpl) composer28).skipToGroupEnd();
                return unit;
            case 28:
                RowContent rowContent16 = (RowContent) p1;
                Composer composer29 = (Composer) p2;
                int flags24 = ((Integer) p3).intValue();
                rowContent16.getClass();
                if (((ComposerImpl) composer29).shouldExecute(flags24 & 1, (flags24 & 17) != 16)) {
                    String stringRes7 = GetStringRes.getStringRes(composer29, 2131886336);
                    ThemeLocal themeLocal11 = TextStyles.LOCAL_THEME;
                    // Accent-coloured label text, as in case 11 but with a different string
                    // resource.
                    fk9.text(stringRes7, null, ((di5) ((ComposerImpl) composer29).consume(themeLocal11)).colors.accentText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((di5) ((ComposerImpl) composer29).consume(themeLocal11)).typography.labelStyle, composer29, 0, 0, 131066);
                    return unit;
                }
                ((ComposerImpl) composer29).skipToGroupEnd();
                return unit;
            // Covers every index not matched above, including negative ones. It draws
            // secondaryText label text from the same string resource as cases 7 and 22.
            default:
                RowContent rowContent17 = (RowContent) p1;
                Composer composer30 = (Composer) p2;
                int flags25 = ((Integer) p3).intValue();
                rowContent17.getClass();
                if (((ComposerImpl) composer30).shouldExecute(flags25 & 1, (flags25 & 17) != 16)) {
                    String stringRes8 = GetStringRes.getStringRes(composer30, 2131886110);
                    ThemeLocal themeLocal12 = TextStyles.LOCAL_THEME;
                    al9 textStyle5 = ((di5) ((ComposerImpl) composer30).consume(themeLocal12)).typography.labelStyle;
                    fk9.text(stringRes8, null, ((di5) ((ComposerImpl) composer30).consume(themeLocal12)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer30, 0, 0, 131066);
                    return unit;
                }
                ((ComposerImpl) composer30).skipToGroupEnd();
                return unit;
        }
    }
}
