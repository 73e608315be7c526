/*
 * Groups unrelated static helpers, and the class holds no fields between calls: a composable
 * calendar day cell that stacks a caption, an animated circular day label and, in Full mode,
 * either a marker row or a progress ring; a near-zero float test; an insert into a set of date
 * ranges that trims, splits or drops overlapped ranges before adding the new one; a suspending
 * wait on a future; a runtime permission check; a resize scale factor; and a factory for a default
 * state object.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.joda.time.LocalDate;

/**
 * Abstract with only static members, so callers use it without creating instances.
 */
public abstract class SymbolIcons {

    /**
     * Emits one column holding the caption text, then a 28-unit box with the day label, then
     * optional extras chosen by mode and by the runtime type of colors. Background, scale and
     * label color are animated from active and focused, and a circular border is drawn when either
     * dayState observer yields true. The restart group opened here closes after the skip check on
     * both paths, so the composer can rerun just this call.
     */
    public static final void renderDayCell(Modifier3 modifier, DayState dayState, boolean selected, DayId day, boolean active, boolean focused, SelectionMode mode, ColorSpec colors, ValueTransform onClick, Composer composer, int changed) {
        String key = day.key;
        Composer2 comp = (Composer2) composer;
        comp.startRestartGroup(353647381);
        // Packs a change bit pair per tracked parameter into the caller's changed mask, in 3-bit
        // slots starting at bit 1: the higher bit of a slot means the value differs from the last
        // call, the lower that it matched. dayState is slot 1 and gets no bit here; selected uses
        // 128/256, day 1024/2048, onClick 33554432/67108864, and so on.
        int flags = changed | (comp.changed(modifier) ? 4 : 2) | (comp.changedBoolean(selected) ? 256 : 128) | (comp.changed(day) ? 2048 : 1024) | (comp.changedBoolean(active) ? 16384 : 8192) | (comp.changedBoolean(focused) ? 131072 : 65536) | (comp.changedInt(mode.ordinal()) ? 1048576 : 524288) | (comp.changed(colors) ? 8388608 : 4194304) | (comp.changedInstance(onClick) ? 67108864 : 33554432);
        // The second argument is false only when every masked slot holds its matched bit; when the
        // body does not run, the composer skips to the group end below.
        if (comp.shouldExecute(flags & 1, (flags & 38347923) != 38347922)) {
            TaskColor themeColor = ((StructuredThemeColor) comp.consume(SharedConfig.sharedInstance)).color;
            // Shifting right by 3 moves the selected slot (bits 7 to 9) into bits 4 to 6, which
            // the marker row reads as its second slot through the 112 mask; for example a changed
            // selected gives 256 >> 3 = 32.
            int colorInt = flags >> 3;
            StateHolder hasNote = SharedHelpers.rememberMutableState(dayState, comp, 6);
            StateHolder hasTask = InteractionObservers.observeState(dayState, comp, 6);
            // Either observed flag is enough to draw the circular outline further down.
            boolean border = ((Boolean) hasNote.getValue()).booleanValue() || ((Boolean) hasTask.getValue()).booleanValue();
            HorizontalAlignmentSpec center = AlignmentPresets.centerHorizontally;
            ArrangementSpec boxMeasure = Arrangements.defaultArrangement;
            ColumnPolicy equals = ColumnPolicies.columnPolicy(boxMeasure, center, comp, 54);
            int val = Long.hashCode(comp.compoundKeyHash);
            TextInputState d = comp.currentLocalMap();
            Modifier3 materialized = ComposeLayoutNode.materializeModifier(comp, modifier);
            NodeFactory clickableIndication = ComposeNodeSetters.nodeFactory;
            // A node must be created or reused before the setters run; the same start,
            // create-or-use, update sequence repeats for the inner box and the progress row, and
            // each is closed by an endGroup(true).
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(clickableIndication);
            } else {
                comp.useNode();
            }
            NodeSetter dayTextColorTransform = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.update(comp, dayTextColorTransform, equals);
            NodeUpdate interactionSourceKClass = ComposeNodeSetters.setLocalMap;
            ComposeNodeUpdater.update(comp, interactionSourceKClass, d);
            Integer dayScale = val;
            NodeSetter dayState2 = ComposeNodeSetters.setKeyHash;
            ComposeNodeUpdater.update(comp, dayState2, dayScale);
            NodeAttach dayStateKeyTextKeyScaleKey = ComposeNodeSetters.onAttach;
            ComposeNodeUpdater.attach(comp, dayStateKeyTextKeyScaleKey);
            NodeUpdate modifierSetter = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.update(comp, modifierSetter, materialized);
            ModifierRoot base = ModifierRoot.empty;
            Modifier3 isBusy = CollectionUtils.padding(androidx.compose.foundation.layout.b.e(base, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7);
            String dayNumKey = day.caption;
            TextStyleSpec indicator = ContentRenderer.typography(comp).captionStyle;
            TextLabels.label(dayNumKey, isBusy, ContentRenderer.colors(comp).secondaryText, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, indicator, comp, 48, 0, 130040);
            // Background target: primary when active and focused; when only active, primary for a
            // ThemeData theme whose color is Classic and container otherwise; transparent in every
            // other case. Each branch has its own replace group key so the composer can tell which
            // branch produced the slots.
            long indicator2;
            if (active && focused) {
                comp.startReplaceGroup(1838613830);
                indicator2 = ContentRenderer.colors(comp).primary;
                comp.endGroup(false);
            } else if ((active && !focused)) {
                comp.startReplaceGroup(1838616044);
                if ((themeColor instanceof ThemeData) && ((ThemeData) themeColor).color == ListType.Classic) {
                    comp.startReplaceGroup(1162599770);
                    indicator2 = ContentRenderer.colors(comp).primary;
                    comp.endGroup(false);
                } else {
                    comp.startReplaceGroup(1162678200);
                    indicator2 = ContentRenderer.colors(comp).container;
                    comp.endGroup(false);
                }
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(1838624298);
                comp.endGroup(false);
                indicator2 = ColorValue.transparent;
            }
            // All four active/focused combinations are covered, so themeColorInt is assigned on
            // every path; for example an inactive but focused day gets primary.
            long themeColorInt;
            if (active && focused) {
                comp.startReplaceGroup(1838627210);
                themeColorInt = ComposeNodeUpdater.selectedTextColor(comp);
                comp.endGroup(false);
            } else if (active && !focused) {
                comp.startReplaceGroup(1838629641);
                themeColorInt = ContentRenderer.colors(comp).onContainer;
                comp.endGroup(false);
            } else if (!active && focused) {
                comp.startReplaceGroup(1838632038);
                themeColorInt = ContentRenderer.colors(comp).primary;
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(1838633768);
                themeColorInt = ContentRenderer.colors(comp).container;
                comp.endGroup(false);
            }
            // Both colors move toward their targets with a tween of 300, while the scale springs
            // to 1 for an active day and 0 otherwise; the draw lambda reads these holders, so a
            // target change animates instead of jumping.
            StateHolder scaleAnimation = ColorAnimations.animateColor(indicator2, ObjectUtils.tween(300, 0, null, 6), "DayBackgroundColor", comp, 432, 8);
            StateHolder dayLabelColorTransform = FloatAnimations.animateFloat(active ? 1.0f : 0.0f, ObjectUtils.spring(0.5f, 1500.0f, null, 4), "DayScale", comp, 3120, 20);
            StateHolder textColorState = ColorAnimations.animateColor(themeColorInt, ObjectUtils.tween(300, 0, null, 6), "DayTextColor", comp, 432, 8);
            Modifier3 particles = androidx.compose.foundation.layout.b.n(base, 28.0f);
            Modifier3 outline;
            if (border) {
                comp.startReplaceGroup(1163981192);
                outline = SurfaceFactory.border(base, 2.0f, ContentRenderer.colors(comp).primary, RoundedShapes.circle);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(1164230091);
                comp.endGroup(false);
                outline = base;
            }
            Modifier3 focusAnimation = particles.then(outline);
            // The draw-layer lambda is rebuilt only when either animation holder changed or
            // nothing is remembered yet; otherwise the stored instance is reused across
            // recompositions.
            boolean isBusy2 = comp.changed(scaleAnimation) | comp.changed(dayLabelColorTransform);
            Object obj = comp.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.empty;
            if (isBusy2 || obj == emptyMarker) {
                DayBackgroundLambda drawer = new DayBackgroundLambda(scaleAnimation, dayLabelColorTransform, 0);
                comp.updateRememberedValue(drawer);
                obj = drawer;
            }
            Modifier3 swipeDirection = ComposeModifierBuilder.drawLayer(focusAnimation, (ValueTransform) obj);
            AlignmentValue focusOrder = BoxAlignmentFactory.boxPolicy(AlignmentPresets.center, false);
            int logicalSize = Long.hashCode(comp.compoundKeyHash);
            TextInputState boxLocalMap = comp.currentLocalMap();
            Modifier3 dayLabelTransform = ComposeLayoutNode.materializeModifier(comp, swipeDirection);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(clickableIndication);
            } else {
                comp.useNode();
            }
            ComposeNodeUpdater.update(comp, dayTextColorTransform, focusOrder);
            ComposeNodeUpdater.update(comp, interactionSourceKClass, boxLocalMap);
            MessageFormatter.updateKeyHash(logicalSize, comp, dayState2, comp, dayStateKeyTextKeyScaleKey);
            ComposeNodeUpdater.update(comp, modifierSetter, dayLabelTransform);
            String dayLabel = day.label;
            long themeColorInt2 = ((ColorValue) textColorState.getValue()).value;
            long fontSize = SetFactory.sp(16);
            TextStyleSpec indicator3 = ContentRenderer.typography(comp).labelStyle;
            TextLabels.label(dayLabel, null, themeColorInt2, fontSize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, indicator3, comp, 24576, 0, 130026);
            // Closes the day-label box node; the enclosing column stays open for the extras below.
            comp.endGroup(true);
            SelectionMode singleSelection = SelectionMode.Full;
            // Marker extras need Full mode and a MarkerSpec; a day with no entry under its key
            // gets an empty list, so the spacer and an empty marker row are still emitted.
            if (mode == singleSelection && (colors instanceof MarkerSpec)) {
                comp.startReplaceGroup(1165093007);
                List list = (List) ((MarkerSpec) colors).markers.get(key);
                if (list == null) {
                    list = EmptyCollections.emptyList;
                }
                Modifier3 overlay = androidx.compose.foundation.layout.b.g(base, 8.0f);
                DayCellParts.spacer(comp, overlay);
                DayCellParts.markerRow(list, selected, comp, colorInt & 112);
            } else {
                comp.startReplaceGroup(1155657475);
            }
            comp.endGroup(false);
            // Progress extras need Full mode and a ProgressSpec; both branches open a replace
            // group so the endGroup after the if-else has a match either way.
            if (mode == singleSelection && (colors instanceof ProgressSpec)) {
                comp.startReplaceGroup(1165492101);
                ProgressSpec moodSpec = (ProgressSpec) colors;
                Integer baseColor = (Integer) moodSpec.goals.get(key);
                // A day missing from goals uses a goal of 20 and one missing from counts uses 0;
                // for example a day with only a count of 3 shows a ring with 20 and 3.
                int frontColor = 20;
                if (baseColor != null) {
                    frontColor = baseColor.intValue();
                }
                Integer opacity = (Integer) moodSpec.counts.get(key);
                int particleCount = 0;
                if (opacity != null) {
                    particleCount = opacity.intValue();
                }
                Modifier3 baseScale = androidx.compose.foundation.layout.b.g(base, 8.0f);
                DayCellParts.spacer(comp, baseScale);
                Modifier3 center2 = androidx.compose.foundation.layout.b.e(base, 1.0f);
                RowPolicy rotate = RowPolicies.rowPolicy(boxMeasure, AlignmentPresets.centerVertically, comp, 6);
                int bottomSheet = Long.hashCode(comp.compoundKeyHash);
                TextInputState frontLabelColorKey = comp.currentLocalMap();
                Modifier3 dayTextContentDescription = ComposeLayoutNode.materializeModifier(comp, center2);
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(clickableIndication);
                } else {
                    comp.useNode();
                }
                ComposeNodeUpdater.update(comp, dayTextColorTransform, rotate);
                ComposeNodeUpdater.update(comp, interactionSourceKClass, frontLabelColorKey);
                MessageFormatter.updateKeyHash(bottomSheet, comp, dayState2, comp, dayStateKeyTextKeyScaleKey);
                ComposeNodeUpdater.update(comp, modifierSetter, dayTextContentDescription);
                long albumExport = ContentRenderer.colors(comp).indicator;
                // The click lambda is recreated when day, onClick or colors changed per their
                // slots (masks 7168, 234881024, 29360128), or when goal or count differs from the
                // last composition, so the values it captures stay current.
                boolean timePenalty = (flags & 7168) == 2048 | (flags & 234881024) == 67108864 | comp.changedInt(frontColor) | comp.changedInt(particleCount) | (flags & 29360128) == 8388608;
                Object obj2 = comp.rememberedValue();
                if (timePenalty || obj2 == emptyMarker) {
                    ProgressClickLambda clickLambda = new ProgressClickLambda(onClick, day, frontColor, particleCount, colors);
                    comp.updateRememberedValue(clickLambda);
                    obj2 = clickLambda;
                }
                // flags >> 6 & 14 moves the selected slot into the ring's first slot, and 48 is
                // ORed into its second slot.
                ProgressRing.show(selected, false, frontColor, particleCount, albumExport, (ValueCallback) obj2, comp, flags >> 6 & 14 | 48, 0);
                comp.endGroup(true);
            } else {
                comp.startReplaceGroup(1155657475);
            }
            comp.endGroup(false);
            // Closes the outer column node; the restart group is closed right after, on both the
            // run and skip paths.
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        // When a scope is returned, its block re-invokes the cell with the same arguments and the
        // caller's original changed mask, not the computed flags.
        ScopeUpdate scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new DayCellRestart(modifier, dayState, selected, day, active, focused, mode, colors, onClick, changed);
        }
    }

    /**
     * True for NaN or a magnitude below 0.5, so 0.49f and -0.3f pass while 0.5f and either
     * infinity do not.
     */
    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    /**
     * Compares each existing range with the new one, classifies the overlap and collects what
     * should remain: the range itself, nothing, a head, a tail, or both. Only after the loop are
     * the set's contents replaced and the new range added, so the set is not modified while it is
     * iterated.
     */
    public static final void addDateRange(Set existingRanges, int i, LocalDate new1, LocalDate new2) {
        DateRangeRule newRange = new DateRangeRule(i, new1, new2);
        Iterable iterable = (Iterable) existingRanges;
        ArrayList arrayList = new ArrayList();
        // Null start or end dates go through the nullable helpers, with LOWEST passed for start
        // bounds and HIGHEST for end bounds.
        for (DateRangeRule dateRange : (Iterable<DateRangeRule>) iterable) {
            LocalDate existingStart = dateRange.start;
            LocalDate old = dateRange.end;
            int index = dateRange.index;
            LocalDate newStart = newRange.start;
            boolean sameStart = ObjectUtils.areEqual(newStart, existingStart);
            BoundKind lowest = BoundKind.LOWEST;
            boolean coversStart = sameStart ? true : isLessThanNullable(newStart, existingStart, lowest, lowest);
            BoundKind boundType = BoundKind.HIGHEST;
            LocalDate newEnd = newRange.end;
            // Cases are tested in order and the first match wins: ALL when the new range starts no
            // later than the existing one and its end equals or passes compareNullable against the
            // existing end, then MIDDLE, START and END, with NONE when none apply. Equality is
            // checked before each strict comparison, so equal bounds satisfy those tests.
            int ordinal = (coversStart && (ObjectUtils.areEqual(newEnd, old) ? true : compareNullable(newEnd, old, boundType, boundType)) ? Overlap.ALL
                    : isLessThanNullable(existingStart, newStart, lowest, lowest) && compareNullable(old, newEnd, boundType, boundType) ? Overlap.MIDDLE
                    : (ObjectUtils.areEqual(newStart, existingStart) ? true : isLessThanNullable(newStart, existingStart, lowest, lowest)) && isLessThanNullable(newEnd, old, boundType, boundType)
                    && (ObjectUtils.areEqual(newEnd, existingStart) ? true : compareNullable(newEnd, existingStart, boundType, lowest)) ? Overlap.START
                    : (ObjectUtils.areEqual(newEnd, old) ? true : compareNullable(newEnd, old, boundType, boundType)) && compareNullable(newStart, existingStart, lowest, lowest)
                    && (ObjectUtils.areEqual(newStart, old) ? true : isLessThanNullable(newStart, old, lowest, boundType)) ? Overlap.END : Overlap.NONE).ordinal();
            // 0 keeps the existing range, 1 drops it, 2 splits it around the new range,
            // 3 keeps its tail after the new range, 4 keeps its head before the new range
            List list;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    LocalDate date2 = null;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Any other ordinal logs through AppLog.unreachable and returns
                                // before the set is cleared, so the set keeps its old contents.
                                AppLog.unreachable();
                                return;
                            }
                            // The head keeps the existing start and ends at new1.r(1); the tail
                            // branches start at new2.s(1), or at null when new2 is null.
                            LocalDate date3 = new1.r(1);
                            list = CollectionUtils.listOfSingle(new DateRangeRule(index, existingStart, date3));
                        } else {
                            if (new2 != null) {
                                date2 = new2.s(1);
                            }
                            list = CollectionUtils.listOfSingle(new DateRangeRule(index, date2, old));
                        }
                    } else {
                        LocalDate date3 = new1.r(1);
                        DateRangeRule head = new DateRangeRule(index, existingStart, date3);
                        if (new2 != null) {
                            date2 = new2.s(1);
                        }
                        list = CollectionUtils.listOfAll(new DateRangeRule[]{head, new DateRangeRule(index, date2, old)});
                    }
                } else {
                    list = EmptyCollections.emptyList;
                }
            } else {
                list = CollectionUtils.listOfSingle(dateRange);
            }
            CollectionExtensions.addAll(arrayList, list);
        }
        existingRanges.clear();
        existingRanges.addAll(arrayList);
        // The new range is added after all kept and trimmed pieces.
        existingRanges.add(newRange);
    }

    /**
     * A completed future returns its value at once, with an ExecutionException unwrapped to its
     * cause; a pending one suspends the caller on a cancellable continuation that a listener on
     * the future resumes.
     */
    public static final Object awaitFuture(PendingFuture future, ContinuationHandle me) {
        try {
            try {
                // makes the ExecutionException handler below legal
                if (false) {
                    throw (ExecutionException) null;
                }
                if (future.isDone()) {
                    return FutureUtils.getDone(future);
                }
            } catch (ExecutionException e) {
                // The cause is thrown instead of the wrapper so callers see the underlying
                // failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // With no cause there is nothing to unwrap, so a MissingCauseException is thrown,
                // its stack trace filtered using the ObjectUtils class name.
                MissingCauseException missing = new MissingCauseException();
                ObjectUtils.sanitizeStackTrace(missing, ObjectUtils.class.getName());
                throw missing;
            }
            SuspendedContinuation continuation = new SuspendedContinuation(1, FlowUtils.intercepted(me));
            future.addListener(new FutureCompletionListener(future, continuation, 1), InlineExecutor.INSTANCE);
            // Cancelling the continuation runs FutureCancelLambda with the future, so the wait can
            // end from the coroutine side.
            continuation.onCancel(new FutureCancelLambda(future, 25));
            return continuation.result();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the PackageManager values 0 for granted and -1 for denied.
     */
    public static int checkPermissionState(Context context, String permission) {
        if (permission == null) {
            Coroutines.fail("permission must be non-null");
            return 0;
        }
        // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so the answer comes from
        // whether notifications are enabled for the app.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            NotificationsCompat managerCompat = new NotificationsCompat(context);
            return managerCompat.manager.areNotificationsEnabled() ? 0 : -1;
        }
        // Checks against this process's own pid and uid, so the result describes the calling app.
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        return context.checkPermission(permission, pid, uid);
    }

    /**
     * Per-axis ratios of target to initial size; a zero initial dimension gives Infinity, or NaN
     * when the target is also zero, instead of an exception.
     */
    public static final double computeScale(int initialWidth, int initialHeight, int targetWidth, int targetHeight, int type) {
        double widthScale = ((double) targetWidth) / ((double) initialWidth);
        double heightScale = ((double) targetHeight) / ((double) initialHeight);
        int scaleKind = ComposeStringResources.ordinalOf(type);
        // Kind 0 takes the larger ratio so both target sides are covered, kind 1 the smaller so
        // the source fits inside, and any other kind logs and returns 0. For 200x100 into 100x100
        // the ratios are 0.5 and 1.0, giving 1.0 for kind 0 and 0.5 for kind 1.
        if (scaleKind != 0) {
            if (scaleKind != 1) {
                AppLog.unreachable();
                return 0.0d;
            }
            return Math.min(widthScale, heightScale);
        }
        return Math.max(widthScale, heightScale);
    }

    /**
     * Builds a new instance on each call from InitialValue.INSTANCE and StatePolicy.standard.
     */
    public static ItemActions createDefaultState() {
        return new DefaultStateImpl(InitialValue.INSTANCE, StatePolicy.standard);
    }
}
