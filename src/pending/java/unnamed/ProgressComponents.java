/*
 * Composable progress indicators built on one restart-group pattern. Each function compares its
 * arguments with the composer and packs the answers into bit flags. It then either composes its
 * content or skips to the group end, and finally registers an update block that reruns it with the
 * same arguments. CircularProgressIndicator and IndeterminateIndicator fill in the default shape,
 * colors, sizes, stroke and corner chain, then delegate to ProgressIndicatorBody. That method
 * remembers interaction state, animates an elevation from the latest hover or drag, and draws a
 * SelectableSurface. LinearProgressIndicator instead provides a content color and a text style to
 * LinearProgressContent.
 */
package unnamed;

public abstract class ProgressComponents {
    public static final ProgressSpec DefaultSpec = new ProgressSpec(SpecDefaults.INSTANCE);
    public static final float DefaultMaxWidth = 1000;

    /**
     * Composes LinearProgressContent with every argument captured, inside a scope that provides j
     * as the content color and state as the current text style. It asks the composer about every
     * argument even when i already carries slot bits; i is only ORed in and handed back on
     * restart.
     */
    public static final void LinearProgressIndicator(ComposableLambda contentDescription, IndicatorState state, long j, SuspendFunction2 begin, SuspendFunction2 inner, SuspendFunction2 fallback, long j2, long j3, float f, ProgressShape progressShape, ModifierChain modifier, AnimationSpec animationSpec, AnimationSpec animationSpec2, AnimationSpec animationSpec3, AnimationSpec animationSpec4, Composer composer, int i) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(-1255048750);
        // Each argument owns a three-bit slot starting at bit 1. A change reported by the composer
        // sets the higher bit (4, 32, 256, ...) and no change sets the lower bit (2, 16, 128,
        // ...). Ten arguments fill dirty and the last five fill dirty1.
        int dirty = i | (composer2.changedInstance(contentDescription) ? 4 : 2) | (composer2.changed(state) ? 32 : 16)
                | (composer2.changedLong(j) ? 256 : 128) | (composer2.changedInstance(begin) ? 2048 : 1024)
                | (composer2.changedInstance(inner) ? 16384 : 8192) | (composer2.changedInstance(fallback) ? 131072 : 65536)
                | (composer2.changedLong(j2) ? 1048576 : 524288) | (composer2.changedLong(j3) ? 8388608 : 4194304)
                | (composer2.changedFloat(f) ? 67108864 : 33554432) | (composer2.changed(progressShape) ? 536870912 : 268435456);
        int dirty1 = (composer2.changed(modifier) ? 4 : 2) | (composer2.changedInstance(animationSpec) ? 32 : 16)
                | (composer2.changedInstance(animationSpec2) ? 256 : 128) | (composer2.changedInstance(animationSpec3) ? 2048 : 1024)
                | (composer2.changedInstance(animationSpec4) ? 16384 : 8192);
        // 0x12492493 keeps bit 0 and the low bit of each slot. The masked value equals 0x12492492
        // only when bit 0 is clear and every slot reads unchanged; dirty1 is tested the same way
        // against 0x2492 (9362). So any changed argument, or bit 0, makes the content compose, and
        // otherwise the group is skipped.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            LocalProviders.provide(new ProvidedLocal[]{ComposeHelpers.provideColor(j, ContentLocals.color), TextStyleLocals.current.provide(state)},
                    ComposeRuntime.composableLambda(-881676654, new LinearProgressContent(f, modifier, progressShape, inner, begin, animationSpec3, animationSpec, animationSpec4, animationSpec2, j2, contentDescription, fallback, j3), composer2), composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its update block keeps all arguments and the
        // original i so that the same call can be replayed.
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new LinearProgressUpdate(contentDescription, state, j, begin, inner, fallback, j2, j3, f, progressShape, modifier, animationSpec, animationSpec2, animationSpec3, animationSpec4, i);
        }
    }

    /**
     * Fills in defaults for a selectable indicator and delegates to ProgressIndicatorBody. Any
     * slot in changed that is already non-zero is taken as given and not re-asked. The defaults
     * bits 8, 16, 32 and 256 mark modifier, enabled, leadingIcon and colors as omitted. Shape,
     * sizes, stroke, progressShape and chain are recomputed whenever the defaults branch runs,
     * whatever defaults says.
     */
    public static final void CircularProgressIndicator(boolean selected, Action onClick, ComposableLambda label, Modifier3 modifier, boolean enabled, SuspendFunction2 leadingIcon, ResolvedColor shape, ProgressColorSet colors, IndicatorSize sizes, IndicatorStroke stroke, ProgressShape progressShape, ModifierChain chain, Composer composer, int changed, int defaults) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(1511159815);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(label) ? 256 : 128;
        }
        // An omitted modifier gets both bits of its slot (3072), and these include the unchanged
        // bit, so it never forces execution. It is swapped for ModifierRoot.INSTANCE only in the
        // defaults branch below; enabled and leadingIcon follow the same scheme with 24576 and
        // 196608.
        int modifierDefault = defaults & 8;
        Modifier3 modifier2;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.changedBoolean(enabled) ? 16384 : 8192;
        }
        int iconDefault = defaults & 32;
        SuspendFunction2 leadingIcon2;
        if (iconDefault != 0) {
            dirty |= 196608;
            leadingIcon2 = leadingIcon;
        } else if ((196608 & changed) == 0) {
            leadingIcon2 = leadingIcon;
            dirty |= composer2.changedInstance(leadingIcon) ? 131072 : 65536;
        } else {
            leadingIcon2 = leadingIcon;
        }
        // Some slots are never compared here. 0x180000 fills one slot with both bits. When the
        // caller left the 0xc00000 slot open, 0x400000 sets its low bit. Neither slot can force
        // execution.
        int dirtyAll = 0x180000 | dirty;
        if ((changed & 0xc00000) == 0) {
            dirtyAll = 0x580000 | dirty;
        }
        ProgressColorSet colors2;
        // Colors are compared only when the caller left their slot open and defaults bit 256 is
        // clear. A defaulted colors value is always recorded as unchanged (33554432).
        if ((0x6000000 & changed) == 0) {
            int colorsFlag;
            if ((defaults & 256) == 0) {
                colors2 = colors;
                if (composer2.changed(colors)) {
                    colorsFlag = 67108864;
                } else {
                    colorsFlag = 33554432;
                }
            } else {
                colors2 = colors;
                colorsFlag = 33554432;
            }
            dirtyAll |= colorsFlag;
        } else {
            colors2 = colors;
        }
        // The 0x30000000 slot is likewise marked unchanged when the caller left it open.
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= 0x10000000;
        }
        ResolvedColor shape2;
        IndicatorSize sizes2;
        IndicatorStroke stroke2;
        ProgressShape progressShape2;
        ModifierChain chain2;
        if (composer2.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer2.startDefaults();
            int resolvedDirty;
            // When bit 0 of changed is set and the composer's defaults are still valid, the group
            // is skipped and the passed shape, sizes, stroke, progressShape and chain are reused
            // as given. resolvedDirty gets the same masks as in the other branch, so the forwarded
            // flags look alike whichever branch ran.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                // 0xfe3fffff clears bits 22-24, and this widens to 0xf03fffff (bits 22-27) when
                // colors is defaulted. 0x8fffffff then clears bits 28-30.
                resolvedDirty = ((defaults & 256) != 0 ? dirtyAll & 0xf03fffff : dirtyAll & 0xfe3fffff) & 0x8fffffff;
                shape2 = shape;
                sizes2 = sizes;
                progressShape2 = progressShape;
                chain2 = chain;
                stroke2 = stroke;
            } else {
                // Defaults branch: an omitted modifier becomes ModifierRoot.INSTANCE, an omitted
                // enabled becomes true and an omitted leadingIcon becomes null. Arguments the
                // caller supplied keep their values.
                modifier2 = modifierDefault != 0 ? ModifierRoot.INSTANCE : modifier2;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                leadingIcon2 = iconDefault != 0 ? null : leadingIcon2;
                float defaultHeight = ProgressDefaults.defaultHeight;
                // Shape comes from the container token. Colors come from the current scheme only
                // when defaults bit 256 is set, which also widens the mask. Sizes come from the
                // primary and secondary tokens.
                shape2 = ColorResolver.resolve(ProgressTokens.containerToken, composer2);
                int maskedDirty = dirtyAll & 0xfe3fffff;
                if ((defaults & 256) != 0) {
                    colors2 = ProgressDefaults.colorsFor(((ColorSchemeHolder) composer2.consume(SchemeLocals.current)).scheme);
                    maskedDirty = dirtyAll & 0xf03fffff;
                }
                float primarySize = ProgressTokens.primarySize;
                float secondarySize = ProgressTokens.secondarySize;
                sizes2 = new IndicatorSize(primarySize, secondarySize);
                resolvedDirty = maskedDirty & 0x8fffffff;
                long outlineColor = TokenColors.colorOf(ProgressTokens.outlineColor, composer2);
                long transparent = ColorOps.transparentColor;
                long disabledOutline = TokenColors.colorOf(ProgressTokens.disabledOutlineColor, composer2);
                long disabledColor = ColorOps.withAlpha(ProgressTokens.disabledOutlineAlpha, disabledOutline);
                float outlineWidth = ProgressTokens.outlineWidth;
                // Outline color by case: enabled and unselected keeps the outline token color;
                // disabled and unselected uses the disabled outline color with
                // disabledOutlineAlpha applied; selected is transparent whether enabled or not. A
                // selected indicator also gets stroke width 0, so it draws no outline.
                if (enabled) {
                    if (selected) {
                        outlineColor = transparent;
                    }
                } else if (!selected) {
                    outlineColor = disabledColor;
                } else {
                    outlineColor = transparent;
                }
                stroke2 = StrokeFactory.stroke(selected ? 0.0f : outlineWidth, outlineColor);
                // In this branch chain is always ProgressDefaults.defaultShape and progressShape
                // is always DefaultSpec, whatever the caller passed.
                RoundedShape defaultShape = ProgressDefaults.defaultShape;
                ProgressSpec defaultSpec = ProgressComponents.DefaultSpec;
                chain2 = defaultShape;
                progressShape2 = defaultSpec;
            }
            composer2.endDefaults();
            // The label style is resolved on every executed run, outside the defaults block.
            IndicatorState labelState = TextStyleResolver.resolve(ProgressTokens.labelStyle, composer2);
            float height = ProgressDefaults.defaultHeight;
            // resolvedDirty is repacked for ProgressIndicatorBody, whose argument order differs,
            // by moving each slot by three or six bits. For example, shifted6 & 0xe000 moves the
            // label bits from 7-9 to 13-15. 0xc00000 sets both bits for the null avatar, and the
            // second word 0x1b0c00 does the same for the 32.0f height and two more slots, so none
            // of these count as changed.
            int shifted3 = resolvedDirty << 3;
            int shifted6 = resolvedDirty << 6;
            ProgressIndicatorBody(selected, modifier2, onClick, enabled, label, labelState, leadingIcon2, null, null, shape2, colors2, sizes2, stroke2, 32.0f, progressShape2, chain2, composer2,
                    resolvedDirty & 0xe | 0xc00000 | resolvedDirty >> 6 & 0x70 | shifted3 & 0x380 | resolvedDirty >> 3 & 0x1c00 | shifted6 & 0xe000 | shifted3 & 0x380000
                    | 0xe000000 & shifted6, resolvedDirty >> 24 & 0xe | 0x1b0c00);
        } else {
            // Skipped: no body runs, and the passed values go into the update block unchanged.
            composer2.skipToGroupEnd();
            shape2 = shape;
            sizes2 = sizes;
            progressShape2 = progressShape;
            stroke2 = stroke;
            chain2 = chain;
        }
        // The update block stores the values as resolved here, including any defaulted modifier,
        // enabled and leadingIcon, together with the original changed and defaults.
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new CircularProgressUpdate(selected, onClick, label, modifier2, enabled, leadingIcon2, shape2, colors2, sizes2, stroke2, progressShape2, chain2, changed, defaults);
        }
    }

    /**
     * Variant with a trailing icon and no leading icon and no defaults mask. Only onClick,
     * modifier, trailingIcon and colors are compared with the composer. The other slots come from
     * changed or are preset by the constants ORed in.
     */
    public static final void IndeterminateIndicator(boolean selected, Action onClick, ComposableLambda label, Modifier3 modifier, boolean enabled, SuspendFunction2 trailingIcon, ResolvedColor shape, ProgressColorSet colors, IndicatorSize sizes, IndicatorStroke stroke, ProgressShape progressShape, ModifierChain chain, Composer composer, int changed) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(-1079660194);
        // 0x1b6000 gives three slots both bits and 0x2000000 sets one slot's low bit, so these
        // never count as changed. Modifier and colors are compared even if changed already holds
        // their slots.
        int dirty = ((changed & 48) == 0 ? changed | (composer2.changedInstance(onClick) ? 32 : 16) : changed) | (composer2.changed(modifier) ? 2048 : 1024) | 0x1b6000;
        int dirty1 = ((changed & 0xc00000) == 0 ? dirty | (composer2.changedInstance(trailingIcon) ? 8388608 : 4194304) : dirty) | 0x2000000
                | (composer2.changed(colors) ? 536870912 : 268435456);
        ResolvedColor shape2;
        IndicatorSize sizes2;
        IndicatorStroke stroke2;
        ProgressShape progressShape2;
        ModifierChain chain2;
        if (composer2.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378)) {
            composer2.startDefaults();
            int resolvedDirty;
            // Same skip rule as CircularProgressIndicator; here both branches apply the same mask
            // 0xf1ffffff, which clears bits 25-27.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                resolvedDirty = dirty1 & 0xf1ffffff;
                shape2 = shape;
                sizes2 = sizes;
                stroke2 = stroke;
                progressShape2 = progressShape;
                chain2 = chain;
            } else {
                shape2 = ColorResolver.resolve(IndeterminateTokens.containerToken, composer2);
                resolvedDirty = dirty1 & 0xf1ffffff;
                float secondarySize = IndeterminateTokens.secondarySize;
                // Primary size 0 means a hover gives an elevation target of 0 in
                // ProgressIndicatorBody, so only a drag uses the secondary size.
                sizes2 = new IndicatorSize(0.0f, secondarySize);
                long outlineColor = TokenColors.colorOf(IndeterminateTokens.outlineColor, composer2);
                long transparent = ColorOps.transparentColor;
                long disabledOutline = TokenColors.colorOf(IndeterminateTokens.disabledOutlineColor, composer2);
                ColorOps.withAlpha(IndeterminateTokens.disabledOutlineAlpha, disabledOutline);
                float outlineWidth = IndeterminateTokens.outlineWidth;
                // Selected gets zero width and a transparent color; unselected gets the outline
                // width and the outline token color.
                stroke2 = StrokeFactory.stroke(selected ? 0.0f : outlineWidth, selected ? transparent : outlineColor);
                // The third corner size grows from 4 to 8 when a trailing icon is present; the
                // second and fourth stay 0.
                RoundedShape roundedShape = ShapeFactory.roundedCorners(4.0f, 0.0f, trailingIcon != null ? 8.0f : 4.0f, 0.0f, 10);
                ProgressSpec defaultSpec = ProgressComponents.DefaultSpec;
                chain2 = roundedShape;
                progressShape2 = defaultSpec;
                // Whenever defaults are computed, the caller's enabled is replaced by true; on the
                // skip path it keeps the passed value.
                enabled = true;
            }
            composer2.endDefaults();
            composer2.startGroup(854934628);
            composer2.endGroup(false);
            IndicatorState labelState = TextStyleResolver.resolve(IndeterminateTokens.labelStyle, composer2);
            int shifted3 = resolvedDirty << 3;
            // Repacked as in CircularProgressIndicator, with leadingIcon and avatar passed as
            // null. The constants 6, 0x186c00 and 0x180c00 give several slots, selected among
            // them, both bits so they never count as changed.
            ProgressIndicatorBody(selected, modifier, onClick, enabled, label, labelState, null, null, trailingIcon, shape2, colors, sizes2, stroke2, 32.0f, progressShape2, chain2, composer2,
                    resolvedDirty >> 6 & 0x70 | 6 | shifted3 & 0x380 | 0x186c00 | shifted3 & 0xe000000, resolvedDirty >> 27 & 0xe | 0x180c00);
        } else {
            composer2.skipToGroupEnd();
            shape2 = shape;
            sizes2 = sizes;
            stroke2 = stroke;
            progressShape2 = progressShape;
            chain2 = chain;
        }
        // The update block receives the resolved shape, sizes, stroke, progressShape and chain,
        // and enabled as possibly set to true above.
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IndeterminateIndicatorUpdate(selected, onClick, label, modifier, enabled, trailingIcon, shape2, colors, sizes2, stroke2, progressShape2, chain2, changed);
        }
    }

    /**
     * Draws the indicator as a SelectableSurface. changed holds the slots of the first ten
     * arguments and changed1 those of the remaining seven, the last of which compares a literal
     * null. Any slot the caller left at zero is filled by asking the composer.
     */
    public static final void ProgressIndicatorBody(boolean selected, Modifier3 modifier, Action onClick, boolean enabled, ComposableLambda label, IndicatorState labelState, SuspendFunction2 leadingIcon, SuspendFunction2 avatar, SuspendFunction2 trailingIcon, ResolvedColor shape, ProgressColorSet colors, IndicatorSize sizes, IndicatorStroke stroke, float minHeight, ProgressShape progressShape, ModifierChain chain, Composer composer, int changed, int changed1) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(400616238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 256 : 128;
        }
        // These locals only hold the unchanged values 1024, 8192, 65536 and 524288, which are
        // reused for the changed1 slots at the same positions.
        int floatUnchanged = 1024;
        if ((changed & 3072) == 0) {
            dirty |= composer2.changedBoolean(enabled) ? 2048 : 1024;
        }
        int shapeUnchanged = 8192;
        if ((changed & 24576) == 0) {
            dirty |= composer2.changedInstance(label) ? 16384 : 8192;
        }
        int chainUnchanged = 65536;
        if ((changed & 196608) == 0) {
            dirty |= composer2.changed(labelState) ? 131072 : 65536;
        }
        int nullUnchanged = 524288;
        if ((changed & 1572864) == 0) {
            dirty |= composer2.changedInstance(leadingIcon) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer2.changedInstance(avatar) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer2.changedInstance(trailingIcon) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer2.changed(shape) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer2.changed(colors) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer2.changed(sizes) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer2.changed(stroke) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer2.changedFloat(minHeight) ? 2048 : floatUnchanged;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer2.changed(progressShape) ? 16384 : shapeUnchanged;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composer2.changed(chain) ? 131072 : chainUnchanged;
        }
        if ((changed1 & 1572864) == 0) {
            // Both callers preset this slot through bits 19-20 (0x180000), so for them the null
            // comparison is not made.
            dirty1 |= composer2.changed(null) ? 1048576 : nullUnchanged;
        }
        boolean changedFlag = true;
        // dirty1 is tested over its seven slots with 0x92493. The body runs when bit 0 of dirty is
        // set or when some slot in either word lacks its unchanged bit.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            composer2.startGroup(-955061811);
            // Reads the remembered tracker, creating one through
            // ComposeHelpers.newInteractionSource when the slot holds the empty marker.
            Object remembered = composer2.rememberedValue();
            EmptyValue empty = ComposerEmpty.INSTANCE;
            InteractionTracker interactionTracker = (InteractionTracker) (remembered == empty ? ComposeHelpers.newInteractionSource(composer2) : remembered);
            composer2.endGroup(false);
            // The SemanticsBlock is created once and stored, so later runs reuse the same block
            // when wrapping modifier.
            Object semanticsBlock = composer2.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlock(4);
                composer2.updateRememberedValue(semanticsBlock);
            }
            Modifier3 semanticsModifier = SemanticsModifiers.semantics(modifier, false, (SuspendFunction1) semanticsBlock);
            // Container color: enabled and unselected gives enabledColor, enabled and selected
            // gives enabledSelectedColor, disabled and unselected gives disabledColor, disabled
            // and selected gives disabledSelectedColor.
            long containerColor = !enabled ? selected ? colors.disabledSelectedColor : colors.disabledColor : !selected ? colors.enabledColor : colors.enabledSelectedColor;
            float defaultElevation = 0.0f;
            AnimationState animationState;
            // Without sizes, no elevation is animated: only an empty group is recorded, and the
            // surface later gets elevation 0.
            if (sizes == null) {
                composer2.startGroup(-954746232);
                composer2.endGroup(false);
                animationState = null;
            } else {
                composer2.startGroup(-1554818919);
                // elevationDirty moves the enabled slot of dirty (bits 10-12) to bits 1-3 and the
                // sizes slot of dirty1 (bits 4-6) to bits 7-9.
                int elevationDirty = dirty >> 9 & 0xe | dirty1 << 3 & 0x380;
                Object interactions = composer2.rememberedValue();
                // interactionList is a remembered ObservableList. It is handed to an
                // InteractionCollector, which is rebuilt when the tracker changes and is launched
                // as an effect keyed on the tracker.
                if (interactions == empty) {
                    interactions = new ObservableList();
                    composer2.updateRememberedValue(interactions);
                }
                ObservableList interactionList = (ObservableList) interactions;
                // A mutable state holding null is created once and later passed to
                // ElevationAnimator as lastInteraction.
                Object lastState = composer2.rememberedValue();
                if (lastState == empty) {
                    lastState = StateFactory.mutableStateOf(null);
                    composer2.updateRememberedValue(lastState);
                }
                MutableStateHolder lastInteraction = (MutableStateHolder) lastState;
                boolean trackerChanged = composer2.changed(interactionTracker);
                Object collector = composer2.rememberedValue();
                if (trackerChanged || collector == empty) {
                    collector = new InteractionCollector(interactionTracker, interactionList, null, 2);
                    composer2.updateRememberedValue(collector);
                }
                ComposeRuntime.launchedEffect(composer2, (SuspendFunction2) collector, interactionTracker);
                // The target comes from the last interaction in the list. It is 0 when disabled,
                // pressed, focused, of any other type or absent; sizes.primary on hover;
                // sizes.secondary on drag. With the indeterminate defaults, where primary is 0, a
                // hover also targets 0.
                InteractionEvent interaction = (InteractionEvent) CollectionUtils.lastOrNull(interactionList);
                float target;
                if (enabled && !(interaction instanceof PressEvent)) {
                    if (interaction instanceof HoverEvent) {
                        target = sizes.primary;
                    } else if (!(interaction instanceof FocusEvent) && interaction instanceof DragEvent) {
                        target = sizes.secondary;
                    } else {
                        target = 0.0f;
                    }
                } else {
                    target = 0.0f;
                }
                // The AnimatedValue is created once with the first target and kept; later targets
                // reach it only through the ElevationAnimator effect.
                Object animated = composer2.rememberedValue();
                if (animated == empty) {
                    animated = new AnimatedValue(new DpValue(target), Converters.dpConverter, null, 12);
                    composer2.updateRememberedValue(animated);
                }
                AnimatedValue animatedValue = (AnimatedValue) animated;
                DpValue targetValue = new DpValue(target);
                // The animator is rebuilt when the animated value, the target or the interaction
                // instance changes, or when enabled changes. Enabled counts as changed when its
                // forwarded slot holds 4, and for some other slot values, such as 0, when the
                // composer reports a change. The non-short-circuit | makes every check run on each
                // pass.
                boolean animationChanged = composer2.changedInstance(animatedValue) | composer2.changedFloat(target)
                        | (((elevationDirty & 0xe ^ 6) <= 4 || !composer2.changedBoolean(enabled)) && (elevationDirty & 6) != 4 ? false : changedFlag)
                        | composer2.changedInstance(interaction);
                Object animator = composer2.rememberedValue();
                if (animationChanged || animator == empty) {
                    ElevationAnimator elevationAnimator = new ElevationAnimator(animatedValue, target, enabled, interaction, lastInteraction, null);
                    composer2.updateRememberedValue(elevationAnimator);
                    animator = elevationAnimator;
                }
                // The effect is keyed on a fresh DpValue of the target, while the elevation handed
                // to the surface is the animation's current value rather than the target.
                ComposeRuntime.launchedEffect(composer2, (SuspendFunction2) animator, targetValue);
                animationState = animatedValue.state;
                composer2.endGroup(false);
            }
            // The surface gets the semantics-wrapped modifier, the chosen container color, the
            // current elevation (or 0 without sizes), the stroke and the tracker. Its content
            // lambda carries the colors, label and icons, and the flags are repacked from dirty
            // and dirty1 into the surface's slots.
            SurfaceComponents.SelectableSurface(selected, onClick, semanticsModifier, enabled, shape, containerColor,
                    animationState != null ? ((DpValue) animationState.valueState.getValue()).value : defaultElevation, stroke, interactionTracker,
                    ComposeRuntime.composableLambda(-1320468520, new ProgressIndicatorBodyContent(colors, enabled, selected, label, labelState, leadingIcon, avatar, trailingIcon, minHeight, progressShape, chain), composer2), composer2,
                    dirty & 0xe | dirty >> 3 & 0x70 | dirty & 0x1c00 | dirty >> 15 & 0xe000 | dirty1 << 21 & 0x70000000, 192);
        } else {
            composer2.skipToGroupEnd();
        }
        // The update block replays the call with every argument and both incoming flag words.
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ProgressIndicatorBodyUpdate(selected, modifier, onClick, enabled, label, labelState, leadingIcon, avatar, trailingIcon, shape, colors, sizes, stroke, minHeight, progressShape, chain, changed, changed1);
        }
    }
}
