/*
 * Builds one selectable, animated item of a row in a composable UI, and maps custom symbol names
 * to resource ids. animatedSelection records which arguments changed in bit masks, picks the label
 * color, and makes the row selectable with padding and a layout-change callback. It animates two
 * progress values toward 0 or 1, one for selection and one for first-item state, and passes
 * readers for them to iconWithLabel with a repacked change mask. iconWithLabel emits a layout node
 * and its children: press indication, selection indicator, icon box, and an optional label box.
 * Both register restart blocks holding their arguments; customSymbolResource is a standalone
 * lookup.
 */
package unnamed;

public abstract class SymbolIcons {

    public static ThemeHolder5 iconCache;

    public static ThemeHolder5 primaryCache;

    /**
     * Parameters keep their slot order in the change masks: selected through spaceSmall fill slots
     * 0 to 9 of $changed, and the fixed 8.0F value through animatedRowModifier fill slots 0 to 7
     * of $changed1. Slot i takes the three bits from 3*i+1 upward, so onSelected uses mask 0x30
     * and theme uses mask 0x1c00. Constants 56.0F, 4.0F and 8.0F also take slots, which keeps
     * their positions fixed. The restart group opened here must be closed by endRestartGroup on
     * every path.
     */
    public static final void animatedSelection(boolean selected, Action onSelected, SuspendFunction2 content, ResolvedColor theme,
            ErrorInfo modifier, ErrorInfo leadingContent, ModifierChain trailingContent, float spaceSmall, float iconSize,
            ColorSetHolder colorScheme, ChainableElement thumbContent, boolean enabled, ContentSlot trackContent, int index,
            ModifierHolder animatedRowModifier, ComposerScope $composer, int $changed, int $changed1) {
        // Keeps the caller's modifier under a second name because it is the fallback indication
        // source when the item is not first.
        ModifierHolder fallbackSource = animatedRowModifier;
        ComposerRuntime composer = (ComposerRuntime) $composer;
        composer.startRestartGroup(-1169830672);
        // Each parameter takes a group of bits in the "dirty" masks telling whether it changed.
        int dirty0;
        // A slot left at zero by the caller means "unknown", so the composer is asked and writes 4
        // (changed) or 2 (same) into the slot. If selected differs from the last composition, bits
        // 1 to 2 become 4, that is binary 100.
        if (($changed & 6) == 0) {
            dirty0 = (composer.changedBoolean(selected) ? 4 : 2) | $changed;
        } else {
            dirty0 = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty0 |= composer.changedInstance(onSelected) ? 32 : 16;
        }
        // The "same" value for slots 2 to 7 is stored here and reused for slots 2 to 7 of the
        // second mask, since both masks use identical bit positions per slot.
        int same128 = 128;
        if (($changed & 0x180) == 0) {
            dirty0 |= composer.changedInstance(content) ? 256 : 128;
        }
        int same1024 = 1024;
        if (($changed & 0xc00) == 0) {
            dirty0 |= composer.changed(theme) ? 2048 : 1024;
        }
        int same8192 = 8192;
        if (($changed & 0x6000) == 0) {
            dirty0 |= composer.changedFloat(56.0F) ? 16384 : 8192;
        }
        int same65536 = 65536;
        if (($changed & 0x30000) == 0) {
            dirty0 |= composer.changed(modifier) ? 131072 : 65536;
        }
        int same524288 = 524288;
        if (($changed & 0x180000) == 0) {
            dirty0 |= composer.changed(leadingContent) ? 1048576 : 524288;
        }
        int same4194304 = 4194304;
        if (($changed & 0xc00000) == 0) {
            dirty0 |= composer.changed(trailingContent) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty0 |= composer.changedFloat(4.0F) ? 67108864 : 33554432;
        }
        // Slot 9 is the last one that fits in 32 bits, so spaceSmall's "changed" value is 1 << 29
        // and its "same" value is 1 << 28.
        int dirty = ($changed & 0x30000000) == 0 ? dirty0 | (composer.changedFloat(spaceSmall) ? 536870912 : 268435456) : dirty0;
        int dirtyHigh0;
        // The second mask starts over at slot 0 for the parameters that did not fit in the first.
        if (($changed1 & 6) == 0) {
            dirtyHigh0 = (composer.changedFloat(8.0F) ? 4 : 2) | $changed1;
        } else {
            dirtyHigh0 = $changed1;
        }
        int dirtyHigh1 = ($changed1 & 0x30) == 0 ? dirtyHigh0 | (composer.changedFloat(iconSize) ? 32 : 16) : dirtyHigh0;
        int dirty1 = ($changed1 & 0x180) == 0 ? dirtyHigh1 | (composer.changed(colorScheme) ? 256 : same128) : dirtyHigh1;
        if (($changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(thumbContent) ? 2048 : same1024;
        }
        if (($changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedBoolean(enabled) ? 16384 : same8192;
        }
        if (($changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(trackContent) ? 131072 : same65536;
        }
        if (($changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInt(index) ? 1048576 : same524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(animatedRowModifier) ? 8388608 : same4194304;
        }
        // The pattern 0x12492492 sets only the "same" bit of each of the ten slots, and 0x492492
        // does the same for eight slots. The body runs when any parameter is not reported as same,
        // or when shouldExecute decides so from bit 0. If every argument is unchanged, the else
        // branch skips the whole group.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            // Disabled wins over selection: when enabled is false, disabledColor is used whatever
            // selected is. Otherwise selected true gives selectedColor and false gives
            // unselectedColor.
            long labelColor = !enabled ? colorScheme.disabledColor : selected ? colorScheme.selectedColor : colorScheme.unselectedColor;
            // Wraps content together with the chosen color in a lambda remembered under a fixed
            // key. The result becomes the icon slot of iconWithLabel.
            SuspendFunction2 coloredContent = LambdaFactory.rememberLambda(1907207050, new ContentColorLambda(labelColor, content, 1), composer);
            // Remembered slots are read in a fixed order within this group. The empty marker means
            // first composition, so the state is created once and then reused on later runs.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            if (remembered == empty) {
                remembered = new IntHolder(0);
                composer.updateRememberedValue(remembered);
            }
            // This one integer state is shared by the layout-change callback and, for the first
            // item, by the density-based action. Both read the same instance.
            IntState measuredState = (IntState) remembered;
            // The row becomes selectable with the current selected and enabled flags. Selecting it
            // calls onSelected.
            ChainableElement selectableModifier = ModifierFactory.selectable(thumbContent, selected, animatedRowModifier, null, enabled,
                    new SemanticRole(4), onSelected);
            LocalKey spacingLocal = SpacingTokens.localSpacing;
            ChainableElement paddedModifier = androidx.compose.foundation.layout.b.a(selectableModifier,
                    ((SpacingValues) composer.consume(spacingLocal)).itemPadding,
                    ((SpacingValues) composer.consume(spacingLocal)).itemPadding);
            // The callback holding measuredState is created only on the first composition. Reusing
            // it keeps the same callback instance across recompositions.
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new StateUpdateLambda(measuredState, 2);
                composer.updateRememberedValue(rememberedCallback);
            }
            ChainableElement layoutModifier = LayoutCallbacks.onLayoutChange(paddedModifier, (Callback1) rememberedCallback);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.outerAlignment, true);
            // The 64-bit compound key is folded to an int so it can be stored on the node through
            // setKeyHash.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ChainableElement materialized = ModifierMaterializer.materialize(composer, layoutModifier);
            UiNodeType.Companion.getClass();
            NodeFactory factory = NodeSetters.nodeFactory;
            // A reusable node is either created, during insertion, or reused from the previous
            // composition. The setters below must run in both cases so the node reflects the
            // current policy, locals, key and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, NodeSetters.setPolicy, boxPolicy);
            NodeUpdates.set(composer, NodeSetters.setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeUpdates.set(composer, NodeSetters.setKeyHash, keyHashBoxed);
            NodeUpdates.runCheck(composer, NodeSetters.keyHashCheck);
            NodeUpdates.set(composer, NodeSetters.setModifier, materialized);
            boolean isFirst;
            // Only the item at index 0 counts as first; negative indexes count as not first.
            if (index == 0) {
                isFirst = true;
            } else {
                isFirst = false;
            }
            // Selection progress animates toward 1 when selected and toward 0 otherwise, using the
            // default spatial motion spec.
            float selectedTarget = selected ? 1.0F : 0.0F;
            MotionSpecKey spatialKey = MotionSpecKey.DefaultSpatial;
            StateHolder selectionProgress = FloatAnimations.animateFloat(selectedTarget, MotionSpecs.specFor(spatialKey, composer), null,
                    composer, 0, 28);
            // The first-item progress runs the opposite way: it aims at 0 for index 0 and at 1 for
            // every other index. For index 3 it animates toward 1.
            float firstTarget = !isFirst ? 1.0F : 0.0F;
            StateHolder firstProgress = FloatAnimations.animateFloat(firstTarget, MotionSpecs.specFor(spatialKey, composer), null,
                    composer, 0, 28);
            // The derived state is built from isFirst, modifier, leadingContent and firstProgress.
            // It is stored only when the slot is empty, so later compositions reuse that same
            // instance.
            Object rememberedDerived = composer.rememberedValue();
            if (rememberedDerived == empty) {
                rememberedDerived = DerivedStates.derived(new DerivedValueLambda(isFirst, modifier, leadingContent, firstProgress, 0));
                composer.updateRememberedValue(rememberedDerived);
            }
            StateHolder derivedState = (StateHolder) rememberedDerived;
            SuspendFunction2 labelContent;
            // Each branch opens its own replace group with a distinct key, so the remembered slots
            // inside one branch never line up with those of the other. When trackContent is null,
            // labelContent stays null, and iconWithLabel then lays out the icon alone.
            if (trackContent != null) {
                composer.startReplaceGroup(-1950043088);
                // The label lambda captures selection, colors, enabled state, the track content
                // and the derived state, and it is remembered under its own fixed key.
                labelContent = LambdaFactory.rememberLambda(144656166,
                        new ItemRowLambda(selected, colorScheme, enabled, trackContent, derivedState), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1949720812);
                composer.endGroup(false);
                labelContent = null;
            }
            IndicationSource indicationSource;
            // Only the first item builds its own indication source. Other items fall through to
            // the caller's modifier further down.
            if (isFirst) {
                composer.startReplaceGroup(-1949560201);
                DensityScope density = (DensityScope) composer.consume(CompositionLocals.localDensity);
                // The density action is rebuilt when the density local changes, or when slot 4 of
                // the first mask (the 56.0F value) reads as changed. The value 16384 is "changed"
                // in that slot.
                boolean densityChanged = composer.changed(density) | (dirty & 0xe000) == 16384;
                Object rememberedDensityAction = composer.rememberedValue();
                if (densityChanged || rememberedDensityAction == empty) {
                    rememberedDensityAction = new DialogHolder(density, measuredState, 0);
                    composer.updateRememberedValue(rememberedDensityAction);
                }
                Action densityAction = (Action) rememberedDensityAction;
                // The value 8388608 is "changed" in slot 7 of the second mask, which is
                // animatedRowModifier. A new modifier therefore forces a new ActionModifier even
                // when the density action itself is unchanged.
                boolean sourceChanged = (dirty1 & 0x1c00000) == 8388608;
                boolean actionChanged = composer.changed(densityAction) | sourceChanged;
                Object rememberedModifier = composer.rememberedValue();
                if (actionChanged || rememberedModifier == empty) {
                    rememberedModifier = new ActionModifier(densityAction, animatedRowModifier);
                    composer.updateRememberedValue(rememberedModifier);
                }
                ActionModifier actionModifier = (ActionModifier) rememberedModifier;
                composer.endGroup(false);
                indicationSource = actionModifier;
            } else {
                composer.startReplaceGroup(-1948790440);
                composer.endGroup(false);
                indicationSource = null;
            }
            // indicationSource is null only on the non-first branch. For index 2, the caller's
            // animatedRowModifier is used.
            if (indicationSource == null) {
                indicationSource = fallbackSource;
            }
            long indicatorColor = colorScheme.indicatorColor;
            // Each reader is rebuilt when its state object changes. It lets iconWithLabel receive
            // the animated value through an Action rather than the state itself.
            boolean selectionChanged = composer.changed(selectionProgress);
            Object rememberedSelectionReader = composer.rememberedValue();
            if (selectionChanged || rememberedSelectionReader == empty) {
                rememberedSelectionReader = new StateReaderLambda(selectionProgress, 1);
                composer.updateRememberedValue(rememberedSelectionReader);
            }
            Action selectionReader = (Action) rememberedSelectionReader;
            boolean firstChanged = composer.changed(firstProgress);
            Object rememberedFirstReader = composer.rememberedValue();
            if (firstChanged || rememberedFirstReader == empty) {
                rememberedFirstReader = new StateReaderLambda(firstProgress, 2);
                composer.updateRememberedValue(rememberedFirstReader);
            }
            Action firstReader = (Action) rememberedFirstReader;
            // Repacks this call's flags for iconWithLabel. Theme moves from slot 3 to 2 (shift
            // right 3) and index from slot 6 of the second mask to slot 5. Slots 7 to 9 move up
            // one (shift left 3), and spaceSmall moves from slot 9 to slot 0 of the second mask
            // (shift right 27). The constant 0x6000 fills the icon slot, so the callee never
            // queries coloredContent. indicationSource, indicatorColor, the two readers and label
            // get zero and are checked by the callee.
            int dirtyShifted = dirty << 3;
            int dirty1Shifted = dirty1 << 3;
            iconWithLabel(indicationSource, indicatorColor, theme, selectionReader, coloredContent, index, firstReader, labelContent,
                    trailingContent, spaceSmall, iconSize, composer,
                    dirty >> 3 & 0x380 | 0x6000 | dirty1 >> 3 & 0x70000 | 0xe000000 & dirtyShifted | dirtyShifted & 0x70000000,
                    dirty >> 27 & 0xe | dirty1Shifted & 0x70 | dirty1Shifted & 0x380);
            // Closes the group opened before the node was emitted; it must pair with the
            // startReusableNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be re-run on its own. The stored block holds every
        // argument and the original masks so a later re-run sees the same inputs.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingRowContent(selected, onSelected, content, theme, modifier, leadingContent, trailingContent,
                    spaceSmall, iconSize, colorScheme, thumbContent, enabled, trackContent, index, animatedRowModifier, $changed,
                    $changed1);
        }
    }

    // Maps a custom symbol name to its resource id, or 0 when the name is unknown.
    public static int customSymbolResource(String symbolName) {
        // Matching is exact and case-sensitive. A null name throws NullPointerException, since a
        // Java switch on a String dereferences it, while an empty or unlisted name falls to
        // default.
        switch (symbolName) {
            // Most base names also have a ".alias" entry, and the two always map to different ids.
            // For example, "symbol.custom.cat" and "symbol.custom.cat.alias" return two separate
            // values.
            case "symbol.custom.ice_cream":
                return 2131821834;
            case "symbol.custom.cleaning_rag":
                return 2131821746;
            case "symbol.custom.cleaning_rag.alias":
                return 2131821747;
            case "symbol.custom.drums.alias":
                return 2131821773;
            case "symbol.custom.chicken.alias":
                return 2131821735;
            case "symbol.custom.fridge.alias":
                return 2131821794;
            case "symbol.custom.goat.alias":
                return 2131821804;
            case "symbol.custom.dog_head":
                return 2131821766;
            case "symbol.custom.chess.alias":
                return 2131821733;
            case "symbol.custom.folding_cloths":
                return 2131821791;
            case "symbol.custom.broken_heart":
                return 2131821714;
            case "symbol.custom.diamond":
                return 2131821762;
            case "symbol.custom.facebook_messenger.alias":
                return 2131821783;
            case "symbol.custom.cap":
                return 2131821726;
            case "symbol.custom.cat":
                return 2131821728;
            case "symbol.custom.cow":
                return 2131821754;
            case "symbol.custom.hat":
                return 2131821820;
            case "symbol.custom.discord":
                return 2131821764;
            case "symbol.custom.hamster.alias":
                return 2131821817;
            case "symbol.custom.iron.alias":
                return 2131821841;
            case "symbol.custom.halloween":
                return 2131821813;
            case "symbol.custom.flower.alias":
                return 2131821790;
            case "symbol.custom.dumplings":
                return 2131821774;
            case "symbol.custom.dragon.alias":
                return 2131821769;
            case "symbol.custom.ice_skates.alias":
                return 2131821837;
            case "symbol.custom.dress.alias":
                return 2131821771;
            case "symbol.custom.female_sign":
                return 2131821786;
            case "symbol.custom.chinese_lantern":
                return 2131821738;
            case "symbol.custom.curling_iron.alias":
                return 2131821761;
            case "symbol.custom.hammock.alias":
                return 2131821815;
            case "symbol.custom.coin.alias":
                return 2131821751;
            case "symbol.custom.ear_ring.alias":
                return 2131821779;
            case "symbol.custom.hinduism.alias":
                return 2131821826;
            case "symbol.custom.horse.alias":
                return 2131821832;
            case "symbol.custom.ice_cream.alias":
                return 2131821835;
            case "symbol.custom.folding_cloths.alias":
                return 2131821792;
            case "symbol.custom.hairdryer.alias":
                return 2131821812;
            case "symbol.custom.hair_dresser":
                return 2131821809;
            case "symbol.custom.dog_head.alias":
                return 2131821767;
            case "symbol.custom.highheels":
                return 2131821824;
            case "symbol.custom.discord.alias":
                return 2131821765;
            case "symbol.custom.hockey_stick":
                return 2131821827;
            case "symbol.custom.facial_mask.alias":
                return 2131821785;
            case "symbol.custom.chinese_lantern.alias":
                return 2131821739;
            case "symbol.custom.hat.alias":
                return 2131821821;
            case "symbol.custom.ghost.alias":
                return 2131821798;
            case "symbol.custom.cross.alias":
                return 2131821757;
            case "symbol.custom.duster.alias":
                return 2131821777;
            case "symbol.custom.cooking.alias":
                return 2131821753;
            case "symbol.custom.broom":
                return 2131821716;
            case "symbol.custom.candy":
                return 2131821724;
            case "symbol.custom.chess":
                return 2131821732;
            case "symbol.custom.cross":
                return 2131821756;
            case "symbol.custom.dress":
                return 2131821770;
            case "symbol.custom.drums":
                return 2131821772;
            case "symbol.custom.ghost":
                return 2131821797;
            case "symbol.custom.horse":
                return 2131821831;
            case "symbol.custom.chinese_castle.alias":
                return 2131821737;
            case "symbol.custom.buddhism.alias":
                return 2131821719;
            case "symbol.custom.buddhism":
                return 2131821718;
            case "symbol.custom.female_sign.alias":
                return 2131821787;
            case "symbol.custom.cat.alias":
                return 2131821729;
            case "symbol.custom.hinduism":
                return 2131821825;
            case "symbol.custom.instagram":
                return 2131821838;
            case "symbol.custom.chopsticks":
                return 2131821740;
            case "symbol.custom.handshake":
                return 2131821818;
            case "symbol.custom.hair_dresser.alias":
                return 2131821810;
            case "symbol.custom.hockey_stick.alias":
                return 2131821828;
            case "symbol.custom.facebook_messenger":
                return 2131821782;
            case "symbol.custom.instagram.alias":
                return 2131821839;
            case "symbol.custom.hairdryer":
                return 2131821811;
            case "symbol.custom.handshake.alias":
                return 2131821819;
            case "symbol.custom.gravestone":
                return 2131821807;
            case "symbol.custom.facebook.alias":
                return 2131821781;
            case "symbol.custom.facial_mask":
                return 2131821784;
            case "symbol.custom.christmas_tree.alias":
                return 2131821743;
            case "symbol.custom.ear_ring":
                return 2131821778;
            case "symbol.custom.burger":
                return 2131821720;
            case "symbol.custom.candle":
                return 2131821722;
            case "symbol.custom.cheese":
                return 2131821730;
            case "symbol.custom.church":
                return 2131821744;
            case "symbol.custom.coffee":
                return 2131821748;
            case "symbol.custom.crutch":
                return 2131821758;
            case "symbol.custom.cap.alias":
                return 2131821727;
            case "symbol.custom.dragon":
                return 2131821768;
            case "symbol.custom.duster":
                return 2131821776;
            case "symbol.custom.crutch.alias":
                return 2131821759;
            case "symbol.custom.hong_bao.alias":
                return 2131821830;
            case "symbol.custom.flower":
                return 2131821789;
            case "symbol.custom.fridge":
                return 2131821793;
            case "symbol.custom.github":
                return 2131821799;
            case "symbol.custom.gloves":
                return 2131821801;
            case "symbol.custom.helmet":
                return 2131821822;
            case "symbol.custom.coffee.alias":
                return 2131821749;
            case "symbol.custom.church.alias":
                return 2131821745;
            case "symbol.custom.github.alias":
                return 2131821800;
            case "symbol.custom.hong_bao":
                return 2131821829;
            case "symbol.custom.firework_rocket":
                return 2131821788;
            case "symbol.custom.ice_skates":
                return 2131821836;
            case "symbol.custom.candy.alias":
                return 2131821725;
            case "symbol.custom.hospital":
                return 2131821833;
            case "symbol.custom.cheese.alias":
                return 2131821731;
            case "symbol.custom.chopsticks.alias":
                return 2131821741;
            case "symbol.custom.broken_heart.alias":
                return 2131821715;
            case "symbol.custom.diamond.alias":
                return 2131821763;
            case "symbol.custom.cow.alias":
                return 2131821755;
            case "symbol.custom.gloves.alias":
                return 2131821802;
            case "symbol.custom.gravestone.alias":
                return 2131821808;
            case "symbol.custom.frog.alias":
                return 2131821796;
            case "symbol.custom.candle.alias":
                return 2131821723;
            case "symbol.custom.coin":
                return 2131821750;
            case "symbol.custom.frog":
                return 2131821795;
            case "symbol.custom.goat":
                return 2131821803;
            case "symbol.custom.iron":
                return 2131821840;
            case "symbol.custom.burger.alias":
                return 2131821721;
            case "symbol.custom.hammock":
                return 2131821814;
            case "symbol.custom.hamster":
                return 2131821816;
            case "symbol.custom.chicken":
                return 2131821734;
            case "symbol.custom.chinese_castle":
                return 2131821736;
            case "symbol.custom.helmet.alias":
                return 2131821823;
            case "symbol.custom.google_maps.alias":
                return 2131821806;
            case "symbol.custom.google_maps":
                return 2131821805;
            case "symbol.custom.dumplings.alias":
                return 2131821775;
            case "symbol.custom.cooking":
                return 2131821752;
            case "symbol.custom.facebook":
                return 2131821780;
            case "symbol.custom.broom.alias":
                return 2131821717;
            case "symbol.custom.christmas_tree":
                return 2131821742;
            case "symbol.custom.curling_iron":
                return 2131821760;
            // Unknown names leave the switch here and reach the shared return 0 below.
            default:
                break;
        }
        return 0;
    }

    /**
     * Mask slots follow parameter order: indicationSource through the fixed 4.0F value fill slots
     * 0 to 9 of $changed, and spaceSmall, 8.0F and iconSize fill slots 0 to 2 of $changed1. A slot
     * the caller already filled, such as icon's 0x6000 from animatedSelection, skips the composer
     * query for that argument.
     */
    public static final void iconWithLabel(IndicationSource indicationSource, long indicatorColor, ResolvedColor theme,
            Action selectionProgress, SuspendFunction2 icon, int index, Action firstProgress, ContentSlot label,
            ModifierChain trailingContent, float spaceSmall, float iconSize, ComposerScope $composer, int $changed, int $changed1) {
        ComposerRuntime composer = (ComposerRuntime) $composer;
        composer.startRestartGroup(-1964418729);
        int dirty0;
        if (($changed & 6) == 0) {
            dirty0 = (composer.changed(indicationSource) ? 4 : 2) | $changed;
        } else {
            dirty0 = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty0 |= composer.changedLong(indicatorColor) ? 32 : 16;
        }
        int changed256 = 256;
        if (($changed & 0x180) == 0) {
            dirty0 |= composer.changed(theme) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty0 |= composer.changedInstance(selectionProgress) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty0 |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty0 |= composer.changedInt(index) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty0 |= composer.changedInstance(firstProgress) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty0 |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty0 |= composer.changed(trailingContent) ? 67108864 : 33554432;
        }
        int dirty = ($changed & 0x30000000) == 0 ? dirty0 | (composer.changedFloat(4.0F) ? 536870912 : 268435456) : dirty0;
        int dirtyHigh0;
        if (($changed1 & 6) == 0) {
            dirtyHigh0 = $changed1 | (composer.changedFloat(spaceSmall) ? 4 : 2);
        } else {
            dirtyHigh0 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirtyHigh0 |= composer.changedFloat(8.0F) ? 32 : 16;
        }
        // Same three-bit scheme with the condition inverted: an unchanged iconSize writes 128, and
        // a changed one writes 256.
        int dirty1 = ($changed1 & 0x180) == 0 ? dirtyHigh0 | (!composer.changedFloat(iconSize) ? 128 : changed256) : dirtyHigh0;
        // With only three slots in the second mask, 0x93 covers bit 0 and the "same" bits of those
        // slots, and 146 is that pattern without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            LayoutElement element = new LayoutElement(8);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            ChainableElement baseModifier = LayoutModifiers.with(emptyModifier, element);
            // The layout policy depends only on whether a label exists. With a label it gets the
            // index, both progress readers, trailingContent and iconSize. Without one it gets the
            // selection reader and spaceSmall on two sides with zero elsewhere.
            Object layoutPolicy = label != null
                    ? new LabelLayoutPolicy(index, firstProgress, selectionProgress, trailingContent, iconSize)
                    : new IconLayoutPolicy(false, selectionProgress, spaceSmall, spaceSmall, 0.0F, 0.0F);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ChainableElement materialized = ModifierMaterializer.materialize(composer, baseModifier);
            UiNodeType.Companion.getClass();
            NodeFactory factory = NodeSetters.nodeFactory;
            // Outer node for the whole item. The icon and label boxes below are emitted as its
            // children, after the two indication layers.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(composer, setPolicy, layoutPolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            NodeUpdates.set(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(composer, setKeyHash, keyHashBoxed);
            NodeInitializer keyHashCheck = NodeSetters.keyHashCheck;
            NodeUpdates.runCheck(composer, keyHashCheck);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(composer, setModifier, materialized);
            // Slot 0 (indicationSource) stays in place, and theme moves from slot 2 to slot 1,
            // which matches the two leading parameters of pressIndication.
            int dirtyShifted = dirty >> 3;
            pressIndication(indicationSource, theme, composer, dirty & 0xe | dirtyShifted & 0x70);
            // Shifting right by 3 puts indicatorColor, theme and selectionProgress (slots 1 to 3)
            // into slots 0 to 2. The mask 0x3fe keeps exactly those three slots.
            selectionIndicator(indicatorColor, theme, selectionProgress, composer, dirtyShifted & 0x3fe);
            // The icon box is tagged "icon", and the label box below is tagged "label", so the two
            // children can be told apart by id.
            ChainableElement iconModifier = LayoutIds.layoutId(emptyModifier, "icon");
            AlignmentValue alignment = Alignments.innerAlignment;
            LayoutPolicy iconPolicy = BoxLayouts.boxPolicy(alignment, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot iconLocalMap = composer.currentLocalMap();
            ChainableElement iconMaterialized = ModifierMaterializer.materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, iconPolicy);
            NodeUpdates.set(composer, setLocalMap, iconLocalMap);
            NodeHelpers.updateKeyHash(iconKeyHash, composer, setKeyHash, composer, keyHashCheck);
            NodeUpdates.set(composer, setModifier, iconMaterialized);
            // The icon's slot 4 flags, mask 0xe000, are shifted down to slot 0 for the content
            // call.
            NodeHelpers.invokeContent(dirty >> 12 & 0xe, icon, composer, true);
            // The label branch and the empty else branch use distinct replace-group keys, so
            // toggling between a label and no label swaps groups instead of misreading slots.
            if (label != null) {
                composer.startReplaceGroup(1071084366);
                ChainableElement labelModifier = LayoutIds.layoutId(emptyModifier, "label");
                LayoutPolicy labelPolicy = BoxLayouts.boxPolicy(alignment, false);
                int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot labelLocalMap = composer.currentLocalMap();
                ChainableElement labelMaterialized = ModifierMaterializer.materialize(composer, labelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setPolicy, labelPolicy);
                NodeUpdates.set(composer, setLocalMap, labelLocalMap);
                NodeHelpers.updateKeyHash(labelKeyHash, composer, setKeyHash, composer, keyHashCheck);
                NodeUpdates.set(composer, setModifier, labelMaterialized);
                // Label flags come from slot 7, mask 0x1c00000, shifted right by 21 into slot 0.
                SlotHelpers.invokeSlot(dirty >> 21 & 0xe, label, composer, true, false);
            } else {
                composer.startReplaceGroup(1071165090);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The stored block carries all arguments and both original masks, so a re-run repeats this
        // call with the same inputs.
        if (scope != null) {
            scope.block = new IconWithLabelContent(indicationSource, indicatorColor, theme, selectionProgress, icon, index,
                    firstProgress, label, trailingContent, spaceSmall, iconSize, $changed, $changed1);
        }
    }
}
