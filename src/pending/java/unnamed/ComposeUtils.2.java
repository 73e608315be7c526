/*
 * Gathers unrelated static helpers: Task creation and blocking waits, floats packed with a type
 * tag in the high word, class-metadata reading and type building, binary searches over paragraph
 * ranges, modifier-node walks for focus search and keyed traversal, text spans, and Compose UI for
 * sharing lists, settings sheets and chart placeholders. Each function that calls
 * startRestartGroup folds its parameters' change state into a dirty bitmask, skips its body when
 * the tracked slots read unchanged and the composer is skipping, and stores a restart callback.
 * The focus searches recurse into one another through focused children, falling back to sibling
 * order and then to a beyond-bounds search.
 */
package unnamed;

// The rest of class ComposeUtils, kept out of the build until the classes they name compile; no
// caller in the build or the start's files names these members. Move them back into
// ComposeUtils.java then.

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.ArrayIterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import kotlinx.coroutines.flow.SharingConfig;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;

public abstract class ComposeUtils {

    /**
     * Bits 32 to 39 hold the type tag that packFloatBits writes. A zero tag, as
     * packFloatBits(Float.NaN, 0L) produces, reaches the failure, while packInt(12) carries tag 1
     * in that byte and passes without a call to Checks.fail.
     */
    public static final void requireSpecified(long value) {
        if (((value & 0xff00000000L) == 0L ? 1 : 0) != 0) {
            Checks.fail("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Returns whatever state.complete(null) reports; the method inspects nothing else, so its
     * answer is entirely that call's boolean.
     */
    public static boolean isCompleted(CompletableState state) {
        return state.complete(null);
    }

    /**
     * Builds a Component registered under ComponentFactory.class with type 1, whose factory is a
     * FactoryRef wrapping a ComponentFactory made from name and version together with the index 0.
     * Each call creates a fresh factory instance.
     */
    public static Component buildComponent(String name, String version) {
        ComponentFactory componentFactory = new ComponentFactory(name, version);
        ComponentBuilder builder = Component.builder(ComponentFactory.class);
        builder.type = 1;
        builder.factory = new FactoryRef(componentFactory, 0);
        return builder.build();
    }

    /**
     * Reads class metadata from the annotations declared on kClass. Every recognised annotation is
     * visited into one shared MetadataBuilder; afterwards a ClassHeader is built only when both a
     * header kind and a version array were found, and the method returns null in every other case,
     * including a compatible version of a data-bearing kind that carried no data.
     */
    public static ClassMetadataHolder readMetadata(Class kClass) {
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        // Every builder field starts unset; the visitors below fill them, and the checks after the
        // loop treat null as not found.
        metadataBuilder.versionArray = null;
        metadataBuilder.extraString = null;
        // Stays false; it becomes the strict flag whenever bit 8 of extraInt is clear.
        boolean noFlag = false;
        metadataBuilder.extraInt = 0;
        metadataBuilder.data = null;
        metadataBuilder.strings = null;
        metadataBuilder.incompatibleData = null;
        metadataBuilder.headerKind = null;
        metadataBuilder.serializedIrFields = null;
        // getDeclaredAnnotations returns only annotations placed directly on kClass, so
        // annotations inherited from a superclass are never read here.
        ArrayIterator annotations = Background.arrayIterator(kClass.getDeclaredAnnotations());
        while (annotations.hasNext()) {
            Annotation annotation = (Annotation) annotations.next();
            Class annotationType = ComposableHelpers.javaClass(ComposableHelpers.annotationClass(annotation));
            ClassId classId = ClassLookup.classId(annotationType);
            FqName fqName = classId.asFqName();
            MetadataHandler metadataVisitor;
            // The two named annotations each get their own handler writing into the same builder;
            // any other annotation can contribute only through the old-style header table below.
            if (fqName.equals(MetadataKinds.METADATA)) {
                metadataVisitor = new JsonCodec(metadataBuilder);
            } else if (fqName.equals(MetadataKinds.SERIALIZED_IR)) {
                metadataVisitor = new DiffEngine(metadataBuilder);
            } else if (!MetadataBuilder.ignoreOldStyleHeaders && metadataBuilder.headerKind == null) {
                ClassKind classKind = (ClassKind) MetadataBuilder.headerKinds.get(classId);
                if (classKind != null) {
                    metadataBuilder.headerKind = classKind;
                    metadataVisitor = new SyncConfig(metadataBuilder, 0);
                } else {
                    metadataVisitor = null;
                }
            } else {
                metadataVisitor = null;
            }
            // Annotations that matched none of the cases above are dropped without any effect on
            // the builder.
            if (metadataVisitor != null) {
                FlingRunner.visitAnnotation(metadataVisitor, annotation, annotationType);
            }
        }
        MetadataVersion current = MetadataVersion.CURRENT;
        ClassHeader header;
        // The labelled block lets the empty-data case for three kinds leave with a null header
        // before anything is built.
        build: {
            // Without both a header kind and a version array there is no header, and the method
            // ends by returning null.
            if (metadataBuilder.headerKind != null && metadataBuilder.versionArray != null) {
                int[] versionArray = metadataBuilder.versionArray;
                // Bit 8 of extraInt selects strict version checking: extraInt 10 (binary 1010)
                // sets strict, extraInt 2 does not.
                boolean strict = (metadataBuilder.extraInt & 8) != 0 ? true : noFlag;
                MetadataVersion version = new MetadataVersion(versionArray, strict);
                // An incompatible version still produces a header, but data is moved into
                // incompatibleData and cleared, so readers see it only as incompatible. The
                // empty-data check in the else branch runs only for compatible versions, so an
                // incompatible class with no data still gets a header.
                if (!version.isCompatibleWith(current)) {
                    metadataBuilder.incompatibleData = metadataBuilder.data;
                    metadataBuilder.data = null;
                } else {
                    ClassKind kind = metadataBuilder.headerKind;
                    // For CLASS, FILE_FACADE and MULTIFILE_CLASS_PART a compatible version with no
                    // data counts as no header at all and the method returns null.
                    if ((kind == ClassKind.CLASS || kind == ClassKind.FILE_FACADE || kind == ClassKind.MULTIFILE_CLASS_PART)
                            && metadataBuilder.data == null) {
                        header = null;
                        break build;
                    }
                }
                String[] serializedIrFields = metadataBuilder.serializedIrFields;
                // serializedIrFields is checked through StringPool.check but is not passed on to
                // the header built below.
                if (serializedIrFields != null) {
                    StringPool.check(serializedIrFields);
                }
                ClassKind kind = metadataBuilder.headerKind;
                String[] data = metadataBuilder.data;
                String[] incompatibleData = metadataBuilder.incompatibleData;
                String[] strings = metadataBuilder.strings;
                String extraString = metadataBuilder.extraString;
                int extraInt = metadataBuilder.extraInt;
                // The header receives kind, version, data, incompatibleData, strings, extraString
                // and extraInt exactly as the visitors and the version check left them.
                header = new ClassHeader(kind, version, data, incompatibleData, strings, extraString, extraInt);
            } else {
                header = null;
            }
        }
        if (header == null) {
            return null;
        }
        return new ClassMetadataHolder(kClass, header);
    }

    /**
     * Builds a substitution that maps each type constructor of from's declared type parameters to
     * a projection of the default type of to's parameter at the same position. The two lists are
     * paired with CollectionUtils.zip, turned into a map, and wrapped with the constant 1 in a
     * MapsKtSubstitution.
     */
    public static final MapsKtSubstitution combineSubstitutions(ClassDescriptor from, ClassDescriptor to) {
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        Iterable fromParameters = from.getDeclaredTypeParameters();
        ArrayList constructors = new ArrayList<>(Collections2.collectionSizeOrDefault(fromParameters, 10));
        for (TypeParam typeParam : (Iterable<TypeParam>) fromParameters) {
            constructors.add(typeParam.getTypeConstructor());
        }
        Iterable toParameters = to.getDeclaredTypeParameters();
        ArrayList projections = new ArrayList<>(Collections2.collectionSizeOrDefault(toParameters, 10));
        for (TypeParam typeParam : (Iterable<TypeParam>) toParameters) {
            TypeImpl defaultType = typeParam.getDefaultType();
            projections.add(new SubstitutionEntry(defaultType));
        }
        // Pairs go by position: the first constructor of from maps to the default type of the
        // first parameter of to, the second to the second, and so on.
        Map map = MapsKt.toMap(CollectionUtils.zip(constructors, projections));
        return new MapsKtSubstitution(map, 1);
    }

    /**
     * Creates a type from a classifier plus explicit projections. Only a ClassifierTypeHolder
     * whose descriptor is non-null is accepted; any other classifier, or a holder without a
     * descriptor, falls through to UnsupportedTypeException naming the classifier and its runtime
     * class.
     */
    public static final TypeProjection createTypeFromClassifier(ClassifierType classifier, List arguments, boolean nullable,
            List annotations) {
        ClassifierTypeHolder holder;
        if (classifier instanceof ClassifierTypeHolder) {
            holder = (ClassifierTypeHolder) classifier;
        } else {
            holder = null;
        }
        if (holder != null) {
            ClassifierDescriptor descriptor = holder.getDescriptor();
            if (descriptor != null) {
                TypeConstructor typeConstructor = descriptor.getTypeConstructor();
                List parameters = typeConstructor.getParameters();
                // Arity must match exactly: a class with 2 type parameters given 1 argument throws
                // IllegalArgumentException with the message "Class declares 2 type parameters, but
                // 1 were provided."
                if (parameters.size() != arguments.size()) {
                    String message = "Class declares " + parameters.size() + " type parameters, but " + arguments.size()
                            + " were provided.";
                    throw new IllegalArgumentException(message);
                }
                VarianceKind attributes;
                if (annotations.isEmpty()) {
                    attributes = VarianceKind.EMPTY;
                } else {
                    attributes = VarianceKind.EMPTY;
                }
                Object star = TypeProjection.STAR;
                List typeParameters = typeConstructor.getParameters();
                ArrayList projections = new ArrayList<>(Collections2.collectionSizeOrDefault(arguments, 10));
                // index tracks the argument position so that a star argument can take the type
                // parameter at the same position.
                Iterator iterator = arguments.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object argument = iterator.next();
                    int nextIndex = index + 1;
                    // A negative index can only come from int overflow after more than
                    // Integer.MAX_VALUE arguments; that case is handed to
                    // ListUtils.throwIndexOverflow.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Each argument must be an EmptyMarker carrying an optional type and a
                    // variance; any other element type fails this cast with ClassCastException.
                    EmptyMarker projection = (EmptyMarker) argument;
                    TypeProjection argumentType = (TypeProjection) projection.type;
                    KotlinTypeRef type;
                    if (argumentType != null) {
                        type = argumentType.type;
                    } else {
                        type = null;
                    }
                    VarianceEnum variance = projection.variance;
                    int mapped;
                    // A null variance marks a star argument; non-null variances are mapped through
                    // the switch table by their ordinal.
                    if (variance == null) {
                        mapped = -1;
                    } else {
                        mapped = ClassifierTypeMappings.$SwitchMap$unnamed$VarianceEnum[variance.ordinal()];
                    }
                    SubstitutionEntry entry;
                    // Mapped values 1, 2 and 3 become INVARIANT, IN_VARIANCE and OUT_VARIANCE
                    // projections of the argument's type, which may be null when the argument
                    // carried none; any other mapped value ends in noWhenBranchMatched and a null
                    // return.
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                if (mapped != 3) {
                                    RuntimeHelpers.noWhenBranchMatched();
                                    return null;
                                }
                                entry = new SubstitutionEntry(type, ProjectionVariance.OUT_VARIANCE);
                            } else {
                                entry = new SubstitutionEntry(type, ProjectionVariance.IN_VARIANCE);
                            }
                        } else {
                            entry = new SubstitutionEntry(type, ProjectionVariance.INVARIANT);
                        }
                    } else {
                        // For a star argument the projection is built from the type parameter at
                        // the same position, which the arity check above guarantees exists.
                        TypeParam typeParam = (TypeParam) typeParameters.get(index);
                        entry = new SubstitutionEntry(typeParam);
                    }
                    projections.add(entry);
                    index = nextIndex;
                }
                // The nullable flag is applied to the built simple type, and the projection list
                // keeps the arguments' original order.
                TypeImpl simpleType = KotlinTypes.simpleType(attributes, typeConstructor, projections, nullable);
                return new TypeProjection(simpleType, null);
            }
        }
        String message = "Cannot create type for an unsupported classifier: " + classifier + " ("
                + String.valueOf(classifier.getClass()) + ")";
        throw new UnsupportedTypeException(message);
    }

    /**
     * Binary search for the paragraph whose half-open character range [startIndex, endIndex)
     * contains index. With ranges [0,5) and [5,12), index 7 probes position 0 (end 5 is at most 7,
     * so go right), then position 1 (5 ≤ 7 < 12), and returns 1. Indexes beyond the last end, and
     * misses, are passed to Preconditions.fail with debug text.
     */
    public static final int findParagraphIndex(int index, List paragraphs) {
        int lastEnd = ((ParagraphRange) CollectionUtils.last(paragraphs)).endIndex;
        // Only indexes at or below the last paragraph's end pass this precondition; lastEnd is
        // read beforehand for the failure message.
        if (index > ((ParagraphRange) CollectionUtils.last(paragraphs)).endIndex) {
            Preconditions.fail("Index " + index + " should be less or equal than last line's end " + lastEnd);
        }
        int high = paragraphs.size() - 1;
        int low = 0;
        int found;
        while (true) {
            if (low > high) {
                // A miss leaves found as -(insertion point + 1), which is at most -1 and therefore
                // fails the range check below.
                found = -(low + 1);
                break;
            }
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // the midpoint non-negative even if the sum overflows int.
            found = low + high >>> 1;
            ParagraphRange range = (ParagraphRange) paragraphs.get(found);
            int comparison;
            // A range starting after index sends the search left, one ending at or before index
            // sends it right, and a range containing index stops it.
            if (range.startIndex > index) {
                comparison = 1;
            } else if (range.endIndex <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = found + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = found - 1;
        }
        // Only a hit inside [0, size) returns directly; otherwise the failure message gives found,
        // the list size, index and every paragraph joined through JoinHelpers.joinToString.
        if (found >= 0 && found < paragraphs.size()) {
            return found;
        }
        int size = paragraphs.size();
        String joined = JoinHelpers.joinToString(paragraphs, null, new t25(18), 31);
        Preconditions.fail(IntHashing.builderOf("Found paragraph index ", found, " should be in range [0, ", size,
                ").\nDebug info: index=").append(index).append(", paragraphs=[").append(joined).append("]").toString());
        return found;
    }

    /**
     * Same binary search as findParagraphIndex over the line range [startLineIndex, endLineIndex),
     * but without a precondition or failure call: a miss returns -(insertion point + 1). For
     * lineIndex 9 with line ranges [0,3) and [3,8), both probes go right, low ends at 2 and the
     * result is -3.
     */
    public static final int findLineIndex(int lineIndex, List paragraphs) {
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            ParagraphRange range = (ParagraphRange) paragraphs.get(middle);
            int comparison;
            if (range.startLineIndex > lineIndex) {
                comparison = 1;
            } else if (range.endLineIndex <= lineIndex) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        return -(low + 1);
    }

    /**
     * Finds the paragraph covering vertical position y by searching [top, bottom) ranges. y at or
     * below 0 returns 0 and y at or beyond the last paragraph's bottom returns the last index, so
     * only values strictly between can miss. With ranges [0,20) and [20,50), y = 30 returns 1 and
     * y = 75 returns 1 through the clamp.
     */
    public static final int findLineIndexForY(float y, ArrayList paragraphs) {
        if (y <= 0.0F) {
            return 0;
        }
        if (y >= ((ParagraphRange) CollectionUtils.last(paragraphs)).bottom) {
            return paragraphs.size() - 1;
        }
        int high = paragraphs.size() - 1;
        int low = 0;
        // A gap between one paragraph's bottom and the next one's top makes the search miss, and
        // the negative -(insertion point + 1) is returned to the caller.
        while (low <= high) {
            int middle = low + high >>> 1;
            ParagraphRange range = (ParagraphRange) paragraphs.get(middle);
            int comparison;
            if (range.top > y) {
                comparison = 1;
            } else if (range.bottom <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        return -(low + 1);
    }

    /**
     * Calls action on each non-empty paragraph overlapping range, starting at the paragraph
     * containing the lower bound from TextUtil.min and stopping at the first paragraph that starts
     * at or after the upper bound from TextUtil.max. With paragraphs [0,5), [5,5) and [5,12) and
     * range 3 to 8, action receives the first and third paragraphs.
     */
    public static final void forEachLineInRange(ArrayList paragraphs, long range, Function1 action) {
        int index = findParagraphIndex(TextUtil.min(range), paragraphs);
        int size = paragraphs.size();
        for (; index < size; index++) {
            ParagraphRange paragraph = (ParagraphRange) paragraphs.get(index);
            if (paragraph.startIndex >= TextUtil.max(range)) {
                break;
            }
            // Empty paragraphs are passed over, yet they still take part in the stop test above
            // because that test runs first.
            if (paragraph.startIndex != paragraph.endIndex) {
                action.invoke(paragraph);
            }
        }
    }

    /**
     * Returns a TaskResult already holding exception, the failing counterpart of completedTask.
     */
    public static TaskResult failedTask(Exception exception) {
        TaskResult task = new TaskResult();
        task.setException(exception);
        return task;
    }

    /**
     * Depth-first focus search in ascending child order that asks visitor about the first node
     * able to take focus. The focus-state ordinal picks the route: 0 and 2 search the children, 1
     * follows the focused child and then its later siblings through searchFocusFallback, and 3
     * visits node itself when canFocus allows and otherwise searches its children.
     */
    public static final boolean searchFocus(FocusModifierA node, FocusVisitor visitor) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusModifierA focusedChild = ConnectionFactory.findActiveFocusNode(node);
                if (focusedChild != null) {
                    // The focused child's own subtree is searched first; only when nothing there
                    // accepts does the search move past that child in direction 1.
                    return searchFocus(focusedChild, visitor) || searchFocusFallback(node, focusedChild, 1, visitor);
                }
                // An ordinal-1 node without a focused child is an inconsistent tree; the state is
                // reported through RuntimeHelpers.illegalState and the search answers false.
                RuntimeHelpers.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (node.getFocusProperties().canFocus) {
                        // The visitor's Boolean decides the result directly; it is unboxed on
                        // return, so a null reply would throw NullPointerException.
                        return (Boolean) visitor.invoke(node);
                    }
                    return searchChildrenFocus(node, visitor);
                }
                // Any ordinal beyond 3 is reported as an unmatched branch and answered with false.
                RuntimeHelpers.noWhenBranchMatched();
                return false;
            }
        }
        return searchChildrenFocus(node, visitor);
    }

    /**
     * Like buildComponent, but the component declares a required Context dependency and its
     * factory is a TaskDispatcher built from the constant 5, name and initializer.
     */
    public static Component buildContextComponent(String name, ComponentInitializer initializer) {
        ComponentBuilder builder = Component.builder(ComponentFactory.class);
        builder.type = 1;
        builder.add(SomeContext.required(Context.class));
        builder.factory = new TaskDispatcher(5, name, initializer);
        return builder.build();
    }

    /**
     * Fuses flow with settings where each bit of defaults swaps in a fixed value: bit 1 replaces
     * context with EmptyContext.INSTANCE, bit 2 replaces capacity with -3, and bit 4 replaces
     * onBufferOverflow with SUSPEND. With defaults 5, only capacity keeps the caller's value.
     */
    public static FlowHandle collectLatestOrDefault(FusibleFlow flow, CoroutineContextRef context, int capacity,
            OverflowMode onBufferOverflow, int defaults) {
        return flow.fuse((defaults & 1) != 0 ? EmptyContext.INSTANCE : context, (defaults & 2) != 0 ? -3 : capacity,
                (defaults & 4) != 0 ? OverflowMode.SUSPEND : onBufferOverflow);
    }

    /**
     * Fallback once a focused child's subtree has nothing to offer: searchActiveParent first tries
     * the siblings after focusedChild in direction, then a beyond-bounds search starts from node
     * with the owner's current active focus target. A null result from that search is treated as
     * no answer and becomes false.
     */
    public static final boolean searchFocusFallback(FocusModifierA node, FocusModifierA focusedChild, int direction,
            FocusVisitor visitor) {
        if (searchActiveParent(node, focusedChild, direction, visitor)) {
            return true;
        }
        // The active focus target is read once, before the beyond-bounds search starts, and handed
        // to jb1 together with direction, node, focusedChild and visitor.
        FocusModifierA activeTarget = ((FocusOwnerImpl) NodeUtils.requireOwner(node).getFocusOwner()).getActiveFocusTarget();
        Boolean result = (Boolean) Background.searchBeyondBounds(node, direction,
                new jb1(direction, 2, activeTarget, node, focusedChild, visitor));
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Returns StateColors built from color-scheme tokens and cached in
     * colorScheme.cachedStateColors, so every later call on the same scheme returns the instance
     * built first, without reading the tokens again.
     */
    public static StateColors getDefaultPadding(TextStyleHolder colorScheme) {
        StateColors cached = colorScheme.cachedStateColors;
        if (cached == null) {
            StateColors colors;
            // The first six fields come from tokens 14, 30, 14, 31, 18 and 18 as they are; the
            // last two reuse token 18 at alpha 0.38.
            colors = new StateColors(ColorTokens.fromToken(colorScheme, 14), ColorTokens.fromToken(colorScheme, 30),
                    ColorTokens.fromToken(colorScheme, 14), ColorTokens.fromToken(colorScheme, 31),
                    ColorTokens.fromToken(colorScheme, 18), ColorTokens.fromToken(colorScheme, 18),
                    Color2.withAlpha(0.38F, ColorTokens.fromToken(colorScheme, 18)),
                    Color2.withAlpha(0.38F, ColorTokens.fromToken(colorScheme, 18)));
            // The assignment both fills the cache and yields the value returned to this first
            // caller.
            return colorScheme.cachedStateColors = colors;
        }
        return cached;
    }

    /**
     * Returns the TagHolder stored on view under one fixed tag key, creating and storing an empty
     * one on the first call so later calls for the same view share that instance.
     */
    public static final TagHolder viewTagHolder(View view) {
        // A tag of another type stored under this key would fail the cast with ClassCastException.
        TagHolder tag = (TagHolder) view.getTag(2131362242);
        if (tag == null) {
            tag = new TagHolder();
            view.setTag(2131362242, tag);
        }
        return tag;
    }

    /**
     * Packs value narrowed to float with tag 1L << 32 (4294967296); packDouble(0.1) stores the
     * float nearest 0.1, so any precision beyond float is lost.
     */
    public static final long packDouble(double value) {
        return packFloatBits((float) value, 4294967296L);
    }

    /**
     * Converts value to float, which is exact only up to 2^24 in magnitude, and tags it with 1L <<
     * 32. packInt(12) gives 0x1_4140_0000, since 12.0f has raw bits 0x41400000.
     */
    public static final long packInt(int value) {
        return packFloatBits(value, 4294967296L);
    }

    /**
     * Returns the string for resId from the Resources read out of a composition local. The first
     * consume only registers a read of its local and its value is discarded, so the calling
     * composition also tracks that local.
     */
    public static final String getStringResource(Composer composer, int resId) {
        CompositionLocalKey configurationLocal = AndroidCompositionLocals_androidKt.a;
        Composer impl = (Composer) composer;
        impl.consume(configurationLocal);
        return ((Resources) impl.consume(AndroidCompositionLocals_androidKt.c)).getString(resId);
    }

    /**
     * Escapes HTML-special characters with TextUtils.htmlEncode; stringOrResource and
     * stringWithArgs pass every argument through it before it is formatted into a resource string.
     */
    public static final String escapeHtml(String html) {
        return TextUtils.htmlEncode(html);
    }

    /**
     * Accepts only statuses from 200 through 299: 200 and 204 give true, while 199 and 304 give
     * false.
     */
    public static final boolean isSuccessful(HttpResponse response) {
        int statusCode = response.statusCode;
        return 200 <= statusCode && statusCode < 300;
    }

    /**
     * size packs two ints into one long: Vertical returns the low 32 bits and any other
     * orientation the high 32 bits. For size (100L << 32) | 40, Vertical yields 40 and the other
     * orientations 100.
     */
    public static final int getMainAxisSize(LayoutSize layoutSize, Shape2 orientation) {
        // The signed >> keeps a negative high half negative when narrowed to int, and masking
        // before the cast keeps the low half's exact bit pattern.
        return (int) (orientation == Shape2.Vertical ? layoutSize.size & 0xffffffffL : layoutSize.size >> 32);
    }

    /**
     * Returns formatResId filled with the escaped text, or the string fallbackResId when text is
     * null. Each branch runs in its own group, keyed -785480798 and -785413993, so switching
     * between null and non-null text does not reuse one slot for different content.
     */
    public static final String stringOrResource(String text, int formatResId, int fallbackResId, Composer composer) {
        if (text != null) {
            Composer impl = (Composer) composer;
            impl.startReplaceGroup(-785480798);
            String formatted = ComposeUtilsKt2.formatStringResource(formatResId, new Object[]{escapeHtml(text)}, composer);
            impl.endReplaceGroup();
            return formatted;
        }
        return CompositionKeys.groupString((Composer) composer, -785413993, fallbackResId, composer, false);
    }

    /**
     * Renders a row whose title and icon depend on enabled, delegating the drawing to
     * renderSimpleItem. Each parameter owns a three-bit slot of dirty starting at bit 1: 4, 32,
     * 256 and 2048 mark modifier, enabled, tint and onClick as changed, while 2, 16, 128 and 1024
     * mark them unchanged.
     */
    public static final void DisplayRow(Modifier modifier, boolean enabled, long tint, ValueProvider onClick,
            Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1626967366);
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16)
                | (impl.changed(tint) ? 256 : 128) | (impl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the unchanged bit of each of the four slots; only when it reads
        // 0x492 (1170), meaning every slot unchanged with bit 0 clear, and the composer is
        // skipping, is the body skipped.
        if (((dirty & 0x493) != 1170 || !impl.getSkipping())) {
            // Each branch passes its own group key, so toggling enabled switches groups instead of
            // reusing one slot for a different resource.
            String title = enabled ? CompositionKeys.groupStringOf(impl, -278683577, 2131886329, impl, false)
                    : CompositionKeys.groupStringOf(impl, -278613207, 2131886324, impl, false);
            PainterResource icon;
            if (enabled) {
                impl.startReplaceGroup(-278507962);
                icon = Painters.painterResource(2131234485, 0, impl);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-278436507);
                icon = Painters.painterResource(2131231436, 0, impl);
                impl.endReplaceGroup();
            }
            // Shifting left by 3 moves tint from slot 2 (0x380) to slot 3 (0x1c00) and onClick
            // from slot 3 to slot 4 (0xe000), where renderSimpleItem keeps them. modifier stays in
            // slot 0 (0xe), the icon slot gets the constant 0x200, and the title slot is left 0 so
            // renderSimpleItem compares the title itself.
            int shifted = dirty << 3;
            renderSimpleItem(modifier, title, icon, tint, onClick, impl,
                    dirty & 0xe | 0x200 | shifted & 0x1c00 | shifted & 0xe000);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope receives an eb4 built from the original changed flags, not dirty,
        // together with tint, onClick, modifier and enabled.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new eb4(changed, 0, tint, onClick, modifier, enabled);
        }
    }

    /**
     * Backward-order counterpart of searchChildrenFocus: collects the nearest focus targets below
     * node, sorts them with FocusOrderComparator, and offers them from last to first to
     * visitFocusedChildrenMatch, stopping at the first that reports true.
     */
    public static final boolean visitFocusedChildren(FocusModifierA node, FocusVisitor visitor) {
        // children is a growable array of the targets found so far; it starts with room for 16.
        Object[] children = new FocusModifierA[16];
        // An unattached node is reported through Preconditions2.illegalState before the walk
        // begins.
        if (!node.getNode().isAttached()) {
            Preconditions2.illegalState("visitChildren called on an unattached node");
        }
        NodeStack stack = new NodeStack(new ModifierNode[16]);
        // The walk starts at node's next node in its own modifier chain; when there is none, the
        // children of node are pushed instead.
        ModifierNode child = node.getNode().getChild$ui();
        if (child == null) {
            NodeUtils.addChildrenOf(stack, node.getNode());
        } else {
            stack.add(child);
        }
        int count = 0;
        while (true) {
            int size = stack.size;
            if (size == 0) {
                break;
            }
            size--;
            ModifierNode current = (ModifierNode) stack.removeAt(size);
            // 0x400 is the kind bit this walk follows. A node whose aggregate child set lacks it
            // has no such node along its chain or below, so the walk only queues its children and
            // moves on.
            if ((current.getAggregateChildKindSet$ui() & 0x400) == 0) {
                NodeUtils.addChildrenOf(stack, current);
                continue;
            }
            // The chain is followed to the first node carrying 0x400; after that node is handled
            // the break leaves the chain, so targets nested further below it are not collected by
            // this walk.
            for (; current != null; current = current.getChild$ui()) {
                if ((current.getKindSet$ui() & 0x400) != 0) {
                    NodeStack branches = null;
                    while (current != null) {
                        // Each target is appended; when the array is full it grows to the larger
                        // of count + 1 and twice its length, so 16 slots become 32.
                        if (current instanceof FocusModifierA) {
                            FocusModifierA focusTarget = (FocusModifierA) current;
                            int next = count + 1;
                            if (children.length < next) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = focusTarget;
                            count = next;
                        } else if ((current.getKindSet$ui() & 0x400) != 0 && current instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui()) {
                                if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new NodeStack(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            // With exactly one match the loop restarts on that delegate; with none
                            // or several, the next node comes from branches.
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pop(branches);
                    }
                    break;
                }
            }
        }
        // Sorting fixes the visiting order; only the first count entries are sorted, so the unused
        // tail of the array is left alone.
        Arrays.sort(children, 0, count, FocusOrderComparator.INSTANCE);
        int index = count - 1;
        if (index < children.length) {
            // Descending order: the target sorted last is tried first. Candidates that fail
            // isEligibleForSearch are passed over without being visited.
            for (; index >= 0; index--) {
                FocusModifierA candidate = (FocusModifierA) children[index];
                if (ConnectionFactory.isEligibleForSearch(candidate) && visitFocusedChildrenMatch(candidate, visitor)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Renders a single row through renderSimpleItem with a fixed title and icon. Shifting dirty
     * left by 6 moves tint from slot 1 (0x70) to slot 3 (0x1c00) and onHelpClick from slot 2
     * (0x380) to slot 4 (0xe000), their positions in renderSimpleItem.
     */
    public static final void HeaderSection(Modifier modifier, long tint, ValueProvider onHelpClick, Composer composer,
            int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1216639070);
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(tint) ? 32 : 16)
                | (impl.changedInstance(onHelpClick) ? 256 : 128);
        // 0x93 covers bit 0 and the unchanged bits of the three slots; 0x92 (146) means all three
        // unchanged.
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            String title = ComposeUtilKt.getStringResource(impl, 2131886325);
            PainterResource icon = Painters.painterResource(2131232280, 0, impl);
            int shifted = dirty << 6;
            renderSimpleItem(modifier, title, icon, tint, onHelpClick, impl,
                    dirty & 0xe | 0x200 | shifted & 0x1c00 | shifted & 0xe000);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new fb4(modifier, tint, onHelpClick, changed, 0);
        }
    }

    /**
     * Forward-order child search used by searchFocus: collects the nearest focus targets below
     * node by the same walk as visitFocusedChildren, sorts them with FocusOrderComparator and
     * offers them first to last to searchFocus until one accepts.
     */
    public static final boolean searchChildrenFocus(FocusModifierA node, FocusVisitor visitor) {
        Object[] children = new FocusModifierA[16];
        if (!node.getNode().isAttached()) {
            Preconditions2.illegalState("visitChildren called on an unattached node");
        }
        NodeStack stack = new NodeStack(new ModifierNode[16]);
        ModifierNode child = node.getNode().getChild$ui();
        if (child == null) {
            NodeUtils.addChildrenOf(stack, node.getNode());
        } else {
            stack.add(child);
        }
        int count = 0;
        while (true) {
            int size = stack.size;
            if (size == 0) {
                break;
            }
            size--;
            ModifierNode current = (ModifierNode) stack.removeAt(size);
            if ((current.getAggregateChildKindSet$ui() & 0x400) == 0) {
                NodeUtils.addChildrenOf(stack, current);
                continue;
            }
            for (; current != null; current = current.getChild$ui()) {
                if ((current.getKindSet$ui() & 0x400) != 0) {
                    NodeStack branches = null;
                    while (current != null) {
                        if (current instanceof FocusModifierA) {
                            FocusModifierA focusTarget = (FocusModifierA) current;
                            int next = count + 1;
                            if (children.length < next) {
                                int length = children.length;
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = focusTarget;
                            count = next;
                        } else if ((current.getKindSet$ui() & 0x400) != 0 && current instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui()) {
                                if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new NodeStack(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pop(branches);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, FocusOrderComparator.INSTANCE);
        // Ascending order is what separates this from visitFocusedChildren, which walks the same
        // sorted list backwards and visits through visitFocusedChildrenMatch.
        for (int index = 0; index < count; index++) {
            FocusModifierA candidate = (FocusModifierA) children[index];
            if (ConnectionFactory.isEligibleForSearch(candidate) && searchFocus(candidate, visitor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the sharing-option list from items: each ToggleSharingItem, ReplySharingItem or
     * CountSharingItem becomes one IconState whose icon, colours, title and click handler depend
     * on its flags, and other item types add nothing. Fewer than five entries go to
     * ExpandableItemList with a moreTitle row, five or more to ItemList, and a footer text
     * follows.
     */
    public static final void ContentList(List items, boolean expanded, MutableState showAllUseCases,
            ValueProvider onStartClick, ValueProvider onReplyClick, ValueProvider onUserSelectClick,
            Function1 onActionClick, Composer composer, int changed) {
        // Resource ids for the enabled and disabled icon and badge, shared by every branch of the
        // loop below.
        Integer disabledBadge = 2131230870;
        Integer disabledIcon = 2131233390;
        Integer enabledBadge = 2131231490;
        Integer enabledIcon = 2131233388;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1123087887);
        // onActionClick's slot begins at bit 19 (1048576 for changed, 524288 for unchanged).
        // showAllUseCases, slot 2, is never compared here, so only the caller's changed flags fill
        // it.
        int dirty = changed | (impl.changedInstance(items) ? 4 : 2) | (impl.changed(expanded) ? 32 : 16)
                | (impl.changedInstance(onStartClick) ? 2048 : 1024) | (impl.changedInstance(onReplyClick) ? 16384 : 8192)
                | (impl.changedInstance(onUserSelectClick) ? 131072 : 65536)
                | (impl.changedInstance(onActionClick) ? 1048576 : 524288);
        // 0x92493 spans bit 0 and the unchanged bit of slots 0 to 6; 0x92492 (599186) means every
        // one of them unchanged.
        if (((0x92493 & dirty) != 599186 || !impl.getSkipping())) {
            SectionHeaders.SectionHeader(null, ComposeUtilKt.getStringResource(impl, 2131887035), false, impl, 0, 5);
            impl.startReplaceGroup(-1250653406);
            ArrayList entries = new ArrayList<>();
            Iterator iterator = items.iterator();
            EmptyValue empty;
            while (true) {
                // empty is re-read on each pass so that it is already set when the loop exits, for
                // the remembered-value checks after the loop.
                boolean hasNext = iterator.hasNext();
                empty = ComposeKeyValue.EMPTY;
                IconState entry = null;
                if (!hasNext) {
                    break;
                }
                SharingItem item = (SharingItem) iterator.next();
                // Every item kind opens its own keyed group, and each enabled or disabled variant
                // a nested one, so a change of kind or flag never reuses another branch's slots.
                if (item instanceof ToggleSharingItem) {
                    impl.startReplaceGroup(100530937);
                    // The enabled variant passes the enabled icon and badge together with
                    // iconTint; the disabled one passes the disabled pair, primary where the
                    // enabled one passes onSurface, and onSurface where it passes iconTint. Both
                    // variants click through onReplyClick.
                    if (((ToggleSharingItem) item).enabled) {
                        impl.startReplaceGroup(-829269392);
                        ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                        long primary = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                        long onSurface = ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface;
                        String title = ComposeUtilKt.getStringResource(impl, 2131886344);
                        long iconTint = ((MaterialTheme) impl.consume(themeLocal)).colors.iconTint;
                        PlatformImageVector style = PlatformImageVector.STANDARD;
                        entry = new IconState(enabledIcon, primary, false, enabledBadge, onSurface, title, iconTint, style,
                                null, 0L, null, null, 0L, null, false, onReplyClick, null, null, false, 65009724);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-828775562);
                        ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                        long primary = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                        long badgeColor = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                        String title = ComposeUtilKt.getStringResource(impl, 2131886344);
                        long onSurface = ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface;
                        PlatformImageVector style = PlatformImageVector.STANDARD;
                        entry = new IconState(disabledIcon, primary, false, disabledBadge, badgeColor, title, onSurface,
                                style, null, 0L, null, null, 0L, null, false, onReplyClick, null, null, false, 65007676);
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                } else if (item instanceof ReplySharingItem) {
                    impl.startReplaceGroup(100536528);
                    ReplySharingItem replyItem = (ReplySharingItem) item;
                    // Available reply items click through onUserSelectClick in either state;
                    // unavailable ones get no badge, the extra true flag and onStartClick, exactly
                    // as disabled count items do further down.
                    if (replyItem.available) {
                        impl.startReplaceGroup(-441538251);
                        IconState replyEntry;
                        if (replyItem.enabled) {
                            impl.startReplaceGroup(-441527246);
                            ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                            long primary = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                            long onSurface = ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface;
                            String title = ComposeUtilKt.getStringResource(impl, 2131886342);
                            long iconTint = ((MaterialTheme) impl.consume(themeLocal)).colors.iconTint;
                            PlatformImageVector style = PlatformImageVector.STANDARD;
                            replyEntry = new IconState(enabledIcon, primary, false, enabledBadge, onSurface, title,
                                    iconTint, style, null, 0L, null, null, 0L, null, false, onUserSelectClick, null, null,
                                    false, 65009724);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-440991628);
                            ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                            long primary = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                            long badgeColor = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                            String title = ComposeUtilKt.getStringResource(impl, 2131886342);
                            long onSurface = ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface;
                            PlatformImageVector style = PlatformImageVector.STANDARD;
                            replyEntry = new IconState(disabledIcon, primary, false, disabledBadge, badgeColor, title,
                                    onSurface, style, null, 0L, null, null, 0L, null, false, onUserSelectClick, null,
                                    null, false, 65007676);
                            impl.endReplaceGroup();
                        }
                        impl.endReplaceGroup();
                        entry = replyEntry;
                    } else {
                        impl.startReplaceGroup(-440391809);
                        String title = ComposeUtilKt.getStringResource(impl, 2131886342);
                        ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                        long primary = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                        long badgeColor = ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface;
                        long onSurface = ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface;
                        PlatformImageVector style = PlatformImageVector.STANDARD;
                        entry = new IconState(disabledIcon, primary, false, null, badgeColor, title, onSurface, style,
                                null, 0L, null, null, 0L, null, true, onStartClick, null, null, false, 63959164);
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                } else if (item instanceof CountSharingItem) {
                    impl.startReplaceGroup(100544120);
                    CountSharingItem countItem = (CountSharingItem) item;
                    // actionFlags gathers onActionClick's slot (bits 19 to 21, shifted down 15
                    // into 0x70) and onStartClick's slot (0x1c00, shifted down 3 into 0x380), so
                    // the remember check below reads them in its usual positions.
                    int actionFlags = dirty >> 15 & 0x70 | dirty >> 3 & 0x380;
                    boolean itemEnabled = countItem.enabled;
                    int count = countItem.count;
                    if (itemEnabled) {
                        impl.startReplaceGroup(417094034);
                        impl.startReplaceGroup(417101536);
                        ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                        long primary = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                        long onSurface = ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface;
                        String title = ComposeUtilsKt2.formatStringResource(2131886343,
                                new Object[]{CompositionKeys2.formatCount(count)}, impl);
                        long iconTint = ((MaterialTheme) impl.consume(themeLocal)).colors.iconTint;
                        PlatformImageVector style = PlatformImageVector.STANDARD;
                        // XOR with 0x30 leaves at most 32 for a slot already known unchanged
                        // (0x10), known changed (0x20) or 0x30, so changed() is asked only for the
                        // rest; the || then counts 0x20 as changed. The non-short-circuit | keeps
                        // the changed(countItem) call running on every pass, and a change of
                        // countItem also rebuilds the handler.
                        boolean invalid = ((actionFlags & 0x70 ^ 0x30) > 32 && impl.changed(onActionClick)
                                || (actionFlags & 0x30) == 32) | impl.changed(countItem);
                        Object remembered = impl.rememberedValue();
                        // The l72 handler is created once and rebuilt only when invalid, so
                        // recompositions with the same callback and item keep the same instance.
                        if (invalid || remembered == empty) {
                            remembered = new l72(29, onActionClick, countItem);
                            impl.updateRememberedValue(remembered);
                        }
                        ValueProvider onItemClick = (ValueProvider) remembered;
                        entry = new IconState(enabledIcon, primary, false, enabledBadge, onSurface, title, iconTint, style,
                                null, 0L, null, null, 0L, null, false, onItemClick, null, null, false, 65009724);
                        impl.endReplaceGroup();
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(418460235);
                        ProvidableCompositionLocal themeLocal;
                        entry = new IconState(disabledIcon,
                                ((MaterialTheme) impl.consume(themeLocal = TextStyles.LocalTheme)).colors.primary, false,
                                null, ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface,
                                ComposeUtilsKt2.formatStringResource(2131886343,
                                        new Object[]{CompositionKeys2.formatCount(count)}, impl),
                                ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface,
                                PlatformImageVector.STANDARD, null, 0L, null, null, 0L, null, true, onStartClick, null,
                                null, false, 63959164);
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                } else {
                    // Unknown item kinds still open and close a keyed group, keeping slot
                    // positions stable across the loop, and contribute no entry.
                    impl.startReplaceGroup(-1177904647);
                    impl.endReplaceGroup();
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            impl.endReplaceGroup();
            // Under five entries the list can expand; the moreTitle row is coloured primary when
            // expanded and onSurface otherwise.
            if (entries.size() < 5) {
                impl.startReplaceGroup(-114814073);
                String moreTitle = ComposeUtilKt.getStringResource(impl, 2131887021);
                long moreColor;
                if (expanded) {
                    impl.startReplaceGroup(-114642736);
                    moreColor = ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.primary;
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-114572025);
                    moreColor = ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.onSurface;
                    impl.endReplaceGroup();
                }
                // The a06 handler is rebuilt when onStartClick (slot 3 reading 0x800) or expanded
                // (slot 1 reading 0x20) changed.
                int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object remembered = impl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new a06(expanded, showAllUseCases, onStartClick, 1);
                    impl.updateRememberedValue(remembered);
                }
                ItemLists.ExpandableItemList(entries, moreTitle, moreColor, (ValueProvider) remembered, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-114274363);
                ItemLists.ItemList(entries, null, impl, 0, 2);
                impl.endReplaceGroup();
            }
            // Footer choice: collapsed always uses 2131887034; expanded uses 2131887033 below five
            // entries and 2131886341 otherwise.
            int footerResId = !expanded ? 2131887034 : entries.size() < 5 ? 2131887033 : 2131886341;
            Modifier footerModifier = ListUtil.padding(
                    androidx.compose.foundation.layout.b.f(Modifier.Companion, 1.0F), 16.0F, 8.0F);
            String footer = ComposeUtilKt.getStringResource(impl, footerResId);
            ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
            BodyStyle bodyStyle = ((MaterialTheme) impl.consume(themeLocal)).typography.bodyMedium;
            TextComposable.Text(footer, footerModifier, ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0, 131064);
        } else {
            impl.skipToGroupEnd();
        }
        // The ab callback receives every argument and the caller's changed flags, not dirty.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ab(items, expanded, showAllUseCases, onStartClick, onReplyClick, onUserSelectClick,
                    onActionClick, changed);
        }
    }

    /**
     * Remembers the ng6 initializer once, then restores or creates a ModifierHolder through
     * rememberSaveable with ModifierHolder.SAVER. The empty inputs array gives rememberSaveable no
     * keys, so no input change resets the saved holder.
     */
    public static final ModifierHolder rememberModifierHolder(Composer composer) {
        Object[] inputs = new Object[0];
        Composer impl = (Composer) composer;
        Object remembered = impl.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ng6(6);
            impl.updateRememberedValue(remembered);
        }
        ValueProvider init = (ValueProvider) remembered;
        return (ModifierHolder) SaveableHelpers.rememberSaveable(inputs, ModifierHolder.SAVER, init, composer, 384);
    }

    /**
     * Shows a Card whose text, chosen by selected from two resources, is parsed from HTML into
     * styled text; onClick handles taps on the card.
     */
    public static final void ActionTextButton(boolean selected, ValueProvider onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1288559899);
        int dirty = (impl.changed(selected) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            String text = selected ? CompositionKeys.groupStringOf(impl, -929571370, 2131887028, impl, false)
                    : CompositionKeys.groupStringOf(impl, -929484942, 2131887029, impl, false);
            String plainText = new SpannableStringBuilder(text).toString();
            TextLayout annotated = AnnotatedStrings.fromHtml(plainText, 0L, impl, 1);
            // dirty >> 3 & 0xe moves onClick from slot 1 to slot 0, Card's first parameter, and
            // 0x6000030 fills slots 1 and 8 without a check.
            CardKt.Card(onClick, androidx.compose.foundation.layout.b.f(
                    ListUtil.paddingSides(Modifier.Companion, 0.0F, 16.0F, 1), 1.0F), false,
                    ContentShape.rounded(8.0F), CardColorDefaults.cardColors(
                            ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.cardContainer, 0L, 0L, impl, 0,
                            14), null, null, ComposableLambdas.rememberComposableLambda(915799376, new ek(annotated, 2), impl),
                    impl, dirty >> 3 & 0xe | 0x6000030, 228);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new r6(selected, onClick, changed);
        }
    }

    /**
     * Converts a packed size to pixels relative to fontSize: the value packFloatBits(Float.NaN,
     * 0L) falls back to fontSize, tag 1 converts through density.toPx, tag 2 multiplies fontSize
     * by the stored value, and any other tag yields NaN. For tag 2 with value 1.5 and fontSize 14
     * the result is 21.
     */
    public static final float resolveTextSize(long size, float fontSize, Density2 density) {
        if (TextUnitValue.isEqual(size, packFloatBits(Float.NaN, 0L))) {
            return fontSize;
        }
        long type = TextUnitValue.getType(size);
        if (TextUnitType.isEqual(type, 4294967296L)) {
            return density.toPx(size);
        }
        if (TextUnitType.isEqual(type, 8589934592L)) {
            return TextUnitValue.getValue(size) * fontSize;
        }
        return Float.NaN;
    }

    /**
     * Remembers a sheet state and hands everything to ModalSheet. Each parameter is compared only
     * when the caller left its slot 0; a caller that already knows a parameter's state passes it
     * through changed and the comparison is skipped.
     */
    public static final void RoutePanel(boolean visible, SharingStateHolder sharingState, String route, Function1 onAction,
            ValueProvider onDismiss, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1677238095);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(sharingState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(route) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !impl.getSkipping())) {
            IconColorHolder sheetState = ComposeUtilsKt2.rememberSheetState(impl);
            // The sheet state is inserted as ModalSheet's second argument, so every later slot
            // moves up 3 bits: sharingState from 0x70 to 0x380, route to 0x1c00, onAction to
            // 0xe000 and onDismiss to 0x70000. visible keeps 0xe, and the new slot stays 0 so
            // ModalSheet compares the sheet state itself.
            int shifted = dirty << 3;
            ModalSheet(visible, sheetState, sharingState, route, onAction, onDismiss, impl,
                    dirty & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new zt0(visible, sharingState, route, onAction, onDismiss, changed, 5);
        }
    }

    /**
     * Like resolveTextSize but without the unspecified check and with large-font handling for tag
     * 1: at a font scale up to 1.05 it converts through toPx, and above that it scales fontSize by
     * the ratio of size to fontSize expressed in the same unit. With size 16 and toSp(fontSize)
     * reading 14, the factor is 16/14, so fontSize 42 becomes 48.
     */
    public static final float resolveRelativeSize(long size, float fontSize, Density2 density) {
        long type = TextUnitValue.getType(size);
        float factor;
        if (TextUnitType.isEqual(type, 4294967296L)) {
            // The negated comparison also sends a NaN font scale down the toPx path, since NaN >
            // 1.05 is false.
            if (!(density.getFontScale() > 1.05)) {
                return density.toPx(size);
            }
            long scaled = density.toSp(fontSize);
            factor = TextUnitValue.getValue(size) / TextUnitValue.getValue(scaled);
        } else {
            if (!TextUnitType.isEqual(type, 8589934592L)) {
                return Float.NaN;
            }
            factor = TextUnitValue.getValue(size);
        }
        return factor * fontSize;
    }

    /**
     * Shows a bottom sheet for sharingState: remembers a coroutine scope once, builds a dismiss
     * handler remembered against that scope, iconColors and onDismiss, and gives BottomSheet two
     * composable lambdas that read sheetState, visible, route, onAction, the scope and the dismiss
     * handler.
     */
    public static final void ModalSheet(boolean visible, IconColorHolder iconColors, SharingStateHolder sharingState,
            String route, Function1 onAction, ValueProvider onDismiss, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(39729398);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(visible) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(iconColors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changedInstance(sharingState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.changed(route) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= impl.changedInstance(onAction) ? 16384 : 8192;
        }
        // The sixth slot, onDismiss, starts at bit 16: 131072 for changed, 65536 for unchanged.
        int dirty = (0x30000 & changed) == 0 ? flags | (impl.changedInstance(onDismiss) ? 131072 : 65536) : flags;
        // 0x12493 spans bit 0 and the unchanged bits of slots 0 to 5; 0x12492 (74898) means every
        // slot unchanged.
        if (((0x12493 & dirty) != 74898 || !impl.getSkipping())) {
            Object remembered = impl.rememberedValue();
            EmptyValue empty = ComposeKeyValue.EMPTY;
            // The coroutine scope is created on the first composition and kept afterwards; no key
            // ever replaces it.
            if (remembered == empty) {
                remembered = ViewModelHelpers.rememberCoroutineScope(impl);
                impl.updateRememberedValue(remembered);
            }
            CoroutineScope4 coroutineScope = (CoroutineScope4) remembered;
            SheetState sheetState = sharingState.state.sheetState;
            // The dismiss handler is rebuilt when the scope instance, iconColors (slot 1 reading
            // 0x20) or onDismiss (slot 5 reading 0x20000) changed; the non-short-circuit | runs
            // changedInstance on every pass.
            boolean invalid = impl.changedInstance(coroutineScope) | (dirty & 0x70) == 32 | (0x70000 & dirty) == 131072;
            Object rememberedDismiss = impl.rememberedValue();
            if (invalid || rememberedDismiss == empty) {
                rememberedDismiss = new h5(coroutineScope, iconColors, onDismiss, 7);
                impl.updateRememberedValue(rememberedDismiss);
            }
            ValueProvider dismiss = (ValueProvider) rememberedDismiss;
            // dirty << 3 & 0x380 moves iconColors from slot 1 to slot 2, matching its third
            // position in BottomSheet's argument list.
            ComposeUtilsKt2.BottomSheet(dismiss, null, iconColors, 0.0F, false, null,
                    ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.sheetContainer, 0L, 0L,
                    ComposableLambdas.rememberComposableLambda(1794998753, new hb4(sheetState, visible, 0), impl), null, null,
                    ComposableLambdas.rememberComposableLambda(-1005475500,
                            new bb4(sharingState, sheetState, visible, onAction, route, coroutineScope, dismiss), impl),
                    impl, dirty << 3 & 0x380, 3078, 7098);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new cc(visible, iconColors, sharingState, route, onAction, onDismiss, changed, 6);
        }
    }

    /**
     * Tries the siblings after focusedChild among node's focus-target children. Direction 1 walks
     * the sorted list upward through searchFocus, direction 2 downward through
     * visitFocusedChildrenMatch, and any other direction is reported as illegal. node must be in
     * the ActiveParent state; otherwise an illegal state is reported and false returned.
     */
    public static final boolean searchActiveParent(FocusModifierA node, FocusModifierA focusedChild, int direction,
            FocusVisitor visitor) {
        if (node.getFocusState() == FocusStateKind.ActiveParent) {
            Object[] children = new FocusModifierA[16];
            if (!node.getNode().isAttached()) {
                Preconditions2.illegalState("visitChildren called on an unattached node");
            }
            NodeStack stack = new NodeStack(new ModifierNode[16]);
            ModifierNode child = node.getNode().getChild$ui();
            if (child == null) {
                NodeUtils.addChildrenOf(stack, node.getNode());
            } else {
                stack.add(child);
            }
            int count = 0;
            // found ends the collection loop as null and is set afterwards only by the ancestor
            // walk below.
            ModifierNode found;
            while (true) {
                int size = stack.size;
                found = null;
                if (size == 0) {
                    break;
                }
                size--;
                ModifierNode current = (ModifierNode) stack.removeAt(size);
                if ((current.getAggregateChildKindSet$ui() & 0x400) == 0) {
                    NodeUtils.addChildrenOf(stack, current);
                    continue;
                }
                for (; current != null; current = current.getChild$ui()) {
                    if ((current.getKindSet$ui() & 0x400) != 0) {
                        NodeStack branches = null;
                        while (current != null) {
                            if (current instanceof FocusModifierA) {
                                FocusModifierA focusTarget = (FocusModifierA) current;
                                int next = count + 1;
                                if (children.length < next) {
                                    int length = children.length;
                                    Object[] grown = new Object[Math.max(next, length * 2)];
                                    System.arraycopy(children, 0, grown, 0, length);
                                    children = grown;
                                }
                                children[count] = focusTarget;
                                count = next;
                            } else if ((current.getKindSet$ui() & 0x400) != 0 && current instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(branches);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(children, 0, count, FocusOrderComparator.INSTANCE);
            if (direction != 1) {
                if (direction != 2) {
                    RuntimeHelpers.illegalState("This function should only be used for 1-D focus search");
                    return false;
                }
                IndexRange range = MathUtils.until(0, count);
                int first = range.first;
                int last = range.last;
                // passedFocused turns on after the comparison with focusedChild, so focusedChild
                // itself is never offered. With sorted children [A, B, C] and focusedChild B, this
                // downward walk skips C, marks B and offers only A.
                if (first <= last) {
                    int passedFocused = 0;
                    while (true) {
                        if (passedFocused != 0) {
                            FocusModifierA candidate = (FocusModifierA) children[last];
                            if (ConnectionFactory.isEligibleForSearch(candidate)
                                    && visitFocusedChildrenMatch(candidate, visitor)) {
                                return true;
                            }
                        }
                        if (Equality.areEqual(children[last], focusedChild)) {
                            passedFocused = 1;
                        }
                        if (last == first) {
                            break;
                        }
                        last--;
                    }
                }
            } else {
                IndexRange range = MathUtils.until(0, count);
                int first = range.first;
                int last = range.last;
                if (first <= last) {
                    // The upward walk mirrors it: with [A, B, C] and focusedChild B, A is skipped,
                    // B marks the flag and only C is offered to searchFocus.
                    int passedFocused = 0;
                    while (true) {
                        if (passedFocused != 0) {
                            FocusModifierA candidate = (FocusModifierA) children[first];
                            if (ConnectionFactory.isEligibleForSearch(candidate) && searchFocus(candidate, visitor)) {
                                return true;
                            }
                        }
                        if (Equality.areEqual(children[first], focusedChild)) {
                            passedFocused = 1;
                        }
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            }
            // Only direction 2 gets past this test, and only when node can take focus itself: node
            // is visited when some ancestor holds a focus target, otherwise the answer is false.
            if (direction != 1 && node.getFocusProperties().canFocus) {
                if (!node.getNode().isAttached()) {
                    Preconditions2.illegalState("visitAncestors called on an unattached node");
                }
                ModifierNode parent = node.getNode().getParent$ui();
                ComposableSingletons layoutNode = NodeUtils.requireLayoutNode(node);
                // Ancestors are walked up node's own modifier chain and then through each parent
                // layout node; a layout node whose head aggregate set lacks 0x400 is passed over
                // without walking its chain.
                ancestors: while (layoutNode != null) {
                    if ((((ModifierNode) layoutNode.nodes.head).getAggregateChildKindSet$ui() & 0x400) != 0) {
                        for (; parent != null; parent = parent.getParent$ui()) {
                            if ((parent.getKindSet$ui() & 0x400) != 0) {
                                ModifierNode candidate = parent;
                                NodeStack branches = null;
                                while (candidate != null) {
                                    if (candidate instanceof FocusModifierA) {
                                        // The first focus target met ends the whole walk through
                                        // the labelled break.
                                        found = candidate;
                                        break ancestors;
                                    }
                                    if ((candidate.getKindSet$ui() & 0x400) != 0 && candidate instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.getChild$ui()) {
                                            if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                                if (++matches == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (branches == null) {
                                                        branches = new NodeStack(new ModifierNode[16]);
                                                    }
                                                    if (candidate != null) {
                                                        branches.add(candidate);
                                                        candidate = null;
                                                    }
                                                    branches.add(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = NodeUtils.pop(branches);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParentNode();
                    if (layoutNode != null) {
                        NodeLinks links = layoutNode.nodes;
                        if (links != null) {
                            // Each parent layout node's walk starts from its tail and moves toward
                            // its head through getParent$ui.
                            parent = (AttachedNode) links.tail;
                            continue;
                        }
                    }
                    parent = null;
                }
                if (found == null) {
                    return false;
                }
                // The visitor receives node itself, not the ancestor that was found.
                return (Boolean) visitor.invoke(node);
            }
            return false;
        }
        RuntimeHelpers.illegalState("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Settings screen: resolves its view model when the caller did not supply one, collects the
     * settings and status flows into state, and lays out a Scaffold whose composable lambdas
     * receive the host state, the callbacks and both collected states.
     */
    public static final void RemoteSettings(ViewModelA settingsViewModel, boolean showClose,
            ValueProvider onNotificationClick, SettingsNavigationAction navigationAction, ValueProvider onEncryptionClick,
            ValueProvider onDone, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1213027400);
        // The first slot is given 2, the unchanged value, without a comparison, so
        // settingsViewModel itself is never compared here.
        int dirty = changed | 2 | (impl.changed(showClose) ? 32 : 16) | (impl.changedInstance(onNotificationClick) ? 256 : 128)
                | (impl.changedInstance(navigationAction) ? 2048 : 1024)
                | (impl.changedInstance(onEncryptionClick) ? 16384 : 8192)
                | (impl.changedInstance(onDone) ? 131072 : 65536);
        ViewModelA viewModel;
        if (((0x12493 & dirty) != 74898 || !impl.getSkipping())) {
            // The default for settingsViewModel is computed between startDefaults and endDefaults;
            // bit 0 of changed with valid defaults keeps the caller's value and skips the defaults
            // group.
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                viewModel = settingsViewModel;
            } else {
                impl.startReplaceableGroup(1890788296);
                ViewModelOwner owner = ViewModelOwners.current(impl);
                // Without a ViewModelStoreOwner the problem is reported through
                // RuntimeHelpers.illegalState and the function returns at once.
                if (owner == null) {
                    RuntimeHelpers.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = FactoryHelpers.defaultViewModelFactory(owner, impl);
                impl.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it provides them, and from
                // ExtrasDefaults.EMPTY otherwise.
                ViewModelCreationExtras extras = owner instanceof ViewModelCreationExtrasHolder
                        ? ((ViewModelCreationExtrasHolder) owner).getDefaultViewModelCreationExtras()
                        : ExtrasDefaults.EMPTY;
                ViewModelBase resolved = ViewModelResolver.get(ViewModelA.class, owner, factory, extras, impl);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
                viewModel = (ViewModelA) resolved;
            }
            impl.endDefaults();
            Object remembered = impl.rememberedValue();
            // The host state comes from the remembered slot when it holds something and from
            // IntHashing.rememberHostState when the slot is empty.
            Shape hostState = (Shape) (remembered == Composer.Companion.getEmpty() ? IntHashing.rememberHostState(impl) : remembered);
            MutableState settingsState = ListUtil.collectAsState(viewModel.settingsFlow, impl, 0);
            MutableState statusState = ListUtil.collectAsState(viewModel.statusFlow, impl, 0);
            NotificationBlockState blockState = ComposeUtils2.rememberBlockState(impl);
            long containerColor = ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.sheetContainer;
            ComposeLambdaProxy windowInsets = new ComposeLambdaProxy();
            // Scaffold receives its own fixed flags 805309488 and 181; the view model and both
            // collected states reach only the last lambda, w6, while r6 gets showClose and onDone
            // and m6 the host state.
            ScaffoldKt.Scaffold(null, ComposableLambdas.rememberComposableLambda(-748776692, new r6(showClose, onDone, 10, (byte) 0), impl),
                    null, ComposableLambdas.rememberComposableLambda(-625495026, new m6(hostState, 7), impl), null, 0, containerColor, 0L,
                    windowInsets, ComposableLambdas.rememberComposableLambda(-1223774889, new w6(hostState, onNotificationClick,
                            navigationAction, blockState, viewModel, onEncryptionClick, settingsState, statusState), impl),
                    impl, 805309488, 181);
        } else {
            impl.skipToGroupEnd();
            viewModel = settingsViewModel;
        }
        // Whether or not the body ran, hj receives the view model actually used along with the
        // other arguments and changed.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new hj(viewModel, showClose, onNotificationClick, navigationAction, onEncryptionClick,
                    onDone, changed);
        }
    }

    /**
     * Adds a ForegroundColorSpan over [start, end) unless color is the packed value 16L, which
     * adds nothing. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
     * does not take the colour.
     */
    public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorConverter.toArgb(color)), start, end, 33);
        }
    }

    /**
     * Lays out the sharing options as a LazyColumn and, while their flags are set, a count picker
     * and a target picker dialog. Two words carry the slots: changed and dirty for the first ten
     * parameters, changed1 and dirty1 for the last six.
     */
    public static final void SharingOptionsPanel(SharingConfig config, Shape hostState, boolean expanded, boolean loading,
            ValueProvider onToggle, ValueProvider onStart, ActionState actionState, NotificationBlockState blockState,
            Function1 onAction, ValueProvider onBlockClick, Function1 onCountSelected, Function1 onTargetSelected,
            ValueProvider onReply, ValueProvider onUserSelect, Function1 onItemAction, Function1 onTargetAction,
            Composer composer, int changed, int changed1) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1404229118);
        // config is always compared; hostState's slot (0x70) is never filled here, so it depends
        // on changed alone.
        int flags = (impl.changedInstance(config) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            flags |= impl.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.changed(loading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= impl.changedInstance(onToggle) ? 16384 : 8192;
        }
        int unchangedBit = 65536;
        // onStart, slot 5, starts at bit 16; actionState, slot 6, is compared on every call
        // regardless of changed.
        int dirty = ((changed & 0x30000) == 0 ? flags | (impl.changedInstance(onStart) ? 131072 : 65536) : flags)
                | (impl.changed(actionState) ? 1048576 : 524288);
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changed(blockState.ordinal()) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changedInstance(onAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changedInstance(onBlockClick) ? 536870912 : 268435456;
        }
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (impl.changedInstance(onCountSelected) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= impl.changedInstance(onTargetSelected) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            flags1 |= impl.changedInstance(onReply) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            flags1 |= impl.changedInstance(onUserSelect) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            flags1 |= impl.changedInstance(onItemAction) ? 16384 : 8192;
        }
        int dirty1 = (changed1 & 0x30000) == 0 ? flags1 | (impl.changedInstance(onTargetAction) ? 131072 : unchangedBit)
                : flags1;
        // Both words must read all-unchanged before the body is skipped: 0x12492493 against
        // 306783378 (0x12492492) for the ten slots of dirty, and 0x12493 against 74898 for the six
        // slots of dirty1.
        if ((((dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898) || !impl.getSkipping())) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
            Object remembered = impl.rememberedValue();
            EmptyValue empty = ComposeKeyValue.EMPTY;
            if (remembered == empty) {
                remembered = ViewModelHelpers.rememberCoroutineScope(impl);
                impl.updateRememberedValue(remembered);
            }
            CoroutineScope4 coroutineScope = (CoroutineScope4) remembered;
            String title = ComposeUtilKt.getStringResource(impl, 2131887018);
            // Each dialog flag is a MutableState holding Boolean.FALSE, created once and then
            // kept; both flags are handed to e06 and read after the list.
            Object rememberedCountDialog = impl.rememberedValue();
            if (rememberedCountDialog == empty) {
                rememberedCountDialog = ComposeUtilsKt2.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedCountDialog);
            }
            MutableState showCountDialog = (MutableState) rememberedCountDialog;
            Object rememberedTargetDialog = impl.rememberedValue();
            if (rememberedTargetDialog == empty) {
                rememberedTargetDialog = ComposeUtilsKt2.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedTargetDialog);
            }
            MutableState showTargetDialog = (MutableState) rememberedTargetDialog;
            Modifier listModifier = ListUtil.paddingSides(Modifier.Companion, 16.0F, 0.0F, 2);
            PaddingValues contentPadding = ListUtil.paddingValues(0.0F, 0.0F, 0.0F, 16.0F, 7);
            // The list content is rebuilt when any compared input changed; each == test checks one
            // slot for its changed value, such as (dirty & 0x380) == 256 for expanded, and the
            // non-short-circuit | keeps every changed() call running.
            boolean invalid = (dirty & 0x380) == 256 | impl.changedInstance(context) | impl.changed(title)
                    | impl.changedInstance(coroutineScope) | (dirty & 0x1c00) == 2048 | impl.changedInstance(config)
                    | (dirty & 0xe000) == 16384 | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048
                    | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072 | (0x380000 & dirty) == 1048576
                    | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864
                    | (0x70000000 & dirty) == 536870912 | (dirty & 0x70000) == 131072;
            Object content = impl.rememberedValue();
            if (invalid || content == empty) {
                e06 listContent = new e06(actionState, expanded, context, title, coroutineScope, hostState, loading,
                        config, showCountDialog, onToggle, onReply, onUserSelect, onItemAction, showTargetDialog,
                        onTargetAction, blockState, onAction, onBlockClick, onStart);
                impl.updateRememberedValue(listContent);
                content = listContent;
            }
            // LazyColumn takes the remembered content as its builder, with the fixed flags 390 and
            // 506.
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, null, null, null, false, null,
                    (Function1) content, impl, 390, 506);
            if ((Boolean) showCountDialog.getValue()) {
                impl.startReplaceGroup(-400378676);
                // Only CountSharingItem entries contribute, in config.items order; their counts
                // become the picker's values.
                Iterable configItems = config.items;
                ArrayList countItems = new ArrayList<>();
                for (Object element : configItems) {
                    if (element instanceof CountSharingItem) {
                        countItems.add(element);
                    }
                }
                ArrayList counts = new ArrayList<>(Collections2.collectionSizeOrDefault(countItems, 10));
                for (CountSharingItem countItem : (ArrayList<CountSharingItem>) countItems) {
                    counts.add(Integer.valueOf(countItem.count));
                }
                // dirty1 << 12 & 0xe000 moves onCountSelected from slot 0 to slot 4, its position
                // in CountPickerDialog, and 6 fills the first slot, the one for showCountDialog.
                CompositionKeys2.CountPickerDialog(showCountDialog, counts, 0L, 0L, onCountSelected, impl,
                        dirty1 << 12 & 0xe000 | 6, 12);
            } else {
                // The hidden-dialog branch opens an empty group, with the same key as the other
                // else below, so the single endReplaceGroup after it stays balanced.
                impl.startReplaceGroup(-415107520);
            }
            impl.endReplaceGroup();
            if ((Boolean) showTargetDialog.getValue()) {
                impl.startReplaceGroup(-400033429);
                Iterable targets = config.targets;
                ArrayList values = new ArrayList<>(Collections2.collectionSizeOrDefault(targets, 10));
                for (TargetSharingItem target : (Iterable<TargetSharingItem>) targets) {
                    values.add(target.value);
                }
                // dirty1 << 9 & 0xe000 moves onTargetSelected from slot 1 (0x70) to slot 4 of
                // TargetPickerDialog.
                Animations.TargetPickerDialog(showTargetDialog, values, 0L, 0L, onTargetSelected, impl,
                        dirty1 << 9 & 0xe000 | 6, 12);
            } else {
                impl.startReplaceGroup(-415107520);
            }
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new f06(config, hostState, expanded, loading, onToggle, onStart, actionState, blockState,
                    onAction, onBlockClick, onCountSelected, onTargetSelected, onReply, onUserSelect, onItemAction,
                    onTargetAction, changed, changed1);
        }
    }

    /**
     * Tag 1 sets an AbsoluteSizeSpan in whole pixels (density.toPx rounded, dip false); tag 2 sets
     * a RelativeSizeSpan of the stored value; any other tag, including an unspecified size, adds
     * no span. A tag-2 value of 1.25 draws the range at 125 % of the surrounding size.
     */
    public static final void applyTextSizeSpan(Spannable spannable, long size, Density2 density, int start, int end) {
        long type = TextUnitValue.getType(size);
        if (TextUnitType.isEqual(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.toPx(size)), false), start, end, 33);
            return;
        }
        if (TextUnitType.isEqual(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitValue.getValue(size)), start, end, 33);
        }
    }

    /**
     * Card with icon and title, followed by an optional clickable description, inside a column
     * node built inline. Bit 0x80 of defaults marks onDescriptionClick as defaulted, which turns
     * it into null inside the body.
     */
    public static final void IconLabelRow(Modifier modifier, PainterResource icon, long iconTint, String title,
            long titleColor, TextLayout description, ValueProvider onClick, ValueProvider onDescriptionClick,
            Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1598978258);
        // The modifier slot is filled with 6 without a comparison; the body builds from
        // Modifier.Companion and passes that, not modifier, to the restart callback.
        int flags = changed | 6 | (impl.changedInstance(icon) ? 32 : 16) | (impl.changed(iconTint) ? 256 : 128)
                | (impl.changed(title) ? 2048 : 1024) | (impl.changed(titleColor) ? 16384 : 8192)
                | (impl.changed(description) ? 131072 : 65536) | (impl.changedInstance(onClick) ? 1048576 : 524288);
        int descriptionClickDefault = defaults & 0x80;
        int dirty;
        ValueProvider descriptionClick;
        if (descriptionClickDefault != 0) {
            // A defaulted onDescriptionClick gets 0xc00000 in its slot instead of being compared.
            dirty = flags | 0xc00000;
            descriptionClick = onDescriptionClick;
        } else {
            descriptionClick = onDescriptionClick;
            dirty = flags | (impl.changedInstance(onDescriptionClick) ? 8388608 : 4194304);
        }
        Modifier usedModifier;
        // 0x492493 spans bit 0 and the unchanged bits of slots 0 to 7; 0x492492 (4793490) means
        // every slot unchanged.
        if (((dirty & 0x492493) != 4793490 || !impl.getSkipping())) {
            descriptionClick = descriptionClickDefault != 0 ? null : descriptionClick;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.b.f(companion, 1.0F);
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignment.START, impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            // Inline layout node: startReusableNode, then createNode on first composition or
            // useNode afterwards, then the measure policy, locals and key hash are set,
            // NodeUpdater.reconcile runs, and the materialized modifier is set last; endNode below
            // closes it. The same sequence recurs in every inline node further down.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier cardModifier = androidx.compose.foundation.layout.b.f(companion, 1.0F);
            RoundedShape cardShape = ContentShape.rounded(8.0F);
            ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
            // dirty >> 18 & 0xe moves onClick from slot 6 (bits 19 to 21) to Card's first slot.
            CardKt.Card(onClick, cardModifier, false, cardShape, CardColorDefaults.cardColors(
                    ((MaterialTheme) impl.consume(themeLocal)).colors.cardContainer, 0L, 0L, impl, 0, 14), null, null,
                    ComposableLambdas.rememberComposableLambda(-2003483293, new c06(icon, title, iconTint, titleColor), impl), impl,
                    dirty >> 18 & 0xe | 0x6000030, 228);
            // A blank description draws nothing; that branch opens an empty group so the shared
            // endReplaceGroup closes a group on both paths.
            if (!TextUtil2.isBlank(description)) {
                impl.startReplaceGroup(2116774323);
                Modifier paddedModifier = ListUtil.padding(androidx.compose.foundation.layout.b.f(companion, 1.0F),
                        16.0F, 8.0F);
                // The x5 click handler is rebuilt only when onDescriptionClick's slot (bits 22 to
                // 24) reads changed, 0x800000.
                int invalid = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object remembered = impl.rememberedValue();
                if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new x5(17, descriptionClick);
                    impl.updateRememberedValue(remembered);
                }
                Modifier clickableModifier = ClickableKt.clickable(paddedModifier, false, null, null,
                        (ValueProvider) remembered, 15);
                BodyStyle bodyStyle = ((MaterialTheme) impl.consume(themeLocal)).typography.bodyMedium;
                // dirty >> 15 & 0xe moves description from slot 5 (0x70000) to AnnotatedText's
                // first slot.
                TextComposable.AnnotatedText(description, clickableModifier,
                        ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, bodyStyle, impl, dirty >> 15 & 0xe, 0, 262136);
            } else {
                impl.startReplaceGroup(2082570442);
            }
            impl.endReplaceGroup();
            impl.endNode();
            usedModifier = companion;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new d06(usedModifier, icon, iconTint, title, titleColor, description, onClick,
                    descriptionClick, changed, defaults);
        }
    }

    /**
     * Adds a LocaleSpan covering [start, end) built from each LocaleTag's platform locale in list
     * order; a null list adds no span, while a list with no tags still adds a span with an empty
     * LocaleList.
     */
    public static final void applyLocaleSpan(Spannable spannable, LocaleListRef localeList, int start, int end) {
        if (localeList != null) {
            ArrayList locales = new ArrayList<>(Collections2.collectionSizeOrDefault(localeList, 10));
            for (LocaleTag tag : (List<LocaleTag>) localeList.locales) {
                locales.add(tag.platformLocale);
            }
            // Arrays.copyOf hands LocaleList an array separate from the one produced by toArray.
            Locale[] array = (Locale[]) locales.toArray(new Locale[0]);
            Locale[] copy = Arrays.copyOf(array, array.length);
            LocaleList platformList = new LocaleList(copy);
            spannable.setSpan(new LocaleSpan(platformList), start, end, 33);
        }
    }

    /**
     * Box-based expandable card: modifier is extended with an ExpandableModifier holding expanded,
     * onClick, clipContent, holder and spacing, then content and header are composed into the box
     * in that order, so header is placed after content and drawn above it.
     */
    public static final void ExpandableCard(boolean expanded, ValueProvider onClick, Modifier modifier,
            ModifierHolder holder, TimeCombiner alignment, SuspendFunction2 header, boolean clipContent, float spacing,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(492221845);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(expanded) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changed(modifier) ? 256 : 128;
        }
        // alignment's slot is set to 0x6000 without a comparison, and spacing's to 0xc00000 below;
        // holder, slot 3, is compared only when the caller left its slot 0.
        int dirty = ((changed & 0xc00) == 0 ? flags | (impl.changed(holder) ? 2048 : 1024) : flags) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(header) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults marks clipContent as defaulted: its slot is forced to 0x180000, and
        // the defaults path sets the value to true.
        int clipDefault = defaults & 0x40;
        if (clipDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= impl.changed(clipContent) ? 1048576 : 524288;
        }
        int allDirty = dirty | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            allDirty |= impl.changedInstance(content) ? 67108864 : 33554432;
        }
        TimeCombiner usedAlignment;
        // 0x2492493 spans bit 0 and slots 0 to 8; 0x2492492 (38347922) means every slot unchanged.
        if (((0x2492493 & allDirty) != 38347922 || !impl.getSkipping())) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                usedAlignment = alignment;
            } else {
                // On the defaults path alignment becomes TOP_START and spacing becomes
                // ExpandableDefaults.SPACING, while clipContent changes only when it was
                // defaulted.
                usedAlignment = Alignment.TOP_START;
                if (clipDefault != 0) {
                    clipContent = true;
                }
                spacing = ExpandableDefaults.SPACING;
            }
            impl.endDefaults();
            Modifier cardModifier = modifier.then(new ExpandableModifier(expanded, onClick, clipContent, holder, spacing));
            MeasurePolicy boxPolicy = BoxHelpers.boxMeasurePolicy(usedAlignment, false);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, cardModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // content's slot moves from bits 25 to 27 down by 21 into 0x70, and header's from bits
            // 16 to 18 down by 12; the constant 6 fills the first slot in both calls, the one
            // holding the box scope.
            Integer contentFlags = allDirty >> 21 & 0x70 | 6;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            content.invoke(boxScope, impl, contentFlags);
            header.invoke(boxScope, impl, allDirty >> 12 & 0x70 | 6);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            usedAlignment = alignment;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new yz6(expanded, onClick, modifier, holder, usedAlignment, header, clipContent, spacing,
                    content, changed, defaults);
        }
    }

    /**
     * True only for a state that is neither hidden nor locked and is focused, hovered or pressed;
     * hidden or locked outweighs any interaction flag.
     */
    public static final boolean isInteractive(ShapeState state) {
        return !state.hidden && !state.locked && (state.focused || state.hovered || state.pressed);
    }

    /**
     * Widget background: fills the size, draws background and marks it with AppWidgetBackground,
     * and from API level 31 adds the system widget corner radius when that resource name resolves.
     * radius defaults to 12 when bit 8 of defaults is set and goes with content to the el7 lambda.
     */
    public static final void WidgetBackground(TextStyleSpec modifier, ActionValue background, float radius,
            ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(123646151);
        // 0x36 fills the first two slots without comparing; background is compared in slot 2, 256
        // for changed and 128 for unchanged.
        int dirty = changed | 0x36 | (impl.changed(background) ? 256 : 128);
        int radiusDefault = defaults & 8;
        if (radiusDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(radius) ? 2048 : 1024;
        }
        if ((dirty & 0x2493) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                // On the defaults path modifier becomes EmptyGlanceModifier.INSTANCE whatever the
                // caller passed.
                modifier = EmptyGlanceModifier.INSTANCE;
                if (radiusDefault != 0) {
                    radius = 12.0F;
                }
            }
            impl.endDefaults();
            TextStyleSpec styled = OffsetModifiers.background(FactoryHelpers.fillMaxSize(modifier), background)
                    .then(AppWidgetBackground.INSTANCE);
            // Both SDK checks guard android.R.dimen.system_app_widget_background_radius, a
            // resource that exists only from API level 31.
            int hasSystemRadius = Build.VERSION.SDK_INT >= 31 && ((Context) impl.consume(GlanceLocals.CONTEXT)).getResources()
                    .getResourceName(android.R.dimen.system_app_widget_background_radius) != null ? 1 : 0;
            PaddingModifiers.GlanceBox(Build.VERSION.SDK_INT >= 31 && hasSystemRadius != 0
                    ? styled.then(new CornerRadiusModifier(
                            new DimensionResource(android.R.dimen.system_app_widget_background_radius)))
                    : styled, null, JsonDates.composableLambdaInstance(impl, -1361862747, new el7(radius, content)),
                    impl, 384, 2);
        }
        // After a skip modifier still holds the caller's value, which is then what fl7 receives.
        TextStyleSpec usedModifier = modifier;
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new fl7(usedModifier, background, radius, content, changed, defaults);
        }
    }

    /**
     * Same split as getMainAxisSize applied to offset: Vertical reads the low 32 bits, every other
     * orientation the high 32 bits.
     */
    public static final int getAxisPosition(LayoutSize layoutSize, Shape2 orientation) {
        return (int) (orientation == Shape2.Vertical ? layoutSize.offset & 0xffffffffL : layoutSize.offset >> 32);
    }

    /**
     * Builds a list with a main toggle entry and, when taskState is enabled, a block entry whose
     * icon and subtitle follow state; then a description whose wording, link styling and
     * clickability depend on enabled, state and taskState.highlighted.
     */
    public static final void SharingSection(ActionState taskState, NotificationBlockState state, Function1 onAction,
            ValueProvider onClickNotificationBlock, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1395929639);
        // state is compared by its ordinal, so only which enum constant it is matters.
        int dirty = changed | (impl.changed(taskState) ? 4 : 2) | (impl.changed(state.ordinal()) ? 32 : 16)
                | (impl.changedInstance(onAction) ? 256 : 128)
                | (impl.changedInstance(onClickNotificationBlock) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !impl.getSkipping())) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
            boolean enabled = taskState.enabled;
            int blockEnabled;
            if (state == NotificationBlockState.ENABLED) {
                blockEnabled = 1;
            } else {
                blockEnabled = 0;
            }
            impl.startReplaceGroup(1458607593);
            ArrayList2 builder = ListUtils.createListBuilder();
            Integer mainIcon = 2131232564;
            long primary = ThemeAccess.colors(impl).primary;
            String title = ComposeUtilKt.getStringResource(impl, 2131886760);
            long iconTint = ThemeAccess.colors(impl).iconTint;
            PlatformImageVector style = PlatformImageVector.STANDARD;
            // The cb toggle handler is rebuilt when onAction (slot 2 reading 0x100) or enabled
            // changed.
            boolean invalid = (dirty & 0x380) == 256 | impl.changed(enabled);
            Object remembered = impl.rememberedValue();
            EmptyValue empty = ComposeKeyValue.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new cb(onAction, enabled, 4);
                impl.updateRememberedValue(remembered);
            }
            ValueProvider onToggle = (ValueProvider) remembered;
            Boolean checked = enabled;
            // checked mirrors enabled, and onAction is passed to the entry alongside the
            // remembered onToggle.
            builder.add(new IconState(mainIcon, primary, false, null, 0L, title, iconTint, style, null, 0L, null, null,
                    0L, null, false, onToggle, checked, onAction, false, 52427004));
            if (enabled) {
                impl.startReplaceGroup(-219196479);
                // blockEnabled picks between two icons here and two subtitle resources just below.
                Integer blockIcon = blockEnabled != 0 ? 2131233389 : 2131233390;
                long blockColor = ThemeAccess.colors(impl).primary;
                Integer blockBadge = 2131231450;
                long badgeColor = ThemeAccess.colors(impl).onSurface;
                String blockTitle = ComposeUtilKt.getStringResource(impl, 2131886761);
                long blockTint = ThemeAccess.colors(impl).iconTint;
                String blockSubtitle = ComposeUtilKt.getStringResource(impl, blockEnabled != 0 ? 2131887037 : 2131887036);
                // The kv2 handler captures context and state, so a change of either rebuilds it;
                // state's slot reading 0x20 marks its change.
                boolean blockInvalid = impl.changedInstance(context) | (dirty & 0x70) == 32;
                Object rememberedBlock = impl.rememberedValue();
                if (blockInvalid || rememberedBlock == empty) {
                    rememberedBlock = new kv2(context, state, 1);
                    impl.updateRememberedValue(rememberedBlock);
                }
                ValueProvider onBlockClick = (ValueProvider) rememberedBlock;
                builder.add(new IconState(blockIcon, blockColor, false, blockBadge, badgeColor, blockTitle, blockTint,
                        style, null, 0L, blockSubtitle, null, 0L, null, false, onBlockClick, null, null, false,
                        64944188));
            } else {
                // A disabled task opens an empty group so the endReplaceGroup below closes a group
                // on both paths.
                impl.startReplaceGroup(1765301675);
            }
            impl.endReplaceGroup();
            // The builder is finished before the outer group closes; ItemList then receives one
            // entry, or two when the task is enabled.
            ArrayList2 entries = ListUtils.build(builder);
            impl.endReplaceGroup();
            ItemLists.ItemList(entries, null, impl, 0, 2);
            int highlight;
            // highlight needs all three: an enabled task, state ENABLED and taskState.highlighted.
            if (enabled && blockEnabled != 0 && taskState.highlighted) {
                highlight = 1;
            } else {
                highlight = 0;
            }
            TextLayout description;
            // Three descriptions: enabled with state not ENABLED, enabled with state ENABLED
            // (optionally carrying a link span), and a disabled task.
            if (enabled && blockEnabled == 0) {
                impl.startReplaceGroup(-2025838634);
                description = new TextLayout(ComposeUtilKt.getStringResource(impl, 2131886759));
                impl.endReplaceGroup();
            } else if (enabled) {
                impl.startReplaceGroup(-2025670645);
                String text = ComposeUtilKt.getStringResource(impl, 2131886758);
                String linkText = ComposeUtilKt.getStringResource(impl, 2131886762);
                // linkStart comes from TextUtil2.indexOf; only a non-negative value adds a span,
                // covering [linkStart, linkStart + linkText.length()). With linkStart 5 and
                // linkText "settings", the primary-coloured span covers 5 to 13.
                int linkStart = TextUtil2.indexOf(text, 0, 6, linkText);
                long linkColor = ThemeAccess.colors(impl).primary;
                StringBuilder textBuilder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList spans = new ArrayList<>();
                new ArrayList<>();
                textBuilder.append(text);
                if (highlight != 0 && linkStart >= 0) {
                    SpanStyleSpec spanStyle = new SpanStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65534);
                    int linkEnd = linkText.length() + linkStart;
                    spans.add(new SpanRange(spanStyle, linkStart, linkEnd, 8));
                }
                String builtText = textBuilder.toString();
                ArrayList ranges = new ArrayList<>(spans.size());
                int size = spans.size();
                for (int index = 0; index < size; index++) {
                    // Each span range is converted with the final text length passed to toRange.
                    ranges.add(((SpanRange) spans.get(index)).toRange(textBuilder.length()));
                }
                description = new TextLayout(builtText, ranges);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-2025061805);
                description = new TextLayout(ComposeUtilKt.getStringResource(impl, 2131886757));
                impl.endReplaceGroup();
            }
            Modifier companion = Modifier.Companion;
            // The text is clickable, calling onClickNotificationBlock, only while highlight holds;
            // otherwise Modifier.Companion adds nothing to the chain.
            Modifier textModifier = ListUtil.padding(androidx.compose.foundation.layout.b.f(companion, 1.0F)
                    .then(highlight != 0
                            ? ClickableKt.clickable(companion, false, null, new ClickRole(0), onClickNotificationBlock, 11)
                            : companion), 16.0F, 8.0F);
            BodyStyle bodyStyle = ThemeAccess.typography(impl).bodyMedium;
            TextComposable.AnnotatedText(description, textModifier, ThemeAccess.colors(impl).onSurface, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, bodyStyle, impl, 0, 0, 262136);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new a6(taskState, state, onAction, onClickNotificationBlock, changed, 12);
        }
    }

    /**
     * Formats pairResId with both escaped arguments when second is present, and singleResId with
     * only the escaped first otherwise; each branch runs in its own keyed group.
     */
    public static final String stringWithArgs(String first, String second, int pairResId, int singleResId,
            Composer composer) {
        if (second != null) {
            Composer impl = (Composer) composer;
            impl.startReplaceGroup(988570486);
            String formatted = ComposeUtilsKt2.formatStringResource(pairResId,
                    new Object[]{escapeHtml(first), escapeHtml(second)}, composer);
            impl.endReplaceGroup();
            return formatted;
        }
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(988662091);
        String formatted = ComposeUtilsKt2.formatStringResource(singleResId, new Object[]{escapeHtml(first)}, composer);
        impl.endReplaceGroup();
        return formatted;
    }

    /**
     * Button with rounded corners, the card container colour and padding values 4, 16, 4, 16,
     * whose content lambda db4 receives icon, title and tint.
     */
    public static final void renderSimpleItem(Modifier modifier, String title, PainterResource icon, long tint,
            ValueProvider onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1124669328);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed | (impl.changed(title) ? 32 : 16)
                | (impl.changedInstance(icon) ? 256 : 128);
        // tint and onClick are compared only when the caller left their slots 0; DisplayRow and
        // HeaderSection always fill both slots, so from them the comparison is skipped.
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(tint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 spans bit 0 and slots 0 to 4; 0x2492 (9362) means all five unchanged.
        if (((dirty & 0x2493) != 9362 || !impl.getSkipping())) {
            PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
            ButtonColors colors = ButtonDefaults.buttonColors(
                    ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.cardContainer, 0L, 0L, impl, 14);
            // onClick moves from slot 4 to slot 0 (>> 12), modifier from slot 0 to slot 1 (<< 3),
            // and 0x30000000 fills bits 28 to 30 without a check.
            ButtonKt.Button(onClick, modifier, false, ContentShape.rounded(8.0F), colors, null, null,
                    new PaddingValues(4.0F, 16.0F, 4.0F, 16.0F),
                    ComposableLambdas.rememberComposableLambda(524797344, new db4(icon, title, tint, 1), impl), impl,
                    dirty >> 12 & 0xe | 0x30000000 | dirty << 3 & 0x70, 356);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new gb4(modifier, title, icon, tint, onClick, changed, 0);
        }
    }

    /**
     * Returns modifier unchanged when not loading; otherwise applies an alpha that an infinite
     * transition animates between 0.45 and 1.0 over 1000 ms, reversing on each repeat. The replace
     * group is ended on both paths, including the early return.
     */
    public static final Modifier applyLoadingPulse(Modifier modifier, boolean loading, Composer composer) {
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-1075546979);
        if (!loading) {
            impl.endReplaceGroup();
            return modifier;
        }
        Modifier pulsed = GraphicsModifiers.alpha(modifier,
                ((Number) Animations.animateFloat(Animations.rememberInfiniteTransition("timelineSharingLoadingPulse", impl, 0),
                        0.45F, 1.0F, PaddingModifiers.repeatable(PaddingModifiers.tween(1000, 0, null, 6),
                                RepeatBehavior.Reverse, 4), "timelineSharingLoadingPulseAlpha", impl, 29112, 0)
                        .animatedValue.getValue()).floatValue());
        impl.endReplaceGroup();
        return pulsed;
    }

    /**
     * Use-case list: one IconState per TargetSharingItem, titled with its label. Available items
     * click through a remembered b06 handler, variant 0 when enabled and 1 when not; unavailable
     * ones use onUseCaseSelected with the disabled icon. The expandable list and footer follow
     * ContentList with different resources.
     */
    public static final void ListSection(List useCases, boolean expanded, MutableState showAllUseCases,
            ValueProvider onUseCaseSelected, Function1 onAction, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(975109041);
        int dirty = changed | (impl.changedInstance(useCases) ? 4 : 2) | (impl.changed(expanded) ? 32 : 16)
                | (impl.changedInstance(onUseCaseSelected) ? 2048 : 1024) | (impl.changedInstance(onAction) ? 16384 : 8192);
        if (((dirty & 0x2493) != 9362 || !impl.getSkipping())) {
            SectionHeaders.SectionHeader(null, ComposeUtilKt.getStringResource(impl, 2131887024), false, impl, 0, 5);
            impl.startReplaceGroup(776930131);
            ArrayList entries = new ArrayList<>(Collections2.collectionSizeOrDefault(useCases, 10));
            Iterator iterator = useCases.iterator();
            EmptyValue empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposeKeyValue.EMPTY;
                if (!hasNext) {
                    break;
                }
                TargetSharingItem target = (TargetSharingItem) iterator.next();
                // actionFlags gathers onAction's slot (bits 13 to 15, shifted down 9 into 0x70)
                // and onUseCaseSelected's slot (bits 10 to 12, shifted down 3 into 0x380).
                int actionFlags = dirty >> 9 & 0x70 | dirty >> 3 & 0x380;
                Integer disabledIcon = 2131233390;
                boolean available = target.available;
                String label = target.label;
                IconState entry;
                if (available) {
                    impl.startReplaceGroup(-150073662);
                    if (target.enabled) {
                        impl.startReplaceGroup(-150066036);
                        Integer enabledIcon = 2131233388;
                        ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                        long primary = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                        Integer enabledBadge = 2131231490;
                        long onSurface = ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface;
                        String title = ComposeUtilsKt2.formatStringResource(2131887025, new Object[]{label}, impl);
                        long iconTint = ((MaterialTheme) impl.consume(themeLocal)).colors.iconTint;
                        PlatformImageVector style = PlatformImageVector.STANDARD;
                        // changed(onAction) is asked only when its slot is neither known unchanged
                        // nor known changed, and changedInstance(target) runs on every pass
                        // through the non-short-circuit |.
                        boolean invalid = ((actionFlags & 0x70 ^ 0x30) > 32 && impl.changed(onAction)
                                || (actionFlags & 0x30) == 32) | impl.changedInstance(target);
                        Object remembered = impl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new b06(onAction, target, 0);
                            impl.updateRememberedValue(remembered);
                        }
                        ValueProvider onItemClick = (ValueProvider) remembered;
                        entry = new IconState(enabledIcon, primary, false, enabledBadge, onSurface, title, iconTint, style,
                                null, 0L, null, null, 0L, null, false, onItemClick, null, null, false, 65009724);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-149422290);
                        ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
                        long primary = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                        Integer disabledBadge = 2131230870;
                        long badgeColor = ((MaterialTheme) impl.consume(themeLocal)).colors.primary;
                        String title = ComposeUtilsKt2.formatStringResource(2131887025, new Object[]{label}, impl);
                        long onSurface = ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface;
                        PlatformImageVector style = PlatformImageVector.STANDARD;
                        boolean invalid = ((actionFlags & 0x70 ^ 0x30) > 32 && impl.changed(onAction)
                                || (actionFlags & 0x30) == 32) | impl.changedInstance(target);
                        Object remembered = impl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new b06(onAction, target, 1);
                            impl.updateRememberedValue(remembered);
                        }
                        ValueProvider onItemClick = (ValueProvider) remembered;
                        entry = new IconState(disabledIcon, primary, false, disabledBadge, badgeColor, title, onSurface,
                                style, null, 0L, null, null, 0L, null, false, onItemClick, null, null, false, 65007676);
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-148715211);
                    ProvidableCompositionLocal themeLocal;
                    entry = new IconState(disabledIcon,
                            ((MaterialTheme) impl.consume(themeLocal = TextStyles.LocalTheme)).colors.primary, false,
                            null, ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface,
                            ComposeUtilsKt2.formatStringResource(2131887025, new Object[]{label}, impl),
                            ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface, PlatformImageVector.STANDARD,
                            null, 0L, null, null, 0L, null, true, onUseCaseSelected, null, null, false, 63959164);
                    impl.endReplaceGroup();
                }
                // Every branch above assigns entry, so each use case adds exactly one entry,
                // unlike ContentList where unknown kinds add none.
                entries.add(entry);
            }
            int alwaysSet = 1;
            impl.endReplaceGroup();
            if (entries.size() < 5) {
                impl.startReplaceGroup(-1684771065);
                String moreTitle = ComposeUtilKt.getStringResource(impl, 2131887021);
                long moreColor;
                if (expanded) {
                    impl.startReplaceGroup(-1684599728);
                    moreColor = ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.primary;
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1684529017);
                    moreColor = ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.onSurface;
                    impl.endReplaceGroup();
                }
                // alwaysSet is 1, so the a06 handler is rebuilt when expanded (0x20) or
                // onUseCaseSelected (0x800) changed.
                int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : alwaysSet);
                Object remembered = impl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new a06(expanded, showAllUseCases, onUseCaseSelected, 0);
                    impl.updateRememberedValue(remembered);
                }
                ItemLists.ExpandableItemList(entries, moreTitle, moreColor, (ValueProvider) remembered, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1684231355);
                ItemLists.ItemList(entries, null, impl, 0, 2);
                impl.endReplaceGroup();
            }
            int footerResId = !expanded ? 2131887023 : entries.size() < 5 ? 2131887022 : 2131886341;
            Modifier footerModifier = ListUtil.padding(
                    androidx.compose.foundation.layout.b.f(Modifier.Companion, 1.0F), 16.0F, 8.0F);
            String footer = ComposeUtilKt.getStringResource(impl, footerResId);
            ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
            BodyStyle bodyStyle = ((MaterialTheme) impl.consume(themeLocal)).typography.bodyMedium;
            TextComposable.Text(footer, footerModifier, ((MaterialTheme) impl.consume(themeLocal)).colors.onSurface, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0, 131064);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new m5(useCases, expanded, showAllUseCases, onUseCaseSelected, onAction, changed);
        }
    }

    /**
     * Walks the ancestors of holder's node, up its own modifier chain and then through each parent
     * layout node from tail to head, offering every KeyedNode whose traverseKey equals key to
     * block. A false from block stops the walk; a null key throws NullPointerException from
     * key.equals once a keyed node is met.
     */
    public static final void visitAncestorsWithKey(ModifierNodeHolder holder, Object key, Function1 block) {
        if (!holder.getNode().isAttached()) {
            Preconditions2.illegalState("visitAncestors called on an unattached node");
        }
        ModifierNode parent = holder.getNode().getParent$ui();
        ComposableSingletons layoutNode = NodeUtils.requireLayoutNode(holder);
        while (layoutNode != null) {
            // 0x40000 is the kind bit this walk tracks; a layout node whose head aggregate set
            // lacks it is skipped without walking its chain, and parent still moves on to the next
            // layout node's tail.
            if ((((ModifierNode) layoutNode.nodes.head).getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (; parent != null; parent = parent.getParent$ui()) {
                    if ((parent.getKindSet$ui() & 0x40000) != 0) {
                        ModifierNode candidate = parent;
                        NodeStack branches = null;
                        while (candidate != null) {
                            int notKeyed;
                            if (candidate instanceof KeyedNode) {
                                KeyedNode keyed = (KeyedNode) candidate;
                                // A true from block continues the walk; its reply is unboxed, so a
                                // null reply would throw NullPointerException.
                                if (key.equals(keyed.traverseKey()) ? !((Boolean) block.invoke(keyed)).booleanValue()
                                        : false) {
                                    return;
                                }
                                notKeyed = 0;
                            } else {
                                notKeyed = 1;
                            }
                            // Keyed nodes are not opened into their delegates; only non-keyed
                            // delegating nodes are searched through.
                            if (notKeyed != 0 && ((candidate.getKindSet$ui() & 0x40000) != 0 ? 1 : 0) != 0
                                    && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if (((delegate.getKindSet$ui() & 0x40000) != 0 ? 1 : 0) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                branches.add(candidate);
                                                candidate = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.pop(branches);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeLinks links = layoutNode.nodes;
                if (links != null) {
                    parent = (AttachedNode) links.tail;
                    continue;
                }
            }
            parent = null;
        }
    }

    /**
     * Placeholder avatar column: a clipped circle in the theme's placeholder colour and, when
     * showLine is set, a clipped line box in the same colour beneath it. Only showLine, slot 0, is
     * compared.
     */
    public static final void PlaceholderAvatar(int changed, Composer composer, Modifier modifier, boolean showLine) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1166746421);
        // | 0x30 fills the modifier slot without a check, and modifier is replaced by
        // Modifier.Companion when the body runs.
        int dirty = ((changed & 6) == 0 ? (impl.changed(showLine) ? 4 : 2) | changed : changed) | 0x30;
        // 0x13 covers bit 0 and the two slots; 0x12 (18) means both unchanged.
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            float axisOffset = ChartDimensions.AXIS_OFFSET;
            modifier = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.b.t(modifier, 60.0F);
            HorizontalAlign horizontal = Alignment.CENTER_HORIZONTALLY;
            // The column uses a ScrollSpec2 of 8 as its arrangement and CENTER_HORIZONTALLY as its
            // alignment, with the fixed flags 54.
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new ScrollSpec2(8.0F, true, new RuntimeHelpers(8)), horizontal, impl, 54);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier circleModifier = androidx.compose.foundation.layout.b.p(modifier, 60.0F);
            RoundedShape circle = ContentShape.CIRCLE;
            Modifier clipped = ClipModifiers.clip(circleModifier, circle);
            ProvidableCompositionLocal themeLocal = TextStyles.LocalTheme;
            long placeholder = ((MaterialTheme) impl.consume(themeLocal)).colors.placeholder;
            ShapeHolder rectangle = ModifierMaterializer.RECTANGLE;
            BoxKt.Box(Background.background(clipped, placeholder, rectangle), impl, 0);
            // Without showLine an empty group keeps the endReplaceGroup below balanced.
            if (showLine) {
                impl.startReplaceGroup(1346867124);
                BoxKt.Box(Background.background(ClipModifiers.clip(androidx.compose.foundation.layout.b.h(
                        androidx.compose.foundation.layout.b.f(modifier, 1.0F), 12.0F), circle),
                        ((MaterialTheme) impl.consume(themeLocal)).colors.placeholder, rectangle), impl, 0);
            } else {
                impl.startReplaceGroup(1337576951);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new hm(showLine, modifier, changed);
        }
    }

    /**
     * Like visitAncestorsWithKey, but a KeyedNode matches when its traverseKey equals node's own
     * under Equality.areEqual and its runtime class is exactly node's class, so a subclass never
     * matches.
     */
    public static final void visitAncestorsByKey(KeyedNode node, Function1 block) {
        if (!node.getNode().isAttached()) {
            Preconditions2.illegalState("visitAncestors called on an unattached node");
        }
        ModifierNode parent = node.getNode().getParent$ui();
        ComposableSingletons layoutNode = NodeUtils.requireLayoutNode(node);
        while (layoutNode != null) {
            if ((((ModifierNode) layoutNode.nodes.head).getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (; parent != null; parent = parent.getParent$ui()) {
                    if ((parent.getKindSet$ui() & 0x40000) != 0) {
                        ModifierNode candidate = parent;
                        NodeStack branches = null;
                        while (candidate != null) {
                            int notKeyed;
                            if (candidate instanceof KeyedNode) {
                                KeyedNode keyed = (KeyedNode) candidate;
                                if (Equality.areEqual(node.traverseKey(), keyed.traverseKey())
                                        && node.getClass() == keyed.getClass()
                                        ? !((Boolean) block.invoke(keyed)).booleanValue() : false) {
                                    return;
                                }
                                notKeyed = 0;
                            } else {
                                notKeyed = 1;
                            }
                            if (notKeyed != 0 && ((candidate.getKindSet$ui() & 0x40000) != 0 ? 1 : 0) != 0
                                    && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if (((delegate.getKindSet$ui() & 0x40000) != 0 ? 1 : 0) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                branches.add(candidate);
                                                candidate = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.pop(branches);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeLinks links = layoutNode.nodes;
                if (links != null) {
                    parent = (AttachedNode) links.tail;
                    continue;
                }
            }
            parent = null;
        }
    }

    /**
     * Placeholder chart: derives bar geometry from the given sizes, then draws an axis placeholder
     * when items is empty, or one bar or marker per item. With width 300, minOffset 40 and height
     * 500 the bars get offset 40, width 260 and height 400.
     */
    public static final void ChartBars(List items, float width, float height, float progress, float minOffset,
            boolean loading, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2136667502);
        int dirty = changed | (impl.changedInstance(items) ? 4 : 2) | (impl.changed(width) ? 32 : 16)
                | (impl.changed(height) ? 256 : 128) | (impl.changed(progress) ? 2048 : 1024)
                | (impl.changed(minOffset) ? 16384 : 8192) | (impl.changed(loading) ? 131072 : 65536);
        if (((0x92493 & dirty) != 599186 || !impl.getSkipping())) {
            // progress is clamped into [0, 1], so 1.7 draws as 1 and -0.2 as 0.
            float clampedProgress = MathUtils.coerceIn(progress, 0.0F, 1.0F);
            // The offset never exceeds width, and both derived sizes are floored at 0: width 30
            // with minOffset 40 gives offset 30 and bar width 0.
            float barOffset = ((Dp) MathUtils.minOf(new Dp(minOffset), new Dp(width))).value;
            float barWidth = ((Dp) IntHashing.maxOf(0.0F, new Dp(width - barOffset + 0.0F))).value;
            float axisOffset = ChartDimensions.AXIS_OFFSET;
            // The fixed 60 is subtracted from the bar height in addition to the offset, so height
            // 90 with offset 40 floors to 0.
            float barHeight = ((Dp) IntHashing.maxOf(0.0F, new Dp(height - barOffset + 0.0F - 60.0F + 0.0F))).value;
            // Clipping is applied before the pulse, and the size-change callback after it.
            Modifier pulsed = applyLoadingPulse(ClipModifiers.clipToBounds(modifier), loading, impl);
            Object remembered = impl.rememberedValue();
            // The yo9 size callback is created on first composition and never replaced.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new yo9(11);
                impl.updateRememberedValue(remembered);
            }
            Modifier sized = LayoutModifiers.onSizeChanged(pulsed, (Function1) remembered);
            MeasurePolicy boxPolicy = BoxHelpers.boxMeasurePolicy(Alignment.TOP_START, false);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, sized);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (items.isEmpty()) {
                impl.startReplaceGroup(-608015092);
                ChartAxis(barOffset, barWidth, barHeight, clampedProgress, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-607715322);
                // Each item is placed at its own top: BarKind draws a ChartBar there, MarkerKind
                // draws a frame at x 28.5 + barOffset unless the marker's entry is hidden, and any
                // other kind throws through noWhenBranchInGroup.
                for (PlacedItem item : (List<PlacedItem>) items) {
                    TextOffsetHolder kind = item.kind;
                    float itemHeight = item.height;
                    float top = item.top;
                    boolean isBar = kind instanceof BarKind;
                    Modifier.Companion companion = Modifier.Companion;
                    if (isBar) {
                        impl.startReplaceGroup(-1918402954);
                        Modifier barModifier = androidx.compose.foundation.layout.b.h(
                                OffsetModifiers.offsetWithDefaults(companion, 0.0F, top, 1), itemHeight);
                        ChartBar(barOffset, barWidth, barHeight, clampedProgress, item.selected, item.lineHidden,
                                barModifier, impl, 0);
                        impl.endReplaceGroup();
                        // continue skips the marker branch and its two closing calls, since the
                        // bar's group was already ended above.
                        continue;
                    }
                    if (!(kind instanceof MarkerKind)) {
                        throw CompositionKeys.noWhenBranchInGroup(impl, -1863001267, false);
                    }
                    impl.startReplaceGroup(-1862979213);
                    if (!((MarkerKind) item.kind).entry.hidden) {
                        impl.startReplaceGroup(-1917729820);
                        float markerOffset = ChartDimensions.AXIS_OFFSET;
                        WidgetBackgroundFrame(androidx.compose.foundation.layout.b.h(
                                androidx.compose.foundation.layout.b.t(OffsetModifiers.offset(companion,
                                        28.5F + barOffset + 0.0F, top), 3.0F), itemHeight), impl, 0);
                    } else {
                        impl.startReplaceGroup(-1921664681);
                    }
                    impl.endReplaceGroup();
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new as9(items, width, height, progress, minOffset, loading, modifier, changed);
        }
    }

    /**
     * Depth-first walk below root that calls block on each KeyedNode whose traverseKey equals key.
     * block steers it: CancelTraversal ends the walk, SkipSubtreeAndContinueTraversal drops the
     * children of the node being examined, and ContinueTraversal goes on; keyed nodes with another
     * key count as ContinueTraversal.
     */
    public static final void visitSubtreeByKey(ModifierNode root, String key, Function1 block) {
        if (!root.getNode().isAttached()) {
            Preconditions2.illegalState("visitSubtreeIf called on an unattached node");
        }
        NodeStack stack = new NodeStack(new ModifierNode[16]);
        ModifierNode child = root.getNode().getChild$ui();
        if (child == null) {
            NodeUtils.addChildrenOf(stack, root.getNode());
        } else {
            stack.add(child);
        }
        outer: while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode current = (ModifierNode) stack.removeAt(size);
            if ((current.getAggregateChildKindSet$ui() & 0x40000) != 0) {
                // The chain walk stops at the first detached node as well as at the chain's end.
                for (ModifierNode node = current; node != null && node.isAttached(); node = node.getChild$ui()) {
                    if ((node.getKindSet$ui() & 0x40000) != 0) {
                        ModifierNode candidate = node;
                        NodeStack branches = null;
                        while (candidate != null) {
                            if (candidate instanceof KeyedNode) {
                                KeyedNode keyed = (KeyedNode) candidate;
                                TraversalResult result;
                                if (key.equals(keyed.traverseKey())) {
                                    result = (TraversalResult) block.invoke(keyed);
                                } else {
                                    result = TraversalResult.ContinueTraversal;
                                }
                                if (result == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    // Jumping back to outer skips addChildrenOf for current, so
                                    // nothing beneath it is visited.
                                    continue outer;
                                }
                            } else if ((candidate.getKindSet$ui() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x40000) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                branches.add(candidate);
                                                candidate = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.pop(branches);
                        }
                    }
                }
            }
            // Children are queued after current's chain has been handled; the stack makes the walk
            // depth-first, last pushed first.
            NodeUtils.addChildrenOf(stack, current);
        }
    }

    /**
     * Empty-chart placeholder: one axis frame, then two ChartBars offset to y 24 and y 300,
     * neither selected nor hiding its line.
     */
    public static final void ChartAxis(float offset, float width, float height, float progress, Composer composer,
            int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1275531163);
        int dirty = changed | (impl.changed(offset) ? 4 : 2) | (impl.changed(width) ? 32 : 16)
                | (impl.changed(height) ? 256 : 128) | (impl.changed(progress) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !impl.getSkipping())) {
            float axisOffset = ChartDimensions.AXIS_OFFSET;
            Modifier.Companion companion = Modifier.Companion;
            WidgetBackgroundFrame(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.t(
                    OffsetModifiers.offset(companion, 28.5F + offset + 0.0F, 54.0F), 3.0F), 276.0F), impl, 0);
            Iterator iterator = ListUtils.listOf(new Dp[]{new Dp(24.0F), new Dp(300.0F)}).iterator();
            while (iterator.hasNext()) {
                Modifier rowModifier = OffsetModifiers.offsetWithDefaults(companion, 0.0F,
                        ((Dp) iterator.next()).value, 1);
                float rowOffset = ChartDimensions.AXIS_OFFSET;
                // Slots 0 to 3 pass straight through because ChartBar takes offset, width, height
                // and progress in the same order; 0x36000 fills the selected and lineHidden slots,
                // both constant false, and the modifier slot stays 0 so ChartBar compares it.
                ChartBar(offset, width, height, progress, false, false,
                        androidx.compose.foundation.layout.b.h(rowModifier, 60.0F), impl,
                        dirty & 0xe | 0x36000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new cs9(offset, width, height, progress, changed);
        }
    }

    /**
     * Subtree version of visitAncestorsByKey: the same walk as visitSubtreeByKey, matching keyed
     * nodes by equal traverseKey and the exact class of node.
     */
    public static final void visitSubtreeByKeyMatch(KeyedNode node, Function1 block) {
        // node must also be a ModifierNode; a KeyedNode that is not one fails this cast with
        // ClassCastException.
        ModifierNode root = (ModifierNode) node;
        if (!root.getNode().isAttached()) {
            Preconditions2.illegalState("visitSubtreeIf called on an unattached node");
        }
        NodeStack stack = new NodeStack(new ModifierNode[16]);
        ModifierNode child = root.getNode().getChild$ui();
        if (child == null) {
            NodeUtils.addChildrenOf(stack, root.getNode());
        } else {
            stack.add(child);
        }
        outer: while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode current = (ModifierNode) stack.removeAt(size);
            if ((current.getAggregateChildKindSet$ui() & 0x40000) != 0) {
                for (ModifierNode descendant = current; descendant != null && descendant.isAttached();
                        descendant = descendant.getChild$ui()) {
                    if ((descendant.getKindSet$ui() & 0x40000) != 0) {
                        ModifierNode candidate = descendant;
                        NodeStack branches = null;
                        while (candidate != null) {
                            if (candidate instanceof KeyedNode) {
                                KeyedNode keyed = (KeyedNode) candidate;
                                TraversalResult result;
                                if (Equality.areEqual(node.traverseKey(), keyed.traverseKey())
                                        && node.getClass() == keyed.getClass()) {
                                    result = (TraversalResult) block.invoke(keyed);
                                } else {
                                    result = TraversalResult.ContinueTraversal;
                                }
                                if (result == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.getKindSet$ui() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x40000) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                branches.add(candidate);
                                                candidate = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.pop(branches);
                        }
                    }
                }
            }
            NodeUtils.addChildrenOf(stack, current);
        }
    }

    /**
     * Box filled with the theme's placeholder colour over modifier; masking with 3 and comparing
     * with 2 is the single-slot skip test.
     */
    public static final void WidgetBackgroundFrame(Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-512737158);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !impl.getSkipping())) {
            BoxKt.Box(Background.background(modifier,
                    ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.placeholder,
                    ModifierMaterializer.RECTANGLE), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new qe(modifier, changed, 10);
        }
    }

    /**
     * Reads a completed task: success gives its result, a cancelled task a CancellationException,
     * and any other outcome an ExecutionException wrapping the task's exception. The callers in
     * this class reach it only after the task is complete.
     */
    public static Object getResultOrThrow(TaskResult task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // Cancellation is checked after success, so a successful task never reports it.
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Placeholder chart bar: an outer row holding a column with an optional line and a rounded
     * avatar box that shows a loading indicator when selected, then a content box faded by
     * progress that holds a spacer and two rounded placeholder lines.
     */
    public static final void ChartBar(float offset, float width, float height, float progress, boolean selected,
            boolean lineHidden, Modifier modifier, Composer composer, int changed) {
        ShapeHolder rectangle = ModifierMaterializer.RECTANGLE;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1208812492);
        int flags = (impl.changed(offset) ? 4 : 2) | changed | (impl.changed(width) ? 32 : 16)
                | (impl.changed(height) ? 256 : 128) | (impl.changed(progress) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            flags |= impl.changed(selected) ? 16384 : 8192;
        }
        // lineHidden is compared only when the caller left slot 5 at 0; modifier, slot 6, is
        // compared on every call.
        int dirty = ((0x30000 & changed) == 0 ? flags | (impl.changed(lineHidden) ? 131072 : 65536) : flags)
                | (impl.changed(modifier) ? 1048576 : 524288);
        if (((0x92493 & dirty) != 599186 || !impl.getSkipping())) {
            long placeholder = ((MaterialTheme) impl.consume(TextStyles.LocalTheme)).colors.placeholder;
            Modifier rowModifier = androidx.compose.foundation.layout.b.t(
                    OffsetModifiers.offsetWithDefaults(modifier, offset, 0.0F, 2), width);
            VerticalAlign top = Alignment.TOP;
            ScrollSpec start = Arrangements.START;
            ColumnMeasure rowPolicy = RowKt.rowMeasurePolicy(start, top, impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            // The node constructor and the setters are fetched once and reused for all six nodes
            // built below.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetCompositionLocalMap();
            NodeUpdater.set(impl, setLocals, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(impl, setKeyHash, keyHash);
            NodeUpdater.reconcile(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(impl, setModifier, materialized);
            float axisOffset = ChartDimensions.AXIS_OFFSET;
            Modifier.Companion companion = Modifier.Companion;
            Modifier lineColumn = androidx.compose.foundation.layout.b.c(
                    androidx.compose.foundation.layout.b.t(companion, 60.0F), 1.0F);
            MeasurePolicy bottomPolicy = BoxHelpers.boxMeasurePolicy(Alignment.BOTTOM_CENTER, false);
            int lineHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap lineLocals = impl.getCurrentCompositionLocalMap();
            Modifier lineMaterialized = ComposedModifierKt.materializeModifier(impl, lineColumn);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, bottomPolicy);
            NodeUpdater.set(impl, setLocals, lineLocals);
            KeyHashUpdater.update(lineHash, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, lineMaterialized);
            // The line box is drawn unless lineHidden; the else branch opens an empty group to
            // balance the shared endReplaceGroup.
            if (!lineHidden) {
                impl.startReplaceGroup(-908879378);
                BoxKt.Box(Background.background(androidx.compose.foundation.layout.b.c(
                        androidx.compose.foundation.layout.b.t(companion, 3.0F), 1.0F), placeholder, rectangle), impl, 0);
            } else {
                impl.startReplaceGroup(-914087316);
            }
            impl.endReplaceGroup();
            Modifier avatarModifier = Background.background(ClipModifiers.clip(androidx.compose.foundation.layout.b.c(
                    androidx.compose.foundation.layout.b.t(companion, 60.0F), 1.0F), ContentShape.rounded(30.0F)),
                    placeholder, rectangle);
            BoxAlign topStart = Alignment.TOP_START;
            MeasurePolicy avatarPolicy = BoxHelpers.boxMeasurePolicy(topStart, false);
            int avatarHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap avatarLocals = impl.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(impl, avatarModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, avatarPolicy);
            NodeUpdater.set(impl, setLocals, avatarLocals);
            KeyHashUpdater.update(avatarHash, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, avatarMaterialized);
            if (selected) {
                impl.startReplaceGroup(-823702783);
                BoxAlign center = Alignment.CENTER;
                ComposableHelpers.LoadingIndicator(androidx.compose.foundation.layout.b.h(
                        androidx.compose.foundation.layout.b.t(BoxScopeImpl.INSTANCE.align(companion, center), 60.0F),
                        20.0F), impl, 0);
            } else {
                impl.startReplaceGroup(-829493242);
            }
            impl.endReplaceGroup();
            // These two endNode calls close the avatar box and the column holding it, returning to
            // the outer row.
            impl.endNode();
            impl.endNode();
            // b.t receives height × progress and the alpha is progress, so height 400 at progress
            // 0.5 gives 200 at alpha 0.5.
            Modifier contentModifier = GraphicsModifiers.alpha(ClipModifiers.clipToBounds(
                    androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.t(companion,
                            height * progress + 0.0F), 1.0F)), progress);
            MeasurePolicy contentPolicy = BoxHelpers.boxMeasurePolicy(topStart, false);
            int contentHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap contentLocals = impl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(impl, contentModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(impl, setLocals, contentLocals);
            KeyHashUpdater.update(contentHash, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, contentMaterialized);
            Modifier innerRowModifier = androidx.compose.foundation.layout.b.c(
                    androidx.compose.foundation.layout.b.o(companion, height), 1.0F);
            ColumnMeasure innerRowPolicy = RowKt.rowMeasurePolicy(start, Alignment.CENTER_VERTICALLY, impl, 48);
            int innerRowHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap innerRowLocals = impl.getCurrentCompositionLocalMap();
            Modifier innerRowMaterialized = ComposedModifierKt.materializeModifier(impl, innerRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, innerRowPolicy);
            NodeUpdater.set(impl, setLocals, innerRowLocals);
            KeyHashUpdater.update(innerRowHash, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, innerRowMaterialized);
            SpacerKt.Spacer(impl, androidx.compose.foundation.layout.b.t(companion, 16.0F));
            // WeightModifier(1.0F, true) is the text column's only modifier, placed after the 16
            // spacer in the inner row.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(
                    new ScrollSpec2(4.0F, true, new RuntimeHelpers(8)), Alignment.START, impl, 6);
            int textColumnHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap textColumnLocals = impl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(impl, weight);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(impl, setLocals, textColumnLocals);
            KeyHashUpdater.update(textColumnHash, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, textColumnMaterialized);
            Modifier shortLine = androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.b.f(companion, 0.55F), 12.0F);
            RoundedShape circle = ContentShape.CIRCLE;
            BoxKt.Box(Background.background(ClipModifiers.clip(shortLine, circle), placeholder, rectangle), impl, 0);
            BoxKt.Box(Background.background(ClipModifiers.clip(androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.b.f(companion, 0.85F), 16.0F), circle), placeholder, rectangle),
                    impl, 0);
            // Four endNode calls close, innermost first, the text column, the inner row, the
            // content box and the outer row.
            impl.endNode();
            impl.endNode();
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new bs9(offset, width, height, progress, selected, lineHidden, modifier, changed);
        }
    }

    /**
     * Binary search over intervals sorted by key, returning the index of an exact key or else of
     * the interval with the largest key below it. With keys [0, 10, 20], key 15 returns 1, key 25
     * returns 2 and key 5 returns 0.
     */
    public static final int findIntervalIndex(int key, NodeStack intervals) {
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            // (high - low) / 2 + low avoids overflowing the sum of low and high.
            int middle = (high - low) / 2 + low;
            Object[] content = intervals.content;
            int middleKey = ((KeyedInterval) content[middle]).key;
            if (middleKey == key) {
                return middle;
            }
            if (middleKey >= key) {
                high = middle - 1;
                continue;
            }
            low = middle + 1;
            // After moving right, a key below the next interval's key means the middle interval is
            // the one containing it, and it is returned at once.
            if (key < ((KeyedInterval) content[low]).key) {
                return middle;
            }
        }
        return low;
    }

    /**
     * Returns false only when the style's platform paragraph style has mode 1; a missing platform
     * style or paragraph style counts as standard.
     */
    public static final boolean isStandardTextMode(BodyStyle style) {
        PlatformStyle platformStyle = style.platformStyle;
        ParagraphStyleRef paragraphStyle;
        TextMode mode;
        if (platformStyle != null && (paragraphStyle = platformStyle.paragraphStyle) != null) {
            int modeValue = paragraphStyle.mode;
            mode = new TextMode(modeValue);
        } else {
            mode = null;
        }
        return !(mode != null && mode.value == 1);
    }

    /**
     * Area of the triangle given by the first six values as x1, y1, x2, y2, x3, y3, by the
     * shoelace formula, made positive for either winding. (0,0), (4,0), (0,3) gives 6; fewer than
     * six values give 0, and values after the sixth are ignored.
     */
    public static float triangleArea(float[] points) {
        if (points.length < 6) {
            return 0.0F;
        }
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    /**
     * Blocks until task completes and returns its result or throws as getResultOrThrow does. The
     * main thread is refused, and a thread named "GoogleApiHandler" is reported as an illegal
     * state and answered with null.
     */
    public static Object awaitTaskResult(TaskResult task) throws InterruptedException, ExecutionException {
        KotlinTypes.checkNotMainThread("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
            RuntimeHelpers.illegalState("Must not be called on GoogleApiHandler thread.");
            return null;
        }
        KotlinTypes.checkNotNull("Task must not be null", task);
        // A task already complete is answered at once without registering listeners.
        if (task.isComplete()) {
            return getResultOrThrow(task);
        }
        // One listener is added for success, failure and cancellation on the DIRECT executor, so
        // any outcome reaches the listener holding the CountDownLatch in its payload; the wait has
        // no time limit.
        SyncConfig listener = new SyncConfig(13);
        TaskExecutor executor = TaskExecutors.DIRECT;
        task.addSuccessListener(executor, listener);
        task.addFailureListener(executor, listener);
        task.addCanceledListener(executor, listener);
        ((CountDownLatch) listener.payload).await();
        return getResultOrThrow(task);
    }

    /**
     * Same as awaitTaskResult, but waits at most timeout in unit and throws TimeoutException when
     * the latch is not released in time; unit must be non-null.
     */
    public static Object awaitTaskResultTimeout(TaskResult task, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        KotlinTypes.checkNotMainThread("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
            RuntimeHelpers.illegalState("Must not be called on GoogleApiHandler thread.");
            return null;
        }
        KotlinTypes.checkNotNull("Task must not be null", task);
        KotlinTypes.checkNotNull("TimeUnit must not be null", unit);
        if (task.isComplete()) {
            return getResultOrThrow(task);
        }
        SyncConfig listener = new SyncConfig(13);
        TaskExecutor executor = TaskExecutors.DIRECT;
        task.addSuccessListener(executor, listener);
        task.addFailureListener(executor, listener);
        task.addCanceledListener(executor, listener);
        if (!((CountDownLatch) listener.payload).await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return getResultOrThrow(task);
    }

    /**
     * Backward-order counterpart of searchFocus. Ordinals 0 and 2 search the children last to
     * first; ordinal 3 searches the children first and visits node only when none accepted and
     * canFocus allows; ordinal 1 descends into the focused child and falls back in direction 2.
     */
    public static final boolean visitFocusedChildrenMatch(FocusModifierA node, FocusVisitor visitor) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusModifierA focusedChild = ConnectionFactory.findActiveFocusNode(node);
                if (focusedChild != null) {
                    int childOrdinal = focusedChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        // A focused child that is itself ordinal 1 is searched deeper first, then
                        // its later siblings in direction 2, and finally the child itself when it
                        // can take focus.
                        if (childOrdinal == 1) {
                            return visitFocusedChildrenMatch(focusedChild, visitor)
                                    || searchFocusFallback(node, focusedChild, 2, visitor)
                                    || focusedChild.getFocusProperties().canFocus && (Boolean) visitor.invoke(focusedChild);
                        }
                        // A child in ordinal 0 or 2 goes straight to the fallback in direction 2,
                        // while ordinal 3 is reported through RuntimeHelpers.illegalState and
                        // answered with false.
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                RuntimeHelpers.noWhenBranchMatched();
                                return false;
                            }
                            RuntimeHelpers.illegalState("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    return searchFocusFallback(node, focusedChild, 2, visitor);
                }
                RuntimeHelpers.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    RuntimeHelpers.noWhenBranchMatched();
                    return false;
                }
                return visitFocusedChildren(node, visitor)
                        || (node.getFocusProperties().canFocus ? ((Boolean) visitor.invoke(node)).booleanValue() : false);
            }
        }
        return visitFocusedChildren(node, visitor);
    }

    /**
     * Hands callable to executor wrapped in a gnb with a new TaskResult and returns that task at
     * once; a null executor is rejected by checkNotNull before anything is created.
     */
    public static TaskResult executeCallable(Executor executor, Callable callable) {
        KotlinTypes.checkNotNull("Executor must not be null", executor);
        TaskResult task = new TaskResult();
        executor.execute(new gnb(0, task, callable));
        return task;
    }
}
