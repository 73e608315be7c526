/*
 * Holds five captured values plus an int kind, and invoke switches on kind to run one of ten
 * UI-building branches (cases 0 to 8 plus default) against the composer passed as obj2. Each
 * constructor stores its arguments in the field layout that its matching branch later casts back,
 * so an object only works with the branch whose types it was built for. Every branch except case 3
 * first tests V on the flag bits in obj3 and, when that is false, calls Y and returns te8.a
 * without building anything. Several branches then emit a node through j0 and the rz0 setters and
 * close it with q(true) before returning.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Composable lambda bodies for several screens; {@link #kind} selects which one runs. */
public final class ComposeLambda2 implements ev2 {
    /**
     * Branch selector for invoke. Three constructors fix it at 2, 3 or 7, and the other two take
     * it from the caller, so any value outside 0 to 8 falls through to the default branch.
     */
    public final int kind;
    /**
     * The five slots are untyped, and their meaning changes per branch: second is an ErrorCallback
     * in cases 0, 4, 6 and 7 but an r91 in case 2 and a SeriesHolder in case 3, so a mismatched
     * kind fails with ClassCastException on the first cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds a kind 2 instance. The parameters are declared in a different order from the fields,
     * with third the wu4 and fourth the ExpandableCallback, which is the order case 2 reads them
     * back.
     */
    public ComposeLambda2(v74 first, r91 second, ExpandableCallback fourth, wu4 third, b37 fifth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Takes kind from the caller but types second as ErrorCallback. Cases 0, 4 and 6 all cast
     * second to ErrorCallback, so this overload fits them; cases 4 and 6 read a Context, a String
     * and an r91 from different slots, so argument order must follow the branch being targeted.
     */
    public ComposeLambda2(Object first, Object third, Object fourth, Object fifth, ErrorCallback second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * Builds a kind 3 instance. Both fourth and fifth are b37, and case 3 reads fifth as topics
     * and fourth as theme, so swapping the last two arguments compiles and silently swaps them.
     */
    public ComposeLambda2(v74 first, SeriesHolder second, zu2 third, b37 fifth, b37 fourth) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Stores every argument in its same-named field with a caller-chosen kind; the caller alone
     * decides whether the types fit the chosen branch.
     */
    public ComposeLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds a kind 7 instance, taking the ErrorCallback first in the parameter list although it
     * lands in second, while first receives the ou2.
     */
    public ComposeLambda2(ErrorCallback second, ou2 first, TroubleshootingNavigation third, AlertEditor fourth, wu4 fifth) {
        this.kind = 7;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * obj is read only by cases 0, 6 and 7, which cast it to nc5, and obj3 is read as an Integer
     * by every branch except case 3. Every normal path returns te8.a, while cases 0 and 7 throw
     * when their state value has an unexpected subtype.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                ErrorCallback errorCallback = (ErrorCallback) this.second;
                wu4 itemActions = (wu4) this.third;
                wu4 itemActions2 = (wu4) this.fourth;
                b37 stateHolder = (b37) this.fifth;
                nc5 rowScope = (nc5) obj;
                d01 composer = (d01) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 of the flags are both clear, bit 4 or bit 2 is added depending
                // on f(rowScope). For example, flags 0 with f true become 4; then 4 & 19 is 4, not
                // 18, so V gets true as its second argument. Flags 18 would give false instead.
                if ((intValue & 6) == 0) {
                    intValue |= ((dx2) composer).f(rowScope) ? 4 : 2;
                }
                dx2 composer2 = (dx2) composer;
                // If V returns false the branch calls Y and returns at once, so nothing after this
                // point runs.
                if (!composer2.V(intValue & 1, (intValue & 19) != 18)) {
                    composer2.Y();
                    return te8.a;
                }
                // The layout modifier combines b.c with the row scope and then passes through
                // a01.K with the composer before it is handed to the rz0.d setter.
                yq4 modifier = zt0.P(androidx.compose.foundation.layout.b.c, rowScope);
                xv0 measurePolicy = vv0.a(rz.c, p12.D, composer2, 0);
                int compoundHash = Long.hashCode(composer2.T);
                uj5 currentCompositionLocalMap = composer2.l();
                yq4 composed = a01.K(composer2, modifier);
                e11 applier = rz0.b;
                // j0 here is matched by the q(true) at the end of the branch; the S test picks k
                // with rz0.b or s0, and both paths then run the same five setter calls.
                composer2.j0();
                if (composer2.S) {
                    composer2.k(applier);
                } else {
                    composer2.s0();
                }
                iy8.U(composer2, rz0.g, measurePolicy);
                iy8.U(composer2, rz0.f, currentCompositionLocalMap);
                iy8.U(composer2, rz0.j, Integer.valueOf(compoundHash));
                iy8.P(composer2, rz0.k);
                iy8.U(composer2, rz0.d, composed);
                // The state is read again on each later use rather than cached. PlaceholderState
                // produces an empty f0/q(false) pair, LoadedState renders content, and any other
                // subtype throws.
                SettingsState value = (SettingsState) stateHolder.getValue();
                if (value instanceof PlaceholderState) {
                    composer2.f0(-288254781);
                    composer2.q(false);
                } else {
                    if (!(value instanceof LoadedState)) {
                        throw StringUtils2.unexpectedBranch(composer2, 406342241, false);
                    }
                    // Each f0 on this path is matched by exactly one q(false): the inner pair
                    // covers the loading choice and the outer pair is closed after
                    // SettingsContent.render.
                    composer2.f0(-288133323);
                    // progress bar on top while the settings are still loading
                    if (((LoadedState) stateHolder.getValue()).loading) {
                        composer2.f0(-288074361);
                        // The indicator takes b.e with 1.0F on vq4.b as its modifier and the
                        // primary colour read from ColorSchemeHolder; the remaining arguments are
                        // zeros.
                        hx5.c(androidx.compose.foundation.layout.b.e(vq4.b, 1.0F), ((ColorSchemeHolder) composer2.j(ColorSchemeKey.KEY)).colors.primary, 0L, 0, 0.0F, composer2, 6);
                    } else {
                        composer2.f0(-292081297);
                    }
                    composer2.q(false);
                    LoadedState loadedState = (LoadedState) stateHolder.getValue();
                    // z is true only on API level 33 and above, and it is passed to
                    // SettingsContent.render as its third argument.
                    boolean z = Build.VERSION.SDK_INT >= 33;
                    // The stored CaseDispatcher is replaced when h reports settingsViewModel as
                    // changed or the stored value is the b01.a sentinel. Otherwise the earlier
                    // instance, bound to updateFirstDayOfWeek taking a WeekDay, is reused.
                    boolean changed = composer2.h(settingsViewModel);
                    Object rememberedValue = composer2.Q();
                    if (changed || rememberedValue == b01.a) {
                        CaseDispatcher caseDispatcher = new CaseDispatcher(1, settingsViewModel, SettingsViewModel.class, "updateFirstDayOfWeek", "updateFirstDayOfWeek(Lcom/obvanex/core/domain/model/WeekDay;)V", 0, 2);
                        composer2.p0(caseDispatcher);
                        rememberedValue = caseDispatcher;
                    }
                    SettingsContent.render(loadedState, errorCallback, z, itemActions, itemActions2, (zu2) rememberedValue, composer2, 28080);
                    composer2.q(false);
                }
                composer2.q(true);
                return te8.a;
            }
            case 1: {
                zu2 suspendFunction1 = (zu2) this.first;
                ou2 action = (ou2) this.second;
                wu4 itemActions3 = (wu4) this.third;
                wu4 itemActions4 = (wu4) this.fourth;
                wu4 itemActions5 = (wu4) this.fifth;
                d01 composer3 = (d01) obj2;
                int intValue2 = (Integer) obj3;
                dx2 composer4 = (dx2) composer3;
                // This branch has no scope argument, so the test uses 17 and 16 instead of 19 and
                // 18. For example, flags 16 give 16 & 17 equal to 16, so V receives false as its
                // second argument.
                if (!composer4.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer4.Y();
                    return te8.a;
                }
                String string = dm5.U(composer4, 2131820604);
                long j = ((ColorSchemeHolder) composer4.j(ColorSchemeKey.KEY)).colors.primary;
                long contrastingColor = iy8.L(composer4);
                // The single | evaluates both f calls every time. Only suspendFunction1 and action
                // are compared; the three wu4 values are captured when the ComposeLambda is built
                // and are not part of this comparison.
                boolean changed2 = composer4.f(suspendFunction1) | composer4.f(action);
                Object rememberedValue2 = composer4.Q();
                if (changed2 || rememberedValue2 == b01.a) {
                    ComposeLambda composeLambda = new ComposeLambda(itemActions3, itemActions4, itemActions5, suspendFunction1, action, 0);
                    composer4.p0(composeLambda);
                    rememberedValue2 = composeLambda;
                }
                // The label comes from string resource 2131820604, shown with the primary colour
                // and iy8.L's colour, and the stored ComposeLambda is passed as the ou2.
                go3.P(null, false, string, j, contrastingColor, false, false, false, (ou2) rememberedValue2, composer4, 0, 227);
                return te8.a;
            }
            case 2: {
                v74 column = (v74) this.first;
                r91 coroutineScope = (r91) this.second;
                ExpandableCallback onExpand = (ExpandableCallback) this.fourth;
                wu4 itemActions6 = (wu4) this.third;
                b37 lesson = (b37) this.fifth;
                d01 composer5 = (d01) obj2;
                int intValue3 = (Integer) obj3;
                dx2 composer6 = (dx2) composer5;
                if (!composer6.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer6.Y();
                    return te8.a;
                }
                // v74.a applies the column to a zt0.U modifier on vq4.b that carries 24.0F as its
                // only non-zero value.
                yq4 baseModifier = v74.a(column, zt0.U(vq4.b, 0.0F, 24.0F, 0.0F, 0.0F, 13));
                String string2 = dm5.U(composer6, 2131820768);
                String string3 = dm5.U(composer6, 2131820767);
                long task = y01.g(lesson);
                // The ExpandableClickCallback is rebuilt when coroutineScope, onExpand or
                // itemActions6 reports a change, or on first use when the stored value is b01.a.
                boolean changed3 = composer6.h(coroutineScope) | composer6.h(onExpand) | composer6.f(itemActions6);
                Object rememberedValue3 = composer6.Q();
                if (changed3 || rememberedValue3 == b01.a) {
                    rememberedValue3 = new ExpandableClickCallback(coroutineScope, itemActions6, onExpand, 0);
                    composer6.p0(rememberedValue3);
                }
                // Two string resources and the long from y01.g(lesson) go to uv0.e together with
                // the stored callback.
                uv0.e(baseModifier, string2, task, string3, (ou2) rememberedValue3, composer6, 0, 0);
                return te8.a;
            }
            case 3: {
                v74 column2 = (v74) this.first;
                SeriesHolder series = (SeriesHolder) this.second;
                zu2 onNavigateToSettings = (zu2) this.third;
                b37 topics = (b37) this.fifth;
                b37 theme = (b37) this.fourth;
                // Unlike every other branch, this one neither reads obj3 nor calls V, so it always
                // runs to uv0.g.
                d01 composer7 = (d01) obj2;
                yq4 padded = v74.a(column2, zt0.S(vq4.b, 0.0F, 16.0F, 1));
                // series must be a SeriesImpl at runtime; the style level is read through its data
                // field.
                TextStyleLevel textStyleLevel = ((SeriesImpl) series).data.style.level;
                long task2 = y01.g(topics);
                long j2 = ((PaletteHolder) theme.getValue()).color;
                dx2 composer8 = (dx2) composer7;
                boolean changed4 = composer8.f(onNavigateToSettings);
                Object rememberedValue4 = composer8.Q();
                // The ValueMapper with selector 9 wraps onNavigateToSettings and is rebuilt only
                // when f reports that function as changed.
                if (changed4 || rememberedValue4 == b01.a) {
                    rememberedValue4 = new ValueMapper(9, onNavigateToSettings);
                    composer8.p0(rememberedValue4);
                }
                uv0.g(padded, textStyleLevel, task2, j2, (zu2) rememberedValue4, composer8, 24576);
                return te8.a;
            }
            case 4: {
                ViewHolderNode node = (ViewHolderNode) this.first;
                Context context = (Context) this.third;
                String selectedTopicType = (String) this.fourth;
                r91 scope = (r91) this.fifth;
                ErrorCallback inputState = (ErrorCallback) this.second;
                d01 composer9 = (d01) obj2;
                int intValue4 = (Integer) obj3;
                dx2 composer10 = (dx2) composer9;
                if (!composer10.V(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer10.Y();
                    return te8.a;
                }
                // node.visible is passed to lb8.d together with ab2.d(null, 3) and ab2.e(null, 3).
                // The body is a ContentLambda with selector 3 over the context, topic type, scope
                // and ErrorCallback, wrapped by rc0.I with a fixed key.
                lb8.d(node.visible, null, ab2.d(null, 3), ab2.e(null, 3), null,
                        rc0.I(-1411381136, new ContentLambda(context, selectedTopicType, scope, inputState, 3), composer10),
                        composer10, 200064, 18);
                return te8.a;
            }
            case 5: {
                List settings = (List) this.first;
                Set notificationTypes = (Set) this.second;
                Set loadingSettings = (Set) this.third;
                dv2 onSettingChange = (dv2) this.fourth;
                zu2 onTestNotification = (zu2) this.fifth;
                d01 composer11 = (d01) obj2;
                int intValue5 = (Integer) obj3;
                dx2 composer12 = (dx2) composer11;
                if (!composer12.V(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer12.Y();
                    return te8.a;
                }
                // The column node uses vq4.b directly as its modifier, unlike cases 0, 6 and 7,
                // which derive theirs from a row scope.
                xv0 measurePolicy2 = vv0.a(rz.c, p12.D, composer12, 0);
                int compoundHash2 = Long.hashCode(composer12.T);
                uj5 currentCompositionLocalMap2 = composer12.l();
                yq4 composed2 = a01.K(composer12, vq4.b);
                e11 applier2 = rz0.b;
                composer12.j0();
                if (composer12.S) {
                    composer12.k(applier2);
                } else {
                    composer12.s0();
                }
                iy8.U(composer12, rz0.g, measurePolicy2);
                iy8.U(composer12, rz0.f, currentCompositionLocalMap2);
                iy8.U(composer12, rz0.j, Integer.valueOf(compoundHash2));
                iy8.P(composer12, rz0.k);
                iy8.U(composer12, rz0.d, composed2);
                // This f0 encloses the whole loop and is closed by the q(false) after it; each row
                // adds its own f0/q(false) pair.
                composer12.f0(1859954694);
                Iterator it = settings.iterator();
                int i6 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i7 = i6 + 1;
                    // This is only reached if the counter has wrapped past Integer.MAX_VALUE into
                    // negatives; zt0.j0() runs and then null is thrown.
                    if (i6 < 0) {
                        zt0.j0();
                        throw null;
                    }
                    SettingsMenuRow settingsMenuRow = (SettingsMenuRow) next;
                    String str = settingsMenuRow.id;
                    // The second argument is true when the id is in either set, and the third only
                    // when it is in loadingSettings. An id found only in loadingSettings gives
                    // true, true; one found only in notificationTypes gives true, false.
                    RowContent.render(settingsMenuRow, notificationTypes.contains(str) || loadingSettings.contains(str), loadingSettings.contains(str), onSettingChange, onTestNotification, composer12, 0);
                    // divider between rows, none after the last one
                    if (i6 < settings.size() - 1) {
                        // With three rows, indices 0 and 1 satisfy i6 < 2 and get the
                        // outline-coloured divider, while index 2 takes the empty f0 path. An
                        // empty list skips the loop, so no row or divider is emitted.
                        composer12.f0(1474004418);
                        gw0.f(zt0.S(vq4.b, 16.0F, 0.0F, 2), 0.0F, ((ColorSchemeHolder) composer12.j(ColorSchemeKey.KEY)).colors.outline, composer12, 6, 2);
                    } else {
                        composer12.f0(1449890882);
                    }
                    composer12.q(false);
                    i6 = i7;
                }
                // q(false) closes the loop's f0, and q(true) closes the column opened by j0.
                composer12.q(false);
                composer12.q(true);
                return te8.a;
            }
            case 6: {
                Context context2 = (Context) this.first;
                String selectedTopicType2 = (String) this.third;
                r91 scope2 = (r91) this.fourth;
                InviteState inviteState = (InviteState) this.fifth;
                ErrorCallback context3 = (ErrorCallback) this.second;
                nc5 rowScope2 = (nc5) obj;
                d01 composer13 = (d01) obj2;
                int intValue6 = (Integer) obj3;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((dx2) composer13).f(rowScope2) ? 4 : 2;
                }
                dx2 composer14 = (dx2) composer13;
                if (!composer14.V(intValue6 & 1, (intValue6 & 19) != 18)) {
                    composer14.Y();
                    return te8.a;
                }
                FillElement fillElement = androidx.compose.foundation.layout.b.c;
                yq4 modifier2 = zt0.P(fillElement, rowScope2);
                xv0 measurePolicy3 = vv0.a(rz.c, p12.D, composer14, 0);
                int compoundHash3 = Long.hashCode(composer14.T);
                uj5 currentCompositionLocalMap3 = composer14.l();
                yq4 composed3 = a01.K(composer14, modifier2);
                e11 applier3 = rz0.b;
                composer14.j0();
                if (composer14.S) {
                    composer14.k(applier3);
                } else {
                    composer14.s0();
                }
                iy8.U(composer14, rz0.g, measurePolicy3);
                iy8.U(composer14, rz0.f, currentCompositionLocalMap3);
                iy8.U(composer14, rz0.j, Integer.valueOf(compoundHash3));
                iy8.P(composer14, rz0.k);
                iy8.U(composer14, rz0.d, composed3);
                // The fill element gets 16.0F through zt0.Q, and the padding values carry 24.0F in
                // their fourth position only.
                yq4 updateIfChanged = zt0.Q(fillElement, 16.0F);
                rc5 paddingValues = zt0.f(0.0F, 0.0F, 0.0F, 24.0F, 7);
                // The SettingsAction is rebuilt when any of context, topic type, scope or
                // inviteState changes. The ErrorCallback in second is captured at build time but
                // is not compared.
                boolean changed5 = composer14.h(context2) | composer14.f(selectedTopicType2) | composer14.h(scope2) | composer14.f(inviteState);
                Object rememberedValue5 = composer14.Q();
                if (changed5 || rememberedValue5 == b01.a) {
                    rememberedValue5 = new SettingsAction(inviteState, context2, selectedTopicType2, scope2, context3, 3);
                    composer14.p0(rememberedValue5);
                }
                // The stored SettingsAction is passed as the zu2 argument to xy0.l, and the
                // trailing 390 and 506 are passed unchanged.
                xy0.l(updateIfChanged, null, paddingValues, null, null, null, false, null, (zu2) rememberedValue5, composer14, 390, 506);
                composer14.q(true);
                return te8.a;
            }
            case 7: {
                ErrorCallback onDone = (ErrorCallback) this.second;
                ou2 settingsState = (ou2) this.first;
                TroubleshootingNavigation leftVal = (TroubleshootingNavigation) this.third;
                AlertEditor editor = (AlertEditor) this.fourth;
                b37 alertState = (b37) this.fifth;
                nc5 alertSettings = (nc5) obj;
                d01 composer15 = (d01) obj2;
                int intValue7 = (Integer) obj3;
                if ((intValue7 & 6) == 0) {
                    intValue7 |= ((dx2) composer15).f(alertSettings) ? 4 : 2;
                }
                dx2 composer16 = (dx2) composer15;
                if (!composer16.V(intValue7 & 1, (intValue7 & 19) != 18)) {
                    composer16.Y();
                    return te8.a;
                }
                yq4 modifier3 = zt0.P(androidx.compose.foundation.layout.b.c, alertSettings);
                xv0 measurePolicy4 = vv0.a(rz.c, p12.D, composer16, 0);
                int compoundHash4 = Long.hashCode(composer16.T);
                uj5 currentCompositionLocalMap4 = composer16.l();
                yq4 composed4 = a01.K(composer16, modifier3);
                e11 applier4 = rz0.b;
                composer16.j0();
                if (composer16.S) {
                    composer16.k(applier4);
                } else {
                    composer16.s0();
                }
                iy8.U(composer16, rz0.g, measurePolicy4);
                iy8.U(composer16, rz0.f, currentCompositionLocalMap4);
                iy8.U(composer16, rz0.j, Integer.valueOf(compoundHash4));
                iy8.P(composer16, rz0.k);
                iy8.U(composer16, rz0.d, composed4);
                // NoAlertState yields an empty f0/q(false) pair, AlertDataState renders the
                // editor, and any other subtype throws through StringUtils2.unexpectedBranch.
                AlertState alertState2 = (AlertState) alertState.getValue();
                if (alertState2 instanceof NoAlertState) {
                    composer16.f0(-882382397);
                    composer16.q(false);
                } else {
                    if (!(alertState2 instanceof AlertDataState)) {
                        throw StringUtils2.unexpectedBranch(composer16, -721201909, false);
                    }
                    composer16.f0(-882244385);
                    AlertDataState alertDataState = (AlertDataState) alertState.getValue();
                    // Both device flags are read from PlatformUtils on every pass and passed to
                    // AlertComposable.render as its third and fourth arguments.
                    boolean is24HourFormat = PlatformUtils.is24HourFormat(composer16);
                    boolean isTablet = PlatformUtils.isTablet(composer16);
                    // Six stored invokers follow, each compared only on editor and bound to one
                    // AlertEditor method: add and remove for offset alerts taking an int, add and
                    // remove for time alerts taking a LocalTime, and the start and end updates
                    // taking nothing.
                    boolean changed6 = composer16.h(editor);
                    Object rememberedValue6 = composer16.Q();
                    if (changed6 || rememberedValue6 == b01.a) {
                        rememberedValue6 = new ReceiverInvoker(1, editor, AlertEditor.class, "addOffsetAlert", "addOffsetAlert(I)V", 0, 1);
                        composer16.p0(rememberedValue6);
                    }
                    zu2 valueTransform = (zu2) rememberedValue6;
                    boolean changed7 = composer16.h(editor);
                    Object rememberedValue7 = composer16.Q();
                    if (changed7 || rememberedValue7 == b01.a) {
                        rememberedValue7 = new ReceiverInvoker(1, editor, AlertEditor.class, "addTimeAlert", "addTimeAlert(Lorg/joda/time/LocalTime;)V", 0, 2);
                        composer16.p0(rememberedValue7);
                    }
                    zu2 valueTransform2 = (zu2) rememberedValue7;
                    boolean changed8 = composer16.h(editor);
                    Object rememberedValue8 = composer16.Q();
                    if (changed8 || rememberedValue8 == b01.a) {
                        rememberedValue8 = new ActionInvoker(0, editor, AlertEditor.class, "updateStartAlert", "updateStartAlert()V", 0, 18);
                        composer16.p0(rememberedValue8);
                    }
                    ou2 action2 = (ou2) rememberedValue8;
                    boolean changed9 = composer16.h(editor);
                    Object rememberedValue9 = composer16.Q();
                    if (changed9 || rememberedValue9 == b01.a) {
                        rememberedValue9 = new ActionInvoker(0, editor, AlertEditor.class, "updateEndAlert", "updateEndAlert()V", 0, 19);
                        composer16.p0(rememberedValue9);
                    }
                    ou2 action3 = (ou2) rememberedValue9;
                    boolean changed10 = composer16.h(editor);
                    Object rememberedValue10 = composer16.Q();
                    if (changed10 || rememberedValue10 == b01.a) {
                        rememberedValue10 = new ReceiverInvoker(1, editor, AlertEditor.class, "removeOffsetAlert", "removeOffsetAlert(I)V", 0, 3);
                        composer16.p0(rememberedValue10);
                    }
                    zu2 valueTransform3 = (zu2) rememberedValue10;
                    boolean changed11 = composer16.h(editor);
                    Object rememberedValue11 = composer16.Q();
                    if (changed11 || rememberedValue11 == b01.a) {
                        rememberedValue11 = new ReceiverInvoker(1, editor, AlertEditor.class, "removeTimeAlert", "removeTimeAlert(Lorg/joda/time/LocalTime;)V", 0, 4);
                        composer16.p0(rememberedValue11);
                    }
                    // Arguments are positional: the add pair comes before the two updates, and the
                    // remove pair comes last. Passing them in another order would wire buttons to
                    // the wrong editor methods without any compile error.
                    AlertComposable.render(alertDataState, onDone, is24HourFormat, isTablet, settingsState, leftVal, valueTransform, valueTransform2, action2, action3, valueTransform3, (zu2) rememberedValue11, composer16, 48, 0);
                    composer16.q(false);
                }
                composer16.q(true);
                return te8.a;
            }
            case 8: {
                QueryBuilder builder = (QueryBuilder) this.first;
                ItemProps props = (ItemProps) this.second;
                dv2 onAdd = (dv2) this.third;
                dv2 onShowNFCDialog = (dv2) this.fourth;
                dv2 onProcessing = (dv2) this.fifth;
                d01 composer17 = (d01) obj2;
                int intValue8 = (Integer) obj3;
                dx2 composer18 = (dx2) composer17;
                if (!composer18.V(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer18.Y();
                    return te8.a;
                }
                // The first and second values of ItemProps are unpacked here and passed with the
                // three dv2 callbacks to SetFactory.render.
                SetFactory.render(builder, props.first, props.second, onAdd, onShowNFCDialog, onProcessing, composer18, 0);
                return te8.a;
            }
            default: {
                String userId = (String) this.first;
                DayLabel onFirstDayClick = (DayLabel) this.second;
                ev2 onAllowSpecificWeeksClick = (ev2) this.third;
                DayLabel onSecondDayClick = (DayLabel) this.fourth;
                ev2 onAllowedWeekdaysClick = (ev2) this.fifth;
                d01 composer19 = (d01) obj2;
                int intValue9 = (Integer) obj3;
                dx2 composer20 = (dx2) composer19;
                if (!composer20.V(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer20.Y();
                    return te8.a;
                }
                r37 colorScheme3 = ColorSchemeKey.KEY;
                // The outer column's modifier is built by ou8.C over zt0.Q with 32.0F, applied to
                // a go3.W background in the background colour with fm4.v0.
                yq4 composed5 = ou8.C(zt0.Q(go3.W(vq4.b, ((ColorSchemeHolder) composer20.j(colorScheme3)).colors.background, fm4.v0), 32.0F));
                xv0 measurePolicy5 = vv0.a(rz.c, p12.D, composer20, 0);
                int compoundHash5 = Long.hashCode(composer20.T);
                uj5 currentCompositionLocalMap5 = composer20.l();
                yq4 composed6 = a01.K(composer20, composed5);
                e11 applier5 = rz0.b;
                composer20.j0();
                if (composer20.S) {
                    composer20.k(applier5);
                } else {
                    composer20.s0();
                }
                // The setter keys are held in locals because the nested row below reuses them,
                // along with applier5.
                bs composeNodeSetters = rz0.g;
                iy8.U(composer20, composeNodeSetters, measurePolicy5);
                qz0 composeNodeSetters2 = rz0.f;
                iy8.U(composer20, composeNodeSetters2, currentCompositionLocalMap5);
                bs composeNodeSetters3 = rz0.j;
                iy8.U(composer20, composeNodeSetters3, Integer.valueOf(compoundHash5));
                m7 composeNodeSetters4 = rz0.k;
                iy8.P(composer20, composeNodeSetters4);
                qz0 composeNodeSetters5 = rz0.d;
                iy8.U(composer20, composeNodeSetters5, composed6);
                yq4 titleModifier = zt0.Q(androidx.compose.foundation.layout.b.e(vq4.b, 1.0F), 16.0F);
                // The title is string resource 2131820792 formatted with userId as its only
                // argument, drawn in the onBackground colour with the body typography.
                String title = dm5.T(2131820792, new Object[]{userId}, composer20);
                fw7 titleStyle = ((ColorSchemeHolder) composer20.j(colorScheme3)).typography.body;
                kv7.d(title, titleModifier, ((ColorSchemeHolder) composer20.j(colorScheme3)).colors.onBackground, 0L, null, null, 0L, null, new yr7(3), 0L, 0, false, 0, 0,
                        null, titleStyle, composer20, 48, 0, 130040);
                // row with the two day pickers and an arrow between them
                yq4 rowModifier = androidx.compose.foundation.layout.b.e(zt0.S(vq4.b, 0.0F, 32.0F, 1), 1.0F);
                p90 verticalAlignment3 = p12.B;
                // The row is the second node opened on this path, so two q(true) calls close this
                // branch, one for each j0.
                rf6 measurePolicy6 = qf6.a(rz.a, verticalAlignment3, composer20, 48);
                int compoundHash6 = Long.hashCode(composer20.T);
                uj5 currentCompositionLocalMap6 = composer20.l();
                yq4 composed7 = a01.K(composer20, rowModifier);
                composer20.j0();
                if (composer20.S) {
                    composer20.k(applier5);
                } else {
                    composer20.s0();
                }
                iy8.U(composer20, composeNodeSetters, measurePolicy6);
                iy8.U(composer20, composeNodeSetters2, currentCompositionLocalMap6);
                // i41.w receives compoundHash6 and the same rz0.j and rz0.k keys that the column
                // passed separately to iy8.U and iy8.P.
                i41.w(compoundHash6, composer20, composeNodeSetters3, composer20, composeNodeSetters4);
                iy8.U(composer20, composeNodeSetters5, composed7);
                // The literal 1.0F is always greater than zero, so gm3.a is never reached here;
                // likewise the clamp below leaves 1.0F, since it is not above Float.MAX_VALUE.
                if (!(1.0F > 0.0)) {
                    gm3.a("invalid weight; must be greater than zero");
                }
                i64 labeled = new i64(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                boolean changed12 = composer20.f(onAllowSpecificWeeksClick);
                Object rememberedValue12 = composer20.Q();
                if (changed12 || rememberedValue12 == b01.a) {
                    // LocalTimeAction selector 0 wraps onAllowSpecificWeeksClick and is rebuilt
                    // only when f reports that callback as changed.
                    rememberedValue12 = new LocalTimeAction(onAllowSpecificWeeksClick, 0);
                    composer20.p0(rememberedValue12);
                }
                // The first picker gets onFirstDayClick as its DayLabel and the wrapped callback
                // as its zu2.
                SpacerComposable.render(labeled, null, null, onFirstDayClick, (zu2) rememberedValue12, composer20, 0);
                // Between the pickers come a 6.0F spacer, the 24.0F icon from drawable 2131231025
                // in the onBackground colour, and another 6.0F spacer, so the pickers' shared 1.0F
                // values split the remaining width.
                zq5.f(composer20, androidx.compose.foundation.layout.b.r(vq4.b, 6.0F));
                yq4 size = androidx.compose.foundation.layout.b.n(vq4.b, 24.0F);
                ze3.b(uv0.B(2131231025, 0, composer20), null, size, ((ColorSchemeHolder) composer20.j(colorScheme3)).colors.onBackground, composer20, 440, 0);
                zq5.f(composer20, androidx.compose.foundation.layout.b.r(vq4.b, 6.0F));
                if (!(1.0F > 0.0)) {
                    gm3.a("invalid weight; must be greater than zero");
                }
                i64 labeled2 = new i64(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                boolean changed13 = composer20.f(onAllowedWeekdaysClick);
                Object rememberedValue13 = composer20.Q();
                if (changed13 || rememberedValue13 == b01.a) {
                    // Selector 1 wraps onAllowedWeekdaysClick for the second picker, which also
                    // receives onSecondDayClick.
                    rememberedValue13 = new LocalTimeAction(onAllowedWeekdaysClick, 1);
                    composer20.p0(rememberedValue13);
                }
                SpacerComposable.render(labeled2, null, null, onSecondDayClick, (zu2) rememberedValue13, composer20, 0);
                // The first q(true) closes the row and the second closes the outer column.
                composer20.q(true);
                composer20.q(true);
                return te8.a;
            }
        }
    }
}
