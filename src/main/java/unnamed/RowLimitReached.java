/*
 * A DataException whose message and info are both the fixed text Row limit reached; equality and
 * hashing look only at info.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowLimitReached extends DataException {
    public final String info;

    public RowLimitReached() {
        super("Row limit reached");
        this.info = "Row limit reached";
    }

    @Override
    public final String getInfo() {
        return this.info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowLimitReached)) {
            return false;
        }
        RowLimitReached rowLimitReached = (RowLimitReached) obj;
        // Every instance stores the same literal, so any two RowLimitReached objects compare equal
        // and share one hash code.
        if (!Intrinsics.areEqual(this.info, rowLimitReached.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.info;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatting.describe("RowLimitReached(info=", this.info, ")");
    }
}
