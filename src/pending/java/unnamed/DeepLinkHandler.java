/*
 * Drives the sharing-invite screen and routes incoming intents. InviteScreen encodes which of its
 * eight parameters differ into a dirty bit mask. It keeps a coroutine scope and several listeners
 * and tasks in composer slots, and starts effects that depend on the activity's intent, the
 * license result and the UI state. It then hosts navigation from AppRoute.start and draws an error
 * screen or the invite content according to the state type. handleIntent reads intent extras
 * first, falls back to the data URI, and clears whatever it consumes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.net.URI;
import java.util.List;
import java.util.Set;

public abstract class DeepLinkHandler {
    /**
     * Navigation arguments named "placement" and "sourceDetail", each built with its own
     * ScreenActionHandler mode.
     */
    public static final List PARAMS = ListUtils.listOf(new NamedArgument[]{AppUtils.buildNavArgument(new ScreenActionHandler(0), "placement"), AppUtils.buildNavArgument(new ScreenActionHandler(3), "sourceDetail")});

    public static final void InviteScreen(cm8 stateFlow, Callback2 callback2, ValueProvider valueProvider, ValueProvider valueProvider2, ValueProvider valueProvider3, SuspendFunction2 suspendFunction2, Callback2 callback22, ValueProvider valueProvider4, uf1 composer, int i) {
        stateFlow.getClass();
        callback2.getClass();
        valueProvider.getClass();
        valueProvider2.getClass();
        valueProvider3.getClass();
        suspendFunction2.getClass();
        callback22.getClass();
        mn3 composerImpl = (mn3) composer;
        composerImpl.h0(1821277954);
        // Each of the eight parameters owns a three-bit group in dirty, starting at bit 1.
        // stateFlow adds 4 or 2, callback2 adds 32 or 16, valueProvider adds 256 or 128, and so on
        // up to valueProvider4 with 8388608 or 4194304. The larger value is chosen when
        // composerImpl.h returns true for that parameter, and later masks read these groups back.
        int dirty = i | (composerImpl.h(stateFlow) ? 4 : 2) | (composerImpl.h(callback2) ? 32 : 16) | (composerImpl.h(valueProvider) ? 256 : 128) | (composerImpl.h(valueProvider2) ? 2048 : 1024) | (composerImpl.h(valueProvider3) ? 16384 : 8192) | (composerImpl.h(suspendFunction2) ? 131072 : 65536) | (composerImpl.h(callback22) ? 1048576 : 524288) | (composerImpl.h(valueProvider4) ? 8388608 : 4194304);
        // The mask 4793491 keeps bit 0 and the smaller marker of every group (2, 16, 128, ...,
        // 4194304). The comparison is false only when all eight smaller markers are set and bit 0
        // is clear, as when every h check above returned false and i adds nothing. Its result
        // decides between composing the body and calling composerImpl.Y().
        if (composerImpl.V(dirty & 1, (4793491 & dirty) != 4793490)) {
            NavigationHandler2 handler = og3.c0(new RouteNavigator[0], composerImpl);
            HeaderState headerSetter = HeaderSetter.rememberState(composerImpl, 1);
            LicenseValidationResult licenseValidationResult = (LicenseValidationResult) composerImpl.j(LicenseLocals.local);
            composerImpl.f0(-2098519287);
            // Screen height in dp is converted by the local Density2's toPx. The next step
            // truncates it, so a heightPx of 2199.75 gives an intHeight of 2199.
            float heightPx = ((Density2) composerImpl.j(UiLocals.density)).toPx(((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp);
            composerImpl.q(false);
            int intHeight = (int) heightPx;
            Context LocalContext = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            LocalContext.getClass();
            // The local context must be an ActivityHost; any other context makes this cast throw
            // ClassCastException. The activity is needed to read its intent below.
            Activity act = (ActivityHost) LocalContext;
            // dirty & 14 hands the collector stateFlow's own group (bits 1 to 3).
            InviteUiState state = (InviteUiState) ListUtil.collectState(stateFlow, composerImpl, (dirty & 14)).getValue();
            Object rememberedScope = composerImpl.Q();
            EmptyMarker empty = ComposerDefaults.empty;
            // The scope is created only when the value read back is the empty marker. The same
            // read-compare-store pattern guards every listener and task below: each is rebuilt
            // only when its change flag is set or its slot is empty.
            if (rememberedScope == empty) {
                rememberedScope = EffectUtils.createScope(composerImpl);
                composerImpl.p0(rememberedScope);
            }
            sr1 scope = (sr1) rememberedScope;
            boolean changed = composerImpl.h(scope) | composerImpl.h(suspendFunction2) | composerImpl.h(handler);
            int callback22Bits = dirty & 3670016;
            int callback2Bits = dirty & 112;
            // callback22Bits == 1048576 and callback2Bits == 32 hold exactly when those groups
            // carry the larger marker alone. For example, callback2 contributed 32 and i set
            // neither 16 nor 64. Either callback changing therefore forces a new IntentListener,
            // as does a change in scope, suspendFunction2, handler or act.
            boolean listenerChanged = changed | callback22Bits == 1048576 | callback2Bits == 32 | composerImpl.h(act);
            Object intentListener = composerImpl.Q();
            if (listenerChanged || intentListener == empty) {
                intentListener = new IntentListener(act, handler, callback2, scope, suspendFunction2, callback22, 4);
                composerImpl.p0(intentListener);
            }
            // The listener is registered as a disposable effect keyed on handler.
            EffectUtils.disposableEffect(handler, (Callback2) intentListener, composerImpl);
            Intent intent = act.getIntent();
            // The intent's data string is passed as the key of the launched effect below; it is
            // null when there is no intent.
            String intentUri = intent != null ? intent.getDataString() : null;
            // Same inputs as listenerChanged, recomputed because CoroutineStateTask is kept in its
            // own slot.
            boolean taskChanged = callback22Bits == 1048576 | (composerImpl.h(scope) | composerImpl.h(suspendFunction2) | composerImpl.h(handler)) | callback2Bits == 32 | composerImpl.h(act);
            Object intentTask = composerImpl.Q();
            if (taskChanged || intentTask == empty) {
                intentTask = new CoroutineStateTask(act, handler, callback2, scope, suspendFunction2, callback22, null, 4);
                composerImpl.p0(intentTask);
            }
            EffectUtils.launchedEffect(composerImpl, (SuspendFunction2) intentTask, intentUri);
            // The license task depends on handler and on the LicenseValidationResult read from
            // LicenseLocals, but its effect is keyed on handler alone.
            boolean licenseChanged = composerImpl.h(handler) | composerImpl.h(licenseValidationResult);
            Object licenseTask = composerImpl.Q();
            if (licenseChanged || licenseTask == empty) {
                licenseTask = new LicenseCheckTask(handler, licenseValidationResult, null, 2);
                composerImpl.p0(licenseTask);
            }
            EffectUtils.launchedEffect(composerImpl, (SuspendFunction2) licenseTask, handler);
            String startRoute = AppRoute.start.route;
            // valueProvider4's group (mask 29360128) equals 8388608 only when it carries the
            // larger marker alone. intHeight is also compared, so a new screen height rebuilds the
            // DispatchingAction that navHost receives.
            boolean builderChanged = composerImpl.h(state) | composerImpl.f(headerSetter) | composerImpl.h(handler) | (dirty & 29360128) == 8388608 | composerImpl.d(intHeight);
            Object graphBuilder = composerImpl.Q();
            if (builderChanged || graphBuilder == empty) {
                graphBuilder = new DispatchingAction(handler, headerSetter, state, valueProvider4, intHeight);
                composerImpl.p0(graphBuilder);
            }
            ReceiptParser.navHost(handler, startRoute, null, (Callback2) graphBuilder, composerImpl, 0, 508);
            int valueProvider3Bits = dirty & 57344;
            // The title provider combines valueProvider3 with handler and is rebuilt when either
            // changes. StateEffectTask then runs with that title, keyed on state.
            boolean titleChanged = valueProvider3Bits == 16384 | composerImpl.h(handler);
            Object titleProvider = composerImpl.Q();
            if (titleChanged || titleProvider == empty) {
                titleProvider = new ComposedValueProvider(28, valueProvider3, handler);
                composerImpl.p0(titleProvider);
            }
            ValueProvider title = (ValueProvider) titleProvider;
            boolean stateChanged = composerImpl.h(state) | composerImpl.f(title);
            Object stateTask = composerImpl.Q();
            if (stateChanged || stateTask == empty) {
                stateTask = new StateEffectTask(state, title, null, 27);
                composerImpl.p0(stateTask);
            }
            EffectUtils.launchedEffect(composerImpl, (SuspendFunction2) stateTask, state);
            // Error states show SharingInviteScreen with a NavigationAction on handler. (dirty >>
            // 12) & 14 shifts valueProvider3's group from bits 13 to 15 down to bits 1 to 3, its
            // first-parameter position there; for example, 16384 becomes 4.
            if (state instanceof InviteErrorState) {
                composerImpl.f0(-618055339);
                boolean handlerChanged = composerImpl.h(handler);
                Object navigationAction = composerImpl.Q();
                if (handlerChanged || navigationAction == empty) {
                    navigationAction = new NavigationAction(handler, 13);
                    composerImpl.p0(navigationAction);
                }
                ComposeHelpers.SharingInviteScreen(valueProvider3, (ValueProvider) navigationAction, null, composerImpl, ((dirty >> 12) & 14));
                composerImpl.q(false);
            } else {
                // Loading and idle states open an empty group. Every other non-error state reports
                // the "/timeline/sharing-invite" analytics event and draws the invite content.
                if (!(state instanceof InviteLoadingState) && !(state instanceof InviteIdleState)) {
                    composerImpl.f0(-617621091);
                    ComposeUtilsKt2.AnalyticsEventEffect("/timeline/sharing-invite", null, composerImpl, 6, 2);
                    // The masks realign the groups to the callee's parameter order. (dirty >> 6) &
                    // 112 moves valueProvider2 from bits 10 to 12 to bits 4 to 6, so 2048 becomes
                    // 32. dirty & 896 leaves valueProvider in third place, and valueProvider3Bits
                    // already sits in fifth place.
                    CoroutineSupport.inviteContent(state, valueProvider2, valueProvider, title, valueProvider3, composerImpl, ((dirty >> 6) & 112) | (dirty & 896) | valueProvider3Bits);
                } else {
                    composerImpl.f0(-634050688);
                }
                composerImpl.q(false);
            }
        } else {
            composerImpl.Y();
        }
        // When the composer returns an update scope, a RecomposeCallback holding every argument
        // and the original i is stored in its d field.
        e57 scopeUpdateScope = composerImpl.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new RecomposeCallback(stateFlow, callback2, valueProvider, valueProvider2, valueProvider3, suspendFunction2, callback22, valueProvider4, i, 4);
        }
    }

    /**
     * Extras take priority: a sharing event parsed from them skips all data-URI handling for this
     * call.
     */
    public static final void handleIntent(NavigationHandler2 navigationHandler2, Callback2 callback2, sr1 coroutineScope, SuspendFunction2 suspendFunction2, Callback2 callback22, Intent intent) {
        String taskId;
        String recurringId;
        String occurrenceDay;
        Set eventTypes = SharingEvent.eventTypes;
        SharingEvent parseSharingInviteIntent = null;
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // Only the "sharing_v1" schema with a non-null event_type yields a SharingEvent. A
                // matching schema without event_type leaves the result null and falls through to
                // the URI path.
                if (lj4.n(extras.getString("schema"), "sharing_v1")) {
                    String eventType = extras.getString("event_type");
                    if (eventType != null) {
                        String action = extras.getString("action");
                        String rawTaskId = extras.getString("task_id");
                        // Each optional id is stored as null when it is absent or when eo8.Q0
                        // returns true for it.
                        if (rawTaskId == null || eo8.Q0(rawTaskId)) {
                            taskId = null;
                        } else {
                            taskId = rawTaskId;
                        }
                        String str = extras.getString("recurring_id");
                        if (str == null || eo8.Q0(str)) {
                            recurringId = null;
                        } else {
                            recurringId = str;
                        }
                        String str2 = extras.getString("occurrence_day");
                        if (str2 == null || eo8.Q0(str2)) {
                            occurrenceDay = null;
                        } else {
                            occurrenceDay = str2;
                        }
                        String str3 = extras.getString("actor_user_id");
                        if (str3 == null || eo8.Q0(str3)) {
                            str3 = null;
                        }
                        parseSharingInviteIntent = new SharingEvent(eventType, action, taskId, recurringId, occurrenceDay, str3);
                    } else {
                        parseSharingInviteIntent = null;
                    }
                }
            }
        }
        if (parseSharingInviteIntent == null) {
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    if (lj4.n(data.getHost(), "login-callback")) {
                        String value;
                        // Token-style callbacks keep the whole URI string; otherwise the code
                        // parameter is used. A URI with none of the three parameters yields an
                        // empty string. For login-callback?code=abc the value is "abc", and for
                        // login-callback?access_token=x it is the full URI.
                        if (data.getQueryParameter("access_token") == null && data.getQueryParameter("refresh_token") == null) {
                            value = data.getQueryParameter("code");
                            if (value == null) {
                                value = "";
                            }
                        } else {
                            value = data.toString();
                        }
                        value.getClass();
                        Destination destination = navigationHandler2.currentDestination();
                        String currentRoute = destination != null ? destination.route : null;
                        AppRoute start = AppRoute.start;
                        // On the start route, the value is written to the top back-stack entry's
                        // saved state under "token", or skipped if there is no entry. On any other
                        // route, the handler navigates to the start route with "OpenSettings" and
                        // the URI-encoded value.
                        if (lj4.n(currentRoute, start.route)) {
                            StackEntry entry = (StackEntry) navigationHandler2.currentEntryState.peek();
                            if (entry != null) {
                                entry.savedState().set("token", value);
                            }
                        } else {
                            String route2 = AppRoute.withParameter(start, "OpenSettings", Uri.encode(value), 6);
                            ScreenActionHandler action2 = new ScreenActionHandler(4);
                            navigationHandler2.navigate(action2, route2);
                        }
                        // Clearing the data means a later call with the same intent finds no URI
                        // and does nothing more with it.
                        intent.setData(null);
                    } else {
                        String str4 = data.toString();
                        str4.getClass();
                        Object parsed;
                        // A malformed string is caught and wrapped in te7, which the next line
                        // maps to null, so parsing failures are ignored rather than thrown.
                        try {
                            parsed = new URI(str4);
                        } catch (Throwable e) {
                            parsed = new te7(e);
                        }
                        URI uri = (URI) (parsed instanceof te7 ? null : parsed);
                        // Only URIs accepted by EffectUtils.isSupportedUri are passed as strings
                        // to callback2 and cleared. Other URIs stay on the intent untouched.
                        if (uri != null && EffectUtils.isSupportedUri(uri)) {
                            String str5 = data.toString();
                            str5.getClass();
                            callback2.invoke(str5);
                            intent.setData(null);
                        }
                    }
                }
            }
        } else {
            if (intent != null) {
                // Removing "schema" keeps the same intent from producing the event again on a
                // later call. The event itself is handled by a SharingEventTask launched in
                // coroutineScope.
                intent.removeExtra("schema");
            }
            lj4.B(coroutineScope, null, null, new SharingEventTask(suspendFunction2, parseSharingInviteIntent, navigationHandler2, callback22, null), 3);
        }
    }
}
