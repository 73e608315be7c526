/*
 * Immutable value pairing a popup variant with a pro flag, with equals, hashCode and toString
 * built from both fields.
 */
package unnamed;

public final class SharingPopupState {
    public final PopupVariant variant;
    public final boolean isPro;

    public SharingPopupState(PopupVariant variant, boolean isPro) {
        // Throws NullPointerException at once for a null variant, so hashCode can later
        // dereference it without a check.
        variant.getClass();
        this.variant = variant;
        this.isPro = isPro;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharingPopupState)) {
            return false;
        }
        SharingPopupState other = (SharingPopupState) o;
        if (this.variant != other.variant) {
            return false;
        }
        return this.isPro == other.isPro;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as variant hash times 31 plus the boolean hash, which is 1231 for
        // true and 1237 for false.
        int hash = this.variant.hashCode() * 31;
        return Boolean.hashCode(this.isPro) + hash;
    }

    @Override
    public final String toString() {
        return "SharingAnnouncementPopup(variant=" + this.variant + ", isPro=" + this.isPro + ")";
    }
}
