package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.TextKt;
import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

/** Composable lambda bodies for several screens; {@link #kind} selects which one runs. */
public final class ComposeLambda2 implements Function3 {
    /**
     * 0 to 8 have their own branch in invoke. Any other value runs the default branch.
     */
    public final int kind;
    /**
     * Each field holds a value whose type depends on kind, and invoke casts it. A mismatched kind
     * or field order fails with ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * kind 2. The ExpandableCallback is stored in fourth and the wu4 in third, which matches how
     * case 2 reads them despite the parameter order.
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
     * The ErrorCallback comes fifth here but lands in second. Cases 0, 4 and 6 read it from
     * second.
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
     * kind 3. topics and theme are both b37 and are taken in the order (fifth, fourth). Swapping
     * the two arguments at a call site still compiles but exchanges them in case 3.
     */
    public ComposeLambda2(v74 first, SeriesHolder second, Function1 third, b37 fifth, b37 fourth) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Plain positional form. The caller's kind picks the branch, so the field order must match
     * that branch's casts.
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
     * kind 7. The parameters arrive in a different order from the fields, and case 7 reads them by
     * field.
     */
    public ComposeLambda2(ErrorCallback second, Function0 first, TroubleshootingNavigation third, AlertEditor fourth, wu4 fifth) {
        this.kind = 7;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * obj is a scope receiver read only by cases 0, 6 and 7. obj2 is the composer and obj3 the
     * change flags. Every path returns te8.a.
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
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Bits 1 and 2 of the flags describe the receiver. When both are clear, the
                // composer's f check on rowScope fills them in: 4 if it reports a change, 2 if
                // not. The mask test below depends on this.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changedInstance(rowScope) ? 4 : 2;
                }
                Composer composer2 = (Composer) composer;
                // The body is skipped only when V returns false. V gets bit 0 and whether (flags &
                // 19) differs from 18. For example, flags 18 give 18 and pass false, while flags
                // 19 give 19 and pass true. After Y the method returns te8.a without emitting
                // anything.
                if (!((intValue & 19) != 18 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                    return te8.a;
                }
                Modifier modifier = zt0.P(androidx.compose.foundation.layout.b.c, rowScope);
                xv0 measurePolicy = ColumnKt.columnMeasurePolicy(rz.c, p12.D, composer2, 0);
                int compoundHash = Long.hashCode(composer2.getCompoundKeyHash());
                uj5 currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier composed = a01.K(composer2, modifier);
                e11 applier = rz0.b;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(applier);
                } else {
                    composer2.useNode();
                }
                iy8.U(composer2, rz0.g, measurePolicy);
                iy8.U(composer2, rz0.f, currentCompositionLocalMap);
                iy8.U(composer2, rz0.j, Integer.valueOf(compoundHash));
                iy8.P(composer2, rz0.k);
                iy8.U(composer2, rz0.d, composed);
                // Any value other than these two states ends in the exception from
                // StringUtils2.unexpectedBranch.
                SettingsState value = (SettingsState) stateHolder.getValue();
                // The empty group keeps the f0/q(false) pairing, so either arm opens and closes
                // exactly one group before q(true) closes the node.
                if (value instanceof PlaceholderState) {
                    composer2.startReplaceGroup(-288254781);
                    composer2.endReplaceGroup();
                } else {
                    if (!(value instanceof LoadedState)) {
                        throw StringUtils2.unexpectedBranch(composer2, 406342241, false);
                    }
                    composer2.startReplaceGroup(-288133323);
                    // progress bar on top while the settings are still loading
                    if (((LoadedState) stateHolder.getValue()).loading) {
                        composer2.startReplaceGroup(-288074361);
                        hx5.c(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.KEY)).colors.primary, 0L, 0, 0.0F, composer2, 6);
                    } else {
                        composer2.startReplaceGroup(-292081297);
                    }
                    composer2.endReplaceGroup();
                    LoadedState loadedState = (LoadedState) stateHolder.getValue();
                    // True on API level 33 and above.
                    boolean z = Build.VERSION.SDK_INT >= 33;
                    boolean changed = composer2.changed(settingsViewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    // The dispatcher is rebuilt only when h reports a new settingsViewModel or Q
                    // returns the b01.a marker. Otherwise the stored one is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        CaseDispatcher caseDispatcher = new CaseDispatcher(1, settingsViewModel, SettingsViewModel.class, "updateFirstDayOfWeek", "updateFirstDayOfWeek(Lcom/obvanex/core/domain/model/WeekDay;)V", 0, 2);
                        composer2.updateRememberedValue(caseDispatcher);
                        rememberedValue = caseDispatcher;
                    }
                    SettingsContent.render(loadedState, errorCallback, z, itemActions, itemActions2, (Function1) rememberedValue, composer2, 28080);
                    composer2.endReplaceGroup();
                }
                composer2.endNode();
                return te8.a;
            }
            case 1: {
                Function1 suspendFunction1 = (Function1) this.first;
                Function0 action = (Function0) this.second;
                wu4 itemActions3 = (wu4) this.third;
                wu4 itemActions4 = (wu4) this.fourth;
                wu4 itemActions5 = (wu4) this.fifth;
                Composer composer3 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Composer composer4 = (Composer) composer3;
                // This branch has no receiver, so only bit 0 and bit 4 (mask 17 against 16) feed
                // V. Flags 16 pass false, and flags 17 or 0 pass true.
                if (!((intValue2 & 17) != 16 || !composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                    return te8.a;
                }
                String string = ComposeUtilKt.getStringResource(composer4, 2131820604);
                long j = ((ColorSchemeHolder) composer4.consume(ColorSchemeKey.KEY)).colors.primary;
                long contrastingColor = iy8.L(composer4);
                // Only suspendFunction1 and action decide reuse. New itemActions3 to 5 on their
                // own keep the earlier ComposeLambda. The | (not ||) makes both f checks run every
                // pass.
                boolean changed2 = composer4.changedInstance(suspendFunction1) | composer4.changedInstance(action);
                Object rememberedValue2 = composer4.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    ComposeLambda composeLambda = new ComposeLambda(itemActions3, itemActions4, itemActions5, suspendFunction1, action, 0);
                    composer4.updateRememberedValue(composeLambda);
                    rememberedValue2 = composeLambda;
                }
                go3.P(null, false, string, j, contrastingColor, false, false, false, (Function0) rememberedValue2, composer4, 0, 227);
                return te8.a;
            }
            case 2: {
                v74 column = (v74) this.first;
                r91 coroutineScope = (r91) this.second;
                ExpandableCallback onExpand = (ExpandableCallback) this.fourth;
                wu4 itemActions6 = (wu4) this.third;
                b37 lesson = (b37) this.fifth;
                Composer composer5 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Composer composer6 = (Composer) composer5;
                if (!((intValue3 & 17) != 16 || !composer6.getSkipping())) {
                    composer6.skipToGroupEnd();
                    return te8.a;
                }
                Modifier baseModifier = v74.a(column, zt0.U(Modifier.Companion, 0.0F, 24.0F, 0.0F, 0.0F, 13));
                String string2 = ComposeUtilKt.getStringResource(composer6, 2131820768);
                String string3 = ComposeUtilKt.getStringResource(composer6, 2131820767);
                long task = y01.g(lesson);
                // All three captured values are checked, so a change in any of them rebuilds the
                // callback.
                boolean changed3 = composer6.changed(coroutineScope) | composer6.changed(onExpand) | composer6.changedInstance(itemActions6);
                Object rememberedValue3 = composer6.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ExpandableClickCallback(coroutineScope, itemActions6, onExpand, 0);
                    composer6.updateRememberedValue(rememberedValue3);
                }
                uv0.e(baseModifier, string2, task, string3, (Function0) rememberedValue3, composer6, 0, 0);
                return te8.a;
            }
            case 3: {
                v74 column2 = (v74) this.first;
                SeriesHolder series = (SeriesHolder) this.second;
                Function1 onNavigateToSettings = (Function1) this.third;
                b37 topics = (b37) this.fifth;
                b37 theme = (b37) this.fourth;
                Composer composer7 = (Composer) obj2;
                // This branch never reads obj3, so it has no skip path and renders on every call.
                Modifier padded = v74.a(column2, zt0.S(Modifier.Companion, 0.0F, 16.0F, 1));
                TextStyleLevel textStyleLevel = ((SeriesImpl) series).data.style.level;
                long task2 = y01.g(topics);
                long j2 = ((PaletteHolder) theme.getValue()).color;
                Composer composer8 = (Composer) composer7;
                // The ValueMapper captures only onNavigateToSettings, so that is the only key.
                boolean changed4 = composer8.changedInstance(onNavigateToSettings);
                Object rememberedValue4 = composer8.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new ValueMapper(9, onNavigateToSettings);
                    composer8.updateRememberedValue(rememberedValue4);
                }
                uv0.g(padded, textStyleLevel, task2, j2, (Function1) rememberedValue4, composer8, 24576);
                return te8.a;
            }
            case 4: {
                ViewHolderNode node = (ViewHolderNode) this.first;
                Context context = (Context) this.third;
                String selectedTopicType = (String) this.fourth;
                r91 scope = (r91) this.fifth;
                ErrorCallback inputState = (ErrorCallback) this.second;
                Composer composer9 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Composer composer10 = (Composer) composer9;
                if (!((intValue4 & 17) != 16 || !composer10.getSkipping())) {
                    composer10.skipToGroupEnd();
                    return te8.a;
                }
                lb8.d(node.visible, null, ab2.d(null, 3), ab2.e(null, 3), null,
                        ComposableLambdas.rememberComposableLambda(-1411381136, new ContentLambda(context, selectedTopicType, scope, inputState, 3), composer10),
                        composer10, 200064, 18);
                return te8.a;
            }
            case 5: {
                List settings = (List) this.first;
                Set notificationTypes = (Set) this.second;
                Set loadingSettings = (Set) this.third;
                Function2 onSettingChange = (Function2) this.fourth;
                Function1 onTestNotification = (Function1) this.fifth;
                Composer composer11 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Composer composer12 = (Composer) composer11;
                if (!((intValue5 & 17) != 16 || !composer12.getSkipping())) {
                    composer12.skipToGroupEnd();
                    return te8.a;
                }
                xv0 measurePolicy2 = ColumnKt.columnMeasurePolicy(rz.c, p12.D, composer12, 0);
                int compoundHash2 = Long.hashCode(composer12.getCompoundKeyHash());
                uj5 currentCompositionLocalMap2 = composer12.getCurrentCompositionLocalMap();
                Modifier composed2 = a01.K(composer12, Modifier.Companion);
                e11 applier2 = rz0.b;
                composer12.startReusableNode();
                if (composer12.getInserting()) {
                    composer12.createNode(applier2);
                } else {
                    composer12.useNode();
                }
                iy8.U(composer12, rz0.g, measurePolicy2);
                iy8.U(composer12, rz0.f, currentCompositionLocalMap2);
                iy8.U(composer12, rz0.j, Integer.valueOf(compoundHash2));
                iy8.P(composer12, rz0.k);
                iy8.U(composer12, rz0.d, composed2);
                composer12.startReplaceGroup(1859954694);
                Iterator it = settings.iterator();
                int i6 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i7 = i6 + 1;
                    // i6 is negative only after the int counter wraps, past Integer.MAX_VALUE rows
                    // (2147483647 + 1 gives -2147483648). The row is then never rendered, because
                    // zt0.j0 runs and the branch throws.
                    if (i6 < 0) {
                        zt0.j0();
                        throw null;
                    }
                    SettingsMenuRow settingsMenuRow = (SettingsMenuRow) next;
                    String str = settingsMenuRow.id;
                    // The second flag is true when the id is in either notificationTypes or
                    // loadingSettings. The third is true only for loadingSettings.
                    RowContent.render(settingsMenuRow, notificationTypes.contains(str) || loadingSettings.contains(str), loadingSettings.contains(str), onSettingChange, onTestNotification, composer12, 0);
                    // divider between rows, none after the last one
                    if (i6 < settings.size() - 1) {
                        composer12.startReplaceGroup(1474004418);
                        gw0.f(zt0.S(Modifier.Companion, 16.0F, 0.0F, 2), 0.0F, ((ColorSchemeHolder) composer12.consume(ColorSchemeKey.KEY)).colors.outline, composer12, 6, 2);
                    } else {
                        composer12.startReplaceGroup(1449890882);
                    }
                    composer12.endReplaceGroup();
                    i6 = i7;
                }
                composer12.endReplaceGroup();
                composer12.endNode();
                return te8.a;
            }
            case 6: {
                Context context2 = (Context) this.first;
                String selectedTopicType2 = (String) this.third;
                r91 scope2 = (r91) this.fourth;
                InviteState inviteState = (InviteState) this.fifth;
                ErrorCallback context3 = (ErrorCallback) this.second;
                nc5 rowScope2 = (nc5) obj;
                Composer composer13 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((Composer) composer13).changedInstance(rowScope2) ? 4 : 2;
                }
                Composer composer14 = (Composer) composer13;
                if (!((intValue6 & 19) != 18 || !composer14.getSkipping())) {
                    composer14.skipToGroupEnd();
                    return te8.a;
                }
                FillElement fillElement = androidx.compose.foundation.layout.b.c;
                Modifier modifier2 = zt0.P(fillElement, rowScope2);
                xv0 measurePolicy3 = ColumnKt.columnMeasurePolicy(rz.c, p12.D, composer14, 0);
                int compoundHash3 = Long.hashCode(composer14.getCompoundKeyHash());
                uj5 currentCompositionLocalMap3 = composer14.getCurrentCompositionLocalMap();
                Modifier composed3 = a01.K(composer14, modifier2);
                e11 applier3 = rz0.b;
                composer14.startReusableNode();
                if (composer14.getInserting()) {
                    composer14.createNode(applier3);
                } else {
                    composer14.useNode();
                }
                iy8.U(composer14, rz0.g, measurePolicy3);
                iy8.U(composer14, rz0.f, currentCompositionLocalMap3);
                iy8.U(composer14, rz0.j, Integer.valueOf(compoundHash3));
                iy8.P(composer14, rz0.k);
                iy8.U(composer14, rz0.d, composed3);
                Modifier updateIfChanged = zt0.Q(fillElement, 16.0F);
                rc5 paddingValues = zt0.f(0.0F, 0.0F, 0.0F, 24.0F, 7);
                // context3 is captured but not checked, so a new ErrorCallback alone keeps the
                // earlier SettingsAction.
                boolean changed5 = composer14.changed(context2) | composer14.changedInstance(selectedTopicType2) | composer14.changed(scope2) | composer14.changedInstance(inviteState);
                Object rememberedValue5 = composer14.rememberedValue();
                if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new SettingsAction(inviteState, context2, selectedTopicType2, scope2, context3, 3);
                    composer14.updateRememberedValue(rememberedValue5);
                }
                xy0.l(updateIfChanged, null, paddingValues, null, null, null, false, null, (Function1) rememberedValue5, composer14, 390, 506);
                // Closes the node opened above. No f0 group is open at this point.
                composer14.endNode();
                return te8.a;
            }
            case 7: {
                ErrorCallback onDone = (ErrorCallback) this.second;
                Function0 settingsState = (Function0) this.first;
                TroubleshootingNavigation leftVal = (TroubleshootingNavigation) this.third;
                AlertEditor editor = (AlertEditor) this.fourth;
                b37 alertState = (b37) this.fifth;
                nc5 alertSettings = (nc5) obj;
                Composer composer15 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                if ((intValue7 & 6) == 0) {
                    intValue7 |= ((Composer) composer15).changedInstance(alertSettings) ? 4 : 2;
                }
                Composer composer16 = (Composer) composer15;
                if (!((intValue7 & 19) != 18 || !composer16.getSkipping())) {
                    composer16.skipToGroupEnd();
                    return te8.a;
                }
                Modifier modifier3 = zt0.P(androidx.compose.foundation.layout.b.c, alertSettings);
                xv0 measurePolicy4 = ColumnKt.columnMeasurePolicy(rz.c, p12.D, composer16, 0);
                int compoundHash4 = Long.hashCode(composer16.getCompoundKeyHash());
                uj5 currentCompositionLocalMap4 = composer16.getCurrentCompositionLocalMap();
                Modifier composed4 = a01.K(composer16, modifier3);
                e11 applier4 = rz0.b;
                composer16.startReusableNode();
                if (composer16.getInserting()) {
                    composer16.createNode(applier4);
                } else {
                    composer16.useNode();
                }
                iy8.U(composer16, rz0.g, measurePolicy4);
                iy8.U(composer16, rz0.f, currentCompositionLocalMap4);
                iy8.U(composer16, rz0.j, Integer.valueOf(compoundHash4));
                iy8.P(composer16, rz0.k);
                iy8.U(composer16, rz0.d, composed4);
                // Same two-state rule as case 0. Any other AlertState throws, and the
                // AlertDataState read below re-reads the holder.
                AlertState alertState2 = (AlertState) alertState.getValue();
                if (alertState2 instanceof NoAlertState) {
                    composer16.startReplaceGroup(-882382397);
                    composer16.endReplaceGroup();
                } else {
                    if (!(alertState2 instanceof AlertDataState)) {
                        throw StringUtils2.unexpectedBranch(composer16, -721201909, false);
                    }
                    composer16.startReplaceGroup(-882244385);
                    AlertDataState alertDataState = (AlertDataState) alertState.getValue();
                    boolean is24HourFormat = PlatformUtils.is24HourFormat(composer16);
                    boolean isTablet = PlatformUtils.isTablet(composer16);
                    // All six editor callbacks are keyed on editor alone. Each block reads and
                    // writes its own stored value in turn, so the blocks must keep this order and
                    // each must run on every pass.
                    boolean changed6 = composer16.changed(editor);
                    Object rememberedValue6 = composer16.rememberedValue();
                    if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new ReceiverInvoker(1, editor, AlertEditor.class, "addOffsetAlert", "addOffsetAlert(I)V", 0, 1);
                        composer16.updateRememberedValue(rememberedValue6);
                    }
                    Function1 valueTransform = (Function1) rememberedValue6;
                    boolean changed7 = composer16.changed(editor);
                    Object rememberedValue7 = composer16.rememberedValue();
                    if (changed7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new ReceiverInvoker(1, editor, AlertEditor.class, "addTimeAlert", "addTimeAlert(Lorg/joda/time/LocalTime;)V", 0, 2);
                        composer16.updateRememberedValue(rememberedValue7);
                    }
                    Function1 valueTransform2 = (Function1) rememberedValue7;
                    boolean changed8 = composer16.changed(editor);
                    Object rememberedValue8 = composer16.rememberedValue();
                    if (changed8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new ActionInvoker(0, editor, AlertEditor.class, "updateStartAlert", "updateStartAlert()V", 0, 18);
                        composer16.updateRememberedValue(rememberedValue8);
                    }
                    Function0 action2 = (Function0) rememberedValue8;
                    boolean changed9 = composer16.changed(editor);
                    Object rememberedValue9 = composer16.rememberedValue();
                    if (changed9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new ActionInvoker(0, editor, AlertEditor.class, "updateEndAlert", "updateEndAlert()V", 0, 19);
                        composer16.updateRememberedValue(rememberedValue9);
                    }
                    Function0 action3 = (Function0) rememberedValue9;
                    boolean changed10 = composer16.changed(editor);
                    Object rememberedValue10 = composer16.rememberedValue();
                    if (changed10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new ReceiverInvoker(1, editor, AlertEditor.class, "removeOffsetAlert", "removeOffsetAlert(I)V", 0, 3);
                        composer16.updateRememberedValue(rememberedValue10);
                    }
                    Function1 valueTransform3 = (Function1) rememberedValue10;
                    boolean changed11 = composer16.changed(editor);
                    Object rememberedValue11 = composer16.rememberedValue();
                    if (changed11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new ReceiverInvoker(1, editor, AlertEditor.class, "removeTimeAlert", "removeTimeAlert(Lorg/joda/time/LocalTime;)V", 0, 4);
                        composer16.updateRememberedValue(rememberedValue11);
                    }
                    // The positional order here pairs each callback with its render parameter.
                    // Offset add and time add come before start and end, and the two removals come
                    // last.
                    AlertComposable.render(alertDataState, onDone, is24HourFormat, isTablet, settingsState, leftVal, valueTransform, valueTransform2, action2, action3, valueTransform3, (Function1) rememberedValue11, composer16, 48, 0);
                    composer16.endReplaceGroup();
                }
                composer16.endNode();
                return te8.a;
            }
            case 8: {
                QueryBuilder builder = (QueryBuilder) this.first;
                ItemProps props = (ItemProps) this.second;
                Function2 onAdd = (Function2) this.third;
                Function2 onShowNFCDialog = (Function2) this.fourth;
                Function2 onProcessing = (Function2) this.fifth;
                Composer composer17 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                Composer composer18 = (Composer) composer17;
                if (!((intValue8 & 17) != 16 || !composer18.getSkipping())) {
                    composer18.skipToGroupEnd();
                    return te8.a;
                }
                // props is unpacked into its two parts rather than passed whole.
                SetFactory.render(builder, props.first, props.second, onAdd, onShowNFCDialog, onProcessing, composer18, 0);
                return te8.a;
            }
            default: {
                String userId = (String) this.first;
                DayLabel onFirstDayClick = (DayLabel) this.second;
                Function3 onAllowSpecificWeeksClick = (Function3) this.third;
                DayLabel onSecondDayClick = (DayLabel) this.fourth;
                Function3 onAllowedWeekdaysClick = (Function3) this.fifth;
                Composer composer19 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                Composer composer20 = (Composer) composer19;
                if (!((intValue9 & 17) != 16 || !composer20.getSkipping())) {
                    composer20.skipToGroupEnd();
                    return te8.a;
                }
                ProvidableCompositionLocal colorScheme3 = ColorSchemeKey.KEY;
                // The column gets the background colour and 32 of padding. The row below gets 32
                // of vertical padding and full width.
                Modifier composed5 = ou8.C(zt0.Q(go3.W(Modifier.Companion, ((ColorSchemeHolder) composer20.consume(colorScheme3)).colors.background, fm4.v0), 32.0F));
                xv0 measurePolicy5 = ColumnKt.columnMeasurePolicy(rz.c, p12.D, composer20, 0);
                int compoundHash5 = Long.hashCode(composer20.getCompoundKeyHash());
                uj5 currentCompositionLocalMap5 = composer20.getCurrentCompositionLocalMap();
                Modifier composed6 = a01.K(composer20, composed5);
                e11 applier5 = rz0.b;
                composer20.startReusableNode();
                if (composer20.getInserting()) {
                    composer20.createNode(applier5);
                } else {
                    composer20.useNode();
                }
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
                Modifier titleModifier = zt0.Q(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), 16.0F);
                // The title is the string resource formatted with userId as its single argument.
                String title = dm5.T(2131820792, new Object[]{userId}, composer20);
                fw7 titleStyle = ((ColorSchemeHolder) composer20.consume(colorScheme3)).typography.body;
                TextKt.Text(title, titleModifier, ((ColorSchemeHolder) composer20.consume(colorScheme3)).colors.onBackground, 0L, null, null, 0L, null, new yr7(3), 0L, 0, false, 0, 0,
                        null, titleStyle, composer20, 48, 0, 130040);
                // row with the two day pickers and an arrow between them
                Modifier rowModifier = androidx.compose.foundation.layout.b.e(zt0.S(Modifier.Companion, 0.0F, 32.0F, 1), 1.0F);
                // The row nests inside the column, so two nodes are open at once.
                p90 verticalAlignment3 = p12.B;
                rf6 measurePolicy6 = RowKt.rowMeasurePolicy(rz.a, verticalAlignment3, composer20, 48);
                int compoundHash6 = Long.hashCode(composer20.getCompoundKeyHash());
                uj5 currentCompositionLocalMap6 = composer20.getCurrentCompositionLocalMap();
                Modifier composed7 = a01.K(composer20, rowModifier);
                composer20.startReusableNode();
                if (composer20.getInserting()) {
                    composer20.createNode(applier5);
                } else {
                    composer20.useNode();
                }
                iy8.U(composer20, composeNodeSetters, measurePolicy6);
                iy8.U(composer20, composeNodeSetters2, currentCompositionLocalMap6);
                // i41.w takes the place of the separate hash and P calls used for the outer node,
                // with the same setters.
                i41.w(compoundHash6, composer20, composeNodeSetters3, composer20, composeNodeSetters4);
                iy8.U(composer20, composeNodeSetters5, composed7);
                // With the constant 1.0F this check never fails and the clamp leaves 1.0F. Both
                // only come into play if the weight becomes a variable.
                if (!(1.0F > 0.0)) {
                    gm3.a("invalid weight; must be greater than zero");
                }
                i64 labeled = new i64(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // Each LocalTimeAction is keyed on its own ev2 only. The trailing 0 and 1 keep the
                // two pickers' actions distinct.
                boolean changed12 = composer20.changedInstance(onAllowSpecificWeeksClick);
                Object rememberedValue12 = composer20.rememberedValue();
                if (changed12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                    rememberedValue12 = new LocalTimeAction(onAllowSpecificWeeksClick, 0);
                    composer20.updateRememberedValue(rememberedValue12);
                }
                SpacerComposable.render(labeled, null, null, onFirstDayClick, (Function1) rememberedValue12, composer20, 0);
                // Fixed 6-wide spacers and a 24-sized icon sit between the two pickers.
                zq5.f(composer20, androidx.compose.foundation.layout.b.r(Modifier.Companion, 6.0F));
                Modifier size = androidx.compose.foundation.layout.b.n(Modifier.Companion, 24.0F);
                ze3.b(uv0.B(2131231025, 0, composer20), null, size, ((ColorSchemeHolder) composer20.consume(colorScheme3)).colors.onBackground, composer20, 440, 0);
                zq5.f(composer20, androidx.compose.foundation.layout.b.r(Modifier.Companion, 6.0F));
                if (!(1.0F > 0.0)) {
                    gm3.a("invalid weight; must be greater than zero");
                }
                i64 labeled2 = new i64(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                boolean changed13 = composer20.changedInstance(onAllowedWeekdaysClick);
                Object rememberedValue13 = composer20.rememberedValue();
                if (changed13 || rememberedValue13 == Composer.Companion.getEmpty()) {
                    rememberedValue13 = new LocalTimeAction(onAllowedWeekdaysClick, 1);
                    composer20.updateRememberedValue(rememberedValue13);
                }
                SpacerComposable.render(labeled2, null, null, onSecondDayClick, (Function1) rememberedValue13, composer20, 0);
                // The first q(true) closes the row and the second closes the column. The order
                // must mirror the two j0 calls.
                composer20.endNode();
                composer20.endNode();
                return te8.a;
            }
        }
    }
}
