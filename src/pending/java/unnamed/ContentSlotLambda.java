/*
 * Compose content lambda with two modes, chosen by kind, which each constructor fixes. Kind 0
 * takes padding and checks ResultHelper.isLoading(actionHandler) and the runtime type of uiState.
 * From those it either calls iy8.d directly, lays out a column for LoadingUiState, or passes a new
 * kind-1 instance through rc0.I into fm4.d. Kind 1 takes a scope and computes a panel width from
 * jd0.d(). It offsets content and panel according to primaryState's Boolean, then calls iy8.d for
 * the content and pz0.f for the panel. Both modes return te8.a.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class ContentSlotLambda implements ev2 {

    // 0: content that adapts to the layout; 1: content with a sliding side panel
    public final int kind;

    /**
     * Kind 0 passes this to ResultHelper.isLoading and on to the nested kind-1 instance; kind 1
     * passes it to pz0.f.
     */
    public final ActionHandler actionHandler;

    /**
     * Kind 0 branches on its runtime type, and any type other than LoadedUiState or LoadingUiState
     * throws; kind 1 casts it straight to LoadedUiState.
     */
    public final UiState uiState;

    public final ActionItems actionItems;

    public final String title;

    public final boolean enabled;

    /**
     * Kind 0 hands this to iy8.d unchanged and makes it the nested instance's secondaryState; in
     * kind 1 its Boolean value picks both offsets and the expanded argument.
     */
    public final wu4 primaryState;

    /**
     * Its primary, secondary, tertiary and quaternary styles go to iy8.d in both kinds; kind 1
     * also keys a remembered DismissLambda on it and passes it to pz0.f.
     */
    public final DismissHandler dismissHandler;

    public final wu4 secondaryState;

    public final wu4 tertiaryState;

    public final zu2 onItemSelected;

    public final zu2 onItemToggled;

    public final zu2 onItemRemoved;

    public final zu2 onItemEdited;

    public final dv2 onItemMoved;

    public final zu2 onItemOpened;

    public final ou2 onDismiss;

    /**
     * Kind 0 reads its List value for iy8.d and keys CaptureFunction(entries, 1) on it; the nested
     * kind-1 instance receives it as pendingState.
     */
    public final wu4 entriesState;

    /**
     * In kind 0 this keys CaptureAction(pending, 14) and becomes the nested panelState; in kind 1
     * it supplies the List and CaptureFunction(pending, 4).
     */
    public final wu4 pendingState;

    /**
     * Kind 0 uses this only as the nested instance's primaryState; kind 1 keys
     * CaptureAction(panel, 15) on it.
     */
    public final wu4 panelState;

    /**
     * Kind-1 constructor, whose parameter order differs from the kind-0 one: the first wu4 fills
     * primaryState and actionHandler comes last. Kind 0 calls it with panelState first, its
     * primaryState as secondaryState, secondaryState as tertiaryState, tertiaryState as
     * entriesState, entriesState as pendingState and pendingState as panelState. Each field of the
     * nested instance therefore holds the outer state from one slot further along.
     */
    public ContentSlotLambda(wu4 primaryState, UiState uiState, ActionItems actionItems, String title, boolean enabled, wu4 secondaryState, DismissHandler dismissHandler, wu4 tertiaryState, wu4 entriesState, zu2 onItemSelected, zu2 onItemToggled, zu2 onItemRemoved, zu2 onItemEdited, dv2 onItemMoved, zu2 onItemOpened, ou2 onDismiss, wu4 pendingState, wu4 panelState, ActionHandler actionHandler) {
        this.kind = 1;
        this.primaryState = primaryState;
        this.uiState = uiState;
        this.actionItems = actionItems;
        this.title = title;
        this.enabled = enabled;
        this.secondaryState = secondaryState;
        this.dismissHandler = dismissHandler;
        this.tertiaryState = tertiaryState;
        this.entriesState = entriesState;
        this.onItemSelected = onItemSelected;
        this.onItemToggled = onItemToggled;
        this.onItemRemoved = onItemRemoved;
        this.onItemEdited = onItemEdited;
        this.onItemMoved = onItemMoved;
        this.onItemOpened = onItemOpened;
        this.onDismiss = onDismiss;
        this.pendingState = pendingState;
        this.panelState = panelState;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        te8 unit = te8.a;
        vq4 baseModifier = vq4.b;
        bi0 empty = b01.a;
        switch (kind) {
            case 0:
                {
                    // Value OR-ed into changed when composerImpl.f(padding) is false; 4 is used
                    // when it is true.
                    int unchanged = 2;
                    nc5 padding = (nc5) arg;
                    d01 composer = (d01) composerArg;
                    int changed = (Integer) changedArg;
                    o90 start = p12.D;
                    padding.getClass();
                    // When bits 1 and 2 of changed are both clear, one of them is filled in from
                    // f(padding): changed = 0 becomes 4 if f returns true, or 2 if it returns
                    // false.
                    if ((changed & 6) == 0) {
                        changed |= ((dx2) composer).f(padding) ? 4 : unchanged;
                    }
                    // False only when bits 0, 1 and 4 of changed read exactly 0, 1, 1: changed =
                    // 18 gives false, while 19 or 4 gives true. The if on composerImpl.V(changed &
                    // 1, shouldRun) then picks between the body and Y().
                    boolean shouldRun = (changed & 0x13) != 18;
                    dx2 composerImpl = (dx2) composer;
                    if (composerImpl.V(changed & 1, shouldRun)) {
                        ActionHandler handler = actionHandler;
                        // False leads to the layouts built directly below; true leads to the
                        // branch that hands Loaded state to a kind-1 instance.
                        boolean isLoading = ResultHelper.isLoading(handler);
                        UiState state = this.uiState;
                        ActionItems items = this.actionItems;
                        String text = this.title;
                        boolean isEnabled = this.enabled;
                        wu4 primary = this.primaryState;
                        DismissHandler dismiss = this.dismissHandler;
                        wu4 secondary = this.secondaryState;
                        wu4 tertiary = this.tertiaryState;
                        zu2 onSelected = this.onItemSelected;
                        zu2 onToggled = this.onItemToggled;
                        zu2 onRemoved = this.onItemRemoved;
                        zu2 onEdited = this.onItemEdited;
                        dv2 onMoved = onItemMoved;
                        zu2 onOpened = onItemOpened;
                        ou2 dismissAction = onDismiss;
                        wu4 entries = this.entriesState;
                        wu4 pending = pendingState;
                        mz top = rz.c;
                        if (!isLoading) {
                            composerImpl.f0(174785517);
                            // Loaded state: contentModifier comes from layout.b.c with padding
                            // through zt0.P, and iy8.d draws the content with the outer fields in
                            // their own positions.
                            if (state instanceof LoadedUiState) {
                                composerImpl.f0(174826995);
                                yq4 contentModifier = zt0.P(androidx.compose.foundation.layout.b.c, padding);
                                LoadedUiState loaded = (LoadedUiState) state;
                                g07 primaryStyle = dismiss.primary;
                                g07 secondaryStyle = dismiss.secondary;
                                g07 tertiaryStyle = dismiss.tertiary;
                                g07 quaternaryStyle = dismiss.quaternary;
                                List entryList = (List) entries.getValue();
                                boolean entriesChanged = composerImpl.f(entries);
                                // The value from Q() is reused unless f(entries) is true or it
                                // still equals empty (b01.a). Only then is a new
                                // CaptureFunction(entries, 1) built and passed to p0, so the
                                // callback is replaced only when entries changes.
                                Object rememberedCallback = composerImpl.Q();
                                if (entriesChanged || rememberedCallback == empty) {
                                    rememberedCallback = new CaptureFunction(entries, 1);
                                    composerImpl.p0(rememberedCallback);
                                }
                                zu2 entriesCallback = (zu2) rememberedCallback;
                                boolean pendingChanged = composerImpl.f(pending);
                                // Same pattern, keyed on pending, for the CaptureAction passed as
                                // the final lambda argument of iy8.d.
                                Object rememberedAction = composerImpl.Q();
                                if (pendingChanged || rememberedAction == empty) {
                                    rememberedAction = new CaptureAction(pending, 14);
                                    composerImpl.p0(rememberedAction);
                                }
                                // Passes false, false in the two Boolean slots after tertiary,
                                // where kind 1 passes true and expanded; the trailing ints are 0
                                // and 3510 here, against 0 and 438 in kind 1.
                                iy8.d(contentModifier, loaded, items, text, isEnabled, primary, primaryStyle, secondaryStyle, tertiaryStyle, quaternaryStyle, secondary, tertiary, false, false, onSelected, onToggled, onRemoved, onEdited, onMoved, onOpened, dismissAction,
                                        entryList, entriesCallback, (ou2) rememberedAction, composerImpl, 0, 3510);
                                composerImpl.q(false);
                            } else {
                                // Any other UiState throws whatever ts5.k returns, so a new state
                                // type needs a branch here and in the matching spot of the other
                                // branch.
                                if (!(state instanceof LoadingUiState)) {
                                    throw ts5.k(composerImpl, -1518381987, false);
                                }
                                // Loading state: a column node is built from columnPolicy, locals,
                                // the hash of composerImpl.T and the materialized modifier, then
                                // filled by cd0.a and md7.a. Each j0() is matched by q(true) after
                                // the children, and each f0 by q(false) on every path out; keep
                                // those pairs together when editing.
                                composerImpl.f0(176749057);
                                FillElement fill = androidx.compose.foundation.layout.b.c;
                                yq4 columnModifier = zt0.P(fill, padding);
                                xv0 columnPolicy = vv0.a(top, start, composerImpl, 0);
                                int hashCode = Long.hashCode(composerImpl.T);
                                uj5 locals = composerImpl.l();
                                yq4 materialized = a01.K(composerImpl, columnModifier);
                                sz0.c.getClass();
                                e11 factory = rz0.b;
                                composerImpl.j0();
                                if (composerImpl.S) {
                                    composerImpl.k(factory);
                                } else {
                                    composerImpl.s0();
                                }
                                iy8.U(composerImpl, rz0.g, columnPolicy);
                                iy8.U(composerImpl, rz0.f, locals);
                                Integer integer = hashCode;
                                iy8.U(composerImpl, rz0.j, integer);
                                iy8.P(composerImpl, rz0.k);
                                iy8.U(composerImpl, rz0.d, materialized);
                                cd0.a(androidx.compose.foundation.layout.b.g(baseModifier, 92.0F), composerImpl, 6);
                                md7.a(fill, null, ((am4) composerImpl.j(em4.a)).a.n, 0L, 0.0F, 0.0F, null, vq3.q, composerImpl, 12582918, 122);
                                composerImpl.q(true);
                                composerImpl.q(false);
                            }
                            composerImpl.q(false);
                        } else {
                            // In this branch a Loaded state is not drawn here: the nested kind-1
                            // instance draws it with the side panel.
                            composerImpl.f0(177430747);
                            if (state instanceof LoadedUiState) {
                                composerImpl.f0(177472225);
                                // rc0.I receives the nested kind-1 instance; see the kind-1
                                // constructor for how each wu4 moves one slot along.
                                fm4.d(rc0.v(zt0.P(androidx.compose.foundation.layout.b.c, padding)), null,
                                        rc0.I(1944287891,
                                        new ContentSlotLambda(panelState, state, items, text, isEnabled, primary, dismiss, secondary, tertiary, onSelected, onToggled, onRemoved, onEdited, onMoved, onOpened, dismissAction, entries, pending, handler), composerImpl),
                                        composerImpl, 3072, 6);
                                composerImpl.q(false);
                            } else {
                                // The same unknown-state throw as the other branch, with a
                                // different first int.
                                if (!(state instanceof LoadingUiState)) {
                                    throw ts5.k(composerImpl, -1518296657, false);
                                }
                                // Identical to the loading column above except that md7.a receives
                                // vq3.r instead of vq3.q.
                                composerImpl.f0(181871745);
                                FillElement fill = androidx.compose.foundation.layout.b.c;
                                yq4 columnModifier = zt0.P(fill, padding);
                                xv0 columnPolicy = vv0.a(top, start, composerImpl, 0);
                                int hashCode = Long.hashCode(composerImpl.T);
                                uj5 locals = composerImpl.l();
                                yq4 materialized = a01.K(composerImpl, columnModifier);
                                sz0.c.getClass();
                                e11 factory = rz0.b;
                                composerImpl.j0();
                                if (composerImpl.S) {
                                    composerImpl.k(factory);
                                } else {
                                    composerImpl.s0();
                                }
                                iy8.U(composerImpl, rz0.g, columnPolicy);
                                iy8.U(composerImpl, rz0.f, locals);
                                Integer integer = hashCode;
                                iy8.U(composerImpl, rz0.j, integer);
                                iy8.P(composerImpl, rz0.k);
                                iy8.U(composerImpl, rz0.d, materialized);
                                cd0.a(androidx.compose.foundation.layout.b.g(baseModifier, 92.0F), composerImpl, 6);
                                md7.a(fill, null, ((am4) composerImpl.j(em4.a)).a.n, 0L, 0.0F, 0.0F, null, vq3.r, composerImpl, 12582918, 122);
                                composerImpl.q(true);
                                composerImpl.q(false);
                            }
                            composerImpl.q(false);
                        }
                    } else {
                        // Reached when V returns false: nothing is emitted here, and te8.a is
                        // still returned.
                        composerImpl.Y();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 1: the scope is also cast to jd0 below so that d() can be read for the
                    // width calculation.
                    id0 scope = (id0) arg;
                    d01 composer = (d01) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same flag handling as kind 0, with the 4-or-2 choice inline and skipBit =
                    // changed & 1 passed to V.
                    if ((changed & 6) == 0) {
                        changed |= ((dx2) composer).f(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    dx2 composerImpl = (dx2) composer;
                    if (composerImpl.V(skipBit, shouldRun)) {
                        // Panel width: 34% of the available width, kept between 320dp and 420dp but never wider than the available width
                        ow1 maxPanelWidth = new ow1(420.0F);
                        jd0 constraints = (jd0) scope;
                        float availableWidth = constraints.d();
                        float upperBound = ((ow1) xw0.V(maxPanelWidth, new ow1(availableWidth))).m;
                        float lowerBound = ((ow1) xw0.V(new ow1(320.0F), new ow1(upperBound))).m;
                        float preferredWidth = constraints.d() * 0.34F;
                        float panelWidth = ((ow1) om5.F(new ow1(preferredWidth), new ow1(lowerBound), new ow1(upperBound))).m;
                        // visible is this instance's primaryState, which kind 0 fills from its own
                        // panelState.
                        b37 visible = this.primaryState;
                        // With panelWidth 340 and visible true, ms.a gets 0 for the panel and 340
                        // for the content. With visible false it gets -340 and 0, a full panel
                        // width to the left, and the content starts at 0. Both calls use the same
                        // vq3.C(400, 0, null, 6) argument.
                        b37 panelOffset = ms.a(((Boolean) visible.getValue()).booleanValue() ? 0.0F : -panelWidth, vq3.C(400, 0, null, 6),
                                null, composerImpl, 48, 12);
                        b37 contentOffset = ms.a(((Boolean) visible.getValue()).booleanValue() ? panelWidth : 0.0F, vq3.C(400, 0, null, 6), null,
                                composerImpl, 48, 12);
                        FillElement fill = androidx.compose.foundation.layout.b.c;
                        // Box node built with the same j0 and q(true) pairing as the loading
                        // column; the content and the panel are both emitted inside it, before
                        // q(true).
                        mm4 boxPolicy = cd0.d(p12.r, false);
                        int hashCode = Long.hashCode(composerImpl.T);
                        uj5 locals = composerImpl.l();
                        yq4 materialized = a01.K(composerImpl, fill);
                        sz0.c.getClass();
                        e11 factory = rz0.b;
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.s0();
                        }
                        iy8.U(composerImpl, rz0.g, boxPolicy);
                        iy8.U(composerImpl, rz0.f, locals);
                        Integer integer = hashCode;
                        iy8.U(composerImpl, rz0.j, integer);
                        iy8.P(composerImpl, rz0.k);
                        iy8.U(composerImpl, rz0.d, materialized);
                        // The content fills via layout.b.c(baseModifier, 1.0F) and goes through
                        // zt0.U with the current contentOffset value as its first float.
                        yq4 contentModifier = zt0.U(androidx.compose.foundation.layout.b.c(baseModifier, 1.0F), ((ow1) contentOffset.getValue()).m, 0.0F,
                                0.0F, 0.0F, 14);
                        // The kind-0 branch builds a kind-1 instance only when uiState is a
                        // LoadedUiState; any other caller must keep that, or this cast throws
                        // ClassCastException.
                        LoadedUiState loaded = (LoadedUiState) this.uiState;
                        DismissHandler dismiss = this.dismissHandler;
                        g07 primaryStyle = dismiss.primary;
                        g07 secondaryStyle = dismiss.secondary;
                        g07 tertiaryStyle = dismiss.tertiary;
                        g07 quaternaryStyle = dismiss.quaternary;
                        // expanded reads the same visible state again, so iy8.d gets the Boolean
                        // itself rather than an offset value.
                        boolean expanded = (Boolean) visible.getValue();
                        wu4 pending = pendingState;
                        // pending here is the outer entriesState, so this list is the same one
                        // kind 0 passes to iy8.d in its direct Loaded branch.
                        List entryList = (List) pending.getValue();
                        boolean pendingChanged = composerImpl.f(pending);
                        Object rememberedCallback = composerImpl.Q();
                        if (pendingChanged || rememberedCallback == empty) {
                            // Differs from kind 0's CaptureFunction(entries, 1) only in the int
                            // argument; both capture the same outer state.
                            rememberedCallback = new CaptureFunction(pending, 4);
                            composerImpl.p0(rememberedCallback);
                        }
                        zu2 entriesCallback = (zu2) rememberedCallback;
                        wu4 panel = panelState;
                        boolean panelChanged = composerImpl.f(panel);
                        Object rememberedAction = composerImpl.Q();
                        if (panelChanged || rememberedAction == empty) {
                            // CaptureAction(panel, 15) likewise captures the outer pendingState,
                            // which kind 0 wraps with 14.
                            rememberedAction = new CaptureAction(panel, 15);
                            composerImpl.p0(rememberedAction);
                        }
                        ou2 panelAction = (ou2) rememberedAction;
                        ActionItems items = this.actionItems;
                        String text = this.title;
                        boolean isEnabled = this.enabled;
                        wu4 secondary = this.secondaryState;
                        wu4 tertiary = this.tertiaryState;
                        wu4 entries = this.entriesState;
                        zu2 onSelected = this.onItemSelected;
                        // Here secondary, tertiary and entries are the outer primaryState,
                        // secondaryState and tertiaryState, so they land in the same positions
                        // kind 0 uses.
                        iy8.d(contentModifier, loaded, items, text, isEnabled, secondary, primaryStyle, secondaryStyle, tertiaryStyle, quaternaryStyle, tertiary, entries, true, expanded, onSelected, this.onItemToggled, this.onItemRemoved, this.onItemEdited, onItemMoved,
                                onItemOpened, onDismiss, entryList, entriesCallback, panelAction, composerImpl, 0, 438);
                        // The panel's width is set to panelWidth, and c81.E gets the current
                        // panelOffset value as its first float.
                        yq4 panelModifier = c81.E(androidx.compose.foundation.layout.b.r(androidx.compose.foundation.layout.b.c(baseModifier,
                                1.0F), panelWidth), ((ow1) panelOffset.getValue()).m, 0.0F, 2);
                        boolean dismissChanged = composerImpl.f(dismiss);
                        Object rememberedDismiss = composerImpl.Q();
                        // DismissLambda(dismiss, 22) is rebuilt only when f(dismiss) is true or
                        // the slot still equals empty; ik1.g0 then attaches it to the panel
                        // modifier.
                        if (dismissChanged || rememberedDismiss == empty) {
                            rememberedDismiss = new DismissLambda(dismiss, 22);
                            composerImpl.p0(rememberedDismiss);
                        }
                        yq4 panelWithDismiss = ik1.g0(panelModifier, (zu2) rememberedDismiss);
                        Object rememberedInitializer = composerImpl.Q();
                        // Unlike the other remembered values this one has no key: it is built
                        // once, when Q() returns empty, and then reused.
                        if (rememberedInitializer == empty) {
                            rememberedInitializer = new SerializerInitializer(1);
                            composerImpl.p0(rememberedInitializer);
                        }
                        ou2 initializer = (ou2) rememberedInitializer;
                        // pz0.f receives the panel modifier, actionHandler, secondary (the outer
                        // primaryState), dismiss, onSelected and the initializer.
                        pz0.f(panelWithDismiss, null, actionHandler, secondary, dismiss, onSelected, initializer, composerImpl, 1572864, 2);
                        composerImpl.q(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind-0 constructor: every parameter maps to the field of the same name, with actionHandler
     * first.
     */
    public ContentSlotLambda(ActionHandler actionHandler, UiState uiState, ActionItems actionItems, String title, boolean enabled, wu4 primaryState, DismissHandler dismissHandler, wu4 secondaryState, wu4 tertiaryState, zu2 onItemSelected, zu2 onItemToggled, zu2 onItemRemoved, zu2 onItemEdited,
            dv2 onItemMoved, zu2 onItemOpened, ou2 onDismiss, wu4 entriesState, wu4 pendingState, wu4 panelState) {
        this.kind = 0;
        this.actionHandler = actionHandler;
        this.uiState = uiState;
        this.actionItems = actionItems;
        this.title = title;
        this.enabled = enabled;
        this.primaryState = primaryState;
        this.dismissHandler = dismissHandler;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.onItemSelected = onItemSelected;
        this.onItemToggled = onItemToggled;
        this.onItemRemoved = onItemRemoved;
        this.onItemEdited = onItemEdited;
        this.onItemMoved = onItemMoved;
        this.onItemOpened = onItemOpened;
        this.onDismiss = onDismiss;
        this.entriesState = entriesState;
        this.pendingState = pendingState;
        this.panelState = panelState;
    }
}
