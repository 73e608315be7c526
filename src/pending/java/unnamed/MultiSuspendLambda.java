/*
 * Holds thirty separate suspendable bodies in one class and picks one by switchId: ids 0 to 28
 * each have a case, and every other id runs the default body. invoke casts its two arguments and
 * passes them to create. create builds a fresh instance with the same id and the same capturedArg,
 * and either stores the call's first argument in subject or carries the current subject over.
 * invokeSuspend then runs the chosen body on that new instance. The subject and capturedArg fields
 * are the only state the bodies share, so create must fill them before invokeSuspend reads them.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.glance.session.SessionWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;

/**
 * Several coroutine bodies in one class; {@link #switchId} selects which one runs.
 */
public final class MultiSuspendLambda extends he7 implements dv2 {
    /**
     * Set once at construction and read by all three dispatch methods; a value outside 0 to 28
     * reaches the default branch in each of them.
     */
    public final int switchId;
    /**
     * Input of the body. For most ids create overwrites it with the call's first argument. For ids
     * 2, 3, 8, 9, 12, 21, 22, 24, 25, 26, 27 and 28 it is fixed when the instance is built, and
     * the call's argument is dropped.
     */
    public Object subject;
    /**
     * The collaborator each body works on, set by every constructor and copied unchanged into each
     * instance that create builds.
     */
    public final Object capturedArg;

    /**
     * Used by ids 5 and 6. subject stays null until create assigns the call's argument to it.
     */
    public MultiSuspendLambda(int switchId, zu2 block, a81 completion) {
        super(2, completion);
        this.switchId = switchId;
        this.capturedArg = block;
    }

    /**
     * Used where the body's input is fixed ahead of time, so both fields are filled and create
     * later copies them as they are.
     */
    public MultiSuspendLambda(Object o, Object o2, a81 continuation, int switchId) {
        super(2, continuation);
        this.switchId = switchId;
        this.subject = o;
        this.capturedArg = o2;
    }

    /**
     * subject is left null here; create sets it right after construction, so invokeSuspend must
     * not run on an instance built this way until that has happened.
     */
    public MultiSuspendLambda(Object o, a81 continuation, int switchId) {
        super(2, continuation);
        this.switchId = switchId;
        this.capturedArg = o;
    }

    /**
     * Never changes this instance and returns a new one each time, so repeated calls never share a
     * half-run body. Each cast throws ClassCastException if capturedArg or subject holds a
     * different type than that id expects.
     */
    @Override
    public final a81 create(Object obj, a81 continuation) {
        switch (this.switchId) {
            case 0: {
                TroubleshootingNavigation routerActions = (TroubleshootingNavigation) this.capturedArg;
                MultiSuspendLambda suspendLambda = new MultiSuspendLambda(routerActions, continuation, 0);
                // The call's argument becomes the input that invokeSuspend later reads back as the
                // NavigationEvent.
                suspendLambda.subject = obj;
                return suspendLambda;
            }
            case 1: {
                AuthViewModel authViewModel = (AuthViewModel) this.capturedArg;
                MultiSuspendLambda suspendLambda2 = new MultiSuspendLambda(authViewModel, continuation, 1);
                suspendLambda2.subject = obj;
                return suspendLambda2;
            }
            case 2: {
                // obj is not used: the ItemRef and wu4 pair held by this instance is passed on, so
                // every run of id 2 sees the same pair.
                MultiSuspendLambda suspendLambda3 = new MultiSuspendLambda(
                        (ItemRef) this.subject,
                        (wu4) this.capturedArg,
                        continuation, 2);
                return suspendLambda3;
            }
            case 3: {
                MultiSuspendLambda suspendLambda4 = new MultiSuspendLambda((LocalDataStore) this.subject,
                        (LinkedHashMap) this.capturedArg, continuation, 3);
                return suspendLambda4;
            }
            case 4: {
                LocalState state = (LocalState) this.capturedArg;
                MultiSuspendLambda localState = new MultiSuspendLambda(state, continuation, 4);
                localState.subject = obj;
                return localState;
            }
            case 5: {
                // Ids 5 and 6 use the int-first constructor, and casting capturedArg to
                // DatabaseAction here is the only type check this id gets before the body runs.
                MultiSuspendLambda t = new MultiSuspendLambda(5, (DatabaseAction) this.capturedArg, continuation);
                t.subject = obj;
                return t;
            }
            case 6: {
                MultiSuspendLambda t6 = new MultiSuspendLambda(6, (zu2) this.capturedArg, continuation);
                t6.subject = obj;
                return t6;
            }
            case 7: {
                IndexedBase indexedBase7 = (IndexedBase) this.capturedArg;
                MultiSuspendLambda suspendLambda7 = new MultiSuspendLambda(indexedBase7, continuation, 7);
                suspendLambda7.subject = obj;
                return suspendLambda7;
            }
            case 8: {
                MultiSuspendLambda suspendLambda8 = new MultiSuspendLambda(
                        (RuleHolder) this.subject,
                        (CacheEntry) this.capturedArg,
                        continuation, 8);
                return suspendLambda8;
            }
            case 9: {
                MultiSuspendLambda suspendLambda9 = new MultiSuspendLambda((String) this.subject, (wu4) this.capturedArg, continuation, 9);
                return suspendLambda9;
            }
            case 10: {
                ArrayList arrayList10 = (ArrayList) this.capturedArg;
                MultiSuspendLambda suspendLambda10 = new MultiSuspendLambda(arrayList10, continuation, 10);
                suspendLambda10.subject = obj;
                return suspendLambda10;
            }
            case 11: {
                Set set11 = (Set) this.capturedArg;
                MultiSuspendLambda suspendLambda11 = new MultiSuspendLambda(set11, continuation, 11);
                suspendLambda11.subject = obj;
                return suspendLambda11;
            }
            case 12: {
                MultiSuspendLambda suspendLambda12 = new MultiSuspendLambda((RequestState) this.subject,
                        (ServiceHost) this.capturedArg, continuation, 12);
                return suspendLambda12;
            }
            case 13: {
                ScheduleWorker scheduleWorker13 = (ScheduleWorker) this.capturedArg;
                MultiSuspendLambda suspendLambda13 = new MultiSuspendLambda(scheduleWorker13, continuation, 13);
                suspendLambda13.subject = obj;
                return suspendLambda13;
            }
            case 14: {
                ou2 block14 = (ou2) this.capturedArg;
                MultiSuspendLambda suspendLambda14 = new MultiSuspendLambda(block14, continuation, 14);
                suspendLambda14.subject = obj;
                return suspendLambda14;
            }
            case 15: {
                ScoreTable scoreTable15 = (ScoreTable) this.capturedArg;
                MultiSuspendLambda suspendLambda15 = new MultiSuspendLambda(scoreTable15, continuation, 15);
                suspendLambda15.subject = obj;
                return suspendLambda15;
            }
            case 16: {
                tc4 lifecycleCoroutineScope16 = (tc4) this.capturedArg;
                MultiSuspendLambda suspendLambda16 = new MultiSuspendLambda(lifecycleCoroutineScope16, continuation, 16);
                suspendLambda16.subject = obj;
                return suspendLambda16;
            }
            case 17: {
                StateHolder stateHolder17 = (StateHolder) this.capturedArg;
                MultiSuspendLambda suspendLambda17 = new MultiSuspendLambda(stateHolder17, continuation, 17);
                suspendLambda17.subject = obj;
                return suspendLambda17;
            }
            case 18: {
                Gate gate18 = (Gate) this.capturedArg;
                MultiSuspendLambda suspendLambda18 = new MultiSuspendLambda(gate18, continuation, 18);
                suspendLambda18.subject = obj;
                return suspendLambda18;
            }
            case 19: {
                dv2 zone19 = (dv2) this.capturedArg;
                MultiSuspendLambda suspendLambda19 = new MultiSuspendLambda(zone19, continuation, 19);
                suspendLambda19.subject = obj;
                return suspendLambda19;
            }
            case 20: {
                SessionWorker sessionWorker20 = (SessionWorker) this.capturedArg;
                MultiSuspendLambda suspendLambda20 = new MultiSuspendLambda(sessionWorker20, continuation, 20);
                suspendLambda20.subject = obj;
                return suspendLambda20;
            }
            case 21: {
                MultiSuspendLambda suspendLambda21 = new MultiSuspendLambda((IntentHost) this.subject,
                        (LoginLauncher) this.capturedArg, continuation, 21);
                return suspendLambda21;
            }
            case 22: {
                MultiSuspendLambda suspendLambda22 = new MultiSuspendLambda((Long) this.subject, (LongSink) this.capturedArg, continuation, 22);
                return suspendLambda22;
            }
            case 23: {
                SettingsRepository settingsRepository23 = (SettingsRepository) this.capturedArg;
                MultiSuspendLambda suspendLambda23 = new MultiSuspendLambda(settingsRepository23, continuation, 23);
                suspendLambda23.subject = obj;
                return suspendLambda23;
            }
            case 24: {
                MultiSuspendLambda suspendLambda24 = new MultiSuspendLambda((SymbolResponse) this.subject,
                        (CacheManager) this.capturedArg, continuation, 24);
                return suspendLambda24;
            }
            case 25: {
                MultiSuspendLambda suspendLambda25 = new MultiSuspendLambda((CacheStore) this.subject,
                        (CacheRequest) this.capturedArg, continuation, 25);
                return suspendLambda25;
            }
            case 26: {
                Map map26 = (Map) this.subject;
                TaskContext taskContext26 = (TaskContext) this.capturedArg;
                MultiSuspendLambda suspendLambda26 = new MultiSuspendLambda(map26, taskContext26, continuation, 26);
                return suspendLambda26;
            }
            case 27: {
                MultiSuspendLambda suspendLambda27 = new MultiSuspendLambda((wu4) this.subject,
                        (List) this.capturedArg, continuation, 27);
                return suspendLambda27;
            }
            case 28: {
                MultiSuspendLambda suspendLambda28 = new MultiSuspendLambda((OptionalValue) this.subject,
                        (wu4) this.capturedArg, continuation, 28);
                return suspendLambda28;
            }
            // Reached by id 29 and by any other unmatched id; the new instance is built with id 29
            // whatever this.switchId holds.
            default: {
                TaskTimelineViewModel taskBorderMapper29 = (TaskTimelineViewModel) this.capturedArg;
                MultiSuspendLambda suspendLambda29 = new MultiSuspendLambda(taskBorderMapper29, continuation, 29);
                suspendLambda29.subject = obj;
                return suspendLambda29;
            }
        }
    }

    /**
     * Casts obj to the type the chosen body expects, so a wrong argument fails here with
     * ClassCastException. Ids 4, 5, 6, 7, 10, 11, 14, 15, 19, 20, 24 and 26 return the body's own
     * result; the rest drop it and return te8.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The same te8.a is passed to invokeSuspend as its result argument and is returned by the
        // ids whose body result is discarded.
        te8 unit = te8.a;
        switch (this.switchId) {
            // Case 0's body may return null, but invoke still returns te8.a, so callers of invoke
            // never see that null.
            case 0:
                ((MultiSuspendLambda) create((NavigationEvent) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MultiSuspendLambda) create((SyncResult) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
            case 5:
                return ((MultiSuspendLambda) create((eh5) obj, (a81) obj2)).invokeSuspend(unit);
            case 6:
                return ((MultiSuspendLambda) create((eh5) obj, (a81) obj2)).invokeSuspend(unit);
            case 7:
                return ((MultiSuspendLambda) create((IndexedBase) obj, (a81) obj2)).invokeSuspend(unit);
            case 8:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((MultiSuspendLambda) create((ku4) obj, (a81) obj2)).invokeSuspend(unit);
            case 11:
                return ((MultiSuspendLambda) create((ku4) obj, (a81) obj2)).invokeSuspend(unit);
            case 12:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
            case 15:
                return ((MultiSuspendLambda) create((ProtoMessage) obj, (a81) obj2)).invokeSuspend(unit);
            case 16:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((MultiSuspendLambda) create((UiState) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((MultiSuspendLambda) create((Boolean) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
            case 20:
                return ((MultiSuspendLambda) create((SymbolProvider) obj, (a81) obj2)).invokeSuspend(unit);
            case 21:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((MultiSuspendLambda) create((ku4) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 24:
                return ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
            case 25:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 26:
                return ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
            case 27:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            case 28:
                ((MultiSuspendLambda) create((r91) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((MultiSuspendLambda) create((ItemSnapshot) obj, (a81) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Runs the body for switchId against subject and capturedArg. Every branch hands result to
     * hp5.D before it does its work; a few branches read their fields first, but none acts on them
     * before that call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.switchId) {
            case 0: {
                NavigationEvent navigationEvent0 = (NavigationEvent) this.subject;
                hp5.D(result);
                te8 unit0 = null;
                // When vq3.l returns true for the event and NavigationEvent.TARGET, the navigation
                // runs and te8.a is returned; any other event is only logged and the body returns
                // null.
                if (vq3.l(navigationEvent0, NavigationEvent.TARGET)) {
                    ((TroubleshootingNavigation) this.capturedArg).invoke();
                    unit0 = te8.a;
                } else {
                    AppLog.log();
                }
                return unit0;
            }
            case 1: {
                SyncResult syncResult = (SyncResult) this.subject;
                hp5.D(result);
                AuthViewModel authViewModel1 = (AuthViewModel) this.capturedArg;
                Logger2 logger = authViewModel1.logger;
                String message = "Sync summary status: " + syncResult;
                // The getClass call throws NullPointerException when the view model has no logger.
                // The message itself goes to android.util.Log under the tag "Sync", not through
                // that logger.
                logger.getClass();
                Log.d("Sync", message);
                return te8.a;
            }
            case 2:
                hp5.D(result);
                // Only sets the flag to TRUE while the ref is not ready; nothing in this body ever
                // sets it back.
                if (!((ItemRef) this.subject).ready) {
                    ((wu4) this.capturedArg).setValue(Boolean.TRUE);
                }
                return te8.a;
            case 3: {
                hp5.D(result);
                LocalDataStore dataStore = (LocalDataStore) this.subject;
                // Wraps the captured map in a SettingsPayload and encodes it with the payload's
                // serializer, giving a single string.
                String data = dataStore.json.d((e14) SettingsPayload.Companion.serializer(),
                        new SettingsPayload((LinkedHashMap) this.capturedArg));
                SharedPreferences.Editor putString = dataStore.prefs.edit();
                putString.getClass();
                putString.putString("data", data);
                // Each save replaces the whole "data" string. apply updates the in-memory
                // preferences at once and writes to disk in the background without reporting
                // failure.
                putString.apply();
                return te8.a;
            }
            case 4: {
                hp5.D(result);
                r91 coroutineScope = (r91) this.subject;
                LocalState localState1 = (LocalState) this.capturedArg;
                // getAndSet hands the stored value to exactly one caller and leaves null behind,
                // so two concurrent runs can never both pass the same sink on.
                ChannelSink takeAndSet = (ChannelSink) localState1.ref.getAndSet(null);
                AtomicReference atomicReference = localState1.ref;
                // The task is started before the result is known and keeps running even when this
                // body returns false.
                h27 launch$default = xp3.y(coroutineScope, null, null, new CoroutineTask(
                        takeAndSet, localState1, null, 1), 3);
                // Publishes the new job only into an empty slot. A failed compareAndSet while the
                // slot is non-null returns false; if the slot is null again the loop retries.
                while (true) {
                    if (atomicReference.compareAndSet(null, launch$default)) {
                        return true;
                    }
                    if (atomicReference.get() != null) {
                        return false;
                    }
                }
            }
            case 5: {
                hp5.D(result);
                eh5 transactor5 = (eh5) this.subject;
                eg6 connection5 = ((f26) transactor5).d();
                DatabaseAction action = (DatabaseAction) this.capturedArg;
                return action.invoke(connection5);
            }
            case 6: {
                hp5.D(result);
                eh5 transactor6 = (eh5) this.subject;
                eg6 connection6 = ((f26) transactor6).d();
                zu2 t = (zu2) this.capturedArg;
                Object value6 = t.invoke(connection6);
                return value6;
            }
            case 7: {
                hp5.D(result);
                IndexedBase indexedBase7 = (IndexedBase) this.subject;
                IndexedBase other7 = (IndexedBase) this.capturedArg;
                // Worked cases: a Success with index 3 against an index of 5 gives true; index 5
                // against 3 gives false; any subject that is not a Success gives false whatever
                // the indexes are.
                Boolean boxBoolean7 = indexedBase7 instanceof Success && indexedBase7.index <= other7.index;
                return boxBoolean7;
            }
            case 8: {
                hp5.D(result);
                w0 dateRule8 = ((RuleHolder) this.subject).rule;
                DateTime dateTime8 = new DateTime();
                // The rule is checked against a time derived from the current DateTime. The cache
                // entry is released only when d on the rule returns true.
                if (dateRule8.d(dateTime8.u(dateTime8.b().D().i(1, dateTime8.c())))) {
                    CacheEntry cacheEntry8 = (CacheEntry) this.capturedArg;
                    CacheEntry.release(cacheEntry8);
                }
                return te8.a;
            }
            case 9: {
                hp5.D(result);
                wu4 itemActions9 = (wu4) this.capturedArg;
                String currentText9 = ((uu7) itemActions9.getValue()).a.n;
                String text9 = (String) this.subject;
                // When the text already matches, the value is left alone. Otherwise the new state
                // is written with both mm5.f arguments equal to the text length, so "hello" gives
                // (5, 5).
                if (!vq3.l(currentText9, text9)) {
                    uu7 state9 = (uu7) itemActions9.getValue();
                    int length9 = text9.length();
                    // The last argument of uu7.b is the constant 4 and is the same on every call.
                    itemActions9.setValue(uu7.b(state9, text9, mm5.f(length9, length9), 4));
                }
                return te8.a;
            }
            case 10: {
                hp5.D(result);
                // Works on the copy that g returns and never on the reader it was given; only h at
                // the end produces the returned result.
                ku4 keyValueReader10 = ((ku4) this.subject).g();
                ArrayList receivers10 = (ArrayList) this.capturedArg;
                gs5 namesKey10 = yz2.g;
                ArrayList names10 = new ArrayList<>(zt0.s(receivers10, 10));
                for (b03 receiver : (ArrayList<b03>) receivers10) {
                    names10.add(receiver.getClass().getName());
                }
                // Names are recorded with getName, while the per-receiver keys below use
                // getCanonicalName. For a nested class the two forms differ, using '$' versus '.'.
                keyValueReader10.e(namesKey10, yt0.v1(names10));
                for (b03 receiver10 : (ArrayList<b03>) receivers10) {
                    uz2 keyFactory10 = yz2.d;
                    keyFactory10.getClass();
                    String canonicalName1 = receiver10.getClass().getCanonicalName();
                    // getCanonicalName returns null for anonymous and local classes, so such a
                    // receiver, or a provider of such a class, cannot be recorded.
                    if (canonicalName1 != null) {
                        gs5 keyRef = uz2.a(keyFactory10, canonicalName1);
                        String canonicalName2 = receiver10.b().getClass().getCanonicalName();
                        if (canonicalName2 != null) {
                            keyValueReader10.f(keyRef, canonicalName2);
                            continue;
                        }
                        AppLog.logWarning("no provider name");
                    } else {
                        AppLog.logWarning("no receiver name");
                    }
                    // One receiver without a name aborts the whole body with null. Entries already
                    // written into the copy are dropped with it, and the name list written above
                    // is never returned.
                    return null;
                }
                // Reached only when every receiver and every provider had a canonical name.
                return keyValueReader10.h();
            }
            case 11: {
                hp5.D(result);
                ku4 keyValueReader11 = (ku4) this.subject;
                // With no stored name set, the reader is returned unchanged.
                Set names11 = (Set) keyValueReader11.c(yz2.g);
                if (names11 != null) {
                    Set receivers11 = (Set) this.capturedArg;
                    // names whose receiver is no longer present
                    ArrayList stale11 = new ArrayList<>();
                    for (Object name11 : (Iterable) names11) {
                        if (!receivers11.contains((String) name11)) {
                            stale11.add(name11);
                        }
                    }
                    // Worked case: stored names {A, B, C} and receivers {A, C} give stale [B]. The
                    // name set is rewritten without B, and B's key is removed.
                    if (!stale11.isEmpty()) {
                        ku4 editor11 = keyValueReader11.g();
                        // The name list and the removal of stale keys go into the same editor, so
                        // h publishes them together.
                        editor11.e(yz2.g, dq6.Z(names11, stale11));
                        for (String key11 : (ArrayList<String>) stale11) {
                            editor11.d(uz2.a(yz2.d, key11));
                        }
                        keyValueReader11 = editor11.h();
                    }
                }
                // Either the original reader, when nothing was stale, or the one built from the
                // editor.
                return keyValueReader11;
            }
            case 12: {
                hp5.D(result);
                RequestState requestState12 = (RequestState) this.subject;
                // Without a token, nothing is posted or removed, and te8.a is returned.
                String token12 = (String) requestState12.param("token");
                if (token12 != null) {
                    ServiceHost serviceHost12 = (ServiceHost) this.capturedArg;
                    // The event is posted before the token is stripped, so subscribers get its
                    // value even though the request no longer carries it afterwards.
                    serviceHost12.events.bus.post(new TokenEvent(token12));
                    QueryRequest request12 = requestState12.query;
                    ((LinkedHashMap) request12.headers).remove("token");
                    ((LinkedHashMap) request12.queryParams).remove("token");
                    ((LinkedHashMap) request12.extras).remove("token");
                    // The token is removed from the three request maps and from params. Only when
                    // params still held it does the body call io.sentry.u1.j and return null
                    // instead of te8.a.
                    if (requestState12.params.remove("token") != null) {
                        io.sentry.u1.j();
                        return null;
                    }
                }
                return te8.a;
            }
            case 13: {
                hp5.D(result);
                r91 coroutineScope13 = (r91) this.subject;
                ScheduleWorker scheduleWorker13 = (ScheduleWorker) this.capturedArg;
                // Hands three ScheduleStep tasks, tagged 0, 1 and 2, to xp3.y with this scope,
                // then returns without waiting for any of them.
                xp3.y(coroutineScope13, null, null, new ScheduleStep(scheduleWorker13, null, 0), 3);
                xp3.y(coroutineScope13, null, null, new ScheduleStep(scheduleWorker13, null, 1), 3);
                xp3.y(coroutineScope13, null, null, new ScheduleStep(scheduleWorker13, null, 2), 3);
                return te8.a;
            }
            case 14: {
                hp5.D(result);
                i91 coroutineContext14 = ((r91) this.subject).getCoroutineContext();
                ou2 t14 = (ou2) this.capturedArg;
                // runs the block so that cancelling the caller's job interrupts it
                try {
                    // lets the catch below compile; the Kotlin code throws it undeclared
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The vw7 object is bound through ax0.G to the job taken from the caller's
                    // context before the block runs.
                    vw7 blockingCall14 = new vw7();
                    blockingCall14.r = ax0.G(ax0.B(coroutineContext14), true, blockingCall14);
                    AtomicIntegerFieldUpdater updater14 = vw7.s;
                    // State 0 is confirmed with a compareAndSet to 0, and a lost race rereads the
                    // state. States 2 and 3 also go on to run the block, while any other state
                    // goes to vw7.l and the branch throws.
                    while (true) {
                        int current14 = updater14.get(blockingCall14);
                        if (current14 != 0) {
                            if (current14 != 2 && current14 != 3) {
                                vw7.l(current14);
                                throw null;
                            }
                        } else if (!updater14.compareAndSet(blockingCall14, current14, 0)) {
                            continue;
                        }
                        // The finally block calls k on the vw7 object whether the block returns or
                        // throws.
                        try {
                            return t14.invoke();
                        } finally {
                            blockingCall14.k();
                        }
                    }
                } catch (InterruptedException e) {
                    CancellationException cancellationException = new CancellationException("Blocking call was interrupted due to parent cancellation");
                    cancellationException.initCause(e);
                    throw cancellationException;
                }
            }
            case 15: {
                hp5.D(result);
                ProtoMessage message15 = (ProtoMessage) this.subject;
                // The builder comes from b(5). When its m does not equal the message, c is called
                // and the message is applied to the builder's n through qx2.d.
                qx2 messageBuilder15 = (qx2) message15.b(5);
                if (!messageBuilder15.m.equals(message15)) {
                    messageBuilder15.c();
                    qx2.d(messageBuilder15.n, message15);
                }
                // The cast to MessageBuilderImpl below throws ClassCastException if b(5) returned
                // any other builder type.
                ScoreTable scoreTable15 = (ScoreTable) this.capturedArg;
                qx2 messageIm15 = (MessageBuilderImpl) messageBuilder15;
                // c is called before each write to n, here and in the loop; a new write to n
                // should keep that order.
                int count15 = ((ProtoMessage) messageIm15.n).getCount();
                messageIm15.c();
                ProtoMessage.setCount((ProtoMessage) messageIm15.n, count15);
                messageIm15.c();
                // The item list is cleared first, so the result holds only the scores added below.
                ProtoMessage.clearItems((ProtoMessage) messageIm15.n);
                for (Map.Entry matchedEntry115 : (Set<Map.Entry>) scoreTable15.scores.entrySet()) {
                    ItemKey itemKey15 = (ItemKey) matchedEntry115.getKey();
                    int score15 = ((Number) matchedEntry115.getValue()).intValue();
                    // Worked case: scores {k1: 3, k2: 7} with allowed {3} add one item (k1, 3),
                    // and k2 is left out.
                    if (scoreTable15.allowed.contains(score15)) {
                        qx2 messageBuilder2 = ItemMessage.newItemBuilder();
                        messageBuilder2.c();
                        ItemMessage.setKey((ItemMessage) messageBuilder2.n, itemKey15);
                        messageBuilder2.c();
                        ItemMessage.setValue((ItemMessage) messageBuilder2.n, score15);
                        messageIm15.c();
                        ProtoMessage.addItem((ProtoMessage) messageIm15.n,
                                (ItemMessage) messageBuilder2.a());
                    }
                }
                // The result is the message built from the builder and is passed on as invoke's
                // return value.
                return messageIm15.a();
            }
            case 16: {
                hp5.D(result);
                r91 coroutineScope16 = (r91) this.subject;
                tc4 otherScope16 = (tc4) this.capturedArg;
                sc4 otherLifecycle16 = otherScope16.m;
                // compareTo >= 0 holds for INITIALIZED and for every rc4 state declared after it.
                // Earlier states take the other branch.
                if (otherLifecycle16.getCurrentState().compareTo(rc4.INITIALIZED) >= 0) {
                    otherLifecycle16.addObserver(otherScope16);
                } else {
                    // Calls ax0.q on this coroutine's own context, not on the other scope's.
                    ax0.q(coroutineScope16.getCoroutineContext(), null);
                }
                return te8.a;
            }
            case 17: {
                UiState uiState17 = (UiState) this.subject;
                hp5.D(result);
                StateHolder stateHolder = (StateHolder) this.capturedArg;
                stateHolder.setValue(uiState17);
                return te8.a;
            }
            case 18: {
                Boolean enabled18 = (Boolean) this.subject;
                hp5.D(result);
                Gate gate18 = (Gate) this.capturedArg;
                // release runs while holding the gate's own monitor, so other code that
                // synchronizes on the same gate cannot interleave with it.
                synchronized (gate18) {
                    gate18.release();
                }
                return te8.a;
            }
            case 19: {
                hp5.D(result);
                r91 coroutineScope19 = (r91) this.subject;
                // getClass throws NullPointerException when the context has no element for p12.U,
                // and the cast throws if that element is not a k91.
                g91 possiblyShared19 = coroutineScope19.getCoroutineContext().b0(p12.U);
                possiblyShared19.getClass();
                k91 dispatcher19 = (k91) possiblyShared19;
                pt3 pendingResult19 = ax0.c();
                s03 dispatcherHolder = s03.m;
                u91 undispatched19 = u91.UNDISPATCHED;
                dv2 veto19 = (dv2) this.capturedArg;
                // The worker is started before the loop with UNDISPATCHED on the context's own
                // dispatcher, so the pending result has a producer before the loop begins waiting
                // on it.
                xp3.x(dispatcherHolder, dispatcher19, undispatched19, new SuspendWorker(
                        pendingResult19, veto19, null, 20));
                // blocks until the deferred completes, starting over when interrupted
                while (!pendingResult19.S()) {
                    Object result19;
                    try {
                        // lets the catch below compile; the Kotlin code throws it undeclared
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        result19 = xp3.B(dispatcher19, new BlockingTask(pendingResult19, null, 29));
                    } catch (InterruptedException ex) {
                        continue;
                    }
                    return result19;
                }
                // Reached once S reports true before a wait starts; G then gives the stored
                // result.
                return pendingResult19.G();
            }
            case 20: {
                SymbolProvider provider = (SymbolProvider) this.subject;
                hp5.D(result);
                String id = ((SessionWorker) this.capturedArg).k;
                // Returns whatever sessions.get gives for the worker's k; no entry is created when
                // it is missing.
                return (SessionEntry) provider.sessions.get(id);
            }
            case 21: {
                hp5.D(result);
                IntentHost intentHost = (IntentHost) this.subject;
                // getIntent is read when the body runs, not when create built it, so a later
                // change to the host's intent is still picked up.
                LoginIntentHandler.handleLoginIntent((LoginLauncher) this.capturedArg, intentHost.getIntent());
                return te8.a;
            }
            case 22: {
                hp5.D(result);
                Long l22 = (Long) this.subject;
                // A null Long is skipped. Otherwise the value is unboxed and boxed again into an
                // equal Long before it reaches the sink.
                if (l22 != null) {
                    LongSink longSink22 = (LongSink) this.capturedArg;
                    long longValue = l22.longValue();
                    longSink22.accept(Long.valueOf(longValue));
                }
                return te8.a;
            }
            case 23: {
                ku4 keyValueReader23 = (ku4) this.subject;
                hp5.D(result);
                // Writes into the ku4 it was passed and returns te8.a, not the reader, so only the
                // holder of that object sees the new value.
                keyValueReader23.e(((SettingsRepository) this.capturedArg).googleCalendarDiscovery, Boolean.TRUE);
                return te8.a;
            }
            case 24: {
                CacheManager cacheManager24 = (CacheManager) this.capturedArg;
                ConcurrentHashMap concurrentCache24 = cacheManager24.concurrentCache;
                hp5.D(result);
                SymbolResponse response24 = (SymbolResponse) this.subject;
                // Any version other than "1.1" leaves every cache untouched, and the concurrent
                // cache is returned as it was.
                if (vq3.l(response24.version, "1.1")) {
                    for (SymbolGroup group24 : (List<SymbolGroup>) response24.groups) {
                        Iterable symbols24 = group24.symbols;
                        String groupName24 = group24.name;
                        ArrayList entries24 = new ArrayList<>(zt0.s(symbols24, 10));
                        for (SymbolEntry entry24 : (Iterable<SymbolEntry>) symbols24) {
                            String name24 = entry24.name;
                            Iterable fallbackNames24 = entry24.fallbackNames;
                            StringProvider strings24 = cacheManager24.strings;
                            LinkedHashMap orderedCache24 = cacheManager24.orderedCache;

                            // the entry's own string, else the first fallback name that has one
                            int nameId24 = ResourceIds.stringId("symbol." + name24);
                            Number labelId24;
                            if (nameId24 == 0) {
                                // Every fallback id is looked up before the first non-zero one is
                                // chosen. Worked case: fallbacks ["a", "b"] where only "b" has a
                                // string give b's id.
                                ArrayList fallbackIds = new ArrayList<>(zt0.s(fallbackNames24, 10));
                                Iterator it = fallbackNames24.iterator();
                                while (it.hasNext()) {
                                    fallbackIds.add(Integer.valueOf(ResourceIds.stringId("symbol." + (String) it.next())));
                                }
                                Integer found = null;
                                for (Object candidate : fallbackIds) {
                                    if (((Number) candidate).intValue() != 0) {
                                        found = (Integer) candidate;
                                        break;
                                    }
                                }
                                labelId24 = found;
                            } else {
                                labelId24 = nameId24;
                            }
                            String displayName24;
                            if (labelId24 != null) {
                                // Lowercasing follows the device's default locale, so the same
                                // string can produce different keys under different locales.
                                displayName24 = strings24.get(labelId24.intValue()).toLowerCase(Locale.getDefault());
                            } else {
                                displayName24 = "unknown";
                            }

                            String label24 = entry24.label;
                            boolean flag24 = entry24.flag;
                            List tags24 = entry24.tags;

                            // Same lookup as the label, with ".alias" appended both to the entry's
                            // name and to each fallback name.
                            int aliasId24 = ResourceIds.stringId("symbol." + entry24.name + ".alias");
                            Number aliasResId24;
                            if (aliasId24 == 0) {
                                ArrayList fallbackIds = new ArrayList<>(zt0.s(fallbackNames24, 10));
                                Iterator it = fallbackNames24.iterator();
                                while (it.hasNext()) {
                                    fallbackIds.add(Integer.valueOf(ResourceIds.stringId("symbol." + (String) it.next()
                                            + ".alias")));
                                }
                                Integer found = null;
                                for (Object candidate : fallbackIds) {
                                    if (((Number) candidate).intValue() != 0) {
                                        found = (Integer) candidate;
                                        break;
                                    }
                                }
                                aliasResId24 = found;
                            } else {
                                aliasResId24 = aliasId24;
                            }
                            List aliases24;
                            if (aliasResId24 != null) {
                                // The alias string is split on ", " by d57.R0, and each part is
                                // lowercased with the default locale.
                                Iterable parts = d57.R0(strings24.get(aliasResId24.intValue()), new String[]{", "}, 6);
                                ArrayList lowered = new ArrayList<>(zt0.s(parts, 10));
                                aliases24 = lowered;
                                for (String part : (Iterable<String>) parts) {
                                    lowered.add(part.toLowerCase(Locale.getDefault()));
                                }
                            } else {
                                // An entry with no alias string gets the one alias "unknown", the
                                // same text as the missing display name.
                                aliases24 = zt0.J("unknown");
                            }

                            PageEntry pageEntry24 = new PageEntry(name24, displayName24, label24, flag24, tags24,
                                    aliases24, entry24.fallbackNames);
                            // A later symbol with the same name replaces the earlier entry in this
                            // map. Both still stay in the keyed lists built below.
                            concurrentCache24.put(name24, pageEntry24);
                            // The entry is filed under its display name, then under each tag, then
                            // under each alias. Nothing removes duplicates, so a tag equal to the
                            // display name files it twice under that key.
                            for (String key : (List<String>) yt0.c1(yt0.c1(zt0.J(displayName24), tags24), aliases24)) {
                                if (orderedCache24.containsKey(key)) {
                                    // A fresh copy is extended and stored back, so a list already
                                    // handed out for this key is never changed. A key that is
                                    // present but mapped to null is left as it is.
                                    List orDefault = (List) orderedCache24.get(key);
                                    if (orDefault != null) {
                                        orDefault = new ArrayList(orDefault);
                                    } else {
                                        orDefault = null;
                                    }

                                    if (orDefault != null) {
                                        orDefault.add(pageEntry24);
                                    }
                                    if (orDefault != null) {
                                        orderedCache24.put(key, orDefault);
                                    }
                                } else {
                                    // The first entry for a key starts a single-element list from
                                    // zt0.J.
                                    orderedCache24.put(key, zt0.J(pageEntry24));
                                }
                            }
                            entries24.add(pageEntry24);
                        }

                        String title = group24.title;
                        PageEntry entry2412 = null;
                        // Looks for the entry whose own name equals the group's name; its label
                        // becomes the group label.
                        for (Object candidate : entries24) {
                            if (vq3.l(((PageEntry) candidate).name, groupName24)) {
                                entry2412 = (PageEntry) candidate;
                                break;
                            }
                        }
                        String string;
                        // No matching entry, or one with a null label, gives the empty label.
                        if (entry2412 == null || (string = entry2412.label) == null) {
                            string = "";
                        }
                        CacheKey cacheKey24 = new CacheKey(title, groupName24, string);
                        cacheManager24.listeners.put(cacheKey24, entries24);
                        cacheManager24.orderedEntries.add(cacheKey24);
                    }
                }

                // Returned even when the version check failed, so callers cannot tell from the
                // result alone whether anything was added.
                return concurrentCache24;
            }
            case 25: {
                hp5.D(result);
                CacheStore cacheStore25 = (CacheStore) this.subject;
                CacheEntry entry25 = (CacheEntry)
                        cacheStore25.entries.get(((CacheRequest) this.capturedArg).key);
                // An unknown request key does nothing and still returns te8.a.
                if (entry25 != null) {
                    CacheEntry.release(entry25);
                }
                return te8.a;
            }
            case 26: {
                hp5.D(result);
                Map map26 = (Map) this.subject;
                TaskContext timelineContext26 = (TaskContext) this.capturedArg;
                int capacity = ql4.W(map26.size());
                LinkedHashMap map2 = new LinkedHashMap(capacity);
                for (Map.Entry entry26 : (Set<Map.Entry>) map26.entrySet()) {
                    Object key26 = entry26.getKey();
                    Iterable value26 = (Iterable) entry26.getValue();
                    String key261 = (String) entry26.getKey();
                    DateTimeConverter converter26 = (DateTimeConverter) timelineContext26.converter;
                    // Each key's tasks are ordered through yt0.l1 with a KeyedMapper built from
                    // that key and the converter, before intervals are made.
                    Iterable sorted26 = yt0.l1(value26, new KeyedMapper(key261, converter26));
                    List intervalList26 = new ArrayList(zt0.s(sorted26, 10));
                    for (Task entry262 : (Iterable<Task>) sorted26) {
                        DateTime start26 = ((DateTimeConverter) timelineContext26.converter)
                                .toDateTime(entry262, (String) entry26.getKey());
                        // The end is the start passed through q with the task's duration.
                        DateTime end26 = start26.q(entry262.duration);
                        intervalList26.add(new TaskInterval(entry262.id, start26, end26,
                                entry262.color, entry262.symbol, entry262.isCompleted()));
                    }
                    map2.put(key26, intervalList26);
                }
                int capacity2 = ql4.W(map2.size());
                LinkedHashMap map3 = new LinkedHashMap(capacity2);
                for (Map.Entry entry263 : (Set<Map.Entry>) map2.entrySet()) {
                    Object key263 = entry263.getKey();
                    List value263 = (List) entry263.getValue();
                    ZoneConfig zoneConfig26 = (ZoneConfig) timelineContext26.zone;
                    value263.getClass();
                    // Now is read once per key, so each key's window uses its own reading.
                    DateTime dateTime263 = DateReaderBase.now(zoneConfig26.zone);

                    // index of the interval containing now
                    int cur2 = 0;
                    Iterator it263 = value263.iterator();
                    while (true) {
                        if (!it263.hasNext()) {
                            cur2 = -1;
                            break;
                        }
                        TaskInterval cur = (TaskInterval) it263.next();
                        if (dateTime263.d(cur.start) && dateTime263.e(cur.end)) {
                            break;
                        }
                        cur2++;
                    }
                    if (cur2 == -1) {
                        // else the first interval starting after now, else the last one
                        int index1 = 0;
                        Iterator it26 = value263.iterator();
                        while (true) {
                            if (!it26.hasNext()) {
                                index1 = -1;
                                break;
                            }
                            if (((TaskInterval) it26.next()).start.d(dateTime263)) {
                                break;
                            }
                            index1++;
                        }
                        cur2 = index1;
                        if (cur2 == -1) {
                            cur2 = value263.size() - 1;
                        }
                    }
                    // Window of up to 3 intervals centred on cur2, moved back when it runs past
                    // the end. Worked case: size 10 and cur2 9 give i1 8 and countend 10, which is
                    // short by one, so i1 becomes 7 and indices 7, 8, 9 are used.
                    int count = Math.min(value263.size(), 3);
                    int i1 = Math.max(0, cur2 - count / 2);
                    int countend = Math.min(value263.size(), i1 + count);
                    if (countend - i1 < count) {
                        i1 = Math.max(0, countend - count);
                    }
                    List result263 = new ArrayList();
                    int i2 = i1;
                    while (i2 < countend) {
                        TaskInterval entryCur = (TaskInterval) value263.get(i2);
                        // cur2 gets 5 and each other entry gets 5 minus its distance from it; in
                        // the case above, indices 7, 8, 9 get 3, 4, 5.
                        int interval26 = i2 == cur2 ? 5 : 5 - Math.abs(i2 - cur2);
                        result263.add(new TimelineError(
                                entryCur.id, entryCur.symbol, entryCur.color,
                                entryCur.filled, false, interval26));
                        i2++;
                    }
                    // Adds one neighbour after the window, flagged true. The window holds at most
                    // 3, so both size checks pass whenever the neighbour exists, and the result
                    // never exceeds 5.
                    if (result263.size() < 5 && countend < value263.size()) {
                        TaskInterval entryCount = (TaskInterval) value263.get(countend);
                        int interval27 = 5 - Math.abs(countend - cur2);
                        result263.add(new TimelineError(
                                entryCount.id, entryCount.symbol, entryCount.color,
                                entryCount.filled, true, interval27));
                    }
                    // Worked case: size 10 and cur2 4 give a window of 3, 4, 5 weighted 4, 5, 4,
                    // then index 6 appended and index 2 put first, both flagged true with weight
                    // 3.
                    if (result263.size() < 5 && i1 - 1 >= 0) {
                        TaskInterval entryICur = (TaskInterval) value263.get(i1 - 1);
                        int diff = 5 - Math.abs(i1 - 1 - cur2);
                        // An empty task list gives cur2 -1, i1 0 and countend 0, so that key maps
                        // to an empty list.
                        result263.add(0, new TimelineError(
                                entryICur.id, entryICur.symbol, entryICur.color,
                                entryICur.filled, true, diff));
                    }

                    map3.put(key263, result263);
                }
                return map3;
            }
            case 27: {
                hp5.D(result);
                wu4 itemActions = (wu4) this.subject;
                PendingAllDayTaskDrop pendingDrop27 =
                        (PendingAllDayTaskDrop) itemActions.getValue();
                if (pendingDrop27 != null) {
                    Iterable currentAllDayTaskIds27 = (List) this.capturedArg;
                    List indexedMap = new ArrayList(zt0.s(currentAllDayTaskIds27, 10));
                    for (TimelineTaskViewEntity entity : (Iterable<TimelineTaskViewEntity>) currentAllDayTaskIds27) {
                        indexedMap.add(entity.taskId);
                    }
                    // Worked case: ids [a, b, c] with a drop of b at index 1 clears the pending
                    // drop, while target 0 keeps it. A task id that is missing yields -1, so the
                    // drop is cleared only if its target is -1.
                    if (indexedMap.indexOf(pendingDrop27.taskId) == pendingDrop27.targetIndex) {
                        itemActions.setValue(null);
                    }
                }
                return te8.a;
            }
            case 28: {
                hp5.D(result);
                OptionalValue option = (OptionalValue) this.subject;
                // A null value is ignored and leaves the current value in place.
                if (option != null) {
                    wu4 itemActions28 = (wu4) this.capturedArg;
                    itemActions28.setValue(option);
                }
                return te8.a;
            }
            default: {
                ItemSnapshot snapshot29 = (ItemSnapshot) this.subject;
                hp5.D(result);
                ItemIndex itemIndex29 = ((TaskTimelineViewModel) this.capturedArg).index;
                Iterable items29 = snapshot29.items;
                // The new map and all handle updates happen under the index's own monitor, so code
                // that also synchronizes on the index never sees the new map with old handles.
                synchronized (itemIndex29) {
                    int storageCapacity29 = ql4.W(zt0.s(items29, 10));
                    // The capacity from ql4.W is never allowed below 16.
                    LinkedHashMap byKey29 = new LinkedHashMap(storageCapacity29 < 16 ? 16 : storageCapacity29);
                    for (Object item29 : items29) {
                        // Items sharing an id keep only the last one, in the position of the
                        // first, as LinkedHashMap.put does for an existing key.
                        byKey29.put(((ItemState) item29).item.id, item29);
                    }
                    itemIndex29.byKey = byKey29;
                    // Every holder is updated; one whose key no longer appears among the
                    // snapshot's items receives null from the map lookup.
                    for (Map.Entry cur : (Set<Map.Entry>) itemIndex29.holders.entrySet()) {
                        String key1 = (String) cur.getKey();
                        ((ItemHolder) cur.getValue()).handle.update(itemIndex29.byKey.get(key1));
                    }
                }
                return te8.a;
            }
        }
    }
}
