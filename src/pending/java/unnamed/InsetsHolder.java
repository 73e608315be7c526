/*
 * Named, replaceable set of pixel insets. setState swaps the whole InsetBounds in a MutableValue,
 * and every getter reads the current value through getState, so the next read after a swap sees
 * the new bounds. Density and layout direction are accepted but ignored, so the stored numbers
 * come back as they are.
 */
package unnamed;

public final class InsetsHolder implements InsetsProvider {

    public final MutableValue state;
    public final String name;

    public InsetsHolder(InsetBounds insets, String str) {
        this.name = str;
        this.state = ComposeUtilsKt2.mutableValueOf(insets);
    }

    @Override // unnamed.InsetsProvider
    public final int getBottom(Density2 density2) {
        return getState().bottom;
    }

    public final InsetBounds getState() {
        return (InsetBounds) this.state.getValue();
    }

    @Override // unnamed.InsetsProvider
    public final int getLeft(Density2 density2, LayoutDirectionValue layoutDirection) {
        return getState().left;
    }

    @Override // unnamed.InsetsProvider
    public final int getRight(Density2 density2, LayoutDirectionValue layoutDirection) {
        return getState().right;
    }

    @Override // unnamed.InsetsProvider
    public final int getTop(Density2 density2) {
        return getState().top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InsetsHolder)) {
            return false;
        }
        InsetsHolder other = (InsetsHolder) obj;
        // Equality compares the current insets only, never the names.
        return EqualityUtils.areEqual(getState(), other.getState());
    }

    public final void setState(InsetBounds insets) {
        this.state.setValue(insets);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int left = getState().left;
        int top = getState().top;
        int right = getState().right;
        int bottom = getState().bottom;
        // For example, a holder named ime with bottom 24 and other sides 0 prints ime(left=0,
        // top=0, right=0, bottom=24).
        return this.name + "(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
