/*
 * Composable slot that renders a timeline task as an optional time label followed by its title, in
 * one of two size layouts chosen by variant. Both branches follow the same path. When
 * AppUtils.isOutOfRange holds for the task type, a time text is built and rendered in the primary
 * text color: from the remaining minutes for an in-progress task, otherwise from describeTimeSpan.
 * The title is then styled by whether the task has a completion time. Variant 0 uses sizes 14 and
 * 16; any other variant uses 11 for both and different layout arguments.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public final class ReminderLabelSlot implements ComposeSlotFunction {
    public final int variant;
    public final TimelineTaskViewEntity reminder;
    public final String todayString;

    /**
     * variant picks the branch in invoke; todayString is handed to describeTimeSpan for tasks that
     * are not in progress.
     */
    public ReminderLabelSlot(TimelineTaskViewEntity timelineTaskViewEntity, String str, int i) {
        this.variant = i;
        this.reminder = timelineTaskViewEntity;
        this.todayString = str;
    }

    @Override // unnamed.ComposeSlotFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String formatUnit;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                TimelineTaskViewEntity timelineTaskViewEntity = this.reminder;
                String str = this.todayString;
                Composer2 composerImpl;
                // Each side of this check opens its own group, and the single endGroup after the
                // if/else closes whichever one was opened, so each path must start exactly one
                // group.
                boolean showsTime = AppUtils.isOutOfRange(timelineTaskViewEntity.type);
                if (showsTime) {
                    composerImpl = (Composer2) composer;
                    composerImpl.startGroup(-1338948550);
                    if (timelineTaskViewEntity.isInProgress) {
                        // Remaining time runs from currentTime to startTime.q(duration). Joda's
                        // minutesBetween counts whole minutes and is negative when that end is
                        // already past.
                        DateTime endTime = timelineTaskViewEntity.startTime.q(timelineTaskViewEntity.duration);
                        int minutes = Minutes.minutesBetween(timelineTaskViewEntity.currentTime, endTime).getMinutes();
                        // A count over an hour splits into hours and minutes: 135 gives 2 and 15,
                        // shown as "2h 15m", while 120 has no remainder and goes to formatUnit(2,
                        // "h"). Exactly 60, and any negative count, stays in minutes.
                        if (minutes > 60) {
                            int hours = minutes / 60;
                            int remainder = minutes % 60;
                            formatUnit = remainder > 0 ? hours + "h " + remainder + "m" : StringUtils2.formatUnit(hours, "h");
                        } else {
                            formatUnit = StringUtils2.formatUnit(minutes, "m");
                        }
                    } else {
                        formatUnit = timelineTaskViewEntity.describeTimeSpan(str);
                    }
                    // In variant 0 the time label is size 14 in primaryText, with no weight or
                    // style set.
                    long cachedValue = SetFactory.dimensionOf(14);
                    ColorValue colorValue = ((ThemeColors) composerImpl.consume(ThemeLocals.localColors)).primaryText;
                    AppUtils2.RenderTitledSection(formatUnit, null, new TextStyleSpec(colorValue, new ColorWrapper(cachedValue), null, null, null, 124), 0, composerImpl, 0, 10);
                } else {
                    composerImpl = (Composer2) composer;
                    composerImpl.startGroup(-1351236857);
                }
                composerImpl.endGroup(false);
                Triple triple;
                // Completed tasks get primaryText, FontStyle(2) and weight 400; other tasks get
                // secondaryText, FontStyle(0) and weight 700. The triple only carries these three
                // values into the TextStyleSpec below.
                if (timelineTaskViewEntity.hasCompletedAt()) {
                    Composer2 composerImpl2 = (Composer2) composer;
                    composerImpl2.startGroup(-1338414017);
                    triple = new Triple(((ThemeColors) composerImpl2.consume(ThemeLocals.localColors)).primaryText, new FontStyle(2), new FontWeight(400));
                    composerImpl2.endGroup(false);
                } else {
                    Composer2 composerImpl2 = (Composer2) composer;
                    composerImpl2.startGroup(-1338210161);
                    triple = new Triple(((ThemeColors) composerImpl2.consume(ThemeLocals.localColors)).secondaryText, new FontStyle(0), new FontWeight(700));
                    composerImpl2.endGroup(false);
                }
                long cachedValue2 = SetFactory.dimensionOf(16);
                int weight = ((FontWeight) triple.third).weight;
                int style = ((FontStyle) triple.second).value;
                ColorValue colorValue2 = (ColorValue) triple.first;
                TextStyleSpec textStyleSpec = new TextStyleSpec(colorValue2, new ColorWrapper(cachedValue2), new FontWeight(weight), null, new FontStyle(style), 88);
                // The title is resolved through ResultKt.resolveStringValue and rendered at size
                // 16 with the style chosen above.
                AppUtils2.RenderTitledSection(ResultKt.resolveStringValue(timelineTaskViewEntity.title, composer), null, textStyleSpec, 0, composer, 0, 10);
                return Unit.INSTANCE;
            }
            // Same steps as case 0, with different group keys, size 11 for both texts and
            // RenderTitledSection arguments 1, 3072 and 2; any variant other than 0 lands here.
            default: {
                Composer composer2 = (Composer) obj2;
                TimelineTaskViewEntity timelineTaskViewEntity2 = this.reminder;
                String str2 = this.todayString;
                Composer2 composerImpl3;
                boolean showsTime2 = AppUtils.isOutOfRange(timelineTaskViewEntity2.type);
                if (showsTime2) {
                    composerImpl3 = (Composer2) composer2;
                    composerImpl3.startGroup(-1592266542);
                    if (timelineTaskViewEntity2.isInProgress) {
                        DateTime endTime2 = timelineTaskViewEntity2.startTime.q(timelineTaskViewEntity2.duration);
                        int minutes2 = Minutes.minutesBetween(timelineTaskViewEntity2.currentTime, endTime2).getMinutes();
                        if (minutes2 > 60) {
                            int hours2 = minutes2 / 60;
                            int remainder2 = minutes2 % 60;
                            formatUnit = remainder2 > 0 ? hours2 + "h " + remainder2 + "m" : StringUtils2.formatUnit(hours2, "h");
                        } else {
                            formatUnit = StringUtils2.formatUnit(minutes2, "m");
                        }
                    } else {
                        formatUnit = timelineTaskViewEntity2.describeTimeSpan(str2);
                    }
                    long cachedValue3 = SetFactory.dimensionOf(11);
                    ColorValue colorValue3 = ((ThemeColors) composerImpl3.consume(ThemeLocals.localColors)).primaryText;
                    AppUtils2.RenderTitledSection(formatUnit, null, new TextStyleSpec(colorValue3, new ColorWrapper(cachedValue3), null, null, null, 124), 1, composerImpl3, 3072, 2);
                } else {
                    composerImpl3 = (Composer2) composer2;
                    composerImpl3.startGroup(-1605717535);
                }
                composerImpl3.endGroup(false);
                Triple triple2;
                if (timelineTaskViewEntity2.hasCompletedAt()) {
                    Composer2 composerImpl4 = (Composer2) composer2;
                    composerImpl4.startGroup(-1591699335);
                    triple2 = new Triple(((ThemeColors) composerImpl4.consume(ThemeLocals.localColors)).primaryText, new FontStyle(2), new FontWeight(400));
                    composerImpl4.endGroup(false);
                } else {
                    Composer2 composerImpl4 = (Composer2) composer2;
                    composerImpl4.startGroup(-1591495479);
                    triple2 = new Triple(((ThemeColors) composerImpl4.consume(ThemeLocals.localColors)).secondaryText, new FontStyle(0), new FontWeight(700));
                    composerImpl4.endGroup(false);
                }
                long cachedValue4 = SetFactory.dimensionOf(11);
                int weight2 = ((FontWeight) triple2.third).weight;
                int style2 = ((FontStyle) triple2.second).value;
                ColorValue colorValue4 = (ColorValue) triple2.first;
                TextStyleSpec textStyleSpec2 = new TextStyleSpec(colorValue4, new ColorWrapper(cachedValue4), new FontWeight(weight2), null, new FontStyle(style2), 88);
                AppUtils2.RenderTitledSection(ResultKt.resolveStringValue(timelineTaskViewEntity2.title, composer2), null, textStyleSpec2, 1, composer2, 3072, 2);
                return Unit.INSTANCE;
            }
        }
    }
}
