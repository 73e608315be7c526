/*
 * Groups several unrelated callbacks in one class that holds a type code and two untyped slots,
 * first and second. Each method casts the slots to the types it expects. Which interface method
 * runs decides how the slots are read, and type matters only in runDatabaseWork and onFailure,
 * where it picks between two branches. The methods poll a state toward a deadline, load a batch of
 * events with their metadata from SQLite, start an action on an executor with a cancel flag,
 * delete events or record dropped counts, launch a Play Core dialog from a finished task, and turn
 * sign-in failures into credential failures posted to a controller's executor.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTaskCallback implements FailureListener, EventListener2, ValueHolder, EventStore, ChangeListener, CoroutineCallback {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The caller must pair type with slot objects of the matching classes. A mismatch shows up
     * only as a ClassCastException when the callback runs.
     */
    public MultiTaskCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Once done is set, later calls return true without touching the state. Otherwise the method
     * resolves the window start against the poll source and writes it back into the TimeWindow. It
     * then sets the deadline to start plus duration, and done becomes true when advanceTo returns
     * false.
     */
    @Override
    public boolean pollUntilDone() {
        PollState pollState = (PollState) this.first;
        TimeWindow timeWindow = (TimeWindow) this.second;
        if (!pollState.done) {
            pollState.prepare();
            long start = TimeWindow.resolveStart(pollState.source, timeWindow.start);
            timeWindow.start = start;
            long deadline = start + timeWindow.duration;
            pollState.done = !pollState.advanceTo(pollState.target, deadline);
        }
        return pollState.done;
    }

    /**
     * First loads up to config.batchSize events for the query's own job type. It then tops the
     * batch up from the other job types in enum order, asking each for only the room that is left.
     * For example, batchSize 100 with 70 first-type events leaves 30 for the next type, and the
     * loop stops once no room remains.
     */
    @Override
    public Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.first;
        EventQuery eventQuery = (EventQuery) this.second;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
        StoreConfig config = eventDatabase.config;
        ArrayList events = eventDatabase.loadEvents(sqLiteDatabase, eventQuery, config.batchSize);
        // Fill the rest of the batch with events of the other job types
        for (JobType jobType : JobType.values()) {
            if (jobType != eventQuery.jobType) {
                int remaining = config.batchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                // Each extra query copies the original's backend name and payload and swaps in the
                // other job type.
                ScopedStore scopedStore = EventQuery.builder();
                scopedStore.setBackendName(eventQuery.backendName);
                if (jobType == null) {
                    Failures.nullArgument("Null priority");
                    return null;
                }
                scopedStore.third = jobType;
                scopedStore.second = eventQuery.payload;
                events.addAll(eventDatabase.loadEvents(sqLiteDatabase, scopedStore.buildBackendContext(), remaining));
            }
        }
        // Groups metadata by event id. Identical name/value pairs for one event collapse into a
        // single HashSet entry.
        HashMap map = new HashMap();
        // Builds the WHERE clause from the numeric ids joined by commas. For example, ids 4, 7 and
        // 9 give event_id IN (4,7,9).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < events.size(); i2++) {
            sb.append(((EventRecord) events.get(i2)).id);
            if (i2 < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Replaces events that have metadata in place through the ListIterator, so list order is
        // kept. Each rebuilt event gets every stored name/value pair through putAutoMetadata.
        // Events with no metadata stay exactly as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            long id = eventRecord.id;
            if (map.containsKey(id)) {
                MetricsBatcher metricsBatcher = eventRecord.event.toBuilder();
                for (EventMetadata eventMetadata : (Set<EventMetadata>) map.get(id)) {
                    metricsBatcher.putAutoMetadata(eventMetadata.name, eventMetadata.value);
                }
                EventQuery query = eventRecord.query;
                listIterator.set(new EventRecord(id, query, metricsBatcher.build()));
            }
        }
        return events;
    }

    /**
     * The listener flips the shared cancelled flag when the completer's cancellation future fires.
     * The same flag goes into the CompleterRunnable that runs the action on the executor. The
     * method returns UnitValue at once and does not wait for the action.
     */
    @Override
    public Object executeWithCancel(FutureCompleter completer) {
        Executor executor = (Executor) this.first;
        Action action = (Action) this.second;
        AtomicBoolean cancelled = new AtomicBoolean(false);
        CancelFlagRunnable cancelFlagRunnable = new CancelFlagRunnable(cancelled, 1);
        CancellableFuture cancellationFuture = completer.cancellationFuture;
        // Without a cancellation future, nothing here ever sets the flag.
        if (cancellationFuture != null) {
            cancellationFuture.addListener(cancelFlagRunnable, DirectExecutor.INSTANCE);
        }
        executor.execute(new CompleterRunnable(cancelled, completer, action, 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Type 6 deletes event rows, and any other type records dropped counts. In both cases first is
     * the AppServices and the result is null.
     */
    @Override
    public Object runDatabaseWork() {
        int i = this.type;
        Object obj = this.second;
        AppServices services = (AppServices) this.first;
        switch (i) {
            case 6: {
                Iterable iterable = (Iterable) obj;
                EventDatabase eventDatabase = (EventDatabase) services.eventDatabase;
                eventDatabase.getClass();
                // An empty iterable runs no statement at all.
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in ".concat(EventDatabase.joinIds(iterable));
                    eventDatabase.getDatabase().compileStatement(str).execute();
                }
                break;
            }
            default:
                // Each entry pairs a key string with an Integer count, which goes to the health
                // database under the INVALID_PAYLOD reason. An empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    EventDatabase healthDatabase = (EventDatabase) services.healthDatabase;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    healthDatabase.recordDropped(count, DropReason.INVALID_PAYLOD, key);
                }
                break;
        }
        return null;
    }

    /**
     * Acts only on a successful task with a non-null result. A failed task or a null result
     * returns with no effect.
     */
    @Override
    public void onEvent(PlayTask task) {
        ReviewLauncher launcher = (ReviewLauncher) this.first;
        Activity activity = (Activity) this.second;
        task.getClass();
        if (task.isSuccessful() && task.getResult() != null) {
            Object result = task.getResult();
            result.getClass();
            ReviewInfoData reviewInfo = (ReviewInfoData) result;
            // For a no-op review info, it completes a fresh task with null and launches nothing.
            if (reviewInfo.noOp) {
                new PlayTask().setResult(null);
                return;
            }
            // Starts the dialog wrapper activity with three extras: the confirmation intent, the
            // activity's current system UI visibility flags, and a result receiver bound to the
            // launcher's handler.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompleter taskCompleter = new TaskCompleter();
            Handler handler = launcher.handler;
            intent.putExtra("result_receiver", new ReviewResultReceiver(handler, taskCompleter));
            activity.startActivity(intent);
        }
    }

    /**
     * Type 0 handles begin-sign-in failures, and any other type handles sign-in-intent failures.
     * The two branches differ only in message prefix, controller class and error runnable.
     */
    @Override
    public void onFailure(Exception exc) {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0: {
                BeginSignInController controller = (BeginSignInController) obj2;
                CancellationSignal cancellationSignal = (CancellationSignal) obj;
                // An ApiFailure whose status code is in interruptedCodes maps to GET_INTERRUPTED.
                // Every other exception maps to GET_NO_CREDENTIALS.
                String errorType = ((exc instanceof ApiFailure) && SignInErrorCodes.interruptedCodes.contains(((ApiFailure) exc).status.statusCode)) ? "GET_INTERRUPTED" : "GET_NO_CREDENTIALS";
                String message = "During begin sign in, failure response from one tap: " + exc.getMessage();
                CredentialFailure failure = null;
                // Dispatches on the string's hashCode and then confirms with equals, so a hash
                // collision cannot pick the wrong failure. GET_INTERRUPTED yields a type-1
                // TypedCredentialFailure, and GET_NO_CREDENTIALS yields a NoCredentialFailure.
                switch (errorType.hashCode()) {
                    case -1567968963:
                        if (errorType.equals("GET_CANCELED_TAG")) {
                            failure = new CanceledCredentialFailure(message);
                        }
                        break;
                    case -154594663:
                        if (errorType.equals("GET_INTERRUPTED")) {
                            failure = new TypedCredentialFailure(message, 1);
                        }
                        break;
                    case 1996705159:
                        if (errorType.equals("GET_NO_CREDENTIALS")) {
                            failure = new NoCredentialFailure(message);
                        }
                        break;
                }
                // Any string not matched above falls back to a type-3 TypedCredentialFailure.
                if (failure == null) {
                    failure = new TypedCredentialFailure(message, 3);
                }
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // If the caller has already cancelled, the failure is dropped and nothing is
                // posted to the executor.
                if (CancellationChecks.isCancelled(cancellationSignal)) {
                    return;
                }
                controller.getExecutor().execute(new BeginSignInErrorRunnable(controller, failure, 0));
                break;
            }
            default: {
                SignInIntentController controller = (SignInIntentController) obj2;
                CancellationSignal cancellationSignal = (CancellationSignal) obj;
                // Uses the same mapping as the type-0 branch, with the sign-in-intent message,
                // controller and runnable.
                String errorType = ((exc instanceof ApiFailure) && SignInErrorCodes.interruptedCodes.contains(((ApiFailure) exc).status.statusCode)) ? "GET_INTERRUPTED" : "GET_NO_CREDENTIALS";
                String message = "During get sign-in intent, failure response from one tap: " + exc.getMessage();
                CredentialFailure failure = null;
                switch (errorType.hashCode()) {
                    case -1567968963:
                        if (errorType.equals("GET_CANCELED_TAG")) {
                            failure = new CanceledCredentialFailure(message);
                        }
                        break;
                    case -154594663:
                        if (errorType.equals("GET_INTERRUPTED")) {
                            failure = new TypedCredentialFailure(message, 1);
                        }
                        break;
                    case 1996705159:
                        if (errorType.equals("GET_NO_CREDENTIALS")) {
                            failure = new NoCredentialFailure(message);
                        }
                        break;
                }
                if (failure == null) {
                    failure = new TypedCredentialFailure(message, 3);
                }
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (CancellationChecks.isCancelled(cancellationSignal)) {
                    return;
                }
                controller.getExecutor().execute(new SignInIntentErrorRunnable(controller, failure, 0));
                break;
            }
        }
    }
}
