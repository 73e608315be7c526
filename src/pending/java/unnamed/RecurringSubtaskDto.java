/*
 * Immutable subtask record with a required id and title and an optional order and completion time.
 * It has value equality and hashing over all four fields, plus a serializer entry point and a copy
 * helper.
 */
package unnamed;

import org.joda.time.DateTime;

@lr7
public final class RecurringSubtaskDto {
    public static final RecurringSubtaskDtoCompanion Companion = new RecurringSubtaskDtoCompanion();

    public final String id;

    public final String title;

    public final Integer order;

    public final DateTime completedAt;

    /**
     * Mask bits 1 and 2 must both be set for id and title; otherwise throwUnchangedBits is called
     * with the serializer descriptor. Bits 4 and 8 say whether order and completedAt were given,
     * else they become null. E.g. mask 7 keeps order and nulls completedAt, while mask 5 fails.
     */
    public RecurringSubtaskDto(int mask, String id, String title, Integer order, DateTime completedAt) {
        if (3 != (mask & 3)) {
            ComposeUtilsKt.throwUnchangedBits(mask, 3, RecurringSubtaskDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        if ((mask & 4) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
        if ((mask & 8) == 0) {
            this.completedAt = null;
        } else {
            this.completedAt = completedAt;
        }
    }

    /**
     * Mask bit 2 keeps the existing title and bit 4 the existing order; otherwise the arguments
     * are used. id and completedAt are always carried over. E.g. mask 2 with order 5 keeps the
     * title and sets order 5.
     */
    public static RecurringSubtaskDto copy$default(RecurringSubtaskDto dto, String title, Integer order, int mask) {
        String id = dto.id;
        if ((mask & 2) != 0) {
            title = dto.title;
        }
        Integer newOrder = (mask & 4) != 0 ? dto.order : order;
        DateTime completedAt = dto.completedAt;
        // A null dto, id or title throws NullPointerException before the copy is built.
        dto.getClass();
        id.getClass();
        title.getClass();
        return new RecurringSubtaskDto(id, title, newOrder, completedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurringSubtaskDto)) {
            return false;
        }
        if (!KotlinUtils.areEqual(this.id, ((RecurringSubtaskDto)other).id)) {
            return false;
        }
        if (!KotlinUtils.areEqual(this.title, ((RecurringSubtaskDto)other).title)) {
            return false;
        }
        if (!KotlinUtils.areEqual(this.order, ((RecurringSubtaskDto)other).order)) {
            return false;
        }
        return KotlinUtils.areEqual(this.completedAt, ((RecurringSubtaskDto)other).completedAt);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31, and a null order or completedAt adds 0, keeping hashCode
        // consistent with equals.
        int hash = StringHashing.combine(this.id.hashCode() * 0x1F, this.title, 0x1F);
        Integer order = this.order;
        hash = (hash + (order == null ? 0 : order.hashCode())) * 0x1F;
        DateTime completedAt = this.completedAt;
        return hash + (completedAt == null ? 0 : completedAt.hashCode());
    }

    @Override
    public final String toString() {
        return "RecurringSubtaskDto(id=" + this.id + ", title=" + this.title + ", order=" + this.order + ", completedAt=" + this.completedAt + ")";
    }

    /**
     * id and title must be non-null; order and completedAt may be null.
     */
    public RecurringSubtaskDto(String id, String title, Integer order, DateTime completedAt) {
        id.getClass();
        title.getClass();
        this.id = id;
        this.title = title;
        this.order = order;
        this.completedAt = completedAt;
    }
}
