/*
 * Immutable options holding an enabled flag and an optional label, read from a TextFieldHost's
 * first and second slots; equality and hashing use both fields.
 */
package unnamed;

import java.util.Arrays;

public final class LabeledFlag implements ClientOptions {
    public static final LabeledFlag DEFAULT;
    public final boolean enabled;
    public final String label;

    static {
        TextFieldHost textFieldHost = new TextFieldHost();
        // DEFAULT is disabled; its label is whatever second holds on a freshly created
        // TextFieldHost.
        Boolean bl = false;
        textFieldHost.first = bl;
        DEFAULT = new LabeledFlag(textFieldHost);
    }

    public LabeledFlag(TextFieldHost textFieldHost) {
        // Unboxing throws NullPointerException if first is null.
        this.enabled = (Boolean) textFieldHost.first;
        this.label = (String) textFieldHost.second;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LabeledFlag)) {
            return false;
        }
        LabeledFlag labeledFlag = (LabeledFlag) object;
        if (!Utils.equal(null, null)) return false;
        if (this.enabled != labeledFlag.enabled) return false;
        if (!Utils.equal(this.label, labeledFlag.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The leading null adds a fixed term, so two instances that match on enabled and label get
        // the same hash.
        Object[] arrobject = new Object[]{null, this.enabled, this.label};
        return Arrays.hashCode(arrobject);
    }
}
