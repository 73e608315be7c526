/*
 * Exposes one constant, the tag that NameRegistry.tagFor returns for "InputMerger".
 */
package unnamed;

public abstract class InputMergerTag {
    public static final String TAG = NameRegistry.tagFor("InputMerger");
}
