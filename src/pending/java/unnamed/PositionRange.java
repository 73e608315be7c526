/*
 * Value pairing a long position with an int length; the constructor's parameter order sets kind,
 * and only kind 0 prints its fields in toString.
 */
package unnamed;

public final class PositionRange {
    /**
     * EMPTY is a kind-0 range at position 0 with length 0.
     */
    public static final PositionRange EMPTY = new PositionRange(0L, 0);
    public final int kind;
    public final int length;
    public final long position;

    public PositionRange(long position, int length) {
        this.kind = 0;
        this.position = position;
        this.length = length;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(PositionRange.class.getSimpleName());
                sb.append("[position=");
                sb.append(this.position);
                sb.append(", length=");
                return MessageBuilder.concatInt(sb, this.length, "]");
            default:
                return super.toString();
        }
    }

    /**
     * The swapped parameter order gives kind 1, whose toString falls back to Object's.
     */
    public PositionRange(int length, long position) {
        this.kind = 1;
        this.length = length;
        this.position = position;
    }
}
