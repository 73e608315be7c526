/*
 * Static helpers for several unrelated areas share one abstract class: job lookups on a task
 * context, JVM erasure and override resolution over declaration models, Compose-style UI
 * functions, colour and packed-number arithmetic, matching of shape paths, and drawing of graphics
 * layers. Every UI function follows one protocol: it opens a restart group, folds the caller's
 * change bits and composer checks into dirty masks, reads or refreshes remembered values in a
 * fixed order, then ends the group and gives any returned restart scope a restarter that holds the
 * final argument values. Override resolution runs through resolveOverridesInternal, and each
 * null-argument check there and in getAnnotationParameterByName reports through
 * throwArgumentError, whose index picks the message. nearestNeighborPath uses distanceSquared to
 * score candidates. Cached objects are written onto arguments, such as the chip colours on the
 * palette and the paint, matrix and clip path on a graphics layer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RenderNode;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.base.BaseDateTime;

/**
 * Apart from the static helpers, subclasses inherit a no-op onItem and must implement the five
 * abstract methods at the end: update, getView, isReady, getValue and accept.
 */
public abstract class SharedHelpers {
    public static final float MIN_SCALE = 1.0F;
    public static final float MAX_SCALE = 8.0F;
    public static final float MIN_WEIGHT = 1.0F;
    public static final float MAX_WEIGHT = 3.0F;
    public static final float MIN_SIZE = 1.0F;
    public static final float MAX_SIZE = 32.0F;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns the job stored under ContextKeys.JOB. When the context has none,
     * ErrorHelper.illegalState gets the message and the context, and the trailing null is returned
     * only if that helper returns instead of throwing.
     */
    public static final TaskJob getJob(TaskContext context) {
        TaskJob job = (TaskJob) context.get(ContextKeys.JOB);
        if (job != null) {
            return job;
        }
        ErrorHelper.illegalState("Current context doesn't contain Job in it: ", context);
        return null;
    }

    public static final KClassRef jvmErasureOfClassifier(ClassifierRef classifier) {
        if (classifier instanceof KClassRef) {
            return (KClassRef) classifier;
        }
        boolean isTypeParameter = classifier instanceof TypeParameterRef;
        Object classBound = null;
        if (isTypeParameter) {
            List upperBounds = ((TypeParameterRef) classifier).getUpperBounds();
            Iterator iterator = upperBounds.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                TypeRef candidateType = (TypeRef) candidate;
                // Every bound is cast to TypeRefImpl to reach its kotlinType, so a bound of
                // another TypeRef implementation fails here with ClassCastException.
                ClassifierDecl declaration = ((TypeRefImpl) candidateType).kotlinType.getConstructor().getDeclaration();
                ClassDecl classDecl;
                // Declarations that are not ClassDecl, such as those of other type parameters,
                // become null and are skipped by the test below.
                if (declaration instanceof ClassDecl) {
                    classDecl = (ClassDecl) declaration;
                } else {
                    classDecl = null;
                }
                // the first bound that is a real class (not an interface or annotation) decides the erasure
                if (classDecl != null && classDecl.getKind() != DeclKind.INTERFACE
                        && classDecl.getKind() != DeclKind.ANNOTATION_CLASS) {
                    classBound = candidate;
                    break;
                }
            }
            // classBound stays null when the loop finds no real class, and then the first bound in
            // declaration order is taken even though it is an interface or annotation.
            TypeRef bound = (TypeRef) classBound;
            if (bound == null) {
                bound = (TypeRef) CollectionUtils.firstOrNull(upperBounds);
            }
            if (bound != null) {
                // The chosen bound may itself be a type parameter, so jvmErasureOfType and
                // jvmErasureOfClassifier recurse until they reach a KClassRef.
                return jvmErasureOfType(bound);
            }
            return ReflectionHolder.factory.getOrCreateClass(Object.class);
        }
        ErrorHelper.reflectionError("Cannot calculate JVM erasure for type: ", classifier);
        return null;
    }

    /**
     * Erases a type by erasing its classifier. A type without a classifier is reported through
     * ErrorHelper.reflectionError, and the null return is reached only if that call returns.
     */
    public static final KClassRef jvmErasureOfType(TypeRef type) {
        ClassifierRef classifier = type.getClassifier();
        if (classifier != null) {
            return jvmErasureOfClassifier(classifier);
        }
        ErrorHelper.reflectionError("Cannot calculate JVM erasure for type: ", type);
        return null;
    }

    /**
     * Returns the content of the source's result only when that result is a WrappedValue. Any
     * other result gives null, so a caller cannot tell a non-wrapped result from a wrapped null
     * content.
     */
    public static final Object unwrapResult(ResultSource source) {
        Object result = source.getResult();
        WrappedValue wrapped;
        if (result instanceof WrappedValue) {
            wrapped = (WrappedValue) result;
        } else {
            wrapped = null;
        }
        if (wrapped != null) {
            return wrapped.getContent();
        }
        return null;
    }

    /**
     * Builds chip colours from the current theme palette and then overrides two slots. Bit 8 of
     * defaults means the caller left iconColor at its default, so UNSPECIFIED is used for it. Bit
     * 0x100 does the same for selectedColor. For example, defaults = 8 with both colours given
     * sends UNSPECIFIED as the trailing icon colour and selectedColor unchanged as the selected
     * container.
     */
    public static ChipColors rememberColorScheme(long iconColor, long selectedColor, AppComposer composer, int defaults) {
        long unspecified = ColorValue.UNSPECIFIED;
        long trailingIcon = (defaults & 8) != 0 ? unspecified : iconColor;
        long selectedContainer = (defaults & 0x100) != 0 ? unspecified : selectedColor;
        // Reads the theme through the composer, so the caller must be inside composition when
        // calling this.
        ColorPalette palette = ((ThemeState) composer.consume(ThemeLocals.CURRENT)).colors;
        // The full ChipColors is built once per palette object and stored in
        // palette.cachedChipColors. Later calls with the same palette reuse it, and a new palette
        // instance starts with its own empty cache.
        ChipColors colors = palette.cachedChipColors;
        if (colors == null) {
            long transparent = ColorValue.TRANSPARENT;
            long label = ColorResolver.resolve(palette, UiTokens.LABEL);
            long leading = ColorResolver.resolve(palette, UiTokens.LEADING_ICON);
            long trailing = ColorResolver.resolve(palette, UiTokens.TRAILING_ICON);
            long disabledLabelBase = ColorResolver.resolve(palette, UiTokens.DISABLED_LABEL);
            // Each disabled colour is its token colour with the token's alpha applied. The alpha
            // comes first in the withAlpha argument order, as in the other disabled entries.
            long disabledLabel = ColorValue.withAlpha(UiTokens.DISABLED_LABEL_ALPHA, disabledLabelBase);
            long disabledLeadingBase = ColorResolver.resolve(palette, UiTokens.DISABLED_LEADING_ICON);
            long disabledLeading = ColorValue.withAlpha(UiTokens.DISABLED_LEADING_ICON_ALPHA, disabledLeadingBase);
            long disabledTrailingBase = ColorResolver.resolve(palette, UiTokens.DISABLED_TRAILING_ICON);
            long disabledTrailing = ColorValue.withAlpha(UiTokens.DISABLED_TRAILING_ICON_ALPHA, disabledTrailingBase);
            long selected = ColorResolver.resolve(palette, UiTokens.SELECTED_CONTAINER);
            long disabledSelectedBase = ColorResolver.resolve(palette, UiTokens.DISABLED_SELECTED_CONTAINER);
            long disabledSelected = ColorValue.withAlpha(UiTokens.DISABLED_SELECTED_CONTAINER_ALPHA, disabledSelectedBase);
            long selectedLabel = ColorResolver.resolve(palette, UiTokens.SELECTED_LABEL);
            long selectedLeading = ColorResolver.resolve(palette, UiTokens.SELECTED_LEADING_ICON);
            long selectedTrailing = ColorResolver.resolve(palette, UiTokens.SELECTED_TRAILING_ICON);
            // The container and the disabled container (first and fifth arguments) are both
            // TRANSPARENT. The other eleven values come from tokens.
            colors = new ChipColors(transparent, label, leading, trailing, transparent, disabledLabel, disabledLeading,
                    disabledTrailing, selected, disabledSelected, selectedLabel, selectedLeading, selectedTrailing);
            palette.cachedChipColors = colors;
        }
        // The cached object is not changed. copy gets UNSPECIFIED in every slot except the fourth
        // (trailing icon) and the ninth (selected container), which carry the two values resolved
        // from the defaults mask above.
        return colors.copy(unspecified, unspecified, unspecified, trailingIcon, unspecified, unspecified, unspecified,
                unspecified, selectedContainer, unspecified, unspecified, unspecified, unspecified);
    }

    /**
     * Registers a completion handler on a job. An InternalJob receives the handler node directly.
     * Any other job gets the handler's own isOnCancelling flag first and the caller's onCancelling
     * second, plus a FunctionAdapter that calls the node's invoke(Throwable) method.
     */
    public static final DisposableHandleRef attachCompletionHandler(TaskJob job, boolean onCancelling,
            CompletionHandlerNode handler) {
        if (job instanceof InternalJob) {
            return ((InternalJob) job).invokeOnCompletionInternal(onCancelling, handler);
        }
        return job.invokeOnCompletion(handler.isOnCancelling(), onCancelling,
                new FunctionAdapter(1, handler, CompletionHandlerNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 26));
    }

    /**
     * A context without a job counts as active, so code that checks this keeps running outside any
     * job.
     */
    public static final boolean isJobActive(TaskContext context) {
        TaskJob job = (TaskJob) context.get(ContextKeys.JOB);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Returns true for characters whose Unicode general category is one of the punctuation types
     * listed below. Nine further code points, checked one by one, also return true whatever their
     * category. Every other code point returns false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // 29/30: quote punctuation, 20..24: dash, open, close, connector and other punctuation
        if (type != 29 && type != 30) {
            // Types 20 to 24 just break out of the switch and reach the final return true.
            switch (type) {
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                    break;
                default:
                    // Only code points outside the punctuation categories reach this check. The
                    // six listed here and the three in the inner switch are accepted. Anything
                    // else returns false at the inner default.
                    if (codePoint != 36 && codePoint != 43 && codePoint != 94 && codePoint != 96 && codePoint != 124
                            && codePoint != 126) {
                        switch (codePoint) {
                            case 60:
                            case 61:
                            case 62:
                                break;
                            default:
                                return false;
                        }
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Five listed code points count as whitespace directly. Every other code point counts only
     * when its category is the space separator type, so line and paragraph separator types return
     * false.
     */
    public static boolean isWhitespace(int codePoint) {
        if (codePoint != 9 && codePoint != 10 && codePoint != 12 && codePoint != 13 && codePoint != 32) {
            // 12: Character.SPACE_SEPARATOR
            return Character.getType(codePoint) == 12;
        }
        return true;
    }

    /**
     * Builds a new draft with the given title and all-day flag, using DEFAULT palette, TIMELINE
     * source, Normal priority, NONE reminders, a daily repeat rule and a non-flagged Neutral
     * sentiment note with empty text. Start, end and creation time each come from their own
     * DateTime constructed at call time, so they can differ by the time between the constructions.
     * The string fields are empty and the nullable fields null.
     */
    public static EventDraft createDefaultEvent(String title, boolean allDay) {
        EventPalette palette = EventPalette.DEFAULT;
        DateTime start = new DateTime();
        LocalTime startTime = new DateTime().s();
        DateTime end = new DateTime();
        LocalTime endTime = new DateTime().s();
        RepeatUnit unit = RepeatUnit.Day;
        RepeatRule repeat = new RepeatRule(unit);
        DateTime created = new DateTime();
        Sentiment sentiment = Sentiment.Neutral;
        SentimentNote note = new SentimentNote(false, sentiment, "");
        EventSource source = EventSource.TIMELINE;
        Priority priority = Priority.Normal;
        ReminderSet reminders = ReminderSet.NONE;
        return new EventDraft("", source, "", priority, palette, start, startTime, end, endTime, 0, title, null, allDay,
                "", repeat, reminders, created, null, null, note, false);
    }

    /**
     * Remembers a sheet state that can be saved and restored. Bit 1 of defaults selects
     * skipPartiallyExpanded = false; otherwise it is true. The remembered values are read in a
     * fixed order (confirm callback, positional threshold, velocity threshold, initial-value
     * factory), and the composer pairs them with slots by that order, so none can be moved,
     * skipped or added conditionally.
     */
    public static final SheetState rememberSheetState(int changed, int defaults, ComposerHandle composerHandle) {
        boolean changedFlag = true;
        boolean skipPartiallyExpanded;
        if ((defaults & 1) != 0) {
            skipPartiallyExpanded = false;
        } else {
            skipPartiallyExpanded = true;
        }
        AppComposer composer = (AppComposer) composerHandle;
        // The confirm callback is created only while its slot is empty and is never rebuilt, so
        // the same instance lasts for the life of this composition slot.
        Object confirmValue = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (confirmValue == empty) {
            confirmValue = new ConfirmChangeLambda(17);
            composer.updateRememberedValue(confirmValue);
        }
        Callback1 confirmValueChange = (Callback1) confirmValue;
        // Keeps bits 1 to 3 of the caller's change flags and always sets bits 7 and 8. Only bits 1
        // to 3 are examined below.
        int flags = changed & 0xe | 0x180;
        float hiddenThreshold = SheetDefaults.HIDDEN_THRESHOLD;
        float positionalThreshold = SheetMetrics.POSITIONAL_THRESHOLD;
        float velocityThreshold = SheetMetrics.VELOCITY_THRESHOLD;
        CompositionLocalRef densityLocal = UiLocals.DENSITY;
        DensityRef density = (DensityRef) composer.consume(densityLocal);
        // Both operands use non-short-circuit |, so the composer records density and threshold on
        // every pass. The lambda is rebuilt when either differs from the previous pass. The
        // velocity lambda below follows the same rule with its own threshold.
        boolean positionalInvalid = composer.changed(density) | composer.changedFloat(positionalThreshold);
        Object positionalValue = composer.rememberedValue();
        if (positionalInvalid || positionalValue == empty) {
            positionalValue = new ThresholdLambda(density, positionalThreshold, 0);
            composer.updateRememberedValue(positionalValue);
        }
        Callback0 positional = (Callback0) positionalValue;
        boolean velocityInvalid = composer.changed(density) | composer.changedFloat(velocityThreshold);
        Object velocityValue = composer.rememberedValue();
        if (velocityInvalid || velocityValue == empty) {
            velocityValue = new ThresholdLambda(density, velocityThreshold, 1);
            composer.updateRememberedValue(velocityValue);
        }
        Callback0 velocity = (Callback0) velocityValue;
        // These inputs go to rememberSaveable together with a saver built from the save lambda and
        // a restore lambda that captures the current thresholds and confirm callback.
        Object[] inputs = {skipPartiallyExpanded, confirmValueChange, Boolean.FALSE};
        SheetSaveLambda save = new SheetSaveLambda(0);
        StateLambda restore = new StateLambda(skipPartiallyExpanded, positional, velocity, confirmValueChange);
        PairLambda saver = new PairLambda(16, save, restore);
        // This becomes true when bits 1 to 3 of flags equal 4. Otherwise the composer is asked
        // whether the flag changed, and the answer is used only when those bits XOR 6 exceed 4.
        // For example, changed = 4 gives 4 ^ 6 = 2, so the first clause holds, but (4 & 6) == 4,
        // so the result is true without asking. changed = 0 gives 6 > 4, so the answer of
        // changedBoolean decides.
        boolean skipChanged = ((flags & 0xe ^ 6) <= 4 || !composer.changedBoolean(skipPartiallyExpanded))
                && (flags & 6) != 4 ? false : changedFlag;
        boolean initInvalid = composer.changed(positional) | skipChanged | composer.changed(velocity)
                | composer.changed(confirmValueChange) | composer.changedBoolean(false);
        Object initValue = composer.rememberedValue();
        // The factory captures the current callbacks and starts from SheetValue.Hidden. It is
        // replaced whenever any captured value changes, so rememberSaveable always receives an
        // up-to-date initializer.
        if (initInvalid || initValue == empty) {
            SheetStateFactory factory = new SheetStateFactory(skipPartiallyExpanded, positional, velocity,
                    SheetValue.Hidden, confirmValueChange);
            composer.updateRememberedValue(factory);
            initValue = factory;
        }
        return (SheetState) SaveableSupport.rememberSaveable(inputs, saver, (Callback0) initValue, composer, 0);
    }

    /**
     * Remembers a navigation controller, saveable across state restoration, for the given
     * navigators. A copy of the array is the input key, so passing different navigators recreates
     * the controller. The start and end of the replace group must stay balanced around everything
     * in between.
     */
    public static final NavControllerRef rememberProviderSet(NavigatorRef[] navigators, ComposerHandle composerHandle) {
        AppComposer composer = (AppComposer) composerHandle;
        composer.startReplaceGroup(-312215566);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object[] inputs = Arrays.copyOf(navigators, navigators.length);
        SaverLambdas save = SaverLambdas.NAV_SAVE;
        ContextLambda restore = new ContextLambda(context, 27);
        // The saver pairs the shared save lambda with a restore lambda bound to the current
        // Context, and NavControllerInit creates the controller from the same Context on first
        // use.
        NavControllerRef controller = (NavControllerRef) SaveableSupport.rememberSaveableWithInit(inputs,
                new PairLambda(16, save, restore), null, new NavControllerInit(context), composer, 72, 4);
        // This loop runs on every call, not only when the controller is first created, so
        // addNavigator receives the same navigators again on each recomposition.
        for (NavigatorRef navigator : navigators) {
            controller.navigatorProvider.addNavigator(navigator);
        }
        composer.end(false);
        return controller;
    }

    /**
     * Clears the half-open range from `from` up to but not including `to`. When from >= to nothing
     * changes. Indices outside the array throw ArrayIndexOutOfBoundsException.
     */
    public static final void fillNulls(Object[] array, int from, int to) {
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    /**
     * Shared worker for both public resolve methods. Each null argument except membersFromCurrent
     * is rejected through throwArgumentError with indices 12 to 17, whose messages name
     * resolveOverrides. The statement `throw null` after each call only satisfies the compiler,
     * because throwArgumentError always throws. OverrideStrategy is given the error reporter, the
     * result set and the static flag. Whatever it adds to the set is returned in insertion order,
     * and duplicates are dropped by the LinkedHashSet.
     */
    public static LinkedHashSet resolveOverridesInternal(DeclName name, Collection membersFromSupertypes,
            Collection membersFromCurrent, ClassDecl classDescriptor, ErrorSink errorReporter,
            OverrideResolver overridingUtil, boolean isStaticContext) {
        if (name == null) {
            throwArgumentError(12);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwArgumentError(13);
            throw null;
        }
        if (classDescriptor == null) {
            throwArgumentError(15);
            throw null;
        }
        if (errorReporter == null) {
            throwArgumentError(16);
            throw null;
        }
        if (overridingUtil == null) {
            throwArgumentError(17);
            throw null;
        }
        LinkedHashSet result = new LinkedHashSet<>();
        overridingUtil.generateOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                new OverrideStrategy(errorReporter, result, isStaticContext));
        return result;
    }

    /**
     * Non-static entry point. It checks name, class descriptor, error reporter and overriding util
     * with indices 0, 3, 4 and 5, whose messages name resolveOverridesForNonStaticMembers. Null
     * supertype members are caught later in the internal method. Delegates with isStaticContext =
     * false.
     */
    public static LinkedHashSet resolveOverrides(ErrorSink errorReporter, ClassDecl classDescriptor, DeclName name,
            OverrideResolver overridingUtil, AbstractCollection membersFromSupertypes, Collection membersFromCurrent) {
        if (name == null) {
            throwArgumentError(0);
            throw null;
        }
        if (classDescriptor == null) {
            throwArgumentError(3);
            throw null;
        }
        if (errorReporter == null) {
            throwArgumentError(4);
            throw null;
        }
        if (overridingUtil == null) {
            throwArgumentError(5);
            throw null;
        }
        return resolveOverridesInternal(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter,
                overridingUtil, false);
    }

    /**
     * Static entry point. It checks name, supertype members, class descriptor, error reporter and
     * overriding util with indices 6, 7, 9, 10 and 11, whose messages name
     * resolveOverridesForStaticMembers. Delegates with isStaticContext = true.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(ErrorSink errorReporter, ClassDecl classDescriptor,
            DeclName name, OverrideResolver overridingUtil, AbstractCollection membersFromCurrent,
            Collection membersFromSupertypes) {
        if (name == null) {
            throwArgumentError(6);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwArgumentError(7);
            throw null;
        }
        if (classDescriptor == null) {
            throwArgumentError(9);
            throw null;
        }
        if (errorReporter == null) {
            throwArgumentError(10);
            throw null;
        }
        if (overridingUtil == null) {
            throwArgumentError(11);
            throw null;
        }
        return resolveOverridesInternal(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter,
                overridingUtil, true);
    }

    /**
     * Orders members so that, within each overridable group, conflicting members come before the
     * most specific one. An input of zero or one members is returned as the same collection
     * object. Larger inputs produce a new CompactSet, so a member placed twice appears once.
     */
    public static final Collection topologicalSort(Collection members, Callback1 descriptorOf) {
        if (members.size() <= 1) {
            return members;
        }
        // Inside the loop the queue is changed only by extractOverridableGroup, so that call must
        // remove members from the queue for the loop to end.
        LinkedList queue = new LinkedList<>(members);
        int sizeLimit = CompactSet.SIZE_LIMIT;
        CompactSet result = CompactSets.create();
        while (!queue.isEmpty()) {
            Object first = CollectionUtils.first(queue);
            int groupSizeLimit = CompactSet.SIZE_LIMIT;
            CompactSet conflicted = CompactSets.create();
            ArrayList group = OverrideResolver.extractOverridableGroup(first, queue, descriptorOf,
                    new AddToSetLambda(conflicted, 26));
            // A group of one member with no conflicts goes straight to the result, and selecting a
            // most specific member is skipped.
            if (group.size() == 1 && conflicted.isEmpty()) {
                Object single = CollectionUtils.single(group);
                result.add(single);
                continue;
            }
            // Any group member that mostSpecific is not more specific than is added to conflicted
            // next to those the extraction callback reported. They are all added before
            // mostSpecific. For example, a group {a, b} where a is chosen but is not more specific
            // than b yields b then a.
            Object mostSpecific = OverrideResolver.selectMostSpecific(group, descriptorOf);
            CallableDecl mostSpecificDecl = (CallableDecl) descriptorOf.invoke(mostSpecific);
            for (Object member : group) {
                if (!OverrideResolver.isMoreSpecific(mostSpecificDecl, (CallableDecl) descriptorOf.invoke(member))) {
                    conflicted.add(member);
                }
            }
            if (!conflicted.isEmpty()) {
                result.addAll(conflicted);
            }
            result.add(mostSpecific);
        }
        return result;
    }

    /**
     * Maps a hue in degrees to an opaque ARGB colour with fixed saturation 0.6 and value 0.85, so
     * every hue gives the same muted brightness.
     */
    public static final int hueToColor(float hue) {
        return Color.HSVToColor(new float[]{hue, 0.6F, 0.85F});
    }

    /**
     * Returns seven colour stops at 60-degree steps from hue 0 to hue 360. The first and last
     * stops use the two ends of the hue circle.
     */
    public static final List rainbowColors() {
        ColorValue[] colors = new ColorValue[7];
        long red = ColorUtils.toColorLong(hueToColor(0.0F));
        colors[0] = new ColorValue(red);
        long yellow = ColorUtils.toColorLong(hueToColor(60.0F));
        colors[1] = new ColorValue(yellow);
        long green = ColorUtils.toColorLong(hueToColor(120.0F));
        colors[2] = new ColorValue(green);
        long cyan = ColorUtils.toColorLong(hueToColor(180.0F));
        colors[3] = new ColorValue(cyan);
        long blue = ColorUtils.toColorLong(hueToColor(240.0F));
        colors[4] = new ColorValue(blue);
        long magenta = ColorUtils.toColorLong(hueToColor(300.0F));
        colors[5] = new ColorValue(magenta);
        long redAgain = ColorUtils.toColorLong(hueToColor(360.0F));
        colors[6] = new ColorValue(redAgain);
        return ListUtils.listOf(colors);
    }

    /**
     * Subtracts amount from value and floors the result at zero. Integer.MAX_VALUE is returned
     * unchanged whatever the amount. For example, (10, 3) gives 7, (5, 8) gives 0 and (MAX_VALUE,
     * 5) gives MAX_VALUE.
     */
    public static final int subtractClamped(int value, int amount) {
        if (value == Integer.MAX_VALUE) {
            return value;
        }
        int result = value - amount;
        return result < 0 ? 0 : result;
    }

    /**
     * Moves a packed range to account for the removal of the packed range `removed`. It returns a
     * new packed range and leaves both arguments unchanged. Worked cases for range [10,20):
     * removing [2,5) shifts it to [7,17); removing [12,15) shrinks it to [10,17); removing [15,25)
     * cuts it to [10,15); removing [5,12) gives [5,13); removing [5,25) collapses it to [5,5);
     * removing [25,30) leaves it as is.
     */
    public static final long overlapRange(long range, long removed) {
        int start = TextRanges.start(range);
        int end = TextRanges.end(range);
        int removedStart = TextRanges.start(removed);
        int rangeEnd = TextRanges.end(range);
        int length;
        // The operands are joined with non-short-circuit &, so every bound is read. The test is
        // true exactly when the two ranges overlap: removed starts before range ends and range
        // starts before removed ends.
        if (((removedStart < rangeEnd ? 1 : 0) & (TextRanges.start(range) < TextRanges.end(removed) ? 1 : 0)) != 0) {
            if (((TextRanges.start(removed) <= TextRanges.start(range) ? 1 : 0)
                    & (TextRanges.end(range) <= TextRanges.end(removed) ? 1 : 0)) != 0) {
                // removed covers all of range, so range collapses to an empty range at the removal
                // point.
                start = TextRanges.start(removed);
                end = start;
            } else if (((TextRanges.start(range) <= TextRanges.start(removed) ? 1 : 0)
                    & (TextRanges.end(removed) <= TextRanges.end(range) ? 1 : 0)) != 0) {
                // removed lies inside range, so only the end moves back by the removed length.
                length = TextRanges.length(removed);
                end -= length;
            } else {
                int otherStart = TextRanges.start(removed);
                // Partial overlap: when removed starts after range starts, it cuts off the tail,
                // so end moves to the removal start. Otherwise it cuts off the head, so start
                // moves to the removal start and end moves back by the removed length.
                if (start >= TextRanges.end(removed) || otherStart > start) {
                    end = TextRanges.start(removed);
                } else {
                    start = TextRanges.start(removed);
                    length = TextRanges.length(removed);
                    end -= length;
                }
            }
        } else if (end > TextRanges.start(removed)) {
            // No overlap, but range ends after removed starts, which means range lies wholly after
            // removed and both ends shift left by its length. A range wholly before removed falls
            // through unchanged.
            start -= TextRanges.length(removed);
            length = TextRanges.length(removed);
            end -= length;
        }
        return TextRangeFactory.of(start, end);
    }

    /**
     * Always throws. Indices other than 18 format a three-argument message about a null parameter
     * and throw IllegalArgumentException. Index 18 formats the two-argument message about a null
     * return and throws IllegalStateException. For example, index 13 reports parameter
     * 'membersFromSupertypes' of DescriptorResolverUtils.resolveOverrides, and index 0 reports
     * 'name' of resolveOverridesForNonStaticMembers.
     */
    public static void throwArgumentError(int index) {
        String format = index != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 18 ? 3 : 2];
        // The parameter name follows the index modulo the caller's group, so 1, 7 and 13 all name
        // membersFromSupertypes. Indices not listed, such as 0, 6, 12 and 19, fall to the default
        // and name `name`.
        switch (index) {
            case 1:
            case 7:
            case 13:
                args[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                args[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                args[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                args[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                args[0] = "overridingUtil";
                break;
            case 18:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                args[0] = "annotationClass";
                break;
            default:
                args[0] = "name";
                break;
        }
        // For index 18 the first two format arguments shift: the class path moves to args[0] and
        // the method name resolveOverrides to args[1], and args[2] is left unset because that
        // format has only two placeholders.
        if (index != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        // The method name follows the index range: 6 to 11 static, 12 to 17 resolveOverrides, 19
        // and 20 getAnnotationParameterByName, and every other index
        // resolveOverridesForNonStaticMembers.
        switch (index) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                args[2] = "getAnnotationParameterByName";
                break;
            default:
                args[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String message = String.format(format, args);
        throw index != 18 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Creates a DeferredTask with constructor flag true and calls initParentJob(null) before
     * returning it, so the caller gets a task with no parent job.
     */
    public static DeferredTask createDeferred() {
        DeferredTask deferred = new DeferredTask(true);
        deferred.initParentJob(null);
        return deferred;
    }

    /**
     * Example: value 1.0f, whose raw bits are 0x3F800000, with first = true and second = false
     * packs to 0x3F80000000000001. The int-to-long cast happens before the shift, so sign
     * extension from a negative float is shifted out and the low 32 bits hold only the flags.
     */
    public static final long packFloatFlags(float value, boolean first, boolean second) {
        // flags in the low 32 bits, the raw float bits in the high 32 bits
        return ((first ? 1L : 0L) | (second ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
    }

    /**
     * Returns a new SimpleJob built with a null argument.
     */
    public static SimpleJob createEmptyJob() {
        return new SimpleJob(null);
    }

    /**
     * Shows a modal bottom sheet. The change bits of both masks are computed first. Then, when
     * execution is needed, the defaults are resolved, two sheet actions are remembered, the
     * content lambda is built and the dialog is shown. Finally an expand effect is launched once
     * the anchors include Expanded. Each parameter has a three-bit group in changed or changed1. A
     * group that is zero in the caller's mask is filled from a composer check, using 4 for changed
     * and 2 for the same. The constant 0x30 and the other fixed ORs mark groups that are never
     * compared.
     */
    public static final void DrawPanel(Callback0 onDismissRequest, UiModifier modifier, SheetState sheetState,
            float maxWidth, boolean gesturesEnabled, ShapeRef shape, long containerColor, long contentColor,
            long scrimColor, ComposableBlock dragHandle, Callback2 windowInsets, SheetProperties properties,
            ComposableBlock content, ComposerHandle composerHandle, int changed, int changed1) {
        AppComposer composer = (AppComposer) composerHandle;
        composer.startRestartGroup(1904798512);
        // For onDismissRequest, bits 1 to 3: when the caller gave no state (changed & 6 == 0) the
        // composer compares the instance and adds 4 or 2. Otherwise the caller's bits are kept.
        // Example: changed = 0 with a new lambda instance sets bit 2 (value 4).
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(sheetState) ? 256 : 128;
        }
        int dirtyWithDefaults = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            // When the caller gave no state for the 0x30000 group, that group is set to 1
            // (0x10000) as well as the fixed 0x6c00 bits. Otherwise only 0x6c00 is added.
            dirtyWithDefaults = 0x16c00 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirtyWithDefaults |= composer.changedLong(containerColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyWithDefaults |= 0x400000;
        }
        int dirtyAll = 0x6000000 | dirtyWithDefaults;
        if ((0x30000000 & changed) == 0) {
            dirtyAll = 0x16000000 | dirtyWithDefaults;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.changedInstance(dragHandle) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        // The changed1 group for windowInsets (bits 4 to 6) gets 0x10 only when the caller left it
        // empty. Bits 7 and 8 are always set, and content is compared as an instance.
        int dirty1All = ((changed1 & 0x30) == 0 ? dirty1 | 0x10 : dirty1) | 0x180;
        if ((changed1 & 0xc00) == 0) {
            dirty1All |= composer.changedInstance(content) ? 2048 : 1024;
        }
        int expandedFlag = 1;
        float usedMaxWidth;
        boolean usedGestures;
        ShapeRef usedShape;
        Callback2 usedInsets;
        long usedScrim;
        SheetProperties usedProperties;
        UiModifier usedModifier;
        // 306783378 is 0x12492492, the mask minus one. The body is skipped only when bit 0 of
        // dirtyAll is clear, the masked bits of dirtyAll equal that value exactly, and the masked
        // bits of dirty1All equal 1170. Any group reporting a change or an unknown state makes the
        // second argument true.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty1All & 0x493) != 1170)) {
            composer.startDefaults();
            SheetProperties resolvedProperties;
            UiModifier resolvedModifier;
            int dirty1Masked;
            int dirtyMasked;
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // caller's values are kept and the defaults group is skipped. Otherwise maxWidth,
            // shape, contentColor, scrimColor, windowInsets, properties, modifier and
            // gesturesEnabled are all replaced by their defaults, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyMasked = dirtyAll & 0x8e38ffff;
                usedShape = shape;
                usedInsets = windowInsets;
                resolvedProperties = properties;
                dirty1Masked = dirty1All & ~0x70;
                resolvedModifier = modifier;
            } else {
                maxWidth = SheetMetrics.SHEET_MAX_WIDTH;
                SheetMetrics metrics = SheetMetrics.INSTANCE;
                usedShape = Shapes.fromToken(ShapeKeys.EXTRA_LARGE_TOP, composer);
                contentColor = ColorResolver.contentColorFor(containerColor, composer);
                // The default scrim is the SCRIM token colour at 32 percent alpha. contentColor is
                // derived from the container colour, so it follows containerColor rather than the
                // value passed in.
                scrimColor = ColorValue.withAlpha(0.32F, ColorResolver.fromToken(ColorUtils.SCRIM, composer));
                dirtyMasked = dirtyAll & 0x8e38ffff;
                DefaultInsetsLambda defaultInsets = new DefaultInsetsLambda(5);
                resolvedProperties = new SheetProperties();
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                dirty1Masked = dirty1All & ~0x70;
                resolvedModifier = emptyModifier;
                usedInsets = defaultInsets;
                gesturesEnabled = true;
            }
            composer.endDefaults();
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeRuntime.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeValue;
            // Isolates the sheetState group (bits 7 to 9) XOR 0x180. The state counts as changed
            // when that value exceeds 256 and the composer reports sheetState changed, or when the
            // group reads exactly 256, meaning the check at the start already found a change.
            int stateBits = dirtyMasked & 0x380 ^ 0x180;
            boolean stateChanged;
            if ((stateBits <= 256 || !composer.changed(sheetState)) && (dirtyMasked & 0x180) != 256) {
                stateChanged = false;
            } else {
                stateChanged = true;
            }
            boolean hideChanged = stateChanged | composer.changedInstance(scope);
            int dismissBits = dirtyMasked & 0xe;
            // dismissBits == 4 means the first check found onDismissRequest changed. The hide
            // action is rebuilt then, and also when sheetState or the remembered scope instance
            // changes.
            boolean hideInvalid = hideChanged | dismissBits == 4;
            Object hideValue = composer.rememberedValue();
            if (hideInvalid || hideValue == empty) {
                hideValue = new SheetActionLambda(sheetState, scope, onDismissRequest, 8);
                composer.updateRememberedValue(hideValue);
            }
            Callback0 animateHide = (Callback0) hideValue;
            boolean stateChangedAgain;
            // The same test runs again instead of reusing stateChanged, so
            // composer.changed(sheetState) is called once for each remembered action, in this
            // order.
            if ((stateBits <= 256 || !composer.changed(sheetState)) && (dirtyMasked & 0x180) != 256) {
                stateChangedAgain = false;
            } else {
                stateChangedAgain = true;
            }
            boolean dismissInvalid = stateChangedAgain | composer.changedInstance(scope) | dismissBits == 4;
            Object dismissValue = composer.rememberedValue();
            if (dismissInvalid || dismissValue == empty) {
                // The dismiss action captures the same three values as the hide action. Only the
                // last constructor argument, 9 instead of 8, differs, and it is rebuilt under the
                // same conditions.
                dismissValue = new SheetActionLambda(sheetState, scope, onDismissRequest, 9);
                composer.updateRememberedValue(dismissValue);
            }
            Callback0 dismissAction = (Callback0) dismissValue;
            usedProperties = resolvedProperties;
            usedScrim = scrimColor;
            usedModifier = resolvedModifier;
            usedMaxWidth = maxWidth;
            usedGestures = gesturesEnabled;
            // The sheet content captures the resolved values (used*), not the raw parameters, so
            // defaults chosen above reach the content too.
            ComposableBlock sheetContent = ComposeRuntime.lambda(-1328793519,
                    new DrawPanelContent(sheetState, usedProperties, animateHide, usedScrim, usedModifier, onDismissRequest,
                            usedMaxWidth, usedGestures, dragHandle, usedInsets, usedShape, containerColor, contentColor,
                            content), composer);
            // The flag argument keeps the properties group (bits 7 to 9) of dirty1Masked and sets
            // bits 10 and 11.
            Dialogs.ModalBottomSheetDialog(dismissAction, contentColor, usedProperties, sheetContent, composer,
                    0xc00 | dirty1Masked & 0x380);
            // The two branches open replaceable groups with different keys, so the slot table
            // stays aligned when the Expanded anchor appears or disappears between compositions.
            // Only while Expanded is an anchor is an effect keyed on sheetState remembered and
            // launched.
            if (((StateHolder) sheetState.draggableState.anchorsState).getValue().hasAnchorFor(SheetValue.Expanded)) {
                composer.startReplaceableGroup(748177042);
                // expandedFlag is 1, so effectInvalid is 1 under the same sheetState change test
                // used for the actions above, and 0 otherwise.
                int effectInvalid = (stateBits <= 256 || !composer.changed(sheetState)) && (dirtyMasked & 0x180) != 256
                        ? 0 : expandedFlag;
                Object effectValue = composer.rememberedValue();
                if (effectInvalid != 0 || effectValue == empty) {
                    effectValue = new SheetEffectLambda(sheetState, null, 15);
                    composer.updateRememberedValue(effectValue);
                }
                ComposeRuntime.launchEffect(composer, (Callback2) effectValue, sheetState);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(748238546);
                composer.end(false);
            }
        } else {
            // Skipped compositions keep the incoming values so the restarter below receives them
            // unchanged.
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedMaxWidth = maxWidth;
            usedShape = shape;
            usedScrim = scrimColor;
            usedInsets = windowInsets;
            usedProperties = properties;
            usedGestures = gesturesEnabled;
        }
        // A non-null restart scope gets a restarter holding the resolved values and the original
        // change masks, so a later recomposition calls DrawPanel again with them.
        RecomposeScopeRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new DrawPanelRestarter(onDismissRequest, usedModifier, sheetState, usedMaxWidth,
                    usedGestures, usedShape, containerColor, contentColor, usedScrim, dragHandle, usedInsets,
                    usedProperties, content, changed, changed1);
        }
    }

    /**
     * Lays out a padded column with a weighted TimeRow above a primary confirm button. The five
     * parameter groups are always compared with the composer, without reading the caller's bits
     * first: progress in bits 1 to 3, onConfirm in 4 to 6, value in 7 to 9, limitHeight in 10 to
     * 12 and onValueChange in 13 to 15.
     */
    public static final void TimePanel(float progress, float value, int changed, ComposerHandle composerHandle,
            Callback0 onConfirm, Callback1 onValueChange, boolean limitHeight) {
        AppComposer composer = (AppComposer) composerHandle;
        composer.startRestartGroup(-979901634);
        int dirty = changed | (composer.changedFloat(progress) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16)
                | (composer.changedFloat(value) ? 256 : 128) | (composer.changedBoolean(limitHeight) ? 2048 : 1024)
                | (composer.changedInstance(onValueChange) ? 16384 : 8192);
        // 9362 is 0x2492, the mask minus one. The body is skipped only when every group reads
        // "same" and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier columnModifier = ListUtils.paddingAll(androidx.compose.foundation.layout.b.c, 16.0F);
            MeasurePolicyRef measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapRef localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, columnModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Layout nodes follow the start-node sequence: start a reusable node, create a node
            // when inserting or reuse the existing one, then set measure policy, locals, key hash,
            // reuse hook and modifier. composer.end(true) closes the node at the end of this
            // branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.LOCAL_MAP, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(composer, NodeSetters.KEY_HASH, hash);
            NodeUpdater.applyReuse(composer, NodeSetters.REUSE);
            NodeUpdater.set(composer, NodeSetters.MODIFIER, materialized);
            UiModifier buttonModifier = EmptyModifier.INSTANCE;
            float weight = 1.0F;
            UiModifier rowModifier = ListUtils.paddingHorizontal(androidx.compose.foundation.layout.b.e(buttonModifier, 1.0F),
                    16.0F, 0.0F, 2);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Repacks dirty for TimeRow, whose groups are progress, value and onValueChange in
            // consecutive three-bit slots. progress keeps bits 1 to 3, value moves from bits 7 to
            // 9 down to 4 to 6 (>> 3), and onValueChange moves from bits 13 to 15 to 7 to 9 (>>
            // 6). The modifier group is left zero, so TimeRow compares it itself.
            TimeRow(progress, value, dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 6 & 0x380, composer, onValueChange,
                    rowModifier.then(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)));
            // Without limitHeight the button keeps the empty modifier. With it, the modifier is
            // replaced by the result of the layout call with 0 and 430, followed by centre
            // alignment.
            if (limitHeight) {
                UiModifier limited = androidx.compose.foundation.layout.b.s(buttonModifier, 0.0F, 430.0F, 1);
                HorizontalAlignment center = Alignments.CENTER;
                buttonModifier = limited.then(new HorizontalAlignElement(center));
            }
            // The flag argument moves onConfirm's group from bits 4 to 6 up to bits 25 to 27 (<<
            // 21), where the button expects its click handler.
            Buttons.PrimaryButton(buttonModifier, false, ResourceStrings.stringResource(composer, 2131820575),
                    ((ThemeState) composer.consume(ThemeLocals.CURRENT)).colors.accent,
                    NodeUpdater.defaultButtonStyle(composer), false, false, false, onConfirm, composer,
                    dirty << 21 & 0xe000000, 226);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new TimePanelRestarter(progress, onConfirm, value, limitHeight, onValueChange, changed);
        }
    }

    /**
     * Composes a horizontally paging lazy layout. It computes change masks for the fifteen groups
     * across changed and changed1, rejects a negative beyondViewportPageCount, and remembers in
     * fixed order: page count, item provider, coroutine scope, measure page count, measure policy,
     * semantics state, fling behaviour and bring-into-view spec. It then builds the modifier chain
     * and hands everything to LazyLayout. Horizontal alignment is fixed at centre, the boolean
     * false and the int 1 are compared as fixed inputs, and nothing else in the body changes those
     * groups.
     */
    public static final void HorizontalPager(UiModifier modifier, PagerStateRef state, PaddingRef contentPadding,
            FlingRef flingBehavior, boolean userScrollEnabled, OverscrollRef overscrollEffect,
            int beyondViewportPageCount, float pageSpacing, PageSizeRef pageSize, NestedScrollRef nestedScrollConnection,
            Callback1 key, VerticalAlignmentRef verticalAlignment, ValuePolicy snapPolicy, ComposableBlock pageContent,
            ComposerHandle composerHandle, int changed, int changed1) {
        HorizontalAlignment horizontalAlignment = Alignments.CENTER;
        AppComposer composer = (AppComposer) composerHandle;
        composer.startRestartGroup(-572816025);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(1) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscrollEffect) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInt(beyondViewportPageCount) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedFloat(pageSpacing) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(pageSize) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(nestedScrollConnection) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(key) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(horizontalAlignment) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(verticalAlignment) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(snapPolicy) ? 131072 : 65536;
        }
        int dirty1All = (changed1 & 0x180000) == 0 ? dirty1 | (composer.changedInstance(pageContent) ? 1048576 : 524288)
                : dirty1;
        // Same skip rule as the other composables: the body runs unless both masks read "same" for
        // every group (0x12492492 for dirty, 599186 for dirty1All) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1All) != 599186)) {
            // A negative beyondViewportPageCount is passed to ArgumentChecks.fail, and the rest of
            // the body assumes a count of zero or more.
            if (beyondViewportPageCount < 0) {
                ArgumentChecks.fail("beyondViewportPageCount should be greater than or equal to 0, you selected "
                        + beyondViewportPageCount);
            }
            // stateBits is the state group (bits 4 to 6). A value of 32 means the composer found
            // state changed, and then both page-count lambdas are rebuilt.
            int stateBits = dirty & 0x70;
            int pageCountInvalid = stateBits == 32 ? 1 : 0;
            Object pageCountValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (pageCountInvalid != 0 || pageCountValue == empty) {
                pageCountValue = new PageCountLambda(state, 0);
                composer.updateRememberedValue(pageCountValue);
            }
            Callback0 pageCount = (Callback0) pageCountValue;
            int shifted = dirty >> 3;
            int stateFlag = shifted & 0xe;
            int shifted1 = dirty1All >> 15;
            int providerFlags = stateFlag | shifted1 & 0x70 | dirty1All & 0x380;
            // The content and key lambdas are wrapped in remembered updatable states. The
            // provider's invalidation checks see the same state objects on later passes and stay
            // valid, while the derived states read the newest lambdas through them.
            MutableStateRef latestContent = SnapshotSupport.rememberUpdatedState(pageContent, composer);
            MutableStateRef latestKey = SnapshotSupport.rememberUpdatedState(key, composer);
            // The state group is moved to bits 1 to 3 (dirty >> 3) and checked with the usual
            // rule: rebuild when the bits are exactly 4, or when the bits XOR 6 exceed 4 and the
            // composer reports state changed.
            boolean providerInvalid = ((providerFlags & 0xe ^ 6) > 4 && composer.changed(state) || (providerFlags & 6) == 4)
                    | composer.changed(latestContent) | composer.changed(latestKey) | composer.changed(pageCount);
            Object providerValue = composer.rememberedValue();
            if (providerInvalid || providerValue == empty) {
                Class<StateValueRef> valueClass = StateValueRef.class;
                ValuePolicy policy = ValuePolicy.STRUCTURAL;
                // Two derived states are chained with structural equality: the first builds
                // intervals from page count, content and key, and the second builds the provider
                // from those intervals and the state. The remembered value is a property reference
                // that reads provider.value, so each use sees the current provider.
                DerivedStateRef intervals = SnapshotSupport.derivedStateOf(
                        new ItemProviderLambda(pageCount, latestContent, latestKey), policy);
                DerivedStateRef provider = SnapshotSupport.derivedStateOf(new IntervalLambda(13, intervals, state), policy);
                providerValue = new PropertyRef(0, 1, valueClass, provider, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            ItemProviderRef itemProvider = (ItemProviderRef) providerValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeRuntime.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeValue;
            int measureCountInvalid = stateBits == 32 ? 1 : 0;
            Object measureCountValue = composer.rememberedValue();
            if (measureCountInvalid != 0 || measureCountValue == empty) {
                measureCountValue = new PageCountLambda(state, 1);
                composer.updateRememberedValue(measureCountValue);
            }
            Callback0 measurePageCount = (Callback0) measureCountValue;
            int shifted9 = dirty >> 9;
            int shifted15 = dirty1All << 15;
            // policyFlags gathers contentPadding, state, the fixed boolean and int,
            // beyondViewportPageCount, pageSpacing, pageSize and the two alignments into the
            // layout the checks below expect. Each term in inputsChanged applies the same "exactly
            // 4-style value, or compare when unknown" rule to one group.
            int policyFlags = dirty & 0xfff0 | shifted9 & 0x70000 | shifted9 & 0x380000 | dirty1All << 21 & 0x1c00000
                    | shifted15 & 0xe000000 | shifted15 & 0x70000000;
            boolean stateChanged = (policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyFlags & 0x30) == 32;
            boolean inputsChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding)
                    || (policyFlags & 0x180) == 256) | stateChanged
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedInt(1) || (policyFlags & 0x6000) == 16384)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(horizontalAlignment)
                            || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(verticalAlignment)
                            || (policyFlags & 0x30000000) == 536870912)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changedFloat(pageSpacing)
                            || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(pageSize)
                            || (policyFlags & 0xc00000) == 8388608)
                    | ((shifted1 & 0xe ^ 6) > 4 && composer.changed(snapPolicy) || (shifted1 & 6) == 4)
                    | composer.changed(measurePageCount);
            boolean measureInvalid = ((policyFlags & 0x70000 ^ 0x30000) > 131072
                    && composer.changedInt(beyondViewportPageCount) || (policyFlags & 0x30000) == 131072) | inputsChanged
                    | composer.changed(scope);
            Object measureValue = composer.rememberedValue();
            // The measure policy captures state, padding, spacing, page size, provider, page
            // count, vertical alignment, beyond-viewport count, snap policy and scope. Any of them
            // changing, or the remembered scope instance changing, rebuilds it.
            if (measureInvalid || measureValue == empty) {
                measureValue = new MeasurePolicyFactory(state, contentPadding, pageSpacing, pageSize, itemProvider,
                        measurePageCount, verticalAlignment, beyondViewportPageCount, snapPolicy, scope);
                composer.updateRememberedValue(measureValue);
            }
            PagerMeasurePolicy measurePolicy = (PagerMeasurePolicy) measureValue;
            boolean semanticsInvalid = ((stateFlag ^ 6) > 4 && composer.changed(state) || (shifted & 6) == 4)
                    | composer.changedBoolean(false);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsInvalid || semanticsValue == empty) {
                semanticsValue = new PagerSemanticsState(state, false);
                composer.updateRememberedValue(semanticsValue);
            }
            SemanticsStateRef semanticsState = (SemanticsStateRef) semanticsValue;
            // The fling wrapper is rebuilt when state changed or when the flingBehavior group
            // (bits 16 to 18) reads exactly 131072, meaning the composer found a new
            // flingBehavior.
            int flingInvalid = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object flingValue = composer.rememberedValue();
            if (flingInvalid != 0 || flingValue == empty) {
                flingValue = new PagerFlingWrapper(flingBehavior, state);
                composer.updateRememberedValue(flingValue);
            }
            PagerFlingWrapper resolvedFling = (PagerFlingWrapper) flingValue;
            BringIntoViewSpecRef bringIntoViewSpec = (BringIntoViewSpecRef) composer.consume(BringIntoViewLocals.SPEC);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(UiLocals.LAYOUT_DIRECTION);
            composer.startReplaceableGroup(-853904960);
            // The spec is keyed on the layout direction ordinal as well as state and the local
            // spec, so switching between left-to-right and right-to-left produces a new
            // PagerBringIntoView.
            boolean specInvalid = stateBits == 32 | composer.changed(bringIntoViewSpec)
                    | composer.changedInt(layoutDirection.ordinal());
            Object specValue = composer.rememberedValue();
            if (specInvalid || specValue == empty) {
                specValue = new PagerBringIntoView(state, bringIntoViewSpec, layoutDirection);
                composer.updateRememberedValue(specValue);
            }
            PagerBringIntoView pagerSpec = (PagerBringIntoView) specValue;
            composer.end(false);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            OrientationRef orientation = OrientationRef.Horizontal;
            UiModifier beyondBounds;
            // The two branches use separate replaceable group keys so toggling userScrollEnabled
            // keeps slots aligned. The beyond-bounds modifier exists only while user scrolling is
            // enabled, and is keyed on state and beyondViewportPageCount.
            if (userScrollEnabled) {
                composer.startReplaceableGroup(-853484445);
                int boundsFlags = stateFlag | dirty >> 21 & 0x70;
                int boundsInvalid = ((boundsFlags & 0xe ^ 6) > 4 && composer.changed(state) || (boundsFlags & 6) == 4 ? 1 : 0)
                        | (((boundsFlags & 0x70 ^ 0x30) <= 32 || !composer.changedInt(beyondViewportPageCount))
                                && (boundsFlags & 0x30) != 32 ? 0 : 1);
                Object boundsValue = composer.rememberedValue();
                if (boundsInvalid != 0 || boundsValue == empty) {
                    boundsValue = new BeyondBoundsState(state, beyondViewportPageCount);
                    composer.updateRememberedValue(boundsValue);
                }
                beyondBounds = BeyondBoundsSupport.beyondBoundsModifier((BeyondBoundsState) boundsValue,
                        state.beyondBoundsInfo, orientation);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-853054661);
                composer.end(false);
                beyondBounds = emptyModifier;
            }
            // The modifier chain runs in this order: caller modifier, remeasurement, await-layout,
            // lazy semantics, scroll semantics when scrolling is enabled, beyond-bounds,
            // scrollable, pointer input, then nested scroll. Modifier order decides which element
            // sees input and layout first.
            UiModifier semanticsModifier = LazySemantics.lazyLayoutSemantics(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider,
                    semanticsState, orientation, userScrollEnabled);
            UiModifier scrollSemantics;
            if (userScrollEnabled) {
                scrollSemantics = semanticsModifier.then(SemanticsSupport.semantics(emptyModifier, false,
                        new StateLambda(state, scope, false, 3)));
            } else {
                scrollSemantics = semanticsModifier.then(emptyModifier);
            }
            LazyLayouts.LazyLayout(itemProvider,
                    ComposeRuntime.nestedScroll(ScrollSupport.scrollable(scrollSemantics.then(beyondBounds), state,
                            orientation, overscrollEffect, userScrollEnabled, resolvedFling, state.interactionSource,
                            pagerSpec).then(PointerSupport.pointerInput(emptyModifier, state, new PointerLambda(state, 2))),
                            nestedScrollConnection, null),
                    state.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a restarter that calls HorizontalPager again with the same
        // arguments and original masks.
        RecomposeScopeRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new HorizontalPagerRestarter(modifier, state, contentPadding, flingBehavior,
                    userScrollEnabled, overscrollEffect, beyondViewportPageCount, pageSpacing, pageSize,
                    nestedScrollConnection, key, verticalAlignment, snapPolicy, pageContent, changed, changed1);
        }
    }

    /**
     * Draws a time row inside a constrained box aligned top-start. Progress is clamped to [0, 1]
     * before it reaches the content, so 1.3 becomes 1.0 and -0.2 becomes 0.0. Times are formatted
     * with the platform time format for the Context read from composition, so the output follows
     * the device's 12- or 24-hour setting.
     */
    public static final void TimeRow(float progress, float value, int changed, ComposerHandle composerHandle,
            Callback1 onValueChange, UiModifier modifier) {
        AppComposer composer = (AppComposer) composerHandle;
        composer.startRestartGroup(-1993528835);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 1170 is 0x492, the mask minus one for the four groups, so the body runs unless all four
        // read "same" and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            float clamped = MathUtils.clamp(progress, 0.0F, 1.0F);
            DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(
                    (Context) composer.consume(AndroidCompositionLocals_androidKt.b));
            // The flag argument moves the modifier group from bits 10 to 12 down to bits 1 to 3
            // (>> 9) and sets the 0xc30 bits for the fixed alignment and content arguments.
            UiTokens.ConstrainedBox(modifier, Alignments.TOP_START,
                    ComposeRuntime.lambda(1563781863, new TimeRowContent(value, onValueChange, clamped, timeFormat), composer),
                    composer, dirty >> 9 & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new TimeRowRestarter(progress, value, onValueChange, modifier, changed);
        }
    }

    /**
     * Fills the available area with the theme accent colour at 0.35 × fraction alpha. For example,
     * fraction 1 gives 35 percent, 0.5 gives 17.5 percent and 0 gives a fully transparent fill.
     */
    public static final void Divider(float fraction, ComposerHandle composerHandle, int changed) {
        AppComposer composer = (AppComposer) composerHandle;
        composer.startRestartGroup(-2100082823);
        int dirty = (composer.changedFloat(fraction) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long scrim = ColorValue.withAlpha(0.35F * fraction,
                    ((ThemeState) composer.consume(ThemeLocals.CURRENT)).colors.accent);
            FillElement fill = androidx.compose.foundation.layout.b.c;
            // The draw lambda is keyed on the final colour value, so a fraction change that
            // produces the same packed colour reuses the remembered lambda.
            boolean colorChanged = composer.changedLong(scrim);
            Object drawValue = composer.rememberedValue();
            if (colorChanged || drawValue == ComposerConstants.EMPTY) {
                drawValue = new ScrimDrawLambda(scrim, 10);
                composer.updateRememberedValue(drawValue);
            }
            UiTokens.DrawCanvas(fill, (Callback1) drawValue, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new DividerRestarter(fraction, changed);
        }
    }

    /**
     * Shows a time range and a label for a slot, fading in near the end of progress. Four outcomes
     * each end the restart group and register a restarter tagged 0 to 3: no geometry, no label
     * resource, no start time, and the full draw. Each early exit returns before any layout node
     * is opened, so no group needs closing beyond the restart group.
     */
    public static final void DateRangeText(TimeSlot slot, float progress, float width, float height, DateFormat format,
            ComposerHandle composerHandle, int changed) {
        AppComposer composer = (AppComposer) composerHandle;
        composer.startRestartGroup(144606135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(slot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(height) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(format) ? 16384 : 8192;
        }
        RecomposeScopeRef restartScope;
        DateRangeTextRestarter restarter;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            SlotGeometry geometry = slot.geometry;
            if (geometry == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restarter = new DateRangeTextRestarter(slot, progress, width, height, format, changed, 0);
                    restartScope.updateScope = restarter;
                    return;
                }
                return;
            }
            Integer labelRes = slot.labelRes;
            if (labelRes == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restarter = new DateRangeTextRestarter(slot, progress, width, height, format, changed, 1);
                    restartScope.updateScope = restarter;
                    return;
                }
                return;
            }
            int labelId = labelRes;
            LocalTime start = slot.start;
            String range = null;
            // The range text is the formatted start alone, or "start - end" when an end is
            // present. Both times are turned into a Date through the same LocalDate(0) combination
            // before format is applied. A missing start leaves range null and takes the third
            // exit.
            if (start != null) {
                BaseDateTime startTime = new LocalDate(0).t(start);
                String startText = format.format(new Date(startTime.c()));
                LocalTime end = slot.end;
                if (end != null) {
                    BaseDateTime endTime = new LocalDate(0).t(end);
                    range = format.format(new Date(endTime.c()));
                }
                if (range == null) {
                    range = startText;
                } else {
                    range = StringUtils.concat(startText, " - ", range);
                }
            }
            if (range == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restarter = new DateRangeTextRestarter(slot, progress, width, height, format, changed, 2);
                    restartScope.updateScope = restarter;
                    return;
                }
                return;
            }
            // fade in over the last 45% of the progress
            float alpha = MathUtils.clamp((progress - 0.55F) / 0.45F, 0.0F, 1.0F);
            // The column is placed at x = 0.35 × width and y = heightFraction × height − 18. Its
            // width goes through the layout call with 0 and 0.58 × width. For example, width 200,
            // height 400 and heightFraction 0.25 give offset (70, 82) and 116 as that second
            // value.
            float offsetY = geometry.heightFraction * height - 18.0F;
            UiModifier columnModifier = GraphicsUtils.alpha(androidx.compose.foundation.layout.b.s(
                    OffsetModifiers.offset(EmptyModifier.INSTANCE, 0.35F * width, offsetY), 0.0F, 0.58F * width, 1), alpha);
            MeasurePolicyRef measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapRef localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, columnModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.LOCAL_MAP, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(composer, NodeSetters.KEY_HASH, hash);
            NodeUpdater.applyReuse(composer, NodeSetters.REUSE);
            NodeUpdater.set(composer, NodeSetters.MODIFIER, materialized);
            CompositionLocalRef themeLocal = ThemeLocals.CURRENT;
            TextStyleRef labelStyle = ((ThemeState) composer.consume(themeLocal)).typography.labelStyle;
            // The range line uses the muted text colour with the label style. The label from the
            // resource id is drawn second with medium weight and the title style, so it appears
            // below the range in the column.
            TextComposables.Text(range, null, ((ThemeState) composer.consume(themeLocal)).colors.mutedText, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            String label = ResourceStrings.stringResource(composer, labelId);
            TextStyleRef titleStyle = ((ThemeState) composer.consume(themeLocal)).typography.titleStyle;
            FontWeightRef weight = FontWeightRef.MEDIUM;
            TextComposables.Text(label, null, ((ThemeState) composer.consume(themeLocal)).colors.bodyText, 0L, weight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restarter = new DateRangeTextRestarter(slot, progress, width, height, format, changed, 3);
        restartScope.updateScope = restarter;
    }

    /**
     * Each long packs two floats: the raw bits of the first in the high 32 bits and of the second
     * in the low 32. The result is the smaller of target/source per component. Example: source
     * (100, 50) and target (200, 75) give min(2.0, 1.5) = 1.5. A zero source component yields
     * infinity or NaN under float division, and Math.min returns NaN if either ratio is NaN.
     */
    public static final float minScaleFactor(long source, long target) {
        return Math.min(Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
                Float.intBitsToFloat((int) (target & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
    }

    /**
     * Creates a controller for a non-null context, or throws NullPointerException, and registers
     * three navigators in this order: a graph navigator bound to the controller's own provider, a
     * screen navigator and a popup navigator.
     */
    public static final NavControllerRef createNavController(Context context) {
        NavControllerRef controller = new NavControllerRef(Objects.requireNonNull(context));
        NavigatorProviderRef provider = controller.navigatorProvider;
        provider.addNavigator(new GraphNavigator(provider));
        provider.addNavigator(new ScreenNavigator());
        provider.addNavigator(new PopupNavigator());
        return controller;
    }

    /**
     * Renders length elements starting at offset as "[a, b, ...]". An element identical to self
     * prints as "(this Collection)", which stops a collection containing itself from recursing
     * through its own toString. length 0 gives "[]". The capacity length × 3 + 2 is only an
     * initial size and the builder grows as needed.
     */
    public static final String rangeToString(Object[] array, int offset, int length, CollectionBase self) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Does nothing by default. Subclasses may override it.
     */
    public void onItem(Object item) {}

    /**
     * Cancels the context's job with the given cause. A context without a job is left alone, and
     * no exception is thrown.
     */
    public static final void cancelContext(TaskContext context, CancellationException cause) {
        TaskJob job = (TaskJob) context.get(ContextKeys.JOB);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Cancels with no cause and then waits for the job. The suspension marker is passed straight
     * back so the caller suspends. Any other join result is replaced by the unit value.
     */
    public static final Object cancelAndJoin(TaskJob job, ContinuationRef continuation) {
        job.cancel(null);
        Object result = job.join(continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Returns a remembered boolean state, false at first, that is handed to a press collector
     * launched as an effect keyed on the interaction source. The state object is created once and
     * kept when the source changes. The collector lambda is rebuilt when the source changes.
     */
    public static final MutableStateRef rememberPressedState(InteractionSourceRef source, ComposerHandle composerHandle,
            int changed) {
        AppComposer composer = (AppComposer) composerHandle;
        Object stateValue = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (stateValue == empty) {
            stateValue = SnapshotSupport.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(stateValue);
        }
        MutableStateRef pressed = (MutableStateRef) stateValue;
        // Same change rule as elsewhere on bits 1 to 3: changed = 4 rebuilds without asking,
        // changed = 0 gives 0 ^ 6 = 6 > 4 and asks the composer, and changed = 2 gives 4, which is
        // not above 4, so the collector is kept.
        int collectorInvalid = (changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4 ? 1 : 0;
        Object collectorValue = composer.rememberedValue();
        if (collectorInvalid != 0 || collectorValue == empty) {
            collectorValue = new PressCollectorLambda(source, pressed, null, 1);
            composer.updateRememberedValue(collectorValue);
        }
        ComposeRuntime.launchEffect(composer, (Callback2) collectorValue, source);
        return pressed;
    }

    /**
     * Builds a substitution that maps each type parameter constructor of `from` to a projection of
     * the default type of the matching parameter of `to`. Parameters are paired by position
     * through zip, so the first of one class maps to the first of the other.
     */
    public static final TypeSubstitutionMap createSubstitution(ClassDecl from, ClassDecl to) {
        from.getTypeParameters().size();
        to.getTypeParameters().size();
        Iterable fromParameters = from.getTypeParameters();
        ArrayList constructors = new ArrayList<>(ListUtils.sizeOrDefault(fromParameters, 10));
        for (TypeParamDecl parameter : (Iterable<TypeParamDecl>) fromParameters) {
            constructors.add(parameter.getTypeConstructor());
        }
        Iterable toParameters = to.getTypeParameters();
        ArrayList projections = new ArrayList<>(ListUtils.sizeOrDefault(toParameters, 10));
        for (TypeParamDecl parameter : (Iterable<TypeParamDecl>) toParameters) {
            SimpleTypeRef defaultType = parameter.getDefaultType();
            projections.add(new TypeProjectionRef(defaultType));
        }
        Map map = MapUtils.toMap(CollectionUtils.zip(constructors, projections));
        return new TypeSubstitutionMap(map, 1);
    }

    /**
     * Picks one item of `to` for each item of `from`, moving forward around `to` as a cycle so the
     * chosen items keep their order. The item nearest to from[0] by distanceSquared is chosen
     * first. Each later item searches a window that starts just after the previous pick and stops
     * early enough that the remaining items still fit before wrapping back to the first pick. Ties
     * keep the earlier candidate because only a strictly smaller distance replaces the best. An
     * empty `to` list ends in CollectionErrors.noSuchElement.
     */
    public static final ArrayList nearestNeighborPath(IndexedList from, IndexedList to) {
        Iterator iterator = ListUtils.indices(to).iterator();
        ProgressionIterator progression = (ProgressionIterator) iterator;
        // hasMore is read before each nextInt, so the do-while runs once for each index after the
        // first and the first index seeds the best distance.
        if (progression.hasMore) {
            IntIteratorRef indices = (IntIteratorRef) iterator;
            int best = indices.nextInt();
            if (progression.hasMore) {
                float bestDistance = distanceSquared(((ShapeItem) from.get(0)).path, ((ShapeItem) to.get(best)).path);
                do {
                    int candidate = indices.nextInt();
                    float distance = distanceSquared(((ShapeItem) from.get(0)).path, ((ShapeItem) to.get(candidate)).path);
                    if (Float.compare(bestDistance, distance) > 0) {
                        best = candidate;
                        bestDistance = distance;
                    }
                } while (progression.hasMore);
            }
            int fromSize = from.size();
            int toSize = to.size();
            ArrayList path = ListUtils.mutableListOf(new ShapeItem[]{(ShapeItem) to.get(best)});
            int previous = best;
            for (int index = 1; index < fromSize; index++) {
                // candidates wrap around so the remaining items of the source still fit after this one
                int last = best - (fromSize - index);
                if (last <= previous) {
                    last += toSize;
                }
                Iterator rangeIterator = new IntRangeRef(++previous, last, 1).iterator();
                ProgressionIterator rangeProgression = (ProgressionIterator) rangeIterator;
                if (!rangeProgression.hasMore) {
                    CollectionErrors.noSuchElement();
                    return null;
                }
                IntIteratorRef rangeIndices = (IntIteratorRef) rangeIterator;
                previous = rangeIndices.nextInt();
                if (rangeProgression.hasMore) {
                    float bestDistance = distanceSquared(((ShapeItem) from.get(index)).path,
                            ((ShapeItem) to.get(previous % toSize)).path);
                    do {
                        int candidate = rangeIndices.nextInt();
                        float distance = distanceSquared(((ShapeItem) from.get(index)).path,
                                ((ShapeItem) to.get(candidate % toSize)).path);
                        if (Float.compare(bestDistance, distance) > 0) {
                            previous = candidate;
                            bestDistance = distance;
                        }
                    } while (rangeProgression.hasMore);
                }
                // previous may exceed toSize after wrapping, so it is kept unreduced for the next
                // window and reduced modulo toSize only when the item is read.
                path.add(to.get(previous % toSize));
            }
            return path;
        }
        CollectionErrors.noSuchElement();
        return null;
    }

    /**
     * Draws a graphics layer into the draw scope's canvas. A released layer draws nothing.
     * Otherwise the layer is prepared and recorded if its node has no display list. Shadow depth
     * is enabled when elevation is positive, and on a software canvas a save or save-layer sets up
     * alpha, blend and the node's transform. The clip is applied, the layer is recorded as a
     * dependency of the parent layer, the content is drawn, and everything is restored in reverse
     * order.
     */
    public static final void drawRenderNode(DrawScopeRef drawScope, GraphicsLayerRef layer) {
        CanvasRef canvas = drawScope.getDrawContext().getCanvas();
        GraphicsLayerRef parentLayer = (GraphicsLayerRef) drawScope.getDrawContext().graphicsLayer;
        LayerImpl impl = layer.impl;
        LayerImpl implForProperties = layer.impl;
        RenderNode renderNode = impl.renderNode;
        if (!layer.released) {
            layer.prepare();
            if (!renderNode.hasDisplayList()) {
                try {
                    layer.record();
                } catch (Throwable ignored) {}
            }
            int hasShadow;
            // Only a positive shadow elevation turns on Z ordering. The matching disableZ near the
            // end uses the same flag, so enable and disable always come in pairs.
            if (implForProperties.shadowElevation > 0.0F) {
                hasShadow = 1;
            } else {
                hasShadow = 0;
            }
            if (hasShadow != 0) {
                canvas.enableZ();
            }
            Canvas nativeCanvas = CanvasConverter.nativeCanvas(canvas);
            boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
            // Software canvases cannot draw the render node's properties, so they are applied by
            // hand here. topLeft and size pack x or width in the high 32 bits and y or height in
            // the low 32. For example, topLeft (10, 20) with size (100, 50) gives the bounds 10,
            // 20, 110, 70.
            if (!hardwareAccelerated) {
                long topLeft = layer.topLeft;
                float left = (int) (topLeft >> 32);
                long size = layer.size;
                float top = (int) (topLeft & 0xffffffffL);
                float right = (int) (size >> 32) + left;
                float bottom = top + (int) (size & 0xffffffffL);
                float alpha = implForProperties.alpha;
                int blendMode = impl.blendMode;
                // A plain save is enough only when alpha is at least 1, the blend mode is 3 and
                // the compositing strategy is not 1. Any other combination draws into an offscreen
                // layer with a paint carrying the alpha and blend mode. The paint is created once
                // and cached on the layer.
                if (!(alpha < 1.0F) && blendMode == 3 && impl.compositingStrategy != 1) {
                    nativeCanvas.save();
                } else {
                    PaintRef paint = layer.paint;
                    if (paint == null) {
                        paint = GraphicsUtils.createPaint();
                        layer.paint = paint;
                    }
                    paint.setAlpha(alpha);
                    paint.setBlendMode(blendMode);
                    paint.setColorFilter(null);
                    nativeCanvas.saveLayer(left, top, right, bottom, GraphicsUtils.asFrameworkPaint(paint));
                }
                nativeCanvas.translate(left, top);
                Matrix matrix = impl.matrix;
                if (matrix == null) {
                    matrix = new Matrix();
                    impl.matrix = matrix;
                }
                // The matrix object is cached on the layer implementation and refilled from the
                // render node on each draw, then applied after the translation to the layer's
                // top-left.
                renderNode.getMatrix(matrix);
                nativeCanvas.concat(matrix);
            }
            int clipped;
            // Clipping is done here only for a software canvas on a clipping layer. The outline
            // decides the shape: a rectangle, a rounded rectangle through a cached path that is
            // reset and refilled, or a general path. Any other outline type ends in
            // WhenErrors.noBranch and returns before drawing.
            if (!hardwareAccelerated && layer.clip) {
                clipped = 1;
            } else {
                clipped = 0;
            }
            if (clipped != 0) {
                canvas.save();
                OutlineRef outline = layer.getOutline();
                if (outline instanceof RectOutline) {
                    CanvasRef.clipRectOn(canvas, ((RectOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    PathRef clipPath = layer.clipPath;
                    if (clipPath != null) {
                        clipPath.reset();
                    } else {
                        clipPath = Paths.createPath();
                        layer.clipPath = clipPath;
                    }
                    PathOps.addRoundRect(clipPath, ((RoundedOutline) outline).roundRect);
                    canvas.clipPath(clipPath, 1);
                } else {
                    if (!(outline instanceof GenericOutline)) {
                        WhenErrors.noBranch();
                        return;
                    }
                    canvas.clipPath(((GenericOutline) outline).path, 1);
                }
            }
            // When drawn inside a parent layer, this layer is added to the parent's current
            // dependencies. The tracker holds one dependency in `single` and switches to a set on
            // the second. The old dependencies from the previous pass are checked so
            // parentRefCount rises only for a layer that was not already a dependency. Adding
            // outside tracking is reported through StateChecks.fail.
            if (parentLayer != null) {
                DependencyTracker tracker = parentLayer.childTracker;
                if (!tracker.tracking) {
                    StateChecks.fail("Only add dependencies during a tracking");
                }
                LayerSet dependencies = (LayerSet) tracker.dependencies;
                if (dependencies != null) {
                    dependencies.add(layer);
                } else if ((GraphicsLayerRef) tracker.single != null) {
                    LayerSet emptySet = EmptySets.EMPTY;
                    LayerSet set = new LayerSet();
                    GraphicsLayerRef single = (GraphicsLayerRef) tracker.single;
                    set.add(single);
                    set.add(layer);
                    tracker.dependencies = set;
                    tracker.single = null;
                } else {
                    tracker.single = layer;
                }
                LayerSet oldDependencies = (LayerSet) tracker.oldDependencies;
                boolean newlyAdded;
                if (oldDependencies != null) {
                    newlyAdded = !oldDependencies.remove(layer);
                } else if ((GraphicsLayerRef) tracker.oldSingle != layer) {
                    newlyAdded = true;
                } else {
                    tracker.oldSingle = null;
                    newlyAdded = false;
                }
                if (newlyAdded) {
                    layer.parentRefCount++;
                }
            }
            AndroidCanvasRef androidCanvas = (AndroidCanvasRef) canvas;
            // On a software canvas the shared draw context is pointed at this layer's density,
            // direction, canvas, size and layer while its content draws. The finally block puts
            // back all five values and the canvas state even if drawing throws. A hardware canvas
            // draws the recorded render node instead.
            if (!androidCanvas.nativeCanvas.isHardwareAccelerated()) {
                // software canvas: draw the layer content directly with a temporarily swapped draw context
                DrawParamsHolder params = layer.drawParams;
                if (params == null) {
                    params = new DrawParamsHolder();
                    layer.drawParams = params;
                }
                DrawContextRef context = params.drawContext;
                DensityRef density = layer.density;
                LayoutDir direction = layer.layoutDirection;
                long layerSize = SizeUtils.toSize(layer.size);
                DensityRef oldDensity = context.getDensity();
                LayoutDir oldDirection = context.getLayoutDirection();
                CanvasRef oldCanvas = context.getCanvas();
                long oldSize = context.getSize();
                GraphicsLayerRef oldLayer = (GraphicsLayerRef) context.graphicsLayer;
                context.setDensity(density);
                context.setLayoutDirection(direction);
                context.setCanvas(canvas);
                context.setSize(layerSize);
                context.graphicsLayer = layer;
                canvas.save();
                try {
                    layer.drawContent(params);
                } finally {
                    canvas.restore();
                    context.setDensity(oldDensity);
                    context.setLayoutDirection(oldDirection);
                    context.setCanvas(oldCanvas);
                    context.setSize(oldSize);
                    context.graphicsLayer = oldLayer;
                }
            } else {
                androidCanvas.nativeCanvas.drawRenderNode(renderNode);
            }
            // These undo in reverse order of setup: clip save, then Z ordering, then the native
            // save or save-layer from the software branch.
            if (clipped != 0) {
                canvas.restore();
            }
            if (hasShadow != 0) {
                canvas.disableZ();
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore();
            }
        }
    }

    /**
     * Throws the job's cancellation exception when the context has a job that is no longer active.
     * Contexts without a job always pass.
     */
    public static final void ensureActive(TaskContext context) {
        TaskJob job = (TaskJob) context.get(ContextKeys.JOB);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Scores how far apart two paths are for nearestNeighborPath. Two closed paths with different
     * directions score Float.MAX_VALUE, so under the strict comparison used there they win only if
     * nothing else is nearer.
     */
    public static final float distanceSquared(ShapePath first, ShapePath second) {
        List firstSegments = first.segments;
        List secondSegments = second.segments;
        if (first instanceof ClosedShapePath && second instanceof ClosedShapePath
                && ((ClosedShapePath) first).direction != ((ClosedShapePath) second).direction) {
            return Float.MAX_VALUE;
        }
        // compare the midpoints between the first start point and the last end point of each path
        float firstStartX = ((CurveSegment) CollectionUtils.first(firstSegments)).points[0];
        // Each path is reduced to the midpoint between the first segment's start point (points[0],
        // points[1]) and the last segment's end point. Example: start (0, 0) and end (4, 2) give
        // (2, 1). Against a midpoint of (5, 5), dx = −3 and dy = −4, so the result is 25. It is
        // squared, with no square root.
        float firstMidX = (((CurveSegment) CollectionUtils.last(firstSegments)).getEndX() + firstStartX) / 2.0F;
        float firstStartY = ((CurveSegment) CollectionUtils.first(firstSegments)).points[1];
        float firstMidY = (((CurveSegment) CollectionUtils.last(firstSegments)).getEndY() + firstStartY) / 2.0F;
        float secondStartX = ((CurveSegment) CollectionUtils.first(secondSegments)).points[0];
        float secondMidX = (((CurveSegment) CollectionUtils.last(secondSegments)).getEndX() + secondStartX) / 2.0F;
        float secondStartY = ((CurveSegment) CollectionUtils.first(secondSegments)).points[1];
        float secondMidY = (((CurveSegment) CollectionUtils.last(secondSegments)).getEndY() + secondStartY) / 2.0F;
        float dx = firstMidX - secondMidX;
        float dy = firstMidY - secondMidY;
        return dy * dy + dx * dx;
    }

    /**
     * Returns the holder cast to type when it is a ComponentProvider. A ComponentHolder is
     * unwrapped through getComponent and checked again, so nested holders are followed until a
     * provider appears. Any other class throws IllegalStateException, a null holder throws
     * NullPointerException from getClass, and a provider that is not of the requested type throws
     * ClassCastException from cast.
     */
    public static Object getEntryPoint(Object holder, Class type) {
        if (holder instanceof ComponentProvider) {
            return type.cast(holder);
        }
        if (!(holder instanceof ComponentHolder)) {
            throw new IllegalStateException("Given component holder " + String.valueOf(holder.getClass())
                    + " does not implement " + String.valueOf(ComponentProvider.class) + " or "
                    + String.valueOf(ComponentHolder.class));
        }
        return getEntryPoint(((ComponentHolder) holder).getComponent(), type);
    }

    /**
     * Finds a value parameter of the annotation class's only constructor whose name equals name.
     * Null arguments are rejected with indices 19 and 20. A class with zero or several
     * constructors returns null, as does a constructor without a matching parameter. When names
     * repeat, the first match in declaration order is returned.
     */
    public static ValueParamDecl getAnnotationParameterByName(DeclName name, ClassDecl annotationClass) {
        if (name == null) {
            throwArgumentError(19);
            throw null;
        }
        if (annotationClass == null) {
            throwArgumentError(20);
            throw null;
        }
        Collection constructors = annotationClass.getConstructors();
        if (constructors.size() != 1) {
            return null;
        }
        for (ValueParamDecl parameter : (List<ValueParamDecl>) ((ConstructorDecl) constructors.iterator().next())
                .getValueParameters()) {
            if (parameter.getName().equals(name)) {
                return parameter;
            }
        }
        return null;
    }

    public abstract void update(LayoutTarget target, float x, float y);

    public abstract View getView(int index);

    public abstract boolean isReady();

    public abstract Object getValue();

    public abstract boolean accept(Object item);
}
