/*
 * Holds one task suggestion ready for display: id, title, symbol, duration in minutes, a start
 * time with preformatted start and end texts, day, color, an inbox flag and an energy level. All
 * eleven fields are final and set once by the constructor, and equals, hashCode and toString cover
 * them in constructor order.
 */
package unnamed;

import org.joda.time.LocalTime;

public final class TaskSuggestionViewEntity {
    public final String day;
    public final int durationInMinutes;
    public final String endTimeText;
    public final String id;
    public final boolean isInInbox;
    public final TaskColor color;
    public final EnergyLevel energyLevel;
    public final LocalTime startTime;
    public final String startTimeText;
    public final TaskSymbol symbol;
    public final TaskTitle title;

    /**
     * hashCode calls hashCode on id, title, symbol, startTime, color and energyLevel, and equals
     * calls equals on startTime, startTimeText and endTimeText, so those values must be non-null
     * for these methods to work.
     */
    public TaskSuggestionViewEntity(final String id, final TaskTitle title, final TaskSymbol symbol, final int durationInMinutes, final LocalTime startTime, final String startTimeText, final String endTimeText, final String day, final TaskColor color, final boolean isInInbox, final EnergyLevel energyLevel) {
        this.id = id;
        this.title = title;
        this.symbol = symbol;
        this.durationInMinutes = durationInMinutes;
        this.startTime = startTime;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.day = day;
        this.color = color;
        this.isInInbox = isInInbox;
        this.energyLevel = energyLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskSuggestionViewEntity)) {
            return false;
        }
        TaskSuggestionViewEntity entity = (TaskSuggestionViewEntity) other;
        // Primitives and energyLevel are compared with ==, the three time values through their own
        // equals, and the rest through Equality.areEqual; the chain stops at the first difference.
        return Equality.areEqual(this.id, entity.id) && Equality.areEqual(this.title, entity.title) && Equality.areEqual(this.symbol, entity.symbol) && this.durationInMinutes == entity.durationInMinutes && this.startTime.equals(entity.startTime) && this.startTimeText.equals(entity.startTimeText) && this.endTimeText.equals(entity.endTimeText) && Equality.areEqual(this.day, entity.day) && Equality.areEqual(this.color, entity.color) && this.isInInbox == entity.isInInbox && this.energyLevel == entity.energyLevel;
    }

    @Override
    public final int hashCode() {
        // Read from the innermost term outward: the hash starts with id times 31, then folds in
        // title, symbol, durationInMinutes, startTime, startTimeText, endTimeText, day, color,
        // isInInbox and energyLevel in that order. Each step multiplies by 31 between fields, and
        // energyLevel is added last without a multiply.
        return this.energyLevel.hashCode() + StringUtils2.combineBooleanHash(this.isInInbox, (this.color.hashCode() + StringUtils2.combineStringHash(StringUtils2.combineStringHash(StringUtils2.combineStringHash((this.startTime.hashCode() + HashCombiner.combine(this.durationInMinutes, (this.symbol.hashCode() + ((this.title.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31, 31)) * 31, this.startTimeText, 31), this.endTimeText, 31), this.day, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TaskSuggestionViewEntity(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(", durationInMinutes=");
        builder.append(this.durationInMinutes);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", startTimeText=");
        builder.append(this.startTimeText);
        builder.append(", endTimeText=");
        // The day and color labels go in as arguments here, which is why the next line appends
        // color with no label of its own.
        StringUtils2.appendFields(builder, this.endTimeText, ", day=", this.day, ", color=");
        builder.append(this.color);
        builder.append(", isInInbox=");
        builder.append(this.isInInbox);
        builder.append(", energyLevel=");
        builder.append(this.energyLevel);
        builder.append(")");
        return builder.toString();
    }
}
