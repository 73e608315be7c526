/*
 * Maps symbol names to integer resource constants and draws a symbol-picker button, its panel and
 * two indicator elements as composable functions, with three standalone helpers. SymbolButton
 * remembers a sheet state and passes it, together with its own arguments and their change flags,
 * to SymbolPanel. SymbolPanel keeps a remembered CoroutineScope and a remembered action built from
 * that scope, the sheet state and onSelect, and hands both to a drawn panel and its content
 * lambdas. Each composable opens a restart group, reads remembered slots in a fixed order, and
 * closes the group with a block that can rerun it. The energy-level lookup, float-pair conversion
 * and cancellation unwrapping share no state with the rest.
 */
package unnamed;
import java.util.concurrent.CancellationException;

/**
 * Holds only static members and is abstract, so it is used through its static methods, never as an
 * instance.
 */
public abstract class SymbolIcons {
    public static ThemeHolder2 iconCache;

    /**
     * Exact, case-sensitive lookup from a symbol name to a constant. Any name not listed returns
     * 0, which is the only value that signals an unknown name because every listed constant is
     * nonzero. A null name throws NullPointerException, because a switch on a String dereferences
     * it. In the pairs listed, a name and its ".alias" form map to adjacent constants, for example
     * "symbol.suit.spade.fill" gives 2131822582 and its alias gives 2131822583.
     */
    public static int symbolToResIdS(String symbolName) {
        switch (symbolName) {
            case "symbol.suit.spade.fill": return 2131822582;
            case "symbol.puzzlepiece.fill.alias": return 2131822501;
            case "symbol.studentdesk.alias": return 2131822577;
            case "symbol.pin.fill.alias": return 2131822487;
            case "symbol.simcard.fill": return 2131822546;
            case "symbol.signature": return 2131822542;
            case "symbol.popcorn.fill": return 2131822492;
            case "symbol.refrigerator.fill": return 2131822512;
            case "symbol.pills.fill": return 2131822484;
            case "symbol.sink.fill.alias": return 2131822549;
            case "symbol.shower.fill.alias": return 2131822541;
            case "symbol.suit.spade.fill.alias": return 2131822583;
            case "symbol.tablecells": return 2131822602;
            case "symbol.sunrise.fill": return 2131822592;
            case "symbol.stethoscope.alias": return 2131822571;
            case "symbol.power.alias": return 2131822495;
            case "symbol.quote.opening.alias": return 2131822507;
            case "symbol.suit.club.fill.alias": return 2131822579;
            case "symbol.suitcase.fill.alias": return 2131822587;
            case "symbol.scanner.fill": return 2131822524;
            case "symbol.tag.fill": return 2131822604;
            case "symbol.play.rectangle.fill": return 2131822488;
            case "symbol.sofa.fill": return 2131822556;
            case "symbol.roman.shade.closed.alias": return 2131822517;
            case "symbol.suitcase.fill": return 2131822586;
            case "symbol.speedometer.alias": return 2131822559;
            case "symbol.safari.fill.alias": return 2131822521;
            case "symbol.pill.fill.alias": return 2131822483;
            case "symbol.target.alias": return 2131822609;
            case "symbol.shield.fill": return 2131822534;
            case "symbol.scissors": return 2131822526;
            case "symbol.shield.fill.alias": return 2131822535;
            case "symbol.refrigerator.fill.alias": return 2131822513;
            case "symbol.pin.fill": return 2131822486;
            case "symbol.roller.shade.closed": return 2131822514;
            case "symbol.scooter.alias": return 2131822529;
            case "symbol.powerplug.fill.alias": return 2131822497;
            case "symbol.radio.fill.alias": return 2131822509;
            case "symbol.star.fill": return 2131822566;
            case "symbol.spigot.fill.alias": return 2131822561;
            case "symbol.pills.fill.alias": return 2131822485;
            case "symbol.roman.shade.closed": return 2131822516;
            case "symbol.pill.fill": return 2131822482;
            case "symbol.sun.haze.fill.alias": return 2131822589;
            case "symbol.staroflife.fill": return 2131822568;
            case "symbol.plus.circle.fill": return 2131822490;
            case "symbol.stove.fill.alias": return 2131822575;
            case "symbol.syringe.fill.alias": return 2131822599;
            case "symbol.takeoutbag.and.cup.and.straw.fill.alias": return 2131822607;
            case "symbol.spigot.fill": return 2131822560;
            case "symbol.sprinkler.and.droplets.fill": return 2131822564;
            case "symbol.soccerball.alias": return 2131822555;
            case "symbol.shippingbox.fill": return 2131822536;
            case "symbol.recordingtape": return 2131822510;
            case "symbol.popcorn.fill.alias": return 2131822493;
            case "symbol.sailboat.fill": return 2131822522;
            case "symbol.sailboat.fill.alias": return 2131822523;
            case "symbol.sprinkler.and.droplets.fill.alias": return 2131822565;
            case "symbol.safari.fill": return 2131822520;
            case "symbol.signpost.right.fill": return 2131822544;
            case "symbol.suitcase.cart.fill": return 2131822584;
            case "symbol.radio.fill": return 2131822508;
            case "symbol.sink.fill": return 2131822548;
            case "symbol.ruler.fill": return 2131822518;
            case "symbol.swatchpalette.fill": return 2131822596;
            case "symbol.shippingbox.fill.alias": return 2131822537;
            case "symbol.printer.fill.alias": return 2131822499;
            case "symbol.sunrise.fill.alias": return 2131822593;
            case "symbol.stove.fill": return 2131822574;
            case "symbol.smiley.fill": return 2131822550;
            case "symbol.play.rectangle.fill.alias": return 2131822489;
            case "symbol.sdcard.fill": return 2131822532;
            case "symbol.quote.opening": return 2131822506;
            case "symbol.scooter": return 2131822528;
            case "symbol.questionmark": return 2131822504;
            case "symbol.simcard.fill.alias": return 2131822547;
            case "symbol.questionmark.alias": return 2131822505;
            case "symbol.qrcode": return 2131822502;
            case "symbol.target": return 2131822608;
            case "symbol.snowflake.alias": return 2131822553;
            case "symbol.syringe.fill": return 2131822598;
            case "symbol.signature.alias": return 2131822543;
            case "symbol.powerplug.fill": return 2131822496;
            case "symbol.sofa.fill.alias": return 2131822557;
            case "symbol.shower.fill": return 2131822540;
            case "symbol.sun.haze.fill": return 2131822588;
            case "symbol.sdcard.fill.alias": return 2131822533;
            case "symbol.screwdriver.fill": return 2131822530;
            case "symbol.stethoscope": return 2131822570;
            case "symbol.sportscourt.fill.alias": return 2131822563;
            case "symbol.recordingtape.alias": return 2131822511;
            case "symbol.stopwatch.fill": return 2131822572;
            case "symbol.shoeprints.fill": return 2131822538;
            case "symbol.suit.club.fill": return 2131822578;
            case "symbol.screwdriver.fill.alias": return 2131822531;
            case "symbol.scanner.fill.alias": return 2131822525;
            case "symbol.ruler.fill.alias": return 2131822519;
            case "symbol.sunset.fill.alias": return 2131822595;
            case "symbol.roller.shade.closed.alias": return 2131822515;
            case "symbol.sportscourt.fill": return 2131822562;
            case "symbol.power": return 2131822494;
            case "symbol.plus.circle.fill.alias": return 2131822491;
            case "symbol.sun.max.fill": return 2131822590;
            case "symbol.stopwatch.fill.alias": return 2131822573;
            case "symbol.snowflake": return 2131822552;
            case "symbol.staroflife.fill.alias": return 2131822569;
            case "symbol.signpost.right.fill.alias": return 2131822545;
            case "symbol.qrcode.alias": return 2131822503;
            case "symbol.soccerball": return 2131822554;
            case "symbol.tablecells.alias": return 2131822603;
            case "symbol.studentdesk": return 2131822576;
            case "symbol.scissors.alias": return 2131822527;
            case "symbol.takeoutbag.and.cup.and.straw.fill": return 2131822606;
            case "symbol.table.furniture.fill": return 2131822600;
            case "symbol.sunset.fill": return 2131822594;
            case "symbol.swatchpalette.fill.alias": return 2131822597;
            case "symbol.printer.fill": return 2131822498;
            case "symbol.puzzlepiece.fill": return 2131822500;
            case "symbol.star.fill.alias": return 2131822567;
            case "symbol.smiley.fill.alias": return 2131822551;
            case "symbol.tag.fill.alias": return 2131822605;
            case "symbol.suitcase.cart.fill.alias": return 2131822585;
            case "symbol.shoeprints.fill.alias": return 2131822539;
            case "symbol.suit.diamond.fill.alias": return 2131822581;
            case "symbol.table.furniture.fill.alias": return 2131822601;
            case "symbol.sun.max.fill.alias": return 2131822591;
            case "symbol.speedometer": return 2131822558;
            case "symbol.suit.diamond.fill": return 2131822580;
            default: return 0;
        }
    }

    /**
     * Composable entry point that creates the sheet state the panel needs, so callers supply only
     * the symbol data and callbacks.
     */
    public static final void SymbolButton(boolean enabled, TaskColorHolder colorHolder, String symbolName, ValueTransform positionAction, Action onSelect, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // The key identifies this call's group across passes, and endRestartGroup below must be
        // reached on every path to close it.
        $composer.startRestartGroup(-1677238095);
        // Each argument owns a three-bit slot of $changed. A slot the caller left at zero is
        // resolved by asking the composer, which sets 4 for changed or 2 for unchanged, shifted
        // into place: bits 1–2 for enabled, 16/32 for colorHolder, 128/256 for symbolName,
        // 1024/2048 for positionAction and 8192/16384 for onSelect.
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            $dirty |= (($composer.changed(enabled) ? 4 : 2) | $changed);
        }
        if ((($changed & 0x30) == 0)) {
            $dirty |= (($composer.changedInstance(colorHolder) ? 32 : 16) | $changed);
        }
        if ((($changed & 0x180) == 0)) {
            $dirty |= (($composer.changed(symbolName) ? 256 : 128) | $changed);
        }
        if ((($changed & 0xc00) == 0)) {
            $dirty |= (($composer.changedInstance(positionAction) ? 2048 : 1024) | $changed);
        }
        if ((($changed & 0x6000) == 0)) {
            $dirty |= (($composer.changedInstance(onSelect) ? 16384 : 8192) | $changed);
        }
        // Masking with 0x2493 keeps bit 0 and the "unchanged" bit of each slot. The result equals
        // 0x2492 only when all five arguments reported unchanged and bit 0 is clear, which lets
        // shouldExecute choose to skip the body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 0x2492)) {
            SheetStateHolder sheetState = SharedHelpers.rememberSheetState(6, 2, $composer);
            // SymbolPanel takes sheetState as its second argument, so every slot after enabled
            // moves up one. For example, colorHolder's bits 0x70 shifted left by 3 become 0x380,
            // SymbolPanel's third slot. sheetState's slot is left at zero, so SymbolPanel checks
            // it itself.
            SymbolPanel(enabled, sheetState, colorHolder, symbolName, positionAction, onSelect, $composer, ($dirty & 0x000e) | (($dirty << 3) & 0x0380) | (($dirty << 3) & 0x1c00) | (($dirty << 3) & 0xe000) | (($dirty << 3) & 0x70000));
        } else {
            // Nothing changed, so the output from the previous pass is kept as it is.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may rerun this call later. The block captures the
        // original $changed, not $dirty, so a rerun checks the arguments again.
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SymbolButtonBlock(enabled, colorHolder, symbolName, positionAction, onSelect, $changed, 5);
        }
    }

    /**
     * Same contract as the first table for a further set of names. Unlisted names return 0 and a
     * null name throws NullPointerException. Here too a name and its ".alias" form map to adjacent
     * constants, for example "symbol.zzz" gives 2131822682 and "symbol.zzz.alias" gives
     * 2131822683.
     */
    public static int symbolToResIdT(String symbolName) {
        switch (symbolName) {
            case "symbol.tray.full.fill.alias": return 2131822641;
            case "symbol.wallet.pass.fill": return 2131822656;
            case "symbol.x.squareroot.alias": return 2131822679;
            case "symbol.tuningfork": return 2131822646;
            case "symbol.trash.fill": return 2131822638;
            case "symbol.tram.fill": return 2131822634;
            case "symbol.thermometer": return 2131822624;
            case "symbol.trophy.fill.alias": return 2131822643;
            case "symbol.tray.full.fill": return 2131822640;
            case "symbol.xmark.octagon.fill.alias": return 2131822681;
            case "symbol.video.fill": return 2131822652;
            case "symbol.testtube.2": return 2131822618;
            case "symbol.testtube.2.alias": return 2131822619;
            case "symbol.water.waves": return 2131822662;
            case "symbol.videoprojector.fill": return 2131822654;
            case "symbol.tent.fill.alias": return 2131822615;
            case "symbol.wallet.pass.fill.alias": return 2131822657;
            case "symbol.window.casement.alias": return 2131822673;
            case "symbol.videoprojector.fill.alias": return 2131822655;
            case "symbol.wifi.alias": return 2131822667;
            case "symbol.wand.and.stars": return 2131822658;
            case "symbol.terminal.fill": return 2131822616;
            case "symbol.thermometer.alias": return 2131822625;
            case "symbol.tram.fill.alias": return 2131822635;
            case "symbol.wineglass.fill": return 2131822674;
            case "symbol.text.badge.checkmark.alias": return 2131822621;
            case "symbol.text.badge.checkmark": return 2131822620;
            case "symbol.teddybear.fill": return 2131822610;
            case "symbol.washer.fill.alias": return 2131822661;
            case "symbol.terminal.fill.alias": return 2131822617;
            case "symbol.ticket.fill": return 2131822626;
            case "symbol.tortoise.fill": return 2131822632;
            case "symbol.theatermasks.fill.alias": return 2131822623;
            case "symbol.wifi": return 2131822666;
            case "symbol.wind": return 2131822670;
            case "symbol.umbrella.fill.alias": return 2131822651;
            case "symbol.x.squareroot": return 2131822678;
            case "symbol.tennis.racket": return 2131822612;
            case "symbol.tortoise.fill.alias": return 2131822633;
            case "symbol.tshirt.fill.alias": return 2131822645;
            case "symbol.wind.alias": return 2131822671;
            case "symbol.trash.fill.alias": return 2131822639;
            case "symbol.tent.fill": return 2131822614;
            case "symbol.zzz.alias": return 2131822683;
            case "symbol.washer.fill": return 2131822660;
            case "symbol.zzz": return 2131822682;
            case "symbol.ticket.fill.alias": return 2131822627;
            case "symbol.wrench.fill.alias": return 2131822677;
            case "symbol.wineglass.fill.alias": return 2131822675;
            case "symbol.wrench.fill": return 2131822676;
            case "symbol.trophy.fill": return 2131822642;
            case "symbol.tv.fill.alias": return 2131822649;
            case "symbol.wifi.router.fill": return 2131822668;
            case "symbol.wifi.router.fill.alias": return 2131822669;
            case "symbol.window.casement": return 2131822672;
            case "symbol.tshirt.fill": return 2131822644;
            case "symbol.xmark.octagon.fill": return 2131822680;
            case "symbol.waveform.path.ecg.rectangle.fill": return 2131822664;
            case "symbol.tram.fill.tunnel.alias": return 2131822637;
            case "symbol.tuningfork.alias": return 2131822647;
            case "symbol.teddybear.fill.alias": return 2131822611;
            case "symbol.theatermasks.fill": return 2131822622;
            case "symbol.timer": return 2131822628;
            case "symbol.tennis.racket.alias": return 2131822613;
            case "symbol.toilet.fill.alias": return 2131822631;
            case "symbol.tv.fill": return 2131822648;
            case "symbol.video.fill.alias": return 2131822653;
            case "symbol.wand.and.stars.alias": return 2131822659;
            case "symbol.waveform.path.ecg.rectangle.fill.alias": return 2131822665;
            case "symbol.timer.alias": return 2131822629;
            case "symbol.water.waves.alias": return 2131822663;
            case "symbol.tram.fill.tunnel": return 2131822636;
            case "symbol.toilet.fill": return 2131822630;
            case "symbol.umbrella.fill": return 2131822650;
            default: return 0;
        }
    }

    /**
     * Draws the panel for a given sheet state, wiring selection through a remembered action so the
     * callback object is not rebuilt on every pass.
     */
    public static final void SymbolPanel(boolean enabled, SheetStateHolder sheetState, TaskColorHolder colorHolder, String symbolName, ValueTransform positionAction, Action onSelect, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(39729398);
        int $dirty = $changed;
        // The slot layout matches SymbolButton's, with sheetState inserted as the second slot
        // (16/32), so the later arguments sit one slot higher, up to 65536/131072 for onSelect.
        if ((($changed & 6) == 0)) {
            $dirty |= (($composer.changed(enabled) ? 4 : 2) | $changed);
        }
        if ((($changed & 0x30) == 0)) {
            $dirty |= (($composer.changed(sheetState) ? 32 : 16) | $changed);
        }
        if ((($changed & 0x180) == 0)) {
            $dirty |= (($composer.changedInstance(colorHolder) ? 256 : 128) | $changed);
        }
        if ((($changed & 0xc00) == 0)) {
            $dirty |= (($composer.changed(symbolName) ? 2048 : 1024) | $changed);
        }
        if ((($changed & 0x6000) == 0)) {
            $dirty |= (($composer.changedInstance(positionAction) ? 16384 : 8192) | $changed);
        }
        if ((($changed & 0x30000) == 0)) {
            $dirty |= (($composer.changedInstance(onSelect) ? 131072 : 65536) | $changed);
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12493) != 0x12492)) {
            // On the first pass the slot holds EMPTY, so a new object is created and stored. Later
            // passes read back that same object, which keeps one CoroutineScope instance for as
            // long as this call stays in the composition.
            Object $fresh1 = $composer.rememberedValue();
            EmptyMarker empty$iv$iv$iv$iv = ComposerEmpty.EMPTY;
            if (($fresh1 == empty$iv$iv$iv$iv)) {
                $fresh1 = AuthServiceLocator.createRememberedObject($composer);
                $composer.updateRememberedValue($fresh1);
            }
            CoroutineScope alternate = (CoroutineScope) $fresh1;
            // The color is read from the holder on every run, not remembered.
            TaskColor color = colorHolder.colors.taskColor;
            // The action is rebuilt when the scope instance differs, when sheetState's slot reads
            // 0x20 (changed), or when onSelect's slot reads 0x20000 (changed). Changes to
            // colorHolder, symbolName or positionAction reuse the stored action.
            boolean invalid$iv$iv = (($composer.changedInstance(alternate)) | (($dirty & 0x0070) == 0x0020)) | (($dirty & 0x70000) == 0x20000);
            Object $fresh2 = $composer.rememberedValue();
            if (((invalid$iv$iv | ($fresh2 == empty$iv$iv$iv$iv)) ? true : false)) {
                $fresh2 = new ActionLaunchTask(alternate, sheetState, onSelect, 6);
                $composer.updateRememberedValue($fresh2);
            }
            Action action = (Action) $fresh2;
            // The panel's accent is the primary color of the color scheme read from the composer.
            // ($dirty << 3) & 0x380 moves sheetState's slot from bits 0x70 to DrawPanel's third
            // slot, where sheetState is passed. The second content lambda receives the scope and
            // the same action instance the panel gets.
            SharedHelpers.DrawPanel(action, null, sheetState, 0.0f, false, null, ((ColorSchemeHolder) $composer.consume(ColorSchemeKey.KEY)).scheme.primary, 0L, 0L, AuthServiceLocator.rememberComposableLambda(1794998753, new TaskColorContent(color, enabled, 0), $composer), null, null, AuthServiceLocator.rememberComposableLambda(-1005475500, new FeedbackContentLambda(colorHolder, color, enabled, positionAction, symbolName, alternate, action), $composer), $composer, ($dirty << 3) & 0x0380, 3078);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            // Captures the original arguments and $changed so a rerun repeats the full change
            // checks.
            scope.block = new SymbolPanelBlock(enabled, sheetState, colorHolder, symbolName, positionAction, onSelect, $changed, 6);
        }
    }

    // Looks up the energy level with the given value; falls back to Neutral.
    public static final EnergyLevel fromIntValue(int value) {
        // Linear scan in registry order. The first entry whose value matches is returned, so if
        // two entries share a value only the earlier one is ever found. For example, a value that
        // no entry holds runs the loop to the end and yields Neutral.
        Registry $this$firstOrNull$iv = EnergyLevel.REGISTRY;
        EntryIterator iterator = new EntryIterator($this$firstOrNull$iv, 0);
        while (iterator.hasNext()) {
            Object element$iv = iterator.next();
            EnergyLevel it2 = (EnergyLevel) element$iv;
            if ((it2.value == value)) {
                EnergyLevel energyLevel = (EnergyLevel) element$iv;
                return energyLevel == null ? EnergyLevel.Neutral : energyLevel;
            }
        }
        return EnergyLevel.Neutral;
    }

    /**
     * Draws the indicator element tagged "indicator", applying a transform built from onSelect to
     * its layer and sizing and coloring it from indicatorSize and color.
     */
    public static final void IndicatorBar(long indicatorSize, ResolvedColor color, Action onSelect, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-273382589);
        int $dirty = $changed;
        // indicatorSize is a long and uses the first slot (2/4). color uses the second slot
        // (16/32) and onSelect the third (128/256).
        if ((($changed & 6) == 0)) {
            $dirty |= (($composer.changed(indicatorSize) ? 4 : 2) | $changed);
        }
        if ((($changed & 0x30) == 0)) {
            $dirty |= $composer.changed(color) ? 32 : 16;
        }
        if ((($changed & 0x180) == 0)) {
            $dirty |= $composer.changedInstance(onSelect) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three "unchanged" bits; the body may be skipped only when the
        // result equals 0x92.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 0x92)) {
            // The layout id lets an enclosing layout find this child by the name "indicator".
            Modifier modifier = LayoutIdModifiers.layoutId(EmptyModifier.INSTANCE, "indicator");
            // True when onSelect's slot reads 0x100, meaning onSelect changed; only then is the
            // adapter replaced, so an unchanged callback reuses the stored one.
            boolean invCheck$iv = ($dirty & 0x0380) == 0x0100;
            Object $fresh1 = $composer.rememberedValue();
            if (invCheck$iv || $fresh1 == ComposerEmpty.EMPTY) {
                $fresh1 = new ActionAdapter(8, onSelect);
                $composer.updateRememberedValue($fresh1);
            }
            // The layer transform is applied first, then switchRow adds size and color, and the
            // chain is placed in a Box.
            AudioLengthUtils.Box(SwitchRowComposable.switchRow(LayerModifiers.layer(modifier, (ValueTransform) $fresh1), indicatorSize, color), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorBarBlock(indicatorSize, color, onSelect, $changed);
        }
    }

    // Converts a packed pair of ints into a packed pair of floats.
    public static final long normalizeFloatPair(long packed) {
        // Each 32-bit half is read as a signed int, converted to float and stored back as raw
        // float bits in the same half. The low half is masked with 0xffffffffL because a negative
        // float's bits would otherwise sign-extend over the high half. Example: (3L << 32) | 5
        // becomes 0x4040000040A00000, the bits of 3.0f and 5.0f. Ints above 2^24 in magnitude are
        // rounded, so 16777217 becomes 16777216.0f.
        return (long) Float.floatToRawIntBits((float) (int) (packed >> 32)) << 32 | (Float.floatToRawIntBits((float) (int) (packed & 0xffffffffL)) & 0xffffffffL);
    }

    /**
     * Draws an element tagged "indicatorRipple" that shows a ripple in the given color for the
     * interactions reported by the given source.
     */
    public static final void RippleIndicator(InteractionSourceHolder interactions, ResolvedColor color, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-629069867);
        int $dirty = $changed;
        // interactions uses the first slot (2/4) and color the second (16/32). With 0x13 as mask,
        // equality with 0x12 means both arguments are unchanged and the body may be skipped.
        if ((($changed & 6) == 0)) {
            $dirty |= (($composer.changed(interactions) ? 4 : 2) | $changed);
        }
        if ((($changed & 0x30) == 0)) {
            $dirty |= $composer.changed(color) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 0x12)) {
            // The color is applied twice: once through indicatorModifier and again in the ripple
            // spec passed to the indication.
            Modifier modifier = AuthServiceLocator.indicatorModifier(LayoutIdModifiers.layoutId(EmptyModifier.INSTANCE, "indicatorRipple"), color);
            AudioLengthUtils.Box(IndicationFactory.indication(modifier, interactions, RippleSpec.create(false, 0.0f, 0L, color, false, 247)), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RippleIndicatorBlock($changed, 13, interactions, color);
        }
    }

    // Follows the cause chain through cancellations; returns the original error for a self-caused
    // cancellation or a chain that ends without a non-cancellation cause.
    public static final Throwable unwrapCancellation(Throwable error) {
        // The walk starts at the given error and moves down the chain only while the current
        // throwable is a CancellationException.
        Throwable current = error;
        while (true) {
            if ((current instanceof CancellationException)) {
                Throwable cause = ((CancellationException) current).getCause();
                // A cancellation whose cause is itself would make the walk repeat forever, so the
                // original error is returned at once.
                if ((current.equals(cause))) {
                    return error;
                }
                current = cause;
            } else {
                break;
            }
        }
        // The loop also ends when a cancellation has no cause, because null is not an instance of
        // CancellationException; current is then null and the original error is returned. Example:
        // a CancellationException caused by an IOException returns the IOException, while a
        // cancellation caused by another cancellation with no cause returns the outer one.
        return current == null ? error : current;
    }
}
