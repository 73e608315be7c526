package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.lifecycle.ViewModelStoreOwner;

import android.os.IBinder;
import android.os.Parcel;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.Modifier;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import android.graphics.DashPathEffect;
import android.text.SpannableStringBuilder;
import java.util.Arrays;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.LinkedHashMap;
import org.joda.time.Minutes;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.UUID;
import android.content.Context;
import java.util.WeakHashMap;
import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

public abstract class ComposableHelpers {

    public static final int UNSET_INT = 0;
    public static final int UNSET_FLAGS = 0;

    public static final String unwrapString(MutableState state) {
        return (String) state.getValue();
    }

    // Wraps a supplier so that its value is computed once; suppliers that are already wrapped are returned as is.
    public static ValueSupplier memoize(ValueSupplier supplier) {
        if (!(supplier instanceof LazySupplier)) {
            if (supplier instanceof SerializableLazySupplier) {
                return supplier;
            }
            // A Serializable supplier gets a serializable wrapper, so the result can still be
            // serialized.
            if (supplier instanceof Serializable) {
                return new SerializableLazySupplier(supplier);
            }
            LazySupplier lazy = new LazySupplier();
            // A null supplier throws NullPointerException here instead of being stored.
            supplier.getClass();
            lazy.delegate = supplier;
            return lazy;
        }
        return supplier;
    }

    public static final boolean unboxBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final long subtractOffsets(long l, long l1) {
        // The x values are subtracted in the high halves and the y values in the low halves, for
        // example (5,3) - (2,1) = (3,2).
        return DefaultOffsets.pack(highBitsToFloat(l) - highBitsToFloat(l1), lowBitsToFloat(l) - lowBitsToFloat(l1));
    }

    public static final boolean unboxBooleanFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    // Starts dragging either the new item (pointer inside its bounds) or the inbox entry under the pointer.
    public static final void selectInboxEntry(long offset, HapticFeedbackHandler haptics, MutableState state, String title,
            ResultState bounds, EntryHolder holder, List list, SelectionCallback onSelect) {
        // Each getClass call throws NullPointerException on a null argument before any state
        // changes.
        haptics.getClass();
        title.getClass();
        bounds.getClass();
        holder.getClass();
        list.getClass();
        onSelect.getClass();
        // A pointer inside the new-item bounds starts a drag of a fresh item. Otherwise the inbox
        // entry under the pointer is dragged.
        boolean inBounds = ((ResultType) bounds.getValue()).contains(offset);
        int index = 0;
        if (inBounds) {
            ((PlatformHapticFeedback) haptics).perform(0);
            TextSpec spec = ViewHelper.createText(title, true);
            // Packed positions hold x as float bits in the high 32 bits and y in the low 32 bits.
            float startX = Float.intBitsToFloat((int) (((ResultType) bounds.getValue()).topLeft() >> 32));
            float startY = Float.intBitsToFloat((int) (((ResultType) bounds.getValue()).topLeft() & 0xffffffffL));
            float pointerX = Float.intBitsToFloat((int) (offset >> 32));
            float pointerY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            state.setValue(new InboxState(spec, startX, startY, pointerX, pointerY, null, 469761920));
            return;
        }
        Iterator iterator = holder.entries.iterator();
        Object match;
        Object candidate;
        // Finds the first entry whose rectangle contains the pointer. candidate is null when none
        // does.
        do {
            boolean hasNext = ((EntryIterator) iterator).hasNext();
            match = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = ((EntryIterator) iterator).next();
        } while (!((ResultType) ((Map.Entry) candidate).getValue()).contains(offset));
        Map.Entry entry = (Map.Entry) candidate;
        // When no entry is under the pointer, the state is left unchanged.
        if (entry != null) {
            String key = (String) entry.getKey();
            ResultType value = (ResultType) entry.getValue();
            // Header and footer rows are not draggable and are ignored.
            if (!ListUtils.listOf(new String[]{"INBOX_COMPLETED_HEADER_ID", "INBOX_UNCOMPLETED_FOOTER_ID",
                    "INBOX_UNCOMPLETED_HEADER_ID"}).contains(key)) {
                Iterator contentIterator = list.iterator();
                while (contentIterator.hasNext()) {
                    Object next = contentIterator.next();
                    if (Intrinsics.areEqual(((SharingUiContent) next).id, key)) {
                        match = next;
                        break;
                    }
                }
                SharingUiContent content = (SharingUiContent) match;
                // A key with no matching content leaves the state unchanged.
                if (content != null) {
                    Iterator indexIterator = list.iterator();
                    // This repeats the search above, so index is the list position of content.
                    while (true) {
                        if (!indexIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((SharingUiContent) indexIterator.next()).id, key)) {
                            break;
                        }
                        index++;
                    }
                    InboxState current = (InboxState) state.getValue();
                    DateTime now = new DateTime();
                    String id = content.id;
                    String name = content.name;
                    CalendarRef icon = content.icon;
                    TaskIcon taskIcon = content.taskIcon;
                    LocalTime nowTime = now.toLocalTime();
                    int dayOffset = content.dayOffset;
                    DateTime shifted = now.r(dayOffset);
                    LocalTime shiftedTime = now.r(dayOffset).toLocalTime();
                    int dayOffset1 = content.dayOffset;
                    Integer number = content.number;
                    String label = content.label;
                    TaskColor color = content.color;
                    List items = content.items;
                    DateTime start = content.start;
                    DateTime end = content.end;
                    RecurrenceConfig recurrence = content.recurrence;
                    boolean flagA = content.flagA;
                    boolean flagB = content.flagB;
                    ItemKind kind = ItemKind.INBOX;
                    // The drag starts at the entry's left/top, and the pointer is taken from
                    // offset.
                    state.setValue(InboxState.copy(current,
                            new TextSpec(id, kind, name, icon, taskIcon, now, nowTime, shifted, shiftedTime, dayOffset1, title,
                            number, true, label, color, items, now, start, end, recurrence, flagA, flagB, 512),
                            value.left, value.top, 0.0F, 0.0F, Float.intBitsToFloat((int) (offset >> 32)),
                            Float.intBitsToFloat((int) (offset & 0xffffffffL)), null, null, null, null, null, index, null,
                            false, false, false, 0, false, null, null, null, false, null, SectionKind.INBOX, false, null,
                            503308160));
                    onSelect.invoke(key, key);
                    return;
                }
                return;
            }
        }
    }

    public static final boolean unboxBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final long addOffsets(long l, long l1) {
        // The components are added separately, for example (5,3) + (2,1) = (7,4).
        return DefaultOffsets.pack(highBitsToFloat(l) + highBitsToFloat(l1), lowBitsToFloat(l) + lowBitsToFloat(l1));
    }

    public static final boolean unboxBooleanValue(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final List getViewModelList(Composer composer) {
        Composer impl = (Composer) composer;
        // The two groups opened here must both be closed before collectAsState.
        impl.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalStores.current(composer);
        if (owner != null) {
            ViewModelFactory factory = ViewModelFactoryHelper.defaultFactory(owner, composer);
            impl.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultExtras
                    ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras()
                    : CreationExtrasDefaults.EMPTY;
            BaseViewModel viewModel = ViewModelLookup.get(TaskListViewModel.class, owner, factory, extras, composer);
            impl.endReplaceGroup();
            impl.endReplaceGroup();
            return (List) ListUtil.collectAsState(((TaskListViewModel) viewModel).items, composer, 0).getValue();
        }
        // The null return is reached only if illegalState returns.
        ErrorReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }

    public static final void renderStyledBox(Modifier modifier, float fraction, long startColor, long endColor,
            GradientStop[] stops, Composer composer, int changed) {
        modifier.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-303466075);
        // Each parameter has a 3-bit slot in dirty: modifier in bits 1-3, fraction in bits 4-6,
        // startColor in bits 7-9, endColor in bits 10-12 and stops in bits 13-15. Within a slot,
        // the higher value means the parameter changed and the lower value means it did not.
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(fraction) ? 32 : 16)
                | (impl.changed(startColor) ? 256 : 128) | (impl.changed(endColor) ? 2048 : 1024)
                | (impl.changedInstance(stops) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of every slot. The result equals 9362 (0x2492) only
        // when every parameter reported unchanged, and only then may the body be skipped.
        if (((dirty & 0x2493) != 9362 || !impl.getSkipping())) {
            Marker empty = MarkerKt.EMPTY;
            // A fraction of exactly 1 draws endColor alone, and exactly 0 draws startColor alone.
            // Any other value, including out-of-range ones, draws the stops.
            if (fraction == 1.0F) {
                impl.startReplaceGroup(348563308);
                // 0x1c00 is endColor's slot, and 2048 means endColor changed, so the remembered
                // draw block must be rebuilt.
                boolean endChanged = (dirty & 0x1c00) == 2048;
                Object block = impl.rememberedValue();
                if (endChanged || block == empty) {
                    block = new CanvasDrawLambda(endColor, 13);
                    impl.updateRememberedValue(block);
                }
                ActionButtons.canvas(modifier, (Function1) block, impl, dirty & 0xe);
                impl.endReplaceGroup();
            } else if (fraction == 0.0F) {
                impl.startReplaceGroup(348913422);
                boolean startChanged = (dirty & 0x380) == 256;
                Object block = impl.rememberedValue();
                if (startChanged || block == empty) {
                    block = new CanvasDrawLambda(startColor, 15);
                    impl.updateRememberedValue(block);
                }
                ActionButtons.canvas(modifier, (Function1) block, impl, dirty & 0xe);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(349264652);
                // stops are checked again by instance here, so the dirty bits are not used for
                // this branch.
                boolean stopsChanged = impl.changedInstance(stops);
                Object block = impl.rememberedValue();
                if (stopsChanged || block == empty) {
                    block = new BoxLambda(stops, 20);
                    impl.updateRememberedValue(block);
                }
                ActionButtons.canvas(modifier, (Function1) block, impl, dirty & 0xe);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // On restart, the original changed flags are passed, not dirty, so the change checks
            // are run again.
            scope.updateScope(new StyledBoxLambda(modifier, fraction, startColor, endColor, stops, changed));
        }
    }

    public static boolean readBoolean(Parcel parcel, int start) {
        // A boolean is stored as a 4-byte int, and any nonzero value reads as true.
        checkSizeAt(parcel, start, 4);
        return (parcel.readInt() != 0);
    }

    public static final void renderTitledContent(Modifier modifier, String title, String subtitle, EntryHolder holder,
            ComposableLambdaImpl content, Composer composer, int changed) {
        modifier.getClass();
        title.getClass();
        subtitle.getClass();
        holder.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1082329693);
        int dirty;
        // A nonzero caller slot is already decided and is kept. Only a zero slot is compared
        // against the previous composition.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(holder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(content) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !impl.getSkipping())) {
            int holderBits = dirty & 0x1c00;
            int titleBits = dirty & 0x70;
            int subtitleBits = dirty & 0x380;
            int inputsChanged = (holderBits == 2048 ? 1 : 0) | (titleBits == 32 ? 1 : 0) | (subtitleBits == 256 ? 1 : 0);
            // The two remembered values are read in a fixed order, header first and then click.
            // Reordering them would swap which lambda each slot returns.
            Object headerAction = impl.rememberedValue();
            Marker empty = MarkerKt.EMPTY;
            if (inputsChanged != 0 || headerAction == empty) {
                headerAction = new ClickLambda(holder, title, subtitle, 0);
                impl.updateRememberedValue(headerAction);
            }
            RowHelpers.registerHeader(title, subtitle, holder, (Function1) headerAction, impl);
            int inputsChanged1 = (holderBits == 2048 ? 1 : 0) | (titleBits == 32 ? 1 : 0) | (subtitleBits == 256 ? 1 : 0);
            Object clickAction = impl.rememberedValue();
            if (inputsChanged1 != 0 || clickAction == empty) {
                clickAction = new ClickLambda(holder, title, subtitle, 1);
                impl.updateRememberedValue(clickAction);
            }
            // Shifting right by 9 moves the content slot (bits 13-14) into bits 4-5. content
            // therefore receives its own change state in the slot for its second parameter.
            content.invoke(ShapeHelpers.withClick(modifier, (Function1) clickAction), impl, Integer.valueOf(dirty >> 9 & 0x70));
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderLambda(modifier, title, subtitle, holder, content, changed, 7));
        }
    }

    public static IBinder readNullableBinder(Parcel parcel, int start) {
        IBinder res = null;
        int size = readSize(parcel, start);
        int position = parcel.dataPosition();
        // A zero-size field means null, and nothing is read.
        if (size == 0) {
            return res;
        } else {
            res = parcel.readStrongBinder();
            // The position moves to the end of the field whatever the binder read consumed.
            parcel.setDataPosition(position + size);
            return res;
        }
    }

    public static final void renderLabeledItem(String text, FormattedText style, IconDescriptor icon, int maxLines,
            Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-192911377);
        int dirty = (impl.changed(text) ? 4 : 2) | changed;
        int styleDefault = defaults & 2;
        // When style is defaulted, its slot is forced to 0x30. The caller's style is then never
        // compared.
        dirty = (styleDefault != 0 ? dirty | 0x30 : dirty | (impl.changed(style) ? 32 : 16))
                | (impl.changed(icon) ? 256 : 128);
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(maxLines) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bits of the text, style, icon and maxLines slots. 1170
        // (0x492) means all of them are unchanged.
        if ((dirty & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            // Bit 0 of changed together with valid defaults keeps the values already in use, so
            // the defaults are not applied again.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                if (styleDefault != 0) {
                    style = NoOpModifier.INSTANCE;
                }
                if (maxLinesDefault != 0) {
                    // Defaults to Integer.MAX_VALUE.
                    maxLines = Integer.MAX_VALUE;
                }
            }
            impl.endDefaults();
            DefaultModifiers factory = DefaultModifiers.INSTANCE;
            impl.startReplaceableGroup(-1115894518);
            impl.startReplaceableGroup(1886828752);
            // The node can only be emitted into a ComposeNode applier; any other applier throws.
            if (!(impl.getApplier() instanceof ComposeNode)) {
                Radix.throwInvalidApplier();
                throw null;
            }
            impl.startNode();
            // The node is created from the factory while inserting and reused otherwise.
            if (impl.getInserting()) {
                impl.createNode(new InsertAction(1, factory));
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, StatusKeys.SET_TEXT, text);
            NodeUpdater.set(impl, StatusKeys.SET_STYLE, style);
            NodeUpdater.set(impl, StatusKeys.SET_ICON, icon);
            StatusKeys maxLinesKey = StatusKeys.SET_MAX_LINES;
            // Only push the max-lines value to the node when it is new or has changed.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), maxLines)) {
                impl.updateRememberedValue(maxLines);
                impl.apply(maxLines, maxLinesKey);
            }
            IntHashing.endNodeGroups(impl, true, false, false);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The maxLines passed here is the value after defaults are resolved. The defaults mask
            // is kept as well.
            scope.updateScope(new LabeledItemLambda(text, style, icon, maxLines, changed, defaults));
        }
    }

    public static int readIntField(Parcel parcel, int start) {
        checkSizeAt(parcel, start, 4);
        return parcel.readInt();
    }

    /**
     * Draws one card: a row holding an optional grid header, a progress bar with a gradient and
     * optional dashes, and an optional detail area.
     */
    public static final void DrawCardContent(Modifier modifier, boolean isSyncing, FeedOptions options, ItemState item, Callback data, boolean gridView, boolean displayDetail, Composer $composer, int $changed) {
        ModifierApplier setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetCompositionLocalMap();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        PlacementAlignment boxAlignment = Alignments.boxAlignment;
        // getClass() throws NullPointerException right away when modifier or options is null.
        modifier.getClass();
        options.getClass();
        boolean dense = item.dense;
        ProgressStop end = item.end;
        boolean collapsed = item.collapsed;
        float currentProgress = item.progress;
        ProgressStop start = item.start;
        Tint startTint = start.tint;
        data.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(968475526);
        int $dirty;
        // Each tracked parameter gets two bits in $dirty: the higher bit when it changed, the
        // lower bit when it did not, so a bitwise test can tell "all unchanged" apart.
        int $dirty2 = $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2) | ($composer2.changed(isSyncing) ? 32 : 16) | ($composer2.changed(options.ordinal()) ? 256 : 128)
                | ($composer2.changedInstance(item) ? 2048 : 1024) | ($composer2.changedInstance(data) ? 16384 : 8192) | ($composer2.changed(displayDetail) ? 1048576 : 524288);
        // When no tracked input changed and skipping is allowed, the whole body is skipped and the
        // previous output stays in place.
        if ((($dirty2 & 0x92493) != 599186 || !$composer2.getSkipping())) {
            float horizontalPadding = item.horizontalPadding();
            // The part of the bar still unfilled, for example 0.3 progress leaves 0.7.
            float unpressedProgress = 1.0F - currentProgress;
            long v1;
            // Each branch opens and closes its own replace group, so switching branches replaces
            // that part instead of misreading the other branch's slots.
            if (start.fraction == 0.0F) {
                $composer2.startReplaceGroup(-1302908095);
                $composer2.endReplaceGroup();
                v1 = TintColors.resolve(startTint, isSyncing);
            } else {
                $composer2.startReplaceGroup(-1302904908);
                v1 = ((Theme) $composer2.consume(ThemeLocals.LocalTheme)).colors.track;
                $composer2.endReplaceGroup();
            }
            long v2;
            if (end.fraction == 1.0F) {
                $composer2.startReplaceGroup(-1302899884);
                v2 = ((Theme) $composer2.consume(ThemeLocals.LocalTheme)).colors.track;
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1302897343);
                $composer2.endReplaceGroup();
                v2 = TintColors.resolve(end.tint, isSyncing);
            }
            // Four stops keep the start tint solid from 0 to unpressedProgress, fade to the track
            // colour by fadeEnd, and stay on the track colour up to 1.
            StopEntry[] stops = new StopEntry[4];
            // A short fade past the progress edge, clamped to the bar: 0.7 gives 0.75, and 0.98
            // gives 1.0.
            float fadeEnd = MathUtils.clamp(unpressedProgress + 0.05F, 0.0F, 1.0F);
            Float position0 = 0.0F;
            long colorValue0 = TintColors.resolve(startTint, isSyncing);
            ColorValue color0 = new ColorValue(colorValue0);
            stops[0] = new StopEntry(position0, color0);
            Float position1 = unpressedProgress;
            long colorValue1 = TintColors.resolve(startTint, isSyncing);
            ColorValue color1 = new ColorValue(colorValue1);
            stops[1] = new StopEntry(position1, color1);
            Float position2 = fadeEnd;
            ProvidableCompositionLocal themeKey = ThemeLocals.LocalTheme;
            long colorValue2 = ((Theme) $composer2.consume(themeKey)).colors.track;
            ColorValue color2 = new ColorValue(colorValue2);
            stops[2] = new StopEntry(position2, color2);
            Float position3 = 1.0F;
            long colorValue3 = ((Theme) $composer2.consume(themeKey)).colors.track;
            ColorValue color3 = new ColorValue(colorValue3);
            stops[3] = new StopEntry(position3, color3);
            GradientBrush mainGradient;
            // Dense cards and full progress use a plain two-colour gradient from v1 to v2 instead
            // of the stop gradient.
            if (dense) {
                mainGradient = Brushes.gradient(BrushCompanion.Companion, ListUtils.listOf(new ColorValue[]{new ColorValue(v1), new ColorValue(v2)}));
            } else if (currentProgress == 1.0F) {
                mainGradient = Brushes.gradient(BrushCompanion.Companion, ListUtils.listOf(new ColorValue[]{new ColorValue(v1), new ColorValue(v2)}));
            } else {
                mainGradient = Brushes.gradientWithStops(BrushCompanion.Companion, Arrays.copyOf(stops, 4));
            }
            ModifierRoot emptyModifier = ModifierRoot.EMPTY;
            Modifier rowModifier = Paddings.symmetricPadding(modifier.then(gridView ? IntrinsicSizing.width(emptyModifier, IntrinsicSize.Min) : emptyModifier), gridView ? 8.0F : 0.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, $composer2, 0);
            int compoundKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            NodeCompanion.INSTANCE.getClass();
            // Every layout node follows this pattern: create on first insertion, otherwise reuse,
            // then apply policy, locals, key hash and modifier.
            $composer2.startReusableNode();
            boolean inserting = $composer2.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, setPolicy, rowPolicy);
            NodeUpdater.set($composer2, setLocals, localMap);
            ComposeNodes.updateKeyHash(compoundKeyHash, $composer2, setKeyHash, $composer2);
            NodeUpdater.set($composer2, setModifier, rowMaterialized);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The header box appears only in grid view and never for FeedOptions.Minimal.
            if (gridView && options != FeedOptions.Minimal) {
                $composer2.startReplaceGroup(1303502761);
                Modifier headerModifier = androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F),
                        48.0F);
                BoxPolicy headerPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                int headerKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
                CompositionLocalMap headerLocals = $composer2.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer2, headerModifier);
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                NodeUpdater.set($composer2, setPolicy, headerPolicy);
                NodeUpdater.set($composer2, setLocals, headerLocals);
                ComposeNodes.updateKeyHash(headerKeyHash, $composer2, setKeyHash, $composer2);
                NodeUpdater.set($composer2, setModifier, headerMaterialized);
                Modifier columnModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F), 1.0F);
                HorizontalAlignment columnAlignment = Alignments.columnAlignment;
                ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.columnArrangement, columnAlignment, $composer2, 6);
                int columnKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
                CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                NodeUpdater.set($composer2, setPolicy, columnPolicy);
                NodeUpdater.set($composer2, setLocals, columnLocals);
                ComposeNodes.updateKeyHash(columnKeyHash, $composer2, setKeyHash, $composer2);
                NodeUpdater.set($composer2, setModifier, columnMaterialized);
                // Text lines appear only when expanded. An empty list emits nothing but still
                // keeps the group.
                if (!collapsed) {
                    $composer2.startReplaceGroup(1212548467);
                    for (String line : (List<String>) item.lines) {
                        ProvidableCompositionLocal lineThemeKey = ThemeLocals.LocalTheme;
                        TextStyle captionStyle = ((Theme) $composer2.consume(lineThemeKey)).typography.caption;
                        TextKt.Text(line, null, ((Theme) $composer2.consume(lineThemeKey)).colors.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                captionStyle, $composer2, 0, 0, 131066);
                    }
                } else {
                    $composer2.startReplaceGroup(1173238359);
                }
                $composer2.endReplaceGroup();
                // end(false) closes the replace group and end(true) closes the enclosing node.
                // Each start must be paired in this order.
                $composer2.endNode();
                if (item.showLabel) {
                    $composer2.startReplaceGroup(805560335);
                    Modifier labelModifier = boxScope.align(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.f(emptyModifier,
                            1.0F), 16.0F, 2), currentProgress), Alignments.labelAlignment);
                    BoxPolicy labelPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                    int labelKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
                    CompositionLocalMap labelLocals = $composer2.getCurrentCompositionLocalMap();
                    Modifier labelMaterialized = ComposedModifierKt.materializeModifier($composer2, labelModifier);
                    NodeCompanion.INSTANCE.getClass();
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    NodeUpdater.set($composer2, setPolicy, labelPolicy);
                    NodeUpdater.set($composer2, setLocals, labelLocals);
                    ComposeNodes.updateKeyHash(labelKeyHash, $composer2, setKeyHash, $composer2);
                    NodeUpdater.set($composer2, setModifier, labelMaterialized);
                    String label = item.label;
                    ProvidableCompositionLocal labelThemeKey = ThemeLocals.LocalTheme;
                    TextStyle labelStyle = TextStyle.copy(((Theme) $composer2.consume(labelThemeKey)).typography.caption, 0L, 0L, null, null, 0L, ((Theme) $composer2.consume(labelThemeKey)).colors.highlight, 0L, null, null,
                            16775167);
                    FontWeight weight = FontWeight.emphasized;
                    TextKt.Text(label, null, ((Theme) $composer2.consume(labelThemeKey)).colors.labelText, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer2,
                            1572864, 0, 131002);
                    $composer2.endNode();
                } else {
                    $composer2.startReplaceGroup(765792481);
                }
                $composer2.endReplaceGroup();
                $composer2.endNode();
            } else {
                $composer2.startReplaceGroup(1264576960);
            }
            $composer2.endReplaceGroup();
            Modifier barBoxModifier = androidx.compose.foundation.layout.b.t(gridView ? androidx.compose.foundation.layout.b.j(emptyModifier, horizontalPadding, 2)
                    : androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F), horizontalPadding, 2),
                    60.0F);
            BoxPolicy barPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
            int barKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap barLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier($composer2, barBoxModifier);
            NodeCompanion.INSTANCE.getClass();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, setPolicy, barPolicy);
            NodeUpdater.set($composer2, setLocals, barLocals);
            ComposeNodes.updateKeyHash(barKeyHash, $composer2, setKeyHash, $composer2);
            NodeUpdater.set($composer2, setModifier, barMaterialized);
            int step = item.count;
            DashEffect dashEffect;
            // The bar is dashed only when expanded and the count is high: dense needs more than 30
            // (31 dashes), otherwise more than 120 (100 stays solid, 121 dashes). Dashes and gaps
            // are 15 each.
            if (!collapsed && (dense && step > 30 || step > 120)) {
                float[] intervals = {15.0F, 15.0F};
                dashEffect = new DashEffect(new DashPathEffect(intervals, 0.0F));
            } else {
                dashEffect = null;
            }
            Modifier barModifier = boxScope.align(androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F),
                    3.0F), Alignments.barAlignment);
            // Both change checks use the non-short-circuit | so each always runs and records its
            // slot; with || a true gradient check would skip the dash check and shift the
            // remembered slots.
            boolean invalid = $composer2.changed(mainGradient) | $composer2.changedInstance(dashEffect);
            Object drawBlock = $composer2.rememberedValue();
            // The EMPTY sentinel marks first composition, when nothing has been remembered yet.
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new GradientDrawLambda(10, mainGradient, dashEffect);
                $composer2.updateRememberedValue(drawBlock);
            }
            DrawingModifiers.drawBehind(barModifier, (Callback) drawBlock, $composer2, 0);
            $composer2.endNode();
            // The spacer and detail area appear only when showsDetails allows it. Collapsed cards
            // halve the vertical padding, 15 against 30.
            if (item.showsDetails(options)) {
                $composer2.startReplaceGroup(1306333433);
                SpacerKt.Spacer($composer2, androidx.compose.foundation.layout.b.t(emptyModifier, 16.0F));
                float verticalPadding;
                if (collapsed) {
                    verticalPadding = 15.0F;
                } else {
                    verticalPadding = 30.0F;
                }
                Modifier detailModifier = Paddings.padding(androidx.compose.foundation.layout.b.c(new WeightSpec(1.0F, true), 1.0F), 0.0F, verticalPadding, 20.0F, verticalPadding);
                if (displayDetail) {
                    $composer2.startReplaceGroup(1306772083);
                    // The caller's change flags are shifted to match the parameter positions of
                    // DetailPanel.
                    DetailPanels.DetailPanel(detailModifier, item, options, data, $composer2, $dirty >> 6 & 0x70 | 0x40 | $dirty & 0x380 | $dirty >> 3 & 0x1c00, 0);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.startReplaceGroup(1307007745);
                    // Without the detail panel, a spacer with the same modifier keeps the card's
                    // layout unchanged.
                    SpacerKt.Spacer($composer2, detailModifier);
                    $composer2.endReplaceGroup();
                }
            } else {
                $composer2.startReplaceGroup(1264576960);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The scope is null when nothing read during composition needs a restart. Otherwise the
        // block re-runs this function with the same arguments.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DrawCardBlock(modifier, isSyncing, options, item, data, gridView, displayDetail, $changed));
        }
    }

    /**
     * Checks that the field is declared as 8 bytes before reading a long.
     */
    public static long readLongField(Parcel parcel, int header) {
        ensureFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Shows a string resource as annotated footnote text in the muted colour at 13sp.
     */
    public static final void FooterNote(Modifier modifier, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-697955881);
        int $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2);
        // With one parameter, ($dirty & 3) != 2 means the modifier changed or its state is
        // unknown.
        if ((($dirty & 3) != 2 || !$composer2.getSkipping())) {
            AnnotatedText text = AnnotatedTexts.fromSpanned(new SpannableStringBuilder(ComposeUtilKt.getStringResource($composer2, 2131888683)), 0L, $composer2, 1);
            ProvidableCompositionLocal themeKey = ThemeLocals.LocalTheme;
            TextStyle textStyle = ((Theme) $composer2.consume(themeKey)).typography.footnote;
            long fontSize = TextUnits.sp(13);
            Texts.annotatedText(text, modifier, ((Theme) $composer2.consume(themeKey)).colors.mutedText, fontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, textStyle, $composer2,
                    $dirty << 3 & 0x70 | 0x6000, 24576, 245736);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock(modifier, $changed, 9));
        }
    }

    public static int readFieldSize(Parcel parcel, int header) {
        // The upper 16 bits hold the size, unless they are all set; then the size follows as an int.
        if ((header & ~0xffff) != -65536) {
            // The char cast keeps the upper 16 bits unsigned: header 0x00080003 gives size 8.
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Draws behind the modifier in the theme highlight colour. The draw lambda is rebuilt only
     * when that colour changes.
     */
    public static final void HighlightCanvas(Modifier modifier, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(473761693);
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        if ((($dirty & 3) != 2 || !$composer2.getSkipping())) {
            long color = ((Theme) $composer2.consume(ThemeLocals.LocalTheme)).colors.highlight;
            boolean changed = $composer2.changed(color);
            Object rememberedValue = $composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CanvasDrawLambda(color, 14);
                $composer2.updateRememberedValue(rememberedValue);
            }
            // Only the modifier's two change bits are passed on.
            DrawingModifiers.drawBehind(modifier, (Callback) rememberedValue, $composer2, $dirty & 0xe);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock(modifier, $changed, 8));
        }
    }

    /**
     * Reading the size consumes the extra int when the size is stored separately, so the skip is
     * counted from after that int.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Emits one timeline row for a task. The row has an optional time column, then an indicator
     * column with progress track, icon and connectors. Next comes a details area whose width can
     * be revealed gradually, and last an optional completion checkbox. changed, changed1 and
     * changed2 carry per-parameter change bits from the caller. defaults marks which of parameters
     * 15-18 take their default values.
     */
    public static final void drawTaskItem(Modifier modifier, boolean darkMode, FeedOptions feedOptions,
            TimelineTaskViewEntity task, ObservedState dragState, Function1 onTaskClick, ToggleCallback onCheckToggle,
            boolean showTimeColumn, DpValue itemHeight, Function1 onTrailingSizeChanged, boolean showConnector,
            boolean hasNextItem, boolean linkedLayout, boolean showCheckbox, boolean showProgressBackground,
            float revealFraction, DpValue detailsWidth, ProgressStyle progressStyle, boolean showProgress,
            boolean showStatusIcons, boolean compact, Composer composer, int changed, int changed1, int changed2,
            int defaults) {
        HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
        BoxAlign centerAlign = Alignments.center;
        BoxAlign topCenterAlign = Alignments.topCenter;
        boolean checkable = task.checkable;
        List subTasks = task.subTasks;
        TaskColor taskColor = task.color;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2105794759);
        boolean modifierChanged = composerImpl.changed(modifier);
        int changedLow = 4;
        // Each parameter owns a 3-bit slot, starting at bit 1 because bit 0 is the force flag.
        // Within a slot the low bit means unchanged and the next bit means changed. modifier sits
        // in bits 1-3, so 2 = same and 4 = different. darkMode uses 16/32, feedOptions 128/256,
        // and so on in steps of three bits.
        int dirtyWithModifier = changed | (modifierChanged ? 4 : 2);
        boolean darkChanged = composerImpl.changed(darkMode);
        int sameBits1 = 16;
        int dirtyWithDark = dirtyWithModifier | (darkChanged ? 32 : 16);
        int sameBits2 = 128;
        // feedOptions, dragState, onTaskClick and onCheckToggle are queried only when the caller
        // left their slot at 0; otherwise the caller's verdict is kept. modifier, darkMode, task,
        // itemHeight and onTrailingSizeChanged are queried on every pass. feedOptions is compared
        // by its ordinal.
        int dirtyWithOptions = (changed & 0x180) == 0
                ? dirtyWithDark | (composerImpl.changed(feedOptions.ordinal()) ? 256 : 128)
                : dirtyWithDark;
        boolean taskChanged = composerImpl.changedInstance(task);
        int sameBits3 = 1024;
        int dirtyWithTask = dirtyWithOptions | (taskChanged ? 2048 : 1024);
        int sameBits4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyWithTask |= composerImpl.changed(dragState) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyWithTask |= composerImpl.changedInstance(onTaskClick) ? 131072 : 65536;
        }
        int sameBits6 = 524288;
        int dirtyWithToggle = (changed & 0x180000) == 0
                ? dirtyWithTask | (composerImpl.changedInstance(onCheckToggle) ? 1048576 : 524288)
                : dirtyWithTask;
        boolean heightChanged = composerImpl.changed(itemHeight);
        int sameBits8 = 33554432;
        int dirtyWithHeight = dirtyWithToggle | (heightChanged ? 67108864 : 33554432);
        boolean trailingChanged = composerImpl.changedInstance(onTrailingSizeChanged);
        int sameBits9 = 268435456;
        int dirty = dirtyWithHeight | (trailingChanged ? 536870912 : 268435456);
        int dirty1Base;
        // changed1 uses the same layout for the next ten parameters, from showConnector in bits
        // 1-3 to showStatusIcons in bits 28-30. That is why the sameBitsN values of the first word
        // fit here too.
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composerImpl.changed(showConnector) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Base |= composerImpl.changed(hasNextItem) ? 32 : sameBits1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Base |= composerImpl.changed(linkedLayout) ? 256 : sameBits2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Base |= composerImpl.changed(showCheckbox) ? 2048 : sameBits3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Base |= composerImpl.changed(showProgressBackground) ? 16384 : sameBits4;
        }
        // A defaulted parameter has its slot forced to 0b11 (here 0x30000), which the skip test
        // counts as unchanged. So a default never by itself causes re-execution. Bits 0x8000,
        // 0x10000, 0x20000 and 0x40000 of defaults belong to revealFraction, detailsWidth,
        // progressStyle and showProgress.
        int revealDefault = defaults & 0x8000;
        if (revealDefault != 0) {
            dirty1Base |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1Base |= composerImpl.changed(revealFraction) ? 131072 : 65536;
        }
        int widthDefault = defaults & 0x10000;
        if (widthDefault != 0) {
            dirty1Base |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1Base |= composerImpl.changed(detailsWidth) ? 1048576 : sameBits6;
        }
        int styleDefault = defaults & 0x20000;
        if (styleDefault != 0) {
            dirty1Base |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            // progressStyle is compared with changed() while bit 0x1000000 of changed1, the top
            // bit of its slot, is clear, and with changedInstance() when that bit is set.
            dirty1Base |= ((changed1 & 0x1000000) == 0 ? composerImpl.changed(progressStyle)
                    : composerImpl.changedInstance(progressStyle)) ? 8388608 : 4194304;
        }
        int progressDefault = defaults & 0x40000;
        if (progressDefault != 0) {
            dirty1Base |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1Base |= composerImpl.changed(showProgress) ? 67108864 : sameBits8;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirty1Base | (composerImpl.changed(showStatusIcons) ? 536870912 : sameBits9)
                : dirty1Base;
        int dirty2;
        if ((changed2 & 6) == 0) {
            // compact is the only parameter in the third word: 4 when it changed, 2 otherwise.
            dirty2 = changed2 | (!composerImpl.changed(compact) ? 2 : changedLow);
        } else {
            dirty2 = changed2;
        }
        ProgressStyle style;
        DpValue detailsWidthOrNull;
        // The body is skipped only if every parameter slot reads "same" or "static" and bit 0 is
        // clear. 0x12492493 selects bit 0 plus the low bit of each 3-bit slot, and 306783378
        // (0x12492492) is that same mask without bit 0. A slot of 4 ("different") or 0 (unknown)
        // breaks the match and forces the body to run. dirty2 is tested the same way for its
        // single slot, where 2 means same.
        if ((((dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2) || !composerImpl.getSkipping())) {
            // Defaults: revealFraction 1, no fixed details width, StandardProgressStyle,
            // showProgress true.
            if (revealDefault != 0) {
                revealFraction = 1.0F;
            }
            if (widthDefault != 0) {
                detailsWidthOrNull = null;
            } else {
                detailsWidthOrNull = detailsWidth;
            }
            if (styleDefault != 0) {
                style = StandardProgressStyle.instance;
            } else {
                style = progressStyle;
            }
            if (progressDefault != 0) {
                showProgress = true;
            }
            Density2 density = (Density2) composerImpl.consume(UiLocals.density);
            // The interaction tracker is created only when this slot is still empty and is reused
            // afterwards. Hover and focus state both read from this one tracker.
            Object remembered = composerImpl.rememberedValue();
            EmptySlot empty = SlotMarkers.empty;
            InteractionTracker interactions = (InteractionTracker) (remembered == empty
                    ? InteractionTrackers.create(composerImpl) : remembered);
            ObservedState hoverState = UiUtils.hoverState(interactions, composerImpl, 6);
            ObservedState focusState = UiExtras.focusState(interactions, composerImpl, 6);
            // 1 while the row is hovered or focused; this selects the 2 dp accent border below.
            int highlighted = !isHovered(hoverState) && !isFocused(focusState) ? 0 : 1;
            // A null itemHeight falls back to the task's default height. The progress track and
            // indicator box below use this value.
            float rowHeight = itemHeight != null ? itemHeight.value : task.defaultHeight();
            ValuePair[] gradientStops = new ValuePair[3];
            // Gradient stops: task colour at 0, then track colour from 1 - progress to 1. For
            // progress 0.25 the stops are at 0, 0.75 and 1.
            float fillStart = 1.0F - task.progress;
            gradientStops[0] = ComposeHelpers.pairOf(0.0F, Color2.box(ComposeHelpers.taskColor(taskColor, darkMode)));
            gradientStops[1] = ComposeHelpers.pairOf(fillStart, Color2.box(ComposeHelpers.colors(composerImpl).track));
            gradientStops[2] = ComposeHelpers.pairOf(1.0F, Color2.box(ComposeHelpers.colors(composerImpl).track));
            // task's slot is moved down to accentColor's first slot: bits 10-12 shifted right by 9
            // land on bits 1-3. darkMode's bits 4-6 already line up with the callee's second slot.
            // 8 sets the top bit of the first slot.
            long accent = accentColor(task, darkMode, composerImpl, dirty >> 9 & 0xe | 8 | dirty & 0x70);
            DraggedItem dragged = ((DragInfo) dragState.getValue()).item;
            // With no dragged item, null is compared with task.id. So the row counts as dragged
            // only when the dragged id equals this task's id.
            boolean isDragged = Equality.areEqual(dragged != null ? dragged.id : null, task.id);
            // revealFraction is clamped to 0..1 before it scales the details width.
            float reveal = UiUtils.clamp(revealFraction, 0.0F, 1.0F);
            // visibleWidth stays null when detailsWidth takes its default. The details area then
            // takes the remaining row width by weight.
            DpValue visibleWidth = detailsWidthOrNull != null ? (DpValue) DpMath.atLeast(0.0F, detailsWidthOrNull) : null;
            ModifierRoot base = ModifierRoot.EMPTY;
            Modifier heightModifier;
            // The intrinsic minimum height is applied only when a time column is shown or a
            // trailing-size callback is given; otherwise the plain modifier is used.
            if (!showTimeColumn && onTrailingSizeChanged == null) {
                heightModifier = base;
            } else {
                heightModifier = IntrinsicSizing.height(base, IntrinsicMode.Min);
            }
            // 4 dp of start padding only when the time column is shown.
            Modifier rowModifier = Paddings.padding(modifier.then(heightModifier), showTimeColumn ? 4.0F : 0.0F,
                    0.0F, 0.0F, 0.0F, 14);
            VerticalAlign topAlign = Alignments.top;
            ArrangementSpec startArrangement = Arrangements.start;
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, topAlign, composerImpl, 0);
            int keyHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // Every node follows the same order. It starts a reusable node, creates it while
            // inserting or reuses the existing one otherwise, then sets measure policy, locals,
            // key hash and modifier. It is closed later by endNode(), and every endNode() must
            // match one of these starts. Nesting is: row > content row > indicator column >
            // indicator box, then details box > details row > text area > text column.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeConstructor nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetCompositionLocalMap();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, boxedHash);
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            // The time column needs both the flag and a feed mode other than Minimal. Otherwise
            // only an empty group is recorded.
            if (showTimeColumn && feedOptions != FeedOptions.Minimal) {
                // Every branch, including empty ones, opens a replace group that is closed right
                // after the if/else. This keeps start and end calls balanced whichever branch
                // runs. The distinct keys keep one branch's slots from being matched to the
                // other's.
                composerImpl.startReplaceGroup(803478506);
                Modifier timeColumn = androidx.compose.foundation.layout.b.t(
                        androidx.compose.foundation.layout.b.d(base), 48.0F);
                BoxAlign topStartAlign = Alignments.topStart;
                LayoutPolicy timeColumnPolicy = BoxPolicies.boxPolicy(topStartAlign, false);
                int timeColumnHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                CompositionLocalMap timeColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier timeColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, timeColumn);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, timeColumnPolicy);
                NodeUpdater.set(composerImpl, setLocals, timeColumnLocals);
                CompositeKeyHelper.applyKeyHash(timeColumnHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, timeColumnMaterialized);
                // With one time line, the start time is centred. With more, start and end times
                // are stacked with space between. A hidden time still emits an empty string, so
                // the column keeps its layout.
                if (task.timeLineCount() <= 1) {
                    composerImpl.startReplaceGroup(-458703805);
                    Modifier timeBox = androidx.compose.foundation.layout.b.d(
                            androidx.compose.foundation.layout.b.g(base));
                    LayoutPolicy timeBoxPolicy = BoxPolicies.boxPolicy(centerAlign, false);
                    int timeBoxHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                    CompositionLocalMap timeBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier timeBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, timeBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setPolicy, timeBoxPolicy);
                    NodeUpdater.set(composerImpl, setLocals, timeBoxLocals);
                    CompositeKeyHelper.applyKeyHash(timeBoxHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, timeBoxMaterialized);
                    Modifier timeTextModifier = boxScope.align(androidx.compose.foundation.layout.b.g(base),
                            centerAlign);
                    String startText = task.showsTime ? TimeFormatter.format(task.startTime) : "";
                    TextAppearance bodyStyle = ComposeHelpers.typography(composerImpl).body;
                    TextViews.text(startText, timeTextModifier, ComposeHelpers.colors(composerImpl).onSurface(), 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0,
                            131064);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-457828427);
                    Modifier timeBox = boxScope.align(androidx.compose.foundation.layout.b.d(
                            androidx.compose.foundation.layout.b.g(base)), centerAlign);
                    ColumnPolicy timeLinesPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spaceBetween,
                            centerHorizontally, composerImpl, 6);
                    int timeBoxHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                    CompositionLocalMap timeBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier timeBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, timeBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setPolicy, timeLinesPolicy);
                    NodeUpdater.set(composerImpl, setLocals, timeBoxLocals);
                    CompositeKeyHelper.applyKeyHash(timeBoxHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, timeBoxMaterialized);
                    String startText = task.showsTime ? TimeFormatter.format(task.startTime) : "";
                    TextAppearance startStyle = ComposeHelpers.typography(composerImpl).body;
                    TextViews.text(startText, null, ComposeHelpers.colors(composerImpl).onSurface(), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, startStyle, composerImpl, 0, 0, 131066);
                    String endText = task.hasEndTime() ? TimeFormatter.format(task.endTime()) : "";
                    TextAppearance endStyle = ComposeHelpers.typography(composerImpl).body;
                    TextViews.text(endText, null, ComposeHelpers.colors(composerImpl).onSurface(), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, endStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                // The duration label appears only when the task both shows and has a duration.
                if (task.showsDuration() && task.hasDuration()) {
                    composerImpl.startReplaceGroup(-456556776);
                    Modifier durationBox = boxScope.align(androidx.compose.foundation.layout.b.c(
                            androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.g(base),
                                    16.0F, 2), task.progress), topCenterAlign);
                    LayoutPolicy durationPolicy = BoxPolicies.boxPolicy(topStartAlign, false);
                    int durationHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                    CompositionLocalMap durationLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier durationMaterialized = ComposedModifierKt.materializeModifier(composerImpl, durationBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setPolicy, durationPolicy);
                    NodeUpdater.set(composerImpl, setLocals, durationLocals);
                    CompositeKeyHelper.applyKeyHash(durationHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, durationMaterialized);
                    String durationText = task.durationLabel();
                    TextAppearance durationStyle = TextAppearance.copy(ComposeHelpers.typography(composerImpl).body,
                            0L, 0L, null, null, 0L, ComposeHelpers.colors(composerImpl).outline, 0L, null, null,
                            16775167);
                    FontWeightSpec heavy = FontWeightSpec.heavy;
                    FontWeightSpec semiBold = FontWeights.semiBold();
                    TextViews.text(durationText, null, ComposeHelpers.colors(composerImpl).secondary, 0L, semiBold,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, composerImpl, 1572864, 0,
                            131002);
                    composerImpl.endNode();
                } else {
                    composerImpl.startReplaceGroup(-466316444);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(795985093);
            }
            composerImpl.endReplaceGroup();
            // A dragged row is drawn at alpha 0.3.
            Modifier contentModifier = AlphaModifiers.alpha(base, isDragged ? 0.3F : 1.0F);
            int taskBits = dirty & 0x1c00;
            // The click handler is rebuilt when onTaskClick's slot reads "different" (0x20000
            // within 0x70000), or when task is marked or found different. changedInstance(task)
            // runs only if the slot did not already say 2048. Otherwise the remembered handler is
            // reused.
            int handlerStale = ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | (taskBits != 2048 && !composerImpl.changedInstance(task) ? 0 : 1);
            Object pointerHandler = composerImpl.rememberedValue();
            if (handlerStale != 0 || pointerHandler == empty) {
                pointerHandler = new PointerHandlerLambda(3, onTaskClick, task);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            Modifier pointerModifier = PointerInputs.pointerInput(contentModifier, task,
                    (PointerInputEventHandler) pointerHandler);
            RowPolicy contentRowPolicy = RowKt.rowMeasurePolicy(startArrangement, topAlign, composerImpl, 0);
            int contentRowHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            CompositionLocalMap contentRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, contentRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, contentRowLocals);
            CompositeKeyHelper.applyKeyHash(contentRowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, contentRowMaterialized);
            Modifier indicatorColumn = androidx.compose.foundation.layout.b.d(base);
            LayoutPolicy indicatorPolicy = BoxPolicies.boxPolicy(centerAlign, false);
            int indicatorHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            CompositionLocalMap indicatorLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier indicatorMaterialized = ComposedModifierKt.materializeModifier(composerImpl, indicatorColumn);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, indicatorPolicy);
            NodeUpdater.set(composerImpl, setLocals, indicatorLocals);
            CompositeKeyHelper.applyKeyHash(indicatorHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, indicatorMaterialized);
            // The track starts at the row's vertical middle for the first item and ends there for the last one.
            Modifier progressTrack = task.isFirstInGroup()
                    ? boxScope.align(androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.h(base,
                    rowHeight / 2.0F + 0.0F), 3.0F), topCenterAlign)
                    : task.isLastInGroup()
                    ? boxScope.align(androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.h(base,
                    rowHeight / 2.0F + 0.0F), 3.0F), Alignments.bottomCenter)
                    : boxScope.align(androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.d(base),
                    3.0F), centerAlign);
            // The progress background reuses the gradient stops computed above.
            if (showProgressBackground) {
                composerImpl.startReplaceGroup(2127503757);
                drawProgressBackground(progressTrack, task.progress, ComposeHelpers.taskColor(taskColor, darkMode),
                        ComposeHelpers.colors(composerImpl).track, gradientStops, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(2115817563);
            }
            composerImpl.endReplaceGroup();
            Modifier background = taskBackground(ShapeModifiers.clip(androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.b.t(base, 60.0F), rowHeight), CornerShapes.rounded(30.0F)),
                    task, gradientStops, darkMode, composerImpl);
            Modifier borderModifier;
            if (highlighted != 0) {
                borderModifier = Borders.border(base, 2.0F, accent, CornerShapes.rounded(30.0F));
            } else {
                borderModifier = base;
            }
            Modifier indicatorModifier = background.then(borderModifier);
            LayoutPolicy indicatorBoxPolicy = BoxPolicies.boxPolicy(centerAlign, false);
            int indicatorBoxHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            CompositionLocalMap indicatorBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier indicatorBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, indicatorModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, indicatorBoxPolicy);
            NodeUpdater.set(composerImpl, setLocals, indicatorBoxLocals);
            CompositeKeyHelper.applyKeyHash(indicatorBoxHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, indicatorBoxMaterialized);
            if (task.hasIcon()) {
                composerImpl.startReplaceGroup(-2091293575);
                ColumnPolicy iconColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.center, centerHorizontally,
                        composerImpl, 6);
                int iconColumnHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                CompositionLocalMap iconColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier iconColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, base);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, iconColumnPolicy);
                NodeUpdater.set(composerImpl, setLocals, iconColumnLocals);
                CompositeKeyHelper.applyKeyHash(iconColumnHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, iconColumnMaterialized);
                Modifier iconSize = androidx.compose.foundation.layout.b.p(base, 26.0F);
                HorizontalAlign endAlign = Alignments.end;
                Modifier iconModifier = iconSize.then(new HorizontalAlignModifier(endAlign));
                IconKt.Icon(Painters.painter(IconResolver.iconFor(task.icon.name), 0, composerImpl),
                        task.icon.name, iconModifier, accent, composerImpl, 8, 0);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-2104489035);
            }
            composerImpl.endReplaceGroup();
            // The lower connector needs only showConnector. The upper one, drawn in the details
            // area, also needs linkedLayout.
            if (showConnector) {
                composerImpl.startReplaceGroup(-2090635197);
                drawLowerConnector(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.t(
                        boxScope.align(base, Alignments.bottomCenter), 60.0F), 20.0F), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-2104489035);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            if (showProgress) {
                composerImpl.startReplaceGroup(2130066899);
                // When a task image is available it replaces the progress indicator, and style is
                // not used for this row.
                if (task.image.isAvailable()) {
                    composerImpl.startReplaceGroup(2130112996);
                    TaskVisuals.image(task.image, OffsetModifiers.offset(SpacingModifiers.horizontalPaddingDefault(
                            boxScope.align(base, topCenterAlign), 24.0F, 0.0F, 2), 2.0F), !task.showsDetails, accent,
                            ComposeHelpers.colors(composerImpl).outline, composerImpl, 8, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(2130708289);
                    Modifier progressModifier = OffsetModifiers.offset(SpacingModifiers.horizontalPadding(
                            boxScope.align(base, topCenterAlign), 24.0F, 0.0F), 2.0F);
                    ProgressIndicators.progress(style, ComposeHelpers.colors(composerImpl).outline, progressModifier,
                            composerImpl, dirty1 >> 21 & 0xe);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(2115817563);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            Modifier detailsHeight = androidx.compose.foundation.layout.b.d(base);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            Modifier detailsWidthModifier;
            // The details width is visibleWidth scaled by reveal: 200 dp at reveal 0.25 gives 50
            // dp. Without visibleWidth, or when the modifier comes back null, the area falls back
            // to weight 1.
            if (visibleWidth == null || (detailsWidthModifier = ShapeModifiers.sizeAnimated(
                    androidx.compose.foundation.layout.b.t(base, visibleWidth.value * reveal + 0.0F))) == null) {
                detailsWidthModifier = RowWeights.weight(rowScope, base, 1.0F);
            }
            Modifier detailsModifier = detailsHeight.then(detailsWidthModifier);
            Modifier semanticsModifier;
            // The extra semantics block is added only while a fixed width is fully collapsed
            // (reveal 0).
            if (visibleWidth != null && (reveal == 0.0F ? 1 : 0) != 0) {
                composerImpl.startReplaceGroup(-812952536);
                // Remembered values are looked up by position, so this lookup stays inside its own
                // replace group. The lambda is built once and reused while the group exists.
                Object semanticsBlock = composerImpl.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda(6);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                semanticsModifier = Semantics.semantics(base, (Function1) semanticsBlock);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-812859071);
                composerImpl.endReplaceGroup();
                semanticsModifier = base;
            }
            Modifier detailsBoxModifier = detailsModifier.then(semanticsModifier);
            BoxAlign topStartAlign = Alignments.topStart;
            LayoutPolicy detailsPolicy = BoxPolicies.boxPolicy(topStartAlign, false);
            int detailsHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            CompositionLocalMap detailsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, detailsBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, detailsPolicy);
            NodeUpdater.set(composerImpl, setLocals, detailsLocals);
            CompositeKeyHelper.applyKeyHash(detailsHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, detailsMaterialized);
            Modifier detailsFill = androidx.compose.foundation.layout.b.d(base);
            Modifier detailsInnerWidth;
            // The inner row receives the unscaled visibleWidth, while the outer box received the
            // scaled one. Its alpha follows reveal. Without visibleWidth it gets the other
            // modifier and stays opaque.
            if (visibleWidth == null
                    || (detailsInnerWidth = androidx.compose.foundation.layout.b.o(base, visibleWidth.value)) == null) {
                detailsInnerWidth = androidx.compose.foundation.layout.b.g(base);
            }
            Modifier detailsRowModifier = AlphaModifiers.alpha(detailsFill.then(detailsInnerWidth),
                    visibleWidth == null ? 1.0F : reveal);
            RowPolicy detailsRowPolicy = RowKt.rowMeasurePolicy(startArrangement, topAlign, composerImpl, 0);
            int detailsRowHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
            CompositionLocalMap detailsRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier detailsRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, detailsRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, detailsRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, detailsRowLocals);
            CompositeKeyHelper.applyKeyHash(detailsRowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, detailsRowMaterialized);
            SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 16.0F));
            int noChange;
            if (task.showsDetails) {
                composerImpl.startReplaceGroup(1913553363);
                Modifier textAreaModifier = RowWeights.weight(rowScope, androidx.compose.foundation.layout.b.d(base),
                        1.0F);
                LayoutPolicy textAreaPolicy = BoxPolicies.boxPolicy(topStartAlign, false);
                int textAreaHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                CompositionLocalMap textAreaLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier textAreaMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textAreaModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, textAreaPolicy);
                NodeUpdater.set(composerImpl, setLocals, textAreaLocals);
                CompositeKeyHelper.applyKeyHash(textAreaHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, textAreaMaterialized);
                if (linkedLayout && showConnector) {
                    composerImpl.startReplaceGroup(-1606698204);
                    drawUpperConnector(androidx.compose.foundation.layout.b.h(boxScope.align(base, topStartAlign), 28.0F),
                            composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-1623860641);
                }
                composerImpl.endReplaceGroup();
                Modifier textColumnAlign = boxScope.align(base, Alignments.centerStart);
                // The non-short-circuit | makes changed(density) run on every pass. The composer's
                // slot sequence therefore stays the same whether or not onTrailingSizeChanged
                // (0x20000000 within 0x70000000) reads as different. With || the later slots would
                // shift whenever the first test is true.
                boolean sizeHandlerStale = (dirty & 0x70000000) == 536870912 | composerImpl.changed(density);
                Object sizeHandler = composerImpl.rememberedValue();
                if (sizeHandlerStale || sizeHandler == empty) {
                    sizeHandler = new SizeChangeLambda(onTrailingSizeChanged, density, 1);
                    composerImpl.updateRememberedValue(sizeHandler);
                }
                // 20 dp top padding only when the upper connector is drawn (linkedLayout and
                // showConnector). 20 dp bottom padding only when linkedLayout and hasNextItem.
                Modifier textColumnModifier = Paddings.padding(LayoutCallbacks.onSizeChanged(textColumnAlign,
                        (Function1) sizeHandler), 0.0F, linkedLayout && showConnector ? 20.0F : 0.0F, 0.0F,
                        linkedLayout && hasNextItem ? 20.0F : 0.0F, 5);
                ColumnPolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                        composerImpl, 0);
                int textColumnHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, textColumnPolicy);
                NodeUpdater.set(composerImpl, setLocals, textColumnLocals);
                CompositeKeyHelper.applyKeyHash(textColumnHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, textColumnMaterialized);
                boolean showIcons;
                // Reminder and recurrence icons need showStatusIcons and not compact. The status
                // icon depends only on what TaskVisuals.statusIcon returns.
                if (showStatusIcons && !compact) {
                    showIcons = true;
                } else {
                    showIcons = false;
                }
                // Each entry pairs an icon resource with a description resource. Their order here
                // is the order in which they follow the title.
                MutableListBuilder iconList = ListBuilders.builder();
                Number statusIcon = TaskVisuals.statusIcon(task, showStatusIcons);
                if (statusIcon != null) {
                    iconList.add(ComposeHelpers.pairOf(Integer.valueOf(statusIcon.intValue()),
                            Integer.valueOf(2131888682)));
                }
                if (showIcons && task.hasReminder() && task.alarmEnabled) {
                    iconList.add(ComposeHelpers.pairOf(Integer.valueOf(2131233746), Integer.valueOf(2131888681)));
                }
                if (showIcons && task.isRecurring() && task.showsRecurrence()) {
                    iconList.add(ComposeHelpers.pairOf(Integer.valueOf(2131231337), Integer.valueOf(2131888681)));
                }
                MutableListBuilder icons = ListBuilders.build(iconList);
                String title = taskTitle(task, showIcons, composerImpl, 0);
                // 14 dp converted to sp with the current density, used as both placeholder width
                // and height.
                long inlineIconSize = density.toSp(14.0F);
                RichTextBuilder titleBuilder = new RichTextBuilder();
                titleBuilder.append(title);
                Iterator iconIterator = icons.iterator();
                while (true) {
                    BuilderIterator cursor = (BuilderIterator) iconIterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    int iconId = ((Number) ((ValuePair) cursor.next()).component1()).intValue();
                    titleBuilder.appendSeparator();
                    // The inline id is String.valueOf(iconId). The map below must key each slot by
                    // the same string, so two icons with the same resource share one map entry.
                    UiExtras.appendInline(titleBuilder, String.valueOf(iconId));
                }
                RichText titleText = titleBuilder.toRichText();
                composerImpl.startReplaceGroup(761756128);
                // The map is sized from the icon count, or from 10 when no size is available.
                int capacity = UiUtils.mapSize(MapCapacity.capacity(CollectionSizes.sizeOr(icons, 10)));
                Map inlineContent = new LinkedHashMap<>(capacity);
                Iterator slotIterator = icons.iterator();
                while (true) {
                    BuilderIterator cursor = (BuilderIterator) slotIterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    ValuePair entry = (ValuePair) cursor.next();
                    int iconRes = ((Number) entry.component1()).intValue();
                    int descriptionRes = ((Number) entry.component2()).intValue();
                    ValuePair slot = ComposeHelpers.pairOf(String.valueOf(iconRes),
                            new InlineSlot(new PlaceholderSpec(inlineIconSize, inlineIconSize),
                                    ComposeBridge.lambda(2144187020, new InlineIconLambda(iconRes, descriptionRes),
                                            composerImpl)));
                    inlineContent.put(slot.getFirst(), slot.getSecond());
                }
                composerImpl.endReplaceGroup();
                ProvidableCompositionLocal themeLocal = ThemeLocals.theme;
                TextAppearance titleStyle = ((AppTheme) composerImpl.consume(themeLocal)).type.labelSmall();
                long titleSize = TextUnits.sp(12);
                TextViews.richText(titleText, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface(),
                        titleSize, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, titleStyle,
                        composerImpl, 24576, 0, 196586);
                if (task.showsSchedule) {
                    composerImpl.startReplaceGroup(2140978898);
                    SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.b.h(base, 2.0F));
                    // A checkable, completed task gets a struck-through schedule line in
                    // onSurface. Every other task uses secondary without decoration.
                    TextDecor decoration = checkable && task.isCompleted() ? TextDecor.strikeThrough : TextDecor.none;
                    long scheduleColor;
                    if (checkable && task.isCompleted()) {
                        composerImpl.startReplaceGroup(2141514919);
                        scheduleColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2141649614);
                        scheduleColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.secondary;
                        composerImpl.endReplaceGroup();
                    }
                    TextViews.text(LabelFormatter.format(task.schedule(), composerImpl), null, scheduleColor, 0L,
                            null, null, 0L, decoration, null, 0L, 2, false, 2, 0, null,
                            ((AppTheme) composerImpl.consume(themeLocal)).type.labelMedium(), composerImpl, 0, 24960,
                            110074);
                } else {
                    composerImpl.startReplaceGroup(2118992489);
                }
                composerImpl.endReplaceGroup();
                int hasExtras;
                // The extras row needs showsExtras plus at least one of: sub-tasks, a non-empty
                // note, or a visible attachment. showsAltProgress can also open the row on its
                // own. A visible attachment with a blank label opens the row but draws no
                // attachment entry.
                if (task.showsExtras() && (!subTasks.isEmpty() || (task.note.length() > 0 ? 1 : 0) != 0
                        || task.attachment().visible)) {
                    hasExtras = 1;
                } else {
                    hasExtras = 0;
                }
                int showsAltProgress;
                if (task.showsSchedule && Equality.areEqual(style, AlternateProgressStyle.instance)) {
                    showsAltProgress = 1;
                } else {
                    showsAltProgress = 0;
                }
                if (hasExtras == 0 && showsAltProgress == 0) {
                    composerImpl.startReplaceGroup(2118992489);
                    composerImpl.endReplaceGroup();
                    noChange = 0;
                } else {
                    composerImpl.startReplaceGroup(2143123540);
                    SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.b.h(base, 2.0F));
                    Modifier extrasModifier = androidx.compose.foundation.layout.b.g(base);
                    RowPolicy extrasPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignments.centerVertically,
                            composerImpl, 48);
                    int extrasHash = Long.hashCode(CompositeKeys.keyHash(composerImpl));
                    CompositionLocalMap extrasLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier extrasMaterialized = ComposedModifierKt.materializeModifier(composerImpl, extrasModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), extrasPolicy);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositionLocalMap(), extrasLocals);
                    Integer boxedExtrasHash = extrasHash;
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedExtrasHash);
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), extrasMaterialized);
                    if (hasExtras != 0 && !subTasks.isEmpty()) {
                        composerImpl.startReplaceGroup(198980273);
                        // Shown as done/total; 2 of 5 sub-tasks done gives "2/5".
                        String totalCount = String.valueOf(subTasks.size());
                        int doneCount;
                        if (subTasks != null && subTasks.isEmpty()) {
                            doneCount = 0;
                        } else {
                            Iterator subTaskIterator = subTasks.iterator();
                            doneCount = 0;
                            while (subTaskIterator.hasNext()) {
                                // The counter is checked for wrapping past Integer.MAX_VALUE into
                                // a negative value.
                                if (((SubTask) subTaskIterator.next()).isDone() && ++doneCount < 0) {
                                    ListBuilders.countOverflow();
                                    throw null;
                                }
                            }
                        }
                        String doneText = String.valueOf(doneCount);
                        Modifier subTaskIcon = androidx.compose.foundation.layout.b.p(base, 16.0F);
                        PainterRef checklistPainter = Painters.painter(2131231434, 0, composerImpl);
                        ProvidableCompositionLocal countTheme = ThemeLocals.theme;
                        IconKt.Icon(checklistPainter, null, subTaskIcon,
                                ((AppTheme) composerImpl.consume(countTheme)).colors.onSurface(), composerImpl, 440, 0);
                        SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 4.0F));
                        String countText = doneText + "/" + totalCount;
                        TextAppearance countStyle = ((AppTheme) composerImpl.consume(countTheme)).type.labelSmall();
                        long countSize = TextUnits.sp(12);
                        TextViews.text(countText, null, ((AppTheme) composerImpl.consume(countTheme)).colors.onSurface(),
                                countSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                                composerImpl, 24576, 0, 131050);
                        SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 12.0F));
                    } else {
                        composerImpl.startReplaceGroup(174552211);
                    }
                    composerImpl.endReplaceGroup();
                    if (hasExtras != 0 && (task.note.length() > 0 ? 1 : 0) != 0) {
                        composerImpl.startReplaceGroup(200420564);
                        Modifier noteIcon = androidx.compose.foundation.layout.b.p(base, 16.0F);
                        IconKt.Icon(Painters.painter(2131233373, 0, composerImpl),
                                ComposeUtilKt.getStringResource(composerImpl, 2131888680), noteIcon,
                                ((AppTheme) composerImpl.consume(ThemeLocals.theme)).colors.onSurface(), composerImpl,
                                392, 0);
                        SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 12.0F));
                    } else {
                        composerImpl.startReplaceGroup(174552211);
                    }
                    composerImpl.endReplaceGroup();
                    if (hasExtras != 0 && task.attachment().visible && !StringChecks.isBlank(task.attachment().label)) {
                        composerImpl.startReplaceGroup(201440619);
                        Modifier attachmentIcon = androidx.compose.foundation.layout.b.p(base, 16.0F);
                        PainterRef attachmentPainter = Painters.painter(IconIds.iconRes(task.attachment().kind), 0,
                                composerImpl);
                        ProvidableCompositionLocal attachmentTheme = ThemeLocals.theme;
                        IconKt.Icon(attachmentPainter, "", attachmentIcon,
                                ((AppTheme) composerImpl.consume(attachmentTheme)).colors.onSurface(), composerImpl,
                                440, 0);
                        SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 4.0F));
                        String attachmentLabel = task.attachment().label;
                        TextAppearance attachmentStyle = ((AppTheme) composerImpl.consume(attachmentTheme)).type
                                .labelSmall();
                        long attachmentSize = TextUnits.sp(12);
                        TextViews.text(attachmentLabel, null,
                                ((AppTheme) composerImpl.consume(attachmentTheme)).colors.onSurface(), attachmentSize,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, attachmentStyle, composerImpl,
                                24576, 0, 131050);
                        SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.b.t(base, 12.0F));
                    } else {
                        composerImpl.startReplaceGroup(174552211);
                    }
                    composerImpl.endReplaceGroup();
                    if (showsAltProgress != 0) {
                        composerImpl.startReplaceGroup(202705698);
                        Modifier progressIcon = androidx.compose.foundation.layout.b.p(base, 16.0F);
                        noChange = 0;
                        IconKt.Icon(Painters.painter(2131232564, 0, composerImpl),
                                ComposeUtilKt.getStringResource(composerImpl, 2131888691), progressIcon,
                                ((AppTheme) composerImpl.consume(ThemeLocals.theme)).colors.onSurface(), composerImpl,
                                392, 0);
                    } else {
                        noChange = 0;
                        composerImpl.startReplaceGroup(174552211);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                noChange = 0;
                composerImpl.startReplaceGroup(1925233698);
                SpacerKt.Spacer(composerImpl, RowWeights.weight(rowScope, androidx.compose.foundation.layout.b.d(base),
                        1.0F));
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endNode();
            // The checkbox needs both showCheckbox and a checkable task.
            if (showCheckbox && checkable) {
                composerImpl.startReplaceGroup(-799608307);
                Modifier checkboxAlign = rowScope.align(base, Alignments.centerVertically);
                Object checkboxSemantics = composerImpl.rememberedValue();
                if (checkboxSemantics == empty) {
                    checkboxSemantics = new SemanticsLambda(5);
                    composerImpl.updateRememberedValue(checkboxSemantics);
                }
                // The test tag is built from task.id, so checkbox tags are distinct only while
                // task ids are.
                Modifier checkboxModifier = ComposeBridge.testTag(Semantics.clearSemantics(checkboxAlign,
                        (Function1) checkboxSemantics), "task-completion-" + task.id);
                CheckboxColorSet checkboxColors = UiUtils.checkboxColors(ComposeHelpers.taskColor(taskColor, darkMode),
                        ComposeHelpers.taskColor(taskColor, darkMode),
                        ((AppTheme) composerImpl.consume(ThemeLocals.theme)).colors.border, 0L, 0L, 0L, composerImpl,
                        56);
                boolean completed = task.isCompleted();
                // Same rule as the click handler, applied to onCheckToggle (0x100000 within
                // 0x380000). noChange is always 0 here, so the fallback means unchanged.
                int toggleStale = ((dirty & 0x380000) == 1048576 ? 1 : 0)
                        | (taskBits == 2048 || composerImpl.changedInstance(task) ? 1 : noChange);
                Object toggleHandler = composerImpl.rememberedValue();
                if (toggleStale != 0 || toggleHandler == empty) {
                    toggleHandler = new CheckChangeLambda(9, onCheckToggle, task);
                    composerImpl.updateRememberedValue(toggleHandler);
                }
                Checkboxes.checkbox(completed, (Function1) toggleHandler, checkboxModifier, false, checkboxColors, null,
                        composerImpl, 0, 40);
            } else {
                composerImpl.startReplaceGroup(-828892767);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the raw parameters go to the restart lambda; when it runs,
            // the resolved values do. Both paths pass the same defaults mask, so defaults are
            // resolved again on restart.
            detailsWidthOrNull = detailsWidth;
            style = progressStyle;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // A null scope means there is nothing to register for restart. Otherwise the call is
        // repeated with these arguments and masks.
        if (restartScope != null) {
            restartScope.updateScope(new TaskItemRecomposer(modifier, darkMode, feedOptions, task, dragState, onTaskClick,
                    onCheckToggle, showTimeColumn, itemHeight, onTrailingSizeChanged, showConnector, hasNextItem,
                    linkedLayout, showCheckbox, showProgressBackground, revealFraction, detailsWidthOrNull, style,
                    showProgress, showStatusIcons, compact, changed, changed1, changed2, defaults));
        }
    }

    public static final String getDurationLabel(TimelineTaskViewEntity qt, boolean z, Composer ufVar, int i) {
        qt.getClass();
        // Bit 2 of i marks z as not supplied by the caller, so z then defaults to true whatever
        // value was passed.
        if ((i & 2) != 0) {
            z = true;
        }
        switch (qt.c.ordinal()) {
            case 2:
                return fr1.l((Composer) ufVar, 1331298918, R.string.duration_label_bus, ufVar, false);
            case 3:
                return fr1.l((Composer) ufVar, 1331301446, R.string.duration_label_class, ufVar, false);
            case 4:
                return fr1.l((Composer) ufVar, 1331303974, R.string.duration_label_people, ufVar, false);
            case 5:
                return fr1.l((Composer) ufVar, 1331306514, R.string.duration_label_shopping, ufVar, false);
            default:
                Composer composerImpl = (Composer) ufVar;
                // Each f0 group opened in this branch is closed by a q(false) on every path, and
                // the final q(false) closes this outer group. A new early return must keep them
                // paired.
                composerImpl.startReplaceGroup(-1679081279);
                String g;
                if (qt.U && qt.w) {
                    composerImpl.startReplaceGroup(-1679026564);
                    DateTime end = qt.e.r(qt.o);
                    int d = Minutes.f(qt.B, end).d();
                    // The hour form needs strictly more than 60 minutes. So 60 gives "60m", 135
                    // gives "2h 15m" and 120 gives "2h" because a zero minute part is dropped.
                    if (d > 60) {
                        int i2 = d / 60;
                        int i3 = d % 60;
                        g = i3 > 0 ? i2 + "h " + i3 + "m" : StringHashing.g(i2, "h");
                    } else {
                        g = StringHashing.g(d, "m");
                    }
                    g = mi3.e0(R.string.event_typical_limiting_duration_2, new Object[]{g}, ufVar);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1678963386);
                    if (qt.s) {
                        composerImpl.startReplaceGroup(-1678931332);
                        g = StringHashing.k(qt.n, " (", mi3.f0(ufVar, R.string.simple_event_progress_label), ")");
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1678811982);
                        composerImpl.endReplaceGroup();
                        g = TimelineTaskViewEntity.formatTimeRange(qt, null, z, 1);
                    }
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
                return g;
        }
    }

    public static final boolean isChecked(MutableState vr) {
        // A null value fails on unboxing, and a non-Boolean value fails on the cast.
        return ((Boolean) vr.getValue()).booleanValue();
    }

    public static final int saturatingSubtract(int i, int i2) {
        // Integer.MAX_VALUE passes through unchanged, and any other result is clamped at zero. For
        // example, (5, 8) gives 0 and (MAX_VALUE, 3) gives MAX_VALUE.
        return i == Integer.MAX_VALUE ? i : Math.max(0, i - i2);
    }

    public static final boolean isSelected(MutableState vr) {
        return ((Boolean) vr.getValue()).booleanValue();
    }

    public static final ni3 relativeName(ni3 ni, ni3 ni2) {
        ni.getClass();
        oi3 a = ni.a;
        ni2.getClass();
        oi3 a2 = ni2.a;
        // A distinct name is returned untouched unless a.a continues past a2.a with a '.' at
        // exactly that position.
        if (!ni.equals(ni2) && !a2.c()) {
            String a3 = a.a;
            if (!lo8.B0(a3, a2.a, false) || a3.charAt(a2.a.length()) != '.') {
                return ni;
            }
        }
        if (!a2.c()) {
            if (ni.equals(ni2)) {
                return ni3.c;
            }
            String str = a.a;
            String str2 = a2.a;
            // This cuts a2.a and the following dot. With a.a "a.b.c" and a2.a "a.b", the result
            // holds "c".
            return new ni3(str.substring(str2.length() + 1));
        }
        return ni;
    }

    public static final void renderEventCard(boolean enabled, Function1 onClick, Modifier modifier, float size,
                                             boolean isHighlighted, jx9 colors, ex9 borderColors,
                                             gx9 interaction, cg0 border, aa6 padding, tq5 source, ComposableLambdaImpl content, Composer uf, int changed, int changed1, int defaultFlags) {
        nx7 colorA = colors.a;
        nx7 colorC = colors.c;
        nx7 colorB = colors.b;
        Composer composer = (Composer) uf;
        composer.startRestartGroup(465053648);
        int flags;
        // Each parameter owns a small bit field in flags, flags2 and flags3. A zero field means
        // the caller gave no change info, so the composer is asked directly.
        if ((changed & 6) == 0) {
            flags = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(modifier) ? 256 : 128;
        }
        // A set defaultFlags bit marks a parameter that was not supplied. Its field is then filled
        // with 3 and the default is chosen further down.
        if ((defaultFlags & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.changed(size) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composer.changed(isHighlighted) ? 16384 : 8192;
        }
        int flags2 = flags | 196608;
        if ((changed & 1572864) == 0) {
            flags2 |= composer.changedInstance(colors) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            flags2 |= composer.changedInstance(borderColors) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            flags2 |= 33554432;
        }
        if ((defaultFlags & 512) != 0) {
            flags2 |= 805306368;
        } else if ((changed & 805306368) == 0) {
            flags2 |= composer.changedInstance(border) ? 536870912 : 268435456;
        }
        int flags3 = changed1;
        if ((changed1 & 6) == 0) {
            flags3 |= ((defaultFlags & 1024) == 0 && composer.changedInstance(padding)) ? 4 : 2;
        }
        if ((defaultFlags & 2048) != 0) {
            flags3 |= 48;
        } else if ((changed1 & 48) == 0) {
            flags3 |= composer.changedInstance(source) ? 32 : 16;
        }
        gx9 gxShape = interaction;
        cg0 borderStroke = border;
        aa6 resolvedPadding = padding;
        tq5 resolvedSource = source;
        // The body runs unless every tracked bit field reports the unchanged pattern (306783378
        // for flags2, 146 for flags3). Otherwise it is skipped and the previous output stays.
        if ((((flags2 & 306783379) != 306783378 || (flags3 & 147) != 146) || !composer.getSkipping())) {
            composer.startDefaults();
            int maskedFlags;
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedSource = source;
                // 0xf1ffffff clears bits 25 to 27, the field for the interaction argument, on both
                // branches.
                maskedFlags = flags2 & 0xf1ffffff;
            } else {
                // size must get its default before the padding tiers below, which compare against
                // it.
                if ((defaultFlags & 8) != 0) {
                    size = fx9.a;
                }
                if ((defaultFlags & 16) != 0) {
                    isHighlighted = true;
                }
                float f = fx9.a;
                // On this branch gxShape is never null, so the interaction animation further down
                // always runs here.
                gxShape = new gx9();
                maskedFlags = flags2 & 0xf1ffffff;
                if ((defaultFlags & 512) != 0) {
                    borderStroke = null;
                }
                if ((defaultFlags & 1024) != 0) {
                    float b = fx9.b;
                    float e = dk0.e;
                    float f2 = dk0.f;
                    float g = dk0.g;
                    // Padding grows with size in five tiers. At or above dk0.g it is a fixed 64 by
                    // 48.
                    if (ah2.a(size, b) < 0) {
                        resolvedPadding = new ea6(12.0f, 6.0f, 12.0f, 6.0f);
                    } else if (ah2.a(size, e) < 0) {
                        float c1 = fx9.c;
                        ae6 booleanState = bp6.a;
                        // The vertical padding in this tier switches between 8 and 10 with the
                        // shared boolean state.
                        float f3 = ((Boolean) booleanState.getValue()).booleanValue() ? 8.0f : 10.0f;
                        float d = fx9.d;
                        float f4 = ((Boolean) booleanState.getValue()).booleanValue() ? 8.0f : 10.0f;
                        resolvedPadding = new ea6(c1, f3, d, f4);
                    } else if (ah2.a(size, f2) < 0) {
                        float e1 = fx9.e;
                        float g1 = fx9.g;
                        float f3 = fx9.f;
                        resolvedPadding = new ea6(e1, g1, f3, g1);
                    } else if (ah2.a(size, g) < 0) {
                        float i12 = fx9.i;
                        float h = fx9.h;
                        float j = fx9.j;
                        resolvedPadding = new ea6(i12, h, j, h);
                    } else {
                        resolvedPadding = new ea6(64.0f, 48.0f, 64.0f, 48.0f);
                    }
                }
                resolvedSource = source;
                if ((defaultFlags & 2048) != 0) {
                    resolvedSource = null;
                }
            }
            composer.endDefaults();
            rf1 emptyMarker = sf1.a;
            tq5 activeSource;
            // Without a source, the composer's stored value is reused, or fr1.i creates one when
            // nothing is stored yet.
            if (resolvedSource == null) {
                composer.startReplaceGroup(-1150462613);
                Object value = composer.rememberedValue();
                activeSource = (tq5) (value == emptyMarker ? fr1.i(composer) : value);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(239982316);
                composer.endReplaceGroup();
                activeSource = resolvedSource;
            }
            al8 springSpec = hm3.X(composer, 1);
            Object stateValue = composer.rememberedValue();
            if (stateValue == emptyMarker) {
                stateValue = mi3.R(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            MutableState pressedState = (MutableState) stateValue;
            boolean sourceChanged = composer.changedInstance(activeSource);
            Object pressEffect = composer.rememberedValue();
            // The press effect is rebuilt whenever activeSource changes, so pressedState follows
            // the current source.
            if (sourceChanged || pressEffect == emptyMarker) {
                pressEffect = new dj2(activeSource, pressedState, null, 3);
                composer.updateRememberedValue(pressEffect);
            }
            vp.R(composer, (Function2) pressEffect, activeSource);
            long borderColor;
            // A highlighted card picks its colours by enabled state. A non-highlighted card uses
            // the c and d colours regardless of enabled.
            if (isHighlighted && enabled) {
                borderColor = borderColors.e;
            } else if (isHighlighted && !enabled) {
                borderColor = borderColors.a;
            } else {
                borderColor = borderColors.c;
            }
            bm8 colorState = pressedState;
            long contentColor;
            if (isHighlighted && enabled) {
                contentColor = borderColors.f;
            } else if (isHighlighted && !enabled) {
                contentColor = borderColors.b;
            } else {
                contentColor = borderColors.d;
            }
            pw animatedValue;
            if (gxShape == null) {
                composer.startReplaceGroup(-1150047834);
                animatedValue = null;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(239996347);
                int shiftedFlags = maskedFlags >> 12;
                Object listValue = composer.rememberedValue();
                if (listValue == emptyMarker) {
                    listValue = new xi8();
                    composer.updateRememberedValue(listValue);
                }
                xi8 interactions = (xi8) listValue;
                boolean listSourceChanged = composer.changedInstance(activeSource);
                Object collectEffect = composer.rememberedValue();
                if (listSourceChanged || collectEffect == emptyMarker) {
                    collectEffect = new fk0(activeSource, interactions, null, 3);
                    composer.updateRememberedValue(collectEffect);
                }
                vp.R(composer, (Function2) collectEffect, activeSource);
                ni4 lastInteraction = (ni4) o91.L0(interactions);
                float target;
                // The target is 1 only for a highlighted card whose latest interaction is an e14
                // and not a gs6. Any other case, including an empty list, gives 0.
                if (!isHighlighted || lastInteraction instanceof gs6 || !(lastInteraction instanceof e14)) {
                    target = 0.0f;
                } else {
                    target = 1.0f;
                }
                Object animatableValue = composer.rememberedValue();
                if (animatableValue == emptyMarker) {
                    // The animatable is created once with the first target. Later targets reach it
                    // only through the effect keyed on targetDp.
                    animatableValue = new zu(new ah2(target), gla.s, null, 12);
                    composer.updateRememberedValue(animatableValue);
                }
                zu animatable = (zu) animatableValue;
                ah2 targetDp = new ah2(target);
                // The non-short-circuit | evaluates every check on each pass, so the calls made on
                // the composer do not depend on earlier results.
                boolean animationChanged = composer.changed(animatable) | composer.changed(target)
                        | ((shiftedFlags & 0xe ^ 6) > 4 && composer.changed(isHighlighted) || (shiftedFlags & 6) == 4)
                        | composer.changedInstance(gxShape) | composer.changed(lastInteraction);
                Object animationEffect = composer.rememberedValue();
                if (animationChanged || animationEffect == emptyMarker) {
                    animationEffect = new gk0(animatable, target, isHighlighted, gxShape, lastInteraction, null, 3);
                    composer.updateRememberedValue(animationEffect);
                }
                vp.R(composer, (Function2) animationEffect, targetDp);
                animatedValue = animatable.d;
                composer.endReplaceGroup();
            }
            float offset;
            if (animatedValue != null) {
                offset = ((ah2) animatedValue.w.getValue()).v;
            } else {
                offset = 0.0f;
            }
            boolean pressed = (Boolean) colorState.getValue();
            composer.startReplaceGroup(-585100128);
            nx7 colorValue;
            // Pressed wins over enabled, and disabled is the fallback.
            if (pressed) {
                colorValue = colorB;
            } else if (enabled) {
                colorValue = colorC;
            } else {
                colorValue = colorA;
            }
            // Colour animation with springSpec applies only when all three colours are uh7.
            // Otherwise the chosen colour is used as is.
            if (colorA instanceof uh7 && colorB instanceof uh7 && colorC instanceof uh7) {
                composer.startReplaceGroup(-1740235478);
                composer.startMovableGroup(359505585, colors);
                colorValue.getClass();
                colorValue = vp.v0((uh7) colorValue, springSpec, composer, 0);
                vn3.v(composer, false, false, false);
            } else if (colorA instanceof uh7 && colorB instanceof uh7 && colorC instanceof uh7) {
                composer.startReplaceGroup(-1740097652);
                composer.startMovableGroup(359510031, colors);
                colorValue.getClass();
                colorValue = vp.v0((uh7) colorValue, springSpec, composer, 0);
                vn3.v(composer, false, false, false);
            } else {
                composer.startReplaceGroup(-1740015006);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(909402813);
            float borderWidth = borderStroke != null ? borderStroke.a : 0.0f;
            av animatedAlpha = bv.a(borderWidth, hm3.X(composer, 1), null, composer, 0, 12);
            oi0 brush = borderStroke != null ? borderStroke.b : null;
            hj8 solidBrush = brush instanceof hj8 ? (hj8) brush : null;
            // Without a solid hj8 brush, the animated colour starts from 0L.
            av animatedColor = te8.a(solidBrush != null ? solidBrush.a : 0L, hm3.X(composer, 3), null, composer, 0, 12);
            cg0 borderStrokeOut;
            // Once the animated width reaches 0 or less, the border is dropped entirely.
            if (ah2.a(((ah2) animatedAlpha.getValue()).v, 0.0f) <= 0) {
                composer.endReplaceGroup();
                borderStrokeOut = null;
            } else {
                brush = borderStroke != null ? borderStroke.b : null;
                float strokeWidth = ((ah2) animatedAlpha.getValue()).v;
                long colorL = ((u91) animatedColor.getValue()).a;
                boolean needsBrush = composer.changed(strokeWidth) | composer.changed(colorL) | composer.changedInstance(brush);
                Object strokeValue = composer.rememberedValue();
                if (needsBrush || strokeValue == emptyMarker) {
                    // A non-solid brush is kept as given. A solid or missing brush is replaced by
                    // a solid one built from the animated colour.
                    if (!(brush instanceof hj8) && brush != null) {
                        strokeValue = new cg0(((ah2) animatedAlpha.getValue()).v, brush);
                    } else {
                        strokeValue = new cg0(((ah2) animatedAlpha.getValue()).v, new hj8(((u91) animatedColor.getValue()).a));
                    }
                    composer.updateRememberedValue(strokeValue);
                }
                borderStrokeOut = (cg0) strokeValue;
                composer.endReplaceGroup();
            }
            float threshold1 = dk0.e();
            float threshold2 = dk0.e;
            float threshold3 = dk0.f;
            float threshold4 = dk0.g;
            // Corner radius and inner padding follow the same size thresholds, with five tiers
            // each.
            float cornerRadius = ah2.a(size, threshold1) < 0 ? dk0.h
                    : ah2.a(size, threshold2) < 0 ? dk0.i
                    : ah2.a(size, threshold3) < 0 ? dk0.j
                    : ah2.a(size, threshold4) < 0 ? dk0.k
                    : dk0.l;
            float paddingValueOut = ah2.a(size, dk0.e()) < 0 ? dk0.n
                    : ah2.a(size, threshold2) < 0 ? dk0.m
                    : ah2.a(size, threshold3) < 0 ? dk0.o
                    : ah2.a(size, threshold4) < 0 ? dk0.p
                    : dk0.q;
            al9 textStyle;
            // Text style uses only three thresholds, so sizes below dk0.e share one style.
            if (ah2.a(size, threshold2) < 0) {
                composer.startReplaceGroup(-623485538);
                textStyle = ((di5) composer.consume(gi5.a)).b.m;
                composer.endReplaceGroup();
            } else if (ah2.a(size, threshold3) < 0) {
                composer.startReplaceGroup(-623483041);
                textStyle = ((di5) composer.consume(gi5.a)).b.h;
                composer.endReplaceGroup();
            } else if (ah2.a(size, threshold4) < 0) {
                composer.startReplaceGroup(-623480479);
                textStyle = ((di5) composer.consume(gi5.a)).b.f;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-623478591);
                textStyle = ((di5) composer.consume(gi5.a)).b.d;
                composer.endReplaceGroup();
            }
            Object clickValue = composer.rememberedValue();
            if (clickValue == emptyMarker) {
                // The click handler is stored once and reused, and it stays separate from onClick,
                // which goes to uw8.
                clickValue = new yo9(15);
                composer.updateRememberedValue(clickValue);
            }
            Modifier clickableModifier = yp7.c(modifier, false, (Function1) clickValue);
            long fillColor = contentColor;
            ComposableLambdaImpl innerContent = ComposableLambdas.rememberComposableLambda(-1060133766,
                    new hx9(contentColor, textStyle, size, resolvedPadding, cornerRadius, paddingValueOut, content), composer);
            zg1 surfaceSpec = ww8.a;
            if (activeSource == null) {
                composer.startReplaceGroup(643383721);
                Object sourceValue = composer.rememberedValue();
                activeSource = (tq5) (sourceValue == emptyMarker ? fr1.i(composer) : sourceValue);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-533435666);
                composer.endReplaceGroup();
            }
            zg1 surfaceConst = ww8.a;
            float totalPadding = ((ah2) composer.consume(surfaceConst)).v + 0.0f + 0.0f;
            fz6[] containerModifiers = new fz6[2];
            containerModifiers[0] = fr1.j(fillColor, go1.a);
            containerModifiers[1] = surfaceConst.a(new ah2(totalPadding));
            hi5.g(containerModifiers,
                    ComposableLambdas.rememberComposableLambda(-1839065134,
                            new uw8(clickableModifier, activeSource, colorValue, borderColor, totalPadding, borderStrokeOut, enabled, isHighlighted, onClick, offset, innerContent, 1),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
            resolvedSource = source;
        }
        // Re-run this function with the resolved arguments when the scope is invalidated
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ix9(enabled, onClick, modifier, size, isHighlighted, colors, borderColors, gxShape, borderStroke, resolvedPadding, resolvedSource, content, changed, changed1, defaultFlags));
        }
    }

    public static final long scaleSize(float f, long j) {
        // Both components are multiplied by f. For example, (2, 3) scaled by 1.5 becomes (3, 4.5).
        return db3.a(highBitsToFloat(j) * f, lowBitsToFloat(j) * f);
    }

    public static final int getTextOffset(l75 l, long j, lea adjustment) {
        jk9 jk = l.d();
        if (jk != null) {
            op5 b = jk.a.b;
            gz4 c = l.c();
            if (c != null) {
                long position = c.O(j);
                int found = findByKey(b, position, adjustment);
                // -1 is returned whenever either lookup is null or no match is found.
                if (found != -1) {
                    float f = b.f(found);
                    // The lookup uses the midpoint of b.f and b.b for the found index. For
                    // example, 10 and 30 give 20.
                    return b.g(g26.a(position, (b.b(found) + f) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    public static final ConfigState copyWithDefaultName(ConfigRecord m, String str) {
        // str must not be null, because getClass() throws on null even when g is kept.
        str.getClass();
        String a = m.a;
        String b = m.b;
        String c = m.c;
        String d = m.d;
        String e = m.e;
        String f = m.f;
        String g = m.g;
        // Only g can be replaced, by str when eo8.Q0 accepts it. Every other field is copied
        // unchanged.
        if (eo8.Q0(g)) {
            g = str;
        }
        String h = m.h;
        String i = m.i;
        boolean j = m.j;
        boolean k = m.k;
        boolean l = m.l;
        DisplayMode m1 = m.m;
        DisplayMode n = m.n;
        FlagDefaults o = m.o;
        String p = m.p;
        return new ConfigState(a, b, c, d, e, f, g, h, i, j, k, l, m1, n, o, p);
    }

    public static final long getCombinedRange(l75 l, p57 p1, p57 p2, int i) {
        long queryLimited = queryLimited(l, p1, i);
        // If either query hits sk9.c, the whole result collapses to sk9.b.
        if (sk9.c(queryLimited)) {
            return sk9.b;
        }
        long queryLimited2 = queryLimited(l, p2, i);
        if (sk9.c(queryLimited2)) {
            return sk9.b;
        }
        // The start comes from the high 32 bits of the first result and the end from the low 32
        // bits of the second.
        int i1 = (int) (queryLimited >> 32);
        int min = Math.min(i1, i1);
        int i2 = (int) (queryLimited2 & 4294967295L);
        return dj3.w(min, Math.max(i2, i2));
    }

    public static final CalendarEntryType toEventType(rm5 rm) {
        int i;
        if (rm == null) {
            i = -1;
        } else {
            i = pc9.$SwitchMap$unnamed$rm5[rm.ordinal()];
        }
        // A null rm and map value 3 both yield null silently. Any value other than 1, 2 or 3 is
        // reported through ErrorReporter before returning null.
        if (i != -1) {
            if (i == 1) {
                return CalendarEntryType.Calendar;
            }
            if (i == 2) {
                return CalendarEntryType.Reminder;
            }
            if (i != 3) {
                ErrorReporter.b();
                return null;
            }
        }
        return null;
    }

    public static final boolean isWordBoundary(ik9 ik, int i) {
        op5 b = ik.b;
        int d = b.d(i);
        // Away from the start and end of line d, a boundary is a change in ik.a between i-1 and i.
        // At either edge, ik.h(i) is compared with ik.a(i) and i-1 is not read.
        if (i != ik.g(d) && i != b.c(d, false)) {
            if (ik.a(i) != ik.a(i - 1)) {
                return true;
            }
        } else if (ik.h(i) != ik.a(i)) {
            return true;
        }
        return false;
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns null only when neither j nor a SymbolMap entry gives a push id. In that case the
     * miss is reported first.
     */
    public static final TaskModel toTaskModel(TaskRequest taskRequest) {
        TaskColor taskColor;
        String name = taskRequest.b;
        String pushId = taskRequest.j;
        if (pushId == null) {
            String legacyKey = taskRequest.a;
            // Throws NullPointerException when a is null. The key is only required here, when j is
            // absent.
            legacyKey.getClass();
            pushId = (String) SymbolMap.a.get(legacyKey);
            if (pushId == null) {
                ErrorReporter.l("Missing Android symbol assignment for shared mock task " + legacyKey);
                return null;
            }
        }
        Double duration = taskRequest.c;
        // Duration is scaled by 60 before MathHelpers.B, so 1.5 passes 90.0. A null duration stays
        // null, and a null d becomes DEFAULT_VALUE (0).
        Integer valueOf = duration != null ? Integer.valueOf(MathHelpers.B(duration.doubleValue() * 60.0)) : null;
        Integer num = taskRequest.d;
        int intValue = num != null ? num.intValue() : DEFAULT_VALUE;
        String colorStr = taskRequest.k;
        colorStr.getClass();
        // Values that StringUtils.B0 matches against "#" become a ColorChoice. Anything else is
        // looked up as a predefined key.
        if (StringUtils.B0(colorStr, "#", false)) {
            taskColor = new ColorChoice(colorStr);
        } else {
            // Look for a predefined color whose key matches the stored value
            ColorSpec.w.getClass();
            ColorSpec match = null;
            // The first ColorSpec whose v equals the value wins.
            Iterator iterator = ColorSpec.E.iterator();
            while (iterator.hasNext()) {
                ColorSpec colorSpec = (ColorSpec) iterator.next();
                if (colorSpec.v.equals(colorStr)) {
                    match = colorSpec;
                    break;
                }
            }
            if (match != null) {
                taskColor = new ThemeHolder(match);
            } else {
                // A value that matches no predefined key is kept as a CustomBucket, so it is never
                // dropped.
                taskColor = new CustomBucket(colorStr);
            }
        }
        String str = taskRequest.m;
        Iterable<ArgEntry> list = taskRequest.n;
        ArrayList arrayList = new ArrayList(Collections2.e0(list, 10));
        for (ArgEntry entry : list) {
            arrayList.add(new ArgEntryModel(entry.b, entry.c));
        }
        EventType eventType = toEventType(taskRequest.e);
        boolean z = taskRequest.f;
        boolean z2 = taskRequest.g;
        EnergyVector energyVector = Spool.O(taskRequest.l);
        return new TaskModel(name, pushId, valueOf, intValue, taskColor, str, arrayList, eventType, z, z2, energyVector);
    }

    public static final long packPointF(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        // x in the high 32 bits, y in the low 32 bits
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long transformOffset(long j, OffsetTransform offsetTransform) {
        long a = offsetTransform.a(offsetX(j), offsetY(j));
        // Unpacks the returned long with the same layout as packPointF: x in the high 32 bits, y
        // in the low 32.
        return Offsets.a(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (a & 0xffffffffL)));
    }

    /**
     * Writes a comma-separated list of count placeholders, e.g. 3 gives "?,?,?". A count of 0 or
     * less appends nothing.
     */
    public static final void appendPlaceholders(int i, StringBuilder sb) {
        for (int i2 = DEFAULT_VALUE; i2 < i; i2++) {
            sb.append("?");
            if (i2 < i - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Reads the object header and returns the absolute position where this object's data ends.
     * Callers read fields until they reach that position.
     */
    public static int readObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int readIntField2 = readIntField2(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits of the header must hold the object header id
        if ((65535 & readInt) != 20293) {
            String hexString = Integer.toHexString(readInt);
            StringBuilder sb = new StringBuilder(hexString.length() + 34);
            sb.append("Expected object header. Got 0x");
            sb.append(hexString);
            throw new ParcelException(sb.toString(), parcel);
        }
        // The end is the start position plus the size read by readIntField2. A sum that wraps past
        // Integer.MAX_VALUE comes out below dataPosition, so the first test rejects it. The second
        // test rejects an end beyond the parcel's data.
        int i = readIntField2 + dataPosition;
        if (i < dataPosition || i > parcel.dataSize()) {
            StringBuilder sb2 = new StringBuilder(54);
            sb2.append("Size read is invalid start=");
            sb2.append(dataPosition);
            sb2.append(" end=");
            sb2.append(i);
            throw new ParcelException(sb2.toString(), parcel);
        }
        return i;
    }

    public static final long resolveContentColor(TimelineTaskViewEntity timelineTaskViewEntity, boolean z, Composer composer, int i) {
        timelineTaskViewEntity.getClass();
        TaskColor taskColor = timelineTaskViewEntity.u;
        // Progress above 0.5 uses ColorUtils.q. Progress of exactly 0.5 or below uses the
        // composer-based ColorUtils.T.
        if (timelineTaskViewEntity.x > 0.5f) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1467918506);
            composerImpl.endReplaceGroup();
            return ColorUtils.q(taskColor, z);
        }
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1467917039);
        long color = ColorUtils.T(taskColor, z, composer);
        composerImpl.endReplaceGroup();
        return color;
    }

    public static final ResultType transformRect(Clock2 clock2) {
        ResultType bounds = BoundsUtils.u(clock2, true);
        long topLeft = clock2.B(bounds.d());
        float c = bounds.c;
        float d = bounds.d;
        // Packs the far corner (c, d) with the same layout as packPointF before mapping it.
        long bottomRight = clock2.B((long) Float.floatToRawIntBits(c) << 32 | Float.floatToRawIntBits(d) & 0xffffffffL);
        return new ResultType(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    /**
     * Background depends on exact progress values. Exactly 1.0 uses theme color r, and exactly 0.0
     * uses the solid task color. Any other value, such as 0.9999, draws a gradient from
     * colorStops.
     */
    public static final Modifier taskBackground(Modifier modifier2, TimelineTaskViewEntity entity, ColorStop[] colorStops, boolean z, Composer composer) {
        ShapeHolder shape = Shapes.m;
        modifier2.getClass();
        entity.getClass();
        float progress = entity.x;
        Modifier.Companion base = Modifier.Companion;
        if (progress == 1.0F) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(1909953607);
            Modifier result = modifier2.then(Backgrounds.B(base, ((ThemeValues) composerImpl.consume(TextStyles.a)).a.r, shape));
            composerImpl.endReplaceGroup();
            return result;
        }
        if (progress == 0.0F) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(1910071593);
            composerImpl.endReplaceGroup();
            return modifier2.then(Backgrounds.B(base, ColorUtils.q(entity.u, z), shape));
        }
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(1910189920);
        composerImpl.endReplaceGroup();
        // The stops are passed as a copy, so the brush never holds the caller's array.
        return modifier2.then(Backgrounds.A(base, BrushFactory.d(Brushes.Companion, Arrays.copyOf(colorStops, colorStops.length)), null, 6));
    }

    /**
     * Returns the integer mean of p plus r. Sizes 10 and 11 give 21 / 2 = 10, then + r, because
     * the division truncates. An empty list returns 0 without adding r.
     */
    public static final int averageItemSize(LayoutInfo layoutInfo) {
        List items = layoutInfo.l;
        if (items.isEmpty()) {
            return 0;
        }
        int size = items.size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += ((ItemInfo) items.get(i)).p;
        }
        return total / items.size() + layoutInfo.r;
    }

    public static Bundle readBundle(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        // A size of 0 means the field is absent, so null is returned. After reading, the position
        // jumps to start + size, so the next field begins at the declared end even if this value
        // used fewer bytes.
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return readBundle;
    }

    /**
     * Same message and exception as checkSize, but the size is read from the field header instead
     * of being passed in.
     */
    public static void checkSizeAt(Parcel parcel, int i, int i2) {
        int readIntField2 = readIntField2(parcel, i);
        if (readIntField2 != i2) {
            String hexString = Integer.toHexString(readIntField2);
            StringBuilder sb = new StringBuilder(51 + String.valueOf(hexString).length() + String.valueOf(i2).length() + String.valueOf(readIntField2).length());
            sb.append("Expected size ");
            sb.append(i2);
            sb.append(" got ");
            sb.append(readIntField2);
            sb.append(" (0x");
            sb.append(hexString);
            sb.append(")");
            throw new ParcelException(sb.toString(), parcel);
        }
    }

    public static byte[] readByteArray(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createByteArray;
    }

    public static void checkSize(Parcel parcel, int i, int i2) {
        if (i != i2) {
            String hexString = Integer.toHexString(i);
            StringBuilder sb = new StringBuilder(51 + String.valueOf(hexString).length() + String.valueOf(i2).length() + String.valueOf(i).length());
            sb.append("Expected size ");
            sb.append(i2);
            sb.append(" got ");
            sb.append(i);
            sb.append(" (0x");
            sb.append(hexString);
            sb.append(")");
            throw new ParcelException(sb.toString(), parcel);
        }
    }

    public static byte[][] readByteArrays(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        // The element count comes before the arrays. Each array is read in turn, then the position
        // jumps to the declared end as in the other readers.
        int readInt = parcel.readInt();
        byte[][] bArr = new byte[readInt][];
        for (int i2 = DEFAULT_VALUE; i2 < readInt; i2++) {
            bArr[i2] = parcel.createByteArray();
        }
        parcel.setDataPosition(readIntField2 + dataPosition);
        return bArr;
    }

    public static int[] readIntArray(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createIntArray;
    }

    public static final void SurfaceCard(int i, Composer composer, ValueProvider action, Modifier modifier2) {
        int i3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1426885491);
        // If the caller left an argument's bits unset, they are filled from the composer check: 4
        // or 32 when it returns true, 2 or 16 otherwise.
        if ((i & 6) == 0) {
            if (composerImpl.changed(action)) {
                i3 = 4 | i;
            } else {
                i3 = 2 | i;
            }
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(modifier2) ? 32 : 16;
        }
        int i4 = i3;
        // Mask 19 covers bit 0 and both argument slots. The result 18 (2 + 16) means both
        // arguments read as unchanged.
        if (!((i4 & 19) != 18 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            MutableStateFlow2.a(androidx.compose.foundation.layout.b.p(modifier2, 38.0f), RectShapes.a, ((ThemeValues) composerImpl.consume(TextStyles.a)).a.p, 0L, 0.0f, 2.0f, null, ComposableLambdas.rememberComposableLambda(1918612072, new LambdaWrapper(25, action), composerImpl), composerImpl, 12779520, 88);
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope(new RecomposeCallback(action, modifier2, i));
        }
    }

    /**
     * Same size-0 and jump rule as readBundle. The creator reads from the current position, and
     * any bytes it leaves unread within the field are skipped.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(readIntField2 + dataPosition);
        return parcelable;
    }

    public static String readString(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return readString;
    }

    public static ArrayList readStringList(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createStringArrayList;
    }

    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createTypedArray;
    }

    public static ArrayList readTypedList(Parcel parcel, int i, Parcelable.Creator creator) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createTypedArrayList;
    }

    public static final ShapeStyle mapShapeType(ShapeType shapeType) {
        ShapeStyle shape;
        // A null shape type maps to -1 and falls to the default ShapeSet.a, as does any ordinal
        // with no case.
        switch (shapeType == null ? -1 : ShapeTypeMap.$SwitchMap$unnamed$ShapeType[shapeType.ordinal()]) {
            case 1:
                shape = ShapeSet.d;
                break;
            case 2:
                shape = ShapeSet.a;
                break;
            case 3:
                shape = ShapeSet.b;
                break;
            case 4:
                shape = ShapeSet.c;
                break;
            case 5:
                shape = ShapeSet.e;
                break;
            case 6:
                shape = ShapeSet.f;
                break;
            default:
                shape = ShapeSet.a;
                break;
        }
        shape.getClass();
        return shape;
    }

    public static final long divideOffset(float f, long j) {
        // Dividing by 0 gives Infinity or NaN components under float rules rather than throwing.
        return Offsets.a(offsetX(j) / f, offsetY(j) / f);
    }

    public static final void SelectableLabel(OptionItem item, ValueConsumer onSelect, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(700818042);
        // Argument bits are always taken from the composer checks here and ORed with i.
        int i1 = (composerImpl.changedInstance(item) ? 4 : 2) | i | (composerImpl.changed(onSelect) ? 32 : 16);
        if (((i1 & 0x13) != 18 || !composerImpl.getSkipping())) {
            OptionText text = item.a;
            boolean selected = item.b;
            String label;
            if (text instanceof LiteralText) {
                composerImpl.startReplaceGroup(-823719585);
                composerImpl.endReplaceGroup();
                label = ((LiteralText) text).a;
            } else {
                // Only LiteralText and DefaultText are handled. Any other OptionText type throws.
                if (!text.equals(DefaultText.a)) {
                    throw GroupHelpers.g(composerImpl, -823722117, false);
                }
                label = GroupHelpers.m(composerImpl, -823717225, 2131887047, composerImpl, false);
            }
            Modifier padded = Paddings.X(Modifier.Companion, 16.0F, 0.0F, 2);
            UiRole role = new UiRole(0);
            // The click action is rebuilt only when the item or onSelect bits read as changed, or
            // on first use. Otherwise the cached one is reused.
            boolean changed = (i1 & 0x70) == 32 | (i1 & 0xe) == 4;
            Object o = composerImpl.rememberedValue();
            if (changed || o == Composer.Companion.getEmpty()) {
                o = new ClickAction(13, onSelect, item);
                composerImpl.updateRememberedValue(o);
            }
            Modifier clickable = Clickables.W(padded, false, null, role, (ValueProvider) o, 11);
            TextStyleSpec style;
            if (selected) {
                composerImpl.startReplaceGroup(234843533);
                style = ((ThemeValues) composerImpl.consume(TextStyles.a)).b.g;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(234908013);
                style = ((ThemeValues) composerImpl.consume(TextStyles.a)).b.k;
                composerImpl.endReplaceGroup();
            }
            // Selected labels get style g, family b, weight G and color q. Unselected ones get
            // style k, color s and no family or weight override.
            FontFamilySpec family = selected ? FontFamilies.b : null;
            FontWeightSpec weight = selected ? FontWeightSpec.G : null;
            long color;
            if (selected) {
                composerImpl.startReplaceGroup(235224461);
                color = ((ThemeValues) composerImpl.consume(TextStyles.a)).a.q;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(235289158);
                color = ((ThemeValues) composerImpl.consume(TextStyles.a)).a.s;
                composerImpl.endReplaceGroup();
            }
            TextKt.Text(label, clickable, color, 0L, weight, family, 0L, null, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 129848);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope(new LabelRecompose(item, onSelect, i, 24));
        }
    }

    /**
     * Computes x1*x2 + y1*y2. For example, (1, 2) and (3, 4) give 3 + 8 = 11.
     */
    public static final float dotProduct(long j, long j2) {
        float x = offsetX(j);
        float xProduct = offsetX(j2) * x;
        float y = offsetY(j);
        return offsetY(j2) * y + xProduct;
    }

    public static final void NodeContainer(ComposableBlock content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(441837433);
        if (((i & 3) != 2 || !composerImpl.getSkipping())) {
            Object o = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.a;
            // The HostNode and its factory are built once and then reused from the composer slots.
            if (o == empty) {
                HostNode created = new HostNode();
                o = created;
                created.v = null;
                composerImpl.updateRememberedValue(o);
            }
            HostNode node = (HostNode) o;
            Object o1 = composerImpl.rememberedValue();
            if (o1 == empty) {
                o1 = new NodeFactory(29);
                composerImpl.updateRememberedValue(o1);
            }
            ValueProvider factory = (ValueProvider) o1;
            composerImpl.startReusableNode();
            // Create the node while inserting, otherwise reuse the existing one
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdate update = new NodeUpdate(11);
            // The update is registered only on the same pass that creates the node, not on later
            // reuses.
            if (composerImpl.getInserting()) {
                NodeUpdateWrapper wrapper = new NodeUpdateWrapper(6, update);
                composerImpl.apply(UnitValue.a, wrapper);
            }
            Updaters.h(composerImpl, new NodeSetter(20), node);
            content.invoke(node, composerImpl, Integer.valueOf(48));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope(new ContentRecompose(content, i, 13));
        }
    }

    public static final Object sendRequest(RequestScope requestScope, Function2 suspendFunction2, Continuation2 continuation2) {
        return requestScope.a(new PendingCall(suspendFunction2, null, 1), continuation2);
    }

    public static final void AnchoredPopup(ValueProvider onDismiss, long offset, PopupProps props, ComposableBlock content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-85756322);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(onDismiss) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composerImpl.changed(offset) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composerImpl.changedInstance(props) ? 256 : 128;
        }
        int i2 = (i & 0xc00) == 0 ? i1 | (composerImpl.changed(content) ? 2048 : 1024) : i1;
        // Mask 0x493 (1171) covers bit 0 and all four argument slots. 1170 (2 + 16 + 128 + 1024)
        // means every argument read as unchanged.
        if (((i2 & 0x493) != 1170 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            DensityValue density = (DensityValue) composerImpl.consume(CompositionLocals.i);
            LayoutDir direction = (LayoutDir) composerImpl.consume(CompositionLocals.o);
            ParentContext parentContext = Spool.H(composerImpl);
            StateHolder currentContent = StateHelpers.Y(content, composerImpl);
            Object[] inputs = new Object[0];
            Object o = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.a;
            if (o == empty) {
                o = new UuidFactory(23);
                composerImpl.updateRememberedValue(o);
            }
            // The UUID is produced through Saveables with no inputs and a factory cached on first
            // use.
            UUID uuid = (UUID) Saveables.L(inputs, (ValueProvider) o, composerImpl, 48);
            // The host window is rebuilt only when the view or density changes, or on first run.
            // Changes to onDismiss, props, offset and direction go through PopupUpdate instead.
            boolean hostChanged = composerImpl.changedInstance(view) | composerImpl.changedInstance(density);
            Object o1 = composerImpl.rememberedValue();
            if (hostChanged || o1 == empty) {
                PopupWindowHost created = new PopupWindowHost(onDismiss, props, offset, view, direction, density, uuid);
                ContentWrapper wrapper = new ContentWrapper(currentContent, 9, (byte) 0);
                ComposableBlock block = new ComposableBlock(wrapper, true, 1379699857);
                PopupContentView contentView = created.C;
                // The parent context and content are set on the content view before
                // createComposition is called.
                contentView.setParentCompositionContext(parentContext);
                contentView.w.setValue(block);
                contentView.x = true;
                contentView.createComposition();
                composerImpl.updateRememberedValue(created);
                o1 = created;
            }
            PopupWindowHost host = (PopupWindowHost) o1;
            boolean hostInstanceChanged = composerImpl.changed(host);
            Object o2 = composerImpl.rememberedValue();
            // The dispose action is keyed to the host instance, so a rebuilt host gets its own.
            if (hostInstanceChanged || o2 == empty) {
                o2 = new DisposeAction(host, 3);
                composerImpl.updateRememberedValue(o2);
            }
            Effects.M(host, (ValueConsumer) o2, composerImpl);
            // Offset counts as changed when its slot reads 32. It also counts as changed when the
            // slot is not the caller-set unchanged value 16 and composerImpl.changed(offset) returns
            // true. Changes to onDismiss, props, direction or the host instance also rebuild the
            // update.
            boolean updateNeeded = composerImpl.changed(host) | (i2 & 0xe) == 4 | (i2 & 0x380) == 256
                    | (((i2 & 0x70) ^ 0x30) > 32 && composerImpl.changed(offset) || (i2 & 0x30) == 32) | composerImpl.changed(direction.ordinal());
            Object o3 = composerImpl.rememberedValue();
            if (updateNeeded || o3 == empty) {
                PopupUpdate update = new PopupUpdate(host, onDismiss, props, offset, direction);
                composerImpl.updateRememberedValue(update);
                o3 = update;
            }
            Effects.W((ValueProvider) o3, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope(new PopupRecompose(onDismiss, offset, props, content, i));
        }
    }

    public static final void renderScreenItem(final SharingSettingsUiState sharingSettingsUiState, final NotificationBlockState effectState, final Function0 onTitleChange, final boolean flagOne, final Function0 onReorder, final Function1 onContentClick, final Function0 actionSlot, final Function1 onCompletedCountSelected, final Function0 itemCallback, Function0 itemCountProvider, Modifier modifier, Composer composer2, final int n) {
        final Composer composerImpl = (Composer)composer2;
        composerImpl.startRestartGroup(1560418558);
        // Each parameter has a 3-bit slot (bits 3i+1 to 3i+3), and each call picks the higher or
        // lower value for it; for example, flagOne adds 2048 or 1024. The caller's n is ORed in
        // unchanged.
        final int n2 = n | (composerImpl.changed(sharingSettingsUiState) ? 4 : 2) | (composerImpl.changed(effectState.ordinal()) ? 32 : 16) | (composerImpl.changed(onTitleChange) ? 256 : 128) | (composerImpl.changed(flagOne) ? 2048 : 1024) | (composerImpl.changed(onReorder) ? 16384 : 8192) | (composerImpl.changed(onContentClick) ? 131072 : 65536) | (composerImpl.changed(actionSlot) ? 1048576 : 524288) | (composerImpl.changed(onCompletedCountSelected) ? 8388608 : 4194304) | (composerImpl.changed(itemCallback) ? 67108864 : 33554432);
        final int n3 = (composerImpl.changed(itemCountProvider) ? 536870912 : 268435456) | n2;
        int n4;
        if (composerImpl.changedInstance(modifier)) {
            n4 = 4;
        }
        else {
            n4 = 2;
        }
        // 306783378 is the sum of the ten lower slot values (2 + 16 + 128 + ... + 268435456). The
        // else branch is taken only when every slot holds its lower value, bit 0 of n3 is clear
        // and modifier's slot holds 2.
        if ((((0x12492493 & n3) != 306783378 || (n4 & 3) != 2) || !composerImpl.getSkipping())) {
            final Object[] array = new Object[0];
            Object rememberedValue = composerImpl.rememberedValue();
            // ValueProvider1 is built only when Q() returns sf1.a; on every other pass the stored
            // instance is reused.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ValueProvider1(15);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final MutableState s2 = (MutableState)AppHelpers.rememberValueWithKeys(array, (Function0)rememberedValue, composerImpl, 48);
            final f07 refreshState = vm3.c0(composerImpl);
            // The shifts move slots into the callee's positions: itemCountProvider (bits 28 to 30)
            // becomes vm3.j's second slot, and modifier (n4 bits 1 to 3) becomes its third,
            // matching the argument order.
            vm3.j(sharingSettingsUiState.isRefreshing, itemCountProvider, modifier, refreshState, null, ComposableLambdas.rememberComposableLambda(-1027137961, new ContentLambda(1, sharingSettingsUiState, refreshState), composerImpl), !sharingSettingsUiState.isLoading, 0.0f, ComposableLambdas.rememberComposableLambda(2084617818, new ContentLambda2(actionSlot, itemCountProvider, itemCallback, onTitleChange, onReorder, onContentClick, onCompletedCountSelected, s2, effectState, sharingSettingsUiState, flagOne), composerImpl), composerImpl, n3 >> 24 & 0x70 | 0x6030000 | n4 << 6 & 0x380, 144);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the caller's n, not n3, so a rerun rebuilds every slot
            // from the arguments again.
            endRestartGroup.updateScope(new ContentLambda3(sharingSettingsUiState, effectState, onTitleChange, flagOne, onReorder, onContentClick, actionSlot, onCompletedCountSelected, itemCallback, itemCountProvider, modifier, n));
        }
    }

    // Returns the primitive class for a primitive or boxed type, or null for any other type.
    public static final Class unboxedClass(final ht4 typeInfo) {
        // getClass() throws NullPointerException for a null typeInfo before the cast.
        typeInfo.getClass();
        final Class javaClass = ((pv0)typeInfo).f();
        // A primitive class is returned as is; for example, int.class gives int.class.
        if (javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "java.lang.Integer": {
                return Integer.TYPE;
            }
            case "java.lang.Float": {
                return Float.TYPE;
            }
            case "java.lang.Short": {
                return Short.TYPE;
            }
            case "java.lang.Character": {
                return Character.TYPE;
            }
            case "java.lang.Boolean": {
                return Boolean.TYPE;
            }
            case "java.lang.Byte": {
                return Byte.TYPE;
            }
            case "java.lang.Long": {
                return Long.TYPE;
            }
            case "java.lang.Void": {
                return Void.TYPE;
            }
            case "java.lang.Double": {
                return Double.TYPE;
            }
            default: {
                break;
            }
        }
        return null;
    }

    public static final void buildListSections(SharingSettingsUiState uiState, final boolean enabled, final Function1 onAddPersonClick, final Function1 onInvitationClick, final Function0 personClickHandler, Composer composer, final int n) {
        final Integer rowIcon = 2131231450;
        // These getClass() calls throw NullPointerException on a null argument before any composer
        // work starts.
        uiState.getClass();
        final boolean joinInProgress = uiState.isJoinInProgress;
        final boolean profileLoading = uiState.isProfileLoading;
        onAddPersonClick.getClass();
        onInvitationClick.getClass();
        personClickHandler.getClass();
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1820821888);
        final int n2 = n | (composerImpl.changed(uiState) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changed(onAddPersonClick) ? 256 : 128) | (composerImpl.changed(onInvitationClick) ? 2048 : 1024) | (composerImpl.changed(personClickHandler) ? 16384 : 8192);
        // 9362 is the sum of the five lower slot values (2 + 16 + 128 + 1024 + 8192), so the same
        // all-lower test decides whether the rows are rebuilt.
        if (((n2 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            composerImpl.startReplaceGroup(1758156354);
            final aa5 rows = x56.A();
            composerImpl.startReplaceGroup(1758155546);
            final Iterator iterator = uiState.people.iterator();
            rf1 empty;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                empty = sf1.a;
                if (!hasNext) {
                    break;
                }
                final Person person = (Person)iterator.next();
                final String name = person.name;
                final DisplayMode mode = person.mode;
                final boolean isOwner = person.isOwner;
                final boolean isSelf = person.isSelf;
                name.getClass();
                SymbolRef symbol;
                // Names for which lo8.B0 holds with "#" become a HashSymbol. Other names are
                // matched by id against AndroidSymbol.ALL; the first match wins, and no match
                // yields a CustomBucket.
                if (!lo8.B0(name, "#", false)) {
                    AndroidSymbol.Companion.getClass();
                    final Iterator symbols = AndroidSymbol.ALL.iterator();
                    Object candidate;
                    do {
                        if (!symbols.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = symbols.next();
                    } while (!((AndroidSymbol)candidate).id.equals(name));
                    final AndroidSymbol knownSymbol = (AndroidSymbol)candidate;
                    symbol = knownSymbol != null ? new KnownSymbol(knownSymbol) : new CustomBucket(name);
                }
                else {
                    symbol = new HashSymbol(name);
                }
                final long avatarColor = ComposeHelpers.toColorLong(symbol, enabled);
                String s;
                // isSelf is checked before isOwner and mode, so the self string wins even for an
                // owner. The other rows pick one of four strings from owner and mode != OFF.
                if (isSelf) {
                    s = CompositionKeys.stringResource(composerImpl, -1589728278, 2131886411, composerImpl, false);
                }
                else {
                    composerImpl.startReplaceGroup(-1589640672);
                    final DisplayMode off = DisplayMode.OFF;
                    if (isOwner && mode != off) {
                        s = CompositionKeys.stringResource(composerImpl, 559828292, 2131887333, composerImpl, false);
                    }
                    else if (isOwner) {
                        s = CompositionKeys.stringResource(composerImpl, 559831831, 2131887332, composerImpl, false);
                    }
                    else if (mode != off) {
                        s = CompositionKeys.stringResource(composerImpl, 559835099, 2131887334, composerImpl, false);
                    }
                    else {
                        s = CompositionKeys.stringResource(composerImpl, 559837435, 2131887331, composerImpl, false);
                    }
                    composerImpl.endReplaceGroup();
                }
                final ColorStyle colorStyle = new ColorStyle(-4294967296L, avatarColor, person.avatarColor);
                final ProvidableCompositionLocal localTextStyles = TextStyles.LocalTextStyles;
                final long onSurface = ((MaterialTheme)composerImpl.consume(localTextStyles)).colors.onSurface;
                composerImpl.startReplaceGroup(1758182727);
                String s3 = person.title;
                // A title for which eo8.Q0 holds is replaced by a resource string, so a row is
                // never given that title as is.
                if (eo8.Q0(s3)) {
                    s3 = ComposeUtilKt.getStringResource(composerImpl, 2131887335);
                }
                composerImpl.endReplaceGroup();
                final long onSurfaceVariant = ((MaterialTheme)composerImpl.consume(localTextStyles)).colors.onSurfaceVariant;
                final TypeStyle style = TypeStyle.SECONDARY;
                final long onSurface2 = ((MaterialTheme)composerImpl.consume(localTextStyles)).colors.onSurface;
                final Integer selfBadge = 2131233480;
                // Only the self row gets a badge; all other person rows pass null.
                final Integer badge = isSelf ? selfBadge : null;
                // onAddPersonClick's slot equal to 256 means it holds the higher value. The | (not
                // ||) makes the person check run on every pass, so the order of composer calls
                // never depends on the first test.
                final boolean changed = (n2 & 0x380) == 256 | composerImpl.changed(person);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ValueProvider2(25, onAddPersonClick, person);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                final Function0 onClick = (Function0)rememberedValue;
                rows.add(new StructuredRowData(null, 0L, colorStyle, 0L, null, null, rowIcon, onSurface, s3, null, onSurfaceVariant, style, s, onSurface2, false, onClick, null, null, false, badge, null, 1593724023));
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1758202058);
            for (final SharingInvitationUiState sharingInvitationUiState : (List<SharingInvitationUiState>)uiState.invitations) {
                ProvidableCompositionLocal localTextStyles;
                final ColorStyle colorStyle2 = new ColorStyle(ComposeHelpers.invitationAvatarColor(composerImpl), ((MaterialTheme)composerImpl.consume(localTextStyles = TextStyles.LocalTextStyles)).colors.primary, "");
                final long onSurface2 = ((MaterialTheme)composerImpl.consume(localTextStyles)).colors.onSurface;
                final InvitationStatus status = sharingInvitationUiState.status;
                final int ordinal = status.ordinal();
                String s7;
                // Titles cover ordinals 0 to 4, and any other ordinal throws through
                // noWhenBranchMatched. Ordinal 1 shows inviteId and falls back to a resource
                // string when it is null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw CompositionKeys.noWhenBranchMatched(composerImpl, -315145923, false);
                                }
                                s7 = CompositionKeys.stringResource(composerImpl, -315126182, 2131887089, composerImpl, false);
                            }
                            else {
                                s7 = CompositionKeys.stringResource(composerImpl, -315130282, 2131887087, composerImpl, false);
                            }
                        }
                        else {
                            s7 = CompositionKeys.stringResource(composerImpl, -315134250, 2131887086, composerImpl, false);
                        }
                    }
                    else {
                        composerImpl.startReplaceGroup(-1179401097);
                        s7 = sharingInvitationUiState.inviteId;
                        if (s7 == null) {
                            s7 = CompositionKeys.stringResource(composerImpl, -315138249, 2131887085, composerImpl, false);
                        }
                        else {
                            composerImpl.startReplaceGroup(-315139861);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                }
                else {
                    s7 = CompositionKeys.stringResource(composerImpl, -315143821, 2131887088, composerImpl, false);
                }
                final long onSurfaceVariant = ((MaterialTheme)composerImpl.consume(localTextStyles)).colors.onSurfaceVariant;
                final TypeStyle d = TypeStyle.SECONDARY;
                final int ordinal1 = status.ordinal();
                String s9;
                // The subtitle follows the same ordinals but may end up null. Ordinals 0 and 2
                // show a day count only when the matching count is non-null.
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        if (ordinal1 != 2) {
                            if (ordinal1 != 3) {
                                if (ordinal1 != 4) {
                                    throw CompositionKeys.noWhenBranchMatched(composerImpl, 789120, false);
                                }
                                s9 = CompositionKeys.stringResource(composerImpl, 811624, 2131887089, composerImpl, false);
                            }
                            else {
                                s9 = CompositionKeys.stringResource(composerImpl, 807780, 2131887087, composerImpl, false);
                            }
                        }
                        else {
                            composerImpl.startReplaceGroup(24752355);
                            final Number daysSinceExpiration = sharingInvitationUiState.daysSinceExpiration;
                            if (daysSinceExpiration == null) {
                                composerImpl.startReplaceGroup(24752354);
                                composerImpl.endReplaceGroup();
                                s9 = null;
                            }
                            else {
                                composerImpl.startReplaceGroup(24752355);
                                final Object[] array = new Object[1];
                                // The count is both the plural quantity and the single format
                                // argument; for example, 3 selects the form for 3 and fills in 3.
                                final int intValue = daysSinceExpiration.intValue();
                                array[0] = intValue;
                                s9 = ColorUtils.getQuantityStringRes(2131755047, intValue, array, composerImpl);
                                composerImpl.endReplaceGroup();
                            }
                            composerImpl.endReplaceGroup();
                        }
                    }
                    else {
                        s9 = CompositionKeys.stringResource(composerImpl, 804037, 2131887085, composerImpl, false);
                    }
                }
                else {
                    composerImpl.startReplaceGroup(24550855);
                    final Number daysUntilExpiration = sharingInvitationUiState.daysUntilExpiration;
                    if (daysUntilExpiration == null) {
                        composerImpl.startReplaceGroup(24550854);
                        composerImpl.endReplaceGroup();
                        s9 = null;
                    }
                    else {
                        composerImpl.startReplaceGroup(24550855);
                        final Object[] array = new Object[1];
                        final int intValue2 = daysUntilExpiration.intValue();
                        array[0] = intValue2;
                        s9 = ColorUtils.getQuantityStringRes(2131755048, intValue2, array, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
                long n12;
                // Only EXPIRED rows use the error color for the subtitle; every other status uses
                // onSurface.
                if (status == InvitationStatus.EXPIRED) {
                    composerImpl.startReplaceGroup(1848295201);
                    n12 = ((MaterialTheme)composerImpl.consume(localTextStyles)).colors.error;
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(1848379862);
                    n12 = ((MaterialTheme)composerImpl.consume(localTextStyles)).colors.onSurface;
                    composerImpl.endReplaceGroup();
                }
                // Same pattern for invitations: 0x1c00 isolates onInvitationClick's slot, and the
                // per-invitation check always runs because of the non-short-circuit |.
                final boolean changed = (n2 & 0x1c00) == 2048 | composerImpl.changedInstance(sharingInvitationUiState);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ValueProvider2(26, onInvitationClick, sharingInvitationUiState);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                final Function0 onClick = (Function0)rememberedValue;
                rows.add(new StructuredRowData(null, 0L, colorStyle2, 0L, null, null, rowIcon, onSurface2, s7, null, onSurfaceVariant, d, s9, n12, false, onClick, null, null, false, null, null, 2130594935));
            }
            composerImpl.endReplaceGroup();
            final ProvidableCompositionLocal localTextStyles2 = TextStyles.LocalTextStyles;
            final long primary = ((MaterialTheme)composerImpl.consume(localTextStyles2)).colors.primary;
            final long outline = ((MaterialTheme)composerImpl.consume(localTextStyles2)).colors.outline;
            final String stringRes = ComposeUtilKt.getStringResource(composerImpl, 2131887078);
            final long onSurfaceVariant2 = ((MaterialTheme)composerImpl.consume(localTextStyles2)).colors.onSurfaceVariant;
            final TypeStyle d2 = TypeStyle.SECONDARY;
            // The trailing row reacts to personClickHandler. b turns false while the profile
            // loads, and b2 also turns false while a join is in progress.
            final boolean b = !profileLoading;
            final boolean b2 = !profileLoading && !joinInProgress;
            rows.add(new StructuredRowData(Integer.valueOf(2131230870), primary, null, outline, null, null, null, 0L, stringRes, null, onSurfaceVariant2, d2, null, 0L, b2, personClickHandler, null, null, b, null, null, 1988087272));
            final aa5 builtRows = x56.v(rows);
            composerImpl.endReplaceGroup();
            // The section header switches to the second string whenever a profile load or a join
            // is running.
            LoadingIndicatorHelper.rowSection(builtRows, 0L, 0.0f, (!profileLoading && !joinInProgress) ? CompositionKeys.stringResource(composerImpl, -1328292607, 2131887094, composerImpl, false) : CompositionKeys.stringResource(composerImpl, -1328190989, 2131887121, composerImpl, false), composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda4(uiState, enabled, onAddPersonClick, onInvitationClick, personClickHandler, n, 9));
        }
    }

    public static final Object unwrapStateValue(final StateHolderSource stateHolderSource) {
        final Object content = stateHolderSource.getContent();
        ValueHolder valueHolder;
        // Any content that is not a ValueHolder, null included, yields null.
        if (content instanceof ValueHolder) {
            valueHolder = (ValueHolder)content;
        }
        else {
            valueHolder = null;
        }
        if (valueHolder != null) {
            return valueHolder.unwrap();
        }
        return null;
    }

    public static final void showStatusScreen(SharingSettingsUiState uiState, final NotificationBlockState clock, final Function0 clockProvider, final boolean b, final boolean b2, final boolean b3, Modifier modifier2, final Function0 value, final Function1 callback2, final Function1 callback3, final Function0 valueProvider, final Function1 callback4, final Function0 value2, final Function0 value3, Composer composer, final int n, final int n2, final int n3) {
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1612194550);
        int n4 = (composerImpl.changed(uiState) ? 4 : 2) | n;
        // A slot is computed only when the caller left it at 0; otherwise the caller's bits in n
        // stand.
        if ((n & 0x30) == 0x0) {
            n4 |= (composerImpl.changed(clock.ordinal()) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n4 |= (composerImpl.changed(clockProvider) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            n4 |= (composerImpl.changed(b) ? 2048 : 1024);
        }
        if ((n & 0x6000) == 0x0) {
            n4 |= (composerImpl.changed(b2) ? 16384 : 8192);
        }
        if ((0x30000 & n) == 0x0) {
            n4 |= (composerImpl.changed(b3) ? 131072 : 65536);
        }
        // Bit 6 of n3 marks modifier2 as omitted. Its slot is then forced to both bits (0x180000),
        // and ln5.b replaces it inside the body.
        final int modifierDefault = n3 & 0x40;
        Modifier modifier3;
        if (modifierDefault != 0) {
            n4 |= 0x180000;
            modifier3 = modifier2;
        }
        else {
            modifier3 = modifier2;
            if ((n & 0x180000) == 0x0) {
                n4 |= (composerImpl.changedInstance(modifier2) ? 1048576 : 524288);
            }
        }
        if ((n & 0xC00000) == 0x0) {
            n4 |= (composerImpl.changed(value) ? 8388608 : 4194304);
        }
        if ((n & 0x6000000) == 0x0) {
            n4 |= (composerImpl.changed(callback2) ? 67108864 : 33554432);
        }
        if ((n & 0x30000000) == 0x0) {
            n4 |= (composerImpl.changed(callback3) ? 536870912 : 268435456);
        }
        int n5 = n2;
        if ((n2 & 0x6) == 0x0) {
            n5 = (n2 | (composerImpl.changed(valueProvider) ? 4 : 2));
        }
        if ((n2 & 0x30) == 0x0) {
            n5 |= (composerImpl.changed(callback4) ? 32 : 16);
        }
        if ((n2 & 0x180) == 0x0) {
            n5 |= (composerImpl.changed(value2) ? 256 : 128);
        }
        if ((n2 & 0xC00) == 0x0) {
            n5 |= (composerImpl.changed(value3) ? 2048 : 1024);
        }
        // 1170 is the sum of the four lower values in n5's slots, so the all-lower test here spans
        // both masks.
        if ((((n4 & 0x12492493) != 306783378 || (n5 & 0x493) != 1170) || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                modifier3 = ln5.b;
            }
            final Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = composerImpl.rememberedValue();
            final rf1 empty = sf1.a;
            if (rememberedValue == empty) {
                rememberedValue = CoroutineHelpers.createScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final sr1 coroutineScope = (sr1)rememberedValue;
            final Object rememberedValue2 = composerImpl.rememberedValue();
            final hh8 snackbarState = (hh8)((rememberedValue2 == empty) ? SnackbarHelpers.createHostState(composerImpl) : rememberedValue2);
            final String stringRes = ComposeUtilKt.getStringResource(composerImpl, 2131887018);
            // onShare is rebuilt when any of context, stringRes or coroutineScope reports a
            // change. The | keeps all three checks running on every pass.
            final boolean changed = composerImpl.changed(context) | composerImpl.changedInstance(stringRes) | composerImpl.changed(coroutineScope);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new ContentLambda5(context, stringRes, coroutineScope, snackbarState, 26);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            final Function0 onShare = (Function0)rememberedValue3;
            uiState.getClass();
            final AccountState accountState = uiState.accountState;
            // Picks the call-to-action step; none while loading or when people or invitations exist.
            SharingStep step;
            if (accountState != AccountState.CHECKING && !uiState.isLoading && !uiState.hasLoadError) {
                // A non-null purchaseOffer is used as is, ahead of the waitlist, sign-in and
                // profile checks.
                step = uiState.purchaseOffer;
                if (step == null) {
                    final WaitlistStatus availability = uiState.availability;
                    // Waitlist states win over SETUP_REQUIRED, so SIGN_IN appears only once the
                    // waitlist is neither open nor joined.
                    if (availability == WaitlistStatus.WAITLIST_OPEN) {
                        step = SharingStep.JOIN_WAITLIST;
                    }
                    else if (availability == WaitlistStatus.JOINED_WAITLIST) {
                        step = SharingStep.JOINED_WAITLIST;
                    }
                    else if (accountState == AccountState.SETUP_REQUIRED) {
                        step = SharingStep.SIGN_IN;
                    }
                    else if (uiState.people.isEmpty() && uiState.invitations.isEmpty()) {
                        // An incomplete profile is checked before the introduction flag, so
                        // PROFILE_SETUP comes first.
                        if (!uiState.hasCompleteProfile) {
                            step = SharingStep.PROFILE_SETUP;
                        }
                        else if (!uiState.isSharingIntroductionCompleted) {
                            // While a join or a profile load is running, ADD_PERSON is chosen
                            // instead of PURCHASE.
                            if (!uiState.isJoinInProgress && !uiState.isProfileLoading) {
                                step = SharingStep.PURCHASE;
                            }
                            else {
                                step = SharingStep.ADD_PERSON;
                            }
                        }
                        else {
                            step = null;
                        }
                    }
                    else {
                        step = null;
                    }
                }
            }
            else {
                step = null;
            }
            final long background = ((MaterialTheme)composerImpl.consume(TextStyles.LocalTextStyles)).colors.background;
            iia insets;
            if (b3) {
                composerImpl.startReplaceGroup(-1729983238);
                final WeakHashMap viewMap = fja.w;
                final uu systemInsets = yh7.k(composerImpl).e;
                insets = new o85(systemInsets, 32);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-1729896996);
                composerImpl.endReplaceGroup();
                insets = new ga3();
            }
            // n4 >> 18 & 0xE moves modifier's slot (bits 19 to 21) into hn3.e's first slot and
            // drops bit 0, since modifier3 is its first argument.
            hn3.e(modifier3, ComposableLambdas.rememberComposableLambda(-1102107982, new ContentLambda6(step, b2, value, b3), composerImpl), null, ComposableLambdas.rememberComposableLambda(1874727152, new ContentLambda7(snackbarState, 11), composerImpl), null, 0, background, 0L, insets, ComposableLambdas.rememberComposableLambda(-1691586489, new ContentLambda8(uiState, value3, step, clock, clockProvider, b, onShare, callback3, valueProvider, callback4, value2, callback2), composerImpl), composerImpl, n4 >> 18 & 0xE | 0x30000C30, 180);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier3 and the caller's n3 are captured, so on a rerun bit 6 still replaces the
            // modifier with ln5.b.
            endRestartGroup.updateScope(new ContentLambda9(uiState, clock, clockProvider, b, b2, b3, modifier3, value, callback2, callback3, valueProvider, callback4, value2, value3, n, n2, n3));
        }
    }

    // Returns the line at the packed position, or -1 when the position lies outside the layout by more than the tolerance.
    public static final int findOffsetIndex(final op5 textLayout, final long n, final lea textRange) {
        float h;
        if (textRange != null) {
            h = textRange.h();
        }
        else {
            h = 0.0f;
        }
        // n packs two float bit patterns: the low 32 bits hold y and the high 32 bits hold x, so
        // both halves are decoded with Float.intBitsToFloat, not cast.
        final int yBits = (int)(0xFFFFFFFFL & n);
        final int line = textLayout.e(Float.intBitsToFloat(yBits));
        // The line is kept only if y lies within its f/b bounds widened by h on both sides; for
        // example, with h = 2, top 10 and bottom 30, any y from 8 to 32 is accepted.
        if (!(Float.intBitsToFloat(yBits) < textLayout.f(line) - h) && !(Float.intBitsToFloat(yBits) > textLayout.b(line) + h)) {
            final int xBits = (int)(n >> 32);
            // x gets the same h tolerance, against 0 on the left and textLayout.d on the right;
            // with no textRange, h is 0 and the bounds are exact.
            if (!(Float.intBitsToFloat(xBits) < -h) && !(Float.intBitsToFloat(xBits) > textLayout.d + h)) {
                return line;
            }
        }
        return -1;
    }

    // Low 32 bits of a packed pair, read as a float.
    public static final float lowBitsToFloat(long l) {
        return Float.intBitsToFloat((int) (l & 4294967295L));
    }

    // High 32 bits of a packed pair, read as a float.
    public static final float highBitsToFloat(long l) {
        // The arithmetic shift sign-extends, but the int cast keeps only the upper 32 bits, so the
        // sign of the packed value does not matter.
        return Float.intBitsToFloat((int) (l >> 32));
    }

    public static final boolean unwrapBoolean(StateHolder mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapFlag(StateHolder mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final Integer unwrapInteger(StateHolder mutableState) {
        return (Integer) mutableState.getValue();
    }

    public static final String unwrapString2(StateHolder mutableState) {
        return (String) mutableState.getValue();
    }

    public static final SharingSettingsUiState unwrapUiState(StateHolder mutableState) {
        return (SharingSettingsUiState) mutableState.getValue();
    }

    public static final StateEntry unwrapEntry(StateHolder mutableState) {
        return (StateEntry) mutableState.getValue();
    }

    public static final StateRecord unwrapRecord(StateHolder mutableState) {
        return (StateRecord) mutableState.getValue();
    }

    public static final long calculateDuration(Producer producer, ResultType resultType, int iMeasure) {
        MeasureContext context = Constants.CONTEXT;
        long duration;
        Wrapper wrapper = producer.getWrapper();
        TextLayout textLayout = wrapper != null ? wrapper.inner.textLayout : null;
        Clock2 clock2 = producer.getClock();
        // Without a layout or a clock the duration is TextUtil.ZERO.
        if (textLayout == null || clock2 == null) {
            duration = TextUtil.ZERO;
        } else {
            long jElapsed = resultType.convert(clock2.elapsed(0L));
            duration = textLayout.measure(jElapsed, iMeasure, context);
        }
        return duration;
    }

    public static final boolean isHorizontalWhitespace(int i) {
        if (!isSpaceOrNbsp(i)) {
            return false;
        }
        int type = Character.getType(i);
        // Types 13 and 14 are Character.LINE_SEPARATOR and PARAGRAPH_SEPARATOR; with line feed
        // (10) they mark line breaks, not horizontal space.
        return (type == 14 || type == 13 || i == 10) ? false : true;
    }

    public static final boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // These seven types are the Unicode punctuation categories: connector, dash, start, end,
        // initial quote, final quote and other.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isSpaceOrNbsp(int i) {
        // 160 is the no-break space, which Character.isWhitespace rejects.
        return Character.isWhitespace(i) || i == 160;
    }

    public static boolean isComparatorEqual(Comparator comparator, Collection collection) {
        Comparator comparator2;
        if (collection instanceof SortedSet) {
            comparator2 = ((SortedSet) collection).comparator();
            // A null comparator means natural ordering, so map it to NaturalComparator.INSTANCE so
            // it can equal a natural-order argument.
            if (comparator2 == null) {
                comparator2 = NaturalComparator.INSTANCE;
            }
        } else {
            if (!(collection instanceof ComparatorSet)) {
                // Other collections carry no known order, so never match.
                return false;
            }
            comparator2 = ((ComparatorSet) collection).comparator;
        }
        return comparator.equals(comparator2);
    }

    public static String getNavigatorName(Class navigator) {
        LinkedHashMap mMap = NavigatorNameCache.cache;
        String name = (String) mMap.get(navigator);
        if (name == null) {
            NavigatorName navigatorName = (NavigatorName) navigator.getAnnotation(NavigatorName.class);
            name = navigatorName != null ? navigatorName.value() : null;
            // Only non-empty names are cached; a missing or empty name is reported again on every
            // call.
            if (name != null && name.length() > 0) {
                mMap.put(navigator, name);
            } else {
                ErrorReporter.report("No @Navigator.Name annotation found for ".concat(navigator.getSimpleName()));
                return null;
            }
        }
        return name;
    }
}
