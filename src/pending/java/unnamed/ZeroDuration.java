/*
 * A BaseValue under DefaultTag.DEFAULT that always holds Duration.ZERO.
 */
package unnamed;

public final class ZeroDuration extends BaseValue {
    public final Duration value;

    public ZeroDuration() {
        super(DefaultTag.DEFAULT, 2, null);
        this.value = Duration.ZERO;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ZeroDuration)) return false;
        Duration thisDur = this.value;
        Duration otherDur = ((ZeroDuration)o).value;
        // Compares by reference; since both sides hold the same ZERO constant, any two instances
        // are equal.
        return thisDur == otherDur;
    }

    public int hashCode() {
        return this.value.hashCode();
    }
}
