/*
 * Bundles many small callbacks behind one class. kind picks the behavior inside the methods that
 * serve several cases, and payload and owner hold the two values each case casts to its own types.
 * check, apply, b and schedule read no kind and assume matching types. The cases cover reading and
 * deleting stored events in SQLite, tracing a query, building a SystemInfo value from device and
 * package data, running work with a shared cancel flag, launching a Play Core confirmation dialog,
 * and mapping sign-in failures to credential errors.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Trace;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskDispatcher
        implements ReadinessCheck,
                Mapper,
                EntryClearer,
                QueryRunner,
                Scheduler,
                Flusher,
                ResultHandler,
                FailureHandler {
    /**
     * Set at construction. Only c, d, handleResult and onFailure read it; each has its own case
     * numbers and sends every other value to a default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;

    /**
     * Sets kind 7, which none of the switches names, so any switching method would take its
     * default branch; b expects exactly this owner and payload.
     */
    public TaskDispatcher(Tracker owner, String payload) {
        this.kind = 7;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public boolean check() {
        ReadinessState state = (ReadinessState) this.payload;
        Timing config = (Timing) this.owner;
        // Readiness is computed once and cached on the state
        if (!state.ready) {
            state.refresh();
            long l = config.deadline = Timing.next(state.o, config.deadline);
            state.ready = !state.g(state.n, l + config.b);
        }
        return state.ready;
    }

    @Override
    public Object apply(Object o) {
        fj7 store = (fj7) this.payload;
        z80 context = (z80) this.owner;
        SQLiteDatabase database = (SQLiteDatabase) o;
        i80 config = store.y;
        // Loads up to config.b events for the given context first, then tops up from each other
        // vs6 value in order until the limit is met; with a limit of 10 and 6 found, the next
        // priority is asked for 4.
        ArrayList list = store.s(database, context, config.b);
        for (vs6 candidate : vs6.values()) {
            if (candidate != context.c) {
                int remaining = config.b - list.size();
                if (remaining <= 0) {
                    break;
                }
                TaskApi api = z80.a();
                api.setBackendName(context.a);
                if (candidate == null) {
                    ErrorReporter.fail("Null priority");
                    return null;
                }
                api.priority = candidate;
                api.extras = context.b;
                list.addAll(store.s(database, api.build(), remaining));
            }
        }
        HashMap map = new HashMap<>();
        // Builds one IN clause from the collected ids, so ids 4 and 7 give "event_id IN (4,7)",
        // and all their metadata is fetched in one query.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            builder.append(((EventRecord) list.get(i)).id);
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder builder1 = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[] { "event_id", "name", "value" },
                builder1.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long l = cursor.getLong(0);
                Set set = (Set) map.get(l);
                // Groups rows into one set per event id; the cursor is closed in finally even if
                // reading fails.
                if (set == null) {
                    set = new HashSet<>();
                    map.put(l, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Replaces each record that has metadata rows with a new EventRecord holding the same id,
        // the same context and a snapshot with those pairs added; records without rows stay as
        // they are, and the list order is kept.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            EventRecord record = (EventRecord) iterator.next();
            long id = record.id;
            if (map.containsKey(id)) {
                ChatSession session = record.builder.newSession();
                for (MetadataEntry entry : (Set<MetadataEntry>) map.get(id)) {
                    session.put(entry.name, entry.value);
                }
                z80 transport = record.context;
                EventSnapshot snapshot = session.build();
                iterator.set(new EventRecord(id, transport, snapshot));
            }
        }
        return list;
    }

    @Override
    public Object b(UpdateTask task) {
        Tracker tracker = (Tracker) this.owner;
        String key = (String) this.payload;
        // Removes the key from tracker.second while holding the tracker's lock, so the removal
        // does not interleave with other code synchronized on the same tracker; the task is
        // returned unchanged.
        synchronized (tracker) {
            ((f30) tracker.second).remove(key);
            return task;
        }
    }

    @Override
    public Object c(QueryRequest request) {
        int kind = this.kind;
        Object owner = this.owner;
        String payload = (String) this.payload;
        switch (kind) {
        case 0: {
            TraceWrapper traceWrapper = (TraceWrapper) owner;
            // endSection runs in finally, so the section named by payload is closed even when the
            // delegate throws.
            try {
                Trace.beginSection(payload);
                return traceWrapper.delegate.c(request);
            } finally {
                Trace.endSection();
            }
        }
        default: {
            CompletionUtil completionUtil = (CompletionUtil) owner;
            // Builds a SystemInfo keyed by payload. Its value depends on completionUtil.kind: 24
            // gives the target SDK, 25 the minimum SDK, 26 a device type label, and anything else
            // the installer package passed through FirebaseCommonRegistrar.a. The value stays
            // empty when that data is missing.
            Context context = (Context) request.get(Context.class);
            int utilKind = completionUtil.kind;
            String s = "";
            switch (utilKind) {
            case 24: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    s = String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;
            }
            case 25: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    s = String.valueOf(applicationInfo.minSdkVersion);
                }
                break;
            }
            case 26:
                // Features are checked in order, so a device reporting both television and watch
                // is labeled tv; a device with none of the four gets the empty value.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    s = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    s = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    s = "auto";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    s = "embedded";
                }
                break;
            default: {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    s = FirebaseCommonRegistrar.a(installerPackageName);
                }
                break;
            }
            }
            return new SystemInfo(payload, s);
        }
        }
    }

    @Override
    public Object d() {
        int kind = this.kind;
        Object owner = this.owner;
        Transaction txn = (Transaction) this.payload;
        switch (kind) {
        case 10: {
            Iterable iterable = (Iterable) owner;
            fj7 store = (fj7) txn.store;
            store.getClass();
            // No statement runs for an empty id list; otherwise fj7.B renders the ids after "in"
            // and the delete runs on store.a().
            if (iterable.iterator().hasNext()) {
                String s = "DELETE FROM events WHERE _id in ".concat(fj7.B(iterable));
                store.a().compileStatement(s).execute();
            }
            return null;
        }
        default:
            // Records each map entry on the event store with INVALID_PAYLOD, passing the entry's
            // count widened to long and its key.
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) owner).entrySet()) {
                fj7 store = (fj7) txn.eventStore;
                long l = ((Integer) entry.getValue()).intValue();
                String key = (String) entry.getKey();
                store.u(l, ErrorKind.INVALID_PAYLOD, key);
            }
            return null;
        }
    }

    @Override
    public Object schedule(Invocation invocation) {
        Executor executor = (Executor) this.payload;
        ValueProvider provider = (ValueProvider) this.owner;
        // The flag is shared by the listener added to the completion and by the task run on the
        // executor; the listener is registered with ImmediateExecutor, and none is added when
        // there is no completion. The method returns f6a.a at once without waiting for the task.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        CancelFlagListener listener = new CancelFlagListener(cancelled, 1);
        Listener completion = invocation.completion;
        if (completion != null) {
            completion.addListener(listener, ImmediateExecutor.INSTANCE);
        }
        executor.execute(new CancelTask(cancelled, invocation, provider, 1));
        return f6a.a;
    }

    @Override
    public void handleResult(UpdateTask task) {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
        case 3:
            ((FirebaseMessagingService) payload).b((Intent) owner);
            return;
        default: {
            ResultReceiverHolder holder = (ResultReceiverHolder) payload;
            Activity activity = (Activity) owner;
            task.getClass();
            // Acts only when l() is true and j() is non-null; that value is cast to
            // PendingResultData, and in every other case nothing happens.
            if (task.l() && task.j() != null) {
                Object o = task.j();
                o.getClass();
                PendingResultData data = (PendingResultData) (ResultData) o;
                // A resolved result completes with null; otherwise the confirmation intent is
                // shown through PlayCoreDialogWrapperActivity.
                if (data.resolved) {
                    ComposeUtils.completedTask(null);
                } else {
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", data.intent);
                    // Passes the decor view's system UI visibility as window_flags, and attaches a
                    // ReceiverAdapter on the holder's handler to carry the result back.
                    intent.putExtra("window_flags",
                            activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    ResultBox resultBox = new ResultBox();
                    Handler handler = holder.handler;
                    intent.putExtra("result_receiver", new ReceiverAdapter(handler, resultBox));
                    activity.startActivity(intent);
                }
            }
            return;
        }
        }
    }

    @Override
    public void onFailure(Exception e) {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
        case 1: {
            CredentialsHolder holder = (CredentialsHolder) payload;
            CancellationSignal signal = (CancellationSignal) owner;
            String s;
            // Only an ApiFailure whose status code is in RetryableErrors.codes counts as
            // interrupted; every other exception is treated as no credentials.
            if (e instanceof ApiFailure && RetryableErrors.codes.contains(((ApiFailure) e).status.code)) {
                s = "GET_INTERRUPTED";
            } else {
                s = "GET_NO_CREDENTIALS";
            }
            String message = "During begin sign in, failure response from one tap: " + e.getMessage();
            // Matches the tag by hash and then by equals. GET_INTERRUPTED gives GenericError with
            // 1, GET_NO_CREDENTIALS gives NoCredentialsError, GET_CANCELED_TAG gives
            // CanceledError, and any other tag gives GenericError with 3.
            int hashCode = s.hashCode();
            ErrorResult error;
            resolveError: {
                if (hashCode != -1567968963) {
                    if (hashCode != -154594663) {
                        if (hashCode == 1996705159 && s.equals("GET_NO_CREDENTIALS")) {
                            error = new NoCredentialsError(message);
                            break resolveError;
                        }
                    } else if (s.equals("GET_INTERRUPTED")) {
                        error = new GenericError(message, 1);
                        break resolveError;
                    }
                } else if (s.equals("GET_CANCELED_TAG")) {
                    error = new CanceledError(message);
                    break resolveError;
                }
                error = new GenericError(message, 3);
            }
            CredentialProviderPlayServicesImpl.Companion.getClass();
            // The error is posted on the holder's executor only when the signal is not cancelled,
            // so a cancelled request gets no callback.
            if (!CancellationHelper.isCancelled(signal)) {
                holder.getExecutor().execute(new ResultRunnable(holder, error, 0));
            }
            return;
        }
        default: {
            // Uses the same mapping as case 1 for the sign-in intent path, but reports through the
            // controller's f() executor with ResultRunnable2.
            ControllerHolder controller = (ControllerHolder) payload;
            CancellationSignal signal = (CancellationSignal) owner;
            String s;
            if (e instanceof ApiFailure && RetryableErrors.codes.contains(((ApiFailure) e).status.code)) {
                s = "GET_INTERRUPTED";
            } else {
                s = "GET_NO_CREDENTIALS";
            }
            String message = "During get sign-in intent, failure response from one tap: " + e.getMessage();
            int hashCode = s.hashCode();
            ErrorResult error;
            resolveError2: {
                if (hashCode != -1567968963) {
                    if (hashCode != -154594663) {
                        if (hashCode == 1996705159 && s.equals("GET_NO_CREDENTIALS")) {
                            error = new NoCredentialsError(message);
                            break resolveError2;
                        }
                    } else if (s.equals("GET_INTERRUPTED")) {
                        error = new GenericError(message, 1);
                        break resolveError2;
                    }
                } else if (s.equals("GET_CANCELED_TAG")) {
                    error = new CanceledError(message);
                    break resolveError2;
                }
                error = new GenericError(message, 3);
            }
            CredentialProviderPlayServicesImpl.Companion.getClass();
            if (!CancellationHelper.isCancelled(signal)) {
                controller.f().execute(new ResultRunnable2(controller, error, 0));
            }
            return;
        }
        }
    }

    /**
     * Generic constructor; the arguments come in the order kind, payload, owner.
     */
    public TaskDispatcher(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
}
