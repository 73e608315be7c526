/*
 * Gives implementers the shared HolderDefaults instance as DEFAULT.
 */
package unnamed;

public interface DefaultsHolder extends ResolvedOffer {
    HolderDefaults DEFAULT = HolderDefaults.INSTANCE;
}
