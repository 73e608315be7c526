package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * Makes, on first use, the serializer of one element of a serializable class (the lazy entries of
 * its childSerializers); id picks the element.
 */
public final class ChildSerializerFactory implements ValueProvider {
    public final int id;

    public ChildSerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 26:
                // ExternalCalendarsConnectionStatusPayload.status
                return ConnectionStatus.Companion.serializer();
            case 2:
            case 3:
            case 4:
            case 10:
            case 11:
            case 14:
                // TaskDto's subtasks, events and alerts, RecurringDto's subtasks and alerts,
                // RecurringOccurrenceDto's subtask occurrences: the row's JSON arrays, element by
                // element.
                return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
            case 5:
            case 12:
            case 15:
                // TaskDto.metadata, RecurringDto.metadata, RecurringOccurrenceDto.metadata: the
                // row's JSON object.
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), JsonElement.Companion.serializer());
            case 6:
            case 13:
                // TaskDto.sharedWith, RecurringDto.sharedWith: the ids of the people the task is
                // shared with.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                throw new IllegalArgumentException("No child serializer " + this.id);
        }
    }
}
