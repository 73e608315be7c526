/*
 * Static helpers for a task-list UI. They unwrap values held in MutableState, wrap suppliers so
 * their value is computed lazily, and do arithmetic on offsets packed as two float halves of a
 * long. They read length-prefixed Parcel fields and start a drag on an inbox entry under the
 * pointer. The rendering methods drive a ComposerImpl: each opens a restart group and builds a
 * bitmask of which arguments changed. From that mask it either runs its body or skips, caching
 * callbacks as remembered values. It then installs a lambda that reruns it with the same
 * arguments.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * Being abstract with only static members, it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class ComposableHelpers {

    public static final int UNSET_INT = 0;
    public static final int UNSET_FLAGS = 0;

    /**
     * Casts the state's current value, so a value of another type throws ClassCastException; each
     * unwrap helper must be paired with state holding the matching type.
     */
    public static final String unwrapString(MutableState state) {
        return (String) state.getValue();
    }

    // Wraps a supplier so that its value is computed once; suppliers that are already wrapped are returned as is.
    public static ValueSupplier memoize(ValueSupplier supplier) {
        // Both lazy wrapper types are returned unchanged, so repeated calls never stack wrappers.
        if (!(supplier instanceof LazySupplier)) {
            if (supplier instanceof SerializableLazySupplier) {
                return supplier;
            }
            // A Serializable supplier gets the serializable wrapper, so the result stays
            // serializable.
            if (supplier instanceof Serializable) {
                return new SerializableLazySupplier(supplier);
            }
            LazySupplier lazy = new LazySupplier();
            // Throws NullPointerException for a null supplier, because every instanceof check
            // above is false for null.
            supplier.getClass();
            lazy.delegate = supplier;
            return lazy;
        }
        return supplier;
    }

    /**
     * Unboxes the stored Boolean; a null value throws NullPointerException rather than reading as
     * false. The other boolean unwrap helpers below behave the same way.
     */
    public static final boolean unboxBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Takes the difference of each float half separately and repacks it, e.g. halves (3, 5) minus
     * (1, 2) gives (2, 3).
     */
    public static final long subtractOffsets(long l, long l1) {
        return DefaultOffsets.pack(highBitsToFloat(l) - highBitsToFloat(l1), lowBitsToFloat(l) - lowBitsToFloat(l1));
    }

    public static final boolean unboxBooleanFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    // Starts dragging either the new item (pointer inside its bounds) or the inbox entry under the pointer.
    public static final void selectInboxEntry(long offset, HapticFeedbackHandler haptics, MutableState state, String title,
            ResultState bounds, EntryHolder holder, List list, SelectionCallback onSelect) {
        // These calls make null arguments fail immediately with NullPointerException.
        haptics.getClass();
        title.getClass();
        bounds.getClass();
        holder.getClass();
        list.getClass();
        onSelect.getClass();
        // Pointer inside the new-item bounds starts a drag of a fresh item; otherwise the inbox
        // entries are searched.
        boolean inBounds = ((ResultType) bounds.getValue()).contains(offset);
        int index = 0;
        if (inBounds) {
            ((PlatformHapticFeedback) haptics).perform(0);
            TextSpec spec = ViewHelper.createText(title, true);
            // The bounds' top-left is a packed long: high 32 bits hold one float's bits and low 32
            // bits the other, read here as x and y.
            float startX = Float.intBitsToFloat((int) (((ResultType) bounds.getValue()).topLeft() >> 32));
            float startY = Float.intBitsToFloat((int) (((ResultType) bounds.getValue()).topLeft() & 0xffffffffL));
            float pointerX = Float.intBitsToFloat((int) (offset >> 32));
            float pointerY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            // The fresh item's drag starts at the bounds' top-left with the pointer position
            // recorded; the return skips the entry search.
            state.setValue(new InboxState(spec, startX, startY, pointerX, pointerY, null, 469761920));
            return;
        }
        // Takes the first entry, in iteration order, whose bounds contain the pointer; if none
        // does, candidate ends as null.
        Iterator iterator = holder.entries.iterator();
        Object match;
        Object candidate;
        do {
            boolean hasNext = ((EntryIterator) iterator).hasNext();
            // match is reset on every pass and reused below to hold the list item found for the
            // key.
            match = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = ((EntryIterator) iterator).next();
        } while (!((ResultType) ((Map.Entry) candidate).getValue()).contains(offset));
        Map.Entry entry = (Map.Entry) candidate;
        // With no entry under the pointer the method returns and leaves the state as it was.
        if (entry != null) {
            String key = (String) entry.getKey();
            ResultType value = (ResultType) entry.getValue();
            // Header and footer ids are never dragged; pointing at them does nothing.
            if (!ListUtils.listOf(new String[]{"INBOX_COMPLETED_HEADER_ID", "INBOX_UNCOMPLETED_FOOTER_ID",
                    "INBOX_UNCOMPLETED_HEADER_ID"}).contains(key)) {
                // Finds the first list item whose id equals the entry key.
                Iterator contentIterator = list.iterator();
                while (contentIterator.hasNext()) {
                    Object next = contentIterator.next();
                    if (Intrinsics.areEqual(((SharingUiContent) next).id, key)) {
                        match = next;
                        break;
                    }
                }
                SharingUiContent content = (SharingUiContent) match;
                // No list item for the key means no state change and no callback.
                if (content != null) {
                    // Counts the position of the first item with that id, e.g. ids [a, b, c] and
                    // key b give index 1; -1 only results if no id matches.
                    Iterator indexIterator = list.iterator();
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
                    // Copies the current state with a new text spec built from the item's fields.
                    // The drag starts at the entry's left and top, with the pointer from the
                    // offset, the list index and the INBOX section.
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
                    state.setValue(InboxState.copy(current,
                            new TextSpec(id, kind, name, icon, taskIcon, now, nowTime, shifted, shiftedTime, dayOffset1, title,
                            number, true, label, color, items, now, start, end, recurrence, flagA, flagB, 512),
                            value.left, value.top, 0.0F, 0.0F, Float.intBitsToFloat((int) (offset >> 32)),
                            Float.intBitsToFloat((int) (offset & 0xffffffffL)), null, null, null, null, null, index, null,
                            false, false, false, 0, false, null, null, null, false, null, SectionKind.INBOX, false, null,
                            503308160));
                    // The callback runs only after the state holds the dragged entry, with the key
                    // as both arguments.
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
        return DefaultOffsets.pack(highBitsToFloat(l) + highBitsToFloat(l1), lowBitsToFloat(l) + lowBitsToFloat(l1));
    }

    public static final boolean unboxBooleanValue(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Resolves the task-list view model from the current store owner and returns the latest value
     * of its items, read as composed state.
     */
    public static final List getViewModelList(Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalStores.current(composer);
        // A missing owner is reported through the error helper, and the method returns null.
        if (owner != null) {
            ViewModelFactory factory = ViewModelFactoryHelper.defaultFactory(owner, composer);
            impl.startReplaceableGroup(1729797275);
            // Owners supplying default creation extras pass them on; any other owner gets the
            // empty extras.
            CreationExtras extras = owner instanceof HasDefaultExtras
                    ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras()
                    : CreationExtrasDefaults.EMPTY;
            BaseViewModel viewModel = ViewModelLookup.get(TaskListViewModel.class, owner, factory, extras, composer);
            // The two endGroup calls close the two replaceable groups opened above before the
            // items are collected.
            impl.endGroup(false);
            impl.endGroup(false);
            return (List) ListUtil.collectAsState(((TaskListViewModel) viewModel).items, composer, 0).getValue();
        }
        ErrorReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }

    public static final void renderStyledBox(Modifier2 modifier, float fraction, long startColor, long endColor,
            GradientStop[] stops, Composer composer, int changed) {
        modifier.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-303466075);
        // Each argument owns a three-bit slot: changed sets 4, 32, 256, 2048 or 16384, and
        // unchanged sets 2, 16, 128, 1024 or 8192. These are ORed into the caller's bits.
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changedFloat(fraction) ? 32 : 16)
                | (impl.changedLong(startColor) ? 256 : 128) | (impl.changedLong(endColor) ? 2048 : 1024)
                | (impl.changedInstance(stops) ? 16384 : 8192);
        // Masked with 0x2493, the value equals 9362 only when bit 0 is clear and every slot reads
        // unchanged (2+16+128+1024+8192); that result goes to shouldExecute.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Marker empty = MarkerKt.EMPTY;
            // A fraction of exactly 1 draws with the end colour, exactly 0 with the start colour,
            // and anything else with the gradient stops.
            if (fraction == 1.0F) {
                impl.startBranchGroup(348563308);
                // The end colour's slot equals 2048 only when it changed, which forces a new draw
                // block; otherwise the remembered block is reused.
                boolean endChanged = (dirty & 0x1c00) == 2048;
                Object block = impl.rememberedValue();
                if (endChanged || block == empty) {
                    block = new CanvasDrawLambda(endColor, 13);
                    impl.updateRememberedValue(block);
                }
                ActionButtons.canvas(modifier, (Callback2) block, impl, dirty & 0xe);
                impl.endGroup(false);
            } else if (fraction == 0.0F) {
                impl.startBranchGroup(348913422);
                boolean startChanged = (dirty & 0x380) == 256;
                Object block = impl.rememberedValue();
                if (startChanged || block == empty) {
                    block = new CanvasDrawLambda(startColor, 15);
                    impl.updateRememberedValue(block);
                }
                ActionButtons.canvas(modifier, (Callback2) block, impl, dirty & 0xe);
                impl.endGroup(false);
            } else {
                impl.startBranchGroup(349264652);
                // Here the stops are checked again through changedInstance rather than through
                // their dirty slot.
                boolean stopsChanged = impl.changedInstance(stops);
                Object block = impl.rememberedValue();
                if (stopsChanged || block == empty) {
                    block = new BoxLambda(stops, 20);
                    impl.updateRememberedValue(block);
                }
                ActionButtons.canvas(modifier, (Callback2) block, impl, dirty & 0xe);
                impl.endGroup(false);
            }
        } else {
            // Skipping keeps everything drawn by the previous run of this group.
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The scope reruns this method with the same arguments and the caller's original bits.
            scope.updateBlock = new StyledBoxLambda(modifier, fraction, startColor, endColor, stops, changed);
        }
    }

    /**
     * The size check with 4 runs before the int is read; any nonzero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int start) {
        checkSizeAt(parcel, start, 4);
        return (parcel.readInt() != 0);
    }

    public static final void renderTitledContent(Modifier2 modifier, String title, String subtitle, EntryHolder holder,
            ComposableLambdaWrapper content, Composer composer, int changed) {
        modifier.getClass();
        title.getClass();
        subtitle.getClass();
        holder.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1082329693);
        int dirty;
        // A slot is queried only when the caller left it zero; bits the caller already filled are
        // kept as given.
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
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int holderBits = dirty & 0x1c00;
            int titleBits = dirty & 0x70;
            int subtitleBits = dirty & 0x380;
            // Title, subtitle or holder changing (slot values 32, 256, 2048) forces new click
            // callbacks, e.g. title slot 32 gives 1.
            int inputsChanged = (holderBits == 2048 ? 1 : 0) | (titleBits == 32 ? 1 : 0) | (subtitleBits == 256 ? 1 : 0);
            Object headerAction = impl.rememberedValue();
            Marker empty = MarkerKt.EMPTY;
            if (inputsChanged != 0 || headerAction == empty) {
                headerAction = new ClickLambda(holder, title, subtitle, 0);
                impl.updateRememberedValue(headerAction);
            }
            RowHelpers.registerHeader(title, subtitle, holder, (Callback2) headerAction, impl);
            int inputsChanged1 = (holderBits == 2048 ? 1 : 0) | (titleBits == 32 ? 1 : 0) | (subtitleBits == 256 ? 1 : 0);
            Object clickAction = impl.rememberedValue();
            if (inputsChanged1 != 0 || clickAction == empty) {
                clickAction = new ClickLambda(holder, title, subtitle, 1);
                impl.updateRememberedValue(clickAction);
            }
            // Shifting right by 9 moves the content's slot (16384 or 8192) into the second slot,
            // e.g. 16384 becomes 32, passed as the content's own changed bits.
            content.invoke(ShapeHelpers.withClick(modifier, (Callback2) clickAction), impl, Integer.valueOf(dirty >> 9 & 0x70));
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderLambda(modifier, title, subtitle, holder, content, changed, 7);
        }
    }

    /**
     * Reads a length-prefixed binder field; a zero length yields null without reading anything.
     */
    public static IBinder readNullableBinder(Parcel parcel, int start) {
        IBinder res = null;
        int size = readSize(parcel, start);
        int position = parcel.dataPosition();
        if (size == 0) {
            return res;
        } else {
            res = parcel.readStrongBinder();
            // Jumps to the end of the field by its declared size, whatever the binder read
            // consumed.
            parcel.setDataPosition(position + size);
            return res;
        }
    }

    public static final void renderLabeledItem(String text, FormattedText style, IconDescriptor icon, int maxLines,
            Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-192911377);
        int dirty = (impl.changed(text) ? 4 : 2) | changed;
        // Bit 2 of defaults means style was not supplied; its slot is then set to 0x30 without a
        // change check.
        int styleDefault = defaults & 2;
        dirty = (styleDefault != 0 ? dirty | 0x30 : dirty | (impl.changed(style) ? 32 : 16))
                | (impl.changed(icon) ? 256 : 128);
        // Bit 8 of defaults means maxLines was not supplied, and that slot is set to 0xc00 in the
        // same way.
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInt(maxLines) ? 2048 : 1024;
        }
        // 1170 is the all-unchanged pattern for the four slots with bit 0 clear; only then, and
        // while the composer is skipping, is the body skipped.
        if ((dirty & 0x493) == 1170 && impl.isSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            // When bit 0 of the caller's bits is set and defaults are still valid, the
            // default-substitution block is skipped.
            if ((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                if (styleDefault != 0) {
                    style = NoOpModifier.INSTANCE;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
            }
            impl.endDefaults();
            DefaultModifiers factory = DefaultModifiers.INSTANCE;
            impl.startReplaceableGroup(-1115894518);
            impl.startReplaceableGroup(1886828752);
            // The node can only be emitted by a ComposeNode applier; any other applier ends in the
            // invalid-applier error.
            if (!(impl.applier instanceof ComposeNode)) {
                Radix.throwInvalidApplier();
                throw null;
            }
            impl.startNode();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused.
            if (impl.inserting) {
                impl.createNode(new InsertAction(1, factory));
            } else {
                impl.useNode();
            }
            Updater.set(impl, StatusKeys.SET_TEXT, text);
            Updater.set(impl, StatusKeys.SET_STYLE, style);
            Updater.set(impl, StatusKeys.SET_ICON, icon);
            StatusKeys maxLinesKey = StatusKeys.SET_MAX_LINES;
            // Only push the max-lines value to the node when it is new or has changed.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), maxLines)) {
                impl.updateRememberedValue(maxLines);
                impl.apply(maxLines, maxLinesKey);
            }
            IntHashing.endNodeGroups(impl, true, false, false);
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The rerun captures text, style, icon and maxLines after defaults were applied, along
            // with the original changed and defaults bits.
            scope.updateBlock = new LabeledItemLambda(text, style, icon, maxLines, changed, defaults);
        }
    }

    /**
     * The size check with 4 runs before the raw int is returned.
     */
    public static int readIntField(Parcel parcel, int start) {
        checkSizeAt(parcel, start, 4);
        return parcel.readInt();
    }
}
