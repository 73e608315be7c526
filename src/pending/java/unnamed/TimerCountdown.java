/*
 * Builds a timer's countdown line: a column holding a row with an icon and a label, plus a control
 * from xp3.e for timers over 60 minutes in Full style. The label is chosen by state in a fixed
 * order. For the finished, reference-time, long and short cases, a message id is drawn from one of
 * four ten-item lists using a generator seeded from the timer id. Change bits decide whether the
 * body runs. Afterwards a TimerCountdownRecompose is set on the scope from u when one exists, with
 * flag 0 on the early exit and 1 otherwise.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public abstract class TimerCountdown {

	/**
	 * Ten string resource ids, drawn from when the timer is finished.
	 */
	public static final List<Integer> joiningMessages;
	/**
	 * Ten ids used when the timer has a reference time; the chosen one is formatted with the
	 * display name.
	 */
	public static final List<Integer> hourglassMessages;
    /**
     * Ten ids used when the timer is neither finished nor reference-timed and its duration exceeds
     * 60 minutes.
     */
    public static final List<Integer> longTimerMessages;
    /**
     * Ten ids used for that same case when the duration is 60 minutes or less.
     */
    public static final List<Integer> shortTimerMessages;


	static {
		// Each list is built by zt0.K in the order written here, and the random index selects by
		// position in that order.
		joiningMessages = zt0.K(new Integer[]{2131821050,
		                                      2131821052,
		                                      2131821053,
		                                      2131821054,
		                                      2131821055,
		                                      2131821056,
		                                      2131821057,
		                                      2131821058,
		                                      2131821059,
		                                      2131821051});

		hourglassMessages = zt0.K(new Integer[]{2131821060,
		                                        2131821062,
		                                        2131821063,
		                                        2131821064,
		                                        2131821065,
		                                        2131821066,
		                                        2131821067,
		                                        2131821068,
		                                        2131821069,
		                                        2131821061});

		longTimerMessages = zt0.K(new Integer[]{2131821070,
		                                        2131821072,
		                                        2131821073,
		                                        2131821074,
		                                        2131821075,
		                                        2131821076,
		                                        2131821077,
		                                        2131821078,
		                                        2131821079,
		                                        2131821071});

		shortTimerMessages = zt0.K(new Integer[]{2131821080,
		                                         2131821082,
		                                         2131821083,
		                                         2131821084,
		                                         2131821085,
		                                         2131821086,
		                                         2131821087,
		                                         2131821088,
		                                         2131821089,
		                                         2131821081});
	}

	/**
	 * Emits the countdown UI for timerState in timerStyle. changed holds the caller's bit pairs:
	 * 0x6 for modifier, 0x30 for timerState, 0x180 for timerStyle and 0xc00 for onClick. When bit
	 * 1 of defaults is set, vq4.b replaces modifier inside the body. onClick feeds two
	 * CallbackLambda instances, kind 6 on the label and kind 7 on the button.
	 */
	public static final void TimerCountdownContent(Modifier modifier,
                                              TimerState timerState,
                                              TimerStyle timerStyle,
                                              zu2 onClick,
                                              Composer composer,
                                              int changed, int defaults) {
        int minutes = timerState.durationMinutes;
        DateTime startTime = timerState.startTime;
        w0 referenceTime = timerState.referenceTime;
        boolean hasReferenceTime = timerState.hasReferenceTime;
        boolean joining = timerState.joining;
        boolean finished = timerState.finished;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1181523626);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // Modifier takes 6 outright when the default bit is set; otherwise it gets bit 4 or 2 from
        // f, unless the caller already set bits in 0x6.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        }
        else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        }
        else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // timerState is checked with h when the caller set 0x40, and with f otherwise; a true
            // result sets 32 and a false one sets 16.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.f(timerState) : composerImpl.h(timerState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // timerStyle is compared by ordinal, so only which constant it is matters.
            dirty |= composerImpl.d(timerStyle.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        // 0x493 is 1171 and 1170 is that mask without bit 1, which leaves exactly the 2, 16, 128
        // and 1024 bits that f, d and h set on a false result. V gets bit 1 and that comparison,
        // and a false result sends control to Y.
        if (composerImpl.V(dirty & 1, (dirty & 0x493) != 1170)) {
            vq4 companion = vq4.b;
            if (defaultModifier != 0) {
                currentModifier = companion;
            }
            // A timer not shown in this style exits before any node is emitted, and sets the
            // recompose with flag 0 only when u returns a scope.
            if (!timerState.isShownIn(timerStyle)) {
                c56 scope = composerImpl.u();
                if (scope != null) {
                    scope.d = new TimerCountdownRecompose(currentModifier, timerState, timerStyle, onClick, changed, defaults, 0);
                    return;
                }
                return;
            }
            // Message choice uses a random generator seeded from the timer's id
			final int seed = timerState.id.hashCode();
			// y is the sign fill of seed (0 or -1) and v is its complement; seed 5 gives y 0, v -6
			// and addend 5<<10 = 5120.
			final int seedHigh = seed >> 31;
			final int seedInverse = ~seed;
			final XorWowRandom rand = new XorWowRandom();
			rand.x = seed;
			rand.y = seedHigh;
			rand.z = 0;
			rand.w = 0;
			rand.v = seedInverse;
			rand.addend = seed << 10 ^ seedHigh >>> 4;
			if ((seedInverse | (seed | seedHigh)) == 0) {
				dd2.i("Initial state must have at least one non-zero element.");
				return;
			}
			// 64 outputs are discarded first; after that, each call makes at most one label draw,
			// from whichever branch runs.
			for (int i = 0; i < 64; i++) {
				rand.nextInt();
			}
            TimerStyle fullStyle = TimerStyle.Full;
            // Only Full style with neither finished nor joining is clickable; in every other case
            // the text modifier still gets onClick's lambda, with clickable false.
            final boolean clickable = timerStyle == fullStyle && !finished && !joining;
            ou labelString;
            // Branch order sets precedence: joining beats Simplified style, which beats finished,
            // which beats a reference time. So a finished timer in Simplified style still gets its
            // display name.
            if (joining) {
                composerImpl.f0(-1512919087);
                labelString = ea5.e(new SpannableStringBuilder(dm5.U(composerImpl, 2131822701)), 0L, composerImpl, 1);
                composerImpl.q(false);
            }
            else if (timerStyle == TimerStyle.Simplified) {
                composerImpl.f0(-1572814135);
                // The display name is wrapped in em tags before going to ea5.e.
                labelString = ea5.e(new SpannableStringBuilder(i41.p("<em>", timerState.displayName(), "</em>")), 0L, composerImpl, 1);
                composerImpl.q(false);
            }
            else if (finished) {
                composerImpl.f0(-1512548668);
                List<Integer> messages = joiningMessages;
                int index = rand.nextInt(messages.size());
                labelString = ea5.e(new SpannableStringBuilder(dm5.U(composerImpl, ((Number) messages.get(index)).intValue())), 0L, composerImpl, 1);
                composerImpl.q(false);
            }
            else if (hasReferenceTime) {
                composerImpl.f0(-1512317749);
                List<Integer> messages = hourglassMessages;
                // These branches fetch the message with dm5.T, using the display name as its
                // argument, flatten it through SpannableStringBuilder.toString, and build the
                // label with p26.K.
                String message = dm5.T(((Number) messages.get(rand.nextInt(messages.size()))).intValue(), new Object[]{timerState.displayName()}, composerImpl);
                String plainMessage = new SpannableStringBuilder(message).toString();
                labelString = p26.K(plainMessage, 0L, composerImpl, 1);
                composerImpl.q(false);
            }
            else {
                final DateTime endTime = startTime.q(minutes);
                // This branch runs only when hasReferenceTime is false, so the test compares
                // minutes itself: 90 selects longTimerMessages and 60 selects shortTimerMessages.
                if ((hasReferenceTime && referenceTime.e(endTime) ? Minutes.e(referenceTime, endTime).c() : minutes) > 60) {
                    composerImpl.f0(-1512035742);
                    List<Integer> messages = longTimerMessages;
                    String message = dm5.T(((Number) messages.get(rand.nextInt(messages.size()))).intValue(), new Object[]{timerState.displayName()}, composerImpl);
                    String plainMessage = new SpannableStringBuilder(message).toString();
                    labelString = p26.K(plainMessage, 0L, composerImpl, 1);
                    composerImpl.q(false);
                }
                else {
                    composerImpl.f0(-1511753952);
                    List<Integer> messages = shortTimerMessages;
                    String message = dm5.T(((Number) messages.get(rand.nextInt(messages.size()))).intValue(), new Object[]{timerState.displayName()}, composerImpl);
                    String plainMessage = new SpannableStringBuilder(message).toString();
                    labelString = p26.K(plainMessage, 0L, composerImpl, 1);
                    composerImpl.q(false);
                }
            }
            final o90 horizontalAlignment = p12.D;
            // The column node's policy comes from rz.e and p12.D, and it is the only node that
            // takes currentModifier. nodeConstructor goes to k only when composerImpl.S is true;
            // s0 runs otherwise.
            final xv0 columnPolicy = vv0.a(rz.e, horizontalAlignment, composerImpl, 54);
            final int columnKey = Long.hashCode(composerImpl.T);
            final uj5 columnLocals = composerImpl.l();
            final Modifier columnModifier = a01.K(composerImpl, currentModifier);
            final e11 nodeConstructor = rz0.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            }
            else {
                composerImpl.s0();
            }
            final bs setMeasurePolicy = rz0.g;
            iy8.U(composerImpl, setMeasurePolicy, columnPolicy);
            final qz0 setLocals = rz0.f;
            iy8.U(composerImpl, setLocals, columnLocals);
            final Integer columnKeyBoxed = columnKey;
            final bs setCompositeKey = rz0.j;
            iy8.U(composerImpl, setCompositeKey, columnKeyBoxed);
            final m7 applyCompositeKey = rz0.k;
            iy8.P(composerImpl, applyCompositeKey);
            final qz0 setModifier = rz0.d;
            iy8.U(composerImpl, setModifier, columnModifier);
            // The row repeats this sequence with rowPolicy and the bare vq4.b modifier. i41.w
            // receives rowKey together with setCompositeKey and applyCompositeKey, where the
            // column used iy8.U and iy8.P.
            final rf6 rowPolicy = qf6.a(rz.a, p12.A, composerImpl, 0);
            final int rowKey = Long.hashCode(composerImpl.T);
            final uj5 rowLocals = composerImpl.l();
            final Modifier rowModifier = a01.K(composerImpl, companion);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            }
            else {
                composerImpl.s0();
            }
            iy8.U(composerImpl, setMeasurePolicy, rowPolicy);
            iy8.U(composerImpl, setLocals, rowLocals);
            i41.w(rowKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            iy8.U(composerImpl, setModifier, rowModifier);
            final Modifier iconModifier = androidx.compose.foundation.layout.b.n(companion, 14.0f);
            String iconName = "timer";
            // joining is tested before finished, so a timer that is both gets join. The same name
            // also goes to ze3.b as its second argument.
            final ae5 bitmapImage = uv0.B(tn5.K(joining ? "join" : finished ? "hourglass_bottom" : "timer"), 0, composerImpl);
            if (joining) {
                iconName = "join";
            }
            else if (finished) {
                iconName = "hourglass_bottom";
            }
            r37 colorSchemeKey = em4.a;
            // The icon and the label both take a.s from the am4 value read through em4.a.
            ze3.b(bitmapImage,
                    iconName,
                    iconModifier,
                    ((am4) composerImpl.j(colorSchemeKey)).a.s,
                    composerImpl,
                    392,
                    0);
            final Modifier paddedModifier = zt0.S(companion, 4.0f, 0.0f, 2);
            final Object rememberedSource = composerImpl.Q();
            final bi0 emptySlot = b01.a;
            // The interaction source is read from Q and built with ea5.h only when the slot holds
            // the sentinel.
            final ut4 interactionSource = (ut4) (rememberedSource == emptySlot ? ea5.h(composerImpl) : rememberedSource);
            final int onClickBits = dirty & 0x1C00;
            // The label's CallbackLambda is rebuilt and handed to p0 when onClick's bits within
            // 0x1C00 equal 2048, or when the slot holds the sentinel; otherwise the earlier one is
            // reused.
            final boolean onClickChanged = onClickBits == 2048;
            Object clickAction = composerImpl.Q();
            if (onClickChanged || clickAction == emptySlot) {
                clickAction = new CallbackLambda(6, onClick);
                composerImpl.p0(clickAction);
            }
            final Modifier textModifier = es8.q(paddedModifier, interactionSource, null, clickable, null, (Function0) clickAction, 24);
            // textStyle is b.l of the am4 value; it goes to kv7.e with fontSize from en5.G(13) and
            // a.s.
            final fw7 textStyle = ((am4) composerImpl.j(colorSchemeKey)).b.l;
            final long fontSize = en5.G(13);
            kv7.e(
                    labelString,
                    textModifier,
                    ((am4) composerImpl.j(colorSchemeKey)).a.s,
                    fontSize,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    textStyle,
                    composerImpl,
                    24576,
                    0,
                    262120);
            composerImpl.q(true);
            // endTime is recomputed here because the earlier one exists only inside the label
            // branch.
            final DateTime endTime = startTime.q(minutes);
            // The duration is minutes, unless hasReferenceTime holds and referenceTime.e(endTime)
            // is true, in which case Minutes.e(referenceTime, endTime).c() replaces it. For
            // example, with no reference time, 90 qualifies in Full style and 45 does not.
            if ((hasReferenceTime && referenceTime.e(endTime) ? Minutes.e(referenceTime, endTime).c() : minutes) > 60
                    && !finished && !joining && timerStyle == fullStyle) {
                composerImpl.f0(1523589127);
                zq5.f(composerImpl, androidx.compose.foundation.layout.b.g(companion, 4.0f));
                final dm0 buttonColors = lb8.s(((am4) composerImpl.j(colorSchemeKey)).a.r, 0L, 0L, composerImpl, 0, 14);
                final ef6 buttonShape = gf6.b(4.0f);
                final boolean onClickChangedAgain = onClickBits == 2048;
                Object extendAction = composerImpl.Q();
                if (onClickChangedAgain || extendAction == emptySlot) {
                    // The button gets its own CallbackLambda (kind 7) under the same
                    // 2048-or-sentinel rule as the label's.
                    extendAction = new CallbackLambda(7, onClick);
                    composerImpl.p0(extendAction);
                }
                // xp3.e receives the stored action, buttonShape from gf6.b(4), buttonColors from
                // lb8.s on a.r, and c81.n.
                xp3.e(
                        (Function0) extendAction,
                        null,
                        false,
                        buttonShape,
                        buttonColors,
                        null,
                        null,
                        c81.n,
                        composerImpl,
                        100663296,
                        230);
            }
            else {
                // Each branch calls f0 with its own key, so the q(false) below follows an f0 call
                // on both paths.
                composerImpl.f0(1517710690);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        }
        else {
            composerImpl.Y();
        }
        // Reached after the body or after Y, this sets TimerCountdownRecompose with flag 1
        // whenever u returns a scope.
        c56 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new TimerCountdownRecompose(currentModifier, timerState, timerStyle, onClick, changed, defaults, 1);
        }
    }
}
