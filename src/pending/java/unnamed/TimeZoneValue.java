/*
 * Abstract serializable time-zone value whose serialization is done by TimeZoneValueSerializer.
 */
package unnamed;

@SerialForm(with = TimeZoneValueSerializer.class)
public abstract class TimeZoneValue {
    public static final TimeZoneValueCompanion Companion = new TimeZoneValueCompanion();
}
