/*
 * Immutable palette action carrying one id string; equals, hashCode and toString depend only on
 * that id.
 */
package unnamed;

public final class UpdateAlert implements PaletteAction {

    public final String id;

    public UpdateAlert(String id) {
        // getClass() throws on a null id, so hashCode can always call id.hashCode().
        id.getClass();
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAlert)) {
            return false;
        }
        UpdateAlert other = (UpdateAlert) obj;
        return Objects2.equal((Object) this.id, (Object) other.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashCodeUtil.wrap("UpdateAlert(id=", this.id, ")");
    }
}
