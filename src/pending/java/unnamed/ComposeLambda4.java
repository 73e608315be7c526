package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One three-argument lambda body for four modes. The mode picks how the eight captured objects are
 * cast and which branch of invoke runs.
 */
public final class ComposeLambda4 implements Function3
{
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object sixth;
    public final Object fifth;
    public final lv2 seventh;
    public final Object eighth;
    
    /**
     * Mode 1. The r91 is stored in sixth, not in third, to match how the mode 1 branch reads it.
     */
    public ComposeLambda4(final EditorState first, final Function1 second, final r91 sixth, final ExpandableCallback third, final wu4 fourth, final wu4 fifth, final Function1 seventh, final b37 eighth) {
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
     * Mode 3. No case handles 3, so this takes the default branch. sixth, fifth, eighth and
     * seventh are filled in that unusual order on purpose, to match the default branch's casts.
     */
    public ComposeLambda4(final k38 change, final List list, final wu4 changeState, final List list2, final Function1 onSelect, final wu4 state, final Function1 callback, final Function0 action) {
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
     * The caller chooses the mode. Objects must have the types that mode's branch casts to, or
     * invoke throws ClassCastException.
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
        // The default branch handles mode 3 and any mode other than 0, 1 and 2.
        switch (mode) {
            case 0: {
                final SetupState setupState = (SetupState)first;
                final c6 dataState = (c6)second;
                final Context context = (Context)third;
                final String s = (String)fourth;
                final r91 scope = (r91)sixth;
                final ErrorCallback errorCallback = (ErrorCallback)fifth;
                Function0 action = (Function0)seventh;
                final Function0 fallbackAction = (Function0)eighth;
                final v74 receiver = (v74)o;
                final Composer composer = (Composer)o2;
                final int intValue = (Integer)o3;
                receiver.getClass();
                // The body runs only when dx.V accepts the low bit and this flag. Otherwise dx.skipToGroupEnd()
                // is called and unit is returned.
                final boolean changed = (intValue & 0x11) != 0x10;
                final Composer dx = (Composer)composer;
                if ((changed || !dx.getSkipping())) {
                    // Both branches call f0 and then share the q(false) below, so each path must
                    // open exactly one f0 here.
                    if (setupState instanceof ValidSession) {
                        dx.startReplaceGroup(-1231314541);
                        final boolean c = dataState.c;
                        final SyncResult result = dataState.a;
                        if (c) {
                            dx.startReplaceGroup(-1231294825);
                            c81.g(dataState.d, dataState.e, dx, 0);
                        }
                        else {
                            dx.startReplaceGroup(-1248468298);
                        }
                        dx.endReplaceGroup();
                        int groupKey;
                        int resId;
                        // Icon key and resource depend on the result type. Types not listed, ck7
                        // included, fall back to the last pair.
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
                        final int count = result.a();
                        int messageRes;
                        // UploadProgress, SyncFailure and SyncSkipped share one message. Any type
                        // not covered is logged and the lambda returns null instead of unit.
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
                        final boolean callbackChanged = dx.changed(context) | dx.changedInstance(s) | dx.changed(scope) | dx.changedInstance(errorCallback);
                        // The callback from Q() is reused unless context, s, scope or
                        // errorCallback changed, or nothing was stored yet (the b01.a marker). A
                        // new one is then stored with p0.
                        Object o4 = dx.rememberedValue();
                        if (callbackChanged || o4 == empty) {
                            o4 = new z4(context, s, scope, errorCallback, 0);
                            dx.updateRememberedValue(o4);
                        }
                        final Function1 callback = (Function1)o4;
                        // ik7 wraps the stored callback, and jk7 keeps the captured action. gk7
                        // gets a new SerializerInitializer on every pass, and other types use
                        // fallbackAction.
                        if (result instanceof ik7) {
                            action = new ActionInvoker(0, callback);
                        }
                        else if (!(result instanceof jk7)) {
                            action = result instanceof gk7 ? new SerializerInitializer(1) : fallbackAction;
                        }
                        // Tracks no inputs, so it is created once and reused afterwards.
                        Object o5 = dx.rememberedValue();
                        if (o5 == empty) {
                            o5 = new SerializerInitializer(1);
                            dx.updateRememberedValue(o5);
                        }
                        tq5.d(null, title, count, 0L, message, null, 0L, detail, null, painter, action, (Function0)o5, dx, 0, 3072, 1513);
                    }
                    else {
                        dx.startReplaceGroup(-1248468298);
                    }
                    dx.endReplaceGroup();
                }
                else {
                    dx.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final k38 pendingChange = (k38)first;
                List items = (List)second;
                final b37 changeState = (wu4)third;
                final List otherItems = (List)fourth;
                final Function1 onSelect = (Function1)sixth;
                final wu4 state = (wu4)fifth;
                final Function1 callback = (Function1)eighth;
                final Function0 action = (Function0)seventh;
                final id0 boxScope = (id0)o;
                final Composer composer = (Composer)o2;
                int intValue = (Integer)o3;
                boxScope.getClass();
                // When bits 0x6 are clear, the caller gave no change info for the receiver. It is
                // computed here: 4 if f reports a change, 2 if not.
                if ((intValue & 0x6) == 0x0) {
                    intValue |= ((Composer)composer).changedInstance(boxScope) ? 4 : 2;
                }
                // With the receiver's bits added, the mask widens to 0x13. Only 0x12 means
                // everything is unchanged.
                final boolean changed = (intValue & 0x13) != 0x12;
                final int n7 = intValue & 0x1;
                final Composer c = (Composer)composer;
                if ((changed || !c.getSkipping())) {
                    // With no pending change, only an empty group is emitted.
                    if (pendingChange != null) {
                        c.startReplaceGroup(1578653013);
                        final float d = ((jd0)boxScope).d();
                        // A list of zero or one item is dropped. For example, a single entry is
                        // replaced by the values of changeState's map c, or by x82.m if there is
                        // no value.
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
                        // The layout list is rebuilt only when items, otherItems or the width d
                        // changes.
                        final boolean layoutChanged = c.changedInstance(items) | c.changedInstance(otherItems) | c.changed(d);
                        Object o4 = c.rememberedValue();
                        if (layoutChanged || o4 == empty) {
                            o4 = MathUtils.C0(d, items, otherItems);
                            c.updateRememberedValue(o4);
                        }
                        final List list = (List)o4;
                        // Columns depend on the layout list and d, so a change to either rebuilds
                        // them.
                        final boolean columnsChanged = c.changedInstance(list) | c.changed(d);
                        Object o5 = c.rememberedValue();
                        if (columnsChanged || o5 == empty) {
                            o5 = MathUtils.t(list, d, true);
                            c.updateRememberedValue(o5);
                        }
                        final Iterable columns = (List)o5;
                        final Modifier.Companion modifier = Modifier.Companion;
                        final Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                        final float a5 = ShowScheduleView.a;
                        final Modifier g = androidx.compose.foundation.layout.b.g(fillWidth, 48.0f);
                        final mm4 measurePolicy = cd0.d(p12.r, false);
                        final int t = Long.hashCode(c.getCompoundKeyHash());
                        final uj5 l = c.getCurrentCompositionLocalMap();
                        final Modifier k3 = a01.K(c, g);
                        sz0.c.getClass();
                        final e11 b3 = rz0.b;
                        c.startReusableNode();
                        // S selects k(b3) over s0(). The U and P calls below must stay in this
                        // order after it.
                        if (c.getInserting()) {
                            c.createNode(b3);
                        }
                        else {
                            c.useNode();
                        }
                        iy8.U(c, rz0.g, measurePolicy);
                        iy8.U(c, rz0.f, l);
                        final Integer value2 = t;
                        iy8.U(c, rz0.j, value2);
                        iy8.P(c, rz0.k);
                        iy8.U(c, rz0.d, k3);
                        c.startReplaceGroup(-1537383536);
                        for (final xz7 column : (Iterable<xz7>)columns) {
                            // Each loop pass is keyed by column.a.a and closed by the q(false) at
                            // the end of the pass.
                            c.startMovableGroup(885638792, column.a.a);
                            final float x = column.b;
                            final wb1 spec = d12.a;
                            // x and width use identical animation arguments. Only the target and
                            // the label string differ.
                            final b37 xState = ms.a(x, vq3.C(260, 0, spec, 2), "timelineSharingHeaderColumnX", c, 384, 8);
                            final b37 widthState = ms.a(column.c, vq3.C(260, 0, spec, 2), "timelineSharingHeaderColumnWidth", c, 384, 8);
                            // The current animated x and width set each header's offset and width.
                            final Modifier r = androidx.compose.foundation.layout.b.r(c81.E(modifier, ((ow1)xState.getValue()).m, 0.0f, 2), ((ow1)widthState.getValue()).m);
                            final u28 header = column.a;
                            final String b5 = header.b;
                            final String c5 = header.c;
                            final long d3 = header.d;
                            // The select handler also captures d and both lists, so it is rebuilt
                            // when any of them changes.
                            final boolean headerChanged = c.changed(column) | c.changedInstance(onSelect) | c.changed(items) | c.changed(otherItems) | c.changed(d);
                            Object o6 = c.rememberedValue();
                            if (headerChanged || o6 == empty) {
                                o6 = new SwitchingValueMapper(column, onSelect, items, otherItems, d, state);
                                c.updateRememberedValue(o6);
                            }
                            AppUtils.HeaderSection(r, b5, c5, d3, (Function0)o6, ComposableLambdas.rememberComposableLambda(490977924, new g4(column, state, pendingChange, callback, action, 13), c), c, 196608);
                            c.endReplaceGroup();
                        }
                        // Runs once after the loop and matches the setup calls made before it.
                        ts5.r(c, false, true, false);
                    }
                    else {
                        c.startReplaceGroup(1575052952);
                        c.endReplaceGroup();
                    }
                }
                else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final Iterable options = (List)first;
                final di2 selectedOption = (di2)second;
                final List presets = (List)third;
                final QueryBuilder queryBuilder = (QueryBuilder)fourth;
                final String currentValue = queryBuilder.f;
                final wu4 composableState = (wu4)sixth;
                final Function2 onOptionSelected = (Function2)fifth;
                final Function2 onUnitSelected = (Function2)seventh;
                final Function2 onPresetSelected = (Function2)eighth;
                final yv0 columnScope = (yv0)o;
                final Composer composer = (Composer)o2;
                final int intValue2 = (Integer)o3;
                columnScope.getClass();
                final boolean changed = (intValue2 & 0x11) != 0x10;
                final int n8 = intValue2 & 0x1;
                final Composer c7 = (Composer)composer;
                if ((changed || !c7.getSkipping())) {
                    final jk5 e = (jk5)composableState.getValue();
                    int n9;
                    // A null state maps to -1 and gives an empty group. Ordinal slots 1, 2 and 3
                    // pick options, units and presets. Any other value throws.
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
                                c7.startReplaceGroup(-1582903727);
                                // With nothing selected, presets are combined with an extra entry.
                                // It is labelled "Current value (", currentValue, ")" and its
                                // value is currentValue.
                                for (final di2 preset : (Iterable<di2>)(selectedOption == null
                                        ? yt0.d1(presets, new di2(MessageBuilder.p("Current value (", currentValue, ")"), currentValue)) : presets)) {
                                    final String label = preset.a;
                                    // A preset counts as selected when its b string equals
                                    // currentValue.
                                    final boolean equals = preset.b.equals(currentValue);
                                    final boolean presetChanged = c7.changedInstance(onPresetSelected) | c7.changed(queryBuilder) | c7.changed(preset) | c7.changedInstance(composableState);
                                    Object o7 = c7.rememberedValue();
                                    if (presetChanged || o7 == empty) {
                                        o7 = new ComposableCallback(onPresetSelected, queryBuilder, preset, composableState, 10);
                                        c7.updateRememberedValue(o7);
                                    }
                                    SetFactory.i(label, equals, (Function0)o7, c7, 0);
                                }
                                c7.endReplaceGroup();
                            }
                            else {
                                c7.startReplaceGroup(-1583383452);
                                // Lists every unit in u58.q. Selection compares identity with
                                // queryBuilder.e.
                                for (final u58 unitOption : (Iterable<u58>)u58.q) {
                                    final String k4 = SetFactory.K(unitOption);
                                    final boolean selected = unitOption == queryBuilder.e;
                                    // The unit is tracked by ordinal rather than by reference.
                                    final boolean unitChanged = c7.changedInstance(onUnitSelected) | c7.changed(queryBuilder) | c7.changed(unitOption.ordinal()) | c7.changedInstance(composableState);
                                    Object o8 = c7.rememberedValue();
                                    if (unitChanged || o8 == empty) {
                                        o8 = new ComposableCallback(onUnitSelected, queryBuilder, unitOption, composableState, 9);
                                        c7.updateRememberedValue(o8);
                                    }
                                    SetFactory.i(k4, selected, (Function0)o8, c7, 0);
                                }
                                c7.endReplaceGroup();
                            }
                        }
                        else {
                            c7.startReplaceGroup(-1583861100);
                            for (final ci2 option : (Iterable<ci2>)options) {
                                final String b8 = option.b;
                                // An option is selected when vq3.l matches its a with
                                // queryBuilder.d.
                                final boolean equals2 = vq3.l(option.a, queryBuilder.d);
                                final boolean optionChanged = c7.changedInstance(onOptionSelected) | c7.changed(queryBuilder) | c7.changed(option) | c7.changedInstance(composableState);
                                Object o7 = c7.rememberedValue();
                                if (optionChanged || o7 == empty) {
                                    o7 = new ComposableCallback(onOptionSelected, queryBuilder, option, composableState, 8);
                                    c7.updateRememberedValue(o7);
                                }
                                SetFactory.i(b8, equals2, (Function0)o7, c7, 0);
                            }
                            c7.endReplaceGroup();
                        }
                    }
                    else {
                        c7.startReplaceGroup(-466674268);
                        c7.endReplaceGroup();
                    }
                }
                else {
                    c7.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final EditorState editorState = (EditorState)first;
                final Function1 onChange = (Function1)second;
                final r91 scope = (r91)sixth;
                final ExpandableCallback expandableCallback = (ExpandableCallback)third;
                final wu4 composableState3 = (wu4)fourth;
                final wu4 composableState4 = (wu4)fifth;
                final Function1 onItemClick = (Function1)seventh;
                final b37 stateHolder = (b37)eighth;
                final fd0 receiver = (fd0)o;
                final Composer composer = (Composer)o2;
                final int intValue3 = (Integer)o3;
                receiver.getClass();
                final boolean changed = (intValue3 & 0x11) != 0x10;
                final Composer c8 = (Composer)composer;
                if ((changed || !c8.getSkipping())) {
                    final Modifier padding = zt0.U(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    final long taskColor = ComposeUtil.getTaskColor(stateHolder);
                    // editorState must be an s52, otherwise this cast throws.
                    final h52 content = ((s52)editorState).c;
                    final List entries = content.J;
                    final boolean b11 = content.b;
                    final boolean d6 = content.D;
                    final boolean f17 = c8.changedInstance(onChange);
                    // Each of the three handlers is rebuilt only when its own captured inputs
                    // change.
                    Object o9 = c8.rememberedValue();
                    if (f17 || o9 == empty) {
                        o9 = new gb(11, onChange);
                        c8.updateRememberedValue(o9);
                    }
                    final Function1 changeCallback = (Function1)o9;
                    final boolean actionChanged = c8.changed(scope) | c8.changed(expandableCallback) | c8.changedInstance(editorState) | c8.changedInstance(composableState3) | c8.changedInstance(composableState4);
                    Object p14 = c8.rememberedValue();
                    if (actionChanged || p14 == empty) {
                        final ra obj = new ra(scope, editorState, composableState3, composableState4, expandableCallback, 4);
                        c8.updateRememberedValue(obj);
                        p14 = obj;
                    }
                    final Function0 action3 = (Function0)p14;
                    final boolean f21 = c8.changedInstance(onItemClick);
                    Object o10 = c8.rememberedValue();
                    if (f21 || o10 == empty) {
                        o10 = new ActionInvoker(18, onItemClick);
                        c8.updateRememberedValue(o10);
                    }
                    ComposeUtilKt.TimeEntryList(padding, taskColor, entries, b11, d6, changeCallback, action3, (Function0)o10, c8, 6);
                }
                else {
                    c8.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
