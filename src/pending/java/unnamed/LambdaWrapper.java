/*
 * Packs many unrelated three-argument callbacks into one ev2 implementation. An int kind and two
 * captured objects are fixed at construction, and invoke switches on kind to run the matching
 * body, casting the captured objects and the three arguments to the types that body expects. Most
 * bodies emit UI through the composer passed as the second argument and run their work only when
 * V(...) allows it, calling Y() otherwise. Kind 17 instead computes a settle target, kind 22
 * attaches a typeface span to a Spannable, and kind 23 builds and returns a pointer-input
 * modifier. The captured objects must match the casts of the kind they are paired with, or invoke
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-argument lambdas sharing one class; {@code kind} selects which body runs.
 */
public final class LambdaWrapper implements ev2 {

    /**
     * Selects the branch in invoke. Values 0 through 25 each have their own body, and 16 to 20 and
     * 22 to 25 delegate to the private methods. Any other value, including a negative one, falls
     * through to the default options list.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind and is only cast inside the branch, so a
     * mismatched object is not caught at construction; it fails with ClassCastException when
     * invoke runs.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first. With the constructor that takes an ou2
     * action, it holds that action.
     */
    public final Object second;

    /**
     * Stores the selector and both captured values as given. Nothing here checks that the objects
     * suit the casts the chosen kind will apply.
     */
    public LambdaWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Draws content between optional spacers chosen by comparing shape against rz.e and rz.d. rz.e
     * gets a spacer on both sides, rz.d gets one before the content only, and any other shape gets
     * none. Each spacer is built from yv0.a(scope, modifier, 1.0F), so it depends on the caller's
     * yv0 scope.
     */
    private final Object renderSwitchBox(Object scopeArg, Object composerArg, Object flagsArg) {
        qz shape = (qz) this.first;
        dv2 content = (dv2) this.second;
        yv0 scope = (yv0) scopeArg;
        d01 composer = (d01) composerArg;
        int flags = (Integer) flagsArg;
        // When neither bit 1 nor bit 2 of flags is set, the scope's result is folded in: 4 if
        // f(scope) is true, else 2. Example: flags 16 becomes 20 or 18.
        if ((flags & 6) == 0) {
            flags |= ((dx2) composer).f(scope) ? 4 : 2;
        }
        // changed is false only when bits 1 and 4 are set and bit 0 is clear. Worked: 18 gives
        // false, 20 gives true (20 & 0x13 is 16), and 19 gives true.
        boolean changed = (flags & 0x13) != 18;
        int forceBit = flags & 1;
        dx2 impl = (dx2) composer;
        // When V returns false, the else branch calls Y() and neither the spacers nor the content
        // are emitted.
        if (impl.V(forceBit, changed)) {
            m88 trailing = rz.e;
            boolean isTrailing = shape.equals(trailing);
            vq4 modifier = vq4.b;
            // Both branches call f0 with different numbers and then q(false), so the calls stay
            // paired whichever path runs; only the first branch adds a spacer.
            if (isTrailing || shape.equals(rz.d)) {
                impl.f0(-1061932102);
                zq5.f(impl, yv0.a(scope, modifier, 1.0F));
                impl.q(false);
            } else {
                impl.f0(-1061867715);
                impl.q(false);
            }
            // The content runs with flags 0, between the leading and trailing spacer checks.
            content.invoke(impl, 0);
            // This check is separate from the leading one and leaves out rz.d, which is why rz.d
            // gets a leading spacer only.
            if (shape.equals(trailing)) {
                impl.f0(-1061769414);
                zq5.f(impl, yv0.a(scope, modifier, 1.0F));
                impl.q(false);
            } else {
                impl.f0(-1061705027);
                impl.q(false);
            }
        } else {
            impl.Y();
        }
        return te8.a;
    }

    /**
     * Chooses the settle target from the fling velocity and the current offset.
     */
    private final Object computeSwipeOffset(Object velocityArg, Object lowerArg, Object upperArg) {
        td5 state = (td5) this.first;
        g44 layoutDirection = (g44) this.second;
        // The three arguments arrive as Floats in this order: fling velocity, then the lower and
        // the upper candidate target.
        float velocity = (Float) velocityArg;
        float lowerTarget = (Float) lowerArg;
        float upperTarget = (Float) upperArg;
        // isForward comes from y01.S on the state and the velocity. It is only consulted when the
        // fling stays below the velocity threshold.
        boolean isForward = y01.S(state, velocity);
        qa5 orientation = state.l().e;
        qa5 vertical = qa5.Vertical;
        int direction = 0;
        // For any orientation other than Vertical, a layout direction other than Ltr flips
        // isForward. Vertical orientation never flips it.
        if (orientation != vertical && layoutDirection != g44.Ltr) {
            isForward = !isForward;
        }
        int itemSpan = state.l().b;
        // progress is the offset from y01.I measured in item spans, and a span of 0 forces 0
        // instead of dividing. Example: an offset of 230 with a span of 100 gives 2.3.
        float progress = itemSpan == 0 ? 0.0f : y01.I(state) / itemSpan;
        // fraction keeps only the part past the whole item and keeps the sign of progress. 2.3
        // gives 0.3, and -1.7 gives -0.7 because the int cast truncates toward zero.
        float fraction = progress - ((int) progress);
        dq1 density = state.n;
        // A fling whose magnitude reaches Y(400) picks a direction by sign: positive gives 1,
        // otherwise 2. The test is written as a negated less-than, so a NaN velocity also passes;
        // since NaN is not above 0, it takes direction 2.
        if (!(Math.abs(velocity) < density.Y(400.0f))) {
            direction = velocity > 0.0f ? 1 : 2;
        }
        // A fast fling decides the result without looking at the current position: direction 1
        // returns upperTarget and direction 2 returns lowerTarget.
        if (direction != 0) {
            if (direction == 1) {
                return Float.valueOf(upperTarget);
            }
            return direction != 2 ? Float.valueOf(0.0f) : Float.valueOf(lowerTarget);
        }
        // For a slow fling, a fraction up to half an item uses the threshold rule below; beyond
        // half, isForward alone decides. Example: fraction 0.7 returns upperTarget when isForward
        // is true and falls through to lowerTarget when it is false.
        if (Math.abs(fraction) <= 0.5f) {
            ud5 defaults = vd5.a;
            // The threshold is min(Y(56), n()/2) / n(); with Y(56) = 150 and n() = 1000 it is
            // 0.15. At or past it, isForward true returns upperTarget and false returns
            // lowerTarget. Below it, lowerTarget wins only if its magnitude is strictly smaller,
            // so ties go to upperTarget. For n() of 0 the ratio is NaN or infinite, the comparison
            // fails for any finite progress, and the magnitude rule applies.
            boolean keepLower = Math.abs(progress) >= Math.abs(Math.min(density.Y(56.0f), state.n() / 2.0f) / state.n()) ? !isForward : Math.abs(lowerTarget) < Math.abs(upperTarget);
            if (!keepLower) {
                return Float.valueOf(upperTarget);
            }
        } else if (isForward) {
            return Float.valueOf(upperTarget);
        }
        // Reached when keepLower is true, or when the offset is past half an item and the move is
        // not forward.
        return Float.valueOf(lowerTarget);
    }

    /**
     * Emits a column node that is filled only when source and its i field are both non-null. In
     * that case it holds a text from a string resource, a 4-unit spacer and a button whose click
     * handler is built from the context and that Uri. Without a Uri the column is still emitted,
     * but empty.
     */
    private final Object renderAvatarHeader(Object scopeArg, Object composerArg, Object flagsArg) {
        kt5 source = (kt5) this.first;
        Context context = (Context) this.second;
        v74 scope = (v74) scopeArg;
        d01 composer = (d01) composerArg;
        int flags = (Integer) flagsArg;
        // Dereferences scope so that a null scope fails here with NullPointerException, before
        // anything is emitted.
        scope.getClass();
        // changed is false only when bit 4 is set and bit 0 is clear. Worked: 16 gives false,
        // while 17 and 0 give true.
        boolean changed = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        dx2 impl = (dx2) composer;
        if (impl.V(forceBit, changed)) {
            vq4 modifier = vq4.b;
            // The column modifier wraps the base modifier in zt0.U with the given padding values
            // and then b.e with 1.0f. The order matters because each call wraps the result of the
            // previous one.
            yq4 columnModifier = androidx.compose.foundation.layout.b.e(zt0.U(modifier, 0.0f, 0.0f, 0.0f, 24.0f, 7), 1.0f);
            o90 horizontalAlignment = p12.E;
            xv0 measurePolicy = vv0.a(rz.c, horizontalAlignment, impl, 48);
            // The composer's T is hashed and the current locals are read before the node opens;
            // both are written into the node through rz0.j and rz0.f below.
            int hashCode = Long.hashCode(impl.T);
            uj5 locals = impl.l();
            yq4 materialized = a01.K(impl, columnModifier);
            sz0.c.getClass();
            e11 factory = rz0.b;
            // Opens the column node. If S is false, s0 is called; otherwise the node comes from
            // factory. It is closed by the q(true) at the end of this branch.
            impl.j0();
            if (!impl.S) {
                impl.s0();
            } else {
                impl.k(factory);
            }
            // These writes set the policy, locals, hash and modifier on the node just opened, so
            // they must come after j0 and the s0 or k call.
            iy8.U(impl, rz0.g, measurePolicy);
            iy8.U(impl, rz0.f, locals);
            iy8.U(impl, rz0.j, Integer.valueOf(hashCode));
            iy8.P(impl, rz0.k);
            iy8.U(impl, rz0.d, materialized);
            // A null source and a source whose i is null both lead to the empty branch.
            Uri uri = source != null ? source.i : null;
            if (uri == null) {
                impl.f0(-2069704957);
            } else {
                impl.f0(-2069704956);
                r37 themeKey = ColorSchemeKey.a;
                kv7.d(dm5.U(impl, 2131821250), null, ((ColorSchemeHolder) impl.j(themeKey)).a.s, 0L, null, null, 0L, null, new yr7(3), 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) impl.j(themeKey)).b.k, impl, 0, 0, 130042);
                zq5.f(impl, androidx.compose.foundation.layout.b.g(modifier, 4.0f));
                // The click handler is rebuilt only when h reports a new context or Uri, or when
                // Q() returns the empty marker b01.a. Otherwise the stored p23 is reused, so a new
                // Uri produces a new handler.
                boolean inputsChanged = impl.h(context) | impl.h(uri);
                Object remembered = impl.Q();
                if (inputsChanged || remembered == b01.a) {
                    remembered = new p23(22, context, uri);
                    impl.p0(remembered);
                }
                ou2 onClick = (ou2) remembered;
                rc5 contentPadding = zf0.a;
                ik1.Q(onClick, null, false, null, zf0.e(eu0.l, 0L, impl, 14), null, dn.i, impl, 805306368, 494);
            }
            // q(false) closes the f0 group of whichever branch ran, and q(true) then closes the
            // column node.
            impl.q(false);
            impl.q(true);
        } else {
            impl.Y();
        }
        return te8.a;
    }

    /**
     * Emits a column whose background comes from the color scheme's n color and fm4.v0. It calls
     * em5.c once for each entry of source.a in list order, passing vq3.l(source.b, item.a) and
     * onItem.
     */
    private final Object renderLabelList(Object scopeArg, Object composerArg, Object flagsArg) {
        vt5 source = (vt5) this.first;
        zu2 onItem = (zu2) this.second;
        v74 scope = (v74) scopeArg;
        d01 composer = (d01) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        dx2 impl = (dx2) composer;
        if (impl.V(forceBit, changed)) {
            yq4 columnModifier = go3.W(androidx.compose.foundation.layout.b.e(vq4.b, 1.0f), ((ColorSchemeHolder) impl.j(ColorSchemeKey.a)).a.n, fm4.v0);
            xv0 measurePolicy = vv0.a(rz.c, p12.D, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            uj5 locals = impl.l();
            yq4 materialized = a01.K(impl, columnModifier);
            sz0.c.getClass();
            e11 factory = rz0.b;
            impl.j0();
            if (!impl.S) {
                impl.s0();
            } else {
                impl.k(factory);
            }
            iy8.U(impl, rz0.g, measurePolicy);
            iy8.U(impl, rz0.f, locals);
            iy8.U(impl, rz0.j, Integer.valueOf(hashCode));
            iy8.P(impl, rz0.k);
            iy8.U(impl, rz0.d, materialized);
            // One f0 group wraps the whole loop and is closed by the q(false) after it. An empty
            // source.a yields an empty column.
            impl.f0(356959359);
            for (gt5 item : (List<gt5>) source.a) {
                em5.c(item, vq3.l(source.b, item.a), onItem, impl, 0);
            }
            impl.q(false);
            impl.q(true);
        } else {
            impl.Y();
        }
        return te8.a;
    }

    /**
     * Shows primary.f, or fallback.f when primary is null, as text padded by zt0.Q(8) with the
     * size from en5.G(18). If both are null, reading fallback.f throws NullPointerException.
     */
    private final Object renderSubtitle(Object scopeArg, Object composerArg, Object flagsArg) {
        oj1 primary = (oj1) this.first;
        oj1 fallback = (oj1) this.second;
        yv0 scope = (yv0) scopeArg;
        d01 composer = (d01) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        dx2 impl = (dx2) composer;
        if (impl.V(forceBit, changed)) {
            yq4 paddedModifier = zt0.Q(vq4.b, 8.0f);
            String text = primary != null ? primary.f : fallback.f;
            long fontSize = en5.G(18);
            r37 themeKey = ColorSchemeKey.a;
            kv7.d(text, paddedModifier, ((ColorSchemeHolder) impl.j(themeKey)).a.q, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) impl.j(themeKey)).b.k, impl, 24624, 0, 131048);
        } else {
            impl.Y();
        }
        return te8.a;
    }

    /**
     * Resolves a Typeface for the style's family, weight, style and synthesis through the zq2
     * resolver held in the owner's lp state. It then sets that Typeface as a br2 span from start
     * to end.
     */
    private final Object applySpan(Object styleArg, Object startArg, Object endArg) {
        Spannable spannable = (Spannable) this.first;
        kp owner = (kp) this.second;
        h17 style = (h17) styleArg;
        int start = (Integer) startArg;
        int end = (Integer) endArg;
        yq2 family = style.f;
        cs2 weight = style.c;
        // A missing weight defaults to cs2.u, a missing style to 0 and a missing synthesis to
        // 65535, so none of these three reaches the resolver as null.
        if (weight == null) {
            weight = cs2.u;
        }
        vr2 fontStyle = style.d;
        int styleValue = fontStyle != null ? fontStyle.a : 0;
        wr2 synthesis = style.e;
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        lp state = (lp) owner.n;
        qc8 result = ((zq2) state.q).b(family, weight, styleValue, synthesisValue);
        Typeface typeface;
        // A pc8 result carries the typeface directly in m. Any other result is wrapped in a new
        // qs0 linked to the previous state.v, and that qs0 is stored back into state.v before its
        // p value is read.
        if (!(result instanceof pc8)) {
            qs0 previous = state.v;
            Object value = (state.v = new qs0(result, previous)).p;
            // getClass() throws NullPointerException here if the resolved value is null, before
            // the cast to Typeface.
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = ((pc8) result).m;
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the range
        // is not covered by the span.
        spannable.setSpan(new br2(typeface, 1), start, end, 33);
        return te8.a;
    }

    /**
     * Builds and returns a modifier rather than Unit. It remembers a coroutine scope and a press
     * state once, and wraps target in a state through tn5.J on each call. It registers an oj6
     * effect on the interaction source, then attaches a cu7 pointer handler built from all four
     * values to the base modifier through le7.a.
     */
    private final Object createPointerModifier(Object modifierArg, Object composerArg, Object flagsArg) {
        zt7 target = (zt7) this.first;
        ut4 interactionSource = (ut4) this.second;
        yq4 modifier = (yq4) modifierArg;
        d01 composer = (d01) composerArg;
        ((Integer) flagsArg).getClass();
        dx2 impl = (dx2) composer;
        impl.f0(-102778667);
        Object rememberedScope = impl.Q();
        bi0 empty = b01.a;
        // The scope comes from rc0.x on the first run only. Nothing keys it, so later runs reuse
        // the stored one.
        if (rememberedScope == empty) {
            rememberedScope = rc0.x(impl);
            impl.p0(rememberedScope);
        }
        r91 coroutineScope = (r91) rememberedScope;
        Object rememberedState = impl.Q();
        if (rememberedState == empty) {
            // tn5.G(null) starts the press state empty. It is created once and shared by both the
            // effect and the handler below.
            rememberedState = tn5.G(null);
            impl.p0(rememberedState);
        }
        wu4 pressState = (wu4) rememberedState;
        // Runs on every call with the current target, and the handler receives latestTarget rather
        // than target itself.
        wu4 latestTarget = tn5.J(target, impl);
        boolean sourceChanged = impl.f(interactionSource);
        Object rememberedEffect = impl.Q();
        // The oj6 effect is rebuilt when f reports a new interaction source, and is then passed
        // with that source to rc0.h.
        if (sourceChanged || rememberedEffect == empty) {
            rememberedEffect = new oj6(16, pressState, interactionSource);
            impl.p0(rememberedEffect);
        }
        rc0.h(interactionSource, (zu2) rememberedEffect, impl);
        boolean inputsChanged = impl.h(coroutineScope) | impl.f(interactionSource) | impl.f(latestTarget);
        Object rememberedHandler = impl.Q();
        // The handler is rebuilt when scope, source or latestTarget is reported changed. Combining
        // them with the non-short-circuit | makes all three checks run on every call.
        if (inputsChanged || rememberedHandler == empty) {
            rememberedHandler = new cu7(coroutineScope, pressState, interactionSource, latestTarget);
            impl.p0(rememberedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
        yq4 pointerModifier = le7.a(vq4.b, interactionSource, handler);
        // Closes the f0 group opened at the start before the modifier is returned.
        impl.q(false);
        return pointerModifier;
    }

    /**
     * Forwards host, padding and shifted change bits to content when V allows, and otherwise calls
     * Y().
     */
    private final Object renderWrapper(Object paddingArg, Object composerArg, Object flagsArg) {
        fv2 content = (fv2) this.first;
        ox7 host = (ox7) this.second;
        ze5 padding = (ze5) paddingArg;
        d01 composer = (d01) composerArg;
        int flags = (Integer) flagsArg;
        // Same fold as the other bodies, but based on the padding: 4 if f(padding) is true, else
        // 2.
        if ((flags & 6) == 0) {
            flags |= ((dx2) composer).f(padding) ? 4 : 2;
        }
        boolean changed = (flags & 0x13) != 18;
        int forceBit = flags & 1;
        dx2 impl = (dx2) composer;
        if (impl.V(forceBit, changed)) {
            // flags << 3 & 0x70 moves bits 1 to 3 up to bits 4 to 6. Worked: 4 becomes 32 and 2
            // becomes 16; bit 0 and all higher bits are dropped.
            content.invoke(host, padding, impl, flags << 3 & 0x70);
        } else {
            impl.Y();
        }
        return te8.a;
    }

    /**
     * Calls xy0.l with a modifier built from b.c, the incoming padding and a zt0.S adjustment of
     * 16, together with zt0.f content padding. The item builder is a remembered oj6 over source
     * and itemContent.
     */
    private final Object renderContainerWithPadding(Object paddingArg, Object composerArg, Object flagsArg) {
        e38 source = (e38) this.first;
        dv2 itemContent = (dv2) this.second;
        nc5 padding = (nc5) paddingArg;
        d01 composer = (d01) composerArg;
        int flags = (Integer) flagsArg;
        // A null padding throws here, before flags are adjusted or anything is emitted.
        padding.getClass();
        if ((flags & 6) == 0) {
            flags |= ((dx2) composer).f(padding) ? 4 : 2;
        }
        boolean changed = (flags & 0x13) != 18;
        int forceBit = flags & 1;
        dx2 impl = (dx2) composer;
        if (impl.V(forceBit, changed)) {
            yq4 listModifier = zt0.S(zt0.P(androidx.compose.foundation.layout.b.c, padding), 16.0f, 0.0f, 2);
            rc5 contentPadding = zt0.f(0.0f, 0.0f, 0.0f, 16.0f, 7);
            // source is checked with h and itemContent with f; either reporting a change, or an
            // empty slot, rebuilds the oj6 builder.
            boolean inputsChanged = impl.h(source) | impl.f(itemContent);
            Object remembered = impl.Q();
            if (inputsChanged || remembered == b01.a) {
                remembered = new oj6(26, source, itemContent);
                impl.p0(remembered);
            }
            xy0.l(listModifier, null, contentPadding, null, null, null, false, null, (zu2) remembered, impl, 384, 506);
        } else {
            impl.Y();
        }
        return te8.a;
    }

    /**
     * Dispatches on kind. Kinds 0 to 15, 21 and the default are written inline, and the other
     * kinds delegate. The shared constants are read once before the switch. Drawing branches
     * return unit, kind 17 returns a Float and kind 23 a modifier; the default branch returns null
     * when it meets an ordinal it does not handle.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int caseIndex = this.kind;
        lz startArrangement = rz.a;
        vq4 modifier = vq4.b;
        // b01.a is the value Q() is compared against to tell that nothing was stored yet; each
        // remember check in invoke compares against it by reference.
        bi0 empty = b01.a;
        te8 unit = te8.a;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            // Emits an iy8.k row with label, weight cs2.x, a trailing icon and the captured
            // onClick, but only when state is not an a6. For an a6, only an empty f0 group is
            // opened and then closed by the shared q(false).
            case 0: {
                b6 state = (b6) first;
                ou2 onClick = (ou2) second;
                v74 scope = (v74) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                dx2 impl = (dx2) composer;
                if (impl.V(flags & 1, changed)) {
                    if (!(state instanceof a6)) {
                        impl.f0(1560288770);
                        yq4 paddedModifier = zt0.R(modifier, 16.0f, 66.0f);
                        String label = dm5.U(impl, 2131821283);
                        cs2 weight = cs2.x;
                        Integer trailingIcon = Integer.valueOf(2131231450);
                        long tint = ((ColorSchemeHolder) impl.j(ColorSchemeKey.a)).a.o;
                        iy8.k(paddedModifier, 2131233865, 0L, label, weight, 0L, trailingIcon, new eu0(tint), null, null, onClick, impl, 24582, 0, 804);
                    } else {
                        impl.f0(1539800250);
                    }
                    impl.q(false);
                } else {
                    impl.Y();
                }
                return unit;
            }
            case 1: {
                // The first capture is cast to wu4 but held as b37. Only getValue() is used, and
                // its result is cast to List.
                b37 selection = (wu4) first;
                wu4 checkedState = (wu4) second;
                v74 scope = (v74) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                dx2 impl = (dx2) composer;
                if (impl.V(flags & 1, changed)) {
                    // The target value is 1 when the list contains az4.More and 0 otherwise. ms.b
                    // animates toward it using vq3.C(300, ...) under the label AlphaAnimation.
                    b37 alpha = ms.b(((List) selection.getValue()).contains(az4.More) ? 1.0f : 0.0f, vq3.C(300, 0, null, 6), "AlphaAnimation", impl, 3120, 20);
                    // The animated value is passed to lb8.l on the modifier. The fourth argument
                    // to ik1.J is true only when the value is exactly 1.0, so frames in the middle
                    // of the animation pass false.
                    ik1.J(lb8.l(modifier, ((Number) alpha.getValue()).floatValue()), false, checkedState, ((Number) alpha.getValue()).floatValue() == 1.0f, impl, 432, 0);
                } else {
                    impl.Y();
                }
                return unit;
            }
            // Lays out a row with two buttons and no V check. xp3.e receives the second capture, a
            // gf6.b(8) shape and colors from lb8.s, and nz0.e then receives the first capture.
            case 2: {
                ou2 onConfirm = (ou2) second;
                ou2 onDismiss = (ou2) first;
                ut scope = (ut) scopeArg;
                d01 composer = (d01) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                rf6 measurePolicy = qf6.a(startArrangement, p12.A, composer, 0);
                dx2 impl = (dx2) composer;
                int hashCode = Long.hashCode(impl.T);
                uj5 locals = impl.l();
                yq4 materialized = a01.K(composer, modifier);
                sz0.c.getClass();
                e11 factory = rz0.b;
                dx2 rowComposer = (dx2) composer;
                // rowComposer is the same object as impl. The j0 here opens the row that the
                // q(true) at the end of this case closes.
                rowComposer.j0();
                if (!rowComposer.S) {
                    rowComposer.s0();
                } else {
                    rowComposer.k(factory);
                }
                iy8.U(composer, rz0.g, measurePolicy);
                iy8.U(composer, rz0.f, locals);
                iy8.U(composer, rz0.j, Integer.valueOf(hashCode));
                iy8.P(composer, rz0.k);
                iy8.U(composer, rz0.d, materialized);
                xp3.e(onConfirm, null, false, gf6.b(8.0f), lb8.s(((ColorSchemeHolder) rowComposer.j(ColorSchemeKey.a)).a.a, iy8.L(composer), 0L, composer, 0, 12), null, null, fm4.b, composer, 100663296, 230);
                nz0.e(onDismiss, null, false, null, null, null, fm4.c, composer, 1572864, 62);
                rowComposer.q(true);
                return unit;
            }
            // Passes visibility !((le) state).a to lb8.b, so the body shows when a is false. The
            // body comes from rc0.I around a b4 that holds scope, state and onAction.
            case 3: {
                ne state = (ne) first;
                zu2 onAction = (zu2) second;
                v74 scope = (v74) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((dx2) composer).f(scope) ? 4 : 2;
                }
                boolean changed = (flags & 0x13) != 18;
                dx2 impl = (dx2) composer;
                if (impl.V(flags & 1, changed)) {
                    // state is cast to le here even though the capture was typed ne, so an ne that
                    // is not an le throws at this line.
                    boolean visible = !((le) state).a;
                    ey0 body = rc0.I(194790521, new b4(scope, state, onAction, 5), impl);
                    lb8.b(aw0.a, visible, null, null, null, null, body, impl, 1572864, 30);
                } else {
                    impl.Y();
                }
                return unit;
            }
            // Picks the message by the concrete type of ((ke) state).a. ha uses one string
            // resource, ja formats another with the exception's cause, and ia, aa and ba share a
            // third. Any other type throws the exception built by ts5.k.
            case 4: {
                ne state = (ne) first;
                v74 outerScope = (v74) second;
                yv0 scope = (yv0) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                dx2 impl = (dx2) composer;
                if (impl.V(flags & 1, changed)) {
                    ka error = ((ke) state).a;
                    String message;
                    if (error instanceof ha) {
                        message = ea5.j(impl, -1571544261, 2131820592, impl, false);
                    } else if (error instanceof ja) {
                        impl.f0(-1571538930);
                        // getCause() can be null; in that case the empty string is used, so the
                        // format argument is never null.
                        Object cause = ((ja) error).o.getCause();
                        message = dm5.T(2131820596, new Object[]{cause == null ? "" : cause}, impl);
                        impl.q(false);
                    } else {
                        if (!(error instanceof ia) && !(error instanceof aa) && !(error instanceof ba)) {
                            throw ts5.k(impl, -1571548031, false);
                        }
                        message = ea5.j(impl, -1571534122, 2131820591, impl, false);
                    }
                    // The padding is applied to v74.a(outerScope, modifier), so the text is placed
                    // through the outer scope captured as second rather than the yv0 scope passed
                    // in.
                    yq4 paddedModifier = zt0.Q(v74.a(outerScope, modifier), 16.0f);
                    r37 themeKey = ColorSchemeKey.a;
                    kv7.d(message, paddedModifier, ((ColorSchemeHolder) impl.j(themeKey)).a.q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) impl.j(themeKey)).b.k, impl, 0, 0, 131064);
                } else {
                    impl.Y();
                }
                return unit;
            }
            // Builds a clickable row with an icon of size b.n(14), a spacer and text sized by
            // en5.G(12), all in the scheme color a. No V check runs.
            case 5: {
                ou2 onClick = (ou2) second;
                String text = (String) first;
                ut scope = (ut) scopeArg;
                d01 composer = (d01) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                vq4 baseModifier = vq4.b;
                yq4 paddedModifier = zt0.U(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                dx2 impl = (dx2) composer;
                Object remembered = impl.Q();
                // When Q() has no stored value, ea5.h(impl) supplies the interaction source;
                // onClick is the captured ou2.
                yq4 clickableModifier = es8.q(paddedModifier, (ut4) (remembered == empty ? ea5.h(impl) : remembered), null, false, null, onClick, 28);
                rf6 measurePolicy = qf6.a(startArrangement, p12.B, impl, 48);
                int hashCode = Long.hashCode(impl.T);
                uj5 locals = impl.l();
                yq4 materialized = a01.K(impl, clickableModifier);
                sz0.c.getClass();
                e11 factory = rz0.b;
                impl.j0();
                if (!impl.S) {
                    impl.s0();
                } else {
                    impl.k(factory);
                }
                iy8.U(impl, rz0.g, measurePolicy);
                iy8.U(impl, rz0.f, locals);
                iy8.U(impl, rz0.j, Integer.valueOf(hashCode));
                iy8.P(impl, rz0.k);
                iy8.U(impl, rz0.d, materialized);
                yq4 iconModifier = androidx.compose.foundation.layout.b.n(baseModifier, 14.0f);
                ae5 icon = uv0.B(2131232784, 0, impl);
                r37 themeKey = ColorSchemeKey.a;
                ze3.b(icon, null, iconModifier, ((ColorSchemeHolder) impl.j(themeKey)).a.a, impl, 440, 0);
                zq5.f(impl, androidx.compose.foundation.layout.b.n(baseModifier, zf0.e));
                long fontSize = en5.G(12);
                fw7 textStyle = ((ColorSchemeHolder) impl.j(themeKey)).b.l;
                kv7.d(text, null, ((ColorSchemeHolder) impl.j(themeKey)).a.a, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 24576, 0, 131050);
                impl.q(true);
                return unit;
            }
            // Adds one dp.b item for each value of zs6.r, in iteration order. Each item's label
            // shows the option, and its click is a d9 built from onSelect, the option and
            // menuState.
            case 6: {
                zu2 onSelect = (zu2) first;
                wu4 menuState = (wu4) second;
                yv0 scope = (yv0) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                dx2 impl = (dx2) composer;
                if (impl.V(flags & 1, changed)) {
                    for (zs6 option : (Iterable<zs6>) zs6.r) {
                        ey0 label = rc0.I(2092157377, new xa(option, 3), impl);
                        // The keys include the option's ordinal, and the remember runs inside the
                        // loop, so each pass gets its own handler; a change in any key rebuilds
                        // that handler.
                        boolean inputsChanged = impl.f(onSelect) | impl.d(option.ordinal()) | impl.f(menuState);
                        Object remembered = impl.Q();
                        if (inputsChanged || remembered == empty) {
                            remembered = new d9(onSelect, option, menuState, 5);
                            impl.p0(remembered);
                        }
                        dp.b(label, (ou2) remembered, null, null, null, false, null, null, impl, 6, 508);
                    }
                } else {
                    impl.Y();
                }
                return unit;
            }
            case 7: {
                g44 direction = (g44) first;
                ey0 body = (ey0) second;
                xo2 scope = (xo2) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                boolean changed = (flags & 0x11) != 16;
                dx2 impl = (dx2) composer;
                if (impl.V(flags & 1, changed)) {
                    // Hands i11.n.a(direction) and body to y01.a with flags 8, after the usual V
                    // check.
                    y01.a(i11.n.a(direction), body, impl, 8);
                } else {
                    impl.Y();
                }
                return unit;
            }
            // When messageRes is non-null, emits a b.r(16) spacer, then a column holding an
            // icon-and-message row. For mode Full it also adds a b.g(4) spacer and a xp3.f button.
            // A closing b.r(16) spacer follows in every case, including when messageRes is null.
            case 8: {
                Integer messageRes = (Integer) first;
                w08 mode = (w08) second;
                ut scope = (ut) scopeArg;
                d01 composer = (d01) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                dx2 impl;
                if (messageRes != null) {
                    impl = (dx2) composer;
                    impl.f0(293831571);
                    zq5.f(impl, androidx.compose.foundation.layout.b.r(modifier, 16.0f));
                    int ordinal = mode.ordinal();
                    ou message;
                    // The message depends on mode's ordinal. 0 formats messageRes with the
                    // argument 30m, 1 uses the fixed markup string, and any other ordinal uses an
                    // empty string. Example: ordinal 2 passes an empty string to p26.K.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            impl.f0(1394966777);
                            message = p26.K("", 0L, impl, 1);
                            impl.q(false);
                        } else {
                            impl.f0(1394965113);
                            // toString() on the builder returns the same characters as the
                            // literal, so the em tags stay in the text handed to p26.K.
                            String markup = new SpannableStringBuilder("<em>30m</em>").toString();
                            markup.getClass();
                            message = p26.K(markup, 0L, impl, 1);
                            impl.q(false);
                        }
                    } else {
                        impl.f0(1394958649);
                        // Only ordinal 0 reads messageRes; ea5.e receives the formatted text
                        // wrapped in a SpannableStringBuilder.
                        message = ea5.e(new SpannableStringBuilder(dm5.T(messageRes.intValue(), new Object[]{"30m"}, impl)), 0L, impl, 1);
                        impl.q(false);
                    }
                    xv0 columnPolicy = vv0.a(rz.e, p12.D, impl, 54);
                    int columnHash = Long.hashCode(impl.T);
                    uj5 columnLocals = impl.l();
                    yq4 columnModifier = a01.K(impl, modifier);
                    sz0.c.getClass();
                    e11 factory = rz0.b;
                    // Opens the column. The row opened next sits inside it, and the two q(true)
                    // calls below close the row first and then the column.
                    impl.j0();
                    if (!impl.S) {
                        impl.s0();
                    } else {
                        impl.k(factory);
                    }
                    bs setPolicy = rz0.g;
                    iy8.U(impl, setPolicy, columnPolicy);
                    qz0 setLocals = rz0.f;
                    iy8.U(impl, setLocals, columnLocals);
                    bs setHash = rz0.j;
                    iy8.U(impl, setHash, Integer.valueOf(columnHash));
                    m7 hashHook = rz0.k;
                    iy8.P(impl, hashHook);
                    qz0 setModifier = rz0.d;
                    iy8.U(impl, setModifier, columnModifier);
                    rf6 rowPolicy = qf6.a(startArrangement, p12.B, impl, 48);
                    int rowHash = Long.hashCode(impl.T);
                    uj5 rowLocals = impl.l();
                    yq4 rowModifier = a01.K(impl, modifier);
                    impl.j0();
                    if (!impl.S) {
                        impl.s0();
                    } else {
                        impl.k(factory);
                    }
                    iy8.U(impl, setPolicy, rowPolicy);
                    iy8.U(impl, setLocals, rowLocals);
                    // i41.w takes the row hash with setHash and hashHook, in place of the separate
                    // U and P calls used for the column.
                    i41.w(rowHash, impl, setHash, impl, hashHook);
                    iy8.U(impl, setModifier, rowModifier);
                    yq4 iconModifier = androidx.compose.foundation.layout.b.n(zt0.S(modifier, 0.0f, 2.0f, 1), 12.0f);
                    ae5 icon = uv0.B(2131234358, 0, impl);
                    r37 themeKey = ColorSchemeKey.a;
                    ze3.b(icon, "", iconModifier, ((ColorSchemeHolder) impl.j(themeKey)).a.s, impl, 440, 0);
                    yq4 textModifier = zt0.S(modifier, 4.0f, 0.0f, 2);
                    fw7 textStyle = ((ColorSchemeHolder) impl.j(themeKey)).b.l;
                    long fontSize = en5.G(12);
                    kv7.e(message, textModifier, ((ColorSchemeHolder) impl.j(themeKey)).a.s, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, textStyle, impl, 24624, 24960, 241640);
                    impl.q(true);
                    // Only the Full mode adds the spacer and button; other modes open and close an
                    // empty f0 group instead.
                    if (mode == w08.Full) {
                        impl.f0(-1116847894);
                        zq5.f(impl, androidx.compose.foundation.layout.b.g(modifier, 4.0f));
                        yq4 buttonModifier = androidx.compose.foundation.layout.b.r(modifier, 60.0f);
                        dm0 buttonColors = lb8.s(((ColorSchemeHolder) impl.j(themeKey)).a.r, 0L, 0L, impl, 0, 14);
                        xp3.f(buttonModifier, gf6.b(4.0f), buttonColors, null, null, dn.f, impl, 196614, 24);
                    } else {
                        impl.f0(-1131320213);
                    }
                    impl.q(false);
                    impl.q(true);
                } else {
                    impl = (dx2) composer;
                    impl.f0(281118812);
                }
                // Closes the outer f0 group from either branch, so the final spacer sits outside
                // that group.
                impl.q(false);
                zq5.f(composer, androidx.compose.foundation.layout.b.r(modifier, 16.0f));
                return unit;
            }
            // Refills a remembered t71 on each run that passes V: the stored collector is emptied,
            // builder fills it, and it then draws into target.
            case 9: {
                zu2 builder = (zu2) first;
                s71 target = (s71) second;
                yv0 scope = (yv0) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                boolean changed = (flags & 0x11) != 16;
                dx2 impl = (dx2) composer;
                if (impl.V(flags & 1, changed)) {
                    Object remembered = impl.Q();
                    if (remembered == empty) {
                        remembered = new t71();
                        impl.p0(remembered);
                    }
                    t71 collector = (t71) remembered;
                    // The collector is created once and reused. Without this clear, entries from
                    // an earlier run would still be there when builder runs again.
                    collector.a.clear();
                    builder.invoke(collector);
                    collector.a(target, impl, 0);
                } else {
                    impl.Y();
                }
                return unit;
            }
            case 10: {
                db parent = (db) first;
                kx7 item = (kx7) second;
                ut scope = (ut) scopeArg;
                d01 composer = (d01) composerArg;
                ((Integer) flagsArg).getClass();
                ((kx7) parent.n).m.c().e(item.n.toString(), rc0.I(964932639, new xa(parent, scope), composer), composer, 48);
                return unit;
            }
            // Decorates a text field. innerField arrives as the first argument and is checked with
            // h, and field.a() supplies the text. The colors come from o06.x0 with scheme color p
            // in two slots and eu0.l in two more, and the content padding is zero on all sides.
            case 11: {
                z42 field = (z42) first;
                fw7 textStyle = (fw7) second;
                dv2 innerField = (dv2) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                innerField.getClass();
                if ((flags & 6) == 0) {
                    // The fold uses h(innerField) rather than f: 4 when it reports a change, else
                    // 2.
                    flags |= ((dx2) composer).h(innerField) ? 4 : 2;
                }
                boolean changed = (flags & 0x13) != 18;
                int forceBit = flags & 1;
                dx2 impl = (dx2) composer;
                if (impl.V(forceBit, changed)) {
                    o06 textFields = o06.P;
                    String text = field.a();
                    ul6 fieldOptions = m88.t;
                    Object remembered = impl.Q();
                    ut4 interactionSource = (ut4) (remembered == empty ? ea5.h(impl) : remembered);
                    rc5 contentPadding = new rc5(0.0f, 0.0f, 0.0f, 0.0f);
                    r37 themeKey = ColorSchemeKey.a;
                    long indicatorColor;
                    ft7 colors = o06.x0(0L, 0L, 0L, ((ColorSchemeHolder) impl.j(themeKey)).a.p, ((ColorSchemeHolder) impl.j(themeKey)).a.p, 0L, 0L, indicatorColor = eu0.l, indicatorColor, 0L, impl, 2147477455);
                    // Shifting moves innerField's change bits into bits 4 to 6 beside the fixed
                    // bits 0x6036d80. Worked: 4 gives 0x6036da0 and 2 gives 0x6036d90.
                    textFields.l0(text, innerField, true, true, fieldOptions, interactionSource, rc0.I(-2037648134, new k32(textStyle, 0), impl), null, null, null, colors, contentPadding, null, impl, (flags << 3) & 0x70 | 0x6036d80, 102236160, 163520);
                } else {
                    impl.Y();
                }
                return unit;
            }
            case 12: {
                o32 owner = (o32) first;
                yw4 target = (yw4) second;
                gw4 scope = (gw4) scopeArg;
                d01 composer = (d01) composerArg;
                ((Integer) flagsArg).getClass();
                scope.getClass();
                dx2 impl = (dx2) composer;
                // Two values are remembered separately: an o6 click handler keyed on owner and an
                // o32 keyed on target. A new target rebuilds only the second one before both go to
                // iy8.o.
                boolean ownerChanged = impl.f(owner);
                Object rememberedClick = impl.Q();
                if (ownerChanged || rememberedClick == empty) {
                    rememberedClick = new o6(owner, 23);
                    impl.p0(rememberedClick);
                }
                ou2 clickHandler = (ou2) rememberedClick;
                boolean targetChanged = impl.h(target);
                Object rememberedValue = impl.Q();
                if (targetChanged || rememberedValue == empty) {
                    rememberedValue = new o32(target, 0);
                    impl.p0(rememberedValue);
                }
                iy8.o(null, clickHandler, (zu2) rememberedValue, impl, 0);
                return unit;
            }
            // Shows an s94 body through lb8.d with animations built from ab2 calls. It is visible
            // only when status.a is true and details.q is above 1; example: a q of 1 hides it even
            // when a is true.
            case 13: {
                v52 model = (v52) first;
                b37 stateValue = (b37) second;
                v74 scope = (v74) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((dx2) composer).f(scope) ? 4 : 2;
                }
                boolean changed = (flags & 0x13) != 18;
                dx2 impl = (dx2) composer;
                if (impl.V(flags & 1, changed)) {
                    h52 details = ((s52) model).c;
                    z92 status = details.K;
                    z92 sameStatus = details.K;
                    l92 level = status.b;
                    be5 pair;
                    // A Neutral level yields a null resource and a null label. Any other level
                    // maps through a01.E, and status.c becomes the label.
                    if (level != l92.Neutral) {
                        pair = new be5(a01.E(level), sameStatus.c);
                    } else {
                        pair = new be5(null, null);
                    }
                    Integer resId = (Integer) pair.m;
                    String label = (String) pair.n;
                    lb8.d(sameStatus.a && details.q > 1, null, ab2.d(null, 3).a(ab2.f(null, 0.9F, 5)),
                            ab2.g(null, 0.9F, 5).a(ab2.e(null, 3)), null,
                            rc0.I(1579374632, new s94(scope, resId, label, stateValue, 10), impl), impl, 200064, 18);
                } else {
                    impl.Y();
                }
                return unit;
            }
            // Adds one dp.b item for each entry in the captured list, each with a label and a
            // second slot, both built from j52 around the entry.
            case 14: {
                Iterable entries = (List) first;
                wu4 menuState = (wu4) second;
                yv0 scope = (yv0) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                dx2 impl = (dx2) composer;
                if (impl.V(flags & 1, changed)) {
                    for (i52 entry : (Iterable<i52>) entries) {
                        ey0 label = rc0.I(931301022, new j52(entry, 1), impl);
                        // The entry is checked with h and menuState with f, and the a5 click
                        // handler is rebuilt when either changes or nothing is stored.
                        boolean inputsChanged = impl.h(entry) | impl.f(menuState);
                        Object remembered = impl.Q();
                        if (inputsChanged || remembered == empty) {
                            remembered = new a5(26, entry, menuState);
                            impl.p0(remembered);
                        }
                        dp.b(label, (ou2) remembered, null, null, rc0.I(1547156506, new j52(entry, 0), impl), false, null, null, impl, 24582, 492);
                    }
                } else {
                    impl.Y();
                }
                return unit;
            }
            // Builds a column that holds a padded row and, below that row, gw0.f and a button. The
            // row contains a title, an icon, the count from counter.h() and a stepper row. The
            // stepper row holds two nz0.e buttons around an md7 surface, and the button's click is
            // a zu0 over dialogState.
            case 15: {
                tt4 counter = (tt4) first;
                wu4 dialogState = (wu4) second;
                yv0 scope = (yv0) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                dx2 impl = (dx2) composer;
                if (impl.V(forceBit, changed)) {
                    o90 horizontalAlignment = p12.E;
                    xv0 columnPolicy = vv0.a(rz.c, horizontalAlignment, impl, 48);
                    int columnHash = Long.hashCode(impl.T);
                    uj5 columnLocals = impl.l();
                    yq4 columnModifier = a01.K(impl, modifier);
                    sz0.c.getClass();
                    e11 factory = rz0.b;
                    impl.j0();
                    if (!impl.S) {
                        impl.s0();
                    } else {
                        impl.k(factory);
                    }
                    bs setPolicy = rz0.g;
                    iy8.U(impl, setPolicy, columnPolicy);
                    qz0 setLocals = rz0.f;
                    iy8.U(impl, setLocals, columnLocals);
                    bs setHash = rz0.j;
                    iy8.U(impl, setHash, Integer.valueOf(columnHash));
                    m7 hashHook = rz0.k;
                    iy8.P(impl, hashHook);
                    qz0 setModifier = rz0.d;
                    iy8.U(impl, setModifier, columnModifier);
                    yq4 paddedModifier = zt0.Q(modifier, 16.0f);
                    p90 verticalAlignment = p12.B;
                    rf6 rowPolicy = qf6.a(startArrangement, verticalAlignment, impl, 48);
                    int rowHash = Long.hashCode(impl.T);
                    uj5 rowLocals = impl.l();
                    yq4 rowModifier = a01.K(impl, paddedModifier);
                    impl.j0();
                    if (!impl.S) {
                        impl.s0();
                    } else {
                        impl.k(factory);
                    }
                    iy8.U(impl, setPolicy, rowPolicy);
                    iy8.U(impl, setLocals, rowLocals);
                    i41.w(rowHash, impl, setHash, impl, hashHook);
                    iy8.U(impl, setModifier, rowModifier);
                    String title = dm5.U(impl, 2131821285);
                    fw7 titleStyle = ComposeHelpersKt.Q(impl).k;
                    kv7.d(title, null, ComposeHelpersKt.N(impl).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 131066);
                    yq4 iconModifier = androidx.compose.foundation.layout.b.n(modifier, 20.0f);
                    ae5 icon = uv0.B(2131231237, 0, impl);
                    long iconTint = ComposeHelpersKt.N(impl).a;
                    ze3.b(icon, dm5.U(impl, 2131821285), iconModifier, iconTint, impl, 392, 0);
                    i64 weightModifier = new i64(1.0F, true);
                    // The count is shown as String.valueOf of counter.h(), so it is read fresh on
                    // every run that passes V.
                    String countText = String.valueOf(((lg5) counter).h());
                    fw7 countStyle = ComposeHelpersKt.Q(impl).i;
                    kv7.d(countText, weightModifier, ComposeHelpersKt.N(impl).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, impl, 0, 0, 131064);
                    yq4 stepperModifier = go3.W(androidx.compose.foundation.layout.b.g(modifier, 32.0f), ComposeHelpersKt.N(impl).r, gf6.b(8.0f));
                    rf6 stepperPolicy = qf6.a(startArrangement, verticalAlignment, impl, 48);
                    int stepperHash = Long.hashCode(impl.T);
                    uj5 stepperLocals = impl.l();
                    yq4 stepperMaterialized = a01.K(impl, stepperModifier);
                    impl.j0();
                    if (!impl.S) {
                        impl.s0();
                    } else {
                        impl.k(factory);
                    }
                    iy8.U(impl, setPolicy, stepperPolicy);
                    iy8.U(impl, setLocals, stepperLocals);
                    i41.w(stepperHash, impl, setHash, impl, hashHook);
                    iy8.U(impl, setModifier, stepperMaterialized);
                    // Both stepper handlers are md1 objects over counter, built with 2 and 3. Each
                    // is created only when nothing is stored yet and is not keyed on anything.
                    Object rememberedDecrement = impl.Q();
                    if (rememberedDecrement == empty) {
                        rememberedDecrement = new md1(counter, 2);
                        impl.p0(rememberedDecrement);
                    }
                    nz0.e((ou2) rememberedDecrement, null, false, null, null, null, rc0.k, impl, 1572870, 62);
                    md7.a(go3.W(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.r(modifier, 1.0f), 22.0f), ComposeHelpersKt.N(impl).s, fm4.v0), null, 0L, 0L, 0.0f, 0.0f, null, rc0.l, impl, 12582912, 126);
                    Object rememberedIncrement = impl.Q();
                    if (rememberedIncrement == empty) {
                        rememberedIncrement = new md1(counter, 3);
                        impl.p0(rememberedIncrement);
                    }
                    nz0.e((ou2) rememberedIncrement, null, false, null, null, null, rc0.m, impl, 1572870, 62);
                    // The first q(true) closes the stepper row and the second closes the padded
                    // row. The column stays open for the divider and the button and is closed
                    // last.
                    impl.q(true);
                    impl.q(true);
                    gw0.f(null, 0.0f, ComposeHelpersKt.N(impl).o, impl, 0, 3);
                    yq4 buttonModifier = zt0.S(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 8.0f, 0.0f, 2);
                    Object rememberedClick = impl.Q();
                    if (rememberedClick == empty) {
                        rememberedClick = new zu0(dialogState, 22);
                        impl.p0(rememberedClick);
                    }
                    ik1.Q((ou2) rememberedClick, buttonModifier, false, null, null, null, rc0.n, impl, 805306422, 508);
                    impl.q(true);
                } else {
                    impl.Y();
                }
                return unit;
            }
            // Kinds 16 to 20 and 22 to 25 pass their three arguments unchanged and in order to the
            // private methods.
            case 16:
                return renderSwitchBox(scopeArg, composerArg, flagsArg);
            case 17:
                return computeSwipeOffset(scopeArg, composerArg, flagsArg);
            case 18:
                return renderAvatarHeader(scopeArg, composerArg, flagsArg);
            case 19:
                return renderLabelList(scopeArg, composerArg, flagsArg);
            case 20:
                return renderSubtitle(scopeArg, composerArg, flagsArg);
            case 21: {
                qy6 banner = (qy6) first;
                ou2 onClick = (ou2) second;
                v74 scope = (v74) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                dx2 impl = (dx2) composer;
                if (impl.V(forceBit, changed)) {
                    // banner and onClick go to BannerComposable.o with flags 0 after the usual V
                    // check.
                    BannerComposable.o(banner, onClick, impl, 0);
                } else {
                    impl.Y();
                }
                return unit;
            }
            case 22:
                return applySpan(scopeArg, composerArg, flagsArg);
            case 23:
                return createPointerModifier(scopeArg, composerArg, flagsArg);
            case 24:
                return renderWrapper(scopeArg, composerArg, flagsArg);
            case 25:
                return renderContainerWithPadding(scopeArg, composerArg, flagsArg);
            // Builds one yq6 row for each u58 value in declaration order and hands the finished
            // list to tn5.h. The option equal to selection.c gets a trailing icon and the others
            // get null.
            default: {
                d38 selection = (d38) first;
                dv2 onSelect = (dv2) second;
                v74 scope = (v74) scopeArg;
                d01 composer = (d01) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int forceBit = flags & 1;
                dx2 impl = (dx2) composer;
                if (impl.V(forceBit, changed)) {
                    impl.f0(1294296384);
                    u58[] options = u58.values();
                    // The capacity is set to the number of options, and one entry is added per
                    // value.
                    ArrayList items = new ArrayList<>(options.length);
                    for (u58 option : options) {
                        int ordinal = option.ordinal();
                        int iconRes = 2131234538;
                        // Ordinals 0 and 1 share the first icon and ordinal 2 uses the second. Any
                        // other ordinal calls dd2.c() and makes invoke return null.
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                dd2.c();
                                return null;
                            }
                            iconRes = 2131234539;
                        }
                        r37 themeKey = ColorSchemeKey.a;
                        long iconTint = ((ColorSchemeHolder) impl.j(themeKey)).a.a;
                        long backgroundColor = ((ColorSchemeHolder) impl.j(themeKey)).a.s;
                        int titleOrdinal = option.ordinal();
                        String title;
                        // Titles come from three string resources chosen by ordinal 0, 1 or 2,
                        // each read through ea5.j.
                        if (titleOrdinal != 0) {
                            if (titleOrdinal != 1) {
                                if (titleOrdinal != 2) {
                                    throw ts5.k(impl, 1237105979, false);
                                }
                                title = ea5.j(impl, 1237114281, 2131821388, impl, false);
                            } else {
                                title = ea5.j(impl, 1237110727, 2131821386, impl, false);
                            }
                        } else {
                            title = ea5.j(impl, 1237107270, 2131821387, impl, false);
                        }
                        long titleColor = ((ColorSchemeHolder) impl.j(themeKey)).a.q;
                        cs2 weight = cs2.u;
                        Integer trailingIcon = selection.c == option ? Integer.valueOf(2131231433) : null;
                        long trailingTint = ((ColorSchemeHolder) impl.j(themeKey)).a.a;
                        // The click handler is keyed on onSelect, selection and the option's
                        // ordinal, so each option keeps its own v56 and it is rebuilt when any of
                        // those changes.
                        boolean inputsChanged = impl.f(onSelect) | impl.f(selection) | impl.d(option.ordinal());
                        Object remembered = impl.Q();
                        if (inputsChanged || remembered == empty) {
                            remembered = new v56(onSelect, selection, option, 6);
                            impl.p0(remembered);
                        }
                        ou2 onClick = (ou2) remembered;
                        items.add(new yq6(iconRes, iconTint, false, null, backgroundColor, title, titleColor, weight, null, trailingIcon, trailingTint, false, onClick, null, null, 216836));
                    }
                    // Closes the f0 group opened before the loop, so tn5.h receives the finished
                    // list outside that group.
                    impl.q(false);
                    tn5.h(items, null, impl, 0, 2);
                } else {
                    impl.Y();
                }
                return unit;
            }
        }
    }

    /**
     * Takes its arguments in a different order: action becomes second and the object becomes
     * first. The result matches what the three-argument constructor builds from (kind, first,
     * action).
     */
    public LambdaWrapper(ou2 action, Object first, int kind) {
        this.kind = kind;
        this.second = action;
        this.first = first;
    }
}
