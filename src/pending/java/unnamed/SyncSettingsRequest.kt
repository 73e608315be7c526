/*
 * Packs several unrelated jobs into one class whose four untyped fields hold different objects
 * depending on which constructor built the instance. Each method casts those fields to the types
 * its job needs, so a method works only on an instance built by the matching constructor; any
 * other instance fails with a ClassCastException or NullPointerException. The jobs are: a call
 * dispatcher with ready and running deques and a lazily built thread pool; a scoped variable
 * environment that walks a parent chain; preference, survey and offer queries; annotation-argument
 * visiting that forwards to a delegate; keyed view-model lookup; delayed timeouts on a main-thread
 * handler; future chaining; device-info and permission checks.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Process
import android.telephony.TelephonyManager
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Implements ArgumentVisitor and FutureCallable. Their methods only work on an instance whose
 * fields hold a DelegatingVisitor, collector and list, or a source, future, step and executor, as
 * the four-argument constructor can supply.
 */
class SyncSettingsRequest : ArgumentVisitor, FutureCallable {
    /**
     * First slot. Depending on the constructor it holds preferences, a parent environment, a cache
     * factory, a model store, a Context, a lock, or the thread pool that getExecutorService
     * creates lazily.
     */
    @JvmField
    var executorService: Any? = null

    /**
     * Second slot. It holds the running-calls deque, an EventTracker, remote config, a module, a
     * model factory, a completion signal, or a cached wake-lock permission result.
     */
    @JvmField
    var runningAsyncCalls: Any? = null

    /**
     * Third slot. It holds the synchronously running calls, the scope's variable map, a survey
     * source, a memoized lookup, extras, a lock object, or a cached network-permission result.
     */
    @JvmField
    var runningSyncCalls: Any? = null

    /**
     * Fourth slot. It holds the ready-calls deque, the read-only names map, a JSON codec, a
     * memoized lookup, the KeyToken lock, or the timeout map.
     */
    @JvmField
    var readyAsyncCalls: Any? = null

    /**
     * Dispatcher constructor. Mode 4 creates all three call deques; any other mode, including the
     * 0 used by getInstance, creates only the ready deque and leaves the other slots null.
     */
    constructor(mode: Int) {
        when (mode) {
            4 -> {
                readyAsyncCalls = ArrayDeque<Any?>()
                runningAsyncCalls = ArrayDeque<Any?>()
                runningSyncCalls = ArrayDeque<Any?>()
            }
            else -> {
                executorService = null
                runningAsyncCalls = null
                runningSyncCalls = null
                readyAsyncCalls = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Child scope. The variables start empty, readyAsyncCalls holds names that assign and define
     * refuse to change, parent handles names this scope lacks, and tracker evaluates statements.
     */
    constructor(parent: SyncSettingsRequest?, tracker: EventTracker?) {
        runningSyncCalls = HashMap<String, Value?>()
        readyAsyncCalls = HashMap<String, Any?>()
        executorService = parent
        runningAsyncCalls = tracker
    }

    constructor(
        preferences: AppPreferences?,
        remoteConfig: RemoteConfig,
        surveySource: SurveyConfigSource?,
        key: KeyToken?
    ) {
        executorService = preferences
        runningAsyncCalls = remoteConfig
        runningSyncCalls = surveySource
        // The codec built here is what fetchSurvey decodes the remote JSON with.
        readyAsyncCalls = createJson(JsonSettings(23))
    }

    constructor(cacheFactory: CacheFactory, module: ModuleSource) {
        executorService = cacheFactory
        runningAsyncCalls = module
        // Both slots wrap this instance in memoizing functions, so repeated invokeFunction calls
        // with an equal key can reuse earlier results.
        runningSyncCalls = cacheFactory.memoize(LookupFunction(this, 0))
        readyAsyncCalls = cacheFactory.memoize(LookupFunction(this, 1))
    }

    constructor(store: ModelStore, factory: ModelFactory, extras: Extras) {
        executorService = store
        runningAsyncCalls = factory
        runningSyncCalls = extras
        // This KeyToken only serves as the monitor that getOrCreate synchronizes on.
        readyAsyncCalls = KeyToken(12)
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        executorService = first
        runningAsyncCalls = second
        runningSyncCalls = third
        readyAsyncCalls = fourth
    }

    /**
     * Leaves every slot null. The permission checks treat null as "not yet checked".
     */
    constructor()

    companion object {
        // Shared instance that getInstance creates lazily under the class lock.
        @JvmField
        var instance: SyncSettingsRequest? = null

        @JvmStatic
        suspend fun fetchTrialPeriod(request: SyncSettingsRequest): TrialPeriod? {
            val offer: Any?
            val preferences = request.executorService as AppPreferences
            val variant = awaitFirst(
                DistinctFlow(PreferenceFlow(preferences.store.data(), preferences, 2), 0)
            ) as OfferVariant?
            if (variant != null) {
                offer = when (variant.ordinal) {
                    0 -> TrialOffer(null, "\$29.99", 7, PeriodUnit.DAY)
                    1 -> DiscountOffer(null, "\$29.99", "\$14.99")
                    2 -> PriceOffer(null, "\$29.99")
                    3 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // No stored variant: fall back to the offer of the sharing feature.
                val repository = request.runningSyncCalls as FeatureRepository
                val result = repository.loadFeature(Feature.Sharing)
                // A non-success result leaves no offer, so the method returns null.
                val success = result as? SuccessResult
                offer = if (success != null) toOffer(success.data) else null
            }
            val trial = offer as? TrialOffer
            if (trial != null) {
                return TrialPeriod(trial.length, trial.unit)
            }
            return null
        }

        @JvmStatic
        fun preferencesOf(request: SyncSettingsRequest): AppPreferences {
            return request.executorService as AppPreferences
        }

        @JvmStatic
        fun surveySourceOf(request: SyncSettingsRequest): SurveyConfigSource {
            return request.runningSyncCalls as SurveyConfigSource
        }

        @JvmStatic
        suspend fun isSurveyEligible(request: SyncSettingsRequest, survey: Survey): Boolean {
            val preferences = request.executorService as AppPreferences
            val kind = when (survey.type) {
                "survey" -> SurveyKind.Survey
                "popup" -> SurveyKind.Popup
                else -> null
            }
            val enabled = when (kind) {
                null -> false
                SurveyKind.Survey ->
                    awaitFirst(PreferenceFlow(preferences.store.data(), preferences, 19)) as Boolean
                SurveyKind.Popup -> awaitFirst(preferences.popupEnabledFlow()) as Boolean
            }
            if (!enabled) {
                return false
            }
            // Only surveys that have not been seen yet are eligible.
            val seen = awaitFirst(preferences.seenSurveysFlow()) as Set<*>
            return !seen.contains(survey.id)
        }

        @JvmStatic
        suspend fun isWithinCooldown(request: SyncSettingsRequest): Boolean {
            val preferences = request.executorService as AppPreferences
            val lastShown = (awaitFirst(
                PreferenceValueFlow(preferences.store.data(), preferences, 27)
            ) as Number).toLong()
            // 86400 seconds = one day.
            return System.currentTimeMillis() / 1000L - lastShown < 86400L
        }

        @JvmStatic
        fun getInstance(): SyncSettingsRequest {
            synchronized(SyncSettingsRequest::class.java) {
                if (instance == null) {
                    instance = SyncSettingsRequest(0)
                }
                return instance!!
            }
        }
    }

    /**
     * Writes a fixed set of default values one after another. Each suspend call finishes before
     * the next starts, so if one write fails, the earlier writes stay in place and the later ones
     * never happen.
     */
    suspend fun resetPreferences() {
        val preferences = executorService as AppPreferences
        val store = preferences.store
        val empty = EmptyValues.INSTANCE
        editPreferences(store, FlagUpdate(preferences, false, null, 2))
        editPreferences(store, FlagUpdate(preferences, true, null, 0))
        editPreferences(store, FlagUpdate(preferences, true, null, 5))
        editPreferences(store, TextUpdate(preferences, "", null, 12))
        val label = PreferenceDefaults.defaultLabel
        editPreferences(store, TextUpdate(preferences, label, null, 15))
        val order = ItemOrder.defaultOrder()
        preferences.saveOrder(order)
        editPreferences(store, ValueUpdate(preferences, DetailLevel.Full, null, 21))
        editPreferences(store, TextUpdate(preferences, "", null, 10))
        preferences.saveOption(SettingOption.DEFAULT)
        val selection = PreferenceDefaults.defaultSelection
        preferences.saveSelection(selection)
        // The same empty value is written for the excluded, included and archived collections.
        preferences.saveExcluded(empty)
        preferences.saveIncluded(empty)
        val categories = PreferenceDefaults.defaultCategories
        preferences.saveCategories(categories)
        val scales = listOfOne(9.0f)
        preferences.saveScales(scales)
        editPreferences(store, TextUpdate(preferences, "default", null, 11))
        editPreferences(store, FlagUpdate(preferences, false, null, 3))
        editPreferences(store, FlagUpdate(preferences, true, null, 7))
        editPreferences(store, ScaleUpdate(preferences, 9.0f, null, 1))
        editPreferences(store, FlagUpdate(preferences, false, null, 1))
        val entries = setOfOne(ItemEntry(20, null, null))
        preferences.saveEntries(entries)
        editPreferences(store, FlagUpdate(preferences, true, null, 6))
        editPreferences(store, FlagUpdate(preferences, true, null, 11))
        editPreferences(store, ClearUpdate(null, preferences, null, 1))
        editPreferences(store, ClearUpdate(null, preferences, null, 0))
        editPreferences(store, ClearUpdate(null, preferences, null, 2))
        preferences.saveArchived(empty)
        editPreferences(store, FlagUpdate(preferences, true, null, 4))
        editPreferences(store, FlagUpdate(preferences, true, null, 10))
        val record = StateRecord()
        editPreferences(store, ValueUpdate(preferences, record, null, 15))
    }

    /**
     * Double-checked initialization. The unlocked check skips the lock once the signal has
     * completed. If refreshSessions throws, the signal stays incomplete and the finally still
     * unlocks, so the next caller retries.
     */
    suspend fun ensureInitialized() {
        if ((runningAsyncCalls as CompletionSignal).isCompleted()) {
            return
        }
        val lock = executorService as AsyncLockImpl
        lock.lock()
        try {
            // Checked again under the lock so the refresh runs only once.
            if (!(runningAsyncCalls as CompletionSignal).isCompleted()) {
                refreshSessions()
                (runningAsyncCalls as CompletionSignal).complete(Unit)
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * A non-empty pending list is synced inside a store transaction; a null or empty list only
     * loads the stored snapshot. Either way the resulting snapshot is published to the store's
     * state.
     */
    suspend fun refreshSessions() {
        val store = readyAsyncCalls as SessionStore
        val pending = runningSyncCalls as List<*>?
        val snapshot: SessionSnapshot
        if (pending != null && !pending.isEmpty()) {
            snapshot = store.transactions().run(SyncSessionsTask(store, this, null)) as SessionSnapshot
        } else {
            snapshot = SessionStore.load(store, false) as SessionSnapshot
        }

        (readyAsyncCalls as SessionStore).state.update(snapshot)
    }

    /**
     * Fetches the payload first, then reads the remote "survey" string with "{}" as its default. A
     * blank value or "{}" means no survey and returns null; any other text goes to the codec, and
     * decoding errors propagate to the caller.
     */
    suspend fun fetchSurvey(): Survey? {
        val remoteConfig = runningAsyncCalls as RemoteConfig
        val source = runningSyncCalls as SurveyConfigSource
        val payload = source.fetchPayload()
        val json = readRemoteString(remoteConfig, "survey", "{}", payload) as String
        var text: String? = json
        if (isBlankText(json) || json == "{}") {
            text = null
        }
        if (text != null) {
            val format = readyAsyncCalls as JsonCodec
            return format.decode(Survey.serializer(), text) as Survey
        }
        return null
    }

    /**
     * Saves the fetched survey's id to preferences before returning it. When there is no survey,
     * nothing is written.
     */
    suspend fun getSurveyId(): String? {
        val survey = fetchSurvey() ?: return null
        val preferences = executorService as AppPreferences
        val surveyId = survey.id
        editPreferences(preferences.store, TextUpdate(preferences, surveyId, null, 1))
        return survey.id
    }

    /**
     * The permission result is computed once and cached in runningSyncCalls, so context is used
     * only on the first call and must be non-null then. The debug message is logged on every call
     * that returns false, but only when debug logging is enabled for the tag.
     */
    fun hasNetworkStatePermission(context: Context?): Boolean {
        if (runningSyncCalls == null) {
            val hasPermission =
                context!!.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
            runningSyncCalls = hasPermission
        }
        if (!(runningSyncCalls as Boolean)) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
                )
            }
        }
        return runningSyncCalls as Boolean
    }

    /** Returns whether the FCM will be able to properly use wake locks.  */
    fun hasWakeLockPermission(context: Context?): Boolean {
        // Same caching scheme as the network check, stored in runningAsyncCalls; a null context on
        // the first call throws.
        if (runningAsyncCalls == null) {
            val hasPermission =
                context!!.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
            runningAsyncCalls = hasPermission
        }
        if (!(runningAsyncCalls as Boolean)) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
                )
            }
        }
        return runningAsyncCalls as Boolean
    }

    /**
     * Closes the delegate first, then wraps the single annotation held in readyAsyncCalls as a
     * constant and appends it to the collector's values.
     */
    override fun visitEnd() {
        (runningAsyncCalls as DelegatingVisitor).visitEnd()
        ((runningSyncCalls as ArgumentCollector).values as ArrayList<Any?>).add(
            AnnotationConstant(singleElement(readyAsyncCalls as ArrayList<*>) as AnnotationInfo)
        )
    }

    /**
     * This and the next visit methods forward unchanged to the delegate in executorService.
     */
    override fun visitClassLiteral(name: Identifier?, literal: ClassLiteral?) {
        (executorService as DelegatingVisitor).visitClassLiteral(name, literal)
    }

    override fun visit(name: Identifier?, value: Any?) {
        (executorService as DelegatingVisitor).visit(name, value)
    }

    override fun visitArray(name: Identifier?): ArrayArgumentVisitor? {
        return (executorService as DelegatingVisitor).visitArray(name)
    }

    override fun visitAnnotation(classRef: ClassRef?, name: Identifier?): ArgumentVisitor? {
        return (executorService as DelegatingVisitor).visitAnnotation(classRef, name)
    }

    override fun visitEnum(name: Identifier?, enumClass: ClassRef?, entryName: Identifier?) {
        (executorService as DelegatingVisitor).visitEnum(name, enumClass, entryName)
    }

    /**
     * Builds an insertion-ordered map of "$"-prefixed keys. Locale, timezone and (when set) the
     * http.agent property are always tried. Network flags need a ConnectivityManager, the
     * ACCESS_NETWORK_STATE grant, an active network and its capabilities. The carrier is added
     * only when its name is non-empty.
     */
    fun collectDeviceInfo(): LinkedHashMap<String, Any> {
        val context = executorService as Context
        val deviceInfo = LinkedHashMap<String, Any>()

        // For example, language "en" and country "US" give "en-US"; an empty country gives "en-".
        deviceInfo["\$locale"] = Locale.getDefault().language + "-" + Locale.getDefault().country

        System.getProperty("http.agent")?.let {
            deviceInfo["\$user_agent"] = it
        }

        val timezone = TimeZone.getDefault().id
        deviceInfo["\$timezone"] = timezone

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        if (
            connectivityManager != null &&
            context.checkPermission(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Process.myPid(),
                Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { network ->
                    deviceInfo["\$network_wifi"] = network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    deviceInfo["\$network_bluetooth"] = network.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    deviceInfo["\$network_cellular"] = network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
        }

        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.let {
            it.networkOperatorName?.takeIf { it.isNotEmpty() }?.let {
                deviceInfo["\$network_carrier"] = it
            }
        }

        return deviceInfo
    }

    /**
     * Chains three stages. The input future is loaded by SourceStep on the inline executor. The
     * result then runs through the step in runningSyncCalls on the executor in readyAsyncCalls.
     * Finally MergeStep, which sees both earlier futures, runs inline inside the trace context
     * captured when call() ran.
     */
    override fun call(): ListenableFuture<*> {
        val source = executorService as AgentSource
        val loadStep = SourceStep(source, 0)
        val input = runningAsyncCalls as ListenableFuture<*>
        val directExecutor = InlineExecutor.INSTANCE
        val loaded = FutureChains.chain(input, loadStep, directExecutor)
        val resolved = FutureChains.chain(loaded, runningSyncCalls as FutureStep, readyAsyncCalls as Executor)
        val merge = MergeStep(source, loaded, resolved, 0)
        val depth = TraceState.depth
        val traceContext = TraceContexts.current()
        return FutureChains.chain(resolved, FutureStep(4, traceContext, merge), directExecutor)
    }

    /**
     * Creates the pool on first use under this instance's monitor. It has zero core threads, no
     * thread limit and a 60 s idle timeout. Because a SynchronousQueue holds no tasks, each
     * execute either reuses an idle thread or starts a new one.
     */
    fun getExecutorService(): ExecutorService {
        synchronized(this) {
            if (executorService as ThreadPoolExecutor? == null) {
                val unit = TimeUnit.SECONDS
                val queue = SynchronousQueue<Runnable>()
                val name = HttpDefaults.clientName + " Dispatcher"
                val threadFactory = DispatcherThreadFactory(name, false)
                executorService = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
            }
            return executorService as ThreadPoolExecutor
        }
    }

    /**
     * Runs under the KeyToken monitor, so two callers with the same key never both create a model.
     * An existing model of the right type is reused, and an ObservingFactory is told about the
     * reuse. Otherwise a model is created with the key added to a copy of the extras.
     */
    fun getOrCreate(modelClass: ModelType, key: String): ViewModelBase {
        var model: ViewModelBase?
        synchronized(readyAsyncCalls as KeyToken) {
            val store = executorService as ModelStore
            model = store.models[key] as ViewModelBase?
            if (modelClass.isInstance(model)) {
                val factory = runningAsyncCalls as ModelFactory
                if (factory is ObservingFactory) {
                    factory.onRequery(model!!)
                }
            } else {
                val extras = MutableExtras(runningSyncCalls as Extras)
                extras.values[ModelKeys.KEY] = key
                val factory = runningAsyncCalls as ModelFactory
                // Older factories may not implement the newer create overloads.
                model = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(javaClassOf(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(javaClassOf(modelClass))
                    }
                }
                // A model stored under the same key with the wrong type is replaced here and then
                // cleared.
                val previous = store.models.put(key, model!!) as ViewModelBase?
                previous?.`clear$lifecycle_viewmodel_release`()
            }
        }
        return model!!
    }

    /**
     * Stores the disposer under the runningSyncCalls lock so cancelTimeout can find it, then posts
     * it to run after 5,400,000 ms, which is 90 minutes.
     */
    fun scheduleTimeout(token: RunToken) {
        val disposer = ListenerDisposer(8, this, token)
        synchronized(runningSyncCalls!!) {
            (readyAsyncCalls as LinkedHashMap<RunToken, Runnable>).put(token, disposer)
        }
        ((executorService as MainThreadExecutor).handler as Handler).postDelayed(disposer, 5400000L)
    }

    /**
     * Removes the entry under the lock but cancels the handler callback outside it. A token that
     * was never scheduled, or was already cancelled, does nothing.
     */
    fun cancelTimeout(token: RunToken) {
        val disposer: Runnable? = synchronized(runningSyncCalls!!) {
            (readyAsyncCalls as LinkedHashMap<RunToken, Runnable>).remove(token)
        }
        if (disposer != null) {
            ((executorService as MainThreadExecutor).handler as Handler).removeCallbacks(disposer)
        }
    }

    /**
     * Creates a child scope whose parent is this scope and which shares the same tracker.
     */
    fun fork(): SyncSettingsRequest {
        return SyncSettingsRequest(this, runningAsyncCalls as EventTracker?)
    }

    /**
     * Walks up the parent chain and returns true as soon as any frame equals filter; it returns
     * false only after the root also fails.
     */
    fun matchesFilter(filter: FocusFrame?): Boolean {
        if (!(runningAsyncCalls as FocusFrame).equals(filter)) {
            val parent = executorService as SyncSettingsRequest?
            if (if (parent != null) !parent.matchesFilter(filter) else true) {
                return false
            }
        }
        return true
    }

    /**
     * A name missing locally but defined in an ancestor is assigned in that ancestor, which
     * applies its own read-only check. Otherwise a name in the read-only map is silently ignored,
     * null removes the local entry, and any other value stores it locally.
     */
    fun assign(s: String, value: Value?) {
        val variables = runningSyncCalls as HashMap<String, Value?>
        if (!variables.containsKey(s)) {
            val parent = executorService as SyncSettingsRequest?
            if (parent != null && parent.isDefined(s)) {
                parent.assign(s, value)
                return
            }
        }
        if ((readyAsyncCalls as HashMap<String, *>).containsKey(s)) {
            return
        }
        if (value == null) {
            variables.remove(s)
        } else {
            variables[s] = value
        }
    }

    /**
     * Works only on this scope and never consults the parent, so it can shadow an outer name. It
     * follows the same read-only and null-removal rules as assign.
     */
    fun define(s: String, value: Value?) {
        if ((readyAsyncCalls as HashMap<String, *>).containsKey(s)) {
            return
        }
        if (value == null) {
            (runningSyncCalls as HashMap<String, Value?>).remove(s)
        } else {
            (runningSyncCalls as HashMap<String, Value?>)[s] = value
        }
    }

    /**
     * The nearest scope holding the name wins. An undefined name reaches the root and is reported
     * through ErrorReporter.fail; null is returned if that call returns.
     */
    fun lookup(s: String): Value? {
        val variables = runningSyncCalls as HashMap<String, Value?>
        if (variables.containsKey(s)) {
            return variables[s]
        }
        val parent = executorService as SyncSettingsRequest?
        if (parent != null) {
            return parent.lookup(s)
        }
        ErrorReporter.fail(s + " is not defined")
        return null
    }

    /**
     * True if this scope or any ancestor has the name as a key.
     */
    fun isDefined(s: String): Boolean {
        return if ((runningSyncCalls as HashMap<String, Value?>).containsKey(s)) true else (executorService as SyncSettingsRequest?)?.isDefined(
            s
        ) ?: false
    }

    /**
     * Evaluates the statements in iterator order and returns the last result, or UNDEFINED for an
     * empty block. A ReturnSignal result is returned as-is so the caller can act on it.
     */
    fun evaluateAll(block: StatementBlock): Value {
        var result: Value = Value.UNDEFINED
        val iterator = block.indexIterator()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            result = (runningAsyncCalls as EventTracker).evaluate(this, block.statementAt(index))
            // A control signal stops the remaining statements.
            if (result is ReturnSignal) {
                break
            }
        }
        return result
    }

    fun evaluate(value: Value?): Value {
        return (runningAsyncCalls as EventTracker).evaluate(this, value)
    }

    fun invokeFunction(classRef: ClassRef, arguments: List<*>?): ResolvedClass {
        // The memoized function caches results per LookupKey of class and arguments.
        return (readyAsyncCalls as MemoizedLookup).invoke(LookupKey(classRef, arguments)) as ResolvedClass
    }

    /**
     * Releases the call's per-host slot before removing it from the running deque and promoting
     * waiting calls.
     */
    fun finishAsyncCall(call: QueuedCall) {
        call.hostCallCount.decrementAndGet()
        removeCall(runningAsyncCalls as ArrayDeque<Any?>, call)
    }

    /**
     * Removal happens under this instance's monitor, and a call that is absent throws
     * AssertionError. promoteCalls runs after the lock is released.
     */
    fun removeCall(
        calls: ArrayDeque<Any?>,
        call: Any?
    ) {
        synchronized(this) {
            if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        promoteCalls()
    }

    /**
     * Runs calls on the executor service.
     */
    fun promoteCalls() {
        // Calls are collected here so that executor submission happens outside the monitor.
        val executableCalls = ArrayList<QueuedCall>()

        synchronized(this) {
            val i = (readyAsyncCalls as ArrayDeque<QueuedCall>).iterator()
            while (i.hasNext()) {
                val asyncCall = i.next()
                // Once 64 calls are running, no later ready call can start, so the loop stops.
                if ((runningAsyncCalls as ArrayDeque<QueuedCall>).size >= 64) break // Max capacity.
                // A call whose host already has 5 calls in flight stays queued, but later calls
                // for other hosts are still considered. For example, with 63 running, a ready call
                // at host count 5 is skipped and the next call with host count 2 takes the 64th
                // slot.
                if (asyncCall.hostCallCount.get() >= 5) continue // Host max capacity.
                i.remove()
                asyncCall.hostCallCount.incrementAndGet()
                executableCalls.add(asyncCall)
                (runningAsyncCalls as ArrayDeque<QueuedCall>).add(asyncCall)
            }
            synchronized(this) {
                (runningAsyncCalls as ArrayDeque<*>).size
                (runningSyncCalls as ArrayDeque<*>).size
            }
        }

        // If the executor rejects a call, it fails with an InterruptedIOException that carries the
        // rejection as its cause, and the callback is notified.
        for (i in executableCalls.indices) {
            val asyncCall = executableCalls[i]
            val service = getExecutorService()
            val call = asyncCall.call
            var success = false
            try {
                service.execute(asyncCall)
                success = true
            } catch (e: RejectedExecutionException) {
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                call.failWith(ioException)
                asyncCall.callback.onFailure(call, ioException)
            } finally {
                // Runs only when execute did not accept the call. Finishing through the call's
                // dispatcher undoes the host count and the running slot taken above.
                if (!success) {
                    call.client.dispatcher.finishAsyncCall(asyncCall)
                }
            }
        }
    }
}
