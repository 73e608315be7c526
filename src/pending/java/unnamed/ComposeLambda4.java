/*
 * Bundles the captured values of four composable bodies into one callable, and mode picks which
 * body invoke runs. Each body casts the shared Object fields to its own types and reads the
 * receiver, composer and change flags from invoke's three arguments. It then draws its content, or
 * calls dx.Y when dx.V returns false. Callbacks built inside a body are kept in slots read with Q
 * and stored with p0, and are rebuilt only when an input check reports true or the slot still
 * holds the value named empty. Paths return te8.a, except the unmatched-result exit in mode 0,
 * which returns null.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;

public final class ComposeLambda4 implements ev2
{
    /**
     * Branch key for invoke: 0, 1 and 2 have their own cases, and every other value, including the
     * 3 set by the second constructor, runs the default case.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Constructors assign fields by name, so the third constructor's sixth-before-fifth parameter
     * order follows these declarations, not the numbering.
     */
    public final Object sixth;
    public final Object fifth;
    /**
     * Typed lv2 so that both an ou2 and a zu2 can be stored here; mode 0 and the default case cast
     * it to ou2, and mode 1 casts it to zu2.
     */
    public final lv2 seventh;
    public final Object eighth;
    
    /**
     * Fixes mode 1, whose case reads the editor state, a scope and two wu4 states to build a time
     * entry list.
     */
    public ComposeLambda4(final EditorState first, final zu2 second, final r91 sixth, final ExpandableCallback third, final wu4 fourth, final wu4 fifth, final zu2 seventh, final b37 eighth) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
    
    /**
     * Fixes mode 3, which has no case of its own and so runs the default header-row body; action
     * is stored in seventh and callback in eighth, matching the casts there.
     */
    public ComposeLambda4(final k38 change, final List list, final wu4 changeState, final List list2, final zu2 onSelect, final wu4 state, final zu2 callback, final ou2 action) {
        this.mode = 3;
        this.first = change;
        this.second = list;
        this.third = changeState;
        this.fourth = list2;
        this.sixth = onSelect;
        this.fifth = state;
        this.eighth = callback;
        this.seventh = action;
    }
    
    /**
     * Accepts any mode; the mode 0 and mode 2 bodies can only be reached through this constructor,
     * because the other two fix 1 and 3.
     */
    public ComposeLambda4(final Object first, final Object second, final Object third, final Object fourth, final Object sixth, final Object fifth, final lv2 seventh, final lv2 eighth, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Copies every field into a local once, so each case casts only the ones it uses.
        final int mode = this.mode;
        final te8 unit = te8.a;
        final bi0 empty = b01.a;
        final lv2 seventh = this.seventh;
        final Object eighth = this.eighth;
        final Object fifth = this.fifth;
        final Object sixth = this.sixth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (mode) {
            // Sync summary, shown only for a ValidSession: the concrete SyncResult type picks an
            // icon, a message and a click action.
            case 0: {
                final SetupState setupState = (SetupState)first;
                final c6 dataState = (c6)second;
                final Context context = (Context)third;
                final String s = (String)fourth;
                final r91 scope = (r91)sixth;
                final ErrorCallback errorCallback = (ErrorCallback)fifth;
                ou2 action = (ou2)seventh;
                final ou2 fallbackAction = (ou2)eighth;
                final v74 receiver = (v74)o;
                final d01 composer = (d01)o2;
                final int intValue = (Integer)o3;
                receiver.getClass();
                // The 0x11 bits compared with 0x10, together with bit 0x1, are passed to dx.V;
                // when it returns false the body is skipped through dx.Y.
                final boolean changed = (intValue & 0x11) != 0x10;
                final dx2 dx = (dx2)composer;
                if (dx.V(intValue & 0x1, changed)) {
                    if (setupState instanceof ValidSession) {
                        dx.f0(-1231314541);
                        // When dataState.c is set, c81.g is drawn with d and e before the summary;
                        // each branch calls f0 with its own key, and the single q(false) after
                        // them follows either one.
                        final boolean c = dataState.c;
                        final SyncResult result = dataState.a;
                        if (c) {
                            dx.f0(-1231294825);
                            c81.g(dataState.d, dataState.e, dx, 0);
                        }
                        else {
                            dx.f0(-1248468298);
                        }
                        dx.q(false);
                        int groupKey;
                        int resId;
                        // Maps the result type to the key and resource passed to
                        // MessageFormatter.j, checked in order; for example a gk7 gives key
                        // 1744210099 and resource 2131821435, and any type not listed falls to
                        // 2131821430.
                        if (result instanceof dk7) {
                            groupKey = 1744200691;
                            resId = 2131821431;
                        }
                        else if (result instanceof ik7) {
                            groupKey = 1744204115;
                            resId = 2131821433;
                        }
                        else if (result instanceof fk7) {
                            groupKey = 1744207275;
                            resId = 2131821432;
                        }
                        else if (result instanceof gk7) {
                            groupKey = 1744210099;
                            resId = 2131821435;
                        }
                        else if (result instanceof jk7) {
                            groupKey = 1744213491;
                            resId = 2131821434;
                        }
                        else {
                            groupKey = 1744216392;
                            resId = 2131821430;
                        }
                        final ou painter = AtomicOps.K(MessageFormatter.j(dx, groupKey, resId, dx, false), 0L, dx, 1);
                        final String title = dm5.U(dx, 2131821436);
                        // The count comes from the result itself and does not depend on which
                        // message is picked.
                        final int count = result.a();
                        int messageRes;
                        // Message resource by type: UploadProgress, SyncFailure and SyncSkipped
                        // share 2131822691, and fk7 is tested before them, so an fk7 keeps
                        // 2131822687.
                        if (result instanceof ck7) {
                            messageRes = 2131822685;
                        }
                        else if (result instanceof fk7) {
                            messageRes = 2131822687;
                        }
                        else if (!(result instanceof UploadProgress) && !(result instanceof SyncFailure) && !(result instanceof SyncSkipped)) {
                            if (result instanceof hk7) {
                                messageRes = 2131822689;
                            }
                            else if (result instanceof ak7) {
                                messageRes = 2131822684;
                            }
                            else if (result instanceof gk7) {
                                messageRes = 2131822688;
                            }
                            else if (result instanceof lk7) {
                                messageRes = 2131822693;
                            }
                            else if (result instanceof dk7) {
                                messageRes = 2131822686;
                            }
                            else if (result instanceof ik7) {
                                messageRes = 2131822690;
                            }
                            else {
                                // A result that matches none of the listed types is reported
                                // through ErrorLogger.c(), and the body returns null instead of
                                // te8.a without calling tq5.d.
                                if (!(result instanceof jk7)) {
                                    ErrorLogger.c();
                                    return null;
                                }
                                messageRes = 2131822692;
                            }
                        }
                        else {
                            messageRes = 2131822691;
                        }
                        final String message = dm5.U(dx, messageRes);
                        final String detail = dataState.b;
                        // The shared callback z4 captures context, s, scope and errorCallback, so
                        // it is rebuilt whenever any of them is reported changed.
                        final boolean callbackChanged = dx.h(context) | dx.f(s) | dx.h(scope) | dx.f(errorCallback);
                        Object o4 = dx.Q();
                        if (callbackChanged || o4 == empty) {
                            o4 = new z4(context, s, scope, errorCallback, 0);
                            dx.p0(o4);
                        }
                        final zu2 callback = (zu2)o4;
                        // Click action: ik7 wraps the callback in ActionInvoker mode 0, jk7 keeps
                        // the seventh field, gk7 gets a new SerializerInitializer(1) on each run,
                        // and every other type uses the eighth field.
                        if (result instanceof ik7) {
                            action = new ActionInvoker(0, callback);
                        }
                        else if (!(result instanceof jk7)) {
                            action = result instanceof gk7 ? new SerializerInitializer(1) : fallbackAction;
                        }
                        // This SerializerInitializer(1) has no inputs, so it is created only while
                        // the slot still holds the value named empty, and is reused after that.
                        Object o5 = dx.Q();
                        if (o5 == empty) {
                            o5 = new SerializerInitializer(1);
                            dx.p0(o5);
                        }
                        // Passes the title, count, message, detail, painter and both actions; the
                        // other positions get null or 0L, and the trailing ints are passed as
                        // written.
                        tq5.d(null, title, count, 0L, message, null, 0L, detail, null, painter, action, (ou2)o5, dx, 0, 3072, 1513);
                    }
                    else {
                        dx.f0(-1248468298);
                    }
                    dx.q(false);
                }
                else {
                    dx.Y();
                }
                return unit;
            }
            // Header row for mode 3 and any unlisted mode: when a pending change is present, it
            // draws one animated header per column.
            default: {
                final k38 pendingChange = (k38)first;
                List items = (List)second;
                final b37 changeState = (wu4)third;
                final List otherItems = (List)fourth;
                final zu2 onSelect = (zu2)sixth;
                final wu4 state = (wu4)fifth;
                final zu2 callback = (zu2)eighth;
                final ou2 action = (ou2)seventh;
                final id0 boxScope = (id0)o;
                final d01 composer = (d01)o2;
                int intValue = (Integer)o3;
                boxScope.getClass();
                // When bits 0x6 are clear, the scope's own change state is folded in: 4 if
                // c.f(boxScope) reports true, otherwise 2.
                if ((intValue & 0x6) == 0x0) {
                    intValue |= ((dx2)composer).f(boxScope) ? 4 : 2;
                }
                final boolean changed = (intValue & 0x13) != 0x12;
                final int n7 = intValue & 0x1;
                final dx2 c = (dx2)composer;
                if (c.V(n7, changed)) {
                    if (pendingChange != null) {
                        c.f0(1578653013);
                        final float d = ((jd0)boxScope).d();
                        // A list with at most one entry is dropped in favour of the values of the
                        // change held in changeState. For example, one item plus a held change
                        // whose c map has three values gives those three; with no held change,
                        // x82.m is used.
                        if (items.size() <= 1) {
                            items = null;
                        }
                        if (items == null) {
                            final k38 value = (k38)changeState.getValue();
                            Collection collection;
                            if (value != null && (collection = value.c.values()) != null) {
                                items = (List)yt0.M0((Iterable)collection);
                            }
                            else {
                                items = null;
                            }
                            if (items == null) {
                                items = x82.m;
                            }
                        }
                        // The column layout list is recomputed by MathUtils.C0 only when items,
                        // otherItems or the width d is reported changed.
                        final boolean layoutChanged = c.f(items) | c.f(otherItems) | c.c(d);
                        Object o4 = c.Q();
                        if (layoutChanged || o4 == empty) {
                            o4 = MathUtils.C0(d, items, otherItems);
                            c.p0(o4);
                        }
                        final List list = (List)o4;
                        // Column positions depend only on that list and d, so MathUtils.t runs
                        // again only when one of them changes.
                        final boolean columnsChanged = c.f(list) | c.c(d);
                        Object o5 = c.Q();
                        if (columnsChanged || o5 == empty) {
                            o5 = MathUtils.t(list, d, true);
                            c.p0(o5);
                        }
                        final Iterable columns = (List)o5;
                        final vq4 modifier = vq4.b;
                        final yq4 fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                        final float a5 = ShowScheduleView.a;
                        final yq4 g = androidx.compose.foundation.layout.b.g(fillWidth, 48.0f);
                        final mm4 measurePolicy = cd0.d(p12.r, false);
                        final int t = Long.hashCode(c.T);
                        final uj5 l = c.l();
                        final yq4 k3 = a01.K(c, g);
                        sz0.c.getClass();
                        final e11 b3 = rz0.b;
                        c.j0();
                        if (c.S) {
                            c.k(b3);
                        }
                        else {
                            c.s0();
                        }
                        iy8.U(c, rz0.g, measurePolicy);
                        iy8.U(c, rz0.f, l);
                        final Integer value2 = t;
                        iy8.U(c, rz0.j, value2);
                        iy8.P(c, rz0.k);
                        iy8.U(c, rz0.d, k3);
                        c.f0(-1537383536);
                        // Each column's calls run between c0, keyed by column.a.a, and the
                        // q(false) at the end of the loop body.
                        for (final xz7 column : (Iterable<xz7>)columns) {
                            c.c0(885638792, column.a.a);
                            final float x = column.b;
                            final wb1 spec = d12.a;
                            // The column's x and width each pass through ms.a with a spec from
                            // vq3.C(260, 0, d12.a, 2) and their own label; the values read back
                            // through field m offset and size the header.
                            final b37 xState = ms.a(x, vq3.C(260, 0, spec, 2), "timelineSharingHeaderColumnX", c, 384, 8);
                            final b37 widthState = ms.a(column.c, vq3.C(260, 0, spec, 2), "timelineSharingHeaderColumnWidth", c, 384, 8);
                            final yq4 r = androidx.compose.foundation.layout.b.r(c81.E(modifier, ((ow1)xState.getValue()).m, 0.0f, 2), ((ow1)widthState.getValue()).m);
                            final u28 header = column.a;
                            final String b5 = header.b;
                            final String c5 = header.c;
                            final long d3 = header.d;
                            // The header click handler is cached per column and rebuilt when the
                            // column, onSelect, items, otherItems or d is reported changed.
                            final boolean headerChanged = c.h(column) | c.f(onSelect) | c.h(items) | c.h(otherItems) | c.c(d);
                            Object o6 = c.Q();
                            if (headerChanged || o6 == empty) {
                                o6 = new SwitchingValueMapper(column, onSelect, items, otherItems, d, state);
                                c.p0(o6);
                            }
                            // The header body is built by rc0.I from g4 variant 13, which receives
                            // the column, state, the pending change, callback and action.
                            AppUtils.HeaderSection(r, b5, c5, d3, (ou2)o6, rc0.I(490977924, new g4(column, state, pendingChange, callback, action, 13), c), c, 196608);
                            c.q(false);
                        }
                        ts5.r(c, false, true, false);
                    }
                    else {
                        // With no pending change, only an f0 and q(false) pair runs and nothing is
                        // drawn.
                        c.f0(1575052952);
                        c.q(false);
                    }
                }
                else {
                    c.Y();
                }
                return unit;
            }
            // Picker list for a QueryBuilder: the enum held in composableState decides whether
            // options, units or presets are listed, and SetFactory.i builds each row from a label,
            // a selected flag and a cached click handler.
            case 2: {
                final Iterable options = (List)first;
                final di2 selectedOption = (di2)second;
                final List presets = (List)third;
                final QueryBuilder queryBuilder = (QueryBuilder)fourth;
                final String currentValue = queryBuilder.f;
                final wu4 composableState = (wu4)sixth;
                final dv2 onOptionSelected = (dv2)fifth;
                final dv2 onUnitSelected = (dv2)seventh;
                final dv2 onPresetSelected = (dv2)eighth;
                final yv0 columnScope = (yv0)o;
                final d01 composer = (d01)o2;
                final int intValue2 = (Integer)o3;
                columnScope.getClass();
                final boolean changed = (intValue2 & 0x11) != 0x10;
                final int n8 = intValue2 & 0x1;
                final dx2 c7 = (dx2)composer;
                if (c7.V(n8, changed)) {
                    // A null value maps to -1 and draws nothing; otherwise the switch-map entry
                    // for the ordinal picks 1, 2 or 3, and any other entry throws the exception
                    // built by ts5.k.
                    final jk5 e = (jk5)composableState.getValue();
                    int n9;
                    if (e == null) {
                        n9 = -1;
                    }
                    else {
                        n9 = it6.$SwitchMap$unnamed$jk5[e.ordinal()];
                    }
                    if (n9 != -1) {
                        if (n9 != 1) {
                            if (n9 != 2) {
                                if (n9 != 3) {
                                    throw ts5.k(c7, -466735262, false);
                                }
                                c7.f0(-1582903727);
                                // Without a selected option, yt0.d1 is applied to presets with one
                                // extra entry for the current value; for example, currentValue
                                // "15" adds the label "Current value (15)" with value "15". A
                                // preset is marked selected when its b equals currentValue.
                                for (final di2 preset : (Iterable<di2>)(selectedOption == null
                                        ? yt0.d1(presets, new di2(MessageBuilder.p("Current value (", currentValue, ")"), currentValue)) : presets)) {
                                    final String label = preset.a;
                                    final boolean equals = preset.b.equals(currentValue);
                                    final boolean presetChanged = c7.f(onPresetSelected) | c7.h(queryBuilder) | c7.h(preset) | c7.f(composableState);
                                    Object o7 = c7.Q();
                                    if (presetChanged || o7 == empty) {
                                        // ComposableCallback variants 10, 9 and 8 build the
                                        // preset, unit and option handlers, each capturing the
                                        // same queryBuilder and composableState.
                                        o7 = new ComposableCallback(onPresetSelected, queryBuilder, preset, composableState, 10);
                                        c7.p0(o7);
                                    }
                                    SetFactory.i(label, equals, (ou2)o7, c7, 0);
                                }
                                c7.q(false);
                            }
                            else {
                                c7.f0(-1583383452);
                                for (final u58 unitOption : (Iterable<u58>)u58.q) {
                                    final String k4 = SetFactory.K(unitOption);
                                    // Units are compared by identity with queryBuilder.e, and the
                                    // change check receives the unit's ordinal rather than the
                                    // object.
                                    final boolean selected = unitOption == queryBuilder.e;
                                    final boolean unitChanged = c7.f(onUnitSelected) | c7.h(queryBuilder) | c7.d(unitOption.ordinal()) | c7.f(composableState);
                                    Object o8 = c7.Q();
                                    if (unitChanged || o8 == empty) {
                                        o8 = new ComposableCallback(onUnitSelected, queryBuilder, unitOption, composableState, 9);
                                        c7.p0(o8);
                                    }
                                    SetFactory.i(k4, selected, (ou2)o8, c7, 0);
                                }
                                c7.q(false);
                            }
                        }
                        else {
                            c7.f0(-1583861100);
                            for (final ci2 option : (Iterable<ci2>)options) {
                                final String b8 = option.b;
                                // An option is marked selected when vq3.l matches option.a against
                                // queryBuilder.d.
                                final boolean equals2 = vq3.l(option.a, queryBuilder.d);
                                final boolean optionChanged = c7.f(onOptionSelected) | c7.h(queryBuilder) | c7.h(option) | c7.f(composableState);
                                Object o7 = c7.Q();
                                if (optionChanged || o7 == empty) {
                                    o7 = new ComposableCallback(onOptionSelected, queryBuilder, option, composableState, 8);
                                    c7.p0(o7);
                                }
                                SetFactory.i(b8, equals2, (ou2)o7, c7, 0);
                            }
                            c7.q(false);
                        }
                    }
                    else {
                        c7.f0(-466674268);
                        c7.q(false);
                    }
                }
                else {
                    c7.Y();
                }
                return unit;
            }
            // Time entry list for an editor: reads the entries and two flags from the editor
            // content and passes three cached callbacks to ComposeUtilKt.TimeEntryList.
            case 1: {
                final EditorState editorState = (EditorState)first;
                final zu2 onChange = (zu2)second;
                final r91 scope = (r91)sixth;
                final ExpandableCallback expandableCallback = (ExpandableCallback)third;
                final wu4 composableState3 = (wu4)fourth;
                final wu4 composableState4 = (wu4)fifth;
                final zu2 onItemClick = (zu2)seventh;
                final b37 stateHolder = (b37)eighth;
                final fd0 receiver = (fd0)o;
                final d01 composer = (d01)o2;
                final int intValue3 = (Integer)o3;
                receiver.getClass();
                final boolean changed = (intValue3 & 0x11) != 0x10;
                final dx2 c8 = (dx2)composer;
                if (c8.V(intValue3 & 0x1, changed)) {
                    // Padding comes from zt0.U with 16 as its fourth value and mask 7, and the
                    // color comes from ComposeUtil.getTaskColor on stateHolder.
                    final yq4 padding = zt0.U(vq4.b, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    final long taskColor = ComposeUtil.getTaskColor(stateHolder);
                    // Requires the editor state to be an s52; any other EditorState fails here
                    // with ClassCastException.
                    final h52 content = ((s52)editorState).c;
                    final List entries = content.J;
                    final boolean b11 = content.b;
                    final boolean d6 = content.D;
                    final boolean f17 = c8.f(onChange);
                    Object o9 = c8.Q();
                    if (f17 || o9 == empty) {
                        // gb variant 11 wraps onChange and is rebuilt only when onChange is
                        // reported changed.
                        o9 = new gb(11, onChange);
                        c8.p0(o9);
                    }
                    final zu2 changeCallback = (zu2)o9;
                    // The ra action (variant 4) captures scope, editorState, both wu4 states and
                    // expandableCallback, so it is rebuilt when any of them changes.
                    final boolean actionChanged = c8.h(scope) | c8.h(expandableCallback) | c8.f(editorState) | c8.f(composableState3) | c8.f(composableState4);
                    Object p14 = c8.Q();
                    if (actionChanged || p14 == empty) {
                        final ra obj = new ra(scope, editorState, composableState3, composableState4, expandableCallback, 4);
                        c8.p0(obj);
                        p14 = obj;
                    }
                    final ou2 action3 = (ou2)p14;
                    final boolean f21 = c8.f(onItemClick);
                    Object o10 = c8.Q();
                    if (f21 || o10 == empty) {
                        // ActionInvoker variant 18 wraps onItemClick and is rebuilt only when
                        // onItemClick changes.
                        o10 = new ActionInvoker(18, onItemClick);
                        c8.p0(o10);
                    }
                    ComposeUtilKt.TimeEntryList(padding, taskColor, entries, b11, d6, changeCallback, action3, (ou2)o10, c8, 6);
                }
                else {
                    c8.Y();
                }
                return unit;
            }
        }
    }
}
