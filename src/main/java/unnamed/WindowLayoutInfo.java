/*
 * Wraps a list of display features as a value: equals and hashCode depend only on that list, and a
 * null list makes both throw NullPointerException. toString joins the elements with ", " between a
 * fixed prefix and suffix.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfo {
    public final List displayFeatures;

    public WindowLayoutInfo(List list) {
        this.displayFeatures = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WindowLayoutInfo.class != obj.getClass()) {
            return false;
        }
        return this.displayFeatures.equals(((WindowLayoutInfo) obj).displayFeatures);
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        return ListUtils.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
