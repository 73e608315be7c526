/*
 * Turns a flat stored row into a SharedTaskIntent. It looks up the type and status by their wire
 * names, groups optional columns into an outcome and a target payload, and decodes the JSON
 * columns with the shared json format. toOperation depends on toOperationName for each type's wire
 * name. The static block must build operationSerializer before the payload column can be decoded.
 * An unknown type or status name is passed to CoroutineContextHolder.fail and the method returns
 * null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public abstract class OperationMapper {
    /**
     * All three JSON columns read in toOperation are decoded with this one format.
     */
    public static final JsonFormat json = TaskUtils.buildJsonConfig(new JsonConfigurer(24));

    /**
     * Set once in the static block below, as a map serializer with string keys and string values,
     * and used only for the payload column.
     */
    public static final KeyValueSerializer operationSerializer;

    // Type and status are matched against the stored rows by their wire names.
    public static final SharedTaskIntent toOperation(OperationDto dto) {
        OperationType type;

        // A linear scan in entry order where the first wire name equal to dto.type wins, so a row
        // typed "split" resolves to the entry at ordinal 4.
        type = null;
        EntryList typeEntries = OperationType.ENTRIES;
        EntryIterator typeIterator = EntryIterators.iterate(typeEntries, typeEntries);
        while (typeIterator.hasNext()) {
            OperationType primary = (OperationType) typeIterator.next();
            if (toOperationName(primary).equals(dto.type)) {
                type = primary;
                break;
            }
        }
        // Reached when no name matches, including when dto.type is null, since equals on a null
        // argument returns false for every entry.
        if (type == null) {
            CoroutineContextHolder.fail("Collection contains no element matching the predicate.");
            return null;
        }

        String pendingOrRejected = dto.status;
        OperationStatus status = null;
        EntryList statusEntries = OperationStatus.ENTRIES;
        EntryIterator statusIterator = EntryIterators.iterate(statusEntries, statusEntries);
        while (statusIterator.hasNext()) {
            OperationStatus current = (OperationStatus) statusIterator.next();
            String name;
            int ordinal = current.ordinal();
            // Status names come from the ordinal: 0 is "pending", 1 is "applied" and 2 is
            // "rejected". Any other ordinal is reported as unreachable and the method returns
            // null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.unreachable();
                        return null;
                    } else {
                        name = "rejected";
                    }
                } else {
                    name = "applied";
                }
            } else {
                name = "pending";
            }

            if (name.equals(pendingOrRejected)) {
                status = current;
                break;
            }
        }
        if (status == null) {
            CoroutineContextHolder.fail("Collection contains no element matching the predicate.");
            return null;
        }

        Outcome output = null;
        String outcomeMessage = dto.outcomeMessage;
        String resultCode = dto.resultCode;
        String moveId = dto.moveId;
        String createdRuleId = dto.createdRuleId;

        // The result code alone does not make an outcome.
        boolean outcomeSync;
        // A row with only resultCode set gets a null outcome, but a row with a moveId keeps its
        // resultCode inside the new Outcome.
        if (outcomeMessage != null || moveId != null || createdRuleId != null) {
            outcomeSync = true;
        } else {
            outcomeSync = false;
        }

        if (outcomeSync) {
            output = new Outcome(outcomeMessage, resultCode, moveId, createdRuleId);
        }

        Outcome outcome = output;
        String id = dto.id;
        String userId = dto.userId;
        String ruleId = dto.ruleId;
        List audienceUserIds = dto.audienceUserIds;
        DateTime createdAt = dto.createdAt;
        String parentRuleId = dto.parentRuleId;
        String rootRuleId = dto.rootRuleId;
        Long effectiveTimestamp = dto.effectiveTimestamp;
        Long recordedAt = dto.recordedAt;
        String requestId = dto.requestId;
        boolean replicationSync = dto.replicationSync;
        String syncFlag = dto.syncFlag;

        EditSource source;
        String sourceString = dto.source;
        if (sourceString != null) {
            // The source string is parsed only when the column is present, and a missing column
            // leaves source null.
            source = EditSourceParser.parse(sourceString);
        } else {
            source = null;
        }

        String sourcePath = dto.sourcePath;
        ReplyInfo replyInfo;
        String replyInfoJson = dto.replyInfo;
        if (replyInfoJson != null) {
            replyInfo = (ReplyInfo) json.decode(ReplyInfo.Companion.serializer(), replyInfoJson);
        } else {
            replyInfo = null;
        }

        String replySource = dto.replySource;
        String assumedVersion = dto.assumedVersion;
        SharedTaskEdits mutationPayload;
        String mutationJson = dto.mutations;
        if (mutationJson != null) {
            mutationPayload = (SharedTaskEdits) json.decode(SharedTaskEdits.Companion.serializer(), mutationJson);
        } else {
            mutationPayload = null;
        }

        OperationTarget payload2;
        String existingScheduleId = dto.existingScheduleId;
        // The existing schedule id takes precedence, so a row with both existingScheduleId and
        // newName gets a TargetByKey. A row with neither gets no target.
        if (existingScheduleId != null) {
            payload2 = new TargetByKey(existingScheduleId);
        } else {
            String newName = dto.newName;
            if (newName != null) {
                payload2 = new TargetByName(newName);
            } else {
                payload2 = null;
            }
        }

        OperationPayload payload;
        // The payload column is read only when a target exists, so a non-null dto.payload with no
        // target is dropped.
        if (payload2 != null) {
            String payloadJson = dto.payload;
            Map mutationById;
            if (payloadJson != null) {
                mutationById = (Map) json.decode(operationSerializer, payloadJson);
            } else {
                mutationById = null;
            }
            payload = new OperationPayload(payload2, mutationById);
        } else {
            payload = null;
        }

        // The arguments are positional, so their order must match the SharedTaskIntent
        // constructor.
        return new SharedTaskIntent(id, userId, ruleId, type, audienceUserIds, createdAt, status, outcome, parentRuleId, rootRuleId, effectiveTimestamp, recordedAt, requestId, replicationSync, syncFlag, source, sourcePath, replyInfo, replySource, assumedVersion, mutationPayload, payload);
    }

    /**
     * Switches on the ordinal, so these cases follow the declaration order of OperationType.
     * toOperation matches stored rows against these strings, so renaming one stops older rows from
     * resolving.
     */
    public static final String toOperationName(OperationType type) {
        String name;
        int ordinal = type.ordinal();
        switch (ordinal) {
            case 0:
                name = "add";
                return name;
            case 1:
                name = "remove";
                return name;
            case 2:
                name = "remove_others";
                return name;
            case 3:
                name = "delete_for_all";
                return name;
            case 4:
                name = "split";
                return name;
            case 5:
                name = "detach";
                return name;
            case 6:
                name = "replace_rule";
                return name;
            case 7:
                name = "change_range";
                return name;
            case 8:
                name = "start_repeating";
                return name;
            case 9:
                name = "stop_repeating";
                return name;
            case 10:
                name = "local_edit";
                return name;
            default:
                // A type outside ordinals 0 to 10 is reported as unreachable and yields null.
                ErrorReporter.unreachable();
                name = null;
                return name;
        }
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Runs at class initialization, before any static method can use operationSerializer.
        operationSerializer = NodeUtils.mapSerializer(stringSerializer, stringSerializer);
    }
}
