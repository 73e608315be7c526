/*
 * Provides two Compose-style UI functions and two tables that map symbol name strings to integer
 * resource ids. ItemCard and AnimatedSelectionPanel follow the same steps: open a restart group,
 * build a $dirty bit mask recording which parameters changed, then either run the body or skip to
 * the group end, and finally close the group and attach a block built from the same arguments.
 * Inside the body, objects are cached with rememberedValue/updateRememberedValue and rebuilt only
 * when the dirty bits or changed checks of their inputs call for it. findSymbolIconId and
 * findSymbolIconIdExtra do not depend on the UI code or on each other, and each returns 0 for a
 * name it does not list.
 */
package unnamed;

/**
 * Symbol resource lookups and composable UI helpers
 * for the selection panel
 */
public abstract class SymbolIcons {

	public static ThemeHolder2 iconCache;

	/** Renders a clickable card entry */
	public static final void ItemCard(
		Modifier modifier,
		long indicatorColor,
		UiCallback onClick,
		ComposerScope $composer,
		int $changed
	) {
		// The ComposerScope is used as a Composer2 throughout. The group opened on the next line
		// is closed by endRestartGroup at the end on both the run and the skip branch, and the
		// calls in between must come in the same order on every pass.
		Composer2 composer = (Composer2) $composer;
		composer.startRestartGroup(-388928740);
		int $dirty = $changed;
		// Each parameter owns a 3-bit slot in the mask. indicatorColor uses bits 4-6 and gets 32
		// when the composer reports a new value or 16 when the value is the same. onClick uses
		// bits 7-9 and gets 256 or 128. No check is made here for modifier, so its slot (bits 1-3)
		// holds only what the caller put in $changed.
		int $dirty2 = $dirty | (composer.changedLong(indicatorColor) ? 32 : 16);
		$dirty2 |= composer.changedInstance(onClick) ? 256 : 128;
		// 0x93 selects bit 0 and the 'same' bit of each slot. For example, a caller passing 2 for
		// modifier, plus 16 and 128 from here, gives 146, so the second argument is false and the
		// group is skipped. A new colour sets 32 instead of 16, the masked value becomes 130, and
		// the second argument is true.
		if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
			// The caller's modifier is not applied to the card. It goes only into the content
			// lambda, and this locally built modifier, after ArrayUtil.padding, becomes the card's
			// own modifier.
			Modifier fillModifier = androidx.compose.foundation.layout.b.e(FillModifier.INSTANCE, 1.0f);
			Modifier cardModifier = ArrayUtil.padding(
				fillModifier,
				0.0F,
				16.0F,
				1
			);

			// rounded card shape
			ModifierSpec roundedShape = RoundedShapes.rounded(8.0f);

			// card colors taken from the current color scheme
			ColorSchemeHolder colorScheme = (ColorSchemeHolder) composer.consume(ColorSchemeKey.local);
			// Only containerTone is read from the scheme, and the result becomes the card's colors
			// argument.
			CardColorSpec containerColor = NullChecks.cardColors(
				colorScheme.scheme.containerTone, 0L, 0L, composer, 0, 14);

			// card background and click behavior
			boolean onClickAction = ($dirty2 & 0x380) == 256;
			Object it$iv = composer.rememberedValue();
			// The remembered slot holds ComposerEmpty.EMPTY on the first composition, which forces
			// creation even when onClick is unchanged.
			if (onClickAction || it$iv == ComposerEmpty.EMPTY) {
				it$iv = new ActionInvoker(15, onClick);
				composer.updateRememberedValue(it$iv);
			}
			ClickAction onClickSuspend = (ClickAction) it$iv;

			// Card composition
			CardComponents.card(
				onClickSuspend,
				cardModifier,
				false,
				roundedShape,
				containerColor,
				null,
				null,
				ComposeRuntimeUtils.composableLambda(
					-508301871,
					new ContentLambda2(
						modifier,
						indicatorColor,
						2
					),
					composer
				),
				composer,
				100663344,
				228
			);
		} else {
			// Reached when no tracked input changed, so the composer keeps what this group emitted
			// last time instead of rebuilding the card.
			composer.skipToGroupEnd();
		}

		// endRestartGroup can return null, and then no block is stored. Otherwise the block
		// receives the same four arguments and the original $changed rather than $dirty2, so the
		// change bits are computed again on a later run.
		ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ComposeLambda3(
				modifier, indicatorColor, onClick, $changed);
		}
	}

	/**
	 * Selection panel rendering a list with a remembered,
	 * spring-animated state
	 */
	public static final void AnimatedSelectionPanel(
		PanelScope scope,
		String selectedSymbol,
		boolean isExpanded,
		PanelFocus focus,
		ListState content,
		UiCallback onScrollToTop,
		UiCallback onToggleExpand,
		ComposerScope $composer,
		int $changed
	) {
		Composer2 composer = (Composer2) $composer;
		composer.startRestartGroup(-1205243053);
		int $dirty = $changed;
		// For scope, selectedSymbol, isExpanded and focus, the composer is asked only when the
		// caller left that slot at zero. For example, a caller passing 32 for selectedSymbol has
		// already marked it as changed, so composer.changed is not called for it.
		if (($changed & 6) == 0) {
			$dirty |= composer.changedInstance(scope) ? 4 : 2;
		}
		if (($changed & 48) == 0) {
			$dirty |= composer.changed(selectedSymbol) ? 32 : 16;
		}
		if (($changed & 384) == 0) {
			$dirty |= composer.changedFlag(isExpanded) ? 256 : 128;
		}
		if (($changed & 3072) == 0) {
			$dirty |= composer.changed(focus) ? 2048 : 1024;
		}
		// content, onScrollToTop and onToggleExpand are checked on every call regardless of
		// $changed, filling bits 13-15, 16-18 and 19-21.
		$dirty |= composer.changed(content) ? 16384 : 8192;
		$dirty |= composer.changedInstance(onScrollToTop) ? 131072 : 65536;
		$dirty |= composer.changedInstance(onToggleExpand) ? 1048576 : 524288;
		// 599187 selects bit 0 plus the 'same' bit of each of the seven slots (2, 16, 128, 1024,
		// 8192, 65536, 524288). The masked value equals 599186 only when all seven report 'same'
		// and bit 0 is clear, and that is the case that skips the body.
		if (composer.shouldExecute($dirty & 1, ($dirty & 599187) != 599186)) {
			// Shifting by 12 moves the content slot from bits 13-15 down to bits 1-3.
			int $dirty5 = $dirty >> 12;
			// Traced: when content changed, 16384 shifts to 4, and (4 & 6) == 4 gives true. When
			// content is the same, 8192 shifts to 2, (2 ^ 6) = 4 is not above 4, and (2 & 6) is 2,
			// so the result is false. The composer.changed term is reached only when that slot is
			// zero, since 0 ^ 6 = 6 > 4.
			boolean shouldRememberSelection = (((($dirty5 & 0xe) ^ 6) > 4 && composer.changed(content)) || ($dirty5 & 6) == 4);
			Object it$iv = composer.rememberedValue();
			EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
			// A new SelectionChangeHandler, and with it a new identity, is created only on the
			// first composition or when content changed. The AnimatedValue block below keys on
			// that identity.
			if (shouldRememberSelection || it$iv == emptyMarker) {

				// track selection state
				it$iv = new SelectionChangeHandler(
					content,
					Dispatchers2.SHARED
				);
				composer.updateRememberedValue(it$iv);
			}
			SelectionHolder selectionHandler = (SelectionHolder) it$iv;

			// Read through composer.consume, so this is the value provided at this point in the
			// composition.
			ProviderBase density = (ProviderBase) composer.consume(CompositionLocals.localProvider);
			MotionState animationState = AnimationStateHolder.current(composer);
			// Uses | rather than || so that all three changed calls run on every pass, which keeps
			// the sequence of recorded checks the same from one composition to the next. A change
			// reported by any one of them replaces the AnimatedValue.
			boolean shouldRebuild = composer.changed(selectionHandler) | composer.changed(animationState) | composer.changed(density);
			Object it$iv3 = composer.rememberedValue();
			if (shouldRebuild || it$iv3 == emptyMarker) {
				// if holder should be updated/renewed
				SpringMotion toggleAnimation = Objects2.spring(0.0f, 400.0f, null, 5);
				it$iv3 = new AnimatedValue(
					selectionHandler,
					animationState,
					toggleAnimation
				);
				composer.updateRememberedValue(it$iv3);
			}
			AnimatedValue containerState = (AnimatedValue) it$iv3;

			// coroutine scope, created once and remembered
			Object it$iv4 = composer.rememberedValue();
			// No inputs are checked, so the coroutine scope is made on the first composition and
			// then reused for as long as this remembered slot lives.
			if (it$iv4 == emptyMarker) {
				it$iv4 = ComposeRuntimeUtils.newCoroutineScope(composer);
				composer.updateRememberedValue(it$iv4);
			}
			CoroutineScope2 coroutineScope = (CoroutineScope2) it$iv4;

			// main panel styling and layout
			Modifier fillModifier = androidx.compose.foundation.layout.b.e(FillModifier.INSTANCE, 1.0f),
				modifier = fillModifier;
			// borderStroke and contentPadding are rebuilt on every executed pass and go to
			// RenderOutlinedCard as its fourth and third arguments.
			SpacedArrangement borderStroke = new SpacedArrangement(8.0f, true, new ErrorLogger(6));
			PaddingValues contentPadding = ArrayUtil.paddingValues(8.0F, 0.0F, 2);
			int $dirty7 = $dirty;
			// Each flag below tests one input. scope and coroutineScope are compared by instance;
			// the others read their dirty slot: 7168 == 2048 is the focus slot, 458752
			// onScrollToTop, 896 isExpanded, 112 selectedSymbol, and 3670016 onToggleExpand.
			boolean scopeChanged = composer.changedInstance(scope);
			boolean clickChanged = ($dirty & 7168) == 2048;
			boolean scrollChanged = composer.changedInstance(coroutineScope);
			boolean selectionChanged2 = ($dirty & 458752) == 131072;
			boolean isSelected = ($dirty & 896) == 256;
			boolean selectionChanged3 = ($dirty & 112) == 32;
			Object it$iv5 = composer.rememberedValue();
			// Because | binds tighter than ||, the seven checks are combined first and then joined
			// with the empty test. SelectionCallback captures all seven values, so it must be
			// rebuilt when any of them changes, otherwise it would keep holding the old ones.
			if (scopeChanged | clickChanged | scrollChanged | selectionChanged2 | isSelected | selectionChanged3 | ($dirty & 3670016) == 1048576 || it$iv5 == emptyMarker) {
				it$iv5 = new SelectionCallback(
					scope, focus, coroutineScope, onScrollToTop, isExpanded, selectedSymbol, onToggleExpand
				);
				composer.updateRememberedValue(it$iv5);
			}
			UiCallback selectionCallback = (UiCallback) it$iv5;
			// $dirty7 and mergedSelectionState are both plain copies of $dirty and are used only
			// to build the mask passed below.
			int mergedSelectionState = $dirty7;
			// In the mask argument, >> 9 and & 112 move the content slot from bits 13-15 into bits
			// 4-6, the slot of RenderOutlinedCard's second argument, before a fixed value is ORed
			// in. For example, content changed gives 16384 >> 9 = 32.
			ComposeUtilsKt.RenderOutlinedCard(
				modifier,
				content,
				contentPadding,
				borderStroke,
				null,
				containerState,
				false,
				null,
				selectionCallback,
				composer,
				((mergedSelectionState >> 9) & 112) | 24966,
				424
			);
		} else {
			// Nothing tracked changed, so the group's previous output stands and none of the
			// remembered objects above are touched.
			composer.skipToGroupEnd();
		}

		// As in ItemCard, a non-null scope gets a block holding all seven arguments and the
		// original $changed.
		ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new PanelUpdateBlock(
				scope, selectedSymbol, isExpanded,
				focus, content, onScrollToTop, onToggleExpand, $changed
			);
		}
	}

	/**
	 * Resolves a symbol name to its resource id,
	 * or 0 if the name is unknown
	 */
	public static int findSymbolIconId(String symbol) {
		// Matching is exact and case-sensitive on the whole string, and the order of the cases
		// does not affect the result. A null symbol throws NullPointerException, because a String
		// switch calls hashCode on it.
		switch (symbol) {
			// A plain name and its .alias form map to neighbouring ids, for example
			// symbol.headphones to 2131822335 and symbol.headphones.alias to 2131822336.
			case "symbol.headphones":
				return 2131822335;
			case "symbol.figure.walk.departure":
				return 2131822257;
			case "symbol.hourglass":
				return 2131822347;
			case "symbol.humidifier.and.droplets.fill.alias":
				return 2131822352;
			case "symbol.gearshape.2.fill.alias":
				return 2131822303;
			case "symbol.figure.strengthtraining.traditional.alias":
				return 2131822240;
			case "symbol.fish.fill.alias":
				return 2131822276;
			case "symbol.figure.table.tennis":
				return 2131822243;
			case "symbol.fork.knife.alias":
				return 2131822293;
			case "symbol.figure.softball.alias":
				return 2131822226;
			case "symbol.figure.volleyball":
				return 2131822251;
			case "symbol.flag.checkered":
				return 2131822277;
			case "symbol.globe.europe.africa.fill":
				return 2131822317;
			case "symbol.flipphone":
				return 2131822286;
			case "symbol.figure.strengthtraining.functional.alias":
				return 2131822238;
			case "symbol.guitars":
				return 2131822321;
			case "symbol.figure.walk":
				return 2131822253;
			case "symbol.figure.wave":
				return 2131822265;
			case "symbol.figure.yoga":
				return 2131822269;
			case "symbol.fossil.shell.fill.alias":
				return 2131822295;
			case "symbol.figure.walk.departure.alias":
				return 2131822258;
			case "symbol.figure.surfing":
				return 2131822241;
			case "symbol.hand.raised.fill":
				return 2131822327;
			case "symbol.figure.water.fitness.alias":
				return 2131822262;
			case "symbol.gamecontroller.fill":
				return 2131822300;
			case "symbol.figure.stair.stepper.alias":
				return 2131822230;
			case "symbol.figure.stand":
				return 2131822233;
			case "symbol.figure.wave.alias":
				return 2131822266;
			case "symbol.gearshape.2.fill":
				return 2131822302;
			case "symbol.figure.water.fitness":
				return 2131822261;
			case "symbol.figure.walk.motion.alias":
				return 2131822260;
			case "symbol.figure.wrestling.alias":
				return 2131822268;
			case "symbol.globe.central.south.asia.fill.alias":
				return 2131822314;
			case "symbol.folder.fill":
				return 2131822288;
			case "symbol.frying.pan.fill.alias":
				return 2131822297;
			case "symbol.figure.step.training":
				return 2131822235;
			case "symbol.figure.yoga.alias":
				return 2131822270;
			case "symbol.hifispeaker.fill.alias":
				return 2131822344;
			case "symbol.football.fill.alias":
				return 2131822291;
			case "symbol.heater.vertical.fill.alias":
				return 2131822342;
			case "symbol.hammer.fill":
				return 2131822325;
			case "symbol.figure.squash.alias":
				return 2131822228;
			case "symbol.flame.fill.alias":
				return 2131822282;
			case "symbol.folder.fill.alias":
				return 2131822289;
			case "symbol.figure.table.tennis.alias":
				return 2131822244;
			case "symbol.fuelpump.fill.alias":
				return 2131822299;
			case "symbol.figure.volleyball.alias":
				return 2131822252;
			case "symbol.hand.thumbsdown.fill":
				return 2131822329;
			case "symbol.figure.track.and.field":
				return 2131822249;
			case "symbol.figure.walk.arrival":
				return 2131822255;
			case "symbol.guitars.alias":
				return 2131822322;
			case "symbol.globe.desk.fill.alias":
				return 2131822316;
			case "symbol.giftcard.fill.alias":
				return 2131822307;
			case "symbol.house.fill.alias":
				return 2131822350;
			case "symbol.football.fill":
				return 2131822290;
			case "symbol.figure.walk.alias":
				return 2131822254;
			case "symbol.headphones.alias":
				return 2131822336;
			case "symbol.frying.pan.fill":
				return 2131822296;
			case "symbol.flag.fill":
				return 2131822279;
			case "symbol.figure.tennis.alias":
				return 2131822248;
			case "symbol.gamecontroller.fill.alias":
				return 2131822301;
			case "symbol.figure.surfing.alias":
				return 2131822242;
			case "symbol.figure.walk.motion":
				return 2131822259;
			case "symbol.graduationcap.fill.alias":
				return 2131822320;
			case "symbol.figure.stairs.alias":
				return 2131822232;
			case "symbol.globe.alias":
				return 2131822309;
			case "symbol.humidifier.and.droplets.fill":
				return 2131822351;
			case "symbol.figure.taichi.alias":
				return 2131822246;
			case "symbol.graduationcap.fill":
				return 2131822319;
			case "symbol.film.fill":
				return 2131822271;
			case "symbol.fleuron.fill":
				return 2131822285;
			case "symbol.figure.wrestling":
				return 2131822267;
			case "symbol.highlighter.alias":
				return 2131822346;
			case "symbol.hifispeaker.fill":
				return 2131822343;
			case "symbol.fuelpump.fill":
				return 2131822298;
			case "symbol.flashlight.on.fill":
				return 2131822283;
			case "symbol.figure.stair.stepper":
				return 2131822229;
			case "symbol.globe.americas.fill.alias":
				return 2131822310;
			case "symbol.globe.asia.australia.fill.alias":
				return 2131822312;
			case "symbol.hare.fill":
				return 2131822333;
			case "symbol.heater.vertical.fill":
				return 2131822341;
			case "symbol.fireplace.fill":
				return 2131822273;
			case "symbol.figure.waterpolo":
				return 2131822263;
			case "symbol.hearingdevice.ear.fill":
				return 2131822337;
			case "symbol.figure.squash":
				return 2131822227;
			case "symbol.figure.stairs":
				return 2131822231;
			case "symbol.figure.taichi":
				return 2131822245;
			case "symbol.figure.tennis":
				return 2131822247;
			case "symbol.flashlight.on.fill.alias":
				return 2131822284;
			case "symbol.giftcard.fill":
				return 2131822306;
			case "symbol.gift.fill.alias":
				return 2131822305;
			case "symbol.hare.fill.alias":
				return 2131822334;
			case "symbol.film.fill.alias":
				return 2131822272;
			case "symbol.hand.raised.fill.alias":
				return 2131822328;
			case "symbol.figure.strengthtraining.traditional":
				return 2131822239;
			case "symbol.hand.thumbsup.fill.alias":
				return 2131822332;
			case "symbol.flag.checkered.alias":
				return 2131822278;
			case "symbol.gyroscope.alias":
				return 2131822324;
			case "symbol.heart.fill.alias":
				return 2131822340;
			case "symbol.globe":
				return 2131822308;
			case "symbol.figure.walk.arrival.alias":
				return 2131822256;
			case "symbol.hearingdevice.ear.fill.alias":
				return 2131822338;
			case "symbol.hourglass.alias":
				return 2131822348;
			case "symbol.figure.step.training.alias":
				return 2131822236;
			case "symbol.fork.knife":
				return 2131822292;
			case "symbol.flipphone.alias":
				return 2131822287;
			case "symbol.figure.waterpolo.alias":
				return 2131822264;
			case "symbol.globe.desk.fill":
				return 2131822315;
			case "symbol.hand.thumbsup.fill":
				return 2131822331;
			case "symbol.globe.central.south.asia.fill":
				return 2131822313;
			// This name is resolved here, but its .alias form (2131822354) is resolved only by
			// findSymbolIconIdExtra, so a caller handling both forms must try both methods.
			case "symbol.icloud.and.arrow.up.fill":
				return 2131822353;
			case "symbol.fireplace.fill.alias":
				return 2131822274;
			case "symbol.highlighter":
				return 2131822345;
			case "symbol.figure.track.and.field.alias":
				return 2131822250;
			case "symbol.figure.stand.alias":
				return 2131822234;
			case "symbol.globe.europe.africa.fill.alias":
				return 2131822318;
			case "symbol.gyroscope":
				return 2131822323;
			case "symbol.heart.fill":
				return 2131822339;
			case "symbol.hand.thumbsdown.fill.alias":
				return 2131822330;
			case "symbol.globe.asia.australia.fill":
				return 2131822311;
			case "symbol.gift.fill":
				return 2131822304;
			case "symbol.flame.fill":
				return 2131822281;
			case "symbol.house.fill":
				return 2131822349;
			case "symbol.hammer.fill.alias":
				return 2131822326;
			case "symbol.flag.fill.alias":
				return 2131822280;
			case "symbol.fish.fill":
				return 2131822275;
			case "symbol.figure.strengthtraining.functional":
				return 2131822237;
			case "symbol.fossil.shell.fill":
				return 2131822294;
			// Any name not listed above breaks out to the final return, including names known only
			// to findSymbolIconIdExtra such as symbol.lungs.fill.
			default:
				break;
		}
		// 0 is the not-found result, so callers must check for it before using the value as an id.
		return 0;
	}

	/** Resolves a symbol name to its resource id, or 0 if the name is unknown */
	public static int findSymbolIconIdExtra(String symbol) {
		// Same exact-match and null behaviour as findSymbolIconId. The two methods share no names,
		// so a name missing here returns 0 even when the other method knows it.
		switch (symbol) {
			// Plain and .alias forms again sit next to each other, for example 2131822394 for
			// symbol.lungs.fill and 2131822395 for symbol.lungs.fill.alias.
			case "symbol.lungs.fill":
				return 2131822394;
			case "symbol.paintbrush.fill":
				return 2131822446;
			case "symbol.pianokeys.alias":
				return 2131822481;
			case "symbol.nose.fill":
				return 2131822436;
			case "symbol.map.fill.alias":
				return 2131822401;
			case "symbol.moon.haze.fill":
				return 2131822422;
			case "symbol.oar.2.crossed":
				return 2131822440;
			case "symbol.pencil.and.ruler.fill.alias":
				return 2131822467;
			case "symbol.phone.fill":
				return 2131822476;
			case "symbol.phone.fill.alias":
				return 2131822477;
			case "symbol.pencil.and.outline":
				return 2131822464;
			case "symbol.opticaldisc.fill.alias":
				return 2131822443;
			case "symbol.mic.fill.alias":
				return 2131822413;
			case "symbol.megaphone.fill":
				return 2131822406;
			case "symbol.leaf.fill":
				return 2131822371;
			case "symbol.pianokeys":
				return 2131822480;
			case "symbol.lamp.desk.fill":
				return 2131822365;
			case "symbol.magazine.fill.alias":
				return 2131822397;
			case "symbol.lungs.fill.alias":
				return 2131822395;
			case "symbol.nose.fill.alias":
				return 2131822437;
			case "symbol.metronome.fill.alias":
				return 2131822411;
			case "symbol.pawprint.fill":
				return 2131822458;
			case "symbol.lamp.desk.fill.alias":
				return 2131822366;
			case "symbol.paintpalette.fill":
				return 2131822450;
			case "symbol.person.fill":
				return 2131822472;
			case "symbol.location.fill":
				return 2131822382;
			case "symbol.ladybug.fill.alias":
				return 2131822362;
			case "symbol.moon.zzz.fill":
				return 2131822424;
			case "symbol.keyboard.alias":
				return 2131822360;
			case "symbol.person.fill.alias":
				return 2131822473;
			case "symbol.magazine.fill":
				return 2131822396;
			case "symbol.key.fill.alias":
				return 2131822358;
			case "symbol.pencil.alias":
				return 2131822463;
			case "symbol.person.2.fill.alias":
				return 2131822469;
			case "symbol.music.note":
				return 2131822430;
			case "symbol.medical.thermometer.fill.alias":
				return 2131822405;
			case "symbol.party.popper.fill.alias":
				return 2131822457;
			case "symbol.moon.fill.alias":
				return 2131822421;
			case "symbol.mustache.fill.alias":
				return 2131822433;
			case "symbol.person.3.fill.alias":
				return 2131822471;
			case "symbol.person.text.rectangle.fill":
				return 2131822474;
			case "symbol.lightbulb.fill":
				return 2131822376;
			case "symbol.medal.fill":
				return 2131822402;
			case "symbol.logo.xbox.alias":
				return 2131822391;
			case "symbol.photo.fill":
				return 2131822478;
			case "symbol.peacesign":
				return 2131822460;
			case "symbol.ladybug.fill":
				return 2131822361;
			case "symbol.map.fill":
				return 2131822400;
			case "symbol.link":
				return 2131822378;
			case "symbol.pawprint.fill.alias":
				return 2131822459;
			case "symbol.microbe.fill":
				return 2131822414;
			case "symbol.pencil.and.ruler.fill":
				return 2131822466;
			case "symbol.link.alias":
				return 2131822379;
			case "symbol.moon.haze.fill.alias":
				return 2131822423;
			// This is the .alias form of symbol.icloud.and.arrow.up.fill, whose plain name is
			// resolved by findSymbolIconId rather than here.
			case "symbol.icloud.and.arrow.up.fill.alias":
				return 2131822354;
			case "symbol.logo.xbox":
				return 2131822390;
			case "symbol.loupe.alias":
				return 2131822393;
			case "symbol.ivfluid.bag.fill.alias":
				return 2131822356;
			case "symbol.lamp.ceiling.inverse.alias":
				return 2131822364;
			case "symbol.lifepreserver.alias":
				return 2131822375;
			case "symbol.key.fill":
				return 2131822357;
			case "symbol.megaphone.fill.alias":
				return 2131822407;
			case "symbol.keyboard":
				return 2131822359;
			case "symbol.newspaper.fill":
				return 2131822434;
			case "symbol.minus.circle.fill.alias":
				return 2131822419;
			case "symbol.level.fill":
				return 2131822373;
			case "symbol.oar.2.crossed.alias":
				return 2131822441;
			case "symbol.menucard.fill.alias":
				return 2131822409;
			case "symbol.number":
				return 2131822438;
			case "symbol.lizard.fill":
				return 2131822380;
			case "symbol.pencil":
				return 2131822462;
			case "symbol.lock.fill":
				return 2131822384;
			case "symbol.number.alias":
				return 2131822439;
			case "symbol.minus.circle.fill":
				return 2131822418;
			case "symbol.oven.fill":
				return 2131822444;
			case "symbol.party.popper.fill":
				return 2131822456;
			case "symbol.paintbrush.pointed.fill":
				return 2131822448;
			case "symbol.magnifyingglass":
				return 2131822398;
			case "symbol.moon.fill":
				return 2131822420;
			case "symbol.paintbrush.pointed.fill.alias":
				return 2131822449;
			case "symbol.medical.thermometer.fill":
				return 2131822404;
			case "symbol.metronome.fill":
				return 2131822410;
			case "symbol.lock.fill.alias":
				return 2131822385;
			case "symbol.music.note.alias":
				return 2131822431;
			case "symbol.paperplane.fill.alias":
				return 2131822455;
			case "symbol.paperclip.alias":
				return 2131822453;
			case "symbol.opticaldisc.fill":
				return 2131822442;
			case "symbol.medal.fill.alias":
				return 2131822403;
			case "symbol.ivfluid.bag.fill":
				return 2131822355;
			case "symbol.lightbulb.fill.alias":
				return 2131822377;
			case "symbol.logo.playstation.alias":
				return 2131822389;
			case "symbol.lock.open.fill.alias":
				return 2131822387;
			case "symbol.paintbrush.fill.alias":
				return 2131822447;
			case "symbol.menucard.fill":
				return 2131822408;
			case "symbol.newspaper.fill.alias":
				return 2131822435;
			case "symbol.loupe":
				return 2131822392;
			case "symbol.lamp.table.fill.alias":
				return 2131822370;
			case "symbol.magnifyingglass.alias":
				return 2131822399;
			case "symbol.microwave":
				return 2131822416;
			case "symbol.mustache.fill":
				return 2131822432;
			case "symbol.paperplane.fill":
				return 2131822454;
			case "symbol.music.mic.alias":
				return 2131822429;
			case "symbol.lamp.floor.fill":
				return 2131822367;
			case "symbol.person.2.fill":
				return 2131822468;
			case "symbol.lamp.table.fill":
				return 2131822369;
			case "symbol.person.3.fill":
				return 2131822470;
			case "symbol.mouth.fill.alias":
				return 2131822427;
			case "symbol.leaf.fill.alias":
				return 2131822372;
			case "symbol.logo.playstation":
				return 2131822388;
			case "symbol.oven.fill.alias":
				return 2131822445;
			case "symbol.person.text.rectangle.fill.alias":
				return 2131822475;
			case "symbol.location.fill.alias":
				return 2131822383;
			case "symbol.microbe.fill.alias":
				return 2131822415;
			case "symbol.paperclip":
				return 2131822452;
			case "symbol.lock.open.fill":
				return 2131822386;
			case "symbol.lifepreserver":
				return 2131822374;
			case "symbol.music.mic":
				return 2131822428;
			case "symbol.lizard.fill.alias":
				return 2131822381;
			case "symbol.mouth.fill":
				return 2131822426;
			case "symbol.pencil.and.outline.alias":
				return 2131822465;
			case "symbol.photo.fill.alias":
				return 2131822479;
			case "symbol.peacesign.alias":
				return 2131822461;
			case "symbol.moon.zzz.fill.alias":
				return 2131822425;
			case "symbol.microwave.alias":
				return 2131822417;
			case "symbol.lamp.ceiling.inverse":
				return 2131822363;
			case "symbol.lamp.floor.fill.alias":
				return 2131822368;
			case "symbol.mic.fill":
				return 2131822412;
			case "symbol.paintpalette.fill.alias":
				return 2131822451;
			default:
				break;
		}
		// Reached for any name not matched above, which gives the same not-found result as the
		// other lookup.
		return 0;
	}
}
