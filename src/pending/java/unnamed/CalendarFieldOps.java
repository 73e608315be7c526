/*
 * Reads, copies and serializes the fields of calendar events (CalendarEvent) and simple timed
 * values (EventValue) for the generic CalendarFieldAccessor interface, through one shared
 * stateless instance. The two switch methods, mergeTopic and toJsonField, share the same ten topic
 * ordinals: for each topic, mergeTopic copies a group of fields from a source event into a target,
 * and toJsonField writes that same group as JSON. The other methods read one field or copy a value
 * with one field replaced. Each argument typed Object is cast straight to CalendarEvent or
 * EventValue, so passing the wrong kind throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.joda.time.DateTime;

public final class CalendarFieldOps implements CalendarFieldAccessor {
    public static final CalendarFieldOps INSTANCE = new CalendarFieldOps();
    public static final ColorSource descriptor = CalendarFieldTopic.DESCRIPTOR;
    public static final ComparatorWrapper sortComparator;
    public static final ComparatorWrapper reverseSortComparator;

    static {
        // The sort comparator wraps an AlertComparator directly, while reverseSortComparator wraps
        // a further ComparatorWrapper; toJsonField uses the latter to order alerts, so changing it
        // changes alert order in the serialized output.
        AlertComparator alertComparator = new AlertComparator(6);
        sortComparator = new ComparatorWrapper(alertComparator, 6);
        AlertComparator alertComparator2 = new AlertComparator(7);
        ComparatorWrapper comparatorWrapper = new ComparatorWrapper(alertComparator2, 7);
        reverseSortComparator = new ComparatorWrapper(comparatorWrapper, 8);
    }

    @Override
    public Object withData(Object eventValue, Object eventValue2) {
        // Builds a copy of the first value with only its value taken from the second; its other
        // fields are kept, as the mask selects.
        return EventValue.copy((EventValue) eventValue, ((EventValue) eventValue2).value, null, 13);
    }

    // Copies the fields behind one topic from source into target; the two masks select the passed arguments.
    @Override
    public Object mergeTopic(Object targetValue, Enum topicValue, Object sourceValue) {
        CalendarEvent target = (CalendarEvent) targetValue;
        CalendarFieldTopic topic = (CalendarFieldTopic) topicValue;
        CalendarEvent source = (CalendarEvent) sourceValue;
        switch (topic.ordinal()) {
            case 0:
                // Every case passes the topic's own fields from source and placeholder zeros,
                // falses and nulls everywhere else; the mask pair differs per case, so adding a
                // field to a topic means changing both the argument and its masks.
                return CalendarEvent.copy(target, false, source.title, null, false, null, null, null, null, false, null, 0,
                        0, 0, false, false, false, false, false, false, false, null, null, 0, null, null, null, null,
                        null, null, null, null, -513, 4095);
            case 1:
                return CalendarEvent.copy(target, false, null, null, false, null, null, null, null, false, source.notes,
                        0, 0, 0, false, false, false, false, false, false, false, null, null, 0, null, null, null,
                        null, null, null, null, null, -131073, 4095);
            case 2:
                return CalendarEvent.copy(target, false, null, source.symbol, source.isSymbolSet, source.color, null,
                        null, null, false, null, 0, 0, 0, false, false, false, false, false, false, false, null, null,
                        0, null, null, null, null, null, null, null, null, -7169, 4095);
            case 3:
                return CalendarEvent.copy(target, false, null, null, false, null, source.startTime, source.timezone,
                        source.duration, source.isAllDay, null, 0, 0, 0, false, false, false, false, false, false,
                        false, null, null, 0, null, null, null, null, null, null, null, null, -122881, 4095);
            case 4:
                // This case alone changes the second mask too, because the recurrence fields
                // (anchorDay, weekStart, dayOfMonth) sit among the later copy parameters.
                return CalendarEvent.copy(target, false, null, null, false, null, null, null, null, false, null, 0,
                        source.recurringType, source.interval, source.weekday1, source.weekday2, source.weekday3,
                        source.weekday4, source.weekday5, source.weekday6, source.weekday7, source.startDay,
                        source.endDay, 0, null, null, null, null, null, source.anchorDay, source.weekStart,
                        source.dayOfMonth, -1073217537, 511);
            case 5:
                // Alerts are copied as the source's list together with its alert sound, so target
                // and source end up holding the same list object.
                return CalendarEvent.copy(target, false, null, null, false, null, null, null, null, false, null, 0, 0,
                        0, false, false, false, false, false, false, false, null, null, 0, null, source.alerts,
                        source.alertSound, null, null, null, null, null, -1, 4092);
            case 6:
                return CalendarEvent.copy(target, false, null, null, false, null, null, null, null, false, null, 0, 0,
                        0, false, false, false, false, false, false, false, null, null, source.status, null, null,
                        null, null, null, null, null, null, -1073741825, 4095);
            case 7:
                return CalendarEvent.copy(target, false, null, null, false, null, null, null, null, false, null, 0, 0,
                        0, false, false, false, false, false, false, false, null, null, 0, null, null, null, null,
                        source.checked, null, null, null, -1, 3839);
            case 8:
                return CalendarEvent.copy(target, false, null, null, false, null, null, null, null, false, null,
                        source.priority, 0, 0, false, false, false, false, false, false, false, null, null, 0, null,
                        null, null, null, null, null, null, null, -262145, 4095);
            case 9:
                return CalendarEvent.copy(target, false, null, null, false, null, null, null, null, false, null, 0, 0,
                        0, false, false, false, false, false, false, false, null, null, 0, null, null, null,
                        source.metadata, null, null, null, null, -1, 4091);
            default:
                // Reached only for an ordinal outside 0 to 9, for example if a topic is added to
                // the enum without a case here.
                ErrorReporter.unreachable();
                return null;
        }
    }

    @Override
    public Object withEnabled(Object eventValue, boolean z) {
        // Only the enabled flag changes; every other field is kept from the original event.
        return CalendarEvent.copy((CalendarEvent) eventValue, z, null, null, false, null, null, null, null, false, null,
                0, 0, 0, false, false, false, false, false, false, false, null, null, 0, null, null, null, null, null,
                null, null, null, -65, 4095);
    }

    @Override
    public JsonPrimitive toJsonElement(Object eventValue) {
        // Serializes only the value string; time is written separately by timeJson.
        return JsonElements.fromString(((EventValue) eventValue).value);
    }

    @Override
    public String getKey(Object eventValue) {
        return ((CalendarEvent) eventValue).key;
    }

    @Override
    public Object withStartTime(Object eventValue, Object eventValue2) {
        // Mirror of withData: takes only the time from the second value and keeps the first
        // value's other fields.
        return EventValue.copy((EventValue) eventValue, null, ((EventValue) eventValue2).time, 11);
    }

    @Override
    public Object withItems(Object eventValue, List items) {
        // Replaces the item list with the given list as is, without copying it.
        return CalendarEvent.copy((CalendarEvent) eventValue, false, null, null, false, null, null, null, null, false,
                null, 0, 0, 0, false, false, false, false, false, false, false, null, null, 0, items, null, null, null,
                null, null, null, null, Integer.MAX_VALUE, 4095);
    }

    @Override
    public String getLabel(Object eventValue) {
        return ((CalendarEvent) eventValue).label;
    }

    @Override
    public JsonElement toJsonField(Object eventValue, Enum topicValue) {
        CalendarEvent event = (CalendarEvent) eventValue;
        CalendarFieldTopic topic = (CalendarFieldTopic) topicValue;
        switch (topic.ordinal()) {
            case 0:
                return JsonElements.fromString(event.title);
            case 1:
                return JsonElements.fromString(event.notes);
            case 2:
                {
                    Map<String, JsonElement> map = new LinkedHashMap<>();
                    map.put("symbol", JsonElements.fromString(event.symbol));
                    map.put("is_symbol_set", JsonElements.fromBoolean(event.isSymbolSet));
                    map.put("color", JsonElements.fromString(event.color));
                    return new JsonObject(map);
                }
            case 3:
                {
                    Map<String, JsonElement> map = new LinkedHashMap<>();
                    // start_time, duration and timezone may be null on the event; the JsonDates
                    // helpers take nullable input.
                    map.put("start_time", JsonDates.fromNullable(event.startTime));
                    map.put("duration", JsonDates.fromNullable(event.duration));
                    map.put("timezone", JsonDates.fromNullableString(event.timezone));
                    map.put("is_all_day", JsonElements.fromBoolean(event.isAllDay));
                    return new JsonObject(map);
                }
            case 4:
                {
                    JsonMapBuilder builder = new JsonMapBuilder();
                    builder.put("recurring_type", JsonElements.fromNumber(event.recurringType));
                    builder.put("interval", JsonElements.fromNumber(event.interval));
                    // startDay is formatted without a null check, unlike endDay just below, so a
                    // recurrence must carry a start day before serialization.
                    JsonBuilders.putString(builder, "start_day", DateTexts.formatDay(event.startDay));
                    DateTime endDay = event.endDay;
                    builder.put("end_day", JsonDates.fromNullableString(endDay != null ? DateTexts.formatDay(endDay) : null));
                    List<JsonElement> weekdays = new ArrayList<>();
                    // The seven weekday flags become a JSON array in field order, so index 0 holds
                    // weekday1 and index 6 holds weekday7.
                    for (Boolean weekday : (List<Boolean>) ArrayHelpers.asList(new Boolean[]{event.weekday1,
                            event.weekday2, event.weekday3, event.weekday4, event.weekday5, event.weekday6,
                            event.weekday7})) {
                        weekdays.add(JsonElements.fromBoolean(weekday));
                    }
                    builder.put("weekdays", new JsonArray(weekdays));
                    builder.put("week_start", JsonDates.fromNullable(event.weekStart));
                    builder.put("day_of_month", JsonDates.fromNullable(event.dayOfMonth));
                    builder.put("anchor_day", JsonDates.fromNullableString(event.anchorDay));
                    return builder.build();
                }
            case 5:
                {
                    Map<String, JsonElement> map = new LinkedHashMap<>();
                    List<JsonElement> alerts = new ArrayList<>();
                    // Alerts are written in the order given by reverseSortComparator, not in
                    // stored order, and each becomes an object with type, time and offset.
                    for (EventAlert alert : (List<EventAlert>) IterableHelpers.sortedWith(event.alerts,
                            CalendarFieldOps.reverseSortComparator)) {
                        Map<String, JsonElement> alertMap = new LinkedHashMap<>();
                        alertMap.put("type", JsonElements.fromString(alert.type));
                        alertMap.put("time", JsonDates.fromNullable(alert.time));
                        alertMap.put("offset", JsonDates.fromNullable(alert.offset));
                        alerts.add(new JsonObject(alertMap));
                    }
                    map.put("alerts", new JsonArray(alerts));
                    map.put("alert_sound", JsonDates.fromNullableString(event.alertSound));
                    return new JsonObject(map);
                }
            case 6:
                return JsonElements.fromNumber(event.status);
            case 7:
                {
                    Boolean checked = event.checked;
                    // An unset checked flag is written as false, so null and false look the same
                    // in JSON.
                    return JsonElements.fromBoolean(checked != null ? checked.booleanValue() : false);
                }
            case 8:
                return JsonElements.fromNumber(event.priority);
            case 9:
                // Wraps the metadata map directly; its keys and values are emitted unchanged.
                return new JsonObject(event.metadata);
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    @Override
    public boolean getEnabled(Object eventValue) {
        return ((CalendarEvent) eventValue).enabled;
    }

    @Override
    public boolean isRecurrenceSet(Object eventValue, Enum topicValue) {
        CalendarEvent event = (CalendarEvent) eventValue;
        CalendarFieldTopic topic = (CalendarFieldTopic) topicValue;
        // True only for the RECURRENCE topic when the event has a recurrence; every other topic
        // yields false whatever the event holds.
        return topic == CalendarFieldTopic.RECURRENCE && event.recurrence != null;
    }

    @Override
    public List getItems(Object eventValue) {
        return ((CalendarEvent) eventValue).items;
    }

    @Override
    public JsonElement timeJson(Object eventValue) {
        return JsonDates.fromNullable(((EventValue) eventValue).time);
    }

    @Override
    public Comparator getSortComparator() {
        // Returns the plain sortComparator, not the one used for alerts in toJsonField.
        return sortComparator;
    }

    @Override
    public String getNormalizedName(Object eventValue) {
        String str = ((EventValue) eventValue).name;
        // Lowercasing with Locale.ROOT keeps the result the same on every device; under a Turkish
        // default locale, "TITLE" would otherwise become a dotless "tıtle".
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        return lowerCase;
    }

    @Override
    public ColorSource getDescriptor() {
        return descriptor;
    }
}
