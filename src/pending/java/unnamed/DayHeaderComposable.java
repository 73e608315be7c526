/*
 * Renders one day header inside a lazily composed list as a composable item lambda. The item index
 * plus the stored offset gives the real day index, which is formatted into a label and compared
 * with the selected day and today. A padded modifier carries a remembered touch handler built from
 * the click and long-click actions, and it adds the shape only for the selected day. A remembered
 * select action and a localized accessibility label then go to the day header renderer. Compose
 * change bits let the whole body be skipped when nothing changed.
 */
package unnamed;

import java.util.Arrays;

public final class DayHeaderComposable implements QuadFunction {

    public final DayOffset dayOffset;
    public final DayFormat formatter;
    public final Action onClick;
    public final Action onLongClick;
    public final int selectedDay;
    public final Shape shape;
    public final int todayIndex;
    public final SuspendFunction1 onSelect;
    public final ColorSet colors;
    public final TextStyle style;

    public DayHeaderComposable(DayOffset dayOffset, DayFormat formatter, Action onClick, Action onLongClick, int selectedDay, Shape shape, int todayIndex, SuspendFunction1 onSelect, ColorSet colors, TextStyle style) {
        this.dayOffset = dayOffset;
        this.formatter = formatter;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selectedDay = selectedDay;
        this.shape = shape;
        this.todayIndex = todayIndex;
        this.onSelect = onSelect;
        this.colors = colors;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {

        int item = (int) index;

        ComposerScope composerScope = (ComposerScope) composer;
        int interceptor = (int) changed;

        // If the caller did not already report whether the index changed, it is asked here and the
        // matching change bit is set.
        if ((interceptor & 48) == 0) {
            interceptor |= ((Composer2) composerScope).changed(item) ? 32 : 16;
        }

        // When the change bits show nothing relevant changed, the else branch skips the group and
        // earlier output is kept.
        if (((Composer2) composerScope).shouldCompose(interceptor & 1, (interceptor & 145) != 144)) {

            // Converts the list position to a day index; for example, item 3 with an offset of 10
            // gives 13, which is then compared with selectedDay and todayIndex.
            int realDayIndex = item + dayOffset.value;

            String formattedDate = DayFormatter.format(realDayIndex, formatter.pattern);

            Modifier base = FillModifier.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.b.k(base,
                    Dimens.HORIZONTAL_PADDING,
                    Dimens.VERTICAL_PADDING
            );

            // The touch handler is rebuilt only when a click action changed or nothing is
            // remembered yet, so the modifier stays the same between compositions. The two
            // remembered slots are read in a fixed order, so they must not be reordered.
            boolean idle = ((Composer2) composerScope).changed(onClick) | ((Composer2) composerScope).changed(onLongClick);
            Object rememberedValue = ((Composer2) composerScope).rememberedValue();
            if (idle || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ContinuationDispatcher(10, onClick, onLongClick);
                ((Composer2) composerScope).updateRememberedValue(rememberedValue);
            }

            Modifier touched = AtomicOps.withTouch(modifier, (SuspendFunction1) rememberedValue)
                    .then(realDayIndex == selectedDay ? EmptyArrays.withShape(base, shape) : base);

            boolean isSelected = realDayIndex == selectedDay;

            boolean isToday = realDayIndex == todayIndex;

            // Keying on realDayIndex as well gives each day its own select action, which captures
            // that day's index.
            boolean tap = ((Composer2) composerScope).changed(onSelect) | ((Composer2) composerScope).changed(realDayIndex);
            Object value = ((Composer2) composerScope).rememberedValue();

            if (tap || value == ComposerEmpty.EMPTY) {
                value = new DaySelectLambda(realDayIndex, 0, onSelect);
                ((Composer2) composerScope).updateRememberedValue(value);
            }

            Action result = (Action) value;

            // Throws if colors is null.
            colors.getClass();

            Object[] fmtArgs = new Object[]{formattedDate};

            // The resource string is formatted with the date label as its only argument to give
            // the screen-reader description.
            String accessibility = String.format(
                    ComposeUtilKt.getStringResource((Composer2) composerScope, 2131820905),
                    Arrays.copyOf(fmtArgs, fmtArgs.length)
            );

            DayHeaderRenderer.render(formattedDate, touched, isSelected, isToday, result, accessibility, style, (Composer2) composerScope, 0);

        } else {
            ((Composer2) composerScope).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
