/*
 * Value object holding a label and an lv2 action that compares, hashes and prints itself through
 * both fields; either field may be null.
 */
package unnamed;

public final class AccessibilityAction {
    public final lv2 action;
    public final String label;

    public AccessibilityAction(String label, lv2 action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction that = (AccessibilityAction) other;
        return vq3.l(this.label, that.label) && vq3.l(this.action, that.action);
    }

    public final int hashCode() {
        String str = this.label;
        // A null field adds 0, so a null label with an action hashing to 7 gives 0 * 31 + 7 = 7.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        lv2 actionValue = this.action;
        return result + (actionValue != null ? actionValue.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
