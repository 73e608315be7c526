/*
 * Adapts two record types to the generic CalendarFieldAccessor contract. RecurringOccurrenceDto
 * values get per-field updates, flag and child-list copies, revision keys and per-field JSON.
 * TaskVersion values are merged, named, dated and chosen between. Each change goes through
 * RecurringOccurrenceDto.copyWith, so no input record is modified here.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

public final class TaskSerializer implements CalendarFieldAccessor {
    public static final TaskSerializer INSTANCE = new TaskSerializer();
    public static final ColorSource kind = OccurrenceField.KIND;
    /**
     * Built once in the static block from a KeyExtractor, and returned unchanged by each
     * getComparator call.
     */
    public static final KeyComparator comparator;

    static {
        KeyExtractor extractor = new KeyExtractor(8);
        comparator = new KeyComparator(extractor, 9);
    }

    @Override // unnamed.CalendarFieldAccessor
    public Object updateField(Object state, Enum field, Object value) {
        RecurringOccurrenceDto occurrence = (RecurringOccurrenceDto) state;
        OccurrenceField occurrenceField = (OccurrenceField) field;
        RecurringOccurrenceDto update = (RecurringOccurrenceDto) value;
        // Each getClass() call here and below is a null check that throws NullPointerException on
        // a null argument before any copy is made.
        occurrence.getClass();
        occurrenceField.getClass();
        update.getClass();
        // The field's ordinal picks which values are taken from update. Each branch passes only
        // those values to copyWith, with null, false or 0 in the other slots and its own final
        // mask argument.
        int ordinal = occurrenceField.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 carries recurringId, day, sharedLifecycleId and recurrenceRevision over
            // from update.
            return RecurringOccurrenceDto.copyWith(occurrence, false, update.recurringId, update.day, null, null, false, null, null, null, update.sharedLifecycleId, update.recurrenceRevision, 260607);
        }
        if (ordinal == 1) {
            return RecurringOccurrenceDto.copyWith(occurrence, false, null, null, update.completedAt, null, false, null, null, null, null, 0L, 1046527);
        }
        if (ordinal == 2) {
            return RecurringOccurrenceDto.copyWith(occurrence, false, null, null, null, update.orderIndex, false, null, null, null, null, 0L, 1044479);
        }
        if (ordinal == 3) {
            return RecurringOccurrenceDto.copyWith(occurrence, false, null, null, null, null, update.isDetached, update.detachedTask, null, null, null, 0L, 1023999);
        }
        // Ordinals above 4 are reported as unreachable and yield null instead of a copy.
        if (ordinal != 4) {
            ErrorReporter.reportUnreachable();
            return null;
        }
        return RecurringOccurrenceDto.copyWith(occurrence, false, null, null, null, null, false, null, null, update.metadata, null, 0L, 983039);
    }

    @Override // unnamed.CalendarFieldAccessor
    public Object merge(Object l, Object r) {
        TaskVersion version = (TaskVersion) l;
        // Keeps the left version's id and name but takes the right one's modifiedAt, so ("a",
        // "Plan", t1) merged with any version dated t2 gives ("a", "Plan", t2).
        DateTime dateTime = ((TaskVersion) r).modifiedAt;
        String id = version.id;
        String name = version.name;
        id.getClass();
        name.getClass();
        return new TaskVersion(id, name, dateTime);
    }

    @Override // unnamed.CalendarFieldAccessor
    public boolean isFlagged(Object value) {
        return ((RecurringOccurrenceDto) value).isDeleted;
    }

    @Override // unnamed.CalendarFieldAccessor
    public ColorSource getKind() {
        return kind;
    }

    @Override // unnamed.CalendarFieldAccessor
    public boolean isFieldSet(Object state, Enum field) {
        ((OccurrenceField) field).getClass();
        // Reports no field as set for any state, after checking field for null.
        return false;
    }

    @Override // unnamed.CalendarFieldAccessor
    public List getChildren(Object value) {
        return ((RecurringOccurrenceDto) value).subtaskOccurrences;
    }

    @Override // unnamed.CalendarFieldAccessor
    public String getKey(Object value) {
        return ((RecurringOccurrenceDto) value).replicationRevision;
    }

    @Override // unnamed.CalendarFieldAccessor
    public String getSummary(Object value) {
        return ((RecurringOccurrenceDto) value).assumeRemoteRevision;
    }

    @Override // unnamed.CalendarFieldAccessor
    public String getNormalizedName(Object value) {
        // Locale.ROOT keeps the lower-casing independent of the device's default locale.
        String lowerCase = ((TaskVersion) value).name.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return lowerCase;
    }

    @Override // unnamed.CalendarFieldAccessor
    public Object withFlag(Object state, boolean flag) {
        RecurringOccurrenceDto occurrence = (RecurringOccurrenceDto) state;
        occurrence.getClass();
        // flag goes into copyWith's first slot, which every other copy here fills with false;
        // isFlagged reads isDeleted.
        return RecurringOccurrenceDto.copyWith(occurrence, flag, null, null, null, null, false, null, null, null, null, 0L, 1048511);
    }

    @Override // unnamed.CalendarFieldAccessor
    public Object choose(Object current, Object candidate) {
        ((TaskVersion) current).getClass();
        // Always keeps current and ignores candidate.
        return current;
    }

    @Override // unnamed.CalendarFieldAccessor
    public JsonElement toJsonField(Object value, Enum field) {
        RecurringOccurrenceDto occurrence = (RecurringOccurrenceDto) value;
        int ordinal = ((OccurrenceField) field).ordinal();
        if (ordinal == 0) {
            occurrence.getClass();
            JsonMapBuilder jsonMapBuilder = new JsonMapBuilder();
            // The recurring id is lower-cased with Locale.ROOT before it is written, so ids that
            // differ only in case serialize the same.
            String recurring = occurrence.recurringId.toLowerCase(Locale.ROOT);
            recurring.getClass();
            JsonObjects.put(jsonMapBuilder, "recurring", recurring);
            JsonObjects.put(jsonMapBuilder, "day", occurrence.day);
            jsonMapBuilder.put("shared_lifecycle_id", JsonDates.stringOf(occurrence.sharedLifecycleId));
            jsonMapBuilder.put("recurrence_revision", JsonElements.longOf(occurrence.recurrenceRevision));
            return jsonMapBuilder.build();
        }
        if (ordinal == 1) {
            occurrence.getClass();
            BaseDateTime date = occurrence.completedAt;
            // A missing completedAt is passed on as null; otherwise its epoch milliseconds are
            // written.
            return JsonDates.numberOf(date != null ? Long.valueOf(date.getMillis()) : null);
        }
        if (ordinal == 2) {
            occurrence.getClass();
            return JsonDates.numberOf(occurrence.orderIndex);
        }
        if (ordinal == 3) {
            occurrence.getClass();
            // LinkedHashMap keeps is_detached before detached_task in the output object.
            Map map = new LinkedHashMap<>();
            JsonPrimitive detached = JsonElements.booleanOf(occurrence.isDetached);
            detached.getClass();
            map.put("is_detached", detached);
            String task = occurrence.detachedTask;
            // A null detachedTask stays null rather than being lower-cased.
            String normalizedName = task != null ? task.toLowerCase(Locale.ROOT) : null;
            JsonPrimitive detachedTask = JsonDates.stringOf(normalizedName);
            detachedTask.getClass();
            map.put("detached_task", detachedTask);
            return new JsonObject(map);
        }
        if (ordinal != 4) {
            ErrorReporter.reportUnreachable();
            return null;
        }
        occurrence.getClass();
        // For ordinal 4, the metadata map itself is wrapped as the JSON object.
        return new JsonObject(occurrence.metadata);
    }

    @Override // unnamed.CalendarFieldAccessor
    public JsonElement toJsonNull(Object value) {
        ((TaskVersion) value).getClass();
        // Whatever the version holds, this always returns JsonNull.
        return JsonNull.INSTANCE;
    }

    @Override // unnamed.CalendarFieldAccessor
    public Comparator getComparator() {
        return comparator;
    }

    @Override // unnamed.CalendarFieldAccessor
    public JsonPrimitive toJsonDate(Object value) {
        BaseDateTime date = ((TaskVersion) value).modifiedAt;
        // Uses the same millisecond encoding as completedAt, with null when modifiedAt is absent.
        return JsonDates.numberOf(date != null ? Long.valueOf(date.getMillis()) : null);
    }

    @Override // unnamed.CalendarFieldAccessor
    public Object withChildren(Object state, List value) {
        RecurringOccurrenceDto occurrence = (RecurringOccurrenceDto) state;
        occurrence.getClass();
        // Replaces the occurrence's child list with value in a new copy.
        return RecurringOccurrenceDto.copyWith(occurrence, false, null, null, null, null, false, null, value, null, null, 0L, 1015807);
    }
}
