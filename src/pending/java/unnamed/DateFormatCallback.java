/*
 * Captures the arguments of one SharedHelpers.DateRangeText call so it can be replayed later with
 * a composer. invoke receives the composer and a boxed flags value. Every classId branch runs the
 * same path: cast the composer, unbox the flags, derive the changed mask and call DateRangeText
 * with the stored visual, paddings, spacing and date format.
 */
package unnamed;

import java.text.DateFormat;

public final class DateFormatCallback implements Action2 {
    public final int classId;
    public final int changed;
    public final DateFormat junkDateFormat;
    public final float leftRightPadding;
    public final float spaceBetweenDateFormats;
    public final float topBottomPadding;
    public final OnboardingTaskVisual visual;

    /**
     * The parameters arrive in a different order from the field declarations: visual, left-right
     * padding, top-bottom padding, spacing, date format, changed mask, classId.
     */
    public DateFormatCallback(OnboardingTaskVisual onboardingTaskVisual, float leftRightPadding, float topBottomPadding, float spaceBetweenDateFormats, DateFormat dateFormat, int changed, int classId) {
        this.classId = classId;
        this.visual = onboardingTaskVisual;
        this.leftRightPadding = leftRightPadding;
        this.topBottomPadding = topBottomPadding;
        this.spaceBetweenDateFormats = spaceBetweenDateFormats;
        this.junkDateFormat = dateFormat;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        int changedFlags = this.changed;
        DateFormat dateFormat = this.junkDateFormat;
        float spaceBetween = this.spaceBetweenDateFormats;
        float topBottom = this.topBottomPadding;
        float leftRight = this.leftRightPadding;
        OnboardingTaskVisual onboardingTaskVisual = this.visual;
        switch (id) {
            case 0: {
                DefaultVerifierWrapper composer = (DefaultVerifierWrapper) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Forces bit 0 of the stored mask on before handing it to
                // TimelineUiKt.interleaveBits; a stored 6 becomes 7, and a stored 7 stays 7.
                int updatedChanged = TimelineUiKt.interleaveBits(changedFlags | 1);
                // Passes left-right padding before top-bottom padding and spacing, mirroring the
                // constructor's order.
                SharedHelpers.DateRangeText(onboardingTaskVisual, leftRight, topBottom, spaceBetween, dateFormat, composer, updatedChanged);
                return unit;
            }
            case 1: {
                DefaultVerifierWrapper composer = (DefaultVerifierWrapper) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                int updatedChanged = TimelineUiKt.interleaveBits(changedFlags | 1);
                SharedHelpers.DateRangeText(onboardingTaskVisual, leftRight, topBottom, spaceBetween, dateFormat, composer, updatedChanged);
                return unit;
            }
            case 2: {
                DefaultVerifierWrapper composer = (DefaultVerifierWrapper) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                int updatedChanged = TimelineUiKt.interleaveBits(changedFlags | 1);
                SharedHelpers.DateRangeText(onboardingTaskVisual, leftRight, topBottom, spaceBetween, dateFormat, composer, updatedChanged);
                return unit;
            }
            default: {
                DefaultVerifierWrapper composer = (DefaultVerifierWrapper) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                int updatedChanged = TimelineUiKt.interleaveBits(changedFlags | 1);
                SharedHelpers.DateRangeText(onboardingTaskVisual, leftRight, topBottom, spaceBetween, dateFormat, composer, updatedChanged);
                return unit;
            }
        }
    }
}
