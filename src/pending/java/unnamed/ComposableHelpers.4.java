/*
 * Gathers unrelated static helpers that share no state with each other. They build a duration
 * label for a timeline task, unbox boolean holders, subtract with saturation, strip a dotted
 * prefix from a name, and render a sized, clickable card. They also scale a packed float pair, map
 * a position to a text offset, copy a config record with a fallback name, merge two packed ranges,
 * map a type to a calendar entry type, and test a boundary between positions. The card renderer
 * and the duration label bracket each branch between an f0 call and a matching q(false) on the
 * composer object, so those calls must stay paired when branches change.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public abstract class ComposableHelpers {
    /**
     * Picks the label by the ordinal of qt.c: ordinals 2 to 5 each return one fixed string
     * resource, and any other ordinal builds text from the task's own times. Bit value 2 in i
     * forces z to true, so the passed z only counts when that bit is clear.
     */
    public static final String getDurationLabel(TimelineTaskViewEntity qt, boolean z, uf1 ufVar, int i) {
        qt.getClass();
        if ((i & 2) != 0) {
            z = true;
        }
        switch (qt.c.ordinal()) {
            case 2:
                return fr1.l((mn3) ufVar, 1331298918, R.string.duration_label_bus, ufVar, false);
            case 3:
                return fr1.l((mn3) ufVar, 1331301446, R.string.duration_label_class, ufVar, false);
            case 4:
                return fr1.l((mn3) ufVar, 1331303974, R.string.duration_label_people, ufVar, false);
            case 5:
                return fr1.l((mn3) ufVar, 1331306514, R.string.duration_label_shopping, ufVar, false);
            default:
                mn3 composerImpl = (mn3) ufVar;
                composerImpl.f0(-1679081279);
                String g;
                // Only when both U and w are set is the label a measured span; otherwise s chooses
                // between a progress label and a formatted time range.
                if (qt.U && qt.w) {
                    composerImpl.f0(-1679026564);
                    DateTime end = qt.e.r(qt.o);
                    // The span runs from qt.B to an end derived from qt.e and qt.o, counted in
                    // whole minutes.
                    int d = Minutes.f(qt.B, end).d();
                    // Spans above 60 minutes split into hours and leftover minutes: 135 gives 2
                    // and 15, so "2h 15m", while 120 leaves no remainder and takes the hours-only
                    // branch. Exactly 60 stays in the minutes branch.
                    if (d > 60) {
                        int i2 = d / 60;
                        int i3 = d % 60;
                        g = i3 > 0 ? i2 + "h " + i3 + "m" : StringHashing.g(i2, "h");
                    } else {
                        g = StringHashing.g(d, "m");
                    }
                    // The formatted span is passed as the single argument of a resource string,
                    // replacing the raw text.
                    g = mi3.e0(R.string.event_typical_limiting_duration_2, new Object[]{g}, ufVar);
                    composerImpl.q(false);
                } else {
                    composerImpl.f0(-1678963386);
                    if (qt.s) {
                        composerImpl.f0(-1678931332);
                        // Appends the progress label in parentheses after qt.n.
                        g = StringHashing.k(qt.n, " (", mi3.f0(ufVar, R.string.simple_event_progress_label), ")");
                        composerImpl.q(false);
                    } else {
                        composerImpl.f0(-1678811982);
                        composerImpl.q(false);
                        // The z value, possibly forced at the top, reaches the range formatter
                        // here.
                        g = TimelineTaskViewEntity.formatTimeRange(qt, null, z, 1);
                    }
                    composerImpl.q(false);
                }
                // Closes the group opened by f0 at the start of the default branch; each nested f0
                // above has its own q(false).
                composerImpl.q(false);
                return g;
        }
    }

    public static final boolean isChecked(vr5 vr) {
        // A stored null would throw when unboxed.
        return ((Boolean) vr.getValue()).booleanValue();
    }

    public static final int saturatingSubtract(int i, int i2) {
        // Integer.MAX_VALUE is returned unchanged; any other result is clamped at zero, so (5, 8)
        // gives 0 and (8, 5) gives 3.
        return i == Integer.MAX_VALUE ? i : Math.max(0, i - i2);
    }

    public static final boolean isSelected(vr5 vr) {
        return ((Boolean) vr.getValue()).booleanValue();
    }

    /**
     * Returns ni re-rooted under ni2 when ni2's text is followed by a dot inside ni's text, ni3.c
     * when the two are equal, and ni unchanged when a2.c() is true or the check fails.
     */
    public static final ni3 relativeName(ni3 ni, ni3 ni2) {
        ni.getClass();
        oi3 a = ni.a;
        ni2.getClass();
        oi3 a2 = ni2.a;
        if (!ni.equals(ni2) && !a2.c()) {
            String a3 = a.a;
            // Both the lo8.B0 check and a dot at the index equal to ni2's length are needed before
            // the prefix is removed.
            if (!lo8.B0(a3, a2.a, false) || a3.charAt(a2.a.length()) != '.') {
                return ni;
            }
        }
        // Reaching here with a2.c() false means the names are equal or the dot check passed.
        if (!a2.c()) {
            if (ni.equals(ni2)) {
                return ni3.c;
            }
            String str = a.a;
            String str2 = a2.a;
            // Skips the prefix and its dot: "a.b.c" against "a.b" leaves "c".
            return new ni3(str.substring(str2.length() + 1));
        }
        return ni;
    }

    public static final void renderEventCard(boolean enabled, rk3 onClick, on5 modifier, float size,
                                             boolean isHighlighted, jx9 colors, ex9 borderColors,
                                             gx9 interaction, cg0 border, aa6 padding, tq5 source, zd1 content, uf1 uf, int changed, int changed1, int defaultFlags) {
        nx7 colorA = colors.a;
        nx7 colorC = colors.c;
        nx7 colorB = colors.b;
        mn3 composer = (mn3) uf;
        // Each parameter owns a three-bit slot in changed or changed1. When a slot is zero, the
        // composer comparison fills it with 4 for a changed value or 2 for an unchanged one. Bits
        // in defaultFlags mark parameters left at their defaults: 8 size, 16 isHighlighted, 512
        // border, 1024 padding, 2048 source.
        composer.h0(465053648);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.f(modifier) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.c(size) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composer.g(isHighlighted) ? 16384 : 8192;
        }
        // The slot at shift 15 is filled unconditionally, with no comparison.
        int flags2 = flags | 196608;
        if ((changed & 1572864) == 0) {
            flags2 |= composer.f(colors) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            flags2 |= composer.f(borderColors) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            // The interaction slot is always marked unchanged without comparing the argument.
            flags2 |= 33554432;
        }
        if ((defaultFlags & 512) != 0) {
            flags2 |= 805306368;
        } else if ((changed & 805306368) == 0) {
            flags2 |= composer.f(border) ? 536870912 : 268435456;
        }
        int flags3 = changed1;
        if ((changed1 & 6) == 0) {
            flags3 |= ((defaultFlags & 1024) == 0 && composer.f(padding)) ? 4 : 2;
        }
        if ((defaultFlags & 2048) != 0) {
            flags3 |= 48;
        } else if ((changed1 & 48) == 0) {
            flags3 |= composer.f(source) ? 32 : 16;
        }
        gx9 gxShape = interaction;
        cg0 borderStroke = border;
        aa6 resolvedPadding = padding;
        tq5 resolvedSource = source;
        // V receives bit 0 of flags2 and whether any compared slot differs from the all-unchanged
        // pattern; when it returns false, the else branch at the end skips rendering.
        if (composer.V(flags2 & 1, (flags2 & 306783379) != 306783378 || (flags3 & 147) != 146)) {
            composer.a0();
            int maskedFlags;
            // With bit 0 set and C() false, the passed arguments are kept as they are and no
            // defaults are recomputed.
            if ((flags & 1) != 0 && !composer.C()) {
                composer.Y();
                resolvedSource = source;
                // Clearing 0x0e000000 drops the interaction slot bits.
                maskedFlags = flags2 & 0xf1ffffff;
            } else {
                if ((defaultFlags & 8) != 0) {
                    size = fx9.a;
                }
                if ((defaultFlags & 16) != 0) {
                    isHighlighted = true;
                }
                float f = fx9.a;
                // In this branch the interaction argument is always replaced by a fresh gx9.
                gxShape = new gx9();
                maskedFlags = flags2 & 0xf1ffffff;
                if ((defaultFlags & 512) != 0) {
                    borderStroke = null;
                }
                // Default padding is chosen by tiers tested in order with ah2.a(size, threshold) <
                // 0, and the first match wins. The thresholds are fx9.b, dk0.e, dk0.f and dk0.g; a
                // size passing none of them gets 64, 48, 64, 48.
                if ((defaultFlags & 1024) != 0) {
                    float b = fx9.b;
                    float e = dk0.e;
                    float f2 = dk0.f;
                    float g = dk0.g;
                    if (ah2.a(size, b) < 0) {
                        resolvedPadding = new ea6(12.0f, 6.0f, 12.0f, 6.0f);
                    } else if (ah2.a(size, e) < 0) {
                        float c1 = fx9.c;
                        ae6 booleanState = bp6.a;
                        // The vertical values in this tier depend on the boolean held by bp6.a: 8
                        // when true, 10 otherwise.
                        float f3 = ((Boolean) booleanState.getValue()).booleanValue() ? 8.0f : 10.0f;
                        float d = fx9.d;
                        float f4 = ((Boolean) booleanState.getValue()).booleanValue() ? 8.0f : 10.0f;
                        resolvedPadding = new ea6(c1, f3, d, f4);
                    } else if (ah2.a(size, f2) < 0) {
                        float e1 = fx9.e;
                        float g1 = fx9.g;
                        float f3 = fx9.f;
                        resolvedPadding = new ea6(e1, g1, f3, g1);
                    } else if (ah2.a(size, g) < 0) {
                        float i12 = fx9.i;
                        float h = fx9.h;
                        float j = fx9.j;
                        resolvedPadding = new ea6(i12, h, j, h);
                    } else {
                        resolvedPadding = new ea6(64.0f, 48.0f, 64.0f, 48.0f);
                    }
                }
                resolvedSource = source;
                if ((defaultFlags & 2048) != 0) {
                    resolvedSource = null;
                }
            }
            composer.r();
            rf1 emptyMarker = sf1.a;
            tq5 activeSource;
            // Without a source, the value stored in the composer slot is used, or fr1.i supplies
            // one when the slot still holds the empty marker.
            if (resolvedSource == null) {
                composer.f0(-1150462613);
                Object value = composer.Q();
                activeSource = (tq5) (value == emptyMarker ? fr1.i(composer) : value);
                composer.q(false);
            } else {
                composer.f0(239982316);
                composer.q(false);
                activeSource = resolvedSource;
            }
            al8 springSpec = hm3.X(composer, 1);
            // The pressed state is created once with false and stored, so later passes read the
            // same holder.
            Object stateValue = composer.Q();
            if (stateValue == emptyMarker) {
                stateValue = mi3.R(Boolean.FALSE);
                composer.p0(stateValue);
            }
            vr5 pressedState = (vr5) stateValue;
            boolean sourceChanged = composer.f(activeSource);
            Object pressEffect = composer.Q();
            // The press effect is rebuilt when activeSource changes or the slot is empty, then
            // handed to vp.R keyed on activeSource.
            if (sourceChanged || pressEffect == emptyMarker) {
                pressEffect = new dj2(activeSource, pressedState, null, 3);
                composer.p0(pressEffect);
            }
            vp.R(composer, (fl3) pressEffect, activeSource);
            long borderColor;
            // Highlighted and enabled uses e, highlighted and disabled uses a, and anything not
            // highlighted uses c whatever enabled is; the content colour below follows the same
            // split with f, b and d.
            if (isHighlighted && enabled) {
                borderColor = borderColors.e;
            } else if (isHighlighted && !enabled) {
                borderColor = borderColors.a;
            } else {
                borderColor = borderColors.c;
            }
            bm8 colorState = pressedState;
            long contentColor;
            if (isHighlighted && enabled) {
                contentColor = borderColors.f;
            } else if (isHighlighted && !enabled) {
                contentColor = borderColors.b;
            } else {
                contentColor = borderColors.d;
            }
            pw animatedValue;
            // gxShape is null only when defaults were not recomputed and the interaction argument
            // was null.
            if (gxShape == null) {
                composer.f0(-1150047834);
                animatedValue = null;
                composer.q(false);
            } else {
                composer.f0(239996347);
                // Shifting by 12 brings the isHighlighted slot into the low bits for the change
                // test at 281.
                int shiftedFlags = maskedFlags >> 12;
                Object listValue = composer.Q();
                if (listValue == emptyMarker) {
                    listValue = new xi8();
                    composer.p0(listValue);
                }
                xi8 interactions = (xi8) listValue;
                boolean listSourceChanged = composer.f(activeSource);
                Object collectEffect = composer.Q();
                if (listSourceChanged || collectEffect == emptyMarker) {
                    collectEffect = new fk0(activeSource, interactions, null, 3);
                    composer.p0(collectEffect);
                }
                vp.R(composer, (fl3) collectEffect, activeSource);
                ni4 lastInteraction = (ni4) o91.L0(interactions);
                float target;
                // The target is 1 only for a highlighted card whose last collected interaction is
                // an e14 and not a gs6; any other case animates towards 0.
                if (!isHighlighted || lastInteraction instanceof gs6 || !(lastInteraction instanceof e14)) {
                    target = 0.0f;
                } else {
                    target = 1.0f;
                }
                Object animatableValue = composer.Q();
                if (animatableValue == emptyMarker) {
                    // The animatable is created once with the first target; later targets reach it
                    // through the effect below, keyed on targetDp.
                    animatableValue = new zu(new ah2(target), gla.s, null, 12);
                    composer.p0(animatableValue);
                }
                zu animatable = (zu) animatableValue;
                ah2 targetDp = new ah2(target);
                boolean animationChanged = composer.h(animatable) | composer.c(target)
                        | ((shiftedFlags & 0xe ^ 6) > 4 && composer.g(isHighlighted) || (shiftedFlags & 6) == 4)
                        | composer.f(gxShape) | composer.h(lastInteraction);
                Object animationEffect = composer.Q();
                if (animationChanged || animationEffect == emptyMarker) {
                    animationEffect = new gk0(animatable, target, isHighlighted, gxShape, lastInteraction, null, 3);
                    composer.p0(animationEffect);
                }
                vp.R(composer, (fl3) animationEffect, targetDp);
                animatedValue = animatable.d;
                composer.q(false);
            }
            float offset;
            if (animatedValue != null) {
                // Without an animation the offset stays 0.
                offset = ((ah2) animatedValue.w.getValue()).v;
            } else {
                offset = 0.0f;
            }
            boolean pressed = (Boolean) colorState.getValue();
            composer.f0(-585100128);
            nx7 colorValue;
            // A pressed card uses colorB, otherwise an enabled one uses colorC and a disabled one
            // colorA.
            if (pressed) {
                colorValue = colorB;
            } else if (enabled) {
                colorValue = colorC;
            } else {
                colorValue = colorA;
            }
            // The chosen colour is animated with springSpec only when all three colours are uh7
            // values.
            if (colorA instanceof uh7 && colorB instanceof uh7 && colorC instanceof uh7) {
                composer.f0(-1740235478);
                composer.c0(359505585, colors);
                colorValue.getClass();
                colorValue = vp.v0((uh7) colorValue, springSpec, composer, 0);
                vn3.v(composer, false, false, false);
            } else if (colorA instanceof uh7 && colorB instanceof uh7 && colorC instanceof uh7) {
                composer.f0(-1740097652);
                composer.c0(359510031, colors);
                colorValue.getClass();
                colorValue = vp.v0((uh7) colorValue, springSpec, composer, 0);
                vn3.v(composer, false, false, false);
            } else {
                composer.f0(-1740015006);
                composer.q(false);
                composer.q(false);
            }
            composer.f0(909402813);
            // A missing stroke gives width 0, and a non-solid or missing brush gives colour 0L as
            // animation targets.
            float borderWidth = borderStroke != null ? borderStroke.a : 0.0f;
            av animatedAlpha = bv.a(borderWidth, hm3.X(composer, 1), null, composer, 0, 12);
            oi0 brush = borderStroke != null ? borderStroke.b : null;
            hj8 solidBrush = brush instanceof hj8 ? (hj8) brush : null;
            av animatedColor = te8.a(solidBrush != null ? solidBrush.a : 0L, hm3.X(composer, 3), null, composer, 0, 12);
            cg0 borderStrokeOut;
            // When the animated width is at or below 0, no stroke is drawn.
            if (ah2.a(((ah2) animatedAlpha.getValue()).v, 0.0f) <= 0) {
                composer.q(false);
                borderStrokeOut = null;
            } else {
                brush = borderStroke != null ? borderStroke.b : null;
                float strokeWidth = ((ah2) animatedAlpha.getValue()).v;
                long colorL = ((u91) animatedColor.getValue()).a;
                boolean needsBrush = composer.c(strokeWidth) | composer.e(colorL) | composer.f(brush);
                Object strokeValue = composer.Q();
                if (needsBrush || strokeValue == emptyMarker) {
                    // Non-solid brushes are kept as they are; a solid or missing brush is replaced
                    // by a solid one using the animated colour.
                    if (!(brush instanceof hj8) && brush != null) {
                        strokeValue = new cg0(((ah2) animatedAlpha.getValue()).v, brush);
                    } else {
                        strokeValue = new cg0(((ah2) animatedAlpha.getValue()).v, new hj8(((u91) animatedColor.getValue()).a));
                    }
                    composer.p0(strokeValue);
                }
                borderStrokeOut = (cg0) strokeValue;
                composer.q(false);
            }
            float threshold1 = dk0.e();
            float threshold2 = dk0.e;
            float threshold3 = dk0.f;
            float threshold4 = dk0.g;
            // Uses the same ordered tier test as the padding, but the first threshold comes from
            // the dk0.e() call while the others come from the fields e, f and g.
            float cornerRadius = ah2.a(size, threshold1) < 0 ? dk0.h
                    : ah2.a(size, threshold2) < 0 ? dk0.i
                    : ah2.a(size, threshold3) < 0 ? dk0.j
                    : ah2.a(size, threshold4) < 0 ? dk0.k
                    : dk0.l;
            float paddingValueOut = ah2.a(size, dk0.e()) < 0 ? dk0.n
                    : ah2.a(size, threshold2) < 0 ? dk0.m
                    : ah2.a(size, threshold3) < 0 ? dk0.o
                    : ah2.a(size, threshold4) < 0 ? dk0.p
                    : dk0.q;
            al9 textStyle;
            // Text style uses only three thresholds: below e gives m, below f gives h, below g
            // gives f, and anything larger gives d.
            if (ah2.a(size, threshold2) < 0) {
                composer.f0(-623485538);
                textStyle = ((di5) composer.j(gi5.a)).b.m;
                composer.q(false);
            } else if (ah2.a(size, threshold3) < 0) {
                composer.f0(-623483041);
                textStyle = ((di5) composer.j(gi5.a)).b.h;
                composer.q(false);
            } else if (ah2.a(size, threshold4) < 0) {
                composer.f0(-623480479);
                textStyle = ((di5) composer.j(gi5.a)).b.f;
                composer.q(false);
            } else {
                composer.f0(-623478591);
                textStyle = ((di5) composer.j(gi5.a)).b.d;
                composer.q(false);
            }
            Object clickValue = composer.Q();
            if (clickValue == emptyMarker) {
                clickValue = new yo9(15);
                composer.p0(clickValue);
            }
            // The modifier receives a stored yo9(15) handler, while the real onClick travels
            // inside the uw8 content.
            on5 clickableModifier = yp7.c(modifier, false, (rk3) clickValue);
            long fillColor = contentColor;
            zd1 innerContent = nh4.G(-1060133766,
                    new hx9(contentColor, textStyle, size, resolvedPadding, cornerRadius, paddingValueOut, content), composer);
            zg1 surfaceSpec = ww8.a;
            if (activeSource == null) {
                composer.f0(643383721);
                Object sourceValue = composer.Q();
                activeSource = (tq5) (sourceValue == emptyMarker ? fr1.i(composer) : sourceValue);
                composer.q(false);
            } else {
                composer.f0(-533435666);
                composer.q(false);
            }
            zg1 surfaceConst = ww8.a;
            // The two zero terms leave totalPadding equal to the value read from surfaceConst.
            float totalPadding = ((ah2) composer.j(surfaceConst)).v + 0.0f + 0.0f;
            fz6[] containerModifiers = new fz6[2];
            containerModifiers[0] = fr1.j(fillColor, go1.a);
            containerModifiers[1] = surfaceConst.a(new ah2(totalPadding));
            // Both container entries and the uw8 content, built from every resolved value, are
            // passed to hi5.g.
            hi5.g(containerModifiers,
                    nh4.G(-1839065134,
                            new uw8(clickableModifier, activeSource, colorValue, borderColor, totalPadding, borderStrokeOut, enabled, isHighlighted, onClick, offset, innerContent, 1),
                            composer),
                    composer, 56);
        } else {
            composer.Y();
            resolvedSource = source;
        }
        // Re-run this function with the resolved arguments when the scope is invalidated
        e57 scope = composer.v();
        if (scope != null) {
            // Captures the resolved shape, stroke, padding and source together with the original
            // flag ints, so a re-run makes the same default decisions.
            scope.d = new ix9(enabled, onClick, modifier, size, isHighlighted, colors, borderColors, gxShape, borderStroke, resolvedPadding, resolvedSource, content, changed, changed1, defaultFlags);
        }
    }

    public static final long scaleSize(float f, long j) {
        // Multiplies both unpacked halves by f before repacking: halves 2.0 and 3.0 with f 1.5
        // become 3.0 and 4.5.
        return db3.a(highBitsToFloat(j) * f, lowBitsToFloat(j) * f);
    }

    /**
     * Returns -1 when l.d() or l.c() is null or when findByKey finds nothing.
     */
    public static final int getTextOffset(l75 l, long j, lea adjustment) {
        jk9 jk = l.d();
        if (jk != null) {
            op5 b = jk.a.b;
            gz4 c = l.c();
            if (c != null) {
                long position = c.O(j);
                int found = findByKey(b, position, adjustment);
                if (found != -1) {
                    float f = b.f(found);
                    // The second coordinate is set halfway between b.f and b.b for the found
                    // index: 10 and 30 give 20, and b.g maps that point to the offset.
                    return b.g(g26.a(position, (b.b(found) + f) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    public static final ConfigState copyWithDefaultName(ConfigRecord m, String str) {
        // A null str throws here, before anything is copied.
        str.getClass();
        String a = m.a;
        String b = m.b;
        String c = m.c;
        String d = m.d;
        String e = m.e;
        String f = m.f;
        String g = m.g;
        // Only g is replaced, and only when eo8.Q0 accepts it; the other fifteen fields are copied
        // unchanged.
        if (eo8.Q0(g)) {
            g = str;
        }
        String h = m.h;
        String i = m.i;
        boolean j = m.j;
        boolean k = m.k;
        boolean l = m.l;
        DisplayMode m1 = m.m;
        DisplayMode n = m.n;
        FlagDefaults o = m.o;
        String p = m.p;
        return new ConfigState(a, b, c, d, e, f, g, h, i, j, k, l, m1, n, o, p);
    }

    public static final long getCombinedRange(l75 l, p57 p1, p57 p2, int i) {
        long queryLimited = queryLimited(l, p1, i);
        // A first query that fails returns sk9.b at once, so the second query is never run.
        if (sk9.c(queryLimited)) {
            return sk9.b;
        }
        long queryLimited2 = queryLimited(l, p2, i);
        if (sk9.c(queryLimited2)) {
            return sk9.b;
        }
        // The start is the lower of the two high 32-bit halves and the end is the higher of the
        // two low 32-bit halves.
        int i1 = (int) (queryLimited >> 32);
        // For halves (5, 9) and (3, 7) the result is dj3.w(3, 9); the mask keeps the low 32 bits
        // before the int cast.
        int min = Math.min(i1, (int) (queryLimited2 >> 32));
        int i2 = (int) (queryLimited2 & 4294967295L);
        return dj3.w(min, Math.max(i2, (int) (queryLimited & 4294967295L)));
    }

    public static final CalendarEntryType toEventType(rm5 rm) {
        int i;
        // A null type yields -1 and returns null without reporting.
        if (rm == null) {
            i = -1;
        } else {
            i = pc9.$SwitchMap$unnamed$rm5[rm.ordinal()];
        }
        if (i != -1) {
            if (i == 1) {
                return CalendarEntryType.Calendar;
            }
            if (i == 2) {
                return CalendarEntryType.Reminder;
            }
            // Value 3 returns null silently; any other unmapped value, such as an entry the switch
            // map leaves at 0, is reported through ErrorReporter.b() before returning null.
            if (i != 3) {
                ErrorReporter.b();
                return null;
            }
        }
        return null;
    }

    public static final boolean isWordBoundary(ik9 ik, int i) {
        op5 b = ik.b;
        int d = b.d(i);
        // At positions equal to ik.g(d) or b.c(d, false), h(i) is compared with a(i); everywhere
        // else a(i) is compared with a(i - 1), and any difference counts as a boundary.
        if (i != ik.g(d) && i != b.c(d, false)) {
            if (ik.a(i) != ik.a(i - 1)) {
                return true;
            }
        } else if (ik.h(i) != ik.a(i)) {
            return true;
        }
        return false;
    }
}
