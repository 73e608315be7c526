/*
 * A BaseItem whose isEnabled always reports true.
 */
package unnamed;

public final class EnabledItem extends BaseItem {
    public EnabledItem(ItemOwner owner, ItemData data) {
        super(owner, data);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
