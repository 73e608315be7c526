/*
 * Holds an immutable set of image-request defaults: a file system, three coroutine contexts,
 * memory, disk and network cache policies, placeholder, error and fallback factories, a size
 * resolver, a scale mode, a precision and extras. DEFAULT is built once when the class loads.
 * Equality compares every field, with enums compared by identity, and the hash combines every
 * field in declaration order.
 */
package unnamed;

public final class Defaults3 {

    /**
     * Shared baseline that uses the system file system, enables all three caches, uses a no-op
     * factory for placeholder, error and fallback, and keeps the original size with FIT scaling
     * and EXACT precision.
     */
    public static final Defaults3 DEFAULT;

    static {
        NoOpFactory noOp = NoOpFactory.INSTANCE;

        FileSystemProvider fsr = FileSystem.SYSTEM;

        DispatcherRef dispatcher = Dispatchers.DEFAULT;
        ContextProvider contexts = ContextProvider.CONTEXT;

        OriginalSizeResolver sizeResolverOriginal = SizeResolver.ORIGINAL;
        Precision precision = Precision.EXACT;
        Extras extras = Extras.EMPTY;

        CachePolicy cachePolicy;
        // The interceptor context gets Interceptors.EMPTY, while the fetcher and decoder share one
        // context object. Java evaluates arguments left to right, so cachePolicy is assigned in
        // the memory slot before the disk and network slots read it; moving that assignment later
        // would leave the variable unassigned and the code would not compile.
        DEFAULT = new Defaults3(
                fsr,
                Interceptors.EMPTY,
                contexts,
                contexts,
                cachePolicy = CachePolicy.ENABLED,
                cachePolicy,
                cachePolicy,
                noOp,
                noOp,
                noOp,
                sizeResolverOriginal,
                ImageScaleMode.FIT,
                precision,
                extras
        );
    }

    public final FileSystem fileSystem;
    public final CoroutineContext interceptorCoroutineContext;
    public final CoroutineContext fetcherCoroutineContext;
    public final CoroutineContext decoderCoroutineContext;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final SuspendFunction1 placeholderFactory;
    public final SuspendFunction1 errorFactory;
    public final SuspendFunction1 fallbackFactory;
    public final SizeResolver sizeResolver;
    public final ImageScaleMode scale;
    public final Precision precision;
    public final Extras extras;

    public Defaults3(
            FileSystem fileSystem,
            CoroutineContext interceptorCoroutineContext,
            CoroutineContext fetcherCoroutineContext,
            CoroutineContext decoderCoroutineContext,
            CachePolicy memoryCachePolicy,
            CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy,
            SuspendFunction1 placeholderFactory,
            SuspendFunction1 errorFactory,
            SuspendFunction1 fallbackFactory,
            SizeResolver sizeResolver,
            ImageScaleMode scale,
            Precision precision,
            Extras extras
    ) {
        this.fileSystem = fileSystem;
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Defaults3)) return false;
        Defaults3 that = (Defaults3) other;
        if (!ObjectUtils.equal(fileSystem, that.fileSystem)) return false;
        if (!ObjectUtils.equal(interceptorCoroutineContext, that.interceptorCoroutineContext)) return false;
        if (!ObjectUtils.equal(fetcherCoroutineContext, that.fetcherCoroutineContext)) return false;
        if (!ObjectUtils.equal(decoderCoroutineContext, that.decoderCoroutineContext)) return false;
        // The cache policies, scale and precision are compared with == because they are enum
        // constants.
        if (memoryCachePolicy != that.memoryCachePolicy) return false;
        if (diskCachePolicy != that.diskCachePolicy) return false;
        if (networkCachePolicy != that.networkCachePolicy) return false;
        if (!ObjectUtils.equal(placeholderFactory, that.placeholderFactory)) return false;
        if (!ObjectUtils.equal(errorFactory, that.errorFactory)) return false;
        if (!ObjectUtils.equal(fallbackFactory, that.fallbackFactory)) return false;
        if (!ObjectUtils.equal(sizeResolver, that.sizeResolver)) return false;
        if (scale != that.scale) return false;
        if (precision != that.precision) return false;
        if (!ObjectUtils.equal(extras, that.extras)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Every field must be non-null, or hashing throws.
        int result = fileSystem.hashCode();
        result = 31 * result + interceptorCoroutineContext.hashCode();
        result = 31 * result + fetcherCoroutineContext.hashCode();
        result = 31 * result + decoderCoroutineContext.hashCode();
        result = 31 * result + memoryCachePolicy.hashCode();
        result = 31 * result + diskCachePolicy.hashCode();
        result = 31 * result + networkCachePolicy.hashCode();
        result = 31 * result + placeholderFactory.hashCode();
        result = 31 * result + errorFactory.hashCode();
        result = 31 * result + fallbackFactory.hashCode();
        result = 31 * result + sizeResolver.hashCode();
        result = 31 * result + scale.hashCode();
        result = 31 * result + precision.hashCode();
        // Extras adds to the hash through its data field rather than through the extras object
        // itself.
        result = 31 * result + extras.data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text begins with "Defaults(", not with the class name.
        return "Defaults("
                + "fileSystem=" + fileSystem + ", "
                + "interceptorCoroutineContext=" + interceptorCoroutineContext + ", "
                + "fetcherCoroutineContext=" + fetcherCoroutineContext + ", "
                + "decoderCoroutineContext=" + decoderCoroutineContext + ", "
                + "memoryCachePolicy=" + memoryCachePolicy + ", "
                + "diskCachePolicy=" + diskCachePolicy + ", "
                + "networkCachePolicy=" + networkCachePolicy + ", "
                + "placeholderFactory=" + placeholderFactory + ", "
                + "errorFactory=" + errorFactory + ", "
                + "fallbackFactory=" + fallbackFactory + ", "
                + "sizeResolver=" + sizeResolver + ", "
                + "scale=" + scale + ", "
                + "precision=" + precision + ", "
                + "extras=" + extras
                + ")";
    }
}
