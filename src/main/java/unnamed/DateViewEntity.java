/*
 * Immutable value holding a date-time, a second date-time for calendar use, a day string and three
 * display texts, with value-based equals, hashCode and toString over all six fields. The
 * constructor rejects a null day, and equals and hashCode visit the fields in the same order, so
 * equal instances hash alike.
 */
package unnamed;

import org.joda.time.DateTime;

public final class DateViewEntity {
    public final DateTime dateTime;
    public final DateTime dateTimeUTCForCalendar;
    public final String day;
    public final String shortText;
    public final String mediumText;
    public final String longText;

    public DateViewEntity(DateTime dateTime, DateTime dateTimeUTCForCalendar, String day, String shortText, String mediumText, String longText) {
        // Calling getClass on day throws NullPointerException when it is null, so construction
        // fails before any field is assigned.
        day.getClass();
        this.dateTime = dateTime;
        this.dateTimeUTCForCalendar = dateTimeUTCForCalendar;
        this.day = day;
        this.shortText = shortText;
        this.mediumText = mediumText;
        this.longText = longText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateViewEntity)) {
            return false;
        }
        DateViewEntity dateViewEntity = (DateViewEntity) obj;
        // Only day is compared through Objects2.areEqual; every other field is compared with its
        // own equals.
        return this.dateTime.equals(dateViewEntity.dateTime) && this.dateTimeUTCForCalendar.equals(dateViewEntity.dateTimeUTCForCalendar) && Objects2.areEqual(this.day, dateViewEntity.day) && this.shortText.equals(dateViewEntity.shortText) && this.mediumText.equals(dateViewEntity.mediumText) && this.longText.equals(dateViewEntity.longText);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order dateTime, dateTimeUTCForCalendar, day,
        // shortText, mediumText, then adds the hash of longText last.
        return this.longText.hashCode() + StringBuilders.mixHash(StringBuilders.mixHash(StringBuilders.mixHash(HashMixer.hashObject(this.dateTimeUTCForCalendar, this.dateTime.hashCode() * 31, 31), this.day, 31), this.shortText, 31), this.mediumText, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DateViewEntity(dateTime=");
        sb.append(this.dateTime);
        sb.append(", dateTimeUTCForCalendar=");
        sb.append(this.dateTimeUTCForCalendar);
        sb.append(", day=");
        StringBuilders.appendPair(sb, this.day, ", shortText=", this.shortText, ", mediumText=");
        return MessageFormatter.appendPairAndClose(sb, this.mediumText, ", longText=", this.longText, ")");
    }
}
