/*
 * Carries the outcome of an operation as a kotlinx.serialization type: an optional reason, a list
 * of user ids, the ids of a created task and of a recurring item, and three raw JSON elements
 * (target, effects, subtaskIdMap). Values come either through the bitmask constructor used when
 * deserializing or through the four-argument constructor, which leaves the three JSON fields null.
 * equals, hashCode and toString walk the seven fields in the same order, so two equal instances
 * also hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonElement;

@kotlinx.serialization.Serializable
public final class Outcome {
    public static final OutcomeSerializerProvider Companion = new OutcomeSerializerProvider();
    /**
     * One slot per field in constructor order; only index 1, userIds, holds a serializer, and the
     * rest are null.
     */
    public static final Lazy[] childSerializers;
    public final String createdRecurringId;
    public final String createdTaskId;
    public final JsonElement effects;
    public final String reason;
    public final JsonElement subtaskIdMap;
    public final JsonElement target;
    /**
     * The four-argument constructor never stores null here, and an absent userIds during
     * deserialization becomes an empty list.
     */
    public final List userIds;

    static {
        OutcomeSerializerFactory serializerFactory = new OutcomeSerializerFactory(23);
        // PUBLICATION mode lets several threads run the factory if they race on first use, and the
        // first result is kept for all of them, so the factory must cope with running more than
        // once.
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory), null, null, null, null, null};
    }

    /**
     * This is the deserialization constructor, and no field is required. Bits 0 to 6 of i mark
     * reason, userIds, createdTaskId, createdRecurringId, target, effects and subtaskIdMap. An
     * absent userIds becomes emptyList() and any other absent field becomes null. For example, i = 3
     * keeps reason and userIds and nulls the other five.
     */
    public Outcome(int i, String str, List list, String str2, String str3, JsonElement jsonElement, JsonElement jsonElement2, JsonElement jsonElement3) {
        if ((i & 1) == 0) {
            this.reason = null;
        } else {
            this.reason = str;
        }
        if ((i & 2) == 0) {
            this.userIds = CollectionsKt.emptyList();
        } else {
            this.userIds = list;
        }
        if ((i & 4) == 0) {
            this.createdTaskId = null;
        } else {
            this.createdTaskId = str2;
        }
        if ((i & 8) == 0) {
            this.createdRecurringId = null;
        } else {
            this.createdRecurringId = str3;
        }
        if ((i & 16) == 0) {
            this.target = null;
        } else {
            this.target = jsonElement;
        }
        if ((i & 32) == 0) {
            this.effects = null;
        } else {
            this.effects = jsonElement2;
        }
        if ((i & 64) == 0) {
            this.subtaskIdMap = null;
        } else {
            this.subtaskIdMap = jsonElement3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) obj;
        // Objects.equals treats two nulls as equal, so instances with the same absent fields still
        // match; the JsonElement fields compare through their own equals.
        if (!Objects.equals(this.reason, outcome.reason)) {
            return false;
        }
        if (!Objects.equals(this.userIds, outcome.userIds)) {
            return false;
        }
        if (!Objects.equals(this.createdTaskId, outcome.createdTaskId)) {
            return false;
        }
        if (!Objects.equals(this.createdRecurringId, outcome.createdRecurringId)) {
            return false;
        }
        if (!Objects.equals(this.target, outcome.target)) {
            return false;
        }
        if (!Objects.equals(this.effects, outcome.effects)) {
            return false;
        }
        if (!Objects.equals(this.subtaskIdMap, outcome.subtaskIdMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        int i = 0;
        String str = this.reason;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // The running total is multiplied by 31 before the list helper sees it, and each later
        // step adds a field hash and multiplies by 31 again. With every nullable field null, the
        // result is the helper's value times 31^4, that is times 923521, wrapping on int overflow.
        int combine = DataClassHelpers.hashList(this.userIds, hashCode * 31, 31);
        String str2 = this.createdTaskId;
        if (str2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str2.hashCode();
        }
        int i2 = (combine + hashCode2) * 31;
        String str3 = this.createdRecurringId;
        if (str3 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str3.hashCode();
        }
        int i3 = (i2 + hashCode3) * 31;
        JsonElement jsonElement = this.target;
        if (jsonElement == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = jsonElement.hashCode();
        }
        int i4 = (i3 + hashCode4) * 31;
        JsonElement jsonElement2 = this.effects;
        if (jsonElement2 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = jsonElement2.hashCode();
        }
        int i5 = (i4 + hashCode5) * 31;
        JsonElement jsonElement3 = this.subtaskIdMap;
        // A null subtaskIdMap leaves i at its initial 0, the same null-to-zero rule the other
        // fields follow.
        if (jsonElement3 != null) {
            i = jsonElement3.hashCode();
        }
        return i5 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Outcome(reason=");
        sb.append(this.reason);
        sb.append(", userIds=");
        sb.append(this.userIds);
        sb.append(", createdTaskId=");
        // The arguments run createdTaskId, the createdRecurringId label and value, then the target
        // label, keeping the label order of the appends around it; directly appended nulls print
        // as null.
        DataClassHelpers.appendStringPair(sb, this.createdTaskId, ", createdRecurringId=", this.createdRecurringId, ", target=");
        sb.append(this.target);
        sb.append(", effects=");
        sb.append(this.effects);
        sb.append(", subtaskIdMap=");
        sb.append(this.subtaskIdMap);
        sb.append(")");
        return sb.toString();
    }

    public Outcome(String str, List list, String str2, String str3) {
        // getClass on a null list throws NullPointerException before any field is assigned.
        list.getClass();
        this.reason = str;
        this.userIds = list;
        this.createdTaskId = str2;
        this.createdRecurringId = str3;
        // The JSON fields cannot be set through this constructor.
        this.target = null;
        this.effects = null;
        this.subtaskIdMap = null;
    }
}
