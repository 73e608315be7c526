/*
 * Keeps one DefaultHolder, created when the class loads, in INSTANCE for shared use.
 */
package unnamed;

public final class DefaultHolder extends DefaultBase
{
    public static final DefaultHolder INSTANCE;
    
    static{
        INSTANCE = new DefaultHolder();
    } // static initializer
    
} // class
