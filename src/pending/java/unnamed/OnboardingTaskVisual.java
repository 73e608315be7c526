/*
 * Immutable description pairing an int drawable and a required landing VisualSpec with an optional
 * timeline spec, title, start time and end time. The mask constructor builds one with chosen
 * optional parts set to null and endTime always null.
 */
package unnamed;

import org.joda.time.LocalTime;

public final class OnboardingTaskVisual {
    public final int drawable;
    public final VisualSpec landing;
    public final VisualSpec timeline;
    public final Integer title;
    public final LocalTime startTime;
    public final LocalTime endTime;

    public OnboardingTaskVisual(int drawable, VisualSpec landing, VisualSpec timeline, Integer title, LocalTime startTime, LocalTime endTime) {
        this.drawable = drawable;
        this.landing = landing;
        this.timeline = timeline;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public OnboardingTaskVisual(int drawable, VisualSpec landing, VisualSpec timeline, Integer title, LocalTime startTime, int mask) {
        // Bits 4, 8 and 0x10 set timeline, title and startTime to null, while drawable and landing
        // always pass through. For example, mask 0x18 keeps timeline but drops title and
        // startTime.
        this(drawable, landing, (mask & 4) != 0 ? null : timeline, (mask & 8) != 0 ? null : title, (mask & 0x10) != 0 ? null : startTime, null);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OnboardingTaskVisual)) {
            return false;
        }
        if(this.drawable != ((OnboardingTaskVisual)other).drawable) {
            return false;
        }
        if(!ValueChecks.areEqual(this.landing, ((OnboardingTaskVisual)other).landing)) {
            return false;
        }
        if(!ValueChecks.areEqual(this.timeline, ((OnboardingTaskVisual)other).timeline)) {
            return false;
        }
        if(!ValueChecks.areEqual(this.title, ((OnboardingTaskVisual)other).title)) {
            return false;
        }
        if(!ValueChecks.areEqual(this.startTime, ((OnboardingTaskVisual)other).startTime)) {
            return false;
        }
        return ValueChecks.areEqual(this.endTime, ((OnboardingTaskVisual)other).endTime);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.drawable);
        // landing is dereferenced, so it must be non-null; the optional fields hash as 0 when
        // null.
        result = result * 0x1F + this.landing.hashCode();
        result = result * 0x1F + (this.timeline == null ? 0 : this.timeline.hashCode());
        result = result * 0x1F + (this.title == null ? 0 : this.title.hashCode());
        result = result * 0x1F + (this.startTime == null ? 0 : this.startTime.hashCode());
        return result * 0x1F + (this.endTime == null ? 0 : this.endTime.hashCode());
    }

    @Override
    public String toString() {
        return "OnboardingTaskVisual(drawable=" + this.drawable + ", landing=" + this.landing + ", timeline=" + this.timeline + ", title=" + this.title + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
    }
}
