// The rest of class CoroutineTask2 (kinds 0 to 6 and the settings branch: image loading, drawable
// loading, tab reset, animation loop, priority mutation, animator duration scale), kept out of the
// build until the types they name compile; move them back then (their branches into invoke's when).
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Its secondary constructors take arguments in an order that differs from slot order. Each invoke
 * branch must therefore cast exactly the slots its constructor filled.
 */
class CoroutineTask2 {

    /**
     * Kind 2: subject = engine, first = options, second = cacheKey, third = chain, fourth =
     * request, fifth = eventListener, extra = mappedData.
     */
    constructor(
        engine: ImageEngine,
        request: LoadRequest,
        mappedData: Any?,
        options: LoadOptions,
        eventListener: LoadEventListener,
        cacheKey: CacheKey?,
        chain: LoadChain?
    ) : this(2, engine, options, cacheKey, chain, request, eventListener, mappedData, 0)

    /**
     * Kind 3: subject = engine, first = request, second = options, third = eventListener, fourth =
     * cacheKey, fifth = chain, extra = mappedData. This layout differs from kind 2's.
     */
    constructor(
        engine: DrawableEngine,
        request: DrawableLoadRequest,
        mappedData: Any?,
        options: DrawableLoadOptions,
        eventListener: DrawableEventListener,
        cacheKey: DrawableCacheKey?,
        chain: DrawableLoadChain
    ) : this(3, engine, request, options, eventListener, cacheKey, chain, mappedData, 0)

    /**
     * Kind 6: third = priority, fourth = priorityMutex, fifth = block; subject, first, second and
     * extra stay null.
     */
    constructor(
        priority: MutationPriority,
        priorityMutex: PriorityMutex,
        block: suspend () -> Any?
    ) : this(6, null, null, null, priority, priorityMutex, block, null, 0)

    /**
     * Kind 5: second = animatedValue, third = items, fourth = input, fifth = output.
     */
    constructor(
        animatedValue: AnimatedValue,
        items: List<*>,
        input: AnimationInput,
        output: AnimationOutput
    ) : this(5, null, null, animatedValue, items, input, output, null, 0)

    /**
     * Kind 8 has no branch of its own and lands in invoke's else branch: first = resolver, second
     * = uri, third = observer, fourth = channel, fifth = context.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        channel: SignalChannel,
        context: Context
    ) : this(8, null, resolver, uri, observer, channel, context, null, 0)

    /**
     * The caller passes kind, which branches 0 and 1 expect. The first, second and third slots
     * hold ValueHolders whose value is unwrapped only when invoke runs, so whatever they contain
     * then is what gets decoded.
     */
    constructor(
        engine: Any?,
        sourceRef: ValueHolder,
        registryRef: ValueHolder,
        request: Any?,
        mappedData: Any?,
        optionsRef: ValueHolder,
        eventListener: Any?,
        kind: Int
    ) : this(kind, engine, sourceRef, registryRef, optionsRef, request, eventListener, mappedData, 0)

    constructor(
        itemId: String?,
        tab: AppTab,
        content: TabContent,
        screenState: ObservableValue,
        onMatch: () -> Unit,
        positionController: PositionController,
        controller: TimelineController
    ) : this(4, itemId, tab, content, screenState, onMatch, controller, positionController, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 forward straight to decode, with source, registry and options read out
            // of their holders at this moment.
            0 -> return ImageEngine.decode(
                subject as ImageEngine,
                (first as ValueHolder).value as FetchedSource,
                (second as ValueHolder).value as DecoderRegistry,
                fourth as LoadRequest,
                extra,
                (third as ValueHolder).value as LoadOptions,
                fifth as LoadEventListener
            )
            1 -> return DrawableEngine.decode(
                subject as DrawableEngine,
                (first as ValueHolder).value as DrawableFetchedSource,
                (second as ValueHolder).value as DrawableDecoderRegistry,
                fourth as DrawableLoadRequest,
                extra,
                (third as ValueHolder).value as DrawableLoadOptions,
                fifth as DrawableEventListener
            )
            // Runs the load first, then keeps the memory-callback registration in step with the
            // loader, then tries the strong memory cache write. The returned memory cache key is
            // non-null only if that write happened.
            2 -> {
                val engine = subject as ImageEngine
                val request = fourth as LoadRequest
                val result = ImageEngine.execute(engine, request, extra, first as LoadOptions, fifth as LoadEventListener)
                val callbacks = engine.callbackRegistration
                // Registers the memory callbacks once, or shuts them down when the loader is gone.
                synchronized(callbacks) {
                    val imageLoader = (callbacks.imageLoaderRef as WeakReference<*>).get() as ImageLoaderImpl?
                    if (imageLoader != null) {
                        // A null application means the callbacks are not registered yet. Setting
                        // it inside the lock, before registering, keeps concurrent loads from
                        // registering twice.
                        if (callbacks.application == null) {
                            val application = imageLoader.options.application
                            callbacks.application = application
                            application.registerComponentCallbacks(callbacks.trimMemoryCallbacks as TrimMemoryCallbacks)
                        }
                    } else {
                        callbacks.shutdown()
                    }
                }
                val cacheWriter = engine.cacheWriter
                val cacheKey = second as CacheKey?
                var isCached = false
                // Writes only when a key exists, the request's policy allows memory writes and the
                // image is shareable. Otherwise isCached stays false.
                if (cacheKey != null && request.memoryCachePolicy.writeEnabled && result.image.shareable) {
                    val memoryCache = (cacheWriter.imageLoader as ImageLoaderImpl).memoryCache
                    if (memoryCache != null) {
                        // The extras stored with the image record whether it was sampled and, when
                        // known, its disk cache key.
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.isSampled
                        val diskCacheKey = result.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = result.image
                        val immutableExtras = toImmutableMap(extras)
                        synchronized(memoryCache.lock) {
                            val size = image.size
                            // check throws IllegalStateException on a negative size before set
                            // runs, so nothing is stored and the exception leaves invoke.
                            check(size >= 0L) { "Image size must be non-negative: $size" }
                            memoryCache.strongMemoryCache.set(cacheKey, image, immutableExtras, size)
                            isCached = true
                        }
                    }
                }
                // With no chain passed, the placeholder flag is false.
                val chain = third as LoadChain?
                return LoadSuccess(
                    result.image,
                    request,
                    result.dataSource,
                    if (isCached) cacheKey else null,
                    result.diskCacheKey,
                    result.isSampled,
                    chain != null && chain.isPlaceholderCached
                )
            }
            // Follows the same flow as kind 2, without the callback step. The cache key is rebuilt
            // with a read-only copy of its extras before storing.
            3 -> {
                val engine = subject as DrawableEngine
                val cacheKey = fourth as DrawableCacheKey?
                val result = DrawableEngine.execute(
                    engine,
                    first as DrawableLoadRequest,
                    extra,
                    second as DrawableLoadOptions,
                    third as DrawableEventListener
                )
                val cacheWriter = engine.cacheWriter
                var isCached = false
                // Only bitmap drawables go into the memory cache.
                if ((first as DrawableLoadRequest).memoryCachePolicy.writeEnabled) {
                    val memoryCache = (cacheWriter.imageLoader as DrawableImageLoaderImpl).memoryCacheLazy.value
                    if (memoryCache != null && cacheKey != null) {
                        // A drawable that is not a BitmapDrawable is skipped, so isCached stays
                        // false and the result carries no memory cache key.
                        val bitmap: Bitmap? = (result.drawable as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            val extras = LinkedHashMap<String, Any>()
                            extras["coil#is_sampled"] = result.isSampled
                            val diskCacheKey = result.diskCacheKey
                            if (diskCacheKey != null) {
                                extras["coil#disk_cache_key"] = diskCacheKey
                            }
                            val strongMemoryCache = memoryCache.strongMemoryCache
                            val keyExtras = toReadOnlyMap(cacheKey.extras)
                            strongMemoryCache.set(DrawableCacheKey(cacheKey.key, keyExtras), bitmap, toReadOnlyMap(extras))
                            isCached = true
                        }
                    }
                }
                // The chain reports a cached placeholder only when it is a DrawableChainImpl.
                val chain = fifth as DrawableLoadChain
                return DrawableLoadSuccess(
                    result.drawable,
                    first as DrawableLoadRequest,
                    result.dataSource,
                    if (isCached) cacheKey else null,
                    result.diskCacheKey,
                    result.isSampled,
                    chain is DrawableChainImpl && chain.isPlaceholderCached
                )
            }
            // Returns Unit at once unless there is an item id, the tab is the timeline tab and
            // TabChecks.shouldSkip rejects the content.
            4 -> {
                val timelineTab = AppTab.TimelineTab
                val itemId = subject as String?
                if (itemId == null || (first as AppTab) != timelineTab || TabChecks.shouldSkip(second as TabContent)) {
                    return Unit
                }
                // The screen state is read only after this one-second wait, so switching item or
                // tab within that second prevents the reset.
                delay(1000L)
                val state = (third as ObservableValue).value as TabScreenState
                val currentId = state.current?.id
                // On a match, calls onMatch, sets position 0 and resets the timeline controller,
                // in that order.
                if (currentId == itemId && state.tab == timelineTab) {
                    (fourth as () -> Unit).invoke()
                    (extra as ListPositionController).setPosition(0)
                    (fifth as TimelineController).reset()
                }
                return Unit
            }
            // Needs a CoroutineScope receiver and never returns normally. It ends only through
            // cancellation or an exception.
            5 -> {
                val scope = receiver as CoroutineScope
                val spring = SpringConfig(0.6f, 200.0f, 0.1f)
                // Starts a run, waits 650 ms, then waits for the run to finish, forever.
                while (true) {
                    val job = scope.launch(
                        block = LaunchedAnimationTask(
                            second as AnimatedValue,
                            spring,
                            third as List<*>,
                            fourth as AnimationInput,
                            fifth as AnimationOutput,
                            null,
                            8
                        )
                    )
                    // Each run gets at least 650 ms before the next one starts, even if it
                    // finishes sooner. A longer run holds back the next until join returns.
                    delay(650L)
                    job.join()
                }
            }
            // The receiver's context must contain a Job, since !! throws otherwise. The mutation
            // is offered to tryMutateOrCancel before the mutex is locked.
            6 -> {
                val scope = receiver as CoroutineScope
                val priorityMutex = fourth as PriorityMutex
                val job = scope.coroutineContext[Job]!!
                val mutation = Mutation(third as MutationPriority, job)
                PriorityMutex.tryMutateOrCancel(priorityMutex, mutation)
                val lock = priorityMutex.mutex
                val block = fifth as suspend () -> Any?
                lock.lock()
                // The outer finally releases the lock even when block throws or the coroutine is
                // cancelled. The inner finally runs first, so currentMutation is cleared while the
                // lock is still held.
                try {
                    try {
                        return block()
                    } finally {
                        // Clears the current mutation unless another one has replaced it.
                        val current = priorityMutex.currentMutation
                        // The loop repeats only while the compare-and-set fails yet the value
                        // still reads as this mutation. Once another mutation is stored, it stops
                        // without clearing.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                    }
                } finally {
                    lock.unlock(null)
                }
            }
            else -> {
                // Any kind without its own branch, including 8, arrives here and needs a
                // FlowCollector<Float> receiver.
                val collector = receiver as FlowCollector<Float>
                val observer = third as SettingsObserver
                val resolver = first as ContentResolver
                // The observer is registered before the loop and unregistered in finally, so it is
                // removed even when collection is cancelled or emit throws.
                resolver.registerContentObserver(second as Uri, false, observer)
                try {
                    val iterator = SignalIterator(fourth as SignalChannel)
                    // Emits the current animator duration scale on every change signal.
                    while (iterator.hasNext()) {
                        // The signal's value is discarded; it only triggers a fresh read.
                        iterator.next()
                        val context = fifth as Context
                        // Falls back to 1.0f when the global setting is absent. The value emitted
                        // is the one read after each signal, not one carried by the signal.
                        val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                        collector.emit(scale)
                    }
                } finally {
                    resolver.unregisterContentObserver(observer)
                }
                return Unit
            }
        }
    }
}
