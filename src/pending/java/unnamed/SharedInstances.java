/*
 * Holds two static singletons created once, when this class initializes.
 */
package unnamed;

public final class SharedInstances
{
    public static final SharedInstances instance = new SharedInstances();

    public static final SharedCodec codec = new SharedCodec();
}
