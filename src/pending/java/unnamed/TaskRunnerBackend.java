/*
 * Serves many unrelated callback interfaces through one class: each constructor fixes kind and the
 * object held in target, and each method casts target to the type its role needs, so calling a
 * method on an instance built for another role fails with a ClassCastException. Roles include
 * converting between stored event entries and alert entries, session start and expiry for a
 * measurement service, consent-source bookkeeping in an EnumMap, billing result forwarding, and
 * adapters around futures, latches and lists.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.LocalTime;

public final class TaskRunnerBackend implements ListMatcher, AlertForwarder, FutureCallable, CompletionListener, ResultCallback, IndexedSource, ValueProvider, RecordFactory {
    public final int kind;
    public final Object target;

    /**
     * Builds the kind 3 list of item messages; when bit 1 of bitField is set, each item at or
     * after splitIndex is rebuilt with flagged set. Example: splitIndex 2 with items a, b, c, d
     * keeps a and b and replaces c and d with flagged copies.
     */
    public TaskRunnerBackend(ItemListMessage message) {
        this.kind = 3;
        message.getClass();
        Iterable iterable = message.items;
        int bits = message.bitField;
        if ((bits & 1) == 1) {
            int splitIndex = message.splitIndex;
            iterable.getClass();
            ArrayList arrayList = new ArrayList(p91.e0(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                // The counter turns negative only after int overflow; that path ends in a throw.
                if (index < 0) {
                    x56.a0();
                    throw null;
                }
                ItemMessage value = (ItemMessage) item;
                // Items from the split index on are rebuilt with the flag set
                if (index >= splitIndex) {
                    value.getClass();
                    ItemMessageBuilder builder = ItemMessage.toBuilder(value);
                    builder.bitField |= 2;
                    builder.flagged = true;
                    value = builder.build();
                    // A rebuilt message that fails isInitialized aborts the whole constructor with
                    // IncompleteMessageException.
                    if (!value.isInitialized()) {
                        throw new IncompleteMessageException();
                    }
                }
                arrayList.add(value);
                index = nextIndex;
            }
            // Without bit 1 the message's own items are stored unchanged.
            iterable = arrayList;
        }
        iterable.getClass();
        this.target = iterable;
    }

    public TaskRunnerBackend(Object runnable, int i) {
        this.kind = i;
        this.target = runnable;
    }

    /**
     * Only the backend is kept; the factory and log are not stored.
     */
    public TaskRunnerBackend(RunnerFactory factory, WorkBackend backend, AppLog appLog) {
        this.kind = 5;
        this.target = backend;
    }

    /**
     * Core size 0, unbounded maximum and a SynchronousQueue mean each task goes to an idle thread
     * or a new one, and idle threads exit after 60 seconds.
     */
    public TaskRunnerBackend(NamedThreadFactory namedThreadFactory) {
        this.kind = 2;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), namedThreadFactory);
    }

    public TaskRunnerBackend(IdGenerator idGenerator, lr1 context) {
        this.kind = 1;
        context.getClass();
        this.target = context;
    }

    /**
     * Kind 12 holds a HashMap, 18 an AtomicInteger, and any other kind an empty EnumMap keyed by
     * ConsentType.
     */
    public TaskRunnerBackend(int i) {
        this.kind = i;
        switch (i) {
            default:
                this.target = new EnumMap(ConsentType.class);
                return;
            case 12:
                this.target = new HashMap();
                return;
            case 18:
                this.target = new AtomicInteger();
                return;
        }
    }

    /**
     * Copies the given entries into a new EnumMap, so later changes to the argument do not reach
     * this instance.
     */
    public TaskRunnerBackend(EnumMap enumMap) {
        this.kind = 8;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Converts stored event entries to alert entries, keeping the kind key, forcing the offset to
     * zero or below and turning the time into hours; offset 15 becomes -15, while -15 and 0 stay,
     * and a null offset or time stays null.
     */
    public static ArrayList toAlertEntries(List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList(p91.e0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            EventEntry event = (EventEntry) it.next();
            event.getClass();
            String id = event.kind.key;
            Number number = event.offset;
            Integer num = null;
            if (number != null) {
                int intValue = number.intValue();
                if (intValue > 0) {
                    intValue = -intValue;
                }
                num = Integer.valueOf(intValue);
            }
            LocalTime localTime = event.time;
            Float fromHour = null;
            if (localTime != null) fromHour = LocalDates.toHours(localTime);

            arrayList.add(new AlertEntry(id, fromHour, num));
        }
        return arrayList;
    }

    @Override
    public void forward(Alert alert) {
        ((AlertListener) this.target).onAlert(alert);
    }

    /**
     * Reverses toAlertEntries for one entry: a fresh id, the kind looked up from its key, the
     * offset's absolute value (-15 becomes 15) and the hour turned back into a LocalTime;
     * scheduleId must be non-null.
     */
    public EventEntry toRecord(AlertEntry model, String scheduleId) {
        model.getClass();
        scheduleId.getClass();
        String generate = IdGenerator.newId();
        AlertKind kind = FlowUtils.kindFor(model.kindKey);
        Number offset = model.offset;
        Integer offsetMinutes = null;
        if (offset != null) offsetMinutes = Integer.valueOf(Math.abs(offset.intValue()));

        Float hour = model.hour;
        LocalTime time = null;
        if (hour != null) time = LocalDates.fromHours(hour.floatValue());
        return new EventEntry(generate, scheduleId, kind, offsetMinutes, time);
    }

    /**
     * Valid only for kind 3, whose target is the item list.
     */
    public ItemMessage getItem(int index) {
        return (ItemMessage) ((List) this.target).get(index);
    }

    /**
     * target must be a FutureHolder; its future is transformed asynchronously on its executor by a
     * step wrapped with the trace span current at call time.
     */
    @Override
    public ListenableFuture call() {
        FutureHolder holder = (FutureHolder) this.target;
        FutureStep step = new FutureStep(holder, 3);
        int level = TraceConfig.level;
        TraceSpan span = Traces.current();
        TracedFunction function = new TracedFunction(4, span, step);
        SerialExecutor executor = (SerialExecutor) holder.executor;
        return FutureChains.wrap(FutureChains.transformAsync((ListenableFuture) holder.future, function, executor));
    }

    /**
     * Returns unit without reading either argument.
     */
    @Override
    public Object handleItem(Object oldItem, ChangeScope channel) {
        EventEntry oldItem2 = (EventEntry) oldItem;
        return UnitValue.INSTANCE;
    }

    /**
     * Tests session expiry against the wall clock; once expired the new-session flag is set, but a
     * session starts only when process importance is 100, the foreground level. With the
     * SESSION_CLOCK flag off, 0 is passed as elapsed time.
     */
    public void checkForeground() {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorker();
        MeasurementService service = (MeasurementService) tracker.service;
        PersistedState state = service.state;
        MeasurementService.checkState(state);
        service.clock.getClass();
        if (state.isSessionExpired(System.currentTimeMillis())) {
            PersistedState currentState = service.state;
            MeasurementService.checkState(currentState);
            currentState.newSessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            ServiceLogger logger = service.logger;
            MeasurementService.checkLogger(logger);
            logger.verbose.log("Detected application was in foreground");
            startSession(System.currentTimeMillis(), service.config.isFlagEnabled(null, ConfigFlags.SESSION_CLOCK) ? SystemClock.elapsedRealtime() : 0L);
        }
    }

    /**
     * Kind 13 treats target as an EventRecorder: a null or empty appId logs "_err" with origin
     * "auto", and any other appId is reported as an unexpected client call. Other kinds treat
     * target as a MeasurementHost: a null or empty appId is only logged as an error, if the host
     * has a service, and otherwise a LogEventTask is posted to the scheduler.
     */
    public void logEvent(String appId, String name, Bundle bundle) {
        switch (this.kind) {
            case 13:
                if (TextUtils.isEmpty(appId)) {
                    ((EventRecorder) this.target).logEvent("auto", "_err", bundle);
                    return;
                } else {
                    ((EventRecorder) this.target).getClass();
                    ClientErrors.unexpected("Unexpected call on client side");
                    return;
                }
            default:
                if (TextUtils.isEmpty(appId)) {
                    MeasurementService service = ((MeasurementHost) this.target).service;
                    if (service != null) {
                        ServiceLogger logger = service.logger;
                        MeasurementService.checkLogger(logger);
                        logger.error.logValue("AppId not known when logging event", name);
                        return;
                    }
                    return;
                }
                ((MeasurementHost) this.target).scheduler().post(new LogEventTask(this, appId, name, bundle));
                return;
        }
    }

    /**
     * Kind 14 wraps the holder's provider lazily; every other kind reads a FlagSource from the
     * target provider and returns its value as a FlagSet.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 14:
                return new LazyHolder(new ProviderAdapter((ValueProvider) ((ProviderHolder) this.target).provider));
            default:
                Object defaults = FlagDefaults.instance;
                return (FlagSet) ((FlagSource) ((ValueProvider) this.target).get()).value();
        }
    }

    /**
     * Uses the caller's times rather than the wall clock: an expired session sets the new-session
     * flag and resets the session store, last activity is always updated, and a session starts
     * only while the flag is set.
     */
    public void onSessionTick(long timeMillis, long elapsedMillis) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorker();
        tracker.checkInitialized();
        MeasurementService service = (MeasurementService) tracker.service;
        PersistedState state = service.state;
        MeasurementService.checkState(state);
        if (state.isSessionExpired(timeMillis)) {
            MeasurementService.checkState(state);
            state.newSessionFlag.set(true);
            service.sessionStore().resetSession();
        }
        MeasurementService.checkState(state);
        state.lastActivity.set(timeMillis);
        if (!state.newSessionFlag.get()) {
            return;
        }
        startSession(timeMillis, elapsedMillis);
    }

    /**
     * Maps the numeric source to an enum: -30 gives TCF, -20 and 0 give API, -10 MANIFEST, 30
     * INITIALIZATION, and any other value UNSET, which is then stored for the type.
     */
    public void setSource(ConsentType type, int i) {
        ConsentSource source;
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    source = i != 0 ? i != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION : ConsentSource.API;
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * The file path argument is passed on as the schedule id.
     */
    @Override
    public Object defaultValue(String filePath, Object item) {
        return toRecord((AlertEntry) item, filePath);
    }

    /**
     * target must be the CountDownLatch; each completion counts it down once whatever the result.
     */
    @Override
    public void onCompleted(TaskResult result) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Does nothing while the service is disabled. Otherwise the session id is the time in whole
     * seconds, e.g. 12345678 ms gives 12345; it is set as user property "_sid" and stored, the
     * new-session flag is cleared, then "_s" is logged, plus "_ssr" when a referrer is stored.
     */
    public void startSession(long timeMillis, long elapsedMillis) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorker();
        MeasurementService service = (MeasurementService) tracker.service;
        if (!service.isEnabled()) {
            return;
        }
        PersistedState state = service.state;
        MeasurementService.checkState(state);
        state.lastActivity.set(timeMillis);
        service.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ServiceLogger logger = service.logger;
        MeasurementService.checkLogger(logger);
        logger.verbose.logValue("Session started, time", elapsedRealtime);
        long sessionId = timeMillis / 1000;
        Long sessionIdValue = sessionId;
        EventRecorder recorder = service.recorder;
        MeasurementService.checkRecorder(recorder);
        recorder.setUserProperty(timeMillis, sessionIdValue, "auto", "_sid");
        MeasurementService.checkState(state);
        state.sessionId.set(sessionId);
        state.newSessionFlag.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        MeasurementService.checkRecorder(recorder);
        recorder.logTimedEvent(timeMillis, elapsedMillis, bundle, "auto", "_s");
        String referrer = state.referrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            MeasurementService.checkRecorder(recorder);
            recorder.logTimedEvent(timeMillis, elapsedMillis, bundle2, "auto", "_ssr");
        }
    }

    /**
     * Stores the source directly, without the numeric mapping of setSource.
     */
    public void put2(ConsentType type, ConsentSource source) {
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * Returns the existing entry unchanged; the new alert entry is ignored.
     */
    @Override
    public Object combineItems(Object argument, Object oldItem, ChangeScope timeOccurredMutable) {
        EventEntry oldItem2 = (EventEntry) argument;
        AlertEntry newItem = (AlertEntry) oldItem;
        return oldItem2;
    }

    @Override
    public void onActivityResult(Object result) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityOutcome outcome = (ActivityOutcome) result;
        Intent intent = outcome.data;
        // The billing response code read from the result intent is sent to the activity's result
        // receiver, if one is set, together with the intent extras.
        int responseCode = BillingLog.responseFromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.A;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = outcome.resultCode;
        // A warning is logged unless resultCode is -1 and the response code is 0; the activity
        // finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            BillingLog.warn("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 8 encodes "1" followed by one code per ConsentType in enum order, using UNSET's
            // code for absent types.
            case 8:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(type);
                    if (source == null) source = ConsentSource.UNSET;
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Matches a stored entry with an alert entry by kind key, by offset after forcing it to zero
     * or below, and by hour; stored offset 15 matches alert offset -15, and two null hours match.
     */
    @Override
    public boolean isSameItem(Object oldItem, Object newItem) {
        EventEntry oldItem2 = (EventEntry) oldItem;
        AlertEntry newItem2 = (AlertEntry) newItem;
        oldItem2.getClass();
        newItem2.getClass();
        if (!oldItem2.kind.key.equals(newItem2.kindKey)) {
            return false;
        }
        Number number = oldItem2.offset;
        if (number != null && number.intValue() > 0) number = Integer.valueOf(-number.intValue());
        if (!lj4.n(number, newItem2.offset)) {
            return false;
        }
        LocalTime localTime = oldItem2.time;
        Float f = null;
        if (localTime != null) {
            f = LocalDates.toHours(localTime);
        }

        Float f2 = newItem2.hour;

        return f == null ? f2 == null : f2 != null && f.floatValue() == f2.floatValue();
    }

    /**
     * Ignores the index and returns target for every position.
     */
    @Override
    public SectionSource get(int index) {
        return (SectionSource) this.target;
    }
}
