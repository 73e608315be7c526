/*
 * Picks EXPAND for an EmptyCache and WRAP for anything else.
 */
package unnamed;

public final class SizeModeResolver {
    public static final SizeModeResolver INSTANCE = new SizeModeResolver();

    public final SizeMode resolveMode(Cache otherCache) {
        SizeMode sizeMode;
        // A null argument fails instanceof, so null also yields WRAP.
        if (otherCache instanceof EmptyCache) {
            sizeMode = SizeMode.EXPAND;
        } else {
            sizeMode = SizeMode.WRAP;
        }
        return sizeMode;
    }
}
