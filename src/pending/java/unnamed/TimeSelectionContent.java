/*
 * Builds the body of a picker sheet as a three-argument composable callback, with two layouts
 * chosen by mode: mode 0 picks a duration in minutes, and any other value picks a time of day.
 * Both branches first drop the excluded values from a fixed preset list. They then remember a
 * selected-value state and a visibility flag, and emit a column holding a title, a wheel picker, a
 * row of up to three preset buttons and a confirming switch row. The remembered slots are read in
 * a fixed order on every composition. The pick, preset and confirm actions are cached in those
 * slots and rebuilt only when the values they capture change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Picker content: mode 0 selects a duration in minutes, any other mode selects a time of day.
 */
public final class TimeSelectionContent implements TriFunction {
    /**
     * Zero selects the duration branch; any other value selects the time-of-day branch, so no mode
     * value is rejected.
     */
    public final int mode;
    /**
     * Raw list whose element type follows the mode: mode 0 looks up boxed Integer minutes in it,
     * and other modes look up LocalTime values. It is also the change key for the cached pick
     * callback.
     */
    public final ArrayList excludedTimes;
    /**
     * Colors the styled title text and is passed on to the confirm switch row.
     */
    public final long textColor;
    /**
     * Used only as the switch row's second color.
     */
    public final long accentColor;
    /**
     * Captured by the cached confirm action. A new instance, detected by identity, makes that
     * action be rebuilt.
     */
    public final ValueTransform onSelect;
    /**
     * Captured by the confirm action together with onSelect, and tracked the same way.
     */
    public final Action onDismiss;

    /**
     * Stores every argument as given; mode comes last in the parameter list although it is the
     * first field.
     */
    public TimeSelectionContent(ArrayList excludedTimes, long textColor, long accentColor, ValueTransform onSelect,
            Action onDismiss, int mode) {
        this.mode = mode;
        this.excludedTimes = excludedTimes;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        // Fields are copied into locals once, so both branches read the same values for the whole
        // call.
        int mode = this.mode;
        HorizontalArrangement rowArrangement = Arrangements.horizontalStart;
        VerticalArrangement columnArrangement = Arrangements.verticalTop;
        SlotMarker empty = RememberSlots.EMPTY;
        Action onDismiss = this.onDismiss;
        ValueTransform onSelect = this.onSelect;
        ArrayList excludedTimes = this.excludedTimes;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Only 0 has its own case; every other mode value falls to the time-of-day layout.
        switch (mode) {
            case 0:
                {
                    ContentScope scope = (ContentScope) scopeObject;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    // Calling getClass on the scope makes a null scope fail here, before anything
                    // is emitted.
                    scope.getClass();
                    // Masking with 0x11 keeps bits 0 and 4, and force is false only when exactly
                    // bit 4 is set. For example, flags 16 gives false, while flags 17 or 0 gives
                    // true.
                    boolean force = (flags & 0x11) != 16;
                    Composer2 composer2 = (Composer2) composer;
                    // If the composer decides not to execute, the else branch skips the whole
                    // group and nothing below runs.
                    if (composer2.shouldExecute(flags & 1, force)) {
                        // Preset durations in minutes, without those already taken
                        Iterable presets = CollectionUtils.asList(new Integer[]{1, 5, 15, 30, 45, 60});
                        // Keeps the preset order, so the remaining values stay in ascending order.
                        ArrayList available = new ArrayList<>();
                        for (Object preset : presets) {
                            // The primitive is boxed to Integer before the lookup, so excluded
                            // entries match only if they are Integers. Excluding [5, 30] leaves
                            // [1, 15, 45, 60].
                            if (!excludedTimes.contains(((Number) preset).intValue())) {
                                available.add(preset);
                            }
                        }
                        // First remembered slot. It is filled only when empty, so a later change
                        // to excludedTimes does not reset the selected minutes.
                        Object rememberedMinutes = composer2.rememberedValue();
                        if (rememberedMinutes == empty) {
                            // Starts at the first remaining preset, which is 1 unless 1 is
                            // excluded, in which case it is 5 unless that is excluded too, and so
                            // on.
                            int initialMinutes = ((Number) ListUtils.first(available)).intValue();
                            SnapshotIntState created = new SnapshotIntState(initialMinutes);
                            composer2.updateRememberedValue(created);
                            rememberedMinutes = created;
                        }
                        IntValueState minutesState = (IntValueState) rememberedMinutes;
                        // Second remembered slot, read in the same position each time; it starts
                        // as true.
                        Object rememberedVisible = composer2.rememberedValue();
                        if (rememberedVisible == empty) {
                            rememberedVisible = StateFactory.mutableStateOf(Boolean.TRUE);
                            composer2.updateRememberedValue(rememberedVisible);
                        }
                        ValueState visibleState = (ValueState) rememberedVisible;
                        // This group reads the composition locals for density and screen
                        // configuration; only the screen width in dp is used later, to size the
                        // buttons.
                        composer2.startReplaceableGroup(-1903972233);
                        DensityInfo density = (DensityInfo) composer2.consume(CompositionLocals.LOCAL_DENSITY);
                        float screenWidthDp = ((Configuration) composer2.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
                        composer2.end(false);
                        CompositionLocalKey themeLocal = ThemeLocals.LOCAL_THEME;
                        // The column's background uses the theme background color under the
                        // default shape, and the result is clipped.
                        UiModifier background = Clipping.clip(SwitchRowComposable.background(modifier,
                                ((ColorSchemeHolder) composer2.consume(themeLocal)).colors.background, CommonShapes.DefaultShape));
                        // Arranges the column's children from the top, aligned to the start edge.
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, Alignments.Start, composer2, 0);
                        int keyHash = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap localMap = composer2.currentCompositionLocalMap();
                        UiModifier columnModifier = ComposeLayoutNode.materialize(composer2, background);
                        UiNodeHolder.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeSetters.Constructor;
                        // The column node is created on first insertion and reused afterwards. The
                        // updates below then push the measure policy, locals, key hash and
                        // modifier in that order, and the node stays open until the final
                        // end(true).
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Model, columnPolicy);
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Locals, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Version, keyHashValue);
                        ComposeNodeUpdater.initialize(composer2, ComposeNodeSetters.Reconcile);
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Modifier, columnModifier);
                        Object[] titleArgs = new Object[1];
                        SnapshotIntState minutes = (SnapshotIntState) minutesState;
                        // The title argument is formatted from the current state on every
                        // composition, so the title follows each pick or preset tap.
                        titleArgs[0] = AppUtils2.formatDuration(minutes.getIntValue());
                        String title = StringResources.formatString(2131821362, titleArgs, composer2);
                        SpannableStringBuilder builder = new SpannableStringBuilder(title);
                        long textColor = this.textColor;
                        // Applies textColor to the title before it is drawn.
                        StringValue styledTitle = MessageFormatter.format(builder, textColor, composer2, 0);
                        UiModifier titleModifier = CollectionUtils.symmetricPadding(
                                androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F, 42.0F);
                        TextStyleSpec bodyLarge = ((ColorSchemeHolder) composer2.consume(themeLocal)).typography.bodyLarge;
                        // Draws the title in the theme's onSurface color with bodyLarge
                        // typography.
                        TextComposable.Text(styledTitle, titleModifier, ((ColorSchemeHolder) composer2.consume(themeLocal)).colors.onSurface,
                                0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                                bodyLarge, composer2, 48, 0, 261112);
                        UiModifier pickerModifier = CollectionUtils.paddingDefault(modifier, 32.0F, 0.0F, 2);
                        // The hour wheel for durations comes from a 0-to-2 step-1 interval, a far
                        // smaller span than the 0-to-23 interval of the time-of-day branch.
                        IntSequence hourRange = new IntInterval(0, 2, 1);
                        // Uses the interval's size as the list capacity when it is known, and 10
                        // otherwise.
                        int hourCount = CollectionUtils.collectionSizeOrDefault(hourRange, 10);
                        ArrayList hours = new ArrayList<>(hourCount);
                        Iterator hourIterator = hourRange.iterator();
                        // Drains the interval iterator while it reports another value, boxing each
                        // int into the list.
                        while (((IntProgressionIterator) hourIterator).hasNextValue) {
                            hours.add(Integer.valueOf(((IntValueIterator) hourIterator).nextInt()));
                        }
                        IntSequence minuteRange = new IntInterval(0, 59, 1);
                        int minuteCount = CollectionUtils.collectionSizeOrDefault(minuteRange, 10);
                        ArrayList minuteValues = new ArrayList<>(minuteCount);
                        Iterator minuteIterator = minuteRange.iterator();
                        while (((IntProgressionIterator) minuteIterator).hasNextValue) {
                            minuteValues.add(Integer.valueOf(((IntValueIterator) minuteIterator).nextInt()));
                        }
                        // Splits the stored minutes into wheel positions: 75 gives hour 1 and
                        // minute 15, and 45 gives hour 0 and minute 45.
                        int totalMinutes = minutes.getIntValue();
                        int hourPart = totalMinutes / 60;
                        int minutePart = totalMinutes % 60;
                        PickerTime pickerTime = new PickerTime(hourPart, minutePart);
                        // A changed excluded list forces a new pick callback, so the callback
                        // never holds a stale list.
                        boolean excludedChanged = composer2.changed(excludedTimes);
                        Object onPick = composer2.rememberedValue();
                        if (excludedChanged || onPick == empty) {
                            // Captures the excluded list, the minutes state and the visibility
                            // state; the other branch builds the same class with final argument 22
                            // instead of 17.
                            onPick = new CaptureLambda(excludedTimes, minutesState, visibleState, 17);
                            composer2.updateRememberedValue(onPick);
                        }
                        // Feeds the picker the two value lists, the split current position and the
                        // cached pick callback.
                        TimelineUiKt.renderTimePicker(pickerModifier, hours, minuteValues, pickerTime, true, false, true,
                                (PickerCallback) onPick, composer2, 1794054, 0);
                        Spacers.Spacer(composer2, androidx.compose.foundation.layout.b.g(modifier, 32.0F));
                        // The button row fills the width after 16 of padding.
                        UiModifier rowModifier = androidx.compose.foundation.layout.b.e(
                                CollectionUtils.paddingDefault(modifier, 16.0F, 0.0F, 2), 1.0F);
                        // Children are laid out horizontally from the start and centered
                        // vertically.
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, Alignments.Center, composer2, 6);
                        int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap rowLocalMap = composer2.currentCompositionLocalMap();
                        UiModifier materializedRow = ComposeLayoutNode.materialize(composer2, rowModifier);
                        UiNodeHolder.COMPANION.getClass();
                        NodeConstructor rowConstructor = ComposeNodeSetters.Constructor;
                        // Same create-or-reuse node sequence as the column; this row node is
                        // closed by the end(true) after the button loop.
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(rowConstructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Model, rowPolicy);
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Locals, rowLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Version, rowKeyHashValue);
                        ComposeNodeUpdater.initialize(composer2, ComposeNodeSetters.Reconcile);
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Modifier, materializedRow);
                        // Three quick-pick buttons share the row width minus the paddings
                        float buttonWidth = (screenWidthDp - 64.0F) / 3.0F;
                        // Groups the loop's emissions so their slots stay together; the group is
                        // closed right after the loop.
                        composer2.startReplaceableGroup(1559304014);
                        // At most the first three remaining presets become buttons. If fewer
                        // remain, fewer buttons are drawn, and each keeps the computed width.
                        Iterator presetIterator = ListUtils.take(available, 3).iterator();
                        while (presetIterator.hasNext()) {
                            int preset = ((Number) presetIterator.next()).intValue();
                            // Each button is sized by 40 and by the shared width computed above.
                            UiModifier buttonModifier = androidx.compose.foundation.layout.b.r(androidx.compose.foundation.layout.b.g(modifier,
                                    40.0F), buttonWidth);
                            RoundedShape shape = RoundedShapes.rounded(8.0F);
                            // Button containers use the theme's surfaceVariant color.
                            ButtonColorSet buttonColors = ScaffoldComposable.containerColors(
                                    ((ColorSchemeHolder) composer2.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceVariant, 0L, 0L, composer2, 0, 14);
                            // The click action is cached per preset, and each loop pass has its
                            // own slot. A different preset value at that position rebuilds the
                            // action.
                            boolean presetChanged = composer2.changedInt(preset);
                            Object onClick = composer2.rememberedValue();
                            if (presetChanged || onClick == empty) {
                                // Captures the preset minutes and the shared minutes state.
                                onClick = new DayToggleAction(preset, 0, minutesState);
                                composer2.updateRememberedValue(onClick);
                            }
                            // The button's content comes from a label lambda built with the preset
                            // value and the tag 3.
                            CoroutineUtils.Button((Action) onClick, buttonModifier, false, shape, buttonColors, null, null,
                                    ComposableLambdas.composableLambda(-1803498825, new TimeLabelContent(preset, 3), composer2), composer2, 100663296, 228);
                        }
                        // The first end closes the loop group and the second closes the row node,
                        // in that order.
                        composer2.end(false);
                        composer2.end(true);
                        // The visibility flag is read here and passed to the switch row as its
                        // boolean value.
                        boolean visible = (Boolean) visibleState.getValue();
                        String confirmLabel = StringResources.getString(composer2, 2131820755);
                        // The non-short-circuit operator runs both change checks on every
                        // composition, so the number of change-tracking reads stays the same
                        // whether or not the first one reports a change.
                        boolean callbacksChanged = composer2.changedInstance(onSelect) | composer2.changedInstance(onDismiss);
                        Object onConfirm = composer2.rememberedValue();
                        if (callbacksChanged || onConfirm == empty) {
                            // Captures onSelect, onDismiss and the minutes state so that
                            // confirming can act on the selected value.
                            onConfirm = new ActionTask((Object) onSelect, (Object) onDismiss, (Object) minutesState, 25);
                            composer2.updateRememberedValue(onConfirm);
                        }
                        Action confirmAction = (Action) onConfirm;
                        // Draws the confirm row with the shared label resource, both colors and
                        // the cached confirm action.
                        SwitchRowComposable.SwitchRow(null, visible, confirmLabel, textColor, accentColor, false, false, false, confirmAction, composer2, 0, 225);
                        // Closes the column node opened before the title.
                        composer2.end(true);
                    } else {
                        // Leaves the previously emitted nodes in place without recomposing them.
                        composer2.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    ContentScope scope = (ContentScope) scopeObject;
                    UiComposer composer = (UiComposer) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    // Same flag test as the duration branch: only the masked value 16 disables
                    // forcing.
                    boolean force = (flags & 0x11) != 16;
                    int changedBit = flags & 1;
                    Composer2 composer2 = (Composer2) composer;
                    if (composer2.shouldExecute(changedBit, force)) {
                        // The system's 24-hour setting, read from the current Context, decides how
                        // both the title and the button labels format times.
                        boolean is24HourFormat = DateFormat.is24HourFormat((Context) composer2.consume(AndroidCompositionLocals_androidKt.b));
                        // Preset times of day, without those already taken
                        LocalTime[] presetTimes = new LocalTime[7];
                        // Seven presets between 6:00 and 20:00, stored in ascending order.
                        LocalTime sixAm = new LocalTime(6, 0);
                        LocalTime eightAm = new LocalTime(8, 0);
                        LocalTime nineAm = new LocalTime(9, 0);
                        LocalTime noon = new LocalTime(12, 0);
                        LocalTime threePm = new LocalTime(15, 0);
                        LocalTime fourPm = new LocalTime(16, 0);
                        LocalTime eightPm = new LocalTime(20, 0);
                        presetTimes[0] = sixAm;
                        presetTimes[1] = eightAm;
                        presetTimes[2] = nineAm;
                        presetTimes[3] = noon;
                        presetTimes[4] = threePm;
                        presetTimes[5] = fourPm;
                        presetTimes[6] = eightPm;
                        Iterable presets = CollectionUtils.asList(presetTimes);
                        ArrayList available = new ArrayList<>();
                        for (Object preset : presets) {
                            // LocalTime compares by value, so an excluded entry equal to 8:00
                            // removes the 8:00 preset even if it is a different object.
                            if (!excludedTimes.contains((LocalTime) preset)) {
                                available.add(preset);
                            }
                        }
                        Object rememberedTime = composer2.rememberedValue();
                        if (rememberedTime == empty) {
                            // Starts at the first remaining preset. For example, excluding 6:00
                            // makes 8:00 the initial time; the slot is read only when empty.
                            rememberedTime = StateFactory.mutableStateOf(ListUtils.first(available));
                            composer2.updateRememberedValue(rememberedTime);
                        }
                        ValueState timeState = (ValueState) rememberedTime;
                        Object rememberedVisible = composer2.rememberedValue();
                        if (rememberedVisible == empty) {
                            rememberedVisible = StateFactory.mutableStateOf(Boolean.TRUE);
                            composer2.updateRememberedValue(rememberedVisible);
                        }
                        // Same visibility flag as in the duration branch, starting as true; it is
                        // declared here only as readable.
                        ReadableState visibleState = (ValueState) rememberedVisible;
                        composer2.startReplaceableGroup(1431062859);
                        DensityInfo density = (DensityInfo) composer2.consume(CompositionLocals.LOCAL_DENSITY);
                        float screenWidthDp = ((Configuration) composer2.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
                        composer2.end(false);
                        CompositionLocalKey themeLocal = ThemeLocals.LOCAL_THEME;
                        UiModifier background = Clipping.clip(SwitchRowComposable.background(modifier,
                                ((ColorSchemeHolder) composer2.consume(themeLocal)).colors.background, CommonShapes.DefaultShape));
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, Alignments.Start, composer2, 0);
                        int keyHash = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap localMap = composer2.currentCompositionLocalMap();
                        UiModifier columnModifier = ComposeLayoutNode.materialize(composer2, background);
                        UiNodeHolder.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeSetters.Constructor;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Model, columnPolicy);
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Locals, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Version, keyHashValue);
                        ComposeNodeUpdater.initialize(composer2, ComposeNodeSetters.Reconcile);
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Modifier, columnModifier);
                        // Reads the state again on every composition, so the title always shows
                        // the current selection.
                        LocalTime selected = (LocalTime) timeState.getValue();
                        String timeText;
                        // In 24-hour mode, a globally set custom formatter wins. Without one,
                        // Joda's LocalTime.toString is used, which prints 8:00 as "08:00:00.000".
                        if (is24HourFormat) {
                            CustomTimeFormatter formatter = DateFormats.customFormatter;
                            if (formatter == null) {
                                // Fallback used only when no custom formatter is set.
                                timeText = selected.toString();
                            } else {
                                // Fails fast on a null selection before it is handed to the
                                // formatter.
                                selected.getClass();
                                timeText = formatter.format(selected);
                            }
                        } else {
                            // In 12-hour mode the pattern is fixed to the US locale, so 15:00
                            // prints as "03:00 PM" whatever the device language.
                            timeText = DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.US).print(selected);
                        }
                        // A different string resource from the duration title, filled with the
                        // formatted time.
                        String title = StringResources.formatString(2131821363, new Object[]{timeText}, composer2);
                        SpannableStringBuilder builder = new SpannableStringBuilder(title);
                        long textColor = this.textColor;
                        StringValue styledTitle = MessageFormatter.format(builder, textColor, composer2, 0);
                        UiModifier titleModifier = CollectionUtils.symmetricPadding(
                                androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F, 42.0F);
                        TextStyleSpec bodyLarge = ((ColorSchemeHolder) composer2.consume(themeLocal)).typography.bodyLarge;
                        TextComposable.Text(styledTitle, titleModifier, ((ColorSchemeHolder) composer2.consume(themeLocal)).colors.onSurface,
                                0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                                bodyLarge, composer2, 48, 0, 261112);
                        UiModifier pickerModifier = CollectionUtils.paddingDefault(modifier, 32.0F, 0.0F, 2);
                        // A full-day hour wheel from a 0-to-23 step-1 interval, paired with the
                        // same 0-to-59 minute interval below.
                        IntSequence hourRange = new IntInterval(0, 23, 1);
                        int hourCount = CollectionUtils.collectionSizeOrDefault(hourRange, 10);
                        ArrayList hours = new ArrayList<>(hourCount);
                        Iterator hourIterator = hourRange.iterator();
                        while (((IntProgressionIterator) hourIterator).hasNextValue) {
                            hours.add(Integer.valueOf(((IntValueIterator) hourIterator).nextInt()));
                        }
                        IntSequence minuteRange = new IntInterval(0, 59, 1);
                        int minuteCount = CollectionUtils.collectionSizeOrDefault(minuteRange, 10);
                        ArrayList minuteValues = new ArrayList<>(minuteCount);
                        Iterator minuteIterator = minuteRange.iterator();
                        while (((IntProgressionIterator) minuteIterator).hasNextValue) {
                            minuteValues.add(Integer.valueOf(((IntValueIterator) minuteIterator).nextInt()));
                        }
                        // Converts the selection into wheel positions; 15:00 becomes hour 15,
                        // minute 0.
                        LocalTime current = (LocalTime) timeState.getValue();
                        current.getClass();
                        int hourOfDay = current.getHourOfDay();
                        int minuteOfHour = current.getMinuteOfHour();
                        PickerTime pickerTime = new PickerTime(hourOfDay, minuteOfHour);
                        // As in the duration branch, a new excluded list rebuilds the pick
                        // callback.
                        boolean excludedChanged = composer2.changed(excludedTimes);
                        Object onPick = composer2.rememberedValue();
                        if (excludedChanged || onPick == empty) {
                            // Captures the list, the time state and the visibility state, with
                            // variant tag 22.
                            onPick = new CaptureLambda(excludedTimes, timeState, visibleState, 22);
                            composer2.updateRememberedValue(onPick);
                        }
                        // The three boolean arguments are the opposite of those in the duration
                        // branch.
                        TimelineUiKt.renderTimePicker(pickerModifier, hours, minuteValues, pickerTime, false, true, false,
                                (PickerCallback) onPick, composer2, 1794054, 0);
                        Spacers.Spacer(composer2, androidx.compose.foundation.layout.b.g(modifier, 32.0F));
                        UiModifier rowModifier = androidx.compose.foundation.layout.b.e(
                                CollectionUtils.paddingDefault(modifier, 16.0F, 0.0F, 2), 1.0F);
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, Alignments.Center, composer2, 6);
                        int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap rowLocalMap = composer2.currentCompositionLocalMap();
                        UiModifier materializedRow = ComposeLayoutNode.materialize(composer2, rowModifier);
                        UiNodeHolder.COMPANION.getClass();
                        NodeConstructor rowConstructor = ComposeNodeSetters.Constructor;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(rowConstructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Model, rowPolicy);
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Locals, rowLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Version, rowKeyHashValue);
                        ComposeNodeUpdater.initialize(composer2, ComposeNodeSetters.Reconcile);
                        ComposeNodeUpdater.update(composer2, ComposeNodeSetters.Modifier, materializedRow);
                        // Three quick-pick buttons share the row width minus the paddings
                        float buttonWidth = (screenWidthDp - 64.0F) / 3.0F;
                        composer2.startReplaceableGroup(1498860286);
                        // Takes at most the first three remaining presets; each becomes a button
                        // bound to its own LocalTime.
                        for (LocalTime presetTime : (List<LocalTime>) ListUtils.take(available, 3)) {
                            UiModifier buttonModifier = androidx.compose.foundation.layout.b.r(androidx.compose.foundation.layout.b.g(modifier,
                                    40.0F), buttonWidth);
                            RoundedShape shape = RoundedShapes.rounded(8.0F);
                            ButtonColorSet buttonColors = ScaffoldComposable.containerColors(
                                    ((ColorSchemeHolder) composer2.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceVariant, 0L, 0L, composer2, 0, 14);
                            // Keyed on the preset time, so each loop position rebuilds its action
                            // only when its time changes.
                            boolean presetChanged = composer2.changed(presetTime);
                            Object onClick = composer2.rememberedValue();
                            if (presetChanged || onClick == empty) {
                                // Captures the button's time and the shared time state.
                                onClick = new TimeClickAction(6, presetTime, timeState);
                                composer2.updateRememberedValue(onClick);
                            }
                            CoroutineUtils.Button((Action) onClick, buttonModifier, false, shape, buttonColors, null, null,
                                    ComposableLambdas.composableLambda(2026942932, new TimeLabelLambda(6, presetTime, is24HourFormat), composer2),
                                    composer2, 100663296, 228);
                        }
                        // Closes the loop group, then the row node.
                        composer2.end(false);
                        composer2.end(true);
                        boolean visible = (Boolean) visibleState.getValue();
                        String confirmLabel = StringResources.getString(composer2, 2131820755);
                        // Both instance checks run on every pass, for the same slot-order reason
                        // as in the duration branch.
                        boolean callbacksChanged = composer2.changedInstance(onSelect) | composer2.changedInstance(onDismiss);
                        Object onConfirm = composer2.rememberedValue();
                        if (callbacksChanged || onConfirm == empty) {
                            // Captures onDismiss, onSelect and the time state. The constructor
                            // takes the callbacks in the opposite order from the duration branch's
                            // action.
                            onConfirm = new DismissAction(onDismiss, onSelect, timeState);
                            composer2.updateRememberedValue(onConfirm);
                        }
                        Action confirmAction = (Action) onConfirm;
                        // Same confirm row as in mode 0, driven by the visibility flag and the
                        // cached action.
                        SwitchRowComposable.SwitchRow(null, visible, confirmLabel, textColor, accentColor, false, false, false, confirmAction, composer2, 0, 225);
                        // Closes the column node.
                        composer2.end(true);
                    } else {
                        // Skips the whole group when the composer decides not to execute.
                        composer2.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
