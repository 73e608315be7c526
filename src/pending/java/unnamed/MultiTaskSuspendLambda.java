/*
 * Packs fifteen small coroutine bodies into one SuspendLambda; taskId selects the body, and each
 * body runs against the captured target. create makes a fresh copy bound to a new continuation,
 * casting target to the type that its taskId needs. invoke calls create and then invokeSuspend
 * with Unit, and invokeSuspend does the work. For taskIds 0, 5, 7, 11, 12 and 13, invoke passes
 * the body's result through; for the rest it returns Unit. The results include a user result, a
 * text classifier, a header key, a mapped list and a map of per-key totals.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.paywalls.events.CustomPaywallImpressionParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiTaskSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Fixed per instance and copied by create; values 0 to 13 pick their own branch, and create
     * turns any other value into 14, which is the Action branch.
     */
    public final int taskId;
    /**
     * Typed as Object; each branch casts it to the one type its taskId expects, so a mismatched
     * target throws ClassCastException in create or invokeSuspend.
     */
    public final Object target;

    public MultiTaskSuspendLambda(Object target, Continuation completion, int taskId) {
        // The 2 is the lambda's arity and matches the two arguments of Function2.
        super(2, completion);
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int taskId = this.taskId;
        Object target = this.target;
        // The value argument is not stored; only target, taskId and the new continuation go into
        // the copy.
        switch (taskId) {
            case 0:  return new MultiTaskSuspendLambda((AuthManager) target, completion, 0);
            case 1:  return new MultiTaskSuspendLambda((Poller) target, completion, 1);
            case 2:  return new MultiTaskSuspendLambda((ConstraintState) target, completion, 2);
            case 3:  return new MultiTaskSuspendLambda((Startable) target, completion, 3);
            case 4:  return new MultiTaskSuspendLambda((Dispatcher) target, completion, 4);
            case 5:  return new MultiTaskSuspendLambda((FileQueue) target, completion, 5);
            case 6:  return new MultiTaskSuspendLambda((TaskViewModel) target, completion, 6);
            case 7:  return new MultiTaskSuspendLambda((TextClassificationCache) target, completion, 7);
            case 8:  return new MultiTaskSuspendLambda((PaywallViewModel2) target, completion, 8);
            case 9:  return new MultiTaskSuspendLambda((AuthApi) target, completion, 9);
            case 10: return new MultiTaskSuspendLambda((SearchViewModel) target, completion, 10);
            case 11: return new MultiTaskSuspendLambda((CacheKey) target, completion, 11);
            case 12: return new MultiTaskSuspendLambda((List) target, completion, 12);
            case 13: return new MultiTaskSuspendLambda((Map) target, completion, 13);
            default: return new MultiTaskSuspendLambda((Action) target, completion, 14);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        // taskId 3 expects a Collector as value and taskId 2 a w51, while every other taskId
        // expects a CoroutineScope; a wrong type throws ClassCastException before any work starts.
        switch (taskId) {
            case 0:  return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 11: return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 7:  return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 5:  return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 12: return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 13: return ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            // From here on, the body's result is dropped and Unit is returned instead.
            case 1:  { ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit); return unit; }
            case 4:  { ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit); return unit; }
            case 9:  { ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit); return unit; }
            case 6:  { ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit); return unit; }
            case 10: { ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit); return unit; }
            case 3:  { ((MultiTaskSuspendLambda) create((Collector) value, (Continuation) completion)).invokeSuspend(unit); return unit; }
            case 8:  { ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit); return unit; }
            default: { ((MultiTaskSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit); return unit; }
            case 2:  { ((MultiTaskSuspendLambda) create((w51) value, (Continuation) completion)).invokeSuspend(unit); return unit; }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int taskId = this.taskId;
        // These locals start unset and only the branches that need them fill them in; result stays
        // null on paths that never assign it, such as the unknown-input path of taskId 7.
        int zero = 0;
        String userId = null;
        PackagesState loaded = null;
        Object result = null;
        switch (taskId) {
            case 6: {
                // TaskIds 6, 1, 3 and 4 each make one call on the target and return Unit.
                hp5.D(value);
                ((TaskViewModel) this.target).clearPending();
                return Unit.INSTANCE;
            }
            case 1: {
                hp5.D(value);
                ((Poller) this.target).poll();
                return Unit.INSTANCE;
            }
            case 2: {
                hp5.D(value);
                String tag = i51.a;
                ConstraintState state = (ConstraintState) this.target;
                // Logs the state's toString under the tag taken from i51.a and changes nothing.
                Logger.get().b(tag, "Constraints changed for " + state);
                return Unit.INSTANCE;
            }
            case 3: {
                hp5.D(value);
                ((Startable) this.target).start();
                return Unit.INSTANCE;
            }
            case 4: {
                hp5.D(value);
                Dispatcher.dispatch((Dispatcher) this.target);
                return Unit.INSTANCE;
            }
            case 9: {
                hp5.D(value);
                AuthApi api = (AuthApi) this.target;
                // These getClass calls only force a NullPointerException on a null reference; they
                // change no state.
                DefaultsHolder.DEFAULT.getClass();
                AppEnvironment env = AppEnvironmentProvider.environment;
                LogLevel level = LogLevel.DEBUG;
                env.getClass();
                AuthClient.INSTANCE.getClass();
                // The message is logged only when DEBUG compares at or above LogConfig.level; the
                // job is cancelled and the state cleared either way.
                if (level.compareTo(LogConfig.level) >= 0) {
                    env.log(level, null, "Stopping auto refresh for current session");
                }
                RefreshJob refreshJob = api.refreshJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                // The field is cleared even when there was no job, so it is null after every run
                // of this branch, and the session state is then set to null.
                api.refreshJob = null;
                MutableState sessionState = api.sessionState;
                SetPolicy policy = SetPolicy.DEFAULT;
                sessionState.getClass();
                sessionState.set(null, policy);
                return Unit.INSTANCE;
            }
            case 8: {
                hp5.D(value);
                PaywallViewModel2 viewModel = (PaywallViewModel2) this.target;
                PlacementType placementType = viewModel.placementType;
                Object current = viewModel.packagesState.getValue();
                // Only a loaded PackagesState goes on; any other value, including null, leaves
                // result null and skips tracking.
                if (current instanceof PackagesState) {
                    loaded = (PackagesState) current;
                    result = loaded;
                }
                if (result != null) {
                    String offeringId = loaded.offeringId;
                    // The key is built from placementType.id, "|" and offeringId, with a null
                    // offering passed as an empty string.
                    String key = MessageFormatter.join(placementType.id, "|", offeringId == null ? "" : offeringId);
                    // The impression is tracked only when the key differs from the last stored
                    // key, so a repeat run for the same placement and offering sends nothing; the
                    // key is stored before the tracking call.
                    if (!ObjectUtils.equals(viewModel.placement, key)) {
                        viewModel.placement = key;
                        Purchases.Companion.getSharedInstance()
                                 .trackCustomPaywallImpression(new CustomPaywallImpressionParams(placementType.id, offeringId));
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                hp5.D(value);
                SessionHolder holder = ((AuthApi) AuthServiceLocator.authApiFor(((AuthManager) this.target).authClient))
                                                         .getSession();
                UserResult userResult;
                // With no session, the result is a UserResult that holds a bc6 built from
                // NoSessionError.
                if (holder == null) {
                    NoSessionError error = new NoSessionError();
                    bc6 failure = new bc6(error);
                    userResult = new UserResult(failure);
                } else {
                    SessionData sessionData = holder.data;
                    if (sessionData != null) {
                        userId = sessionData.userId;
                        // result mirrors userId, so the check below also catches missing
                        // SessionData; in that case the log prints "User id: null".
                        result = userId;
                    }
                    Log.d("Sync", "User id: " + userId);
                    // A null id, or one that StringUtils.isNullOrEmpty rejects, is replaced by a
                    // bc6 wrapping MissingUserIdError; otherwise UserResult wraps the id string
                    // itself.
                    if (result == null || StringUtils.isNullOrEmpty(userId)) {
                        MissingUserIdError missingIdError = new MissingUserIdError("Current authenticated session has no user id");
                        result = new bc6(missingIdError);
                    }
                    userResult = new UserResult(result);
                }
                return userResult;
            }
            case 7: {
                hp5.D(value);
                TextClassificationCache cache = (TextClassificationCache) this.target;
                Context context = cache.context;
                InputKind settings = cache.settings;
                TextClassificationManager systemService =
                        context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to "edittext" and 1 to "textview"; any other InputKind logs an
                // error and returns null without touching cache.classifier.
                int ordinal = settings.ordinal();
                String inputType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        AppLog.logError();
                        return result;
                    }
                    inputType = "textview";
                } else {
                    inputType = "edittext";
                }
                // The new session is stored in cache.classifier, replacing any earlier one, and is
                // also returned.
                TextClassifier classifier =
                        systemService.createTextClassificationSession(
                                new TextClassificationContext.Builder(context.getPackageName(), inputType).build());
                result = classifier;
                cache.classifier = classifier;
                return result;
            }
            case 11: {
                hp5.D(value);
                CacheKey key;
                // Copies the name and kind of the CacheKey target into a new HeaderKey.
                return new HeaderKey((key = (CacheKey) this.target).name, key.kind);
            }
            case 5: {
                hp5.D(value);
                FileQueue queue = (FileQueue) this.target;
                // Flush and compaction run under the queue's own monitor, so other code
                // synchronized on the same queue cannot run between them.
                synchronized (queue) {
                    // A queue that is not open, or is already closed, is left untouched.
                    if (!queue.isOpen || queue.isClosed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        if (false) throw (IOException) null;
                        queue.flush();
                    } catch (IOException e) {
                        // A flush failure is only recorded, and compaction is still tried
                        // afterwards.
                        queue.flushFailed = true;
                    }
                    // Compact once the queue has reached 2000 entries.
                    try {
                        if (false) throw (IOException) null;
                        if (queue.size >= 2000) {
                            zero = 1;
                        }
                        if (zero != 0) {
                            queue.compact();
                        }
                    } catch (IOException e) {
                        // After a failed compaction the flag is set and the writer is replaced by
                        // a BufferWriter over a new ra0, so later writes go to that writer.
                        queue.compactFailed = true;
                        ra0 sink = new ra0();
                        queue.writer = new BufferWriter(sink);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                hp5.D(value);
                Iterable items = (List) this.target;
                // Each row is mapped through AppUtils.withItems with an empty list and keeps its
                // input order; an empty input gives an empty list.
                Collection collection = new ArrayList<>(CollectionUtils.collectionSize(items, 10));
                for (OccurrenceRow row : (Iterable<OccurrenceRow>) items) {
                    collection.add(AppUtils.withItems(row, EmptyCollections.EMPTY_LIST));
                }
                return collection;
            }
            case 13: {
                hp5.D(value);
                Map grouped = (Map) this.target;
                // LinkedHashMap keeps the keys in the input map's iteration order.
                Map map = new LinkedHashMap<>(MapCapacity.capacityFor(grouped.size()));
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    Object key = entry.getKey();
                    Iterable items = (Iterable) entry.getValue();
                    ArrayList list = new ArrayList<>(CollectionUtils.collectionSize(items, 10));
                    for (Task task : (Iterable<Task>) items) {
                        // SymbolIcons.frameToSeconds turns each task's energyLevel and duration
                        // into one float.
                        float f = SymbolIcons.frameToSeconds(task.energyLevel, task.duration);
                        list.add(new Float(f));
                    }
                    // Running totals, never below zero; the highest one is rounded up.
                    List running = EmptyCollections.EMPTY_LIST;
                    for (Number number : (ArrayList<Number>) list) {
                        float floatValue = number.floatValue();
                        Float f = (Float) ListUtils.last(running);
                        // Example: values 3, -5 and 2.5 give running totals 3, 0 (clamped from -2)
                        // and 2.5, and the highest, 3, rounds up to 3; values 1.2 and 0.5 give 1.2
                        // and 1.7, which rounds up to 2.
                        float max = Math.max((f != null ? f.floatValue() : 0.0F) + floatValue, 0.0F);
                        running = ListUtils.plus(running, CollectionUtils.listOf(new Float(max)));
                    }
                    Iterator iterator = running.iterator();
                    Number number;
                    if (!iterator.hasNext()) {
                        number = null;
                    } else {
                        float floatValue = ((Number) iterator.next()).floatValue();
                        while (iterator.hasNext()) {
                            floatValue = Math.max(floatValue, ((Number) iterator.next()).floatValue());
                        }
                        number = floatValue;
                    }
                    // A key with no tasks has no running totals, so number is null and the key's
                    // entry is 0.
                    int maxInt = number != null ? (int) (float) Math.ceil(number.floatValue()) : 0;
                    map.put(key, new Integer(maxInt));
                }
                return map;
            }
            default: {
                // Reached for taskId 14, the value that create gives every out-of-range id.
                hp5.D(value);
                ((Action) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                hp5.D(value);
                SearchViewModel viewModel = (SearchViewModel) this.target;
                // Returns Unit straight after the launch call and reads no result from the
                // SearchTask.
                CoroutineUtils.launch(ScopeProvider.scopeFor(viewModel), null, null, new SearchTask(viewModel, null, 1), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
