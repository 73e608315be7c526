/*
 * Immutable four-sided int insets with value equality, a matching hash and a labelled toString.
 */
package unnamed;

public final class InsetsValues {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        final InsetsValues insetsValues = (InsetsValues)obj;
        return this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in that order with 31: (1,2,3,4) gives 1*31+2=33, then
        // 33*31+3=1026, then 1026*31+4=31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("InsetsValues(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        // The bottom value and the closing parenthesis go through ea5.n, whose result is the
        // returned string.
        return ea5.n(sb, this.bottom, ')');
    }
}
