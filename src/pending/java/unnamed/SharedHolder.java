/*
 * Builds one shared tm8 from a ku0 factory at class initialization.
 */
package unnamed;

public abstract class SharedHolder
{
    public static final tm8 shared;
    
    static {
        final ku0 factory = new ku0(18);
        shared = new tm8(factory);
    }
}
