/*
 * Bundles many small zero-argument actions into one ValueProvider. The kind chosen at construction
 * selects one branch of invoke, which casts target to the type that branch expects and then reads
 * a value, runs a side effect and returns Unit.INSTANCE, or builds a result. The longest branch
 * decodes an image source into a drawable in two BitmapFactory passes, one for bounds and mime
 * type and one for pixels, with EXIF orientation, sampling and density scaling worked out in
 * between. Another branch resolves a size in pixels and dp from a view's context. Any throwable,
 * checked ones included, leaves invoke unwrapped through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.joda.time.DateTime;

public final class ProxyTask implements ValueProvider {
    /**
     * Selects the branch of invoke; values outside 0 to 28 fall to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the selected branch casts to, or invoke fails with
     * ClassCastException, rethrown unchanged.
     */
    public final Object target;

    public ProxyTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    // Returns the current value of the view model's signedInUser state, cast as
                    // written.
                    return (DateTime) ((SignOutViewModel) target).signedInUser.getValue();

                case 1: {
                    AddPersonViewModel instance = (AddPersonViewModel) target;
                    instance.showPreviousStep();
                    return Unit.INSTANCE;
                }
                case 2: {
                    ComposeViewState composeViewState = (ComposeViewState) target;
                    Configuration updatedConfig = (Configuration) CommonHelpers.currentValueOf(composeViewState, AndroidCompositionLocals_androidKt.LocalConfiguration);
                    composeViewState.configuration.setValue(updatedConfig);
                    Context updatedContext = (Context) CommonHelpers.currentValueOf(composeViewState, AndroidCompositionLocals_androidKt.LocalContext);
                    composeViewState.context.setValue(updatedContext);
                    return Unit.INSTANCE;
                }
                case 3: {
                    BooleanStateHolder buttonState = (BooleanStateHolder) target;
                    Boolean buttonValue = (Boolean) buttonState.value.getValue();
                    return buttonValue;
                }
                case 4: {
                    EventSink eventSink = (EventSink) target;
                    QualityOption qualityOption = QualityOption.INSTANCE;
                    PriorityOption priorityOption = PriorityOption.INSTANCE;
                    Guards.check();
                    Builder builder = new Builder();
                    builder.option = priorityOption;
                    Guards.check();
                    builder.option = qualityOption;
                    eventSink.emit(builder);
                    return Unit.INSTANCE;
                }
                case 5: {
                    TimeSource timeSource = (TimeSource) target;
                    // The packed duration is read from the time state and wrapped in a new
                    // Duration2 each call.
                    long packedValue = ((Duration2) timeSource.timeState.getValue()).packedValue;
                    return new Duration2(packedValue);
                }
                case 6: {
                    ResourceHolder holder = (ResourceHolder) target;
                    // Closes the held resource with no prior error passed in.
                    CloseUtils.closeFinally(holder.resource, null);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ChainBuilderBase chain = (ChainBuilderBase) target;
                    ChainBuilders.finish(chain);
                    return Unit.INSTANCE;
                }
                case 8: {
                    BatchBuilder builder = (BatchBuilder) target;
                    return builder.flush();
                }
                case 9:
                    return Unit.INSTANCE;
                case 10: {
                    // Yields true only when both the transition's current state and the owner's
                    // own state equal PostExit.
                    TransitionOwner owner = (ExitOwner) target;
                    Object status = owner.transition.currentState();
                    TransitionPhase postExit = TransitionPhase.PostExit;
                    return status == postExit && owner.state.getValue() == postExit;
                }
                case 11: {
                    TypedText text = (TypedText) target;
                    // A null target or a null inner text both give 0.0f instead of throwing.
                    if (text != null) {
                        JavaText javaText = ((TextElement) text).text;
                        return javaText != null ? javaText.scale() : 0.0f;
                    }
                    return 0.0f;
                }
                case 12:
                    return Combiners.combine((Object[]) target);
                case 13:
                    return (AnnotatedText) target;
                case 14: {
                    // Decodes the job's image into a DecodedImage: bounds and mime type first,
                    // then EXIF orientation for some formats, then config, sample size and density
                    // scale, then the full decode and a flip or rotation. Captured read errors are
                    // checked after each pass.
                    BitmapDecodeJob job = (BitmapDecodeJob) target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions decodeOptions = job.options;
                    ImageSourceHolder sourceHolder = (ImageSourceHolder) job.source;
                    ByteSource source;
                    // Kind 0 is a file-backed holder whose buffered source is opened on first use;
                    // every other kind uses the source already on the holder. Both read under the
                    // holder's lock and throw "closed" once the holder is closed.
                    switch (sourceHolder.kind) {
                        case 0: {
                            BufferedByteSource fileBuffer;
                            synchronized (sourceHolder.lock) {
                                if (sourceHolder.closed) {
                                    throw new IllegalStateException("closed");
                                }
                                fileBuffer = (BufferedByteSource) sourceHolder.source;
                                if (fileBuffer == null) {
                                    // Opened lazily on first use and cached on the holder
                                    InputSource fileSource = sourceHolder.fileSystem.openSource((FilePath) sourceHolder.file);
                                    fileBuffer = new BufferedByteSource(fileSource);
                                    sourceHolder.source = fileBuffer;
                                }
                            }
                            source = fileBuffer;
                            break;
                        }
                        default:
                            synchronized (sourceHolder.lock) {
                                if (sourceHolder.closed) {
                                    throw new IllegalStateException("closed");
                                }
                                source = sourceHolder.source;
                                break;
                            }
                    }
                    // Every read below passes through this wrapper; its exception field is checked
                    // after each BitmapFactory pass and thrown if set, since decodeStream can
                    // return without throwing.
                    ErrorCapturingSource capturing = new ErrorCapturingSource(source, 0);
                    BufferedByteSource buffered = new BufferedByteSource(capturing);
                    // First pass only reads the image bounds and mime type
                    options.inJustDecodeBounds = true;
                    // The bounds pass reads through a peek over buffered, and buffered itself is
                    // read again for EXIF and for the pixels.
                    PeekingSource boundsPeek = new PeekingSource(buffered);
                    BufferedByteSource boundsBuffer = new BufferedByteSource(boundsPeek);
                    BitmapFactory.decodeStream(new SourceStreamAdapter(boundsBuffer, 3), null, options);
                    Exception exception = capturing.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    // The out values from the bounds pass (width, height, mime type, config) stay
                    // in options and drive the choices below.
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodeUtils.PAINT;
                    String outMimeType = options.outMimeType;
                    ExifInfo exifInfo;
                    // Only JPEG, WebP, HEIC and HEIF are probed for EXIF; any other type, or an
                    // unknown one, uses ExifInfo.NONE.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        boolean debug = ExifReader.DEBUG;
                        PeekingSource exifPeek = new PeekingSource(buffered);
                        BufferedByteSource exifBuffer = new BufferedByteSource(exifPeek);
                        SourceStreamAdapter exifStream = new SourceStreamAdapter(exifBuffer, 3);
                        ExifSourceStream exifInput = new ExifSourceStream(exifStream, 0);
                        ExifReader exif = new ExifReader(exifInput);
                        ExifEntry flipEntry = exif.getAttribute("Orientation");
                        int flipOrientation;
                        // A missing or unparsable Orientation tag counts as 1.
                        if (flipEntry != null) {
                            try {
                                flipOrientation = flipEntry.intValue(exif.byteOrder);
                            } catch (NumberFormatException ignored) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // Orientations 2, 4, 5 and 7 are mirrored
                        boolean isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                        // The tag is read a second time for the rotation, with the same default of
                        // 1.
                        ExifEntry rotationEntry = exif.getAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationEntry != null) {
                            try {
                                rotationOrientation = rotationEntry.intValue(exif.byteOrder);
                            } catch (NumberFormatException ignored) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int degrees;
                        // Orientations 3 and 4 give 180 degrees, 5 and 8 give 270, 6 and 7 give
                        // 90, and the rest give 0; orientation 7, for example, is both flipped and
                        // turned 90 degrees.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifInfo = new ExifInfo(isFlipped, degrees);
                    } else {
                        exifInfo = ExifInfo.NONE;
                    }
                    int rotation = exifInfo.rotationDegrees;
                    boolean flipped = exifInfo.flipped;
                    Exception exifException = capturing.exception;
                    if (exifException != null) {
                        throw exifException;
                    }
                    // The decoded bitmap is requested immutable.
                    options.inMutable = false;
                    OptionKey colorSpaceKey = BitmapOptionKeys.COLOR_SPACE;
                    ColorSpace colorSpace = (ColorSpace) OptionLookup.get(decodeOptions, colorSpaceKey);
                    Context context = decodeOptions.context;
                    // The preferred color space is set only when the decode options supply one.
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) OptionLookup.get(decodeOptions, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) OptionLookup.get(decodeOptions, BitmapOptionKeys.PREMULTIPLIED);
                    Bitmap.Config config = (Bitmap.Config) OptionLookup.get(decodeOptions, BitmapOptionKeys.CONFIG);
                    // Transforming the bitmap later needs a software config
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 replaces ARGB_8888 only when allowed by the options and the source
                    // reports image/jpeg.
                    if ((Boolean) OptionLookup.get(decodeOptions, BitmapOptionKeys.ALLOW_RGB565) && config == Bitmap.Config.ARGB_8888
                            && CommonHelpers.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
                    // A source that reports RGBA_F16 keeps RGBA_F16 unless a hardware config was
                    // chosen.
                    options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE ? halfFloatConfig
                            : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Without positive bounds from the first pass, the image is decoded unsampled
                    // and unscaled.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // Width and height swap for a quarter turn
                        int srcWidth;
                        // Source size after rotation: a 4000x3000 image turned 90 degrees counts
                        // as 3000 wide and 4000 high.
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        int srcHeight = outWidth;
                        if (rotation != 90 && rotation != 270) {
                            srcHeight = outHeight;
                        }
                        TargetSize targetSize = decodeOptions.size;
                        ScaleMode scale = decodeOptions.scale;
                        // The result packs the target width in the high 32 bits and the height in
                        // the low 32 bits.
                        long dstSize = DecodeSizing.computeDstSize(srcWidth, srcHeight, targetSize, scale, (TargetSize) OptionLookup.get(decodeOptions, SizeOptionKeys.MAX_SIZE));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Each sample is the largest power of two not above the integer ratio:
                        // 4000/1000 gives 4, 3000/1000 gives 3 and then 2. A ratio of 0, when the
                        // target is larger, gives 0 and is raised to 1 below.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int ordinal = scale.ordinal();
                        int sampleSize;
                        // Ordinal 0 takes the smaller of the two samples and ordinal 1 the larger;
                        // any other ordinal returns null through Errors.noBranchMatched.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Errors.noBranchMatched();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // The scale still needed after sampling. From 4000x3000 to 1000x1000 with
                        // ordinal 0: sample 2, widthScale 1000/2000 = 0.5, heightScale 1000/1500 ≈
                        // 0.667.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (srcHeight / sample);
                        int scaleOrdinal = scale.ordinal();
                        double factor;
                        // The pairing is reversed here: ordinal 0 takes the larger scale (0.667
                        // above, giving 1333x1000) and ordinal 1 the smaller.
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                Errors.noBranchMatched();
                                return null;
                            }
                            factor = Math.min(widthScale, heightScale);
                        } else {
                            factor = Math.max(widthScale, heightScale);
                        }
                        // With inexact precision the image is never scaled up past its sampled
                        // size.
                        if (decodeOptions.precision == SizePrecision.INEXACT && factor > 1.0) {
                            factor = 1.0;
                        }
                        boolean unscaled;
                        // Exact equality decides the case; any other factor turns density scaling
                        // on.
                        if (factor == 1.0) {
                            unscaled = true;
                        } else {
                            unscaled = false;
                        }
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            // The remaining scale is expressed as a density ratio
                            if (factor > 1.0) {
                                // The target-to-source density ratio equals factor; the largest
                                // int as one of the pair keeps the rounded other term
                                // fine-grained. For 0.667, target ≈ 1431655765 against a density
                                // of 2147483647.
                                options.inDensity = DensityConverter2.roundToInt(2.147483647E09 / factor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = DensityConverter2.roundToInt(2.147483647E09 * factor);
                            }
                        }
                    } else {
                        // No usable bounds: the image is decoded at full size.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // On any throwable, buffered is closed with that throwable passed in and
                        // the throwable still propagates; on success it is closed just after.
                        bitmap = BitmapFactory.decodeStream(new SourceStreamAdapter(buffered, 3), null, options);
                    } catch (Throwable decodeError) {
                        try {
                            throw decodeError;
                        } finally {
                            Combiners.closeFinally(buffered, decodeError);
                        }
                    }
                    buffered.close();
                    // A read error captured during the pixel pass takes precedence over the
                    // returned bitmap.
                    Exception decodeException = capturing.exception;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    if (bitmap != null) {
                        // Sets the bitmap density to the display's, so the BitmapDrawable built
                        // from the same resources shows it at its pixel size.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            // Flips and rotates about the center, then maps the bounds to find the
                            // offset. A 400x300 bitmap turned 90 degrees spans x 50..350 and y
                            // -50..350, so it is shifted by (-50, 50).
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            if (flipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            float boundsWidth = bitmap.getWidth();
                            float boundsHeight = bitmap.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, boundsWidth, boundsHeight);
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            // Move the transformed image back to the origin
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // The canvas swaps width and height for a quarter turn; a null config
                            // from getConfig falls back to ARGB_8888.
                            if (rotation != 90 && rotation != 270) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(width, height,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(height, width,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.PAINT);
                            // The source bitmap is recycled once drawn, so only the transformed
                            // copy is kept.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        ImageWrapper image = Images.fromDrawable(new BitmapDrawable(resources, bitmap));
                        // The result is flagged as sampled when the sample size is above 1 or
                        // density scaling was applied.
                        boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                        return new DecodedImage(image, isSampled);
                    }
                    // A null bitmap with no captured read error is reported as an illegal state;
                    // the return after it gives the null result.
                    Errors.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 15:
                    ((ColorPickerController) target).isInteractiveStartWithTap = true;
                    return Unit.INSTANCE;
                case 16:
                    return (ProvidedValue) target;
                case 17: {
                    ColumnContentOwner owner = (ColumnContentOwner) target;
                    owner.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 18: {
                    BusController controller = (BusController) target;
                    ScopeStart start = ScopeStart.DEFAULT;
                    BackgroundDispatcher dispatcher = AppDispatchers.IO;
                    MessageBus bus = controller.bus;
                    // Launches a BusTask over the controller's bus with the default start and the
                    // IO dispatcher, and returns what the launch returns.
                    return RoomFlows.launch(start, dispatcher, new BusTask(bus, controller, null, 1), 2);
                }
                case 19:
                    return ((Iterable) target).iterator();
                case 20: {
                    DoubleClickHandler doubleClick = (DoubleClickHandler) target;
                    ValueProvider handler = doubleClick.onDispose;
                    // The dispose callback is optional; the branch gives TRUE whether or not it
                    // runs.
                    if (handler != null) {
                        handler.invoke();
                    }
                    return Boolean.TRUE;
                }
                case 21:
                    return ValueUtils.unwrap((ValuePair) target);
                case 22: {
                    ViewHolder holder = (ViewHolder) target;
                    Context foundContext = null;
                    // The zero arguments are fixed, so the result of hasSize alone picks the path:
                    // true measures from the context, false yields a zero pixel size with its dp
                    // conversion.
                    boolean hasSize = SizeUtils.hasSize(0L, 0L);
                    View view = holder.view;
                    if (hasSize) {
                        Context viewContext = view.getContext();
                        // Unwrap until an Activity, input method service or application context is found
                        ContextWrapper wrapper;
                        // Unwraps the context chain until the first Activity, InputMethodService
                        // or Application; it stops without a match at a context that is no wrapper
                        // or a wrapper with a null base, leaving foundContext null.
                        for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                            if (current instanceof Activity || current instanceof InputMethodService
                                    || current instanceof Application) {
                                foundContext = current;
                                break;
                            }
                            wrapper = (ContextWrapper) current;
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }

                        if (foundContext != null) {
                            // On API 34 and above Api34Values measures the bounds, below that the
                            // default provider does; the size packs width high and height low.
                            ScalingRuleProvider scalingRuleProvider = Defaults.dimens;
                            ViewSize viewSize = (Build.VERSION.SDK_INT >= 34 ? Api34Values.INSTANCE : ScalingRuleConstants.defaultValue)
                                    .measure(foundContext, scalingRuleProvider.key).bounds;
                            // Width in the high 32 bits, height in the low 32 bits
                            long size = (long) viewSize.area().width() << 32 | viewSize.area().height() & 0xffffffffL;
                            // The same size is converted to dp with the found context's density,
                            // and both are returned.
                            long dpSize = DensityConverter2.density(foundContext).toDpSize(SizeConversions.toFloatSize(size));
                            return new SizeResult(size, dpSize);
                        }
                        // Without such a context the size comes from the configuration's screen
                        // size in dp, converted to pixels.
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        Density2 density2 = DensityConverter2.density(viewContext);
                        long valueSpec = ValueUtils.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pxSize = density2.toPxSize(valueSpec);
                        // Truncate both float halves to whole pixels
                        int pxWidth = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                        // Each half of pxSize holds float bits; both are truncated toward zero and
                        // repacked with width high. 360x800 dp at density 2.75 gives 990x2200 px.
                        long intSize = (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL | (long) pxWidth << 32;
                        return new SizeResult(intSize, valueSpec);
                    }
                    // The zero size is still converted to dp with the view context's density.
                    long dpSize = DensityConverter2.density(view.getContext()).toDpSize(SizeConversions.toFloatSize(0L));
                    return new SizeResult(0L, dpSize);
                }
                case 23:
                    // Opens the database under the name ":memory:" and returns the result.
                    return ((MultiRoleHolder) target).openDatabase(":memory:");
                case 24:
                    return ((InstanceFactory) target).create();
                case 25: {
                    Shape2 shape = (Shape2) target;
                    return new ShapeOutline(shape, 0.0F);
                }
                case 26:
                    return ((CachedProvider) target).cache.get();
                case 27:
                    ((Closeable2) target).close();
                    return Unit.INSTANCE;
                case 28: {
                    WeakCache weakCache = (WeakCache) target;
                    // Passes the cache's fields as a list to clear and returns its result.
                    return weakCache.clear(ValueUtils.toList(weakCache.fields));
                }
                // Every kind outside 0 to 28 releases the dispatcher.
                default:
                    ((TaskDispatcher) target).release();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as a captured read error, escape through rethrow without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * At the call site T is inferred as an unchecked type, so checked throwables pass the
     * compiler; the method always throws, and its RuntimeException return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
