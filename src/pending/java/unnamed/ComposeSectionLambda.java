package unnamed;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

/**
 * Composable lambda bodies shared by several screens; {@code kind} selects which body runs
 * and the six captured values are cast to what that body needs.
 */
public final class ComposeSectionLambda implements Function3 {
    /**
     * Selects the body that invoke runs. Values 0 to 7 each have their own case, and any other
     * value runs the default menu body. The first constructor always sets 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds the kind 2 section card. Arguments go into shuffled slots: subtitle into fourth,
     * description into first, title into sixth. Case 2 reads them back from the same slots, so
     * both places must change together. actions must not be null, because case 2 calls isEmpty on
     * it. subtitle, description, content and onIconClick may be null.
     */
    public ComposeSectionLambda(String subtitle, String description, Function2 content, List actions, Function0 onIconClick, String title) {
        kind = 2;
        this.fourth = subtitle;
        this.first = description;
        this.second = content;
        this.third = actions;
        fifth = onIconClick;
        sixth = title;
    }

    /**
     * scopeArg is the receiver scope of the body, composerArg must be an Composer, and changedArg must
     * be an Integer bit mask. A null mask fails on unboxing. Every case returns f6a.a.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Shared values are read once here so every case can reuse them. Each cached callback is
        // rebuilt when Q yields the empty sentinel.
        int kind = this.kind;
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
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    outerScope.getClass();
                    // Bit 0 goes to V separately. This test is false only when bits 0 and 4
                    // together read exactly 16: a mask of 16 gives false, while 17 or 0 gives
                    // true. Every case except 6 repeats this test.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        // An o7 state draws nothing. Only its own f0 key is opened before the
                        // shared q(false).
                        if (!(state instanceof o7)) {
                            composerImpl.startReplaceGroup(-1769889409);
                            b79 items = config.a;
                            // Bitwise | rather than || makes every h and f call run on each pass,
                            // so the same calls happen each time, not just those up to the first
                            // changed input.
                            boolean invalid = composerImpl.changed(context) | composerImpl.changedInstance(key) | composerImpl.changed(scopeHolder) | composerImpl.changedInstance(handler);
                            Object clickCallback = composerImpl.rememberedValue();
                            // The stored i6 is reused until one of its four inputs changes or
                            // nothing has been stored yet. Case 5 builds the same i6 with 5 as the
                            // last argument.
                            if (invalid || clickCallback == empty) {
                                clickCallback = new i6(context, key, scopeHolder, handler, 0);
                                composerImpl.updateRememberedValue(clickCallback);
                            }
                            zqa.b(null, state, items, (Function0) clickCallback, composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(-1784085766);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    u11 model = (u11) firstValue;
                    Function0 firstAction = (Function0) secondValue;
                    Function0 secondAction = (Function0) thirdValue;
                    Function0 thirdAction = (Function0) fourthValue;
                    Function0 fourthAction = (Function0) fifthValue;
                    Function1 eventHandler = (Function1) sixthValue;
                    lb1 columnScope = (lb1) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    // All six captured values pass straight to sya.e; this case adds no layout of
                    // its own.
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        sya.e(model, firstAction, secondAction, thirdAction, fourthAction, eventHandler, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String subtitle = (String) fourthValue;
                    String description = (String) firstValue;
                    Function2 content = (Function2) secondValue;
                    List actions = (List) thirdValue;
                    Function0 onIconClick = (Function0) fifthValue;
                    String title = (String) sixthValue;
                    lb1 columnScope = (lb1) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    // Layout is a 16.0F padded column holding a title row, then the optional
                    // subtitle, description and content, then the actions row. Each missing
                    // optional still opens a group, all three with key -1771130866, so the call
                    // sequence keeps the same shape.
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        ln5 baseModifier = ln5.b;
                        Modifier paddedModifier = gla.V(baseModifier, 16.0F);
                        kb1 columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, em2.K, composer, 0);
                        int compositeKey = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = jk4.K(composer, paddedModifier);
                        lf1.d.getClass();
                        composerImpl.startReusableNode();
                        // Every node block keeps this order: j0, then k with nodeFactory or s0
                        // depending on T, then the h1a setters. The row and actions blocks below,
                        // and cases 3 and 6, copy it.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kf1 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        kf1 setLocalMap = ComposeUiNode.Companion.getSetCompositionLocalMap();
                        NodeUpdater.set(composer, setLocalMap, localMap);
                        Integer keyValue = compositeKey;
                        kf1 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, setCompositeKey, keyValue);
                        NodeUpdater.reconcile(composer);
                        re1 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        td0 verticalAlignment = em2.H;
                        ii7 rowPolicy = RowKt.rowMeasurePolicy(s20.a, verticalAlignment, composer, 48);
                        int rowKey = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = jk4.K(composer, baseModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocalMap, rowLocalMap);
                        fr1.u(rowKey, composer, setCompositeKey, composer);
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        // This guard cannot fire for the constant 1.0F. If the weight becomes a
                        // variable, values of 0 or less reach kf4.a and values above
                        // Float.MAX_VALUE are clamped.
                        if (!(1.0F > 0.0)) {
                            kf4.a("invalid weight; must be greater than zero");
                        }
                        // The title takes all leftover row width. The 4.0F spacing argument is
                        // nonzero only when an icon button follows.
                        Modifier titleModifier = gla.Z(new j15(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F,
                                onIconClick != null ? 4.0F : 0.0F, 0.0F, 0.0F, 13);
                        al9 titleStyle = up3.I(composer).h;
                        rh3 fontWeight = rh3.G;
                        fk9.d(title, titleModifier, up3.F(composer).q, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 1572864, 0, 131000);
                        // The icon button appears only when a click handler is given. It sits 8.0F
                        // from the title at 32.0F.
                        if (onIconClick != null) {
                            composerImpl.startReplaceGroup(1666492485);
                            up3.d(onIconClick,
                                    androidx.compose.foundation.layout.b.p(gla.Z(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F),
                                    false, null, null, null, x56.e, composer, 1572912, 60);
                        } else {
                            composerImpl.startReplaceGroup(1663584530);
                        }
                        // The false then true pair ends the icon branch and the title row. The
                        // subtitle must start only after both.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        // Gaps before each optional block are 4.0F before the subtitle, 8.0F
                        // before the description, and 16.0F before content and actions. A missing
                        // block also drops its gap.
                        if (subtitle != null) {
                            composerImpl.startReplaceGroup(-1767600648);
                            sm3.r(composer, androidx.compose.foundation.layout.b.h(baseModifier, 4.0F));
                            al9 subtitleStyle = up3.I(composer).i;
                            fk9.d(subtitle, null, up3.F(composer).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    subtitleStyle, composer, 0, 0, 131066);
                        } else {
                            composerImpl.startReplaceGroup(-1771130866);
                        }
                        composerImpl.endReplaceGroup();
                        if (description != null) {
                            composerImpl.startReplaceGroup(-1767283766);
                            sm3.r(composer, androidx.compose.foundation.layout.b.h(baseModifier, 8.0F));
                            al9 descriptionStyle = up3.I(composer).k;
                            fk9.d(description, null, up3.F(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    descriptionStyle, composer, 0, 0, 131066);
                        } else {
                            composerImpl.startReplaceGroup(-1771130866);
                        }
                        composerImpl.endReplaceGroup();
                        // The null branch closes its group itself. The non-null branch instead
                        // hands composerImpl and false to fr1.v.
                        if (content != null) {
                            composerImpl.startReplaceGroup(-1766968403);
                            sm3.r(composer, androidx.compose.foundation.layout.b.h(baseModifier, 16.0F));
                            fr1.v(0, content, composer, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(-1771130866);
                            composerImpl.endReplaceGroup();
                        }
                        // Every element of actions must be an eo1, or the cast in the split loop
                        // throws. An empty list draws neither the row nor its 16.0F gap.
                        if (!actions.isEmpty()) {
                            composerImpl.startReplaceGroup(-1766814891);
                            sm3.r(composer, androidx.compose.foundation.layout.b.h(baseModifier, 16.0F));
                            Modifier actionsModifier = androidx.compose.foundation.layout.b.f(baseModifier, 1.0F);
                            // Actions are spaced 8.0F apart.
                            ii7 actionsPolicy = RowKt.rowMeasurePolicy(new p20(8.0F, true, new rz2(8)), em2.I, composer, 54);
                            int actionsKey = Long.hashCode(composerImpl.getCompoundKeyHash());
                            CompositionLocalMap actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier actionsRowModifier = jk4.K(composer, actionsModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, actionsPolicy);
                            NodeUpdater.set(composer, setLocalMap, actionsLocalMap);
                            fr1.u(actionsKey, composer, setCompositeKey, composer);
                            NodeUpdater.set(composer, setModifier, actionsRowModifier);
                            // End-aligned actions go after a weighted spacer, the rest before it.
                            ArrayList endActions = new ArrayList<>();
                            ArrayList startActions = new ArrayList<>();
                            // Order within each side is kept. For example, [A start, B end, C
                            // start] draws A, C, the weighted spacer, then B. Any alignment other
                            // than fo1.END counts as start.
                            for (Object action : actions) {
                                if (((eo1) action).getAlignment() == fo1.END) {
                                    endActions.add(action);
                                    continue;
                                }
                                startActions.add(action);
                            }
                            composerImpl.startReplaceGroup(-396404541);
                            for (eo1 action : (ArrayList<eo1>) startActions) {
                                onb.g(action, composer, 0);
                            }
                            composerImpl.endReplaceGroup();
                            if (!(1.0F > 0.0)) {
                                kf4.a("invalid weight; must be greater than zero");
                            }
                            // The spacer takes the leftover width, so the end actions sit after
                            // all of it.
                            sm3.r(composer, new j15(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                            composerImpl.startReplaceGroup(-396400381);
                            for (eo1 action : (ArrayList<eo1>) endActions) {
                                onb.g(action, composer, 0);
                            }
                            vn3.v(composerImpl, false, true, false);
                        } else {
                            composerImpl.startReplaceGroup(-1771130866);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    vr5 toggleState = (vr5) firstValue;
                    vr5 firstState = (vr5) secondValue;
                    vr5 secondState = (vr5) thirdValue;
                    z32 popupState = (z32) fourthValue;
                    Function0 onShowAgain = (Function0) fifthValue;
                    Function1 onIgnoreChanged = (Function1) sixthValue;
                    x25 outerScope = (x25) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    outerScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        // The order is a header, then the toggle row, then a two-item list with an
                        // explanatory note.
                        fi3.k(null, "Sharing Popups", false, composer, 48, 5);
                        p32 entry = p32.w;
                        boolean enabled = (Boolean) toggleState.getValue();
                        boolean stateChanged = composerImpl.changedInstance(toggleState);
                        Object toggleCallback = composerImpl.rememberedValue();
                        // onToggle is rebuilt whenever toggleState changes.
                        if (stateChanged || toggleCallback == empty) {
                            toggleCallback = new q5(toggleState, 20);
                            composerImpl.updateRememberedValue(toggleCallback);
                        }
                        Function1 onToggle = (Function1) toggleCallback;
                        Object resetCallback = composerImpl.rememberedValue();
                        // onReset has no input check, so it keeps the firstState and secondState
                        // seen on the first composition.
                        if (resetCallback == empty) {
                            resetCallback = new jc(firstState, secondState, 3);
                            composerImpl.updateRememberedValue(resetCallback);
                        }
                        Function1 onReset = (Function1) resetCallback;
                        v32.c(n88.x, enabled, onToggle, onReset, composer, 1572870);
                        Modifier columnPadding = gla.Z(ln5.b, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        kb1 columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, em2.K, composer, 0);
                        int compositeKey = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = jk4.K(composer, columnPadding);
                        lf1.d.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
                        Integer keyValue = compositeKey;
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                        long iconColor = up3.F(composer).a;
                        long secondaryColor = up3.F(composer).s;
                        long titleColor = up3.F(composer).q;
                        // For example, popupState.g of 2 with 5 entries in i42.a gives "2 of 5
                        // Seen".
                        String seenSummary = popupState.g + " of " + i42.a.size() + " Seen";
                        iv7 resetItem = new iv7(2131233765, iconColor, false, null, secondaryColor, "Show Popups Again", titleColor, null, null, 0L, seenSummary,
                                null, 0L, null, false, onShowAgain, null, null, false, 64945272);
                        long ignoreIconColor = up3.F(composer).a;
                        long ignoreSecondaryColor = up3.F(composer).s;
                        long ignoreTitleColor = up3.F(composer).q;
                        boolean ignoreFlag = popupState.h;
                        Integer ignoreIcon = 2131231369;
                        // Rebuilt when onIgnoreChanged or popupState changes; | keeps both checks
                        // running on every pass.
                        boolean callbackInvalid = composerImpl.changedInstance(onIgnoreChanged) | composerImpl.changed(popupState);
                        Object ignoreCallback = composerImpl.rememberedValue();
                        if (callbackInvalid || ignoreCallback == empty) {
                            ignoreCallback = new k32(onIgnoreChanged, popupState, 0);
                            composerImpl.updateRememberedValue(ignoreCallback);
                        }
                        // Array order fixes the list order: the show-again item first, then the
                        // ignore item, checked from popupState.h with onIgnoreChanged as its
                        // change handler.
                        iv7[] items = new iv7[2];
                        items[0] = resetItem;
                        Function0 onIgnoreClick = (Function0) ignoreCallback;
                        Boolean ignoreChecked = ignoreFlag;
                        items[1] = new iv7(ignoreIcon, ignoreIconColor, false, null, ignoreSecondaryColor, "Ignore ConfigCat Flag", ignoreTitleColor, null, null, 0L,
                                null, null, 0L, null, false, onIgnoreClick, ignoreChecked, onIgnoreChanged, false, 52427896);
                        zh3.j(x56.O(items),
                                "Each popup shows once per account, on every device. Show Popups Again lets them show again. Sharing is here and Sharing is coming also need ConfigCat's show_sharing_popup, unless you ignore it; your account's state still picks which one, if any.",
                                composer, 0, 0);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    x25 outerScope = (x25) firstValue;
                    Iterable entries = (List) secondValue;
                    gr2 viewModel = (gr2) thirdValue;
                    Function1 onSelect = (Function1) fourthValue;
                    bm8 animatedState = (bm8) fifthValue;
                    bm8 colorState = (bm8) sixthValue;
                    jh0 boxScope = (jh0) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        // viewModel must be a dr2; its c.r is passed as the selected entry.
                        Modifier listModifier = x25.b(outerScope, gla.X(companion, 0.0F, 16.0F, 1));
                        // One hl2 is made per dl2, in the same order. An empty entries list gives
                        // an empty list.
                        ArrayList mapped = new ArrayList<>(p91.e0(entries, 10));
                        for (dl2 entry : (Iterable<dl2>) entries) {
                            mapped.add(new hl2(entry.a));
                        }
                        hl2 selected = ((dr2) viewModel).c.r;
                        long animatedValue = bc9.p(animatedState);
                        long color = ((u91) colorState.getValue()).a;
                        boolean invalid = composerImpl.changedInstance(onSelect);
                        // be wraps onSelect and is rebuilt when onSelect changes. uo2(2) is stored
                        // once and never rebuilt.
                        Object selectCallback = composerImpl.rememberedValue();
                        if (invalid || selectCallback == empty) {
                            selectCallback = new be(24, onSelect);
                            composerImpl.updateRememberedValue(selectCallback);
                        }
                        Function1 onItemSelected = (Function1) selectCallback;
                        Object secondCallback = composerImpl.rememberedValue();
                        if (secondCallback == empty) {
                            secondCallback = new uo2(2);
                            composerImpl.updateRememberedValue(secondCallback);
                        }
                        pg0.K(listModifier, mapped, selected, animatedValue, color, onItemSelected, (Function1) secondCallback, composer, 1572864);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    yv2 settings = (yv2) firstValue;
                    Function1 onToggle = (Function1) secondValue;
                    Context context = (Context) thirdValue;
                    String key = (String) fourthValue;
                    sr1 scopeHolder = (sr1) fifthValue;
                    hh8 handler = (hh8) sixthValue;
                    x25 outerScope = (x25) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    outerScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        boolean enabled = settings.a;
                        boolean invalid = composerImpl.changed(context) | composerImpl.changedInstance(key) | composerImpl.changed(scopeHolder) | composerImpl.changedInstance(handler);
                        Object clickCallback = composerImpl.rememberedValue();
                        if (invalid || clickCallback == empty) {
                            clickCallback = new i6(context, key, scopeHolder, handler, 5);
                            composerImpl.updateRememberedValue(clickCallback);
                        }
                        y32.i(0, composer, (Function0) clickCallback, onToggle, enabled);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    gd4 state = (gd4) firstValue;
                    Function0 onConfirm = (Function0) secondValue;
                    Function0 onContinue = (Function0) thirdValue;
                    Function1 firstHandler = (Function1) fourthValue;
                    Function1 secondHandler = (Function1) fifthValue;
                    Function1 thirdHandler = (Function1) sixthValue;
                    aa6 sizeScope = (aa6) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    sizeScope.getClass();
                    // When bits 1 and 2 are unset, the mask gains 4 if f(sizeScope) is true, else
                    // 2. A mask of 16 then becomes 18, masked by 0x13 to 18, so shouldCompose is
                    // false. With f true it becomes 20, masked to 16, so shouldCompose is true.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changedInstance(sizeScope) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        Modifier fillModifier = gla.U(androidx.compose.foundation.layout.b.c, sizeScope);
                        kb1 columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, em2.K, composer, 0);
                        int compositeKey = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = jk4.K(composer, fillModifier);
                        lf1.d.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
                        Integer keyValue = compositeKey;
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                        Modifier fullWidth = androidx.compose.foundation.layout.b.f(companion, 1.0F);
                        nb1 columnScope = nb1.a;
                        // Content takes the remaining height, leaving room for the banner and
                        // button below it.
                        Modifier weightedModifier = columnScope.c(fullWidth, 1.0F, true);
                        fd4 step = state.d;
                        Object firstLambda = composerImpl.rememberedValue();
                        // Both m44 lambdas are stored once and never rebuilt. They go to uk.c
                        // together with step and a fixed label.
                        if (firstLambda == empty) {
                            firstLambda = new m44(14);
                            composerImpl.updateRememberedValue(firstLambda);
                        }
                        Function1 firstSpec = (Function1) firstLambda;
                        Object secondLambda = composerImpl.rememberedValue();
                        if (secondLambda == empty) {
                            secondLambda = new m44(15);
                            composerImpl.updateRememberedValue(secondLambda);
                        }
                        uk.c(step, weightedModifier, firstSpec, null, "incoming_invitation_setup_step", (Function1) secondLambda,
                                ComposableLambdas.rememberComposableLambda(128215415, new wa(state, firstHandler, secondHandler, thirdHandler, 1), composer), composer, 1794432, 8);
                        gh4 invitation = state.b;
                        w11 details;
                        String detailValue;
                        // detailValue is null when there is no invitation or the invitation has no
                        // details.
                        if (invitation != null && (details = invitation.d) != null) {
                            detailValue = details.a;
                        } else {
                            detailValue = null;
                        }
                        // The banner shows only on the REVIEW step, with state.j set and a
                        // non-null detailValue.
                        bc9.c(columnScope, step == fd4.REVIEW && state.j && detailValue != null, null, null, null, null,
                                ComposableLambdas.rememberComposableLambda(-678794332, new ge(detailValue, 8), composer), composer, 1572870, 30);
                        // Ordinals 0 and 1 show the continue button with onContinue. Ordinal 2
                        // shows the confirm button with onConfirm and passes state.i. Any other
                        // ordinal throws through fr1.g, so a new fd4 constant needs a branch here.
                        int ordinal = step.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                throw fr1.g(composerImpl, 1182683040, false);
                            }
                            composerImpl.startReplaceGroup(1182685609);
                            qna.g(null, false, ComposeUtilKt.getStringResource(composer, 2131886501), ((di5) composerImpl.consume(gi5.a)).a.a, 0L, state.i, 0.0F, false,
                                    false, onConfirm, composer, 0, 467);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1182700324);
                            qna.g(null, false, ComposeUtilKt.getStringResource(composer, 2131886112), ((di5) composerImpl.consume(gi5.a)).a.a, 0L, false, 0.0F, false,
                                    false, onContinue, composer, 0, 499);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    h06 item = (h06) firstValue;
                    vr5 state = (vr5) secondValue;
                    Function0 firstAction = (Function0) thirdValue;
                    Function0 secondAction = (Function0) fourthValue;
                    Function0 thirdAction = (Function0) fifthValue;
                    Function1 handler = (Function1) sixthValue;
                    x25 outerScope = (x25) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    outerScope.getClass();
                    // defaultFlag is always false, so this is the same test as in the other cases.
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : defaultFlag;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        vm3.c(item.a, item.c, state, firstAction, secondAction, thirdAction, handler, composer, 384);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    vr5 menuState = (vr5) firstValue;
                    Function0 onFirst = (Function0) secondValue;
                    qq2 uiState = (qq2) thirdValue;
                    Function0 onSecond = (Function0) fourthValue;
                    vr5 firstDialogState = (vr5) fifthValue;
                    vr5 secondDialogState = (vr5) sixthValue;
                    lb1 columnScope = (lb1) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if ((shouldCompose || !composerImpl.getSkipping())) {
                        // The first item always shows. The second needs status equal to jq2.a by
                        // lj4.n and flag false. The third and fourth need flag true, so the second
                        // never appears with them.
                        ComposableLambdaImpl firstLabel = qeb.h;
                        // Each item callback captures menuState plus its own action, and is
                        // rebuilt when either one changes.
                        boolean firstInvalid = composerImpl.changedInstance(menuState) | composerImpl.changedInstance(onFirst);
                        Object firstCallback = composerImpl.rememberedValue();
                        if (firstInvalid || firstCallback == empty) {
                            firstCallback = new he(onFirst, menuState, 15);
                            composerImpl.updateRememberedValue(firstCallback);
                        }
                        f2a.o(firstLabel, (Function0) firstCallback, null, qeb.i, null, false, null, null, composer, 3078, 500);
                        nq2 status = uiState.e;
                        boolean flag = uiState.j;
                        if (lj4.n(status, jq2.a) && !flag) {
                            composerImpl.startReplaceGroup(631850627);
                            ComposableLambdaImpl secondLabel = qeb.j_2;
                            boolean secondInvalid = composerImpl.changedInstance(menuState) | composerImpl.changedInstance(onSecond);
                            Object secondCallback = composerImpl.rememberedValue();
                            if (secondInvalid || secondCallback == empty) {
                                secondCallback = new he(onSecond, menuState, 16);
                                composerImpl.updateRememberedValue(secondCallback);
                            }
                            f2a.o(secondLabel, (Function0) secondCallback, null, qeb.k, null, false, null, null, composer, 3078, 500);
                        } else {
                            composerImpl.startReplaceGroup(625377765);
                        }
                        composerImpl.endReplaceGroup();
                        if (flag) {
                            composerImpl.startReplaceGroup(632688278);
                            ComposableLambdaImpl thirdLabel = qeb.l;
                            boolean thirdInvalid = composerImpl.changedInstance(menuState) | composerImpl.changedInstance(firstDialogState);
                            Object thirdCallback = composerImpl.rememberedValue();
                            if (thirdInvalid || thirdCallback == empty) {
                                thirdCallback = new oe(menuState, firstDialogState, 2);
                                composerImpl.updateRememberedValue(thirdCallback);
                            }
                            f2a.o(thirdLabel, (Function0) thirdCallback, null, qeb.m, null, false, null, null, composer, 3078, 500);
                            if (flag) {
                                composerImpl.startReplaceGroup(633714905);
                                ComposableLambdaImpl fourthLabel = qeb.n;
                                boolean fourthInvalid = composerImpl.changedInstance(menuState) | composerImpl.changedInstance(secondDialogState);
                                Object fourthCallback = composerImpl.rememberedValue();
                                if (fourthInvalid || fourthCallback == empty) {
                                    fourthCallback = new oe(menuState, secondDialogState, 3);
                                    composerImpl.updateRememberedValue(fourthCallback);
                                }
                                f2a.o(fourthLabel, (Function0) fourthCallback, null, qeb.o, null, false, null, null, composer, 3078, 500);
                            } else {
                                composerImpl.startReplaceGroup(625377765);
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(625377765);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor. kind must match the types the chosen case casts the six values to, or
     * invoke throws ClassCastException.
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
