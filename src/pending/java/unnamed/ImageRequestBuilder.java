/*
 * Collects mutable image-request settings and turns them into an ImageLoadRequest. One constructor
 * starts from a context with every option unset, and the other takes its settings from an existing
 * request. build() resolves each unset option (null, or 0 for precision and sizeMode) against the
 * DefaultImageOptions in defaults, finds a lifecycle by unwrapping the context, and picks a size
 * source. The raw, unresolved values are also kept in the built request's DefinedOptions. Turning
 * that request back into a builder therefore restores what was explicitly set rather than the
 * defaults.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.List;

public final class ImageRequestBuilder {
    public final Context context;
    public DefaultImageOptions defaults;
    public Object data;
    public ImageTarget target;
    public int precision;
    public List transformations;
    public ImageScale scale;
    public final HeadersBuilder headersBuilder;
    public final LinkedHashMap tags;
    public final boolean allowConversion;
    public final boolean premultipliedAlpha;
    public CachingPolicy memoryCachePolicy;
    public CachingPolicy diskCachePolicy;
    public final RequestParametersBuilder parametersBuilder;
    public SizeSource sizeSource;
    public int sizeMode;
    public ComponentLifecycle lifecycle;
    public SizeSource resolvedSizeSource;
    public int resolvedSizeMode;

    /**
     * Reads from request.defined rather than from the request's resolved fields, so options that
     * fell back to defaults stay unset here and keep following defaults.
     */
    public ImageRequestBuilder(ImageLoadRequest request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        DefinedOptions defined = request.defined;
        this.precision = defined.precision;
        this.transformations = request.transformations;
        this.scale = defined.scale;
        // Headers, tags and parameters each get their own builder or map, created from the
        // request's values.
        this.headersBuilder = request.headers.newBuilder();
        this.tags = MapUtil.toLinkedMap(request.tags.entries);
        this.allowConversion = request.allowConversion;
        this.premultipliedAlpha = request.premultipliedAlpha;
        this.memoryCachePolicy = defined.memoryCachePolicy;
        this.diskCachePolicy = defined.diskCachePolicy;
        RequestParameters parameters = request.parameters;
        this.parametersBuilder = new RequestParametersBuilder(parameters);
        this.sizeSource = defined.sizeSource;
        this.sizeMode = defined.sizeMode;
        // lifecycle and resolved size are only reused for the same context
        if(request.context == context) {
            this.lifecycle = request.lifecycle;
            this.resolvedSizeSource = request.sizeSource;
            this.resolvedSizeMode = request.sizeMode;
            return;
        }
        // For a different context these are cleared, so build() derives the lifecycle and display
        // size again from the new context.
        this.lifecycle = null;
        this.resolvedSizeSource = null;
        this.resolvedSizeMode = 0;
    }

    /**
     * Each unset field is resolved in turn: null data becomes RequestData.NONE, precision 0
     * becomes defaults.precision, a null scale or cache policy takes the matching default, and a
     * missing header, tag or parameter builder yields the empty constant.
     */
    public final ImageLoadRequest build() {
        Object data = this.data;
        Object requestData = data == null ? RequestData.NONE : data;
        ImageTarget target = this.target;
        DefaultImageOptions defaults = this.defaults;
        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        int precision = this.precision;
        // For example, precision 0 with defaults.precision 2 builds a request with precision 2,
        // while the DefinedOptions below still records 0.
        int resolvedPrecision = precision == 0 ? defaults.precision : precision;
        List transformations = this.transformations;
        ImageScale scale = this.scale;
        ImageScale resolvedScale = scale == null ? defaults.scale : scale;
        HeadersBuilder headersBuilder = this.headersBuilder;
        Headers headers;
        if(headersBuilder != null) {
            headers = headersBuilder.build();
        }
        else {
            headers = null;
        }
        if(headers == null) {
            headers = ImageUtils.EMPTY_HEADERS;
        }
        else {
            Bitmap.Config[] bitmapConfigs = ImageUtils.BITMAP_CONFIGS;
        }
        LinkedHashMap tagMap = this.tags;
        Tags tags;
        if(tagMap != null) {
            tags = new Tags(CollectionCopies.immutableCopy(tagMap));
        }
        else {
            tags = null;
        }
        Tags resolvedTags = tags == null ? Tags.EMPTY : tags;
        // bitmapConfig, allowHardware, the network policy and all four dispatchers come only from
        // defaults; this builder has no fields that override them.
        boolean allowHardware = defaults.allowHardware;
        defaults.getClass();
        CachingPolicy memoryCachePolicy = this.memoryCachePolicy;
        CachingPolicy resolvedMemoryPolicy = memoryCachePolicy == null ? defaults.memoryCachePolicy : memoryCachePolicy;
        CachingPolicy diskCachePolicy = this.diskCachePolicy;
        CachingPolicy resolvedDiskPolicy = diskCachePolicy == null ? defaults.diskCachePolicy : diskCachePolicy;
        CachingPolicy networkCachePolicy = defaults.networkCachePolicy;
        ImageDispatcher mainDispatcher = defaults.mainDispatcher;
        TaskDispatcher fetchDispatcher = defaults.fetchDispatcher;
        TaskDispatcher decodeDispatcher = defaults.decodeDispatcher;
        TaskDispatcher transformDispatcher = defaults.transformDispatcher;
        ComponentLifecycle lifecycle = this.lifecycle;
        Context context = this.context;
        // This is skipped when a lifecycle was carried over from a request with the same context.
        if(lifecycle == null) {
            // unwrap context wrappers until one holds a lifecycle
            Context current = context;
            // Follows getBaseContext through ContextWrapper layers, and the first LifecycleHolder
            // found supplies the lifecycle. If none is found, or its lifecycle is null,
            // FallbackLifecycle.INSTANCE is used, so this path never leaves lifecycle null.
            while(true) {
                if(current instanceof LifecycleHolder) {
                    lifecycle = ((LifecycleHolder)current).getLifecycle();
                }
                else {
                    if(current instanceof ContextWrapper) {
                        current = ((ContextWrapper)current).getBaseContext();
                        continue;
                    }
                    lifecycle = null;
                }
                if(lifecycle == null) {
                    lifecycle = FallbackLifecycle.INSTANCE;
                }
                break;
            }
        }
        SizeSource sizeSource = this.sizeSource;
        SizeSource resolvedSizeSource;
        // An explicit size source wins, then one carried over for the same context, and otherwise
        // a new DisplaySizeSource for this context.
        if(sizeSource == null) {
            SizeSource previousSizeSource = this.resolvedSizeSource;
            resolvedSizeSource = previousSizeSource == null ? new DisplaySizeSource(context) : previousSizeSource;
        }
        else {
            resolvedSizeSource = sizeSource;
        }
        // Size mode 0 means unset; the carried-over mode is tried next, and if that is also 0 the
        // mode becomes 2.
        int sizeMode = this.sizeMode;
        if(sizeMode == 0) {
            sizeMode = this.resolvedSizeMode;
            if(sizeMode == 0) {
                if(sizeSource instanceof ViewSizeSource) {
                    throw null;
                }
                sizeMode = 2;
            }
        }
        RequestParametersBuilder parametersBuilder = this.parametersBuilder;
        RequestParameters parameters;
        if(parametersBuilder != null) {
            parameters = new RequestParameters(CollectionCopies.immutableCopy(parametersBuilder.entries));
        }
        else {
            parameters = null;
        }
        RequestParameters resolvedParameters = parameters == null ? RequestParameters.EMPTY : parameters;
        // Built from the fields as set, not from the resolved locals, so zeros and nulls are
        // recorded as unset.
        DefinedOptions defined = new DefinedOptions(this.sizeSource, this.sizeMode, this.scale, this.precision, this.memoryCachePolicy, this.diskCachePolicy);
        // The false argument is fixed; no builder field supplies it.
        return new ImageLoadRequest(context, requestData, target, bitmapConfig, resolvedPrecision, transformations, resolvedScale, headers, resolvedTags, this.allowConversion, allowHardware, false, this.premultipliedAlpha, resolvedMemoryPolicy, resolvedDiskPolicy, networkCachePolicy, mainDispatcher, fetchDispatcher, decodeDispatcher, transformDispatcher, lifecycle, resolvedSizeSource, sizeMode, resolvedParameters, defined, this.defaults);
    }

    /**
     * Starts with nothing set, so options stay null or 0 and build() resolves them from
     * ImageDefaults.DEFAULT; allowConversion and premultipliedAlpha start as true.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = ImageDefaults.DEFAULT;
        this.data = null;
        this.target = null;
        this.precision = 0;
        this.transformations = EmptyCollections.LIST;
        this.scale = null;
        this.headersBuilder = null;
        this.tags = null;
        this.allowConversion = true;
        this.premultipliedAlpha = true;
        this.memoryCachePolicy = null;
        this.diskCachePolicy = null;
        this.parametersBuilder = null;
        this.sizeSource = null;
        this.sizeMode = 0;
        this.lifecycle = null;
        this.resolvedSizeSource = null;
        this.resolvedSizeMode = 0;
    }
}
