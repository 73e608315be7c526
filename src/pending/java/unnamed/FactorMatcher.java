/*
 * Maps between local records and server DTOs for one of two entity kinds, fixed by kind. Kind 0
 * pairs Subtask with SubtaskDto; any other value pairs ItemRecord with SubtaskOccurrenceDto.
 * matches pairs a local record with a DTO by id, and create builds a new local record from a DTO.
 * merge hands a merge task to xp3.G on the dispatcher, and syncLocal runs an EntityTask on the
 * queue's context. DTO ids are lowercased with Locale.ROOT before use, so a DTO id in any case
 * matches the lowercase ids that create stores.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class FactorMatcher implements ComparisonMapper {
    /**
     * 0 selects subtasks; every other value selects occurrences in all four methods.
     */
    public final int kind;
    public final ChecksumDependency clock;
    public final TaskQueue queue;
    public final k91 dispatcher;

    public FactorMatcher(ChecksumDependency clock, TaskQueue queue, k91 dispatcher, int kind) {
        this.kind = kind;
        // Both branches assign the same three fields, so kind only changes the behaviour of the
        // other methods.
        switch (kind) {
            case 1:
                this.clock = clock;
                this.queue = queue;
                this.dispatcher = dispatcher;
                return;
            default:
                this.clock = clock;
                this.queue = queue;
                this.dispatcher = dispatcher;
                return;
        }
    }

    @Override
    public final Object syncLocal(Object obj, SyncContinuation continuation) {
        int kind = this.kind;
        s91 suspended = s91.COROUTINE_SUSPENDED;
        TaskQueue queue = this.queue;
        Object unit = te8.a;
        switch (kind) {
            case 0: {
                String id = ((Subtask) obj).subtaskId;
                // EntityTask gets a trailing 1 here and 2 in the occurrence branch; that is the
                // only difference between the two calls.
                Object result = xp3.G((k91) queue.context, new EntityTask(queue, id, null, 1), continuation);
                // Any result other than COROUTINE_SUSPENDED becomes unit, so callers see only the
                // suspension marker or unit.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            default: {
                String id = ((ItemRecord) obj).occurrenceId;
                Object result = xp3.G((k91) queue.context, new EntityTask(queue, id, null, 2), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }

    @Override
    public final Object create(String entityId, Object obj) {
        int kind = this.kind;
        ChecksumDependency clock = this.clock;
        switch (kind) {
            case 0: {
                SubtaskDto subtaskDto = (SubtaskDto) obj;
                // Lowercasing with Locale.ROOT keeps ids independent of the device locale and
                // consistent with matches.
                String id = subtaskDto.id.toLowerCase(Locale.ROOT);
                String title = subtaskDto.title;
                DateTime completedAt = subtaskDto.completedAt;
                // The current time in DateTimeZone.m is stamped on the new record. The DTO's
                // title, position and completion time pass through unchanged.
                DateTime now = clock.now(DateTimeZone.m);
                Integer position = subtaskDto.position;
                return new Subtask(id, entityId, title, 0, position, now, completedAt, null, 128);
            }
            default: {
                SubtaskOccurrenceDto subtaskOccurrenceDto = (SubtaskOccurrenceDto) obj;
                Locale locale;
                DateTimeZone zone;
                // Both the occurrence id and the subtask id are lowercased. The clock is read
                // twice, so the two timestamps may differ by the time between the calls.
                return new ItemRecord(Objects.requireNonNull(subtaskOccurrenceDto.occurrenceId.toLowerCase(locale = Locale.ROOT)),
                        Objects.requireNonNull(subtaskOccurrenceDto.subtaskId.toLowerCase(locale)), entityId,
                        subtaskOccurrenceDto.completedAt, clock.now(zone = DateTimeZone.m), clock.now(zone), false);
            }
        }
    }

    @Override
    public final Object merge(Object obj, Object obj2, SyncContinuation continuation) {
        int kind = this.kind;
        k91 dispatcher = this.dispatcher;
        switch (kind) {
            case 0: {
                Subtask subtask = (Subtask) obj;
                SubtaskDto subtaskDto = (SubtaskDto) obj2;
                // Whatever xp3.G returns, including a suspension marker, is returned unchanged.
                // Unlike syncLocal, no result is replaced with unit here.
                return xp3.G(dispatcher, new WidgetSyncContinuation(subtask, subtaskDto, this, null, 28), continuation);
            }
            default: {
                ItemRecord itemRecord = (ItemRecord) obj;
                SubtaskOccurrenceDto subtaskOccurrenceDto = (SubtaskOccurrenceDto) obj2;
                return xp3.G(dispatcher, new OccurrenceMergeTask(itemRecord, subtaskOccurrenceDto, this, null, 0), continuation);
            }
        }
    }

    @Override
    public final boolean matches(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Subtask subtask = (Subtask) obj;
                SubtaskDto subtaskDto = (SubtaskDto) obj2;
                String str = subtask.subtaskId;
                // Example: local id "abc" matches DTO id "ABC" because only the DTO side is
                // lowercased. A local id containing uppercase ASCII letters can never match.
                String lowerCase = subtaskDto.id.toLowerCase(Locale.ROOT);
                return ObjectUtils.areEqual(str, lowerCase);
            }
            default: {
                ItemRecord itemRecord = (ItemRecord) obj;
                SubtaskOccurrenceDto subtaskOccurrenceDto = (SubtaskOccurrenceDto) obj2;
                String str2 = itemRecord.occurrenceId;
                String lowerCase2 = subtaskOccurrenceDto.occurrenceId.toLowerCase(Locale.ROOT);
                return ObjectUtils.areEqual(str2, lowerCase2);
            }
        }
    }
}
