/*
 * Represents a change requested on a shared task or recurring series, as a value object whose
 * fields are fixed at construction. The constructor requires exactly one of taskId and
 * recurringId, and toTarget wraps whichever one is set. Query methods read verb, status, outcome
 * and targetUserIds to decide whether the current user is removed, whether the task must go away,
 * and which targets stay shareable. Changed copies come from copyWith, where a bit mask chooses
 * which fields are kept, and intents sort by sequence, deferred order, creation time, then id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class SharedTaskIntent implements Item, Comparable<SharedTaskIntent> {

    /**
     * The three verbs Add, Remove and RemoveOthers, gathered into a set through Kotlin's setOf.
     */
    public static final Set<OperationType> TARGETING_VERBS = kotlin.collections.SetsKt.setOf(
            new OperationType[]{
                    OperationType.Add,
                    OperationType.Remove,
                    OperationType.RemoveOthers
            }
    );

    public final String id;
    public final String userId;

    public final String taskId;

    public final OperationType verb;

    public final List<String> targetUserIds;

    public final org.joda.time.DateTime createdAt;

    public final OperationStatus status;

    public final Outcome outcome;

    public final String replicationRevision;

    public final String assumeRemoteRevision;

    public final Long sequence;

    public final Long deferredOrder;

    public final String receivedAt;

    public final boolean isSyncDeleted;

    public final String recurringId;

    public final EditSource scope;

    public final String occurrenceDay;

    public final ReplyInfo request;

    public final String resultId;

    public final String targetIntentId;

    public final SharedTaskEdits edits;

    public final OperationPayload result;

    public SharedTaskIntent(
            String id,
            String userId,
            String taskId,
            OperationType verb,
            List<String> targetUserIds,
            org.joda.time.DateTime createdAt,
            OperationStatus status,
            Outcome outcome,
            String replicationRevision,
            String assumeRemoteRevision,
            Long sequence,
            Long deferredOrder,
            String receivedAt,
            boolean isSyncDeleted,
            String recurringId,
            EditSource scope,
            String occurrenceDay,
            ReplyInfo request,
            String resultId,
            String targetIntentId,
            SharedTaskEdits edits,
            OperationPayload result
    ) {
        this.id = id;
        this.userId = userId;
        this.taskId = taskId;
        this.verb = verb;
        this.targetUserIds = targetUserIds;
        this.createdAt = createdAt;
        this.status = status;
        this.outcome = outcome;
        this.replicationRevision = replicationRevision;
        this.assumeRemoteRevision = assumeRemoteRevision;
        this.sequence = sequence;
        this.deferredOrder = deferredOrder;
        this.receivedAt = receivedAt;
        this.isSyncDeleted = isSyncDeleted;
        this.recurringId = recurringId;
        this.scope = scope;
        this.occurrenceDay = occurrenceDay;
        this.request = request;
        this.resultId = resultId;
        this.targetIntentId = targetIntentId;
        this.edits = edits;
        this.result = result;

        // The check runs after the fields are assigned, but a throw still stops the object from
        // escaping. Both null or both set fails: taskId "t1" with recurringId "r1" throws, and so
        // does passing neither. toTarget and copyWith rely on this rule.
        if ((taskId == null) == (recurringId == null)) {
            throw new IllegalArgumentException("An intent targets exactly one of a task and a recurring series.");
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isSyncDeleted() {
        return this.isSyncDeleted;
    }

    @Override
    public String getReplicationRevision() {
        return this.replicationRevision;
    }

    @Override
    public String getAssumeRemoteRevision() {
        return this.assumeRemoteRevision;
    }

    public OperationTarget toTarget() {
        // recurringId is checked first, but the constructor's rule lets only one of the two be
        // non-null, so a constructed instance never reaches the final throw.
        if (recurringId != null) {
            return new TargetByName(recurringId);
        }
        if (taskId != null) {
            return new TargetByKey(taskId);
        }
        throw new IllegalStateException("Required value was null.");
    }

    /**
     * True only for a Remove whose targets include userId, compared ignoring case: userId "Ann"
     * with targets ["bob", "ann"] gives true. Other verbs return before targetUserIds is read, so
     * only Remove intents need a non-null list.
     */
    public boolean removesCurrentUser() {
        if (verb != OperationType.Remove) {
            return false;
        }

        if (targetUserIds.isEmpty()) {
            return false;
        }

        Iterator<String> targetIterator = targetUserIds.iterator();
        while (targetIterator.hasNext()) {
            String targetUserId = targetIterator.next();

            if (kotlin.text.StringsKt.equals(targetUserId, userId, true)) {
                return true;
            }
        }
        return false;
    }

    public boolean requiresRemoteRemoval() {
        // removesCurrentUser runs for every verb before delegating, but it returns false at once
        // unless the verb is Remove.
        return isRemovalRequired(verb, scope, removesCurrentUser());
    }

    public boolean isLocalEdit() {
        return verb == OperationType.LocalEdit;
    }

    /**
     * A local edit counts whatever its status is; any other verb counts only while its status is
     * Pending.
     */
    public boolean isLocalOrPending() {
        return isLocalEdit() || status == OperationStatus.Pending;
    }

    @Override
    public SharedTaskIntent withDefaultRevision() {
        // Only an empty revision is replaced, and a null revision throws here. Mask 4194047 is
        // 0x3FFEFF: every keep bit from 0x1 to 0x200000 is set except 0x100. So copyWith keeps all
        // fields, scope included, takes only the replicationRevision from
        // Identifiable.generateVersionId, and ignores the null arguments.
        if (replicationRevision.length() == 0) {
            return copyWith(this, null, null, Identifiable.generateVersionId(this), null, null, null, null, null, null, null, 4194047);
        }
        return this;
    }

    public List<String> getShareableUserIds() {
        // Filtering happens only for an Applied intent whose outcome reason is exactly
        // "participants_not_shareable". A null outcome falls through to the unfiltered branch by
        // way of the null-safe reason lookup.
        if (status == OperationStatus.Applied &&
                Objects.equals(outcome != null ? outcome.reason : null, "participants_not_shareable")) {

            // outcome.userIds are lowercased with Locale.ROOT into a set, so each target test is a
            // case-insensitive lookup that does not depend on the default locale.
            Set resolvedUserIds = new LinkedHashSet();
            Iterator resolvedIterator = outcome.userIds.iterator();
            while (resolvedIterator.hasNext()) {
                resolvedUserIds.add(((String) resolvedIterator.next()).toLowerCase(Locale.ROOT));
            }

            // Targets keep their order and original casing, and duplicates survive. For example,
            // targets ["Ann", "bob"] with outcome.userIds ["ANN"] give a new list ["bob"].
            List shareableTargetIds = new ArrayList();
            Iterator targetIterator = targetUserIds.iterator();
            while (targetIterator.hasNext()) {
                String targetUserId = (String) targetIterator.next();

                if (!resolvedUserIds.contains(targetUserId.toLowerCase(Locale.ROOT))) {
                    shareableTargetIds.add(targetUserId);
                }
            }
            return shareableTargetIds;
        }
        // Every other case returns the targetUserIds list itself.
        return targetUserIds;
    }

    public boolean isReceivedAfter(String requestTime) {
        // Branches on the declaration position of status: ordinal 0 is always true, 2 is always
        // false, and 1 is decided by comparing times. Any further constant throws
        // NoWhenBranchMatchedException.
        switch (status.ordinal()) {
            case 0: return true;
            case 1: {
                boolean rejected = false;
                // If either time is missing, the intent is kept. Otherwise Joda's ISO parser reads
                // both strings, and the intent is rejected when requestTime equals or follows
                // receivedAt. So true means the request came strictly before receipt.
                if (receivedAt != null && requestTime != null) {
                    // A time that fails to parse does not reject the intent.
                    try {
                        org.joda.time.format.DateTimeFormatter parser = org.joda.time.format.ISODateTimeFormat.dateTimeParser();
                        rejected = !parser.parseDateTime(requestTime).isBefore(parser.parseDateTime(receivedAt));
                    } catch (Throwable e) {
                        rejected = false;
                    }
                }
                return !rejected;
            }
            case 2: return false;
            default: throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public int compareOrder(SharedTaskIntent other) {
        // Each nullable key sorts a present value before null: sequence 3 against null gives -1,
        // null against 7 gives 1, and two nulls tie and fall through to the next key.
        Number sequenceResult = (sequence != null && other.sequence != null)
                ? Long.compare(sequence, other.sequence)
                : ((sequence != null) ? -1 : ((other.sequence != null) ? 1 : 0));
        if (sequenceResult.intValue() != 0) {
            return sequenceResult.intValue();
        }

        Number deferredOrderResult = (deferredOrder != null && other.deferredOrder != null)
                ? Long.compare(deferredOrder, other.deferredOrder)
                : ((deferredOrder != null) ? -1 : ((other.deferredOrder != null) ? 1 : 0));
        if (deferredOrderResult.intValue() != 0) {
            return deferredOrderResult.intValue();
        }

        // createdAt and id are dereferenced directly, so both must be non-null on both intents for
        // a comparison to finish.
        int createdAtResult = createdAt.compareTo(other.createdAt);
        if (createdAtResult != 0) {
            return createdAtResult;
        }
        return id.compareTo(other.id);
    }

    /**
     * Orders by the four keys in compareOrder alone. Two intents can therefore compare as 0 while
     * equals, which checks all 22 fields, reports them as different.
     */
    @Override
    public int compareTo(SharedTaskIntent other) {
        return compareOrder(other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedTaskIntent)) {
            return false;
        }
        SharedTaskIntent intent = (SharedTaskIntent) other;
        if (!Objects.equals(id, intent.id)) {
            return false;
        }
        if (!Objects.equals(userId, intent.userId)) {
            return false;
        }
        if (!Objects.equals(taskId, intent.taskId)) {
            return false;
        }
        if (verb != intent.verb) {
            return false;
        }
        if (!Objects.equals(targetUserIds, intent.targetUserIds)) {
            return false;
        }
        if (!Objects.equals(createdAt, intent.createdAt)) {
            return false;
        }
        if (status != intent.status) {
            return false;
        }
        if (!Objects.equals(outcome, intent.outcome)) {
            return false;
        }
        if (!Objects.equals(replicationRevision, intent.replicationRevision)) {
            return false;
        }
        if (!Objects.equals(assumeRemoteRevision, intent.assumeRemoteRevision)) {
            return false;
        }
        if (!Objects.equals(sequence, intent.sequence)) {
            return false;
        }
        if (!Objects.equals(deferredOrder, intent.deferredOrder)) {
            return false;
        }
        if (!Objects.equals(receivedAt, intent.receivedAt)) {
            return false;
        }
        if (isSyncDeleted != intent.isSyncDeleted) {
            return false;
        }
        if (!Objects.equals(recurringId, intent.recurringId)) {
            return false;
        }
        if (scope != intent.scope) {
            return false;
        }
        if (!Objects.equals(occurrenceDay, intent.occurrenceDay)) {
            return false;
        }
        if (!Objects.equals(request, intent.request)) {
            return false;
        }
        if (!Objects.equals(resultId, intent.resultId)) {
            return false;
        }
        if (!Objects.equals(targetIntentId, intent.targetIntentId)) {
            return false;
        }
        if (!Objects.equals(edits, intent.edits)) {
            return false;
        }
        if (!Objects.equals(result, intent.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same 22 fields that equals compares, in declaration order, multiplying by 31
        // between steps; a null nullable field adds 0. id, verb and status are dereferenced
        // without a null check, so they must be set.
        int hash = StringHashing.combine(id.hashCode() * 31, userId, 31);
        hash = (hash + (taskId == null ? 0 : taskId.hashCode())) * 31;
        hash = (verb.hashCode() + hash) * 31;
        hash = DataClassHelpers.hashList(targetUserIds, hash, 31);
        hash = HashMixer.hashObject(createdAt, hash, 31);
        hash = (status.hashCode() + hash) * 31;
        hash = StringHashing.combine((hash + (outcome == null ? 0 : outcome.hashCode())) * 31, replicationRevision, 31);
        hash = (hash + (assumeRemoteRevision == null ? 0 : assumeRemoteRevision.hashCode())) * 31;
        hash = (hash + (sequence == null ? 0 : sequence.hashCode())) * 31;
        hash = (hash + (deferredOrder == null ? 0 : deferredOrder.hashCode())) * 31;
        hash = (hash + (receivedAt == null ? 0 : receivedAt.hashCode())) * 31;
        hash = DataClassHelpers.hashBoolean(isSyncDeleted, hash, 31);
        hash = (hash + (recurringId == null ? 0 : recurringId.hashCode())) * 31;
        hash = (hash + (scope == null ? 0 : scope.hashCode())) * 31;
        hash = (hash + (occurrenceDay == null ? 0 : occurrenceDay.hashCode())) * 31;
        hash = (hash + (request == null ? 0 : request.hashCode())) * 31;
        hash = (hash + (resultId == null ? 0 : resultId.hashCode())) * 31;
        hash = (hash + (targetIntentId == null ? 0 : targetIntentId.hashCode())) * 31;
        hash = (hash + (edits == null ? 0 : edits.hashCode())) * 31;
        return hash + (result != null ? result.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SharedTaskIntent(id=" + id + ", userId=" + userId + ", taskId=" + taskId + ", verb=" + verb +
                ", targetUserIds=" + targetUserIds + ", createdAt=" + createdAt + ", status=" + status +
                ", outcome=" + outcome + ", replicationRevision=" + replicationRevision +
                ", assumeRemoteRevision=" + assumeRemoteRevision + ", sequence=" + sequence +
                ", deferredOrder=" + deferredOrder + ", receivedAt=" + receivedAt +
                ", isSyncDeleted=" + isSyncDeleted + ", recurringId=" + recurringId +
                ", scope=" + scope + ", occurrenceDay=" + occurrenceDay +
                ", request=" + request + ", resultId=" + resultId +
                ", targetIntentId=" + targetIntentId + ", edits=" + edits +
                ", result=" + result + ")";
    }

    /**
     * Bits of changes reset fields: 0x2000 forces isSyncDeleted to false, and 0x8000, 0x20000,
     * 0x40000, 0x80000 and 0x100000 null out scope, request, resultId, targetIntentId and edits.
     * Other arguments pass through unchanged, and result is always null. For example, changes
     * 0x28000 clears scope and request.
     */
    public SharedTaskIntent(
            String id, String userId, String taskId, OperationType verb, List targetUserIds, org.joda.time.DateTime createdAt, OperationStatus status, Outcome outcome,
            String replicationRevision, String assumeRemoteRevision, Long sequence, Long deferredOrder, String receivedAt, boolean isSyncDeleted, String recurringId,
            EditSource scope, String occurrenceDay, ReplyInfo request, String resultId, String targetIntentId, SharedTaskEdits edits, int changes) {

        this(id, userId, taskId, verb, targetUserIds, createdAt, status, outcome, replicationRevision, assumeRemoteRevision, sequence, deferredOrder, receivedAt,
                ((changes & 0x2000) != 0) ? false : isSyncDeleted,
                recurringId,
                ((changes & 0x8000) != 0) ? null : scope,
                occurrenceDay,
                ((changes & 0x20000) != 0) ? null : request,
                ((changes & 0x40000) != 0) ? null : resultId,
                ((changes & 0x80000) != 0) ? null : targetIntentId,
                ((changes & 0x100000) != 0) ? null : edits,
                null);
    }

    /**
     * A set bit keeps the intent's own value and a clear bit takes the argument: 0x4 taskId, 0x20
     * createdAt, 0x100 replicationRevision, 0x200 assumeRemoteRevision, 0x4000 recurringId,
     * 0x10000 occurrenceDay, 0x20000 request, 0x80000 targetIntentId, 0x100000 edits, 0x200000
     * result. Scope has no argument, so 0x8000 keeps it and a clear bit makes it null. All other
     * fields are copied unchanged.
     */
    public static SharedTaskIntent copyWith(
            SharedTaskIntent intent,
            String taskId,
            org.joda.time.DateTime createdAt,
            String replicationRevision,
            String assumeRemoteRevision,
            String recurringId,
            String occurrenceDay,
            ReplyInfo request,
            String targetIntentId,
            SharedTaskEdits edits,
            OperationPayload result,
            int changes) {

        // The copy goes through the constructor again, so the chosen taskId and recurringId must
        // still have exactly one set, or IllegalArgumentException is thrown.
        return new SharedTaskIntent(
                intent.id,
                intent.userId,
                ((changes & 0x4) != 0) ? intent.taskId : taskId,
                intent.verb,
                intent.targetUserIds,
                ((changes & 0x20) != 0) ? intent.createdAt : createdAt,
                intent.status,
                intent.outcome,
                ((changes & 0x100) != 0) ? intent.replicationRevision : replicationRevision,
                ((changes & 0x200) != 0) ? intent.assumeRemoteRevision : assumeRemoteRevision,
                intent.sequence,
                intent.deferredOrder,
                intent.receivedAt,
                intent.isSyncDeleted,
                ((changes & 0x4000) != 0) ? intent.recurringId : recurringId,
                ((changes & 0x8000) != 0) ? intent.scope : null,
                ((changes & 0x10000) != 0) ? intent.occurrenceDay : occurrenceDay,
                ((changes & 0x20000) != 0) ? intent.request : request,
                intent.resultId,
                ((changes & 0x80000) != 0) ? intent.targetIntentId : targetIntentId,
                ((changes & 0x100000) != 0) ? intent.edits : edits,
                ((changes & 0x200000) != 0) ? intent.result : result
        );
    }

    /**
     * Whether an intent, once applied, takes its task or series away from this user: a delete for
     * everyone that reaches the whole task (no scope, or all occurrences), or a removal of this
     * user. Every other verb keeps the task (it changes who shares it, or how it repeats).
     */
    static boolean isRemovalRequired(OperationType verb, EditSource scope, boolean removesCurrentUser) {
        switch (verb) {
            case DeleteForAll:
                return scope == null || scope == EditSource.All;
            case Remove:
                return removesCurrentUser;
            default:
                return false;
        }
    }
}
