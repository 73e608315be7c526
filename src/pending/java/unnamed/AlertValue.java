/*
 * Serializable alert setting made of a required type string and two nullable Integers, offset and
 * minuteOfDay, with value equality over all three.
 */
package unnamed;

@lr7
public final class AlertValue {
    public static final AlertValueCompanion Companion = new AlertValueCompanion();
    public final String type;
    public final Integer offset;
    public final Integer minuteOfDay;

    public AlertValue(int i, String str, Integer num, Integer num2) {
        // All three fields are required when deserializing.
        if (7 != (i & 7)) {
            // When a bit is missing, for example i = 5 giving 5 & 7 = 5, fi3.U gets the mask and
            // the descriptor, and throw null keeps the constructor from completing with fields
            // unset.
            fi3.U(i, 7, AlertValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = str;
        this.offset = num;
        this.minuteOfDay = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertValue)) {
            return false;
        }
        AlertValue alertValue = (AlertValue) obj;
        if (!lj4.n(this.type, alertValue.type)) {
            return false;
        }
        if (!lj4.n(this.offset, alertValue.offset)) {
            return false;
        }
        if (!lj4.n(this.minuteOfDay, alertValue.minuteOfDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced without a null check, while a null offset or minuteOfDay adds 0.
        int hashCode = this.type.hashCode() * 31;
        Integer num = this.offset;
        int i = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.minuteOfDay;
        return i + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AlertValue(type=" + this.type + ", offset=" + this.offset + ", minuteOfDay=" + this.minuteOfDay + ")";
    }

    /**
     * Arguments arrive as offset, minuteOfDay, type, unlike the field order, and type is stored
     * unchecked.
     */
    public AlertValue(Integer num, Integer num2, String str) {
        this.type = str;
        this.offset = num;
        this.minuteOfDay = num2;
    }
}
