/*
 * Invoked with a scope, a composer and an integer change mask, it dispatches on kind to one of
 * nine bodies, and each body reads its captured values from fixed slot positions. Any kind other
 * than 0 to 7 falls to the default menu body. Every body tests the mask through composerImpl.V and
 * calls Y instead of emitting when that test fails. Callbacks are cached through Q and p0 and
 * rebuilt only when a checked input is flagged or Q returns empty. Kind 2 lays out a titled
 * section with an optional icon action, subtitle, description, content and a row of aligned
 * actions; the other kinds mostly pass their values on to other composables.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable lambda bodies shared by several screens; {@code kind} selects which body runs
 * and the six captured values are cast to what that body needs.
 */
public final class ComposeSectionLambda implements gl3 {
    /**
     * Selects the body in invoke. Values 0 to 7 pick their own case, any other value runs the
     * default menu body, and the six-argument constructor always sets 2.
     */
    public final int kind;
    /**
     * Slot positions are fixed per kind, not by name. Kind 2 keeps the description here, kinds 0
     * and 5 keep a state or settings object, and kind 4 keeps the outer x25 scope.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Kind 2 reads the subtitle from this slot, matching where its six-argument constructor stores
     * it.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds a kind 2 section and stores the arguments out of order: subtitle into fourth,
     * description into first, content into second, actions into third, onIconClick into fifth and
     * title into sixth. Case 2 of invoke reads them back from those same slots, so changing one
     * side requires changing the other. Case 2 handles a null subtitle, description, content or
     * onIconClick, but calls isEmpty on actions and casts each element to eo1.
     */
    public ComposeSectionLambda(String subtitle, String description, fl3 content, List actions, pk3 onIconClick, String title) {
        kind = 2;
        this.fourth = subtitle;
        this.first = description;
        this.second = content;
        this.third = actions;
        fifth = onIconClick;
        sixth = title;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // These shared values are read once here so that any case can use them; not every case
        // uses each one.
        ln5 companion = ln5.b;
        a14 nodeFactory = b05.o0;
        n20 verticalArrangement = s20.c;
        rf1 empty = sf1.a;
        f6a unit = f6a.a;
        Object sixthValue = sixth;
        Object fifthValue = fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Only case 7 reads this. Because it is false, the ternary there gives the same result as
        // the plain comparison used in the other cases.
        boolean defaultFlag = false;
        switch (kind) {
            case 0:
                {
                    s7 state = (s7) firstValue;
                    t7 config = (t7) secondValue;
                    Context context = (Context) thirdValue;
                    String key = (String) fourthValue;
                    sr1 scopeHolder = (sr1) fifthValue;
                    hh8 handler = (hh8) sixthValue;
                    x25 outerScope = (x25) scopeArg;
                    uf1 composer = (uf1) composerArg;
                    int changed = (Integer) changedArg;
                    outerScope.getClass();
                    // Only bits 0x10 and 0x01 matter here. A mask with 0x10 set and 0x01 clear
                    // gives false; any other combination gives true. For example, 17 & 0x11 = 17
                    // and 0 & 0x11 = 0 both give true. The low bit is passed to V separately.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    mn3 composerImpl = (mn3) composer;
                    // When V returns false, this body emits nothing and calls Y instead.
                    if (composerImpl.V(changed & 1, shouldCompose)) {
                        // For an o7 state nothing is drawn, but f0 is still called with a
                        // different key, so the single q(false) below pairs with either branch.
                        if (!(state instanceof o7)) {
                            composerImpl.f0(-1769889409);
                            b79 items = config.a;
                            // The | operator, not ||, makes all four checks run on every pass; the
                            // callback is rebuilt if any of them reports true.
                            boolean invalid = composerImpl.h(context) | composerImpl.f(key) | composerImpl.h(scopeHolder) | composerImpl.f(handler);
                            Object clickCallback = composerImpl.Q();
                            // Otherwise the i6 stored earlier is reused, and it keeps the context,
                            // key, scopeHolder and handler it was built with.
                            if (invalid || clickCallback == empty) {
                                // The trailing 0 selects this i6 variant; kind 5 builds the same
                                // class from the same four captures with 5.
                                clickCallback = new i6(context, key, scopeHolder, handler, 0);
                                composerImpl.p0(clickCallback);
                            }
                            zqa.b(null, state, items, (pk3) clickCallback, composer, 0);
                        } else {
                            composerImpl.f0(-1784085766);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    u11 model = (u11) firstValue;
                    pk3 firstAction = (pk3) secondValue;
                    pk3 secondAction = (pk3) thirdValue;
                    pk3 thirdAction = (pk3) fourthValue;
                    pk3 fourthAction = (pk3) fifthValue;
                    rk3 eventHandler = (rk3) sixthValue;
                    lb1 columnScope = (lb1) scopeArg;
                    uf1 composer = (uf1) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    mn3 composerImpl = (mn3) composer;
                    if (composerImpl.V(changed & 1, shouldCompose)) {
                        // Forwards all six captured values unchanged, in slot order: the u11
                        // model, four pk3 actions and the rk3 handler.
                        sya.e(model, firstAction, secondAction, thirdAction, fourthAction, eventHandler, composer, 0);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    String subtitle = (String) fourthValue;
                    String description = (String) firstValue;
                    fl3 content = (fl3) secondValue;
                    List actions = (List) thirdValue;
                    pk3 onIconClick = (pk3) fifthValue;
                    String title = (String) sixthValue;
                    lb1 columnScope = (lb1) scopeArg;
                    uf1 composer = (uf1) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    mn3 composerImpl = (mn3) composer;
                    // Emits a column on paddedModifier. It holds the title row, then the subtitle,
                    // description, content and actions when each is present. Each optional part is
                    // preceded by an sm3.r call on b.h with 4, 8, 16 and 16 respectively.
                    if (composerImpl.V(changed & 1, shouldCompose)) {
                        ln5 baseModifier = ln5.b;
                        // The same base modifier is reused below for the title row, the icon and
                        // the b.h calls, so this 16 applies only to the outer column.
                        on5 paddedModifier = gla.V(baseModifier, 16.0F);
                        kb1 columnPolicy = ib1.a(verticalArrangement, em2.K, composer, 0);
                        // Long.hashCode folds the 64-bit U into an int as (int)(U ^ (U >>> 32)).
                        // For example, U = 0x100000002 gives 1 ^ 2 = 3. Each nested row reads U
                        // again, after its own j0 call above.
                        int compositeKey = Long.hashCode(composerImpl.U);
                        th6 localMap = composerImpl.l();
                        on5 columnModifier = jk4.K(composer, paddedModifier);
                        lf1.d.getClass();
                        // After j0, T chooses between k(nodeFactory) and s0; both paths continue
                        // with the same writes below.
                        composerImpl.j0();
                        if (composerImpl.T) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        // The measure policy, local map, composite key and modifier are written in
                        // this order through gx3.H, G, K and E. The title row and the action row
                        // reuse the same setters.
                        kf1 setMeasurePolicy = gx3.H;
                        h1a.h(composer, setMeasurePolicy, columnPolicy);
                        kf1 setLocalMap = gx3.G;
                        h1a.h(composer, setLocalMap, localMap);
                        Integer keyValue = compositeKey;
                        kf1 setCompositeKey = gx3.K;
                        h1a.h(composer, setCompositeKey, keyValue);
                        // The nested rows do not call h1a.f; they pass their key through fr1.u
                        // instead.
                        h1a.f(composer);
                        re1 setModifier = gx3.E;
                        h1a.h(composer, setModifier, columnModifier);
                        td0 verticalAlignment = em2.H;
                        // The inner row holds the title and the optional icon. It uses s20.a with
                        // em2.H and its own key and local map, read from U and l.
                        ii7 rowPolicy = hi7.a(s20.a, verticalAlignment, composer, 48);
                        int rowKey = Long.hashCode(composerImpl.U);
                        th6 rowLocalMap = composerImpl.l();
                        on5 rowModifier = jk4.K(composer, baseModifier);
                        composerImpl.j0();
                        if (composerImpl.T) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        h1a.h(composer, setMeasurePolicy, rowPolicy);
                        h1a.h(composer, setLocalMap, rowLocalMap);
                        fr1.u(rowKey, composer, setCompositeKey, composer);
                        h1a.h(composer, setModifier, rowModifier);
                        if (!(1.0F > 0.0)) {
                            kf4.a("invalid weight; must be greater than zero");
                        }
                        // The title modifier starts from a j15 with 1.0 and true; the clamp to
                        // Float.MAX_VALUE leaves 1.0 unchanged. The second gla.Z value is 4 when
                        // onIconClick is set and 0 when it is null.
                        on5 titleModifier = gla.Z(new j15(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F,
                                onIconClick != null ? 4.0F : 0.0F, 0.0F, 0.0F, 13);
                        al9 titleStyle = up3.I(composer).h;
                        rh3 fontWeight = rh3.G;
                        // The title uses color q, style h and weight rh3.G. The subtitle below
                        // uses the same color with style i, and the description uses color s with
                        // style k.
                        fk9.d(title, titleModifier, up3.F(composer).q, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 1572864, 0, 131000);
                        // The icon is drawn only when onIconClick is non-null. Its modifier is
                        // baseModifier with 8 as the first gla.Z value, then b.p with 32.
                        if (onIconClick != null) {
                            composerImpl.f0(1666492485);
                            up3.d(onIconClick,
                                    androidx.compose.foundation.layout.b.p(gla.Z(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F),
                                    false, null, null, null, x56.e, composer, 1572912, 60);
                        } else {
                            composerImpl.f0(1663584530);
                        }
                        // q(false) pairs with the icon branch's f0, and q(true) pairs with the
                        // title row's j0.
                        composerImpl.q(false);
                        composerImpl.q(true);
                        // The subtitle and the description have the same shape: f0 with their own
                        // key when present, the shared key -1771130866 when absent, and one
                        // q(false) after either branch.
                        if (subtitle != null) {
                            composerImpl.f0(-1767600648);
                            // This b.h call uses 4 before the subtitle; the description uses 8,
                            // and content and actions each use 16.
                            sm3.r(composer, androidx.compose.foundation.layout.b.h(baseModifier, 4.0F));
                            al9 subtitleStyle = up3.I(composer).i;
                            fk9.d(subtitle, null, up3.F(composer).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    subtitleStyle, composer, 0, 0, 131066);
                        } else {
                            composerImpl.f0(-1771130866);
                        }
                        composerImpl.q(false);
                        if (description != null) {
                            composerImpl.f0(-1767283766);
                            sm3.r(composer, androidx.compose.foundation.layout.b.h(baseModifier, 8.0F));
                            al9 descriptionStyle = up3.I(composer).k;
                            fk9.d(description, null, up3.F(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    descriptionStyle, composer, 0, 0, 131066);
                        } else {
                            composerImpl.f0(-1771130866);
                        }
                        composerImpl.q(false);
                        // Unlike the subtitle and description, the null content branch calls
                        // q(false) inside its else, and the non-null branch has no q call of its
                        // own here. The actions branch below follows the same shape.
                        if (content != null) {
                            composerImpl.f0(-1766968403);
                            sm3.r(composer, androidx.compose.foundation.layout.b.h(baseModifier, 16.0F));
                            fr1.v(0, content, composer, composerImpl, false);
                        } else {
                            composerImpl.f0(-1771130866);
                            composerImpl.q(false);
                        }
                        // A null actions list would throw here. An empty list emits no row, only
                        // the f0 and q(false) pair.
                        if (!actions.isEmpty()) {
                            composerImpl.f0(-1766814891);
                            sm3.r(composer, androidx.compose.foundation.layout.b.h(baseModifier, 16.0F));
                            on5 actionsModifier = androidx.compose.foundation.layout.b.f(baseModifier, 1.0F);
                            // The action row fills with b.f at 1.0 and lays out through p20 with 8
                            // and true, plus em2.I.
                            ii7 actionsPolicy = hi7.a(new p20(8.0F, true, new rz2(8)), em2.I, composer, 54);
                            int actionsKey = Long.hashCode(composerImpl.U);
                            th6 actionsLocalMap = composerImpl.l();
                            on5 actionsRowModifier = jk4.K(composer, actionsModifier);
                            composerImpl.j0();
                            if (composerImpl.T) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.s0();
                            }
                            h1a.h(composer, setMeasurePolicy, actionsPolicy);
                            h1a.h(composer, setLocalMap, actionsLocalMap);
                            fr1.u(actionsKey, composer, setCompositeKey, composer);
                            h1a.h(composer, setModifier, actionsRowModifier);
                            // End-aligned actions go after a weighted spacer, the rest before it.
                            ArrayList endActions = new ArrayList<>();
                            ArrayList startActions = new ArrayList<>();
                            // The split keeps each group's original order. For example, [A start,
                            // B end, C start] is emitted as A, C, the weighted item, then B.
                            // Anything whose alignment is not fo1.END, including null, counts as
                            // start. Each element is cast to eo1, so any other type throws
                            // ClassCastException.
                            for (Object action : actions) {
                                if (((eo1) action).getAlignment() == fo1.END) {
                                    endActions.add(action);
                                    continue;
                                }
                                startActions.add(action);
                            }
                            // Each loop is wrapped in its own f0 key: -396404541 for the start
                            // group and -396400381 for the end group.
                            composerImpl.f0(-396404541);
                            for (eo1 action : (ArrayList<eo1>) startActions) {
                                onb.g(action, composer, 0);
                            }
                            composerImpl.q(false);
                            if (!(1.0F > 0.0)) {
                                kf4.a("invalid weight; must be greater than zero");
                            }
                            sm3.r(composer, new j15(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                            composerImpl.f0(-396400381);
                            for (eo1 action : (ArrayList<eo1>) endActions) {
                                onb.g(action, composer, 0);
                            }
                            vn3.v(composerImpl, false, true, false);
                        } else {
                            composerImpl.f0(-1771130866);
                            composerImpl.q(false);
                        }
                        // Pairs with the outer column's j0.
                        composerImpl.q(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    vr5 toggleState = (vr5) firstValue;
                    vr5 firstState = (vr5) secondValue;
                    vr5 secondState = (vr5) thirdValue;
                    z32 popupState = (z32) fourthValue;
                    pk3 onShowAgain = (pk3) fifthValue;
                    rk3 onIgnoreChanged = (rk3) sixthValue;
                    x25 outerScope = (x25) scopeArg;
                    uf1 composer = (uf1) composerArg;
                    int changed = (Integer) changedArg;
                    outerScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    mn3 composerImpl = (mn3) composer;
                    if (composerImpl.V(changed & 1, shouldCompose)) {
                        fi3.k(null, "Sharing Popups", false, composer, 48, 5);
                        p32 entry = p32.w;
                        boolean enabled = (Boolean) toggleState.getValue();
                        // onToggle is rebuilt whenever toggleState is flagged. onReset is built
                        // only when Q returns empty and is reused after that, so it keeps the
                        // firstState and secondState it first captured.
                        boolean stateChanged = composerImpl.f(toggleState);
                        Object toggleCallback = composerImpl.Q();
                        if (stateChanged || toggleCallback == empty) {
                            toggleCallback = new q5(toggleState, 20);
                            composerImpl.p0(toggleCallback);
                        }
                        rk3 onToggle = (rk3) toggleCallback;
                        Object resetCallback = composerImpl.Q();
                        if (resetCallback == empty) {
                            resetCallback = new jc(firstState, secondState, 3);
                            composerImpl.p0(resetCallback);
                        }
                        rk3 onReset = (rk3) resetCallback;
                        // The enabled value is read from toggleState on each pass, while onToggle
                        // and onReset come from the cached objects above.
                        v32.c(n88.x, enabled, onToggle, onReset, composer, 1572870);
                        on5 columnPadding = gla.Z(ln5.b, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        kb1 columnPolicy = ib1.a(verticalArrangement, em2.K, composer, 0);
                        int compositeKey = Long.hashCode(composerImpl.U);
                        th6 localMap = composerImpl.l();
                        on5 columnModifier = jk4.K(composer, columnPadding);
                        lf1.d.getClass();
                        composerImpl.j0();
                        if (composerImpl.T) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        h1a.h(composer, gx3.H, columnPolicy);
                        h1a.h(composer, gx3.G, localMap);
                        Integer keyValue = compositeKey;
                        h1a.h(composer, gx3.K, keyValue);
                        h1a.f(composer);
                        h1a.h(composer, gx3.E, columnModifier);
                        // Each item reads its colors from up3.F: a for the icon, s for secondary
                        // text and q for the title.
                        long iconColor = up3.F(composer).a;
                        long secondaryColor = up3.F(composer).s;
                        long titleColor = up3.F(composer).q;
                        // For example, popupState.g = 2 with a five-element i42.a gives "2 of 5
                        // Seen".
                        String seenSummary = popupState.g + " of " + i42.a.size() + " Seen";
                        iv7 resetItem = new iv7(2131233765, iconColor, false, null, secondaryColor, "Show Popups Again", titleColor, null, null, 0L, seenSummary,
                                null, 0L, null, false, onShowAgain, null, null, false, 64945272);
                        long ignoreIconColor = up3.F(composer).a;
                        long ignoreSecondaryColor = up3.F(composer).s;
                        long ignoreTitleColor = up3.F(composer).q;
                        boolean ignoreFlag = popupState.h;
                        Integer ignoreIcon = 2131231369;
                        // k32 is rebuilt when onIgnoreChanged or popupState is flagged.
                        // onIgnoreChanged is also passed to the second item directly, together
                        // with the checked value popupState.h.
                        boolean callbackInvalid = composerImpl.f(onIgnoreChanged) | composerImpl.h(popupState);
                        Object ignoreCallback = composerImpl.Q();
                        if (callbackInvalid || ignoreCallback == empty) {
                            ignoreCallback = new k32(onIgnoreChanged, popupState, 0);
                            composerImpl.p0(ignoreCallback);
                        }
                        // The list given to zh3.j keeps this order: the "Show Popups Again" item
                        // first and the ignore item second.
                        iv7[] items = new iv7[2];
                        items[0] = resetItem;
                        pk3 onIgnoreClick = (pk3) ignoreCallback;
                        Boolean ignoreChecked = ignoreFlag;
                        items[1] = new iv7(ignoreIcon, ignoreIconColor, false, null, ignoreSecondaryColor, "Ignore ConfigCat Flag", ignoreTitleColor, null, null, 0L,
                                null, null, 0L, null, false, onIgnoreClick, ignoreChecked, onIgnoreChanged, false, 52427896);
                        zh3.j(x56.O(items),
                                "Each popup shows once per account, on every device. Show Popups Again lets them show again. Sharing is here and Sharing is coming also need ConfigCat's show_sharing_popup, unless you ignore it; your account's state still picks which one, if any.",
                                composer, 0, 0);
                        // Pairs with j0 for the column that holds the two items.
                        composerImpl.q(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 4:
                {
                    x25 outerScope = (x25) firstValue;
                    Iterable entries = (List) secondValue;
                    gr2 viewModel = (gr2) thirdValue;
                    rk3 onSelect = (rk3) fourthValue;
                    bm8 animatedState = (bm8) fifthValue;
                    bm8 colorState = (bm8) sixthValue;
                    jh0 boxScope = (jh0) scopeArg;
                    uf1 composer = (uf1) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    mn3 composerImpl = (mn3) composer;
                    if (composerImpl.V(changed & 1, shouldCompose)) {
                        // x25.b combines the captured outer scope with a modifier built from
                        // companion, with 16 as the second gla.X value.
                        on5 listModifier = x25.b(outerScope, gla.X(companion, 0.0F, 16.0F, 1));
                        // Each dl2 entry becomes an hl2 of its a field, in iteration order, so an
                        // empty list of entries gives an empty list. Any element that is not a dl2
                        // throws ClassCastException.
                        ArrayList mapped = new ArrayList<>(p91.e0(entries, 10));
                        for (dl2 entry : (Iterable<dl2>) entries) {
                            mapped.add(new hl2(entry.a));
                        }
                        // The current selection is read from the view model, cast to dr2, through
                        // c.r.
                        hl2 selected = ((dr2) viewModel).c.r;
                        long animatedValue = bc9.p(animatedState);
                        long color = ((u91) colorState.getValue()).a;
                        // The be callback wrapping onSelect is rebuilt when onSelect is flagged.
                        // The uo2 callback captures only the constant 2, so it is built once and
                        // then reused.
                        boolean invalid = composerImpl.f(onSelect);
                        Object selectCallback = composerImpl.Q();
                        if (invalid || selectCallback == empty) {
                            selectCallback = new be(24, onSelect);
                            composerImpl.p0(selectCallback);
                        }
                        rk3 onItemSelected = (rk3) selectCallback;
                        Object secondCallback = composerImpl.Q();
                        if (secondCallback == empty) {
                            secondCallback = new uo2(2);
                            composerImpl.p0(secondCallback);
                        }
                        pg0.K(listModifier, mapped, selected, animatedValue, color, onItemSelected, (rk3) secondCallback, composer, 1572864);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 5:
                {
                    yv2 settings = (yv2) firstValue;
                    rk3 onToggle = (rk3) secondValue;
                    Context context = (Context) thirdValue;
                    String key = (String) fourthValue;
                    sr1 scopeHolder = (sr1) fifthValue;
                    hh8 handler = (hh8) sixthValue;
                    x25 outerScope = (x25) scopeArg;
                    uf1 composer = (uf1) composerArg;
                    int changed = (Integer) changedArg;
                    outerScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    mn3 composerImpl = (mn3) composer;
                    if (composerImpl.V(changed & 1, shouldCompose)) {
                        // Uses the same i6 caching as kind 0, but with variant 5. The enabled
                        // value comes from settings.a, and onToggle is passed through without
                        // caching.
                        boolean enabled = settings.a;
                        boolean invalid = composerImpl.h(context) | composerImpl.f(key) | composerImpl.h(scopeHolder) | composerImpl.f(handler);
                        Object clickCallback = composerImpl.Q();
                        if (invalid || clickCallback == empty) {
                            clickCallback = new i6(context, key, scopeHolder, handler, 5);
                            composerImpl.p0(clickCallback);
                        }
                        y32.i(0, composer, (pk3) clickCallback, onToggle, enabled);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 6:
                {
                    gd4 state = (gd4) firstValue;
                    pk3 onConfirm = (pk3) secondValue;
                    pk3 onContinue = (pk3) thirdValue;
                    rk3 firstHandler = (rk3) fourthValue;
                    rk3 secondHandler = (rk3) fifthValue;
                    rk3 thirdHandler = (rk3) sixthValue;
                    aa6 sizeScope = (aa6) scopeArg;
                    uf1 composer = (uf1) composerArg;
                    int changed = (Integer) changedArg;
                    sizeScope.getClass();
                    // When neither bit 2 nor bit 4 is set, the mask records the result of f on
                    // sizeScope: 4 when it reports true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= ((mn3) composer).f(sizeScope) ? 4 : 2;
                    }
                    // With that bit added, the test compares changed & 0x13 with 18. For example,
                    // 16 with f false becomes 18, and 18 & 0x13 = 18 gives false. With f true it
                    // becomes 20, and 20 & 0x13 = 16 gives true.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    mn3 composerImpl = (mn3) composer;
                    if (composerImpl.V(forceFlag, shouldCompose)) {
                        on5 fillModifier = gla.U(androidx.compose.foundation.layout.b.c, sizeScope);
                        kb1 columnPolicy = ib1.a(verticalArrangement, em2.K, composer, 0);
                        int compositeKey = Long.hashCode(composerImpl.U);
                        th6 localMap = composerImpl.l();
                        on5 columnModifier = jk4.K(composer, fillModifier);
                        lf1.d.getClass();
                        composerImpl.j0();
                        if (composerImpl.T) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        h1a.h(composer, gx3.H, columnPolicy);
                        h1a.h(composer, gx3.G, localMap);
                        Integer keyValue = compositeKey;
                        h1a.h(composer, gx3.K, keyValue);
                        h1a.f(composer);
                        h1a.h(composer, gx3.E, columnModifier);
                        on5 fullWidth = androidx.compose.foundation.layout.b.f(companion, 1.0F);
                        nb1 columnScope = nb1.a;
                        // The step area uses the full-width modifier with a columnScope weight of
                        // 1.0. The detail block and the button follow it in the same column.
                        on5 weightedModifier = columnScope.c(fullWidth, 1.0F, true);
                        fd4 step = state.d;
                        // Both m44 lambdas capture only a constant (14 and 15), so each is built
                        // on the first pass and reused after that.
                        Object firstLambda = composerImpl.Q();
                        if (firstLambda == empty) {
                            firstLambda = new m44(14);
                            composerImpl.p0(firstLambda);
                        }
                        rk3 firstSpec = (rk3) firstLambda;
                        Object secondLambda = composerImpl.Q();
                        if (secondLambda == empty) {
                            secondLambda = new m44(15);
                            composerImpl.p0(secondLambda);
                        }
                        // uk.c is given the current step and the label
                        // "incoming_invitation_setup_step". Its body is a wa built from state and
                        // the three handlers.
                        uk.c(step, weightedModifier, firstSpec, null, "incoming_invitation_setup_step", (rk3) secondLambda,
                                nh4.G(128215415, new wa(state, firstHandler, secondHandler, thirdHandler, 1), composer), composer, 1794432, 8);
                        gh4 invitation = state.b;
                        w11 details;
                        String detailValue;
                        // detailValue is null unless both state.b and its d field are non-null.
                        if (invitation != null && (details = invitation.d) != null) {
                            detailValue = details.a;
                        } else {
                            detailValue = null;
                        }
                        // The detail block is shown only when the step is REVIEW, state.j is true
                        // and detailValue is non-null. For example, REVIEW with j true but no
                        // invitation hides it.
                        bc9.c(columnScope, step == fd4.REVIEW && state.j && detailValue != null, null, null, null, null,
                                nh4.G(-678794332, new ge(detailValue, 8), composer), composer, 1572870, 30);
                        // Ordinals 0 and 1 get qna.g with text id 2131886112, false in the sixth
                        // slot and onContinue. Ordinal 2 gets text id 2131886501, state.i in that
                        // slot and onConfirm. Any other ordinal throws what fr1.g returns.
                        int ordinal = step.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                throw fr1.g(composerImpl, 1182683040, false);
                            }
                            composerImpl.f0(1182685609);
                            qna.g(null, false, mi3.f0(composer, 2131886501), ((di5) composerImpl.j(gi5.a)).a.a, 0L, state.i, 0.0F, false,
                                    false, onConfirm, composer, 0, 467);
                            composerImpl.q(false);
                        } else {
                            composerImpl.f0(1182700324);
                            qna.g(null, false, mi3.f0(composer, 2131886112), ((di5) composerImpl.j(gi5.a)).a.a, 0L, false, 0.0F, false,
                                    false, onContinue, composer, 0, 499);
                            composerImpl.q(false);
                        }
                        composerImpl.q(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 7:
                {
                    h06 item = (h06) firstValue;
                    vr5 state = (vr5) secondValue;
                    pk3 firstAction = (pk3) thirdValue;
                    pk3 secondAction = (pk3) fourthValue;
                    pk3 thirdAction = (pk3) fifthValue;
                    rk3 handler = (rk3) sixthValue;
                    x25 outerScope = (x25) scopeArg;
                    uf1 composer = (uf1) composerArg;
                    int changed = (Integer) changedArg;
                    outerScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : defaultFlag;
                    int forceFlag = changed & 1;
                    mn3 composerImpl = (mn3) composer;
                    if (composerImpl.V(forceFlag, shouldCompose)) {
                        // Passes item.a and item.c, not item itself, together with state and the
                        // four callbacks.
                        vm3.c(item.a, item.c, state, firstAction, secondAction, thirdAction, handler, composer, 384);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            default:
                {
                    vr5 menuState = (vr5) firstValue;
                    pk3 onFirst = (pk3) secondValue;
                    qq2 uiState = (qq2) thirdValue;
                    pk3 onSecond = (pk3) fourthValue;
                    vr5 firstDialogState = (vr5) fifthValue;
                    vr5 secondDialogState = (vr5) sixthValue;
                    lb1 columnScope = (lb1) scopeArg;
                    uf1 composer = (uf1) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    mn3 composerImpl = (mn3) composer;
                    // The first item is always shown. Its he callback captures onFirst and
                    // menuState and is rebuilt when either is flagged.
                    if (composerImpl.V(forceFlag, shouldCompose)) {
                        zd1 firstLabel = qeb.h;
                        boolean firstInvalid = composerImpl.f(menuState) | composerImpl.f(onFirst);
                        Object firstCallback = composerImpl.Q();
                        if (firstInvalid || firstCallback == empty) {
                            firstCallback = new he(onFirst, menuState, 15);
                            composerImpl.p0(firstCallback);
                        }
                        f2a.o(firstLabel, (pk3) firstCallback, null, qeb.i, null, false, null, null, composer, 3078, 500);
                        nq2 status = uiState.e;
                        boolean flag = uiState.j;
                        // The second item is shown only when lj4.n matches status against jq2.a
                        // and flag, read from uiState.j, is false.
                        if (lj4.n(status, jq2.a) && !flag) {
                            composerImpl.f0(631850627);
                            zd1 secondLabel = qeb.j_2;
                            boolean secondInvalid = composerImpl.f(menuState) | composerImpl.f(onSecond);
                            Object secondCallback = composerImpl.Q();
                            if (secondInvalid || secondCallback == empty) {
                                secondCallback = new he(onSecond, menuState, 16);
                                composerImpl.p0(secondCallback);
                            }
                            f2a.o(secondLabel, (pk3) secondCallback, null, qeb.k, null, false, null, null, composer, 3078, 500);
                        } else {
                            composerImpl.f0(625377765);
                        }
                        composerImpl.q(false);
                        // The third and fourth items appear only when flag is true. Each rebuilds
                        // its oe callback when menuState or its own dialog state is flagged. The
                        // f0 and q(false) pairs are nested, so the inner q(false) pairs with the
                        // fourth item's key before the outer one pairs with the third's.
                        if (flag) {
                            composerImpl.f0(632688278);
                            zd1 thirdLabel = qeb.l;
                            boolean thirdInvalid = composerImpl.f(menuState) | composerImpl.f(firstDialogState);
                            Object thirdCallback = composerImpl.Q();
                            if (thirdInvalid || thirdCallback == empty) {
                                thirdCallback = new oe(menuState, firstDialogState, 2);
                                composerImpl.p0(thirdCallback);
                            }
                            f2a.o(thirdLabel, (pk3) thirdCallback, null, qeb.m, null, false, null, null, composer, 3078, 500);
                            if (flag) {
                                composerImpl.f0(633714905);
                                zd1 fourthLabel = qeb.n;
                                boolean fourthInvalid = composerImpl.f(menuState) | composerImpl.f(secondDialogState);
                                Object fourthCallback = composerImpl.Q();
                                if (fourthInvalid || fourthCallback == empty) {
                                    fourthCallback = new oe(menuState, secondDialogState, 3);
                                    composerImpl.p0(fourthCallback);
                                }
                                f2a.o(fourthLabel, (pk3) fourthCallback, null, qeb.o, null, false, null, null, composer, 3078, 500);
                            } else {
                                composerImpl.f0(625377765);
                            }
                            composerImpl.q(false);
                        } else {
                            composerImpl.f0(625377765);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores the values in slot order without any casts, so a type mismatch shows up only when
     * invoke reads the slots for the given kind.
     */
    public ComposeSectionLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
